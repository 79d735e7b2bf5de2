/*
 * Shows one store's details screen: name and address, weekly open hours, a map marker you cannot
 * pan or zoom, the user's check-in code, and a horizontal list of configured actions such as call,
 * order, directions, check-in and web links. onCreate reads resource flags and the intent extras,
 * mainly the serialized Store, then finds and sizes views from the stored screen width and height,
 * and finally builds the action list and check-in display; most later steps dereference that
 * Store. Requests go through an ApiService that reports back to onResponse and onError by tag
 * string. Those handlers continue into favorites, basket creation, restaurant lookup or OPENDINING
 * order creation, and end by opening MenuActivity or CateringDetailsScreenActivity. State is
 * shared with other screens through the global ApiProvider current provider (set before each
 * request), preference keys such as "storeId", "StoreId" and "BasketID", and the static instance
 * and isClicked fields.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.CheckWithRewards;
import com.jalvivio.client.android.api.CheckinReply;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.app.activity.PBMOpenCheckActivity;
import com.jalvivio.client.android.app.activity.QrCheckinDesign1;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.StoreInfoActionAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.FavoritesJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.json.StoreHoursJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Favorites;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.StoreHour;
import com.jalvivio.client.android.app.orderahead.api.model.StoreHourRange;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.GridBottomSheet;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.listeners.PBMStoreDetailsListener;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.database.CheckinShortCardNumber;
import com.jalvivio.client.android.database.ShortCardNum;
import com.jalvivio.client.android.json.CheckWithRewardsJSON;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, as the NetworkListener that ApiService reports to, and as the
 * PBMStoreDetailsListener. Every network reply for this screen therefore arrives in onResponse or
 * onError, told apart only by its tag string.
 */
