/*
 * Non-null open and close strings describing a span of operating hours.
 */
package com.ixverix.android.sdk.store.interfaces

interface StoreOperatingHoursInterface {
    val open: String

    val close: String
}
