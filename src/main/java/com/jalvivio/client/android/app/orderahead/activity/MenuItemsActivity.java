/*
 * Shows one menu category's products and, on a tap, fetches that product's modifiers before
 * opening a combo customization screen or a quantity screen. onCreate reads the category, image
 * base URL and store from the intent, sizes the header from the screen, and fills either an
 * always-expanded expandable list (MM provider) or a recycler list. A tap stores the product's
 * name, image, price, calories and quantity limits in fields, then requests modifiers; with open
 * dining and a saved card, an authorization grant is obtained first. onResponse sends the result
 * to a background save and then to the next screen, while a gif dialog or ProgressDialog covers
 * each request.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.MenuItemExpandableListAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.MenuItemsAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.ModifiersJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.api.model.Image;
import com.jalvivio.client.android.app.orderahead.api.model.Modifiers;
import com.jalvivio.client.android.app.orderahead.api.model.PriceTag;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.common.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IllegalFormatConversionException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuItemsActivity extends BaseActivity implements View.OnClickListener, NetworkListener {

    /**
     * Intent extra key under which the Store is read here and passed on to both next screens; it
     * is also the preference key under which the store's Gson JSON is written before either screen
     * starts.
     */
    public static final String STORE_ARG = "Store";
    private static final String TAG = "Jalvivio";
    /**
     * Preference key for the id of the last tapped product: the open dining id when the open
     * dining flag is on, otherwise the regular product id.
     */
    private static final String PRODUCT_ID = "productid";
    /**
     * Preference key for the raw modifiers response, written off the main thread by
     * ProgressAsyncTask.
     */
    private static final String SELECTED_ITEM = "SelectedItem";
    /**
     * Set to the current instance in onCreate, so it refers to the most recently created
     * MenuItemsActivity.
     */
    public static Activity menuItemsActivity;
    ApiService apiService;
    RelativeLayout slideMenuLayout;
    ImageView slideMenuImageView, slideMenuCartImageView, slideMenuFilterImageView, slideMenuHomeImageView;
    TextView slideMenuTitleTextView, slideMenuResetTextView;
    LinearLayout layoutOrderProgressBar;
    TextView titleTextView;
    RecyclerView itemsRecyclerView;
    ImageView newOrderListIconImageView;
    Category category;
    String storeName = "";
    MenuItemsAdapter menuItemsAdapter;
    /**
     * Screen size in pixels from BaseActivity, read once in onCreate; setDynamicValues and both
     * list adapters scale against these values.
     */
    int width, height;
    TextView noProductsFoundTextView;
    ExpandableListView cateringExpandableView;
    String baseImageUrl;
    private Store store;
    String selectedMenuName;
    String selectedMenuDescription;
    String selectedMenuImageUrl;
    String selectedMenuId;
    String selectedItemPrice;
    String selectedItemCalories;
    /**
     * Open dining product id of the pending modifiers lookup, kept in a field because onResponse
     * resends the request for it after the authorization grant arrives.
     */
    String productID = "";
    com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
    /**
     * Quantity limits of the tapped product, forwarded as extras to whichever screen opens next.
     */
    private long minQuantity;
    private long maxQuantity;
    /**
     * Remembers which request is waiting for the authorization grant; onResponse only checks for
     * "get_modifiers".
     */
    private String CURRENT_API_CALL = "";
    Integer restaurantId, storeId;
    private ProgressDialog mProgressDialog;
    /**
     * isComboItem is set from the open dining modifiers response and picks the next screen;
     * isgifavailable together with newDesignEnabled picks the gif dialog over the ProgressDialog.
     */
    boolean isComboItem = false, isgifavailable;
    Dialog gifDialog;
    /**
     * Limits the guest-token fallback to one attempt per open dining modifiers lookup;
     * getModifiersForProductOenDining clears it.
     */
    private boolean isGrantRetried;

    boolean newDesignEnabled;

    private static final float LETTER_SPACING = 1.2f;
    /**
     * Read from resources in onCreate; when true, tapping a sold-out open dining product shows an
     * alert instead of requesting its modifiers.
     */
    boolean isSoldoutEnabledForOpendining;

    /**
     * Requests modifiers for a product outside open dining; the reply reaches this activity's
     * NetworkListener callbacks, which apiService was built with in onCreate. Without a network
     * only an alert is shown and no loading indicator appears.
     */
    public void fetchModifierRequest(long productId) {
        if (Utils.isNetworkAvailable(this)) {
            createProgressDialog();
            apiService.getModifiersForProduct(ApiBase.APP_API_KEY,
                    "" + productId);
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Starts an open dining modifiers lookup for the given id. The id is stored and the retry flag
     * cleared first, so the grant callbacks can resume this lookup later. With a saved card number
     * the grant request goes first; without one, modifiers are requested directly with the app
     * key.
     */
    public void getModifiersForProductOenDining(String productID) {
        if (Utils.isNetworkAvailable(this)) {
            this.productID = productID;
            isGrantRetried = false;
            createProgressDialog();
            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) { // Only when the user is logged in
                ApiProvider.getInstance();
                // ApiProvider keeps a shared current provider, which functionality also reads when
                // it chooses between the expandable list and the recycler list.
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                CURRENT_API_CALL = "get_modifiers";
                // The session's access token and the stored email are sent for a grant; onResponse
                // and onError handle the "get_auth_grant_tag" reply, and a successful grant leads
                // on to the modifiers request.
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                        myPref.getStringValue("emailaddress"));
            } else {
                apiService.getModifiersForProductOenDining(ApiBase.APP_API_KEY, this.productID);
            }
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Shows the loading indicator. That is the gif dialog built in setInitializeViews when the new
     * design and a gif are both available, and otherwise a fresh ProgressDialog that the back key
     * and outside touches cannot cancel. A RuntimeException while showing is printed and ignored.
     */
    private void createProgressDialog() {
        if(newDesignEnabled && isgifavailable){
            if (gifDialog != null) {
                gifDialog.show();
            }
        } else {
            try {
                mProgressDialog = Utils.showProgressDialog(this,
                        R.string.loading_title_label, R.string.loading_text_label);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Makes the same choice of indicator as createProgressDialog, so both must see the same
     * newDesignEnabled and isgifavailable values. The ProgressDialog is left alone while the
     * activity is finishing or destroyed; otherwise it is dismissed and the field cleared, so a
     * second call does nothing.
     */
    private void dismissProgressDialog() {

        if(newDesignEnabled && isgifavailable){
            if (gifDialog != null && gifDialog.isShowing()) {
                gifDialog.dismiss();
            }
        }else{
            try {
                if (isFinishing()) {
                    return;
                }

                if (mProgressDialog != null && mProgressDialog.isShowing() && !isDestroyed()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }

            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Preferences and screen size are set up before the view steps, and setInitializeViews must
     * run before the others because they use the views it finds and the flags it reads.
     * functionality runs last because it needs the sized views and the intent data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_items);
        myPref = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        width = getWidth();
        height = getHeight();
        // apiService reports back to this activity through NetworkListener; the third argument is
        // this class's simple name.
        apiService = new ApiService(this, this, getClass().getSimpleName());
        isSoldoutEnabledForOpendining = getResources().getBoolean(R.bool.is_sold_out_enabled_for_open_dining);

        menuItemsActivity = this;
        setInitializeViews();
        updateUIVisibility();
        setDynamicValues();
        setOnClickListeners();
        updateFontUI();
        functionality();

    }

    /**
     * Binds the views, reads category, baseImageUrl and store from the intent extras, and reads
     * the dialog flags. category.getName() is called right after, so a "category" extra must be
     * present for this to succeed.
     */
    private void setInitializeViews() {
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuCartImageView = (ImageView) findViewById(R.id.slideMenuCartImageView);
        slideMenuResetTextView = (TextView) findViewById(R.id.slideMenuResetTextView);
        slideMenuFilterImageView = (ImageView) findViewById(R.id.slideMenuFilterImageView);
        titleTextView = (TextView) findViewById(R.id.titleTextView);
        itemsRecyclerView = (RecyclerView) findViewById(R.id.itemsRecyclerView);
        newOrderListIconImageView = (ImageView) findViewById(R.id.newOrderListIconImageView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        noProductsFoundTextView = (TextView) findViewById(R.id.noProductsFoundTextView);
        cateringExpandableView = (ExpandableListView) findViewById(R.id.cateringExpandableView);
        // Divider height in pixels between catering groups; children use the dotted divider
        // drawable instead.
        cateringExpandableView.setDividerHeight(10);
        cateringExpandableView.setChildDivider(getResources().getDrawable(R.drawable.order_take_out_list_dotted_line_divider));
        layoutOrderProgressBar = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            category = (Category) bundle.getSerializable("category");
            baseImageUrl = bundle.getString("baseImageUrl");
            store = (Store) bundle.getSerializable(STORE_ARG);
        }

        slideMenuTitleTextView.setText(category.getName());
        slideMenuCartImageView.setVisibility(View.GONE);
        slideMenuResetTextView.setVisibility(View.GONE);
        slideMenuFilterImageView.setVisibility(View.GONE);
        titleTextView.setText("Pick your favorite menu.");

        // These flags decide which indicator createProgressDialog and dismissProgressDialog use,
        // and the gif dialog is built once here so it can be shown and dismissed many times.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
        AppUtil.setADALabel(slideMenuHomeImageView,"Home Screen Navigation");
        // The label is the category name followed directly by "Categories", with no space between
        // them.
        AppUtil.setADALabel(slideMenuTitleTextView,category.getName()+"Categories");

    }

    /**
     * Sizes the header and content as fractions of the screen. For 1080 x 1920 pixels: side and
     * content margins (int)(0.0370*1080)=39, menu icon (int)(0.0617*1080)=66, home and cart icons
     * (int)(0.0864*1080)=93, vertical content margin (int)(0.0224*1920)=43, and header height
     * (int)(0.0899*1920)=172.
     */
    private void setDynamicValues() {
        int height = this.height;
        int width = this.width;
        int sideMargin = (int) (0.0370 * width);
        int menuIconSize = (int) (0.0617 * width);
        int homeIconSize = (int) (0.0864 * width);
        int cartIconSize = (int) (0.0864 * width);
        int contentMargin = (int) (0.0370 * width);
        int contentVerticalMargin = (int) (0.0224 * height);

        // Each cast must match the parent layout type of that view in activity_menu_items, or a
        // ClassCastException is thrown here.
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = (int) (0.0899 * height);
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        RelativeLayout.LayoutParams slideMenuImageViewParams = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        slideMenuImageViewParams.setMargins(sideMargin, 0, sideMargin, 0);
        slideMenuImageViewParams.width = menuIconSize;
        slideMenuImageViewParams.height = menuIconSize;
        slideMenuImageView.setLayoutParams(slideMenuImageViewParams);

        LinearLayout.LayoutParams slideMenuCartImageViewParams = (LinearLayout.LayoutParams) slideMenuCartImageView.getLayoutParams();
        slideMenuCartImageViewParams.setMargins(0, 0, sideMargin, 0);
        slideMenuCartImageViewParams.width = cartIconSize;
        slideMenuCartImageViewParams.height = cartIconSize;
        slideMenuCartImageView.setLayoutParams(slideMenuCartImageViewParams);

        LinearLayout.LayoutParams titleTextViewParams = (LinearLayout.LayoutParams) titleTextView.getLayoutParams();
        titleTextViewParams.setMargins(contentMargin, contentVerticalMargin, contentMargin, 0);
        titleTextView.setLayoutParams(titleTextViewParams);

        LinearLayout.LayoutParams itemsRecyclerViewParams = (LinearLayout.LayoutParams) itemsRecyclerView.getLayoutParams();
        itemsRecyclerViewParams.setMargins(contentMargin, contentVerticalMargin, contentMargin, contentVerticalMargin);
        itemsRecyclerView.setLayoutParams(itemsRecyclerViewParams);
        itemsRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                R.drawable.order_take_out_list_dotted_line_divider));

        LinearLayout.LayoutParams slideMenuHomeImageViewParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        slideMenuHomeImageViewParams.setMargins(sideMargin, 0, sideMargin, 0);
        slideMenuHomeImageViewParams.width = homeIconSize;
        slideMenuHomeImageViewParams.height = homeIconSize;
        slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewParams);

    }


    /**
     * All three icons go to onClick(View), which acts only on the menu and home icons.
     */
    private void setOnClickListeners() {
        slideMenuImageView.setOnClickListener(this);
        slideMenuCartImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);

    }

    /**
     * Active, orderable products of the category, in their original order. The list is built only
     * on the non-MM path when the product list is non-null, and it serves both as the open dining
     * adapter data and to map a tapped position back to a product.
     */
    List<Product> filteredProducts;

    /**
     * Clears gift card selection state, then fills the list. For the MM provider the products are
     * sorted by sequence and shown in an expandable list; otherwise each product's price tags are
     * turned into a display price and the recycler list is shown. The tap listener on the recycler
     * view is added in both cases.
     */
    private void functionality() {
        Utils.clearSelectedGiftCardAmount();
        Utils.clearGiftCardDetails();
        if (category != null) {

            final Restaurant restaurant = getRestaurantObject();
            ApiProvider.getInstance();
            if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
                MenuItemExpandableListAdapter cateringMenuItemsAdapter = new MenuItemExpandableListAdapter(this, category.getProducts(), width, height, baseImageUrl, store, false);

                // Sorts category's own product list in place through SortCategoryList.
                Collections.sort(category.getProducts(), new SortCategoryList());
                cateringExpandableView.setAdapter(cateringMenuItemsAdapter);

                cateringExpandableView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                        return true;
                        // This way the expander cannot be collapsed
                    }
                });

                // Runs i from 1 to groupCount and expands group i-1, so groups 0 through
                // groupCount-1 are each expanded; with zero groups nothing is expanded.
                int groupCount = cateringMenuItemsAdapter.getGroupCount();
                for (int i = 1; i <= groupCount; i++)
                    cateringExpandableView.expandGroup(i - 1);
                itemsRecyclerView.setVisibility(View.GONE);
                cateringExpandableView.setVisibility(View.VISIBLE);
            } else {

                List<Product> productList = category.getProducts();
                if (productList != null) {
                    filteredProducts = new ArrayList<>();

                    for (Product product : productList) {
                        if (product != null) {
                            // Only active and orderable products are listed, but the price rewrite
                            // below runs for every non-null product, including those filtered out.
                            if (product.isActive() && product.isCanOrder()) {
                                filteredProducts.add(product);
                            }
                            // Builds the display price from all of the product's price tags. A tag
                            // with a name becomes HTML font spans "name - " and " $ price", then "
                            // , "; a tag without a name adds " $ price - ". Prices use two
                            // decimals in the default locale. Example: one unnamed tag of 4.5
                            // gives " $ 4.50 - ", and dropping the last two characters stores " $
                            // 4.50 ". The price is replaced only when some tag added text.
                            if (product.getArrayList() != null) {
                                String pricestring ="";
                                for (PriceTag priceTag : product.getArrayList()) {

                                    if (priceTag.getName() != null && !TextUtils.isEmpty(priceTag.getName()) && String.valueOf(priceTag.getPrice()) != null && !TextUtils.isEmpty(String.valueOf(priceTag.getPrice()))) {
                                        pricestring = pricestring + convertColoredSpanned(priceTag.getName() + " - " , getResources().getColor(R.color.primary_color)) +
                                                convertColoredSpanned(" $ "+String.format("%.2f", priceTag.getPrice()), getResources().getColor(R.color.low_contrast_color)) + " , ";
                                    } else if (priceTag.getName() != null && !TextUtils.isEmpty(priceTag.getName()) && (String.valueOf(priceTag.getPrice()) == null || TextUtils.isEmpty(String.valueOf(priceTag.getPrice())))){
                                        pricestring = pricestring + priceTag.getName() + " - " ;
                                    }else if (priceTag.getName() == null || TextUtils.isEmpty(priceTag.getName())){
                                        pricestring = pricestring + " $ " + String.format("%.2f", priceTag.getPrice()) + " - ";
                                    }
                                }
                                if (!pricestring.isEmpty()) product.setPrice(pricestring.substring(0,pricestring.length()-2));
                            }
                        }
                    }
                }

                // Calories are shown only when the restaurant exists and its showCalories is
                // explicitly true; a null value counts as false.
                boolean isShowCalories = false;
                if (restaurant != null && restaurant.getShowCalories() != null
                        && restaurant.getShowCalories()){
                    isShowCalories = true;
                }
                // With open dining the adapter gets filteredProducts, otherwise the full category
                // list. The click handler below checks the same resource flag so that it indexes
                // the same list the adapter shows.
                if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    menuItemsAdapter = new MenuItemsAdapter(this, filteredProducts, isShowCalories, width, height, baseImageUrl);
                } else {
                    menuItemsAdapter = new MenuItemsAdapter(this, category.getProducts(), isShowCalories, width, height, baseImageUrl);
                }
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                itemsRecyclerView.setLayoutManager(layoutManager);
                itemsRecyclerView.setAdapter(menuItemsAdapter);
                itemsRecyclerView.setVisibility(View.VISIBLE);
                cateringExpandableView.setVisibility(View.GONE);
            }
            itemsRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, itemsRecyclerView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // The position is used as an index into the list given to the adapter, which
                    // is chosen by the same open dining flag.
                    Product product = getResources().getBoolean(R.bool.is_open_dining_enabled) ?
                            filteredProducts.get(position) : category.getProducts().get(position);
                    if (product != null) {
                        String imageFileName = null;

                        // Uses the first image whose group name equals "mobile-app-large",
                        // ignoring case; with no such image the URL is just baseImageUrl.
                        List<Image> imagesList = product.getImageList();
                        if (imagesList != null && !imagesList.isEmpty()) {
                            for (Image image : imagesList) {
                                if (!TextUtils.isEmpty(image.getGroupName())) {
                                    if (image.getGroupName().equalsIgnoreCase("mobile-app-large")) {
                                        imageFileName = image.getFileName();
                                        break;
                                    }
                                }
                            }
                        }
                        selectedMenuImageUrl = baseImageUrl + (TextUtils.isEmpty(imageFileName) ? "" : imageFileName);
                        selectedMenuName = product.getName();
                        // Newlines are removed from the description before it is passed on as an
                        // extra.
                        selectedMenuDescription = product.getDescription().replaceAll("\n", "");
                        minQuantity = product.getMinimumQuantity();
                        maxQuantity = product.getMaximumQuantity();
                        // Open dining uses getOdId both for the saved id and for the request. When
                        // the sold-out flag is on, a sold-out product only shows an alert and no
                        // request is sent.
                        if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                            Log.e(TAG, "Selected id: " + product.getOdId() + "Selected name: " + product.getName());
                            saveProductID("" + product.getOdId());
                            if (isSoldoutEnabledForOpendining && product.isSoldOut) {
                                showDialog(getResources().getString(R.string.item_sold_out_alert_title), getResources().getString(R.string.item_sold_out_alert_description_for_menu));
                            } else {
                                getModifiersForProductOenDining(product.getOdId());
                            }
                        } else {
                            saveProductID("" + product.getId());
                            fetchModifierRequest(product.getId());
                        }
                        // Price and calories are stored in fields that callModifierActivity reads
                        // when the modifiers response opens the next screen. The open dining price
                        // is the string built from the price tags; otherwise it is the numeric
                        // cost as text.
                        selectedItemPrice = getResources().getBoolean(R.bool.is_open_dining_enabled) ? product.getPrice() : String.valueOf(product.getCost());
                        // A calories part containing the text "null" counts as absent. Example:
                        // base "120", max "300" and separator "-" give "120 - 300 ". With only
                        // base "120" the result is "120 ", and no separator is added because it
                        // needs both parts.
                        String baseCalories = product.getBaseCalories() != null
                                && !product.getBaseCalories().contains("null") ? product.getBaseCalories() + " " : "";
                        String maxCalories = product.getMaxCalories() != null
                                && !product.getMaxCalories().contains("null") ? product.getMaxCalories() + " " : "";
                        String separator = "";
                        if (!TextUtils.isEmpty(baseCalories) && !TextUtils.isEmpty(maxCalories) && product.getCaloriesSeparator() != null &&
                                !product.getCaloriesSeparator().contains("null")) {
                            separator = product.getCaloriesSeparator() + " ";
                        }
                        selectedItemCalories = baseCalories + separator + maxCalories;

                        // The calories text is put into menu_item_calories_text. If that
                        // resource's format rejects a string argument, the resource is used
                        // without one. An empty calories string stays empty.
                        try {
                            selectedItemCalories = !TextUtils.isEmpty(selectedItemCalories) ? getResources().getString(R.string.menu_item_calories_text, selectedItemCalories) : "";
                        } catch (IllegalFormatConversionException e) {
                            selectedItemCalories = !TextUtils.isEmpty(selectedItemCalories) ? getResources().getString(R.string.menu_item_calories_text) : "";
                        }
                    } else {
                        Toast.makeText(MenuItemsActivity.this, "Product is not available", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }
    }


    /**
     * Wraps the text in an HTML font tag with the color's int value written in decimal; the result
     * is markup text, not a styled Spanned.
     */
    private String convertColoredSpanned(String text, int color) {
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }

    /**
     * Hides the menu icon, shows the home icon, and draws the order progress bar with the label
     * "Menu".
     */
    private void updateUIVisibility() {
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        Utils.showOrderProgressBar(this, layoutOrderProgressBar, "Menu");
    }

    /**
     * setTextScaleX stretches the title glyphs horizontally by 1.2 when the letter spacing flag is
     * on.
     */
    private void updateFontUI() {
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(LETTER_SPACING);
        }
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE,
                slideMenuTitleTextView);
    }


    /**
     * Overwrites the stored id on every tap, so it holds the latest tapped product.
     */
    public void saveProductID(String data) {
        myPref.setStringValue(PRODUCT_ID, data);
    }

    public void saveSelectedItem(String data) {
        myPref.setStringValue(SELECTED_ITEM, data);
    }


    /**
     * Orders products by ascending sequence by subtracting b's sequence from a's. Sequences 3 and
     * 1 give 2, so the product with sequence 1 sorts first.
     */
    class SortCategoryList implements Comparator<Product> {
        @Override
        public int compare(Product a, Product b) {
            return a.getSequence() - b.getSequence();

        }
    }

    /**
     * Open dining treats a response with one or more item slots as a combo. If parsing fails,
     * isComboItem is reset to false.
     */
    private void getModifiersResponse(String response, boolean isError) {
        // The indicator is dismissed before the response is checked, so an empty or failed
        // response leaves none showing; ProgressAsyncTask shows it again while saving.
        dismissProgressDialog();

        if (!isError) {
            if (!TextUtils.isEmpty(response)) {

                // Outside open dining, isComboItem is not assigned anywhere, so it keeps its false
                // initial value and the quantity screen opens.
                if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    try {
                        Modifiers modifiers = ModifiersJSON.fromJSON(new JSONObject(response));
                        isComboItem = modifiers.getItemSlots() != null && modifiers.getItemSlots().size() > 0;
                    } catch (JSONException e) {
                        isComboItem = false;
                        e.printStackTrace();
                    }
                }
                // THREAD_POOL_EXECUTOR runs the task in parallel instead of on AsyncTask's serial
                // default executor.
                new ProgressAsyncTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();
        }
    }

    // Stores the modifiers response in the background, then opens the item screen
    private class ProgressAsyncTask extends AsyncTask<Void, Void, Void> {
        String response;

        /**
         * The constructor runs on the calling thread and shows the loading indicator;
         * callModifierActivity dismisses it just before starting the next screen.
         */
        public ProgressAsyncTask(String response) {
            this.response = response;
            createProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread: it saves the raw response under SELECTED_ITEM and clears
         * LargeDataHandler's stored object before the next screen opens.
         */
        @Override
        protected Void doInBackground(Void... params) {
            saveSelectedItem(this.response);
            LargeDataHandler.clearObject();
            return null;
        }

        /**
         * Runs on the main thread after the save; the combo flag chooses between the two
         * callModifierActivity overloads.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (isComboItem)
                callModifierActivity(ComboItemCustomizationActivity.class, isComboItem);
            else
                callModifierActivity(AddItemQuantityActivity.class);
        }
    }

    /**
     * Combo variant: it sends baseImageUrl as the background image and the combo_enable flag, and
     * no calories. Like the other variant, it writes the store as Gson JSON under STORE_ARG in
     * preferences before starting the screen.
     */
    private void callModifierActivity(Class<ComboItemCustomizationActivity> comboItemCustomizationActivityClass, boolean isComboItem) {
        Intent intent = new Intent(this, comboItemCustomizationActivityClass);
        intent.putExtra("BackgroundImageUrl", baseImageUrl);
        intent.putExtra("MenuName", selectedMenuName);
        intent.putExtra("MenuDescription", selectedMenuDescription);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra("itemprice", selectedItemPrice);
        intent.putExtra("itemminquantity", minQuantity);
        intent.putExtra("itemmaxquantity", maxQuantity);
        intent.putExtra("combo_enable", isComboItem);
        Gson gson = new Gson();
        myPref.setStringValue(STORE_ARG, gson.toJson(store));
        dismissProgressDialog();
        startActivity(intent);
    }

    /**
     * Quantity variant: it sends the tapped product's large image URL and the formatted calories
     * text, along with name, description, store, price and quantity limits.
     */
    private void callModifierActivity(Class<AddItemQuantityActivity> comboItemCustomizationActivityClass) {
        Intent intent = new Intent(this, comboItemCustomizationActivityClass);
        intent.putExtra("BackgroundImageUrl", selectedMenuImageUrl);
        intent.putExtra("MenuName", selectedMenuName);
        intent.putExtra("MenuDescription", selectedMenuDescription);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra("itemprice", selectedItemPrice);
        intent.putExtra("itemcalories", selectedItemCalories);
        intent.putExtra("itemminquantity", minQuantity);
        intent.putExtra("itemmaxquantity", maxQuantity);
        Gson gson = new Gson();
        myPref.setStringValue(STORE_ARG, gson.toJson(store));
        dismissProgressDialog();
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the menu and home icons are handled; any other view using this listener does
        // nothing.
        int id = view.getId();
        if (id == R.id.slideMenuImageView) {
            onBackPressed();
        } else if (id == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(this);
        }
    }

    /**
     * Dispatches by tag. "get_refresh_token_tag" and "get_auth_grant_tag" make up the open dining
     * grant chain: a refreshed token leads to a new grant request, and a received grant is saved
     * under "saveODAccessToken" before the pending modifiers request is sent.
     */
    @Override
    public <T> void onResponse(T t, String tag) {
        switch (tag) {
            case "get_menu":

                break;
            case "get_modifiers":
                getModifiersResponse(t.toString(), false);
                break;
            case "get_refresh_token_tag":
                // A JSON error is only printed, and the grant is still requested with whatever
                // token info is currently held.
                try {
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(t.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

                break;
            case "get_auth_grant_tag":
                try {
                    myPref.setStringValue("saveODAccessToken", new JSONObject(t.toString()).getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The modifiers request is resent only when a modifiers lookup started the grant,
                // and it uses the id stored in productID.
                if (CURRENT_API_CALL.equalsIgnoreCase("get_modifiers")) {
                    apiService.getModifiersForProductOenDining(ApiBase.APP_API_KEY, productID);
                }
                break;
            default:
                break;
        }
        // After handling any tag except "get_modifiers", whose handler manages its own dialog, the
        // ProgressDialog is dismissed and cleared unless the activity is finishing. The gif dialog
        // is not touched here.
        if (!isFinishing() && !tag.equals("get_modifiers")) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }

    /**
     * Shows a one-button alert that tapping OK dismisses.
     */
    private void showDialog(String title, String message) {
        CustomDialogModal.newInstance(this, title, message, getString(R.string.ok),
                CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                    @Override
                    public void onClick(int id, Dialog alert, String selectedTxt) {
                        if (id == R.id.okButton) {
                            alert.dismiss();
                        }
                    }
                });
    }

    /**
     * Failures of the menu and refresh token requests only remove the loading indicator. A
     * modifiers failure also shows the service error text taken from the error object, and tags
     * not listed here are ignored.
     */
    @Override
    public void onError(Object o, String tag) {
        if (tag.equalsIgnoreCase("get_menu")) {
            dismissProgressDialog();
        } else if (tag.equalsIgnoreCase("get_refresh_token_tag")) {
            dismissProgressDialog();
        } else if (tag.equalsIgnoreCase("get_auth_grant_tag")) {
            // When the authorization grant fails, a guest token is requested with the refresh
            // token. Its response ("get_refresh_token_tag") refreshes the token info and asks for
            // the grant again, which then resumes the pending modifiers request. This is tried
            // once per modifiers lookup.
            if (!isGrantRetried) {
                isGrantRetried = true;
                apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
            } else {
                dismissProgressDialog();
            }
        } else if (tag.equalsIgnoreCase("get_modifiers")) {
            dismissProgressDialog();
            Utils.showServiceErrorMessage(this, o.toString());

        }
    }

}
