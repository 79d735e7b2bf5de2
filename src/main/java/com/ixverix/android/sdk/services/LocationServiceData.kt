package com.ixverix.android.sdk.services

import com.google.gson.JsonArray

/**
 * The locations the location service found for a postal code, as the API returned them.
 */
class LocationServiceData(val locations: JsonArray?)
