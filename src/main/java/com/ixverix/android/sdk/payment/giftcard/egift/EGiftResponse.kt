/*
 * Converts the e-gift response (an SMS message and the e-gift card it describes) to and from JSON.
 * The card is stored under the JSON key gift, and its parsing and writing are delegated to the
 * EGiftCard mapper, which is obtained once in the companion object.
 */
package com.ixverix.android.sdk.payment.giftcard.egift

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftResponseInterface
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class EGiftResponse : EGiftResponseInterface {

    override var giftSmsMessage: String? = null
    override var eGiftCard: EGiftCard? = null
}

// LoganSquare resolves this mapper by its class name
class `EGiftResponse$$JsonObjectMapper` : JsonMapper<EGiftResponse>() {

    /**
     * Returns null unless the stream is positioned at an object. For each key, it moves to the
     * value, lets parseField read it, and skips any nested value that was left unread.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EGiftResponse? {
        val eGiftResponse = EGiftResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(eGiftResponse, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return eGiftResponse
    }

    @Throws(IOException::class)
    override fun parseField(eGiftResponse: EGiftResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("gift" == fieldName) {
            // The nested mapper consumes the whole card object. A JSON null here gives a null
            // eGiftCard, because that parser returns null when it does not find an object.
            eGiftResponse.eGiftCard = eGiftCardMapper.parse(jsonParser)
        } else if ("giftSmsMessage" == fieldName) {
            eGiftResponse.giftSmsMessage = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(eGiftResponse: EGiftResponse, jsonGenerator: JsonGenerator, flag: Boolean) {
        if (flag) {
            jsonGenerator.writeStartObject()
        }
        // Null members are omitted. A response with only a message serializes to
        // {"giftSmsMessage":"..."} and has no gift key.
        if (eGiftResponse.eGiftCard != null) {
            jsonGenerator.writeFieldName("gift")
            eGiftCardMapper.serialize(eGiftResponse.eGiftCard!!, jsonGenerator, true)
        }
        if (eGiftResponse.giftSmsMessage != null) {
            jsonGenerator.writeStringField("giftSmsMessage", eGiftResponse.giftSmsMessage!!)
        }
        if (flag) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val eGiftCardMapper = LoganSquare.mapperFor(EGiftCard::class.java)
    }
}
