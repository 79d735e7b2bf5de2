/*
 * Keeps a registry of services, both as a list and as a map keyed by each service's id, and offers
 * a reachability check for the backend. Both collections start null and only a subclass can create
 * them. Until then, adds and removes do nothing and lookups return null. Expired user tokens are
 * passed on to OauthManager.
 */
package com.ixverix.android.sdk.services

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.oauth.OauthManager
import com.ixverix.android.sdk.services.Constants.GTG
import com.ixverix.android.sdk.services.Constants.HEALTHCHECK
import com.ixverix.android.sdk.services.Constants.SERVICE
import com.ixverix.android.sdk.services.interfaces.ServiceInterface
import com.ixverix.android.sdk.services.interfaces.ServiceManagerInterface
import com.ixverix.android.sdk.util.ManagerCore

abstract class AbstractServiceManager<T : ServiceInterface<*>> : ManagerCore(),
    ServiceManagerInterface<T> {
    protected var services: MutableList<T>? = null
    protected var id_service: MutableMap<String, T>? = null
    override fun userTokenExpired(caller: WebCaller?) {
        OauthManager.userTokenExpired(caller)
    }

    override fun getAvailableServices(): List<T>? {
        return services
    }

    override fun getService(id: String): T? {
        return if (id_service == null) null else id_service!![id]
    }

    /**
     * Adding a service whose id is already mapped replaces the map entry but also appends the
     * service to the list, so the list then holds both services.
     */
    fun addService(t: T) {
        if (services != null) services!!.add(t)
        if (id_service != null) id_service!![t.id] = t
    }

    /**
     * The list loses its first equal entry, while the map loses whatever is stored under t.id.
     */
    fun removeService(t: T) {
        if (services != null) services!!.remove(t)
        if (id_service != null) id_service!!.remove(t.id)
    }

    /**
     * Checks the service health check endpoint to see if this is "Good-To-Go"
     *
     * @param response the completion delegate
     */
    fun performHealthCheck(response: Response?) {
        // Adapts the web caller callbacks to the Response. An array of errors becomes one
        // WebErrorSet, a revoked token becomes a TokenRevokedException, and an expired token goes
        // to userTokenExpired instead of the response.
        val infc: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(`object`: Any?) {
                response?.complete(`object`)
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
        val url: String = healthCheckUrl
        // No token is attached here, only the shared headers, and the retry count is 3.
        val caller: WebCaller = WebCaller.Builder(
            isSynchronous,
            1,
            url,
            infc
        )
            .addHeaders(headers)
            .setResponseType(4)
            .setRetryCount(3)
            .build()
        caller.execute()
    }

    // Base URL up to its first slash, followed by the health check path
    private val healthCheckUrl: String
        private get() {
            // E.g. a base of "abc/v1" gives indx 3 and the URL "abc/service/healthcheck/gtg"; a
            // base with no slash is used whole.
            val indx = Globals.baseUrl.indexOf("/")
            val domainUrl =
                if (indx >= 0) Globals.baseUrl.substring(0, indx) else Globals.baseUrl
            return "$domainUrl$SERVICE$HEALTHCHECK$GTG"
        }
}
