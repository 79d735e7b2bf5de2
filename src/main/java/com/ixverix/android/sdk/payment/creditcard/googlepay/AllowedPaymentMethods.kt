/*
 * Plain holder for one allowed payment method's type, tokenization and parameters, all null until
 * set.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces.AllowedPaymentMethodsInterface

class AllowedPaymentMethods : AllowedPaymentMethodsInterface<Tokenization, GooglePayParameters> {
    override var googlePayParameters: GooglePayParameters? = null
    override var tokenization: Tokenization? = null
    override var type: String? = null
}
