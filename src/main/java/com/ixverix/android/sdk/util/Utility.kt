package com.ixverix.android.sdk.util

import android.app.Application
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.interfaces.SDKInitCallbackInterface
import com.ixverix.android.sdk.interfaces.UnsupportedVersionListener
import com.ixverix.android.sdk.oauth.Oauth
import com.ixverix.android.sdk.oauth.OauthManager
import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardPaymentDataInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.RegisterGiftCardInterface
import com.ixverix.android.sdk.store.interfaces.FavoriteStoreInterface
import com.ixverix.android.sdk.user.Birthday
import com.ixverix.android.sdk.user.loyalty.AbstractUserLoyaltyManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

object Utility {

    const val CAFCreditCardNumberRegExForDiscover = "^6(011\\d{12,13}|5\\d{14}|44-9\\d{13}|22(1(26-9|3-9\\d)|2-8\\d{2}|9(01\\d|20-5))\\d{10}|22(1(2[6-9]|[3-9][0-9])|[2-8][0-9]{2}|9([01][0-9]|2[0-5]))\\d{10}|4[4-9]\\d{13})\$"
    const val CAFCreditCardNumberRegExForVisa = "^4[0-9]{12}([0-9]{3})?\$"
    const val CAFCreditCardNumberRegExForJCB = "^(2131|1800|35[0-9]{3})[0-9]{11}$"
    const val CAFCreditCardNumberRegExForAmex = "^3[47][0-9]{13}$"
    const val CAFCreditCardNumberRegExForMasterCard = "^(5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$"
    const val CAFCreditCardNumberRegExForDiners = "^3(0[0-5]|[68][0-9])[0-9]{11}$"
    const val CAFCreditCardTypeVisa = "VISA"
    const val CAFCreditCardTypeMasterCard = "MC"
    const val CAFCreditCardTypeAmex = "AMEX"
    const val CAFCreditCardTypeDiners = "DINERSCLUB"
    const val CAFCreditCardTypeDiscover = "DISC"
    const val CAFCreditCardTypeJCB = "JCB"
    // test these regular expressions before adding another one to the list

    private const val MIN_MONTH: Int = 1
    private const val MAX_MONTH: Int = 12
    private const val MIN_DAY: Int = 1
    private const val MAX_DAY: Int = 31

    //this function will return true or false based on if the given string is null or empty
    fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()

    fun isBirthdayValid(birthday: Birthday?): Boolean {
        if (birthday != null) {
            // Month and day are range-checked separately, so month 2 with day 31 still passes.
            return birthday.month in MIN_MONTH..MAX_MONTH && birthday.day in MIN_DAY..MAX_DAY
        }
        return false
    }

    fun isValidFavoriteStoreInterface(interfaceObject: FavoriteStoreInterface?): Boolean {
        return interfaceObject != null && !isNullOrEmpty(interfaceObject.storeId)
    }

    fun isListNullOrEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    // validates the PurchaseGiftCardRequester Object
    fun isValidPurchaseGiftCardInterface(interfaceObject: GiftCardPaymentDataInterface?): Boolean {
        val time = Calendar.getInstance().time
        // The expiration must be strictly after the current time, and only an amount of exactly
        // 0.0 is rejected.
        return interfaceObject?.getAddress() != null &&
                interfaceObject.getExpiration() != null && 0.0 != interfaceObject.getAmount() &&
                !isNullOrEmpty(interfaceObject.getAddress()?.line1) &&
                !isNullOrEmpty(interfaceObject.getAddress()?.state) &&
                !isNullOrEmpty(interfaceObject.getAddress()?.postalCode) &&
                !isNullOrEmpty(interfaceObject.getAddress()?.city) &&
                !isNullOrEmpty(interfaceObject.getAddress()?.name) &&
                time.before(interfaceObject.getExpiration()) &&
                !isNullOrEmpty(interfaceObject.getCurrencyCode()) &&
                !isNullOrEmpty(interfaceObject.getCVV()) &&
                !isNullOrEmpty(interfaceObject.getName()) &&
                !isNullOrEmpty(interfaceObject.getNumber())
    }

    // validates RegisterGiftCardInterface Object
    fun isValidRegisterGiftCardInterface(interfaceObject: RegisterGiftCardInterface?): Boolean {
        return interfaceObject != null &&
                !isNullOrEmpty(interfaceObject.cardNumber) &&
                !isNullOrEmpty(interfaceObject.pin)
    }

