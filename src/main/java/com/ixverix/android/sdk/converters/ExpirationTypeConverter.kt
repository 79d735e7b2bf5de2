package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar
import java.util.Date

/**
 * Type converter for expiration dates represented in the json as a month and a year.
 * Parsed dates point to the last millisecond of that month.
 */
class ExpirationTypeConverter: TypeConverter<Date> {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Date? {
        val json = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if (json.trim { it <= ' ' } == "null") {  // Change references of the word null to... null
            return null
        } else if (json.trim { it <= ' ' } == "\"null\"") {
            return null
        }

        var data: JSONObject? = null
        try {
            data = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if(data == null) return null

        val cal = Calendar.getInstance()
        try {
            val month = data.getInt(Constants.MONTH)
            val year = (data.getInt(Constants.YEAR))

            // Calendar months are zero-based, so month 3 is stored as 2. The day goes to the 1st
            // first, so a later day than the month has does not roll into the next month.
            cal.set(Calendar.DATE, 1)
            cal.set(Calendar.MONTH, month - 1)
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE))
            // Pinned to 23:59:59.999 so the value is the last millisecond of the month, in the
            // default time zone.
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 999)

            return cal.time
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return null
    }

    @Throws(IOException::class)
    override fun serialize(date: Date?, fieldName: String, writeFieldNameForObject: Boolean, jsonGen: JsonGenerator) {
        if (writeFieldNameForObject) {
            jsonGen.writeFieldName(fieldName)
        }
        val cal = Calendar.getInstance()
        // Only month and year are written; day and time are dropped, so a parsed date reads back
        // as the end of the same month.
        if(date != null) {
            cal.timeInMillis = date.time
            jsonGen.writeStartObject()
            jsonGen.writeFieldName(Constants.MONTH)
            // Adds 1 back, turning Calendar's zero-based month into 1 to 12.
            jsonGen.writeNumber(cal.get(Calendar.MONTH) + 1)
            jsonGen.writeFieldName(Constants.YEAR)
            jsonGen.writeNumber(cal.get(Calendar.YEAR))
            jsonGen.writeEndObject()
        } else {
            // Written as the string "null", which parse maps back to null.
            jsonGen.writeString("null")
        }
        jsonGen.flush()
    }

}
