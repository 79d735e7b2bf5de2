/*
 * Holds one receipt line as a key with its printed name and value.
 */
package com.ixverix.android.sdk.payment.emv.shift4

class Shift4Receipt {
    var key: String? = null
    var printName: String? = null
    var printValue: String? = null
}
