/*
 * Holds process-wide SDK settings in plain mutable fields: base URL, timeouts, app version,
 * source, two certificate strings and a token-error flag. It also derives device, package and time
 * values on demand from the Application that Utility holds. deviceInfo builds a JSON object from
 * deviceId, the Build model and release, and appVersion. acceptedTermsVersion reads the installed
 * package's versionName. utcDateTime formats the current moment. Other classes read these fields
 * directly, so baseUrl must be set before any URL is built from it.
 */
package com.ixverix.android.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.ixverix.android.sdk.util.Utility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

/**
 * Global keys and variables used in app
 */
object Globals {
    /** Message results */
    const val DEFAULT_MESSAGES_RESULTS = 10
    /** Store results */
    const val DEFAULT_STORE_RESULTS = 10
    const val ANDROID = "Android"
    const val UTC = "UTC"
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val DEVICE_IDENTIFIER = "deviceIdentifier"
    const val MODEL = "model"
    const val OPERATING_SYSTEM = "operatingSystem"
    const val OPERATING_SYSTEM_VERSION = "operatingSystemVersion"
    const val APP_VERSION = "appVersion"

    /**
     * Re-read from Utility.application on every access, so until that is set every context-based
     * lookup here gets null.
     */
    private val context: Context?
        get() {
            return Utility.application
        }

    /** SDK Domain  */
    var baseUrl: String = ""
    /** SDK version  */
    val versionName: String
        get() = "2.12.0"

    /**
     * Sent as APP_VERSION in deviceInfo; it stays "0.0.0" unless a caller assigns it.
     */
    var appVersion = "0.0.0"

    var readTimeout: Long = 90000
    var writeTimeout: Long = 90000

    /**
     * Both start empty and are normally assigned together through setMitmFields.
     */
    var CF_CERT_DOMAIN = ""
    var CF_CERT_HASH = ""

    var source = ANDROID
    /**
     * Defaults to true and is exposed only through the two functions at the end of the object.
     */
    private var handleTokenErrorValidation = true

    /**
     * Recomputed on each access, not cached.
     */
    val deviceId: String
        @SuppressLint("HardwareIds")
        get() {
            return Settings.System.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        }

    /** get device information  */
    @get:SuppressLint("HardwareIds")
    val deviceInfo: JSONObject
        get() {
            // A new object is built on every read, so changes to appVersion show up in the next
            // call.
            val jsonObject = JSONObject()
            try {
                jsonObject.put(DEVICE_IDENTIFIER, deviceId)
                jsonObject.put(MODEL, Build.MODEL)
                jsonObject.put(OPERATING_SYSTEM, ANDROID)
                jsonObject.put(OPERATING_SYSTEM_VERSION, Build.VERSION.RELEASE.toString())
                jsonObject.put(APP_VERSION, appVersion)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return jsonObject
        }

    /** return the currently accepted terms version  */
    val acceptedTermsVersion: String
        get() {
            var pInfo: PackageInfo? = null
            try {
                // If the context or package name is null the let is skipped, pInfo stays null and
                // the getter falls through to the fallback.
                pInfo = context?.packageName?.let {
                    context?.packageManager?.getPackageInfo(it, 0)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // A missing context, an unknown package or a null versionName all yield "0.0.0".
            return pInfo?.versionName ?: "0.0.0"
        }

    val utcDateTime: String
        get() {
            val utcDate = Date()
            // A new formatter is made per call. The pattern has seconds precision and no zone
            // suffix, unlike the menu URL's date, which adds a literal Z.
            val sf = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply {
                timeZone = TimeZone.getTimeZone(UTC)
            }

            return sf.format(utcDate)
        }

    fun setMitmFields(domain: String, hash: String) {
        CF_CERT_DOMAIN = domain
        CF_CERT_HASH = hash
    }

    fun handleTokenErrorValidation(): Boolean {
        return handleTokenErrorValidation
    }

    fun setHandleTokenErrorValidation(handleTokenErrorValidation: Boolean) {
        this.handleTokenErrorValidation = handleTokenErrorValidation
    }
}
