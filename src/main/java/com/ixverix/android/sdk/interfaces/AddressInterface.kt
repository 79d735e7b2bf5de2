/*
 * Describes a stored address as read-only properties, with required id, type, first line and city,
 * optional remaining parts, and JSON export.
 */
package com.ixverix.android.sdk.interfaces

import org.json.JSONObject

/**
 * Address fields
 *
 */
interface AddressInterface {
    val active: Boolean
    val id: String
    val type: String
    val line1: String
    val line2: String?
    val city: String
    val countrySubdivisionCode: String?
    val countryCode: String?
    val postalCode: String?
    val name: String?
    val state: String?
    val default: Boolean

    /**
     * Returns a JSONObject with address data
     */
    fun toJSON(): JSONObject
}
