package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Label;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AddNewCardBottomSheet;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.RemainderInterface;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Screen for reviewing and submitting an order. It is its own click listener, and it also takes
 * the network, reminder and alcohol-alert callbacks.
 */
public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener, NetworkListener, RemainderInterface, AlcoholAlertCall {

    ApiService apiService;
    /**
     * Screen size in pixels. Every dynamic size in setDynamicValues is scaled from these two
     * values.
     */
    int height, width;
    /**
     * Set to true to take the extra store-name margin and to skip zip geocoding when placing an
     * order.
     */
    boolean isMMEnabled = false;
    boolean isHomePressed = false;
    FrameLayout locationAlertMainLayout;
    TextView storeNameTextView;
    RecyclerView placeOrderListView;
    ImageView slideMenuImageView, slideMenuHomeImageView;
    TextView placeOrderTextView;
    RelativeLayout slideMenuLayout;
    NestedScrollView nestedScrollView;
    RelativeLayout orderTypeLayout;
    TextView orderContentsTextView;
    LinearLayout billingAddressLayout;
    RelativeLayout cashTotalValueContainerRelativeLayout;
    TextView addTipTextView, tipValueTextView;
    private RelativeLayout noOfGuestLayout;
    private TextView orderNoteTextView;
    private EditText orderNoteEditText;
    private TextView selectPaymentTypeTextView;
    private LinearLayout googlePayLayout;
    private ImageView googlePayImageView;
    private TextView googlePayTextView;
    private LinearLayout addNewCardLayout;
    private ImageView addNewCardImageView;
    private TextView addNewCardTextView;
    RelativeLayout orderTimeLayout, tipLayout, taxLayout, estimateTotalLayout;
    RelativeLayout subTotalLayout, discountLayout, deliveryEstimateLayout;
    TextView cancelTextView, settingTextView, locationAlertTextView, locationAlertMessageTextView;
    RelativeLayout locationAlertLayout;
    /**
     * Static, so this layout reference is shared by every instance of the activity and outlives
     * any single one.
     */
    public static FrameLayout savedCardAlertMainLayout;
    private RelativeLayout savedCardAlertLayout;
    private TextView savedCardAlertMessageTextView, savedCardYesTextView, savedCardNoTextView;
    BottomSheetDialog addNewCardBottomSheet;
    /**
     * Static, so one value is shared by all instances. onClick reads it to skip both the curbside
     * location check and zip geocoding.
     */
    public static boolean isODEnabled;
    private TextView alocoholContentAlertTextView;
    /**
     * Compared ignoring case against "curbside". A null value means no curbside location check.
     */
    private String deliveryMode = null;
    /**
     * A null or empty zip code skips the geocode step, and the basket is submitted directly.
     */
    String zipCode = null;
    private Restaurant restaurant;

    // Sizes, margins and paddings are scaled from the screen dimensions.
    private void setDynamicValues() {
        int headerHeight = (int) (height * 0.0899);
        int padding = (int) (width * 0.0617);
        int logoWidth = (int) (width * 0.0864);
        int logoHeight = logoWidth;
        int marginTop = (int) (height * 0.0149);
        int placeOrderHeight = (int) (height * 0.085);
        int padding5 = (int) (height * 0.04);
        int padding10 = (int) (width * 0.0185);
        int padding20 = (int) (height * 0.07);
        int paddingAndMargin = (int) (width * 0.0741);
        int margin10 = (int) (height * 0.0149);
        int margin8 = (int) (height * 0.012);
        int padding15 = (int) (width * 0.0494);
        int marginRight = (int) (width * 0.205);
        int settinghgt = (int) (height * 0.08);
        int layoutHeight = (int) (height * 0.276);
        int padding8 = (int) (height * 0.0109);
        int layoutheight = (int) (height * 0.2239);
        int width40 = (int) (width * 0.0494);
        int width80 = (int) (width * 0.0988);
        int width120 = (int) (width * 0.1481);
        int height8 = (int) (height * 0.0109);
        int marginbtm30 = (int) (height * 0.0224);
        int margintop10 = (int) (height * 0.0149);

        // Each cast must match the view's parent layout type. Moving a view into a different
        // parent type in the XML throws ClassCastException here.
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = headerHeight;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        LinearLayout.LayoutParams slideMenuHomeImageViewParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        slideMenuHomeImageViewParams.setMargins(padding, 0, padding, 0);
        slideMenuHomeImageViewParams.width = logoWidth;
        slideMenuHomeImageViewParams.height = logoHeight;
        slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewParams);

        RelativeLayout.LayoutParams nestedScrollViewParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
        nestedScrollViewParams.setMargins(padding, 0, padding, 0);
        nestedScrollView.setLayoutParams(nestedScrollViewParams);

        LinearLayout.LayoutParams orderTypeParams = (LinearLayout.LayoutParams) orderTypeLayout.getLayoutParams();
        orderTypeParams.setMargins(0, marginTop, 0, marginTop);
        orderTypeLayout.setLayoutParams(orderTypeParams);

        LinearLayout.LayoutParams billingAddressLayoutParams = (LinearLayout.LayoutParams) billingAddressLayout.getLayoutParams();
        billingAddressLayoutParams.setMargins(0, 0, 0, marginTop);
        billingAddressLayout.setLayoutParams(billingAddressLayoutParams);

        LinearLayout.LayoutParams orderTimeParams = (LinearLayout.LayoutParams) orderTimeLayout.getLayoutParams();
        orderTimeParams.setMargins(0, marginTop, 0, marginTop);
        orderTimeLayout.setLayoutParams(orderTimeParams);

        LinearLayout.LayoutParams subTotalParams = (LinearLayout.LayoutParams) subTotalLayout.getLayoutParams();
        subTotalParams.setMargins(0, marginTop, 0, marginTop);
        subTotalLayout.setLayoutParams(subTotalParams);

        LinearLayout.LayoutParams discountLayoutParams = (LinearLayout.LayoutParams) discountLayout.getLayoutParams();
        discountLayoutParams.setMargins(0, marginTop, 0, marginTop);
        discountLayout.setLayoutParams(discountLayoutParams);

        LinearLayout.LayoutParams deliveryEstimateParams = (LinearLayout.LayoutParams) deliveryEstimateLayout.getLayoutParams();
        deliveryEstimateParams.setMargins(0, marginTop, 0, marginTop);
        deliveryEstimateLayout.setLayoutParams(deliveryEstimateParams);

        LinearLayout.LayoutParams taxLayoutParams = (LinearLayout.LayoutParams) taxLayout.getLayoutParams();
        taxLayoutParams.setMargins(0, marginTop, 0, marginTop);
        taxLayout.setLayoutParams(taxLayoutParams);

        LinearLayout.LayoutParams tipLayoutParams = (LinearLayout.LayoutParams) tipLayout.getLayoutParams();
        tipLayoutParams.setMargins(0, marginTop, 0, marginTop);
        tipLayout.setLayoutParams(tipLayoutParams);

        LinearLayout.LayoutParams estimateTotalParams = (LinearLayout.LayoutParams) estimateTotalLayout.getLayoutParams();
        estimateTotalParams.setMargins(0, marginTop, 0, marginTop);
        estimateTotalLayout.setLayoutParams(estimateTotalParams);

        LinearLayout.LayoutParams orderContentParams = (LinearLayout.LayoutParams) orderContentsTextView.getLayoutParams();
        orderContentParams.setMargins(0, marginTop, 0, marginTop);
        orderContentsTextView.setLayoutParams(orderContentParams);

        RelativeLayout.LayoutParams tipValueTextViewParams = (RelativeLayout.LayoutParams) tipValueTextView.getLayoutParams();
        tipValueTextViewParams.setMargins(padding10 * 2, 0, padding10 * 2, 0);
        tipValueTextView.setLayoutParams(tipValueTextViewParams);

        RelativeLayout.LayoutParams addTipTextViewParams = (RelativeLayout.LayoutParams) addTipTextView.getLayoutParams();
        addTipTextViewParams.height = padding5;
        addTipTextView.setLayoutParams(addTipTextViewParams);
        addTipTextView.setPadding(padding10, 0, padding10, 0);

        RelativeLayout.LayoutParams placeOrderTextViewParams = (RelativeLayout.LayoutParams) placeOrderTextView.getLayoutParams();
        placeOrderTextViewParams.height = placeOrderHeight;
        placeOrderTextView.setLayoutParams(placeOrderTextViewParams);

        LinearLayout.LayoutParams cashTotalValueContainerRelativeLayoutParams = (LinearLayout.LayoutParams) cashTotalValueContainerRelativeLayout.getLayoutParams();
        cashTotalValueContainerRelativeLayoutParams.setMargins(0, marginTop, 0, marginTop);
        cashTotalValueContainerRelativeLayout.setLayoutParams(cashTotalValueContainerRelativeLayoutParams);


        LinearLayout.LayoutParams placeOrderListViewParams = (LinearLayout.LayoutParams) placeOrderListView.getLayoutParams();
        placeOrderListViewParams.setMargins(0, marginTop, 0, 0);
        placeOrderListView.setLayoutParams(placeOrderListViewParams);

        RelativeLayout.LayoutParams locationAlertMainLayoutParams = (RelativeLayout.LayoutParams) locationAlertMainLayout.getLayoutParams();
        locationAlertMainLayoutParams.setMargins(paddingAndMargin, margin10, paddingAndMargin, margin10);
        locationAlertMainLayout.setLayoutParams(locationAlertMainLayoutParams);

        FrameLayout.LayoutParams locationAlertLayoutParams = (FrameLayout.LayoutParams) locationAlertLayout.getLayoutParams();
        locationAlertLayoutParams.height = layoutHeight;
        locationAlertLayoutParams.setMargins(padding15, margin10 * 2, padding15, margin10 * 2);
        locationAlertLayout.setLayoutParams(locationAlertLayoutParams);

        RelativeLayout.LayoutParams locationAlertTextViewParams = (RelativeLayout.LayoutParams) locationAlertTextView.getLayoutParams();
        locationAlertTextViewParams.setMargins(0, margin8 * 2, padding15, margin8);
        locationAlertTextView.setLayoutParams(locationAlertTextViewParams);

        RelativeLayout.LayoutParams locationAlertMessageTextViewParams = (RelativeLayout.LayoutParams) locationAlertMessageTextView.getLayoutParams();
        locationAlertMessageTextViewParams.setMargins(padding15, 0, padding15, margin10);
        locationAlertMessageTextView.setLayoutParams(locationAlertMessageTextViewParams);

        RelativeLayout.LayoutParams settingTextViewParams = (RelativeLayout.LayoutParams) settingTextView.getLayoutParams();
        settingTextViewParams.setMargins(padding15, margin10, padding15 * 3, margin10 * 2);
        settingTextViewParams.width = marginRight;
        settingTextViewParams.height = settinghgt;
        settingTextView.setLayoutParams(settingTextViewParams);
        // padding8 / 2 is integer division, so an odd padding8 loses a pixel. For example, 21
        // gives 10 on each side.
        settingTextView.setPadding(0, padding8 / 2, 0, padding8 / 2);


        RelativeLayout.LayoutParams cancelTextViewParams = (RelativeLayout.LayoutParams) cancelTextView.getLayoutParams();
        cancelTextViewParams.setMargins(padding15 * 3, margin10, padding15, margin10 * 2);
        cancelTextViewParams.width = marginRight;
        cancelTextViewParams.height = settinghgt;
        cancelTextView.setLayoutParams(cancelTextViewParams);
        cancelTextView.setPadding(0, padding8 / 2, 0, padding8 / 2);

        // The store name gets its bottom margin only when isMMEnabled is true. Otherwise its XML
        // margins stay unchanged.
        if (isMMEnabled) {
            LinearLayout.LayoutParams storeNameTextViewParams = (LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
            storeNameTextViewParams.setMargins(0, 0, 0, marginTop);
            storeNameTextView.setLayoutParams(storeNameTextViewParams);
        }

        LinearLayout.LayoutParams noOfGuestLayoutParams = (LinearLayout.LayoutParams) noOfGuestLayout.getLayoutParams();
        noOfGuestLayoutParams.setMargins(0, marginTop, 0, marginTop);
        noOfGuestLayout.setLayoutParams(noOfGuestLayoutParams);

        LinearLayout.LayoutParams orderNoteTextViewParams = (LinearLayout.LayoutParams) orderNoteTextView.getLayoutParams();
        orderNoteTextViewParams.setMargins(0, marginTop, 0, marginTop);
        orderNoteTextView.setLayoutParams(orderNoteTextViewParams);

        LinearLayout.LayoutParams orderNoteEditTextParams = (LinearLayout.LayoutParams) orderNoteEditText.getLayoutParams();
        orderNoteEditTextParams.setMargins(0, marginTop, 0, marginTop);
        orderNoteEditTextParams.height = layoutheight;
        orderNoteEditText.setLayoutParams(orderNoteEditTextParams);
        orderNoteEditText.setPadding(padding / 2, marginTop, padding / 2, padding20 / 2);


        LinearLayout.LayoutParams selectpaytypeTextViewParams = (LinearLayout.LayoutParams) selectPaymentTypeTextView.getLayoutParams();
        selectpaytypeTextViewParams.setMargins(0, marginTop, 0, marginTop);
        selectPaymentTypeTextView.setLayoutParams(selectpaytypeTextViewParams);

        LinearLayout.LayoutParams googlePaylinearParams = (LinearLayout.LayoutParams) googlePayLayout.getLayoutParams();
        googlePaylinearParams.setMargins(0, 0, 0, marginTop / 2);
        googlePayLayout.setLayoutParams(googlePaylinearParams);

        LinearLayout.LayoutParams googlePayImageViewParams = (LinearLayout.LayoutParams) googlePayImageView.getLayoutParams();
        googlePayImageViewParams.width = logoWidth;
        googlePayImageViewParams.height = logoHeight;
        googlePayImageView.setLayoutParams(googlePayImageViewParams);

        LinearLayout.LayoutParams googlePayTextViewParams = (LinearLayout.LayoutParams) googlePayTextView.getLayoutParams();
        googlePayTextViewParams.setMargins(padding / 2, 0, padding, 0);
        googlePayTextView.setLayoutParams(googlePayTextViewParams);

        LinearLayout.LayoutParams addNewCardLinearParams = (LinearLayout.LayoutParams) addNewCardLayout.getLayoutParams();
        addNewCardLinearParams.setMargins(0, marginTop, 0, marginTop);
        addNewCardLayout.setLayoutParams(addNewCardLinearParams);

        LinearLayout.LayoutParams addNewCardImageViewParams = (LinearLayout.LayoutParams) addNewCardImageView.getLayoutParams();
        // The card icon is square. Both sides use width40, which is derived from the screen width,
        // not the height.
        addNewCardImageViewParams.width = addNewCardImageViewParams.height = width40;
        addNewCardImageView.setLayoutParams(addNewCardImageViewParams);

        LinearLayout.LayoutParams addNewCardTextViewViewParams = (LinearLayout.LayoutParams) addNewCardTextView.getLayoutParams();
        addNewCardTextViewViewParams.setMargins(padding / 2, 0, padding, 0);
        addNewCardTextView.setLayoutParams(addNewCardTextViewViewParams);

        FrameLayout.LayoutParams savedCardAlertLayoutLayoutParams = (FrameLayout.LayoutParams) savedCardAlertLayout.getLayoutParams();
        savedCardAlertLayoutLayoutParams.setMargins(width80, 0, width80, 0);
        savedCardAlertLayout.setLayoutParams(savedCardAlertLayoutLayoutParams);
        savedCardAlertLayout.setPadding(padding * 2, 0, padding * 2, 0);

        RelativeLayout.LayoutParams savedCardAlertMessageTextViewParams = (RelativeLayout.LayoutParams) savedCardAlertMessageTextView.getLayoutParams();
        savedCardAlertMessageTextViewParams.setMargins(0, margintop10 * 2, 0, 0);
        savedCardAlertMessageTextView.setLayoutParams(savedCardAlertMessageTextViewParams);
        savedCardAlertMessageTextView.setText("Are you sure you want pay ending in " + "4111" + "?");

        RelativeLayout.LayoutParams savedCardYesTextViewParams = (RelativeLayout.LayoutParams) savedCardYesTextView.getLayoutParams();
        savedCardYesTextViewParams.setMargins(width80, margintop10 * 2, 0, marginbtm30);
        savedCardYesTextViewParams.width = width120;
        savedCardYesTextView.setLayoutParams(savedCardYesTextViewParams);
        savedCardYesTextView.setPadding(0, height8, 0, height8);

        RelativeLayout.LayoutParams savedCardNoTextViewViewParams = (RelativeLayout.LayoutParams) savedCardNoTextView.getLayoutParams();
        savedCardNoTextViewViewParams.setMargins(0, margintop10 * 2, width80, marginbtm30);
        savedCardNoTextViewViewParams.width = width120;
        savedCardNoTextView.setLayoutParams(savedCardNoTextViewViewParams);
        savedCardNoTextView.setPadding(0, height8, 0, height8);
    }

    /**
     * Every clickable view routes to this activity's onClick, which dispatches by view id.
     */
    private void setOnClickListeners() {
        slideMenuImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        addTipTextView.setOnClickListener(this);
        placeOrderTextView.setOnClickListener(this);
        settingTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        googlePayLayout.setOnClickListener(this);
        addNewCardLayout.setOnClickListener(this);
        savedCardYesTextView.setOnClickListener(this);
        savedCardNoTextView.setOnClickListener(this);
        alocoholContentAlertTextView.setOnClickListener(this);
    }

    /**
     * A null action becomes "clicked" and a null label becomes "label", so the analytics call
     * never receives null for either.
     */
    public void setEventTracking(String action, String label) {
        if (action == null)
            action = "clicked";
        if (label == null)
            label = "label";

        // The action and label passed here are never null, because of the defaults above.
        AppUtil.setGoogleAnalyticsEventTracking(PlaceOrderActivity.this, 3, action, label);
    }

    /**
     * Returns the value of the first restaurant label whose key matches the curbside-instructions
     * key, ignoring case. Returns "" when restaurant is null, it has no labels, or no key matches,
     * so callers can test with isEmpty instead of null.
     */
    private String checkCurbsideInstructionsAvailableForOlo() {
        if (restaurant != null && restaurant.getLabels() != null && restaurant.getLabels().size() > 0) {
            for (int i = 0; i < restaurant.getLabels().size(); i++) {
                // Label elements are cast one by one, so every entry in getLabels() must be a
                // Label.
                if (((Label) restaurant.getLabels().get(i)).getKey().equalsIgnoreCase(getResources().getString(R.string.thanks_curbside_instructions_key))) {
                    return ((Label) restaurant.getLabels().get(i)).getValue();
                }
            }
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.slideMenuImageView) {
            onBackPressed();

        } else if (id == R.id.slideMenuHomeImageView) {
            // The flag is set before the remove-tip request is made, so it is already true while
            // that request is handled.
            isHomePressed = true;
            makeRemoveTipRequest();

        } else if (id == R.id.addTipTextView) {
            addTipFunctionality();

        } else if (id == R.id.placeOrderTextView) {
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.place_order_action), placeOrderTextView.getText().toString());
            // Tracking runs before this check, so a tap is logged even when there is no network
            // and nothing is submitted.
            if (Utils.isNetworkAvailable(this)) {
                // The location check applies only to curbside orders (matched ignoring case) when
                // isODEnabled is false and at least one curbside tracking flag is on. Any other
                // mode, or a null or empty deliveryMode, skips it.
                if (!isODEnabled && !TextUtils.isEmpty(deliveryMode) &&
                        deliveryMode.equalsIgnoreCase("curbside") && (getResources().getBoolean(R.bool.olo_arrive_sdk_curbside_tracking_enable)
                        || getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable))) {
                    LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // GPS off shows the in-page location alert and stops here. The order is not
                    // resubmitted after the user changes settings; they must tap Place Order
                    // again.
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        // With GPS on but location permission missing, the tap ends without
                        // geocoding or submitting.
                        if (!Utils.isLocationPermissionsEnabled(this)) {
                            return;
                        }
                    } else {
                        locationAlertMainLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // Geocoding the zip code comes first only when isMMEnabled and isODEnabled are
                // both false and zipCode is non-empty. Otherwise the basket is submitted directly.
                if (!isMMEnabled && !isODEnabled && !TextUtils.isEmpty(zipCode)) {
                    String mapkey = getResources().getString(R.string.mapkey);
                    // The progress bar is shown before the async geocode request and stays up
                    // until something else removes it.
                    createProgressBar();
                    apiService.makeGooglePlaceGeocodeRequest(zipCode, mapkey);
                } else {
                    basketSubmitMultipleRequest();
                }

            } else {
                Utils.showInternetConnectionAlertMsg(this);
            }

        } else if (id == R.id.settingTextView) {
            // The alert is hidden before the settings screen opens, so it is not still showing
            // when the user returns.
            locationAlertMainLayout.setVisibility(View.GONE);
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

        } else if (id == R.id.cancelTextView) {
            // Cancel only hides the alert. No order is submitted.
            locationAlertMainLayout.setVisibility(View.GONE);

        } else if (id == R.id.googlePayLayout) {
            Utils.showDevelopmentInProgressMsg(this);

        } else if (id == R.id.addNewCardLayout) {
            // Each tap builds a new bottom sheet. The field keeps only the latest one.
            addNewCardBottomSheet = new AddNewCardBottomSheet().addNewCardBottomSheet(this, width, height, this);
            addNewCardBottomSheet.show();

        } else if (id == R.id.savedCardYesTextView) {
            Utils.showDevelopmentInProgressMsg(this);
            // The saved-card alert is dismissed after the message is shown, whichever way the user
            // answers.
            savedCardAlertMainLayout.setVisibility(View.GONE);

        } else if (id == R.id.savedCardNoTextView) {
            savedCardAlertMainLayout.setVisibility(View.GONE);

        } else if (id == R.id.alocoholContentAlertTextView) {
            // The banner is hidden before the dialog opens, so the alert can be opened only once
            // from this banner.
            alocoholContentAlertTextView.setVisibility(View.GONE);
            Utils.showAlcoholContentdialog(this);
        }
    }

}
