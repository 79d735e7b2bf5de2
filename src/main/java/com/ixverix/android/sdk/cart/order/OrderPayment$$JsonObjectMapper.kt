/*
 * Converts OrderPayment to and from JSON for LoganSquare using Jackson's streaming parser and
 * generator. parse checks that the value is an object, then for each field moves to its value and
 * hands the name to parseField, which sets the matching property; unmatched names do nothing and
 * their value is skipped. serialize always writes the numbers and booleans, and writes strings,
 * the date and the transaction list only when they are non-null. Expiration goes through
 * ExpirationTypeConverter, dates through LoganSquare's registered Date converter, fetched once and
 * cached, and transactions through Transaction's mapper.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.converters.ExpirationTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.util.Date

// LoganSquare finds this mapper by the class name "OrderPayment$$JsonObjectMapper"
class `OrderPayment$$JsonObjectMapper` : JsonMapper<OrderPayment>() {
    companion object {
        protected val expirationTypeConverter = ExpirationTypeConverter()
        /**
         * Null until the first getDateTypeConverter call stores the converter LoganSquare has
         * registered for Date. Later calls reuse the cached one.
         */
        private var dateTypeConverter: TypeConverter<Date>? = null
        private val transactionMapper = LoganSquare.mapperFor(Transaction::class.java)

        private fun getDateTypeConverter(): TypeConverter<Date> =
            dateTypeConverter ?: LoganSquare.typeConverterFor(Date::class.java)
                .also {
                    dateTypeConverter = it
                }
    }

    override fun parse(jsonParser: JsonParser): OrderPayment? {
        val instance: OrderPayment = OrderPayment()
        // A fresh parser has not read any token yet, so it is advanced onto the first token before
        // the object check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            // For any value other than an object, skipChildren passes over a whole array, or does
            // nothing for a scalar, and the result is null.
            jsonParser.skipChildren()

            return null
        }

        // Each pass starts on a field name. nextToken then moves onto that field's value before
        // parseField reads it.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            // If parseField did not consume an object or array value, as with unknown fields, this
            // skips to its end. For scalars and fully read arrays it does nothing.
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: OrderPayment, fieldName: String, jsonParser: JsonParser) {
        when {
            "amount" == fieldName -> {
                // Jackson's getValueAs* getters coerce the current value and fall back to 0.0,
                // false, or the given null when it cannot be converted.
                instance.amount = jsonParser.valueAsDouble
            }
            "isCaptured" == fieldName -> {
                // The JSON key "isCaptured" maps to the captured property, and serialize writes
                // the same key back.
                instance.captured = jsonParser.valueAsBoolean
            }
            "expiration" == fieldName -> {
                instance.cardExpiration = expirationTypeConverter.parse(jsonParser)
            }
            "cardHolderName" == fieldName -> {
                instance.cardHolderName = jsonParser.getValueAsString(null)
            }
            "cardNumberLastFour" == fieldName -> {
                instance.cardNumberLastFour = jsonParser.getValueAsString(null)
            }
            "cardType" == fieldName -> {
                instance.cardType = jsonParser.getValueAsString(null)
            }
            "clientReferenceKey" == fieldName -> {
                instance.clientReferenceKey = jsonParser.getValueAsString(null)
            }
            "giftCardRemainingBalance" == fieldName -> {
                instance.giftCardRemainingBalance = jsonParser.valueAsDouble
            }
            "hasActiveCharges" == fieldName -> {
                instance.hasActiveCharges = jsonParser.valueAsBoolean
            }
            "id" == fieldName -> {
                instance.id = jsonParser.getValueAsString(null)
            }
            "paymentType" == fieldName -> {
                instance.paymentType = jsonParser.getValueAsString(null)
            }
            "receiptToken" == fieldName -> {
                instance.receiptToken = jsonParser.getValueAsString(null)
            }
            "serviceCharges" == fieldName -> {
                instance.serviceCharges = jsonParser.valueAsDouble
            }
            "tax" == fieldName -> {
                instance.tax = jsonParser.valueAsDouble
            }
            "tip" == fieldName -> {
                instance.tip = jsonParser.valueAsDouble
            }
            "transactionDateTime" == fieldName -> {
                instance.transactionDateTime = getDateTypeConverter().parse(jsonParser)
            }
            "transactions" == fieldName -> {
                // Only a JSON array fills the list; any other value, including JSON null, leaves
                // transactions null.
                if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                    val arrayList: ArrayList<Transaction?> = ArrayList()
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        val type: Transaction? = transactionMapper.parse(jsonParser)
                        // Each element is added exactly as Transaction's mapper returns it,
                        // including null results.
                        arrayList.add(type)
                    }
                    @Suppress("UNCHECKED_CAST")
                    instance.transactions = arrayList as List<Transaction>
                } else {
                    instance.transactions = null
                }
            }
        }
    }

    override fun serialize(
        instance: OrderPayment,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing writeStartAndEnd as false lets a caller write these fields into an object it has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Numbers and booleans are written even at their defaults, so a payment with no tip still
        // emits "tip": 0.0.
        jsonGenerator.writeNumberField("amount", instance.amount)
        jsonGenerator.writeBooleanField("isCaptured", instance.captured)
        // Expiration is always handed to the converter under the key "expiration", even when
        // cardExpiration is null.
        expirationTypeConverter.serialize(instance.cardExpiration, "expiration", true, jsonGenerator)
        if (instance.cardHolderName != null) {
            jsonGenerator.writeStringField("cardHolderName", instance.cardHolderName)
        }
        if (instance.cardNumberLastFour != null) {
            jsonGenerator.writeStringField("cardNumberLastFour", instance.cardNumberLastFour)
        }
        if (instance.cardType != null) {
            jsonGenerator.writeStringField("cardType", instance.cardType)
        }
        if (instance.clientReferenceKey != null) {
            jsonGenerator.writeStringField("clientReferenceKey", instance.clientReferenceKey)
        }
        jsonGenerator.writeNumberField("giftCardRemainingBalance", instance.giftCardRemainingBalance)
        jsonGenerator.writeBooleanField("hasActiveCharges", instance.hasActiveCharges)
        if (instance.id != null) {
            jsonGenerator.writeStringField("id", instance.id)
        }
        if (instance.paymentType != null) {
            jsonGenerator.writeStringField("paymentType", instance.paymentType)
        }
        if (instance.receiptToken != null) {
            jsonGenerator.writeStringField("receiptToken", instance.receiptToken)
        }
        jsonGenerator.writeNumberField("serviceCharges", instance.serviceCharges)
        jsonGenerator.writeNumberField("tax", instance.tax)
        jsonGenerator.writeNumberField("tip", instance.tip)
        if (instance.transactionDateTime != null) {
            // transactionDateTime is omitted entirely when null, unlike the number fields.
            getDateTypeConverter().serialize(instance.transactionDateTime, "transactionDateTime", true, jsonGenerator)
        }
        val list: List<Transaction>? = instance.transactions
        if (list != null) {
            jsonGenerator.writeFieldName("transactions")
            jsonGenerator.writeStartArray()

            for (type: Transaction? in list) {
                // Null entries are skipped, so a list of three with one null writes a two-element
                // array.
                if (type != null) {
                    transactionMapper.serialize(type, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
