package com.ixverix.android.sdk.payment.roomcharge

import com.ixverix.android.sdk.payment.roomcharge.interfaces.PmsInquireErrorInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class PmsInquireError : PmsInquireErrorInterface, Serializable {
    override var message: String = ""
    override var reasonCode: String = ""
    override var shouldReverse: Boolean = false
}
