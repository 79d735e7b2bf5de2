/*
 * Reads and writes LoyaltyEngagementData as JSON through Jackson's streaming parser and generator,
 * in the form LoganSquare calls its mappers. parse walks the fields of one object and hands each
 * to parseField, which fills the matching property and ignores unknown names. List elements go to
 * the shared mappers for Award, PointConversion and UnlockedReward. serialize writes the same five
 * fields in a fixed order and omits any that are null.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.user.loyalty.UnlockedReward
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `LoyaltyEngagementData$$JsonObjectMapper` : JsonMapper<LoyaltyEngagementData>() {
    /**
     * Looked up once, when the companion initializes, and reused for every element. LoganSquare
     * must be able to supply mappers for these three classes at that point.
     */
    companion object {
        private val COM_CARDFREE_ANDROID_SDK_CART_ORDER_AWARD__JSONOBJECTMAPPER = LoganSquare.mapperFor(Award::class.java)
        private val COM_CARDFREE_ANDROID_SDK_CART_ORDER_POINTCONVERSION__JSONOBJECTMAPPER = LoganSquare.mapperFor(PointConversion::class.java)
        private val COM_CARDFREE_ANDROID_SDK_USER_LOYALTY_UNLOCKEDREWARD__JSONOBJECTMAPPER = LoganSquare.mapperFor(UnlockedReward::class.java)
    }

    /**
     * Works on a fresh parser, by first advancing to its first token, and on one already
     * positioned on a value. Any value that is not an object, such as an array or JSON null, is
     * skipped and yields null instead of an instance.
     */
    override fun parse(parser: JsonParser): LoyaltyEngagementData? {
        val instance = LoyaltyEngagementData()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            // parseField receives the parser on the field's value. skipChildren then skips any
            // object or array left unread, such as an unknown field's value. It does nothing after
            // a scalar or after an array parseField consumed, since the token is then END_ARRAY.
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: LoyaltyEngagementData, fieldName: String?, parser: JsonParser) {
        // A list field given anything but an array, including JSON null, is set to null, while an
        // empty array gives an empty list. Each element is added exactly as the element mapper
        // returns it.
        if ("awards" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<Award>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val item_element = COM_CARDFREE_ANDROID_SDK_CART_ORDER_AWARD__JSONOBJECTMAPPER.parse(parser)
                    collection.add(item_element)
                }
                instance.awards = collection
            } else {
                instance.awards = null
            }
        } else if ("id" == fieldName) {
            // getValueAsString(null) returns the text of a string, number or boolean, and null for
            // JSON null, an object or an array. For example, "id": 7 becomes "7".
            instance.id = parser.getValueAsString(null)
        } else if ("loyaltyAwardDisplayFormat" == fieldName) {
            instance.loyaltyAwardDisplayFormat = parser.getValueAsString(null)
        } else if ("pointConversions" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<PointConversion>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val item_element = COM_CARDFREE_ANDROID_SDK_CART_ORDER_POINTCONVERSION__JSONOBJECTMAPPER.parse(parser)
                    collection.add(item_element)
                }
                instance.pointConversions = collection
            } else {
                instance.pointConversions = null
            }
        } else if ("unlockedRewards" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<UnlockedReward>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val item_element = COM_CARDFREE_ANDROID_SDK_USER_LOYALTY_UNLOCKEDREWARD__JSONOBJECTMAPPER.parse(parser)
                    collection.add(item_element)
                }
                instance.unlockedRewards = collection
            } else {
                instance.unlockedRewards = null
            }
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it opened itself. Null properties are left out entirely, so parsing the output
     * back leaves them at their null defaults.
     */
    override fun serialize(`object`: LoyaltyEngagementData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()

        if (`object`.awards != null) {
            jsonGenerator.writeFieldName("awards")
            jsonGenerator.writeStartArray()

            // The loop variable shadows the parameter, so inside the loop `object` is the list
            // element. Null elements are skipped: [a, null, b] is written as a two-element array.
            for (`object` in `object`.awards!!) {
                if (`object` != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_ORDER_AWARD__JSONOBJECTMAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }

        if (`object`.loyaltyAwardDisplayFormat != null) {
            jsonGenerator.writeStringField("loyaltyAwardDisplayFormat", `object`.loyaltyAwardDisplayFormat)
        }

        if (`object`.pointConversions != null) {
            jsonGenerator.writeFieldName("pointConversions")
            jsonGenerator.writeStartArray()

            for (`object` in `object`.pointConversions!!) {
                if (`object` != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_ORDER_POINTCONVERSION__JSONOBJECTMAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.unlockedRewards != null) {
            jsonGenerator.writeFieldName("unlockedRewards")
            jsonGenerator.writeStartArray()

            for (`object` in `object`.unlockedRewards!!) {
                if (`object` != null) {
                    COM_CARDFREE_ANDROID_SDK_USER_LOYALTY_UNLOCKEDREWARD__JSONOBJECTMAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
