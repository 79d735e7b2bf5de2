/*
 * Converts ConversionSchedule objects to and from JSON for LoganSquare through Jackson's streaming
 * parser and generator. parse walks one JSON object and hands each value to parseField, which
 * fills the matching property and ignores other names. serialize writes both fields back, using
 * the shared offset date converter in both directions.
 */
package com.ixverix.android.sdk.user.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.ixverix.android.sdk.converters.DateTimeWithOffsetTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare locates this mapper by its class name.
class `ConversionSchedule$$JsonObjectMapper` : JsonMapper<ConversionSchedule>() {
    companion object {
        /**
         * One converter held on the companion serves every parse and serialize call of this
         * mapper.
         */
        @JvmField
        protected val COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMEWITHOFFSETTYPECONVERTER = DateTimeWithOffsetTypeConverter()
    }

    override fun parse(jp: JsonParser): ConversionSchedule? {
        var jpe = jp
        val instance = ConversionSchedule()
        // A parser that has not been advanced has no current token, so it is moved onto the first
        // one. Any non-object value, such as a JSON null, is then skipped whole and yields null.
        if (jpe.currentToken == null) {
            jpe.nextToken()
        }
        if (jpe.currentToken != JsonToken.START_OBJECT) {
            jpe.skipChildren()
            return null
        }
        while (jpe.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jpe.currentName
            jpe.nextToken()
            parseField(instance, fieldName, jpe)
            // Skips whatever object or array remains of the value, so nested data under an
            // unmatched name cannot break the field loop.
            jpe.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ConversionSchedule?, fieldName: String?, jp: JsonParser) {
        if ("isProcessed".equals(fieldName)) {
            instance!!.processed = jp.valueAsBoolean
        } else if ("targetExecutionOffsetDateTime".equals(fieldName)) {
            instance!!.targetExecutionOffsetDateTime = COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMEWITHOFFSETTYPECONVERTER.parse(jp)
        }
    }

    override fun serialize(instance: ConversionSchedule?, jgen: JsonGenerator?, writeStartAndEnd: Boolean) {
        // With false, only the two fields are written, so they can go inside an object the caller
        // has already opened.
        if (writeStartAndEnd) {
            jgen!!.writeStartObject()
        }
        jgen!!.writeBooleanField("isProcessed", instance!!.processed)
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMEWITHOFFSETTYPECONVERTER.serialize(instance.targetExecutionOffsetDateTime, "targetExecutionOffsetDateTime", true, jgen)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
