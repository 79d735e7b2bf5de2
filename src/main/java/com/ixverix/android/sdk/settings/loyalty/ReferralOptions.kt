/*
 * Carries one referral setting, the profile referral UI flag, which starts false.
 */
package com.ixverix.android.sdk.settings.loyalty

import com.ixverix.android.sdk.settings.loyalty.interfaces.ReferralOptionsInterface

import java.io.Serializable

class ReferralOptions : Serializable, ReferralOptionsInterface {
    override var profileReferralUIEnabled: Boolean = false
}
