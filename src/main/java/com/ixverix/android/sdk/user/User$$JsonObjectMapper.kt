/*
 * Maps a User to and from JSON with Jackson's streaming parser and generator. parse walks one JSON
 * object and hands each key and value to parseField, which writes the value through User's
 * property setters. serialize writes the fields back, in a fixed order, under the same JSON keys.
 * Lists and dates go through shared converter instances, and nested objects go through mappers
 * looked up once in the companion object. User.toJsonObject reaches serialize through
 * LoganSquare.serialize.
 */
package com.ixverix.android.sdk.user

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.AccountListConverter
import com.ixverix.android.sdk.converters.AddressListConverter
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "<class>$$JsonObjectMapper" naming convention
class `User$$JsonObjectMapper` : JsonMapper<User>() {

    /**
     * Returns a new User filled from the object at the parser's position, or null when that value
     * is not an object. For example, {"email":"a@b","foo":{"x":1}} sets email, skips the whole
     * "foo" subtree, and stops at the outer END_OBJECT.
     */
    override fun parse(parser: JsonParser): User? {
        val instance = User()
        // A fresh parser has no current token yet, so the first nextToken moves it onto the
        // opening brace. A parser already inside a larger document keeps its position.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A scalar, array or JSON null in this position yields null. skipChildren moves past an
        // array so the caller's stream stays aligned.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token. The loop ends at the END_OBJECT that matches the
        // opening brace, because nested values are consumed or skipped inside the pass.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Moves from the key onto its value so that parseField reads the value, not the name.
            parser.nextToken()

            parseField(instance, fieldName, parser)
            // For an unknown key whose value is an object or array, this jumps to the matching end
            // token so the next nextToken lands on the following key. Nested mappers and
            // converters leave the parser on the value's end token, where this call has no effect.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys fall through the when and are ignored. Several JSON keys differ from the
     * property names: birthdayInfo fills birthday, isEnrolledInLoyalty fills enrolledInLoyalty,
     * preferences fills userPreferences, phoneNumberVerificationRequired fills
     * phoneVerificationRequired, and primarySmsNumberVerified fills primarySmsVerified.
     * Assignments run User's setters. For userName, email, firstName, lastName, primarySmsNumber
     * and zip, those setters ignore null or empty values and OR a bit into editBitMap when the
     * value changes. Jackson's getValueAsString(null) gives null for non-scalar values,
     * getValueAsBoolean gives false when it cannot convert, and getValueAsInt gives 0 when it
     * cannot convert.
     */
    override fun parseField(instance: User, fieldName: String, parser: JsonParser) {
        when (fieldName) {
            "accountCreationType" -> instance.accountCreationType = parser.getValueAsString(null)
            "accountId" -> instance.accountId = parser.getValueAsString(null)
            "accountStatus" -> instance.accountStatus = parser.getValueAsString(null)
            "addresses" -> instance.addresses = COM_CARDFREE_ANDROID_SDK_CONVERTERS_ADDRESSLISTCONVERTER.parse(parser)
            "allowInStoreOfferRedemption" -> instance.allowInStoreOfferRedemption = parser.getValueAsBoolean()
            "allowOfferRedemption" -> instance.allowOfferRedemption = parser.getValueAsBoolean()
            "birthdayInfo" -> instance.birthday = COM_CARDFREE_ANDROID_SDK_USER_BIRTHDAY__JSONOBJECTMAPPER.parse(parser)
            "connectedAccounts" -> instance.connectedAccounts = COM_CARDFREE_ANDROID_SDK_CONVERTERS_ACCOUNTLISTCONVERTER.parse(parser)
            "defaultPaymentTypeCode" -> instance.defaultPaymentTypeCode = parser.getValueAsString(null)
            "email" -> instance.email = parser.getValueAsString(null)
            "emailVerificationRequired" -> instance.emailVerificationRequired = parser.getValueAsBoolean()
            "emailVerified" -> instance.emailVerified = parser.getValueAsBoolean()
            "isEnrolledInLoyalty" -> instance.enrolledInLoyalty = parser.getValueAsBoolean()
            "firstName" -> instance.firstName = parser.getValueAsString(null)
            "gender" -> instance.gender = parser.getValueAsString(null)
            "lastModified" -> instance.lastModified = COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.parse(parser)
            "lastName" -> instance.lastName = parser.getValueAsString(null)
            "masterAccountId" -> instance.masterAccountId = parser.getValueAsString(null)
            "merchantId" -> instance.merchantId = parser.getValueAsString(null)
            "notificationPreferences" -> instance.notificationPreferences = COM_CARDFREE_ANDROID_SDK_USER_NOTIFICATIONPREFERENCES__JSONOBJECTMAPPER.parse(parser)
            "pendingPhoneNumber" -> instance.pendingPhoneNumber = parser.getValueAsString(null)
            "phoneNumber" -> instance.phoneNumber = parser.getValueAsString(null)
            "phoneNumberVerificationRequired" -> instance.phoneVerificationRequired = parser.getValueAsBoolean()
            "primarySmsNumber" -> instance.primarySmsNumber = parser.getValueAsString(null)
            "primarySmsNumberVerified" -> instance.primarySmsVerified = parser.getValueAsBoolean()
            "registrationDate" -> instance.registrationDate = COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.parse(parser)
            "shadowAccountId" -> instance.shadowAccountId = parser.getValueAsString(null)
            "smsVerificationRequired" -> instance.smsVerificationRequired = parser.getValueAsBoolean()
            "unreadInboxMessageCount" -> instance.unreadInboxMessageCount = parser.getValueAsInt()
            "userName" -> instance.userName = parser.getValueAsString(null)
            "preferences" -> instance.userPreferences = COM_CARDFREE_ANDROID_SDK_USER_USERPREFERENCES__JSONOBJECTMAPPER.parse(parser)
            "usesThirdPartyAuthentication" -> instance.usesThirdPartyAuthentication = parser.getValueAsBoolean()
            "versionOfTermsLastAccepted" -> instance.versionOfTermsLastAccepted = parser.getValueAsString(null)
            "zip" -> instance.zip = parser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it has already opened. Nullable strings and nested objects are left out when null.
     * Every Boolean field and the inbox count are always written.
     */
    override fun serialize(`object`: User, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.accountCreationType != null) {
            generator.writeStringField("accountCreationType", `object`.accountCreationType)
        }
        if (`object`.accountId != null) {
            generator.writeStringField("accountId", `object`.accountId)
        }
        if (`object`.accountStatus != null) {
            generator.writeStringField("accountStatus", `object`.accountStatus)
        }
        // The converter takes the key and true, so it writes the field name itself. Nested
        // mappers, by contrast, need writeFieldName first.
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_ADDRESSLISTCONVERTER.serialize(`object`.addresses, "addresses", true, generator)
        generator.writeBooleanField("allowInStoreOfferRedemption", `object`.allowInStoreOfferRedemption)
        generator.writeBooleanField("allowOfferRedemption", `object`.allowOfferRedemption)
        if (`object`.birthday != null) {
            // The name goes first because the nested mapper is called with writeStartAndEnd true
            // and writes only the braced object.
            generator.writeFieldName("birthdayInfo")
            COM_CARDFREE_ANDROID_SDK_USER_BIRTHDAY__JSONOBJECTMAPPER.serialize(`object`.birthday, generator, true)
        }
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_ACCOUNTLISTCONVERTER.serialize(`object`.connectedAccounts, "connectedAccounts", true, generator)
        if (`object`.defaultPaymentTypeCode != null) {
            generator.writeStringField("defaultPaymentTypeCode", `object`.defaultPaymentTypeCode)
        }
        if (`object`.email != null) {
            generator.writeStringField("email", `object`.email)
        }
        generator.writeBooleanField("emailVerificationRequired", `object`.emailVerificationRequired)
        generator.writeBooleanField("emailVerified", `object`.emailVerified)
        generator.writeBooleanField("isEnrolledInLoyalty", `object`.enrolledInLoyalty)
        if (`object`.firstName != null) {
            generator.writeStringField("firstName", `object`.firstName)
        }
        if (`object`.gender != null) {
            generator.writeStringField("gender", `object`.gender)
        }
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.serialize(`object`.lastModified, "lastModified", true, generator)
        if (`object`.lastName != null) {
            generator.writeStringField("lastName", `object`.lastName)
        }
        if (`object`.masterAccountId != null) {
            generator.writeStringField("masterAccountId", `object`.masterAccountId)
        }
        if (`object`.merchantId != null) {
            generator.writeStringField("merchantId", `object`.merchantId)
        }
        if (`object`.notificationPreferences != null) {
            generator.writeFieldName("notificationPreferences")
            COM_CARDFREE_ANDROID_SDK_USER_NOTIFICATIONPREFERENCES__JSONOBJECTMAPPER.serialize(`object`.notificationPreferences, generator, true)
        }
        if (`object`.pendingPhoneNumber != null) {
            generator.writeStringField("pendingPhoneNumber", `object`.pendingPhoneNumber)
        }
        if (`object`.phoneNumber != null) {
            generator.writeStringField("phoneNumber", `object`.phoneNumber)
        }
        generator.writeBooleanField("phoneNumberVerificationRequired", `object`.phoneVerificationRequired)
        if (`object`.primarySmsNumber != null) {
            generator.writeStringField("primarySmsNumber", `object`.primarySmsNumber)
        }
        generator.writeBooleanField("primarySmsNumberVerified", `object`.primarySmsVerified)
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.serialize(`object`.registrationDate, "registrationDate", true, generator)
        if (`object`.shadowAccountId != null) {
            generator.writeStringField("shadowAccountId", `object`.shadowAccountId)
        }
        generator.writeBooleanField("smsVerificationRequired", `object`.smsVerificationRequired)
        // Written as a JSON number even when it is 0, its initial value in User.
        generator.writeNumberField("unreadInboxMessageCount", `object`.unreadInboxMessageCount)
        if (`object`.userName != null) {
            generator.writeStringField("userName", `object`.userName)
        }
        if (`object`.userPreferences != null) {
            // Written under "preferences", the same key parseField reads, so a serialized User
            // parses back into userPreferences.
            generator.writeFieldName("preferences")
            COM_CARDFREE_ANDROID_SDK_USER_USERPREFERENCES__JSONOBJECTMAPPER.serialize(`object`.userPreferences, generator, true)
        }
        generator.writeBooleanField("usesThirdPartyAuthentication", `object`.usesThirdPartyAuthentication)
        if (`object`.versionOfTermsLastAccepted != null) {
            generator.writeStringField("versionOfTermsLastAccepted", `object`.versionOfTermsLastAccepted)
        }
        if (`object`.zip != null) {
            generator.writeStringField("zip", `object`.zip)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * These converters and mappers belong to the class, so every mapper instance and every parse
     * or serialize call shares them.
     */
    companion object {
        protected val COM_CARDFREE_ANDROID_SDK_CONVERTERS_ADDRESSLISTCONVERTER = AddressListConverter()
        protected val COM_CARDFREE_ANDROID_SDK_CONVERTERS_ACCOUNTLISTCONVERTER = AccountListConverter()
        protected val COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER = DateTimeTypeConverter()
        /**
         * LoganSquare.mapperFor returns the registered mapper for the class. Every nested read and
         * write of that type goes through it.
         */
        private val COM_CARDFREE_ANDROID_SDK_USER_NOTIFICATIONPREFERENCES__JSONOBJECTMAPPER = LoganSquare.mapperFor<NotificationPreferences>(NotificationPreferences::class.java)
        private val COM_CARDFREE_ANDROID_SDK_USER_BIRTHDAY__JSONOBJECTMAPPER = LoganSquare.mapperFor<Birthday>(Birthday::class.java)
        private val COM_CARDFREE_ANDROID_SDK_USER_USERPREFERENCES__JSONOBJECTMAPPER = LoganSquare.mapperFor<UserPreferences>(UserPreferences::class.java)
    }
}
