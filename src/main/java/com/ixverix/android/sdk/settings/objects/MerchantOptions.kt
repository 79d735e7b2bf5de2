/*
 * Holds a merchant's configuration settings, filled from a JSON object whose keys match the
 * property names unless a @JsonField name remaps them. Keys that are missing leave each property
 * at its declared default: null for lists, objects and strings, false or true for flags as
 * written, and 0 for counts. The class also implements MerchantOptionsInterface, with its four
 * list element types as the type arguments, and the override properties are the ones that
 * interface declares. Marking it Serializable lets a parsed instance be written with Java
 * serialization, which requires its nested types to be serializable too.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.ixverix.android.sdk.settings.links.LinkList
import com.ixverix.android.sdk.settings.loyalty.LoyaltyOptions
import com.ixverix.android.sdk.settings.objects.interfaces.MerchantOptionsInterface
import com.ixverix.android.sdk.settings.offers.OffersOptions
import java.io.Serializable

@JsonObject
class MerchantOptions : Serializable, MerchantOptionsInterface<TipOption, UserValidation, CheckInOption, TransactionValidation> {
    /**
     * The JSON key is "tippingOptions", not the property name, so renaming the property leaves
     * parsing intact but changing the key breaks it.
     */
    @JsonField(name = ["tippingOptions"])
    override var tipOptionsList : List<TipOption>? = null
    @JsonField
    override var insideCheckInOptions: List<CheckInOption>? = null
    @JsonField
    override var curbsideCheckInOptions: List<CheckInOption>? = null
    @JsonField
    override var driveThroughCheckInOptions: List<CheckInOption>? = null
    /**
     * The JSON key is "usersValidations", with the plural "users".
     */
    @JsonField(name = ["usersValidations"])
    override var userValidationList : List<UserValidation>? = null
    @JsonField(name = ["transactionValidations"])
    override var transactionValidationList: List<TransactionValidation>? = null
    /**
     * Flags declared false stay false whenever the payload omits their key.
     */
    @JsonField
    override var roomNumberEnabled = false
    @JsonField
    override var orderInstructionsEnabled = false
    @JsonField
    override var phoneRequiredOnCheckout = false
    @JsonField
    var locationNameEnabled = false
    @JsonField
    var loyaltyImageUrl: String? = null
    @JsonField
    override var providerName: String? = null
    @JsonField
    override var contact: ContactSupportData? = null
    @JsonField
    var links: List<LinkList>? = null
    @JsonField
    var itemLevelInstructionsEnabled = false
    @JsonField
    var logoUrl: String? = null
    @JsonField
    override var calculateTipAfterTax = false
    @JsonField
    override var supportEmailAddress: String? = null
    /**
     * When Jackson sets this property, an explicit JSON null is skipped, so the non-null String
     * keeps "Checkout" instead of failing on null.
     */
    @JsonField
    @set:JsonSetter(nulls = Nulls.SKIP)
    override var upsellDisplayMode: String = "Checkout"
    @JsonField
    override var disableContactUsLink = false
    @JsonField
    var maximumCountFavoriteStore = 0
    @JsonField
    override var hasSignUpOffer = false
    @JsonField
    override var patTipping = false
    @JsonField
    override var cardFreeLoyaltyEnabled = false
    @JsonField
    override var cardFreeDiscountsEnabled = false
    @JsonField
    var alternateLogoUrl: String? = null
    @JsonField
    var signUpEnabled = false
    @JsonField
    var baseUrl: String? = null
    @JsonField
    var friendlyUriName: String? = null
    @JsonField
    var inMarketCountryCodes: String? = null
    @JsonField
    var showSmsDisclaimer = false
    @JsonField
    var messageInboxEnabled = false
    @JsonField
    override var discountsEnabled = false
    @JsonField
    var autoLoadStoreId: String? = null
    @JsonField
    var clearOrderOnChangeLocation = false
    @JsonField
    var scanToPayEnabled = false
    @JsonField
    override var notificationsEnabled = false
    @JsonField
    override var disableReset = false
    @JsonField
    var useLastSelectedLocation = false
    /**
     * Like the other Int settings here, this stays 0 when the key is absent, and nothing in this
     * class checks its range.
     */
    @JsonField
    var locationQueryLimit = 0
    @JsonField
    var locationQueryFrequencyInMinutes = 0
    @JsonField
    var showSmsReceiptOption = false
    /**
     * The JSON key uses "Sms" casing while the property uses "SMS".
     */
    @JsonField(name = ["sendSmsOrderReceiptEnabled"])
    var sendSMSOrderReceiptEnabled = false
    /**
     * This defaults to true, so a payload without the key turns enrollment on, and the same holds
     * for the other flags below that are declared true.
     */
    @JsonField
    var allowLoyaltyEnrollment = true
    @JsonField
    var showRewardGiftIcon = false
    @JsonField
    var smsPreferenceToggleEnabled = true
    @JsonField
    var searchRadiusInMiles = 0
    @JsonField
    var showNumberOfRatings = true
    @JsonField
    var skinOptions: SkinOptions? = null
    @JsonField
    override var hideAsapPickupTimeLabel = false
    @JsonField
    var loyaltyOptions: LoyaltyOptions? = null
    @JsonField
    var showAllStores = false
    @JsonField
    override var kioskValidateLastNameEnabled = false
    @JsonField
    var showDynamicQrCodeOnEmvReceiptEnabled = false
    @JsonField
    var showOrderQrCode = false
    @JsonField
    var hideZeroPricedItemPrices = true
    @JsonField
    var uriTemplates: UriTemplates? = null
    @JsonField
    var confirmPickupLocationOnCheckout = false
    @JsonField
    var menuRatingThreshold = 0
    @JsonField
    var registerMobileHomeScreenCardEnabled = false
    /**
     * The JSON key "isStoreSpecificLoyalty" maps to a property name without the "is" prefix.
     */
    @JsonField(name = ["isStoreSpecificLoyalty"])
    var storeSpecificLoyalty = false
    @JsonField
    var offersOptions: OffersOptions? = null
}
