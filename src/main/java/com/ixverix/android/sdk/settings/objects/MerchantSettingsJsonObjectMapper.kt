/*
 * Converts MerchantSettings to and from JSON with a streaming Jackson parser and generator,
 * following the LoganSquare JsonMapper contract. parse walks one JSON object field by field and
 * hands each value to parseField, which matches the key and stores the value on the instance,
 * passing nested objects to mappers held in the companion object. serialize writes the same keys
 * back, so its output can be fed to parse; null properties are left out, while the two booleans
 * are always written.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MerchantSettings$$JsonObjectMapper` : JsonMapper<MerchantSettings>() {

    /**
     * Nested mappers are looked up once, when the companion is initialised, and shared by every
     * parse and serialize call.
     */
    companion object {

        private val merchantOptionsMapper = LoganSquare.mapperFor(MerchantOptions::class.java)

        private val realtimeMessagingDatabaseConfigMapper =
                LoganSquare.mapperFor(RealtimeMessagingDatabaseConfig::class.java)

        private val inAppMessageMapper = LoganSquare.mapperFor(InAppMessage::class.java)

        private val appSettingsMapper = LoganSquare.mapperFor(AppSettings::class.java)

        private val giftCardSettingsMapper = LoganSquare.mapperFor(GiftCardSettings::class.java)
    }

    override fun parse(parser: JsonParser): MerchantSettings? {
        val instance = MerchantSettings()
        // A parser that has not been read yet has no current token, so it is moved onto the first
        // one; a nested call already sits on its value and is not advanced.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Any value other than an object, such as a JSON null or an array, is skipped as a whole
        // and yields null rather than an empty MerchantSettings.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Steps from the field name onto its value, which is where parseField expects the
            // parser to be.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the value when it is an object or array that parseField did not consume, such
            // as an unknown key. After a scalar or a fully read list the parser is not on a start
            // token, so this does nothing and the next nextToken lands on the following field
            // name.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MerchantSettings?, fieldName: String?, parser: JsonParser?) {
        // Keys match exactly and case-sensitively; an unknown key changes nothing, and a repeated
        // key keeps its last value. Booleans use Jackson's value-as-boolean coercion, so 1 or
        // "true" give true and null gives false, while getValueAsString(null) turns a number such
        // as 5 into "5" and a JSON null into null.
        when {
            "allowLoginByPhoneNumber" == fieldName -> instance!!.allowLoginByPhoneNumber = parser!!.valueAsBoolean
            "appSettings" == fieldName -> instance!!.appSettings = appSettingsMapper.parse(parser)
            "baseUrl" == fieldName -> instance!!.baseUrl = parser!!.getValueAsString(null)
            "defaultStoreId" == fieldName -> instance!!.defaultStoreId = parser!!.getValueAsString(null)
            "externalDeviceMerchantToken" == fieldName -> instance!!.externalDeviceMerchantToken =
                    parser!!
                            .getValueAsString(null)
            "friendlyUriName" == fieldName -> instance!!.friendlyUriName = parser!!.getValueAsString(null)
            "giftCardConfiguration" == fieldName -> instance!!.giftCardConfiguration =
                    giftCardSettingsMapper.parse(parser)
            "hmacKey" == fieldName -> instance!!.hmacKey = parser!!.getValueAsString(null)
            "ignoreMenuDayPartSchedule" == fieldName -> instance!!.ignoreMenuDayPartSchedule = parser!!
                    .valueAsBoolean
            "inAppMessages" == fieldName -> {
                // A non-array value such as JSON null clears the list, while [] gives an empty
                // list rather than null.
                if (parser!!.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<InAppMessage>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        // Each nextToken puts the parser on an element, so the nested mapper
                        // starts on it; the loop stops on END_ARRAY, which the caller's
                        // skipChildren leaves alone.
                        collection.add(inAppMessageMapper.parse(parser))
                    }
                    instance!!.inAppMessages = collection
                } else {
                    instance!!.inAppMessages = null
                }
            }
            "menuImageBaseUrl" == fieldName -> instance!!.menuImageBaseUrl = parser!!.getValueAsString(null)
            "merchantId" == fieldName -> instance!!.merchantId = parser!!.getValueAsString(null)
            "merchantType" == fieldName -> instance!!.merchantType = parser!!.getValueAsString(null)
            "mobileNavBarItems" == fieldName -> {
                if (parser!!.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(parser.getValueAsString(null))
                    }
                    instance!!.mobileNavBarItems = collection
                } else {
                    instance!!.mobileNavBarItems = null
                }
            }
            "name" == fieldName -> instance!!.name = parser!!.getValueAsString(null)
            "options" == fieldName -> instance!!.options = merchantOptionsMapper.parse(parser)
            "patMerchantToken" == fieldName -> instance!!.patMerchantToken = parser!!.getValueAsString(null)
            "primarySignUpType" == fieldName -> instance!!.primarySignupType = parser!!.getValueAsString(null)
            "realtimeMessagingDatabaseConfiguration" == fieldName -> instance!!
                    .realtimeMessagingDatabaseConfigurations = realtimeMessagingDatabaseConfigMapper.parse(parser)
            "supportedThirdPartyLoginTypes" == fieldName -> {
                if (parser!!.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(parser.getValueAsString(null))
                    }
                    instance!!.supportedThirdPartyLoginTypes = collection
                } else {
                    instance!!.supportedThirdPartyLoginTypes = null
                }
            }
        }
    }

    override fun serialize(instance: MerchantSettings?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false only the fields are written, so a caller that has already
        // opened an object can add these fields to it. instance and generator must be non-null,
        // because the !! calls throw otherwise.
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        // Booleans are emitted even when false, so these two keys are always present; keys go out
        // in alphabetical order, though parse does not rely on order.
        generator!!.writeBooleanField("allowLoginByPhoneNumber", instance!!.allowLoginByPhoneNumber)
        if (instance.appSettings != null) {
            generator.writeFieldName("appSettings")
            // After writeFieldName the nested mapper writes its own braces, giving a complete
            // object as the field's value.
            appSettingsMapper.serialize(instance.appSettings, generator, true)
        }
        if (instance.baseUrl != null) {
            generator.writeStringField("baseUrl", instance.baseUrl)
        }
        if (instance.defaultStoreId != null) {
            generator.writeStringField("defaultStoreId", instance.defaultStoreId)
        }
        if (instance.externalDeviceMerchantToken != null) {
            generator.writeStringField("externalDeviceMerchantToken", instance.externalDeviceMerchantToken)
        }
        if (instance.friendlyUriName != null) {
            generator.writeStringField("friendlyUriName", instance.friendlyUriName)
        }
        if (instance.giftCardConfiguration != null) {
            generator.writeFieldName("giftCardConfiguration")
            giftCardSettingsMapper.serialize(instance.giftCardConfiguration, generator, true)
        }
        if (instance.hmacKey != null) {
            generator.writeStringField("hmacKey", instance.hmacKey)
        }
        generator.writeBooleanField("ignoreMenuDayPartSchedule", instance.ignoreMenuDayPartSchedule)
        if (instance.inAppMessages != null) {
            generator.writeFieldName("inAppMessages")
            generator.writeStartArray()
            val availableAds = instance.inAppMessages!!
            for (ad in availableAds) {
                // Null entries are dropped, so [a, null, b] is written as a two-element array. An
                // empty list is written as [] and reads back as an empty list.
                if (ad != null) {
                    inAppMessageMapper.serialize(ad, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (instance.menuImageBaseUrl != null) {
            generator.writeStringField("menuImageBaseUrl", instance.menuImageBaseUrl)
        }
        if (instance.merchantId != null) {
            generator.writeStringField("merchantId", instance.merchantId)
        }
        if (instance.merchantType != null) {
            generator.writeStringField("merchantType", instance.merchantType)
        }
        if (instance.mobileNavBarItems != null) {
            generator.writeFieldName("mobileNavBarItems")
            generator.writeStartArray()
            val navBarItems = instance.mobileNavBarItems!!
            for (navBarItem in navBarItems) {
                if (navBarItem != null) {
                    generator.writeString(navBarItem)
                }
            }
            generator.writeEndArray()
        }
        if (instance.name != null) {
            generator.writeStringField("name", instance.name)
        }
        if (instance.options != null) {
            generator.writeFieldName("options")
            merchantOptionsMapper.serialize(instance.options, generator, true)
        }
        if (instance.patMerchantToken != null) {
            generator.writeStringField("patMerchantToken", instance.patMerchantToken)
        }
        if (instance.primarySignupType != null) {
            // The key has a capital U, unlike the property, and matches the key parseField reads,
            // so the value round-trips.
            generator.writeStringField("primarySignUpType", instance.primarySignupType)
        }
        if (instance.realtimeMessagingDatabaseConfigurations != null) {
            // Written under the singular key that parseField reads, although the property name is
            // plural.
            generator.writeFieldName("realtimeMessagingDatabaseConfiguration")
            realtimeMessagingDatabaseConfigMapper.serialize(
                    instance.realtimeMessagingDatabaseConfigurations,
                    generator,
                    true
            )
        }
        if (instance.supportedThirdPartyLoginTypes != null) {
            generator.writeFieldName("supportedThirdPartyLoginTypes")
            generator.writeStartArray()
            val thirdPartyLoginTypes = instance.supportedThirdPartyLoginTypes!!
            for (thirdPartyLoginType in thirdPartyLoginTypes) {
                if (thirdPartyLoginType != null) {
                    generator.writeString(thirdPartyLoginType)
                }
            }
            generator.writeEndArray()
        }
        // Closes only the object this call opened.
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
