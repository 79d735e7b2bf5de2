/*
 * Converts WeeklyOperatingSchedule to and from JSON with LoganSquare, handing each day's nested
 * object to the StoreDailySchedule mapper. parse walks the top-level keys, and parseField either
 * passes a day key's value to that mapper or reads a "<day>BreakfastClosed" key as a boolean flag.
 * serialize emits the keys in alphabetical order, starting with friday, not in weekday order. A
 * day object is written only when it is non-null, while all seven flags are written every time.
 * Keys not matched in parseField are skipped.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the class name "<model>$$JsonObjectMapper".
class `WeeklyOperatingSchedule$$JsonObjectMapper` : JsonMapper<WeeklyOperatingSchedule>() {
    /**
     * The nested mapper is looked up once when this mapper is created and is reused for every day
     * in every parse and serialize call.
     */
    private val storeDailyScheduleMapper = LoganSquare.mapperFor<StoreDailySchedule>(StoreDailySchedule::class.java)

    override fun parse(jp: JsonParser): WeeklyOperatingSchedule? {
        val instance = WeeklyOperatingSchedule()
        // Advances a parser that has not started yet, so parsing can begin from a fresh stream or
        // from one already on the opening brace.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Anything other than an object is skipped and yields null.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves from the key onto its value, which is where parseField and the nested mapper
            // expect the parser to be.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips the object or array value of an unmatched key, so the next iteration reads the
            // following key rather than a nested token.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: WeeklyOperatingSchedule, fieldName: String, jp: JsonParser) {
        if ("friday" == fieldName) {
            // The nested mapper receives the parser positioned on this day's value.
            instance.friday = storeDailyScheduleMapper.parse(jp)
        } else if ("fridayBreakfastClosed" == fieldName) {
            // A missing key leaves the default false; a value that is not a boolean and cannot be
            // converted also reads as false.
            instance.fridayBreakfastClosed = jp.valueAsBoolean
        } else if ("monday" == fieldName) {
            instance.monday = storeDailyScheduleMapper.parse(jp)
        } else if ("mondayBreakfastClosed" == fieldName) {
            instance.mondayBreakfastClosed = jp.valueAsBoolean
        } else if ("saturday" == fieldName) {
            instance.saturday = storeDailyScheduleMapper.parse(jp)
        } else if ("saturdayBreakfastClosed" == fieldName) {
            instance.saturdayBreakfastClosed = jp.valueAsBoolean
        } else if ("sunday" == fieldName) {
            instance.sunday = storeDailyScheduleMapper.parse(jp)
        } else if ("sundayBreakfastClosed" == fieldName) {
            instance.sundayBreakfastClosed = jp.valueAsBoolean
        } else if ("thursday" == fieldName) {
            instance.thursday = storeDailyScheduleMapper.parse(jp)
        } else if ("thursdayBreakfastClosed" == fieldName) {
            instance.thursdayBreakfastClosed = jp.valueAsBoolean
        } else if ("tuesday" == fieldName) {
            instance.tuesday = storeDailyScheduleMapper.parse(jp)
        } else if ("tuesdayBreakfastClosed" == fieldName) {
            instance.tuesdayBreakfastClosed = jp.valueAsBoolean
        } else if ("wednesday" == fieldName) {
            instance.wednesday = storeDailyScheduleMapper.parse(jp)
        } else if ("wednesdayBreakfastClosed" == fieldName) {
            instance.wednesdayBreakfastClosed = jp.valueAsBoolean
        }
    }

    /**
     * When writeStartAndEnd is false, the caller must open and close the enclosing object.
     */
    override fun serialize(`object`: WeeklyOperatingSchedule, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        if (`object`.friday != null) {
            // The field name has to be written before the nested call, which then supplies the
            // value.
            jgen.writeFieldName("friday")
            // true makes the nested mapper write its own braces, so the day becomes a complete
            // object under the name just written.
            storeDailyScheduleMapper.serialize(`object`.friday, jgen, true)
        }

        // Written even when friday is null, so the output always contains every flag.
        jgen.writeBooleanField("fridayBreakfastClosed", `object`.fridayBreakfastClosed)
        
        if (`object`.monday != null) {
            jgen.writeFieldName("monday")
            storeDailyScheduleMapper.serialize(`object`.monday, jgen, true)
        }

        jgen.writeBooleanField("mondayBreakfastClosed", `object`.mondayBreakfastClosed)
        
        if (`object`.saturday != null) {
            jgen.writeFieldName("saturday")
            storeDailyScheduleMapper.serialize(`object`.saturday, jgen, true)
        }

        jgen.writeBooleanField("saturdayBreakfastClosed", `object`.saturdayBreakfastClosed)
        
        if (`object`.sunday != null) {
            jgen.writeFieldName("sunday")
            storeDailyScheduleMapper.serialize(`object`.sunday, jgen, true)
        }

        jgen.writeBooleanField("sundayBreakfastClosed", `object`.sundayBreakfastClosed)
        
        if (`object`.thursday != null) {
            jgen.writeFieldName("thursday")
            storeDailyScheduleMapper.serialize(`object`.thursday, jgen, true)
        }

        jgen.writeBooleanField("thursdayBreakfastClosed", `object`.thursdayBreakfastClosed)
        
        if (`object`.tuesday != null) {
            jgen.writeFieldName("tuesday")
            storeDailyScheduleMapper.serialize(`object`.tuesday, jgen, true)
        }

        jgen.writeBooleanField("tuesdayBreakfastClosed", `object`.tuesdayBreakfastClosed)
        
        if (`object`.wednesday != null) {
            jgen.writeFieldName("wednesday")
            storeDailyScheduleMapper.serialize(`object`.wednesday, jgen, true)
        }

        // The last flag comes before the closing brace, so all fields end up inside the object.
        jgen.writeBooleanField("wednesdayBreakfastClosed", `object`.wednesdayBreakfastClosed)

        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
