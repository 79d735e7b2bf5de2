/*
 * Read-only in-app message with title, body, cta content and link, and image strings. Start and
 * end dates and times are kept as strings, and alwaysShow, mandatory and userSeen are flags.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface InAppMessageInterface {
    val title: String?
    val alwaysShow: Boolean
    val inAppMessageType: String?
    val ctaContent: String?
    val ctaLink: String?
    val bodyContent: String?
    val primaryImageUrl: String?
    val mandatory: Boolean
    val startDate: String?
    val endDate: String?
    val startTime: String?
    val endTime: String?
    val publicId: String?
    val userSeen: Boolean
}
