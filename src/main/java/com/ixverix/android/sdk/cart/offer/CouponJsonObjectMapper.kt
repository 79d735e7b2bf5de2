/*
 * Converts Coupon objects to and from JSON through Jackson's streaming parser and generator. parse
 * walks the fields of one object and hands each value to parseField, then skips whatever
 * parseField left unread. serialize writes only the non-null properties. The JSON key
 * defaultImagePath maps to the imageUrl property in both directions.
 */
package com.ixverix.android.sdk.cart.offer

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

// LoganSquare resolves mappers by this class name.
class `Coupon$$JsonObjectMapper` : JsonMapper<Coupon>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Coupon? {
        val coupon = Coupon()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Anything other than an object, such as a JSON null or an array, yields null after its
        // contents are skipped.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val localName = parser.currentName
            parser.nextToken()
            parseField(coupon, localName, parser)
            // skipChildren steps over a nested object or array value that parseField did not
            // consume, so the loop resumes at the next field name; unknown keys are dropped this
            // way.
            parser.skipChildren()
        }
        return coupon
    }

    override fun parseField(coupon: Coupon, fieldName: String?, parser: JsonParser) {
        if ("channelDisplayName" == fieldName) {
            coupon.channelDisplayName = parser.getValueAsString(null)
        } else if ("channelName" == fieldName) {
            coupon.channelName = parser.getValueAsString(null)
        } else if ("defaultImagePath" == fieldName) {
            coupon.imageUrl = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(coupon: Coupon, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false, the braces are left to the caller, so these fields can
        // go into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (coupon.channelDisplayName != null) {
            generator.writeStringField("channelDisplayName", coupon.channelDisplayName)
        }
        if (coupon.channelName != null) {
            generator.writeStringField("channelName", coupon.channelName)
        }
        if (coupon.imageUrl != null) {
            generator.writeStringField("defaultImagePath" , coupon.imageUrl)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
