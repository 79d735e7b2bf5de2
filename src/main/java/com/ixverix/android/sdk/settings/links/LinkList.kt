package com.ixverix.android.sdk.settings.links

import java.io.Serializable

/**
 * A group of links of the account screen (type footer or a section).
 */
class LinkList : Serializable {
    var title: String? = null
    var type: String? = null
    var links: List<Link>? = null
}
