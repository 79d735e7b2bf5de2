/*
 * Holds one in-app message: text, links, schedule strings and two flags read from JSON, plus a
 * userSeen flag.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.InAppMessageInterface
import java.io.Serializable

class InAppMessage : InAppMessageInterface, Serializable {
    override var alwaysShow: Boolean = false
    override var bodyContent: String? = null
    override var ctaContent: String? = null
    override var ctaLink: String? = null
    override var endDate: String? = null
    override var endTime: String? = null
    override var inAppMessageType: String? = null
    override var mandatory: Boolean = false
    override var primaryImageUrl: String? = null
    override var publicId: String? = null
    override var startDate: String? = null
    override var startTime: String? = null
    override var title: String? = null
    /**
     * No JSON key reads or writes this flag, so only Java serialization carries it.
     */
    override var userSeen: Boolean = false
}
