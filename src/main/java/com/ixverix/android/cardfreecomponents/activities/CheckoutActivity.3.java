package com.ixverix.android.cardfreecomponents.activities;
import android.graphics.Typeface;
import android.location.Location;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.view.View;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.DeliveryData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderAttributes;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.store.StoreValidation;
import com.ixverix.android.sdk.user.UserManager;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CheckoutActivity extends CAFActivity implements CAFTextValidator {

	private CheckoutActivityBinding binding;

	private String deliveryOffset;

	//the order to be checked out
    private Order order;

    //the various fees associated with the order
    double tip = -1d;
    /**
     * Like tip, these are -1 until a delivery estimate supplies a value.
     */
    double deliveryFee = -1d;
    double deliveryServiceCharge = -1d;

    //the order total
    private double orderTotal = 1d;

    //whether the order is within the store's minimum and maximum
    private boolean isAboveMinimum = true;
    private boolean isBelowMaximum = true;

	/**
	 * Set by handleOrderMinMax. When true, the order minimum and maximum are not enforced.
	 */
	private boolean allowDeferredPayments = false;

	private ContentData content = null;

	/**
	 * Sets isAboveMinimum and isBelowMaximum and the alert text from the store's validation for
	 * the current menu and fulfillment type, then refreshes the submit state.
	 */
	private void handleOrderMinMax() {

		Store store = StoreManager.INSTANCE.getCurrentStore();

		/*
			skip the order min/max when the order total and discount are zero
			and a payment gateway allows deferred payment
		 */

		List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
		boolean hasDeferredGateway = false;
		// The min/max check is skipped only when the total is exactly zero, there is no discount,
		// and at least one gateway with payment methods allows deferred payment. With orderTotal
		// at its initial value of 1, this skip never applies.
		if (orderTotal == 0 && Math.abs(order.getDiscount()) == 0 && gateways != null) {
			for (MerchantPaymentGateway gw : gateways) {
				if (gw.getPaymentMethods() != null && gw.getAllowDeferredPayment()) {
					hasDeferredGateway = true;
					break;
				}
			}
		}
		// This is recomputed on every call, so a nonzero total later clears the deferred flag and
		// brings back the min/max check.
		allowDeferredPayments = hasDeferredGateway;

		if (allowDeferredPayments) {
			binding.orderMinimumAlert.setVisibility(View.GONE);
			isAboveMinimum = true;
			isBelowMaximum = true;
			enableSubmit();
		} else {
			List<StoreValidation> validations = store.getValidations();
			if (validations != null) {
				String fulfillmentType = order.getFulfillmentType();
				// A curbside or drive-thru selection overrides the order's own fulfillment type,
				// so those choices are checked against their own limits.
				if (isCurbsideSelected()) {
					fulfillmentType = "Curbside";
				} else if (isDriveThruSelected()) {
					fulfillmentType = "DriveThrough";
				}
				// A validation matching both the current menu and the fulfillment type wins. Only
				// if none exists is one with no menu type used. Both comparisons ignore case.
				StoreValidation curValidation = null;
				for (StoreValidation validation : validations) {
					if (validation.getMenuType() != null && validation.getMenuType()
						.equalsIgnoreCase(CAFApplication.getInstance().getOrderData().toString(OrderData.DATA_TYPE.MENU)) &&
						validation.getFulfillmentType() != null && validation.getFulfillmentType().equalsIgnoreCase(fulfillmentType)) {
						curValidation = validation;
						break;
					}
				}
				//fall back to a validation without a menu type
				if (curValidation == null) {
					for (StoreValidation validation : validations) {
						if (validation.getMenuType() == null) {
							if (validation.getFulfillmentType() != null && validation.getFulfillmentType().equalsIgnoreCase(fulfillmentType)) {
								curValidation = validation;
								break;
							}
						}
					}
				}
				// When no validation matches, the alert and both flags keep whatever state they
				// had from the previous call.
				if (curValidation != null) {
					// The minimum is checked before the maximum, and both share one alert view. A
					// limit of zero or less turns that bound off.
					if (order.getOrderItemTotal() < curValidation.getOrderMinimum() && curValidation.getOrderMinimum() > 0) {
						binding.orderMinimumAlert
								.setText(String.format(getString(R.string.checkoutOrderMinimumAlert), curValidation.getOrderMinimum()));
						binding.orderMinimumAlert.setVisibility(View.VISIBLE);
						isAboveMinimum = false;
						enableSubmit();
					} else if (order.getOrderItemTotal() > curValidation.getOrderMaximum() && curValidation.getOrderMaximum() > 0) {
						binding.orderMinimumAlert
								.setText(String.format(getString(R.string.checkoutOrderMaximumAlert), curValidation.getOrderMaximum()));
						binding.orderMinimumAlert.setVisibility(View.VISIBLE);
						isBelowMaximum = false;
						enableSubmit();
					} else {
						binding.orderMinimumAlert.setVisibility(View.GONE);
						isAboveMinimum = true;
						isBelowMaximum = true;
						enableSubmit();
					}
				}
			} else {
				binding.orderMinimumAlert.setVisibility(View.GONE);
				isAboveMinimum = true;
				isBelowMaximum = true;
				enableSubmit();
			}
		}
	}

	//shows the utensils option and builds the order details fragment, estimating delivery fees first for delivery orders
	private void initOrderDetails() {
		// Min/max is evaluated before the details fragment is built.
		handleOrderMinMax();
		if(shouldShowIncludeUtensils() && content != null && content.getMetaData() != null) {
			binding.includeUtensilsContainer.setVisibility(View.VISIBLE);
			binding.utensilsDivider.dividerRoot.setVisibility(View.VISIBLE);
			binding.includeUtensilsText.setText(content.getMetaData().getIncludeUtensils());
		}else{
			binding.includeUtensilsContainer.setVisibility(View.GONE);
			binding.utensilsDivider.dividerRoot.setVisibility(View.GONE);
		}
		// Delivery orders need a fee estimate before the details fragment is shown. Without a
		// delivery address, the screen closes with a generic error.
		if(CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY){//delivery
			if(CAFApplication.getInstance().getDeliveryAddress() == null){
				finish();
				post(new ErrorEvent(getString(R.string.errorGeneric), null));
				return;
			}
			String dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";

			SimpleDateFormat df = new SimpleDateFormat(dateFormat, Locale.getDefault());
			// The pattern writes a literal 'Z', so the formatter must use UTC for the suffix to be
			// true.
			df.setTimeZone(TimeZone.getTimeZone("UTC"));
			// An empty store lead time falls back to 15 minutes.
			String leadTime = (StoreManager.INSTANCE.getCurrentStore().getLeadPickupTime().length() > 0) ? StoreManager.INSTANCE.getCurrentStore().getLeadPickupTime() : "00:15:00";
			String[] hms = leadTime.split(":");
			//convert the hh:mm:ss lead time to seconds
			int secondsToAdd = 0;
			// Each part is weighted by a power of 60 counted from the right. For example,
			// "01:30:00" gives 3600 + 1800 + 0 = 5400 seconds, and "30:00" gives 1800. A
			// non-numeric part throws NumberFormatException.
			for (int i = 0; i < hms.length; i++) {
				double powinxex = hms.length - i - 1;
				double multiplier = Math.pow(60, powinxex);
				int hmsInt = Integer.parseInt(hms[i]);
				double secondsToAdd2 = hmsInt * multiplier;
				secondsToAdd += (int) secondsToAdd2;
			}

			Calendar now = Calendar.getInstance();
			// One extra minute is added on top of the store lead time.
			now.add(Calendar.MINUTE, 1);
			now.add(Calendar.SECOND, secondsToAdd);
			Date currentDate = now.getTime();

			String timestamp = df.format(currentDate);

			Location loc = CAFUtility.getLocationFromAddress(this, CAFApplication.getInstance().getDeliveryAddress());
			StoreCoordinates storeCoordinates = new StoreCoordinates();
			// If the address cannot be geocoded, the coordinates are sent without latitude or
			// longitude.
			if(loc != null){
				storeCoordinates.setLatitude(loc.getLatitude());
				storeCoordinates.setLongitude(loc.getLongitude());
			}
			DeliveryData data = new DeliveryData(StoreManager.INSTANCE.getCurrentStore().getStoreId(),
					CAFApplication.getInstance().getDeliveryAddress(),
					CAFUtility.getOrderMode(),
					storeCoordinates);
			data.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
			data.setOrderValue(order.getOrderItemTotal());
			data.setTime(timestamp);

			showProgressDialog();
			OrderManager.INSTANCE.estimateDelivery(data, new Response() {
				@Override
				public void complete(Object o) {
					hideProgressDialog();
					JsonObject deliveryEstimateResponse = (JsonObject) o;
					OrderDetailsFragment fragment;
					if(deliveryEstimateResponse.get("fee") != null){
						fragment = OrderDetailsFragment.makeInstance(order,
								true,
								false,
								true,
								true,
								true,
								deliveryEstimateResponse.get("fee").getAsDouble(),
								deliveryEstimateResponse.get("deliveryServiceCharge").getAsDouble());
						fragment.isCheckout();
						fragment.hideItems();
						fragment.setTip(tip);
						fragment.setContentData(content);
						// The callback can arrive after the activity state is saved, so the commit
						// allows state loss.
						CheckoutActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.orderContainer, fragment).commitAllowingStateLoss();
					}else{
						fragment = OrderDetailsFragment.makeInstance(order, true, false, true, true, true);
						fragment.isCheckout();
						fragment.hideItems();
						fragment.setTip(tip);
						fragment.setContentData(content);
						CheckoutActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.orderContainer, fragment).commitAllowingStateLoss();
					}
					// Each fee is stored only when the response has it. Otherwise it stays at -1,
					// which means not known.
					if (deliveryEstimateResponse.has("fee")) {
						deliveryFee = deliveryEstimateResponse.get("fee").getAsDouble();
					}
					if (deliveryEstimateResponse.has("deliveryServiceCharge")) {
						deliveryServiceCharge = deliveryEstimateResponse.get("deliveryServiceCharge").getAsDouble();
					}
					if (deliveryEstimateResponse.has("deliveryTimeOffset")) {
						deliveryOffset = deliveryEstimateResponse.get("deliveryTimeOffset").getAsString();
					}
				}

				@Override
				public void error(Throwable e) {
					hideProgressDialog();
					if(e instanceof TokenRevokedException){
						post(new UserTokenRevokedEvent());
					}
					// If the estimate fails, the details are still shown without delivery fees so
					// checkout can go on.
					OrderDetailsFragment fragment;
					fragment = OrderDetailsFragment.makeInstance(order, true, false, true, true, true);
					fragment.isCheckout();
					fragment.hideItems();
					fragment.setTip(tip);
					fragment.setContentData(content);
					CheckoutActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.orderContainer, fragment).commitAllowingStateLoss();
				}
			});
		}else{
			OrderDetailsFragment fragment;
			fragment = OrderDetailsFragment.makeInstance(order, true, false, true, true, true);
			fragment.isCheckout();
			fragment.hideItems();
			fragment.setTip(tip);
			fragment.setContentData(content);
			CheckoutActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.orderContainer, fragment).commitAllowingStateLoss();

		}
	}

	private boolean shouldShowIncludeUtensils() {
		// Utensils are offered only for Takeout or Delivery orders, and only when the store has
		// the attribute enabled.
		if(order != null&&(order.getFulfillmentType().equalsIgnoreCase("Takeout") || order.getFulfillmentType().equalsIgnoreCase("Delivery")))
			return StoreUtility.isAttributeEnabled(StoreManager.INSTANCE.getCurrentStore(), StoreUtility.STORE_ATTRIBUTES.IncludeUtensilsEnabled);
		else
			return false;
	}

	//re-estimates the delivery fees and passes them to the order details fragment
	private void refreshDeliveryData() {
		// Without a delivery address, the screen closes with a generic error rather than sending
		// an estimate request.
		if(CAFApplication.getInstance().getDeliveryAddress() == null){
			finish();
			post(new ErrorEvent(getString(R.string.errorGeneric), null));
			return;
		}

		Location loc = CAFUtility.getLocationFromAddress(this, CAFApplication.getInstance().getDeliveryAddress());
		StoreCoordinates storeCoordinates = new StoreCoordinates();
		if(loc != null){
			storeCoordinates.setLatitude(loc.getLatitude());
			storeCoordinates.setLongitude(loc.getLongitude());
		}
		// Unlike the first estimate, this request carries no delivery time.
		DeliveryData data = new DeliveryData(StoreManager.INSTANCE.getCurrentStore().getStoreId(),
				CAFApplication.getInstance().getDeliveryAddress(),
				CAFUtility.getOrderMode(),
				storeCoordinates);
		data.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
		data.setOrderValue(order.getOrderItemTotal());

		showProgressDialog();
		OrderManager.INSTANCE.estimateDelivery(data, new Response() {
			@Override
			public void complete(Object o) {
				hideProgressDialog();
				JsonObject deliveryEstimateResponse = (JsonObject) o;
				// The fragment is updated only when a fee comes back. Otherwise it keeps the
				// values it already shows.
				if(deliveryEstimateResponse.get("fee") != null){
					if (deliveryEstimateResponse.has("fee")) {
						deliveryFee = deliveryEstimateResponse.get("fee").getAsDouble();
					}
					if (deliveryEstimateResponse.has("deliveryServiceCharge")) {
						deliveryServiceCharge = deliveryEstimateResponse.get("deliveryServiceCharge").getAsDouble();
					}
					// This can be null if the first fragment transaction has not been committed
					// yet.
					OrderDetailsFragment fragment = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
					if(fragment != null) {
						fragment.updateDeliveryData(deliveryFee, deliveryServiceCharge);
					}
				}
			}

			@Override
			public void error(Throwable e) {
				hideProgressDialog();
				if(e instanceof TokenRevokedException){
					post(new UserTokenRevokedEvent());
				}
			}
		});
	}

	private void showOffers() {
		// Offers show only when offers are enabled, some exist, the user is logged in with loyalty
		// or account offers on, order-ahead offers are allowed, the account is verified, and no
		// offer is already redeemed.
		boolean hasOffers = (OfferManager.INSTANCE.getOffers() != null && OfferManager.INSTANCE.getOffers().size() > 0);
		MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
		boolean isLoggedIn = OauthManager.INSTANCE.isLoggedIn() && (merchantOptions.getLoyaltyOptions().getCfLoyaltyEnabled() || merchantOptions.getOffersOptions().getAccountOffersEnabled());
		boolean orderAheadEnabled = merchantOptions.getOffersOptions() == null || merchantOptions.getOffersOptions().getOrderAheadEnabled();
		// An order counts as already redeemed only when the active order has offers and a positive
		// discount.
		boolean orderAlreadyRedeemed = OrderManager.INSTANCE.getActiveOrder() != null && ((Order) OrderManager.INSTANCE.getActiveOrder()).getOffers() != null
				&& ((Order) OrderManager.INSTANCE.getActiveOrder()).getOffers().size() > 0 && OrderManager.INSTANCE.getActiveOrder().getDiscount() > 0;
		if (CAFApplication.getInstance().getClientConfiguration().isOffersEnabled() && hasOffers && isLoggedIn && !orderAlreadyRedeemed && orderAheadEnabled &&
				CAFUtility.isAccountVerified(UserManager.INSTANCE.getUserData())) {
			binding.offersContainer.setVisibility(View.VISIBLE);
			List<Offer> displayOffers = new ArrayList<Offer>();
			for (Offer r : OfferManager.INSTANCE.getOffers()) {
				if (r.getStatus().equals("Redeemable")) {
					List<String> channels = r.getRedemptionChannels();
					//offers redeemed through a web url are not shown here
					if (channels != null && channels.size() > 0) {
						// A WebUrl offer is left out only when it has a non-empty web redemption
						// URL. Offers with no channels listed are always shown.
						if (!channels.contains("WebUrl") || (r.getWebRedemptionUrl() == null || r.getWebRedemptionUrl().length() == 0)) {
							displayOffers.add(r);
						}
					} else {
						displayOffers.add(r);
					}
				}
			}

			OffersAdapter adapter = new OffersAdapter(displayOffers);
			binding.offersList.setAdapter(adapter);
			// "Show more" appears only with two or more offers. The count is size - 1; for
			// example, 4 offers read as "3 more", and that part is set in bold.
			if (displayOffers.size() > 1) {
				binding.offersShowMore.setVisibility(View.VISIBLE);
				String buttonText = String.format(Locale.getDefault(), getString(R.string.checkoutRewardViewMoreButton),
						String.format(Locale.getDefault(), getString(R.string.checkoutRewardNumMore), displayOffers.size() - 1));
				Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
				Spannable hrefWord = Spannable.Factory.getInstance().newSpannable(buttonText);
				TypefaceSpan typefaceSpan = new TypefaceSpan(tf);
				String mContainedWord = String.format(Locale.getDefault(), getString(R.string.checkoutRewardNumMore), displayOffers.size() - 1);
				CAFUtility.setSpannable(binding.offersShowMore, hrefWord, typefaceSpan, mContainedWord);
				binding.offersShowMore.setOnClickListener(v -> {
					// The listener checks the adapter type because the list may no longer hold an
					// OffersAdapter when it is clicked.
					if (binding.offersList.getAdapter() instanceof OffersAdapter) {
						OffersAdapter adapter1 = (OffersAdapter) binding.offersList.getAdapter();
						adapter1.showAll();
						adapter1.notifyDataSetChanged();
						binding.offersShowMore.setVisibility(View.GONE);
					}
				});
			}else{
				binding.offersShowMore.setVisibility(View.GONE);
			}
		} else {
			binding.offersContainer.setVisibility(View.GONE);
		}
		OrderAttributes orderAttributes = order.getOrderAttributes();
		// The promo code entry is offered only when the order attributes allow adding a code.
		if (orderAttributes != null && orderAttributes.getCanAddPromoCode()) {
			binding.addPromoCodeButton.setVisibility(View.VISIBLE);
			binding.addPromoCodeButton.setOnClickListener(v -> {
				binding.addPromoCodeButton.setVisibility(View.GONE);
				binding.promoCodeContainer.setVisibility(View.VISIBLE);
			});
			// The watcher fires only on changes, so the initial enabled state is set from the text
			// already in the field.
			binding.promoCodeButton.setEnabled(binding.promoCode.getText().length() > 0);
			binding.promoCode.setTextWatcher(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void afterTextChanged(Editable editable) {
					binding.promoCodeButton.setEnabled(editable != null && editable.length() > 0);
				}
			});
			AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
			// The "show-promo-code-field" setting must be the string "true". It opens the field
			// through the click listener set above, so this must stay after that listener.
			if (appSettings != null && appSettings.getResourceFromKey("show-promo-code-field") != null &&
				appSettings.getResourceFromKey("show-promo-code-field").equals("true")) {
				binding.addPromoCodeButton.performClick();
			}
			binding.promoCodeButton.setOnClickListener(view -> {
				String code = binding.promoCode.getText();
				if(code != null && code.length() > 0){
					showProgressDialog();
					order.addPromoCodeToOrder(code, new Response() {
						@Override
						public void complete(Object data) {
							// A successful promo code hides the offers and promo sections, clears
							// the field, and asks for the active order to be reloaded.
							hideProgressDialog();
							binding.offersContainer.setVisibility(View.GONE);
							binding.unlockedRewardsContainer.setVisibility(View.GONE);
							binding.addPromoCodeButton.setVisibility(View.GONE);
							binding.promoCodeContainer.setVisibility(View.GONE);
							binding.promoCode.setText("");
							post(new ActiveOrderRetrievedEvent());
							post(new MessageEvent(0, getString(R.string.checkoutPromoCodeAppliedMessage), null));
						}

						@Override
						public void error(Throwable e) {
							hideProgressDialog();
							if(e instanceof TokenRevokedException){
								post(new UserTokenRevokedEvent());
							}
							String message = getString(R.string.errorGeneric);
							// The code is passed on only when the primary error also has a
							// non-empty message. Otherwise the generic message is sent with no
							// code.
							String code = null;
							if(e instanceof WebErrorSet){
								WebError we = ((WebErrorSet) e).getPrimaryError();
								if(we.getMessage() != null && we.getMessage().length() > 0){
									message = we.getMessage();
									code = we.getCode();
								}
							}
							post(new ErrorEvent(message, code));
						}
					});
				}
			});
		} else {
			binding.addPromoCodeButton.setVisibility(View.GONE);
			binding.promoCodeContainer.setVisibility(View.GONE);
		}
	}
}
