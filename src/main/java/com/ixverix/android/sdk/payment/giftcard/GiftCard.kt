package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.giftcard.CardAutoReload
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardInterface
import com.ixverix.android.sdk.payment.interfaces.PaymentInterface
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class GiftCard : GiftCardInterface, Serializable {
    override var default: Boolean = false
    override var expiration: Date? = null
    override var id: String = ""
    override var type: Int = 0
    override var createdDate: Date = Date()
    override var usersDefaultCard: Boolean = false
    override var virtual: Boolean = false
    override var number: String = ""
    override var amount: Double = 0.0
    override var autoReload: CardAutoReload = CardAutoReload()
    override var pin: String? = null
    override var design: CardDesignModel = CardDesignModel()

    /**
     * The card as a payment of an order: its id, number and pin.
     */
    override fun toPayloadJson(): JSONObject {
        val json = JSONObject()
        json.put("giftCardId", id)
        json.put("cardNumber", number)
        json.put("pin", pin)
        json.put("isDefault", default)
        return json
    }
}
