/*
 * Base class for SDK managers that supplies the application context, one shared event bus and the
 * token string for requests. availableToken picks a token by priority and consumes any single-use
 * token, and getAvailableHMACToken signs that same choice.
 */
package com.ixverix.android.sdk.util

import android.content.Context
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.oauth.OauthManager
import com.squareup.otto.Bus
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Formatter
import java.util.HashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

abstract class ManagerCore {
    /**
     * Resolved once, on first use. A null Utility.application makes the !! throw, and that
     * exception is rethrown with a setup hint.
     */
    val context: Context by lazy {
        try
        {
            return@lazy Utility.application!!
        }
        catch (e: NullPointerException)
        {
            throw RuntimeException("Application has not been set. Please call Utility.setApplication()");
        }
    }

    /**
     * Returned at most once: availableToken clears it on any read where a user token exists or
     * where this token wins.
     */
    var singleUseToken: String? = null

    var isSynchronous = false
    var headers: HashMap<String, String>? = null

    /**
     * Signal that the accessed user's token was expired and cannot be used.
     */
    open fun userTokenExpired(webCaller: WebCaller?) {
        OauthManager.userTokenExpired(webCaller)
    }

    /**
     * Priority order: a non-empty user token prefixed "bearer ", then the single-use token as is,
     * then a non-empty merchant token, and otherwise the access token, with both of the last two
     * prefixed "client ".
     */
    val availableToken: String?
        get() = if (OauthManager.userToken != null && OauthManager.userToken!!.length > 0) {
            singleUseToken = null
            "bearer " + OauthManager.userToken
        } else if (singleUseToken != null && singleUseToken!!.length > 0) {
            val token = singleUseToken
            singleUseToken = null
            token
        } else if (OauthManager.merchantToken != null && OauthManager.merchantToken!!.length > 0) {
            "client " + OauthManager.merchantToken
        } else {
            "client " + OauthManager.accessToken
        }

    val clientToken: String?
        get() = "client " + OauthManager.accessToken

    /**
     * Reads availableToken, so it also consumes a single-use token. Signs key+timeStamp+methodBody
     * (timeStamp is left out when null) with HMAC-SHA256 under key, then appends ':' and 64
     * lowercase hex characters. On an algorithm or key exception the unsigned token is returned.
     */
    fun getAvailableHMACToken(key: String, timeStamp: String?, methodBody: String): String? {
        var token = availableToken

        try {
            //encode the string key the bytes
            val keyBytes = key.toByteArray(StandardCharsets.UTF_8)
            val signingKey = SecretKeySpec(keyBytes, "HmacSHA256")
            val mac: Mac = Mac.getInstance("HmacSHA256")
            mac.init(signingKey)
            var preTokenString = key + methodBody
            if (timeStamp != null) {
                preTokenString = key + timeStamp + methodBody
            }

            //compute the HMAC-SHA256 signature
            val rawSignature: ByteArray = mac.doFinal(preTokenString.toByteArray(StandardCharsets.UTF_8))

            //convert the signature bytes to a hex string
            val builder: Formatter = Formatter()
            for (b in rawSignature) {
                builder.format("%02x", b)
            }
            val signatureHex: String = builder.toString()
            if (signatureHex.length > 0) {
                token = "$token:$signatureHex"
            }
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: InvalidKeyException) {
        }

        return token
    }

    companion object {
        /**
         * One bus shared by every subclass. ThreadBus runs post and register on the main thread.
         */
        val bus: Bus = ThreadBus()
    }
}
