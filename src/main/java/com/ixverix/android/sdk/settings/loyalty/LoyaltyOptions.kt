/*
 * Holds the loyalty settings that the generated JSON mapper fills and writes, with Java
 * serialization available through Serializable.
 */
package com.ixverix.android.sdk.settings.loyalty

import com.ixverix.android.sdk.settings.loyalty.interfaces.LoyaltyOptionsInterface

import java.io.Serializable

/**
 * Five flags override LoyaltyOptionsInterface, so code holding only the interface sees those
 * values.
 */
class LoyaltyOptions : Serializable, LoyaltyOptionsInterface {

    var birthdayAwardNotificationDaysAhead: Int = 0
    var cfLoyaltyEnabled: Boolean = false
    var hasSignUpOffer: Boolean = false
    /**
     * Nullable nested options stay null when absent from JSON and are then left out when
     * serialized.
     */
    var inStoreLoyaltyOptions: InStoreLoyaltyOptions? = null
    override var loyaltyCardCheckInEnabled: Boolean = false
    override var loyaltyCheckInEnabled: Boolean = false
    var loyaltyEnabled: Boolean = false
    override var loyaltyMobileHomeScreenCardEnabled: Boolean = false
    override var loyaltyPopupOnSignInEnabled: Boolean = false
    var loyaltyReceiptScanningEnabled: Boolean = false
    var loyaltyShowProgressIndicatorEnabled: Boolean = false
    /**
     * The only flag defaulting to true: it stays enabled when the JSON omits it.
     */
    var loyaltyShowLockedRewardsEnabled: Boolean = true
    var loyaltySsoUsernameType: String? = null
    var memberActivityUIEnabled: Boolean = false
    var orderAheadEnabled: Boolean = false
    var payAtTableAuthenticationType: String? = null
    var payAtTableEnabled: Boolean = false
    var pointConversionOptions: PointConversionOptions? = null
    var pointsDisplayOptions: PointsDisplayOptions? = null
    var publicEnrollmentEnabled: Boolean = false
    var referralOptions: ReferralOptions? = null
    /**
     * Read and written under the JSON key isStoreSpecificLoyalty.
     */
    var storeSpecificLoyalty: Boolean = false
    var supportsLoyaltySso: Boolean = false
    override var supportsNonEnrolleeLoyaltyFeatures: Boolean = false
}
