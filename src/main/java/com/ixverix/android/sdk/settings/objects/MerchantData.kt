/*
 * Holds a merchant's name, token and type as nullable strings.
 */
package com.ixverix.android.sdk.settings.objects

import java.io.Serializable

class MerchantData : Serializable {
    var merchantName: String? = null
    var merchantToken: String? = null
    var merchantType: String? = null
}
