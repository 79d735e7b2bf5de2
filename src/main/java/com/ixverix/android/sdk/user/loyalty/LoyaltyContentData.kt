package com.ixverix.android.sdk.user.loyalty

import java.io.Serializable

/**
 * Text content of the loyalty program, such as the tier summary.
 */
class LoyaltyContentData : Serializable {
    var title: String? = null
    var content: String? = null
    var metaData: LoyaltyMetaData? = null
}
