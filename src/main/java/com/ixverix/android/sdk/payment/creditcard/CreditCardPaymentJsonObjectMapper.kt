/*
 * Reads and writes CreditCardPayment as JSON with Jackson's streaming parser and generator, in the
 * form LoganSquare expects of a mapper. parse walks one JSON object and hands each field to
 * parseField. serialize writes the fields under wire names that differ from some property names:
 * address becomes billingAddress, id becomes creditCardId and token becomes cardNonce. Dates go
 * through converters and the billing address through LoganSquare's Address mapper, all held once
 * in the companion object. Key names must agree between serialize and parseField, and with the
 * text rename in CreditCardPayment.toPayloadJson.
 */
package com.ixverix.android.sdk.payment.creditcard

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.ixverix.android.sdk.converters.ExpirationTypeConverter
import com.ixverix.android.sdk.payment.Address
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CreditCardPayment$$JsonObjectMapper` : JsonMapper<CreditCardPayment>() {

    /**
     * Returns null after skipping the value when the input is not an object, for example an array
     * or a string. Fields missing from the input keep their defaults of null or false.
     */
    override fun parse(jsonParser: JsonParser): CreditCardPayment? {
        val instance = CreditCardPayment()
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned on a nested object is used as it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Steps from the field name to its value, which is where parseField reads.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After a scalar value, or after the address mapper has consumed an object, this does
            // nothing. For an unknown object or array value it jumps to the matching end, so the
            // loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Passing false for writeStartAndEnd lets a caller write these fields into an object it has
     * already opened. Null strings are left out, while booleans are always written.
     */
    override fun serialize(creditCardPayment: CreditCardPayment, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (creditCardPayment.address != null) {
            generator.writeFieldName("billingAddress")
            addressMapper.serialize(creditCardPayment.address!!, generator, true)
        }
        if (creditCardPayment.cardNumber != null) {
            generator.writeStringField("cardNumber", creditCardPayment.cardNumber)
        }
        if (creditCardPayment.cardNumberFirstSix != null) {
            generator.writeStringField("cardNumberFirstSix", creditCardPayment.cardNumberFirstSix)
        }
        if (creditCardPayment.cardType != null) {
            generator.writeStringField("cardType", creditCardPayment.cardType)
        }
        // The converter receives the date even when it is null, so whether a field appears for
        // null is left to the converter.
        dateTimeTypeConverter.serialize(creditCardPayment.createdDate, "createdDate", true, generator)
        if (creditCardPayment.cvv != null) {
            generator.writeStringField("cvv", creditCardPayment.cvv)
        }
        if (creditCardPayment.displayText != null) {
            generator.writeStringField("displayText", creditCardPayment.displayText)
        }
        if (creditCardPayment.email != null) {
            generator.writeStringField("email", creditCardPayment.email)
        }
        expirationTypeConverter.serialize(creditCardPayment.expiration, "expiration", true, generator)
        if (creditCardPayment.id != null) {
            // The id property goes out under the creditCardId key, the same name parseField reads
            // back.
            generator.writeStringField("creditCardId", creditCardPayment.id)
        }
        dateTimeTypeConverter.serialize(creditCardPayment.lastModified, "lastModified", true, generator)
        if (creditCardPayment.nameOnCard != null) {
            generator.writeStringField("nameOnCard", creditCardPayment.nameOnCard)
        }
        if (creditCardPayment.password != null) {
            generator.writeStringField("password", creditCardPayment.password)
        }
        if (creditCardPayment.postalCode != null) {
            generator.writeStringField("postalCode", creditCardPayment.postalCode)
        }
        generator.writeBooleanField("requireCvv", creditCardPayment.requireCvv)
        if (creditCardPayment.storeId != null) {
            generator.writeStringField("storeId", creditCardPayment.storeId)
        }
        if (creditCardPayment.token != null) {
            // The token property uses the cardNonce key in both directions.
            generator.writeStringField("cardNonce", creditCardPayment.token)
        }
        generator.writeBooleanField("isUsedToAutoReloadGiftCard", creditCardPayment.usedToAutoReloadGiftCard)
        // CreditCardPayment.toPayloadJson renames this key by text replace, so changing the name
        // here breaks that rename.
        generator.writeBooleanField("isUsersDefaultCard", creditCardPayment.usersDefaultCard)

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * Field names are matched exactly, including case; a null name or an unknown name changes
     * nothing. Strings are read with getValueAsString(null), so a JSON null gives null. Booleans
     * use valueAsBoolean, which falls back to false when the value cannot be read as a boolean.
     */
    override fun parseField(instance: CreditCardPayment, fieldName: String?, jsonParser: JsonParser) {
        if ("billingAddress".equals(fieldName)) {
            // The nested mapper consumes the whole address object and leaves the parser on its
            // closing token.
            instance.address = addressMapper.parse(jsonParser)
        } else if ("cardNumber".equals(fieldName)) {
            instance.cardNumber = jsonParser.getValueAsString(null)
        } else if ("cardNumberFirstSix".equals(fieldName)) {
            instance.cardNumberFirstSix = jsonParser.getValueAsString(null)
        } else if ("cardType".equals(fieldName)) {
            instance.cardType = jsonParser.getValueAsString(null)
        } else if ("createdDate".equals(fieldName)) {
            instance.createdDate = dateTimeTypeConverter.parse(jsonParser)
        } else if ("cvv".equals(fieldName)) {
            instance.cvv = jsonParser.getValueAsString(null)
        } else if ("displayText".equals(fieldName)) {
            instance.displayText = jsonParser.getValueAsString(null)
        } else if ("email".equals(fieldName)) {
            instance.email = jsonParser.getValueAsString(null)
        } else if ("expiration".equals(fieldName)) {
            instance.expiration = expirationTypeConverter.parse(jsonParser)
        } else if ("creditCardId".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString(null)
        } else if ("lastModified".equals(fieldName)) {
            instance.lastModified = dateTimeTypeConverter.parse(jsonParser)
        } else if ("nameOnCard".equals(fieldName)) {
            instance.nameOnCard = jsonParser.getValueAsString(null)
        } else if ("password".equals(fieldName)) {
            instance.password = jsonParser.getValueAsString(null)
        } else if ("postalCode".equals(fieldName)) {
            instance.postalCode = jsonParser.getValueAsString(null)
        } else if ("requireCvv".equals(fieldName)) {
            instance.requireCvv = jsonParser.valueAsBoolean
        } else if ("storeId".equals(fieldName)) {
            instance.storeId = jsonParser.getValueAsString(null)
        } else if ("cardNonce".equals(fieldName)) {
            instance.token = jsonParser.getValueAsString(null)
        } else if ("isUsedToAutoReloadGiftCard".equals(fieldName)) {
            instance.usedToAutoReloadGiftCard = jsonParser.valueAsBoolean
        } else if ("isUsersDefaultCard".equals(fieldName)) {
            instance.usersDefaultCard = jsonParser.valueAsBoolean
        }
    }

    /**
     * Shared by every mapper instance; the Address mapper is looked up once, when the companion
     * object is initialized.
     */
    companion object {
        @JvmField
        val expirationTypeConverter = ExpirationTypeConverter()
        @JvmField
        val dateTimeTypeConverter = DateTimeTypeConverter()
        private val addressMapper = LoganSquare.mapperFor(Address::class.java)
    }
}
