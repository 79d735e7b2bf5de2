/*
 * Declares the read-only properties of a loyalty point currency, including its display names and
 * the policy that governs point gifts.
 */
package com.ixverix.android.sdk.user.loyalty.interfaces

import com.ixverix.android.sdk.user.loyalty.pointgifting.PointGiftPolicy

interface CurrencyInterface {
    val category: String?
    val name: String?
    val pluralName: String?
    val pluralShortName: String?
    val pointGiftPolicy: PointGiftPolicy
    val primaryCategory: Boolean
    val programPublicId: String?
    val publicId: String?
    val shortName: String?
}
