/*
 * Maps OffersOptions to and from JSON for LoganSquare, using the same parse loop as the nested
 * type's mapper: parse checks for the opening object, walks the fields and passes each one to
 * parseField. The inStoreRedemptionOptions key goes to a shared InStoreRedemptionOptions mapper,
 * which consumes the whole nested object, while the nine flags are read as booleans. serialize
 * writes every flag and embeds the nested object only when it is non-null.
 */
package com.ixverix.android.sdk.settings.offers

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" name suffix.
class `OffersOptions$$JsonObjectMapper` : JsonMapper<OffersOptions>() {
    companion object {
        /**
         * Looked up once when the companion is initialized, then reused by every parse and
         * serialize call of this mapper.
         */
        private val inStoreRedemptionOptionsMapper = LoganSquare.mapperFor(InStoreRedemptionOptions::class.java)
    }

    override fun parse(jsonParser: JsonParser): OffersOptions? {
        var instance: OffersOptions? = OffersOptions()

        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            instance?.let {
                parseField(it, fieldName, jsonParser)
            }
            // After a nested inStoreRedemptionOptions object, the parser is already on that
            // object's END_OBJECT, so this skip does nothing. It only matters for unread arrays or
            // objects under other keys.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: OffersOptions, fieldName: String?, jsonParser: JsonParser) {
        if ("accountOffersEnabled" == fieldName) {
            // A missing key keeps the false default, and null or any value Jackson cannot read as
            // a boolean also gives false.
            instance.accountOffersEnabled = jsonParser.getValueAsBoolean()
        } else if ("cfOffersEnabled" == fieldName) {
            instance.cfOffersEnabled = jsonParser.getValueAsBoolean()
        } else if ("inStoreRedemptionOptions" == fieldName) {
            // The parser is on the value token here. An object is read through its closing brace,
            // while a null or scalar value makes the nested parse return null, which clears the
            // field.
            instance.inStoreRedemptionOptions = inStoreRedemptionOptionsMapper.parse(jsonParser)
        } else if ("offersEnabled" == fieldName) {
            instance.offersEnabled = jsonParser.getValueAsBoolean()
        } else if ("offersProviderOffersEnabled" == fieldName) {
            instance.offersProviderOffersEnabled = jsonParser.getValueAsBoolean()
        } else if ("orderAheadEnabled" == fieldName) {
            instance.orderAheadEnabled = jsonParser.getValueAsBoolean()
        } else if ("payAtTableEnabled" == fieldName) {
            instance.payAtTableEnabled = jsonParser.getValueAsBoolean()
        } else if ("posPromoCodesEnabled" == fieldName) {
            instance.posPromoCodesEnabled = jsonParser.getValueAsBoolean()
        } else if ("promoCodesEnabled" == fieldName) {
            instance.promoCodesEnabled = jsonParser.getValueAsBoolean()
        } else if ("startOrderFromOfferEnabled" == fieldName) {
            instance.startOrderFromOfferEnabled = jsonParser.getValueAsBoolean()
        }
    }

    override fun serialize(`object`: OffersOptions, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        jsonGenerator.writeBooleanField("accountOffersEnabled", `object`.accountOffersEnabled)
        jsonGenerator.writeBooleanField("cfOffersEnabled", `object`.cfOffersEnabled)
        if (`object`.inStoreRedemptionOptions != null) {
            jsonGenerator.writeFieldName("inStoreRedemptionOptions")
            // Passing true makes the nested mapper write its own braces, because only the field
            // name was written before this call.
            inStoreRedemptionOptionsMapper.serialize(`object`.inStoreRedemptionOptions, jsonGenerator, true)
        }
        jsonGenerator.writeBooleanField("offersEnabled", `object`.offersEnabled)
        jsonGenerator.writeBooleanField("offersProviderOffersEnabled", `object`.offersProviderOffersEnabled)
        jsonGenerator.writeBooleanField("orderAheadEnabled", `object`.orderAheadEnabled)
        jsonGenerator.writeBooleanField("payAtTableEnabled", `object`.payAtTableEnabled)
        jsonGenerator.writeBooleanField("posPromoCodesEnabled", `object`.posPromoCodesEnabled)
        jsonGenerator.writeBooleanField("promoCodesEnabled", `object`.promoCodesEnabled)
        jsonGenerator.writeBooleanField("startOrderFromOfferEnabled", `object`.startOrderFromOfferEnabled)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
