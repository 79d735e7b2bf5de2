/*
 * Lists the auth methods and card networks a Google Pay card method accepts, plus whether a
 * billing address is required and its parameters.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces

interface GooglePayParametersInterface<T : BillingAddressParametersInterface> {
    val allowedAuthMethods: List<String>
    val allowedCardNetworks: List<String>
    val billingAddressParameters: T
    val billingAddressRequired: Boolean
}
