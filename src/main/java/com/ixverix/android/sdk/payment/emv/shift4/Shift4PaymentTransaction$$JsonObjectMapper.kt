/*
 * Converts between JSON and Shift4PaymentTransaction with Jackson streaming. Each nested object is
 * handed to the LoganSquare mapper of its own type, and dateTime is read as a plain string. parse
 * walks one object's fields and routes each value through parseField. serialize writes only the
 * non-null properties, so keys missing from the input leave the instance's constructor defaults in
 * place. apiOptions and receiptColumns are neither read nor written here.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * An [JsonMapper] for [Shift4PaymentTransaction].
 *
 * This class is responsible for transforming JSON to/from [Shift4PaymentTransaction] instances.
 */
class `Shift4PaymentTransaction$$JsonObjectMapper` : JsonMapper<Shift4PaymentTransaction>() {
    /**
     * Nested mappers are looked up once per mapper instance and reused by every parse and
     * serialize call.
     */
    private val customerMapper = LoganSquare.mapperFor(Shift4Customer::class.java)
    private val deviceMapper = LoganSquare.mapperFor(Shift4Device::class.java)
    private val cardMapper = LoganSquare.mapperFor(Shift4Card::class.java)
    private val amountMapper = LoganSquare.mapperFor(Shift4Amount::class.java)
    private val clerkMapper = LoganSquare.mapperFor(Shift4Clerk::class.java)
    private val transactionMapper = LoganSquare.mapperFor(Shift4Transaction::class.java)

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): Shift4PaymentTransaction? {
        val instance = Shift4PaymentTransaction()
        // A fresh parser has no current token yet, so it is advanced once. When called for a
        // nested field, the parser already sits on the value's START_OBJECT.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Any non-object value, such as a JSON null or an array, yields null. skipChildren steps
        // past an array's contents so the caller's parser stays aligned.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // After a nested mapper returns, the parser is on that object's END_OBJECT and this
            // does nothing. For unknown keys whose value is an object or array, it skips the whole
            // subtree.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Shift4PaymentTransaction, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "amount" -> instance.amount = amountMapper.parse(jp)
            "card" -> instance.card = cardMapper.parse(jp)
            "clerk" -> instance.clerk = clerkMapper.parse(jp)
            "customer" -> instance.customer = customerMapper.parse(jp)
            "dateTime" -> instance.dateTime = jp.getValueAsString(null)
            "device" -> instance.device = deviceMapper.parse(jp)
            "transaction" -> instance.transaction = transactionMapper.parse(jp)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Shift4PaymentTransaction, jgen: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) jgen.writeStartObject()
        if (`object`.amount != null) {
            jgen.writeFieldName("amount")
            amountMapper.serialize(`object`.amount, jgen, true)
        }
        if (`object`.card != null) {
            jgen.writeFieldName("card")
            cardMapper.serialize(`object`.card, jgen, true)
        }
        if (`object`.clerk != null) {
            jgen.writeFieldName("clerk")
            clerkMapper.serialize(`object`.clerk, jgen, true)
        }
        if (`object`.customer != null) {
            jgen.writeFieldName("customer")
            customerMapper.serialize(`object`.customer, jgen, true)
        }
        if (`object`.dateTime != null) {
            jgen.writeStringField("dateTime", `object`.dateTime)
        }
        if (`object`.device != null) {
            jgen.writeFieldName("device")
            deviceMapper.serialize(`object`.device, jgen, true)
        }
        if (`object`.transaction != null) {
            jgen.writeFieldName("transaction")
            transactionMapper.serialize(`object`.transaction, jgen, true)
        }
        if (writeStartAndEndObject) jgen.writeEndObject()
    }

}
