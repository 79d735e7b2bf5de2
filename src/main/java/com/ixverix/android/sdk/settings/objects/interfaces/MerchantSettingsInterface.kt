/*
 * Read-only merchant settings that tie together the app settings, merchant options, in-app message
 * and gift card settings types through four type parameters. options, appSettings and
 * giftCardConfiguration are single nullable objects and inAppMessages is a nullable list. The rest
 * are URLs, tokens, ids, names and flags.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardSettingsInterface

interface MerchantSettingsInterface<X : AppSettingsInterface<*, *>, Y : MerchantOptionsInterface<*, *, *, *>, Z : InAppMessageInterface, G : GiftCardSettingsInterface> {
    val baseUrl: String?
    val menuImageBaseUrl: String?
    val externalDeviceMerchantToken: String?
    val options: Y?
    val inAppMessages: List<Z>?
    val friendlyUriName: String?
    val appSettings: X?
    val allowLoginByPhoneNumber: Boolean
    val primarySignupType: String?
    val patMerchantToken: String?
    val ignoreMenuDayPartSchedule: Boolean
    val giftCardConfiguration: G?
    val supportedThirdPartyLoginTypes: List<String>?
    val name: String?
    val merchantId: String?
    val merchantType: String?
    val defaultStoreId: String?
}
