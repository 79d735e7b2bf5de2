package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [ReceiptData] key by key to its properties.
 */
class `ReceiptData$$JsonObjectMapper` : BeanJsonMapper<ReceiptData>(ReceiptData::class.java)
