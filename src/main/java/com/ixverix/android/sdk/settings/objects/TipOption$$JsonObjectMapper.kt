/*
 * Maps TipOption to and from JSON, where some keys differ from the property names: isDefault fills
 * defaultTip and percentAmount fills tipValue. parse accepts one object and sends each field
 * through parseField. serialize always writes the boolean and both numbers, then writes the two
 * type strings only when they are present.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TipOption$$JsonObjectMapper` : JsonMapper<TipOption>() {

    override fun parse(jp: JsonParser): TipOption? {
        val instance = TipOption()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TipOption, fieldName: String?, jp: JsonParser) {
        if ("isDefault" == fieldName) {
            // valueAsBoolean yields false for anything not convertible to a boolean, so
            // "isDefault": null overrides the true default in TipOption.
            instance.defaultTip = jp.valueAsBoolean
        } else if ("dollarAmount" == fieldName) {
            // A string like "2.5" is converted to 2.5; a value that cannot be read as a number
            // becomes 0.0.
            instance.dollarAmount = jp.valueAsDouble
        } else if ("percentAmount" == fieldName) {
            instance.tipValue = jp.valueAsDouble
        } else if ("tippingMethodType" == fieldName) {
            instance.tippingMethodType = jp.getValueAsString(null)
        } else if ("tippingOptionType" == fieldName) {
            instance.tippingOptionType = jp.getValueAsString(null)
        }
    }

    override fun serialize(obj: TipOption, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // These three are primitives and never null, so they are written every time; an untouched
        // TipOption writes isDefault true, dollarAmount 0.0 and percentAmount 0.0.
        jgen.writeBooleanField("isDefault", obj.defaultTip)
        jgen.writeNumberField("dollarAmount", obj.dollarAmount)
        jgen.writeNumberField("percentAmount", obj.tipValue)
        if (obj.tippingMethodType != null) {
            jgen.writeStringField("tippingMethodType", obj.tippingMethodType)
        }
        if (obj.tippingOptionType != null) {
            jgen.writeStringField("tippingOptionType", obj.tippingOptionType)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }


}
