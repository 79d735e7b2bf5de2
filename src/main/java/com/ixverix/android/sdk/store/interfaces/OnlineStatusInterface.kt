/*
 * Exposes a mutable integer status alongside five ONLINE_STATUS codes numbered zero through four.
 */
package com.ixverix.android.sdk.store.interfaces

interface OnlineStatusInterface {
    var status: Int

    object ONLINE_STATUS {
        const val NOT_SUPPORTED = 0
        const val ONLINE = 1
        const val OFFLINE = 2
        const val CLOSED = 3
        const val CLOSING_SOON = 4
    }
}
