package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings
import com.ixverix.android.sdk.settings.objects.interfaces.MerchantSettingsInterface

import java.io.Serializable

/**
 * This model class holds various settings that are available for a particular merchant.
 */
class MerchantSettings : Serializable,
    MerchantSettingsInterface<AppSettings, MerchantOptions, InAppMessage, GiftCardSettings> {

    /** Merchant identifier. */
    override var merchantId: String? = null

    /** Identifier of the default store. */
    override var defaultStoreId: String? = null

    /**
     * Null when the JSON has no "name" key.
     */
    override var name: String? = null

    override var friendlyUriName: String? = null

    override var baseUrl: String? = null

    override var menuImageBaseUrl: String? = null

    override var patMerchantToken: String? = null

    override var externalDeviceMerchantToken: String? = null

    /** HMAC signing key. */
    var hmacKey: String? = null

    /**
     * Stays false when the JSON has no such key; the mapper always writes it back out.
     */
    override var ignoreMenuDayPartSchedule: Boolean = false

    /** True when the login by phone number feature is enabled. */
    override var allowLoginByPhoneNumber: Boolean = false

    /**
     * Read from and written to the JSON key "primarySignUpType", with a capital U.
     */
    override var primarySignupType: String? = null

    override var merchantType: String? = null

    /**
     * Null when the JSON value is missing or is not an array; an empty array gives an empty list.
     */
    override var supportedThirdPartyLoginTypes: List<String>? = null

    override var options: MerchantOptions? = null

    override var appSettings: AppSettings? = null

    override var inAppMessages: List<InAppMessage>? = null

    override var giftCardConfiguration: GiftCardSettings? = null

    /**
     * Read from and written to the singular JSON key "realtimeMessagingDatabaseConfiguration".
     */
    var realtimeMessagingDatabaseConfigurations: RealtimeMessagingDatabaseConfig? = null

    var mobileNavBarItems: List<String>? = null

}
