package com.ixverix.android.sdk.payment.giftcard

/**
 * @property AMOUNT                                 balance
 * @property AUTO_RELOAD                            autoReload
 * @property AUTHORIZATION_CODE                     authorizationCode
 * @property AVAILABLE_BALANCE                      availableBalance
 * @property AVAILABLE_BALANCE_AMOUNT               amount
 * @property AVAILABLE_BALANCE_CURRENCY_CODE        currencyCode
 * @property AVAILABLE_BALANCE_VALUE                value
 * @property AUTO_RELOAD_SETTINGS                   autoReloadSettings
 * @property AUTO_RELOAD_SETTINGS_ENABLED           enabled
 * @property AUTO_RELOAD_SETTINGS_PAYMENT_METHOD    paymentMethod
 * @property AUTO_RELOAD_SETTINGS_RELOAD_AMOUNT     reloadAmount
 * @property AUTO_RELOAD_SETTINGS_THRESHOLD_TRIGGER_AMOUNT  thresholdTriggerAmount
 * @property AUTO_RELOAD_SETTINGS_WALLET_TOKEN      walletToken
 *
 * @property BALANCE_AMOUNT         balanceAmount
 * @property BILLING_ADDRESS        billingAddress
 * @property BILLING_ADDRESS_CITY   city
 * @property BILLING_ADDRESS_LINE_1 line1
 * @property BILLING_ADDRESS_NAME   name
 * @property BILLING_ADDRESS_POSTAL_CODE    postalCode
 * @property BILLING_ADDRESS_STATE  state
 *
 * @property CARD_AUTO_RELOAD_SETTINGS  giftCardAutoReloadSettings
 * @property CARD_DESIGN_ID             cardDesignId
 * @property CARD_DESIGN_MODEL          design
 * @property CARD_DESIGN_MODEL_DEFAULT  isDefault
 * @property CARD_DESIGN_MODEL_CUSTOM_SUPPLIED_USER_DESIGN customSuppliedUserDesign
 * @property CARD_DESIGN_MODEL_CUSTOM_SUPPLIED_USER_DESIGN_IMAGE_NAME customSuppliedUserDesignImageName
 *
 * @property CARD_DESIGN_MODEL_ART                 url
 * @property CARD_DESIGN_MODEL_ART_DISPLAY_NAME    displayName
 * @property CARD_DESIGN_MODEL_ART_GIFT_CARD_ART_ID    giftCardArtId
 *
 * @property CARD_DESIGN_MODEL_ID       id
 * @property CARD_DESIGN_MODEL_NAME     name
 * @property CARD_DESIGN_MODEL_TAGS     tags
 *
 * @property CARD_DIGITAL_DESIGN_MODEL  giftCardDigitalDesign
 * @property CARD_ID                    cardId
 * @property CARD_NUMBER                cardNumber
 * @property CARD_NUM_LAST_FOUR         cardNumberLastFour
 * @property CARD_PIN                   pin
 * @property CARD_PROGRAM               cardProgram
 * @property CARD_PROGRAM_BASE_CURRENCY_CODE    baseCurrencyCode
 *
 * @property CARD_PROGRAM_COUNTRY_CODE  programCountryCode
 * @property CARD_PROGRAM_ID            programId
 * @property CARD_PROGRAM_NAME          programName
 * @property CARD_PROGRAM_TYPE          programType
 * @property CARD_PROGRAM_UPGRADEABLE   upgradeable
 * @property CARD_STATUS            cardStatus
 * @property CARD_STATUS_CODE       code
 * @property CARD_STATUS_DISPLAY_VALUE  displayValue
 * @property CARD_TYPE  cardType
 *
 * @property CHECKOUT_DETAILS               checkoutDetails
 * @property CHECKOUT_DETAILS_CARD_TYPE     cardType
 * @property CHECKOUT_DETAILS_EMAIL         email
 * @property CHECKOUT_DETAILS_IS_DEFAULT    isDefault
 * @property CHECKOUT_DETAILS_NAME_ON_CARD  nameOnCard
 * @property CHECKOUT_DETAILS_PAYMENT_METHOD    paymentMethod
 * @property CHECKOUT_DETAILS_PAYMENT_TYPE  paymentType
 *
 * @property CODE                       code
 * @property CREDIT_CARD                CreditCard
 * @property CREDIT_CARD_ID             creditCardId
 * @property CREDIT_CARD_NUMBER         creditCardNumber
 * @property CREDIT_DEBIT               creditDebit
 * @property CUSTOM_SUPPLIED_USER_DESIGN    customSuppliedUserDesign
 * @property CUSTOM_SUPPLIED_USER_DESIGN_IMAGE_NAME     customSuppliedUserDesignImageName
 * @property CVV                        cvv
 * @property DESTINATION_CARD_ID        destinationCardId
 * @property DISPLAY_VALUE              displayValue
 *
 * @property EXPIRATION                 expiration
 * @property EXPIRATION_MONTH           month
 * @property EXPIRATION_YEAR            year
 * @property FIRST_NAME                 firstName
 * @property EXISTING_TICKET_NUMBER     existingTicketNumber
 * @property GATEWAY_RESPONSE            gatewayResponse
 * @property GUEST_NAME                 guestName
 * @property IMAGE_HDPI     hdpi
 * @property IMAGE_LARGE    Android.giftcards.LG.
 * @property IMAGE_LARGE_SHADED    Android.giftcards.LG-70.
 * @property IMAGE_MDPI     mpdi
 * @property IMAGE_MEDIUM   Android.giftcards.MED.
 * @property IMAGE_SMALL    Android.giftcards.SM.
 * @property IMAGE_XHDPI    xhdpi
 * @property IMAGE_XXHDPI   xxhdpi
 * @property IMAGE_XXXHDPI  xxxhdpi
 *
 * @property LAST_NAME      lastName
 * @property NEW_CARD       newCard
 * @property NEW_CARD_AMOUNT    amount
 * @property NEW_CARD_CURRENCY_CODE     currencyCode
 * @property NEW_CARD_LOAD_AMOUNT       loadAmount
 * @property NEW_CARD_SET_AS_DEFAULT_GIFT_CARD  setAsUserDefaultGiftCard
 * @property NONCE              Nonce
 * @property ORDER_ID           orderId
 * @property PAYMENT            payment
 * @property PAYMENT_CREDIT_CARD_ID     paymentCreditCardId
 * @property PAYMENT_ID         paymentId
 * @property PAYMENT_TYPE       paymentType
 *
 * @property PROVISION_WITH_FUNDS   ProvisionWithFunds
 * @property REGISTER_CARD_NUMBER   cardNumber
 * @property REGISTER_EXISTING      RegisterExisting
 * @property REGISTER_EXISTING_CARD existingCard
 * @property REGISTER_PIN           pin
 * @property REGISTER_SET_DEFAULT_GIFT_CARD     setAsUserDefaultGiftCard
 *
 * @property REGISTRATION_REQUEST_TYPE      registrationRequestType
 * @property SAVED_CREDIT_CARD              SavedCreditCard
 * @property SAVE_PAYMENT_INFORMATION       savePaymentInformation
 * @property SECURITY_CODE       cvv
 * @property SURCHARGE          surcharge
 * @property TOKEN              token
 * @property TRANSACTION_AMOUNT     transactionAmount
 * @property TRANSACTION_DATE       transactionDate
 * @property TRANSACTION_DESCRIPTION    transactionDescription
 * @property TRANSACTION_ID         transactionId
 * @property TRANSACTION_KEY transactionKey
 * @property TRANSACTION_TYPE       transactionType
 */
