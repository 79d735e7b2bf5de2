/*
 * Reads and writes CardAutoReload as JSON through Jackson's streaming parser and generator, as a
 * LoganSquare mapper. parse walks one JSON object and hands each field to parseField, starting
 * from a no-arg instance, so the cached request body stays null. serialize writes properties under
 * their own names, which differ from the builders' request keys (cVV against cvv, number against
 * creditCardNumber). The Date converter and the Address mapper live in the companion and are
 * shared by every use.
 */
package com.ixverix.android.sdk.payment.giftcard

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.payment.Address
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.Date

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `CardAutoReload$$JsonObjectMapper` : JsonMapper<CardAutoReload>() {

    private fun getjava_util_Date_type_converter(): TypeConverter<Date> {
        if (java_util_Date_type_converter == null) {
            java_util_Date_type_converter = LoganSquare.typeConverterFor(Date::class.java)
        }
        return java_util_Date_type_converter!!
    }


    override fun parse(jsonParser: JsonParser): CardAutoReload? {
        val instance = CardAutoReload()
        // A parser that has read nothing yet has no current token, so it is moved onto the first
        // one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null, is skipped whole and yields null
        // rather than an instance.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, steps onto its value and dispatches it. skipChildren then
        // jumps past any object or array that parseField left unread, such as an unknown nested
        // field, and does nothing for scalars.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Field names match property names, and unknown names are ignored. getValueAsString(null)
     * gives null for a JSON null, while booleans and doubles fall back to false and 0.0.
     */
    override fun parseField(cardAutoReload: CardAutoReload?, fieldName: String, jsonParser: JsonParser) {
        if ("address" == fieldName) {
            // The nested Address is read by its own mapper, which leaves the parser at that
            // object's end.
            cardAutoReload!!.address = COM_CARDFREE_ANDROID_SDK_PAYMENT_ADDRESS__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("cVV" == fieldName) {
            cardAutoReload!!.cVV = jsonParser.getValueAsString(null)
        } else if ("email" == fieldName) {
            cardAutoReload!!.email = jsonParser.getValueAsString(null)
        } else if ("enabled" == fieldName) {
            cardAutoReload!!.enabled = jsonParser.getValueAsBoolean()
        } else if ("expiration" == fieldName) {
            cardAutoReload!!.expiration = getjava_util_Date_type_converter().parse(jsonParser)
        } else if ("name" == fieldName) {
            cardAutoReload!!.name = jsonParser.getValueAsString(null)
        } else if ("number" == fieldName) {
            cardAutoReload!!.number = jsonParser.getValueAsString(null)
        } else if ("paymentCreditCardId" == fieldName) {
            cardAutoReload!!.paymentCreditCardId = jsonParser.getValueAsString(null)
        } else if ("paymentMethod" == fieldName) {
            cardAutoReload!!.paymentMethod = jsonParser.getValueAsString(null)
        } else if ("reloadAmount" == fieldName) {
            cardAutoReload!!.reloadAmount = jsonParser.getValueAsDouble()
        } else if ("thresholdTriggerAmount" == fieldName) {
            cardAutoReload!!.thresholdTriggerAmount = jsonParser.getValueAsDouble()
        } else if ("walletToken" == fieldName) {
            cardAutoReload!!.walletToken = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, the fields go into an object the caller has already opened.
     */
    override fun serialize(cardAutoReload: CardAutoReload, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Nullable properties are written only when set. enabled and both amounts are written
        // every time.
        if (cardAutoReload.address != null) {
            jsonGenerator.writeFieldName("address")
            COM_CARDFREE_ANDROID_SDK_PAYMENT_ADDRESS__JSONOBJECTMAPPER.serialize(cardAutoReload.address!!, jsonGenerator, true)
        }
        if (cardAutoReload.cVV != null) {
            jsonGenerator.writeStringField("cVV", cardAutoReload.cVV!!)
        }
        if (cardAutoReload.email != null) {
            jsonGenerator.writeStringField("email", cardAutoReload.email!!)
        }
        jsonGenerator.writeBooleanField("enabled", cardAutoReload.enabled)
        if (cardAutoReload.expiration != null) {
            getjava_util_Date_type_converter().serialize(cardAutoReload.expiration!!, "expiration", true, jsonGenerator)
        }
        if (cardAutoReload.name != null) {
            jsonGenerator.writeStringField("name", cardAutoReload.name!!)
        }
        if (cardAutoReload.number != null) {
            jsonGenerator.writeStringField("number", cardAutoReload.number!!)
        }
        if (cardAutoReload.paymentCreditCardId != null) {
            jsonGenerator.writeStringField("paymentCreditCardId", cardAutoReload.paymentCreditCardId!!)
        }
        // paymentMethod is a non-null String, so this check passes every time, and an unset value
        // goes out as "".
        if (cardAutoReload.paymentMethod != null) {
            jsonGenerator.writeStringField("paymentMethod", cardAutoReload.paymentMethod)
        }
        jsonGenerator.writeNumberField("reloadAmount", cardAutoReload.reloadAmount)
        jsonGenerator.writeNumberField("thresholdTriggerAmount", cardAutoReload.thresholdTriggerAmount)
        if (cardAutoReload.walletToken != null) {
            jsonGenerator.writeStringField("walletToken", cardAutoReload.walletToken!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Filled on the first call to getjava_util_Date_type_converter, then reused by every
         * instance of this mapper.
         */
        private var java_util_Date_type_converter: TypeConverter<Date>? = null
        /**
         * Looked up once, when the companion is initialized, and used both to read and to write
         * the address.
         */
        private val COM_CARDFREE_ANDROID_SDK_PAYMENT_ADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor<Address>(Address::class.java)
    }
}
