/*
 * Declares the read-only, non-null fields that an inquiry error exposes.
 */
package com.ixverix.android.sdk.payment.roomcharge.interfaces

interface PmsInquireErrorInterface {
    val message: String
    val reasonCode: String
    val shouldReverse: Boolean
}
