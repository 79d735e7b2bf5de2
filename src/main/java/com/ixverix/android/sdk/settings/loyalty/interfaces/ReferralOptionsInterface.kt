/*
 * Declares one read-only Boolean property for implementers; no logic lives here.
 */
package com.ixverix.android.sdk.settings.loyalty.interfaces

interface ReferralOptionsInterface {
    val profileReferralUIEnabled: Boolean
}
