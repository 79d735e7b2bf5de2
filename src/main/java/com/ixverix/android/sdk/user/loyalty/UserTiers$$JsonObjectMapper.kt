/*
 * Converts UserTiers to and from JSON for LoganSquare. parse reads the object's keys and passes
 * each value to parseField. The current and next tiers are each handed to one shared LoyaltyTier
 * mapper, and serialize writes them back under the same keys.
 */
package com.ixverix.android.sdk.user.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `UserTiers$$JsonObjectMapper` : JsonMapper<UserTiers>() {
    /**
     * A non-object value yields null. For each key, the value is read and any unread nested
     * content is skipped, so the loop stays on key names.
     */
    @Throws(IOException::class)
    public override fun parse(jsonParser: JsonParser): UserTiers? {
        val instance = UserTiers()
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
    override fun parseField(instance: UserTiers, fieldName: String?, jsonParser: JsonParser) {
        // Both keys use the same tier mapper, so current and next share one JSON shape.
        if ("current".equals(fieldName)) {
            instance.current = loyaltyTierMapper.parse(jsonParser)
        } else if ("next".equals(fieldName)) {
            instance.next = loyaltyTierMapper.parse(jsonParser)
        }
    }

    /**
     * A null tier is left out rather than written as JSON null, and parsing the result gives null
     * again.
     */
    @Throws(IOException::class)
    override fun serialize(userTiers: UserTiers, gen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            gen.writeStartObject()
        }
        if (userTiers.current != null) {
            gen.writeFieldName("current")
            loyaltyTierMapper.serialize(userTiers.current, gen, true)
        }
        if (userTiers.next != null) {
            gen.writeFieldName("next")
            loyaltyTierMapper.serialize(userTiers.next, gen, true)
        }
        if (writeStartAndEnd) {
            gen.writeEndObject()
        }
    }

    /**
     * The tier mapper is resolved once and reused for both fields.
     */
    companion object {

        private val loyaltyTierMapper = LoganSquare.mapperFor(LoyaltyTier::class.java)
    }
}
