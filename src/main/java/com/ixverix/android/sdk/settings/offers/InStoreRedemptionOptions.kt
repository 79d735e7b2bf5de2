package com.ixverix.android.sdk.settings.offers

@Suppress("MemberVisibilityCanPrivate", "unused")
class InStoreRedemptionOptions {
    var displayRedemptionCodeText: Boolean = false

    var displayRedemptionQrCode: Boolean = false

    var offerRedemptionFlow: String? = null

    var redemptionCodeDisplayTime: String? = null

    /**
     * The only flag defaulting to true, so it stays true when the JSON omits it.
     */
    var refreshRedemptionCodeOnExpirationEnabled: Boolean = true
}
