/*
 * Declares five read-only Boolean properties that an implementing class provides; the interface
 * holds no logic or defaults.
 */
package com.ixverix.android.sdk.settings.loyalty.interfaces

interface LoyaltyOptionsInterface {
    val loyaltyCheckInEnabled: Boolean
    val loyaltyCardCheckInEnabled: Boolean
    val loyaltyMobileHomeScreenCardEnabled: Boolean
    val loyaltyPopupOnSignInEnabled: Boolean
    val supportsNonEnrolleeLoyaltyFeatures: Boolean
}
