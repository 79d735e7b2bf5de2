/*
 * Reads and writes Award objects as JSON through Jackson's streaming API for LoganSquare. parse
 * walks one JSON object field by field and hands each value to parseField. parseField fills
 * currency through the Currency mapper, and fills earnRulePublicId and pointsEarned directly; it
 * ignores other fields. serialize writes the same three fields and leaves out the two nullable
 * ones when they are null.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.user.loyalty.Currency
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class name suffix
class `Award$$JsonObjectMapper` : JsonMapper<Award>() {

    companion object {
        /**
         * The Currency mapper is looked up once and shared by every instance of this mapper.
         */
        private val COM_CARDFREE_ANDROID_SDK_USER_LOYALTY_CURRENCY__JSONOBJECTMAPPER: JsonMapper<Currency> = LoganSquare.mapperFor(Currency::class.java)
    }

    override fun parse(jp: JsonParser): Award? {
        val instance = Award()
        // At the very start of a stream no token is current yet, so the parser is moved to the
        // first token.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Any value other than an object, such as a JSON null or an array, is stepped over and
        // gives a null result.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // After parseField, this skips any nested object or array left unread, so the next
            // loop step lands on the following field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Award, fieldName: String?, jp: JsonParser) {
        if ("currency".equals(fieldName)) {
            instance.currency = COM_CARDFREE_ANDROID_SDK_USER_LOYALTY_CURRENCY__JSONOBJECTMAPPER.parse(jp)
        } else if ("earnRulePublicId".equals(fieldName)) {
            instance.earnRulePublicId = jp.getValueAsString(null)
        } else if ("pointsEarned".equals(fieldName)) {
            // Jackson's valueAsDouble returns 0.0 for values it cannot convert to a number.
            instance.pointsEarned = jp.valueAsDouble
        }
    }

    override fun serialize(`object`: Award, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.currency != null) {
            jgen.writeFieldName("currency")
            COM_CARDFREE_ANDROID_SDK_USER_LOYALTY_CURRENCY__JSONOBJECTMAPPER.serialize(`object`.currency, jgen, true)
        }
        if (`object`.earnRulePublicId != null) {
            jgen.writeStringField("earnRulePublicId", `object`.earnRulePublicId)
        }
        // Always written, because pointsEarned is a non-null Double that defaults to 0.0.
        jgen.writeNumberField("pointsEarned", `object`.pointsEarned)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
