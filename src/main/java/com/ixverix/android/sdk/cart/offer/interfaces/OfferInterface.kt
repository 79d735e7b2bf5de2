/*
 * Declares an offer's read-only properties, all nullable, including a list of coupons of type T,
 * and requires each offer to convert itself to a JSONObject.
 */
package com.ixverix.android.sdk.cart.offer.interfaces

import java.util.Date

import org.json.JSONObject

interface OfferInterface<T : CouponInterface> {
    val id: String?
    val publicId: String?
    val status: String?
    val name: String?
    val description: String?
    val startDate: Date?
    val endDate: Date?
    val title: String?
    val finePrint: String?
    val applicationStatus: String?
    val coupons: List<T>?

    fun toJSONObject(): JSONObject
}
