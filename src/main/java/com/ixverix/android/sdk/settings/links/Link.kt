package com.ixverix.android.sdk.settings.links

import java.io.Serializable

/**
 * One link of the account screen: its label and where it goes.
 */
class Link : Serializable {
    var displayName: String? = null
    var text: String? = null
    var url: String? = null
}
