/*
 * Converts loyalty settings between JSON and LoyaltyOptions through LoganSquare's streaming
 * Jackson API. parse walks one JSON object token by token and hands each key to parseField, which
 * sets the matching property or ignores the key. Nested option objects go to the four mappers held
 * in the companion object. serialize writes the properties back, always emitting primitives and
 * omitting nullable strings and nested objects that are null.
 */
package com.ixverix.android.sdk.settings.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

// LoganSquare finds this mapper by its generated class name.
class `LoyaltyOptions$$JsonObjectMapper` : JsonMapper<LoyaltyOptions>() {

    /**
     * Returns null when the input is not an object, e.g. a JSON array or a literal null. The
     * parser is advanced first only when no token has been read yet, so the mapper works both at
     * the start of a stream and mid-stream inside a parent mapper.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): LoyaltyOptions? {
        val instance = LoyaltyOptions()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // skipChildren consumes a whole rejected array so the caller's parser ends past it; for a
        // scalar it does nothing.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token. A nested parse stops on its own END_OBJECT, so
        // this loop ends only at this object's closing token.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips an object or array value that parseField did not consume, such as one under an
            // unknown key, so the next nextToken lands on a field name; after a scalar or a fully
            // parsed nested object it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Called with the parser on the value token. Keys match exactly and case-sensitively. An
     * unknown key changes nothing, so the property keeps its LoyaltyOptions default, and a
     * repeated key overwrites, so the last one wins.
     */
    @Throws(IOException::class)
    override fun parseField(instance: LoyaltyOptions, fieldName: String?, parser: JsonParser) {
        if ("birthdayAwardNotificationDaysAhead" == fieldName) {
            // valueAsInt falls back to 0 for a value it cannot convert, e.g. JSON null or an
            // object.
            instance.birthdayAwardNotificationDaysAhead = parser.valueAsInt
            return
        }
        if ("cfLoyaltyEnabled" == fieldName) {
            // valueAsBoolean gives false for tokens it cannot coerce, so a JSON null here reads as
            // disabled.
            instance.cfLoyaltyEnabled = parser.valueAsBoolean
            return
        }
        if ("hasSignUpOffer" == fieldName) {
            instance.hasSignUpOffer = parser.valueAsBoolean
            return
        }
        if ("inStoreLoyaltyOptions" == fieldName) {
            // The nested mapper returns null for a non-object value such as JSON null.
            instance.inStoreLoyaltyOptions = inStoreLoyaltyOptionsMapper.parse(parser)
            return
        }
        if ("loyaltyCardCheckInEnabled" == fieldName) {
            instance.loyaltyCardCheckInEnabled = parser.valueAsBoolean
            return
        }
        if ("loyaltyCheckInEnabled" == fieldName) {
            instance.loyaltyCheckInEnabled = parser.valueAsBoolean
            return
        }
        if ("loyaltyEnabled" == fieldName) {
            instance.loyaltyEnabled = parser.valueAsBoolean
            return
        }
        if ("loyaltyMobileHomeScreenCardEnabled" == fieldName) {
            instance.loyaltyMobileHomeScreenCardEnabled = parser.valueAsBoolean
            return
        }
        if ("loyaltyPopupOnSignInEnabled" == fieldName) {
            instance.loyaltyPopupOnSignInEnabled = parser.valueAsBoolean
            return
        }
        if ("loyaltyReceiptScanningEnabled" == fieldName) {
            instance.loyaltyReceiptScanningEnabled = parser.valueAsBoolean
            return
        }
        if ("loyaltyShowLockedRewardsEnabled" == fieldName) {
            // This flag defaults to true in LoyaltyOptions, so only a present key can turn it off;
            // a present JSON null also reads as false.
            instance.loyaltyShowLockedRewardsEnabled = parser.valueAsBoolean
            return
        }
        if ("loyaltyShowProgressIndicatorEnabled" == fieldName) {
            instance.loyaltyShowProgressIndicatorEnabled = parser.valueAsBoolean
            return
        }
        if ("loyaltySsoUsernameType" == fieldName) {
            // With null as the default, a JSON null or non-scalar value leaves the property null,
            // and serialize then omits it.
            instance.loyaltySsoUsernameType = parser.getValueAsString(null)
            return
        }
        if ("memberActivityUIEnabled" == fieldName) {
            instance.memberActivityUIEnabled = parser.valueAsBoolean
            return
        }
        if ("orderAheadEnabled" == fieldName) {
            instance.orderAheadEnabled = parser.valueAsBoolean
            return
        }
        if ("payAtTableAuthenticationType" == fieldName) {
            instance.payAtTableAuthenticationType = parser.getValueAsString(null)
            return
        }
        if ("payAtTableEnabled" == fieldName) {
            instance.payAtTableEnabled = parser.valueAsBoolean
            return
        }
        if ("pointConversionOptions" == fieldName) {
            instance.pointConversionOptions = pointConversionOptionsMapper.parse(parser)
            return
        }
        if ("pointsDisplayOptions" == fieldName) {
            instance.pointsDisplayOptions = pointsDisplayOptionsMapper.parse(parser)
            return
        }
        if ("publicEnrollmentEnabled" == fieldName) {
            instance.publicEnrollmentEnabled = parser.valueAsBoolean
            return
        }
        if ("referralOptions" == fieldName) {
            instance.referralOptions = referralOptionsMapper.parse(parser)
            return
        }
        // The JSON key has an is prefix that the property lacks; serialize writes the same key
        // back.
        if ("isStoreSpecificLoyalty" == fieldName) {
            instance.storeSpecificLoyalty = parser.valueAsBoolean
            return
        }
        if ("supportsLoyaltySso" == fieldName) {
            instance.supportsLoyaltySso = parser.valueAsBoolean
            return
        }
        if ("supportsNonEnrolleeLoyaltyFeatures" == fieldName) {
            instance.supportsNonEnrolleeLoyaltyFeatures = parser.valueAsBoolean
        }
    }

