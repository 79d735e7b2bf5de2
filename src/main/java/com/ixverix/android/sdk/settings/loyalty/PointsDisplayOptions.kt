/*
 * Holds three maximum decimal-digit counts, each 0 until parsed or set.
 */
package com.ixverix.android.sdk.settings.loyalty

import java.io.Serializable

class PointsDisplayOptions : Serializable {
    var generalMaxDecimalDigits: Int = 0
    
    var guestSupportMaxDecimalDigits: Int = 0
    
    var transactionMaxDecimalDigits: Int = 0
}
