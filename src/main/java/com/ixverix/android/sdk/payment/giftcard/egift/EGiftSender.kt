package com.ixverix.android.sdk.payment.giftcard.egift

import java.io.Serializable

import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftSenderInterface

/**
 * The sender of an eGift card as the API returns it.
 */
class EGiftSender() : EGiftSenderInterface, Serializable {
    constructor(firstName: String?, lastName: String?, email: String?, phone: String?) : this() {
        this.firstName = firstName
        this.lastName = lastName
        this.email = email
        this.phone = phone
    }

    @JvmField var firstName: String? = null
    @JvmField var lastName: String? = null
    @JvmField var email: String? = null
    @JvmField var phone: String? = null

    override fun getFirstName(): String? = firstName
    override fun getLastName(): String? = lastName
    override fun getEmail(): String? = email
    override fun getPhone(): String? = phone
}
