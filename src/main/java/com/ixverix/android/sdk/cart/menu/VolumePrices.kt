package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.cart.menu.interfaces.VolumePricesInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class VolumePrices : VolumePricesInterface, Serializable {
    override var min: Int = 0
    override var max: Int = 0
    override var price: Double = 0.0
}
