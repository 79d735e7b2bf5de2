/*
 * Declares the read-only properties of a currency: nullable identifiers, a category with a primary
 * flag, singular, short and plural display names, and an optional point-gift policy.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.user.loyalty.pointgifting.PointGiftPolicy

interface CurrencyInterface {
    val publicId: String?
    val programPublicId: String?
    val name: String
    val category: String?
    val primaryCategory: Boolean
    val shortName: String
    val pluralName: String
    val pluralShortName: String
    val pointGiftPolicy: PointGiftPolicy?
}
