package com.ixverix.android.cardfreecomponents.activities;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.data.UserPaymentData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.AccountVerificationListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.ShippingData;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.loyalty.LoyaltyOptions;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CheckoutActivity extends CAFActivity implements CAFTextValidator {
    private boolean isGooglePayEnabled = true;
    private boolean isCreditCardsEnabled = true;
    private boolean isGiftCardsEnabled = false;

    private boolean isOnsitePickupEnabled = false;
    private boolean isCurbsideEnabled = false;
    private boolean isDriveThruEnabled = false;

    private void updateStorePickupMethodAvailability() {
        // Clear any check left from an earlier store before the options are rebuilt.
        binding.pickupTypeGroup.pickupTypeContainer.clearCheck();

        List<StoreAttributes> attributesList = new ArrayList<>();
        if (StoreManager.INSTANCE.getCurrentStore() != null && StoreManager.INSTANCE.getCurrentStore().getAttributes() != null) {
            attributesList = StoreManager.INSTANCE.getCurrentStore().getAttributes();
        }
        int count = 0;
        // Reset on every call so a method enabled at the previous store does not carry over.
        isOnsitePickupEnabled = false;
        isCurbsideEnabled = false;
        isDriveThruEnabled = false;
        UserPaymentData.PICKUP_TYPE defaultType = UserPaymentData.PICKUP_TYPE.INSIDE;
        if (attributesList != null) {
            for (StoreAttributes attribute : attributesList) {
                if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.OnsitePickup)) {
                    isOnsitePickupEnabled = StoreUtility.isAttributeEnabled(attribute);

                    if (isOnsitePickupEnabled) {
                        // Only count onsite pickup as a valid option if it is enabled
                        // for this store.
                        count++;
                    }
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Curbside)) {
                    isCurbsideEnabled = StoreUtility.isAttributeEnabled(attribute);

                    if (isCurbsideEnabled) {
                        // Only count curbside as a valid pickup option if it is enabled.
                        count++;
                    }
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DriveThrough)) {
                    isDriveThruEnabled = StoreUtility.isAttributeEnabled(attribute);

                    if (isDriveThruEnabled) {
                        // Only count drive thru as a valid pickup option if it is enabled.
                        count++;
                    }
                } else if (StoreUtility.isAttributeEnabled(attribute, StoreUtility.STORE_ATTRIBUTES.DefaultToCurbsidePickup)) {
                    defaultType = UserPaymentData.PICKUP_TYPE.CURBSIDE;
                } else if (StoreUtility.isAttributeEnabled(attribute, StoreUtility.STORE_ATTRIBUTES.DefaultToDriveThroughPickup)) {
                    defaultType = UserPaymentData.PICKUP_TYPE.DRIVE_THRU;
                }
            }
        }

        // Show the group only when there is a real choice, e.g. curbside and drive-thru both
        // enabled gives count 2, or when the store requires a selection even with one option.
        if (count > 1 || requirePickupMethodSelection()) {
            binding.pickupTypeGroup.setVisibility(View.VISIBLE);
        } else {
            binding.pickupTypeGroup.setVisibility(View.GONE);
        }

        binding.pickupTypeGroup.setDriveThruLabel(CAFUtility.getDriveThruLabel(getResources()));
        binding.pickupTypeGroup.setCurbsideLabel(CAFUtility.getCurbsideLabel(getResources()));
        binding.pickupTypeGroup.setInsideLabel(CAFUtility.getInsideLabel(getResources()));

        // The shared payment data is created on first use so the pickup type below always has
        // somewhere to be stored.
        UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
        if (userPaymentData == null) {
            userPaymentData = new UserPaymentData();
            CAFApplication.getInstance().setUserPaymentData(userPaymentData);
        }
        // Each radio button is visible only when its method is enabled, independent of whether the
        // group itself is shown.
        binding.pickupTypeGroup.insidePickup.setVisibility(isOnsitePickupEnabled ? View.VISIBLE : View.GONE);
        binding.pickupTypeGroup.curbsidePickup.setVisibility(isCurbsideEnabled ? View.VISIBLE : View.GONE);
        binding.pickupTypeGroup.driveThruPickup.setVisibility(isDriveThruEnabled ? View.VISIBLE : View.GONE);

        // With no stored type, the store's default wins only if that method is enabled. After that
        // the fallback order is inside, then drive-thru, then curbside, so drive-thru is preferred
        // over curbside here.
        if (userPaymentData.getPickupType() == UserPaymentData.PICKUP_TYPE.UNKNOWN) {
            if (isOnsitePickupEnabled && defaultType == UserPaymentData.PICKUP_TYPE.INSIDE) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.INSIDE);
            } else if (isCurbsideEnabled && defaultType == UserPaymentData.PICKUP_TYPE.CURBSIDE) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.CURBSIDE);
            } else if (isDriveThruEnabled && defaultType == UserPaymentData.PICKUP_TYPE.DRIVE_THRU) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.DRIVE_THRU);
            } else if (isOnsitePickupEnabled) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.INSIDE);
            } else if (isDriveThruEnabled) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.DRIVE_THRU);
            } else if (isCurbsideEnabled) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.CURBSIDE);
            } else {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.UNKNOWN);
            }
        } else {
            // A stored type is kept while the store still offers it; otherwise it is replaced by
            // defaultType, which is INSIDE unless a DefaultTo attribute changed it.
            if ((userPaymentData.getPickupType() == UserPaymentData.PICKUP_TYPE.INSIDE && !isOnsitePickupEnabled) ||
                    (userPaymentData.getPickupType() == UserPaymentData.PICKUP_TYPE.CURBSIDE && !isCurbsideEnabled) ||
                    (userPaymentData.getPickupType() == UserPaymentData.PICKUP_TYPE.DRIVE_THRU && !isDriveThruEnabled)) {
                userPaymentData.setPickupType(defaultType);
            }
        }

        // When the store requires a choice, the radio group stays unchecked so the user must pick,
        // even though userPaymentData still holds a type.
        if(!requirePickupMethodSelection()) {
            switch (userPaymentData.getPickupType()) {
                default:
                    binding.pickupTypeGroup.pickupTypeContainer.clearCheck();
                    break;
                case INSIDE:
                    binding.pickupTypeGroup.pickupTypeContainer.check(R.id.insidePickup);
                    break;
                case CURBSIDE:
                    binding.pickupTypeGroup.pickupTypeContainer.check(R.id.curbsidePickup);
                    break;
                case DRIVE_THRU:
                    binding.pickupTypeGroup.pickupTypeContainer.check(R.id.driveThruPickup);
                    break;
            }
        } else {
            binding.pickupTypeGroup.pickupTypeContainer.clearCheck();
        }
    }

    private void refreshCreditCards() {
        // Cards are fetched only for a logged-in user. Only a revoked token is reported; other
        // failures post nothing.
        if (OauthManager.INSTANCE.isLoggedIn()) {

            PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                @Override
                public void complete(Object result) {
                    post(new CreditCardsRetrievedEvent());
                }

                @Override
                public void error(Throwable error) {
                    if(error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                }
            });
        }
    }
    private boolean requirePickupTimeSelection() {
        boolean required;
        // Catering and catering delivery orders use their own time-selection attribute; all other
        // pickup types use the general one.
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING) {
            required = StoreUtility.isAttributeEnabled(StoreManager.INSTANCE.getCurrentStore(), StoreUtility.STORE_ATTRIBUTES.RequireCateringPickUpTimeSelection);
        } else {
            required = StoreUtility.isAttributeEnabled(StoreManager.INSTANCE.getCurrentStore(), StoreUtility.STORE_ATTRIBUTES.RequirePickUpTimeSelection);
        }
        return required;
    }

    private boolean requirePickupMethodSelection() {
        return StoreUtility.isAttributeEnabled(StoreManager.INSTANCE.getCurrentStore(), StoreUtility.STORE_ATTRIBUTES.RequirePickupMethodSelection);
    }

    private void initPaymentAvailability() {
        boolean creditCardAvailability = true;
        boolean isGiftCardsEnabled = false;
        boolean isGooglePayEnabled = true;

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        boolean isGooglePayDisabledInSettings = false;
        // Only the exact string "true" disables Google Pay. That setting overrides any gateway
        // that enables it.
        if(appSettings != null && appSettings.getResourceFromKey("disable-google-pay") != null) {
            isGooglePayDisabledInSettings = appSettings.getResourceFromKey("disable-google-pay").equals("true");
        }
        List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        // A null gateway list keeps the defaults: credit cards and Google Pay on, gift cards off.
        // Any non-null list, even an empty one, turns each method off unless at least one gateway
        // enables it.
        if(gateways != null) {
            creditCardAvailability = false;
            isGooglePayEnabled = false;
            for(MerchantPaymentGateway gateway : gateways) {
                if(gateway.getPaymentMethods() != null) {
                    if(gateway.getPaymentMethods().getCreditCardsEnabled()) {
                        creditCardAvailability = true;
                    }
                    if(gateway.getPaymentMethods().getGiftCardsEnabled()) {
                        isGiftCardsEnabled = true;
                    }
                    if(gateway.getPaymentMethods().getGooglePayEnabled()) {
                        isGooglePayEnabled = true;
                    }
                }
            }
        }
        this.isCreditCardsEnabled = creditCardAvailability;
        this.isGiftCardsEnabled = isGiftCardsEnabled;
        // Google Pay is on only if some gateway allows it and the setting does not disable it.
        this.isGooglePayEnabled = !isGooglePayDisabledInSettings && isGooglePayEnabled;
    }

    /**
     * The first TippingEnabled store attribute decides, whether it is on or off. The merchant
     * option is used only when the store has no such attribute.
     */
    private boolean isTippingEnabled() {
        //Check store attributes if available for custom store specific setting.
        Store currentStore = StoreManager.INSTANCE.getCurrentStore();
        if (currentStore != null && currentStore.getAttributes() != null) {
            for (StoreAttributes attribute : currentStore.getAttributes()) {
                if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.TippingEnabled)) {
                    return StoreUtility.isAttributeEnabled(attribute);
                }
            }
        }


        // check for MerchantOption's option for PAT Tipping
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        //Check if tipping is enabled.
        if(merchantOptions != null) {
            return merchantOptions.getPatTipping();
        }

        //Return false by default if MerchantOption's option is missing.
        return false;
    }

    /**
     * With a null store, no request is made and the warning is shown at once. On failure the
     * warning is shown and the caller's response is never called. On success a null response is
     * allowed.
     */
    private void estimateShipping(Response response) {
        Store store = StoreManager.INSTANCE.getCurrentStore();
        Address shippingAddress = CAFApplication.getInstance().getDeliveryAddress();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (store != null) {
            ShippingData shippingData = new ShippingData(store.getStoreId(), shippingAddress, order.getTotal());

            // The progress dialog is hidden in both callbacks, so every path that shows it also
            // closes it.
            showProgressDialog();
            OrderManager.INSTANCE.estimateShipping(shippingData, new Response() {
                @Override
                public void complete(Object result) {
                    hideProgressDialog();
                    if(response != null) {
                        response.complete(result);
                    }
                }

                @Override
                public void error(Throwable error) {
                    hideProgressDialog();
                    if(error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    showShippingNotAvailableWarning();
                }
            });
        } else {
            showShippingNotAvailableWarning();
        }
    }
    private CheckoutActivityBinding binding;

    private Order order;

    private void showUnlockedRewards() {

        // Redemption stays allowed when the loyalty point conversion options are missing.
        boolean redemptionEnabled = true;

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if(merchantOptions != null && merchantOptions.getLoyaltyOptions() != null) {
            LoyaltyOptions options = merchantOptions.getLoyaltyOptions();
            if(options.getPointConversionOptions() != null) {
                redemptionEnabled = options.getPointConversionOptions().getUnlockedRewardRedemptionInOrderEnabled();
            }
        }

        Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
        List<ConversionThreshold> unlockedRewards = new ArrayList<>();
        if(loyalty != null && loyalty.getPrimaryLedger() != null) {
            List<ConversionThreshold> thresholds = loyalty.getPrimaryLedger().getConversionThresholds();
            if(thresholds != null && thresholds.size() > 0) {
                for(ConversionThreshold threshold : thresholds) {
                    // Only manually runnable thresholds that carry a reward offer are listed.
                    if(redemptionEnabled && threshold.getManuallyRunnable()) {
                        if(threshold.getRewardOffer() != null) {
                            unlockedRewards.add(threshold);
                        }
                    }
                }
                //Sort by highest cost first.
                unlockedRewards.sort((o1, o2) -> (int)(o2.getCost() - o1.getCost()));
            }
        }

        // The rewards are shown only to a logged-in user with a verified account, even when
        // unlocked rewards exist.
        if(unlockedRewards.size() > 0 && OauthManager.INSTANCE.isLoggedIn() && CAFUtility.isAccountVerified(UserManager.INSTANCE.getUserData())) {
            binding.unlockedRewardsContainer.setVisibility(View.VISIBLE);
            OffersAdapter adapter = new OffersAdapter<>(unlockedRewards);
            binding.unlockedRewardsList.setAdapter(adapter);
            if (unlockedRewards.size() > 1) {
                binding.unlockedRewardsShowMore.setVisibility(View.VISIBLE);
                // The count is the list size minus one, e.g. 3 rewards gives 2. Only that number
                // is set in the bold typeface inside the button text.
                String numMore = String.format(Locale.getDefault(), getString(R.string.checkoutRewardNumMore), unlockedRewards.size() - 1);
                String text = String.format(Locale.getDefault(), getString(R.string.checkoutRewardViewMoreButton), numMore);

                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
                Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
                CAFUtility.setSpannable(binding.unlockedRewardsShowMore, spannable, new TypefaceSpan(myTypeface), numMore);
                
                // The button is hidden once the full list is shown, so the adapter cannot be
                // expanded twice.
                binding.unlockedRewardsShowMore.setOnClickListener(v -> {
                    if (binding.unlockedRewardsList.getAdapter() instanceof OffersAdapter) {
                        OffersAdapter offersAdapter = (OffersAdapter) binding.unlockedRewardsList.getAdapter();
                        offersAdapter.showAll();
                        offersAdapter.notifyDataSetChanged();
                        binding.unlockedRewardsShowMore.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.unlockedRewardsShowMore.setVisibility(View.GONE);
            }
        } else {
            binding.unlockedRewardsContainer.setVisibility(View.GONE);
        }
    }

    private void updateVerificationMessage(TextView view) {
        CAFUtility.setupAccountVerification(view, getResources(), new AccountVerificationListener() {
            @Override
            public void showSpinner() {
                showProgressDialog();
            }

            @Override
            public void hideSpinner() {
                hideProgressDialog();
            }

            @Override
            public void onErrorEvent(Throwable error) {
                // A revoked token still falls through and posts an ErrorEvent as well.
                if(error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String code = null;
                String message = null;
                if(error instanceof  WebErrorSet) {
                    WebError webError = ((WebErrorSet) error).getPrimaryError();
                    // A WebErrorSet whose primary error has an empty message uses the generic text
                    // with a null code.
                    if(webError.getMessage() != null && webError.getMessage().length() > 0) {
                        message = webError.getMessage();
                        code = webError.getCode();
                    } else {
                        message = getString(R.string.errorGeneric);
                    }
                } else {
                    message = getString(R.string.errorGeneric);
                }
                post(new ErrorEvent(message, code));
            }

            @Override
            public void onShowMessageEvent(String message) {
                post(new MessageEvent(0, message, null, 5000));
            }

            @Override
            public FragmentManager getFragManager() {
                return getSupportFragmentManager();
            }

            @Override
            public String getResString(int id) {
                return getString(id);
            }

            @Override
            public void onAccountStatusUpdated() {
                // Runs the setup again on the same view so the message matches the new account
                // status.
                updateVerificationMessage(view);
            }
        });
    }

    private void updateUnlockedRewards() {
        // Rewards count as applied only when the order has offers and a positive discount. Offers
        // with a zero discount do not hide the list.
        boolean hasPreviouslyAppliedRewards =
                ((Order)OrderManager.INSTANCE.getActiveOrder()).getOffers() != null && ((Order)OrderManager.INSTANCE.getActiveOrder()).getOffers().size() > 0 && OrderManager.INSTANCE.getActiveOrder().getDiscount() > 0;
        if (binding.unlockedRewardsContainer.getVisibility() == View.VISIBLE && hasPreviouslyAppliedRewards) {
            binding.unlockedRewardsContainer.setVisibility(View.GONE);
        } else {
            // The container is shown again only if the adapter already has rewards; it is never
            // created here.
            if (!hasPreviouslyAppliedRewards && binding.unlockedRewardsList.getAdapter() != null && binding.unlockedRewardsList.getAdapter().getCount() > 0) {
                binding.unlockedRewardsContainer.setVisibility(View.VISIBLE);
            }
        }
    }
    private void showShippingNotAvailableWarning() {
        TwoButtonAlertDialog warningDialog = new TwoButtonAlertDialog(
                ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.order_shipping),
                ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.ic_close_badge),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableTitle),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableMessage),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableConfirmButton),
                null);
        if (!warningDialog.isAdded()) {
            // Shipping callbacks can arrive after the activity state is saved. Committing with
            // state loss adds the dialog right away instead of throwing.
            getSupportFragmentManager().beginTransaction().add(warningDialog, "").commitNowAllowingStateLoss();
        }
    }
}
