/*
 * Reads and writes DmaResponse JSON for LoganSquare and hands the nested dma object to the DMAData
 * mapper. parse walks the top-level fields and skips any nested value it does not use. serialize
 * writes only the non-null fields, with dma as a nested object.
 */
package com.ixverix.android.sdk.services

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name
class `DmaResponse$$JsonObjectMapper` : JsonMapper<DmaResponse>() {
    companion object {
        /**
         * Looked up once, when the companion is initialised, and shared by all calls.
         */
        private val dMADataMapper = LoganSquare.mapperFor(DMAData::class.java)
    }

    override fun parse(parser: JsonParser): DmaResponse? {
        val instance = DmaResponse()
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

    override fun parseField(instance: DmaResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("distance".equals(fieldName)) {
            // An explicit null stays null. Other values go through valueAsDouble, so the string
            // "2.5" gives 2.5 and non-numeric text gives 0.0.
            instance.distance =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsDouble else null
        } else if ("dma".equals(fieldName)) {
            // The nested parse leaves the parser on the object's closing brace, so the
            // skipChildren that follows has nothing left to skip. A JSON null gives a null dma.
            instance.dma = dMADataMapper.parse(jsonParser)
        } else if ("storeId".equals(fieldName)) {
            instance.storeId = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: DmaResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.distance != null) {
            jsonGenerator.writeNumberField("distance", `object`.distance!!)
        }
        if (`object`.dma != null) {
            jsonGenerator.writeFieldName("dma")
            // Passing true makes the nested mapper write its own braces after the field name.
            dMADataMapper.serialize(`object`.dma, jsonGenerator, true)
        }
        if (`object`.storeId != null) {
            jsonGenerator.writeStringField("storeId", `object`.storeId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
