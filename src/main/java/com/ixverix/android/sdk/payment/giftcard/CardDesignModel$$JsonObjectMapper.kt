package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [CardDesignModel] key by key to its properties.
 */
class `CardDesignModel$$JsonObjectMapper` : BeanJsonMapper<CardDesignModel>(CardDesignModel::class.java)
