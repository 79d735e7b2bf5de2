/*
 * Converts StoreDailySchedule to and from JSON with Jackson streaming calls under LoganSquare's
 * JsonMapper contract. parse walks one object and hands each field name to parseField with the
 * parser on the value, and parseField maps JSON keys onto properties. serialize writes the same
 * keys back. Several keys differ from the property names: "close" and "open" hold closeTime and
 * openTime, "isCurrentDay" and "isOpen" hold currentDay and open, and "openCloseItems" holds
 * operatingHours, whose elements go through the StoreOperatingHours mapper.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `StoreDailySchedule$$JsonObjectMapper` : JsonMapper<StoreDailySchedule>() {

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call for the nested
         * operating-hours items.
         */
        private val storeOperatingHoursMapper = LoganSquare.mapperFor<StoreOperatingHours>(StoreOperatingHours::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): StoreDailySchedule? {
        val instance = StoreDailySchedule()
        // A fresh parser has no current token yet, so it is advanced once; a parser already on a
        // nested object is left in place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything but an object, such as JSON null or an array, is skipped whole and yields null,
        // not an empty schedule.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            // Skips the rest of an object or array value that parseField did not read, e.g. an
            // unknown key holding an object; after a scalar or a fully read array it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun serialize(`object`: StoreDailySchedule, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.closeTime != null) {
            jsonGenerator.writeStringField("close", `object`.closeTime)
        }
        if (`object`.closeTimeHH != null) {
            jsonGenerator.writeStringField("closeTimeHH", `object`.closeTimeHH)
        }
        // Booleans are always written, but null strings and a null list are left out; on parse an
        // absent key keeps the default, true for closesAfterMidnight and false for the other
        // flags.
        jsonGenerator.writeBooleanField("closesAfterMidnight", `object`.closesAfterMidnight)
        jsonGenerator.writeBooleanField("isCurrentDay", `object`.currentDay)
        if (`object`.displayHours != null) {
            jsonGenerator.writeStringField("displayHours", `object`.displayHours)
        }
        jsonGenerator.writeBooleanField("isOpen", `object`.open)
        if (`object`.openTime != null) {
            jsonGenerator.writeStringField("open", `object`.openTime)
        }
        if (`object`.openTimeHH != null) {
            jsonGenerator.writeStringField("openTimeHH", `object`.openTimeHH)
        }

        val list = `object`.operatingHours
        if (list != null) {
            jsonGenerator.writeFieldName("openCloseItems")
            jsonGenerator.writeStartArray()

            for (storeOperatingHours in list) {
                if (storeOperatingHours != null) {
                    storeOperatingHoursMapper.serialize(storeOperatingHours, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (`object`.status != null) {
            jsonGenerator.writeStringField("status", `object`.status)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(`object`: StoreDailySchedule, fieldName: String, jsonParser: JsonParser) {
        if ("close".equals(fieldName)) {
            `object`.closeTime = jsonParser.getValueAsString(null)
        } else if ("closeTimeHH".equals(fieldName)) {
            `object`.closeTimeHH = jsonParser.getValueAsString(null)
        } else if ("closesAfterMidnight".equals(fieldName)) {
            // Jackson's getValueAsBoolean returns false for values it cannot read as a boolean, so
            // JSON null clears the flag.
            `object`.closesAfterMidnight = jsonParser.getValueAsBoolean()
        } else if ("isCurrentDay".equals(fieldName)) {
            `object`.currentDay = jsonParser.getValueAsBoolean()
        } else if ("displayHours".equals(fieldName)) {
            `object`.displayHours = jsonParser.getValueAsString(null)
        } else if ("isOpen".equals(fieldName)) {
            `object`.open = jsonParser.getValueAsBoolean()
        } else if ("open".equals(fieldName)) {
            `object`.openTime = jsonParser.getValueAsString(null)
        } else if ("openTimeHH".equals(fieldName)) {
            `object`.openTimeHH = jsonParser.getValueAsString(null)
        } else if ("openCloseItems".equals(fieldName)) {
            // An array becomes a new list with one entry per element, each parsed from the
            // element's first token; any other value, JSON null included, sets operatingHours to
            // null.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val arrayList = ArrayList<StoreOperatingHours>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val storeOperatingHours = storeOperatingHoursMapper.parse(jsonParser)
                    arrayList.add(storeOperatingHours)
                }
                `object`.operatingHours = arrayList
            } else {
                `object`.operatingHours = null
            }
        } else if ("status".equals(fieldName)) {
            `object`.status = jsonParser.getValueAsString(null)
        }
    }
}
