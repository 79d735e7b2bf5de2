/*
 * Holds the string constants the payment classes share: JSON keys for request payloads, URL path
 * parts and query arguments that are joined into endpoint addresses, and payment type names. As
 * const vals they are inlined wherever they are used.
 */
package com.ixverix.android.sdk.payment

object Constants {

    /**
     * GWL URL
     */
    const val GWL_BASE_URL = "https://payments-integration.example"


    /**
     * JSON KEYS
     */
    const val TOKEN = "token"
    const val VERSION = "version"
    const val KEY = "key"
    const val TYPE ="type"
    const val ID = "id"
    const val CARD_ID = "cardId"
    const val AMOUNT = "amount"
    const val DATA = "data"
    /**
     * Upper-case, unlike the camelCase keys around it; MasterpassPayment writes its optional card
     * code under exactly this key.
     */
    const val CVV = "CVV"
    const val SET_AS_DEFAULT = "setAsDefault"

    /**
     * API Constants
     */
    // parts
    const val SLASH = "/"
    /**
     * Most path parts start with a slash so they can be concatenated directly, e.g. USERS + ME +
     * WALLET gives "/users/me/wallet".
     */
    const val USERS = "/users"
    const val ME = "/me"
    const val WALLET = "/wallet"
    const val BALANCE_TRANSFERS = "/balance-transfers"
    const val MERGE_BALANCE = "/merge-balance"
    const val ASSIGN = "/assign"
    const val REFRESH_BALANCE = "/refresh-balance"
    /**
     * Has no leading slash, so joining it to a path needs SLASH in between.
     */
    const val AUTO_RELOAD_SETTINGS = "auto-reload"
    const val TRANSACTIONS = "/transactions"
    const val CREDIT_CARD = "/credit-card"
    const val ACCOUNT = "/account"
    const val MERCHANT = "/merchant"
    const val PAYMENT_GATEWAYS = "/paymentgateways"
    /**
     * Ends with a slash, so ACCOUNT_MANAGEMENT + "x" gives "/account-management/x".
     */
    const val ACCOUNT_MANAGEMENT = "/account-management/"
    const val PAYMENT_ENDPOINT = "/payment"
    const val DEFAULT = "/default"
    const val RECIPIENTS = "/recipients"
    const val RESEND = "/resend"
    const val INQUIRE = "/inquire"
    const val GIFT_CARD_MANAGEMENT = "/gift-card-management/"
    const val GIFT_CARD = "/gift-card"
    const val GIFT_REDEEM = "/redeem"
    const val PMS = "/pms"
    const val BALANCE = "/balance"
    const val CONFIGURATION = "/configuration"
    /**
     * Has no slash; GiftCardPurchaseData uses it as the JSON key that holds the payment details.
     */
    const val PAYMENT = "payment"
    const val GIFTING = "/gifting"
    const val RELOAD = "/reload"
    const val WALLET_TOKENS = "/wallet-tokens"
    const val GOOGLE = "/google"

    // args
    const val ENSURE_POSITIVE_BALANCE_ARGS = "ensurePositiveBalance=true"
    /**
     * CARD_NUMBER_ARGS opens the query with "?" while the pin and store arguments start with "&",
     * so it must be appended first, e.g. CARD_NUMBER_ARGS + "123" + CARD_PIN_ARGS + "45" gives
     * "?cardNumber=123&pin=45".
     */
    const val CARD_NUMBER_ARGS = "?cardNumber="
    const val CARD_PIN_ARGS = "&pin="
    const val STORE_ID_ARGS = "&storeId="
    const val FIRST_ARG = "?"
    const val EQUALS = "="
    /**
     * The flag arguments carry no "?" or "&", so the caller supplies the separator, e.g. FIRST_ARG
     * + ALLOW_CACHE_ARGS gives "?allowCache=false".
     */
    const val ALLOW_CACHE_ARGS = "allowCache=false"
    /**
     * Same string as ALLOW_CACHE_ARGS, so a real-time balance request is expressed as
     * allowCache=false.
     */
    const val REAL_TIME_BALANCE_ARGS = ALLOW_CACHE_ARGS
    const val AUTO_RELOAD_DISABLE = "disableAssociatedAutoreloads=true"
    const val REAL_TIME_TRUE = "realTime=true"

