package com.ixverix.android.sdk.cart.menu

import java.io.Serializable

/**
 * A menu filter: items with an attribute of this type are kept, or left out when it is an exclusion.
 */
class Filter : Serializable {
    var title: String? = null
    var description: String? = null
    var type: String? = null
    var exclusion: Boolean? = null
}
