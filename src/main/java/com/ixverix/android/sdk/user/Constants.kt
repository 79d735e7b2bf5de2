/*
 * Collects string constants for user API requests: URL path segments that begin with a slash,
 * ready-made query fragments, and JSON attribute names. Path pieces are concatenated into request
 * URLs, and attribute names serve as keys in JSON bodies and responses, as the Account mapper and
 * FacebookData do with the connected-account keys.
 */
package com.ixverix.android.sdk.user

object Constants {
    // request delimiters
    const val DELIM = "&"
    /**
     * Query strings are built as path + FIRST_ARG + key + EQUALS + value, with DELIM before each
     * further pair, e.g. "/users?pageSize=10&currentPage=2".
     */
    const val FIRST_ARG = "?"
    const val EQUALS = "="
    // api endpoints
    const val ME = "/me"
    /**
     * Path segments from here to USER_AVAILABILITY each start with a slash, so they can be
     * appended directly onto a base or parent path.
     */
    const val LOCALE = "/locale"
    const val EMAIL_OPTIN = "/email-opt-in"
    const val PHONE = "/phone"
    /**
     * PASSWORD_ENDPOINT is the path segment, while PASSWORD further down is the body key.
     */
    const val PASSWORD_ENDPOINT = "/password"
    const val PASSWORD_RESET = "/password-reset"
    const val RESET_ENDPOINT = "/reset"
    const val RESEND = "/resend"
    const val NOTIFICATIONS = "/notifications"
    const val EMAIL_VERIFICATION = "/email-verification"
    const val INBOX = "/inbox"
    const val ACCOUNT = "/account"
    const val USERS = "/users"
    const val ADDRESS = "/address"
    const val STATUS = "/status"
    const val PROCESSES = "/processes"
    const val CONNECTED_ACCOUNTS_URL = "/connected-accounts"
    const val USER_AVAILABILITY = "/user-availability"
    // api attribute names
    const val DEVICE = "device"
    const val PUSH = "push"
    const val SMS = "sms"
    const val EMAIL_OPT_IN = "emailOptIn"
    const val USER_NAME = "userName"
    const val PASSWORD = "password"
    const val DEFAULT_PAYMENT_TYPE_CODE = "defaultPaymentTypeCode"
    /**
     * DELETE and READ map to keys with an "is" prefix, unlike their constant names.
     */
    const val DELETE = "isDeleted"
    const val READ = "isRead"
    const val IS_ENROLLED_IN_LOYALTY = "isEnrolledInLoyalty"
    const val TOKEN = "token"
    const val TOKEN_EXPIRES = "tokenExpires"
    const val PENDING_PHONE_NUMBER = "pendingPhoneNumber"
    const val PHONE_NUMBER = "phoneNumber"
    const val PASSWORD_UPDATE_NEW_PASSWORD = "newPassword"
    /**
     * The update body pairs newPassword with oldPassword; the CURR constant maps to the old key.
     */
    const val PASSWORD_UPDATE_CURR_PASSWORD = "oldPassword"
    /**
     * MESSAGES is a path segment even though it sits among attribute names.
     */
    const val MESSAGES = "/messages"
    /**
     * Because CHECK_EXTERNAL_USER already starts with DELIM, it can only follow an existing query
     * argument and never start one.
     */
    const val CHECK_EXTERNAL_USER = "&checkExternalUser=true"
    /**
     * VALIDATE_ONLY, USERNAME_ME and EMAIL_EQUALS start with FIRST_ARG, so each must open the
     * query string, and anything after it needs DELIM.
     */
    const val VALIDATE_ONLY = "?validationOnly=true"
    const val USERNAME_ME = "?username=me"
    const val LAST_MODIFIED = "lastModified"
    const val PAGE_SIZE = "pageSize"
    const val CURRENT_PAGE = "currentPage"
    const val EMAIL = "email"
    /**
     * Because the key already ends in EQUALS, the address is appended directly, e.g. "?email=" +
     * value.
     */
    const val EMAIL_EQUALS = "?email="
    const val GENDER = "gender"
    const val POSTAL_CODE = "postalCode"
    /**
     * POSTAL_CODE and ZIPCODE are different keys, and ADDRESS_POSTAL_CODE below has the same value
     * as POSTAL_CODE.
     */
    const val ZIPCODE = "zip"
    /**
     * BIRTHDAY and BIRTHDAY_INFO have the same value, so both name the same JSON key.
     */
    const val BIRTHDAY = "birthdayInfo"
    const val FAVORITE_STORE_ID = "favoriteStoreId"
    const val PREFERENCES = "preferences"
    const val LAST_NAME = "lastName"
    const val FIRST_NAME = "firstName"
    const val USER_LOCALE = "locale"
    const val ACCOUNT_ID = "accountId"
    const val SHADOW_ACCOUNT_ID = "shadowAccountId"
    const val REFERRAL_CODE = "referredByCode"
    const val FACEBOOK_ID = "facebookId"
    const val VERSION_OF_TERMS_LAST_ACCEPTED = "versionOfTermsLastAccepted"
    const val ALLOW_OFFER_REDEMPTION = "allowOfferRedemption"
    const val ALLOW_IN_STORE_OFFER_REDEMPTION = "allowInStoreOfferRedemption"
    const val MASTER_ACCOUNT_ID = "masterAccountId"
    const val REQUEST_ACCOUNT_DELETION = "/request-account-deletion"
    const val ENROLL_IN_LOYALTY = "enrollInLoyalty"
    const val ADDRESSES = "addresses"
    const val BIRTHDAY_INFO = "birthdayInfo"
    const val BIRTHDAY_DAY = "day"
    const val BIRTHDAY_UPDATE_DD = "updateDD"
    const val BIRTHDAY_MONTH = "month"
    const val BIRTHDAY_YEAR = "year"
    const val ADDRESS_IS_ACTIVE = "isActive"
    const val ADDRESS_LINE_1 = "line1"
    const val ADDRESS_LINE_2 = "line2"
    const val ADDRESS_CITY = "city"
    const val ADDRESS_STATE = "state"
    const val ADDRESS_POSTAL_CODE = "postalCode"
    /**
     * ADDRESS_ID is the generic key "id", which is not specific to addresses.
     */
    const val ADDRESS_ID = "id"
    const val ADDRESS_TYPE = "type"
    // Verifying Email
    const val EMAIL_VERIFIED = "emailVerified"
    const val EMAIL_VERIFICATION_REQUIRED = "emailVerificationRequired"
    // Verifying Phone
    const val SMS_VERIFICATION_REQUIRED = "smsVerificationRequired"
    const val PHONE_VERIFICATION_REQUIRED = "phoneNumberVerificationRequired"
    // Third Party Authentication
    const val THIRD_PARTY_AUTH = "usesThirdPartyAuthentication"
    // Gift Card Registration
    const val GIFT_CARD_REGISTRATION = "giftCardRegistration"
    const val GIFT_CARD_REGISTRATION_REQUIRED = "giftCardRegistrationRequired"
    // Password Reset
    const val PASSWORD_RESET_USER_NAME = "emailAddress"
    // Register Account + User for Gift Card without Registration
    const val NEW_CARD = "newCard"
    const val NEW_CARD_SET_AS_DEFAULT_GIFT_CARD = "setAsUserDefaultGiftCard"
    const val NEW_CARD_CURRENCY_CODE = "currencyCode"
    const val NEW_CARD_AMOUNT = "amount"
    /**
     * PROVISION_WITH_FUNDS starts with a capital letter, unlike its neighbors, and JSON keys are
     * case-sensitive.
     */
    const val PROVISION_WITH_FUNDS = "ProvisionWithFunds"
    const val CARD_DESIGN_ID = "cardDesignId"
    const val CUSTOM_SUPPLIED_USER_DESIGN = "customSuppliedUserDesign"
    const val CUSTOM_SUPPLIED_USER_DESIGN_IMAGE_NAME = "customSuppliedUserDesignImageName"
    const val NEW_CARD_LOAD_AMOUNT = "loadAmount"
    // Registration
    const val COUNTRY_CODE = "countryCode"
    const val COUNTRY_SUB_CODE = "countrySubdivisionCode"
    const val REGISTRATION_DATE = "registrationDate"
    const val ACCOUNT_STATUS = "accountStatus"
    const val ACCOUNT_CREATION_TYPE = "accountCreationType"
    const val REGISTRATION_REQUEST_TYPE = "registrationRequestType"
    const val PRIMARY_SMS_NUMBER = "primarySmsNumber"
    const val PRIMARY_SMS_VERIFIED = "primarySmsNumberVerified"

