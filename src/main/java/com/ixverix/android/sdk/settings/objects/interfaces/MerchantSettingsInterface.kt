package com.ixverix.android.sdk.settings.objects.interfaces

import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardSettingsInterface

/**
 * Merchant settings exposed as getter functions. X, Y, Z and G fix the app settings, options,
 * message and gift card types. Only the two Boolean getters are non-null.
 */
interface MerchantSettingsInterface<X : AppSettingsInterface<*, *>, Y : MerchantOptionsInterface<*, *, *, *>, Z : InAppMessageInterface, G : GiftCardSettingsInterface> {
    fun getBaseUrl(): String?
    fun getMenuImageBaseUrl(): String?
    fun getExternalDeviceMerchantToken(): String?
    fun getOptions(): Y?
    fun getInAppMessages(): List<Z>?
    fun getFriendlyUriName(): String?
    fun getAppSettings(): X?
    fun getAllowLoginByPhoneNumber(): Boolean
    fun getPrimarySignupType(): String?
    fun getPatMerchantToken(): String?
    fun getIgnoreMenuDayPartSchedule(): Boolean
    fun getGiftCardConfiguration(): G?
    fun getSupportedThirdPartyLoginTypes(): List<String>?
    fun getName(): String?
    fun getMerchantId(): String?
    fun getMerchantType(): String?
    fun getDefaultStoreId(): String?
}
