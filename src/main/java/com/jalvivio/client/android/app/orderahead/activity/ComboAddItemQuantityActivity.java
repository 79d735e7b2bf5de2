/*
 * Shows one combo product: a header with image, description and price, an ExpandableListView of
 * the combo's item slots, and a footer for recipient name and instructions. onCreate parses
 * Modifiers JSON saved in preferences and gets a Menu, either from the cached
 * Utils.menuLocalResponse or through apiService; fetchComboItem links slot items to menu products
 * before it attaches the adapter. Clicks save quantity and instructions to preferences, then open
 * ComboItemCustomizationActivity or send a request whose reply reaches onResponse or onError by
 * tag. With a card number, a request first fetches an authorization grant, and CURRENT_API_CALL
 * names the request that the grant reply resumes.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.RequestManager;
import com.jalvivio.client.android.app.orderahead.adapter.CateringModifiersExtrasAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.CateringModifiersSelectionListAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.ComboAddItemQuantityAdapter;
import com.jalvivio.client.android.app.orderahead.api.model.Choice;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.MenuJSON;
import com.jalvivio.client.android.app.orderahead.api.json.ModifiersJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.AddOdOrderItems;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.ComboItem;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.GroupItems;
import com.jalvivio.client.android.app.orderahead.api.model.ItemSlot;
import com.jalvivio.client.android.app.orderahead.api.model.Menu;
import com.jalvivio.client.android.app.orderahead.api.model.Modifiers;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity shows a selected combo item with its image, description
 * and price, and lists the item slots of the combo in an Expandable ListView.
 */