public class StoreInfoActivity extends BaseActivity implements
		View.OnClickListener, NetworkListener, PBMStoreDetailsListener {

	/**
	 * Intent extra key for the vendor or store id. showMenuScreen writes the same text as a
	 * literal, so both spellings reach MenuActivity under one key.
	 */
	public static final String STORE_ID = "storeId";
	/**
	 * Preference key for the current basket id. makeSelectedStoreRequest also writes the literal
	 * "BasketID", which is the same key, so a basket cleared there is also seen through
	 * getBasketId.
	 */
	private static final String BASKET_ID = "BasketID";
	/**
	 * Intent key read into vendorID during view setup. That value is then replaced by the
	 * "StoreId" preference, and the STORE_ID extra is used only when the preference is empty.
	 */
	private static final String VENDOR_ID = "vendorid";
	private static final String TAG = "Jalvivio";

	/**
	 * Passed to setTextScaleX, so it widens glyphs horizontally by 20 percent rather than adding
	 * space between letters.
	 */
	private static final float LETTER_SPACING = 1.2f;
	/**
	 * Positions inside each "store_info_action" TypedArray item: 0 is the label, 1 the click
	 * position, 2 the icon name and 3 the URL, as read in functionality.
	 */
	private static final int STORE_INFO_NAME_INDEX = 0;
	private static final int STORE_INFO_CLICK_POSITION_INDEX = 1;
	private static final int STORE_INFO_ICON_NAME_INDEX = 2;
	private static final int STORE_INFO_URL_INDEX = 3;

	/**
	 * Used when an action item has no click position. It selects case 0 of the action switch, the
	 * phone-call action.
	 */
	private static final int STORE_INFO_DEFAULT_POSITION_INDEX = 0;
	public static final String IS_BOTTOM_SHEET_APPLIED = "isBottomsheetApplied";
	private static final String IS_SHOW_BASKET_SCREEN = "IsShowBasketScreen";
	public static final String IS_SIDE_DRAWER_LOACTION_ENABLE = "isSideDrawerLocationEnable";
	public static final String STORE = "store";
	public static final String CHECKED_STORE_CODE = "CheckedStoreCode";
	/**
	 * Slot indexes in selectedRestaurantArray: the OlO restaurant reply is stored at 0 and the MM
	 * reply at 1. They are static but not final, so any class can reassign them.
	 */
	public static int OLO_RESTAURANT_OBJECT = 0;
	public static int MM_RESTAURANT_OBJECT = 1;

	/**
	 * Static, so code outside this activity can reach these layouts without an instance; each new
	 * onCreate replaces them.
	 */
	public static LinearLayout storeInfoParentLinearLayout, checkInCodeContainerLinearLayout;
	ImageView slideMenuHomeImageView, orderNowImageView, callImageView, directionsImageView,
			checkInImageView, favoriteImageView, menuBackgroundImageView;
	LinearLayout firstHourListLayout, secondHourListLayout, callLinearLayout,
			orderNowLinearLayout, directionsLinearLayout, actionsLayout,
			checkInLinearLayout;
	RelativeLayout slideMenuLayout;
	FrameLayout detailLayout, mapLayout;
	CardView detailContainerCardView;
	TextView sundayTextView, mondayTextView, tuesdayTextView, wednesdayTextView,
			thursdayTextView, fridayTextView, saturdayTextView,
			cityTextView, countryTextView, openHoursTextView,
			sundayStartTimeTextView, sundayEndTimeTextView,
			mondayStartTimeTextView, mondayEndTimeTextView,
			tuesdayStartTimeTextView, tuesdayEndTimeTextView,
			wednesdayStartTimeTextView, wednesdayEndTimeTextView,
			thursdayStartTimeTextView, thursdayEndTimeTextView,
			fridayStartTimeTextView, fridayEndTimeTextView,
			saturdayStartTimeTextView, saturdayEndTimeTextView, storeNameTextView,
			storeTypeTextView, callTextView, orderNowTextView,
			directionsTextView, checkInTextView, checkInCodeTextView,
			slideMenuTitleTextView, sundayClosedTextView, mondayClosedTextView, descriptionTextView,
			tuesdayClosedTextView, wednesdayClosedTextView, thursdayClosedTextView,
			fridayClosedTextView, saturdayClosedTextView, checkInCodeLabelTextView,
			shortCodeLableTextView;

	ImageView slideMenuImageView;
	GoogleMap map;
	Bitmap mBitMapIcon, mBitMapMarkerIcon;
	BitmapDrawable mBitMapDrawable;
	/**
	 * The store shown on this screen, read from the STORE extra. setMarker, functionality, the
	 * check-in tasks and the order flows all dereference it.
	 */
	Store mStore;
	/*
	 *  when Order Now Clicked need to be clicable
	 */
	private boolean isClickableOrderNow;
	/**
	 * Read from the "order_or_store_id" extra with default 0, and passed unchanged to
	 * MenuActivity.start.
	 */
	private int storeOrOrderguideID;
	private GridBottomSheet gridBottomSheet;
	BottomSheetDialog orderServiceBottomSheet;
	String storeName = "", storeAddress = "", storeCountry = "", storeMobileNumber = "";
	/*
	 * Open hours details from API...
	 */
	List<StoreHour> storeHours = new ArrayList<>();
	/**
	 * Only the entries of storeHours whose type equals "business", ignoring case, filled in by
	 * getOpenHoursResponse.
	 */
	List<StoreHour> businessHours = new ArrayList<>();
	private ProgressDialog mProgressDialog;
	private boolean isOloEnabled = false;
	private boolean isSignedIn = false;
	private boolean isOlOProviderEnabled = false;
	private boolean isMMProviderEnabled = false;
	/**
	 * Service types extracted from selectedRestaurantArray by checkStoreServiceType; an empty list
	 * means no menu is opened.
	 */
	List<OrderServiceType> orderServiceList = new ArrayList<>();
	/**
	 * Holds the restaurant lookup replies by provider slot (OLO_RESTAURANT_OBJECT,
	 * MM_RESTAURANT_OBJECT). JSONArray.put with an index pads the skipped slots with null, so an
	 * MM-only reply leaves slot 0 null.
	 */
	JSONArray selectedRestaurantArray = new JSONArray();
	/**
	 * Starts true. It is cleared when an OlO restaurant reply is stored and copied from the cached
	 * StoreResponseDatabase entry when one is found. When it is true, checkStoreServiceType opens
	 * the catering screen.
	 */
	private boolean isMMCateringEnabled = true;
	private boolean isODEnabled = false;
	/**
	 * Auto-dismiss delay for the pay-by-mobile dialog in milliseconds, built from a resource given
	 * in seconds; for example 5 becomes 5000.
	 */
	int pbmDissmissAlertTime;
	/**
	 * Set to "create_open_dining_order" before an authorization grant request. The grant success
	 * handler checks it to decide whether to go on and create the empty order.
	 */
	private String CURRENT_API_CALL = "";
	/**
	 * Makes a failed authorization grant fall back to a guest-token request once. The next failure
	 * or token error resets it, so a later grant request may retry again.
	 */
	private boolean isGrantRetried;
	/**
	 * Minutes until the check-in code expires, as text, built by CheckInProcess from interval.
	 */
	String expiration=" ";
	/**
	 * Expiry text shown in the pay-by-mobile dialog, or the error title when check-in fails.
	 */
	String expirationTime;
	String locationCheckinCode;
	String storeIdFromOrderPlaced;
	/**
	 * Milliseconds from now until the check-in code expires, as computed by CheckInProcess. It is
	 * passed to the timers and to the QR check-in screen.
	 */
	long interval;
	CheckWithRewards checkWithRewards;
	private CountDownTimer countDownTimer;
	Dialog gifDialog;
	CheckinShortCardNumber chk;
	TextView tvValid, tvCheckincode;
	LinearLayout ll_image;
	private boolean isBottomSheet;
	private boolean isStoreNotConfigured = false;
	private String errorMessage;
	private String errorTitle;
	private boolean isFromBasket = false;
	private TextView  weAreOpenTextView, weAreCustomerTextView;
	Button btnPayMobile;
	int height;
	
	/**
	 * Value of the homescreen_button_feature string. "checkin", "qrcheckin" and "barcheckin"
	 * select different check-in result flows, and "qrcode" or "barcode" hide the check-in layout.
	 */
	String checkingFeature;
	boolean newDesignEnabled;
	private boolean isDesignOneEnabled;
	/**
	 * Set in onCreate to the newest instance and returned by getInstance. It stays null until the
	 * first onCreate.
	 */
	static StoreInfoActivity instance;
	/**
	 * One entry per configured action, in resource order. The RecyclerView adapter shows them, and
	 * the touch listener indexes this list by adapter position.
	 */
	private List<StoreInfoActionInfo> storeInfoActionInfos;
	private RecyclerView actionsControlRecyclerView;
	List<Favorites> favorites;
	private String vendorID;
	List<Restaurant> restaurants, favRestaurants;
	/**
	 * Short card number read from the stored check-in card in payBymobileNavigation and sent by
	 * GetCheckWithAvailableRewards.
	 */
	String CheckinCode;

	/**
	 * Preference store shared with other screens. Its keys carry the selected store id, the basket
	 * id and screen sizes between activities.
	 */
	com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
	/**
	 * Screen width in pixels, read from the "ScreenWidth" preference. setDynamicValues multiplies
	 * it by fixed fractions, so a missing value of 0 makes all those sizes 0.
	 */
	int width;
	/**
	 * this variable is used to  avoid tab event clicked multiple times before destroying the current instance
	 **/
	private long mLastClickTime = 0;
	/**
	 * Read from the extras and passed on to LocationInfoActivity. It also becomes isBottomSheet
	 * when the bottom-sheet extra is false.
	 */
	private boolean isSideDrawerLocationEnable;
	LinearLayout mondayLayout, mondayTimeMainLayout, mondayTimeLayout;
	LinearLayout tuesdayLayout, tuesdayTimeMainLayout, tuesdayTimeLayout;
	LinearLayout wednesdayLayout, wednesdayTimeMainLayout, wednesdayTimeLayout;
	LinearLayout thursdayLayout, thursdayTimeMainLayout, thursdayTimeLayout;
	LinearLayout fridayLayout, fridayTimeMainLayout, fridayTimeLayout;
	LinearLayout saturdayLayout, saturdayTimeMainLayout, saturdayTimeLayout, sundayTimeLayout;
	LinearLayout sundayLayout, sundayTimeMainLayout;
	View sundayTimeDividerTextView, mondayTimeDividerTextView, tuesdayTimeDividerTextView,
			wednesdayTimeDividerTextView, thursdayTimeDividerTextView, fridayTimeDividerTextView,
			saturdayTimeDividerTextView;
	LinearLayout mapAddressLayout, openTwentyFourText;
	/**
	 * Result of the last getIsStore24HoursOpen call inside updateDateTimeUI. True means that day
	 * has a range shorter than 23h59m, so its times are drawn.
	 */
	boolean is24Hours;
	/**
	 * True when at least one day in the hours string spans less than 23h59m or the string could
	 * not be parsed. In that case the per-day hours are drawn; when false, the "open 24 hours"
	 * block is shown instead.
	 */
	boolean isAll24HoursOpen;
	boolean isgifavailable;

	/**
	 * Static guard that stops a second check-in while one is running. It is reset when the task is
	 * cancelled offline, when the result dialog is clicked, or right after the pay-by-mobile
	 * dialog is shown.
	 */
	public static boolean isClicked;
	/**
	 * Builds and starts the intent for this screen. vendaoriD goes under STORE_ID and vendorID
	 * under the "vendorID" key; the other flags travel as extras that setInitializeViews reads
	 * back. showStoreInfoScreen reuses this to reopen the screen.
	 */
	public static void start(Context context, Store store,
							 String vendaoriD, String vendorID, Boolean isBottomSheetApplied, boolean isSideDrawerLocation,
							 boolean isStoreNotConfigured, boolean isFromBasket, String errorMessage, String errorTitle) {
		Intent starter = new Intent(context, StoreInfoActivity.class);
		starter.putExtra(STORE, store);
		starter.putExtra(STORE_ID, vendaoriD);
		starter.putExtra(IS_BOTTOM_SHEET_APPLIED, isBottomSheetApplied);
		starter.putExtra("vendorID", vendorID);
		starter.putExtra("isStoreNotConfigured", isStoreNotConfigured);
		starter.putExtra("isFromBasket", isFromBasket);
		starter.putExtra("errorMessage", errorMessage);
		starter.putExtra("errorTitle", errorTitle);
		/*
		 * to clear Current Activity
		 */
		starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		starter.putExtra(IS_SIDE_DRAWER_LOACTION_ENABLE,isSideDrawerLocation);
		context.startActivity(starter);
	}

	/*
	 *  Action shown in the store info actions list
	 */
	public class StoreInfoActionInfo {
		int clickPosition;

		public int getClickPosition() {
			return clickPosition;
		}

		public String getActionName() {
			return actionName;
		}

		public String getIconName() {
			return iconName;
		}

		public String getUrl() {
			return url;
		}

		String actionName;
		String iconName;
		String url;

		public StoreInfoActionInfo(int clickPosition, String actionName, String iconName, String url) {
			this.clickPosition = clickPosition;
			this.actionName = actionName;
			this.iconName = iconName;
			this.url = url;
		}
	}
	/**
	 * Created in onCreate with this activity as both context and listener, so its replies come
	 * back to onResponse and onError.
	 */
	ApiService apiService;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_info);
		myPref = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);

		width = myPref.getIntValue("ScreenWidth");
		height = myPref.getIntValue("ScreenHeight");
		instance = this;
		isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
		isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		// The resource value is in seconds and the Handler delay needs milliseconds.
		pbmDissmissAlertTime = getResources().getInteger(R.integer.store_info_time_to_dismiss_alert) * 1000;
		isOlOProviderEnabled = getResources().getBoolean(R.bool.is_native_olo_enabled);
		isMMProviderEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
		isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
		apiService = new ApiService(this, this, this.getClass().getSimpleName());
		// Taken once at creation; later sign-in changes are not seen until the activity is
		// recreated.
		isSignedIn = (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn());
		setInitializeViews();
		setDynamicValues();
		setOnClickListeners();
		changeFontType();
		updatedMenuVisibility();
		functionality();
	}

	/**
	 * Returns the instance most recently assigned in onCreate.
	 */
	public static StoreInfoActivity getInstance() {
		return instance;
	}

	/**
	 * Finds every view, registers the map callback, and reads the intent extras into fields. It
	 * also decides between the per-day hours list and the 24-hour block, and sets the title,
	 * favorite icon and check-in visibility.
	 */
	private void setInitializeViews() {
		favorites = new ArrayList<>();
		restaurants = new ArrayList<>();
		favRestaurants = new ArrayList<>();
		storeInfoActionInfos = new ArrayList<>();

		slideMenuLayout = findViewById(R.id.slideMenuLayout);
		slideMenuImageView = findViewById(R.id.slideMenuImageView);
		slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
		slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
		storeInfoParentLinearLayout = findViewById(R.id.storeInfoParentLinearLayout);
		detailLayout = findViewById(R.id.detailLayout);
		menuBackgroundImageView = findViewById(R.id.menuBackgroundImageView);
		detailContainerCardView = findViewById(R.id.detailContainerCardView);
		storeNameTextView = findViewById(R.id.storeNameTextView);
		storeTypeTextView = findViewById(R.id.storeTypeTextView);
		favoriteImageView = findViewById(R.id.favoriteImageView);
		actionsLayout = findViewById(R.id.actionsLayout);
		callLinearLayout = findViewById(R.id.callLinearLayout);
		callImageView = findViewById(R.id.callImageView);
		callTextView = findViewById(R.id.callTextView);
		orderNowLinearLayout = findViewById(R.id.orderNowLinearLayout);
		orderNowImageView = findViewById(R.id.orderNowImageView);
		orderNowTextView = findViewById(R.id.orderNowTextView);
		directionsLinearLayout = findViewById(R.id.directionsLinearLayout);
		directionsImageView = findViewById(R.id.directionsImageView);
		directionsTextView = findViewById(R.id.directionsTextView);
		checkInLinearLayout = findViewById(R.id.checkInLinearLayout);
		checkInImageView = findViewById(R.id.checkInImageView);
		checkInTextView = findViewById(R.id.checkInTextView);
		checkInCodeContainerLinearLayout = findViewById(R.id.checkInCodeContainerLinearLayout);
		btnPayMobile = findViewById(R.id.btnPayMobile);
		descriptionTextView = findViewById(R.id.descriptionTextView);
		openHoursTextView = findViewById(R.id.openHoursTextView);
		/*
		 * time information text fields
		 */
		firstHourListLayout = findViewById(R.id.firstHourListLayout);
		sundayLayout = findViewById(R.id.sundayLayout);
		sundayTextView = findViewById(R.id.sundayTextView);
		sundayTimeMainLayout = findViewById(R.id.sundayTimeMainLayout);
		sundayClosedTextView = findViewById(R.id.sundayClosedTextView);
		sundayTimeLayout = findViewById(R.id.sundayTimeLayout);
		sundayStartTimeTextView = findViewById(R.id.sundayStartTimeTextView);
		sundayTimeDividerTextView = findViewById(R.id.sundayTimeDividerTextView);
		sundayEndTimeTextView = findViewById(R.id.sundayEndTimeTextView);
		mondayLayout = findViewById(R.id.mondayLayout);
		mondayTextView = findViewById(R.id.mondayTextView);
		mondayTimeMainLayout = findViewById(R.id.mondayTimeMainLayout);
		mondayClosedTextView = findViewById(R.id.mondayClosedTextView);
		mondayTimeLayout = findViewById(R.id.mondayTimeLayout);
		mondayStartTimeTextView = findViewById(R.id.mondayStartTimeTextView);
		mondayTimeDividerTextView = findViewById(R.id.mondayTimeDividerTextView);
		mondayEndTimeTextView = findViewById(R.id.mondayEndTimeTextView);
		tuesdayLayout = findViewById(R.id.tuesdayLayout);
		tuesdayTextView = findViewById(R.id.tuesdayTextView);
		tuesdayTimeMainLayout = findViewById(R.id.tuesdayTimeMainLayout);
		tuesdayClosedTextView = findViewById(R.id.tuesdayClosedTextView);
		tuesdayTimeLayout = findViewById(R.id.tuesdayTimeLayout);
		tuesdayStartTimeTextView = findViewById(R.id.tuesdayStartTimeTextView);
		tuesdayTimeDividerTextView = findViewById(R.id.tuesdayTimeDividerTextView);
		tuesdayEndTimeTextView = findViewById(R.id.tuesdayEndTimeTextView);
		wednesdayLayout = findViewById(R.id.wednesdayLayout);
		wednesdayTextView = findViewById(R.id.wednesdayTextView);
		wednesdayTimeMainLayout = findViewById(R.id.wednesdayTimeMainLayout);
		wednesdayClosedTextView = findViewById(R.id.wednesdayClosedTextView);
		wednesdayTimeLayout = findViewById(R.id.wednesdayTimeLayout);
		wednesdayStartTimeTextView = findViewById(R.id.wednesdayStartTimeTextView);
		wednesdayTimeDividerTextView = findViewById(R.id.wednesdayTimeDividerTextView);
		wednesdayEndTimeTextView = findViewById(R.id.wednesdayEndTimeTextView);
		secondHourListLayout = findViewById(R.id.secondHourListLayout);
		thursdayLayout = findViewById(R.id.thursdayLayout);
		thursdayTextView = findViewById(R.id.thursdayTextView);
		thursdayTimeMainLayout = findViewById(R.id.thursdayTimeMainLayout);
		thursdayClosedTextView = findViewById(R.id.thursdayClosedTextView);
		thursdayTimeLayout = findViewById(R.id.thursdayTimeLayout);
		thursdayStartTimeTextView = findViewById(R.id.thursdayStartTimeTextView);
		thursdayTimeDividerTextView = findViewById(R.id.thursdayTimeDividerTextView);
		thursdayEndTimeTextView = findViewById(R.id.thursdayEndTimeTextView);
		fridayLayout = findViewById(R.id.fridayLayout);
		fridayTextView = findViewById(R.id.fridayTextView);
		fridayTimeMainLayout = findViewById(R.id.fridayTimeMainLayout);
		fridayClosedTextView = findViewById(R.id.fridayClosedTextView);
		fridayTimeLayout = findViewById(R.id.fridayTimeLayout);
		fridayStartTimeTextView = findViewById(R.id.fridayStartTimeTextView);
		fridayTimeDividerTextView = findViewById(R.id.fridayTimeDividerTextView);
		fridayEndTimeTextView = findViewById(R.id.fridayEndTimeTextView);
		saturdayLayout = findViewById(R.id.saturdayLayout);
		saturdayTextView = findViewById(R.id.saturdayTextView);
		saturdayTimeMainLayout = findViewById(R.id.saturdayTimeMainLayout);
		saturdayClosedTextView = findViewById(R.id.saturdayClosedTextView);
		saturdayTimeLayout = findViewById(R.id.saturdayTimeLayout);
		saturdayStartTimeTextView = findViewById(R.id.saturdayStartTimeTextView);
		saturdayTimeDividerTextView = findViewById(R.id.saturdayTimeDividerTextView);
		saturdayEndTimeTextView = findViewById(R.id.saturdayEndTimeTextView);
		mapLayout = findViewById(R.id.mapLayout);
		mapAddressLayout = findViewById(R.id.mapAddressLayout);
		cityTextView = findViewById(R.id.cityTextView);
		countryTextView = findViewById(R.id.countryTextView);
		checkInCodeTextView = findViewById(R.id.checkInCodeTextView);
		checkInCodeLabelTextView = findViewById(R.id.checkInCodeLabelTextView);
		shortCodeLableTextView = findViewById(R.id.shortCodeLableTextView);
		actionsControlRecyclerView = findViewById(R.id.actionsControlRecyclerView);
		openTwentyFourText = findViewById(R.id.openTwentyFourText);
		weAreOpenTextView = findViewById(R.id.weAreOpenTextView);
		weAreCustomerTextView = findViewById(R.id.weAreCustomerTextView);

		// Both values are read once here; createProgressBar, displayProgressDialog and their
		// dismiss methods use them to choose between the GIF dialog and a ProgressDialog.
		isgifavailable = AppUtil.isGifAvaialble(this);
		newDesignEnabled = this.getResources().getBoolean(R.bool.is_design1_enabled);
		gifDialog = AppUtil.showValidSelectionDialog(this);

		// Uses the theme colour for the open-hours label unless that resource equals transparent,
		// in which case the primary colour is used.
		if (ContextCompat.getColor(getApplicationContext(), R.color.theme_one_openhours_text_color) != ContextCompat.getColor(getApplicationContext(), android.R.color.transparent)) {
			openHoursTextView.setTextColor(getResources().getColor(R.color.theme_one_openhours_text_color));
		} else {
			openHoursTextView.setTextColor(getResources().getColor(R.color.primary_color));
		}

		((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMap) {
				map = googleMap;

				map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
					@Override
					public void onMapClick(LatLng latLng) {
						LocationInfoActivity.start(StoreInfoActivity.this, mStore, true, isSideDrawerLocationEnable);
					}
				});
				setMarker(mStore);

				map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
					@Override
					public boolean onMarkerClick(Marker marker) {
						LocationInfoActivity.start(StoreInfoActivity.this, mStore, true, isSideDrawerLocationEnable);
						// Returning true marks the marker click as consumed, so the map does not
						// also run its default info-window and camera handling.
						return true;
					}
				});

			}
		});

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mStore = (Store) extras.getSerializable(STORE);
			isClickableOrderNow = getIntent().getExtras().getBoolean("isClickedStoreInfo") ;
			storeOrOrderguideID =  extras.getInt("order_or_store_id", 0);
			// Missing extra defaults to false; it may then be replaced by the side-drawer flag.
			isBottomSheet = getIntent().getBooleanExtra( IS_BOTTOM_SHEET_APPLIED, false);
			vendorID = getIntent().getStringExtra(VENDOR_ID);

			isSideDrawerLocationEnable = extras.getBoolean(IS_SIDE_DRAWER_LOACTION_ENABLE);
			isStoreNotConfigured = extras.getBoolean("isStoreNotConfigured", false);
			isFromBasket = extras.getBoolean("isFromBasket", false);
			errorMessage = extras.getString("errorMessage", null);
			errorTitle = extras.getString("errorTitle", "");

			// A screen opened from the side-drawer location flow is treated as a bottom-sheet
			// screen too.
			if(!isBottomSheet){
				isBottomSheet = isSideDrawerLocationEnable;
			}

			if (mStore != null) {
				Log.e("Strings", "" + mStore.getHoursOfOperation());
				// hoursOfOperation is a comma list with one "start-end" range per day, Monday
				// first. The return value decides between drawing the day rows and showing the
				// 24-hour block.
				isAll24HoursOpen = getIsAll24Hours(mStore.getHoursOfOperation());

				if (isAll24HoursOpen) {
					if (mStore.getHoursOfOperation() != null) {
						List<DateTimeInfo> listKey = new ArrayList<>();
						String[] strings = TextUtils.split(mStore.getHoursOfOperation(), ",");
						List<String> newList = new ArrayList<>();

						// Keeps at most 8 non-null entries. Index 7 gets no Day value and is
						// skipped later, so only the first seven drive the rows.
						for (String value : strings) {
							if (value != null && newList.size() < 8) {
								newList.add(value);
							}
						}
						strings = newList.toArray(new String[newList.size()]);
						// The position of an entry gives its day: 0 is Mon through 6 is Sun. A
						// list with fewer entries leaves the later days without a DateTimeInfo.
						for (int i = 0; i < strings.length; i++) {
							Log.d(TAG, "The hours is: " + strings[i]);
							String[] dateTime = TextUtils.split(strings[i], "-");
							Day dayType = null;
							if (i == 0) {
								dayType = Day.Mon;
							} else if (i == 1) {
								dayType = Day.Tue;
							} else if (i == 2) {
								dayType = Day.Wed;
							} else if (i == 3) {
								dayType = Day.Thu;
							} else if (i == 4) {
								dayType = Day.Fri;
							} else if (i == 5) {
								dayType = Day.Sat;
							} else if (i == 6) {
								dayType = Day.Sun;
							}

							Log.d(TAG, " date time length: " + dateTime.length);
							if (dateTime.length > 1) {
								// Normalises "9.30am" to "9:30AM" for the "hh:mma" parser in
								// updateDateTimeUI. Only "am" is uppercased in start times and
								// only "pm" in end times.
								String startTime = dateTime[0].replace("am", "AM").replace(".", ":");
								String endTime = dateTime[1].replace("pm", "PM").replace(".", ":");

								listKey.add(new DateTimeInfo(dayType, startTime, endTime));
							} else if (dateTime.length > 0) {
								String startTime = dateTime[0].replace("am", "AM").replace(".", ":");

								listKey.add(new DateTimeInfo(dayType, startTime, null));
							}
						}
						Log.e("strings.length", "" + strings.length);
						// Marks the missing trailing days as closed. For example, 5 entries cover
						// Mon to Fri and show the closed label for Sat and Sun; 7 or 8 entries
						// mark nothing.
						if (strings.length == 6) {
							sundayClosedTextView.setVisibility(View.VISIBLE);
						} else if (strings.length == 5) {
							sundayClosedTextView.setVisibility(View.VISIBLE);
							saturdayClosedTextView.setVisibility(View.VISIBLE);
						} else if (strings.length == 4) {
							sundayClosedTextView.setVisibility(View.VISIBLE);
							saturdayClosedTextView.setVisibility(View.VISIBLE);
							fridayClosedTextView.setVisibility(View.VISIBLE);
						} else if (strings.length == 3) {
							sundayClosedTextView.setVisibility(View.VISIBLE);
							saturdayClosedTextView.setVisibility(View.VISIBLE);
							fridayClosedTextView.setVisibility(View.VISIBLE);
							thursdayClosedTextView.setVisibility(View.VISIBLE);
						} else if (strings.length == 2) {
							sundayClosedTextView.setVisibility(View.VISIBLE);
							saturdayClosedTextView.setVisibility(View.VISIBLE);
							fridayClosedTextView.setVisibility(View.VISIBLE);
							thursdayClosedTextView.setVisibility(View.VISIBLE);
							wednesdayClosedTextView.setVisibility(View.VISIBLE);
						} else if (strings.length == 1) {
							sundayClosedTextView.setVisibility(View.VISIBLE);
							saturdayClosedTextView.setVisibility(View.VISIBLE);
							fridayClosedTextView.setVisibility(View.VISIBLE);
							thursdayClosedTextView.setVisibility(View.VISIBLE);
							wednesdayClosedTextView.setVisibility(View.VISIBLE);
							tuesdayClosedTextView.setVisibility(View.VISIBLE);
						}

						updateDateTimeUI(listKey);
					} else {
						// With no hours string at all, the whole hours section is hidden.
						openHoursTextView.setVisibility(View.GONE);
						firstHourListLayout.setVisibility(View.GONE);
						secondHourListLayout.setVisibility(View.GONE);
					}
				} else {
					// Every day spans at least 23h59m, so the 24-hour block replaces both day
					// columns.
					openHoursTextView.setVisibility(View.VISIBLE);
					firstHourListLayout.setVisibility(View.GONE);
					secondHourListLayout.setVisibility(View.GONE);
					openTwentyFourText.setVisibility(View.VISIBLE);
				}
			}

			// The "StoreId" preference, written by createBasketResponse with the basket's vendor
			// id, takes priority over the intent values. The STORE_ID extra is used only when it
			// is empty.
			vendorID = myPref.getStringValue("StoreId");

			if (mStore != null) {
				storeName = mStore.getName();
				// Builds "address1, " for the first line and "city, country- postalcode" for the
				// second.
				storeAddress = mStore.getAddress().getAddress1()+ ", ";
				storeCountry = mStore.getAddress().getCity()+ ", "+ mStore.getAddress().getCountry() + "- "+ mStore.getAddress().getPostalCode();
				storeMobileNumber = mStore.getAddress().getPhone();
			}

			if(vendorID.isEmpty()){
				vendorID = getIntent().getExtras().getString(STORE_ID);
			}
		}


		// Only signed-in users with OlO ordering see the favorite icon, and only for a configured
		// store; everyone else gets the background image and no favorite.
		if (isOloEnabled && isSignedIn) {
			slideMenuTitleTextView.setText(getString(R.string.store_info_title_text));

			if (isStoreNotConfigured) {
				favoriteImageView.setVisibility(View.GONE);
			} else {
				favoriteImageView.setVisibility(View.VISIBLE);
			}
		} else {
			if (!isOloEnabled && !isODEnabled) {
				slideMenuTitleTextView.setText(getString(R.string.location_details_title));
			} else {
				slideMenuTitleTextView.setText(getString(R.string.store_info_title_text));
			}
			favoriteImageView.setVisibility(View.GONE);
			// set background image
			storeInfoParentLinearLayout.setBackground(getResources().getDrawable(R.drawable.background));
		}

		storeNameTextView.setText(storeName);
		storeTypeTextView.setVisibility(View.GONE);
		cityTextView.setText(storeAddress);
		countryTextView.setText(storeCountry);

		checkingFeature = getString(R.string.homescreen_button_feature);
		// True only for the "qrcode" or "barcode" home-screen feature, ignoring case; then the
		// check-in layout is hidden.
		boolean isHomeScreenQrCheckIn = TextUtils.isEmpty(checkingFeature) ? false :
				(checkingFeature.equalsIgnoreCase("qrcode") || checkingFeature.equalsIgnoreCase("barcode")) ? true : false;
		checkInLinearLayout.setVisibility(isHomeScreenQrCheckIn ? View.GONE : View.VISIBLE);
	}

	/*
	 * Is all hours 24 or not
	 */
	private boolean getIsAll24Hours(String hoursOfOperation) {
		if (mStore.getHoursOfOperation() != null) {
			String[] strings = TextUtils.split(hoursOfOperation, ",");

			for (int i = 0; i < strings.length; i++) {
				try {
					String modifiedStartTime = strings[i].replace("AM", " am").replace(".", ":").replace("PM", " pm").replace(".", ":");
					SimpleDateFormat format1 = new SimpleDateFormat("h:mm a");
					SimpleDateFormat format2 = new SimpleDateFormat("h:mm a");
					Date startDate = format1.parse(modifiedStartTime.split("-")[0]);
					Date endDate = format2.parse(modifiedStartTime.split("-")[1]);
					//time difference in long
					long differenceMillis = endDate.getTime() - startDate.getTime();
					//time difference in hour and minutes
					long differenceMinutes = differenceMillis / (60 * 1000) % 60;
					long differenceHours = differenceMillis / (60 * 60 * 1000) % 24;

					if (differenceHours < 23 || differenceMinutes < 59) { //it is not 24 hour
						isAll24HoursOpen = true;
						return isAll24HoursOpen;
					} else {
						isAll24HoursOpen = false;
					}
				} catch (ParseException e) {
					e.printStackTrace();
					isAll24HoursOpen = true;
					return true;
				}
			}
		} else {
			isAll24HoursOpen = true;
		}
		return isAll24HoursOpen;
	}

	private void setDynamicValues() {

		int slideMenuLayoutHeight = (int) (height * 0.0899);
		int slideMenuImageLeftMargin = (int) (width * 0.037);
		int slideMenuImageSize = (int) (width * 0.0864);

		int storeNameTextViewLeftMargin = (int) (width * 0.026);

		int detailLayoutHeight = (int) (height * 0.329);
		int menuBackgroundImageHeight = (int) (height * 0.266);

		int detailContainerCardViewPadding = (int) (width * 0.0247);
		int detailContainerCardViewSpace = (int) (width * 0.0250);

		int descriptionTextViewTopMargin = (int) (height * 0.0149);
		int detailContainerCardViewBottomMargin = (int) (height * 0.045);
		int openHoursTextViewTopMargin = (int) (height * 0.0149);
		int detailContainerCardViewtMinimumHeight = (int) (height * 0.1493);

		int actionImageWidth = (int) (width * 0.0988);
		int actionImageMargin = (int) (width * 0.0494);
		int actionImageTopMargin = (int) (height * 0.0112);

		int firstHourListLayoutRightMargin = (int) (width * 0.0185);
		int secondHourListLayoutLeftMargin = (int) (width * 0.0185);
		int openDayTextViewPadding = (int) (height * 0.0149);

		int sundayTimeMainLayoutHeight = (int) (height * 0.0821);

		int secondHourListLayoutMarginLeft1 = (int) (width * 0.1111);
		int secondHourListLayoutMarginRight1 = (int) (width * 0.1358);

		int mapLayoutHeight = (int) (height * 0.2612);

		//================================

		LinearLayout.LayoutParams slideMenuLayoutParam = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
		slideMenuLayoutParam.height = slideMenuLayoutHeight;
		slideMenuLayout.setLayoutParams(slideMenuLayoutParam);

		LinearLayout.LayoutParams slideMenuHomeImageViewParam = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
		slideMenuHomeImageViewParam.setMargins(slideMenuImageLeftMargin, 0, slideMenuImageLeftMargin, 0);
		slideMenuHomeImageViewParam.width = slideMenuImageSize;
		slideMenuHomeImageViewParam.height = slideMenuImageSize;
		slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewParam);

		RelativeLayout.LayoutParams detailLayoutParam = (RelativeLayout.LayoutParams) detailLayout.getLayoutParams();
		detailLayoutParam.height = detailLayoutHeight;
		detailLayout.setLayoutParams(detailLayoutParam);

		FrameLayout.LayoutParams menuBackgroundImageViewParam = (FrameLayout.LayoutParams) menuBackgroundImageView.getLayoutParams();
		menuBackgroundImageViewParam.height = menuBackgroundImageHeight;
		menuBackgroundImageView.setLayoutParams(menuBackgroundImageViewParam);

		LinearLayout.LayoutParams detailContainerCardViewParam = (LinearLayout.LayoutParams) detailContainerCardView.getLayoutParams();
		detailContainerCardViewParam.setMargins(detailContainerCardViewPadding, 0, detailContainerCardViewPadding,
				detailContainerCardViewBottomMargin);
		detailContainerCardView.setMinimumHeight(detailContainerCardViewtMinimumHeight);
		detailContainerCardView.setLayoutParams(detailContainerCardViewParam);

		LinearLayout.LayoutParams storeNameTextViewParam = (LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
		storeNameTextViewParam.setMargins(storeNameTextViewLeftMargin, 0, storeNameTextViewLeftMargin, 0);
		storeNameTextView.setLayoutParams(storeNameTextViewParam);

		LinearLayout.LayoutParams storeTypeTextViewParam = (LinearLayout.LayoutParams) storeTypeTextView.getLayoutParams();
		storeTypeTextViewParam.setMargins(storeNameTextViewLeftMargin, 0, storeNameTextViewLeftMargin, 0);
		storeTypeTextView.setLayoutParams(storeTypeTextViewParam);

		LinearLayout.LayoutParams favoriteImageViewParam = (LinearLayout.LayoutParams) favoriteImageView.getLayoutParams();
		favoriteImageViewParam.setMargins(0, 0, slideMenuImageLeftMargin, 0);
		favoriteImageViewParam.width = slideMenuImageSize;
		favoriteImageViewParam.height = slideMenuImageSize;
		favoriteImageView.setLayoutParams(favoriteImageViewParam);

		FrameLayout.LayoutParams callImageViewParam = (FrameLayout.LayoutParams) callImageView.getLayoutParams();
		callImageViewParam.setMargins(firstHourListLayoutRightMargin, actionImageTopMargin, firstHourListLayoutRightMargin, actionImageTopMargin);
		callImageViewParam.width = actionImageWidth;
		callImageViewParam.height = actionImageWidth;
		callImageView.setLayoutParams(callImageViewParam);

		FrameLayout.LayoutParams orderNowImageViewParam = (FrameLayout.LayoutParams) orderNowImageView.getLayoutParams();
		orderNowImageViewParam.setMargins(firstHourListLayoutRightMargin, actionImageTopMargin, firstHourListLayoutRightMargin, actionImageTopMargin);
		orderNowImageViewParam.width = actionImageWidth;
		orderNowImageViewParam.height = actionImageWidth;
		orderNowImageView.setLayoutParams(orderNowImageViewParam);

		FrameLayout.LayoutParams directionsImageViewParam = (FrameLayout.LayoutParams) directionsImageView.getLayoutParams();
		directionsImageViewParam.setMargins(firstHourListLayoutRightMargin, actionImageTopMargin, firstHourListLayoutRightMargin, actionImageTopMargin);
		directionsImageViewParam.width = actionImageWidth;
		directionsImageViewParam.height = actionImageWidth;
		directionsImageView.setLayoutParams(directionsImageViewParam);

		FrameLayout.LayoutParams checkInImageViewParam = (FrameLayout.LayoutParams) checkInImageView.getLayoutParams();
		checkInImageViewParam.setMargins(firstHourListLayoutRightMargin, actionImageTopMargin, firstHourListLayoutRightMargin, actionImageTopMargin);
		checkInImageViewParam.width = actionImageWidth;
		checkInImageViewParam.height = actionImageWidth;
		checkInImageView.setLayoutParams(checkInImageViewParam);

		RelativeLayout.LayoutParams descriptionTextViewParam = (RelativeLayout.LayoutParams) descriptionTextView.getLayoutParams();
		descriptionTextViewParam.setMargins(slideMenuImageLeftMargin, descriptionTextViewTopMargin, slideMenuImageLeftMargin, 0);
		descriptionTextView.setLayoutParams(descriptionTextViewParam);

		RelativeLayout.LayoutParams openHoursTextViewParam = (RelativeLayout.LayoutParams) openHoursTextView.getLayoutParams();
		openHoursTextViewParam.setMargins(slideMenuImageLeftMargin, openHoursTextViewTopMargin, slideMenuImageLeftMargin, openHoursTextViewTopMargin);
		openHoursTextView.setLayoutParams(openHoursTextViewParam);


		RelativeLayout.LayoutParams checkInCodeContainerLinearLayoutParam = (RelativeLayout.LayoutParams)
				checkInCodeContainerLinearLayout.getLayoutParams();
		checkInCodeContainerLinearLayoutParam.setMargins(slideMenuImageLeftMargin, descriptionTextViewTopMargin, slideMenuImageLeftMargin,
				descriptionTextViewTopMargin * 2);
		checkInCodeContainerLinearLayout.setLayoutParams(checkInCodeContainerLinearLayoutParam);

		RelativeLayout.LayoutParams btnPayMobileParam = (RelativeLayout.LayoutParams) btnPayMobile.getLayoutParams();
		btnPayMobileParam.setMargins(0, descriptionTextViewTopMargin, descriptionTextViewTopMargin, 0);
		btnPayMobile.setLayoutParams(btnPayMobileParam);
		btnPayMobile.setPadding(detailContainerCardViewSpace, 0, detailContainerCardViewSpace, 0);


		RelativeLayout.LayoutParams firstHourListLayoutParam = (RelativeLayout.LayoutParams) firstHourListLayout.getLayoutParams();
		firstHourListLayoutParam.setMargins(0, descriptionTextViewTopMargin, firstHourListLayoutRightMargin, descriptionTextViewTopMargin);
		firstHourListLayout.setLayoutParams(firstHourListLayoutParam);


		LinearLayout.LayoutParams sundayLayoutParam  = (LinearLayout.LayoutParams) sundayLayout.getLayoutParams();
		sundayLayoutParam.setMargins(secondHourListLayoutLeftMargin, descriptionTextViewTopMargin, 0, 0);
		sundayLayout.setLayoutParams(sundayLayoutParam);
		sundayTextView.setPadding(0, openDayTextViewPadding / 2, 0, openDayTextViewPadding / 2);

		LinearLayout.LayoutParams sundayTimeMainLayoutParam  = (LinearLayout.LayoutParams) sundayTimeMainLayout.getLayoutParams();
		sundayTimeMainLayoutParam.height = sundayTimeMainLayoutHeight;
		sundayTimeMainLayout.setLayoutParams(sundayTimeMainLayoutParam);

		LinearLayout.LayoutParams sundayStartTimeTextViewParam  = (LinearLayout.LayoutParams)
				sundayStartTimeTextView.getLayoutParams();
		sundayStartTimeTextViewParam.setMargins(storeNameTextViewLeftMargin, 0, storeNameTextViewLeftMargin, 0);
		sundayStartTimeTextView.setLayoutParams(sundayStartTimeTextViewParam);

		LinearLayout.LayoutParams sundayTimeDividerTextViewParam  = (LinearLayout.LayoutParams)
				sundayTimeDividerTextView.getLayoutParams();
		sundayTimeDividerTextViewParam.setMargins(detailContainerCardViewSpace / 2,
				0, detailContainerCardViewSpace / 2, 0);
		sundayTimeDividerTextView.setLayoutParams(sundayTimeDividerTextViewParam);

		LinearLayout.LayoutParams sundayEndTimeTextViewParam  = (LinearLayout.LayoutParams)
				sundayEndTimeTextView.getLayoutParams();
		sundayEndTimeTextViewParam.setMargins(storeNameTextViewLeftMargin / 2, 0, storeNameTextViewLeftMargin / 2, 0);
		sundayEndTimeTextView.setLayoutParams(sundayEndTimeTextViewParam);



		LinearLayout.LayoutParams mondayLayoutParam  = (LinearLayout.LayoutParams) mondayLayout.getLayoutParams();
		mondayLayoutParam.setMargins(secondHourListLayoutLeftMargin, descriptionTextViewTopMargin, 0, 0);
		mondayLayout.setLayoutParams(mondayLayoutParam);
		mondayTextView.setPadding(0, openDayTextViewPadding / 2, 0, openDayTextViewPadding / 2);

		LinearLayout.LayoutParams mondayTimeMainLayoutParam  = (LinearLayout.LayoutParams) mondayTimeMainLayout.getLayoutParams();
		mondayTimeMainLayoutParam.height = sundayTimeMainLayoutHeight;
		mondayTimeMainLayout.setLayoutParams(mondayTimeMainLayoutParam);

		LinearLayout.LayoutParams mondayStartTimeTextViewParam  = (LinearLayout.LayoutParams)
				mondayStartTimeTextView.getLayoutParams();
		mondayStartTimeTextViewParam.setMargins(secondHourListLayoutLeftMargin, 0, secondHourListLayoutLeftMargin, 0);
		mondayStartTimeTextView.setLayoutParams(mondayStartTimeTextViewParam);

		LinearLayout.LayoutParams mondayTimeDividerTextViewParam  = (LinearLayout.LayoutParams)
				mondayTimeDividerTextView.getLayoutParams();
		mondayTimeDividerTextViewParam.setMargins(detailContainerCardViewSpace / 2,
				0, detailContainerCardViewSpace / 2, 0);
		mondayTimeDividerTextView.setLayoutParams(mondayTimeDividerTextViewParam);

		LinearLayout.LayoutParams mondayEndTimeTextViewParam  = (LinearLayout.LayoutParams)
				mondayEndTimeTextView.getLayoutParams();
		mondayEndTimeTextViewParam.setMargins(secondHourListLayoutLeftMargin, 0, secondHourListLayoutLeftMargin, 0);
		mondayEndTimeTextView.setLayoutParams(mondayEndTimeTextViewParam);



		LinearLayout.LayoutParams tuesdayLayoutParam  = (LinearLayout.LayoutParams)
				tuesdayLayout.getLayoutParams();
		tuesdayLayoutParam.setMargins(secondHourListLayoutLeftMargin, descriptionTextViewTopMargin, 0, 0);
		tuesdayLayout.setLayoutParams(tuesdayLayoutParam);
		tuesdayTextView.setPadding(0, openDayTextViewPadding / 2, 0, openDayTextViewPadding / 2);

		LinearLayout.LayoutParams tuesdayTimeMainLayoutParam  = (LinearLayout.LayoutParams)
				tuesdayTimeMainLayout.getLayoutParams();
		tuesdayTimeMainLayoutParam.height = sundayTimeMainLayoutHeight;
		tuesdayTimeMainLayout.setLayoutParams(tuesdayTimeMainLayoutParam);

		LinearLayout.LayoutParams tuesdayStartTimeTextViewParam  = (LinearLayout.LayoutParams)
				tuesdayStartTimeTextView.getLayoutParams();
		tuesdayStartTimeTextViewParam.setMargins(storeNameTextViewLeftMargin, 0, storeNameTextViewLeftMargin, 0);
		tuesdayStartTimeTextView.setLayoutParams(tuesdayStartTimeTextViewParam);

		LinearLayout.LayoutParams tuesdayTimeDividerTextViewParam  = (LinearLayout.LayoutParams)
				tuesdayTimeDividerTextView.getLayoutParams();
		tuesdayTimeDividerTextViewParam.setMargins(detailContainerCardViewSpace / 2,
				0, detailContainerCardViewSpace / 2, 0);
		tuesdayTimeDividerTextView.setLayoutParams(tuesdayTimeDividerTextViewParam);

		LinearLayout.LayoutParams tuesdayEndTimeTextViewParam  = (LinearLayout.LayoutParams)
				tuesdayEndTimeTextView.getLayoutParams();
		tuesdayEndTimeTextViewParam.setMargins(storeNameTextViewLeftMargin / 2, 0, storeNameTextViewLeftMargin / 2, 0);
		tuesdayEndTimeTextView.setLayoutParams(tuesdayEndTimeTextViewParam);



		LinearLayout.LayoutParams wednesdayLayoutParam  = (LinearLayout.LayoutParams)
				wednesdayLayout.getLayoutParams();
		wednesdayLayoutParam.setMargins(secondHourListLayoutLeftMargin, descriptionTextViewTopMargin, 0, 0);
		wednesdayLayout.setLayoutParams(wednesdayLayoutParam);
		wednesdayTextView.setPadding(0, openDayTextViewPadding / 2, 0, openDayTextViewPadding / 2);

		LinearLayout.LayoutParams wednesdayTimeMainLayoutParam  = (LinearLayout.LayoutParams)
				wednesdayTimeMainLayout.getLayoutParams();
		wednesdayTimeMainLayoutParam.height = sundayTimeMainLayoutHeight;
		wednesdayTimeMainLayout.setLayoutParams(wednesdayTimeMainLayoutParam);

		LinearLayout.LayoutParams wednesdayStartTimeTextViewParam  = (LinearLayout.LayoutParams)
				wednesdayStartTimeTextView.getLayoutParams();
		wednesdayStartTimeTextViewParam.setMargins(storeNameTextViewLeftMargin, 0, storeNameTextViewLeftMargin, 0);
		wednesdayStartTimeTextView.setLayoutParams(wednesdayStartTimeTextViewParam);

		LinearLayout.LayoutParams wednesdayTimeDividerTextViewParam  = (LinearLayout.LayoutParams)
				wednesdayTimeDividerTextView.getLayoutParams();
		wednesdayTimeDividerTextViewParam.setMargins(detailContainerCardViewSpace / 2,
				0, detailContainerCardViewSpace / 2, 0);
		wednesdayTimeDividerTextView.setLayoutParams(wednesdayTimeDividerTextViewParam);

		LinearLayout.LayoutParams wednesdayEndTimeTextViewParam  = (LinearLayout.LayoutParams)
				wednesdayEndTimeTextView.getLayoutParams();
		wednesdayEndTimeTextViewParam.setMargins(storeNameTextViewLeftMargin / 2, 0, storeNameTextViewLeftMargin / 2, 0);
		wednesdayEndTimeTextView.setLayoutParams(wednesdayEndTimeTextViewParam);



		RelativeLayout.LayoutParams secondHourListLayoutParam = (RelativeLayout.LayoutParams)
				secondHourListLayout.getLayoutParams();
		secondHourListLayoutParam.setMargins(secondHourListLayoutMarginLeft1, descriptionTextViewTopMargin,
				secondHourListLayoutMarginRight1, descriptionTextViewTopMargin);
		secondHourListLayout.setLayoutParams(secondHourListLayoutParam);



		LinearLayout.LayoutParams thursdayLayoutParam  = (LinearLayout.LayoutParams) thursdayLayout.getLayoutParams();
		thursdayLayoutParam.setMargins(secondHourListLayoutLeftMargin, descriptionTextViewTopMargin, 0, 0);
		thursdayLayout.setLayoutParams(thursdayLayoutParam);
		thursdayTextView.setPadding(0, openDayTextViewPadding / 2, 0, openDayTextViewPadding / 2);

		LinearLayout.LayoutParams thursdayTimeMainLayoutParam  = (LinearLayout.LayoutParams) thursdayTimeMainLayout.getLayoutParams();
		thursdayTimeMainLayoutParam.height = sundayTimeMainLayoutHeight;
		thursdayTimeMainLayout.setLayoutParams(thursdayTimeMainLayoutParam);

		LinearLayout.LayoutParams thursdayStartTimeTextViewParam  = (LinearLayout.LayoutParams)
				thursdayStartTimeTextView.getLayoutParams();
		thursdayStartTimeTextViewParam.setMargins(storeNameTextViewLeftMargin, 0, storeNameTextViewLeftMargin, 0);
		thursdayStartTimeTextView.setLayoutParams(thursdayStartTimeTextViewParam);

		LinearLayout.LayoutParams thursdayTimeDividerTextViewParam  = (LinearLayout.LayoutParams)
				thursdayTimeDividerTextView.getLayoutParams();
		thursdayTimeDividerTextViewParam.setMargins(detailContainerCardViewSpace / 2,
				0, detailContainerCardViewSpace / 2, 0);
		thursdayTimeDividerTextView.setLayoutParams(thursdayTimeDividerTextViewParam);

		LinearLayout.LayoutParams thursdayEndTimeTextViewParam  = (LinearLayout.LayoutParams)
				thursdayEndTimeTextView.getLayoutParams();
		thursdayEndTimeTextViewParam.setMargins(storeNameTextViewLeftMargin / 2, 0, storeNameTextViewLeftMargin / 2, 0);
		thursdayEndTimeTextView.setLayoutParams(thursdayEndTimeTextViewParam);



		LinearLayout.LayoutParams fridayLayoutParam  = (LinearLayout.LayoutParams)
				fridayLayout.getLayoutParams();
		fridayLayoutParam.setMargins(secondHourListLayoutLeftMargin, descriptionTextViewTopMargin, 0, 0);
		fridayLayout.setLayoutParams(fridayLayoutParam);
		fridayTextView.setPadding(0, openDayTextViewPadding / 2, 0, openDayTextViewPadding / 2);

		LinearLayout.LayoutParams fridayTimeMainLayoutParam  = (LinearLayout.LayoutParams) fridayTimeMainLayout.getLayoutParams();
		fridayTimeMainLayoutParam.height = sundayTimeMainLayoutHeight;
		fridayTimeMainLayout.setLayoutParams(fridayTimeMainLayoutParam);

		LinearLayout.LayoutParams fridayStartTimeTextViewParam  = (LinearLayout.LayoutParams)
				fridayStartTimeTextView.getLayoutParams();
		fridayStartTimeTextViewParam.setMargins(storeNameTextViewLeftMargin, 0, storeNameTextViewLeftMargin, 0);
		fridayStartTimeTextView.setLayoutParams(fridayStartTimeTextViewParam);

		LinearLayout.LayoutParams fridayTimeDividerTextViewParam  = (LinearLayout.LayoutParams)
				fridayTimeDividerTextView.getLayoutParams();
		fridayTimeDividerTextViewParam.setMargins(detailContainerCardViewSpace / 2,
				0, detailContainerCardViewSpace / 2, 0);
		fridayTimeDividerTextView.setLayoutParams(fridayTimeDividerTextViewParam);

		LinearLayout.LayoutParams fridayEndTimeTextViewParam  = (LinearLayout.LayoutParams)
				fridayEndTimeTextView.getLayoutParams();
		fridayEndTimeTextViewParam.setMargins(storeNameTextViewLeftMargin / 2, 0, storeNameTextViewLeftMargin / 2, 0);
		fridayEndTimeTextView.setLayoutParams(fridayEndTimeTextViewParam);



		LinearLayout.LayoutParams saturdayLayoutParam  = (LinearLayout.LayoutParams) saturdayLayout.getLayoutParams();
		saturdayLayoutParam.setMargins(secondHourListLayoutLeftMargin, descriptionTextViewTopMargin, 0, 0);
		saturdayLayout.setLayoutParams(saturdayLayoutParam);
		saturdayTextView.setPadding(0, openDayTextViewPadding / 2, 0, openDayTextViewPadding / 2);

		LinearLayout.LayoutParams saturdayTimeMainLayoutParam  = (LinearLayout.LayoutParams) saturdayTimeMainLayout.getLayoutParams();
		saturdayTimeMainLayoutParam.height = sundayTimeMainLayoutHeight;
		saturdayTimeMainLayout.setLayoutParams(saturdayTimeMainLayoutParam);

		LinearLayout.LayoutParams saturdayStartTimeTextViewParam  = (LinearLayout.LayoutParams)
				saturdayStartTimeTextView.getLayoutParams();
		saturdayStartTimeTextViewParam.setMargins(storeNameTextViewLeftMargin, 0, storeNameTextViewLeftMargin, 0);
		saturdayStartTimeTextView.setLayoutParams(saturdayStartTimeTextViewParam);

		LinearLayout.LayoutParams saturdayTimeDividerTextViewParam  = (LinearLayout.LayoutParams)
				saturdayTimeDividerTextView.getLayoutParams();
		saturdayTimeDividerTextViewParam.setMargins(detailContainerCardViewSpace / 2,
				0, detailContainerCardViewSpace / 2, 0);
		saturdayTimeDividerTextView.setLayoutParams(saturdayTimeDividerTextViewParam);

		LinearLayout.LayoutParams saturdayEndTimeTextViewParam  = (LinearLayout.LayoutParams)
				saturdayEndTimeTextView.getLayoutParams();
		saturdayEndTimeTextViewParam.setMargins(storeNameTextViewLeftMargin, 0,
				storeNameTextViewLeftMargin, 0);
		saturdayEndTimeTextView.setLayoutParams(saturdayEndTimeTextViewParam);

		RelativeLayout.LayoutParams mapLayoutParam = (RelativeLayout.LayoutParams) mapLayout.getLayoutParams();
		mapLayoutParam.setMargins(actionImageMargin, descriptionTextViewTopMargin, actionImageMargin,
				descriptionTextViewTopMargin * 2);
		mapLayoutParam.height = mapLayoutHeight;
		mapLayout.setLayoutParams(mapLayoutParam);


		LinearLayout.LayoutParams cityTextViewParam = (LinearLayout.LayoutParams)
				cityTextView.getLayoutParams();
		cityTextViewParam.setMargins(slideMenuImageLeftMargin, openHoursTextViewTopMargin,
				slideMenuImageLeftMargin, 0);
		cityTextView.setLayoutParams(cityTextViewParam);

		LinearLayout.LayoutParams countryTextViewParam = (LinearLayout.LayoutParams)
				countryTextView.getLayoutParams();
		countryTextViewParam.setMargins(slideMenuImageLeftMargin, 0, slideMenuImageLeftMargin,
				openHoursTextViewTopMargin);
		countryTextView.setLayoutParams(countryTextViewParam);

		// Raw pixels, not scaled to density or screen size like the other values here.
		checkInCodeTextView.setPadding(10, 0, 0, 0);

	}

	/**
	 * Declared Monday first to match the order of the ranges in hoursOfOperation.
	 */
	private enum Day {
		Mon,
		Tue,
		Wed,
		Thu,
		Fri,
		Sat,
		Sun;
	}

	/**
	 * All these views share onClick, which dispatches on the view id.
	 */
	private void setOnClickListeners() {
		slideMenuImageView.setOnClickListener(this);
		slideMenuHomeImageView.setOnClickListener(this);
		callImageView.setOnClickListener(this);
		orderNowImageView.setOnClickListener(this);
		directionsImageView.setOnClickListener(this);
		checkInImageView.setOnClickListener(this);
		mapLayout.setOnClickListener(this);
		favoriteImageView.setOnClickListener(this);
		btnPayMobile.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Dispatches on the clicked view id. The favorite branch toggles on the icon's activated
		// state, which the favorite replies in onResponse keep in step with the server.
		if (id == R.id.slideMenuImageView) {
			onBackPressed();
		} else if (id == R.id.slideMenuHomeImageView) {
			Utils.showHomeScreen(this);
		} else if (id == R.id.callImageView) {
			makeCallToStore();
		} else if (id == R.id.directionsImageView) {
			getMapDirections();
		} else if (id == R.id.checkInImageView) {
			// isClicked blocks a second check-in task until the current one's dialog resets it.
			// The QR and barcode result paths show no dialog, so the flag is left false for them.
			if (!isClicked) {
				isClicked = !(checkingFeature.equalsIgnoreCase("qrcheckin") ||
						checkingFeature.equalsIgnoreCase("barcheckin"));
				new CheckInProcess().execute();
			}
		} else if (id == R.id.mapLayout) {
			LocationInfoActivity.start(this, mStore, true, isSideDrawerLocationEnable);
		} else if (id == R.id.favoriteImageView) {
			// Sets the "IsNeedToCallNearByService" preference before the favorite change is sent.
			myPref.setBooleanValue("IsNeedToCallNearByService", true);
			Log.d(TAG, " Favorite image is active: " +
					favoriteImageView.isActivated() + " ,vendorId: " + vendorID);
			if (getResources().getBoolean(R.bool.is_native_olo_enabled)) {
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
			}
			// An activated icon means the store is already a favorite, so the click removes it;
			// otherwise the click adds it.
			if (favoriteImageView.isActivated()) {
				//Remove Selected Id from favorite list
				deleteFavoriteStoreRRequest();
			} else {
				//Add Selected Id default  list
				createFavoriteStoreRequest();
			}
		} else if (id == R.id.btnPayMobile) {
			payBymobileNavigation();
		}
	}

	/**
	 * The IS_SHOW_BASKET_SCREEN preference decides between opening the menu directly and first
	 * moving the existing basket to this vendor.
	 */
	public void showNextScreen(String vendorID) {
		if (!isShowBasketScreen()) {
			showMenuScreen(vendorID);
		} else {
			makeTransferBasketRequest(vendorID);
		}
	}

	/**
	 * Records the vendor, shows progress, and forces the OlO provider if MM is current before
	 * asking for a new basket. The reply comes back under "post_create_basket_tag" and ends in
	 * createBasketResponse.
	 */
	public void makeCreateBasketID(String vendorId) {
		myPref.setStringValue("mayWeSuggestEnabledStore", "");
		this.vendorID = vendorId;
		createProgressBar();

		ApiProvider.getInstance();
		if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
		}
		apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, vendorId, Utils.getAuthToken(this));
	}

	/**
	 * Check for the restaurants api to make the API request for one Selected store detail, Like Store categories, items and its details
	 */
	public void fetchRestaurantStoreNumber(Store mNewOrderStore) {
		if (isMMProviderEnabled) {
			mStore = mNewOrderStore;
			if (Utils.isNetworkAvailable(this) && mNewOrderStore != null) {
				/** Get the store info from global arraylist
				 * if store found than used that response to create selected store category screen
				 * else new APIs are created for store categories, items and its details
				 */
				if (NewOrderActivity.storeLocalResponseList != null && NewOrderActivity.storeLocalResponseList.size() > 0) {
					int storeIndex = -1;
					boolean isFoundStore = false;
					// The loop does not stop at a match, so with duplicate codes the last matching
					// cache entry wins.
					for (int i = 0; i < NewOrderActivity.storeLocalResponseList.size(); i++) {
						if (NewOrderActivity.storeLocalResponseList.get(i).getStoreId().
								equalsIgnoreCase(mNewOrderStore.getCode())) {
							storeIndex = i;
							isFoundStore = true;
							isMMCateringEnabled = NewOrderActivity.storeLocalResponseList.get(i).isCateringEnabled();
						}
					}
					//if storeNumber found in globl Arraylist than used that Data.
					if (isFoundStore) {
						// A cache hit skips the network and goes straight to the service-type
						// check with the stored array.
						selectedRestaurantArray = NewOrderActivity.storeLocalResponseList.get(storeIndex).getStoreResponse();
						saveStoreObject(mNewOrderStore);
						checkStoreServiceType();

					} else {
						createProgressBar();

						// Reset to the default because no cached entry exists for this store.
						isMMCateringEnabled = true;
						/*
						 * API called for all Stores categories and details
						 * for serve serviceType according to client configurations
						 * */
						if (isOloEnabled) {
							// Started empty so the provider slots filled by getByRefResponse begin
							// from nothing.
							selectedRestaurantArray = new JSONArray();
							if (isOlOProviderEnabled) {
								//For Native OLO Response and current API calling
								ApiProvider.getInstance();
								ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
								saveStoreObject(mNewOrderStore);
								apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, mNewOrderStore.getCode());

							} else if (isMMProviderEnabled) {
								//For Native Monkey media Response
								ApiProvider.getInstance();
								ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
								apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, mNewOrderStore.getExternalStoreNumber());

							} else {
								saveStoreObject(mNewOrderStore);
								showStoreInfoScreen("");
							}
						} else {
							saveStoreObject(mNewOrderStore);
							showStoreInfoScreen("");
						}
					}

				} else {
					saveStoreObject(mNewOrderStore);
					if (isOloEnabled) {
						selectedRestaurantArray = new JSONArray();
						if (isOlOProviderEnabled) {
							//For Native OLO Response and current API calling
							ApiProvider.getInstance();
							ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
							apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, mNewOrderStore.getCode());
						} else if (isMMProviderEnabled) {
							//For Native Monkey media Response
							ApiProvider.getInstance();
							ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
							apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, mNewOrderStore.getExternalStoreNumber());
						} else {
							showStoreInfoScreen("");
						}
					}
				}

			} else {
				// With no network, the OlO build shows its alert and other builds show a toast.
				if (isOloEnabled) {
					//if network issue on internet not available
					Utils.showInternetConnectionAlertMsg(this);
				} else {
					AppUtil.showToast(this, getResources().getString(R.string.no_internet_text), false);
				}
			}
		}
	}

	/**
	 * This method is used to transfer user basket from one store to other selected store
	 *
	 * @param vendorid
	 */
	private void makeTransferBasketRequest(String vendorid) {
		JSONObject params = new JSONObject();
		try {
			params.put("vendorid", vendorid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ApiProvider.getInstance();
		ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);

		apiService.makeBasketTransferRequest(getBasketId(), params);
	}
	/**
	 * Below are the common response used for all the extRef, store using this API
	 */


	public void getByRefResponse(String response, boolean isFailure) {
		if (Utils.isNetworkAvailable(this)) {
			if (!isFailure) {
				if (!TextUtils.isEmpty(response)) {
					try {
						JSONObject jsonObject = new JSONObject(response);
						Log.d("Result", response);
						JSONArray restaurantsArray = jsonObject.optJSONArray("restaurants");

						//Call API according to Client
						if (isOlOProviderEnabled && !isMMProviderEnabled) {
							makeSelectedStoreRequest(jsonObject, new OrderServiceTypeObj());
							dismissProgressBar();

						} else {
							JSONObject obj = new JSONObject();
							// A reply without a "restaurants" array but with fields is wrapped as
							// {"restaurants":[reply]}, so both providers' shapes become a list.
							if (!(restaurantsArray != null) && jsonObject.length() > 0) {
								JSONArray restaurant = new JSONArray();
								restaurant.put(jsonObject);
								obj.put("restaurants", restaurant);
							} else if (restaurantsArray != null) {
								obj.put("restaurants", restaurantsArray);
							}
							ApiProvider.getInstance();
							if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO) {
								// Same object as jsonObject, so the provider tag is added to the
								// parsed reply itself.
								JSONObject dumbObject = jsonObject;
								dumbObject.put("apiProviderType", "" + ApiProvider.Provider.OlO);
								selectedRestaurantArray.put(OLO_RESTAURANT_OBJECT, dumbObject);
								isMMCateringEnabled = false;
							} else if (jsonObject.optBoolean("status")){
								obj.put("apiProviderType", "" + ApiProvider.Provider.MM);
								selectedRestaurantArray.put(MM_RESTAURANT_OBJECT, obj);
							}
							// Call MM API's
							if (isMMProviderEnabled) {
								ApiProvider.getInstance();
								if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO) {
									ApiProvider.getInstance();
									ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
									apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, mStore.getExternalStoreNumber());
								} else {
									checkStoreServiceType();

									// Caches the combined array under the store code so the next
									// fetchRestaurantStoreNumber for this store skips the network.
									NewOrderActivity.storeLocalResponse = new StoreResponseDatabase(mStore.getCode(),
											isMMCateringEnabled, selectedRestaurantArray);
									NewOrderActivity.storeLocalResponseList.add(NewOrderActivity.storeLocalResponse);
								}
							} else {
								checkStoreServiceType();

								NewOrderActivity.storeLocalResponse = new StoreResponseDatabase(mStore.getCode(),
										isMMCateringEnabled, selectedRestaurantArray);
								NewOrderActivity.storeLocalResponseList.add(NewOrderActivity.storeLocalResponse);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						dismissProgressBar();
						Toast.makeText(getApplicationContext(),
								getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
					}
				}

			} else {
				// A failed OlO lookup is followed by an MM lookup when MM is enabled; otherwise
				// the service-type check runs on whatever slots were already filled.
				if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO &&
						isMMProviderEnabled) {
					createProgressBar();
					ApiProvider.getInstance();
					ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
					apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, mStore.getExternalStoreNumber());
				} else {
					checkStoreServiceType();
				}

			}

		} else {
			Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens the menu flow for mStore once at least one order service type can be read from
	 * selectedRestaurantArray. It stores the store and its code, and clears the selected service
	 * type when the code differs from the last saved one. It then opens the catering screen once,
	 * marking the type "Catering", or the regular menu. An empty array or an empty type list ends
	 * in a toast.
	 */
	private void checkStoreServiceType() {
		if (selectedRestaurantArray != null && selectedRestaurantArray.length() > 0) {



			orderServiceList = OrderServiceSelectionJSON.fromType(selectedRestaurantArray); // store service type added here...

			if (orderServiceList != null && !orderServiceList.isEmpty()) {
				/*
				 * Store Object to save prefs .. and recalled to generate menus on other screen (all categoires screen)
				 */
				saveStoreObject(mStore);
				if (isStoreIdAvailable()) {
					// The "storeId" key here receives a store code, while makeSelectedStoreRequest
					// writes vendor ids to the same key.
					if (!getLastStoreID().equalsIgnoreCase(mStore.getCode())) {
						saveStoreID(mStore.getCode());
						myPref.setStringValue("selected_order_service_type", "");
					}
				} else {
					saveStoreID(mStore.getCode());
					myPref.setStringValue("selected_order_service_type", "");
				}

				String isGuestOrderEnabled = myPref.getStringValue("selected_order_service_type");
				// With catering on and the saved type "" after a store change, the catering screen
				// opens and the type becomes "Catering"; the next visit then finds "Catering" and
				// opens MenuActivity instead.
				if (isMMCateringEnabled && !isGuestOrderEnabled.equalsIgnoreCase("Catering")) {
					myPref.setStringValue("selected_order_service_type", "Catering");
					Intent menuIntent = new Intent(this, CateringDetailsScreenActivity.class);
					menuIntent.putExtra(STORE_ID, vendorID);
					menuIntent.putExtra(STORE, mStore);
					startActivity(menuIntent);

				} else {
					Intent menuIntent = new Intent(this, MenuActivity.class);
					menuIntent.putExtra(STORE_ID, vendorID);
					menuIntent.putExtra(STORE, mStore);
					startActivity(menuIntent);
			}
				dismissProgressBar();
			} else {
				dismissProgressBar();
                /*
                 * showing toast on empty Type for Store or MenuData
                 */
				Toast.makeText(getApplicationContext(),
						getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
			}
		} else {

			dismissProgressBar();
			Toast.makeText(getApplicationContext(),
					getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
		}

	}

	/*
	 * Reopens the store info screen for the selected store
	 */
	private void showStoreInfoScreen(String orderServiceType) {
		start(this, mStore, orderServiceType, vendorID, isBottomSheet, isSideDrawerLocationEnable,
				isStoreNotConfigured, isFromBasket, errorMessage, errorTitle);
	}

    /*
    * Resolves the vendor id of the selected store and opens the next screen for its provider
    */

	public void makeSelectedStoreRequest(JSONObject jsonObject, OrderServiceTypeObj orderServicetypeObject) {
		String vendorId = "";
		boolean isOloEnabled = true;
		if (isOlOProviderEnabled && !isMMProviderEnabled) {
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
			setRestaurantObject(jsonObject);
			JSONArray restaurants = jsonObject.optJSONArray("restaurants");
			if (restaurants.length() > 0) {
				// Stops at the first restaurant whose "extref" equals the store code, ignoring
				// case. With no match, vendorId keeps the id of the last restaurant while
				// this.vendorID is left unchanged.
				for (int i = 0; i < restaurants.length(); i++) {
					JSONObject restaurantObject = restaurants.optJSONObject(i);
					vendorId = restaurantObject.optString("id");
					String storeNumber = restaurantObject.optString("extref");
					if (mStore != null && mStore.getCode().equalsIgnoreCase(storeNumber)) {
						this.vendorID = vendorId;
						break;
					}
				}
			}
		} else {
			if (jsonObject != null && jsonObject.length() > 0) {
				setRestaurantObject(jsonObject);
			}
			Restaurant restaurant = orderServicetypeObject.getRestaurant();
			// Picks OlO only when the object's provider is "OlO" and its restaurant extRef matches
			// the store code; every other case is handled as MM.
			if (orderServicetypeObject.getApiProvider().equalsIgnoreCase("OlO") && restaurant.getExtRef().equalsIgnoreCase(mStore.getCode())) {
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
				vendorId = restaurant.getId();
				this.vendorID = restaurant.getId();
			} else {
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
				vendorId = restaurant.getId();
				this.vendorID = restaurant.getId();
				isOloEnabled = false;
			}
		}
		if (!TextUtils.isEmpty(vendorId)) {
				if (isOloEnabled) {
					if (isStoreIdAvailable()) {
						// showNextScreen runs before the basket keys are cleared, so a basket
						// transfer request still reads the old basket id.
						if (!getLastStoreID().equalsIgnoreCase(vendorId)) {
							saveStoreID(vendorId);
							showNextScreen(vendorId);
							myPref.setStringValue("basketCost", "");
							myPref.setStringValue("BasketID", "");
							int cartCount = Utils.getBasketProductListCount(getApplicationContext());
							if (cartCount > 0) {
								Utils.saveBasketProductListCount(getApplicationContext(), 0);
							}
						} else {
							// Same vendor as before: nothing is reset, and the user goes to the
							// menu or to the basket transfer.
							if (!isShowBasketScreen()) {
								showMenuScreen(vendorId);
							} else {
								makeTransferBasketRequest(vendorId);
							}
						}
					} else {
						saveStoreID(vendorId);
						showNextScreen(vendorId);
					}
				} else {
					// For MM, a store change resets catering flags, the saved MM basket, the guest
					// subtotal, the basket cost, the basket id and the cart count before the
					// catering screen opens.
					if (isStoreIdAvailable()) {
						if (!getLastStoreID().equalsIgnoreCase(vendorId)) {
							myPref.setBooleanValue("catering_add_more_clicked", false);
							myPref.setStringValue("catering_item_request", "");
							//MM basket reset
							Utils.saveMmCreateBasketResponse(this, new CreateBasket());

							saveStoreID(vendorId);

							// Guest Checkout reset
							Utils.clearGetSubTotal();

							//Selected store changes need to reset cart details
							myPref.setStringValue("basketCost", "");
							myPref.setStringValue("BasketID", "");
							int cartCount = Utils.getBasketProductListCount(getApplicationContext());
							if (cartCount > 0) {
								Utils.saveBasketProductListCount(getApplicationContext(), 0);
							}
						}
					} else {
						saveStoreID(vendorId);
					}

					// Saves the chosen service type as Gson JSON for the catering screen to read.
					saveOrderServiceTypeObject(new Gson().toJson(orderServicetypeObject));
					Intent menuIntent = new Intent(this, CateringDetailsScreenActivity.class);
					menuIntent.putExtra(STORE_ID, vendorID);
					menuIntent.putExtra(STORE, mStore);
					startActivity(menuIntent);
				}
			} else {

			Utils.showToastMessage(this, "Store Id not found");
		}
	}

	/**
	 * True when the "storeId" preference holds non-empty text; the empty string counts as no
	 * selection.
	 */
	public boolean isStoreIdAvailable() {
		String storeId = getLastStoreID();
		if (!TextUtils.isEmpty(storeId)) {
			return true;
		}
		return false;
	}

	public void saveStoreID(String vendorId) {
		myPref.setStringValue("storeId", vendorId);
	}

	public String getLastStoreID() {
		String storeId = myPref.getStringValue("storeId");
		return storeId;
	}


	/**
	 * Is used to check whether Basket Screen set must enable or not
	 *
	 * @return
	 */
	public boolean isShowBasketScreen() {
		boolean value = myPref.getBooleanValue(IS_SHOW_BASKET_SCREEN);
		return value;
	}

	/**
	 * Applies the configured letter stretch and the four font families. The text views are grouped
	 * by role: headlines, primary, regular sub-headlines and bold sub-headlines such as the day
	 * names.
	 */
	private void changeFontType() {

		if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
			slideMenuTitleTextView.setTextScaleX(LETTER_SPACING);
			storeNameTextView.setTextScaleX(LETTER_SPACING);
			storeTypeTextView.setTextScaleX(LETTER_SPACING);
		}
		Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE,
				slideMenuTitleTextView, storeNameTextView);

		Utils.convertTextViewFont(this, Utils.PRIMARY_FONT_TYPE,
				btnPayMobile, weAreOpenTextView);

		Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,
				storeTypeTextView, callTextView, orderNowTextView, directionsTextView,
				checkInTextView, descriptionTextView, openHoursTextView,
				sundayStartTimeTextView, sundayEndTimeTextView,
				mondayStartTimeTextView, mondayEndTimeTextView,
				tuesdayStartTimeTextView, tuesdayEndTimeTextView,
				wednesdayStartTimeTextView, wednesdayEndTimeTextView,
				thursdayStartTimeTextView, thursdayEndTimeTextView,
				fridayStartTimeTextView, fridayEndTimeTextView,
				saturdayStartTimeTextView, saturdayEndTimeTextView,
				cityTextView, countryTextView, checkInCodeLabelTextView, weAreCustomerTextView);
		Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE,
				sundayTextView, mondayTextView, tuesdayTextView,
				wednesdayTextView, thursdayTextView, fridayTextView,
				saturdayTextView, checkInCodeTextView, shortCodeLableTextView);

	}

	/**
	 * Its used to visible/hide sidemenu according to conditions
	 */
	private void updatedMenuVisibility() {
		slideMenuImageView.setVisibility(View.GONE);

		if (isStoreNotConfigured && isFromBasket) {
			slideMenuHomeImageView.setVisibility(View.GONE);
		} else {
			slideMenuHomeImageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Analytics Tracking for each and every View item
	 *
	 * @param info  gives action for particular item
	 * @param label gives label for particular item
	 */
	public void setEventTracking(String info, String label) {
		if (info == null) {
			info = "clicked";
		}
		if (label == null) {
			label = "label";
		}
		AppUtil.setGoogleAnalyticsEventTracking(this, 3, info, label);
	}

	/*
	 * Sets up the check-in code, the actions list and the favorites request
	 */

	private void functionality() {
		/**
		 * Ellipsising the textviews
		 * */
		AppUtil.ellipsizeTextWatcher(null, null, btnPayMobile, 16);
		AppUtil.ellipsizeText(weAreOpenTextView, 24);
		AppUtil.ellipsizeText(weAreCustomerTextView, 40);


		storeIdFromOrderPlaced = getIntent().getStringExtra(STORE_ID);

		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		for (int i = 0; i < 7; i++) {
			String startDate = null, endDate = null;
			if (i == 0) {
				startDate = sdf.format(cal.getTime());

			} else if (i == 6) {
				endDate = sdf.format(cal.getTime());

			}
			cal.add(Calendar.DATE, 1);
		}

		try {
			// Creates the shared API client lazily the first time this screen needs it.
			if (AppUtil.sPxAPI == null) {
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
			}

			String checkincode = AppUtil.sPxAPI.getShortCardNumberForLocation(this, mStore.getCode());
			if (!TextUtils.isEmpty(checkincode)) {
				checkInCodeContainerLinearLayout.setVisibility(View.VISIBLE);
				checkInCodeTextView.setText(checkincode);
				// The pay-by-mobile button needs four things together: an active store flag, the
				// feature resource, design one, and the "checkin" home-screen feature. Any other
				// case hides it.
				if (mStore.getIsPayByMobileActive()
						&& getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
						&& isDesignOneEnabled) {
					if (checkingFeature.equalsIgnoreCase("checkin")) {
						btnPayMobile.setVisibility(View.VISIBLE);
					}else
						btnPayMobile.setVisibility(View.GONE);
				}else {
					btnPayMobile.setVisibility(View.GONE);
				}
			}
			else
				checkInCodeContainerLinearLayout.setVisibility(View.GONE);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		// list fields for store info activity
		int storeInfoActionLength = getResources().getInteger(R.integer.store_info_list_size);
		List<TypedArray> storeInfoActionArray = Utils.getMultiTypedArray(this, "store_info_action");

		// Caps the configured count at the number of arrays actually found, so a larger count
		// cannot index past the list.
		if (storeInfoActionLength > storeInfoActionArray.size()) {
			storeInfoActionLength = storeInfoActionArray.size();
		}

		for (int i = 0; i < storeInfoActionLength; i++) {
			//==========================================
			TypedArray currentArrayItems = storeInfoActionArray.get(i);

			int clickPosition = currentArrayItems.getInt(STORE_INFO_CLICK_POSITION_INDEX,
					STORE_INFO_DEFAULT_POSITION_INDEX);
			String actionName = currentArrayItems.getString(STORE_INFO_NAME_INDEX);
			String iconName = currentArrayItems.getString(STORE_INFO_ICON_NAME_INDEX);
			String url = currentArrayItems.getString(STORE_INFO_URL_INDEX);
			storeInfoActionInfos.add(new StoreInfoActionInfo(clickPosition, actionName, iconName, url));
		}
		// The values were copied into StoreInfoActionInfo objects above, so the TypedArrays are
		// recycled and the adapter never touches them.
		for (TypedArray typedArray : storeInfoActionArray) {
			typedArray.recycle();
		}

		StoreInfoActionAdapter storeInfoActionAdapter =
				new StoreInfoActionAdapter(this, storeInfoActionInfos, width, height);
		actionsControlRecyclerView.setAdapter(storeInfoActionAdapter);
		// Set after the adapter, with horizontal orientation, so the actions scroll sideways.
		actionsControlRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

		actionsControlRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, actionsControlRecyclerView, new RecyclerTouchListener.ClickListener() {

			/*
			 * Actions whose clickPosition index that are dynamically added to recycler view from string-array <type="array" name="store_info_action">
			 * change according to new item position added if necessary
			 * */
			@Override
			public void onClick(View view, int position) {
				// Maps clickPosition to behaviour: 0 call, 1 order, 2 directions, 3 check-in, 4
				// and 5 open the row URL. Other values do nothing.
				int itemPosition = storeInfoActionInfos.get(position).getClickPosition();
				setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.store_info_list_item_action), storeInfoActionInfos.get(position).actionName);
				switch (itemPosition) {
					case 0:
						makeCallToStore();
						break;
					case 1:
						// Ignores taps within 2000 ms of the last accepted order tap. For example,
						// taps at 10000 ms and 11500 ms elapsed time keep only the first.
						if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
							return;
						}
						mLastClickTime = SystemClock.elapsedRealtime();
						// An unconfigured store cannot be ordered from unless the screen was
						// opened by an order-now click. The supplied error dialog is shown, or a
						// default toast when no message was passed.
						if ((isODEnabled || isOloEnabled) && isStoreNotConfigured && !isClickableOrderNow) {
							if (errorMessage == null) {
								Toast.makeText(getApplicationContext(), isOloEnabled
										? getString(R.string.external_store_number_not_found_text)
										: getString(R.string.store_number_not_found_text), Toast.LENGTH_LONG).show();
							} else {
								showDialog(errorTitle, errorMessage);
							}
						} else if (isSignedIn) {
							// Signed-in users without OlO or OPENDINING ordering are sent to the
							// row's web URL.
							if (!isOloEnabled && !getResources().getBoolean(R.bool.is_open_dining_enabled)){
								openExternalBrowser(storeInfoActionInfos.get(position).getUrl());
							}else if(!isClickableOrderNow) {
								// From a store list the menu opens with the provider set from
								// ApiProvider.isMMEnabled and the OPENDINING flag; otherwise the
								// user returns to the previous screen.
								if (doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen()) {
									ApiProvider.getInstance();
									if (!ApiProvider.isMMEnabled) {
										ApiProvider.getInstance();
										ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
										MenuActivity.start(StoreInfoActivity.this, mStore,
												vendorID, storeOrOrderguideID, false);
									} else {
										if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
											ApiProvider.getInstance();
											ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
											MenuActivity.start(StoreInfoActivity.this, mStore,
													vendorID, storeOrOrderguideID, false);
										} else {
										ApiProvider.getInstance();
										ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
										MenuActivity.start(StoreInfoActivity.this, mStore,
												vendorID, storeOrOrderguideID, false);
										}
									}

								} else {
									onBackPressed();
								}
							} else{
								// Opened by an order-now click: the old cart count is cleared and
								// a basket or order is created for this vendor.
								Utils.clearBasketProductListCount(StoreInfoActivity.this);
								makeCreateBasketFromStoreInfo();
							}
						} else if (AppUtil.getBoolToPrefs(StoreInfoActivity.this, "isODGuest")) {
							if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
								if(!isClickableOrderNow) {
									if (doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen()) {
										if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
											ApiProvider.getInstance();
											ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
											MenuActivity.start(StoreInfoActivity.this, mStore,
													vendorID, storeOrOrderguideID, false);
										} else {
											ApiProvider.getInstance();
											ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
											MenuActivity.start(StoreInfoActivity.this, mStore,
													vendorID, storeOrOrderguideID, false);
										}
									} else {
										onBackPressed();
									}
								} else {
									Utils.clearBasketProductListCount(StoreInfoActivity.this);
									Utils.clearGuestinfo();
									makeCreateBasketFromStoreInfo();
								}
							}
						} else if (AppUtil.getBoolToPrefs(StoreInfoActivity.this, "isguest")) {
							if (isOloEnabled) {
								if(!isClickableOrderNow) {
									if (doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen()) {
										ApiProvider.getInstance();
										if (!ApiProvider.isMMEnabled) {
											ApiProvider.getInstance();
											ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
											MenuActivity.start(StoreInfoActivity.this, mStore,
													vendorID, storeOrOrderguideID, false);
										} else {
											ApiProvider.getInstance();
											ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
											MenuActivity.start(StoreInfoActivity.this, mStore,
													vendorID, storeOrOrderguideID, false);
										}

									} else {
										onBackPressed();
									}
								} else {
									Utils.clearBasketProductListCount(StoreInfoActivity.this);
									Utils.clearGuestinfo();
									makeCreateBasketFromStoreInfo();
								}
							}else
							openExternalBrowser(storeInfoActionInfos.get(position).getUrl());
						} else {
							openExternalBrowser(storeInfoActionInfos.get(position).getUrl());
						}
						break;

					case 2:
						// Directions Clicked action
						if (storeInfoActionInfos.get(position).getUrl().isEmpty()) {
							getMapDirections();
						} else {
							openExternalBrowser(storeInfoActionInfos.get(position).getUrl());
						}
						break;

					case 3:
						if (isSignedIn) {
							if (!isClicked) {
								// If a timer for this store code is still running on the QR
								// screen, that screen is reopened with its code instead of
								// checking in again. A stopped timer, or none, starts a new
								// check-in.
								HashMap<String, QrCheckinDesign1.TimerUIInfo> stringTimerHashMap = QrCheckinDesign1.stringTimerHashMap;
								String groupCode = "";

								if (mStore != null) groupCode = mStore.getCode();

								if (stringTimerHashMap != null && stringTimerHashMap.get(groupCode) != null) {
									QrCheckinDesign1.TimerUIInfo timerUiInfo = stringTimerHashMap.get(groupCode);
									QrCheckinDesign1 qrCheckinScreen = (QrCheckinDesign1) timerUiInfo.getActivity();

									if (!timerUiInfo.getCountDownTimer().isCheckInRunning()) {
										// Only the non-QR flows set isClicked, because only their
										// result dialogs reset it.
										if (checkingFeature.equalsIgnoreCase("qrcheckin") ||
												checkingFeature.equalsIgnoreCase("barcheckin")) {
											isClicked = false;
										} else {
											isClicked = true;
										}
										new CheckInProcess().execute();
									} else {
										isClicked = false;
										Intent myIntent = new Intent(getApplicationContext(), QrCheckinDesign1.class);
										myIntent.putExtra("auto_interval", qrCheckinScreen.getAutoInterval());
										myIntent.putExtra("checkincode", qrCheckinScreen.getCheckincode());
										myIntent.putExtra("toastErrorMessage", true);
										if (mStore != null) myIntent.putExtra("GroupCode", mStore.getCode());
										myIntent.putExtra("IsStoreInfoCheckin", true);
										startActivity(myIntent);
									}
								} else {
									if (checkingFeature.equalsIgnoreCase("qrcheckin") ||
											checkingFeature.equalsIgnoreCase("barcheckin")) {
										isClicked = false;
									} else {
										isClicked = true;
									}
									new CheckInProcess().execute();
								}
							}
						}else {
							// Users who are not signed in get a sign-in prompt, in the app dialog
							// style for OlO builds or the custom modal otherwise.
							if (isOloEnabled)
								Utils.showAppDialog(StoreInfoActivity.this, "Oops!", "You need to sign in or register to check in to a location", getHeight(), getWidth(), false, new Utils.OnAppDialogClickListener() {
									@Override
									public void onDialogClick(View view) {

									}
								});
							else {
								CustomDialogModal.newInstance(StoreInfoActivity.this, "Oops!", "You need to sign in or register to check in to a location", "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
									@Override
									public void onClick(int idFlag, Dialog dialog, String value) {
										if (idFlag == R.id.okButton) {
											dialog.dismiss();
										}
									}
								});
							}
						}
						break;
					case 4:
						openExternalBrowser(storeInfoActionInfos.get(position).getUrl());
						break;

					case 5:
						openExternalBrowser(storeInfoActionInfos.get(position).getUrl());
						break;
				}
			}

			@Override
			public void onLongClick(View view, int position) {

			}
		}));

		// Fetches favorites only when the current provider is already OlO, so the icon state is
		// loaded just for signed-in OlO users.
		if (isOloEnabled && isSignedIn) {
			ApiProvider.getInstance();
			if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO) {
				fetchFavoriteStoreLocationRequest();
			}
		}
	}

	/**
	 * Shows the error title and message passed in the extras, with a "try another" button that
	 * dismisses it.
	 */
	private void showDialog(String errorTitle, String errorMessage) {

		CustomDialogModal.newInstance(this, errorTitle, errorMessage, getString(R.string.try_another),
				CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
					@Override
					public void onClick(int idFlag, Dialog dialog, String value) {
						if (idFlag == R.id.okButton) {
							dialog.dismiss();
						}
					}
				});
	}

	/**
	 * Picks the vendor from the field, then the STORE_ID extra, then the saved restaurant object's
	 * id, and does nothing if all are empty. OPENDINING users with a card number first get an
	 * authorization grant, and the grant reply creates the order; others create the OPENDINING
	 * order now or an OlO basket.
	 */
	private void makeCreateBasketFromStoreInfo() {

		vendorID = (TextUtils.isEmpty(vendorID)) ? TextUtils.isEmpty(storeIdFromOrderPlaced) ?
				(getRestaurantObject() != null) ?
						getRestaurantObject().getId() : "" : storeIdFromOrderPlaced : vendorID;


		if (!TextUtils.isEmpty(vendorID)) {
			createProgressBar();
			if (isODEnabled) {
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
				if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
					CURRENT_API_CALL = "create_open_dining_order";
					apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
				} else {
					// Delivery orders use the first saved delivery address; with no saved address
					// no order request is made.
					if (myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {
						List<ODAddress> deliveryAddress = myPref.getListValueOD("DeliveryAddress");
						if (deliveryAddress != null && deliveryAddress.size() > 0) {
							apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), deliveryAddress.get(0).getAddress(),
									deliveryAddress.get(0).getAddress_line_2(), deliveryAddress.get(0).getZip());
						}
					} else {
						apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), "", "", "");
					}
				}
			} else {
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
				apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, vendorID, Utils.getAuthToken(this));
			}
		}
	}

	/**
	 * Opens the open-check flow for this store's stored check-in card. A missing card or a
	 * non-positive time left shows the expiry dialog. For example, an expiration 10 minutes ahead
	 * gives interval 600000 and starts GetCheckWithAvailableRewards.
	 */
	private void payBymobileNavigation() {
		ShortCardNum checkinCard = AppUtil.sPxAPI.getShortCardNumberForLocations(this, mStore.getCode());
		if (checkinCard != null) {
			Date dwellExpiration = checkinCard.getExpirationTime();
			Date now = (new Date());
			long interval = dwellExpiration.getTime() - now.getTime();
			if (interval <= 0) {    // Checkin code card expired
				checkinExpirationDialog();

			} else {
				CheckinCode = checkinCard.getShortCardNum().toString();
				if (CheckinCode != null) {
					new GetCheckWithAvailableRewards().execute();
				}
			}
		} else
			checkinExpirationDialog();
	}

	private void checkinExpirationDialog() {
		CustomDialogModal.newInstance(this, "", getString(com.jalvivio.client.android.app.R.string.checkin_code_expire_text),
				getResources().getString(R.string.pbm_alert_ok_text),
				CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
					@Override
					public void onClick(int idFlag, Dialog dialog, String value) {
						if (idFlag == com.jalvivio.client.android.app.R.id.okButton) {
							dialog.dismiss();
						}
					}
				});
	}

	/*
	 *  To show the progress bar before API requests such as the Create BasketID Request
	 */
	private void createProgressBar() {
		if (newDesignEnabled && isgifavailable) {
			if(gifDialog != null)
				gifDialog.show();
		} else {
			try {
				if (mProgressDialog == null) {
					mProgressDialog = Utils.showProgressDialog(this,
							R.string.loading_title_label, R.string.loading_text_label);
					mProgressDialog.setCancelable(false);
					mProgressDialog.setCanceledOnTouchOutside(false);
					mProgressDialog.show();

				} else {
					mProgressDialog.show();
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * To dismiss the progress bar after the completion of API Request
	 */
	private void dismissProgressBar() {
		if (newDesignEnabled && isgifavailable) {
			if (gifDialog != null && gifDialog.isShowing())
				gifDialog.dismiss();
		} else {
			try {
				if (mProgressDialog != null && mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	*
	*  to set marker for selected store to display on MAp Screen
	* */

	public void setMarker(Store selectedStore) {
		try {
			Marker newStoreCurrentLocationMaker = map.addMarker(new MarkerOptions()
					.position(new LatLng(selectedStore.getLatitude(), selectedStore.getLongitude())));
			mBitMapDrawable = (BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.new_order_location_icon);
			mBitMapIcon = mBitMapDrawable.getBitmap();
			mBitMapMarkerIcon = Bitmap.createScaledBitmap(mBitMapIcon, 75, 75, false);
			newStoreCurrentLocationMaker.setIcon(BitmapDescriptorFactory.fromBitmap(mBitMapMarkerIcon));
			newStoreCurrentLocationMaker.showInfoWindow();

			LatLng latLng = new LatLng(selectedStore.getLatitude(), selectedStore.getLongitude());
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
			map.setMyLocationEnabled(false);
			map.getUiSettings().setScrollGesturesEnabled(false);
			map.getUiSettings().setZoomGesturesEnabled(false);
			map.getUiSettings().setAllGesturesEnabled(false);
			/*
			 * hide zoom buttons
			 */
			// Get the button view
			View zoomControls = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getView().
					findViewById(1);
			// Hides the first two children of the view found with id 1 inside the map fragment.
			for (int i = 0; i < ((ViewGroup) zoomControls).getChildCount(); i++) {
				View iv = ((ViewGroup) zoomControls).getChildAt(i);
				if (i == 0) {
					iv.setVisibility(View.GONE);
				}
				if (i == 1) {
					iv.setVisibility(View.GONE);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

    /* Bellow methods are used for the favorites
     */

	private void fetchFavoriteStoreLocationRequest() {
		if (Utils.isNetworkAvailable(this)) {
			displayProgressDialog();
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
			apiService.getFavoriteLocationStore(Utils.getAuthToken(this));
		} else {
			Utils.showInternetConnectionAlertMsg(this);
		}
	}

	/**
	 * Sends the list-favorites request with the OlO provider when a store is shown; offline users
	 * get a toast.
	 */
	public void favoriteStoreListRequest() {
		if (Utils.isNetworkAvailable(this)) {
			if (mStore != null) {
				displayProgressDialog();
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
				apiService.makeListFavoriteStoreRequest("");
			}
		} else {
			Toast.makeText(getApplicationContext(),
					getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
		}
	}


	/*
	 *  -- Favorite Store request creation is called and initiating the API
	 */
	public void createFavoriteStoreRequest() {
		if (Utils.isNetworkAvailable(this)) {
			if (mStore != null) {
				displayProgressDialog();
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
				apiService.makeCreateFavoriteStoreRequest(Utils.getAuthToken(this), vendorID);
			}
		} else {
			Toast.makeText(getApplicationContext(),
					getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
		}
	}
	/*
	* Remove the Indexof selection from the  List model when request is Initiated
	* */

	public void deleteFavoriteStoreRRequest() {
		if (Utils.isNetworkAvailable(this)) {
			if (mStore != null) {
				displayProgressDialog();
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
				apiService.deleteFavoriteSelectionRequest(Utils.getAuthToken(this), vendorID);
			}
		} else {
			Toast.makeText(getApplicationContext(),
					getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * OnResponse is used to handle all the api's success responses
	 *
	 * @param o
	 * @param tag
	 * @param <T>
	 */
	@Override
	public <T> void onResponse(T o, String tag) {
		Log.e("success response for" + tag, o.toString());
		switch (tag) {
			case "get_refresh_token_tag":
				try {
					// A refreshed token is stored in the shared client and the grant is requested
					// again with its access token.
					AppUtil.sPxAPI.fillTokenInfo(new JSONObject(o.toString()));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
						myPref.getStringValue("emailaddress"));
				break;
			case "get_auth_grant_tag":
				isGrantRetried = false;
				try {
					// Saves the "authorizationGrant" value. If the grant was asked for on behalf
					// of an order, the empty order is created next.
					myPref.setStringValue("saveODAccessToken", new JSONObject(o.toString()).
							getString("authorizationGrant"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (CURRENT_API_CALL.equalsIgnoreCase("create_open_dining_order")) {
					if (myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {
						List<ODAddress> deliveryAddress = myPref.getListValueOD("DeliveryAddress");
						if (deliveryAddress != null && deliveryAddress.size() > 0) {
							apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), deliveryAddress.get(0).getAddress(),
									deliveryAddress.get(0).getAddress_line_2(), deliveryAddress.get(0).getZip());
						}
					} else {
						apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), "", "", "");
					}
				}
				break;
			case "post_create_favorite_store_tag":
				hideProgressDialog();
				/*
				 *  selected state to be true (selected) on progress dialog dismissed.
				 */
				favoriteImageView.setActivated(true);
				break;
			case "delete_favorite_store_tag":
				hideProgressDialog();
				break;
			case "get_favorite_location_tag":
				hideProgressDialog();
				parseFavoriteLocationResponse(o.toString());
				break;
			case "delete_favorite_selection_tag":
				hideProgressDialog();
				favoriteImageView.setActivated(false);
				break;
			case "post_create_basket_tag":
				hideProgressDialog();
				dismissProgressBar();
				createBasketResponse(o, vendorID);
				break;
			case "restaurants_byref":
				getByRefResponse(o.toString(), false);
				break;
			case "create_open_dining_order":
				dismissProgressBar();
				createOpenDiningBasketResponse(o);
				break;
			case "get_store_business_hours_tag":
				break;
		}
	}


	/**
	 * Reads "order_id", replaces any stored basket id with it, and opens the menu. An empty id
	 * leaves the basket cleared and still opens the menu; a JSON error opens nothing.
	 */
	private void createOpenDiningBasketResponse(Object o) {
		try {
			JSONObject orderIdObject = new JSONObject(o.toString());
			String orderId = orderIdObject.optString("order_id");

			if (isBasketIdAvailable()) {
				clearBasketId();

			}
			if (!TextUtils.isEmpty(orderId)) {
				saveBasketID(orderId);
			}
			showMenuScreen(vendorID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

    /**
     * Rebuilds the favorites list from the "favelocations" array and activates the icon if any
     * favorite's vendor id, as text, equals vendorID. It only ever activates; it never clears the
     * icon.
     */
    private void parseFavoriteLocationResponse(String response) {
        if(!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                Log.d(TAG, " Fav list response: " + response);
                JSONArray favArray = object.optJSONArray("favelocations");
                favorites.clear();
                for(int i = 0; i < favArray.length(); i++) {
                    Favorites favoriteObject = FavoritesJSON.fromJSON(favArray.optJSONObject(i));
                    favorites.add(favoriteObject);
                }
                for(int i = 0; i < favorites.size(); i++) {
                    if(vendorID.equals(String.valueOf(favorites.get(i).getVendorId()))) {
                        favoriteImageView.setActivated(true);
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the create basket response, saves the created basketId and opens the menu of the selected store.
     * @param response   - Response is with JSON model may be success/failure
     * @param vendorid   - VendorId is passed to open the menu screen
     */
    private void createBasketResponse(Object response, String vendorid) {
        dismissProgressBar();
        try {
            CreateBasket newBasketObject = CreateBasketJSON.fromJSON(new JSONObject(response.toString()));
            Utils.saveIsFirstTimeBasketScreen(true);

            Utils.clearBasketProductListCount(this);

            if (isOloEnabled && !isSignedIn)
                Utils.clearGuestinfo();

            if (isBasketIdAvailable()) {
                clearBasketId();
            }
            if (!TextUtils.isEmpty(newBasketObject.getId())) {
                myPref.setStringValue("basketCost", "");
                myPref.setStringValue("StoreId", newBasketObject.getVendorId());
                saveBasketID(newBasketObject.getId());
            }
            showMenuScreen(vendorid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens MenuActivity for the vendor with CLEAR_TOP, so an existing menu instance above it in
     * the task is brought forward instead of stacked.
     */
    private void showMenuScreen(String vendorID) {
        Log.e("BaskedID", myPref.getStringValue("BasketID"));
        if (Utils.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.putExtra("storeId", vendorID);
            intent.putExtra("store", mStore);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The empty string stands for no basket; clearBasketId writes it and isBasketIdAvailable tests
     * for it.
     */
    public String getBasketId() {
		String basketId = myPref.getStringValue(BASKET_ID);
		return basketId;
	}

	public void clearBasketId() {
		saveBasketID("");
	}

	public void saveBasketID(String basketID) {
		myPref.setStringValue(BASKET_ID, basketID);
	}

	public boolean isBasketIdAvailable() {
		String basketId = getBasketId();
		if (!TextUtils.isEmpty(basketId)) {
			return true;
		}
		return false;
	}


	@Override
	public void onError(Object response, String tag) {
		Log.e(TAG, "error response for: " + response.toString() + " ,TAG: " + tag);
		hideProgressDialog();
		switch (tag) {
			case "get_refresh_token_tag":
				isGrantRetried = false;
				break;
			case "get_auth_grant_tag":
				if (!isGrantRetried) {
					isGrantRetried = true;
					createProgressBar();
					apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"),
							AppUtil.sPxAPI.getCardNumber(),
							AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
				} else {
					isGrantRetried = false;
				}
				break;
			case "get_store_business_hours_tag":
				Utils.showServiceErrorMessage(this, response);
				break;
			case "post_create_favorite_store_tag":
				Utils.showServiceErrorMessage(this, response);
				break;
			case "delete_favorite_store_tag":
				Utils.showServiceErrorMessage(this, response);
				break;
			case "get_favorite_location_tag":
				Utils.showServiceErrorMessage(this, response);
				break;
			case "get_restaurants":
				Utils.showServiceErrorMessage(this, response);
				break;

			case "delete_favorite_selection_tag":
				Utils.showServiceErrorMessage(this, response);
				break;
			case "post_create_basket_tag":
				Utils.showServiceErrorMessage(this, response);
				break;
			case "restaurants_byref":
				getByRefResponse(response.toString(), true);
				break;
			case "create_open_dining_order":
				dismissProgressBar();
				break;
		}
	}

	/**
	 * One day's parsed open range. A null end time means the range had no "-" part.
	 */
	class DateTimeInfo {
		Day dayType;
		String startTime, endTime;

		public DateTimeInfo(Day dayType, String startTime, String endTime) {
			this.dayType = dayType;
			this.startTime = startTime;
			this.endTime = endTime;
		}

		public Day getDayType() {
			return dayType;
		}

		public String getStartTime() {
			if (startTime != null) {
				return startTime;
			}

			return null;
		}

		public String getEndTime() {
			if (endTime != null) {
				return endTime;
			}

			return null;
		}
	}

	/*
	 * Parses the store hours response and shows the business hours
	 */
	private void getOpenHoursResponse(String response, boolean isFailure) {
		hideProgressDialog();
		storeHours.clear();
		businessHours.clear();
		if (!isFailure) {
			if (!TextUtils.isEmpty(response)) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					storeHours = StoreHoursJSON.fromJSON(jsonObject);
					if (storeHours.size() > 0) {
						for (int i = 0; i < storeHours.size(); i++) {
							if (storeHours.get(i).getType().equalsIgnoreCase("business"))
								businessHours.add(storeHours.get(i));
						}
						openHoursTextView.setVisibility(View.VISIBLE);
						firstHourListLayout.setVisibility(View.VISIBLE);
						secondHourListLayout.setVisibility(View.VISIBLE);
						loadAdapter(businessHours);
					} else {
						openHoursTextView.setVisibility(View.GONE);
						firstHourListLayout.setVisibility(View.GONE);
						secondHourListLayout.setVisibility(View.GONE);
					}


				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

		} else {
			openHoursTextView.setVisibility(View.GONE);
			firstHourListLayout.setVisibility(View.GONE);
			secondHourListLayout.setVisibility(View.GONE);
			Toast.makeText(getApplicationContext(), getResources().
					getString(R.string.error), Toast.LENGTH_SHORT).show();
		}
	}


	/*	*
	* Fills the Business Hours views of the Selected Store
	* */

	private void loadAdapter(List<StoreHour> storeHours) {
		int rangePosition = 0;
		int range = storeHours.get(rangePosition).getRange().size();
		for (int i = 0; i < range; i++) {
			StoreHourRange weekStoreHours = storeHours.get(rangePosition).getRange().get(i);
			if (weekStoreHours != null) {
				String day = weekStoreHours.getWeekday();
				String startTime = weekStoreHours.getStart();
				String endTime = weekStoreHours.getEnd();

				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
				SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm a");
				Date dt = null, dtt = null;
				try {
					dt = sdf.parse(startTime);
					dtt = sdf.parse(endTime);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				String outpu = sdfs.format(dt);
				String outputTime = sdfs.format(dtt);

				if (day.equalsIgnoreCase("Sun")) {
					if (!outpu.equalsIgnoreCase(outputTime)) {
						sundayStartTimeTextView.setText(outpu.replace("AM", "am"));
						sundayEndTimeTextView.setText(outputTime.replace("PM", "pm"));
						sundayEndTimeTextView.setText(outputTime.replace("PM", "pm"));
						sundayTimeLayout.setVisibility(View.VISIBLE);
						sundayClosedTextView.setVisibility(View.GONE);
					} else {
						sundayTimeLayout.setVisibility(View.GONE);
						sundayClosedTextView.setVisibility(View.VISIBLE);
					}

				} else if (day.equalsIgnoreCase("Mon")) {
					if (!outpu.equalsIgnoreCase(outputTime)) {
						mondayStartTimeTextView.setText(outpu.replace("AM", "am"));
						mondayEndTimeTextView.setText(outputTime.replace("PM", "pm"));
						mondayTimeLayout.setVisibility(View.VISIBLE);
						mondayClosedTextView.setVisibility(View.GONE);
					} else {
						mondayTimeLayout.setVisibility(View.GONE);
						mondayClosedTextView.setVisibility(View.VISIBLE);
					}

				} else if (day.equalsIgnoreCase("Tue")) {
					if (!outpu.equalsIgnoreCase(outputTime)) {
						tuesdayStartTimeTextView.setText(outpu.replace("AM", "am"));
						tuesdayEndTimeTextView.setText(outputTime.replace("PM", "pm"));
						tuesdayTimeLayout.setVisibility(View.VISIBLE);
						tuesdayClosedTextView.setVisibility(View.GONE);
					} else {
						tuesdayTimeLayout.setVisibility(View.GONE);
						tuesdayClosedTextView.setVisibility(View.VISIBLE);
					}

				} else if (day.equalsIgnoreCase("Wed")) {

					if (!outpu.equalsIgnoreCase(outputTime)) {
						wednesdayStartTimeTextView.setText(outpu.replace("AM", "am"));
						wednesdayEndTimeTextView.setText(outputTime.replace("PM", "pm"));
						wednesdayTimeLayout.setVisibility(View.VISIBLE);
						wednesdayClosedTextView.setVisibility(View.GONE);
					} else {
						wednesdayTimeLayout.setVisibility(View.GONE);
						wednesdayClosedTextView.setVisibility(View.VISIBLE);
					}

				} else if (day.equalsIgnoreCase("Thu")) {

					if (!outpu.equalsIgnoreCase(outputTime)) {
						thursdayStartTimeTextView.setText(outpu.replace("AM", "am"));
						thursdayEndTimeTextView.setText(outputTime.replace("PM", "pm"));
						thursdayTimeLayout.setVisibility(View.VISIBLE);
						thursdayClosedTextView.setVisibility(View.GONE);
					} else {
						thursdayTimeLayout.setVisibility(View.GONE);
						thursdayClosedTextView.setVisibility(View.VISIBLE);
					}


				} else if (day.equalsIgnoreCase("Fri")) {

					if (!outpu.equalsIgnoreCase(outputTime)) {
						fridayStartTimeTextView.setText(outpu.replace("AM", "am"));
						fridayEndTimeTextView.setText(outputTime.replace("PM", "pm"));
						fridayTimeLayout.setVisibility(View.VISIBLE);
						fridayClosedTextView.setVisibility(View.GONE);
					} else {
						fridayTimeLayout.setVisibility(View.GONE);
						fridayClosedTextView.setVisibility(View.VISIBLE);
					}

				} else if (day.equalsIgnoreCase("Sat")) {

					if (!outpu.equalsIgnoreCase(outputTime)) {
						saturdayStartTimeTextView.setText(outpu.replace("AM", "am"));
						saturdayEndTimeTextView.setText(outputTime.replace("PM", "pm"));
						saturdayTimeLayout.setVisibility(View.VISIBLE);
						saturdayClosedTextView.setVisibility(View.GONE);
					} else {
						saturdayTimeLayout.setVisibility(View.GONE);
						saturdayClosedTextView.setVisibility(View.VISIBLE);
					}

				}
			}
		}
	}

	/**
	 * Fills the Monday to Sunday rows. A day whose start equals its end is shown closed. A day
	 * whose range is not shorter than 23h59m reuses the closed label for the 24-hour text;
	 * otherwise "9:30AM" and "5:00PM" become "09:30 am" and "05:00 pm". A parse failure shows that
	 * day as closed.
	 */
	private void updateDateTimeUI(List<DateTimeInfo> listKey) {

		SimpleDateFormat inFormatTwo = new SimpleDateFormat("hh:mma");
		SimpleDateFormat outFormatTwo = new SimpleDateFormat("hh:mm a");

		for (DateTimeInfo timeInfo : listKey) {
			if (timeInfo.getDayType() != null) {
				Log.e("timeInfo.getStartTime()", timeInfo.getStartTime());
				// A missing start or end forces the 24-hour text for that day and marks the whole
				// week as not all 24 hours.
				if (!TextUtils.isEmpty(timeInfo.getStartTime()) && !TextUtils.isEmpty(timeInfo.getEndTime())) {
					is24Hours = getIsStore24HoursOpen(timeInfo.getStartTime() + "-" + timeInfo.getEndTime());
				} else {
					is24Hours = false;
					isAll24HoursOpen = false;
				}

				switch (timeInfo.getDayType()) {
					case Mon:
						if (!timeInfo.getStartTime().equalsIgnoreCase(timeInfo.getEndTime())) {

							Log.d(TAG, " getDayType: " + timeInfo.getStartTime());

							if (!is24Hours) {
								mondayClosedTextView.setVisibility(View.VISIBLE);
								mondayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
								Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, mondayClosedTextView);
							} else {
								try {
									Date oneTime = inFormatTwo.parse(timeInfo.getStartTime());
									Date twoTime = inFormatTwo.parse(timeInfo.getEndTime());
									String oneTimes = outFormatTwo.format(oneTime);
									String secondTime = outFormatTwo.format(twoTime);
									mondayStartTimeTextView.setText(oneTimes.replace("AM", "am").replace("PM", "pm"));
									mondayEndTimeTextView.setText(secondTime.replace("PM", "pm").replace("AM", "am"));
									mondayTimeLayout.setVisibility(View.VISIBLE);
									mondayClosedTextView.setVisibility(View.GONE);
								} catch (ParseException e) {
									e.printStackTrace();
									mondayTimeLayout.setVisibility(View.GONE);
									mondayClosedTextView.setVisibility(View.VISIBLE);
									Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, mondayClosedTextView);
								}
							}
						} else {
							mondayTimeLayout.setVisibility(View.GONE);
							mondayClosedTextView.setVisibility(View.VISIBLE);
							Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, mondayClosedTextView);
						}

						break;


					case Tue:
						if (!timeInfo.getStartTime().equalsIgnoreCase(timeInfo.getEndTime())) {
							if (!is24Hours) {
								tuesdayClosedTextView.setVisibility(View.VISIBLE);
								tuesdayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
								Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, tuesdayClosedTextView);
							} else {
								try {
									Date oneTime = inFormatTwo.parse(timeInfo.getStartTime());
									Date twoTime = inFormatTwo.parse(timeInfo.getEndTime());
									String oneTimes = outFormatTwo.format(oneTime);
									String secondTime = outFormatTwo.format(twoTime);
									tuesdayStartTimeTextView.setText(oneTimes.replace("AM", "am").replace("PM", "pm"));
									tuesdayEndTimeTextView.setText(secondTime.replace("PM", "pm").replace("AM", "am"));
									tuesdayTimeLayout.setVisibility(View.VISIBLE);
									tuesdayClosedTextView.setVisibility(View.GONE);

								} catch (ParseException e) {
									e.printStackTrace();
									tuesdayTimeLayout.setVisibility(View.GONE);
									tuesdayClosedTextView.setVisibility(View.VISIBLE);
									Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, tuesdayClosedTextView);
								}
							}
						} else {
							tuesdayTimeLayout.setVisibility(View.GONE);
							tuesdayClosedTextView.setVisibility(View.VISIBLE);
							Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, tuesdayClosedTextView);
						}

						break;


					case Wed:
						if (!timeInfo.getStartTime().equalsIgnoreCase(timeInfo.getEndTime())) {
							if (!is24Hours) {
								wednesdayClosedTextView.setVisibility(View.VISIBLE);
								wednesdayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
								Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, wednesdayClosedTextView);
							} else {
								try {
									Date oneTime = inFormatTwo.parse(timeInfo.getStartTime());
									Date twoTime = inFormatTwo.parse(timeInfo.getEndTime());
									String oneTimes = outFormatTwo.format(oneTime);
									String secondTime = outFormatTwo.format(twoTime);
									wednesdayStartTimeTextView.setText(oneTimes.replace("AM", "am").replace("PM", "pm"));
									wednesdayEndTimeTextView.setText(secondTime.replace("PM", "pm").replace("AM", "am"));
									wednesdayTimeLayout.setVisibility(View.VISIBLE);
									wednesdayClosedTextView.setVisibility(View.GONE);

								} catch (ParseException e) {
									e.printStackTrace();
									wednesdayTimeLayout.setVisibility(View.GONE);
									wednesdayClosedTextView.setVisibility(View.VISIBLE);
									Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, wednesdayClosedTextView);
								}
							}

						} else {
							wednesdayTimeLayout.setVisibility(View.GONE);
							wednesdayClosedTextView.setVisibility(View.VISIBLE);
							Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, wednesdayClosedTextView);
						}

						break;


					case Thu:
						if (!timeInfo.getStartTime().equalsIgnoreCase(timeInfo.getEndTime())) {
							if (!is24Hours) {
								thursdayClosedTextView.setVisibility(View.VISIBLE);
								thursdayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
								Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, thursdayClosedTextView);
							} else {
								try {
									Date oneTime = inFormatTwo.parse(timeInfo.getStartTime());
									Date twoTime = inFormatTwo.parse(timeInfo.getEndTime());
									String oneTimes = outFormatTwo.format(oneTime);
									String secondTime = outFormatTwo.format(twoTime);
									thursdayStartTimeTextView.setText(oneTimes.replace("AM", "am").replace("PM", "pm"));
									thursdayEndTimeTextView.setText(secondTime.replace("PM", "pm").replace("AM", "am"));
									thursdayTimeLayout.setVisibility(View.VISIBLE);
									thursdayClosedTextView.setVisibility(View.GONE);

								} catch (ParseException e) {
									e.printStackTrace();
									thursdayTimeLayout.setVisibility(View.GONE);
									thursdayClosedTextView.setVisibility(View.VISIBLE);
									Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, thursdayClosedTextView);
								}
							}

						} else {
							thursdayTimeLayout.setVisibility(View.GONE);
							thursdayClosedTextView.setVisibility(View.VISIBLE);
							Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, thursdayClosedTextView);
						}

						break;


					case Fri:
						if (!timeInfo.getStartTime().equalsIgnoreCase(timeInfo.getEndTime())) {
							if (!is24Hours) {
								fridayClosedTextView.setVisibility(View.VISIBLE);
								fridayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
								Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, fridayClosedTextView);
							} else {
								try {
									Date oneTime = inFormatTwo.parse(timeInfo.getStartTime());
									Date twoTime = inFormatTwo.parse(timeInfo.getEndTime());
									String oneTimes = outFormatTwo.format(oneTime);
									String secondTime = outFormatTwo.format(twoTime);
									fridayStartTimeTextView.setText(oneTimes.replace("AM", "am").replace("PM", "pm"));
									fridayEndTimeTextView.setText(secondTime.replace("PM", "pm").replace("AM", "am"));
									fridayTimeLayout.setVisibility(View.VISIBLE);
									fridayClosedTextView.setVisibility(View.GONE);

								} catch (ParseException e) {
									e.printStackTrace();
									fridayTimeLayout.setVisibility(View.GONE);
									fridayClosedTextView.setVisibility(View.VISIBLE);
									Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, fridayClosedTextView);
								}
							}

						} else {
							fridayTimeLayout.setVisibility(View.GONE);
							fridayClosedTextView.setVisibility(View.VISIBLE);
							Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, fridayClosedTextView);
						}

						break;


					case Sat:
						if (!timeInfo.getStartTime().equalsIgnoreCase(timeInfo.getEndTime())) {
							if (!is24Hours) {
								saturdayClosedTextView.setVisibility(View.VISIBLE);
								saturdayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
								Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, saturdayClosedTextView);
							} else {
								try {
									Date oneTime = inFormatTwo.parse(timeInfo.getStartTime());
									Date twoTime = inFormatTwo.parse(timeInfo.getEndTime());
									String oneTimes = outFormatTwo.format(oneTime);
									String secondTime = outFormatTwo.format(twoTime);
									saturdayStartTimeTextView.setText(oneTimes.replace("AM", "am").replace("PM", "pm"));
									saturdayEndTimeTextView.setText(secondTime.replace("PM", "pm").replace("AM", "am"));
									saturdayTimeLayout.setVisibility(View.VISIBLE);
									saturdayClosedTextView.setVisibility(View.GONE);

								} catch (ParseException e) {
									e.printStackTrace();
									saturdayTimeLayout.setVisibility(View.GONE);
									saturdayClosedTextView.setVisibility(View.VISIBLE);
									Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, saturdayClosedTextView);
								}
							}


						} else {
							saturdayTimeLayout.setVisibility(View.GONE);
							saturdayClosedTextView.setVisibility(View.VISIBLE);
							Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, saturdayClosedTextView);
						}

						break;


					case Sun:
						// Sunday alone checks for a null start before comparing times.
						if (timeInfo.getStartTime() != null) {
							if (!timeInfo.getStartTime().equalsIgnoreCase(timeInfo.getEndTime())) {

								if (!is24Hours) {
									sundayClosedTextView.setVisibility(View.VISIBLE);
									sundayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
									Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, sundayClosedTextView);
								} else {
									try {
										Date oneTime = inFormatTwo.parse(timeInfo.getStartTime());
										Date twoTime = inFormatTwo.parse(timeInfo.getEndTime());
										String oneTimes = outFormatTwo.format(oneTime);
										String secondTime = outFormatTwo.format(twoTime);
										sundayStartTimeTextView.setText(oneTimes.replace("AM", "am").replace("PM", "pm"));
										sundayEndTimeTextView.setText(secondTime.replace("PM", "pm").replace("AM", "am"));
										sundayTimeLayout.setVisibility(View.VISIBLE);
										sundayClosedTextView.setVisibility(View.GONE);

									} catch (ParseException e) {
										e.printStackTrace();
										sundayTimeLayout.setVisibility(View.GONE);
										sundayClosedTextView.setVisibility(View.VISIBLE);
										Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, sundayClosedTextView);
									}
								}

							} else {
								sundayTimeLayout.setVisibility(View.GONE);
								sundayClosedTextView.setVisibility(View.VISIBLE);
							}
						} else {
							sundayTimeLayout.setVisibility(View.GONE);
							sundayClosedTextView.setVisibility(View.VISIBLE);
							Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, sundayClosedTextView);
						}


						break;
				}
			}
		}
	}


	/**
	 * Applies the same rule as getIsAll24Hours to one "start-end" range and stores the result in
	 * isAll24HoursOpen. For example, "9:30AM-5:00PM" becomes "9:30 am-5:00 pm", a 7h30m gap, so
	 * true; "12:00AM-11:59PM" gives 23h59m, so false. A parse error returns the previous field
	 * value.
	 */
	private boolean getIsStore24HoursOpen(String hoursOfOperation) {
		try {
			String modifiedStartTime = hoursOfOperation.replace("AM", " am").replace(".", ":").replace("PM", " pm").replace(".", ":");
			SimpleDateFormat format1 = new SimpleDateFormat("h:mm a");
			SimpleDateFormat format2 = new SimpleDateFormat("h:mm a");
			Date startDate = format1.parse(modifiedStartTime.split("-")[0]);
			Date endDate = format2.parse(modifiedStartTime.split("-")[1]);
			//time difference in long
			long differenceMillis = endDate.getTime() - startDate.getTime();
			//time difference in hour and minutes
			long differenceMinutes = differenceMillis / (60 * 1000) % 60;
			long differenceHours = differenceMillis / (60 * 60 * 1000) % 24;
			// An overnight range has a negative gap, for example -20 hours, which is also below 23
			// and counts as a normal range.
			if (differenceHours < 23 || differenceMinutes < 59) {
				isAll24HoursOpen = true;
			} else {
				isAll24HoursOpen = false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return isAll24HoursOpen;
	}

	/*
	 ** Purpose
		  Method to make phone call....
	 */
	private void makeCallToStore() {
		TelephonyManager manager
				= (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		if (!TextUtils.isEmpty(storeMobileNumber) && storeMobileNumber.length() > 0) {
			String uri = "tel:" + storeMobileNumber;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(uri));
			startActivity(intent);
		} else {
			if (isOloEnabled) {
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.phone_number_error_text), Toast.LENGTH_SHORT).show();
			} else {
				AppUtil.showToast(this, getResources().getString(R.string.phone_number_error_text), false);
			}

		}
	}

	/**
	 * Purpose
	 * Method to check current application location and display in the map after invoking the map
	 * application via intent
	 * After Map Invoked we provide user current location and  destination for the Map to show
	 **/
	public void getMapDirections() {
		Location lastLocation = AppUtil.getMyLastLocation(this);
		StringBuilder sb = new StringBuilder();
		final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		Location bestLocation = AppUtil.getBestLocation(this, manager);
		Double currentLatitude = null;
		Double currentLongitutde = null;
		if (lastLocation != null) {
			currentLatitude = lastLocation.getLatitude();
			currentLongitutde = lastLocation.getLongitude();
		} else if (bestLocation != null) {
			currentLatitude = bestLocation.getLatitude();
			currentLongitutde = bestLocation.getLongitude();
		}
		if (currentLatitude != null && currentLongitutde != null) {
			sb.append("http://maps.google.com/maps?").append("saddr=").append(currentLatitude).append(",").
					append(currentLongitutde).append("&")
					.append("daddr=").append(mStore.getLatitude()).append(",")
					.append(mStore.getLongitude());
			Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(sb.toString()));
			startActivity(myIntent);
		} else {
			displyaLocationAlert();
		}
	}

	/**
	 * Message alert to let the user know that he needs to On his Location
	 **/
	public void displyaLocationAlert() {

		CustomDialogModal.newInstance(this, getResources().getString(com.jalvivio.client.android.app.R.string.location_settings_alert_title),
				getResources().getString(com.jalvivio.client.android.app.R.string.location_settings_alert_message),
				"OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
					@Override
					public void onClick(int idFlag, Dialog dialog, String value) {
						if (idFlag == com.jalvivio.client.android.app.R.id.okButton) {
							dialog.dismiss();
						}
					}
				});
	}


	/**
	 * Shares mProgressDialog with createProgressBar, but unlike that method it does not show a
	 * dialog that already exists and is hidden.
	 */
	public void displayProgressDialog() {
		if (newDesignEnabled && isgifavailable) {
			if (gifDialog != null) {
				gifDialog.show();
			}
		} else {
			if (mProgressDialog == null) {
				mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
				mProgressDialog.setCancelable(false);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mProgressDialog.show();
			}
		}
	}

	/**
	 * Dismisses without checking isShowing and nulls the ProgressDialog, so either show method can
	 * be paired with this hide.
	 */
	public void hideProgressDialog() {
		if (newDesignEnabled && isgifavailable) {
			if (gifDialog != null) {
				gifDialog.dismiss();
			}
		} else {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
		}
	}


	/**
	 * Counts down the time left on the check-in code with 1-second ticks; for example, 900000 ms
	 * gives about 900 ticks. Each tick keeps "PBMCheckinEnable" true and refreshes the pay button.
	 * Finish clears the flags, deletes the stored code for this store and hides the code row once
	 * no code remains.
	 */
	public void applyTimer(final long interval) {
		countDownTimer = new CountDownTimer(interval, 1000) {
			public void onTick(long millisUntilFinished) {
				//set PBM enabled/disabled
				AppUtil.saveBoolToPrefs(StoreInfoActivity.this, "PBMCheckinEnable", true);
				Utils.enableDisablePBMButton(StoreInfoActivity.this, mStore);
			}

			public void onFinish() {
				//set PBM enabled/disabled
				AppUtil.saveStringToPrefs(StoreInfoActivity.this, "IsOtherStoreCheckedIn", "false");
				AppUtil.saveBoolToPrefs(StoreInfoActivity.this, "PBMCheckinEnable", false);
				Utils.enableDisablePBMButton(StoreInfoActivity.this, mStore);
				//Remove checkin code of this store
				AppUtil.sPxAPI.getShortCardNumberForLocation(StoreInfoActivity.this, mStore.getCode());
				if (!TextUtils.isEmpty(mStore.getCode())) {
					if (AppUtil.sPxAPI.getOneCheckinCode(StoreInfoActivity.this, mStore.getCode()) != null)
						AppUtil.sPxAPI.deleteCheckinCode(StoreInfoActivity.this, mStore.getCode());
				}
				if (AppUtil.sPxAPI == null)
					return;
				try {
					String checkincode = AppUtil.sPxAPI.getShortCardNumberForLocation(StoreInfoActivity.this, mStore.getCode());
					if (TextUtils.isEmpty(checkincode)) {
						checkInCodeContainerLinearLayout.setVisibility(View.GONE);
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Open External Browser
	 *
	 * @param StoreInfoActionInfoList url to open
	 */
	private void openExternalBrowser(String StoreInfoActionInfoList) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse(StoreInfoActionInfoList));
		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivity(intent);
		} else {
			AppUtil.showToast(this, "Browser not found", false);
		}
	}

	/**
	 * Checks the user in at the selected store and shows the check-in code
	 * or the error that was returned
	 */
	private class CheckInProcess extends AsyncTask<Void, Void, Object> {
		String alertMessage;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelled tasks never reach onPostExecute, so isClicked must be reset here or
			// check-in stays blocked.
			if (!AppUtil.isConnected(StoreInfoActivity.this)) {
				if (isOloEnabled) {
					AppUtil.notConnectedToast(StoreInfoActivity.this);
				} else {
					AppUtil.showToast(StoreInfoActivity.this, getResources().getString(R.string.not_connected), false);
				}
				isClicked = false;
				cancel(true);
			} else {
				displayProgressDialog();
			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object result;
			try {
				result = AppUtil.sPxAPI.checkIn(StoreInfoActivity.this, mStore);
				return result;
			} catch (PxAlreadyCheckedInException e) {
				//Contains the short code number and expiration time that the user was already checked into
				Log.d("LocationDetails", e.getMessage(), e);
				return e;
			} catch (Exception e) {
				Log.e("LocationDetails", e.getMessage(), e);
				return e;
			}


		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			hideProgressDialog();
			boolean error = false;
			// The code is included in the alert text only when the shortcode_in_header resource is
			// "0"; any other value leaves it out of the message.
			Boolean isEnabledCheckincode = !getString(R.string.shortcode_in_header).equalsIgnoreCase("0") ? true : false;
			if (result == null || !(result instanceof CheckinReply)) {
				// Already checked in: the existing code and its remaining minutes are shown. For
				// example, an expiry 25 minutes ahead gives remaining 1500000 and the text "25".
				// With no code, the max-limit message is used instead.
				if (result != null && result instanceof PxAlreadyCheckedInException) {
					PxAlreadyCheckedInException pxAlreadyCheckedInException = (PxAlreadyCheckedInException) result;
					if (pxAlreadyCheckedInException.getShortCardNumber() != null && pxAlreadyCheckedInException.getShortCardNumber().length() > 0) {
						alertMessage = getString(R.string.already_checked_in_title_text);
						expirationTime = getString(R.string.already_checked_in_title_text);
						String alreadyExpiration = pxAlreadyCheckedInException.getExpiration().toString();
						Log.v("StoreInfo beginCheckin", "e.getExpiration: " + alreadyExpiration);
						checkInCodeContainerLinearLayout.setVisibility(View.VISIBLE);
						checkInCodeTextView.setText(pxAlreadyCheckedInException.getShortCardNumber());
						locationCheckinCode = pxAlreadyCheckedInException.getShortCardNumber();
						if (pxAlreadyCheckedInException.getExpiration() != null) {
							Object time = pxAlreadyCheckedInException.getExpiration();
							if (time instanceof Date) {
								long remaining = pxAlreadyCheckedInException.getExpiration().getTime() - new Date().getTime();
								alreadyExpiration = remaining / 1000 / 60 + "";
								AppUtil.saveStringToPrefs(StoreInfoActivity.this, "autoInterval", String.valueOf(remaining));
							}
						}
						alertMessage += " " + getString(R.string.already_dialog_checkin_short_card_num_text) + (!isEnabledCheckincode ? pxAlreadyCheckedInException.getShortCardNumber() : "")
								+ ". " + getString(R.string.already_checkin_expires_prefix).trim() + " " + alreadyExpiration + getString(R.string.checkin_expires_suffix) + ".";
						expirationTime = getString(R.string.already_checkin_expires_prefix).trim() + " " + alreadyExpiration + getString(R.string.checkin_expires_suffix) + ".";
						// The loc_ card-number preferences are written only when the saved "store"
						// preference equals this store's code.
						if (AppUtil.getStringToPrefs(StoreInfoActivity.this, "store") != null && AppUtil.getStringToPrefs(StoreInfoActivity.this, "store").trim().
								equals(mStore.getCode().trim())) {
							AppUtil.saveStringToPrefs(StoreInfoActivity.this, "short_card_number", null);
							AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_short_card_number", pxAlreadyCheckedInException.getShortCardNumber());
							String printedcardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
							AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_printed_card_number", printedcardNumber);
						}
					} else {
						alertMessage = getString(R.string.max_limit_exceed_title);
						expirationTime = getString(R.string.max_limit_exceed_title);
						locationCheckinCode = null;
					}
					error = true;
				} else if (result != null && result instanceof Exception) {
					Exception pxAlreadyCheckedInException = (Exception) result;
					// A NullPointerException from checkIn is shown with the already-checked-in
					// title; any other exception gets the generic error title.
					if (result instanceof NullPointerException) {
						alertMessage = getString(R.string.already_checked_in_title);
						expirationTime = getString(R.string.already_checked_in_title);
						locationCheckinCode = null;
					} else {
						alertMessage = getString(R.string.error_dialog_title);
						expirationTime = getString(R.string.error_dialog_title);
						locationCheckinCode = null;
					}
					pxAlreadyCheckedInException.getMessage();
					error = true;
				}
			} else if (result instanceof CheckinReply) {

				CheckinReply checkinReply = (CheckinReply) result;
				// The timer and expiry text are set only when the reply has both a non-empty code
				// and an expiration.
				if (checkinReply.getShortCardNumber() != null &&
						checkinReply.getShortCardNumber().length() > 0 &&
						checkinReply.getExpirationTime() != null &&
						!checkinReply.getExpirationTime().equals("")) {

					try {
						SimpleDateFormat formatter;
						// First parses the expiration with a time zone. Any failure retries
						// without the zone, and if that also fails, interval and expiration keep
						// their previous values. For example, an expiry 30 minutes ahead gives
						// interval 1800000 and expiration "30".
						formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
						Date dwellExpiration = formatter.parse(checkinReply.getExpirationTime());
						Date now = (new Date());
						interval = (dwellExpiration.getTime() - now.getTime());
						expiration = interval / 1000 / 60 + "";
						// With pay-by-mobile and the "checkin" feature, the shared Utils timer
						// runs; otherwise this screen's own applyTimer does.
						if (getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) &&
								checkingFeature.equalsIgnoreCase("checkin")) {
							Utils.applyTimer(interval, StoreInfoActivity.this, mStore);
							AppUtil.saveStringToPrefs(StoreInfoActivity.this,
									"autoInterval", String.valueOf(interval));
						} else {
							applyTimer(interval);
						}

					} catch (Exception e) {
						SimpleDateFormat formatter;
						formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date dwellExpiration = null;
						try {
							Log.e("StoreInfo beginCheckIn", "Unable to get checkin duration: " + e.getMessage());

							dwellExpiration = formatter.parse(checkinReply.getExpirationTime());
							Date now = (new Date());
							interval = (dwellExpiration.getTime() - now.getTime());
							expiration = interval / 1000 / 60 + "";
							if (getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) &&
									checkingFeature.equalsIgnoreCase("checkin")) {
								AppUtil.saveStringToPrefs(StoreInfoActivity.this, "IsOtherStoreCheckedIn", "true");
								Utils.applyTimer(interval, StoreInfoActivity.this, mStore);
							} else {
								applyTimer(interval);
							}
							AppUtil.saveStringToPrefs(StoreInfoActivity.this, "autoInterval", String.valueOf(interval));
						} catch (ParseException e1) {
							e1.printStackTrace();
						}
					}
				}
				myPref.setStringValue(CHECKED_STORE_CODE, mStore.getCode());
				// A store named "corp", ignoring case, also fetches store details for the new
				// code.
				if (mStore != null && mStore.getName().equalsIgnoreCase("corp") )
					new GetStoreDetails("corp", checkinReply.getShortCardNumber()).execute();
				locationCheckinCode = checkinReply.getShortCardNumber();
				alertMessage = getString(R.string.dialog_checkin_short_text) + (!isEnabledCheckincode ?
						checkinReply.getShortCardNumber() : "") +
						". " + getString(R.string.checkin_expires_prefix).trim() + " "
						+ expiration + getString(R.string.checkin_expires_suffix);
				expirationTime = getString(R.string.store_info_code_valid)+ expiration.trim() + getString(R.string.checkin_expires_suffix) ;

				if (checkinReply != null && checkinReply.getShortCardNumber() != null) {
					checkInCodeContainerLinearLayout.setVisibility(View.VISIBLE);
					checkInCodeTextView.setText(checkinReply.getShortCardNumber());

				}

				if (AppUtil.getStringToPrefs(StoreInfoActivity.this, "store") != null && AppUtil.getStringToPrefs(StoreInfoActivity.this, "store").trim().
						equals(mStore.getCode().trim())) {
					AppUtil.saveStringToPrefs(StoreInfoActivity.this, "short_card_number", null);
					AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_short_card_number", checkinReply.getShortCardNumber());
					AppUtil.saveStringToPrefs(StoreInfoActivity.this, "printed_card_number", null);
					AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_printed_card_number", checkinReply.getPrintedCardNumber());
				}
			}

			// QR and barcode flows hand off to QrCheckinDesign1 with the interval, the code and
			// any error text. A successful reply fills the non-loc card-number preferences and
			// clears the loc_ ones.
			if (checkingFeature.equalsIgnoreCase("qrcheckin") ||
					checkingFeature.equalsIgnoreCase("barcheckin")) {
				Intent myIntent = new Intent(getApplicationContext(), QrCheckinDesign1.class);
				myIntent.putExtra("auto_interval", interval);
				myIntent.putExtra("checkincode", locationCheckinCode);
				myIntent.putExtra("toastErrorMessage", true);
				if (mStore != null) myIntent.putExtra("GroupCode", mStore.getCode());

				if (error) {
					myIntent.putExtra("ErrorMessage", alertMessage);
				}
				myIntent.putExtra("IsStoreInfoCheckin", true);
				if (result instanceof CheckinReply) {
					CheckinReply checkinReply = (CheckinReply) result;
					AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_short_card_number", null);
					AppUtil.saveStringToPrefs(StoreInfoActivity.this, "short_card_number", checkinReply.getShortCardNumber());

					AppUtil.saveStringToPrefs(StoreInfoActivity.this, "printed_card_number", checkinReply.getPrintedCardNumber());
					AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_printed_card_number", null);
					AppUtil.saveStringToPrefs(StoreInfoActivity.this, "corporate_checkin", "true");
				}
				startActivity(myIntent);
			} else {
				if (mStore.getIsPayByMobileActive() && getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) &&
						getResources().getBoolean(R.bool.store_info_show_pop_up)  &&  isDesignOneEnabled
						&& checkingFeature.equalsIgnoreCase("checkin")) {
					// When the once-only resource is set, the pay-by-mobile dialog appears only
					// until "isPBMAlert" is saved. Later check-ins get the plain dialog, which
					// resets isClicked when tapped.
					if (getResources().getBoolean(R.bool.is_show_alert_store_info_once)) {
						if (!AppUtil.getBoolToPrefs(StoreInfoActivity.this, "isPBMAlert")) {
							AppUtil.saveBoolToPrefs(StoreInfoActivity.this, "isPBMAlert", true);
							showCustomDialog(locationCheckinCode);
							isClicked = false;
						} else {
							Utils.showAppDialog(StoreInfoActivity.this, null, alertMessage, getHeight(), getWidth(),
									false, new Utils.OnAppDialogClickListener() {

										@Override
										public void onDialogClick(View view) {
											isClicked = false;
										}
									});

						}
					} else {
						showCustomDialog(locationCheckinCode);
						isClicked = false;
					}


				} else {
					Utils.showAppDialog(StoreInfoActivity.this, null, alertMessage, getHeight(), getWidth(),
							false, new Utils.OnAppDialogClickListener() {

								@Override
								public void onDialogClick(View view) {
									isClicked = false;
								}
							});


					btnPayMobile.setVisibility(View.GONE);
				}

				// Same pay button rule as in functionality, applied again after check-in.
				if (mStore.getIsPayByMobileActive() && getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) && isDesignOneEnabled) {
					if (checkingFeature.equalsIgnoreCase("checkin")) {
						btnPayMobile.setVisibility(View.VISIBLE);
					}else
						btnPayMobile.setVisibility(View.GONE);
				}else {
					btnPayMobile.setVisibility(View.GONE);
				}
			}
		}


		/**
		 * Makes the first occurrence of the formatted phone number in the description tappable.
		 * For example, a 14-character number at index 20 gets a span over 20 to 34. Without a
		 * phone number, the plain description is set.
		 */
		private void setLocationDescription(TextView view, String description) {
			String formattedDescription = AppUtil.formatLocationInformation(StoreInfoActivity.this, mStore, description, true);
			String phoneNumber = mStore.getAddress().getPhone();
			if (phoneNumber == null || phoneNumber.equals("")) {
				view.setText(formattedDescription);
			} else {
				String formattedPhone = AppUtil.formatPhone(phoneNumber);
				if (formattedDescription.contains(formattedPhone)) {
					int phoneLength = formattedPhone.length();
					int indexOfPhone = formattedDescription.indexOf(formattedPhone);
					view.setMovementMethod(LinkMovementMethod.getInstance());
					view.setText(formattedDescription, TextView.BufferType.SPANNABLE);
					Spannable mySpannable = (Spannable) view.getText();
					ClickableSpan myClickableSpan = new ClickableSpan() {
						@Override
						public void onClick(View widget) {
							makeCall(getOuterActivity().mStore.getAddress().getPhone());
						}
					};
					mySpannable.setSpan(myClickableSpan, indexOfPhone, indexOfPhone + phoneLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}

		/**
		 * Returns without action on devices that report no phone type; otherwise ACTION_DIAL opens
		 * the dialer with the number filled in, without placing the call.
		 */
		private void makeCall(String phoneNumber) {
			TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			if (tm == null || tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) return;
			String uri = "tel:" + phoneNumber;
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse(uri));
			startActivity(intent);
		}

		final StoreInfoActivity getOuterActivity() {
			return StoreInfoActivity.this;
		}

	}


	/**
	 * Shows the pay by mobile check-in code dialog,
	 * which is dismissed automatically after a delay
	 **/

	private void showCustomDialog(String checkInCode) {

		int unit = (int) (height * 0.0069);
		ViewGroup viewGroup = findViewById(android.R.id.content);
		View dialogView = LayoutInflater.from(this).inflate(R.layout.pbm_alert_for_store_info, viewGroup, false);
		ll_image = dialogView.findViewById(R.id.ll_pbm);
		tvCheckincode = dialogView.findViewById(R.id.tvCheckincode);
		tvValid = dialogView.findViewById(R.id.tvValid);
		if (checkInCode != null) {
			tvCheckincode.setVisibility(View.VISIBLE);
			tvCheckincode.setText(getResources().getString(R.string.store_check_in_code_text) + " " + checkInCode);
		} else {
			tvCheckincode.setVisibility(View.GONE);
		}

		tvValid.setText(expirationTime);

		AppUtil.ellipsizeTextWatcher(tvCheckincode, null, null, 54);
		AppUtil.ellipsizeTextWatcher(tvValid, null, null, 124);

		LinearLayout.LayoutParams ll_image_params = (LinearLayout.LayoutParams) ll_image.getLayoutParams();
		ll_image_params.height = unit * 55;
		ll_image.setLayoutParams(ll_image_params);

		RelativeLayout.LayoutParams tvCheckincode_params = (RelativeLayout.LayoutParams) tvCheckincode.getLayoutParams();
		tvCheckincode_params.setMargins(0, unit * 4, 0, 0);
		tvCheckincode.setLayoutParams(tvCheckincode_params);

		RelativeLayout.LayoutParams tvValid_params = (RelativeLayout.LayoutParams) tvValid.getLayoutParams();
		tvValid_params.setMargins(0, unit, 0, unit * 4);
		tvValid.setLayoutParams(tvValid_params);


		Utils.convertTextViewFont(this, Utils.PRIMARY_FONT_TYPE, tvCheckincode);
		Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, tvValid);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(dialogView);
		final AlertDialog alertDialog = builder.create();
		alertDialog.getWindow().getAttributes().windowAnimations = R.style.PBMDialogAnimation;
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
		try {
			Resources resources = getResources();
			// getIdentifier returns 0 for a missing "pbm_image", and getDrawable(0) throws
			// NotFoundException; the catch keeps the inflated background.
			Drawable dialogDrawable = resources.getDrawable(resources.getIdentifier("pbm_image", "drawable", getPackageName()));
			ll_image.setBackground(dialogDrawable);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (alertDialog.isShowing()) {
					alertDialog.dismiss();
				}
			}
		}, pbmDissmissAlertTime);
	}


	/**
	 * Dialog for error listing
	 * If service call fails, We got the error response use it to popoulate in the dialog
	 *
	 * @param errorMessage
	 */
	private void showAlertErrorDialog(String errorMessage) {
		CustomDialogModal.newInstance(this, "", errorMessage, "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
			@Override
			public void onClick(int idFlag, Dialog dialog, String value) {
				if (idFlag == com.jalvivio.client.android.app.R.id.okButton) {
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Empty; this screen does nothing for the four-argument form of the callback.
	 */
	@Override
	public void callGetStoreDetails(String checkinCode, String checkincodeExpTime, String expiration,
									boolean is_dynamic_barcode) {

	}

	/**
	 * Fetches store details for a check-in code in the background.
	 */
	@Override
	public void callGetStoreDetails(String checkinCode) {
		new GetStoreDetails(checkinCode).execute();
	}

	/**
	 * Looks up a store by code, with the optional corporate check-in code (null for the
	 * one-argument constructor) and the outer expiration text. It passes the result to the
	 * pay-by-mobile UI update or toasts the exception.
	 */
	private class GetStoreDetails extends AsyncTask<Void, Void, Object> {
		private String code,checkIncode;

		GetStoreDetails(String code) {
			this.code = code;
		}
		GetStoreDetails(String code, String corpCheckinCode) {
			this.code = code;
			this.checkIncode = corpCheckinCode;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(StoreInfoActivity.this)) {
				AppUtil.notConnectedToast(StoreInfoActivity.this);
				cancel(true);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				Store store = AppUtil.sPxAPI.getStoresByCodeNumber(StoreInfoActivity.this, code, checkIncode, expiration);
				return store;
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// The background call returns its exception instead of throwing, so errors arrive here
			// and are shown as a toast.
			if (result instanceof Exception) {
				Toast.makeText(StoreInfoActivity.this, ((Exception) result).toString(), Toast.LENGTH_LONG).show();
				return;
			}
			Store store = (Store) result;
			Utils.enableUpdateUIForPBM(StoreInfoActivity.this, store);
		}
	}
	/**
	 * Fetches the open check with available rewards for the check-in code
	 */
	private class GetCheckWithAvailableRewards extends AsyncTask<Void, Void, Object> {

		JSONObject jsonCheckWithRewards = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.e("onPreExecute", "GetCheckWithAvailableRewards");
			if (!AppUtil.isConnected(getApplicationContext())) {
				AppUtil.notConnectedToast(getApplicationContext());
				cancel(true);
			} else {
				// Starts with an empty CheckWithRewards, which stays in place if the reply cannot
				// be parsed.
				checkWithRewards = new CheckWithRewards();
				createProgressBar();

			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// A failed call returns null, and onPostExecute then shows the error dialog.
				jsonCheckWithRewards = AppUtil.sPxAPI.getOpenCheckWithAvailableRewardsBranded(StoreInfoActivity.this, CheckinCode, mStore.getCode());
			} catch (Exception ex) {
			}

			return jsonCheckWithRewards;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			dismissProgressBar();

			// When the version check returns true, handling stops after the progress is dismissed.
			if (AppUtil.doVersionCheck(StoreInfoActivity.this)) {
				return;
			}
			jsonCheckWithRewards = (JSONObject) result;
			String error_msg = "";
			if (jsonCheckWithRewards != null) {
				if (jsonCheckWithRewards.optString("result").equals("success")) {
					jsonCheckWithRewards = (JSONObject) result;
					try {
						checkWithRewards = CheckWithRewardsJSON.fromJSON(jsonCheckWithRewards);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (checkWithRewards != null && checkWithRewards.getCheck().getItems().size() != 0) {
						if (!AppUtil.isConnected(getApplicationContext())) {
							AppUtil.notConnectedToast(getApplicationContext());
						} else {
							Intent pbmOpenCheckIntent = new Intent(StoreInfoActivity.this, PBMOpenCheckActivity.class);
							// CLEAR_TOP with NEW_TASK keeps a single open-check screen in its
							// task.
							pbmOpenCheckIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							pbmOpenCheckIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							pbmOpenCheckIntent.putExtra("checkInCode", CheckinCode);
							pbmOpenCheckIntent.putExtra("storeCode", mStore.getCode());
							pbmOpenCheckIntent.putExtra("storeName", mStore.getName());
							startActivity(pbmOpenCheckIntent);
						}

					} else {
						AppUtil.checkinCodeNotReadyAlert(StoreInfoActivity.this);
					}
				} else {
					error_msg = jsonCheckWithRewards.optString("errorMessage");
					showAlertErrorDialog(error_msg);
				}
			} else {
				showAlertErrorDialog(getString(R.string.error_dialog_title));
			}
		}
	}

}
