/*
 * Converts an e-gift recipient (a name, a contact that is an email address or SMS number, and the
 * purses they received) to and from JSON. Parsing and writing the purse list go through the
 * EGiftPurse mapper, one array element at a time. The JSON keys differ from the property names:
 * receivedGiftCards holds eGiftPurse and emailOrSmsNumber holds emailOrNumber.
 */
package com.ixverix.android.sdk.payment.giftcard.egift

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftRecipientInterface
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class EGiftRecipient : EGiftRecipientInterface {

    override var name: String? = null
    override var emailOrNumber: String? = null

    /**
     * Reads and writes go straight to the private eGiftPurseList, so the property and the backing
     * field always hold the same list reference.
     */
    override var eGiftPurse: List<EGiftPurse>?
        get() = eGiftPurseList
        set(eGiftPurseList) {
            this.eGiftPurseList = eGiftPurseList
        }
    private var eGiftPurseList: List<EGiftPurse>? = null
}

// LoganSquare resolves this mapper by its class name
class `EGiftRecipient$$JsonObjectMapper` : JsonMapper<EGiftRecipient>() {

    /**
     * Follows the same flow as the other mappers in this package. Non-object input returns null,
     * and each key is dispatched to parseField, with unread nested values skipped.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EGiftRecipient? {
        val eGiftRecipient = EGiftRecipient()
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
            parseField(eGiftRecipient, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return eGiftRecipient
    }

    @Throws(IOException::class)
    override fun parseField(eGiftRecipient: EGiftRecipient, fieldName: String?, jsonParser: JsonParser) {
        if ("receivedGiftCards" == fieldName) {
            // Each nextToken call moves onto the next element's first token, and the purse mapper
            // reads that element through its closing brace. A JSON null element therefore becomes
            // a null entry, because the nested parse returns null for it. An empty array gives an
            // empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val eGiftPurseList = ArrayList<EGiftPurse>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    eGiftPurseList.add(eGiftPurseMapper.parse(jsonParser))
                }
                eGiftRecipient.eGiftPurse = eGiftPurseList
            } else {
                // Any value that is not an array, including JSON null, clears the list instead of
                // keeping a previous value.
                eGiftRecipient.eGiftPurse = null
            }
        } else if ("emailOrSmsNumber" == fieldName) {
            eGiftRecipient.emailOrNumber = jsonParser.getValueAsString(null)
        } else if ("name" == fieldName) {
            eGiftRecipient.name = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(eGiftRecipient: EGiftRecipient, jsonGenerator: JsonGenerator, flag: Boolean) {
        if (flag) {
            jsonGenerator.writeStartObject()
        }
        // A null list omits the key entirely, while an empty list is written as
        // "receivedGiftCards":[]. Together with the parser, this keeps null and empty distinct
        // across a round trip.
        if (eGiftRecipient.eGiftPurse != null) {
            jsonGenerator.writeFieldName("receivedGiftCards")
            jsonGenerator.writeStartArray()
            for (ePurse in eGiftRecipient.eGiftPurse!!) {
                if (ePurse != null) {
                    eGiftPurseMapper.serialize(ePurse, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (eGiftRecipient.emailOrNumber != null) {
            jsonGenerator.writeStringField("emailOrSmsNumber", eGiftRecipient.emailOrNumber!!)
        }
        if (eGiftRecipient.name != null) {
            jsonGenerator.writeStringField("name", eGiftRecipient.name!!)
        }
        if (flag) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val eGiftPurseMapper = LoganSquare.mapperFor(EGiftPurse::class.java)
    }
}
