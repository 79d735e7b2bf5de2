/*
 * Holds the in-store redemption display settings that its JSON mapper fills in; the strings stay
 * null when their keys are absent.
 */
package com.ixverix.android.sdk.settings.offers

import java.io.Serializable

@Suppress("MemberVisibilityCanPrivate", "unused")
class InStoreRedemptionOptions : Serializable {
    var displayRedemptionCodeText: Boolean = false

    var displayRedemptionQrCode: Boolean = false

    var offerRedemptionFlow: String? = null

    var redemptionCodeDisplayTime: String? = null

    /**
     * Unlike the other flags, this one defaults to true when its key is absent.
     */
    var refreshRedemptionCodeOnExpirationEnabled: Boolean = true
}
