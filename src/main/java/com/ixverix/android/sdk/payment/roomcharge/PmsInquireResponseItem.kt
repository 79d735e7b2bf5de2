package com.ixverix.android.sdk.payment.roomcharge

import com.ixverix.android.sdk.payment.roomcharge.interfaces.PmsInquireResponseItemInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class PmsInquireResponseItem : PmsInquireResponseItemInterface, Serializable {
    override var firstName: String = ""
    override var lastName: String = ""
    override var title: String = ""
    override var roomNumber: String = ""
    override var creditLimit: String = ""
    override var reservationId: String = ""
    override var hotelId: String = ""
    override var vip: String = ""
    override var profileId: String = ""
    override var noPost: String = ""
    override var reference1: String = ""
}
