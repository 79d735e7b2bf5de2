/*
 * Converts Loyalty objects to and from JSON with LoganSquare's Jackson-based streaming mappers.
 * parse walks the top-level object one field at a time and hands each value to parseField, which
 * either sets the property directly or passes nested objects and arrays to the shared mappers in
 * the companion. serialize writes the properties back in a fixed order and leaves out nullable
 * ones that are null, so a parsed object and its serialized form use the same keys. The JSON key
 * "loyaltyNumber" corresponds to the id property in both directions.
 */
package com.ixverix.android.sdk.user.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

/**
 * LoganSquare JSON mapper for [Loyalty].
 */
class `Loyalty$$JsonObjectMapper` : JsonMapper<Loyalty>() {

    /**
     * The converter and nested mappers are created once, when the companion initializes, and every
     * parse and serialize call shares them; ledgers and primaryLedger use the transaction mapper,
     * tier uses the tiers mapper and tierSummaryContent uses the content mapper.
     */
    companion object { // "object" here means static
        private val dateTimeTypeConverter = DateTimeTypeConverter()
        private val loyaltyContentDataMapper = LoganSquare.mapperFor<LoyaltyContentData>(LoyaltyContentData::class.java)
        private val userTiersMapper = LoganSquare.mapperFor<UserTiers>(UserTiers::class.java)
        private val loyaltyTransactionMapper = LoganSquare.mapperFor<LoyaltyTransaction>(LoyaltyTransaction::class.java)
    }

    /**
     * Returns null if the value is not a JSON object, for example an array or a string, after
     * skipping past it; otherwise returns a new Loyalty in which any key absent from the JSON
     * keeps its default.
     */
    override fun parse(jsonParser: JsonParser): Loyalty? {
        val instance = Loyalty()
        // A parser that has not started yet has no current token, so it is advanced once to reach
        // the first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // In each pass, nextToken moves to a field name and the second nextToken moves to its
        // value; parseField consumes that value, and skipChildren then steps over any object or
        // array that parseField did not read, such as the value of an unknown key.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Loyalty, fieldName: String?, jsonParser: JsonParser) {
        // Unknown keys match no branch and are ignored. getValueAsString(null) yields null for a
        // non-scalar value such as JSON null, so "loyaltyNumber" and "publicId" use the elvis
        // operator to keep their current non-null value. getValueAsDouble and getValueAsBoolean
        // fall back to 0.0 and false when the value cannot be converted.
        when (fieldName) {
            "checkinToken" -> instance.checkinToken = jsonParser!!.getValueAsString(null)
            "loyaltyNumber" -> instance.id = jsonParser!!.getValueAsString(null) ?: instance.id
            "ledgers" ->
                instance.ledgers = if (jsonParser!!.getCurrentToken() == JsonToken.START_ARRAY) {
                    // The transaction mapper parses each array element. When the loop ends, the
                    // parser sits on END_ARRAY, and the skipChildren call in parse leaves that
                    // token alone.
                    java.util.ArrayList<LoyaltyTransaction>().apply {
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            add(loyaltyTransactionMapper.parse(jsonParser))
                        }
                    }
                } else {
                    // Any value that is not an array, including JSON null, sets ledgers to null
                    // instead of leaving its previous value.
                    null
                }
            "pointBalance" -> instance.pointBalance = jsonParser!!.getValueAsDouble()
            "pointBalanceAsOfDate" -> instance.pointBalanceAsOfDate = dateTimeTypeConverter.parse(jsonParser)
            "primaryLedger" -> instance.primaryLedger = loyaltyTransactionMapper.parse(jsonParser)
            "profileShowProgressIndicatorEnabled" -> instance.profileShowProgressIndicatorEnabled = jsonParser!!.getValueAsBoolean()
            "profileSummaryDisplayFormat" -> instance.profileSummaryDisplayFormat = jsonParser!!.getValueAsString(null)
            "publicId" -> instance.publicId = jsonParser!!.getValueAsString(null) ?: instance.publicId
            "referralLink" -> instance.referralLink = jsonParser!!.getValueAsString(null)
            "tier" -> instance.tier = userTiersMapper.parse(jsonParser)
            "tierSummaryContent" -> instance.tierSummaryContent = loyaltyContentDataMapper.parse(jsonParser)
        }
    }

    /**
     * loyalty must not be null, because the !! throws otherwise. Passing false for
     * writeStartAndEnd writes only the fields, so a caller can place them inside an object it has
     * already opened.
     */
    override fun serialize(loyalty: Loyalty?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (loyalty!!.checkinToken != null) {
            jsonGenerator.writeStringField("checkinToken", loyalty.checkinToken)
        }

        if (loyalty.id != null) {
            // id is declared non-null, so this key is always written, even when id is the default
            // empty string.
            jsonGenerator.writeStringField("loyaltyNumber", loyalty.id)
        }

        if (loyalty.ledgers != null) {
            jsonGenerator.writeFieldName("ledgers")
            jsonGenerator.writeStartArray()

            loyalty.ledgers?.let {
                for (loyaltyTransaction in it) {
                    // Null entries are skipped, so the written array can be shorter than the list.
                    if (loyaltyTransaction != null) {
                        loyaltyTransactionMapper.serialize(loyaltyTransaction, jsonGenerator, true)
                    }
                }
            }

            jsonGenerator.writeEndArray()
        }

        // pointBalance is a non-null Double, so it is always written, as 0.0 if the JSON never set
        // it.
        jsonGenerator.writeNumberField("pointBalance", loyalty.pointBalance)

        dateTimeTypeConverter.serialize(loyalty.pointBalanceAsOfDate, "pointBalanceAsOfDate", true, jsonGenerator)

        if (loyalty.primaryLedger != null) {
            // The field name is written first, and then the nested mapper writes the object's own
            // braces because it is called with true.
            jsonGenerator.writeFieldName("primaryLedger")
            loyaltyTransactionMapper.serialize(loyalty.primaryLedger, jsonGenerator, true)
        }

        // This Boolean is always written, as false when it was never set.
        jsonGenerator.writeBooleanField("profileShowProgressIndicatorEnabled", loyalty.profileShowProgressIndicatorEnabled)

        if (loyalty.profileSummaryDisplayFormat != null) {
            jsonGenerator.writeStringField("profileSummaryDisplayFormat", loyalty.profileSummaryDisplayFormat)
        }

        if (loyalty.publicId != null) {
            jsonGenerator.writeStringField("publicId", loyalty.publicId)
        }

        if (loyalty.referralLink != null) {
            jsonGenerator.writeStringField("referralLink", loyalty.referralLink)
        }

        if (loyalty.tier != null) {
            jsonGenerator.writeFieldName("tier")
            userTiersMapper.serialize(loyalty.tier, jsonGenerator, true)
        }

        if (loyalty.tierSummaryContent != null) {
            jsonGenerator.writeFieldName("tierSummaryContent")
            loyaltyContentDataMapper.serialize(loyalty.tierSummaryContent, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
