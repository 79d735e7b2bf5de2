package com.jalvivio.client.android.app.orderahead.activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.PlaceOrderCardDetailAdapter;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.RemainderInterface;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * The order placement screen. It handles its own view clicks and also serves as the network,
 * reminder and alcohol alert callback for the calls it makes.
 */
public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener,
        NetworkListener, RemainderInterface, AlcoholAlertCall {
    /**
     * A static flag, so it is shared by every instance of this activity. setInitializeViews reads
     * it once, so it must be set before that call to take effect.
     */
    public static boolean isODEnabled;
    private List<OptionGroup> optionList;
    private List<String> headerList;
    private LinkedHashMap<String, List<String>> childList;
    private BasketAdapter basketAdapter;
    private List<BasketProduct> basketProductList;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
    private TextView selectPaymentTypeTextView;
    private RecyclerView paymentOptionRecyclerView;
    private LinearLayout addNewCardLayout;
    private ImageView addNewCardImageView;
    private TextView addNewCardTextView;
    private RelativeLayout savedCardAlertLayout;
    private TextView savedCardAlertMessageTextView;
    private TextView savedCardYesTextView, savedCardNoTextView;
    /**
     * A static field, so each run of setInitializeViews overwrites it with the view from the most
     * recent instance.
     */
    public static FrameLayout savedCardAlertMainLayout;
    private RecyclerView recyclerViewActiveTax;
    TextView oloInstructionTextview;
    TextView addTipTextView;
    private TextView alocoholContentAlertTextView;
    LinearLayout billingAddressLayout;
    TextView billingAddressTextView;
    TextView cancelTextView;
    LinearLayout cashTotalLinearLayout;
    TextView cashTotalTextView;
    RelativeLayout cashTotalValueContainerRelativeLayout;
    TextView cashTotalValueTextView;
    private LinearLayout cateringDetailsLayout;
    TextView countryZipTextView;
    View deliveryEstimateDividerView;
    RelativeLayout deliveryEstimateLayout;
    TextView deliveryEstimateTitleTextView;
    TextView deliveryEstimateValueTextView;
    TextView delivery_exp_display_order_placed;
    View discountDividerView;
    RelativeLayout discountLayout;
    TextView discountTitleTextView;
    TextView discountValueTextView;
    View estimateTotalDividerView;
    RelativeLayout estimateTotalLayout;
    TextView estimateTotalTextView;
    TextView estimateTotalValueTextView;
    Dialog gifDialog;
    private View googlePayDividerView;
    private ImageView googlePayImageView;
    private LinearLayout googlePayLayout;
    private TextView googlePayTextView;
    /**
     * Passed by value to both adapters when they are built. A value assigned after
     * setInitializeViews does not reach them, and an unset field passes 0.
     */
    int height;
    boolean isgifavailable;
    LinearLayout layoutOrderProgressBar;
    RelativeLayout locationAlertLayout;
    FrameLayout locationAlertMainLayout;
    TextView locationAlertMessageTextView;
    TextView locationAlertTextView;
    NestedScrollView nestedScrollView;
    boolean newDesignEnabled;
    private View noOfGuestDividerView;
    private RelativeLayout noOfGuestLayout;
    private TextView noOfGuestTextView;
    private TextView noOfGuestValueTextView;
    TextView orderContentsTextView;
    LinearLayout orderDetailsContainerLinerLayout;
    private EditText orderNoteEditText;
    private TextView orderNoteTextView;
    TextView orderSummaryTextView;
    View orderTimeDividerView;
    RelativeLayout orderTimeLayout;
    TextView orderTimeTitleTextView;
    TextView orderTimeValueTextView;
    RelativeLayout orderTypeLayout;
    TextView orderTypeTitleTextView;
    TextView orderTypeValueTextView;
    TextView otherInstructionTextView;
    PlaceOrderCardDetailAdapter placeOrderCardDetailAdapter;
    View placeOrderDividerView;
    RecyclerView placeOrderListView;
    RecyclerView placeOrderRecyclerView;
    TextView placeOrderTextView;
    TextView settingTextView;
    ImageView slideMenuHomeImageView;
    ImageView slideMenuImageView;
    RelativeLayout slideMenuLayout;
    TextView slideMenuTitleTextView;
    TextView storeNameTextView;
    TextView streetBuildingTextView;
    View subTotalDividerView;
    RelativeLayout subTotalLayout;
    TextView subTotalTitleTextView;
    TextView subTotalValueTextView;
    View taxDividerView;
    RelativeLayout taxLayout;
    TextView taxTitleTextView;
    TextView taxValueTextView;
    View tipDividerView;
    RelativeLayout tipLayout;
    TextView tipTitleTextView;
    TextView tipValueTextView;
    /**
     * Same as height: copied into the adapters at construction, and 0 if nothing assigned it
     * first.
     */
    int width;
    /**
     * Starts as an empty, non-null list, so the null check in setAdapterForCardDetails passes on
     * the first call unless this field is replaced with null.
     */
    ArrayList<JSONObject> cardDetailsList = new ArrayList<>();

    /**
     * Binds every view and sets up the basket and saved-card lists. Call it only after the content
     * view is set, or every findViewById here returns null. When isODEnabled is true, myPref must
     * already be assigned, because it is read near the end.
     */
    private void setInitializeViews() {
        // The lists are created fresh on every call, so calling setInitializeViews again discards
        // any options, headers, children and products gathered before.
        optionList = new ArrayList<>(); //list to store options
        headerList = new ArrayList<>();
        // LinkedHashMap keeps keys in insertion order, so children come back in the order their
        // headers were added.
        childList = new LinkedHashMap<>();
        basketProductList = new ArrayList<>();//list to store products
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        /*
         * slide menu image view
         */
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);

        /*
         * slide menu title text view
         */
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);

        /*
         * slide menu home image view
         */
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);


        /*
         * scroll view
         */
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);

        /*
         * order summary text view
         */
        orderSummaryTextView = (TextView) findViewById(R.id.orderSummaryTextView);

        /*
         * order type layout
         */
        orderTypeLayout = (RelativeLayout) findViewById(R.id.orderTypeLayout);

        /*
         * order type title text view
         */
        orderTypeTitleTextView = (TextView) findViewById(R.id.orderTypeTitleTextView);

        /*
         * order type value text view
         */
        orderTypeValueTextView = (TextView) findViewById(R.id.orderTypeValueTextView);

        /*
         * billing address layout
         */
        billingAddressLayout = (LinearLayout) findViewById(R.id.billingAddressLayout);

        /*
         * billing address text view
         */
        billingAddressTextView = (TextView) findViewById(R.id.billingAddressTextView);

        /*
         * street building text view
         */
        streetBuildingTextView = (TextView) findViewById(R.id.streetBuildingTextView);

        /*
         * country zip text view
         */
        countryZipTextView = (TextView) findViewById(R.id.countryZipTextView);

        /*
         * other instructions text view
         */
        otherInstructionTextView = (TextView) findViewById(R.id.otherInstructionTextView);

        /*
         * place order divider view
         */
        placeOrderDividerView = (View) findViewById(R.id.placeOrderDividerView);

        /*
         * order time layout
         */
        orderTimeLayout = (RelativeLayout) findViewById(R.id.orderTimeLayout);

        /*
         * order time title text view
         */
        orderTimeTitleTextView = (TextView) findViewById(R.id.orderTimeTitleTextView);

        /*
         * order time value text view
         */
        orderTimeValueTextView = (TextView) findViewById(R.id.orderTimeValueTextView);

        /*
         * order time divider view
         */
        orderTimeDividerView = (View) findViewById(R.id.orderTimeDividerView);

        /*
         * sub total layout
         */
        subTotalLayout = (RelativeLayout) findViewById(R.id.subTotalLayout);

        /*
         * sub total title text view
         */
        subTotalTitleTextView = (TextView) findViewById(R.id.subTotalTitleTextView);

        /*
         * sub total value text view
         */
        subTotalValueTextView = (TextView) findViewById(R.id.subTotalValueTextView);

        /*
         * sub total divider view
         */
        subTotalDividerView = (View) findViewById(R.id.subTotalDividerView);

        /*
         * discount layout
         */
        discountLayout = (RelativeLayout) findViewById(R.id.discountLayout);

        /*
         * discount title text view
         */
        discountTitleTextView = (TextView) findViewById(R.id.discountTitleTextView);

        /*
         * discount value text view
         */
        discountValueTextView = (TextView) findViewById(R.id.discountValueTextView);

        /*
         * discount divider view
         */
        discountDividerView = (View) findViewById(R.id.discountDividerView);

        /*
         * delivery estimate layout
         */
        deliveryEstimateLayout = (RelativeLayout) findViewById(R.id.deliveryEstimateLayout);

        /*
         * delivery title text view
         */
        deliveryEstimateTitleTextView = (TextView) findViewById(R.id.deliveryEstimateTitleTextView);

        /*
         * delivery value text view
         */
        deliveryEstimateValueTextView = (TextView) findViewById(R.id.deliveryEstimateValueTextView);

        /*
         * delivery estimate divider view
         */
        deliveryEstimateDividerView = (View) findViewById(R.id.deliveryEstimateDividerView);

        /*
         * tax layout
         */
        taxLayout = (RelativeLayout) findViewById(R.id.taxLayout);

        /*
         * tax title text view
         */
        taxTitleTextView = (TextView) findViewById(R.id.taxTitleTextView);

        /*
         * tax value text view
         */
        taxValueTextView = (TextView) findViewById(R.id.taxValueTextView);

        /*
         * tax divider view
         */
        taxDividerView = (View) findViewById(R.id.taxDividerView);

        /*
         * tip layout
         */
        tipLayout = (RelativeLayout) findViewById(R.id.tipLayout);

        /*
         * tip title text view
         */
        tipTitleTextView = (TextView) findViewById(R.id.tipTitleTextView);

        /*
         * tip value text view
         */
        tipValueTextView = (TextView) findViewById(R.id.tipValueTextView);

        /*
         * add tip text view
         */
        addTipTextView = (TextView) findViewById(R.id.addTipTextView);

        /*
         * tip divider view
         */
        tipDividerView = (View) findViewById(R.id.tipDividerView);

        /*
         * estimate total layout
         */
        estimateTotalLayout = (RelativeLayout) findViewById(R.id.estimateTotalLayout);

        /*
         * estimate total text view
         */
        estimateTotalTextView = (TextView) findViewById(R.id.estimateTotalTextView);

        /*
         * estimate total value text view
         */
        estimateTotalValueTextView = (TextView) findViewById(R.id.estimateTotalValueTextView);

        /*
         * estimate total divider view
         */
        estimateTotalDividerView = (View) findViewById(R.id.estimateTotalDividerView);

        /*
         * place order card list view
         */
        placeOrderListView = (RecyclerView) findViewById(R.id.placeOrderListView);

        /*
         * order contents text view
         */
        orderContentsTextView = (TextView) findViewById(R.id.orderContentsTextView);

        /*
         * place order recycler view
         */
        placeOrderRecyclerView = (RecyclerView) findViewById(R.id.placeOrderRecyclerView);

        /*
         * place order text view
         */
        placeOrderTextView = (TextView) findViewById(R.id.placeOrderTextView);

        /*
         * store name text view
         */
        storeNameTextView = (TextView) findViewById(R.id.storeNameTextView);

        /*
         * order details container linear layout
         */
        orderDetailsContainerLinerLayout = (LinearLayout) findViewById(R.id.orderDetailsContainerLinerLayout);

        /*
         * cash total linear layout
         */
        cashTotalLinearLayout = (LinearLayout) findViewById(R.id.cashTotalLinearLayout);

        /*
         * cash total text view
         */
        cashTotalTextView = (TextView) findViewById(R.id.cashTotalTextView);

        /*
         * cash total value text view
         */
        cashTotalValueTextView = (TextView) findViewById(R.id.cashTotalValueTextView);

        /*
         * cash total value container relative layout
         */
        cashTotalValueContainerRelativeLayout = (RelativeLayout)
                findViewById(R.id.cashTotalValueContainerRelativeLayout);

        /*
         * alcoholic content alert text view
         */
        alocoholContentAlertTextView = (TextView) findViewById(R.id.alocoholContentAlertTextView);

        /*
         * location alert main layout
         */
        locationAlertMainLayout = (FrameLayout) findViewById(R.id.locationAlertMainLayout);

        /*
         * location alert layout
         */
        locationAlertLayout = (RelativeLayout) findViewById(R.id.locationAlertLayout);

        /*
         * location alert title text view
         */
        locationAlertTextView = (TextView) findViewById(R.id.locationAlertTextView);

        /*
         * location alert message text view
         */
        locationAlertMessageTextView = (TextView) findViewById(R.id.locationAlertMessageTextView);

        /*
         * setting text view
         */
        settingTextView = (TextView) findViewById(R.id.settingTextView);

        /*
         * cancel text view
         */
        cancelTextView = (TextView) findViewById(R.id.cancelTextView);

        /*
         * no of guest relative layout
         */
        noOfGuestLayout = (RelativeLayout) findViewById(R.id.noOfGuestLayout);

        /*
         * no of guest title text view
         */
        noOfGuestTextView = (TextView) findViewById(R.id.noOfGuestTextView);

        /*
         * no of guest value text view
         */
        noOfGuestValueTextView = (TextView) findViewById(R.id.noOfGuestValueTextView);

        /*
         * no of guest divider view
         */
        noOfGuestDividerView = (View) findViewById(R.id.noOfGuestDividerView);

        /*
         * catering details layout
         */
        cateringDetailsLayout = (LinearLayout) findViewById(R.id.cateringDetailsLayout);

        /*
         * order note text view
         */
        orderNoteTextView = (TextView) findViewById(R.id.orderNoteTextView);

        /*
         * order note edit text
         */
        orderNoteEditText = (EditText) findViewById(R.id.orderNoteEditText);

        /*
         * select payment type text view
         */
        selectPaymentTypeTextView = (TextView) findViewById(R.id.selectPaymentTypeTextView);

        /*
         * google pay layout
         */
        googlePayLayout = (LinearLayout) findViewById(R.id.googlePayLayout);

        /*
         * google pay image view
         */
        googlePayImageView = (ImageView) findViewById(R.id.googlePayImageView);

        /*
         * google pay text view
         */
        googlePayTextView = (TextView) findViewById(R.id.googlePayTextView);

        /*
         * google pay divider view
         */
        googlePayDividerView = (View) findViewById(R.id.googlePayDividerView);

        /*
         * payment option recycler view
         */
        paymentOptionRecyclerView = (RecyclerView) findViewById(R.id.paymentOptionRecyclerView);

        /*
         * add new card layout
         */
        addNewCardLayout = (LinearLayout) findViewById(R.id.addNewCardLayout);

        /*
         * add new card image view
         */
        addNewCardImageView = (ImageView) findViewById(R.id.addNewCardImageView);

        /*
         * add new card text view
         */
        addNewCardTextView = (TextView) findViewById(R.id.addNewCardTextView);

        /*
         * save card alert main layout
         */
        savedCardAlertMainLayout = (FrameLayout) findViewById(R.id.savedCardAlertMainLayout);

        /*
         * saved card alert layout
         */
        savedCardAlertLayout = (RelativeLayout) findViewById(R.id.savedCardAlertLayout);

        /*
         * saved card alert message text view
         */
        savedCardAlertMessageTextView = (TextView) findViewById(R.id.savedCardAlertMessageTextView);

        /*
         * saved card yes text view
         */
        savedCardYesTextView = (TextView) findViewById(R.id.savedCardYesTextView);

        /*
         * saved card no text view
         */
        savedCardNoTextView = (TextView) findViewById(R.id.savedCardNoTextView);

        //textview for olo application instruction
        oloInstructionTextview = (TextView) findViewById(R.id.olo_instruction_textview);

        /*
         * recycler view active tax
         */
        recyclerViewActiveTax = (RecyclerView) findViewById(R.id.recyclerViewActiveTax);

        //set slide menu title
        slideMenuTitleTextView.setText(getString(R.string.place_order_title_text));

        // This must stay below the placeOrderListView lookup, because the card adapter is attached
        // to that view. The list is still the empty field value at this point, so the adapter
        // starts with no rows.
        setAdapterForCardDetails(cardDetailsList);

        //initialize basket adapter
        basketAdapter = new BasketAdapter(this, basketProductList, false, width, height, PlaceOrderActivity.class.getSimpleName());

        //add adapter to place order recycler view
        placeOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));//Set LinearlayoutManager
        // The basket adapter is given basketProductList, which is still empty here. Products added
        // to that same list later reach the adapter. Replacing the field with a new list would
        // leave the adapter holding the old one.
        placeOrderRecyclerView.setAdapter(basketAdapter);

        //to set Scrolling disable in recycler view
        placeOrderRecyclerView.setNestedScrollingEnabled(false);
        // Read once during setup. A later change is not picked up until setInitializeViews runs
        // again.
        isgifavailable = AppUtil.isGifAvaialble(this);

        //read from resources whether the new design is enabled
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        //this is dialog box
        gifDialog = AppUtil.showValidSelectionDialog(this);
        // this is layout progress bar
        layoutOrderProgressBar = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);

        // The delivery message view is looked up only when isODEnabled is set. Otherwise
        // delivery_exp_display_order_placed stays null, so any other use of it must check the flag
        // or null first.
        if (isODEnabled) {
            delivery_exp_display_order_placed = (TextView) findViewById(R.id.delivery_exp_display_order_placed);

            String delivery_exp_display;
            // The preference key "delivery_exp_display" must match the key used when the value is
            // stored. A mismatch reads as missing and the message is not shown.
            delivery_exp_display = myPref.getStringValue("delivery_exp_display");

            // A null or empty preference leaves the view at whatever visibility the layout gives
            // it. Nothing here hides it. For example, a stored value of "5.00" shows the
            // BasketDeliveryFeeExceedText string, one space, then "5.00".
            if (delivery_exp_display != null && delivery_exp_display.length() > 0) {
                delivery_exp_display_order_placed.setVisibility(View.VISIBLE);
                delivery_exp_display_order_placed.setText
                        (getResources().getString(R.string.BasketDeliveryFeeExceedText) + " " + delivery_exp_display);

            }
        }

    }


    /**
     * Builds a new card adapter and layout manager on every call and attaches them to
     * placeOrderListView. A null list skips everything, so the previous adapter and
     * placeOrderCardDetailAdapter stay as they were. An empty list still gets an adapter, which
     * simply shows no rows.
     */
    private void setAdapterForCardDetails(ArrayList<JSONObject> cardDetailsList) {
        //skip when there is no card list
        if (cardDetailsList != null) {
            // set the adapter to display the saved card details
            placeOrderCardDetailAdapter = new PlaceOrderCardDetailAdapter(this, width, height, cardDetailsList);
            // A fresh LinearLayoutManager is set on each call, so calling this again does not
            // reuse the old one.
            placeOrderListView.setLayoutManager(new LinearLayoutManager(this));
            placeOrderListView.setAdapter(placeOrderCardDetailAdapter);
        }
    }

}
