/*
 * Keeps app settings, documents, FAQ, surveys, favorite-order data and several merchant lists in
 * one shared object, filling each field when the matching Complete callback parses a JSON body
 * with LoganSquare. Most callbacks then hand the parsed value to a base-class put…InCache helper,
 * while merchant options, contact support, merchant lists, delivery services and order modes stay
 * in memory only. A parse that throws IOException is printed and leaves the earlier value and
 * timestamp untouched. The stale checks decide freshness: app settings, merchant options and
 * merchant content expire after CACHE_TTL, and the other values count as stale only while null.
 */
package com.ixverix.android.sdk.settings

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.settings.content.ContentData
import com.ixverix.android.sdk.settings.documents.Folder
import com.ixverix.android.sdk.settings.faq.FAQSet
import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderData
import com.ixverix.android.sdk.settings.objects.AppSettings
import com.ixverix.android.sdk.settings.objects.ContactSupportData
import com.ixverix.android.sdk.settings.objects.DeliveryServicesData
import com.ixverix.android.sdk.settings.objects.MerchantData
import com.ixverix.android.sdk.settings.objects.MerchantOptions
import com.ixverix.android.sdk.settings.objects.MerchantSettings
import com.ixverix.android.sdk.settings.objects.OrderMode
import com.ixverix.android.sdk.settings.survey.Survey
import com.ixverix.android.sdk.store.Store
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.IOException

object AppSettingsManager : AbstractAppSettingsManager<Cache, AppSettings, Folder, FAQSet, FavoriteOrderData, Survey, Store, MerchantSettings>() {
    /**
     * 300000 ms is 5 × 60 × 1000, shared by the app-settings, merchant-options and
     * merchant-content staleness checks.
     */
    private const val CACHE_TTL: Long = 300000 // 5 minutes
    override val cache = Cache()
    override var appSettings: AppSettings? = null
    private var documents: Folder? = null
    var faq: List<FAQSet>? = null
    override var surveyIds: List<Survey>? = null
    override var survey: Survey? = null
    override var favoriteOrderData: FavoriteOrderData? = null
    var contactSupportData: ContactSupportData? = null
        private set
    var merchantOptions: MerchantOptions? = null
        private set
    override var merchantSettings: MerchantSettings? = null
    var deliveryServicesData: List<DeliveryServicesData>? = null
        private set
    var availableOrderModes: List<OrderMode>? = null
        private set
    var merchants: List<MerchantData>? = null
        private set
    var childMerchants: List<MerchantData>? = null
        private set
    private var merchantContent: List<ContentData>? = null

    /**
     * These stay zero until a successful parse, and staleness compares now minus the timestamp
     * with CACHE_TTL: a value stamped at 1,000,000 ms turns stale after 1,300,000 ms.
     */
    private var cacheRetrievedTimestamp = (0).toLong()
    private var merchantContentCacheRetrievedTimestamp = (0).toLong()
    private var merchantOptionsCacheRetrievedTimestamp = (0).toLong()
    /**
     * Remembers which store merchantContent was fetched for, so a request for another store is
     * treated as stale.
     */
    private var storeForContent: Store? = null

    override fun retrieveAppSettingsComplete(httpBody: Any?) {
        try {
            appSettings = LoganSquare.parse(httpBody.toString(), AppSettings::class.java)
            // The timestamp is set only after parse returns, so a failed parse keeps both the old
            // settings and the old age.
            cacheRetrievedTimestamp = System.currentTimeMillis()

            putSettingsInCache(appSettings)
        } catch (e1: IOException) {
            e1.printStackTrace()
        }

    }

    override val isAppSettingsStale: Boolean
        get() = appSettings == null || System.currentTimeMillis() - cacheRetrievedTimestamp > CACHE_TTL

    /**
     * Stores the token in the base-class singleUseToken and returns this so a request call can be
     * chained.
     */
    fun overrideToken(token: String): AppSettingsManager {
        singleUseToken = token
        return this
    }

