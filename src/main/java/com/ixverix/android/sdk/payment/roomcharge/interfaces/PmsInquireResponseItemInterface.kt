/*
 * Declares the read-only fields of one inquiry result, such as guest, room, reservation and credit
 * limit, all as non-null strings.
 */
package com.ixverix.android.sdk.payment.roomcharge.interfaces

interface PmsInquireResponseItemInterface {
    val firstName: String
    val lastName: String
    val title: String
    val roomNumber: String
    val creditLimit: String
    val reservationId: String
    val hotelId: String
    val vip: String
    val profileId: String
    val noPost: String
    val reference1: String
}