object Constants {

    /**
     * Each value is a JSON key, or a fixed JSON value, written verbatim by `JSONObject.put` calls
     * such as those in `GiftCardPaymentData`. Renaming a constant is harmless, but changing a
     * string changes what goes on the wire. `AMOUNT` maps to "balance"; the load amount in reload
     * requests uses `NEW_CARD_AMOUNT` ("amount") instead.
     */
    const val AMOUNT = "balance"
    const val AUTO_RELOAD = "autoReload"
    const val AUTHORIZATION_CODE = "authorizationCode"
    const val AVAILABLE_BALANCE = "availableBalance"
    /**
     * These generic strings ("amount", "currencyCode", "value") are reused by other constants,
     * such as `NEW_CARD_AMOUNT` and `NEW_CARD_CURRENCY_CODE`. Pick constants by the object being
     * built, not by the string.
     */
    const val AVAILABLE_BALANCE_AMOUNT = "amount"
    const val AVAILABLE_BALANCE_AS_OF_DATE = "asOfDate"
    const val AVAILABLE_BALANCE_CURRENCY_CODE = "currencyCode"
    const val AVAILABLE_BALANCE_VALUE = "value"
    const val AUTO_RELOAD_SETTINGS = "autoReloadSettings"
    const val AUTO_RELOAD_SETTINGS_ENABLED = "enabled"
    const val AUTO_RELOAD_SETTINGS_PAYMENT_METHOD = "paymentMethod"
    const val AUTO_RELOAD_SETTINGS_RELOAD_AMOUNT = "reloadAmount"
    const val AUTO_RELOAD_SETTINGS_THRESHOLD_TRIGGER_AMOUNT = "thresholdTriggerAmount"
    const val AUTO_RELOAD_SETTINGS_WALLET_TOKEN = "walletToken"

