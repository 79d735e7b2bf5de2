/*
 * Exposes a mutable check-in option code alongside four CHECKIN_OPTIONS integer constants, zero
 * through three.
 */
package com.ixverix.android.sdk.store.interfaces

interface CheckinOptionsInterface {
    var checkinOptions: Int

    object CHECKIN_OPTIONS {
        const val NONE = 0
        const val DINE_IN_ONLY = 1
        const val DRIVE_THRU_ONLY = 2
        const val BOTH = 3
    }
}
