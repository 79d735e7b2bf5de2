/*
 * Converts between JSON and Shift4PurchaseCard with Jackson streaming. parse walks an object's
 * fields and hands each to parseField, which reads two string fields and the productDescriptors
 * string array. serialize writes back only the non-null values. Unknown keys are ignored and their
 * nested contents skipped, so they never reach the instance.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * An [JsonMapper] for [Shift4PurchaseCard].
 *
 * This class is responsible for transforming JSON to/from [Shift4PurchaseCard] instances.
 */
class `Shift4PurchaseCard$$JsonObjectMapper` : JsonMapper<Shift4PurchaseCard>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): Shift4PurchaseCard? {
        val instance = Shift4PurchaseCard()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Returns null for any top-level value that is not an object.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Shift4PurchaseCard, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "customerReference" -> instance.customerReference = jp.getValueAsString(null)
            "destinationPostalCode" -> instance.destinationPostalCode = jp.getValueAsString(null)
            "productDescriptors" -> {
                // Only a real array is read element by element. A JSON null or a scalar here
                // leaves an empty list, so "productDescriptors": null gives [] rather than null.
                if (jp.currentToken === JsonToken.START_ARRAY) {
                    val list = ArrayList<String>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        list.add(jp.getValueAsString(null))
                    }
                    instance.productDescriptors = list
                } else {
                    instance.productDescriptors = ArrayList()
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Shift4PurchaseCard, jgen: JsonGenerator, writeStartAndEndObject: Boolean) {
        // When writeStartAndEndObject is false, the fields are written into an object the caller
        // has already opened.
        if (writeStartAndEndObject) jgen.writeStartObject()
        if (`object`.customerReference != null) {
            jgen.writeStringField("customerReference", `object`.customerReference)
        }
        if (`object`.destinationPostalCode != null) {
            jgen.writeStringField("destinationPostalCode", `object`.destinationPostalCode)
        }
        val objectList = `object`.productDescriptors
        if (objectList != null) {
            jgen.writeFieldName("productDescriptors")
            jgen.writeStartArray()
            for (objectListItem in objectList) {
                // Null elements are dropped, so a list of ["a", null] is written as ["a"].
                if (objectListItem != null) {
                    jgen.writeString(objectListItem)
                }
            }
            jgen.writeEndArray()
        }
        if (writeStartAndEndObject) jgen.writeEndObject()
    }

}
