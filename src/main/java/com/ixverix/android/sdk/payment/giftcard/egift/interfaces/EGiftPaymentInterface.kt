package com.ixverix.android.sdk.payment.giftcard.egift.interfaces

import com.ixverix.android.sdk.payment.giftcard.interfaces.CardDesignInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardPaymentDataInterface
import com.ixverix.android.sdk.payment.interfaces.PaymentInterface
import java.util.Date

/**
 * Adds eGift purchase details to PaymentInterface. Only T is covariant. Every getter here may
 * return null, so callers must check each value before building a purchase.
 */
interface EGiftPaymentInterface<out T : GiftCardPaymentDataInterface, V : EGiftSenderInterface, X : CardDesignInterface> :
    PaymentInterface {

    /**
     * [GiftCardPaymentDataInterface] representing the purchase card data
     */
    val purchaseGiftCard: T?
    /**
     * The recipient name of eGift card
     */
    val recipientName: String?
    /**
     * The recipient email of eGift card
     */
    val recipientEmail: String?
    /**
     * The recipient phone number of eGift card
     */
    val recipientPhone: String?
    /**
     * [EGiftSenderInterface] representing the eGift card sender's information
     */
    val sender: V?
    /**
     * The message associated with eGift card
     */
    val message: String?
    /**
     * The scheduled date to send the eGift card
     */
    val scheduledDate: Date?
}
