package com.ixverix.android.sdk.payment.interfaces

/**
 * Gift card wallet data interface
 */
interface GiftCardWalletDataInterface {

    val cardId: String
    val wallet: String
    /**
     * A free String, and no wallet names are fixed here.
     */
    val isEnabled: Boolean
}