    /**
     * With writeStartAndEnd false, fields go into an object the caller has already opened. The
     * nested mappers are always called with true, so each writes its own braces after its field
     * name.
     */
    @Throws(IOException::class)
    override fun serialize(
        `object`: LoyaltyOptions,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Int and Boolean properties are written unconditionally, so a default 0 or false looks
        // the same in output as one read from JSON.
        generator.writeNumberField(
            "birthdayAwardNotificationDaysAhead",
            `object`.birthdayAwardNotificationDaysAhead
        )
        generator.writeBooleanField("cfLoyaltyEnabled", `object`.cfLoyaltyEnabled)
        generator.writeBooleanField("hasSignUpOffer", `object`.hasSignUpOffer)
        // Null nested objects and strings are left out rather than written as JSON null; parsing
        // that output leaves them null again.
        if (`object`.inStoreLoyaltyOptions != null) {
            generator.writeFieldName("inStoreLoyaltyOptions")
            inStoreLoyaltyOptionsMapper.serialize(
                `object`.inStoreLoyaltyOptions,
                generator,
                true
            )
        }
        generator.writeBooleanField("loyaltyCardCheckInEnabled", `object`.loyaltyCardCheckInEnabled)
        generator.writeBooleanField("loyaltyCheckInEnabled", `object`.loyaltyCheckInEnabled)
        generator.writeBooleanField("loyaltyEnabled", `object`.loyaltyEnabled)
        generator.writeBooleanField(
            "loyaltyMobileHomeScreenCardEnabled",
            `object`.loyaltyMobileHomeScreenCardEnabled
        )
        generator.writeBooleanField(
            "loyaltyPopupOnSignInEnabled",
            `object`.loyaltyPopupOnSignInEnabled
        )
        generator.writeBooleanField(
            "loyaltyReceiptScanningEnabled",
            `object`.loyaltyReceiptScanningEnabled
        )
        generator.writeBooleanField(
            "loyaltyShowLockedRewardsEnabled",
            `object`.loyaltyShowLockedRewardsEnabled
        )
        generator.writeBooleanField(
            "loyaltyShowProgressIndicatorEnabled",
            `object`.loyaltyShowProgressIndicatorEnabled
        )
        if (`object`.loyaltySsoUsernameType != null) {
            generator.writeStringField("loyaltySsoUsernameType", `object`.loyaltySsoUsernameType)
        }
        generator.writeBooleanField("memberActivityUIEnabled", `object`.memberActivityUIEnabled)
        generator.writeBooleanField("orderAheadEnabled", `object`.orderAheadEnabled)
        if (`object`.payAtTableAuthenticationType != null) {
            generator.writeStringField(
                "payAtTableAuthenticationType",
                `object`.payAtTableAuthenticationType
            )
        }
        generator.writeBooleanField("payAtTableEnabled", `object`.payAtTableEnabled)
        if (`object`.pointConversionOptions != null) {
            generator.writeFieldName("pointConversionOptions")
            pointConversionOptionsMapper.serialize(
                `object`.pointConversionOptions,
                generator,
                true
            )
        }
        if (`object`.pointsDisplayOptions != null) {
            generator.writeFieldName("pointsDisplayOptions")
            pointsDisplayOptionsMapper.serialize(`object`.pointsDisplayOptions, generator, true)
        }
        generator.writeBooleanField("publicEnrollmentEnabled", `object`.publicEnrollmentEnabled)
        if (`object`.referralOptions != null) {
            generator.writeFieldName("referralOptions")
            referralOptionsMapper.serialize(`object`.referralOptions, generator, true)
        }
        generator.writeBooleanField("isStoreSpecificLoyalty", `object`.storeSpecificLoyalty)
        generator.writeBooleanField("supportsLoyaltySso", `object`.supportsLoyaltySso)
        generator.writeBooleanField(
            "supportsNonEnrolleeLoyaltyFeatures",
            `object`.supportsNonEnrolleeLoyaltyFeatures
        )
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * Nested-type mappers are looked up once when this class is initialised and shared by every
     * parse and serialize call.
     */
    companion object {
        private val pointsDisplayOptionsMapper: JsonMapper<PointsDisplayOptions> =
            LoganSquare.mapperFor(PointsDisplayOptions::class.java)
        private val inStoreLoyaltyOptionsMapper: JsonMapper<InStoreLoyaltyOptions> =
            LoganSquare.mapperFor(InStoreLoyaltyOptions::class.java)
        private val pointConversionOptionsMapper: JsonMapper<PointConversionOptions> =
            LoganSquare.mapperFor(PointConversionOptions::class.java)
        private val referralOptionsMapper: JsonMapper<ReferralOptions> =
            LoganSquare.mapperFor(ReferralOptions::class.java)
    }
}