    /**
     * The index of each pattern here is mapped to a card type in getCardType, so reordering this
     * list requires changing that when.
     */
    private val regularExpressionForCardType:
            List<String> = listOf(
        CAFCreditCardNumberRegExForVisa,
        CAFCreditCardNumberRegExForMasterCard,
        CAFCreditCardNumberRegExForAmex,
        CAFCreditCardNumberRegExForDiscover,
        CAFCreditCardNumberRegExForDiners,
        CAFCreditCardNumberRegExForJCB
    )

    // returns the card type after parsing the CC number
    fun getCardType(cardNumber: String?): String? {
        if(null == cardNumber){
            return ""
        }
        var cardType: String? = null
        //remove any blank spaces before checking
        val number = cardNumber.replace(Regex(" "), "")
        for (i in regularExpressionForCardType.indices) {
            val expr = regularExpressionForCardType[i]
            val p = Pattern.compile(expr)
            val m = p.matcher(number)
            if (m.matches()) {
                // Every pattern is tried and a later match overwrites an earlier one, so the last
                // matching pattern in list order wins; an unmatched number yields null, while a
                // null input yields "".
                cardType = when (i) {
                    0 -> CAFCreditCardTypeVisa
                    1 -> CAFCreditCardTypeMasterCard
                    2 -> CAFCreditCardTypeAmex
                    4 -> CAFCreditCardTypeDiners
                    3 -> CAFCreditCardTypeDiscover
                    5 -> CAFCreditCardTypeJCB
                    else -> cardType
                }
            }
        }
        return cardType
    }

    /**
     * Initializes the SDK. Makes oauth call to receive access/refresh token.
     *
     * @param baseUrl         Base URL for the end point being used; null is stored as an empty string
     * @param id              The client id.
     * @param secret          The client secret.
     * @param loyaltyId       The Cardfree loyalty id
     * @param appVersion      The current app version name.
     * @param oauthManager    Provided OauthManager
     * @param suppressQueries Skips the token refresh during initialization
     * @param callback        Completion handler.
     */
    fun init(baseUrl: String?,
        id: String?,
        secret: String?,
        loyaltyId: String?,
        appVersion: String,
        oauthManager: OauthManager,
        suppressQueries: Boolean,
        callback: SDKInitCallbackInterface?) {
        // This overload always sends "Android" as the source.
        init(baseUrl,
            id,
            secret,
            loyaltyId,
            "Android",
            appVersion,
            oauthManager, suppressQueries, callback)
    }

    /**
     * Initializes the SDK. Makes oauth call to receive access/refresh token.
     *
     * @param baseUrl         Base URL for the end point being used; null is stored as an empty string
     * @param id              The client id.
     * @param secret          The client secret.
     * @param loyaltyId       The Cardfree loyalty id
     * @param source          The source of app's identify, e.g. IOS, Android; defaults to Android
     * @param appVersion      The current app version name.
     * @param oauthManager    Provided OauthManager
     * @param suppressQueries Skips the token refresh during initialization
     * @param callback        Completion handler.
     */
    fun init(
        baseUrl: String?,
        id: String?,
        secret: String?,
        loyaltyId: String?,
        source: String?,
        appVersion: String,
        oauthManager: OauthManager,
        suppressQueries: Boolean,
        callback: SDKInitCallbackInterface?
    ) {
        Globals.baseUrl = baseUrl ?: ""
        Globals.appVersion = appVersion
        Globals.source = source?:"Android"
        AbstractUserLoyaltyManager.loyaltyId = loyaltyId
        val accessToken = oauthManager.availableToken
        val accessTokenAppVersion = oauthManager.accessTokenVersion
        // A stored token is reused only if it is non-empty and was issued for this same
        // appVersion; otherwise a fresh oauth call is made, and there id and secret must be
        // non-null or the !! throws.
        if (!(accessToken.isNullOrEmpty() || accessTokenAppVersion == null || accessTokenAppVersion != appVersion)) {
            // Refresh runs only when queries are not suppressed, the user is logged in and the
            // refresh token is expired or expiring; both outcomes report initDone(true), so a
            // failed refresh still counts as a finished init.
            if (!suppressQueries && OauthManager.isLoggedIn() && OauthManager.isRefreshTokenExpiredOrExpiring()) {
                OauthManager.refreshToken(object: Response {
                    override fun complete(result: Any?) {
                        callback?.initDone(true)
                    }

                    override fun error(exception: Throwable?) {
                        callback?.initDone(true)
                    }
                })
            } else {
                callback?.initDone(true)
            }
        } else {
            oauthManager.oauth(Oauth(id!!, secret!!), object: Response{
                override fun complete(result: Any?) {
                    if (!suppressQueries && OauthManager.isLoggedIn() && OauthManager.isRefreshTokenExpiredOrExpiring()) {
                        OauthManager.refreshToken(object: Response {
                            override fun complete(result: Any?) {
                                callback?.initDone(true)
                            }

                            override fun error(exception: Throwable?) {
                                callback?.initDone(true)
                            }
                        })
                    } else {
                        callback?.initDone(true)
                    }
                }

                override fun error(exception: Throwable?) {
                    // Only a failed oauth call reports initDone(false).
                    callback?.initDone(false)
                }
            })
        }
    }

