package com.ixverix.android.sdk.settings.objects

import java.io.Serializable

/**
 * How to reach the merchant's support.
 */
class ContactSupportData : Serializable {
    var description: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var externalUrl: String? = null
}
