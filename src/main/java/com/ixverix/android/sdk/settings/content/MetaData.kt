/*
 * Holds a flat set of optional text and link values in one mutable, Java-serializable object that
 * has no logic of its own. Four properties satisfy MetaDataInterface through overrides. Every
 * other member is a public var that starts as null and stays null until a caller assigns it.
 * Readers get whatever was last written, because nothing here validates, trims or defaults a value
 * beyond that initial null.
 */
package com.ixverix.android.sdk.settings.content

import com.ixverix.android.sdk.settings.content.interfaces.MetaDataInterface
import java.io.Serializable

/**
 * As a plain class rather than a data class, two instances are equal only when they are the same
 * object, and toString does not list field values. No serialVersionUID is declared, so Java
 * serialization computes one from the class's structure. Adding, removing or retyping any property
 * changes that value, and bytes written under the earlier shape then fail to deserialize with
 * InvalidClassException.
 */
class MetaData : MetaDataInterface, Serializable {
    /**
     * These four overrides are the only interface members implemented here. None of the properties
     * declared below carries override, so none of them is part of MetaDataInterface, and code
     * holding only the interface type cannot reach them without a cast.
     */
    override var title: String? = null
    override var message: String? = null
    override var description: String? = null
    override var confirmationCheckboxLabel: String? = null

