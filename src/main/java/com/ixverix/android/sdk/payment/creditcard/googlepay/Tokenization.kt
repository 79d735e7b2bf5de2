package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces.TokenizationInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class Tokenization : TokenizationInterface<TokenizationParameters>, Serializable {
    override var type: String = ""
    override var parameters: TokenizationParameters = TokenizationParameters()
}
