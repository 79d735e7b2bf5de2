/*
 * Reads and writes DMAData JSON for LoganSquare. parse requires an object and walks its fields one
 * by one. It skips any nested value it does not use and lets parseField set the three known
 * properties. serialize writes the properties back and leaves out the nullable ones that are null.
 */
package com.ixverix.android.sdk.services

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name
class `DMAData$$JsonObjectMapper` : JsonMapper<DMAData>() {
    override fun parse(parser: JsonParser): DMAData? {
        val instance = DMAData()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: DMAData, fieldName: String?, jsonParser: JsonParser) {
        if ("dmaCode".equals(fieldName)) {
            instance.dmaCode = jsonParser.getValueAsString(null)
        } else if ("mobileMonitoringEnabled".equals(fieldName)) {
            // JSON null, or any value Jackson cannot read as a boolean, sets the field to false.
            instance.mobileMonitoringEnabled = jsonParser.getValueAsBoolean()
        } else if ("mobileMonitoringPercentage".equals(fieldName)) {
            // An explicit null keeps the field null instead of 0. Other values go through
            // valueAsInt, so the string "42" gives 42 and non-numeric text gives 0.
            instance.mobileMonitoringPercentage =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        }
    }

    override fun serialize(
        `object`: DMAData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.dmaCode != null) {
            jsonGenerator.writeStringField("dmaCode", `object`.dmaCode)
        }
        // Written even when false, so every output carries this key, unlike the two nullable
        // fields.
        jsonGenerator.writeBooleanField(
            "mobileMonitoringEnabled",
            `object`.mobileMonitoringEnabled
        )
        if (`object`.mobileMonitoringPercentage != null) {
            jsonGenerator.writeNumberField(
                "mobileMonitoringPercentage",
                `object`.mobileMonitoringPercentage!!
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