    // name/value
    const val NEW_CARD = "newCard"
    const val NEW_CARD_LOAD_AMOUNT = "loadAmount"
    /**
     * Same "amount" key as AMOUNT; GiftCardPurchaseData nests it inside the loadAmount object.
     */
    const val NEW_CARD_AMOUNT = "amount"
    const val NEW_CARD_CURRENCY_CODE = "currencyCode"
    const val NEW_CARD_SET_AS_DEFAULT_GIFT_CARD = "setAsUserDefaultGiftCard"
    const val CARD_DESIGN = "carddesignid"
    const val RECEIVED_EGIFT_CARDS = "receivedGiftCards"
    const val SENT_EGIFT_CARDS = "sentGiftCards"
    const val GIFT_ID = "giftId"
    const val INQUIRY_INFORMATION = "InquiryInformation"
    const val CARD_NUMBER = "cardNumber"
    const val CARD_PIN = "pin"
    const val STORE_ID = "storeId"


    /**
     * end API Constants
     */

    /**
     * Payment data keys
     */
    const val PAYMENT_DATA = "paymentData"
    const val PAYMENT_CALL_ID = "paymentCallId"
    const val SAVE_PAYMENT_INFORMATION = "savePaymentInformation"
    const val CARD_NUMBER_LAST_FOUR = "cardNumberLastFour"
    const val CARD_TYPE = "cardType"
    /**
     * AndroidPayPayment writes this as its paymentType value, and MasterpassPayment writes
     * MASTERPASS in the same way.
     */
    const val ANDROID_PAY = "GooglePay"
    const val MASTERPASS = "Masterpass"
    const val VISA_CHECKOUT = "VisaCheckout"
    const val THREE_DS = "3DS"
    /**
     * Starts with "?", so it must be the first query argument; the "+" is the form-encoded space
     * in the display name.
     */
    const val WALLET_ARGS = "?displayName=Google+Wallet"
    const val TOKENIZATION_KEY_ENDPOINT = "/tokenization-key"
    const val PAYMENT_GATEWAYS_KEY = "paymentgatewayskey"
    const val COUNTRY_SUB_CODE  = "countrySubdivisionCode"
    /**
     * Format string with five %s slots, filled in order with key, card number, expiry month,
     * expiry year and card code. Every part starts with "&", so the formatted result is appended
     * after an existing query argument.
     */
    const val HGEARTLAND_ARGUMENTS = "&api_key=%s&card[number]=%s&card[exp_month]=%s&card[exp_year]=%s&card[cvc]=%s"
    const val HEARTLAND_UPDATE_TOKEN = "ReplacementGatewayToken"
    const val WALLET_TOKEN = "walletToken"
    const val WALLET_PROVIDER = "walletProvider"
    const val VERIFICATION_TOKEN = "verificationToken"
    const val PAYMENT_DATA_URL = "paymentDataUrl"
    const val PAYMENT_ENCODED_KEY = "paymentEncodedKey"
    const val ENABLED = "enabled"
    const val AUTO_RELOAD = "autoReload"
    const val CARD_AUTO_RELOAD_SETTINGS = "giftCardAutoReloadSettings"
    const val REGISTRATION_REQUEST_TYPE = "registrationRequestType"
    const val LINE_1 = "line1"
    const val LINE_2 = "line2"
    const val CUSTOM_SUPPLIED_USER_DESIGN = "customSuppliedUserDesign"
    const val CUSTOM_SUPPLIED_USER_DESIGN_IMAGE_NAME = "customSuppliedUserDesignImageName"
    const val sourceCardIds = "sourceCardIds"
    const val destinationCardId = "destinationCardId"
    const val GIFT_CARD_ID = "giftCardId"
    /**
     * Same "data" value as DATA.
     */
    const val GIFT_CARD_KEY = "data"
    const val credentials = "credentials"
    const val password = "password"
    const val NAME = "name"
    const val NICKNAME = "nickname"
    const val CHECKOUT_DETAILS_PAYMENT_TYPE = "paymentType"
    const val PROVISION_WITH_FUNDS = "ProvisionWithFunds"

    const val STATE = "state"
    const val POSTAL_CODE = "postalCode"
    const val CITY = "city"
    const val COUNTRY_CODE = "countryCode"
    const val IS_DEFAULT = "isDefault"
    const val LIMIT = "limit"
    const val SIGNATURE = "signature"


}
