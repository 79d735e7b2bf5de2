/*
 * Sends EMV card requests (sale, authorization, capture, refund, void, invoice lookup) and device
 * resets to a REST backend through WebCaller, and passes results and errors on to a
 * caller-supplied Response. initialize stores the base URL and four identity headers that each
 * request reads, so it must run before any request method. Each request method builds its own
 * WebCallerResponseInterface that forwards errors unchanged. Except for resetDevice, a successful
 * reply's JSON "result" array is parsed into the shared response list before the caller is
 * completed. An approved sale chains into an invoice lookup before the caller hears back.
 */
package com.ixverix.android.sdk.payment.emv

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.payment.emv.shift4.Shift4Device
import com.ixverix.android.sdk.payment.emv.shift4.Shift4PaymentTransaction
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object EMVPaymentManager : ManagerCore() {
    /**
     * Holds the list parsed from the latest "result" array of any request except resetDevice.
     * Whichever call completes last overwrites it. It keeps its old value when a reply has no
     * "result" array or parsing throws.
     */
    var response: List<Shift4PaymentTransaction>? = null

    /**
     * Prefix for every endpoint getter below; it is read at request time, not captured when the
     * object is created.
     */
    private var baseUrl = ""

    fun initialize(
        baseUrl: String,
        interfaceVersion: String,
        interfaceName: String,
        companyName: String,
        accessToken: String
    ) {
        this.baseUrl = baseUrl
        // Replaces the headers map held by ManagerCore rather than merging into it, so a second
        // initialize swaps all four values together.
        headers = hashMapOf(
            "InterfaceVersion" to interfaceVersion,
            "InterfaceName" to interfaceName,
            "CompanyName" to companyName,
            "AccessToken" to accessToken
        )
    }

    fun requestShift4SaleTransaction(transaction: Shift4PaymentTransaction, response: Response?) {
        val wcri = object : WebCallerResponseInterface {

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            // Token revocation and expiry are ignored, so the caller's Response gets no callback
            // in these cases.
            override fun tokenRevoked() {}

            override fun tokenExpired(webCaller: WebCaller?) {}

            override fun complete(`object`: Any?) {
                // A reply that isn't a JsonObject skips parsing and goes straight to the plain
                // complete at the end.
                if (`object` is JsonObject) {
                    try {
                        `object`.getAsJsonArray("result")?.let {
                            val transList = LoganSquare.parseList(it.toString(), Shift4PaymentTransaction::class.java)
                            // Stored before the approval check, so the field holds the sale list
                            // even when an invoice lookup follows; a successful lookup then
                            // overwrites it with the invoice list.
                            this@EMVPaymentManager.response = transList

                            // Only the first returned transaction is checked; if it was approved, look up its invoice
                            if (transList != null && transList.size > 0) {
                                transList.forEach { trans ->
                                    trans.transaction.apply {
                                        // A responseCode of "A" counts as approval; a null or any
                                        // other code completes the caller with the raw sale reply.
                                        if (responseCode != null && responseCode == "A") {

                                            // Going to pipe the response for the invoice call to the original response object
                                            requestShift4Invoice(trans.transaction.invoice, object : Response {
                                                // When the invoice lookup fails, the caller still
                                                // completes, here with the outer sale reply, and
                                                // never receives the lookup error.
                                                override fun error(exception: Throwable?) {
                                                    response?.complete(`object`)
                                                }

                                                // This `object` is the invoice reply, shadowing the
                                                // sale reply, so a successful lookup hands the
                                                // caller the invoice data instead of the sale data.
                                                override fun complete(`object`: Any?) {
                                                    response?.complete(`object`)
                                                }
                                            })
                                        } else {
                                            response?.complete(`object`)
                                        }
                                        // forEach, apply and let are inline, so this return exits
                                        // complete itself rather than the lambda. It stops after
                                        // the first element and skips the fallback complete below,
                                        // so the caller is completed once, not twice.
                                        return
                                    }
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // A parse failure is only logged; control falls through to the plain
                        // complete with the unparsed reply.
                        e.printStackTrace()
                    }
                }

                // Reached when the reply isn't a JsonObject, has no "result" array, parses to a
                // null or empty list, or parsing threw.
                response?.complete(`object`)
            }
        }

        // Stamps the caller's transaction object with the current local time in ISO 8601 form,
        // with milliseconds and an offset such as +05:30, or Z at offset zero. Locale.US keeps the
        // digits ASCII on any device locale. It must happen before toPayloadJson so the timestamp
        // is in the body.
        transaction.dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            .format(Calendar.getInstance().time)

        val payload = transaction.toPayloadJson()

        // A retry count of 0 is set explicitly, so the sale is not resent by WebCaller.
        WebCaller.Builder(isSynchronous, 4, salesUrl, wcri)
            .setBaseUrl(baseUrl)
            .setBody(payload.toString())
            .setMitmEnabled(false)
            .setRetryCount(0)
            .addHeaders(headers)
            .build()
            .execute()
    }

    /**
     * Same flow as the sale request but with no approval check or invoice chaining. The parsed
     * list is stored, and on success the caller completes with the raw reply.
     */
    fun requestShift4Auth(transaction: Shift4PaymentTransaction, response: Response?) {
        val wcri = object : WebCallerResponseInterface {

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenRevoked() {}

            override fun tokenExpired(webCaller: WebCaller?) {}

            override fun complete(`object`: Any?) {
                if (`object` is JsonObject) {
                    try {
                        `object`.getAsJsonArray("result")?.let {
                            this@EMVPaymentManager.response = LoganSquare
                                .parseList(it.toString(), Shift4PaymentTransaction::class.java)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }

                response?.complete(`object`)
            }
        }

        transaction.dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            .format(Calendar.getInstance().time)

        val payload = transaction.toPayloadJson()

        WebCaller.Builder(isSynchronous, 4, authUrl, wcri)
            .setBaseUrl(baseUrl)
            .setBody(payload.toString())
            .setMitmEnabled(false)
            .addHeaders(headers)
            .setRetryCount(0)
            .build()
            .execute()
    }

    /**
     * Uses toCapturePayloadJson for the body. Unlike sale, auth and refund, no retry count is set,
     * so WebCaller's own default applies.
     */
    fun requestShift4Capture(transaction: Shift4PaymentTransaction, response: Response?) {
        val wcri = object : WebCallerResponseInterface {

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenRevoked() {}

            override fun tokenExpired(webCaller: WebCaller?) {}

            override fun complete(`object`: Any?) {
                if (`object` is JsonObject) {
                    try {
                        `object`.getAsJsonArray("result")?.let {
                            this@EMVPaymentManager.response = LoganSquare
                                .parseList(it.toString(), Shift4PaymentTransaction::class.java)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }

                response?.complete(`object`)
            }
        }

        transaction.dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            .format(Calendar.getInstance().time)

        val payload = transaction.toCapturePayloadJson()

        WebCaller.Builder(isSynchronous, 4, captureUrl, wcri)
            .setBaseUrl(baseUrl)
            .setBody(payload.toString())
            .setMitmEnabled(false)
            .addHeaders(headers)
            .build()
            .execute()
    }

    /**
     * The invoice goes out as a request header and no body is set. On success the parsed result
     * replaces the shared response list. That matters when called from the sale flow.
     */
    fun requestShift4Invoice(invoice: String, response: Response?) {
        val wcri = object : WebCallerResponseInterface {

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenRevoked() {}

            override fun tokenExpired(webCaller: WebCaller?) {}

            override fun complete(`object`: Any?) {
                if (`object` is JsonObject) {
                    try {
                        `object`.getAsJsonArray("result")?.let {
                            this@EMVPaymentManager.response = LoganSquare
                                .parseList(it.toString(), Shift4PaymentTransaction::class.java)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }

                response?.complete(`object`)
            }
        }

        // Copies the shared headers into a fresh map so adding Invoice doesn't alter the map every
        // other request sends. If headers is null, only the Invoice header is sent.
        val requestHeaders = HashMap<String, String>()
        headers?.let {
            requestHeaders.putAll(it)
        }
        requestHeaders["Invoice"] = invoice

        WebCaller.Builder(isSynchronous, 1, invoiceUrl, wcri)
            .setMitmEnabled(false)
            .setBaseUrl(baseUrl)
            .addHeaders(requestHeaders)
            .build()
            .execute()
    }

    /**
     * Same endpoint and Invoice header as requestShift4Invoice. Only the builder's numeric
     * argument differs, plus a retry count of 1.
     */
    fun voidShift4Transaction(invoice: String, response: Response?) {
        val wcri = object : WebCallerResponseInterface {

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenRevoked() {}

            override fun tokenExpired(webCaller: WebCaller?) {}

            override fun complete(`object`: Any?) {
                if (`object` is JsonObject) {
                    try {
                        `object`.getAsJsonArray("result")?.let {
                            this@EMVPaymentManager.response = LoganSquare
                                .parseList(it.toString(), Shift4PaymentTransaction::class.java)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }

                response?.complete(`object`)
            }
        }

        // Same copy-then-add step as in requestShift4Invoice, keeping the shared headers free of
        // the Invoice entry.
        val requestHeaders = HashMap<String, String>()
        headers?.let {
            requestHeaders.putAll(it)
        }
        requestHeaders["Invoice"] = invoice

        WebCaller.Builder(isSynchronous, 8, invoiceUrl, wcri)
            .setMitmEnabled(false)
            .setBaseUrl(baseUrl)
            .addHeaders(requestHeaders)
            .setRetryCount(1)
            .build()
            .execute()
    }

    /**
     * Body comes from toRefundPayloadJson after the timestamp is set. Retries are set to 0 as for
     * sale and auth.
     */
    fun refundShift4Transaction(transaction: Shift4PaymentTransaction, response: Response?) {
        val wcri = object : WebCallerResponseInterface {

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenRevoked() {}

            override fun tokenExpired(webCaller: WebCaller?) {}

            override fun complete(`object`: Any?) {
                if (`object` is JsonObject) {
                    try {
                        `object`.getAsJsonArray("result")?.let {
                            this@EMVPaymentManager.response = LoganSquare
                                .parseList(it.toString(), Shift4PaymentTransaction::class.java)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }

                response?.complete(`object`)
            }
        }

        transaction.dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            .format(Calendar.getInstance().time)

        val payload = transaction.toRefundPayloadJson()

        WebCaller.Builder(isSynchronous, 4, refundUrl, wcri)
            .setMitmEnabled(false)
            .setBaseUrl(baseUrl)
            .setBody(payload.toString())
            .addHeaders(headers)
            .setRetryCount(0)
            .build()
            .execute()
    }

    /**
     * Unlike the other requests, the reply is passed to the caller unparsed and the shared
     * response list is left untouched.
     */
    fun resetDevice(device: Shift4Device, response: Response?) {
        val wcri = object : WebCallerResponseInterface {

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenRevoked() {}

            override fun tokenExpired(webCaller: WebCaller?) {}

            override fun complete(`object`: Any?) {
                response?.complete(`object`)
            }
        }

        // The body is built here rather than by a model method: a timestamp in the same format as
        // the transactions plus the device's own JSON.
        val payload = JSONObject()
        try {
            payload.put("dateTime", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
                .format(Calendar.getInstance().time))
            payload.put("device", device.toJson())
        } catch (e: JSONException) {
            // If a put throws, the error is only logged and the body still goes out with whichever
            // fields were added before it.
            e.printStackTrace()
        }

        WebCaller.Builder(isSynchronous, 4, resetUrl, wcri)
            .setBaseUrl(baseUrl)
            .setBody(payload.toString())
            .setMitmEnabled(false)
            .addHeaders(headers)
            .build()
            .execute()
    }

    /**
     * Getters rather than stored values, so each request uses whatever baseUrl the latest
     * initialize set.
     */
    private val salesUrl: String get() = "$baseUrl/api/rest/v1/transactions/sale"
    private val authUrl: String get() = "$baseUrl/api/rest/v1/transactions/authorization"
    private val captureUrl: String get() = "$baseUrl/api/rest/v1/transactions/capture"
    private val refundUrl: String get() = "$baseUrl/api/rest/v1/transactions/refund"
    private val invoiceUrl: String get() = "$baseUrl/api/rest/v1/transactions/invoice"
    private val resetUrl: String get() = "$baseUrl/api/rest/v1/devices/reset"
}
