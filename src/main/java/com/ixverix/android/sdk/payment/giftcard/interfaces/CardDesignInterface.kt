package com.ixverix.android.sdk.payment.giftcard.interfaces

/**
 * A Card design interface
 */
interface CardDesignInterface {

    val id: Int
    val name: String
    /**
     * Nullable, unlike name, so a design may have no art.
     */
    val art: String?
    val default: Boolean
}
