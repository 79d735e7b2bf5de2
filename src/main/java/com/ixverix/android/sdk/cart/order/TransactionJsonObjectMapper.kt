/*
 * Converts Transaction objects to and from JSON using Jackson streaming tokens under LoganSquare's
 * JsonMapper contract. parse walks one JSON object and passes each key to parseField, which fills
 * the matching property and hands the nested paymentTransaction object to a shared mapper.
 * serialize writes the same keys back and leaves out null ones. The property success travels under
 * the JSON key "isSuccess".
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.payment.transaction.PaymentTransaction
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Class used to map our object to the network json representation.
 */
class `Transaction$$JsonObjectMapper` : JsonMapper<Transaction>() {
    companion object {
         /**
          * Looked up once and shared by parseField and serialize, so the nested mapper is not
          * fetched again for every transaction.
          */
         private val paymentTransactionMapper = LoganSquare.mapperFor(PaymentTransaction::class.java)
    }

    override fun parse(parser: JsonParser): Transaction? {
        val instance = Transaction()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any value that is not an object (array, scalar or null) is skipped whole and yields null
        // rather than a half-filled Transaction.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If a key that parseField ignored held an object or array, this moves past its end so
            // the next loop token is the following key; for scalars it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Transaction, fieldName: String?, parser: JsonParser) {
        // Unknown keys match no branch and are dropped; getValueAsBoolean gives false for null or
        // non-boolean values, so {"isSuccess":null} leaves success false.
        when (fieldName) {
            "cardNumberLastFour" -> instance.cardNumberLastFour = parser.getValueAsString(null)
            "operationStatus" -> instance.operationStatus = parser.getValueAsString(null)
            "paymentTransaction" -> instance.paymentTransaction = paymentTransactionMapper.parse(parser)
            "paymentTransactionId" -> instance.paymentTransactionId = parser.getValueAsString(null)
            "isSuccess" -> instance.success = parser.getValueAsBoolean()
        }
    }

    override fun serialize(
        `object`: Transaction,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When false, the caller writes the enclosing braces and only the fields are emitted here.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.cardNumberLastFour != null) {
            generator.writeStringField("cardNumberLastFour", `object`.cardNumberLastFour)
        }
        if (`object`.operationStatus != null) {
            generator.writeStringField("operationStatus", `object`.operationStatus)
        }
        if (`object`.paymentTransaction != null) {
            generator.writeFieldName("paymentTransaction")
            paymentTransactionMapper.serialize(`object`.paymentTransaction!!, generator, true)
        }
        if (`object`.paymentTransactionId != null) {
            generator.writeStringField("paymentTransactionId", `object`.paymentTransactionId)
        }
        // Always written because success cannot be null, so a Transaction with every other field
        // null serializes as {"isSuccess":false}.
        generator.writeBooleanField("isSuccess", `object`.success)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