    const val BALANCE_AMOUNT = "balanceAmount"
    const val BILLING_ADDRESS = "billingAddress"
    const val BILLING_ADDRESS_CITY = "city"
    const val BILLING_ADDRESS_LINE_1 = "line1"
    const val BILLING_ADDRESS_NAME = "name"
    const val BILLING_ADDRESS_POSTAL_CODE = "postalCode"
    const val BILLING_ADDRESS_STATE = "state"

    /**
     * `CARD_DESIGN_MODEL_CUSTOM_SUPPLIED_USER_DESIGN*` and `CUSTOM_SUPPLIED_USER_DESIGN*` below
     * hold identical strings. Editing one pair does not change the other.
     */
    const val CARD_AUTO_RELOAD_SETTINGS = "giftCardAutoReloadSettings"
    const val CARD_DESIGN_ID = "cardDesignId"
    const val CARD_DESIGN_MODEL = "design"
    const val CARD_DESIGN_MODEL_DEFAULT = "isDefault"
    const val CARD_DESIGN_MODEL_CUSTOM_SUPPLIED_USER_DESIGN = "customSuppliedUserDesign"
    const val CARD_DESIGN_MODEL_CUSTOM_SUPPLIED_USER_DESIGN_IMAGE_NAME = "customSuppliedUserDesignImageName"

    const val CARD_DESIGN_MODEL_ART = "url"
    const val CARD_DESIGN_MODEL_ART_DISPLAY_NAME = "displayName"
    const val CARD_DESIGN_MODEL_ART_GIFT_CARD_ART_ID = "giftCardArtId"

