/*
 * Holds the JSON key names that the e-gift card mapper and the payment payload builders share, so
 * reading and writing use the same spelling. Several constants have the same value, such as
 * "amount", "message", "email", "firstName" and "primarySmsNumber". They name the same key in
 * different objects: a card response versus a payment request, or a sender versus a recipient.
 */
package com.ixverix.android.sdk.payment.giftcard.egift

object Constants {
    /**
     * The card mapper uses this key for the nested CardValue object. EGIFT_PAYMENT_AMOUNT has the
     * same text and is used for both the outer payment key and the inner field of that object.
     */
    const val EGIFT_AMOUNT = "amount"
    const val EGIFT_CARD_DESIGN = "cardDesignModel"
    const val EGIFT_CARD_INFO = "giftCard"
    const val EGIFT_CARD_NUMBER = "cardNumber"
    const val EGIFT_CARD_PIN = "pin"
    const val EGIFT_CREATED_DATE = "createdDateTime"
    /**
     * Only EGiftPayment writes this key, as a UTC timestamp string, and only when a scheduled date
     * is set.
     */
    const val EGIFT_DELIVERY_DATE = "deliveryDate"
    const val EGIFT_ID = "giftId"
    const val EGIFT_MESSAGE = "message"
    const val EGIFT_MODIFIED_SOURCE = "modifiedSource"
    const val EGIFT_PAYMENT_AMOUNT = "amount"
    const val EGIFT_PAYMENT_CARD_DESIGN_ID = "cardDesignId"
    const val EGIFT_PAYMENT_CHECKOUT_DETAILS = "payment"
    const val EGIFT_PAYMENT_CURRENCY_CODE = "currencyCode"
    const val EGIFT_PAYMENT_CUSTOM_SUPPLIED_DESIGN = "customSuppliedUserDesign"
    const val EGIFT_PAYMENT_LOAD_AMOUNT = "loadAmount"
    const val EGIFT_PAYMENT_MESSAGE = "message"
    const val EGIFT_PAYMENT_PROVISION_MODEL = "provisionModel"
    const val EGIFT_PAYMENT_RECIPIENT = "recipient"
    const val EGIFT_PAYMENT_RECIPIENT_EMAIL = "email"
    const val EGIFT_PAYMENT_RECIPIENT_EMAIL_OR_SMS = "recipientEmailOrSmsNumber"
    const val EGIFT_PAYMENT_RECIPIENT_NAME = "fullName"
    const val EGIFT_PAYMENT_RECIPIENT_PHONE = "primarySmsNumber"
    const val EGIFT_PAYMENT_SENDER = "sender"
    const val EGIFT_PAYMENT_SENDER_EMAIL = "email"
    const val EGIFT_PAYMENT_SENDER_FIRST_NAME = "firstName"
    const val EGIFT_PAYMENT_SENDER_LAST_NAME = "lastName"
    const val EGIFT_PAYMENT_SENDER_PHONE = "primarySmsNumber"
    const val EGIFT_PAYMENT_SET_DEFAULT_GIFT_CARD = "setUserDefaultGiftCard"
    const val EGIFT_PURSE = "giftPurseId"
    const val EGIFT_RECIEVED_GIFT_CARDS = "receivedGiftCards"
    const val EGIFT_RECIPIENTS_EMAIL_OR_SMS = "emailOrSmsNumber"
    const val EGIFT_RECIPIENTS_NAME = "name"
    const val EGIFT_RECIPIENT_ACCOUNT_ID = "recipientAccountId"
    const val EGIFT_RECIPIENT_CONTACT_INFO_HASH = "recipientContactInfoHash"
    const val EGIFT_RECIPIENT_EMAIL = "recipientEmail"
    const val EGIFT_RECIPIENT_FACEBOOK_ID = "recipientFacebookId"
    const val EGIFT_RECIPIENT_NAME = "recipientName"
    const val EGIFT_RECIPIENT_SMS_NUMBER = "recipientSmsNumber"
    const val EGIFT_RESPONSE_CARD = "gift"
    const val EGIFT_RESPONSE_SMS_MESSAGE = "giftSmsMessage"
    const val EGIFT_SENDER_ACCOUNT_ID = "senderAccountId"
    const val EGIFT_SENDER_EMAIL = "email"
    const val EGIFT_SENDER_FACEBOOK_TOKEN = "senderFacebookToken"
    const val EGIFT_SENDER_FIRST_NAME = "firstName"
    const val EGIFT_SENDER_LAST_NAME = "lastName"
    /**
     * Although the key reads as a name, the card mapper reads and writes the whole EGiftSender
     * object under it, not a plain string.
     */
    const val EGIFT_SENDER_NAME = "senderName"
    const val EGIFT_SENDER_PHONE = "primarySmsNumber"
    const val EGIFT_SENDER_UTC_OFFSET = "senderUtcOffSet"
    const val EGIFT_STATUS = "status"
    const val EGIFT_STATUS_DATE = "statusDateTime"
}