    /**
     * used to set MITM Info
     */
    @JvmStatic
    fun setMitmFields(domain: String, hash: String) {
        Globals.setMitmFields(domain, hash)
    }

    /**
     * used to set handleToken validation
     */
    fun setHandleTokenErrorValidation(handleTokenErrorValidation: Boolean) {
        Globals.setHandleTokenErrorValidation(handleTokenErrorValidation)
    }

    // used to obtain md5 checksum for passed String
     fun md5(str: String): String {
        try {
            //created instance of MessageDigest with MD5 algorithms
            val digest = MessageDigest.getInstance("MD5")
            //It resets the created instance
            digest.reset()
            // convert the string to bytes
            digest.update(str.toByteArray(Charsets.UTF_8))
            val messageDigest = digest.digest()
            // hex-encode each byte of the digest
            val hexText = StringBuilder()
            for (b in messageDigest) {
                // Each of the 16 digest bytes becomes two hex digits, giving a 32-character string
                // once lowercased.
                hexText.append(String.format("%02X", b))
            }
            return hexText.toString().lowercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when the MD5 algorithm is unavailable.
        return ""
    }

    @JvmStatic
    var unsupportedVersionListener: UnsupportedVersionListener? = null

    var isQuerying: Boolean = false
    var refreshQueue: ArrayList<WebCaller>? = null
    @JvmStatic
    var application: Application? = null

    /**
     * @param query Request object to be executed after a tokenExpiredException is thrown & a refresh token request is made
     */
    fun addQueryToRefreshTokenList(query: WebCaller) {
        if (refreshQueue == null) {
            refreshQueue = ArrayList()
        }

        //prevent adding a repeat request to queue
        if (refreshQueue?.contains(query) != true) {
            refreshQueue?.add(query)
        }

        // A refresh is requested on every add; if one is already running, the query just waits in
        // the queue for it.
        refreshToken(true)
    }

    /**
     * Calls refreshToken API with callback to exec query after tokens refreshed
     */
    private fun refreshToken(retry: Boolean) { refreshToken(false, true) }

    private fun refreshToken(bypassFlag: Boolean, retry: Boolean) {
        //if already loading a refresh, don't call,
        // just add query to queue
        if (isQuerying && !bypassFlag) return
        isQuerying = true
        OauthManager.refreshToken(object : Response {
            override fun complete(result: Any?) {
                processQueue(true)
                // isQuerying stays true until the queued calls have been executed, so calls added
                // meanwhile do not start another refresh.
                isQuerying = false
            }

            override fun error(exception: Throwable?) {
                if (retry) {
                    // try refreshing again
                    refreshToken(true, false)
                } else {
                    processQueue(false)
                    isQuerying = false
                }
            }
        })
    }

    /**
     * Processes the refresh token queue
     * Will execute pending web calls if refresh token is successful
     *
     * @param success
     */
    private fun processQueue(success: Boolean) {
        refreshQueue?.let {
            for (call in it) {
                if (success) {
                    call.execute()
                } else {
                    // On failure each queued call is told its token was revoked; calls without a
                    // response are skipped.
                    if (call.response != null) call.response!!.tokenRevoked()
                }
            }
            it.clear()
        }
    }
}
