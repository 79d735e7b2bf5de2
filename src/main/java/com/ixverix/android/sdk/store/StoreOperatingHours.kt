package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.StoreOperatingHoursInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class StoreOperatingHours : StoreOperatingHoursInterface, Serializable {
    override var open: String = ""
    override var close: String = ""
}
