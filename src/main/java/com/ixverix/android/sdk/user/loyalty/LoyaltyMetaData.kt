/*
 * Plain holder for loyalty display messages and the next-tier flag.
 */
package com.ixverix.android.sdk.user.loyalty

class LoyaltyMetaData {

    var checkInButtonCta: String? = null
    var hasNextTier = false
    var message: String? = null
    var messageNoNextTier: String? = null

}
