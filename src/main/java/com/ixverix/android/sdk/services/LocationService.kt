/*
 * Looks up location data for a postal code. Only perform with a String argument does any work. It
 * builds the lookup URL and sends an authenticated call. On success it wraps the returned JSON
 * array in LocationServiceData, stores the result as data and passes it to the response. The other
 * perform overloads do nothing.
 */
package com.ixverix.android.sdk.services

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.services.interfaces.ServiceInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray

class LocationService : ManagerCore(), ServiceInterface<LocationServiceData> {
    /**
     * Evaluates to "LocationService", which is the key a service manager's map stores it under.
     */
    override val id = LocationService::class.java.simpleName
    override val isAvailable = true

    /**
     * Holds the last successful result; each success replaces it, and a failed call leaves it
     * unchanged.
     */
    private var data: LocationServiceData? = null
    override fun getData(): LocationServiceData? {
        return data
    }

    override fun perform() {}
    override fun perform(`object`: Any?): Any? {
        return null
    }

    override fun perform(`object`: Any?, response: Response?) {
        // Any other argument, including null, returns without a callback, so the response is never
        // called.
        if (`object` is String) {
            val infc: WebCallerResponseInterface = object : WebCallerResponseInterface {
                override fun complete(`object`: Any?) {
                    // The cast throws ClassCastException if the result is anything other than a
                    // Gson JsonArray or null.
                    data = LocationServiceData(`object` as JsonArray?)
                    response?.complete(data)
                }

                override fun error(errorCode: Int, vararg e: WebError) {
                    response?.error(WebErrorSet(*e))
                }

                override fun error(thr: Throwable?) {
                    response?.error(thr)
                }

                override fun tokenExpired(caller: WebCaller?) {
                    userTokenExpired(caller)
                }

                override fun tokenRevoked() {
                    response?.error(TokenRevokedException())
                }
            }
            val url: String =
                Globals.baseUrl + LOCATION_SERVICE_V1_POSTAL_CODE_LOCATION + "/" + `object`
            val caller: WebCaller = WebCaller.Builder(
                isSynchronous,
                1,
                url,
                infc
            )
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(2)
                .build()
            caller.execute()
        }
    }

    companion object {
        private const val LOCATION_SERVICE_V1_POSTAL_CODE_LOCATION =
            "/location/v1/postal-code-location"
    }
}