    const val CARD_DESIGN_MODEL_ART_IMAGES = "images"
    /**
     * `CARD_DESIGN_MODEL_ART_IMAGE_URL` and `CARD_DESIGN_MODEL_ART_QR_CODE_IMAGE_URL` are both
     * "imageUrl", and `CARD_DESIGN_MODEL_ART_NAME` equals `CARD_DESIGN_MODEL_NAME`.
     */
    const val CARD_DESIGN_MODEL_ART_IMAGE_URL = "imageUrl"
    const val CARD_DESIGN_MODEL_ART_NAME = "name"
    const val CARD_DESIGN_MODEL_ART_QR_CODE = "qrCode"
    const val CARD_DESIGN_MODEL_ART_QR_CODE_COLOR = "color"
    const val CARD_DESIGN_MODEL_ART_QR_CODE_HEIGHT = "height"
    const val CARD_DESIGN_MODEL_ART_QR_CODE_IMAGE_URL = "imageUrl"
    const val CARD_DESIGN_MODEL_ART_QR_CODE_WIDTH = "width"
    const val CARD_DESIGN_MODEL_ART_QR_CODE_X_OFFSET = "xOffset"
    const val CARD_DESIGN_MODEL_ART_QR_CODE_Y_OFFSET = "yOffset"
    const val CARD_DESIGN_MODEL_ART_THUMB_URL = "thumbUrl"
    const val CARD_DESIGN_MODEL_ART_THUMB_URL_3X = "thumbUrl3x"

    const val CARD_DESIGN_MODEL_ID = "id"
    const val CARD_DESIGN_MODEL_NAME = "name"
    const val CARD_DESIGN_MODEL_TAGS = "tags"

    const val CARD_DIGITAL_DESIGN_MODEL = "giftCardDigitalDesign"
    const val CARD_ID = "cardId"
    /**
     * `REGISTER_CARD_NUMBER` and `REGISTER_PIN` hold the same strings as `CARD_NUMBER` and
     * `CARD_PIN`. `GiftCardPaymentData` uses `CARD_NUMBER` for the full credit card number in
     * new-card checkout details.
     */
    const val CARD_NUMBER = "cardNumber"
    const val CARD_NUM_LAST_FOUR = "cardNumberLastFour"
    const val CARD_PIN = "pin"
    const val CARD_PROGRAM = "cardProgram"
    const val CARD_PROGRAM_BASE_CURRENCY_CODE = "baseCurrencyCode"
    const val CARD_PROGRAM_COUNTRY_CODE = "programCountryCode"
    const val CARD_PROGRAM_ID = "programId"
    const val CARD_PROGRAM_NAME = "programName"
    const val CARD_PROGRAM_TYPE = "programType"
    const val CARD_PROGRAM_UPGRADEABLE = "upgradeable"
    const val CARD_STATUS = "cardStatus"
    const val CARD_STATUS_CODE = "code"
    const val CARD_STATUS_DISPLAY_VALUE = "displayValue"
    const val CARD_TYPE = "cardType"

    const val CHECKOUT_DETAILS = "checkoutDetails"
    /**
     * Equal to `CARD_TYPE`. Checkout details built in `GiftCardPaymentData` write the card type
     * under `CARD_TYPE`, not this constant.
     */
    const val CHECKOUT_DETAILS_CARD_TYPE = "cardType"
    const val CHECKOUT_DETAILS_EMAIL = "email"
    const val CHECKOUT_DETAILS_IS_DEFAULT = "isDefault"
    const val CHECKOUT_DETAILS_NAME_ON_CARD = "nameOnCard"
    const val CHECKOUT_DETAILS_PAYMENT_METHOD = "paymentMethod"
    const val CHECKOUT_DETAILS_PAYMENT_TYPE = "paymentType"

    const val CODE = "code"
    /**
     * `CREDIT_CARD`, `NONCE` and `SAVED_CREDIT_CARD` are written as values of `PAYMENT_TYPE`, not
     * as keys. Their leading capital letters are part of the value.
     */
    const val CREDIT_CARD = "CreditCard"
    const val CREDIT_CARD_ID = "creditCardId"
    const val CREDIT_CARD_NUMBER = "creditCardNumber"
    const val CREDIT_DEBIT = "creditDebit"
    const val CUSTOM_SUPPLIED_USER_DESIGN = "customSuppliedUserDesign"
    const val CUSTOM_SUPPLIED_USER_DESIGN_IMAGE_NAME = "customSuppliedUserDesignImageName"
    /**
     * Same string as `SECURITY_CODE`. `GiftCardPaymentData` writes the CVV under this constant.
     */
    const val CVV = "cvv"
    const val DESTINATION_CARD_ID = "destinationCardId"
    const val DISPLAY_VALUE = "displayValue"
    /**
     * In EMV checkout details this key carries the external order id, and only when one was set
     * before the JSON was built.
     */
    const val EXISTING_TICKET_NUMBER = "existingTicketNumber"

