/*
 * Builds and sends one HTTP request through Retrofit and OkHttp, then turns the reply into calls
 * on a WebCallerResponseInterface: complete with the converted body, or error, tokenRevoked or
 * tokenExpired. A Builder configures a single WebCaller, and execute either puts it on Utility's
 * refresh-token list or runs startQuery, which rebuilds the header map, notifies the shared
 * listener and dispatches by Type and ResponseType. Synchronous callers block and pass the reply
 * to handleSyncResponse, while asynchronous ones enqueue a ResponseHandler; both parse several
 * error body shapes and first ask didRetryCall, whose retries decrement retryCount and go back
 * through execute. Every attempt builds a fresh Retrofit and OkHttpClient, but all callers share
 * one disk cache, the converter factories, the pre-execute listener and the correlation id held in
 * the companion.
 */
package com.ixverix.android.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.interfaces.WebCallerInterface
import com.ixverix.android.sdk.interfaces.WebCallerListener
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.oauth.OauthManager
import com.ixverix.android.sdk.settings.AppSettingsManager
import com.ixverix.android.sdk.store.StoreManager
import com.ixverix.android.sdk.util.Utility
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * One configured request, created only through Builder because both constructors are private. Its
 * mutable fields hold both the settings and the retry state, and retries reuse the same instance
 * and those fields. Equality covers only url, type and body, so two callers with different
 * headers, tokens or response types compare equal.
 */
class WebCaller private constructor(private val synchronous: Boolean) : WebCallerInterface {
    /**
     * Name of the header that carries the remaining retry count; didRetryCall reads it back from
     * the request that was sent, so the count that decides a retry is the one in force when that
     * request was built.
     */
    private val RETRY_HEADER = "CAFHTTPRequestMaxRetries"
    /**
     * Holds one Type flag. startQuery matches it exactly, so 0 or a combined value such as GET or
     * PUT, which is 3, dispatches nothing and no callback fires.
     */
    private var type: Int = 0
    private var url: String? = null
    private val headers: HashMap<String, String> = HashMap()
    /**
     * Stored by reference from Builder.setHeaders, so later changes to that map show up in later
     * attempts; it is copied into headers first, which lets retry and default headers overwrite
     * it.
     */
    private var userHeaders: HashMap<String, String>? = HashMap()
    private var body: String? = null
    private var trustAllCerts: Boolean = false
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes. Only the first getSharedCache call in the process uses
     * it, because that Cache is then reused by every caller.
     */
    private var CACHE_SIZE_BYTES: Long = 2 * 1024 * 1024 // 2 MB
    /**
     * When true and both pin values in Globals are non-empty, addSSLSocketFactory installs a
     * certificate pin; in every other case it falls through to the trustAllCerts branch.
     */
    private var mitmEnabled = true
    var response: WebCallerResponseInterface? = null
    /**
     * Read once at construction. When false, the token error codes are passed to error like any
     * other code instead of triggering tokenRevoked or tokenExpired.
     */
    private val handleTokenErrorValidation = Globals.handleTokenErrorValidation()
    /**
     * 1 equals ResponseType.JSON_OBJ; any value other than JSON_ARR (2) or STRING (4) takes the
     * JSON object path.
     */
    private var responseType = 1
    /**
     * Captured at construction; generateHeaders compares it with Globals.baseUrl to decide whether
     * to send a Time-Zone header.
     */
    private var baseUrl = Globals.baseUrl
    private var contentType = APPLICATION_JSON
    /**
     * Remaining retries. With 2, the first request sends 2, the first retry sends 1 and the next
     * attempt sends no retry header at all, so didRetryCall allows at most three requests in
     * total.
     */
    private var retryCount = 2
    private var addDefaultHeaders = true
    /**
     * Set by retryCall and not reset anywhere, so every attempt after the first sends Is-Retry:
     * true.
     */
    private var isRetry: Boolean = false
    private var retryAlwaysAllowed: Boolean = false
    /**
     * Sent verbatim as Authorization when non-null, and compared with equals against
     * OauthManager.userToken in shouldSuppressRefresh.
     */
    private var token: String? = null

    /**
     * Used only by Builder; type, url and response are fixed here, and the Builder setters then
     * fill in every other field.
     */
    private constructor(synchronous: Boolean,
                        type: Int,
                        url: String?,
                        response: WebCallerResponseInterface?) : this(synchronous) {
        this.type = type
        this.url = url
        this.response = response
    }

    /**
     * Read from Utility.application on each access. A null value makes isNetworkConnected false,
     * and the !! reads in getOkHttpClient and in the timed-out errors require it to be non-null.
     */
    private val context: Context?
        get() = Utility.application as Context?

    fun setToken(token: String?) {
        // Takes effect at the next generateHeaders and also changes what shouldSuppressRefresh
        // returns to execute.
        this.token = token
    }

    fun shouldSuppressRefresh(): Boolean {
        // True when this caller's token differs from the current user token, including a null
        // token while a user token exists; such calls bypass the refresh-token list. A token equal
        // to OauthManager.userToken gives false, so an expiring refresh token queues the call.
        return token != OauthManager.userToken
    }

