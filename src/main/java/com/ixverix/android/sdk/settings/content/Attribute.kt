package com.ixverix.android.sdk.settings.content

import java.io.Serializable

/**
 * A loyalty attribute shown at registration: its text and icon.
 */
class Attribute : Serializable {
    var name: String? = null
    var code: String? = null
    var type: String? = null
    var value: String? = null
    var attributeText: String? = null
    var iconUrl: String? = null
    var imageUrl: String? = null
}