public class ComboAddItemQuantityActivity extends BaseActivity implements View.OnClickListener, NetworkListener,
        AlcoholAlertCall {

    public static final int UNKNOWN = -1;
    /**
     * Intent extra keys shared with the screens that start this one and the one it starts.
     * getIntentData reads several of them back, and the value under BACKGROUND_IMAGE_URL_ARG lands
     * in baseImageUrl, not in backgroundImageURl. callModifierActivity writes the same keys
     * onward.
     */
    public static final String DEFAULT_SIZE = "size";
    public static final String BACKGROUND_IMAGE_URL_ARG = "BackgroundImageUrl";
    public static final String BACKGROUND_IMAGE_BASE_URL = "BackgroundImageBaseUrl";
    public static final String MENU_NAME_ARG = "MenuName";
    public static final String MENU_DESCRIPTION_ARG = "MenuDescription";
    public static final String PRODUCT_ARG = "Product";
    public static final String MODIFIER_ARG = "Modifier";
    public static final String STORE_ARG = "Store";
    public static final String ORDER_ITEM_ID = "OrderItemID";
    /**
     * Message codes for the Handler built in createUIHandler. Only FILTER_COMPLETED,
     * SELECTED_SIZE_ITEM and OPTION_CONDITIONS_COMPLETED have a case there, and any other code
     * falls to the default branch. The numeric values only have to differ from each other.
     */
    public static final int CHECKED = 261;
    public static final int UN_CHECKED = 262;
    public static final int COPY_COMPLETED = 257;
    public static final int FILTER_COMPLETED = 258;
    public static final int INIT_COMPLETED = 259;
    public static final int SELECTED_SIZE_ITEM = 260;
    public static final int OPTION_CONDITIONS_COMPLETED = 263;
    /**
     * Extra keys for the product limits and edit state. getIntentData reads them with a default of
     * 0 or null, and 0 for a limit means the product sets no limit of its own.
     */
    public static final String PRODUCT_BASKET_ID = "product_basket_id";
    public static final String SELECTED_PRODUCT_ID = "selected_product_id";
    public static final String OLO_SELECTED_EDIT_PRODUCT = "olo_selected_edit_product";
    public static final String ITEM_MIN_QUANTITY = "itemminquantity";
    public static final String ITEM_MAX_QUANTITY = "itemmaxquantity";
    public static final String ITEM_PRICE = "itemprice";
    public static final String ITEM_CALORIES = "itemcalories";
    public static final String FRONT_END_DESCRIPTION = "front_end_description";
    public static final String MAXIMUM_PRICE = "maximum_price";
    /**
     * Static, so every instance and any other class see the same text. getIntentData and updateUi
     * both overwrite it from the intent, and updateModifiersDetails decodes it into
     * descriptionTextView.
     */
    public static String frontEndDescription = "";
    public static final String COMBO_ENABLE = "combo_enable";
    public static final String PRODUCTS = "products";
    public static final String CATERING_ITEM = "catering_item";
    public static final String OLO_PRODUCT = "olo_product";
    /**
     * Static flag that the minus and plus handlers set to true when the quantity changes while an
     * item is being edited. This class only ever sets it to true.
     */
    public static boolean iseditItemQuantityUpdated;
    /**
     * Preference and extra keys. BASKET_ID, QUANTITY, SELECTED_ITEM, SPECIAL_INSTRUCTION_ARG,
     * RECIPIENT, PRODUCT_ID and IS_SHOW_BASKET_SCREEN are read and written by the save and get
     * helpers below. Changing one of these strings breaks any screen that reads the same
     * preference.
     */
    private static final String STORE_ID = "StoreId";
    private static final String BASKET_ID = "BasketID";
    private static final String MM_BASKET_ID = "OrderID";
    private static final String NUMBER_OF_GUEST = "numberOfGuests";
    private static final String FUL_FILLMENT_DATE_TIME = "fulfillmentDateTime";
    private static final String SERVICE_CHANNEL_ID = "serviceChannelId";
    private static final String CUSTOMER_ID = "customerId";
    private static final String DISTRIBUTION_TYPE = "distributionType";
    private static final String PRODUCT_ID = "productid";
    private static final String QUANTITY = "quantity";
    private static final String SPECIAL_INSTRUCTIONS = "specialinstructions";
    private static final String CHOICE_CUSTOM_FIELDS = "choicecustomfields";
    private static final String CHOICES = "choices";
    private static final String OPTIONS = "options";
    private static final String ORDER_OR_STORE_ID = "order_or_store_id";
    private static final String RECIPIENT = "recipient";
    private static final String MM_ORDER_STATUS = "orderStatus";
    private static final String MM_PAYMENT_TYPE = "paymentType";
    private static final String MM_STORE_ID = "storeId";
    private static final String MM_ITEM_QUANTITY = "quantity";
    private static final String MM_ITEM_ID = "itemId";
    private static final String QUANTITY_ARG = "Quantity";
    private static final String SELECTED_ITEM = "SelectedItem";
    private static final String SPECIAL_INSTRUCTION_ARG = "SpecialInstruction";
    private static final String RECIPIENT_NAME_ARG = "RecipientName";
    private static final String PRODUCT_ID_ARG = "ProductID";
    private static final String IS_SHOW_BASKET_SCREEN = "IsShowBasketScreen";
    private static final String VENDOR_ID = "vendorid";
    /**
     * Passed to setTextScaleX in changeFontType, so it stretches each glyph to 1.2 times its width
     * rather than adding space between letters.
     */
    private static final float LETTER_SPACING = 1.2f;
    private static final String TAG = "Jalvivio";
    /**
     * Public static references to views of the current instance. setInitializeViews reassigns them
     * each time an activity is created, so they point at the latest screen's views.
     */
    public static TextView itemHintTextView;
    public static TextView itemPriceTextView;
    public static TextView descriptionTextView;
    public static TextView slideMenuTitleTextView;
    /**
     * This boolean variable is set to true when a modifier selection
     * has been returned to this screen
     */
    public static boolean isModifierItemSelected;
    /**
     * Child positions in the catering selection list. onActivityResult fills
     * modifiersSelectionPosition from the "ChildPositionArg" result extra and, on a cancelled
     * edit, restores the adapter at modifiersSelectionOldPosition. Both are static and start at 0.
     */
    public static int modifiersSelectionOldPosition;
    public static int modifiersSelectionPosition;
    LinearLayout addButtonLayout;
    Button addItemButtonTextView;
    /**
     * Stays null until fetchComboItem has matched the menu, because the adapter needs the slots'
     * linked products.
     */
    ComboAddItemQuantityAdapter addItemQuantityAdapter = null;
    Button buyNowButtonTextView;
    CateringModifiersExtrasAdapter cateringModifiersExtrasAdapter;
    CateringModifiersSelectionListAdapter cateringModifiersSelectionListAdapter;
    LinearLayout detailLayout;
    Dialog gifDialog;
    GroupItems groupItems;
    TextView headerTitleTextView;
    boolean isAddMoreClicked;
    double itemPricee;
    ExpandableListView itemQuantityRecyclerView;
    JSONObject jsonObjectOLO;
    double latestPrice;
    LinearLayout layoutOrderProgressBar;
    /**
     * Read from integer resources in setInitializeViews. minQuantityValue is also the step that
     * the minus and plus buttons add or subtract.
     */
    int maxQuantityValue;
    int minQuantityValue;
    ImageView minusButtonImageView;
    Modifiers modifiers;
    boolean newDesignEnabled;
    ImageView plusButtonImageView;
    TextView priceAndCaloriesTextView;
    LinearLayout quantityLayout;
    TextView quantityTitleTextView;
    /**
     * Last count parsed from quantityValueTextView by a minus or plus click. The text view, not
     * this field, is what gets saved.
     */
    int quantityValue;
    TextView quantityValueTextView;
    EditText recipientNameEditText;
    ImageView slideMenuHomeImageView;
    ImageView slideMenuImageView;
    RelativeLayout slideMenuLayout;
    EditText specialInstructionEditText;
    TextView specialInstructionTitleTextView;
    Button updateButtonTextView;
    int width;
    int height;
    ImageView menuImageView;
    LinearLayout menuImageBackgroundLinearLayout;
    com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
    private View headerView;
    private Button addToOrderButton;
    private Button orderNowButton;
    private ImageLoader imageLoader;
    /**
     * getModifiersResponse replaces the contents of optionList. getModifierSize searches
     * updatedOptionList for the "Size" group.
     */
    private ArrayList<OptionGroup> optionList;
    private String menuName;
    private String menuDescription;
    private List<OptionGroup> updatedOptionList;
    private Store store;
    private Restaurant restaurant;
    /**
     * Handler class will be used to transfer data between multiple thread
     */
    private Handler uiHandler;
    private CountDownLatch countDownLatch;
    private ConcurrentHashMap<String, List<OptionGroup>> sizesOptionMap;
    private List<OptionGroup> optionConditionsItemList;
    private List<String> selectedIds;
    private AddOdOrderItems odOrderItems;
    /**
     * Snapshots of the selection list. A quantity change restores the adapter from oldGroupItems
     * when editing and from oldGroupItemsQuantity otherwise, and onActivityResult rebuilds
     * groupItems as a copy of oldGroupItems.
     */
    private GroupItems oldGroupItems;
    private GroupItems oldGroupItemsQuantity;
    private LinearLayout bottomLayout;
    private String nameHint;
    String itemHint = "";
    String maximumPrice = "";
    private String backgroundImageURl;
    String baseImageUrl = "";
    private boolean isShowBasketScreen;
    private LinearLayout mayWeSuggestFlowLayout;
    /**
     * True from onPause until onResume. createProgressDialog shows nothing while it is set, so no
     * dialog appears over a hidden screen.
     */
    private boolean isScreenMinimized = false;
    private TextView alocoholContentAlertTextView;
    private ProgressDialog mProgressDialog;
    private boolean isEditItem;
    private boolean isEditItemOlo;
    private boolean isItemAdded;
    private int itemNumberToDelete;
    /**
     * Product quantity limits from the intent. When isOloEnabled is true, a value of 0 makes the
     * minus and plus handlers fall back to the resource limits.
     */
    private long productMinQuantity;
    private long productMaxQuantity;
    private long productBasketId;
    private boolean isAddItemServiceRunning = false;
    private String itemCalories;
    private String itemPrice;
    private String openHours;
    private boolean isOlOProviderEnabled = false;
    private boolean isMMProviderEnabled = false;
    private Gson gson = new Gson();
    private long oloEditProductId;
    BasketProduct selectedEditOlOProduct;
    private BasketProduct basketProductOD;
    BasketProduct product;
    String cateringItemRequest = "";
    private boolean isFromMayWesuggest;
    JSONObject cateringAddItemObject = new JSONObject();
    /**
     * Chooses the exit path after a successful add in the suggestion flow. If true, the suggestion
     * screen is finished and PlaceOrderActivity opens. If false, only this screen finishes.
     */
    private boolean isOrderNowClickedInMayWeSuggestFlow = false;
    private boolean isOloEnabled = false;
    private boolean isAlcoholContentIteminOD = false;
    /**
     * Names the request to send once an authorization grant arrives. onResponse compares it
     * case-insensitively in the "get_auth_grant_tag" case and does not clear it, so it keeps the
     * last pending request.
     */
    private String CURRENT_API_CALL = "";
    /**
     * Allows one guest-token refresh after a failed grant. A successful grant, a failed refresh or
     * a second failed grant resets it to false.
     */
    private boolean isGrantRetried;
    private boolean isToCalculatePrice = false;

    private CompositeDisposable compositeDisposable = null;
    private String strOptionLevelName = "";
    private boolean isOpenDiningEnabled = false;
    private View footerView;
    String GroupOptionJSON = null;

    private List<Choice> choices;
    Menu menu;
    ApiService apiService;
    /**
     * Store used for menu requests, from getStoreObject. It is separate from store, which
     * setInitializeViews parses from the STORE_ARG preference.
     */
    Store mStore;
    /**
     * This method will display the  ProgressDialog with UI
     */
    private void createProgressDialog() {
        // Two kinds of indicator are kept apart. With the new design and a gif available, the
        // single gifDialog built in onCreate is reused. Otherwise a new ProgressDialog is built
        // and kept in mProgressDialog so that dismissProgressDialog can find it. Showing a dialog
        // for a finishing activity can throw a window error, which is why both branches check
        // isFinishing.
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog != null && !isFinishing() && !isScreenMinimized) {
                gifDialog.show();
            }
        } else {
            // A RuntimeException while building or showing the dialog is only printed, so the
            // caller's request still goes out without an indicator.
            try {
                mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label,
                        R.string.loading_text_label);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                // When the screen is finishing or minimized, the new dialog is stored but never
                // shown. dismissProgressDialog then finds it not showing and leaves it, and the
                // next call replaces it.
                if (!isFinishing() && !isScreenMinimized) {
                    mProgressDialog.show();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This method will dismiss the  ProgressDialog
     */
    private void dismissProgressDialog() {
        // Uses the same newDesignEnabled and isgifavailable test as createProgressDialog, so it
        // always looks at the kind of dialog that was created. onCreate sets both flags once.
        // Nothing is dismissed while the activity is finishing.
        if (!isFinishing()) {
            if (newDesignEnabled && isgifavailable) {
                if (gifDialog != null && gifDialog.isShowing()) {
                    gifDialog.dismiss();
                }
            } else {
                try {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        // Clearing the reference makes later calls skip straight past this dialog.
                        // Several response paths call dismiss more than once for one request.
                        mProgressDialog = null;
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * isgifavailable is set in onCreate. The other three flags come from the restaurant and stay
     * false when there is no restaurant or when its Boolean getters return null.
     */
    boolean isgifavailable,isCaloriesEnabled, isItemNameEnabled, isSpecialInsEnabled;
    long specialInsMaxLenght;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScreenMinimized = false;
        setContentView(R.layout.activity_combo_add_item_quantity);
        myPref = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        // Screen size in pixels. setDynamicValues scales every custom height and margin from these
        // two values.
        width = getWidth();
        height = getHeight();
        Utils.clearSelectedGiftCardAmount();
        Utils.clearGiftCardDetails();
        // The activity is passed both as the context and as the NetworkListener, so every reply
        // comes back to onResponse or onError with its tag.
        apiService = new ApiService(this, this,this.getClass().getSimpleName());
        isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isOlOProviderEnabled = getResources().getBoolean(R.bool.is_native_olo_enabled);
        isMMProviderEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        isOpenDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        // Built once here and reused by createProgressDialog, so the gif path never creates a
        // second dialog.
        gifDialog = AppUtil.showValidSelectionDialog(this);
        // The field is static and may still hold true from an earlier instance, so each new screen
        // starts with no modifier selection.
        isModifierItemSelected = false;
        /**
         * This method will reference all the views and get the values from server to update global fields.
         */
        setInitializeViews();
        /**
         * This method will set all the dynamic height/width to different views.
         */
        setDynamicValues();
        /**
         * This method will set the onclick listener to different views.
         */
        setOnClickListeners();
        /**
         * This method will set the different font type which has to applied.
         */
        changeFontType();
        updatedMenuVisibility();
    }

    /**
     * This method will get the textview, edittext, button and layout references by passing the references ID
     */
    private void setInitializeViews() {
        // Runs before setDynamicValues and setOnClickListeners, which need the views found here.
        // It ends by calling setAdapterForComboQautity, which may already start a network request,
        // so apiService and the dialog flags must be set before it.
        imageLoader = RequestManager.getInstance(this).getImageLoader();
        optionList = new ArrayList<OptionGroup>();
        updatedOptionList = new ArrayList<OptionGroup>();
        optionConditionsItemList = new ArrayList<OptionGroup>();
        selectedIds = new ArrayList<String>();
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        alocoholContentAlertTextView = (TextView) findViewById(R.id.alocoholContentAlertTextView);
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        // The header and footer are inflated with no parent so that fetchComboItem can add them to
        // the ExpandableListView. Their child views must be looked up on headerView and
        // footerView, not on the activity.
        headerView = mLayoutInflater.inflate(R.layout.add_combo_item_header, null);
        footerView = mLayoutInflater.inflate(R.layout.add_combo_item_footer, null);
        detailLayout = (LinearLayout) headerView.findViewById(R.id.detailLayout);
        menuImageView = (ImageView) headerView.findViewById(R.id.menuImageView);
        menuImageBackgroundLinearLayout = (LinearLayout) headerView.findViewById(R.id.menuImageBackgroundLinearLayout);
        descriptionTextView = (TextView) headerView.findViewById(R.id.descriptionTextView);
        priceAndCaloriesTextView = (TextView) headerView.findViewById(R.id.priceAndCaloriesTextView);
        quantityLayout = (LinearLayout) headerView.findViewById(R.id.quantityLayout);
        quantityTitleTextView = (TextView) headerView.findViewById(R.id.quantityTitleTextView);
        minusButtonImageView = (ImageView) headerView.findViewById(R.id.minusButtonImageView);
        quantityValueTextView = (TextView) headerView.findViewById(R.id.quantityValueTextView);
        plusButtonImageView = (ImageView) headerView.findViewById(R.id.plusButtonImageView);
        headerTitleTextView = (TextView) footerView.findViewById(R.id.headerTitleTextView);
        itemQuantityRecyclerView = (ExpandableListView) findViewById(R.id.itemQuantityRecyclerView);
        recipientNameEditText = (EditText) footerView.findViewById(R.id.recipientNameEditText);
        specialInstructionTitleTextView = (TextView) footerView.findViewById(R.id.specialInstructionTitleTextView);
        specialInstructionEditText = (EditText) footerView.findViewById(R.id.specialInstructionEditText);
        addItemButtonTextView = (Button) findViewById(R.id.addItemButtonTextView);
        buyNowButtonTextView = (Button) findViewById(R.id.buyNowButtonTextView);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
        addButtonLayout = (LinearLayout) findViewById(R.id.addButtonLayout);
        updateButtonTextView = (Button) findViewById(R.id.updateButtonTextView);
        mayWeSuggestFlowLayout = (LinearLayout) findViewById(R.id.mayWeSuggestFlowLayout);
        addToOrderButton = (Button) findViewById(R.id.addToOrderButton);
        orderNowButton = (Button) findViewById(R.id.orderNowButton);
        itemPriceTextView = (TextView) headerView.findViewById(R.id.itemPriceTextView);
        itemHintTextView = (TextView) headerView.findViewById(R.id.itemHintTextView);
        layoutOrderProgressBar = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);

        AppUtil.setADALabel(slideMenuHomeImageView,
                getResources().getString(R.string.add_quantity_combo_homeicon_ada));
        AppUtil.setADALabel(quantityTitleTextView, getResources().getString(R.string.add_quantity_combo_quantitytitle_ada));
        AppUtil.setADALabel(minusButtonImageView,
                getResources().getString(R.string.add_quantity_combo_quantitydecrement_ada));
        AppUtil.setADALabel(plusButtonImageView,
                getResources().getString(R.string.add_quantity_combo_quantityincrement_ada));
        // Keeps the detail block out of accessibility traversal and gives the quantity title
        // focus, so a screen reader starts there.
        detailLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        quantityTitleTextView.requestFocus();
        quantityTitleTextView.setFocusable(true);
        quantityTitleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // The restaurant's nullable Boolean settings are turned into plain flags, with null read
        // as false. When the restaurant has no recipient label, the name hint falls back to a
        // string resource.
        restaurant = getRestaurantObject();
        if (restaurant != null) {
            nameHint = restaurant.getProductRecipientNameLabel();
            if (TextUtils.isEmpty(nameHint)) {
                nameHint = getString(R.string.add_item_recipient_name_hint_text);
            }
            specialInsMaxLenght  = restaurant.getSpecialInstructionsMaxLength();
            isCaloriesEnabled = restaurant.getShowCalories()!=null ? restaurant.getShowCalories() : false;
            isItemNameEnabled = restaurant.getSupportsProductRecipientNames()!=null ? restaurant.getSupportsProductRecipientNames() : false;
            isSpecialInsEnabled = restaurant.getSupportsSpecialInstructions()!=null ? restaurant.getSupportsSpecialInstructions() : false;
        }
        minQuantityValue = getResources().getInteger(R.integer.minQuantityValue);
        maxQuantityValue = getResources().getInteger(R.integer.maxQuantityValue);


        // The store saved as JSON by callModifierActivity. If no value is stored, store stays
        // null.
        String storeString = myPref.getStringValue(STORE_ARG);
        if (storeString != null) {
            store = gson.fromJson(storeString, Store.class);
        }

        // The intent is read first, so isFromMayWesuggest holds the value passed to this screen.
        getIntentData();
        // The suggestion flow shows its add-to-order and order-now buttons in place of the normal
        // bottom bar.
        if (isFromMayWesuggest) {
            mayWeSuggestFlowLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            mayWeSuggestFlowLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }

        // The adapter setup must run before updateUi, and both use the fields that getIntentData
        // filled.
        setAdapterForComboQautity();
        updateUi();
    }



    /**
     * This method will get the values from intent and keeps in global fields.
     */
    private void getIntentData() {
        // Defaults when an extra is missing: false for the flags, 0 for the numbers (0 means no
        // product limit) and null for the strings.
        if (getIntent() != null) {
            isEditItem = getIntent().getBooleanExtra("isEditItem", false);
            isEditItemOlo = getIntent().getBooleanExtra("isEditItemOlo", false);
            itemNumberToDelete = getIntent().getIntExtra("itemPositiontoDelete", 0);
            isFromMayWesuggest = getIntent().getBooleanExtra("isFromMayWesuggest", false);
            productMinQuantity = getIntent().getLongExtra(ITEM_MIN_QUANTITY, 0);
            productMaxQuantity = getIntent().getLongExtra(ITEM_MAX_QUANTITY, 0);
            productBasketId = getIntent().getLongExtra(PRODUCT_BASKET_ID, 0);
            oloEditProductId = getIntent().getLongExtra(SELECTED_PRODUCT_ID, 0);
            selectedEditOlOProduct = (BasketProduct) getIntent().getExtras().getSerializable(OLO_SELECTED_EDIT_PRODUCT);
            basketProductOD = (BasketProduct) getIntent().getSerializableExtra("Basket_Item");
            menuDescription = getIntent().getStringExtra(MENU_DESCRIPTION_ARG);
            baseImageUrl = getIntent().getStringExtra(BACKGROUND_IMAGE_URL_ARG);
            itemPrice = getIntent().getStringExtra(ITEM_PRICE);
            menuName = getIntent().getStringExtra(MENU_NAME_ARG);
            maximumPrice = getIntent().getStringExtra(MAXIMUM_PRICE);
            frontEndDescription = getIntent().getStringExtra(FRONT_END_DESCRIPTION);
        }
    }

    private void setAdapterForComboQautity(){
        // Parses the item JSON stored under SELECTED_ITEM by saveSelectedItem. Any failure, such
        // as a missing or malformed value or a null store, is caught and printed, and the list is
        // left without an adapter.
        String modifierResponse = getSelectedItem();
        try {
            modifiers = ModifiersJSON.fromJSON(new JSONObject(modifierResponse));
            if (modifiers != null) {
                // With a cached menu, parsing and fetchComboItem run right away. Without one, the
                // menu request is answered later in getMenuResponse, which calls fetchComboItem
                // from there.
                if(Utils.menuLocalResponse.getOpenDiningMenuItems()!=null )
                {
                    menu = MenuJSON.fromJSON(new JSONObject(Utils.menuLocalResponse.getOpenDiningMenuItems()),"mobile-app");
                    fetchComboItem();
                }
                else{
                    mStore = getStoreObject();
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    // With a card number, a grant is fetched first and CURRENT_API_CALL set to
                    // "get_menu" makes the grant reply request the menu. Without one, the menu is
                    // requested directly with the app key and the store code.
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        CURRENT_API_CALL = "get_menu";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

                    } else {
                        apiService.getMenuTierForRestaurantOD(ApiBase.APP_API_KEY, mStore.getCode());

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Links every combo item of the item slots to the menu product with the same id
     */
    private void fetchComboItem(){
        // Links products by id across four nested loops: categories, their products, item slots
        // and each slot's combo items. Ids are compared ignoring case. For example, a product with
        // odId "ab12" is set on every combo item whose itemId is "AB12", in every slot. If two
        // products share an id, the later one in the menu replaces the earlier one.
        if(menu.getCategories()!=null && menu.getCategories().size()>0){
            for(int i=0;i<menu.getCategories().size();i++){
                List<Product> product =menu.getCategories().get(i).getProducts();
                if(product != null && product.size()>0){
                    for(int j=0;j<product.size();j++){
                        String odId = product.get(j).getOdId();
                        List<ItemSlot> itemSlot = modifiers.getItemSlots();
                        if (itemSlot != null && itemSlot.size()>0 ){
                            for(int k=0;k<itemSlot.size();k++){
                                List<ComboItem> comboItem = itemSlot.get(k).getComboItem();
                                if(comboItem != null && comboItem.size()> 0){
                                    for(int m=0;m<comboItem.size();m++){
                                        String id = comboItem.get(m).getItemId();
                                        if(id.equalsIgnoreCase(odId)){
                                            modifiers.getItemSlots().get(k).getComboItem().get(m).setComboProduct(product.get(j));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The adapter, header and footer are attached only after linking, so each slot row can
        // read its product. updateModifiersDetails does nothing while groupItems is null.
        if(modifiers != null){
            addItemQuantityAdapter = new ComboAddItemQuantityAdapter(this.getApplicationContext(), modifiers.getItemSlots());
            itemQuantityRecyclerView.setAdapter(addItemQuantityAdapter);
            itemQuantityRecyclerView.addHeaderView(headerView);
            itemQuantityRecyclerView.addFooterView(footerView);
            updateModifiersDetails(groupItems);
            itemQuantityRecyclerView.setAdapter(addItemQuantityAdapter);
            // The alcohol notice appears only when the parsed modifiers carry the alcohol flag.
            // Tapping it hides it again in onClick.
            isAlcoholContentIteminOD = modifiers.isAlcoholContent();
            if(isAlcoholContentIteminOD){
                alocoholContentAlertTextView.setVisibility(View.VISIBLE);
            }
        }
    }



    private void updateUi() {
        // This screen always shows only the continue button. The add and buy-now buttons are
        // hidden, although their handlers stay registered.
        updateButtonTextView.setText(getResources().getString(R.string.combo_item_continue_button_label));
        updateButtonTextView.setVisibility(View.VISIBLE);
        buyNowButtonTextView.setVisibility(View.GONE);
        addItemButtonTextView.setVisibility(View.GONE);

        menuName = getIntent().getStringExtra(MENU_NAME_ARG);
        maximumPrice = getIntent().getStringExtra(MAXIMUM_PRICE);
        frontEndDescription = getIntent().getStringExtra(FRONT_END_DESCRIPTION);

        if (!TextUtils.isEmpty(menuName)) {
            slideMenuTitleTextView.setText(menuName);
            AppUtil.setADALabel(slideMenuTitleTextView, menuName);
        }

        // Description and price are filled from the intent only when the open-dining resource flag
        // is true. The price string is parsed as HTML, so any markup in it is rendered.
        if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
            menuDescription = getIntent().getStringExtra(MENU_DESCRIPTION_ARG);
            if (!TextUtils.isEmpty(menuDescription)) {
                descriptionTextView.setVisibility(View.VISIBLE);
                descriptionTextView.setText(menuDescription);
            }
            itemPrice = getIntent().getStringExtra(ITEM_PRICE);

            if (!TextUtils.isEmpty(itemPrice)) {
                priceAndCaloriesTextView.setVisibility(View.VISIBLE);
                if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    priceAndCaloriesTextView.setText(Html.fromHtml(itemPrice));
                } else {
                    priceAndCaloriesTextView.setText(itemPrice);
                }
            } else {
                priceAndCaloriesTextView.setVisibility(View.GONE);
            }
        }

        updateModifiersDetails(groupItems);

        // Takes the header containers out of accessibility traversal and makes the description and
        // price views focusable items, each with its own spoken label.
        detailLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        detailLayout.setFocusable(false);
        detailLayout.clearFocus();
        quantityLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        quantityLayout.clearFocus();
        quantityLayout.setFocusable(false);
        descriptionTextView.requestFocus();
        descriptionTextView.setFocusable(true);
        descriptionTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        AppUtil.setADALabel(descriptionTextView, menuDescription);
        priceAndCaloriesTextView.requestFocus();
        priceAndCaloriesTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        AppUtil.setADALabel(priceAndCaloriesTextView, itemPrice);
        AppUtil.setADALabel(updateButtonTextView, getResources().getString(R.string.combo_item_continue_button_label) + "to" + menuName);

    }


    /**
     * This method will set the dynamic height/width to those views.
     * This method will set the margin to those views.
     */
    private void setDynamicValues() {
        /**
         * Dynamically set the dimensions
         */
        int slideMenuLayoutHeight = (int) (height * 0.0899);
        // Every size is a fraction of the screen, truncated by the int cast. On a 1080 by 1920
        // screen, the title bar is (int)(1920 * 0.0899) = 172 px, the home icon is (int)(1080 *
        // 0.0864) = 93 px square and the menu image is (int)(1920 * 0.306) = 587 px tall.
        int slideMenuHomeImageViewMargin = (int) (width * 0.037);
        int slideMenuHomeImageViewSize = (int) (width * 0.0864);
        int menuImageViewHeight = (int) (height * 0.306);
        int quantityLayoutHeight = (int) (height * 0.074);
        int addItemButtonTextViewHeight = (int) (height * 0.0821);
        int quantityTitleTextViewPadding = (int) (width * 0.037);
        int footerViewTopMargin = (int) (height * 0.018);
        int minusPlusButtonImageViewMargin = (int) (height * 0.012);
        int minusPlusButtonImageViewPadding = (int) (width * 0.05);
        int quantityValueTextViewMargin = (int) (height * 0.016);
        /**
         * Get the layout params of the view and its respective set.
         */
        /**
         * Looking for slideMenuLayout
         */
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout
                .getLayoutParams();
        // Each cast to LinearLayout.LayoutParams requires the view's parent in the layout files to
        // be a LinearLayout. Otherwise the cast throws ClassCastException during onCreate.
        slideMenuLayoutParams.height = slideMenuLayoutHeight;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);
        /**
         * Looking for slideMenuHomeImageView
         */
        LinearLayout.LayoutParams slideMenuHomeImageViewParams = (LinearLayout.LayoutParams) slideMenuHomeImageView
                .getLayoutParams();
        slideMenuHomeImageViewParams.setMargins(slideMenuHomeImageViewMargin, 0, slideMenuHomeImageViewMargin, 0);
        slideMenuHomeImageViewParams.height = slideMenuHomeImageViewSize;
        slideMenuHomeImageViewParams.width = slideMenuHomeImageViewSize;
        slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewParams);
        /**
         * Looking for menuImageView
         */
        LinearLayout.LayoutParams menuImageViewParams = (LinearLayout.LayoutParams) menuImageView
                .getLayoutParams();
        menuImageViewParams.height = menuImageViewHeight;
        menuImageView.setLayoutParams(menuImageViewParams);
        /**
         * Looking for descriptionTextView
         */
        LinearLayout.LayoutParams descriptionTextViewParams = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
        descriptionTextViewParams.setMargins(quantityTitleTextViewPadding, 0, quantityTitleTextViewPadding, 0);
        descriptionTextView.setLayoutParams(descriptionTextViewParams);
        /**
         * Looking for priceAndCaloriesTextView
         */
        LinearLayout.LayoutParams priceAndCaloriesTextViewParams = (LinearLayout.LayoutParams) priceAndCaloriesTextView.getLayoutParams();
        priceAndCaloriesTextViewParams.setMargins(quantityTitleTextViewPadding, minusPlusButtonImageViewMargin, quantityTitleTextViewPadding, minusPlusButtonImageViewMargin);
        priceAndCaloriesTextView.setLayoutParams(priceAndCaloriesTextViewParams);
        /**
         * Looking for itemPriceTextView
         */
        LinearLayout.LayoutParams itemPriceTextViewParams = (LinearLayout.LayoutParams) itemPriceTextView.getLayoutParams();
        // Integer division halves the vertical margin. For example, (int)(1920 * 0.012) = 23 gives
        // 11 px above and below the price.
        itemPriceTextViewParams.setMargins(quantityTitleTextViewPadding, minusPlusButtonImageViewMargin / 2,
                quantityTitleTextViewPadding, minusPlusButtonImageViewMargin / 2);
        itemPriceTextView.setLayoutParams(itemPriceTextViewParams);
        /**
         * Looking for itemHintTextView
         */
        LinearLayout.LayoutParams itemHintTextViewParams = (LinearLayout.LayoutParams) itemHintTextView.getLayoutParams();
        itemHintTextViewParams.setMargins(quantityTitleTextViewPadding, minusPlusButtonImageViewMargin, quantityTitleTextViewPadding, minusPlusButtonImageViewMargin);
        itemHintTextView.setLayoutParams(itemHintTextViewParams);
        /**
         * Looking for quantityLayout
         */
        LinearLayout.LayoutParams quantityLayoutParams = (LinearLayout.LayoutParams) quantityLayout
                .getLayoutParams();
        quantityLayoutParams.height = quantityLayoutHeight;
        quantityLayout.setLayoutParams(quantityLayoutParams);
        /**
         * Looking for quantityTitleTextView
         */
        LinearLayout.LayoutParams quantityTitleTextViewParams = (LinearLayout.LayoutParams) quantityTitleTextView
                .getLayoutParams();
        quantityTitleTextViewParams.setMargins(quantityTitleTextViewPadding, 0, 0, 0);
        quantityTitleTextView.setLayoutParams(quantityTitleTextViewParams);
        /**
         * Looking for minusButtonImageView
         */
        LinearLayout.LayoutParams minusButtonImageViewParams = (LinearLayout.LayoutParams) minusButtonImageView
                .getLayoutParams();
        minusButtonImageViewParams.setMargins(minusPlusButtonImageViewPadding, minusPlusButtonImageViewMargin,
                minusPlusButtonImageViewPadding, minusPlusButtonImageViewMargin);
        // The minus and plus icons reuse the home icon size, so all three are the same square.
        minusButtonImageViewParams.height = slideMenuHomeImageViewSize;
        minusButtonImageViewParams.width = slideMenuHomeImageViewSize;
        minusButtonImageView.setLayoutParams(minusButtonImageViewParams);
        /**
         * Looking for quantityValueTextView
         */
        LinearLayout.LayoutParams quantityValueTextViewParams = (LinearLayout.LayoutParams) quantityValueTextView
                .getLayoutParams();
        quantityValueTextViewParams.setMargins(0, quantityValueTextViewMargin,
                minusPlusButtonImageViewPadding, quantityValueTextViewMargin);
        quantityValueTextView.setLayoutParams(quantityValueTextViewParams);
        /**
         * Looking for plusButtonImageView
         */
        LinearLayout.LayoutParams plusButtonImageViewParams = (LinearLayout.LayoutParams) plusButtonImageView
                .getLayoutParams();
        plusButtonImageViewParams.setMargins(0,
                minusPlusButtonImageViewMargin, 0, minusPlusButtonImageViewMargin);
        plusButtonImageViewParams.height = slideMenuHomeImageViewSize;
        plusButtonImageViewParams.width = slideMenuHomeImageViewSize;
        plusButtonImageView.setLayoutParams(plusButtonImageViewParams);
        /**
         * Looking for headerTitleTextView
         */
        LinearLayout.LayoutParams headerTitleTextViewParams = (LinearLayout.LayoutParams) headerTitleTextView.getLayoutParams();
        headerTitleTextViewParams.setMargins(quantityTitleTextViewPadding, footerViewTopMargin, 0, 0);
        headerTitleTextView.setLayoutParams(headerTitleTextViewParams);
        /**
         * Looking for recipientNameEditText
         */
        LinearLayout.LayoutParams recipientNameEditTextParams = (LinearLayout.LayoutParams) recipientNameEditText
                .getLayoutParams();
        recipientNameEditTextParams.setMargins(quantityTitleTextViewPadding,
                footerViewTopMargin, quantityTitleTextViewPadding, 0);
        recipientNameEditText.setLayoutParams(recipientNameEditTextParams);
        /**
         * Looking for specialInstructionTitleTextView
         */
        LinearLayout.LayoutParams specialInstructionTitleTextViewParams = (LinearLayout.LayoutParams) specialInstructionTitleTextView.getLayoutParams();
        specialInstructionTitleTextViewParams.setMargins(quantityTitleTextViewPadding, footerViewTopMargin, 0, 0);
        specialInstructionTitleTextView.setLayoutParams(specialInstructionTitleTextViewParams);
        /**
         * Looking for specialInstructionEditText
         */
        LinearLayout.LayoutParams specialInstructionEditTextParams = (LinearLayout.LayoutParams) specialInstructionEditText
                .getLayoutParams();
        specialInstructionEditTextParams.setMargins(quantityTitleTextViewPadding,
                footerViewTopMargin, quantityTitleTextViewPadding, footerViewTopMargin);
        specialInstructionEditText.setLayoutParams(specialInstructionEditTextParams);
        /**
         * Looking for addItemButtonTextView
         */
        LinearLayout.LayoutParams addItemButtonTextViewParams = (LinearLayout.LayoutParams) addItemButtonTextView
                .getLayoutParams();
        addItemButtonTextViewParams.height = addItemButtonTextViewHeight;
        addItemButtonTextView.setLayoutParams(addItemButtonTextViewParams);
        /**
         * Looking for buyNowButtonTextView
         */
        LinearLayout.LayoutParams buyNowButtonTextViewParams = (LinearLayout.LayoutParams) buyNowButtonTextView
                .getLayoutParams();
        buyNowButtonTextViewParams.height = addItemButtonTextViewHeight;
        buyNowButtonTextView.setLayoutParams(buyNowButtonTextViewParams);
        /**
         * Looking for updateButtonTextView
         */
        LinearLayout.LayoutParams updateButtonTextViewParams = (LinearLayout.LayoutParams) updateButtonTextView
                .getLayoutParams();
        updateButtonTextViewParams.height = addItemButtonTextViewHeight;
        updateButtonTextView.setLayoutParams(updateButtonTextViewParams);
        /**
         * Looking for addToOrderButton
         */
        LinearLayout.LayoutParams addToOrderButtonParams = (LinearLayout.LayoutParams) addToOrderButton
                .getLayoutParams();
        addToOrderButtonParams.height = addItemButtonTextViewHeight;
        addToOrderButton.setLayoutParams(addToOrderButtonParams);
        /**
         * Looking for orderNowButton
         */
        LinearLayout.LayoutParams orderNowButtonParams = (LinearLayout.LayoutParams) orderNowButton
                .getLayoutParams();
        orderNowButtonParams.height = addItemButtonTextViewHeight;
        orderNowButton.setLayoutParams(orderNowButtonParams);


        // Both quantity buttons are hidden after layout, so the count shown stays as it was set
        // unless another path shows them again.
        minusButtonImageView.setVisibility(View.GONE);
        plusButtonImageView.setVisibility(View.GONE);
    }

    private void setOnClickListeners() {
        // Every registered view goes to onClick, which dispatches on the view id.
        slideMenuImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        minusButtonImageView.setOnClickListener(this);
        plusButtonImageView.setOnClickListener(this);
        addItemButtonTextView.setOnClickListener(this);
        buyNowButtonTextView.setOnClickListener(this);
        updateButtonTextView.setOnClickListener(this);
        addToOrderButton.setOnClickListener(this);
        orderNowButton.setOnClickListener(this);
        alocoholContentAlertTextView.setOnClickListener(this);
    }





    /**
     * This is an interface method which handles the button click
     */
    @Override
    public void onClick(View view) {
        // One handler for every button. Each branch is chosen by view id, and only the first
        // matching id runs.
        int viewId = view.getId();
        if (viewId == R.id.slideMenuImageView) {
            // Event handler for slideMenuImageView onClick event
            onBackPressed();
        } else if (viewId == R.id.slideMenuCartImageView) {
            // The cart icon has no action on this screen
        } else if (viewId == R.id.slideMenuHomeImageView) {
            // Event handler for slideMenuHomeImageView onClick event
            Utils.showHomeScreen(this);
        } else if (viewId == R.id.minusButtonImageView) {
            // Event handler for minusButtonImageView onClick event
            if (isOloEnabled) {
                // The lower bound is the product minimum when it is positive, otherwise the
                // resource minimum. The count is parsed from the text view, so that text must hold
                // an integer. For example, with no product minimum, a resource minimum of 1 and a
                // count of 3, the count becomes 2. At 1 nothing changes.
                quantityValue = Integer.parseInt(quantityValueTextView.getText().toString());
                /**
                 * The configured minimum is used when the product has no minimum quantity.
                 */
                if (quantityValue > (productMinQuantity > 0 ? productMinQuantity : minQuantityValue)) {
                    Log.e("String", "" + quantityValue);
                    // The step is minQuantityValue, so with a resource minimum of 2 the count
                    // moves in steps of 2.
                    int newQuantity = quantityValue - minQuantityValue;
                    quantityValueTextView.setText(String.valueOf(newQuantity));
                }
            } else {
                quantityValue = Integer.parseInt(quantityValueTextView.getText().toString());
                // Without isOloEnabled, only the resource minimum applies, and reaching it shows a
                // toast instead of changing the count.
                if (quantityValue > minQuantityValue) {
                    Log.e("String", "" + quantityValue);
                    int newQuantity = quantityValue - minQuantityValue;
                    quantityValueTextView.setText(Integer.toString(newQuantity));
                    quantityValueTextView.requestFocus();
                    quantityValueTextView.setFocusable(true);
                    AppUtil.setADALabel(quantityValueTextView,
                            getResources().getString(R.string.add_quantity_combo_selectedquantity_ada) + String.valueOf(newQuantity));
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.combo_minimum_one_quantity_toast),
                            Toast.LENGTH_SHORT).show();
                }
            }
            // The shown count is saved even when it did not change.
            saveQuantity(quantityValueTextView.getText().toString());
            // For a "group quantity" input type, every sub-item quantity is reset to zero and the
            // extras adapter is redrawn. Otherwise the selection list is restored from the
            // matching snapshot and the selection flag is cleared, so a quantity change asks the
            // user to choose again.
            if(groupItems != null && groupItems.getSelectionGroups().size() > 0 && groupItems.getSelectionGroups().get(0).getInputType().equalsIgnoreCase("group quantity")){
                setDefaultValueForQuantity();
                cateringModifiersExtrasAdapter.notifyDataSetChanged();
            }else {
                if (groupItems != null && groupItems.getItems().size() > 0) {
                    if (isEditItem) {
                        iseditItemQuantityUpdated = true;
                        cateringModifiersSelectionListAdapter.replaceItems(oldGroupItems.getItems());
                        cateringModifiersSelectionListAdapter.notifyDataSetChanged();
                    } else {
                        cateringModifiersSelectionListAdapter.replaceItems(oldGroupItemsQuantity.getItems());
                        cateringModifiersSelectionListAdapter.notifyDataSetChanged();
                    }
                    isModifierItemSelected = false;

                }
            }
        } else if (viewId == R.id.plusButtonImageView) {
            // Event handler for plusButtonImageView onClick event
            if (isOloEnabled) {
                // Mirrors the minus branch. The upper bound is the product maximum when it is
                // positive, otherwise the resource maximum. For example, with no product maximum,
                // a resource maximum of 10 and a count of 9, a step of 1 gives 10, and at 10
                // nothing changes.
                quantityValue = Integer.parseInt(quantityValueTextView.getText().toString());
                /**
                 * The configured maximum is used when the product has no maximum quantity.
                 */
                if (quantityValue < (productMaxQuantity > 0 ? productMaxQuantity : maxQuantityValue)) {
                    Log.e("String", "" + quantityValue);
                    int newQuantity = quantityValue + minQuantityValue;
                    quantityValueTextView.setText(String.valueOf(newQuantity));
                }
            } else {
                quantityValue = Integer.parseInt(quantityValueTextView.getText().toString());
                if (quantityValue < maxQuantityValue) {
                    Log.e("String", "" + quantityValue);
                    int newQuantity = quantityValue + minQuantityValue;
                    quantityValueTextView.setText(Integer.toString(newQuantity));
                    quantityValueTextView.requestFocus();
                    quantityValueTextView.setFocusable(true);
                    AppUtil.setADALabel(quantityValueTextView,
                            getResources().getString(R.string.add_quantity_combo_selectedquantity_ada) + String.valueOf(newQuantity));
                } else {
                    // At the resource maximum, the same count is written back, its spoken label is
                    // refreshed and a toast shows the limit.
                    Log.e("String", "" + quantityValue);
                    quantityValueTextView.setText(Integer.toString(quantityValue));
                    quantityValueTextView.requestFocus();
                    quantityValueTextView.setFocusable(true);
                    quantityValueTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    AppUtil.setADALabel(quantityValueTextView,
                            getResources().getString(R.string.add_quantity_combo_selectedquantity_ada) + Integer.toString(quantityValue));
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(R.string.combo_maximum) + maxQuantityValue + getResources().getString(R.string.combo_maximum_quantity_limit),
                            Toast.LENGTH_SHORT).show();
                }
            }
            saveQuantity(quantityValueTextView.getText().toString());
            if(groupItems != null && groupItems.getSelectionGroups().size() > 0 && groupItems.getSelectionGroups().get(0).getInputType().equalsIgnoreCase("group quantity")){
                setDefaultValueForQuantity();
                cateringModifiersExtrasAdapter.getItemQuantity();
                cateringModifiersExtrasAdapter.notifyDataSetChanged();
            }else {
                if (groupItems != null && groupItems.getItems().size() > 0) {
                    if (isEditItem) {
                        iseditItemQuantityUpdated = true;
                        cateringModifiersSelectionListAdapter.replaceItems(oldGroupItems.getItems());
                        cateringModifiersSelectionListAdapter.notifyDataSetChanged();
                    } else {
                        cateringModifiersSelectionListAdapter.replaceItems(oldGroupItemsQuantity.getItems());
                        cateringModifiersSelectionListAdapter.notifyDataSetChanged();
                    }
                    isModifierItemSelected = false;

                }
            }
        } else if (viewId == R.id.updateButtonTextView) {
            // Event handler for updateButtonTextView onClick event
            if (isOpenDiningEnabled) {
                callModifierActivity(ComboItemCustomizationActivity.class, COMBO_ENABLE);
            } else if (isMMProviderEnabled) {
                isShowBasketScreen = viewId == R.id.updateButtonTextView;
                // Shown only when the selection list adapter exists and no modifier choice has
                // come back yet. With only the extras adapter set, or once a choice is marked, no
                // dialog appears. The same test guards the other order buttons below.
                if (cateringModifiersSelectionListAdapter != null || cateringModifiersExtrasAdapter != null ||
                        isModifierItemSelected) {
                    if (!isModifierItemSelected) {
                        if (cateringModifiersSelectionListAdapter != null) {
                            Utils.showValidSelectionDialog(this, getResources().getString(R.string.combo_minimum_one_option_text));
                        }
                    }
                }
            }
        } else if (viewId == R.id.buyNowButtonTextView || viewId == R.id.addItemButtonTextView) {
            // Sends an analytics event whose category depends on which button was tapped.
            if (viewId == R.id.buyNowButtonTextView) {
                setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.buy_now_action), buyNowButtonTextView.getText().toString());
            } else {
                setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.add_to_basket_action), buyNowButtonTextView.getText().toString());
            }
            // Without a network, only the alert is shown and nothing is saved to preferences.
            if (Utils.isNetworkAvailable(this)) {
                // Provider choice follows a fixed order: isOloEnabled, then the open-dining
                // resource, then isMMProviderEnabled. Only the first one that is true runs.
                if (isOloEnabled) {
                    saveQuantity(quantityValueTextView.getText().toString());
                    saveRecipient(getRecipientNameEditText());
                    saveSpecialInstruction(getSpecialInstructionEditText());
                    isShowBasketScreen = viewId == R.id.buyNowButtonTextView;

                    Log.d(TAG, " Is valid for all fields: " + false);
                } else if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {

                    saveQuantity(quantityValueTextView.getText().toString());
                    saveSpecialInstruction(getSpecialInstructionEditText());
                    isShowBasketScreen = viewId == R.id.buyNowButtonTextView;

                    // The indicator is shown before the request, and onResponse or onError
                    // dismisses it. A grant is fetched first when a card number is present, and
                    // CURRENT_API_CALL makes the grant reply send the add request.
                    createProgressDialog();
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        CURRENT_API_CALL = "add_item_to_existing_order_open_dining_tag";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

                    } else {
                        apiService.addItemToExistingOpenDiningOrder(odOrderItems, getBasketId());

                    }
                } else if (isMMProviderEnabled) {
                    // Switches the current provider to MM before checking the selection, so a
                    // later addProductResponse takes its MM path.
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                    saveQuantity(quantityValueTextView.getText().toString());
                    isShowBasketScreen = viewId == R.id.buyNowButtonTextView;
                    Log.d(TAG, " isShowBasketScreen: B" + isShowBasketScreen);
                    if (cateringModifiersSelectionListAdapter != null || cateringModifiersExtrasAdapter != null ||
                            isModifierItemSelected) {
                        if (!isModifierItemSelected) {
                            if (cateringModifiersSelectionListAdapter != null) {
                                Utils.showValidSelectionDialog(this, getResources().getString(R.string.combo_minimum_one_option_text));
                            }
                        }
                    }
                }

            } else {
                Utils.showInternetConnectionAlertMsg(this);
            }
        } else if (viewId == R.id.addToOrderButton) {
            // False makes a successful add only finish this screen. true (the order-now branch
            // below) also opens PlaceOrderActivity.
            isOrderNowClickedInMayWeSuggestFlow = false;
            if (cateringModifiersSelectionListAdapter != null || cateringModifiersExtrasAdapter != null ||
                    isModifierItemSelected) {
                if (!isModifierItemSelected) {
                    if (cateringModifiersSelectionListAdapter != null) {
                        Utils.showValidSelectionDialog(this, getResources().getString(R.string.combo_minimum_one_option_text));
                    }
                }
            }
        } else if (viewId == R.id.alocoholContentAlertTextView) {
            // The notice is hidden before the dialog opens, so it does not show again on this
            // screen.
            alocoholContentAlertTextView.setVisibility(View.GONE);
            Utils.showAlcoholContentdialog(this);
        } else if (viewId == R.id.orderNowButton) {
            isOrderNowClickedInMayWeSuggestFlow = true;
            if (cateringModifiersSelectionListAdapter != null || cateringModifiersExtrasAdapter != null ||
                    isModifierItemSelected) {
                if (!isModifierItemSelected) {
                    if (cateringModifiersSelectionListAdapter != null) {
                        Utils.showValidSelectionDialog(this, getResources().getString(R.string.combo_minimum_one_option_text));
                    }
                }
            }
        } else {
            // Any other view switches to the MM provider
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
            // Clears the buy-now choice for any other view.
            isShowBasketScreen = false;
        }
    }

    private void callModifierActivity(Class<ComboItemCustomizationActivity> callActivity, String isCombo) {
        // Passes the current product data to the next screen. COMBO_ENABLE carries its own key
        // name as the value.
        Intent intent = new Intent(this, callActivity);
        intent.putExtra(BACKGROUND_IMAGE_URL_ARG, baseImageUrl);
        intent.putExtra(MENU_NAME_ARG, menuName);
        intent.putExtra(MENU_DESCRIPTION_ARG, menuDescription);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(ITEM_PRICE, itemPrice);
        intent.putExtra(ITEM_MIN_QUANTITY, productMinQuantity);
        intent.putExtra(ITEM_MAX_QUANTITY, productMaxQuantity);
        intent.putExtra(COMBO_ENABLE, isCombo);
        Gson gson = new Gson();
        // The store is also saved as JSON under STORE_ARG, the key setInitializeViews reads. A
        // null store is written by Gson as "null", and parsing that back gives null again.
        myPref.setStringValue(STORE_ARG, gson.toJson(store));
        // The indicator is dismissed before leaving, so it does not stay over the next screen.
        dismissProgressDialog();
        startActivity(intent);
    }

    public void setEventTracking(String category, String action) {
        // Replaces a null category with "clicked" and a null action with "label" before handing
        // both to the analytics helper.
        AppUtil.setGoogleAnalyticsEventTracking(this, 3, category == null ? "clicked"
                : category, action == null ? "label" : action);
    }

    public void setUIHandler(Handler uiHandler) {
        // Lets a caller supply the Handler that receives the message codes above.
        this.uiHandler = uiHandler;
    }

    /**
     * This method will update the background image with drawable background
     */
    public void updateBackgroundImage(String backgroundImageURl) {
        // The background is cleared first. With a non-empty URL, the frame turns white and the
        // image loads with the add_item_image placeholder. With a null or empty URL, the
        // background stays cleared and the image view is left as it was.
        menuImageBackgroundLinearLayout.setBackground(null);
        if (!TextUtils.isEmpty(backgroundImageURl)) {
            menuImageBackgroundLinearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            Utils.loadImage(this, backgroundImageURl, menuImageView, R.drawable.add_item_image);
        }
    }

    /**
     * This method will change the background image
     */
    public void changeBackgroundImage(String backgroundImageURl) {
        // Runs the same steps as updateBackgroundImage.
        menuImageBackgroundLinearLayout.setBackground(null);
        if (!TextUtils.isEmpty(backgroundImageURl)) {
            menuImageBackgroundLinearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            Utils.loadImage(this, backgroundImageURl, menuImageView, R.drawable.add_item_image);
        }
    }
    private void changeFontType() {
        // The title stretch and the font groups are applied by role: headlines, bold sub-headlines
        // and regular sub-headlines.
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(LETTER_SPACING);
        }
        /**
         * For converting view font type to tab font type
         */
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, buyNowButtonTextView, addItemButtonTextView,
                updateButtonTextView, addToOrderButton, orderNowButton);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, quantityTitleTextView, quantityValueTextView,
                headerTitleTextView, specialInstructionTitleTextView, itemPriceTextView);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, descriptionTextView, recipientNameEditText,
                specialInstructionEditText, priceAndCaloriesTextView, itemHintTextView, alocoholContentAlertTextView);
        // When isOloEnabled is true, the description and price use the secondary and low-contrast
        // colours.
        if (isOloEnabled) {
            descriptionTextView.setTextColor(getResources().getColor(R.color.secondary_color));
            priceAndCaloriesTextView.setTextColor(getResources().getColor(R.color.low_contrast_color));
        }
    }

    private void updatedMenuVisibility() {
        // The back icon is hidden, so only the system back leaves this screen, and the order
        // progress bar is marked at the "Menu" step.
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        Utils.showOrderProgressBar(this, layoutOrderProgressBar, "Menu");
    }

    private void clearView() {
        if (menuImageView != null) {
            menuImageView.setBackground(null);
            menuImageView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so the header redraw here sees any
        // groupItems that a returning choice just rebuilt.
        isScreenMinimized = false;
        updateModifiersDetails(groupItems);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops createProgressDialog from showing dialogs while the screen is hidden.
        isScreenMinimized = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public <T> void onResponse(T object, String apiTag) {
        // Token responses carry credentials and are not logged
        if (!"get_refresh_token_tag".equals(apiTag) && !"get_auth_grant_tag".equals(apiTag)) {
            Log.e("Jalvivio", " Response: " + object.toString());
        }
        switch (apiTag) {
            case "get_refresh_token_tag":
                try {
                    // A refreshed token is followed by a new grant request, so the chain runs
                    // refresh, then grant, then the pending request.
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(object.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

                break;
            case "get_auth_grant_tag":

                // A grant that succeeds resets the retry allowance and stores the grant under
                // "saveODAccessToken" in preferences.
                isGrantRetried = false;
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    myPref.setStringValue("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sends the pending request named by CURRENT_API_CALL. If the name matches no
                // branch, nothing further is sent.
                if (CURRENT_API_CALL.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag")) {
                    apiService.addItemToExistingOpenDiningOrder(odOrderItems, getBasketId());
                } else if (CURRENT_API_CALL.equalsIgnoreCase("post_orders_list_tag")) {
                    apiService.makeBasketListRequestOD(getBasketId());
                } else if (CURRENT_API_CALL.equalsIgnoreCase("put_update_basket_item_open_dining_tag")) {
                    apiService.makeUpdateBasketRequestOpenDiningOrder(odOrderItems, getBasketId(), myPref.getStringValue("OrderItemID"));

                } else if (CURRENT_API_CALL.equalsIgnoreCase("post_orders_list_tag")) {
                    apiService.makeBasketListRequestOD(getBasketId());
                } else if (CURRENT_API_CALL.equalsIgnoreCase("get_menu")) {
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    apiService.getMenuTierForRestaurantOD(ApiBase.APP_API_KEY, mStore.getCode());
                }
                break;

            case "get_modifiers":
                // Most cases dismiss the indicator before parsing. "get_menu" leaves that to
                // getMenuResponse, which dismisses at its end.
                dismissProgressDialog();
                getModifiersResponse(object.toString(), false);
                break;
            case "add_product_to_basket_tag":
                dismissProgressDialog();
                isAddItemServiceRunning = false;
                addProductResponse(object.toString(), false);
                break;
            case "post_create_basket_tag":
                dismissProgressDialog();
                // A new basket is followed by an add-product request in createBasketResponse,
                // which uses jsonObjectOLO.
                createBasketResponse(object, getLastStoreID());
                break;

            case "add_item_to_existing_order_open_dining_tag":
                dismissProgressDialog();
                addProductResponse(object.toString(), false);
                break;
            case "post_orders_list_tag":
                // The order list reply is parsed before the indicator is dismissed.
                getOrderDetailListResponse(object.toString(), false);
                dismissProgressDialog();
                break;
            case "put_update_basket_item_open_dining_tag":
                Log.d("update response", object.toString());
                dismissProgressDialog();
                addProductResponse(object.toString(), false);
                break;
            case "edit_product_to_basket_tag":
                Log.d("update response", object.toString());
                dismissProgressDialog();
                isAddItemServiceRunning = false;
                addProductResponse(object.toString(), false);
                break;
            case "get_menu":
                getMenuResponse(object.toString(), false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Object object, String apiTag) {
        // The indicator is dismissed for every error before the tag is checked, so the extra
        // dismiss calls below do nothing.
        Log.d("Jalvivio", " The error message: " + object.toString());
        dismissProgressDialog();
        if (apiTag.equalsIgnoreCase("get_refresh_token_tag")) {
            isGrantRetried = false;
            Utils.showServiceErrorMessage(this, object);

        } else if (apiTag.equalsIgnoreCase("get_auth_grant_tag")) {
            // The first grant failure asks for a guest token using the stored refresh token. If
            // that succeeds, the refresh case in onResponse asks for the grant again. A second
            // failure only resets the flag, so retries stop there.
            if (!isGrantRetried) {
                isGrantRetried = true;
                apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"),
                        AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
            } else {
                isGrantRetried = false;
            }
        } else if (apiTag.equalsIgnoreCase("add_product_to_basket_tag")
                || apiTag.equalsIgnoreCase("delete_basket_item_tag")) {
            // Clears the running flag so another add can start.
            isAddItemServiceRunning = false;
            Utils.showServiceErrorMessage(this, object);

        } else if (apiTag.equalsIgnoreCase("post_create_basket_tag")) {
            Utils.showServiceErrorMessage(this, object);
            dismissProgressDialog();
        } else if (apiTag.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag")) {
            Utils.showServiceErrorMessage(this, object);
        } else if (apiTag.equalsIgnoreCase("post_orders_list_tag")) {
            Utils.showServiceErrorMessage(this, object);
        } else if (apiTag.equalsIgnoreCase("put_update_basket_item_open_dining_tag")) {
            Utils.showServiceErrorMessage(this, object);
            dismissProgressDialog();
        } else if (apiTag.equalsIgnoreCase("edit_product_to_basket_tag")) {
            Utils.showServiceErrorMessage(this, object);
            dismissProgressDialog();
        } else if (apiTag.equalsIgnoreCase("get_menu")) {
            // A menu error body is passed on with isError true, so no combo linking happens.
            getMenuResponse(object.toString(), true);
        }
    }

    private void getMenuResponse(String response, boolean isError) {

        // On success, the raw reply is saved under "menu_response". The parsed menu is cached per
        // store code under "ODMenuItems" only when it has at least one category.
        if (isError == false) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    myPref.setStringValue("menu_response",response);
                    menu = MenuJSON.fromJSON(new JSONObject(response),"mobile-app");
                    if (menu != null && menu.getCategories() != null && menu.getCategories().size() > 0) {
                        Utils.saveMenuResponse(mStore.getCode(), "ODMenuItems", response);
                    }
                    // fetchComboItem runs even for a menu with no categories. Then no combo items
                    // are linked, but the adapter is still attached.
                    fetchComboItem();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The error body is parsed into menu, but fetchComboItem is not called, so the list
            // stays empty. An empty body only shows a toast.
            if(response!=null&& response.length()>0 )
            {
                try {
                    JSONObject object = new JSONObject(response);
                    object.optString("message");
                    menu = MenuJSON.fromJSON(object,"mobile-app");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
        // Dismissed on every path, including a parse failure.
        dismissProgressDialog();
    }

    private void createBasketResponse(Object createBasketResponse, String storeId) {
        // Resets the first-time flag and the stored product count, replaces the stored basket id,
        // then adds the pending product to the new basket. If the reply has an empty id, the old
        // id is still cleared, and the add request is sent with an empty basket id.
        dismissProgressDialog();
        String getReponse = createBasketResponse.toString();
        try {
            JSONObject jsonObject = new JSONObject(getReponse);
            CreateBasket createBasket = CreateBasketJSON.fromJSON(jsonObject);
            Utils.saveIsFirstTimeBasketScreen(true);
            Utils.clearBasketProductListCount(this);
            if (isBasketIdAvailable()) {
                clearBasketId();
            }
            if (!TextUtils.isEmpty(createBasket.getId())) {
                saveBasketID(createBasket.getId());
            }
            createProgressDialog();
            apiService.makeAddProductToBasket(getBasketId(), jsonObjectOLO);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param basketID This method will store the basket id to preference
     */
    public void saveBasketID(String basketID) {
        // clearBasketId stores an empty string, which isBasketIdAvailable treats as no basket.
        myPref.setStringValue(BASKET_ID, basketID);
    }

    public void clearBasketId() {
        saveBasketID("");
    }

    private void getModifiersResponse(String response, boolean isError) {
        // The parsed Modifiers is a local that hides the field, so the modifiers used by
        // fetchComboItem do not change. optionList is replaced only when the reply has at least
        // one option group, so an empty reply keeps the old options.
        dismissProgressDialog();
        if (isError == false) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("Result", response);
                    Modifiers modifiers = ModifiersJSON.fromJSON(jsonObject);
                    if (modifiers.getOptionGroup().size() > 0) {
                        optionList.clear();
                        optionList.addAll(modifiers.getOptionGroup());
                        addItemQuantityAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();
        }

    }

    private void addProductResponse(String response, boolean isError) {
        // When isOloEnabled is true, a reply whose "errors" array has entries shows the first
        // error and stops. A reply that is not JSON is printed and falls through to the parse
        // below.
        dismissProgressDialog();
        if (isOloEnabled) {
            try {
                JSONObject errorObject = new JSONObject(response);
                JSONArray errorArray = errorObject.optJSONArray("errors");
                if (errorArray != null && errorArray.length() > 0) {
                    if (errorArray.length() > 0) {
                        Utils.showServiceErrorMessage(this, errorArray.optJSONObject(0));
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (isError == false) {
            if (!TextUtils.isEmpty(response)) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ApiProvider.getInstance();
                    // Handled by current provider. MM stores the basket reply and id, marks that
                    // more can be added and moves cateringItemRequest into preferences, then
                    // clears the field. OPENDINING refreshes the order list unless buy-now was
                    // chosen. Any other provider continues below.
                    if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
                        CreateBasket createBasket = CreateBasketJSON.fromJSON(jsonObject);
                        Utils.saveMmCreateBasketResponse(this, createBasket);
                        myPref.setStringValue(BASKET_ID, createBasket.getId());
                        myPref.setBooleanValue("catering_add_more_clicked", true);
                        myPref.setStringValue("catering_item_request", this.cateringItemRequest);
                        this.cateringItemRequest = "";
                    } else {
                        ApiProvider.getInstance();
                        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
                            if (!isShowBasketScreen) {
                                orderDetailListRequestOD();
                            } else {
                                showBasketScreen();
                            }

                        } else {
                            // In the suggestion flow, order-now finishes the suggestion screen and
                            // this one and opens PlaceOrderActivity. Add-to-order only finishes
                            // this screen.
                            if (isFromMayWesuggest) {
                                if (isOrderNowClickedInMayWeSuggestFlow) {
                                    MayWeSuggestActivity.getContext().finish();
                                    Intent intent = new Intent(this, PlaceOrderActivity.class);
                                    intent.putExtra(STORE_ARG, store);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    finish();
                                }
                            } else {
                                // Requires a "basket" object in the reply. A new item added with
                                // the add button only updates the stored product count, for
                                // example by 2 when the count reads 2. Buy-now or any edit opens
                                // the basket screen.
                                JSONObject mainObject = jsonObject.optJSONObject("basket");
                                if (mainObject != null) {
                                    CreateBasket basket = CreateBasketJSON.fromJSON(mainObject);
                                    if (!isEditItem && !isEditItemOlo) {
                                        if (!isShowBasketScreen) {
                                            Utils.saveBasketProductListCount(this, getQuantityValue());
                                        } else {
                                            showBasketScreen();
                                        }
                                    } else {
                                        showBasketScreen();
                                    }
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            Log.d("OLORESULT", response);
            Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();
        }

    }

    private void orderDetailListRequestOD() {
        // Uses the same grant-or-direct pattern as the add request, with "post_orders_list_tag" as
        // the pending call. Offline, only the alert is shown.
        if (Utils.isNetworkAvailable(this)) {
            createProgressDialog();
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                CURRENT_API_CALL = "post_orders_list_tag";
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

            } else {
                apiService.makeBasketListRequestOD(getBasketId());

            }

        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    private void getOrderDetailListResponse(String response, boolean isError) {
        // The reply is checked only by parsing it as JSON. The stored basket product count is then
        // set from the shown quantity, for example 3 when the count text reads "3".
        dismissProgressDialog();
        if (isError == false) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    Utils.saveBasketProductListCount(this, getQuantityValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();
        }

    }

    private void showBasketScreen() {
        // Passes the last store id from preferences, the store and a flag naming this screen as
        // the caller. Finishing means back from the basket does not return here.
        Intent basketIntent = new Intent(this, BasketActivity.class);
        basketIntent.putExtra(MM_STORE_ID, getLastStoreID());
        basketIntent.putExtra("store", store);
        basketIntent.putExtra("IsItemQuantityScreen", true);
        startActivity(basketIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                int optionsGroupPosition = data.getIntExtra("OptionsGroupPosition", 0);
                int optionsGroupChildPosition = data.getIntExtra("OptionsGroupChildPosition", 0);
                boolean anyItemSelected = data.getBooleanExtra("AnyItemSelected", false);
                List<?> optionsGroup = (List<?>) data.getSerializableExtra("OptionsGroup");
            }
        } else if (requestCode == 16) {
            // A returned choice marks a modifier as selected, resets the top-level sub-item
            // quantities and rebuilds groupItems as a copy of the oldGroupItems snapshot before
            // the choice is merged in.
            if (resultCode == RESULT_OK) {
                isModifierItemSelected = true;
                modifiersSelectionPosition = data.getIntExtra("ChildPositionArg", 0);
                GroupItems selectedGroupItems = (GroupItems) data.getSerializableExtra("selection_group_items");
                if (cateringModifiersSelectionListAdapter != null) {
                    setDefaultValueForAllQuantity();
                    if (oldGroupItems != null) {
                        groupItems = new GroupItems(oldGroupItems);
                    }
                    // Put the returned group item in place of the one with the same id
                    int index = 0;
                    // The returned group replaces the item with the same id, compared ignoring
                    // case, at the same place in the list. For example, items [A, B, C] with a
                    // returned B2 whose id equals B's give [A, B2, C]. A returned D with no match
                    // leaves index at 3, so the list becomes [A, B, C, D].
                    List<GroupItems> items = groupItems.getItems();
                    Iterator<GroupItems> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getId().equalsIgnoreCase(selectedGroupItems.getId())) {
                            iterator.remove();
                            break;
                        }
                        index++;
                    }
                    items.add(index, selectedGroupItems);
                    // The adapter receives the whole updated list for the child position taken
                    // from the result.
                    cateringModifiersSelectionListAdapter.updateSpecifyItem(modifiersSelectionPosition,
                            groupItems.getItems());
                }
            } else if (resultCode == RESULT_CANCELED) {
                // On cancel while editing, the adapter restores the old position. For a new item,
                // the selection flag is cleared so the order buttons ask for a choice again.
                if (isEditItem) {
                    if (cateringModifiersSelectionListAdapter != null) {
                        cateringModifiersSelectionListAdapter.updateSpecifyItem(modifiersSelectionOldPosition);
                    }
                } else {
                    isModifierItemSelected = false;
                    cateringModifiersSelectionListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private OptionGroup getModifierSize() {
        // Returns the first group whose description equals "Size", ignoring case, or null when
        // there is none.
        for (OptionGroup group : updatedOptionList) {
            if (group.getDescription().equalsIgnoreCase("Size")) {
                return group;
            }
        }
        return null;
    }

    private Option findSelectedModiferSizeOption() {
        // Returns the first option in the size group whose checked text equals "true" ignoring
        // case, so "TRUE" also matches. Returns null when there is no size group or no checked
        // option.
        OptionGroup modifierSize = getModifierSize();
        if (modifierSize != null && modifierSize.getOptions() != null) {
            for (Option option : modifierSize.getOptions()) {
                if (option.getChecked().equalsIgnoreCase(String.valueOf(true))) {
                    return option;
                }
            }
        }
        return null;
    }

    public void makeCreateBasketID(String storeId) {
        // Clears the stored store name for the suggestion flow and shows the indicator. The
        // provider is switched to OlO only when it is MM, and any other provider is kept. The
        // reply reaches createBasketResponse.
        myPref.setStringValue("mayWeSuggestEnabledStore", "");
        createProgressDialog();
        ApiProvider.getInstance();
        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
        }
        apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, storeId, Utils.getAuthToken(this));
    }

    /**
     * @return This method will return the menu name
     */
    public String getMenuName() {
        return menuName;
    }

    public String getRecipientNameEditText() {
        // Both field readers trim the text, so input made only of spaces is saved as an empty
        // string.
        return recipientNameEditText.getText().toString().trim();
    }

    public String getSpecialInstructionEditText() {
        return specialInstructionEditText.getText().toString().trim();
    }

    public int getQuantityValue() {
        // The quantity text must hold a decimal integer. Empty or other text makes Integer.valueOf
        // throw NumberFormatException.
        return Integer.valueOf(quantityValueTextView.getText().toString());
    }

    /**
     * @param selectedItem This method will save the selected item to preference
     */
    public void saveSelectedItem(String selectedItem) {
        myPref.setStringValue(SELECTED_ITEM, selectedItem);
    }

    /**
     * @param quantity This method will save the quantity to preference
     */
    public void saveQuantity(String quantity) {
        myPref.setStringValue(QUANTITY, quantity);
    }
    public void saveQuantityFromSelectionListAdapter() {
        // Writes the shown count under the same key as saveQuantity, so the last writer wins.
        myPref.setStringValue(QUANTITY, quantityValueTextView.getText().toString());
    }

    /**
     * @param instruction This method will save the instruction to preference
     */
    public void saveSpecialInstruction(String instruction) {
        myPref.setStringValue(SPECIAL_INSTRUCTION_ARG, instruction);
    }

    /**
     * @param recipient This method will save the recipient to preference
     */
    public void saveRecipient(String recipient) {
        myPref.setStringValue(RECIPIENT, recipient);
    }

    /**
     * @param productId This method will save the productId to preference
     */
    public void saveProductID(String productId) {
        myPref.setStringValue(PRODUCT_ID, productId);
    }

    /**
     * @param goToBasket This method will save showBasketScreen to preference
     */
    public void saveIsBasketScreen(boolean goToBasket) {
        // The preference behind isShowBasketScreen() is separate from the field of the same name.
        // onClick sets the field, while this method and that getter use the stored preference.
        myPref.setBooleanValue(IS_SHOW_BASKET_SCREEN, goToBasket);
    }

    /**
     * @return This method will return selected item
     */
    public String getSelectedItem() {
        return myPref.getStringValue(SELECTED_ITEM);
    }

    /**
     * @return This method will return basket id
     */
    public String getBasketId() {
        // The single stored basket id. createBasketResponse and the MM branch of
        // addProductResponse overwrite it, and the add and list requests read it.
        return myPref.getStringValue(BASKET_ID);
    }

    /**
     * @return This method will return mm basket id
     */
    public String getMmBasketId() {
        return myPref.getStringValue(MM_BASKET_ID);
    }

    /**
     * @return This method will return product id item
     */
    public String getProductId() {
        return myPref.getStringValue(PRODUCT_ID);
    }

    /**
     * @return This method will return quantity item
     */
    public String getQuantity() {
        return myPref.getStringValue(QUANTITY);
    }

    /**
     * @return This method will return special instruction item
     */
    public String getSpecialInstruction() {
        return myPref.getStringValue(SPECIAL_INSTRUCTION_ARG);
    }

    /**
     * @return This method will return recipient item
     */
    public String getRecipient() {
        return myPref.getStringValue(RECIPIENT);

    }

    /**
     * @return This method will return storeid item
     */
    public String getLastStoreID() {
        return myPref.getStringValue(STORE_ID);
    }

    /**
     * @return This method will return if basket screen clicked
     */
    public boolean isShowBasketScreen() {
        return myPref.getBooleanValue(IS_SHOW_BASKET_SCREEN);
    }
    public boolean isBasketIdAvailable() {
        // A null or empty stored value both count as absent.
        return !(TextUtils.isEmpty(getBasketId()));
    }
    public boolean isMMBasketIdAvailable() {
        return !(TextUtils.isEmpty(getMmBasketId()));
    }
    public boolean isStoreIdAvailable() {
        return !(TextUtils.isEmpty(getLastStoreID()));
    }

    /**
     * @return This method will return true if a selected item is available else false
     */
    public boolean isSelectedItemAvailable() {
        return !(TextUtils.isEmpty(getSelectedItem()));
    }
    public Store getStore() {
        return store;
    }


    private void updateModifiersDetails(GroupItems selectedMenu) {
        // A null group leaves the header unchanged. That is the case until onActivityResult sets
        // groupItems.
        if (selectedMenu != null) {
            Log.d(TAG, "Selected menu count:" + frontEndDescription);
            itemHint = selectedMenu.getDescription();

            /*Use the base image as background image*/
            if (baseImageUrl.length() > 0) {
                backgroundImageURl = baseImageUrl;
            }
            // Set Product description
            if (!(TextUtils.isEmpty(frontEndDescription))) {

                // Decoding twice renders text whose HTML arrived escaped.
                descriptionTextView.setVisibility(View.VISIBLE);
                // The description is decoded twice. The first fromHtml turns escaped entities into
                // markup and the second renders it. For example, "&lt;b&gt;Hi&lt;/b&gt;" becomes
                // "<b>Hi</b>" and then a bold "Hi".
                descriptionTextView.setText(Html.fromHtml(Html
                        .fromHtml(frontEndDescription).toString()));
            }
            // A range is shown when both prices are positive, for example itemPricee 5.5 with
            // maximumPrice "9". Only the low price is shown when maximumPrice is "0". maximumPrice
            // is parsed only after itemPricee is found positive, and then it must hold a number.
            if (itemPricee > 0.0 && Double.parseDouble(maximumPrice) > 0.0) {
                itemPriceTextView.setText("$ " + Utils.convertToTwoDecimal(itemPricee) + " - $ " + Utils.convertToTwoDecimal(Double.parseDouble(maximumPrice)));
                itemPriceTextView.setVisibility(View.VISIBLE);
            } else if (itemPricee > 0.0) {
                itemPriceTextView.setText("$ " + Utils.convertToTwoDecimal(itemPricee));
                itemPriceTextView.setVisibility(View.VISIBLE);
            }
            // Set image
            updateBackgroundImage(backgroundImageURl);
        }
    }





    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isEditItem) {
            finish();
        }

    }

    private void setDefaultValueForQuantity() {
        // Two passes. The first zeroes every top-level sub-item whose quantity rounds above 0 and
        // resets its group's count, so "0.6" (rounds to 1) is zeroed while "0.4" (rounds to 0) is
        // left unchanged. The second zeroes every nested item's group counts and sub-item
        // quantities unconditionally. Quantities are strings, so each must parse as a float.
        for (int i = 0; i < groupItems.getSelectionGroups().size(); i++) {
            for (int j = 0; j < groupItems.getSelectionGroups().get(i).getSubItems().size(); j++) {
                if (Math.round(Float.parseFloat(groupItems.getSelectionGroups().get(i).getSubItems().get(j).getQuantity())) > 0) {
                    groupItems.getSelectionGroups().get(i).getSubItems().get(j).setQuantity("0");
                    groupItems.getSelectionGroups().get(i).setCurrentQuantity(0);
                }
            }
        }
        for (int j = 0; j < groupItems.getItems().size(); j++) {
            for (int k = 0; k < groupItems.getItems().get(j).getSelectionGroups().size(); k++) {
                groupItems.getItems().get(j).getSelectionGroups().get(k).setCurrentQuantity(0);
                for (int l = 0; l < groupItems.getItems().get(j).getSelectionGroups().get(k).getSubItems().size(); l++) {
                    groupItems.getItems().get(j).getSelectionGroups().get(k).getSubItems().get(l).setQuantity("0");
                }
            }
        }
    }
    private void setDefaultValueForAllQuantity() {
        // Runs only the first, top-level pass of setDefaultValueForQuantity and leaves nested
        // items as they are.
        for (int i = 0; i < groupItems.getSelectionGroups().size(); i++) {
            for (int j = 0; j < groupItems.getSelectionGroups().get(i).getSubItems().size(); j++) {
                if (Math.round(Float.parseFloat(groupItems.getSelectionGroups().get(i).getSubItems().get(j).getQuantity())) > 0) {
                    groupItems.getSelectionGroups().get(i).getSubItems().get(j).setQuantity("0");
                    groupItems.getSelectionGroups().get(i).setCurrentQuantity(0);
                }
            }
        }
    }

    private void createUIHandler() {
        // The Handler is bound to the main looper, so messages posted from any thread run on the
        // UI thread. FILTER_COMPLETED counts the latch down, and OPTION_CONDITIONS_COMPLETED
        // replaces the option-condition list when the message carries a list.
        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case FILTER_COMPLETED:
                        countDownLatch.countDown();
                        break;

                    case SELECTED_SIZE_ITEM:
                        String size = (String) msg.obj;
                        break;
                    case OPTION_CONDITIONS_COMPLETED:
                        if (msg.obj != null) {
                            optionConditionsItemList.clear();
                            optionConditionsItemList.addAll((List<OptionGroup>) msg.obj);
                        }
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }


    @Override
    public void ShowAlcoholAlert() {

    }

    /**
     * Clears the focused view, such as a footer text field, once the user starts dragging the
     * list. SCROLL_STATE_TOUCH_SCROLL is the constant inherited from AbsListView.OnScrollListener.
     */
    protected class MyScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }
}
