package com.ixverix.android.sdk.store

import java.io.Serializable

/**
 * A store's postal address.
 */
class StoreAddress : Serializable {
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null
    var landmark: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
}
