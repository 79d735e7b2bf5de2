/*
 * Converts MetaData objects to and from JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse walks one JSON object token by token. For each key it places the parser on the
 * value, hands it to parseField, then skips whatever that call left unread. parseField copies
 * scalar values into the matching string property and builds lists for the three array keys by
 * passing each element to the Attribute or Steps mapper held in the companion. serialize writes
 * the same keys in a fixed order, leaves out null properties and null list entries, and adds the
 * enclosing braces only when asked.
 */
package com.ixverix.android.sdk.settings.content

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

// LoganSquare looks this mapper up by the name "<model>$$JsonObjectMapper".
class `MetaData$$JsonObjectMapper` : JsonMapper<MetaData>() {

    /**
     * These mappers are fetched once, when this class is first used, and every instance and call
     * shares them. The element work for nested lists goes through them, so parse and serialize
     * need no lookup of their own.
     */
    companion object {
        /**
         * Handles every element of "attributes", both when reading and when writing.
         */
        private val attributeMapper = LoganSquare.mapperFor(Attribute::class.java)
        /**
         * One mapper serves both "steps" and "stepsDineIn", so the two lists always use the same
         * element format.
         */
        private val stepsMapper = LoganSquare.mapperFor(Steps::class.java)
    }

    /**
     * Returns a new MetaData filled from one JSON object, or null when the value at the current
     * position is not an object. It works on a fresh parser or on one already sitting on the
     * value, as when another mapper parses a nested MetaData. On success the parser is left on the
     * object's END_OBJECT, so the caller's next nextToken moves past it.
     */
    override fun parse(jsonParser: JsonParser): MetaData? {
        // Each call builds a fresh instance. Keys absent from the JSON keep whatever MetaData's
        // constructor gives them.
        val instance = MetaData()
        // A parser that has not been advanced has no current token. One step forward puts it on
        // the first token of the input. A parser handed over by an outer mapper is already on the
        // value and is not moved.
        if (jsonParser.currentToken == null) {
            // After this step an empty input still has no current token and falls to the else
            // branch, giving null.
            jsonParser.nextToken()
        }
        // Only START_OBJECT can produce a result. Every other token, including END_ARRAY or a
        // scalar, goes to the else branch.
        when (jsonParser.currentToken) {
            // Each pass steps onto a FIELD_NAME, and reaching END_OBJECT ends the loop. Example
            // {"title":"Hi","x":{"a":1}}: the first pass reads key title, steps onto "Hi" and
            // stores it. The second pass reads key x and steps onto START_OBJECT; parseField
            // ignores it and skipChildren jumps to the inner END_OBJECT. The next step sees the
            // outer END_OBJECT and the loop stops. An empty {} exits at once with a blank
            // instance.
            JsonToken.START_OBJECT -> while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                // Read while the parser is still on the FIELD_NAME token. After the next step the
                // current token is the value, and the name is no longer the current token.
                val key = jsonParser.currentName
                // parseField expects the parser on the value, not on the key, so this step must
                // come before the call.
                jsonParser.nextToken()
                // Keys match exactly and case-sensitively, and unknown keys do nothing. A key
                // repeated in the input is handled each time, so the last occurrence wins.
                // Example: {"title":"A","title":"B"} leaves title as "B".
                parseField(instance, key, jsonParser)
                // If the value was an object or array that parseField did not read, this moves to
                // its closing token so the next step lands on the following key. That happens for
                // an unknown key, or a string key holding a structure. After a consumed list the
                // parser already sits on END_ARRAY, and a scalar has no children, so in those
                // cases the position does not change.
                jsonParser.skipChildren()
            }
            else -> {
                // For a START_ARRAY the whole array is passed over, so an outer caller stays in
                // step; a scalar or JSON null has nothing to skip. Example: input [1,2] yields
                // null with the parser on the closing bracket.
                jsonParser.skipChildren()
                // Null means the value here was not an object. No partially filled instance is
                // ever returned for such input.
                return null
            }
        }
        // Reached only after the loop has stepped onto END_OBJECT, with every key of the object
        // applied in input order.
        return instance
    }

    /**
     * Stores one value into the property named by fieldName; the parser sits on that value's first
     * token. String properties take getValueAsString(null), which returns the text for a JSON
     * string and the literal text for other scalars (5 becomes "5", true becomes "true"). It
     * returns null for JSON null, objects and arrays. The three list keys read their whole array
     * here and leave the parser on END_ARRAY. Nothing is returned; parse relies on skipChildren
     * afterwards to pass any structure left unread.
     */
    override fun parseField(objectInstance: MetaData, fieldName: String?, jsonParser: JsonParser) {
        // A null fieldName matches no branch and is ignored, as is any key not listed. Every
        // matched branch overwrites its property, so values from repeated keys are never merged.
        when (fieldName) {
            "accountFoundCta" -> objectInstance.accountFoundCta = jsonParser.getValueAsString(null)
            "accountFoundDescription" -> objectInstance.accountFoundDescription = jsonParser.getValueAsString(null)
            "accountFoundTitle" -> objectInstance.accountFoundTitle = jsonParser.getValueAsString(null)
            "addACreditCard" -> objectInstance.addACreditCard = jsonParser.getValueAsString(null)
            "addAGiftCard" -> objectInstance.addAGiftCard = jsonParser.getValueAsString(null)
            "addCreditCardTerms" -> objectInstance.addCreditCardTerms = jsonParser.getValueAsString(null)
            "addGiftCardCta" -> objectInstance.addGiftCardCta = jsonParser.getValueAsString(null)
            "ageGateSubtitle" -> objectInstance.ageGateSubtitle = jsonParser.getValueAsString(null)
            "ageGateTitle" -> objectInstance.ageGateTitle = jsonParser.getValueAsString(null)
            "agreeToCardFreePrivacyAndTerms" -> objectInstance.agreeToCardFreePrivacyAndTerms = jsonParser.getValueAsString(null)
            "alertBellImageUrl" -> objectInstance.alertBellImageUrl = jsonParser.getValueAsString(null)
            "applyCardCta" -> objectInstance.applyCardCta = jsonParser.getValueAsString(null)
            "attributes" -> if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                // Each occurrence of the key builds a new list, so a second "attributes" key in
                // the same object replaces the first list rather than extending it.
                val attributes = ArrayList<Attribute>()
                // Each step lands on an element's first token or on END_ARRAY. The element mapper
                // must leave the parser on the element's last token for this loop to stay aligned.
                // Example: [{...},{...}] makes two parse calls and ends with a two-entry list; []
                // ends at once with an empty list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Whatever the element mapper returns is added as is: one entry per array
                    // element, in input order.
                    attributes.add(attributeMapper.parse(jsonParser))
                }
                // An empty array gives an empty list, not null, and serialize writes it back as
                // [].
                objectInstance.attributes = attributes
            } else {
                // Any non-array value clears the list, including JSON null, a string or an object.
                // An object left here is skipped by parse's skipChildren afterwards.
                objectInstance.attributes = null
            }
            "automaticReward" -> objectInstance.automaticReward = jsonParser.getValueAsString(null)
            "availableOfferInStoreRedemptionCta" -> objectInstance.availableOfferInStoreRedemptionCta = jsonParser.getValueAsString(null)
            "availableRewards" -> objectInstance.availableRewards = jsonParser.getValueAsString(null)
            "balanceRemainingCta" -> objectInstance.balanceRemainingCta = jsonParser.getValueAsString(null)
            "balanceRemainingTitle" -> objectInstance.balanceRemainingTitle = jsonParser.getValueAsString(null)
            "bannerAdImageUrl" -> objectInstance.bannerAdImageUrl = jsonParser.getValueAsString(null)
            "bannerAdTargetUrl" -> objectInstance.bannerAdTargetUrl = jsonParser.getValueAsString(null)
            "bannerLogoImageUrl" -> objectInstance.bannerLogoImageUrl = jsonParser.getValueAsString(null)
            "buttonCta" -> objectInstance.buttonCta = jsonParser.getValueAsString(null)
            "buttonCtaDineIn" -> objectInstance.buttonCtaDineIn = jsonParser.getValueAsString(null)
            "buttonCtaTakeout" -> objectInstance.buttonCtaTakeout = jsonParser.getValueAsString(null)
            "buttonPaymentCta" -> objectInstance.buttonPaymentCta = jsonParser.getValueAsString(null)
            "cancelCta" -> objectInstance.cancelCta = jsonParser.getValueAsString(null)
            "cardInfo" -> objectInstance.cardInfo = jsonParser.getValueAsString(null)
            "cardNumberInputPlaceholder" -> objectInstance.cardNumberInputPlaceholder = jsonParser.getValueAsString(null)
            "cateringDeliveryLabel" -> objectInstance.cateringDeliveryLabel = jsonParser.getValueAsString(null)
            "cateringInfoDescription" -> objectInstance.cateringInfoDescription = jsonParser.getValueAsString(null)
            "cateringMenuBannerImageUrl" -> objectInstance.cateringMenuBannerImageUrl = jsonParser.getValueAsString(null)
            "cateringMenuBannerTargetUrl" -> objectInstance.cateringMenuBannerTargetUrl = jsonParser.getValueAsString(null)
            "cateringOrderTypeDescription" -> objectInstance.cateringOrderTypeDescription = jsonParser.getValueAsString(null)
            "cateringOrderTypeTitle" -> objectInstance.cateringOrderTypeTitle = jsonParser.getValueAsString(null)
            "cateringPickupLabel" -> objectInstance.cateringPickupLabel = jsonParser.getValueAsString(null)
            "checkBalanceCta" -> objectInstance.checkBalanceCta = jsonParser.getValueAsString(null)
            "checkoutSignInReminder" -> objectInstance.checkoutSignInReminder = jsonParser.getValueAsString(null)
            "codeDismissCta" -> objectInstance.codeDismissCta = jsonParser.getValueAsString(null)
            "codeSubtitle" -> objectInstance.codeSubtitle = jsonParser.getValueAsString(null)
            "codeTextPrefix" -> objectInstance.codeTextPrefix = jsonParser.getValueAsString(null)
            "codeUsageInstructions" -> objectInstance.codeUsageInstructions = jsonParser.getValueAsString(null)
            "completeCta" -> objectInstance.completeCta = jsonParser.getValueAsString(null)
            "completeTitle" -> objectInstance.completeTitle = jsonParser.getValueAsString(null)
            "confirmAccountCta" -> objectInstance.confirmAccountCta = jsonParser.getValueAsString(null)
            "confirmAccountDescription" -> objectInstance.confirmAccountDescription = jsonParser.getValueAsString(null)
            "confirmAccountTitle" -> objectInstance.confirmAccountTitle = jsonParser.getValueAsString(null)
            "confirmationCheckboxLabel" -> objectInstance.confirmationCheckboxLabel = jsonParser.getValueAsString(null)
            "confirmationCta" -> objectInstance.confirmationCta = jsonParser.getValueAsString(null)
            "confirmationDescription" -> objectInstance.confirmationDescription = jsonParser.getValueAsString(null)
            "confirmationTitle" -> objectInstance.confirmationTitle = jsonParser.getValueAsString(null)
            "copy" -> objectInstance.copy = jsonParser.getValueAsString(null)
            "createAccountCta" -> objectInstance.createAccountCta = jsonParser.getValueAsString(null)
            "createAccountDescription" -> objectInstance.createAccountDescription = jsonParser.getValueAsString(null)
            "createAccountTitle" -> objectInstance.createAccountTitle = jsonParser.getValueAsString(null)
            "creditCard" -> objectInstance.creditCard = jsonParser.getValueAsString(null)
            "cta" -> objectInstance.cta = jsonParser.getValueAsString(null)
            "curbsideInfoDescription" -> objectInstance.curbsideInfoDescription = jsonParser.getValueAsString(null)
            "curbsideSelection" -> objectInstance.curbsideSelection = jsonParser.getValueAsString(null)
            "daysRemaining" -> objectInstance.daysRemaining = jsonParser.getValueAsString(null)
            "deleteAccountDescription" -> objectInstance.deleteAccountDescription = jsonParser.getValueAsString(null)
            "deleteAccountPrimaryCta" -> objectInstance.deleteAccountPrimaryCta = jsonParser.getValueAsString(null)
            "deleteAccountSecondaryCta" -> objectInstance.deleteAccountSecondaryCta = jsonParser.getValueAsString(null)
            "deleteAccountTitle" -> objectInstance.deleteAccountTitle = jsonParser.getValueAsString(null)
            "deliveryInfoDescription" -> objectInstance.deliveryInfoDescription = jsonParser.getValueAsString(null)
            "description" -> objectInstance.description = jsonParser.getValueAsString(null)
            "dineInInfoDescription" -> objectInstance.dineInInfoDescription = jsonParser.getValueAsString(null)
            "dismissalConfirmationCta" -> objectInstance.dismissalConfirmationCta = jsonParser.getValueAsString(null)
            "dismissalConfirmationSubtitle" -> objectInstance.dismissalConfirmationSubtitle = jsonParser.getValueAsString(null)
            "dismissalConfirmationTitle" -> objectInstance.dismissalConfirmationTitle = jsonParser.getValueAsString(null)
            "doneCta" -> objectInstance.doneCta = jsonParser.getValueAsString(null)
            "driveThroughSelection" -> objectInstance.driveThroughSelection = jsonParser.getValueAsString(null)
            "driveThroughTitle" -> objectInstance.driveThroughTitle = jsonParser.getValueAsString(null)
            "driveThruInfoDescription" -> objectInstance.driveThruInfoDescription = jsonParser.getValueAsString(null)
            "emailInstructions" -> objectInstance.emailInstructions = jsonParser.getValueAsString(null)
            "emptyStateCta" -> objectInstance.emptyStateCta = jsonParser.getValueAsString(null)
            "emptyStateSubtitle" -> objectInstance.emptyStateSubtitle = jsonParser.getValueAsString(null)
            "emptyStateTitle" -> objectInstance.emptyStateTitle = jsonParser.getValueAsString(null)
            "enterEmailCta" -> objectInstance.enterEmailCta = jsonParser.getValueAsString(null)
            "enterEmailDescription" -> objectInstance.enterEmailDescription = jsonParser.getValueAsString(null)
            "enterEmailTitle" -> objectInstance.enterEmailTitle = jsonParser.getValueAsString(null)
            "enterPhoneNumberCta" -> objectInstance.enterPhoneNumberCta = jsonParser.getValueAsString(null)
            "enterPhoneNumberDescription" -> objectInstance.enterPhoneNumberDescription = jsonParser.getValueAsString(null)
            "enterPhoneNumberTitle" -> objectInstance.enterPhoneNumberTitle = jsonParser.getValueAsString(null)
            "expiredMessage" -> objectInstance.expiredMessage = jsonParser.getValueAsString(null)
            "giftCardLimit" -> objectInstance.giftCardLimit = jsonParser.getValueAsString(null)
            "giftPointsButtonCta" -> objectInstance.giftPointsButtonCta = jsonParser.getValueAsString(null)
            "header" -> objectInstance.header = jsonParser.getValueAsString(null)
            "imageAndroid1440x2560" -> objectInstance.imageAndroid1440x2560 = jsonParser.getValueAsString(null)
            "imageUrl" -> objectInstance.imageUrl = jsonParser.getValueAsString(null)
            "imageUrlDineIn" -> objectInstance.imageUrlDineIn = jsonParser.getValueAsString(null)
            "includeUtensils" -> objectInstance.includeUtensils = jsonParser.getValueAsString(null)
            "inputGiftCardNumber" -> objectInstance.inputGiftCardNumber = jsonParser.getValueAsString(null)
            "inputPin" -> objectInstance.inputPin = jsonParser.getValueAsString(null)
            "inputPlaceholder" -> objectInstance.inputPlaceholder = jsonParser.getValueAsString(null)
            "inputSubtitle" -> objectInstance.inputSubtitle = jsonParser.getValueAsString(null)
            "insideSelection" -> objectInstance.insideSelection = jsonParser.getValueAsString(null)
            "itemAddresses" -> objectInstance.itemAddresses = jsonParser.getValueAsString(null)
            "itemBrowseCateringMenu" -> objectInstance.itemBrowseCateringMenu = jsonParser.getValueAsString(null)
            "itemBrowseMenu" -> objectInstance.itemBrowseMenu = jsonParser.getValueAsString(null)
            "itemCheckGiftCardBalance" -> objectInstance.itemCheckGiftCardBalance = jsonParser.getValueAsString(null)
            "itemContactUs" -> objectInstance.itemContactUs = jsonParser.getValueAsString(null)
            "itemCreateAccount" -> objectInstance.itemCreateAccount = jsonParser.getValueAsString(null)
            "itemDeleteMyAccount" -> objectInstance.itemDeleteMyAccount = jsonParser.getValueAsString(null)
            "itemFaqs" -> objectInstance.itemFaqs = jsonParser.getValueAsString(null)
            "itemFavoriteStore" -> objectInstance.itemFavoriteStore = jsonParser.getValueAsString(null)
            "itemFavorites" -> objectInstance.itemFavorites = jsonParser.getValueAsString(null)
            "itemFingerprintId" -> objectInstance.itemFingerprintId = jsonParser.getValueAsString(null)
            "itemGroupOrder" -> objectInstance.itemGroupOrder = jsonParser.getValueAsString(null)
            "itemHome" -> objectInstance.itemHome = jsonParser.getValueAsString(null)
            "itemInbox" -> objectInstance.itemInbox = jsonParser.getValueAsString(null)
            "itemLocations" -> objectInstance.itemLocations = jsonParser.getValueAsString(null)
            "itemLoyaltyActivity" -> objectInstance.itemLoyaltyActivity = jsonParser.getValueAsString(null)
            "itemMenu" -> objectInstance.itemMenu = jsonParser.getValueAsString(null)
            "itemMore" -> objectInstance.itemMore = jsonParser.getValueAsString(null)
            "itemMyAccount" -> objectInstance.itemMyAccount = jsonParser.getValueAsString(null)
            "itemNotificationPreferences" -> objectInstance.itemNotificationPreferences = jsonParser.getValueAsString(null)
            "itemOffers" -> objectInstance.itemOffers = jsonParser.getValueAsString(null)
            "itemOrderHistory" -> objectInstance.itemOrderHistory = jsonParser.getValueAsString(null)
            "itemPassword" -> objectInstance.itemPassword = jsonParser.getValueAsString(null)
            "itemPaymentMethods" -> objectInstance.itemPaymentMethods = jsonParser.getValueAsString(null)
            "itemPrivacyPolicy" -> objectInstance.itemPrivacyPolicy = jsonParser.getValueAsString(null)
            "itemRewards" -> objectInstance.itemRewards = jsonParser.getValueAsString(null)
            "itemScanAndPay" -> objectInstance.itemScanAndPay = jsonParser.getValueAsString(null)
            "itemScanGiftCards" -> objectInstance.itemScanGiftCards = jsonParser.getValueAsString(null)
            "itemSendAGiftCard" -> objectInstance.itemSendAGiftCard = jsonParser.getValueAsString(null)
            "itemSendGiftCard" -> objectInstance.itemSendGiftCard = jsonParser.getValueAsString(null)
            "itemSignIn" -> objectInstance.itemSignIn = jsonParser.getValueAsString(null)
            "itemSignOut" -> objectInstance.itemSignOut = jsonParser.getValueAsString(null)
            "itemTermsAndConditions" -> objectInstance.itemTermsAndConditions = jsonParser.getValueAsString(null)
            "kioskAndroidAlternateIdleImage" -> objectInstance.kioskAndroidAlternateIdleImage = jsonParser.getValueAsString(null)
            "kioskAndroidBackgroundImage" -> objectInstance.kioskAndroidBackgroundImage = jsonParser.getValueAsString(null)
            "kioskAndroidHeroImage" -> objectInstance.kioskAndroidHeroImage = jsonParser.getValueAsString(null)
            "kioskAndroidIdleImage" -> objectInstance.kioskAndroidIdleImage = jsonParser.getValueAsString(null)
            "kioskImageUrl" -> objectInstance.kioskImageUrl = jsonParser.getValueAsString(null)
            "learnMore" -> objectInstance.learnMore = jsonParser.getValueAsString(null)
            "learnMoreModalDescription" -> objectInstance.learnMoreModalDescription = jsonParser.getValueAsString(null)
            "learnMoreModalTitle" -> objectInstance.learnMoreModalTitle = jsonParser.getValueAsString(null)
            "linkSentTo" -> objectInstance.linkSentTo = jsonParser.getValueAsString(null)
            "location" -> objectInstance.location = jsonParser.getValueAsString(null)
            "loginCta" -> objectInstance.loginCta = jsonParser.getValueAsString(null)
            "loginDescription" -> objectInstance.loginDescription = jsonParser.getValueAsString(null)
            "loyaltyPrivacyPolicyAndTermsOfService" -> objectInstance.loyaltyPrivacyPolicyAndTermsOfService = jsonParser.getValueAsString(null)
            "manualBarcodeCta" -> objectInstance.manualBarcodeCta = jsonParser.getValueAsString(null)
            "mediaUrl" -> objectInstance.mediaUrl = jsonParser.getValueAsString(null)
            "membershipCta" -> objectInstance.membershipCta = jsonParser.getValueAsString(null)
            "menuBannerTargetUrl" -> objectInstance.menuBannerTargetUrl = jsonParser.getValueAsString(null)
            "menuTypeLabelCatering" -> objectInstance.menuTypeLabelCatering = jsonParser.getValueAsString(null)
            "menuTypeLabelCateringDelivery" -> objectInstance.menuTypeLabelCateringDelivery = jsonParser.getValueAsString(null)
            "menuTypeLabelDelivery" -> objectInstance.menuTypeLabelDelivery = jsonParser.getValueAsString(null)
            "menuTypeLabelDineIn" -> objectInstance.menuTypeLabelDineIn = jsonParser.getValueAsString(null)
            "menuTypeLabelPickup" -> objectInstance.menuTypeLabelPickup = jsonParser.getValueAsString(null)
            "menuTypeLabelShipping" -> objectInstance.menuTypeLabelShipping = jsonParser.getValueAsString(null)
            "message" -> objectInstance.message = jsonParser.getValueAsString(null)
            "mobileImageUrl" -> objectInstance.mobileImageUrl = jsonParser.getValueAsString(null)
            "mobileMenuBannerTargetUrl" -> objectInstance.mobileMenuBannerTargetUrl = jsonParser.getValueAsString(null)
            "multipleGiftCardsMessage" -> objectInstance.multipleGiftCardsMessage = jsonParser.getValueAsString(null)
            "offerRedemptionCta" -> objectInstance.offerRedemptionCta = jsonParser.getValueAsString(null)
            "offersEmptyStateMessage" -> objectInstance.offersEmptyStateMessage = jsonParser.getValueAsString(null)
            "offersEmptyStateTagline" -> objectInstance.offersEmptyStateTagline = jsonParser.getValueAsString(null)
            "offersHeader" -> objectInstance.offersHeader = jsonParser.getValueAsString(null)
            "orderCompleteSubtitle" -> objectInstance.orderCompleteSubtitle = jsonParser.getValueAsString(null)
            "orderCompleteTitle" -> objectInstance.orderCompleteTitle = jsonParser.getValueAsString(null)
            "orderDetails" -> objectInstance.orderDetails = jsonParser.getValueAsString(null)
            "orderSummary" -> objectInstance.orderSummary = jsonParser.getValueAsString(null)
            "orderSummaryTitle" -> objectInstance.orderSummaryTitle = jsonParser.getValueAsString(null)
            "orderUpdatesSubtitle" -> objectInstance.orderUpdatesSubtitle = jsonParser.getValueAsString(null)
            "orderUpdatesSubtitleDineIn" -> objectInstance.orderUpdatesSubtitleDineIn = jsonParser.getValueAsString(null)
            "orderUpdatesTitle" -> objectInstance.orderUpdatesTitle = jsonParser.getValueAsString(null)
            "orderUpdatesTitleDineIn" -> objectInstance.orderUpdatesTitleDineIn = jsonParser.getValueAsString(null)
            "otherOffersSubtitle" -> objectInstance.otherOffersSubtitle = jsonParser.getValueAsString(null)
            "otherOffersTitle" -> objectInstance.otherOffersTitle = jsonParser.getValueAsString(null)
            "paymentDeviceCta" -> objectInstance.paymentDeviceCta = jsonParser.getValueAsString(null)
            "paymentDeviceSpinnerText" -> objectInstance.paymentDeviceSpinnerText = jsonParser.getValueAsString(null)
            "paymentSubtitle" -> objectInstance.paymentSubtitle = jsonParser.getValueAsString(null)
            "paymentSuccessTitle" -> objectInstance.paymentSuccessTitle = jsonParser.getValueAsString(null)
            "paymentTitle" -> objectInstance.paymentTitle = jsonParser.getValueAsString(null)
            "paymentTotalText" -> objectInstance.paymentTotalText = jsonParser.getValueAsString(null)
            "phoneInstructions" -> objectInstance.phoneInstructions = jsonParser.getValueAsString(null)
            "pickUpInfoDescription" -> objectInstance.pickUpInfoDescription = jsonParser.getValueAsString(null)
            "pinInputPlaceholder" -> objectInstance.pinInputPlaceholder = jsonParser.getValueAsString(null)
            "primaryCta" -> objectInstance.primaryCta = jsonParser.getValueAsString(null)
            "progressRingImageUrl" -> objectInstance.progressRingImageUrl = jsonParser.getValueAsString(null)
            "purchaseAGiftCard" -> objectInstance.purchaseAGiftCard = jsonParser.getValueAsString(null)
            "pushTerms" -> objectInstance.pushTerms = jsonParser.getValueAsString(null)
            "qrCodeMessage" -> objectInstance.qrCodeMessage = jsonParser.getValueAsString(null)
            "qrSubtitle" -> objectInstance.qrSubtitle = jsonParser.getValueAsString(null)
            "qrTitle" -> objectInstance.qrTitle = jsonParser.getValueAsString(null)
            "rateItemCta" -> objectInstance.rateItemCta = jsonParser.getValueAsString(null)
            "receipt" -> objectInstance.receipt = jsonParser.getValueAsString(null)
            "receiptSubtitle" -> objectInstance.receiptSubtitle = jsonParser.getValueAsString(null)
            "receiptTitle" -> objectInstance.receiptTitle = jsonParser.getValueAsString(null)
            "redeemCta" -> objectInstance.redeemCta = jsonParser.getValueAsString(null)
            "referFriendsSubTitle" -> objectInstance.referFriendsSubTitle = jsonParser.getValueAsString(null)
            "referFriendsTitle" -> objectInstance.referFriendsTitle = jsonParser.getValueAsString(null)
            "refreshCode" -> objectInstance.refreshCode = jsonParser.getValueAsString(null)
            "remainingTotalText" -> objectInstance.remainingTotalText = jsonParser.getValueAsString(null)
            "restartOrder" -> objectInstance.restartOrder = jsonParser.getValueAsString(null)
            "rewardStore" -> objectInstance.rewardStore = jsonParser.getValueAsString(null)
            "rewardStoreEmptyStateMessage" -> objectInstance.rewardStoreEmptyStateMessage = jsonParser.getValueAsString(null)
            "rewardStoreEmptyStateTagline" -> objectInstance.rewardStoreEmptyStateTagline = jsonParser.getValueAsString(null)
            "rewards" -> objectInstance.rewards = jsonParser.getValueAsString(null)
            "rewardsEmptyStateMessage" -> objectInstance.rewardsEmptyStateMessage = jsonParser.getValueAsString(null)
            "rewardsEmptyStateTagline" -> objectInstance.rewardsEmptyStateTagline = jsonParser.getValueAsString(null)
            "rewardsHeader" -> objectInstance.rewardsHeader = jsonParser.getValueAsString(null)
            "rewardsSubtitle" -> objectInstance.rewardsSubtitle = jsonParser.getValueAsString(null)
            "roomChargeTitle" -> objectInstance.roomChargeTitle = jsonParser.getValueAsString(null)
            "savedCards" -> objectInstance.savedCards = jsonParser.getValueAsString(null)
            "scanAndPayHeader" -> objectInstance.scanAndPayHeader = jsonParser.getValueAsString(null)
            "scanBarcodeCta" -> objectInstance.scanBarcodeCta = jsonParser.getValueAsString(null)
            "scanOnlyHeader" -> objectInstance.scanOnlyHeader = jsonParser.getValueAsString(null)
            "scanToCheckInCta" -> objectInstance.scanToCheckInCta = jsonParser.getValueAsString(null)
            "scanToEarnCta" -> objectInstance.scanToEarnCta = jsonParser.getValueAsString(null)
            "searchSuggestion" -> objectInstance.searchSuggestion = jsonParser.getValueAsString(null)
            "secondaryButtonCta" -> objectInstance.secondaryButtonCta = jsonParser.getValueAsString(null)
            "secondaryCta" -> objectInstance.secondaryCta = jsonParser.getValueAsString(null)
            "selectedItemCta" -> objectInstance.selectedItemCta = jsonParser.getValueAsString(null)
            "shippingInfoDescription" -> objectInstance.shippingInfoDescription = jsonParser.getValueAsString(null)
            "signInCta" -> objectInstance.signInCta = jsonParser.getValueAsString(null)
            "signInEmailCode" -> objectInstance.signInEmailCode = jsonParser.getValueAsString(null)
            "signInTextCode" -> objectInstance.signInTextCode = jsonParser.getValueAsString(null)
            "signUpButtonCta" -> objectInstance.signUpButtonCta = jsonParser.getValueAsString(null)
            "signUpDescription" -> objectInstance.signUpDescription = jsonParser.getValueAsString(null)
            "signUpImageUrl" -> objectInstance.signUpImageUrl = jsonParser.getValueAsString(null)
            "signUpTitle" -> objectInstance.signUpTitle = jsonParser.getValueAsString(null)
            "singleGiftCardCta" -> objectInstance.singleGiftCardCta = jsonParser.getValueAsString(null)
            "singleGiftCardMessage" -> objectInstance.singleGiftCardMessage = jsonParser.getValueAsString(null)
            "smsTerms" -> objectInstance.smsTerms = jsonParser.getValueAsString(null)
            "startMobileOrderCta" -> objectInstance.startMobileOrderCta = jsonParser.getValueAsString(null)
            "steps" -> if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                // Same array handling as "attributes", but each element goes through the shared
                // Steps mapper.
                val steps = ArrayList<Steps>()
                // The loop ends on END_ARRAY, which parse's skipChildren then leaves untouched.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Entries keep input order, so the first array element becomes the first step
                    // in the list.
                    steps.add(stepsMapper.parse(jsonParser))
                }
                // Replaces any earlier "steps" list and is independent of "stepsDineIn".
                objectInstance.steps = steps
            } else {
                // A non-array value sets steps to null, so the key is omitted on the next
                // serialize.
                objectInstance.steps = null
            }
            "stepsDineIn" -> if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                // Built separately from steps, so the two keys never share a list even though they
                // share an element mapper.
                val stepsDineIn = ArrayList<Steps>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    stepsDineIn.add(stepsMapper.parse(jsonParser))
                }
                // Example: {"steps":[{...}],"stepsDineIn":[]} leaves steps with one entry and
                // stepsDineIn empty but not null.
                objectInstance.stepsDineIn = stepsDineIn
            } else {
                // Clearing here does not touch steps; each key controls only its own property.
                objectInstance.stepsDineIn = null
            }
            "subDescription" -> objectInstance.subDescription = jsonParser.getValueAsString(null)
            "subtitle" -> objectInstance.subtitle = jsonParser.getValueAsString(null)
            "subtitleLoyalty" -> objectInstance.subtitleLoyalty = jsonParser.getValueAsString(null)
            "tabTitle" -> objectInstance.tabTitle = jsonParser.getValueAsString(null)
            "tagline" -> objectInstance.tagline = jsonParser.getValueAsString(null)
            "termsAndConditions" -> objectInstance.termsAndConditions = jsonParser.getValueAsString(null)
            "termsCheck" -> objectInstance.termsCheck = jsonParser.getValueAsString(null)
            "tip" -> objectInstance.tip = jsonParser.getValueAsString(null)
            "title" -> objectInstance.title = jsonParser.getValueAsString(null)
            "titleAccount" -> objectInstance.titleAccount = jsonParser.getValueAsString(null)
            "titleNavigation" -> objectInstance.titleNavigation = jsonParser.getValueAsString(null)
            "titleSupport" -> objectInstance.titleSupport = jsonParser.getValueAsString(null)
            "unenrolledButtonCta" -> objectInstance.unenrolledButtonCta = jsonParser.getValueAsString(null)
            "unenrolledSubtitle" -> objectInstance.unenrolledSubtitle = jsonParser.getValueAsString(null)
            "unenrolledTitle" -> objectInstance.unenrolledTitle = jsonParser.getValueAsString(null)
            "unlockedReward" -> objectInstance.unlockedReward = jsonParser.getValueAsString(null)
            "unlockedRewardAnytimeConversionCta" -> objectInstance.unlockedRewardAnytimeConversionCta = jsonParser.getValueAsString(null)
            "unlockedRewardInStoreRedemptionCta" -> objectInstance.unlockedRewardInStoreRedemptionCta = jsonParser.getValueAsString(null)
            "upsell" -> objectInstance.upsell = jsonParser.getValueAsString(null)
            "utensilsIncludedMessage" -> objectInstance.utensilsIncludedMessage = jsonParser.getValueAsString(null)
            "verifyEmailCta" -> objectInstance.verifyEmailCta = jsonParser.getValueAsString(null)
            "verifyEmailDescription" -> objectInstance.verifyEmailDescription = jsonParser.getValueAsString(null)
            "verifyEmailTitle" -> objectInstance.verifyEmailTitle = jsonParser.getValueAsString(null)
            "verifyPhoneNumberCta" -> objectInstance.verifyPhoneNumberCta = jsonParser.getValueAsString(null)
            "verifyPhoneNumberDescription" -> objectInstance.verifyPhoneNumberDescription = jsonParser.getValueAsString(null)
            "verifyPhoneNumberTitle" -> objectInstance.verifyPhoneNumberTitle = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Writes every non-null property of the object as a JSON field, in a fixed order that parse
     * does not depend on. With writeStartAndEnd false only the fields are written, so a caller can
     * place them in an object it opened itself. With true the output is a complete object. Reading
     * the output back with parse restores each written value; properties that were null stay
     * absent and come back as the constructor's value.
     */
    override fun serialize(`object`: MetaData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Pairs with the check at the end. The same flag controls both the opening and the closing
        // brace, so they are always written together or not at all.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property produces no key at all rather than a JSON null, so the output holds only
        // set values. An empty string is not null and is written as "".
        if (`object`.accountFoundCta != null) {
            // writeStringField writes the key and a quoted, escaped string in one call. The key
            // text must match the parseField branch exactly for the value to be read back.
            jsonGenerator.writeStringField("accountFoundCta", `object`.accountFoundCta)
        }
        if (`object`.accountFoundDescription != null) {
            jsonGenerator.writeStringField("accountFoundDescription", `object`.accountFoundDescription)
        }
        if (`object`.accountFoundTitle != null) {
            jsonGenerator.writeStringField("accountFoundTitle", `object`.accountFoundTitle)
        }
        if (`object`.addACreditCard != null) {
            jsonGenerator.writeStringField("addACreditCard", `object`.addACreditCard)
        }
        if (`object`.addAGiftCard != null) {
            jsonGenerator.writeStringField("addAGiftCard", `object`.addAGiftCard)
        }
        if (`object`.addCreditCardTerms != null) {
            jsonGenerator.writeStringField("addCreditCardTerms", `object`.addCreditCardTerms)
        }
        if (`object`.addGiftCardCta != null) {
            jsonGenerator.writeStringField("addGiftCardCta", `object`.addGiftCardCta)
        }
        if (`object`.ageGateSubtitle != null) {
            jsonGenerator.writeStringField("ageGateSubtitle", `object`.ageGateSubtitle)
        }
        if (`object`.ageGateTitle != null) {
            jsonGenerator.writeStringField("ageGateTitle", `object`.ageGateTitle)
        }
        if (`object`.agreeToCardFreePrivacyAndTerms != null) {
            jsonGenerator.writeStringField("agreeToCardFreePrivacyAndTerms", `object`.agreeToCardFreePrivacyAndTerms)
        }
        if (`object`.alertBellImageUrl != null) {
            jsonGenerator.writeStringField("alertBellImageUrl", `object`.alertBellImageUrl)
        }
        if (`object`.applyCardCta != null) {
            jsonGenerator.writeStringField("applyCardCta", `object`.applyCardCta)
        }
        // Copied into a local before the null check. Kotlin does not smart-cast a mutable property
        // of another object, and the local also ensures the list that was checked is the list
        // iterated.
        val attributes = `object`.attributes
        if (attributes != null) {
            // The key and the array are written in separate calls, because the array body comes
            // from the element mapper rather than from one writeStringField call.
            jsonGenerator.writeFieldName("attributes")
            jsonGenerator.writeStartArray()
            // Entries are written in list order, the same order parse read them in.
            attributes.forEach {
                // Null entries are dropped, so a list holding nulls comes back shorter after a
                // round trip. Example: a three-entry list with a null in the middle is written as
                // two objects and parsed back as two entries.
                if (it != null) {
                    // Passing true makes the element mapper write each element's own braces, since
                    // the array holds whole objects rather than loose fields.
                    attributeMapper.serialize(it, jsonGenerator, true)
                }
            }
            // Closes the array even when the list was empty, so an empty list still appears as
            // "attributes":[] and stays distinct from null.
            jsonGenerator.writeEndArray()
        }
        // Plain string fields resume here. Each is independent, so adding or removing a key
        // touches only its own block here and its branch in parseField.
        if (`object`.automaticReward != null) {
            jsonGenerator.writeStringField("automaticReward", `object`.automaticReward)
        }
        if (`object`.availableOfferInStoreRedemptionCta != null) {
            jsonGenerator.writeStringField("availableOfferInStoreRedemptionCta", `object`.availableOfferInStoreRedemptionCta)
        }
        if (`object`.availableRewards != null) {
            jsonGenerator.writeStringField("availableRewards", `object`.availableRewards)
        }
        if (`object`.balanceRemainingCta != null) {
            jsonGenerator.writeStringField("balanceRemainingCta", `object`.balanceRemainingCta)
        }
        if (`object`.balanceRemainingTitle != null) {
            jsonGenerator.writeStringField("balanceRemainingTitle", `object`.balanceRemainingTitle)
        }
        if (`object`.bannerAdImageUrl != null) {
            jsonGenerator.writeStringField("bannerAdImageUrl", `object`.bannerAdImageUrl)
        }
        if (`object`.bannerAdTargetUrl != null) {
            jsonGenerator.writeStringField("bannerAdTargetUrl", `object`.bannerAdTargetUrl)
        }
        if (`object`.bannerLogoImageUrl != null) {
            jsonGenerator.writeStringField("bannerLogoImageUrl", `object`.bannerLogoImageUrl)
        }
        if (`object`.buttonCta != null) {
            jsonGenerator.writeStringField("buttonCta", `object`.buttonCta)
        }
        if (`object`.buttonCtaDineIn != null) {
            jsonGenerator.writeStringField("buttonCtaDineIn", `object`.buttonCtaDineIn)
        }
        if (`object`.buttonCtaTakeout != null) {
            jsonGenerator.writeStringField("buttonCtaTakeout", `object`.buttonCtaTakeout)
        }
        if (`object`.buttonPaymentCta != null) {
            jsonGenerator.writeStringField("buttonPaymentCta", `object`.buttonPaymentCta)
        }
        if (`object`.cancelCta != null) {
            jsonGenerator.writeStringField("cancelCta", `object`.cancelCta)
        }
        if (`object`.cardInfo != null) {
            jsonGenerator.writeStringField("cardInfo", `object`.cardInfo)
        }
        if (`object`.cardNumberInputPlaceholder != null) {
            jsonGenerator.writeStringField("cardNumberInputPlaceholder", `object`.cardNumberInputPlaceholder)
        }
        if (`object`.cateringDeliveryLabel != null) {
            jsonGenerator.writeStringField("cateringDeliveryLabel", `object`.cateringDeliveryLabel)
        }
        if (`object`.cateringInfoDescription != null) {
            jsonGenerator.writeStringField("cateringInfoDescription", `object`.cateringInfoDescription)
        }
        if (`object`.cateringMenuBannerImageUrl != null) {
            jsonGenerator.writeStringField("cateringMenuBannerImageUrl", `object`.cateringMenuBannerImageUrl)
        }
        if (`object`.cateringMenuBannerTargetUrl != null) {
            jsonGenerator.writeStringField("cateringMenuBannerTargetUrl", `object`.cateringMenuBannerTargetUrl)
        }
        if (`object`.cateringOrderTypeDescription != null) {
            jsonGenerator.writeStringField("cateringOrderTypeDescription", `object`.cateringOrderTypeDescription)
        }
        if (`object`.cateringOrderTypeTitle != null) {
            jsonGenerator.writeStringField("cateringOrderTypeTitle", `object`.cateringOrderTypeTitle)
        }
        if (`object`.cateringPickupLabel != null) {
            jsonGenerator.writeStringField("cateringPickupLabel", `object`.cateringPickupLabel)
        }
        if (`object`.checkBalanceCta != null) {
            jsonGenerator.writeStringField("checkBalanceCta", `object`.checkBalanceCta)
        }
        if (`object`.checkoutSignInReminder != null) {
            jsonGenerator.writeStringField("checkoutSignInReminder", `object`.checkoutSignInReminder)
        }
        if (`object`.codeDismissCta != null) {
            jsonGenerator.writeStringField("codeDismissCta", `object`.codeDismissCta)
        }
        if (`object`.codeSubtitle != null) {
            jsonGenerator.writeStringField("codeSubtitle", `object`.codeSubtitle)
        }
        if (`object`.codeTextPrefix != null) {
            jsonGenerator.writeStringField("codeTextPrefix", `object`.codeTextPrefix)
        }
        if (`object`.codeUsageInstructions != null) {
            jsonGenerator.writeStringField("codeUsageInstructions", `object`.codeUsageInstructions)
        }
        if (`object`.completeCta != null) {
            jsonGenerator.writeStringField("completeCta", `object`.completeCta)
        }
        if (`object`.completeTitle != null) {
            jsonGenerator.writeStringField("completeTitle", `object`.completeTitle)
        }
        if (`object`.confirmAccountCta != null) {
            jsonGenerator.writeStringField("confirmAccountCta", `object`.confirmAccountCta)
        }
        if (`object`.confirmAccountDescription != null) {
            jsonGenerator.writeStringField("confirmAccountDescription", `object`.confirmAccountDescription)
        }
        if (`object`.confirmAccountTitle != null) {
            jsonGenerator.writeStringField("confirmAccountTitle", `object`.confirmAccountTitle)
        }
        if (`object`.confirmationCheckboxLabel != null) {
            jsonGenerator.writeStringField("confirmationCheckboxLabel", `object`.confirmationCheckboxLabel)
        }
        if (`object`.confirmationCta != null) {
            jsonGenerator.writeStringField("confirmationCta", `object`.confirmationCta)
        }
        if (`object`.confirmationDescription != null) {
            jsonGenerator.writeStringField("confirmationDescription", `object`.confirmationDescription)
        }
        if (`object`.confirmationTitle != null) {
            jsonGenerator.writeStringField("confirmationTitle", `object`.confirmationTitle)
        }
        if (`object`.copy != null) {
            jsonGenerator.writeStringField("copy", `object`.copy)
        }
        if (`object`.createAccountCta != null) {
            jsonGenerator.writeStringField("createAccountCta", `object`.createAccountCta)
        }
        if (`object`.createAccountDescription != null) {
            jsonGenerator.writeStringField("createAccountDescription", `object`.createAccountDescription)
        }
        if (`object`.createAccountTitle != null) {
            jsonGenerator.writeStringField("createAccountTitle", `object`.createAccountTitle)
        }
        if (`object`.creditCard != null) {
            jsonGenerator.writeStringField("creditCard", `object`.creditCard)
        }
        if (`object`.cta != null) {
            jsonGenerator.writeStringField("cta", `object`.cta)
        }
        if (`object`.curbsideInfoDescription != null) {
            jsonGenerator.writeStringField("curbsideInfoDescription", `object`.curbsideInfoDescription)
        }
        if (`object`.curbsideSelection != null) {
            jsonGenerator.writeStringField("curbsideSelection", `object`.curbsideSelection)
        }
        // Values that arrived as JSON numbers were stored as text. A daysRemaining of 5 in the
        // input is written back as the string "5", not as a number.
        if (`object`.daysRemaining != null) {
            jsonGenerator.writeStringField("daysRemaining", `object`.daysRemaining)
        }
        if (`object`.deleteAccountDescription != null) {
            jsonGenerator.writeStringField("deleteAccountDescription", `object`.deleteAccountDescription)
        }
        if (`object`.deleteAccountPrimaryCta != null) {
            jsonGenerator.writeStringField("deleteAccountPrimaryCta", `object`.deleteAccountPrimaryCta)
        }
        if (`object`.deleteAccountSecondaryCta != null) {
            jsonGenerator.writeStringField("deleteAccountSecondaryCta", `object`.deleteAccountSecondaryCta)
        }
        if (`object`.deleteAccountTitle != null) {
            jsonGenerator.writeStringField("deleteAccountTitle", `object`.deleteAccountTitle)
        }
        if (`object`.deliveryInfoDescription != null) {
            jsonGenerator.writeStringField("deliveryInfoDescription", `object`.deliveryInfoDescription)
        }
        // Short generic keys such as description, header, message, title and subtitle are matched
        // whole. "description" and "subDescription" are unrelated fields.
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.dineInInfoDescription != null) {
            jsonGenerator.writeStringField("dineInInfoDescription", `object`.dineInInfoDescription)
        }
        if (`object`.dismissalConfirmationCta != null) {
            jsonGenerator.writeStringField("dismissalConfirmationCta", `object`.dismissalConfirmationCta)
        }
        if (`object`.dismissalConfirmationSubtitle != null) {
            jsonGenerator.writeStringField("dismissalConfirmationSubtitle", `object`.dismissalConfirmationSubtitle)
        }
        if (`object`.dismissalConfirmationTitle != null) {
            jsonGenerator.writeStringField("dismissalConfirmationTitle", `object`.dismissalConfirmationTitle)
        }
        if (`object`.doneCta != null) {
            jsonGenerator.writeStringField("doneCta", `object`.doneCta)
        }
        // "driveThroughSelection", "driveThroughTitle" and "driveThruInfoDescription" are three
        // separate keys with their own spellings. Each must be written exactly as its parseField
        // branch spells it.
        if (`object`.driveThroughSelection != null) {
            jsonGenerator.writeStringField("driveThroughSelection", `object`.driveThroughSelection)
        }
        if (`object`.driveThroughTitle != null) {
            jsonGenerator.writeStringField("driveThroughTitle", `object`.driveThroughTitle)
        }
        if (`object`.driveThruInfoDescription != null) {
            jsonGenerator.writeStringField("driveThruInfoDescription", `object`.driveThruInfoDescription)
        }
        if (`object`.emailInstructions != null) {
            jsonGenerator.writeStringField("emailInstructions", `object`.emailInstructions)
        }
        if (`object`.emptyStateCta != null) {
            jsonGenerator.writeStringField("emptyStateCta", `object`.emptyStateCta)
        }
        if (`object`.emptyStateSubtitle != null) {
            jsonGenerator.writeStringField("emptyStateSubtitle", `object`.emptyStateSubtitle)
        }
        if (`object`.emptyStateTitle != null) {
            jsonGenerator.writeStringField("emptyStateTitle", `object`.emptyStateTitle)
        }
        if (`object`.enterEmailCta != null) {
            jsonGenerator.writeStringField("enterEmailCta", `object`.enterEmailCta)
        }
        if (`object`.enterEmailDescription != null) {
            jsonGenerator.writeStringField("enterEmailDescription", `object`.enterEmailDescription)
        }
        if (`object`.enterEmailTitle != null) {
            jsonGenerator.writeStringField("enterEmailTitle", `object`.enterEmailTitle)
        }
        if (`object`.enterPhoneNumberCta != null) {
            jsonGenerator.writeStringField("enterPhoneNumberCta", `object`.enterPhoneNumberCta)
        }
        if (`object`.enterPhoneNumberDescription != null) {
            jsonGenerator.writeStringField("enterPhoneNumberDescription", `object`.enterPhoneNumberDescription)
        }
        if (`object`.enterPhoneNumberTitle != null) {
            jsonGenerator.writeStringField("enterPhoneNumberTitle", `object`.enterPhoneNumberTitle)
        }
        if (`object`.expiredMessage != null) {
            jsonGenerator.writeStringField("expiredMessage", `object`.expiredMessage)
        }
        // Like daysRemaining, a numeric giftCardLimit in the input is written back quoted, e.g. 3
        // becomes "3".
        if (`object`.giftCardLimit != null) {
            jsonGenerator.writeStringField("giftCardLimit", `object`.giftCardLimit)
        }
        if (`object`.giftPointsButtonCta != null) {
            jsonGenerator.writeStringField("giftPointsButtonCta", `object`.giftPointsButtonCta)
        }
        if (`object`.header != null) {
            jsonGenerator.writeStringField("header", `object`.header)
        }
        if (`object`.imageAndroid1440x2560 != null) {
            jsonGenerator.writeStringField("imageAndroid1440x2560", `object`.imageAndroid1440x2560)
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("imageUrl", `object`.imageUrl)
        }
        if (`object`.imageUrlDineIn != null) {
            jsonGenerator.writeStringField("imageUrlDineIn", `object`.imageUrlDineIn)
        }
        // A JSON boolean read into includeUtensils was stored as its text. true in the input comes
        // out as "true", a string rather than a boolean.
        if (`object`.includeUtensils != null) {
            jsonGenerator.writeStringField("includeUtensils", `object`.includeUtensils)
        }
        if (`object`.inputGiftCardNumber != null) {
            jsonGenerator.writeStringField("inputGiftCardNumber", `object`.inputGiftCardNumber)
        }
        if (`object`.inputPin != null) {
            jsonGenerator.writeStringField("inputPin", `object`.inputPin)
        }
        if (`object`.inputPlaceholder != null) {
            jsonGenerator.writeStringField("inputPlaceholder", `object`.inputPlaceholder)
        }
        if (`object`.inputSubtitle != null) {
            jsonGenerator.writeStringField("inputSubtitle", `object`.inputSubtitle)
        }
        if (`object`.insideSelection != null) {
            jsonGenerator.writeStringField("insideSelection", `object`.insideSelection)
        }
        if (`object`.itemAddresses != null) {
            jsonGenerator.writeStringField("itemAddresses", `object`.itemAddresses)
        }
        if (`object`.itemBrowseCateringMenu != null) {
            jsonGenerator.writeStringField("itemBrowseCateringMenu", `object`.itemBrowseCateringMenu)
        }
        if (`object`.itemBrowseMenu != null) {
            jsonGenerator.writeStringField("itemBrowseMenu", `object`.itemBrowseMenu)
        }
        if (`object`.itemCheckGiftCardBalance != null) {
            jsonGenerator.writeStringField("itemCheckGiftCardBalance", `object`.itemCheckGiftCardBalance)
        }
        if (`object`.itemContactUs != null) {
            jsonGenerator.writeStringField("itemContactUs", `object`.itemContactUs)
        }
        if (`object`.itemCreateAccount != null) {
            jsonGenerator.writeStringField("itemCreateAccount", `object`.itemCreateAccount)
        }
        if (`object`.itemDeleteMyAccount != null) {
            jsonGenerator.writeStringField("itemDeleteMyAccount", `object`.itemDeleteMyAccount)
        }
        if (`object`.itemFaqs != null) {
            jsonGenerator.writeStringField("itemFaqs", `object`.itemFaqs)
        }
        if (`object`.itemFavoriteStore != null) {
            jsonGenerator.writeStringField("itemFavoriteStore", `object`.itemFavoriteStore)
        }
        if (`object`.itemFavorites != null) {
            jsonGenerator.writeStringField("itemFavorites", `object`.itemFavorites)
        }
        if (`object`.itemFingerprintId != null) {
            jsonGenerator.writeStringField("itemFingerprintId", `object`.itemFingerprintId)
        }
        if (`object`.itemGroupOrder != null) {
            jsonGenerator.writeStringField("itemGroupOrder", `object`.itemGroupOrder)
        }
        if (`object`.itemHome != null) {
            jsonGenerator.writeStringField("itemHome", `object`.itemHome)
        }
        if (`object`.itemInbox != null) {
            jsonGenerator.writeStringField("itemInbox", `object`.itemInbox)
        }
        if (`object`.itemLocations != null) {
            jsonGenerator.writeStringField("itemLocations", `object`.itemLocations)
        }
        if (`object`.itemLoyaltyActivity != null) {
            jsonGenerator.writeStringField("itemLoyaltyActivity", `object`.itemLoyaltyActivity)
        }
        if (`object`.itemMenu != null) {
            jsonGenerator.writeStringField("itemMenu", `object`.itemMenu)
        }
        if (`object`.itemMore != null) {
            jsonGenerator.writeStringField("itemMore", `object`.itemMore)
        }
        if (`object`.itemMyAccount != null) {
            jsonGenerator.writeStringField("itemMyAccount", `object`.itemMyAccount)
        }
        if (`object`.itemNotificationPreferences != null) {
            jsonGenerator.writeStringField("itemNotificationPreferences", `object`.itemNotificationPreferences)
        }
        if (`object`.itemOffers != null) {
            jsonGenerator.writeStringField("itemOffers", `object`.itemOffers)
        }
        if (`object`.itemOrderHistory != null) {
            jsonGenerator.writeStringField("itemOrderHistory", `object`.itemOrderHistory)
        }
        if (`object`.itemPassword != null) {
            jsonGenerator.writeStringField("itemPassword", `object`.itemPassword)
        }
        if (`object`.itemPaymentMethods != null) {
            jsonGenerator.writeStringField("itemPaymentMethods", `object`.itemPaymentMethods)
        }
        if (`object`.itemPrivacyPolicy != null) {
            jsonGenerator.writeStringField("itemPrivacyPolicy", `object`.itemPrivacyPolicy)
        }
        if (`object`.itemRewards != null) {
            jsonGenerator.writeStringField("itemRewards", `object`.itemRewards)
        }
        if (`object`.itemScanAndPay != null) {
            jsonGenerator.writeStringField("itemScanAndPay", `object`.itemScanAndPay)
        }
        if (`object`.itemScanGiftCards != null) {
            jsonGenerator.writeStringField("itemScanGiftCards", `object`.itemScanGiftCards)
        }
        // itemSendAGiftCard and itemSendGiftCard are two distinct keys and properties; setting one
        // never writes the other.
        if (`object`.itemSendAGiftCard != null) {
            jsonGenerator.writeStringField("itemSendAGiftCard", `object`.itemSendAGiftCard)
        }
        if (`object`.itemSendGiftCard != null) {
            jsonGenerator.writeStringField("itemSendGiftCard", `object`.itemSendGiftCard)
        }
        if (`object`.itemSignIn != null) {
            jsonGenerator.writeStringField("itemSignIn", `object`.itemSignIn)
        }
        if (`object`.itemSignOut != null) {
            jsonGenerator.writeStringField("itemSignOut", `object`.itemSignOut)
        }
        if (`object`.itemTermsAndConditions != null) {
            jsonGenerator.writeStringField("itemTermsAndConditions", `object`.itemTermsAndConditions)
        }
        if (`object`.kioskAndroidAlternateIdleImage != null) {
            jsonGenerator.writeStringField("kioskAndroidAlternateIdleImage", `object`.kioskAndroidAlternateIdleImage)
        }
        if (`object`.kioskAndroidBackgroundImage != null) {
            jsonGenerator.writeStringField("kioskAndroidBackgroundImage", `object`.kioskAndroidBackgroundImage)
        }
        if (`object`.kioskAndroidHeroImage != null) {
            jsonGenerator.writeStringField("kioskAndroidHeroImage", `object`.kioskAndroidHeroImage)
        }
        if (`object`.kioskAndroidIdleImage != null) {
            jsonGenerator.writeStringField("kioskAndroidIdleImage", `object`.kioskAndroidIdleImage)
        }
        if (`object`.kioskImageUrl != null) {
            jsonGenerator.writeStringField("kioskImageUrl", `object`.kioskImageUrl)
        }
        if (`object`.learnMore != null) {
            jsonGenerator.writeStringField("learnMore", `object`.learnMore)
        }
        if (`object`.learnMoreModalDescription != null) {
            jsonGenerator.writeStringField("learnMoreModalDescription", `object`.learnMoreModalDescription)
        }
        if (`object`.learnMoreModalTitle != null) {
            jsonGenerator.writeStringField("learnMoreModalTitle", `object`.learnMoreModalTitle)
        }
        if (`object`.linkSentTo != null) {
            jsonGenerator.writeStringField("linkSentTo", `object`.linkSentTo)
        }
        if (`object`.location != null) {
            jsonGenerator.writeStringField("location", `object`.location)
        }
        if (`object`.loginCta != null) {
            jsonGenerator.writeStringField("loginCta", `object`.loginCta)
        }
        if (`object`.loginDescription != null) {
            jsonGenerator.writeStringField("loginDescription", `object`.loginDescription)
        }
        if (`object`.loyaltyPrivacyPolicyAndTermsOfService != null) {
            jsonGenerator.writeStringField("loyaltyPrivacyPolicyAndTermsOfService", `object`.loyaltyPrivacyPolicyAndTermsOfService)
        }
        if (`object`.manualBarcodeCta != null) {
            jsonGenerator.writeStringField("manualBarcodeCta", `object`.manualBarcodeCta)
        }
        if (`object`.mediaUrl != null) {
            jsonGenerator.writeStringField("mediaUrl", `object`.mediaUrl)
        }
        if (`object`.membershipCta != null) {
            jsonGenerator.writeStringField("membershipCta", `object`.membershipCta)
        }
        if (`object`.menuBannerTargetUrl != null) {
            jsonGenerator.writeStringField("menuBannerTargetUrl", `object`.menuBannerTargetUrl)
        }
        if (`object`.menuTypeLabelCatering != null) {
            jsonGenerator.writeStringField("menuTypeLabelCatering", `object`.menuTypeLabelCatering)
        }
        if (`object`.menuTypeLabelCateringDelivery != null) {
            jsonGenerator.writeStringField("menuTypeLabelCateringDelivery", `object`.menuTypeLabelCateringDelivery)
        }
        if (`object`.menuTypeLabelDelivery != null) {
            jsonGenerator.writeStringField("menuTypeLabelDelivery", `object`.menuTypeLabelDelivery)
        }
        if (`object`.menuTypeLabelDineIn != null) {
            jsonGenerator.writeStringField("menuTypeLabelDineIn", `object`.menuTypeLabelDineIn)
        }
        if (`object`.menuTypeLabelPickup != null) {
            jsonGenerator.writeStringField("menuTypeLabelPickup", `object`.menuTypeLabelPickup)
        }
        if (`object`.menuTypeLabelShipping != null) {
            jsonGenerator.writeStringField("menuTypeLabelShipping", `object`.menuTypeLabelShipping)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        if (`object`.mobileImageUrl != null) {
            jsonGenerator.writeStringField("mobileImageUrl", `object`.mobileImageUrl)
        }
        if (`object`.mobileMenuBannerTargetUrl != null) {
            jsonGenerator.writeStringField("mobileMenuBannerTargetUrl", `object`.mobileMenuBannerTargetUrl)
        }
        if (`object`.multipleGiftCardsMessage != null) {
            jsonGenerator.writeStringField("multipleGiftCardsMessage", `object`.multipleGiftCardsMessage)
        }
        if (`object`.offerRedemptionCta != null) {
            jsonGenerator.writeStringField("offerRedemptionCta", `object`.offerRedemptionCta)
        }
        if (`object`.offersEmptyStateMessage != null) {
            jsonGenerator.writeStringField("offersEmptyStateMessage", `object`.offersEmptyStateMessage)
        }
        if (`object`.offersEmptyStateTagline != null) {
            jsonGenerator.writeStringField("offersEmptyStateTagline", `object`.offersEmptyStateTagline)
        }
        if (`object`.offersHeader != null) {
            jsonGenerator.writeStringField("offersHeader", `object`.offersHeader)
        }
        if (`object`.orderCompleteSubtitle != null) {
            jsonGenerator.writeStringField("orderCompleteSubtitle", `object`.orderCompleteSubtitle)
        }
        if (`object`.orderCompleteTitle != null) {
            jsonGenerator.writeStringField("orderCompleteTitle", `object`.orderCompleteTitle)
        }
        if (`object`.orderDetails != null) {
            jsonGenerator.writeStringField("orderDetails", `object`.orderDetails)
        }
        if (`object`.orderSummary != null) {
            jsonGenerator.writeStringField("orderSummary", `object`.orderSummary)
        }
        if (`object`.orderSummaryTitle != null) {
            jsonGenerator.writeStringField("orderSummaryTitle", `object`.orderSummaryTitle)
        }
        if (`object`.orderUpdatesSubtitle != null) {
            jsonGenerator.writeStringField("orderUpdatesSubtitle", `object`.orderUpdatesSubtitle)
        }
        if (`object`.orderUpdatesSubtitleDineIn != null) {
            jsonGenerator.writeStringField("orderUpdatesSubtitleDineIn", `object`.orderUpdatesSubtitleDineIn)
        }
        if (`object`.orderUpdatesTitle != null) {
            jsonGenerator.writeStringField("orderUpdatesTitle", `object`.orderUpdatesTitle)
        }
        if (`object`.orderUpdatesTitleDineIn != null) {
            jsonGenerator.writeStringField("orderUpdatesTitleDineIn", `object`.orderUpdatesTitleDineIn)
        }
        if (`object`.otherOffersSubtitle != null) {
            jsonGenerator.writeStringField("otherOffersSubtitle", `object`.otherOffersSubtitle)
        }
        if (`object`.otherOffersTitle != null) {
            jsonGenerator.writeStringField("otherOffersTitle", `object`.otherOffersTitle)
        }
        if (`object`.paymentDeviceCta != null) {
            jsonGenerator.writeStringField("paymentDeviceCta", `object`.paymentDeviceCta)
        }
        if (`object`.paymentDeviceSpinnerText != null) {
            jsonGenerator.writeStringField("paymentDeviceSpinnerText", `object`.paymentDeviceSpinnerText)
        }
        if (`object`.paymentSubtitle != null) {
            jsonGenerator.writeStringField("paymentSubtitle", `object`.paymentSubtitle)
        }
        if (`object`.paymentSuccessTitle != null) {
            jsonGenerator.writeStringField("paymentSuccessTitle", `object`.paymentSuccessTitle)
        }
        if (`object`.paymentTitle != null) {
            jsonGenerator.writeStringField("paymentTitle", `object`.paymentTitle)
        }
        if (`object`.paymentTotalText != null) {
            jsonGenerator.writeStringField("paymentTotalText", `object`.paymentTotalText)
        }
        if (`object`.phoneInstructions != null) {
            jsonGenerator.writeStringField("phoneInstructions", `object`.phoneInstructions)
        }
        if (`object`.pickUpInfoDescription != null) {
            jsonGenerator.writeStringField("pickUpInfoDescription", `object`.pickUpInfoDescription)
        }
        if (`object`.pinInputPlaceholder != null) {
            jsonGenerator.writeStringField("pinInputPlaceholder", `object`.pinInputPlaceholder)
        }
        if (`object`.primaryCta != null) {
            jsonGenerator.writeStringField("primaryCta", `object`.primaryCta)
        }
        if (`object`.progressRingImageUrl != null) {
            jsonGenerator.writeStringField("progressRingImageUrl", `object`.progressRingImageUrl)
        }
        if (`object`.purchaseAGiftCard != null) {
            jsonGenerator.writeStringField("purchaseAGiftCard", `object`.purchaseAGiftCard)
        }
        if (`object`.pushTerms != null) {
            jsonGenerator.writeStringField("pushTerms", `object`.pushTerms)
        }
        if (`object`.qrCodeMessage != null) {
            jsonGenerator.writeStringField("qrCodeMessage", `object`.qrCodeMessage)
        }
        if (`object`.qrSubtitle != null) {
            jsonGenerator.writeStringField("qrSubtitle", `object`.qrSubtitle)
        }
        if (`object`.qrTitle != null) {
            jsonGenerator.writeStringField("qrTitle", `object`.qrTitle)
        }
        if (`object`.rateItemCta != null) {
            jsonGenerator.writeStringField("rateItemCta", `object`.rateItemCta)
        }
        if (`object`.receipt != null) {
            jsonGenerator.writeStringField("receipt", `object`.receipt)
        }
        if (`object`.receiptSubtitle != null) {
            jsonGenerator.writeStringField("receiptSubtitle", `object`.receiptSubtitle)
        }
        if (`object`.receiptTitle != null) {
            jsonGenerator.writeStringField("receiptTitle", `object`.receiptTitle)
        }
        if (`object`.redeemCta != null) {
            jsonGenerator.writeStringField("redeemCta", `object`.redeemCta)
        }
        // Key matching is case-sensitive. "referFriendsSubTitle" must be spelled identically here
        // and in parseField, or the value is written under one key and looked up under another.
        if (`object`.referFriendsSubTitle != null) {
            jsonGenerator.writeStringField("referFriendsSubTitle", `object`.referFriendsSubTitle)
        }
        if (`object`.referFriendsTitle != null) {
            jsonGenerator.writeStringField("referFriendsTitle", `object`.referFriendsTitle)
        }
        if (`object`.refreshCode != null) {
            jsonGenerator.writeStringField("refreshCode", `object`.refreshCode)
        }
        if (`object`.remainingTotalText != null) {
            jsonGenerator.writeStringField("remainingTotalText", `object`.remainingTotalText)
        }
        if (`object`.restartOrder != null) {
            jsonGenerator.writeStringField("restartOrder", `object`.restartOrder)
        }
        if (`object`.rewardStore != null) {
            jsonGenerator.writeStringField("rewardStore", `object`.rewardStore)
        }
        if (`object`.rewardStoreEmptyStateMessage != null) {
            jsonGenerator.writeStringField("rewardStoreEmptyStateMessage", `object`.rewardStoreEmptyStateMessage)
        }
        if (`object`.rewardStoreEmptyStateTagline != null) {
            jsonGenerator.writeStringField("rewardStoreEmptyStateTagline", `object`.rewardStoreEmptyStateTagline)
        }
        if (`object`.rewards != null) {
            jsonGenerator.writeStringField("rewards", `object`.rewards)
        }
        if (`object`.rewardsEmptyStateMessage != null) {
            jsonGenerator.writeStringField("rewardsEmptyStateMessage", `object`.rewardsEmptyStateMessage)
        }
        if (`object`.rewardsEmptyStateTagline != null) {
            jsonGenerator.writeStringField("rewardsEmptyStateTagline", `object`.rewardsEmptyStateTagline)
        }
        if (`object`.rewardsHeader != null) {
            jsonGenerator.writeStringField("rewardsHeader", `object`.rewardsHeader)
        }
        if (`object`.rewardsSubtitle != null) {
            jsonGenerator.writeStringField("rewardsSubtitle", `object`.rewardsSubtitle)
        }
        if (`object`.roomChargeTitle != null) {
            jsonGenerator.writeStringField("roomChargeTitle", `object`.roomChargeTitle)
        }
        if (`object`.savedCards != null) {
            jsonGenerator.writeStringField("savedCards", `object`.savedCards)
        }
        if (`object`.scanAndPayHeader != null) {
            jsonGenerator.writeStringField("scanAndPayHeader", `object`.scanAndPayHeader)
        }
        if (`object`.scanBarcodeCta != null) {
            jsonGenerator.writeStringField("scanBarcodeCta", `object`.scanBarcodeCta)
        }
        if (`object`.scanOnlyHeader != null) {
            jsonGenerator.writeStringField("scanOnlyHeader", `object`.scanOnlyHeader)
        }
        if (`object`.scanToCheckInCta != null) {
            jsonGenerator.writeStringField("scanToCheckInCta", `object`.scanToCheckInCta)
        }
        if (`object`.scanToEarnCta != null) {
            jsonGenerator.writeStringField("scanToEarnCta", `object`.scanToEarnCta)
        }
        if (`object`.searchSuggestion != null) {
            jsonGenerator.writeStringField("searchSuggestion", `object`.searchSuggestion)
        }
        if (`object`.secondaryButtonCta != null) {
            jsonGenerator.writeStringField("secondaryButtonCta", `object`.secondaryButtonCta)
        }
        if (`object`.secondaryCta != null) {
            jsonGenerator.writeStringField("secondaryCta", `object`.secondaryCta)
        }
        if (`object`.selectedItemCta != null) {
            jsonGenerator.writeStringField("selectedItemCta", `object`.selectedItemCta)
        }
        if (`object`.shippingInfoDescription != null) {
            jsonGenerator.writeStringField("shippingInfoDescription", `object`.shippingInfoDescription)
        }
        if (`object`.signInCta != null) {
            jsonGenerator.writeStringField("signInCta", `object`.signInCta)
        }
        if (`object`.signInEmailCode != null) {
            jsonGenerator.writeStringField("signInEmailCode", `object`.signInEmailCode)
        }
        if (`object`.signInTextCode != null) {
            jsonGenerator.writeStringField("signInTextCode", `object`.signInTextCode)
        }
        if (`object`.signUpButtonCta != null) {
            jsonGenerator.writeStringField("signUpButtonCta", `object`.signUpButtonCta)
        }
        if (`object`.signUpDescription != null) {
            jsonGenerator.writeStringField("signUpDescription", `object`.signUpDescription)
        }
        if (`object`.signUpImageUrl != null) {
            jsonGenerator.writeStringField("signUpImageUrl", `object`.signUpImageUrl)
        }
        if (`object`.signUpTitle != null) {
            jsonGenerator.writeStringField("signUpTitle", `object`.signUpTitle)
        }
        if (`object`.singleGiftCardCta != null) {
            jsonGenerator.writeStringField("singleGiftCardCta", `object`.singleGiftCardCta)
        }
        if (`object`.singleGiftCardMessage != null) {
            jsonGenerator.writeStringField("singleGiftCardMessage", `object`.singleGiftCardMessage)
        }
        if (`object`.smsTerms != null) {
            jsonGenerator.writeStringField("smsTerms", `object`.smsTerms)
        }
        if (`object`.startMobileOrderCta != null) {
            jsonGenerator.writeStringField("startMobileOrderCta", `object`.startMobileOrderCta)
        }
        // Same local-copy pattern as attributes, so the list checked for null is the one written.
        val steps = `object`.steps
        if (steps != null) {
            // The key is written only when the list exists. A null list leaves "steps" out
            // entirely, and parse then keeps the constructor's value.
            jsonGenerator.writeFieldName("steps")
            jsonGenerator.writeStartArray()
            // Entries are written in list order; null entries are skipped, as with attributes.
            steps.forEach {
                if (it != null) {
                    // The shared Steps mapper writes one complete object per entry.
                    stepsMapper.serialize(it, jsonGenerator, true)
                }
            }
            // Closes the array even for an empty list, so [] round-trips as an empty list rather
            // than null.
            jsonGenerator.writeEndArray()
        }
        // Written after "steps" only because of its place in the fixed order; parse reads keys in
        // whatever order they appear.
        val stepsDineIn = `object`.stepsDineIn
        if (stepsDineIn != null) {
            // A separate key and array from "steps", so the two lists never mix in the output.
            jsonGenerator.writeFieldName("stepsDineIn")
            jsonGenerator.writeStartArray()
            stepsDineIn.forEach {
                if (it != null) {
                    // Uses the same element mapper as "steps", so entries of both lists have the
                    // same JSON shape.
                    stepsMapper.serialize(it, jsonGenerator, true)
                }
            }
            // Ends the "stepsDineIn" array before the remaining string fields continue.
            jsonGenerator.writeEndArray()
        }
        // Remaining string fields follow the same pattern: skip when null, otherwise one key and
        // quoted value.
        if (`object`.subDescription != null) {
            jsonGenerator.writeStringField("subDescription", `object`.subDescription)
        }
        if (`object`.subtitle != null) {
            jsonGenerator.writeStringField("subtitle", `object`.subtitle)
        }
        if (`object`.subtitleLoyalty != null) {
            jsonGenerator.writeStringField("subtitleLoyalty", `object`.subtitleLoyalty)
        }
        if (`object`.tabTitle != null) {
            jsonGenerator.writeStringField("tabTitle", `object`.tabTitle)
        }
        if (`object`.tagline != null) {
            jsonGenerator.writeStringField("tagline", `object`.tagline)
        }
        if (`object`.termsAndConditions != null) {
            jsonGenerator.writeStringField("termsAndConditions", `object`.termsAndConditions)
        }
        if (`object`.termsCheck != null) {
            jsonGenerator.writeStringField("termsCheck", `object`.termsCheck)
        }
        if (`object`.tip != null) {
            jsonGenerator.writeStringField("tip", `object`.tip)
        }
        // "title" and "subtitle" are separate from titled variants such as titleAccount or
        // subtitleLoyalty; each key maps to its own property.
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (`object`.titleAccount != null) {
            jsonGenerator.writeStringField("titleAccount", `object`.titleAccount)
        }
        if (`object`.titleNavigation != null) {
            jsonGenerator.writeStringField("titleNavigation", `object`.titleNavigation)
        }
        if (`object`.titleSupport != null) {
            jsonGenerator.writeStringField("titleSupport", `object`.titleSupport)
        }
        if (`object`.unenrolledButtonCta != null) {
            jsonGenerator.writeStringField("unenrolledButtonCta", `object`.unenrolledButtonCta)
        }
        if (`object`.unenrolledSubtitle != null) {
            jsonGenerator.writeStringField("unenrolledSubtitle", `object`.unenrolledSubtitle)
        }
        if (`object`.unenrolledTitle != null) {
            jsonGenerator.writeStringField("unenrolledTitle", `object`.unenrolledTitle)
        }
        if (`object`.unlockedReward != null) {
            jsonGenerator.writeStringField("unlockedReward", `object`.unlockedReward)
        }
        if (`object`.unlockedRewardAnytimeConversionCta != null) {
            jsonGenerator.writeStringField("unlockedRewardAnytimeConversionCta", `object`.unlockedRewardAnytimeConversionCta)
        }
        if (`object`.unlockedRewardInStoreRedemptionCta != null) {
            jsonGenerator.writeStringField("unlockedRewardInStoreRedemptionCta", `object`.unlockedRewardInStoreRedemptionCta)
        }
        if (`object`.upsell != null) {
            jsonGenerator.writeStringField("upsell", `object`.upsell)
        }
        if (`object`.utensilsIncludedMessage != null) {
            jsonGenerator.writeStringField("utensilsIncludedMessage", `object`.utensilsIncludedMessage)
        }
        if (`object`.verifyEmailCta != null) {
            jsonGenerator.writeStringField("verifyEmailCta", `object`.verifyEmailCta)
        }
        if (`object`.verifyEmailDescription != null) {
            jsonGenerator.writeStringField("verifyEmailDescription", `object`.verifyEmailDescription)
        }
        if (`object`.verifyEmailTitle != null) {
            jsonGenerator.writeStringField("verifyEmailTitle", `object`.verifyEmailTitle)
        }
        if (`object`.verifyPhoneNumberCta != null) {
            jsonGenerator.writeStringField("verifyPhoneNumberCta", `object`.verifyPhoneNumberCta)
        }
        if (`object`.verifyPhoneNumberDescription != null) {
            jsonGenerator.writeStringField("verifyPhoneNumberDescription", `object`.verifyPhoneNumberDescription)
        }
        if (`object`.verifyPhoneNumberTitle != null) {
            // This is the last field written. Anything added after this block lands after every
            // other key, still inside the braces when writeStartAndEnd is true.
            jsonGenerator.writeStringField("verifyPhoneNumberTitle", `object`.verifyPhoneNumberTitle)
        }
        // Closes the object opened at the start; with false the caller owns both braces. Example:
        // with true, an object whose only set property is title "Hi" yields {"title":"Hi"}, and an
        // object with nothing set yields {}.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
