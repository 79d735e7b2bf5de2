/*
 * Converts between a JSON object and a PaymentMethods instance of twelve boolean flags, using
 * Jackson's streaming parser and generator. parse walks the object's keys and passes each value
 * token to parseField, which sets the matching flag. serialize writes every flag back under the
 * same key names. The parser must be positioned before or on the object's opening brace when parse
 * is called.
 */
package com.ixverix.android.sdk.payment.creditcard

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by the name "<model>$$JsonObjectMapper".
class `PaymentMethods$$JsonObjectMapper` : JsonMapper<PaymentMethods>() {
    /**
     * On a fresh parser the current token is null, so one advance moves it onto the first token.
     * Any value other than an object, such as an array or a bare number, is skipped and gives null
     * instead of a PaymentMethods.
     */
    override fun parse(jp: JsonParser): PaymentMethods? {
        val instance = PaymentMethods()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a key and advances to its value for parseField. skipChildren then jumps
        // past a nested object or array, so an unknown key with a structured value does not break
        // the loop. On scalar values it does nothing.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Keys not listed here fall through without effect, and the flag keeps its default of false.
     * Jackson's valueAsBoolean gives true for JSON true and for nonzero integers, and false for
     * most other values, including null.
     */
    override fun parseField(instance: PaymentMethods, fieldName: String?, jp: JsonParser) {
        when {
            fieldName == "applePayEnabled" -> instance.applePayEnabled = jp.valueAsBoolean
            fieldName == "applePayRecurringEnabled" -> instance.applePayRecurringEnabled = jp.valueAsBoolean
            fieldName == "creditCardsEnabled" -> instance.creditCardsEnabled = jp.valueAsBoolean
            fieldName == "creditCardsRecurringEnabled" -> instance.creditCardsRecurringEnabled = jp.valueAsBoolean
            fieldName == "externalDeviceEnabled" -> instance.externalDeviceEnabled = jp.valueAsBoolean
            fieldName == "giftCardsEnabled" -> instance.giftCardsEnabled = jp.valueAsBoolean
            fieldName == "googlePayEnabled" -> instance.googlePayEnabled = jp.valueAsBoolean
            fieldName == "googlePayRecurringEnabled" -> instance.googlePayRecurringEnabled = jp.valueAsBoolean
            fieldName == "massPayAchEnabled" -> instance.massPayAchEnabled = jp.valueAsBoolean
            fieldName == "roomChargeEnabled" -> instance.roomChargeEnabled = jp.valueAsBoolean
            fieldName == "savedCreditCardsEnabled" -> instance.savedCreditCardsEnabled = jp.valueAsBoolean
            fieldName == "savedCreditCardsRecurringEnabled" -> instance.savedCreditCardsRecurringEnabled = jp.valueAsBoolean
        }
    }

    /**
     * With writeStartAndEnd false, the flags are written into an object the caller has already
     * opened. Every flag is written even when false, so the output always carries all twelve keys.
     */
    override fun serialize(
        `object`: PaymentMethods,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        jgen.writeBooleanField("applePayEnabled", `object`.applePayEnabled)
        jgen.writeBooleanField("applePayRecurringEnabled", `object`.applePayRecurringEnabled)
        jgen.writeBooleanField("creditCardsEnabled", `object`.creditCardsEnabled)
        jgen.writeBooleanField("creditCardsRecurringEnabled", `object`.creditCardsRecurringEnabled)
        jgen.writeBooleanField("externalDeviceEnabled", `object`.externalDeviceEnabled)
        jgen.writeBooleanField("giftCardsEnabled", `object`.giftCardsEnabled)
        jgen.writeBooleanField("googlePayEnabled", `object`.googlePayEnabled)
        jgen.writeBooleanField("googlePayRecurringEnabled", `object`.googlePayRecurringEnabled)
        jgen.writeBooleanField("massPayAchEnabled", `object`.massPayAchEnabled)
        jgen.writeBooleanField("roomChargeEnabled", `object`.roomChargeEnabled)
        jgen.writeBooleanField("savedCreditCardsEnabled", `object`.savedCreditCardsEnabled)
        jgen.writeBooleanField("savedCreditCardsRecurringEnabled", `object`.savedCreditCardsRecurringEnabled)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
