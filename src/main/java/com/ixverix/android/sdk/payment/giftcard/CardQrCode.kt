package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.giftcard.interfaces.CardQrCodeInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class CardQrCode : CardQrCodeInterface, Serializable {
    override var color: String? = null
    override var height: String? = null
    override var imageUrl: String? = null
    override var width: String? = null
    override var XOffset: String? = null
    override var YOffset: String? = null
}
