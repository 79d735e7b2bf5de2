/*
 * Holds gift card configuration as mutable properties that a JSON mapper fills in and reads back;
 * every Boolean starts false and every Int starts 0, so a field absent from the input keeps that
 * default.
 */
package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardSettingsInterface
import java.io.Serializable

/**
 * Gift card settings model.
 */
class GiftCardSettings : GiftCardSettingsInterface, Serializable {
    override var allowBalanceMerge = false
    override var allowZeroBalanceReloads = false
    /**
     * The list properties start null rather than empty, which lets callers tell a missing list
     * from an empty one.
     */
    override var amounts: List<Amount>? = null
    override var autoReloadEnabled = false
    override var autoReloadMaximumAmount = 0
    override var autoReloadMinimumAmount = 0
    override var designs: List<CardDesignModel>? = null
    override var giftCardManagementEnabled = false
    override var giftingEnabled = false
    override var kioskGiftCardTopOffEnabled = false
    override var maxAllowedSavedCards = 0
    override var maximumCardAmount = 0
    override var maximumReloadAmount = 0
    override var maximumThresholdAmount = 0
    override var minimumReloadAmount = 0
    override var minimumThresholdAmount = 0
    override var removeCardAfterMerge = false
    override var requireCredentialsOnMergeGiftCards = false
    override var scheduledSendDaysMax = 0
    override var thresholdAmounts: List<Amount>? = null
    override var walletPassesEnabled = false
}
