package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [BillingAddressParameters] key by key to its properties.
 */
class `BillingAddressParameters$$JsonObjectMapper` : BeanJsonMapper<BillingAddressParameters>(BillingAddressParameters::class.java)
