package com.ixverix.android.sdk.payment.giftcard

import java.io.Serializable

import com.ixverix.android.sdk.payment.giftcard.interfaces.CardDesignInterface

/**
 * A gift card design: its id, name and art url, and whether it is the default design.
 */
class CardDesignModel : CardDesignInterface, Serializable {
    override var id: Int = 0
    override var name: String = ""
    override var art: String? = null
    override var default: Boolean = false
}