    // Checkout Details
    const val CHECKOUT_DETAILS = "checkoutDetails"
    const val CARD_AUTO_RELOAD_SETTINGS = "giftCardAutoReloadSettings"
    const val USER_PREFERENCES_SECURITY_PIN = "securityPin"
    const val USER_PREFERENCES_SECURITY_NOTIFICATION_PREFERENCES = "notificationPreferences"
    const val USER_PREFERENCES_AUTO_CHECKIN = "autoCheckin"
    // Account Linking
    const val CONNECTED_ACCOUNTS = "connectedAccounts"
    /**
     * The five connected-account keys equal the literal field names that Account's mapper writes
     * in serialize, so parsed and serialized JSON use the same keys.
     */
    const val CONNECTED_ACCOUNTS_TYPE = "connectedAccountType"
    /**
     * FACEBOOK is a value, not a key: FacebookData stores it under CONNECTED_ACCOUNTS_TYPE.
     */
    const val FACEBOOK = "facebook"
    const val CONNECTED_ACCOUNTS_USER_ID = "connectedAccountUserId"
    const val CONNECTED_ACCOUNTS_USER_NAME = "connectedAccountUserName"
    /**
     * These two keys have the same values as TOKEN and TOKEN_EXPIRES, so FacebookData's output
     * matches what the Account mapper reads.
     */
    const val CONNECTED_ACCOUNTS_TOKEN = "token"
    const val CONNECTED_ACCOUNTS_TOKEN_EXPIRES = "tokenExpires"
}
