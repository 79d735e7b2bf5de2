/*
 * Read-only merchant options, parameterised by the tip option, user validation, check-in option
 * and transaction validation types. Those types fill tipOptionsList, userValidationList, the
 * inside, curbside and drive-through check-in lists (which share one type) and
 * transactionValidationList. The rest are boolean feature flags, a few nullable strings and a
 * nullable ContactSupportData. The lists may be null, so callers must handle absence as well as
 * emptiness.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

import com.ixverix.android.sdk.settings.objects.ContactSupportData

interface MerchantOptionsInterface<X : TipOptionInterface, Y : UserValidationInterface, Z : CheckInOptionInterface, A : TransactionValidationInterface> {
    val tipOptionsList: List<X>?
    val cardFreeLoyaltyEnabled: Boolean
    val upsellDisplayMode: String?
    val providerName: String?
    val disableReset: Boolean
    val kioskValidateLastNameEnabled: Boolean
    val cardFreeDiscountsEnabled: Boolean
    val phoneRequiredOnCheckout: Boolean
    val userValidationList: List<Y>?
    val supportEmailAddress: String?
    val discountsEnabled: Boolean
    val calculateTipAfterTax: Boolean
    val insideCheckInOptions: List<Z>?
    val curbsideCheckInOptions: List<Z>?
    val driveThroughCheckInOptions: List<Z>?
    val notificationsEnabled: Boolean
    val transactionValidationList: List<A>?
    val contact: ContactSupportData?
    val disableContactUsLink: Boolean
    val patTipping: Boolean
    val hasSignUpOffer: Boolean
    val orderInstructionsEnabled: Boolean
    val hideAsapPickupTimeLabel: Boolean
    val roomNumberEnabled: Boolean
}
