/*
 * Groups a production flag, the allowed payment methods and merchant info into one Google Pay
 * configuration.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces

interface GooglePayConfigInterface<T : AllowedPaymentMethodsInterface<*, *>, X : MerchantInfoInterface> {
    val production: Boolean
    val allowedPaymentMethods: List<T>?
    val merchantInfo: X?
}