    /**
     * Every property from here on belongs only to this class and is a nullable String unless
     * noted. A caller must treat null as "not set" for any of them, including ones it expects to
     * have a value.
     */
    var addACreditCard: String? = null
    var addAGiftCard: String? = null
    var addCreditCardTerms: String? = null
    var addGiftCardCta: String? = null
    var availableRewards: String? = null
    var multipleGiftCardsMessage: String? = null
    var singleGiftCardMessage: String? = null
    var singleGiftCardCta: String? = null
    var unlockedReward: String? = null
    var paymentTitle: String? = null
    var paymentSubtitle: String? = null
    var primaryCta: String? = null
    var cancelCta: String? = null
    var orderSummaryTitle: String? = null
    var confirmationTitle: String? = null
    var confirmationCta: String? = null
    var paymentDeviceSpinnerText: String? = null
    var paymentDeviceCta: String? = null
    var buttonPaymentCta: String? = null
    var savedCards: String? = null
    var termsCheck: String? = null
    var termsAndConditions: String? = null
    var checkoutSignInReminder: String? = null
    var paymentSuccessTitle: String? = null
    var orderCompleteTitle: String? = null
    var orderCompleteSubtitle: String? = null
    var orderSummary: String? = null
    var orderDetails: String? = null
    var restartOrder: String? = null
    var upsell: String? = null
    var receipt: String? = null
    var paymentTotalText: String? = null
    var remainingTotalText: String? = null
    var itemAddresses: String? = null
    var itemCheckGiftCardBalance: String? = null
    var itemContactUs: String? = null
    var itemInbox: String? = null
    var rewardStoreEmptyStateTagline: String? = null
    var rewardStoreEmptyStateMessage: String? = null
    var offersEmptyStateMessage: String? = null
    var offersEmptyStateTagline: String? = null
    var offersHeader: String? = null
    var otherOffersTitle: String? = null
    var otherOffersSubtitle: String? = null
    var offerRedemptionCta: String? = null
    var itemMyAccount: String? = null
    var itemPrivacyPolicy: String? = null
    var itemTermsAndConditions: String? = null
    var itemSendAGiftCard: String? = null
    var itemOffers: String? = null
    var itemMore: String? = null
    var itemCreateAccount: String? = null
    var itemSendGiftCard: String? = null
    var itemRewards: String? = null
    var itemFavorites: String? = null
    var itemLoyaltyActivity: String? = null
    var itemNotificationPreferences: String? = null
    var itemDeleteMyAccount: String? = null
    var itemSignOut: String? = null
    var itemSignIn: String? = null
    var itemFaqs: String? = null
    var itemScanAndPay: String? = null
    var rewards: String? = null
    var rewardsHeader: String? = null
    var scanOnlyHeader: String? = null
    var scanAndPayHeader: String? = null
    var unenrolledTitle: String? = null
    var unenrolledSubtitle: String? = null
    var unenrolledButtonCta: String? = null
    var smsTerms: String? = null
    var pushTerms: String? = null
    var manualBarcodeCta: String? = null
    var scanBarcodeCta: String? = null
    var itemBrowseMenu: String? = null
    var itemPassword: String? = null
    var itemGroupOrder: String? = null
    var itemPaymentMethods: String? = null
    var itemScanGiftCards: String? = null
    var itemFavoriteStore: String? = null
    var rewardStore: String? = null
    var itemHome: String? = null
    var itemLocations: String? = null
    var itemMenu: String? = null
    /**
     * Properties whose names end in ImageUrl or Url are stored as plain strings. Nothing in this
     * class parses or checks them, so malformed or empty text reaches whatever code later loads
     * them unchanged.
     */
    var bannerLogoImageUrl: String? = null
    var kioskAndroidAlternateIdleImage: String? = null
    var kioskAndroidBackgroundImage: String? = null
    var kioskAndroidHeroImage: String? = null
    var kioskAndroidIdleImage: String? = null
    var kioskImageUrl: String? = null
    var bannerAdImageUrl: String? = null
    var bannerAdTargetUrl: String? = null
    var imageAndroid1440x2560: String? = null
    var progressRingImageUrl: String? = null
    var mediaUrl: String? = null
    var itemOrderHistory: String? = null
    var scanToEarnCta: String? = null
    var scanToCheckInCta: String? = null
    var daysRemaining: String? = null
    var applyCardCta: String? = null
    var verifyPhoneNumberTitle: String? = null
    var verifyPhoneNumberDescription: String? = null
    var verifyPhoneNumberCta: String? = null
    var phoneInstructions: String? = null
    var verifyEmailTitle: String? = null
    var enterEmailCta: String? = null
    var emailInstructions: String? = null
    var createAccountTitle: String? = null
    var createAccountDescription: String? = null
    var loginDescription: String? = null
    var createAccountCta: String? = null
    var rewardsEmptyStateTagline: String? = null
    var rewardsEmptyStateMessage: String? = null
    var redeemCta: String? = null
    var signUpDescription: String? = null
    var signInCta: String? = null
    var signUpButtonCta: String? = null
    var enterPhoneNumberTitle: String? = null
    var enterPhoneNumberDescription: String? = null
    var enterPhoneNumberCta: String? = null
    var completeTitle: String? = null
    var enterEmailTitle: String? = null
    var enterEmailDescription: String? = null
    var confirmAccountTitle: String? = null
    var confirmAccountDescription: String? = null
    var confirmAccountCta: String? = null
    var orderUpdatesTitle: String? = null
    var orderUpdatesSubtitle: String? = null
    /**
     * DineIn variants sit beside their base property as separate fields. No code here falls back
     * from one to the other, so a reader that wants the base text when the DineIn value is null
     * must choose it itself.
     */
    var orderUpdatesTitleDineIn: String? = null
    var orderUpdatesSubtitleDineIn: String? = null
    var emptyStateTitle: String? = null
    var emptyStateSubtitle: String? = null
    var emptyStateCta: String? = null
    var agreeToCardFreePrivacyAndTerms: String? = null
    var loyaltyPrivacyPolicyAndTermsOfService: String? = null
    var qrTitle: String? = null
    var qrSubtitle: String? = null
    var deleteAccountTitle: String? = null
    var deleteAccountDescription: String? = null
    var deleteAccountPrimaryCta: String? = null
    var deleteAccountSecondaryCta: String? = null
    var cta: String? = null
    var balanceRemainingTitle: String? = null
    var balanceRemainingCta: String? = null
    var tabTitle: String? = null
    var subtitle: String? = null
    var subtitleLoyalty: String? = null
    var tagline: String? = null
    var alertBellImageUrl: String? = null
    var checkBalanceCta: String? = null
    var secondaryButtonCta: String? = null
    var completeCta: String? = null
    var doneCta: String? = null
    var membershipCta: String? = null
    var giftPointsButtonCta: String? = null
    var titleAccount: String? = null
    var titleSupport: String? = null
    var titleNavigation: String? = null
    var imageUrl: String? = null
    var imageUrlDineIn: String? = null
    var signUpTitle: String? = null
    var signUpImageUrl: String? = null
    var buttonCtaDineIn: String? = null
    var buttonCta: String? = null
    var buttonCtaTakeout: String? = null
    var accountFoundTitle: String? = null
    var accountFoundDescription: String? = null
    var accountFoundCta: String? = null
    /**
     * steps and stepsDineIn hold lists rather than strings. Serializing an instance with either
     * one set requires the list object and every Steps element to be serializable. Otherwise
     * ObjectOutputStream.writeObject throws NotSerializableException and the whole MetaData fails
     * to write. The default setter stores the reference as given, so later changes to a mutable
     * list by its owner show through this property.
     */
    var steps: List<Steps>? = null
    var stepsDineIn: List<Steps>? = null
    var mobileImageUrl: String? = null
    var menuBannerTargetUrl: String? = null
    var refreshCode: String? = null
    var loginCta: String? = null
    /**
     * attributes follows the same serialization rule as steps: the list and each Attribute element
     * must be serializable. A null list and an empty list are distinct states here, and nothing
     * maps one to the other.
     */
    var attributes: List<Attribute>? = null
    var inputSubtitle: String? = null
    var inputPlaceholder: String? = null
    var signInEmailCode: String? = null
    var signInTextCode: String? = null
    var inputGiftCardNumber: String? = null
    var cardNumberInputPlaceholder: String? = null
    var pinInputPlaceholder: String? = null
    var inputPin: String? = null
    var linkSentTo: String? = null
    var secondaryCta: String? = null
    var qrCodeMessage: String? = null
    var codeSubtitle: String? = null
    var codeDismissCta: String? = null
    var codeTextPrefix: String? = null
    var codeUsageInstructions: String? = null
    var location: String? = null
    var copy: String? = null
    var creditCard: String? = null
    var dismissalConfirmationTitle: String? = null
    var dismissalConfirmationSubtitle: String? = null
    var dismissalConfirmationCta: String? = null
    var cardInfo: String? = null
    var expiredMessage: String? = null
    var searchSuggestion: String? = null
    var rateItemCta: String? = null
    var receiptTitle: String? = null
    var receiptSubtitle: String? = null
    var tip: String? = null
    var selectedItemCta: String? = null
    var mobileMenuBannerTargetUrl: String? = null
    var giftCardLimit: String? = null
    var availableOfferInStoreRedemptionCta: String? = null
    var unlockedRewardInStoreRedemptionCta: String? = null
    var unlockedRewardAnytimeConversionCta: String? = null
    /**
     * Each menuTypeLabel property is an independent string, and the class offers no lookup by menu
     * type. Supporting another type means adding a property, which also changes the computed
     * serialization identity described on the class.
     */
    var menuTypeLabelCateringDelivery: String? = null
    var menuTypeLabelDelivery: String? = null
    var menuTypeLabelShipping: String? = null
    var menuTypeLabelPickup: String? = null
    var menuTypeLabelDineIn: String? = null
    var menuTypeLabelCatering: String? = null
    var verifyEmailDescription: String? = null
    var verifyEmailCta: String? = null
    var referFriendsTitle: String? = null
    var referFriendsSubTitle: String? = null
    var includeUtensils: String? = null
    var utensilsIncludedMessage: String? = null
    var startMobileOrderCta: String? = null
    var roomChargeTitle: String? = null
    var pickUpInfoDescription: String? = null
    var cateringMenuBannerImageUrl: String? = null
    var cateringMenuBannerTargetUrl: String? = null
    var automaticReward: String? = null
    var learnMoreModalTitle: String? = null
    var learnMoreModalDescription: String? = null
    var itemFingerprintId: String? = null
    var purchaseAGiftCard: String? = null
    var header: String? = null
    var subDescription: String? = null
    var ageGateTitle: String? = null
    var ageGateSubtitle: String? = null
    var learnMore: String? = null
    var confirmationDescription: String? = null
    var rewardsSubtitle: String? = null
    var dineInInfoDescription: String? = null
    var driveThruInfoDescription: String? = null
    /**
     * driveThroughSelection, curbsideSelection and insideSelection are three separate strings.
     * Nothing ties them together or checks that the set is complete, so any one may be null while
     * the others are set.
     */
    var driveThroughSelection: String? = null
    var driveThroughTitle: String? = null
    var curbsideSelection: String? = null
    var insideSelection: String? = null
    var deliveryInfoDescription: String? = null
    /**
     * Like every field in this class, these are public mutable vars with no synchronization. An
     * instance shared between threads needs outside coordination whenever any thread writes to it.
     */
    var cateringInfoDescription: String? = null
    var curbsideInfoDescription: String? = null
    var shippingInfoDescription: String? = null
    var itemBrowseCateringMenu: String? = null
    var cateringOrderTypeTitle: String? = null
    var cateringOrderTypeDescription: String? = null
    var cateringDeliveryLabel: String? = null
    var cateringPickupLabel: String? = null
}
