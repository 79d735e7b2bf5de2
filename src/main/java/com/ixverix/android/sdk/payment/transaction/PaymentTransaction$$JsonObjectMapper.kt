/*
 * Maps PaymentTransaction to and from JSON for LoganSquare, with every property carried as a JSON
 * string. parse checks that the input is an object, builds an instance through the no-argument
 * constructor, and hands each field name and its value to parseField. parseField copies known
 * values onto that instance. serialize writes each non-null property back as a string field, in
 * the same alphabetical order. Because the instance comes from the constructor, its init has
 * already set createdSource and createdUserIp before any JSON is read, so a parsed object keeps
 * those local values unless the JSON overrides them.
 */
package com.ixverix.android.sdk.payment.transaction

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare looks mappers up by the Class$$JsonObjectMapper naming pattern, so renaming this
 * class or moving it out of PaymentTransaction's package breaks that lookup.
 */
class `PaymentTransaction$$JsonObjectMapper` : JsonMapper<PaymentTransaction>() {

    /**
     * Returns null when the current value is not a JSON object, leaving the parser just past that
     * value.
     */
    override fun parse(jp: JsonParser): PaymentTransaction? {
        // The instance is built before the token check, so its init (reading Globals.source and
        // scanning network interfaces) runs even when parse ends up returning null.
        val instance = PaymentTransaction()
        // A fresh parser has no current token yet, so step once to reach the first token. A parser
        // already positioned by a caller, for example inside an array, is used as it stands.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // For a START_ARRAY, skipChildren moves to the matching END_ARRAY, and for a scalar it
        // does nothing. Either way the caller's next nextToken lands after this value.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME, and the loop stops on the END_OBJECT that matches the
        // opening brace. Nested objects are skipped below, so their END_OBJECT tokens never reach
        // this check.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves from the field name onto its value, which is where getValueAsString in
            // parseField expects the parser to be.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // When the value is an object or array, this jumps to its closing token so the next
            // nextToken reads the following field name. For example,
            // {"amount":"10.00","x":{"y":1}} sets amount to "10.00", skips the whole x object, and
            // then stops on the outer END_OBJECT. For scalar values this does nothing.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Unknown names are ignored, and a repeated name overwrites the earlier value.
     * getValueAsString(null) returns null for JSON null, objects and arrays, and turns numbers and
     * booleans into text. For createdSource and createdUserIp that null leaves the current value
     * in place.
     */
    override fun parseField(instance: PaymentTransaction, fieldName: String?, jp: JsonParser) {
        // The elvis on createdSource and createdUserIp is needed because those two properties are
        // declared as non-null String, so the null that getValueAsString gives for JSON null,
        // objects and arrays cannot be assigned to them.
        when (fieldName) {
            "accountNumberLastFour" -> instance.accountNumberLastFour = jp.getValueAsString(null)
            "amount" -> instance.amount = jp.getValueAsString(null)
            "authorizationCode" -> instance.authorizationCode = jp.getValueAsString(null)
            "avsResultCode" -> instance.avsResultCode = jp.getValueAsString(null)
            "avsResultMessage" -> instance.avsResultMessage = jp.getValueAsString(null)
            "bankResultCode" -> instance.bankResultCode = jp.getValueAsString(null)
            "bankResultMessage" -> instance.bankResultMessage = jp.getValueAsString(null)
            "cardHolderName" -> instance.cardHolderName = jp.getValueAsString(null)
            "cardType" -> instance.cardType = jp.getValueAsString(null)
            "clientTransactionId" -> instance.clientTransactionId = jp.getValueAsString(null)
            "correlationId" -> instance.correlationId = jp.getValueAsString(null)
            "createdSource" -> instance.createdSource = jp.getValueAsString(null) ?: instance.createdSource
            "createdUserIp" -> instance.createdUserIp = jp.getValueAsString(null) ?: instance.createdUserIp
            "currencyCode" -> instance.currencyCode = jp.getValueAsString(null)
            "cvvResultCode" -> instance.cvvResultCode = jp.getValueAsString(null)
            "cvvResultMessage" -> instance.cvvResultMessage = jp.getValueAsString(null)
            "expirationMonth" -> instance.expirationMonth = jp.getValueAsString(null)
            "expirationYear" -> instance.expirationYear = jp.getValueAsString(null)
            "gatewayResponse" -> instance.gatewayResponse = jp.getValueAsString(null)
            "gatewayResultCode" -> instance.gatewayResultCode = jp.getValueAsString(null)
            "gatewayResultMessage" -> instance.gatewayResultMessage = jp.getValueAsString(null)
            "orderId" -> instance.orderId = jp.getValueAsString(null)
            "paymentMethod" -> instance.paymentMethod = jp.getValueAsString(null)
            "paymentProcessorReference1" -> instance.paymentProcessorReference1 = jp.getValueAsString(null)
            "paymentProcessorReference2" -> instance.paymentProcessorReference2 = jp.getValueAsString(null)
            "paymentProcessorReference3" -> instance.paymentProcessorReference3 = jp.getValueAsString(null)
            "paymentProcessorTransactionId" -> instance.paymentProcessorTransactionId = jp.getValueAsString(null)
            "paymentTransactionStatus" -> instance.paymentTransactionStatus = jp.getValueAsString(null)
            "paymentTransactionType" -> instance.paymentTransactionType = jp.getValueAsString(null)
            "postalCode" -> instance.postalCode = jp.getValueAsString(null)
            "refundReason" -> instance.refundReason = jp.getValueAsString(null)
            "requestedBy" -> instance.requestedBy = jp.getValueAsString(null)
            "resultCode" -> instance.resultCode = jp.getValueAsString(null)
            "resultMessage" -> instance.resultMessage = jp.getValueAsString(null)
            "storeId" -> instance.storeId = jp.getValueAsString(null)
            "transactionDateTime" -> instance.transactionDateTime = jp.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the field entries are written, into an object the caller
     * has already opened, so the caller must write the braces itself.
     */
    override fun serialize(`object`: PaymentTransaction, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // A null property is left out entirely rather than written as JSON null. Parsing this
        // output therefore leaves those properties null, just as they were.
        if (`object`.accountNumberLastFour != null) {
            jgen.writeStringField("accountNumberLastFour", `object`.accountNumberLastFour)
        }
        if (`object`.amount != null) {
            jgen.writeStringField("amount", `object`.amount)
        }
        if (`object`.authorizationCode != null) {
            jgen.writeStringField("authorizationCode", `object`.authorizationCode)
        }
        if (`object`.avsResultCode != null) {
            jgen.writeStringField("avsResultCode", `object`.avsResultCode)
        }
        if (`object`.avsResultMessage != null) {
            jgen.writeStringField("avsResultMessage", `object`.avsResultMessage)
        }
        if (`object`.bankResultCode != null) {
            jgen.writeStringField("bankResultCode", `object`.bankResultCode)
        }
        if (`object`.bankResultMessage != null) {
            jgen.writeStringField("bankResultMessage", `object`.bankResultMessage)
        }
        if (`object`.cardHolderName != null) {
            jgen.writeStringField("cardHolderName", `object`.cardHolderName)
        }
        if (`object`.cardType != null) {
            jgen.writeStringField("cardType", `object`.cardType)
        }
        if (`object`.clientTransactionId != null) {
            jgen.writeStringField("clientTransactionId", `object`.clientTransactionId)
        }
        if (`object`.correlationId != null) {
            jgen.writeStringField("correlationId", `object`.correlationId)
        }
        // createdSource and createdUserIp are non-null Strings, so these two fields are always
        // written. When getUserIP found no address, createdUserIp holds an empty string and is
        // written as "createdUserIp":"".
        if (`object`.createdSource != null) {
            jgen.writeStringField("createdSource", `object`.createdSource)
        }
        if (`object`.createdUserIp != null) {
            jgen.writeStringField("createdUserIp", `object`.createdUserIp)
        }
        if (`object`.currencyCode != null) {
            jgen.writeStringField("currencyCode", `object`.currencyCode)
        }
        if (`object`.cvvResultCode != null) {
            jgen.writeStringField("cvvResultCode", `object`.cvvResultCode)
        }
        if (`object`.cvvResultMessage != null) {
            jgen.writeStringField("cvvResultMessage", `object`.cvvResultMessage)
        }
        if (`object`.expirationMonth != null) {
            jgen.writeStringField("expirationMonth", `object`.expirationMonth)
        }
        if (`object`.expirationYear != null) {
            jgen.writeStringField("expirationYear", `object`.expirationYear)
        }
        if (`object`.gatewayResponse != null) {
            jgen.writeStringField("gatewayResponse", `object`.gatewayResponse)
        }
        if (`object`.gatewayResultCode != null) {
            jgen.writeStringField("gatewayResultCode", `object`.gatewayResultCode)
        }
        if (`object`.gatewayResultMessage != null) {
            jgen.writeStringField("gatewayResultMessage", `object`.gatewayResultMessage)
        }
        if (`object`.orderId != null) {
            jgen.writeStringField("orderId", `object`.orderId)
        }
        if (`object`.paymentMethod != null) {
            jgen.writeStringField("paymentMethod", `object`.paymentMethod)
        }
        // The three processor reference fields are written and read independently, so any subset
        // of them can appear in the output.
        if (`object`.paymentProcessorReference1 != null) {
            jgen.writeStringField("paymentProcessorReference1", `object`.paymentProcessorReference1)
        }
        if (`object`.paymentProcessorReference2 != null) {
            jgen.writeStringField("paymentProcessorReference2", `object`.paymentProcessorReference2)
        }
        if (`object`.paymentProcessorReference3 != null) {
            jgen.writeStringField("paymentProcessorReference3", `object`.paymentProcessorReference3)
        }
        if (`object`.paymentProcessorTransactionId != null) {
            jgen.writeStringField("paymentProcessorTransactionId", `object`.paymentProcessorTransactionId)
        }
        if (`object`.paymentTransactionStatus != null) {
            jgen.writeStringField("paymentTransactionStatus", `object`.paymentTransactionStatus)
        }
        if (`object`.paymentTransactionType != null) {
            jgen.writeStringField("paymentTransactionType", `object`.paymentTransactionType)
        }
        if (`object`.postalCode != null) {
            jgen.writeStringField("postalCode", `object`.postalCode)
        }
        if (`object`.refundReason != null) {
            jgen.writeStringField("refundReason", `object`.refundReason)
        }
        if (`object`.requestedBy != null) {
            jgen.writeStringField("requestedBy", `object`.requestedBy)
        }
        if (`object`.resultCode != null) {
            jgen.writeStringField("resultCode", `object`.resultCode)
        }
        if (`object`.resultMessage != null) {
            jgen.writeStringField("resultMessage", `object`.resultMessage)
        }
        if (`object`.storeId != null) {
            jgen.writeStringField("storeId", `object`.storeId)
        }
        // transactionDateTime is written exactly as stored. The constructor and
        // setTransactionDateTime store it as "yyyy-MM-dd'T'HH:mm:ss'Z'" in UTC, but a string
        // assigned directly or read by parse is passed through unchanged.
        if (`object`.transactionDateTime != null) {
            jgen.writeStringField("transactionDateTime", `object`.transactionDateTime)
        }
        // Closes the object only when this call opened it, so the start and end tokens always come
        // in pairs.
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
