/*
 * Declares four read-only Boolean properties that an implementing class supplies as in-store
 * loyalty switches.
 */
package com.ixverix.android.sdk.settings.loyalty.interfaces

interface InStoreLoyaltyOptionsInterface {
    val startOrderFromOffer: Boolean
    val displayMemberCheckinTokenQrCode: Boolean
    val displayMemberCheckinTokenText: Boolean
    val disableInStoreRedemption: Boolean
}
