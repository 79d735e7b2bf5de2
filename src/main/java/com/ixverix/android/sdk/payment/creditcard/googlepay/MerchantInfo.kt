package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces.MerchantInfoInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class MerchantInfo : MerchantInfoInterface, Serializable {
    override var merchantName: String = ""
    override var merchantOrigin: String = ""
    override var merchantId: String = ""
}
