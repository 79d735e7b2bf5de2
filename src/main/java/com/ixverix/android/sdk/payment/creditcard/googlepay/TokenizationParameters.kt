package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces.TokenizationParametersInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class TokenizationParameters : TokenizationParametersInterface, Serializable {
    override var gateway: String = ""
    override var gatewayMerchantId: String = ""
}
