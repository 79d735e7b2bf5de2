package com.ixverix.android.sdk.payment

import java.io.Serializable

import com.ixverix.android.sdk.interfaces.AddressInterface
import org.json.JSONObject

/**
 * A postal address as the API returns and takes it.
 */
class Address : AddressInterface, Serializable {
    override var active: Boolean = false
    override var id: String = ""
    override var type: String = ""
    override var line1: String = ""
    override var line2: String? = null
    override var city: String = ""
    override var countrySubdivisionCode: String? = null
    override var countryCode: String? = null
    override var postalCode: String? = null
    override var name: String? = null
    override var state: String? = null
    override var default: Boolean = false

    override fun toJSON(): JSONObject {
        val json = JSONObject()
        json.put("isActive", active)
        json.put("id", id)
        json.put("type", type)
        json.put("line1", line1)
        json.put("line2", line2)
        json.put("city", city)
        json.put("countrySubdivisionCode", countrySubdivisionCode)
        json.put("countryCode", countryCode)
        json.put("postalCode", postalCode)
        json.put("name", name)
        json.put("state", state)
        json.put("isDefault", default)
        return json
    }
}
