/*
 * Builds the JSON body for a delivery request from a store id, drop-off address, store coordinates
 * and optional order, customer and tip details. The three constructors chain, each one adding
 * fields to the one before it. toJSON then writes every field in one pass. Calling
 * estimateAsDelivery before toJSON changes which key carries the time.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.order.interfaces.DeliveryDataInterface
import com.ixverix.android.sdk.store.StoreCoordinates
import com.ixverix.android.sdk.user.Address

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

class DeliveryData : DeliveryDataInterface<Address> {

    override var time: String? = null

    /**
     * Starts true, so toJSON writes time under "pickupTime"; after estimateAsDelivery it goes
     * under "deliveryTime". Nothing sets it back to true.
     */
    private var estimateAsPickup: Boolean = true

    override var orderValue: Double = 0.toDouble()

    override var storeId: String

    override var address: Address
    var menuType: String? = null
    var coords: StoreCoordinates

    private var firstName: String? = null
    private var lastName: String? = null
    private var customerPhoneNumber: String? = null
    private var dropOffInstructions: String? = null

    private var tip: Double = 0.toDouble()
    /**
     * Default provider string, written under "deliveryService"; it is public, so callers can
     * replace it before calling toJSON.
     */
    var deliveryProvider: String? = "doordash"


    /**
     * Sets only the required fields. time, names, phone and instructions stay null, and orderValue
     * and tip stay 0.0.
     */
    constructor(storeId: String,
                address: Address,
                menuType: String?,
                coords: StoreCoordinates) {

        this.storeId = storeId
        this.address = address
        this.menuType = menuType; this.coords = coords
    }

    constructor(storeId: String,
                address: Address,
                menuType: String?,
                coords: StoreCoordinates,
                orderValue: Double,
                time: String?) : this(storeId, address, menuType, coords) {

        this.time = time

        this.orderValue = orderValue
    }

    constructor(storeId: String,
                address: Address,
                menuType: String?,
                coords: StoreCoordinates,
                orderValue: Double,
                time: String?,
                firstName: String?,
                lastName: String?,
                phone: String?,
                instructions: String?,
                tip: Double) : this(storeId, address, menuType, coords, orderValue, time) {

        this.firstName = firstName
        this.lastName = lastName
        this.customerPhoneNumber = phone
        this.dropOffInstructions = instructions
        this.tip = tip
    }

    fun estimateAsDelivery() {
        estimateAsPickup = false;
    }

    /**
     * org.json's put with a null value removes the key. Any null field, such as time, menuType,
     * names, phone, instructions or provider, is therefore left out of the result rather than
     * written as null.
     */
    override fun toJSON(): JSONObject {
        val result = JSONObject()

        // Both exceptions are swallowed and the partly filled object is returned. If address
        // serialization throws IOException, the scalar keys are present but dropOffAddress and
        // dropOffLocation are not. A NaN or infinite orderValue or tip makes put throw
        // JSONException, so every key after it is missing too.
        try {
            result.put("storeId", this.storeId)
            result.put(if (estimateAsPickup) Constants.PICKUP_TIME else Constants.DELIVERY_TIME, this.time)
            result.put(Constants.ORDER_VALUE, this.orderValue.toDouble())
            result.put(Constants.TIP, this.tip.toDouble())
            result.put(Constants.DELIVERY_SERVICE, this.deliveryProvider)
            result.put(Constants.MENU_TYPE, this.menuType)
            result.put(Constants.FIRST_NAME, this.firstName)
            result.put(Constants.LAST_NAME, this.lastName)
            result.put(Constants.CUSTOMER_PHONE_NUMBER, this.customerPhoneNumber)
            result.put(Constants.DROP_OFF_INSTRUCTIONS, this.dropOffInstructions)

            // LoganSquare returns a JSON string; parsing it into a JSONObject nests the address as
            // an object instead of as a quoted string.
            val addStr = LoganSquare.serialize(address)
            result.put(Constants.DROP_OFF_ADDRESS, JSONObject(addStr))

            val coordsStr = LoganSquare.serialize(this.coords)
            result.put(Constants.DROP_OFF_LOCATION, JSONObject(coordsStr))
        } catch (ex: JSONException) {
        } catch (ex: IOException) {
        }

        return result
    }

}
