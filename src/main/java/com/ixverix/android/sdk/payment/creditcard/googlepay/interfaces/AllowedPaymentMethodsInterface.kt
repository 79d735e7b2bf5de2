/*
 * Describes one allowed Google Pay payment method: a type string, tokenization settings and
 * gateway parameters, each optional.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces

interface AllowedPaymentMethodsInterface<T : TokenizationInterface<*>, X : GooglePayParametersInterface<*>> {
    val type: String?
    val tokenization: T?
    val googlePayParameters: X?
}