    override fun retrieveTermsComplete(httpBody: Any?) {
        try {
            documents = LoganSquare.parse(httpBody.toString(), Folder::class.java)

            putTermsInCache(documents)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override val terms: Folder?
        get() {
        // In-memory documents win, and only when none are loaded does the base-class value come
        // back.
        documents?.let { return it }
        return super.terms
    }

    /**
     * Terms have no TTL and count as stale only until a first successful parse.
     */
    override val isTermsStale: Boolean
        get() = documents == null

    override fun retrieveFAQComplete(httpBody: Any?) {
        try {
            // The body is cast to JsonArray? before serialising, and only IOException is caught
            // around the parse.
            faq = LoganSquare.parseList((httpBody as JsonArray?).toString(), FAQSet::class.java)

            putFAQInCache(faq)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the in-memory list first, then tries a string under "faq_key" and keeps the parsed
     * result in faq so later calls skip the cache, and otherwise returns null.
     */
    override fun getFAQ(): List<FAQSet>? {
        if (faq != null) {
            // Don't retrieve from cache if there's already data to return
            return faq
        }

        (getFromCache("faq_key") as? String)?.let { faqString ->
            faq = LoganSquare.parseList(faqString, FAQSet::class.java)
            return faq
        }

        return null
    }

    override val isFAQStale: Boolean
        get() = faq == null

    override fun retrieveSurveyIdsComplete(httpBody: Any?) {
        try {
            surveyIds = LoganSquare.parseList(httpBody.toString(), Survey::class.java)

            putSurveyIdsInCache(surveyIds)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override val isSurveyIdsStale: Boolean
        get() = surveyIds == null

    override fun retrieveSpecificSurveyComplete(httpBody: Any?) {
        try {
            survey = LoganSquare.parse(httpBody.toString(), Survey::class.java)

            putSurveyInCache(survey)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override val isSurveyStale: Boolean
        get() = survey == null

    override fun retrieveFavoriteOrderOptionsComplete(httpBody: Any?) {
        try {
            favoriteOrderData = LoganSquare.parse(httpBody.toString(), FavoriteOrderData::class.java)

            // Runs on the freshly parsed object before it is written to the cache.
            favoriteOrderData?.retrieveImageData()

            putFavoriteOrderDataInCache(favoriteOrderData)
        } catch (e1: IOException) {
            e1.printStackTrace()
        }

    }

    override val isFavoriteOrderDataStale: Boolean
        get() = favoriteOrderData == null

    /**
     * Fetches contact-support info with the shared token and headers. Success parses the body
     * before forwarding the raw body to response. Web errors are wrapped in a WebErrorSet, an
     * expired token hands the retry caller to userTokenExpired, and revocation is reported as
     * TokenRevokedException.
     */
    fun retrieveContactSupportInfo(response: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(httpBody: Any?) {
                // A null body skips parsing, but response still receives complete(null).
                if (httpBody != null) {
                    retrieveContactSupportInfoComplete(httpBody as JsonObject)
                }
                response?.complete(httpBody)
            }

            override fun error(responseCode: Int, vararg webError: WebError) {
                response?.error(WebErrorSet(*webError))
            }

            override fun error(e: Throwable?) {
                response?.error(e)
            }

            override fun tokenExpired(retry: WebCaller?) {
                userTokenExpired(retry)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 1, contactSupportUrl, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()

    }

    private fun retrieveContactSupportInfoComplete(jsonObject: JsonObject) {
        try {
            contactSupportData = LoganSquare.parse(jsonObject.toString(), ContactSupportData::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun retrieveMerchantOptionsComplete(httpBody: JsonObject?) {
        try {
            // Merchant options get a timestamp for the TTL check but are not written to the cache
            // here.
            merchantOptions = LoganSquare.parse(httpBody.toString(), MerchantOptions::class.java)
            merchantOptionsCacheRetrievedTimestamp = System.currentTimeMillis()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }

    }

    override val isMerchantOptionsStale: Boolean
        get() = merchantOptions == null || System.currentTimeMillis() - merchantOptionsCacheRetrievedTimestamp > CACHE_TTL

    /**
     * Nothing changes when the flag is false. On success the embedded appSettings and options
     * replace the standalone fields without touching their timestamps, so their staleness still
     * follows the last direct fetch.
     */
    override fun retrieveMerchantSettingsComplete(retrieveMerchantSettingsComplete: Boolean, httpBody: JsonObject?) {
        if (retrieveMerchantSettingsComplete) {
            try {
                merchantSettings = LoganSquare.parse(httpBody.toString(), MerchantSettings::class.java)

                putMerchantSettingsInCache(merchantSettings)

                // A null embedded object keeps whatever value was there before.
                merchantSettings?.appSettings?.let { settings ->
                    appSettings = settings
                }

                merchantSettings?.options?.let { options ->
                    merchantOptions = options
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    override fun retrieveMerchantsComplete(httpBody: JsonArray?) {
        try {
            // Merchants, child merchants, delivery services and order modes are replaced wholesale
            // on each successful parse, and none of them is cached here.
            merchants = LoganSquare.parseList(httpBody.toString(), MerchantData::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun retrieveChildMerchantsComplete(httpBody: JsonArray?) {
        try {
            childMerchants = LoganSquare.parseList(httpBody.toString(), MerchantData::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun retrieveDeliveryProviderDetailsComplete(httpBody: JsonArray?) {
        try {
            deliveryServicesData = LoganSquare.parseList(httpBody.toString(), DeliveryServicesData::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun retrieveAvailableOrderModesComplete(httpBody: JsonArray?) {
        try {
            availableOrderModes = LoganSquare.parseList(httpBody.toString(), OrderMode::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun retrieveMerchantContentComplete(httpBody: JsonArray?, store: Store?) {
        try {
            merchantContent = LoganSquare.parseList(httpBody.toString(), ContentData::class.java)
            merchantContentCacheRetrievedTimestamp = System.currentTimeMillis()
            // The store is recorded together with the content and timestamp so the three always
            // describe the same fetch.
            storeForContent = store

            putMerchantContentInCache(merchantContent)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun isMerchantContentStale(store: Store?): Boolean {
        // Stale when exactly one of store and storeForContent is null. Otherwise it is stale when
        // content is missing, the store IDs differ or the TTL has passed: content for store 5
        // asked for with store 7 is stale. storeForContent!! is reached only with a non-null
        // store, which the first branch ties to a non-null storeForContent.
        return if (store == null && storeForContent != null || store != null && storeForContent == null) {
            true
        } else merchantContent == null || store != null && store.storeId != storeForContent!!.storeId || System.currentTimeMillis() - merchantContentCacheRetrievedTimestamp > CACHE_TTL
    }

    fun getMerchantContent(): List<ContentData>? {
        if (merchantContent == null) {
            // With nothing cached an empty list is stored, so later calls skip the cache and the
            // null test in isMerchantContentStale no longer fires. A cached object that is not a
            // List gives null, and element types are not checked.
            merchantContent = (if (getFromCache("merchant_content") != null) getFromCache("merchant_content") as? List<ContentData> else ArrayList())
        }

        return merchantContent
    }

    fun putMerchantContentInCache(merchantContent: List<ContentData>?) {
        // Writes under the same "merchant_content" key that getMerchantContent reads.
        putInCache("merchant_content", merchantContent)
    }
}
