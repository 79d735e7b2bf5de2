/*
 * Extends the general payment contract with gift card data: the card number, amount, optional PIN,
 * auto-reload settings and design, all as read-only properties.
 */
package com.ixverix.android.sdk.payment.giftcard.interfaces

import com.ixverix.android.sdk.payment.giftcard.CardAutoReload
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.interfaces.PaymentInterface

/**
 * GiftCard Object.
 */
interface GiftCardInterface : PaymentInterface {

    /**
     * Narrows the nullable id inherited from PaymentInterface to non-null, so a gift card always
     * has an id.
     */
    override val id: String
    val virtual: Boolean
    val number: String
    val amount: Double
    val autoReload: CardAutoReload
    val pin: String?
    val design: CardDesignModel
}
