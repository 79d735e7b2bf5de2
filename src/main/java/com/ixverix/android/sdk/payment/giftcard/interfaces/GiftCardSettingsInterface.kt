/*
 * Read-only gift card management settings: feature flags, whole-number limits for reloads,
 * thresholds and card amounts, and optional lists of preset amounts and designs.
 */
package com.ixverix.android.sdk.payment.giftcard.interfaces

import com.ixverix.android.sdk.payment.giftcard.Amount
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel

/**
 * The gift card management settings.
 */
interface GiftCardSettingsInterface {

    val walletPassesEnabled: Boolean
    val autoReloadEnabled: Boolean
    val removeCardAfterMerge: Boolean
    /**
     * These limits are Int, unlike the Double amounts on cards and transactions, so they carry
     * whole units only.
     */
    val autoReloadMaximumAmount: Int
    val autoReloadMinimumAmount: Int
    val maximumReloadAmount: Int
    val minimumReloadAmount: Int
    val giftCardManagementEnabled: Boolean
    val requireCredentialsOnMergeGiftCards: Boolean
    val kioskGiftCardTopOffEnabled: Boolean
    val allowZeroBalanceReloads: Boolean
    val allowBalanceMerge: Boolean
    /**
     * Both preset amount lists are nullable, so callers must handle null as well as an empty list.
     */
    val amounts: List<Amount>?
    val thresholdAmounts: List<Amount>?
    val scheduledSendDaysMax: Int
    val maximumCardAmount: Int
    val maximumThresholdAmount: Int
    val minimumThresholdAmount: Int
    val designs: List<CardDesignModel>?
    val giftingEnabled: Boolean
    val maxAllowedSavedCards: Int
}
