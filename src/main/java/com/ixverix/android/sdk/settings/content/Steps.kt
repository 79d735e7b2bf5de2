package com.ixverix.android.sdk.settings.content

import java.io.Serializable

/**
 * One step of a how-it-works guide (pickup or dine-in).
 */
class Steps : Serializable {
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
}
