/*
 * Shows one order as a receipt-style screen: an optional header with ticket number and time, a
 * list of item rows (or a group-order view), and a price breakdown of subtotal, tax and fees, tip,
 * surcharge, shipping, delivery fee, discount, extra order fees and total. A factory method sets
 * the order and display flags before the view exists; onCreateView inflates the binding, may first
 * fetch the menu, and then calls updateUI, which redraws everything. The checkout setters store
 * override amounts, with -1 meaning unset, and redraw at once. Item actions such as edit, delete,
 * favorite, rate and offer removal call the SDK and then post bus events; the
 * ActiveOrderRetrievedEvent handler reloads the active order and redraws.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.CheckoutActivity;
import com.ixverix.android.cardfreecomponents.activities.MenuItemActivity;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.OrderDetailsFragmentBinding;
import com.ixverix.android.cardfreecomponents.dialogs.ItemAvailabilityInfoDialog;
import com.ixverix.android.cardfreecomponents.dialogs.ItemRatingDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.EmptyOrderEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteItemsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.util.OrderUtil;
import com.ixverix.android.cardfreecomponents.views.CAFOrderFeeItem;
import com.ixverix.android.cardfreecomponents.views.GroupOrderDetailsView;
import com.ixverix.android.cardfreecomponents.views.ModifierOfModifierDetailsView;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.FavoriteItem;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuItemDaySchedule;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.order.DeliveryOrder;
import com.ixverix.android.sdk.cart.order.GroupMember;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderAttributes;
import com.ixverix.android.sdk.cart.order.OrderFee;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.data.Image;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.StoreManager;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class OrderDetailsFragment extends CAFFragment implements GroupOrderDetailsView.OnGroupOrderItemClickListener{
	/**
	 * Request code passed to startActivityForResult when an item is opened for editing;
	 * onActivityResult matches it to reload the active order whatever result code comes back.
	 */
	private static final int EDIT_ITEM_REQUEST = 1;

	@SuppressWarnings("unused")
	public static final String TAG = "OrderDetailsFragment";

	/**
	 * Created in onCreateView and set to null in onDestroyView. Because updateUI posts its work to
	 * a Handler, the posted block can run after the view is gone, so it checks this field for null
	 * before touching any view.
	 */
	private OrderDetailsFragmentBinding binding;
	/**
	 * The order on screen. It may be null until a factory method or refresh(Order) supplies one.
	 * The active-order event handler and the rating callback also replace it, so later renders
	 * read whichever order was stored last.
	 */
	private Order order;
	/**
	 * Set only in onCreateView, from order.getDeliveryData(), when the fulfillment type equals
	 * "Delivery" ignoring case. It feeds the delivery fee, tip fallback, fee-row test and checkout
	 * total.
	 */
	private DeliveryOrder deliveryOrder;
	/**
	 * Kept by setContentData so onCreateView can apply it again once the binding exists.
	 */
	private ContentData content;

	//Delivery specific data
	private double deliveryFee = -1;
	/**
	 * -1 means unset. The tax-and-fee row uses it only when it is above 0 for an active order. The
	 * checkout total adds it whenever it is at least 0 and otherwise falls back to the order's own
	 * service charge.
	 */
	private double deliveryServiceCharge = -1;
	// Tip and shipping data
	private double tipAmount = -1;
	/**
	 * Checkout-only override from setShippingFee, with -1 as unset. Any value of 0 or more makes
	 * the shipping row visible at checkout.
	 */
	private double shippingFee = -1;

	/**
	 * Gates swipe actions, edit and delete. The delete confirmation checks it again when the user
	 * accepts.
	 */
	private boolean isOrderEditable = false;
	private boolean showOrderHeader = true;
	private boolean showOrderDate = true;
	private boolean isActiveOrder = true;
	private boolean showOrderTotal = true;
	private boolean isCheckout = false;
	private boolean isCart = false;
	private boolean showPrices = true;
	private boolean showTotals = true;
	private boolean showItems = true;
	/**
	 * Becomes true in onCreateView and is never reset here. updateUI ignores calls made before the
	 * first view creation, such as a refresh fired straight after makeInstance.
	 */
	private boolean isBound = false;
	/**
	 * Builds an instance of the Order Details Fragment
	 *
	 * @param order             POJO object that contains the information for the Order. Can be null
	 *                          if an order has not been built yet.
	 * @param isOrderEditable   A boolean flag that dictates if the order information displayed is able
	 *                          to be edited.
	 * @param showOrderHeader   A boolean flag that dictates if the order header box is to be displayed
	 *                          or hidden.
	 * @param showOrderDate     A boolean flag that dictates if the order date information should be
	 *                          shown in the order header.
	 * @param isActiveOrder     A boolean flag that dictates if the order is the current active order.
	 * @param showOrderTotal    A boolean flag that dictates if the order totals info box is to be
	 *                          displayed vs hidden.
	 * @return                  Builds and returns an instance of this Fragment object.
	 */
	public static OrderDetailsFragment makeInstance(Order order, boolean isOrderEditable, boolean showOrderHeader,
	                                                boolean showOrderDate, boolean showOrderTotal,
	                                                boolean isActiveOrder){
		// The values go straight into fields instead of an arguments Bundle, so they exist only on
		// this instance. The delivery fee and service charge keep their -1 unset value.
		OrderDetailsFragment orderDetailsFragment = new OrderDetailsFragment();
		orderDetailsFragment.order = order;
		orderDetailsFragment.isOrderEditable = isOrderEditable;
		orderDetailsFragment.showOrderHeader = showOrderHeader;
		orderDetailsFragment.showOrderDate = showOrderDate;
		orderDetailsFragment.showOrderTotal = showOrderTotal;
		orderDetailsFragment.isActiveOrder = isActiveOrder;
		return orderDetailsFragment;
	}

	/**
	 * Builds an instance of the Order Details Fragment
	 *
	 * @param order               POJO object that contains the information for the Order. Can be null
	 *                            if an order has not been built yet.
	 * @param isOrderEditable     A boolean flag that dictates if the order information displayed is able
	 *                            to be edited.
	 * @param showOrderHeader     A boolean flag that dictates if the order header box is to be displayed
	 *                            or hidden.
	 * @param showOrderDate       A boolean flag that dictates if the order date information should be
	 *                            shown in the order header.
	 * @param isActiveOrder       A boolean flag that dictates if the order is the current active order.
	 * @param showOrderTotal      A boolean flag that dictates if the order totals info box is to be
	 *                            displayed vs hidden.
	 * @param deliveryFee         Double value representing a delivery fee to be added to order total.
	 * @param deliveryServiceCharge Double value representing a delivery service charge to be added to order total.
	 * @return                    Builds and returns an instance of this Fragment object.
	 */
	public static OrderDetailsFragment makeInstance(Order order, boolean isOrderEditable, boolean showOrderHeader,
	                                                boolean showOrderDate, boolean showOrderTotal,
	                                                boolean isActiveOrder, double deliveryFee, double deliveryServiceCharge){
		// Same as the shorter factory, but it also seeds the delivery fee and service charge
		// overrides that the checkout rendering path reads.
		OrderDetailsFragment orderDetailsFragment = new OrderDetailsFragment();
		orderDetailsFragment.order = order;
		orderDetailsFragment.isOrderEditable = isOrderEditable;
		orderDetailsFragment.showOrderHeader = showOrderHeader;
		orderDetailsFragment.showOrderDate = showOrderDate;
		orderDetailsFragment.showOrderTotal = showOrderTotal;
		orderDetailsFragment.isActiveOrder = isActiveOrder;
		orderDetailsFragment.deliveryFee = deliveryFee;
		orderDetailsFragment.deliveryServiceCharge = deliveryServiceCharge;
		return orderDetailsFragment;
	}

	/**
	 * showPrices is read in onCreateView, which shows the prices container only when totals are
	 * also shown, and again in each row bind for the per-item price. Call it before the view is
	 * created for both effects.
	 */
	public void hidePrices(){
		showPrices = false;
	}
	/**
	 * Read on every updateUI pass. It hides the flat item list and the group-order view together.
	 */
	public void hideItems(){
		showItems = false;
	}
	/**
	 * Read only in onCreateView, so calling it once the view exists has no effect until the view
	 * is created again.
	 */
	public void hideTotals(){
		showTotals = false;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching; the fragment framework adds the returned root to the
		// container.
		binding = OrderDetailsFragmentBinding.inflate(inflater, container, false);
		isBound = true;
		// The prices container and its divider need both flags. Hiding either prices or totals
		// removes the whole block.
		if (showPrices && showTotals) {
			binding.pricesContainer.setVisibility(View.VISIBLE);
			binding.totalsDivider.setVisibility(View.VISIBLE);
		}else{
			binding.pricesContainer.setVisibility(View.GONE);
			binding.totalsDivider.setVisibility(View.GONE);
		}
		// Delivery data is captured once here; later order replacements do not refresh
		// deliveryOrder.
		if (order != null && order.getFulfillmentType().equalsIgnoreCase("Delivery")){
			deliveryOrder = order.getDeliveryData();
		}
		// canReorder starts empty, which counts as "ordering not disabled". Only a
		// "disable-ordering" setting equal to "true", ignoring case, blocks the menu fetch below.
		AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
		String canReorder = "";
		if (appSettings != null && appSettings
				.getResourceFromKey("disable-ordering") != null){
			canReorder = appSettings.getResourceFromKey("disable-ordering");
		}
		// The menu is fetched only when none is loaded, ordering is allowed by both the app
		// setting and the client configuration, and the order has a store. Item rows later read
		// MenuManager's menu to build modifier text and to find fallback images, so rendering
		// waits for this call.
		if(MenuManager.INSTANCE.getMenu() == null && (canReorder == null || !canReorder.equalsIgnoreCase("true")) &&
				CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled() &&
				order != null && order.getStore() != null){
			showProgressDialog();

			// The menu mode string is derived from the order's fulfillment type through OrderData,
			// and the pickup date comes from user payment data when present.
			OrderData orderData = new OrderData(order.getFulfillmentType());
			String orderMode = orderData.toString(OrderData.DATA_TYPE.MENU);
			Date pickupDate = null;
			if (CAFApplication.getInstance().getUserPaymentData() != null){
				pickupDate = CAFApplication.getInstance().getUserPaymentData().getPickupDate();
			}
			// Success and failure both hide the progress dialog and render. They read
			// OrderDetailsFragment.this.order instead of a captured value, so an order replaced
			// during the fetch is the one drawn.
			MenuManager.INSTANCE.retrieveMenu(order.getStore(), orderMode, pickupDate, new Response() {
				@Override
				public void complete(Object result) {
					hideProgressDialog();
					updateUI(OrderDetailsFragment.this.order);
				}

				@Override
				public void error(Throwable throwable) {
					hideProgressDialog();
					updateUI(OrderDetailsFragment.this.order);
				}
			});

		} else {
			updateUI(order);
		}
		// Applies any content that was set before the binding existed.
		setContentData(content);
		// Wiring clicks needs the binding, so it runs after inflation. The remove-offer button is
		// wired once here; updateUI only toggles its visibility.
		initOnClicks();

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the binding turns any still-pending updateUI runnable into a no-op through its
		// null check.
		binding = null;
	}

	/**
	 * Stores delivery overrides and redraws. For example, updateDeliveryData(3.0, 1.5) on an
	 * active checkout shows a delivery fee of 3.00 and a service charge of 1.50, and adds both to
	 * the total.
	 */
	public void updateDeliveryData(double deliveryFee, double deliveryServiceCharge){
		this.deliveryFee = deliveryFee;
		this.deliveryServiceCharge = deliveryServiceCharge;
		refresh();
	}

	/**
	 * Redraws with the stored order; it does nothing visible until the view has been created.
	 */
	public void refresh(){
		updateUI(order);
	}
	/**
	 * A tip of 0 is distinct from the unset -1: at checkout, with no positive delivery or order
	 * tip, 0 shows a zero tip row while -1 hides the row.
	 */
	public void setTip(double tip){
		this.tipAmount = tip;
		refresh();
	}

	/**
	 * Any value of 0 or more shows the shipping row at checkout, even for orders that are not
	 * shipping orders.
	 */
	public void setShippingFee(double shippingFee){
		this.shippingFee = shippingFee;
		refresh();
	}

	/**
	 * Replaces the displayed order; deliveryOrder is left as captured in onCreateView.
	 */
	public void refresh(Order updatedOrder){
		this.order = updatedOrder;
		updateUI(order);
	}
	/**
	 * Switches rendering to the checkout rules for tip, shipping, delivery fee and total. It also
	 * hides group-order details and the rating button, and enables item images and day-part info.
	 * Call it before the view renders.
	 */
	public void isCheckout(){
		isCheckout = true;
	}

	/**
	 * Marks cart mode. Like checkout mode, it hides the rating button and enables item images and
	 * day-part schedule info.
	 */
	public void isCart(){
		isCart = true;
	}
	/**
	 * Updates the order information based on the order data.
	 *
	 */
	private void updateUI(Order order){
		// The work is posted to a Handler on the calling thread's Looper, so the checks run when
		// the message is handled, not when updateUI is called. The lambda reads the order
		// parameter, which shadows the field, so the order passed in is the one drawn even if the
		// field changes first.
		new Handler().post(() -> {
			// We want to ensure we are added before we accidently try to update the UI
			if (!isBound || !isAdded() || binding == null || order == null) return;
			// A null item list posts EmptyOrderEvent, but rendering continues, and the items
			// adapter copes with null by reporting zero rows.
			if (order.getItems() == null){
				post(new EmptyOrderEvent());
			}

			// Allows the layout to decide if the header should be shown or not.
			if (showOrderHeader){
				// Lets show the order number
				if (order.getTicketNumber() != null) {
					binding.orderNumber.setVisibility(View.VISIBLE);
					binding.orderNumber.setText(
							String.format(getString(R.string.orderDetailsNumber), order.getTicketNumber()));
				} else {
					// INVISIBLE instead of GONE keeps the header height. The later check still
					// treats the number as not visible when deciding to collapse the header.
					binding.orderNumber.setVisibility(View.INVISIBLE);
				}
			} else {
				binding.orderHeader.setVisibility(View.GONE);
				binding.orderDivider.setVisibility(View.GONE);
			}

			// Lets show the order's date time
			Date orderDate = order.getOrderDate();
			if (orderDate != null) {
				// The pattern gives month/day/two-digit year and a 12-hour time with an AM/PM
				// marker. It uses the current store's time zone when a store is set, and the
				// device default otherwise.
				SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy h:mmaa", Locale.getDefault());
				if (StoreManager.INSTANCE.getCurrentStore() != null){
					dateFormat.setTimeZone(TimeZone.getTimeZone(StoreManager.INSTANCE.getCurrentStore().getTimezone()));
				}
				binding.orderTime.setText(dateFormat.format(orderDate));
			}
			// Allows the layout to decide if the order date time information should be shown or not.
			if (showOrderDate){
				binding.orderTime.setVisibility(View.VISIBLE);
			} else {
				binding.orderTime.setVisibility(View.GONE);
			}

			//Hides the order header when needed.
			if (binding.orderNumber.getVisibility() != View.VISIBLE && binding.orderTime.getVisibility() != View.VISIBLE) {
				binding.orderHeader.setVisibility(View.GONE);
				binding.orderDivider.setVisibility(View.GONE);
			}

			if (showItems){
				// A non-group order uses the flat list with a fresh adapter on each render; a
				// group order hands the whole order to the group-order view.
				if (order.getGroupOrder() == null){
					binding.orderItemsList.setVisibility(View.VISIBLE);
					binding.groupOrderDetails.setVisibility(View.GONE);
					OrderItemsAdapter orderItemsAdapter = new OrderItemsAdapter(order.getItems());
					binding.orderItemsList.setAdapter(orderItemsAdapter);
				} else {
					binding.orderItemsList.setVisibility(View.GONE);
					// At checkout the group-order breakdown is hidden entirely. Otherwise it is
					// set up as a read-only receipt with this fragment as listener, so its edit
					// taps reach onEditItem and then editItem.
					if (isCheckout){
						binding.groupOrderDetails.setVisibility(View.GONE);
					} else {
						binding.groupOrderDetails.setVisibility(View.VISIBLE);
						binding.groupOrderDetails.setBus(bus);
						binding.groupOrderDetails.setListener(this);
						binding.groupOrderDetails.setShowRemove(false);
						binding.groupOrderDetails.setIsReceipt(true);
						binding.groupOrderDetails.setOrder(order);
					}
				}
			} else {
				binding.orderItemsList.setVisibility(View.GONE);
				binding.groupOrderDetails.setVisibility(View.GONE);
			}
			// Lets show the subtotal of the order
			binding.subtotal.setText(String.format(getString(R.string.priceFormatString),
					order.getOrderItemTotal()));

			// Lets show the tax amount of the order
			binding.tax.setText(String.format(getString(R.string.priceFormatString),
					order.getTax()));

			// Logic to show or hide the Tax and Fee rows
			// Pickup won't have delivery fees

			 if(!order.getFulfillmentType().equalsIgnoreCase("Delivery") &&
					(CAFApplication.getInstance().getOrderData() == null ||
							CAFApplication.getInstance().getOrderData() != null &&
								(CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY &&
								CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY))){
				//Hide the fee stuff
				 binding.deliveryChargeLabel.setVisibility(View.GONE);
				 // This branch is reached when the order is not "Delivery" and the app's OrderData
				 // is absent or has a pickup type other than DELIVERY and CATERING_DELIVERY. Tax
				 // then shows alone, with no expand arrow, and the container's click listener is
				 // cleared so a listener left by an earlier delivery render cannot fire.
				 binding.taxArrow.setVisibility(View.GONE);
				 binding.taxLabel.setText(getString(R.string.orderDetailsTax));
				 binding.taxAndFee.setText(String.format(getString(R.string.priceFormatString),
						 order.getTax()));
				 binding.taxAndFeeContainer.setOnClickListener(null);

			 } else {
				 // Delivery branch: the row shows tax plus one service charge, picked in this
				 // order: active order with a positive override, then a positive order service
				 // charge, then tax alone. For example, tax 1.20 with an override of 2.50 at
				 // checkout shows 3.70, with 2.50 in the fee row.
				 binding.taxLabel.setText(getString(R.string.orderDetailsTaxLabel));
				 binding.taxArrow.setVisibility(View.VISIBLE);
				if (isActiveOrder && deliveryServiceCharge > 0) {
					// Outside checkout the order's delivery charges are shown even though the
					// override picked this branch; the override amount itself is used only at
					// checkout.
					if (!isCheckout){
						binding.taxAndFee.setText(String.format(getString(R.string.priceFormatString),
								order.getTax() + order.getDeliveryCharges()));
						binding.serviceCharge.setText(String.format(getString(R.string.priceFormatString),
								order.getDeliveryCharges()));
					} else {
						binding.taxAndFee.setText(String.format(getString(R.string.priceFormatString),
										order.getTax() + deliveryServiceCharge));
						binding.serviceCharge.setText(String.format(getString(R.string.priceFormatString),
								deliveryServiceCharge));
					}
				} else if (order.getServiceCharge() > 0 ){
					binding.taxAndFee.setText(String.format(getString(R.string.priceFormatString),
							order.getTax() + order.getServiceCharge()));
					binding.serviceCharge.setText(String.format(getString(R.string.priceFormatString),
							order.getServiceCharge()));
				} else {
					binding.taxLabel.setText(getString(R.string.orderDetailsTaxLabel));
					binding.taxAndFee.setText(String.format(getString(R.string.priceFormatString),
							order.getTax()));
					binding.taxArrow.setVisibility(View.VISIBLE);
					binding.feeContainer.setVisibility(View.GONE);
				}
				// Expanded or collapsed state is read from the tax container's visibility.
				// Expanding shows the fee row only when a positive service charge exists from the
				// override, the delivery data or the order; collapsing hides both rows and flips
				// the arrow.
				binding.taxAndFeeContainer.setOnClickListener(view -> {
					if (binding.taxContainer.getVisibility() == View.GONE) {
						binding.taxArrow.setImageResource(R.drawable.arrow_up);
						binding.taxContainer.setVisibility(View.VISIBLE);

						// If deliveryServiceCharge was manually assigned or a serviceCharge value exists we show the fee row
						if (deliveryServiceCharge > 0 || (deliveryOrder != null && deliveryOrder.getServiceCharge() > 0) || order.getServiceCharge() > 0){
							binding.feeContainer.setVisibility(View.VISIBLE);
						} else {
							binding.feeContainer.setVisibility(View.GONE);
						}
					} else {
						binding.taxArrow.setImageResource(R.drawable.arrow_down);
						binding.taxContainer.setVisibility(View.GONE);
						binding.feeContainer.setVisibility(View.GONE);
					}
				});
				binding.deliveryChargeLabel.setVisibility(View.VISIBLE);
			}
			// The tip row is made visible on each pass first, because an earlier render may have
			// hidden it.
			binding.tipContainer.setVisibility(View.VISIBLE);
			// Outside checkout, the order's own tip wins, then the delivery data's tip; with
			// neither positive the row is hidden.
			if (!isCheckout) {
				// Lets show the tip amount of the order
				if (order.getTip() > 0) {
					binding.tip.setText(String.format(getString(R.string.priceFormatString),
							order.getTip()));
				} else if (deliveryOrder != null && deliveryOrder.getTip() > 0){ // Fall back to the delivery order's tip
					binding.tip.setText(String.format(getString(R.string.priceFormatString),
							deliveryOrder.getTip()));
				} else {
					binding.tipContainer.setVisibility(View.GONE);
				}
			} else { // In a checkout scenario we need to specify the tipAmount so that we ensure we dont display the old tip amount.
				// At checkout the order is tipAmount above 0, delivery tip, order tip, then
				// tipAmount exactly 0. So setTip(0) on an order whose own tip is 3 still shows 3,
				// because the order tip is checked before the zero case.
				if (tipAmount > 0) {
					binding.tip.setText(String.format(getString(R.string.priceFormatString),
							tipAmount));
				} else if (deliveryOrder != null && deliveryOrder.getTip() > 0) {
					binding.tip.setText(String.format(getString(R.string.priceFormatString),
							deliveryOrder.getTip()));
				} else if (order.getTip() > 0) {
					binding.tip.setText(String.format(getString(R.string.priceFormatString),
							order.getTip()));
				}  else if (tipAmount == 0) { // In a checkout scenario a tip amount of 0 is valid
					binding.tip.setText(String.format(getString(R.string.priceFormatString),
							0f));
				} else {
					binding.tipContainer.setVisibility(View.GONE);
				}
			}
			// The surcharge row appears only for a positive surcharge, formatted with the default
			// Locale.
			if (order.getSurcharge() > 0){

				binding.surchargeContainer.setVisibility(View.VISIBLE);
				binding.surcharge.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString),
						order.getSurcharge()));
			} else {
				binding.surchargeContainer.setVisibility(View.GONE);
			}
			// Shipping Fee
			if (!isCheckout) { // If we are not in a checkout scenario
				// Outside checkout, shipping shows when the order has a positive shipment fee or
				// its fulfillment type is "Shipping", so a shipping order with a zero fee still
				// shows 0.00.
				if (order.getShipmentFee() > 0 || (order.getFulfillmentType() != null && order.getFulfillmentType().equalsIgnoreCase("Shipping"))) {
					binding.shippingContainer.setVisibility(View.VISIBLE);
					binding.shipping.setText(String.format(getString(R.string.priceFormatString),
							order.getShipmentFee()));
				} else {
					binding.shippingContainer.setVisibility(View.GONE);
				}
			} else { // In a checkout scenario we need to specify the shippingFee so that we ensure we dont display the old shippingFee.
				// At checkout any override of 0 or more wins over the order's shipment fee; -1
				// falls back to the non-checkout rule.
				if (shippingFee >= 0) {
					binding.shippingContainer.setVisibility(View.VISIBLE);
					binding.shipping.setText(String.format(getString(R.string.priceFormatString), shippingFee));
				} else if (order.getShipmentFee() > 0 || (order.getFulfillmentType() != null && order.getFulfillmentType().equalsIgnoreCase("Shipping"))){
					binding.shippingContainer.setVisibility(View.VISIBLE);
					binding.shipping.setText(String.format(getString(R.string.priceFormatString),
							order.getShipmentFee()));
				} else {
					binding.shippingContainer.setVisibility(View.GONE);
				}
			}
			// Lets show the delivery fee amount of the order (if available)
			if(!order.getFulfillmentType().equalsIgnoreCase("Delivery") &&
					(CAFApplication.getInstance().getOrderData() == null ||
						CAFApplication.getInstance().getOrderData() != null &&
								(CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY &&
								CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY))){
				// The same delivery test as the tax rows decides this row, so the fee breakdown
				// and the delivery fee row appear or disappear together.
				binding.deliveryFeeRow.setVisibility(View.GONE);
			} else {
				binding.deliveryFeeRow.setVisibility(View.VISIBLE);
				// Outside checkout, the delivery data's fee is used when delivery data exists,
				// even if it is 0, then positive order delivery charges, else 0.00.
				if (!isCheckout) {
					if (deliveryOrder != null) {
						binding.deliveryFee.setText(String.format(getString(R.string.priceFormatString), deliveryOrder.getFee()));
					} else if (order.getDeliveryCharges() > 0 ){
						binding.deliveryFee.setText(String.format(getString(R.string.priceFormatString), order.getDeliveryCharges()));
					} else {
						binding.deliveryFee.setText(String.format(getString(R.string.priceFormatString), 0f));
					}

				} else { // In a checkout scenario we need to specify the deliveryFee so that we ensure we dont display the old delivery fee.
					// At checkout the override is used only for an active order with a fee of 0 or
					// more, then the delivery data's fee. With neither, the text stays as the
					// layout or the previous render left it.
					if (isActiveOrder && deliveryFee >= 0) {
						binding.deliveryFee.setText(
								String.format(getString(R.string.priceFormatString), deliveryFee));
					} else if (deliveryOrder != null) {
						binding.deliveryFee.setText(
								String.format(getString(R.string.priceFormatString), deliveryOrder
										.getFee()));
					}
				}
			}

			// Outside checkout the total is getTotalWithTipAndCharges plus the surcharge.
			if (!isCheckout) {
				// Lets show the total amount of the order
				binding.total.setText(String.format(getString(R.string.priceFormatString), order.getTotalWithTipAndCharges() + order.getSurcharge()));
			} else { // In a checkout scenario we consider the deliveryData for the extra fees if it's available
				// Checkout total = order total + delivery fee + shipping (if above 0) + tip
				// (tipAmount if above 0, else the order tip) + service charge (the override if at
				// least 0, else the order's) + surcharge. For example, 20 + 3 + 0 + 2 + 1 + 0.50 =
				// 26.50 when only the order supplies the tip and service charge.
				if (deliveryOrder != null) {
					binding.total.setText(String.format(getString(R.string.priceFormatString),
															(order.getTotal() + deliveryOrder.getFee())
															+ (shippingFee > 0 ? shippingFee : 0)
															+ (tipAmount > 0 ? tipAmount : order.getTip())
															+ (deliveryServiceCharge >= 0 ? deliveryServiceCharge : order.getServiceCharge())
															+ order.getSurcharge()));
				} else if (deliveryFee > 0){
					binding.total.setText(String.format(getString(R.string.priceFormatString),
															(order.getTotal() + deliveryFee)
															+ (shippingFee > 0 ? shippingFee : 0)
															+ (tipAmount > 0 ? tipAmount : order.getTip())
															+ (deliveryServiceCharge >= 0 ? deliveryServiceCharge : order.getServiceCharge())
															+ order.getSurcharge()));

				} else {
					binding.total.setText(String.format(getString(R.string.priceFormatString),
															(order.getTotal())
															+ (shippingFee > 0 ? shippingFee : 0)
															+ (tipAmount > 0 ? tipAmount : order.getTip())
															+ (deliveryServiceCharge >= 0 ? deliveryServiceCharge : order.getServiceCharge())
															+ order.getSurcharge()));
				}
			}

			// totalContainer visibility is set here first, and the Fulfilled check below can hide
			// it again.
			if (showOrderTotal) {
				binding.totalContainer.setVisibility(View.VISIBLE);
			} else {
				binding.totalContainer.setVisibility(View.GONE);
			}
			// A Fulfilled status, ignoring case, swaps the total for an amount-paid row showing
			// getTotalWithTipAndCharges, whatever showOrderTotal says.
			if (order.getStatus().equalsIgnoreCase("Fulfilled")){
				binding.amountPaidContainer.setVisibility(View.VISIBLE);
				binding.totalContainer.setVisibility(View.GONE);
				binding.amountPaidText.setText(String.format(getString(R.string.priceFormatString), order.getTotalWithTipAndCharges()));
			}
			// Updates the offers show/hide the View
			if (order.getOffers() != null && order.getOffers().size() > 0 && order.getDiscount() > 0) {
				binding.discountContainer.setVisibility(View.VISIBLE);

				// Only the first offer is shown.
				Offer offer = order.getOffers().get(0);
				binding.discountLabel.setText(offer.getName());
				binding.discount.setText(String.format(getString(R.string.negativePriceFormatString),
						order.getDiscount()));
				OrderAttributes orderAttributes = order.getOrderAttributes();
				// The remove button appears only at checkout and only when the order attributes
				// allow removing offers. Its handler removes the same first offer shown here.
				if (isCheckout && orderAttributes != null && orderAttributes.getCanRemoveOffers()){
					binding.removeOffer.setVisibility(View.VISIBLE);
				} else {
					binding.removeOffer.setVisibility(View.GONE);
				}
			} else {
				binding.discountContainer.setVisibility(View.GONE);
			}

			// Generates a row of order fee items for display
			if (order.getOrderFees() != null && order.getOrderFees().size() > 0){
				binding.orderFeesContainer.setVisibility(View.VISIBLE);
				// Fee rows are rebuilt from scratch on every render; clearing the container first
				// keeps repeated refreshes from stacking duplicate rows.
				binding.orderFeesContainer.removeAllViews();
				for (final OrderFee orderFee : order.getOrderFees()){
					CAFOrderFeeItem orderFeeItem = new CAFOrderFeeItem(getContext());
					ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// Every fee row after the first gets a 4dp top margin, converted to pixels, so
					// rows are spaced but the first sits flush.
					if (binding.orderFeesContainer.getChildCount() >= 1){
						((LinearLayout.LayoutParams) layoutParams).topMargin = CAFUtility.convertDpToPixels(getContext(), 4f);
					}
					orderFeeItem.setLayoutParams(layoutParams);
					binding.orderFeesContainer.addView(orderFeeItem);

					View.OnClickListener onClickListener = null;
					// A fee row is clickable only when it has a non-empty description; tapping it
					// shows a dialog with the fee name and description.
					if (orderFee.getDescription() != null && orderFee.getDescription().length() > 0){
						onClickListener = v -> {
							TwoButtonAlertDialog alertDialog = new TwoButtonAlertDialog(null, null, orderFee.getName(),
								orderFee.getDescription(), null, null);
							getChildFragmentManager().beginTransaction().add(alertDialog, "")
								.commitNowAllowingStateLoss();
						};
					}

					orderFeeItem.configure(orderFee.getName(), orderFee.getAmount(), onClickListener);
				}
			} else {
				binding.orderFeesContainer.setVisibility(View.GONE);
			}
			if (order.getIncludeUtensils()){
				binding.utensils.setVisibility(View.VISIBLE);
			} else {
				binding.utensils.setVisibility(View.GONE);
			}
		});
	}
	/**
	 * Can be called before or after the view exists. The content is stored either way, and
	 * onCreateView passes the stored value back through here once the binding is ready.
	 */
	public void setContentData(ContentData content) {
		this.content = content;
		if (binding != null && content != null) {
			content.getMetaData();
		}
	}

	private void initOnClicks() {
		binding.removeOffer.setOnClickListener(view -> onRemoveOfferClick());
	}

	/**
	 * Removes the first offer, the one shown in the discount row. Success posts
	 * ActiveOrderRetrievedEvent so the subscribed handler reloads the active order and redraws. On
	 * failure a revoked token also posts UserTokenRevokedEvent, and an ErrorEvent is always
	 * posted.
	 */
	public void onRemoveOfferClick() {
		Offer offer = order.getOffers().get(0);
		showProgressDialog();
		order.removeOfferFromOrder(offer, new Response() {
			@Override
			public void complete(Object result) {
				// Get Active Order
				hideProgressDialog();
				post(new ActiveOrderRetrievedEvent());
			}

			@Override
			public void error(Throwable throwable) {
				hideProgressDialog();
				if (throwable instanceof TokenRevokedException) {
					post(new UserTokenRevokedEvent());
				}

				String dialogMessage = null;
				String code = null;
				// The server's primary error message and code are used only when the message is
				// non-empty; otherwise the generic error string is sent with a null code.
				if (throwable instanceof WebErrorSet) {
					WebError error = ((WebErrorSet) throwable).getPrimaryError();
					if (error.getMessage() != null && error.getMessage().length() > 0) {
						dialogMessage = error.getMessage();
						code = error.getCode();
					}
				}
				if (dialogMessage == null) {
					dialogMessage = getString(R.string.errorGeneric);
				}
				post(new ErrorEvent(dialogMessage, code));
			}
		});
	}

	/**
	 * Before opening the item editor, the menu is refetched if it is stale for the current order
	 * mode, store and pickup date. A failed fetch posts error events and does not open the editor.
	 */
	private void editItem(MenuItem item) {
		String orderMode = CAFUtility.getOrderMode();
		Date selectedDate = CAFApplication.getInstance().getUserPaymentData() != null ?
			CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null;

		if (MenuManager.INSTANCE.isMenuStale(orderMode, StoreManager.INSTANCE.getCurrentStore(), selectedDate)){
			showProgressDialog();

			MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), orderMode, selectedDate, new Response() {
				@Override
				public void complete(Object result) {
					hideProgressDialog();
					openMenuItemActivity(item);
				}

				@Override
				public void error(Throwable throwable) {
					hideProgressDialog();

					if (throwable instanceof TokenRevokedException) {
						post(new UserTokenRevokedEvent());
					}

					String dialogMessage = null;
					String code = null;
					if (throwable instanceof WebErrorSet) {
						WebError error = ((WebErrorSet) throwable).getPrimaryError();
						if (error.getMessage() != null && error.getMessage().length() > 0) {
							dialogMessage = error.getMessage();
							code = error.getCode();
						}
					}
					if (dialogMessage == null) {
						dialogMessage = getString(R.string.errorGeneric);
					}
					post(new ErrorEvent(dialogMessage, code));
				}
			});
		} else {
			openMenuItemActivity(item);
		}
	}

	private void openMenuItemActivity(MenuItem item){
		// The editor gets isEditing and the item's favorite id as extras, opens with no transition
		// animation, and MenuUtility receives the item to prepare for editing.
		Intent intent = new Intent(getActivity(), MenuItemActivity.class);
		intent.putExtra("isEditing", true);
		intent.putExtra("favoriteId", item.getFavoriteItemId());
		startActivityForResult(intent, EDIT_ITEM_REQUEST);
		requireActivity().overridePendingTransition(0, 0);

		MenuUtility.getInstance().prepareMenuItemForEditing(item);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any result from the editor, cancelled or not, triggers an active-order reload so edits
		// show up.
		switch (requestCode) {
			case EDIT_ITEM_REQUEST:
				post(new ActiveOrderRetrievedEvent());
				break;
			default:
				break;
		}
	}

	/* OTTO HANDLERS
	==================================================================== */

	@Subscribe
	public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
		// Always replaces the displayed order with OrderManager's active order, even when this
		// fragment was built for a non-active order.
		order = OrderManager.INSTANCE.getActiveOrder();
		updateUI(order);
	}

	/**
	 * Group-member add and remove need no action on this read-only screen; only edits are handled.
	 */
	@Override
	public void onGroupMemberAdd() {

	}

	@Override
	public void onGroupMemberRemoved(GroupMember member) {

	}

	@Override
	public void onEditItem(MenuItem item) {
		// Edits from the group-order view take the same stale-menu check and editor launch as
		// edits from the flat list.
		editItem(item);
	}

	/**
	 * Adapter for the flat item list. It builds one row per MenuItem and reuses rows through a
	 * ViewHolder kept in the view tag. It reads the fragment's flags and order directly, so
	 * changing a flag takes effect on the next bind.
	 */
	private class OrderItemsAdapter extends BaseAdapter {
		List<MenuItem> items;

		public OrderItemsAdapter(List<MenuItem> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			// A null item list gives zero rows, which keeps a null-items order from crashing the
			// list.
			return items != null ? items.size() : 0;
		}

		@Override
		public MenuItem getItem(int i) {
			return items != null ? items.get(i) : null;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			// Only a RelativeLayout root is treated as a recycled row; anything else is inflated
			// fresh. The ViewHolder constructor stores itself in the view tag, which is why its
			// result is not kept here. With no activity, null is returned.
			if (!(view instanceof RelativeLayout)) {
				if (getActivity() == null) {
					return null;
				}
				view = getActivity().getLayoutInflater().inflate(R.layout.order_details_item, viewGroup, false);
				new ViewHolder(view);
			}

			ViewHolder holder = (ViewHolder) view.getTag();

			// Swipe to reveal edit, delete and favorite follows editability on every bind, since
			// recycled rows may come from another state.
			holder.swipeLayout.setSwipeEnabled(isOrderEditable);

			MenuItem item = getItem(i);
			if (item != null) {
				// Items not available for the current schedule show their name in the error color.
				if (item.getUnavailablePerSchedule()){
					holder.item.setTextColor(getResources().getColor(R.color.error, null));
				} else {
					holder.item.setTextColor(getResources().getColor(R.color.darkText, null));
				}
				// Listeners are rebuilt on each bind so a recycled row acts on its current item,
				// not the one it showed before.
				holder.edit.setOnClickListener(new EditClickListener(item));
				holder.favorite.setOnClickListener(new FavoriteClickListener(item));
				holder.delete.setOnClickListener(new DeleteClickListener(item));
				holder.itemContainer.setOnClickListener(new ItemClickListener(holder.swipeLayout));

				holder.quantity.setText(String.format(Locale.getDefault(), "%d", item.getQuantity()));
				holder.item.setText(item.getDescription());

				// The instructions label defaults to a string resource but is replaced by the
				// "ItemLevelInstructions" content's input placeholder when that is non-empty. The
				// label part of the text is then set in bold OpenSans from assets.
				if (item.getSpecialInstructions() != null && item.getSpecialInstructions().length() > 0) {
					String title = getString(R.string.orderDetailsItemInstructionsLabel);
					ContentData contentData = getContentData("ItemLevelInstructions");
					if (contentData != null && contentData.getMetaData() != null && contentData.getMetaData().getInputPlaceholder() != null && !contentData.getMetaData().getInputPlaceholder().isEmpty()) {
						title = contentData.getMetaData().getInputPlaceholder();
					}

					String itemInstructions = String.format(getString(R.string.orderDetailsItemInstructions), title, item.getSpecialInstructions());

					Spannable spannable;
					spannable = Spannable.Factory.getInstance().newSpannable(itemInstructions);
					if (getActivity() != null) {
						Typeface boldFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
						TypefaceSpan typefaceSpan = new TypefaceSpan(boldFont);
						CAFUtility.setSpannable(holder.instructions, spannable, typefaceSpan, title);
					} else {
						holder.instructions.setText(itemInstructions);
					}
					holder.instructions.setVisibility(View.VISIBLE);
				} else {
					holder.instructions.setVisibility(View.GONE);
				}

				// The filled heart follows a non-null favorite id, including the temporary "fav"
				// value set by an optimistic add.
				if (isItemFavorite(item)) {
					holder.favorite.setImageResource(R.drawable.ic_favorite_heart_filled);
				} else {
					holder.favorite.setImageResource(R.drawable.ic_favorite_heart);
				}

				// The favorite heart needs an active order, a logged-in user, and OrderData with a
				// pickup type other than CATERING; a null OrderData also hides it.
				if (isActiveOrder && OauthManager.INSTANCE.isLoggedIn()) {
					if (CAFApplication.getInstance().getOrderData() != null && CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING){
						holder.favorite.setVisibility(View.VISIBLE);
					} else {
						holder.favorite.setVisibility(View.GONE);
					}
				} else {
					holder.favorite.setVisibility(View.GONE);
				}
				// Rating button clicked - Opens a rating dialog
				if (!isCheckout && !isCart && isRatingEnabled()) {
					holder.ratingButton.setVisibility(View.VISIBLE);
					holder.ratingButton.setOnClickListener(rateItem -> showItemRatingDialog(item));
					if (item.getAccountRating() > 0) {
						holder.ratingButtonIcon.setVisibility(View.VISIBLE);
						holder.ratingButtonText.setText(String.format(getString(R.string.numberFormatString), (int) item.getAccountRating()));
					} else {
						holder.ratingButtonIcon.setVisibility(View.GONE);
						ContentData data = getContentData("OrderAheadReceipt");
						if (data != null && data.getMetaData() != null) {
							holder.ratingButtonText.setText(data.getMetaData().getRateItemCta());
						}
					}
				} else {
					holder.ratingButton.setVisibility(View.GONE);
				}

				// The day-part schedule icon shows only in cart or checkout for items with a
				// non-empty schedule; tapping it opens the availability dialog.
				if (( isCart || isCheckout ) && item.getSchedule() != null && item.getSchedule().size() > 0){
					holder.dayPartItemInfo.setVisibility(View.VISIBLE);
					holder.dayPartItemInfo.setOnClickListener(new OnDayPartItemInfoClickListener(item.getSchedule()));
				} else {
					holder.dayPartItemInfo.setVisibility(View.GONE);
				}

				List<Modifier> itemModifiers = item.getModifiers();
				double price = item.getTotal();
				int mCount = 0;
				// Modifier text needs the loaded menu: the item's menu entry is looked up by item
				// id, and nested modifier views are rebuilt for modifiers that have their own
				// modifiers.
				if (itemModifiers != null && itemModifiers.size() > 0 && MenuManager.INSTANCE.getMenu() != null && MenuManager.INSTANCE.getMenu().getItems() != null) {
					SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
					Menu menu = MenuManager.INSTANCE.getMenu();
					MenuItem menuItem = menu.getItems().get(item.getItemId());

					holder.childModifiers.removeAllViews();
					for (Modifier modifier : itemModifiers) {
						// mCount counts the modifiers processed and tells the later price step
						// whether this block already set the price.
						mCount ++;
						if (modifier.getModifiers() != null && !modifier.getModifiers().isEmpty()) {
							ModifierOfModifierDetailsView modifierDetails = new ModifierOfModifierDetailsView(getContext());
							modifierDetails.configure(modifier);
							holder.childModifiers.addView(modifierDetails);
						}
					}

					// The builder made above is replaced by OrderUtil's result. Text of one
					// character or less is treated as empty and the modifiers line is hidden.
					stringBuilder = OrderUtil.generateModifiersString(getContext(), menu, menuItem, itemModifiers);
					if (stringBuilder.length() > 1) {
						holder.modifiers.setText(stringBuilder);
						holder.modifiers.setVisibility(View.VISIBLE);
					} else {
						holder.modifiers.setVisibility(View.GONE);
					}

					holder.price.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), price));
				} else {
					holder.modifiers.setVisibility(View.GONE);
					holder.childModifiers.removeAllViews();
				}
				// With no modifier text and no nested modifiers, the instructions are pinned
				// directly under the item name, closing the gap. Otherwise the row's original
				// constraints are restored.
				if (holder.modifiers.getVisibility() != View.VISIBLE && holder.childModifiers.getChildCount() == 0){
					ConstraintSet set = new ConstraintSet();
					set.clone(holder.constraint);
					set.connect(R.id.instructions, ConstraintSet.START, R.id.item, ConstraintSet.START, 0);
					set.connect(R.id.instructions, ConstraintSet.TOP, R.id.item, ConstraintSet.BOTTOM, 0);
					set.applyTo(holder.constraint);
				} else {
					// The snapshot taken when the holder was created restores the original layout,
					// undoing the pinned constraints a recycled row may carry.
					holder.defaultConstraints.applyTo(holder.constraint);
				}
				// When modifiers were not processed, either because there were none or because no
				// menu was loaded, the price is set here from the item total. Otherwise the
				// modifier block already set it.
				if (mCount < 1) {
					holder.price.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), item.getTotal()));
				}
				// INVISIBLE keeps the price column's space so rows line up when prices are hidden.
				if (showPrices) {
					holder.price.setVisibility(View.VISIBLE);
				} else {
					holder.price.setVisibility(View.INVISIBLE);
				}

				String imageUrl = getUrlFromOrderItem(item);
				// Images are loaded only in cart or checkout, for non-group orders, and only when
				// a URL was found on the item or its menu entry.
				if ( imageUrl != null && order.getGroupOrder() == null && (isCart || isCheckout)){
					RequestOptions options = new RequestOptions();
					AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
					String cropImages = null;
					if (appSettings != null && appSettings.getResourceFromKey("crop-menu-image") != null){
						cropImages = appSettings.getResourceFromKey("crop-menu-image");
					}
					// Only an explicit "crop-menu-image" value other than "true" switches to
					// center-inside; a missing setting or "true" crops. For example, "false" fits
					// the whole image inside the view.
					if (cropImages != null && !cropImages.equalsIgnoreCase("true")){
						holder.itemImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						options = options.centerInside();
					} else {
						holder.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
						options = options.centerCrop();
					}
					// Glide is asked for an image sized to 110 by 85 dp in pixels, with a default
					// placeholder while loading.
					options = options
							.override(CAFUtility.convertDpToPixels(getContext(), 110),
									  CAFUtility.convertDpToPixels(getContext(), 85))
							.placeholder(R.drawable.wl_default_item);

					//load image into the item image view
					ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(OrderDetailsFragment.this), imageUrl).apply(options), holder.itemImage);

					holder.itemImage.setVisibility(View.VISIBLE);
				} else {
					holder.itemImage.setVisibility(View.GONE);
				}
			}

			return view;
		}

		/**
		 * Compares the order id with each favorite order's id; a null favorites list or a null
		 * order id gives false.
		 */
		private boolean isOrderFavorite(Order targetOrder) {
			List<Order> favoriteOrders = OrderManager.INSTANCE.getFavoriteOrders();
			if (favoriteOrders != null && targetOrder.getOrderId() != null) {
				for (Order order : favoriteOrders) {
					if (targetOrder.getOrderId().equals(order.getOrderId())) {
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Opens the rating dialog with the item's current rating. After a rating is entered, the
		 * order is fetched again by id and redrawn so the row shows the new value; a failed fetch
		 * only hides the progress dialog.
		 */
		private void showItemRatingDialog(final MenuItem item) {
			ItemRatingDialog itemRatingDialog = ItemRatingDialog.makeInstance(order, item, item.getAccountRating(),
					new ItemRatingDialog.ItemRatingDialogListener() {
						@Override
						public void onRatingEntered(int rating) {
							showProgressDialog();
							OrderManager.INSTANCE.retrieveOrderById(order.getOrderId(), null, new Response() {
								@Override
								public void complete(Object result) {
									hideProgressDialog();
									order = OrderManager.INSTANCE.getOrderById();
									updateUI(order);
								}

								@Override
								public void error(Throwable throwable) {
									hideProgressDialog();
								}
							});
						}

						@Override
						public void onCancel() {
							return;
						}
					});
			// Added to the child fragment manager and committed at once, allowing state loss.
			getChildFragmentManager().beginTransaction()
					.add(itemRatingDialog, "").commitNowAllowingStateLoss();
		}

		/**
		 * Item images come first; when the item has none, the menu entry with the same item id
		 * supplies them. The URL choice is left to ImageUtil.
		 */
		private String getUrlFromOrderItem(MenuItem item) {
			List<Image> images = item.getImages();
			if ( images == null) {
				Menu menu = MenuManager.INSTANCE.getMenu();
				if ( menu != null && menu.getItems() != null) {
					MenuItem menuItem = menu.getItems().get(item.getItemId());
					if ( menuItem != null) {
						images = menuItem.getImages();
					}
				}
			}
			return ImageUtil.getMenuImageUrl(getContext(), images);
		}

		private boolean isItemFavorite(MenuItem item) {
			return item.getFavoriteItemId() != null;
		}

		/**
		 * A row tap closes an open swipe row, or opens a closed one only when swiping is enabled
		 * and the order is editable.
		 */
		private class ItemClickListener implements View.OnClickListener {
			private final SwipeLayout swipeLayout;

			private ItemClickListener(SwipeLayout swipeLayout) {
				this.swipeLayout = swipeLayout;
			}

			@Override
			public void onClick(View view) {
				SwipeLayout.Status status = swipeLayout.getOpenStatus();
				if (swipeLayout.isSwipeEnabled()) {
					if (status.equals(SwipeLayout.Status.Open)) {
						swipeLayout.close(true);
					} else if (status.equals(SwipeLayout.Status.Close) && isOrderEditable) {
						swipeLayout.open(true);
					}
				}
			}
		}

		private class EditClickListener implements View.OnClickListener {
			private final MenuItem item;

			private EditClickListener(MenuItem item) {
				this.item = item;
			}

			@Override
			public void onClick(View view) {
				// Editing is ignored for non-editable orders even if the button is reached.
				if (isOrderEditable) {
					editItem(item);
				}
			}
		}

		/**
		 * Toggles favorite state optimistically: the item's favorite id changes and the list
		 * redraws before the server call. On failure the previous id is restored and error events
		 * are posted.
		 */
		private class FavoriteClickListener implements View.OnClickListener {
			private final MenuItem item;

			private FavoriteClickListener(MenuItem item) {
				this.item = item;
			}

			@Override
			public void onClick(View view) {
				String orderMode = CAFUtility.getOrderMode();

				if (isItemFavorite(item)) {
					// The old id is kept so a failed removal can put it back.
					final String favoriteId = item.getFavoriteItemId();
					final FavoriteItem favoriteItem = new FavoriteItem();
					favoriteItem.setId(item.getFavoriteItemId());
					item.setFavoriteItemId(null);

					notifyDataSetChanged();
					post(new ActiveOrderRetrievedEvent(false));

					MenuManager.INSTANCE.removeFavoriteItem(favoriteItem,
							new Response() {
								@Override
								public void complete(Object result) {
									item.setFavoriteItemId(null);
									if (isCart || isCheckout) {
										// In cart or checkout, the active order's copy of the item
										// is updated too, then the favorites list is refetched. If
										// the order update fails, the whole active order is
										// refetched. Every path ends by posting the favorites and
										// active-order events and redrawing.
										OrderManager.INSTANCE.getActiveOrder().updateFavoriteItemIdInOrder(item, null, new Response() {
											@Override
											public void complete(Object result) {
												MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(),
														new Response() {
															@Override
															public void complete(Object result) {
																post(new FavoriteItemsRetrievedEvent(CheckoutActivity.class));
																post(new ActiveOrderRetrievedEvent(false));
																notifyDataSetChanged();
															}

															@Override
															public void error(Throwable throwable) {
																post(new FavoriteItemsRetrievedEvent(CheckoutActivity.class));
																post(new ActiveOrderRetrievedEvent(false));
																notifyDataSetChanged();
															}
														});
											}

											@Override
											public void error(Throwable throwable) {
												OrderManager.INSTANCE.retrieveActiveOrder(
														CAFApplication.getInstance().getUserPaymentData() != null ?
																CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null,
														new Response() {
															@Override
															public void complete(Object result) {
																post(new FavoriteItemsRetrievedEvent(CheckoutActivity.class));
																post(new ActiveOrderRetrievedEvent(false));
																notifyDataSetChanged();
															}

															@Override
															public void error(Throwable throwable) {
																post(new FavoriteItemsRetrievedEvent(CheckoutActivity.class));
																post(new ActiveOrderRetrievedEvent(false));
																notifyDataSetChanged();
															}
														});

											}
										});
									} else {
										hideProgressDialog();
										post(new ActiveOrderRetrievedEvent(false));
									}
								}

								@Override
								public void error(Throwable throwable) {
									hideProgressDialog();

									if (throwable instanceof TokenRevokedException) {
										post(new UserTokenRevokedEvent());
									}
									item.setFavoriteItemId(favoriteId);
									post(new ActiveOrderRetrievedEvent(false));

									String dialogMessage = null;
									String code = null;

									if (throwable instanceof WebErrorSet) {
										WebError error = ((WebErrorSet) throwable).getPrimaryError();
										if (error.getMessage() != null && error.getMessage().length() > 0) {
											dialogMessage = error.getMessage();
											code = error.getCode();
										}
									}
									if (dialogMessage == null) {
										dialogMessage = getString(R.string.errorGeneric);
									}
									post(new ErrorEvent(dialogMessage, code));
								}
							});
				} else {
					// "fav" is a temporary non-null marker so the heart shows as filled until the
					// server returns the real id.
					item.setFavoriteItemId("fav");

					notifyDataSetChanged();
					post(new ActiveOrderRetrievedEvent(false));

					MenuManager.INSTANCE.addFavoriteItem(item, orderMode,
							new Response() {
								@Override
								public void complete(Object result) {
									JsonObject jsonObject = ((JsonObject) result);
									// The success result is expected to be a JsonObject with an
									// "id" member, which becomes the item's favorite id.
									String favoriteId = jsonObject.get("id").getAsString();
									item.setFavoriteItemId(favoriteId);
									if (isCart || isCheckout) {
										OrderManager.INSTANCE.getActiveOrder().updateFavoriteItemIdInOrder(item, favoriteId, new Response() {
											@Override
											public void complete(Object result) {
												MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(),
														new Response() {
															@Override
															public void complete(Object result) {
																post(new ActiveOrderRetrievedEvent(false));
																post(new FavoriteItemsRetrievedEvent(CheckoutActivity.class));
																notifyDataSetChanged();
															}

															@Override
															public void error(Throwable throwable) {
																post(new ActiveOrderRetrievedEvent(false));
																post(new FavoriteItemsRetrievedEvent(CheckoutActivity.class));
																notifyDataSetChanged();
															}
														});
											}

											@Override
											public void error(Throwable throwable) {
												OrderManager.INSTANCE.retrieveActiveOrder(
														CAFApplication.getInstance().getUserPaymentData() != null ?
																CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null,
														new Response() {
															@Override
															public void complete(Object result) {
																post(new ActiveOrderRetrievedEvent(false));
																post(new FavoriteItemsRetrievedEvent(CheckoutActivity.class));
																notifyDataSetChanged();
															}

															@Override
															public void error(Throwable throwable) {
																post(new ActiveOrderRetrievedEvent(false));
																post(new FavoriteItemsRetrievedEvent(CheckoutActivity.class));
																notifyDataSetChanged();
															}
														});

											}
										});
									} else {
										post(new ActiveOrderRetrievedEvent(false));
									}
								}

								@Override
								public void error(Throwable throwable) {
									if (throwable instanceof TokenRevokedException) {
										post(new UserTokenRevokedEvent());
									}

									// A failed add clears the temporary marker so the heart
									// returns to empty.
									item.setFavoriteItemId(null);
									post(new ActiveOrderRetrievedEvent(false));

									String dialogMessage = null;
									String code = null;

									if (throwable instanceof WebErrorSet) {
										WebError error = ((WebErrorSet) throwable).getPrimaryError();
										if (error.getMessage() != null && error.getMessage().length() > 0) {
											dialogMessage = error.getMessage();
											code = error.getCode();
										}
									}
									if (dialogMessage == null) {
										dialogMessage = getString(R.string.errorGeneric);
									}
									post(new ErrorEvent(dialogMessage, code));
								}
							});
				}
			}
		}

		/**
		 * Deletion asks for confirmation first, and editability is checked again on accept. After
		 * a successful removal, an order left with no items clears the stored order id, the active
		 * order and the payment data, then finishes the hosting activity.
		 */
		private class DeleteClickListener implements View.OnClickListener {
			private final MenuItem item;

			private DeleteClickListener(MenuItem item) {
				this.item = item;
			}

			@Override
			public void onClick(View view) {
				if (isOrderEditable) {
					// A null item list posts EmptyOrderEvent instead of showing the confirmation.
					if (order.getItems() == null){
						post(new EmptyOrderEvent());
						return;
					} else {
						AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
						adb.setMessage(R.string.orderDetailsDeleteConfirmationMessage);
						adb.setPositiveButton(R.string.orderDetailsDeleteConfirmationAcceptButton, (dialog, which) -> {
							if (isOrderEditable) {
								showProgressDialog();
								order.removeItemFromOrder(item, new Response() {
									@Override
									public void complete(Object result) {
										AnalyticsUtility.getInstance(getContext()).removeFromCart(StoreManager.INSTANCE.getCurrentStore(), item, OrderManager.INSTANCE.getActiveOrder());
										hideProgressDialog();
										updateUI(order);
										// Emptiness is checked after removeItemFromOrder
										// completes, on the same order object that updateUI was
										// just given.
										if (order.getItems().isEmpty()){
											OrderManager.INSTANCE.clearLastKnownOrderId();
											OrderManager.INSTANCE.setActiveOrder(null);
											CAFApplication.getInstance().setUserPaymentData(null);
											post(new ActiveOrderRetrievedEvent());
                                            requireActivity().finish();
                                        } else {
											post(new ActiveOrderRetrievedEvent());
										}
									}

									@Override
									public void error(Throwable throwable) {
										hideProgressDialog();

										if (throwable instanceof TokenRevokedException) {
											post(new UserTokenRevokedEvent());
										}

										String dialogMessage = null;
										String code = null;

										if (throwable instanceof WebErrorSet) {
											WebError webError = ((WebErrorSet) throwable).getPrimaryError();
											if (webError.getMessage() != null && webError.getMessage().length() > 0) {
												dialogMessage = webError.getMessage();
												code = webError.getCode();
											}
										}
										if (dialogMessage == null) {
											dialogMessage = getString(R.string.errorGeneric);
										}
										post(new ErrorEvent(dialogMessage, code));
									}
								});
							}
						});
						adb.setNegativeButton(R.string.orderDetailsDeleteConfirmationDeclineButton, (dialog, which) -> {
						});
						adb.show();
					}
				}
			}
		}

		/**
		 * Shows the item's availability schedule in a dialog. It is added through
		 * getFragmentManager, not the child manager, and only when that manager is non-null.
		 */
		private class OnDayPartItemInfoClickListener implements View.OnClickListener {

			private final List<MenuItemDaySchedule> schedule;

			private OnDayPartItemInfoClickListener(List<MenuItemDaySchedule> schedule) {
				this.schedule = schedule;
			}

			@Override
			public void onClick(View v) {
				ItemAvailabilityInfoDialog dialog = new ItemAvailabilityInfoDialog(schedule);
				if (!dialog.isAdded() && getFragmentManager() != null) {
					getFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
				}
			}
		}

		/**
		 * Looks up each row view once and stores itself in the view tag. defaultConstraints is a
		 * snapshot of the freshly inflated layout, used to undo the pinned instructions
		 * constraints when a recycled row shows modifiers again.
		 */
		private class ViewHolder {
			final ConstraintLayout constraint;
			final ConstraintSet defaultConstraints;
			final TextView quantity;
			final ImageView dayPartItemInfo;
			final TextView dayPartItemInfoText;
			final TextView item;
			final TextView modifiers;
			final LinearLayout childModifiers;
			final TextView price;
			final ImageView itemArrow;
			final SwipeLayout swipeLayout;
			final TextView edit;
			final TextView delete;
			final LinearLayout itemContainer;
			final ImageView favorite;
			final TextView instructions;
			final ImageView itemImage;
			final LinearLayout ratingButton;
			final TextView ratingButtonText;
			final ImageView ratingButtonIcon;

			private ViewHolder(View view) {
				constraint = view.findViewById(R.id.constraint);
				defaultConstraints = new ConstraintSet();
				defaultConstraints.clone(constraint);
				quantity = view.findViewById(R.id.quantity);
				dayPartItemInfo = view.findViewById(R.id.dayPartItemInfo);
				dayPartItemInfoText = view.findViewById(R.id.dayPartItemInfoText);
				item = view.findViewById(R.id.item);
				modifiers = view.findViewById(R.id.modifiers);
				childModifiers = view.findViewById(R.id.childModifiers);
				price = view.findViewById(R.id.price);
				itemArrow = view.findViewById(R.id.itemArrow);
				swipeLayout = view.findViewById(R.id.swipeLayout);
				edit = view.findViewById(R.id.itemEditButton);
				delete = view.findViewById(R.id.delete);
				itemContainer = view.findViewById(R.id.itemContainer);
				favorite = view.findViewById(R.id.favorite);
				instructions = view.findViewById(R.id.instructions);
				itemImage = view.findViewById(R.id.itemImage);
				ratingButton = view.findViewById(R.id.ratingButton);
				ratingButtonText = view.findViewById(R.id.ratingButtonText);
				ratingButtonIcon = view.findViewById(R.id.ratingButtonIcon);
				view.setTag(this);
			}
		}
	}
}
