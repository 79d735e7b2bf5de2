/*
 * Holds the format string requested for a Google Pay billing address.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces

interface BillingAddressParametersInterface {
    val format: String
}
