package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.StoreAttributesInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class StoreAttributes : StoreAttributesInterface, Serializable {
    override var code: String? = null
    override var name: String? = null
    override var value: String? = null
    var filter: Boolean = false
}
