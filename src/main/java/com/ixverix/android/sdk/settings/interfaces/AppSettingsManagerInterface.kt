/*
 * Declares a settings manager that is generic over its cache, settings, folder, FAQ,
 * favorite-order, survey, store and merchant types, so each implementer picks the concrete
 * classes. Every retrieve and submit method returns nothing and takes a nullable Response
 * completion. The data itself is exposed through properties, which are all nullable except cache.
 * Any value can be stored under a string key through putInCache and getFromCache.
 */
package com.ixverix.android.sdk.settings.interfaces

import android.location.Location
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.settings.documents.interfaces.FolderInterface
import com.ixverix.android.sdk.settings.faq.interfaces.FAQSetInterface
import com.ixverix.android.sdk.settings.favoriteorders.interfaces.FavoriteOrderDataInterface
import com.ixverix.android.sdk.settings.objects.interfaces.AppSettingsInterface
import com.ixverix.android.sdk.settings.objects.interfaces.MerchantSettingsInterface
import com.ixverix.android.sdk.settings.survey.interfaces.SurveyInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface

interface AppSettingsManagerInterface<T : CacheInterface, Y : AppSettingsInterface<*, *>, Z : FolderInterface, R : FAQSetInterface<*>, Q : FavoriteOrderDataInterface<*>, X : SurveyInterface<*>, A : StoreInterface<*, *, *>, B : MerchantSettingsInterface<*, *, *, *>> {

    val cache: T
    val appSettings: Y?
    val favoriteOrderData: Q?
    val surveyIds: List<X>?
    val survey: X?
    val merchantSettings: B?
    val terms: Z?
    fun getFAQ(): List<R>?

    fun retrieveAppSettings(completion: Response?)
    fun retrieveFavoriteOrderOptions(completion: Response?)
    fun retrieveMerchantContent(store: A?, completion: Response?)

    fun retrieveMerchantsByAccount(completion: Response?)

    fun retrieveMerchantsByEmail(email: String?, completion: Response?)

    fun retrieveChildMerchants(completion: Response?)

    /**
     * The location must be non-null, unlike most parameters here.
     */
    fun retrieveOrderingEnabled(location: Location, completion: Response?)

    fun retrieveDeliveryProviderDetails(completion: Response?)

    fun retrieveAvailableOrderModes(completion: Response?)


    fun retrieveTerms(completion: Response?)

    fun retrieveFAQ(completion: Response?)

    fun retrieveSurveyIds(completion: Response?)
    fun retrieveSpecificSurvey(surveyId: Int, completion: Response?)
    /**
     * Takes a non-null survey of the same X type that survey and surveyIds use.
     */
    fun submitSurvey(survey: X, completion: Response?)


    // Get/add item to Cache
    fun putInCache(key: String, data: Any?)

    fun getFromCache(key: String): Any?

}
