/*
 * Maps GooglePayConfig to and from JSON: a list of allowed payment methods, a merchant info object
 * and a production flag. parseField sends each array element to the AllowedPaymentMethods mapper
 * and the merchant info to its own mapper, both obtained from LoganSquare. serialize mirrors this,
 * leaving out a null list or null merchant info but always writing production.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by the name "<model>$$JsonObjectMapper".
class `GooglePayConfig$$JsonObjectMapper` : JsonMapper<GooglePayConfig>() {
    override fun parse(jp: JsonParser): GooglePayConfig? {
        val instance = GooglePayConfig()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: GooglePayConfig, fieldName: String?, jp: JsonParser) {
        when {
            // An empty array gives an empty list. Any value that is not an array, including JSON
            // null, sets the list to null instead.
            fieldName == "allowedPaymentMethods" -> if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection: MutableList<AllowedPaymentMethods> = ArrayList()
                // Each advance lands on the next element's first token. For an object, parse
                // consumes it through its closing brace, so the following advance reaches either
                // the next element or the array's end. Example: [{...},{...}] gives two passes and
                // a list of size two.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(allowedPaymentMethodsMapper.parse(jp))
                }
                instance.allowedPaymentMethods = collection
            } else {
                instance.allowedPaymentMethods = null
            }
            fieldName == "merchantInfo" -> instance.merchantInfo = merchantInfoMapper.parse(jp)
            fieldName == "production" -> instance.production = jp.valueAsBoolean
        }
    }

    override fun serialize(
        `object`: GooglePayConfig,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // Null entries are skipped, so the written array can be shorter than the list.
        val lst: List<AllowedPaymentMethods?>? = `object`.allowedPaymentMethods
        if (lst != null) {
            jgen.writeFieldName("allowedPaymentMethods")
            jgen.writeStartArray()
            for (methods in lst) {
                if (methods != null) {
                    allowedPaymentMethodsMapper.serialize(methods, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.merchantInfo != null) {
            jgen.writeFieldName("merchantInfo")
            merchantInfoMapper.serialize(`object`.merchantInfo, jgen, true)
        }
        // production is always written, as false when never set.
        jgen.writeBooleanField("production", `object`.production)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    /**
     * Both delegate mappers are resolved once, when the companion is first initialized.
     */
    companion object {
        private val merchantInfoMapper: JsonMapper<MerchantInfo> = LoganSquare.mapperFor(MerchantInfo::class.java)
        private val allowedPaymentMethodsMapper: JsonMapper<AllowedPaymentMethods> = LoganSquare.mapperFor(AllowedPaymentMethods::class.java)
    }
}
