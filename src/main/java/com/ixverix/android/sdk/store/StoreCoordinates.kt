package com.ixverix.android.sdk.store

import java.io.Serializable

/**
 * Where a store (or a delivery address) is: latitude and longitude in degrees.
 */
class StoreCoordinates : Serializable {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