    override fun execute() {
        // A null url ends the call here: no listener notice and no callback.
        if (url == null) return
        // The call waits in Utility's refresh-token list only when it carries the current user
        // token, a user is logged in and the refresh token is expired or expiring; otherwise it
        // runs at once. retryCall also returns through here, so a retry can be queued the same
        // way.
        if (!shouldSuppressRefresh() && OauthManager.isLoggedIn() && OauthManager.isRefreshTokenExpiredOrExpiring()) {
            Utility.addQueryToRefreshTokenList(this)
        } else {
            startQuery()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another WebCaller with the same url, type and body; token, headers,
        // response type and retry state play no part.
        return if (other is WebCaller) {
            val wc = other as WebCaller?

            wc?.url == url && wc?.type == type && wc?.body == body
        } else {
            false
        }
    }

    private fun generateUserHeaders() {
        // Runs first in startQuery, so any user header can be replaced by a retry or default
        // header of the same name.
        if (userHeaders != null) {
            headers.putAll(userHeaders!!)
        }
    }

    private fun generateHeaders() {
        val locale = AppSettingsManager.locale
        // Any locale value that is not a String, null included, falls back to en-us.
        val language = if (locale is String) locale else "en-us"

        // contentType defaults to APPLICATION_JSON and can be changed with Builder.setContentType;
        // the same value is the media type of the request body.
        headers["Content-Type"] = contentType
        headers["Accept"] = "application/json"

        // Fixed literal; when default headers are on it replaces any User-Agent supplied through
        // the user headers.
        headers["User-Agent"] = "CFy/594 CFNetwork/711.4.6 Darwin/14.0.0"
        headers["Source"] = Globals.source
        headers["Device-OS-Version"] = Build.VERSION.RELEASE
        headers["Accept-Language"] = language

        headers["CF-App-Version"] = Globals.appVersion
        headers["Device-Identifier"] = Globals.deviceId
        headers["Device-Model"] = Build.MANUFACTURER + " : " + Build.MODEL
        // Reads the shared companion id, which startQuery replaces after each dispatch, so a retry
        // of this same caller sends a different id.
        headers["X-Correlation-Id"] = xCorrelationId.toString()

        // Only for the default base url: the current store's timezone id when it has one,
        // otherwise the device default id such as Europe/Berlin.
        if (baseUrl == Globals.baseUrl) {
            val store = StoreManager.getCurrentStore()
            if (store?.timezone != null) {
                headers["Time-Zone"] = store.timezone!!
            } else {
                headers["Time-Zone"] = TimeZone.getDefault().id
            }
        }

        if (token != null) {
            // Sent exactly as given, so any scheme prefix must already be part of the token
            // string.
            headers["Authorization"] = token!!
        }
    }

    private fun generateRetryHeaders() {
        // Counts of 0 or below send no header, and without that header didRetryCall never retries.
        if (retryCount > 0) {
            headers[RETRY_HEADER] = retryCount.toString()
        }
        if (isRetry) {
            headers["Is-Retry"] = java.lang.Boolean.toString(true)
        }
    }

    private fun startQuery() {
        // Clearing first drops headers left from the previous attempt. Without it, an attempt
        // whose retryCount fell to 0 would still carry the old retry header, and didRetryCall
        // would keep reading a count above 0.
        headers.clear()
        generateUserHeaders()
        generateRetryHeaders()
        // With default headers off, only user and retry headers go into the map, so Content-Type,
        // Accept, Authorization and Time-Zone are absent unless the user headers supply them.
        if (addDefaultHeaders) {
            generateHeaders()
        }
        // The shared listener hears every attempt, retries included, before the request is
        // dispatched.
        mWebCallerListener?.let {
            it.onPreExecute()
        }


        // There is no else branch: a type that matches none of these sends nothing, and the caller
        // gets no callback.
        when (type) {
            WebCaller.Type.GET -> executeGet()
            WebCaller.Type.PUT -> executePut()
            WebCaller.Type.POST -> executePost()
            WebCaller.Type.DELETE -> executeDelete()
            WebCaller.Type.PATCH -> executePatch()
        }

        // Replaced after dispatch, so the next attempt of any caller sends a different id; for
        // asynchronous calls this runs right after enqueue, before any reply arrives.
        xCorrelationId = UUID.randomUUID()

    }

    override fun cancel(exception: Throwable?) {
        // Only forwards the throwable to error; this method holds no reference to a Retrofit call,
        // so it does not stop a request that is already enqueued.
        response?.let {
            it.error(exception)
        }
    }

    private fun executeGet() {
        // Each verb method has the same shape: check connectivity, pick the Retrofit method by
        // responseType, then either enqueue with a ResponseHandler or execute on the calling
        // thread and pass the reply to handleSyncResponse.
        if (isNetworkConnected) {
            try {
                when (responseType) {
                    WebCaller.ResponseType.JSON_ARR -> if (!synchronous) {
                        // Retrofit resolves this url against baseUrl: a relative path is joined to
                        // it, and a full url replaces it.
                        getRetrofitClient(GetRequest::class.java).getJSONArr(url as String, headers as Map<String, String>).enqueue(ResponseHandler())
                    } else {
                        try {
                            // The blocking execute must not run on Android's main thread; callers
                            // choose this path by building with synchronous set to true.
                            val call = getRetrofitClient(GetRequest::class.java).getJSONArr(url as String, headers as Map<String, String>)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // The local response from the try block is out of scope here, so this
                            // reaches the field. The retry skips didRetryCall's method and status
                            // rules: any IOException is retried while retryCount is above 0.
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }

                    WebCaller.ResponseType.STRING -> if (!synchronous) {
                        getRetrofitClient(GetRequest::class.java).getString(url as String, headers as Map<String, String>).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(GetRequest::class.java).getString(url as String, headers as Map<String, String>)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }

                    // Any other response type is handled as a JSON object
                    else -> if (!synchronous) {
                        getRetrofitClient(GetRequest::class.java).getJSONObj(url as String, headers as Map<String, String>).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(GetRequest::class.java).getJSONObj(url as String, headers as Map<String, String>)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }
                }
            } catch (e: KeyStoreException) {
                // These checked exceptions come from getRetrofitClient; they are only printed, and
                // no callback reaches the caller.
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }

        } else {
            // With no active network, GET retries after 3000 ms, on the main thread or, for a
            // synchronous call, on the calling thread, each attempt
            // consuming one count. When none remain the caller gets status 0 and the timed-out
            // message. Example: with the default of 2, two retries about 3 s apart, then the
            // error.
            if (retryCount > 0) {
                retryCallAfter(3000)
            } else {
                // Status 0 marks an error without any HTTP reply; the WebError carries only the
                // localized timed-out message.
                response?.let { it.error(0, *arrayOf(WebError(null, null, context!!.getString(R.string.error_timed_out)))) }
            }
        }

    }

    private fun executePut() {
        if (isNetworkConnected) {
            var requestBody = generateRequestBody()

            try {
                when (responseType) {
                    WebCaller.ResponseType.JSON_ARR -> if (!synchronous) {
                        // For PUT, the body from generateRequestBody is sent unchanged, whatever
                        // the response type.
                        getRetrofitClient(PutRequest::class.java).putJSONArr(url as String, headers as Map<String, String>, requestBody).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(PutRequest::class.java).putJSONArr(url as String, headers as Map<String, String>, requestBody)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // As in executeGet, any IOException is retried while retries remain,
                            // even though didRetryCall would not retry a PUT on an HTTP status
                            // unless retryAlwaysAllowed is set.
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }

                    WebCaller.ResponseType.STRING -> if (!synchronous) {
                        getRetrofitClient(PutRequest::class.java).putString(url as String, headers as Map<String, String>, requestBody).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(PutRequest::class.java).putString(url as String, headers as Map<String, String>, requestBody)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }

                    // Any other response type is handled as a JSON object
                    else -> if (!synchronous) {
                        getRetrofitClient(PutRequest::class.java).putJSONObj(url as String, headers as Map<String, String>, requestBody).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(PutRequest::class.java).putJSONObj(url as String, headers as Map<String, String>, requestBody)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }
                }
            } catch (e: KeyStoreException) {
                // As with GET, these failures are only printed, and the caller hears nothing.
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }

        } else {
            if (retryCount > 0) {
                // This retry after 500 ms ignores the method rules used for HTTP errors.
                retryCallAfter(500)
            } else {
                response?.error(0, *arrayOf(WebError(null, null, context!!.getString(R.string.error_timed_out))))
            }
        }
    }

    private fun executePost() {
        if (isNetworkConnected) {
            var requestBody = generateRequestBody()
            try {
                when (responseType) {
                    WebCaller.ResponseType.JSON_ARR -> if (!synchronous) {
                        getRetrofitClient(PostRequest::class.java).postJSONArr(url as String, headers as Map<String, String>, requestBody).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(PostRequest::class.java).postJSONArr(url as String, headers as Map<String, String>, requestBody)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // This handler does not consult isDoNotRetryMethod, so the POST is
                            // sent again on an IOException whether or not retryAlwaysAllowed is
                            // set.
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }

                    WebCaller.ResponseType.STRING -> if (!synchronous) {
                        getRetrofitClient(PostRequest::class.java).postString(url as String, headers as Map<String, String>, requestBody).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(PostRequest::class.java).postString(url as String, headers as Map<String, String>, requestBody)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }

                    // Any other response type is handled as a JSON object
                    else -> if (!synchronous) {
                        getRetrofitClient(PostRequest::class.java).postJSONObj(url as String, headers as Map<String, String>, requestBody).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(PostRequest::class.java).postJSONObj(url as String, headers as Map<String, String>, requestBody)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }
                }
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }

        } else {
            if (retryCount > 0) {
                // As in executePut: retry after 500 ms on the main Looper, or on the calling
                // thread when synchronous, whatever the method.
                retryCallAfter(500)
            } else {
                // Same end state as GET and PUT: status 0 with the localized timed-out message
                // once retries are used up.
                if (response != null)
                    response!!.error(0, *arrayOf(WebError(null, null, context!!.getString(R.string.error_timed_out))))
            }
        }
    }

    private fun executeDelete() {
        // DELETE has no connectivity branch and is dispatched at once, so with no network the
        // failure comes back as an IOException here or through ResponseHandler.onFailure, where
        // the retry rules apply.
        try {
            when (responseType) {
                WebCaller.ResponseType.JSON_ARR -> if (!synchronous) {
                    // DeleteRequest methods take no body parameter, so any body set on the Builder
                    // is not sent with a DELETE.
                    getRetrofitClient(DeleteRequest::class.java).deleteJSONArr(url as String, headers as Map<String, String>).enqueue(ResponseHandler())
                } else {
                    try {
                        val call = getRetrofitClient(DeleteRequest::class.java).deleteJSONArr(url as String, headers as Map<String, String>)
                        val response = call.execute()
                        handleSyncResponse(call, response)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        if (retryCount > 0) retryCall() else response?.error(e)
                    }
                }

                WebCaller.ResponseType.STRING -> if (!synchronous) {
                    getRetrofitClient(DeleteRequest::class.java).deleteString(url as String, headers as Map<String, String>).enqueue(ResponseHandler())
                } else {
                    try {
                        val call = getRetrofitClient(DeleteRequest::class.java).deleteString(url as String, headers as Map<String, String>)
                        val response = call.execute()
                        handleSyncResponse(call, response)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        if (retryCount > 0) retryCall() else response?.error(e)
                    }
                }

                // Any other response type is handled as a JSON object
                else -> if (!synchronous) {
                    getRetrofitClient(DeleteRequest::class.java).deleteJSONObj(url as String, headers as Map<String, String>).enqueue(ResponseHandler())
                } else {
                    try {
                        val call = getRetrofitClient(DeleteRequest::class.java).deleteJSONObj(url as String, headers as Map<String, String>)
                        val response = call.execute()
                        handleSyncResponse(call, response)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        if (retryCount > 0) retryCall() else response?.error(e)
                    }
                }
            }
        } catch (e: KeyStoreException) {
            // As in the other verbs, only printed; no callback follows.
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }

    }

    private fun executePatch() {
        if (isNetworkConnected) {
            var requestBody = generateRequestBody()

            try {
                when (responseType) {
                    WebCaller.ResponseType.JSON_ARR -> if (!synchronous) {
                        // PATCH uses the same body and header handling as PUT and POST.
                        getRetrofitClient(PatchRequest::class.java).patchJSONArr(url as String, headers as Map<String, String>, requestBody).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(PatchRequest::class.java).patchJSONArr(url as String, headers as Map<String, String>, requestBody)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }

                    WebCaller.ResponseType.STRING -> if (!synchronous) {
                        // PatchRequest.putString carries @PATCH, so this sends a PATCH even though
                        // the method name says put.
                        getRetrofitClient(PatchRequest::class.java).putString(url as String, headers as Map<String, String>, requestBody).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(PatchRequest::class.java).putString(url as String, headers as Map<String, String>, requestBody)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }

                    // Any other response type is handled as a JSON object
                    else -> if (!synchronous) {
                        getRetrofitClient(PatchRequest::class.java).patchJSONObj(url as String, headers as Map<String, String>, requestBody).enqueue(ResponseHandler())
                    } else {
                        try {
                            val call = getRetrofitClient(PatchRequest::class.java).patchJSONObj(url as String, headers as Map<String, String>, requestBody)
                            val response = call.execute()
                            handleSyncResponse(call, response)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (retryCount > 0) retryCall() else response?.error(e)
                        }
                    }
                }
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }

        } else {
            if (retryCount > 0) {
                // As in executePut: retry after 500 ms on the main Looper, or on the calling
                // thread when synchronous, whatever the method.
                retryCallAfter(500)
            } else {
                response?.error(0, *arrayOf(WebError(null, null, context!!.getString(R.string.error_timed_out))))
            }
        }
    }

    private fun generateRequestBody(): RequestBody {
        //Create request body (must not be null for any of the requests)
        val requestBody = body ?: ""
        // toMediaTypeOrNull returns null for an unparsable contentType, and the body is then sent
        // without a media type. The default application/json; charset=utf-8 parses, and its
        // charset also sets UTF-8 as the encoding of the string.
        return requestBody.toRequestBody(contentType.toMediaTypeOrNull())
    }

    private val isNetworkConnected: Boolean
        get() {
            if (context != null) {
                val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Any non-null active network counts as online; its connection state is not
                // checked.
                return connectivityManager.activeNetworkInfo != null
            }
            // No context counts as offline, which sends GET, PUT, POST and PATCH to their retry or
            // timed-out branches.
            return false
        }


    //Build and get our retrofit
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, KeyManagementException::class)
    private fun <T : Any> getRetrofitClient(clazz: Class<T>): T {
        // Lenient Gson accepts loosely formed JSON, such as unquoted names or single-quoted
        // strings, when it converts replies.
        val gson = GsonBuilder().setLenient()
                .create()

        // A new Retrofit and OkHttpClient are built for every attempt, so timeouts, base url and
        // pin settings are read fresh each time; only the cache and converter factories are
        // shared. Retrofit requires baseUrl to end in a slash.
        return Retrofit.Builder()
                .client(getOkHttpClient(Globals.readTimeout, Globals.writeTimeout))
                .baseUrl(baseUrl)
                .addConverterFactory(scalarsConverterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(gsonConverterFactory)
                .build()
                .create(clazz)
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, KeyManagementException::class)
    private fun getOkHttpClient(readTimeout: Long, writeTimeout: Long): OkHttpClient {
        // Timeouts are applied in milliseconds; the companion defaults of 15 * 6 * 1000 give
        // 90,000 ms, or 90 s. OkHttp's own retry on connection failure is off, so every repeat
        // goes through this class's retry counting.
        val builder = OkHttpClient.Builder().readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS).retryOnConnectionFailure(false)

        // Every client shares one disk cache; the !! requires an application context at this
        // point.
        builder.cache(getSharedCache(context!!, CACHE_SIZE_BYTES))

        // Uses this caller's flags as set through Builder.setMitmEnabled.
        addSSLSocketFactory(builder, mitmEnabled, trustAllCerts)

        return builder.build()
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, KeyManagementException::class)
    private fun addSSLSocketFactory(builder: OkHttpClient.Builder, mitmEnabled: Boolean, trustAllCerts: Boolean) {

        // Pinning needs all three: the flag on and both the pinned domain and hash non-empty. If
        // either value is empty, the trustAllCerts branch is tried even with mitmEnabled true, and
        // with both flags false OkHttp keeps its defaults.
        if (mitmEnabled && Globals.CF_CERT_HASH.isNotEmpty() && Globals.CF_CERT_DOMAIN.isNotEmpty()) {
            val certificatePinner = CertificatePinner.Builder()
                    .add(Globals.CF_CERT_DOMAIN, Globals.CF_CERT_HASH)
                    .build()

            // OkHttp checks the pin during the TLS handshake; a mismatch fails the call, which
            // then reaches onFailure or the IOException handlers.
            builder.certificatePinner(certificatePinner)

        } else if (trustAllCerts) {
            try {

                // Use the platform's default trust manager to validate certificate chains
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                // first throws NoSuchElementException if no X509TrustManager is found; the catch
                // below then leaves the builder's default TLS setup in place.
                val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager

                // Install the default trust manager
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                // Create an ssl socket factory with the default manager
                val sslSocketFactory = sslContext.socketFactory

                // OkHttp takes the trust manager alongside the factory so it can build the
                // certificate chains it checks itself.
                builder.sslSocketFactory(sslSocketFactory, trustManager)

            } catch (e: Exception) {
                // Any failure here is printed, and the client is built with OkHttp's default TLS
                // setup.
                e.printStackTrace()
            }

        }
    }

    @Throws(IOException::class)
    private fun handleSyncResponse(call: Call<*>, response: Response<*>) {
        if (response.isSuccessful) {
            // For status 204 and 205 Retrofit skips conversion, so complete receives null.
            this.response?.complete(response.body())
        } else if (!didRetryCall(call, response, null)) {
            val callerResponse = this.response
            if (callerResponse != null) {
                // string() reads and closes the error body, so it can be read only once. An
                // IOException here leaves this method, and the caller's IOException handler then
                // retries or reports it.
                val errorString = if (response.errorBody() != null) response.errorBody()!!.string() else ""
                try {
                    if (errorString.isNotEmpty()) {
                        val errorJSON = JSONObject(errorString)
                        var errors: Array<WebError>? = null
                        // Three body shapes are recognised, in this order: an errors array, a
                        // result array whose entries each hold an error object, and a single
                        // top-level message. Example: errors holding one entry with code x and
                        // message m under status 400 gives WebError with an empty id, code x and
                        // message m.
                        if (errorJSON.has("errors")) {
                            // A non-array errors value becomes an empty array, which yields no
                            // errors and falls through to the title or status fallback.
                            val errorArray = if (errorJSON.get("errors") is JSONArray) errorJSON.get("errors") as JSONArray else JSONArray()

                            // Placeholders keep the array non-null while the loop fills every
                            // slot.
                            errors = Array(errorArray.length()) { WebError(null, null, null) }

                            for (i in 0 until errorArray.length()) {
                                val jsonObject = errorArray.getJSONObject(i)
                                val id = if (jsonObject.has("id")) jsonObject.getString("id") else ""
                                // Missing fields fall back to the HTTP status and reason phrase,
                                // so an empty entry under status 422 gets code 422 and the reply's
                                // message.
                                val code = if (jsonObject.has("code")) jsonObject.getString("code") else response.code().toString()
                                val message = if (jsonObject.has("message")) jsonObject.getString("message") else response.message()
                                errors[i] = WebError(id, code, message)
                            }
                        } else if (errorJSON.has("result")) {
                            val errorArray = if (errorJSON.get("result") is JSONArray) errorJSON.get("result") as JSONArray else JSONArray()
                            errors = Array(errorArray.length()) { WebError(null, null, null) }
                            for (i in 0 until errorArray.length()) {
                                // getJSONObject throws JSONException when an entry lacks an error
                                // object, and that sends the whole reply to the JSONException
                                // handler.
                                val jsonObject = errorArray.getJSONObject(i).getJSONObject("error")
                                val code = if (jsonObject.has("primaryCode")) jsonObject.getString("primaryCode") else ""
                                val id = response.code().toString()
                                val message = if (jsonObject.has("longText")) jsonObject.getString("longText") else response.message()
                                // The argument order differs from the errors branch: primaryCode
                                // goes in the first slot and the HTTP status in the slot that the
                                // errors branch fills with code. Example: primaryCode E1 under
                                // status 409 gives WebError(E1, 409, longText).
                                errors[i] = WebError(code, id, message)
                            }
                        } else if (errorJSON.has("message")) {
                            val message = errorJSON.getString("message")
                            val code = if (errorJSON.has("code")) errorJSON.getString("code") else response.code().toString()

                            // Example: a body holding only message Bad input under status 400
                            // gives WebError(null, 400, Bad input).
                            errors = arrayOf(WebError(null, code, message))
                        }

                        // Only the first error drives the special handling below; the rest reach
                        // the caller only through error.
                        if (errors != null && errors.isNotEmpty()) {
                            // Checked apart from the token rules, so the unsupported-version
                            // listener fires and the reply is still reported through error.
                            if (UNSUPPORTED_VERSION == errors[0].code) {
                                Utility.unsupportedVersionListener?.onUnsupportedVersionDetected()
                            }
                            // With validation on, unauthorized-error or invalid_token call
                            // tokenRevoked, and expired_token calls tokenExpired with this caller;
                            // neither of these paths calls error.
                            if (handleTokenErrorValidation) {
                                if (errors[0].code == INVALID_TOKEN || errors[0].code == INVALID_TOKEN_2) {
                                    callerResponse.tokenRevoked()
                                } else if (errors[0].code == EXPIRED_TOKEN) {
                                    callerResponse.tokenExpired(this)
                                } else {
                                    callerResponse.error(response.code(), *errors)
                                }
                            } else {
                                callerResponse.error(response.code(), *errors)

                            }
                        } else {
                            // A JSON object without errors, result or message ends here: title,
                            // when present, becomes the message, otherwise status and reason
                            // phrase are used. Example: title Not Found under 404 gives WebError
                            // with two empty strings and Not Found.
                            if (errorJSON.has("title")) {
                                callerResponse.error(response.code(), WebError("", "", errorJSON.getString("title")))
                            } else {
                                callerResponse.error(response.code(), WebError("", "" + response.code(), response.message()))
                            }
                        }
                    } else {
                        // An empty error body reports only the status and the reply's reason
                        // phrase.
                        callerResponse.error(response.code(), WebError("", "" + response.code(), response.message()))
                    }
                } catch (e: NullPointerException) {
                    callerResponse.error(response.code(), WebError("", "" + response.code(), response.message()))
                } catch (e: JSONException) {
                    // A body shaped like an object that still fails to parse is logged and
                    // replaced by the reason phrase; any other text, such as a plain-text page,
                    // becomes the message itself.
                    if (errorString.startsWith("{") && errorString.endsWith("}")) {
                        Log.e("CFWebCaller", "Response exception", e)
                        callerResponse.error(response.code(), WebError("", "" + response.code(), response.message()))
                    } else {
                        callerResponse.error(response.code(), WebError("", "" + response.code(), errorString))
                    }
                } catch (e: IOException) {
                    callerResponse.error(response.code(), WebError("", "" + response.code(), response.message()))
                } catch (error: java.lang.OutOfMemoryError) {
                    // An OutOfMemoryError raised while parsing is also caught and reported with
                    // status and reason phrase.
                    callerResponse.error(response.code(), WebError("", "" + response.code(), response.message()))
                }
            }


        }
        //else right statement, the call was retried
    }

    private fun retryCall() {
        // Decrementing before execute makes the next startQuery send the lower count, and that is
        // what bounds the chain of retries.
        retryCount--
        isRetry = true
        // Goes through execute, not startQuery, so the refresh-token check runs again and the
        // retry may wait in that list.
        execute()
    }

    // A synchronous call waits on its own thread; otherwise the retry is posted to the main Looper.
    private fun retryCallAfter(delayMillis: Long) {
        if (synchronous) {
            // Blocks the calling thread for the whole delay; an InterruptedException from sleep is
            // not caught here and propagates to whoever called execute.
            Thread.sleep(delayMillis)
            retryCall()
        } else {
            // The retry runs on the main thread, where execute and startQuery then build a new
            // client and enqueue again.
            Handler(Looper.getMainLooper()).postDelayed({ retryCall() }, delayMillis)
        }
    }

    private val isDoNotRetryMethod: Boolean
        get() {
            // POST, PUT and PATCH are not retried on an HTTP status unless retryAlwaysAllowed is
            // set; GET and DELETE pass this check.
            val doNotRetryMethods = arrayOf(WebCaller.Type.POST, WebCaller.Type.PUT, WebCaller.Type.PATCH)
            return Arrays.asList(*doNotRetryMethods).contains(type) && !retryAlwaysAllowed
        }

    private fun inDoNotRetryCodeBlock(responseCode: Int): Boolean {
        // 502, 503 and 504 leave the block as retryable, while every other status from 400 to 599
        // stays in it. Examples: 503 gives false, 404 and 500 give true, and 302 and 600 give
        // false.
        val doRetryCodes = intArrayOf(502, 503, 504)
        if (Arrays.asList(*doRetryCodes.toTypedArray()).contains(responseCode)) {
            return false
        }

        return 400 <= responseCode && responseCode < 600
    }

    private fun isDoNotRetryException(t: Throwable?): Boolean {
        // A null throwable, the only value the response paths pass, never blocks a retry.
        if (t == null) {
            return false
        }

        return t is EOFException || t is JSONException
    }

    private fun <T> didRetryCall(call: Call<T>, response: Response<*>?, t: Throwable?): Boolean {
        // Because && binds tighter than ||, a null response, the onFailure path, skips the status,
        // method and exception checks and goes straight to the header check. A GET answered 503
        // with retryCount 2 retries at 2, again at 1, and the third reply reaches the error
        // parsing.
        if (response == null || !inDoNotRetryCodeBlock(response.code()) && !isDoNotRetryMethod && !isCallSuccessful(response.code()) && !isDoNotRetryException(t)) {
            // The count is read from the sent request's headers; when no header was sent, because
            // the count was 0 or below at build time, there is no retry.
            val retryCount = call.request().headers[RETRY_HEADER]
            if (retryCount != null && Integer.parseInt(retryCount) > 0) {
                retryCall()
                return true
            }
        }
        return false
    }

    private fun isCallSuccessful(responseCode: Int): Boolean {
        // 2xx only; a 3xx status that reaches this point is neither successful nor in the
        // do-not-retry block.
        return responseCode >= 200 && responseCode < 300
    }

    /**
     * Single bits 1, 2, 4, 8 and 16; startQuery matches one value exactly, so combined bits are
     * not supported.
     */
    object Type {
        const val GET = 1 shl 0
        const val PUT = 1 shl 1
        const val POST = 1 shl 2
        const val DELETE = 1 shl 3
        const val PATCH = 1 shl 4
    }

    /**
     * 1, 2 and 4; only JSON_ARR and STRING have their own branches, and everything else takes the
     * JSON object path.
     */
    object ResponseType {
        const val JSON_OBJ = 1 shl 0
        const val JSON_ARR = 1 shl 1
        const val STRING = 1 shl 2
    }

    /**
     * Creates the WebCaller up front, and each setter writes straight into it; build returns that
     * same instance, so a setter called after build still changes the returned caller.
     */
    class Builder(synchronous: Boolean, type: Int, url: String?, response: WebCallerResponseInterface?) {
        private val caller: WebCaller

        init {
            caller = WebCaller(synchronous, type, url, response)
        }

        /**
         * Set certificate pinning mode
         *
         * @param mitmEnabled - true to pin the configured certificate
         * @return Builder with mitm flag set. Default is true
         */
        fun setMitmEnabled(mitmEnabled: Boolean): Builder {
            // The one-argument form also resets trustAllCerts to false.
            setMitmEnabled(mitmEnabled, false)

            return this
        }

        /**
         * Set certificate pinning mode
         *
         * @param mitmEnabled   - true to pin the configured certificate
         * @param trustAllCerts - true to use the platform's default certificate trust when no pinning is applied
         * @return Builder with mitm flag and trustAllCerts flag set. Defaults are true and false
         */
        fun setMitmEnabled(mitmEnabled: Boolean, trustAllCerts: Boolean): Builder {
            caller.mitmEnabled = mitmEnabled
            caller.trustAllCerts = trustAllCerts

            return this
        }

        /**
         * Set the body for calls that require params
         *
         * @param body - String Params body in JSON format with mapped key -> values
         * @return Builder with body set.  Default is empty string
         */
        fun setBody(body: String?): Builder {
            caller.body = body

            return this
        }

        /**
         * Set the token for calls that require auth
         *
         * @param token - String Auth Token
         * @return Builder with token set. Default is null
         */
        fun setToken(token: String?): Builder {
            caller.token = token

            return this
        }

        /**
         * Set Content-Type
         *
         * @param contentType - content type
         * @return Builder with content-type set.  Default is JSON
         */
        fun setContentType(contentType: String): Builder {
            caller.contentType = contentType

            return this
        }

        /**
         * Set the user headers.  This replaces any previously set user headers
         *
         * @param headers - String User's headers
         * @return Builder with headers set. Default is empty HashMap
         */
        fun setHeaders(headers: HashMap<String, String>): Builder {
            // Stores the given map itself, not a copy, and addHeaders later writes into it, so the
            // map passed here is changed too.
            caller.userHeaders = headers

            return this
        }

        /**
         * additional headers to be added.  Does not override default headers
         *
         * @param headers - String User's headers
         * @return Builder with headers set. Default is empty HashMap
         */
        fun addHeaders(headers: HashMap<String, String>?): Builder {
            if (headers == null) return this
            if (caller.userHeaders == null) {
                caller.userHeaders = HashMap()
            }
            // Existing user headers with the same name are replaced by the new values.
            caller.userHeaders!!.putAll(headers)
            return this
        }

        /**
         * Add default generic headers
         *
         * @param isAdd - boolean Add default headers
         * @return Builder with default headers flag set. Default is true
         */
        fun addDefaultHeaders(isAdd: Boolean): Builder {
            caller.addDefaultHeaders = isAdd

            return this
        }

        /**
         * Set the response type
         *
         * @param responseType int Can be JSON Object, JSON Array, or String
         * @return Builder with the responseType set. Default is JSON Object
         */
        fun setResponseType(responseType: Int): Builder {
            caller.responseType = responseType

            return this
        }

        /**
         * Set the base URL
         *
         * @param baseUrl String Url to be invoked
         * @return Builder with base url set.  Default is the global base url
         */
        fun setBaseUrl(baseUrl: String): Builder {
            caller.baseUrl = baseUrl

            return this
        }

        /**
         * Set the number of retries for the call
         * retryCount must be set to at least 1 in order for the value to take effect.
         * Note that retryCount can be 0, but retries are only retried if retryCount is first set to a value greater than 0.
         *
         * @param retryCount Int Number of retries
         * @return Builder with retry count set. Default is 2
         */
        fun setRetryCount(retryCount: Int): Builder {
            // Values of 0 or below turn off every retry: the status-based ones, the IOException
            // ones and the offline ones.
            caller.retryCount = retryCount

            return this
        }

        /**
         * This will set the webCaller to attempt retries also for POST, PUT and PATCH
         *
         * @param retryAllowsAllowed Boolean to determine if POST, PUT and PATCH are allowed to retry every time
         * @return Builder with retry allowed always flag set
         */
        fun setRetryAlwaysAllowed(retryAllowsAllowed: Boolean): Builder {
            caller.retryAlwaysAllowed = retryAllowsAllowed
            return this
        }

        /**
         * Builds and returns the WebCaller
         *
         * @return the built WebCaller
         */
        fun build(): WebCaller {
            // Nothing is checked here; a null url only shows up later, when execute returns
            // without sending.
            return caller
        }
    }

    /**
     * Retrofit callback for enqueued calls, delivered on Android's main thread. It mirrors
     * handleSyncResponse but fills the first WebError slot from the correlation-id response header
     * instead of the body's id, and logs the exceptions it catches.
     */
    inner class ResponseHandler<T> : Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // The copy is a plain HashMap keyed by the names as the server sent them, so the
            // correlation-id lookup below matches that exact lowercase spelling only.
            val headers = HashMap<String, String?>()
            for (key in response.headers().names()) {
                headers[key] = response.headers().get(key)
            }
            if (response.isSuccessful) {
                if (this@WebCaller.response != null) {
                    this@WebCaller.response!!.complete(response.body())
                }
            } else if (!this@WebCaller.didRetryCall(call, response, null)) {
                if (this@WebCaller.response != null) {
                    val errorString = if (response.errorBody() != null) response.errorBody()!!.string() else ""
                    try {
                        // An empty string when the header is absent.
                        val correlationId = if (headers["correlation-id"] != null) headers["correlation-id"] as String else ""
                        if (errorString.isNotEmpty()) {
                            val errorJSON = JSONObject(errorString)
                            var errors: Array<WebError>? = null
                            if (errorJSON.has("errors")) {
                                val errorArray = if (errorJSON.get("errors") is JSONArray) errorJSON.get("errors") as JSONArray else JSONArray()

                                errors = Array(errorArray.length()) { WebError(null, null, null) }

                                for (i in 0 until errorArray.length()) {
                                    val jsonObject = errorArray.getJSONObject(i)

                                    val code = if (jsonObject.has("code")) jsonObject.getString("code") else response.code().toString()
                                    val message = if (jsonObject.has("message")) jsonObject.getString("message") else response.message()
                                    // Each entry gets the reply's correlation id in the first
                                    // slot, where the synchronous path uses the entry's id field.
                                    errors[i] = WebError(correlationId, code, message)
                                }
                            } else if (errorJSON.has("result")) {
                                val errorArray = if (errorJSON.get("result") is JSONArray) errorJSON.get("result") as JSONArray else JSONArray()
                                errors = Array(errorArray.length()) { WebError(null, null, null) }
                                for (i in 0 until errorArray.length()) {
                                    val jsonObject = errorArray.getJSONObject(i).getJSONObject("error")
                                    val code = if (jsonObject.has("primaryCode")) jsonObject.getString("primaryCode") else ""
                                    val id = response.code().toString()
                                    // has guards against a missing key; an explicit JSON null is
                                    // returned by getString as the text null.
                                    val message = if (jsonObject.has("longText") && jsonObject.getString("longText") != null) jsonObject.getString("longText") else response.message()
                                    errors[i] = WebError(code, id, message)
                                }
                            } else if (errorJSON.has("message")) {
                                val message = errorJSON.getString("message")
                                val code = if (errorJSON.has("code")) errorJSON.getString("code") else response.code().toString()
                                errors = arrayOf(WebError(null, code, message))
                            }
                            if (errors != null && errors.isNotEmpty()) {
                                //If the app is running on an old build, notify the listener that it needs to be updated
                                if (UNSUPPORTED_VERSION == errors[0].code) {
                                    Utility.unsupportedVersionListener?.onUnsupportedVersionDetected()
                                }
                                if (handleTokenErrorValidation) {
                                    if (errors[0].code == INVALID_TOKEN || errors[0].code == INVALID_TOKEN_2) {
                                        this@WebCaller.response?.let { it.tokenRevoked() }
                                    } else if (errors[0].code == EXPIRED_TOKEN) {
                                        this@WebCaller.response?.let { it.tokenExpired(this@WebCaller) }
                                    } else {
                                        this@WebCaller.response?.let { it.error(response.code(), *errors) }
                                    }
                                } else {
                                    this@WebCaller.response?.let { it.error(response.code(), *errors) }

                                }
                            } else {
                                if (errorJSON.has("title")) {
                                    this@WebCaller.response?.let { it.error(response.code(), WebError("", "", errorJSON.getString("title"))) }
                                } else {
                                    // Falls back to the correlation id, the status and the reason
                                    // phrase.
                                    this@WebCaller.response?.let { it.error(response.code(), WebError(correlationId, "" + response.code(), response.message())) }
                                }
                            }
                        } else {
                            this@WebCaller.response?.let { it.error(response.code(), WebError(correlationId, "" + response.code(), response.message())) }
                        }
                    } catch (e: NullPointerException) {
                        // Logged here, where the synchronous path reports the same error without
                        // logging.
                        Log.e("CFWebCaller", "Response exception", e)
                        this@WebCaller.response?.let { it.error(response.code(), WebError("", "" + response.code(), response.message())) }
                    } catch (e: JSONException) {
                        if (errorString.startsWith("{") && errorString.endsWith("}")) {
                            Log.e("CFWebCaller", "Response exception", e)
                            this@WebCaller.response?.let { it.error(response.code(), WebError("", "" + response.code(), response.message())) }
                        } else {
                            this@WebCaller.response?.let { it.error(response.code(), WebError("", "" + response.code(), errorString)) }
                        }
                    } catch (e: IOException) {
                        Log.e("CFWebCaller", "Response exception", e)
                        this@WebCaller.response?.let { it.error(response.code(), WebError("", "" + response.code(), response.message())) }
                    } catch (error: java.lang.OutOfMemoryError) {
                        Log.e("CFWebCaller", "Response exception", error)
                        this@WebCaller.response?.let { it.error(response.code(), WebError("", "" + response.code(), response.message())) }
                    }

                }
            }
            //else right statement, the call was retried
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Transport failures carry no response, so didRetryCall decides on the header count
            // alone, whatever the method.
            if (!this@WebCaller.didRetryCall(call, null, t)) {
                if (this@WebCaller.response != null) {
                    // The token checks compare the exception message itself with the service
                    // codes.
                    if (handleTokenErrorValidation && (t.message == INVALID_TOKEN || t.message == INVALID_TOKEN_2)) {
                        this@WebCaller.response?.let { it.tokenRevoked() }
                    } else if (handleTokenErrorValidation && t.message == EXPIRED_TOKEN) {
                        this@WebCaller.response?.let { it.tokenExpired(this@WebCaller) }
                    } else if (t is SocketTimeoutException) {
                        // Either message leads to the same report: status 0, code 504 and the
                        // localized timed-out message.
                        if (t.message != null && t.message!!.startsWith("timeout")
                                || t.message != null && t.message!!.startsWith("failed to connect")) {
                            this@WebCaller.response?.let { it.error(0, *arrayOf(WebError(null, "504", context!!.getString(R.string.error_timed_out)))) }
                        } else {
                            this@WebCaller.response?.let { it.error(0, *arrayOf(WebError(null, "504", context!!.getString(R.string.error_timed_out)))) }
                        }
                    } else {
                        // Every other failure, for example an UnknownHostException, is handed to
                        // error unchanged.
                        this@WebCaller.response?.let { it.error(t) }
                    }
                }
            }
        }
    }

    interface GetRequest {
        @GET
        fun getJSONObj(@Url url: String, @HeaderMap headers: Map<String, String>): Call<JsonObject>

        @GET
        fun getJSONArr(@Url url: String, @HeaderMap headers: Map<String, String>): Call<JsonArray>

        @GET
        fun getString(@Url url: String, @HeaderMap headers: Map<String, String>): Call<String>

    }

    interface PutRequest {
        @PUT
        fun putJSONObj(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<JsonObject>

        @PUT
        fun putJSONArr(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<JsonArray>

        @PUT
        fun putString(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<String>

    }

    interface PostRequest {
        @POST
        fun postJSONObj(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<JsonObject>

        @POST
        fun postJSONArr(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<JsonArray>

        @POST
        fun postString(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<String>

    }

    interface DeleteRequest {
        @DELETE
        fun deleteJSONObj(@Url url: String, @HeaderMap headers: Map<String, String>): Call<JsonObject>

        @DELETE
        fun deleteJSONArr(@Url url: String, @HeaderMap headers: Map<String, String>): Call<JsonArray>

        @DELETE
        fun deleteString(@Url url: String, @HeaderMap headers: Map<String, String>): Call<String>

    }

    interface PatchRequest {
        @PATCH
        fun patchJSONObj(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<JsonObject>

        @PATCH
        fun patchJSONArr(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<JsonArray>

        @PATCH
        fun putString(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<String>

    }

    companion object {

        /**
         * 90,000 ms, the milliseconds unit that getOkHttpClient applies to its timeouts.
         */
        const val WRITE_TIMEOUT_DEFAULT = (15 * 6 * 1000).toLong()
        const val READ_TIMEOUT_DEFAULT = (15 * 6 * 1000).toLong()

        /**
         * Shared by every caller: generateHeaders sends it, and startQuery replaces it after each
         * dispatch.
         */
        var xCorrelationId: UUID = UUID.randomUUID()
            private set

        const val CLIENT = "client"
        const val BEARER = "bearer"

        // WebService Values
        private const val INVALID_TOKEN = "unauthorized-error"
        /**
         * Matched against the first parsed error code, or the failure message in onFailure, only
         * while handleTokenErrorValidation is true.
         */
        private const val EXPIRED_TOKEN = "expired_token"
        private const val INVALID_TOKEN_2 = "invalid_token"
        private const val UNSUPPORTED_VERSION = "app-version-not-supported-error"
        /**
         * Default contentType; its charset also governs how the body string is encoded.
         */
        private const val APPLICATION_JSON = "application/json; charset=utf-8"

        /**
         * One listener for all callers, replaced by setWebCallerListener; while it is null, no
         * pre-execute notice is sent.
         */
        private var mWebCallerListener: WebCallerListener? = null

        // Lazily created converter factories shared by all calls
        private val scalarsConverterFactory: ScalarsConverterFactory by lazy { ScalarsConverterFactory.create() }
        private val gsonConverterFactory: GsonConverterFactory by lazy { GsonConverterFactory.create() }

        private var httpCache: Cache? = null

        @Synchronized
        private fun getSharedCache(context: Context, size: Long): Cache {
            // The first call fixes the directory and size; later calls return that Cache whatever
            // size they pass. @Synchronized keeps two threads from creating two Cache objects on
            // the same directory.
            return httpCache ?: Cache(context.cacheDir, size).also { httpCache = it }
        }


        fun setWebCallerListener(listener: WebCallerListener?) {
            // Replaces the listener for every WebCaller, including callers that were built earlier
            // and have not yet run.
            mWebCallerListener = listener
        }
    }


}
