package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [MerchantOptions] key by key to its properties; the keys its @JsonField names give another
 * name than the property's are renamed on the way in and out.
 */
class `MerchantOptions$$JsonObjectMapper` : BeanJsonMapper<MerchantOptions>(MerchantOptions::class.java) {

    override fun parse(jsonParser: JsonParser): MerchantOptions? {
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        val tree: ObjectNode = OBJECT_MAPPER.readTree(jsonParser)
        KEYS.forEach { (key, property) -> tree.remove(key)?.let { tree.set<JsonNode>(property, it) } }
        // The uri templates have a mapper of their own: their server keys are not their property names
        val uriTemplates = tree.remove("uriTemplates")
        val options = OBJECT_MAPPER.treeToValue(tree, MerchantOptions::class.java)
        if (options != null && uriTemplates != null && uriTemplates.isObject) {
            options.uriTemplates = LoganSquare.parse(uriTemplates.toString(), UriTemplates::class.java)
        }
        return options
    }

    override fun serialize(instance: MerchantOptions, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        val tree: ObjectNode = OBJECT_MAPPER.valueToTree(instance)
        KEYS.forEach { (key, property) -> tree.remove(property)?.let { tree.set<JsonNode>(key, it) } }
        // The uri templates are written by their own mapper, under their server keys
        val uriTemplates = instance.uriTemplates
        if (uriTemplates != null) {
            tree.set<JsonNode>("uriTemplates", OBJECT_MAPPER.readTree(LoganSquare.serialize(uriTemplates)))
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        tree.fields().forEach { (name, value) ->
            jsonGenerator.writeFieldName(name)
            OBJECT_MAPPER.writeTree(jsonGenerator, value)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /** Server key to property name. */
        private val KEYS = mapOf(
                "tippingOptions" to "tipOptionsList",
                "usersValidations" to "userValidationList",
                "transactionValidations" to "transactionValidationList",
                "sendSmsOrderReceiptEnabled" to "sendSMSOrderReceiptEnabled",
                "isStoreSpecificLoyalty" to "storeSpecificLoyalty")
    }
}
