/*
 * Converts UnlockedReward objects to and from JSON for LoganSquare, following the same parse,
 * parseField and serialize pattern. Scalar keys are read straight from the parser. The currency
 * and the reward offer are delegated to mappers held in the companion object. On output, optional
 * values are left out when null.
 */
package com.ixverix.android.sdk.user.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.offer.Offer
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `UnlockedReward$$JsonObjectMapper` : JsonMapper<UnlockedReward>() {

    /**
     * Anything other than an object yields null. After each value is read, skipChildren skips
     * nested content that was left unread.
     */
    @Throws(IOException::class)
    public override fun parse(jsonParser: JsonParser): UnlockedReward? {
        val instance = UnlockedReward()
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
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: UnlockedReward, fieldName: String?, jsonParser: JsonParser) {
        // A scalar number is kept as its text, so 42 becomes "42".
        if ("conversionThresholdPublicId".equals(fieldName)) {
            // A JSON null or a non-scalar value keeps the empty default.
            instance.conversionThresholdPublicId = jsonParser.getValueAsString(null) ?: instance.conversionThresholdPublicId
        } else if ("cost".equals(fieldName)) {
            // A non-numeric cost reads as 0.0.
            instance.cost = jsonParser.valueAsDouble
        } else if ("currency".equals(fieldName)) {
            instance.currency = currencyMapper.parse(jsonParser)
        } else if ("nextRewardName".equals(fieldName)) {
            // Unlike the threshold id, a JSON null here stores null.
            instance.nextRewardName = jsonParser.getValueAsString(null)
        } else if ("reward".equals(fieldName)) {
            // The reward offer is parsed entirely by the Offer mapper.
            instance.reward = offerMapper.parse(jsonParser)
        }
    }

    /**
     * Cost is always written. Currency, nextRewardName and reward are left out when null, so
     * parsing the output leaves those values null.
     */
    @Throws(IOException::class)
    override fun serialize(reward: UnlockedReward, generator: JsonGenerator, writeObjectStartAndEnd: Boolean) {
        if (writeObjectStartAndEnd) {
            generator.writeStartObject()
        }
        if (reward.conversionThresholdPublicId != null) {
            generator.writeStringField("conversionThresholdPublicId", reward.conversionThresholdPublicId)
        }
        generator.writeNumberField("cost", reward.cost)
        if (reward.currency != null) {
            generator.writeFieldName("currency")
            currencyMapper.serialize(reward.currency, generator, true)
        }
        if (reward.nextRewardName != null) {
            generator.writeStringField("nextRewardName", reward.nextRewardName)
        }
        if (reward.reward != null) {
            generator.writeFieldName("reward")
            offerMapper.serialize(reward.reward, generator, true)
        }
        if (writeObjectStartAndEnd) {
            generator.writeEndObject()
        }
    }


    /**
     * The mappers are resolved once and shared across all instances.
     */
    companion object {

        private val offerMapper = LoganSquare.mapperFor(Offer::class.java)
        private val currencyMapper = LoganSquare.mapperFor(Currency::class.java)
    }



}
