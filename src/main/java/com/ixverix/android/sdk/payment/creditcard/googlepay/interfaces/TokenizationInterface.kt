/*
 * Pairs a tokenization type string with a typed parameters object.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces

interface TokenizationInterface<T : TokenizationParametersInterface> {
    val type: String
    val parameters: T
}
