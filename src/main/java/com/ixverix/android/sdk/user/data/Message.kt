/*
 * Holds one inbox message's content and call-to-action data, with every field empty, zero or false
 * until set.
 */
package com.ixverix.android.sdk.user.data

import java.util.Date

class Message {
    var publicId: String? = null
    var merchantId: Int = 0
    var title: String? = null
    var bodyContent: String? = null
    var primaryImageUri: String? = null
    var ctaContent: String? = null
    var ctaUri: String? = null
    var published: Boolean = false
    var publishDate: Date? = null
}
