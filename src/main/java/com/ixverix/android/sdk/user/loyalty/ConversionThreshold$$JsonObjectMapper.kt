/*
 * Converts ConversionThreshold objects to and from JSON for LoganSquare. parse checks that the
 * input is an object, then loops over its fields and passes each value to parseField, which
 * matches the JSON name and stores the value; unmatched names are ignored and their values
 * skipped. serialize writes the properties back under the same JSON names, handing the start and
 * end dates to the shared no-timezone date converter and the nested reward offer to the Offer
 * mapper. The names in parseField and serialize must be changed together when a field is added or
 * renamed.
 */
package com.ixverix.android.sdk.user.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.offer.Offer
import com.ixverix.android.sdk.converters.DateTimeNoTimezoneTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare locates this mapper by its class name.
class `ConversionThreshold$$JsonObjectMapper` : JsonMapper<ConversionThreshold>() {
    companion object {
        @JvmField
        protected val COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMENOTIMEZONETYPECONVERTER = DateTimeNoTimezoneTypeConverter()
        /**
         * Looked up once when the companion initializes, this mapper reads and writes the nested
         * rewardOffer object.
         */
        private val COM_CARDFREE_ANDROID_SDK_CART_OFFER_OFFER__JSONOBJECTMAPPER = LoganSquare.mapperFor<Offer>(Offer::class.java)
    }

