/*
 * Converts an e-gift purse (an id, an amount and an optional gift card) to and from JSON through
 * LoganSquare. EGiftPurse holds the values. Its mapper fills them from a Jackson token stream or
 * writes them back, and hands the nested card to the GiftCard mapper.
 */
package com.ixverix.android.sdk.payment.giftcard.egift

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftPurseInterface
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class EGiftPurse : EGiftPurseInterface {

    override var giftPurseId: String? = null
    override var amount: Double = 0.toDouble()
    override var giftCard: GiftCard? = null
}

// LoganSquare resolves this mapper by its class name
class `EGiftPurse$$JsonObjectMapper` : JsonMapper<EGiftPurse>() {

    /**
     * Returns null when the stream is not at an object, for example when the purse value is a JSON
     * null. Otherwise it reads each key, steps onto its value and lets parseField handle it. The
     * skipChildren call then passes over any object or array that parseField left unread, such as
     * an unknown key's value.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EGiftPurse? {
        val eGiftPurse = EGiftPurse()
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
            parseField(eGiftPurse, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return eGiftPurse
    }

    @Throws(IOException::class)
    override fun parseField(eGiftPurse: EGiftPurse, fieldName: String?, jsonParser: JsonParser) {
        if ("amount" == fieldName) {
            // A value that is not numeric leaves Jackson's default of 0.0.
            eGiftPurse.amount = jsonParser.valueAsDouble
        } else if ("giftCard" == fieldName) {
            eGiftPurse.giftCard = giftCardMapper.parse(jsonParser)
        } else if ("giftPurseId" == fieldName) {
            eGiftPurse.giftPurseId = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(eGiftPurse: EGiftPurse, jsonGenerator: JsonGenerator, flag: Boolean) {
        // If flag is true, the fields get their own braces. If it is false, they are written into
        // an object the caller has already opened.
        if (flag) {
            jsonGenerator.writeStartObject()
        }
        // The amount is always written, even when it is 0.0, while a null card or id is left out.
        // For example, amount 25.0 with id p1 and no card gives
        // {"amount":25.0,"giftPurseId":"p1"}.
        jsonGenerator.writeNumberField("amount", eGiftPurse.amount)
        if (eGiftPurse.giftCard != null) {
            jsonGenerator.writeFieldName("giftCard")
            giftCardMapper.serialize(eGiftPurse.giftCard!!, jsonGenerator, true)
        }
        if (eGiftPurse.giftPurseId != null) {
            jsonGenerator.writeStringField("giftPurseId", eGiftPurse.giftPurseId!!)
        }
        if (flag) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val giftCardMapper = LoganSquare.mapperFor(GiftCard::class.java)
    }
}
