/*
 * Holds nine offer-related flags, each false by default, plus optional in-store redemption options
 * that stay null until a parsed object sets them.
 */
package com.ixverix.android.sdk.settings.offers

import java.io.Serializable

@Suppress("MemberVisibilityCanPrivate", "unused")
class OffersOptions : Serializable {
    var accountOffersEnabled: Boolean = false

    var cfOffersEnabled: Boolean = false

    /**
     * Null when the JSON lacks this key or holds a non-object value for it; serialization then
     * leaves the key out.
     */
    var inStoreRedemptionOptions: InStoreRedemptionOptions? = null

    var offersEnabled: Boolean = false

    var offersProviderOffersEnabled: Boolean = false

    var orderAheadEnabled: Boolean = false

    var payAtTableEnabled: Boolean = false

    var posPromoCodesEnabled: Boolean = false

    var promoCodesEnabled: Boolean = false

    var startOrderFromOfferEnabled: Boolean = false
}