    override fun parse(jp: JsonParser): ConversionThreshold? {
        var jpe = jp
        val instance = ConversionThreshold()
        // A fresh parser has no current token yet, so it is advanced once; a non-object value such
        // as a JSON null is then skipped and gives null.
        if (jpe.currentToken == null) {
            jpe.nextToken()
        }
        if (jpe.currentToken != JsonToken.START_OBJECT) {
            jpe.skipChildren()
            return null
        }
        while (jpe.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jpe.currentName
            jpe.nextToken()
            parseField(instance, fieldName, jpe)
            // Skips any object or array left over from the value, so nested data under an
            // unmatched name does not disturb the field loop.
            jpe.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ConversionThreshold?, fieldName: String?, jp: JsonParser) {
        // Several JSON names differ from the property names: the is-prefixed flags drop the
        // prefix, and currencyPublicId, publicId and rewardPublicId land in currencyId, id and
        // rewardId. Booleans and numbers use Jackson's lenient readers, so a value that cannot be
        // converted reads as false or 0.0 instead of failing.
        if ("allowVariablePointConversion".equals(fieldName)) {
            instance!!.allowVariablePointConversion = jp.valueAsBoolean
        } else if ("autoConvert".equals(fieldName)) {
            instance!!.autoConvert = jp.valueAsBoolean
        } else if ("checkinToken".equals(fieldName)) {
            instance!!.checkinToken = jp.getValueAsString(null)
        } else if ("cost".equals(fieldName)) {
            instance!!.cost = jp.valueAsDouble
        } else if ("currencyPublicId".equals(fieldName)) {
            instance!!.currencyId = jp.getValueAsString(null)
        } else if ("endDate".equals(fieldName)) {
            instance!!.endDate = COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMENOTIMEZONETYPECONVERTER.parse(jp)
        } else if ("publicId".equals(fieldName)) {
            instance!!.id = jp.getValueAsString(null)
        } else if ("isManuallyRunnable".equals(fieldName)) {
            instance!!.manuallyRunnable = jp.valueAsBoolean
        } else if ("isOfferBasedConversion".equals(fieldName)) {
            instance!!.offerBasedConversion = jp.valueAsBoolean
        } else if ("offerKeyToken".equals(fieldName)) {
            instance!!.offerKeyToken = jp.getValueAsString(null)
        } else if ("pointAwardAmount".equals(fieldName)) {
            instance!!.pointAwardAmount = jp.valueAsDouble
        } else if ("pointAwardCurrencyPublicId".equals(fieldName)) {
            instance!!.pointAwardCurrencyPublicId = jp.getValueAsString(null)
        } else if ("isPointBasedConversion".equals(fieldName)) {
            instance!!.pointBasedConversion = jp.valueAsBoolean
        } else if ("isRandomAwardConversion".equals(fieldName)) {
            instance!!.randomAwardConversion = jp.valueAsBoolean
        } else if ("rewardPublicId".equals(fieldName)) {
            instance!!.rewardId = jp.getValueAsString(null)
        } else if ("rewardOffer".equals(fieldName)) {
            // The whole nested offer object is handed to the Offer mapper.
            instance!!.rewardOffer = COM_CARDFREE_ANDROID_SDK_CART_OFFER_OFFER__JSONOBJECTMAPPER.parse(jp)
        } else if ("startDate".equals(fieldName)) {
            instance!!.startDate = COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMENOTIMEZONETYPECONVERTER.parse(jp)
        } else if ("isVariableDiscountAward".equals(fieldName)) {
            instance!!.variableDiscountAward = jp.valueAsBoolean
        } else if ("isVariablePointAward".equals(fieldName)) {
            instance!!.variablePointAward = jp.valueAsBoolean
        }
    }

    override fun serialize(instance: ConversionThreshold?, jgen: JsonGenerator?, writeStartAndEnd: Boolean) {
        // Passing false leaves out the surrounding braces so the fields can be merged into an
        // object the caller has already started.
        if (writeStartAndEnd) {
            jgen!!.writeStartObject()
        }
        // Booleans and numbers are always written, even at false or 0.0, while strings and the
        // offer are written only when non-null; the dates go to the converter, with true asking it
        // to write the field name as well.
        jgen!!.writeBooleanField("allowVariablePointConversion", instance!!.allowVariablePointConversion)
        jgen.writeBooleanField("autoConvert", instance.autoConvert)
        if (instance.checkinToken != null) {
            jgen.writeStringField("checkinToken", instance.checkinToken)
        }
        jgen.writeNumberField("cost", instance.cost)
        if (instance.currencyId != null) {
            jgen.writeStringField("currencyPublicId", instance.currencyId)
        }
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMENOTIMEZONETYPECONVERTER.serialize(instance.endDate, "endDate", true, jgen)
        if (instance.id != null) {
            jgen.writeStringField("publicId", instance.id)
        }
        jgen.writeBooleanField("isManuallyRunnable", instance.manuallyRunnable)
        jgen.writeBooleanField("isOfferBasedConversion", instance.offerBasedConversion)
        if (instance.offerKeyToken != null) {
            jgen.writeStringField("offerKeyToken", instance.offerKeyToken)
        }
        jgen.writeNumberField("pointAwardAmount", instance.pointAwardAmount)
        if (instance.pointAwardCurrencyPublicId != null) {
            jgen.writeStringField("pointAwardCurrencyPublicId", instance.pointAwardCurrencyPublicId)
        }
        jgen.writeBooleanField("isPointBasedConversion", instance.pointBasedConversion)
        jgen.writeBooleanField("isRandomAwardConversion", instance.randomAwardConversion)
        if (instance.rewardId != null) {
            jgen.writeStringField("rewardPublicId", instance.rewardId)
        }
        if (instance.rewardOffer != null) {
            // The field name goes first, and the Offer mapper is told to write its own braces,
            // giving a nested object under rewardOffer.
            jgen.writeFieldName("rewardOffer")
            COM_CARDFREE_ANDROID_SDK_CART_OFFER_OFFER__JSONOBJECTMAPPER.serialize(instance.rewardOffer, jgen, true)
        }
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMENOTIMEZONETYPECONVERTER.serialize(instance.startDate, "startDate", true, jgen)
        jgen.writeBooleanField("isVariableDiscountAward", instance.variableDiscountAward)
        jgen.writeBooleanField("isVariablePointAward", instance.variablePointAward)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