    const val EXPIRATION = "expiration"
    /**
     * Written as plain numbers: month 1–12 (`Calendar.MONTH` + 1) and the four-digit calendar
     * year, inside the `EXPIRATION` object.
     */
    const val EXPIRATION_MONTH = "month"
    const val EXPIRATION_YEAR = "year"

    const val FIRST_NAME = "firstName"
    const val GATEWAY_RESPONSE = "gatewayResponse"
    const val GUEST_NAME = "guestName"
    const val IMAGE_HDPI = "hdpi"
    /**
     * The trailing dot is part of each of these strings and must be kept.
     */
    const val IMAGE_LARGE = "Android.giftcards.LG."
    const val IMAGE_LARGE_SHADED = "Android.giftcards.LG-70."
    const val IMAGE_MDPI = "mpdi"
    const val IMAGE_MEDIUM = "Android.giftcards.MED."
    const val IMAGE_SMALL = "Android.giftcards.SM."
    const val IMAGE_XHDPI = "xhdpi"
    const val IMAGE_XXHDPI = "xxhdpi"
    const val IMAGE_XXXHDPI = "xxxhdpi"

    const val LAST_NAME = "lastName"
    const val NEW_CARD = "newCard"
    const val NEW_CARD_AMOUNT = "amount"
    const val NEW_CARD_CURRENCY_CODE = "currencyCode"
    const val NEW_CARD_LOAD_AMOUNT = "loadAmount"
    /**
     * Same string as `REGISTER_SET_DEFAULT_GIFT_CARD`.
     */
    const val NEW_CARD_SET_AS_DEFAULT_GIFT_CARD = "setAsUserDefaultGiftCard"
    /**
     * Written as the `PAYMENT_TYPE` value only when a non-empty token is present; otherwise
     * `CREDIT_CARD` is used.
     */
    const val NONCE = "Nonce"
    const val ORDER_ID = "orderId"
    const val PAYMENT = "payment"
    const val PAYMENT_CREDIT_CARD_ID = "paymentCreditCardId"
    const val PAYMENT_ID = "paymentId"
    const val PAYMENT_TYPE = "paymentType"

    const val PROVISION_WITH_FUNDS = "ProvisionWithFunds"
    const val REGISTER_CARD_NUMBER = "cardNumber"
    const val REGISTER_EXISTING = "RegisterExisting"
    const val REGISTER_EXISTING_CARD = "existingCard"
    const val REGISTER_PIN = "pin"
    const val REGISTER_SET_DEFAULT_GIFT_CARD = "setAsUserDefaultGiftCard"

    const val REGISTRATION_REQUEST_TYPE = "registrationRequestType"
    const val SAVED_CREDIT_CARD = "SavedCreditCard"
    const val SAVE_PAYMENT_INFORMATION = "savePaymentInformation"
    const val SECURITY_CODE = "cvv"
    /**
     * Written only in EMV checkout details, and only for a positive surcharge rounded to two
     * decimals.
     */
    const val SURCHARGE = "surcharge"
    const val TOKEN = "token"
    const val TRANSACTION_AMOUNT = "transactionAmount"
    const val TRANSACTION_DATE = "transactionDate"
    const val TRANSACTION_DESCRIPTION = "transactionDescription"
    const val TRANSACTION_ID = "transactionId"
    const val TRANSACTION_KEY = "transactionKey"
    const val TRANSACTION_TYPE = "transactionType"

}
