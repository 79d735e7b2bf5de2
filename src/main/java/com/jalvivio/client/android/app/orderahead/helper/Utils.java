package com.jalvivio.client.android.app.orderahead.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.os.Build;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.SignInSignUpActivityDesign1;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.ODIamHereSuccessActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;
import com.jalvivio.client.android.app.orderahead.activity.StoreInfoActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Choice;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.MenuResponseDatabase;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.SaveMmBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.orderahead.database.Database;
import com.jalvivio.client.android.app.orderahead.listeners.PBMStoreDetailsListener;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.CheckinShortCardNumber;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static final String TAG = "Patronix";
    public static final String DOES_SHOW_STORE_INFO_SCREEN = "IsMenuScreenEnable";
    public static final String CONTINUE_CLICKED = "IsContinueClicked";

    public static final String CATERING_ITEM_REQUEST = "catering_item_request";
    public static final String GROUP_QUANTITY = "group quantity";
    public static final String CATERING_ADD_MORE_CLICKED = "catering_add_more_clicked";
    public static final String DROPDOWN = "dropdown";
    public static final String CHECKBOX = "checkbox";

    public static final String IS_NEED_TO_REFRESH_PAYMENT_OPTION_SCREEN = "IsNeedToRefreshPaymentOptionScreen";
    public static final String IS_FIRST_TIME_BASKET_SCREEN = "IsFirstTimeBasketScreen";

    public static final String ACCOUNT_INFORMATION_ARG = "AccountInformationArg";
    public static final String SELECTED_SERVICE_CHANNEL_ARG = "SelectedServiceChannelArg";
    public static final String IS_CLEAR_ACTIVITY_IN_STACK_ARG = "IsClearActivityInStack";
    public static final String REVIEW = "Review";
    public static final String IS_BASKET_BACK_SCREEN = "IsBasketBackScreen";
    /**
     * PROVIDER_TOKEN_SUFFIX and LAST_CHECK_IN_CODE are also appended to a card number to build
     * per-card keys, so one constant can stand for several stored values.
     */
    public static final String PROVIDER_TOKEN_SUFFIX = "ProviderTokenSuffix";
    public static final String IS_HOME_SCREEN_AVAILABLE = "IsHomeScreenAvailable";
    public static final String BARCODE = "barcode";
    public static final String QRCODE = "qrcode";
    public static final String QRCHECKIN = "qrcheckin";
    public static final String ORDER_FAVORITE = "favorite";
    public static final String LAST_CHECK_IN_CODE = "LastCheckInCode";
    public static final String BASKET_COUPON = "BasketCoupon";
    public static final String BASKET_PRODUCT_LIST_COUNT = "BasketProductListCount";
    public static final String PAYABLE_VALUE = "PayableValue";
    public static final String GIFT_BALANCE = "GiftBalance";
    public static final String SELECTED_GIFT_CARD_AMOUNT = "SelectedGiftCardAmount";
    public static final String GIFT_CARD_DETAILS = "giftCardDetails";
    public static final String SUBTOTAL_VALUE = "SubTotalValue";
    public static final String BALANCE_PAYABLE = "BalancePayable";
    public static final String FEEDBACK = "feedback";

    public static final String BARCODE_ICON = "barcode_icon";
    public static final String QR_CODE_ICON = "qrcode_icon";

    public static final String IS_BASKET_TRANSFER_FOR_MM = "isBasketTransferForMM";
    public static final String SAVE_OD_ACCESS_TOKEN = "saveODAccessToken";

    public static final String ORDER_TYPE_SELECTED_STORE_ID = "order_type_selected_store_id";
    public static final String ORDER_TYPE_ACTION = "od_order_type_action";
    public static final String STORE_INFO_ACTION = "store_info_action";
    public static final String SELECTED_ORDER_SERVICE_TYPE = "selected_order_service_type";
    public static final String IS_SHOW_ORDER_TYPE_CHANGE = "IsShowOrderTypeChange";
    public static final String PAYMENT_TYPE_SELECTED = "payment_type_selected";

    public static final String EMAIL_RECEIPT = "Receipt";

    public static final String MOBILE_APP_GROUP_NAME = "mobile-app";
    public static final String RECENT_ORDERS_RESPONSE = "recent_orders_response";
    public static final String ORDER_SERVICE_TYPE = "order_service_type";
    public static final String MENU_RESPONSE = "menu_response";
    public static final String MAY_WE_SUGGEST_DATA = "mayWeSuggestData";

    public static final String OPEN_DINING_SIZE_DESCRIPTION = "Size";

    public static final String MOBILE_APP_LARGE_GROUP_NAME = "mobile-app-large";
    public static final String ASAP = "asap";
    public static final String ADVANCE = "advance";
    public static final String CURB_SIDE_DELIVERY_TYPE = "curbside";

    public static final String TIP_APPLIED = "tip_applied";

    public static final String VEHICLE_MODEL = "Vehicle_Model";
    public static final String VEHICLE_MAKE = "Vehicle_Make";
    public static final String OD_CURBSIDE_VEHICLE_LIST = "od_curbside_veh";
    public static final String OD_CARD_LIST_DATA = "od_card_list_data";


    /**
     * Appended to the app name to form the notification channel id in showNotification;
     * APP_CHANNEL is appended the same way to form the channel's visible name.
     */
    public static final String APP_CHANNEL_NUMBER = "_APP_" + "123";
    public static final String APP_CHANNEL = "_APP_CHANNEL";
    public static final int MENU_BANNER_IMAGE_CODE = 1;
    /**
     * Guards only the lazy creation of preferencesManager in getPreferencesManager.
     */
    private static final Object LOCK = new Object();
    /**
     * These font names are resolved from string resources once, while the class initialises; if
     * BaseAndroidApp.getAppContext() has no context yet at that point, initialisation fails and
     * the whole class becomes unusable. The dialog and progress-bar builders below pass these
     * names to convertTextViewFont.
     */
    public static final String PRIMARY_FONT_TYPE = BaseAndroidApp.getAppContext().getString(R.string.primary_font);
    public static final String HEADLINES_FONT_TYPE = BaseAndroidApp.getAppContext().getString(R.string.header_font);
    public static final String SUB_HEADLINES_BOLD_FONT_TYPE = BaseAndroidApp.getAppContext().getString(R.string.secondary_font_bold);
    public static final String SUB_HEADLINES_REGULAR_FONT_TYPE = BaseAndroidApp.getAppContext().getString(R.string.secondary_font);
    public static final String SAVOYE_FONT_TYPE = BaseAndroidApp.getAppContext().getString(R.string.ananda_personal_font_type);
    public static final String MM_LOCAL_DATE_TIME_FORMAT ="dd-mm-yyy hh:ss a";
    public static final String MM_SERVER_DATE_TIME_FORMAT ="yyy-dd-mm'T'HH:ss";


    /**
     * Pattern parsed by convertDate(String): year, month and day run together as eight digits, a
     * space, then 24-hour hours and minutes.
     */
    public static final String OLO_DATE_FORMAT ="yyyyMMdd HH:mm";

    /**
     * In-memory menu cache filled by saveMenuResponse; it lasts only as long as the process and
     * nothing here writes it to preferences.
     */
    public static MenuResponseDatabase menuLocalResponse = null;

    public static final String FONT_FILE_PATH = "fonts";
    /**
     * Resource type passed to getIdentifier in getDrawableResourceID.
     */
    private static final String DRAWABLE = "drawable";
    private static final String ORDER_SERVICE_TYPE_OBJECT = "orderServiceTypeObject";

    public static final int REQUEST_LOCATION = 0;
    /**
     * Shared instance created on first use by getPreferencesManager; clearGuestinfo reads this
     * field directly, so it does nothing until some other helper has created the instance.
     */
    private static PreferencesManager preferencesManager;
    /**
     * The selection-error dialog currently shown; showValidSelectionDialog dismisses it before
     * replacing it, so this class keeps at most one such dialog open.
     */
    private static Dialog mDialog;
    /**
     * Holds the timer started by the latest applyTimer call; assigning a new timer here does not
     * cancel one already running.
     */
    public static CountDownTimer countDownTimer;
    private static View bottomSheetView;
    public static final String UNDERSCORE_SYMBOL = "_";
    /**
     * Request code 256 sent with the location permission request in isLocationPermissionsEnabled;
     * the activity gets it back in its permission result callback.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 0x100;

    public static final String VEHICLE_COLOR = "vehicle_color";
    public static final String VEHICLE_LICENCE = "vehicle_licence";
    public static final int REQUEST_LOCATION_POSTAL = 0x001;
    public static JalvivioAPI sPxAPI;

    /**
     * Builds the shared PreferencesManager from BaseAndroidApp's context on the first call.
     * Creation happens inside LOCK so two threads making the first call at the same time still end
     * up with one instance; every later call returns that same object.
     */
    private static PreferencesManager getPreferencesManager() {
        synchronized (LOCK) {
            if (preferencesManager == null) {
                preferencesManager = new PreferencesManager(BaseAndroidApp.getAppContext());
            }
        }
        return preferencesManager;
    }


    /**
     * Callback for showAppDialog's single button; it runs after the dialog has been dismissed and
     * receives the button view that was tapped.
     */
    public interface OnAppDialogClickListener {
        void onDialogClick(View view);
    }

    /**
     * Turns a resource file path into a bare resource name by taking the last path segment and
     * keeping the text before its first dot. Examples: "images/icons/cart_icon.png" gives
     * "cart_icon"; "cart_icon.png" gives an empty string because a path without a separator yields
     * a single segment; "images/cart_icon" also gives an empty string because its last segment has
     * no extension.
     */
    private static String retrieveIconNameFromPath(String fileName) {
        String fileType = "";
        // File.separator is "/" on Android, and split reads it as a regular expression that
        // matches the slash literally.
        String[] fileNameSuffix = fileName.split(File.separator);
        String[] fileNameSplitNames = {};
        String file = null;
        if (fileNameSuffix.length > 1) {
            file = fileNameSuffix[fileNameSuffix.length - 1];
        }
        String[] filenames = {};
        if (null != file && file.length() > 0) {
            if (!TextUtils.isEmpty(file)) {
                filenames = file.split("\\.");
                fileNameSplitNames = null == filenames ? filenames : filenames;
            }
        }
        // A name and an extension are both needed; for "a.b.png" the result is "a", the part
        // before the first dot.
        if (fileNameSplitNames.length > 1) {
            fileType = fileNameSplitNames[0];
        }
        return fileType;
    }


    /**
     * Attaches a watcher that turns typed digits into the layout (555) 123-4567 by inserting
     * punctuation when the text reaches certain lengths. Each insertion goes in front of the
     * character just typed, and the cursor is then moved to the end. The watcher reads the
     * EditText rather than the Editable it is given, and every setText it makes runs the watcher
     * again with the new length, so one keystroke can pass through two cases, as the traces below
     * show.
     */
    public static void phoneTextWatcher(Activity activity, EditText pEditText) {

        // Stored in a static field, so only the watcher from the latest call is kept there;
        // earlier watchers stay attached to their own fields.
        phoneNoTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                String pString = pEditText.getText().toString();
                int iLength = pEditText.getText().length();
                Log.d(TAG, " afterTextChanged: " + pString);
                // Some error in entering text
                if (pString.endsWith("-") || pString.endsWith(" ")) {
                    return;
                }

                /**
                 * length 1 : (
                 * length 5 : )
                 * length 6 : space
                 * length 10 : -
                 * length 15 : -
                 * length 18 : -
                 *
                 * */
                switch (iLength) {

                    // Detect and insert "("

                    case 1: {
                        // string doesn't contain "("
                        if (!pString.contains("(")) {
                            // Typing "5" into an empty field gives length 1, so "(" goes before it
                            // and the field shows "(5". The nested call sees length 2, which
                            // matches no case, so it stops there.
                            String sNewString = pString;
                            sNewString = new StringBuilder(sNewString).insert(pString.length() - 1, "(")
                                    .toString();
                            pEditText.setText(sNewString);
                            pEditText.setSelection(pEditText.getText().length());
                        }
                    }
                    break;

                    // Detect and insert ")"
                    case 5: {
                        // string doesn't contain ")"
                        if (!pString.contains(")")) {
                            // After "(555" the fifth character triggers this case: "(5551" becomes
                            // "(555)1". The nested call sees length 6, and the next case turns
                            // that into "(555) 1".
                            String sNewString = pString;
                            sNewString = new StringBuilder(sNewString).insert(pString.length() - 1, ")")
                                    .toString();
                            pEditText.setText(sNewString);
                            pEditText.setSelection(pEditText.getText().length());
                        }
                    }
                    break;

                    // insert " "
                    case 6: {
                        // This case has no contains check, so a space is inserted whenever the
                        // text reaches six characters, whatever they are; "(555)1" becomes "(555)
                        // 1", and the nested call at length 7 matches no case.
                        String sNewString = pString;
                        sNewString = new StringBuilder(sNewString).insert(pString.length() - 1, " ")
                                .toString();

                        pEditText.setText(sNewString);
                        pEditText.setSelection(pEditText.getText().length());
                    }
                    break;


                    // Detect and insert "-"
                    case 10: {
                        // String doesn't contain "-"
                        if (!pString.contains("-")) {
                            // Acts only when no hyphen is present yet. With the bracketed prefix
                            // already typed, "(555) 1234" becomes "(555) 123-4".
                            String sNewString = pString;
                            // string contains "("
                            if (pString.contains("(")) {
                                sNewString = new StringBuilder(sNewString).insert(pString.length() - 1, "-")
                                        .toString();
                                pEditText.setText(sNewString);
                                pEditText.setSelection(pEditText.getText().length());
                            }
                            // string doesn't contain "(", so format the whole number
                            else {
                                // Ten characters without a bracket, as when a bare number is
                                // pasted in one go, get the layout in a single chain of inserts.
                                // Each index counts against the string as grown by the earlier
                                // inserts: "5551234567" becomes "(5551234567", then
                                // "(555)1234567", then "(555) 1234567", then "(555) 123-4567".
                                sNewString = new StringBuilder(sNewString).insert(0, "(")
                                        .insert(4, ")").insert(5, " ").insert(9, "-").insert(14, "-")
                                        .toString();
                                pEditText.setText(sNewString);
                            }
                        }
                    }
                    break;

                    case 15: {
                        if (pString.contains("-")) {
                            // Unlike the length-10 case, this one acts only when a hyphen is
                            // already present, placing another hyphen in front of the fifteenth
                            // character.
                            String sNewString = pString;
                            sNewString = new StringBuilder(sNewString).insert(pString.length() - 1, "-")
                                    .toString();
                            pEditText.setText(sNewString);
                            pEditText.setSelection(pEditText.getText().length());
                        }
                    }
                    break;


                    case 18: {
                        // Same rule at length 18: another hyphen goes in front of the eighteenth
                        // character when one is already present.
                        if (pString.contains("-")) {
                            String sNewString = pString;
                            sNewString = new StringBuilder(sNewString).insert(pString.length() - 1, "-")
                                    .toString();
                            pEditText.setText(sNewString);
                            pEditText.setSelection(pEditText.getText().length());
                        }
                    }
                    break;

                    default: {
                        break;
                    }
                }
            }
        };
        // Registers the watcher; calling phoneTextWatcher twice on the same field attaches two
        // watchers to it.
        pEditText.addTextChangedListener(phoneNoTextWatcher);

    }

    /**
     * Copies everything from is to os in 1024-byte chunks until read reports end of stream with
     * -1. Any exception ends the copy quietly and nothing is reported to the caller. Neither
     * stream is flushed or closed here; the caller keeps ownership of both.
     */
    public static void CopyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                // read may return fewer bytes than the buffer holds, so only count bytes are
                // written on each pass.
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1)
                    break;
                os.write(bytes, 0, count);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Draws the source bitmap into a new 200 by 200 ARGB bitmap clipped to a hexagon with a point
     * at the top and at the bottom; pixels outside the hexagon stay transparent. The source is
     * scaled to fill the whole square, so a source that is not square is stretched.
     */
    public static Bitmap getHexagonShape(Bitmap scaleBitmapImage) {
        int targetWidth = 200;
        int targetHeight = 200;
        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(targetBitmap);
        Path path = new Path();
        path.moveTo(100, 190);
        // The hexagon has centre (100, 100) and circumradius 90. The side vertices sit sqrt(3) *
        // 90 / 2, about 77.94 px, left and right of centre, at x of about 22.06 and 177.94 and y
        // 145 and 55; the bottom and top points are at y 190 and 10.
        path.lineTo(100 - (float) (Math.sqrt(3) * 90 / 2), 145);
        path.lineTo(100 - (float) (Math.sqrt(3) * 90 / 2), 55);
        path.lineTo(100, 10);

        path.lineTo(100 + (float) (Math.sqrt(3) * 90 / 2), 55);
        path.lineTo(100 + (float) (Math.sqrt(3) * 90 / 2), 145);
        // The outline is never closed explicitly; clipPath fills the path, and filling closes the
        // open contour back to its start at (100, 190).
        path.moveTo(100, 190);
        canvas.clipPath(path);

        // The source rectangle is the whole input and the destination the whole 200 by 200 target,
        // so a 400 by 300 image, for example, is scaled by 0.5 across and about 0.667 down before
        // the clip applies.
        canvas.drawBitmap(
                scaleBitmapImage,
                new Rect(0, 0, scaleBitmapImage.getWidth(),
                        scaleBitmapImage.getHeight()),
                new Rect(0, 0, targetWidth, targetHeight), null);
        return targetBitmap;
    }

    /**
     * A BitmapDrawable hands back its own backing bitmap rather than a new one. Any other drawable
     * is drawn once onto a new ARGB bitmap of its intrinsic size; both intrinsic sizes must be
     * positive, because createBitmap rejects sizes of zero or less and a drawable with no
     * intrinsic size reports -1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds makes the drawable fill the whole canvas; a drawable's default bounds are an
        // empty rectangle, which would draw nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Downloads and decodes an image synchronously over HttpURLConnection. The call blocks, so it
     * has to run off the main thread, where Android throws NetworkOnMainThreadException for
     * network I/O. It returns null on any IOException, and also when the bytes are not an image
     * BitmapFactory can decode.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            Log.e("src", src);
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            Log.e("Bitmap", "returned");
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("Exception", e.getMessage());
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * True when the active network is connected or still connecting, so a network that is coming
     * up already counts. False when there is no ConnectivityManager or no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo net = cm.getActiveNetworkInfo();
            connected = (net != null && net.isConnectedOrConnecting());

        }
        return connected;
    }

    /**
     * Loads imageUrl into imageView with Glide, centre-cropped, showing R.drawable.loading_image
     * while loading and after a failure. Nothing happens when the context or view is null or the
     * URL is null or empty.
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView) {

        if (context == null || TextUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }
        // Posting runs the load later from the view's message queue instead of inside this call;
        // by then the view must have layout params, because the log line reads their height.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, " Image view height is: " + imageView.getLayoutParams().height);

                // DiskCacheStrategy.AUTOMATIC lets Glide choose what to keep on disk for each
                // source, and dontAnimate skips the fade from placeholder to image.
                Glide.with(context)
                        .load(imageUrl)
                        .placeholder(R.drawable.loading_image)
                        .dontAnimate()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(ContextCompat.getDrawable(context, R.drawable.loading_image))
                        .into(imageView);
            }
        });
    }

    /**
     * Same as the three-argument loadImage, except that the caller's drawableId serves as both
     * placeholder and error image.
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView, int drawableId) {

        if (context == null || TextUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }
        imageView.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, " Image view height is: " + imageView.getLayoutParams().height);

                Glide.with(context)
                        .load(imageUrl)
                        .placeholder(drawableId)
                        .dontAnimate()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(ContextCompat.getDrawable(context, drawableId))
                        .into(imageView);
            }
        });
    }


    /**
     * Like the four-argument loadImage but without centerCrop, so the image follows the view's own
     * scale type.
     */
    public static void loadImageInModifiers(Context context, String imageUrl, ImageView imageView, int drawableId) {

        if (context == null || TextUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }
        imageView.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, " Image view height is: " + imageView.getLayoutParams().height);

                Glide.with(context)
                        .load(imageUrl)
                        .placeholder(drawableId)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(ContextCompat.getDrawable(context, drawableId))
                        .into(imageView);
            }
        });
    }

    /**
     * Builds an indeterminate ProgressDialog with a title and message taken from resource ids, but
     * does not show it; the caller calls show() and later dismiss().
     */
    public static ProgressDialog showProgressDialog(Context context, int title, int message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(context.getString(message));
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    /**
     * AppUtil holds it (the loyalty screens call it there).
     */
    public static void convertTextViewFont(Context context, String fontType, View... views) {
        AppUtil.convertTextViewFont(context, fontType, views);
    }

    /**
     * The three message helpers show short toasts from fixed string resources; like any toast they
     * need a thread with a Looper, normally the main thread.
     */
    public static void showDevelopmentInProgressMsg(Context context) {
        Toast.makeText(context, context.getString(R.string.development_in_progress_text), Toast.LENGTH_SHORT).show();
    }

    public static void showLocationDisabledAlertMsg(Context context) {
        Toast.makeText(context, context.getString(R.string.locations_disabled_error_text), Toast.LENGTH_SHORT).show();
    }

    public static void showInternetConnectionAlertMsg(Context context) {
        Toast.makeText(context, context.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds the watcher created by the latest phoneTextWatcher call.
     */
    private static TextWatcher phoneNoTextWatcher;

    /**
     * Blanks the stored guest first name, last name, contact number and, depending on
     * configuration, email. It uses the shared preferencesManager field as it is and does nothing
     * when no other helper has created it yet.
     */
    public static void clearGuestinfo() {
        if (null != preferencesManager) {
            preferencesManager.setStringValue("firstname", "");
            preferencesManager.setStringValue("lastname", "");
            if (BaseAndroidApp.getAppContext().getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                // With the open dining flag on, the email is blanked only when AppUtil.sPxAPI
                // reports a null card number, so a stored email stays while a card number exists;
                // AppUtil.sPxAPI must be non-null on this path.
                if (AppUtil.sPxAPI.getCardNumber() == null && TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    preferencesManager.setStringValue("emailaddress", "");
                }

            }else{
                preferencesManager.setStringValue("emailaddress", "");
            }
            preferencesManager.setStringValue("contactnumber", "");
        }
    }

    /**
     * Opens the start screen that fits the sign-in state. Signed in: HomeActivity's cached adapter
     * is cleared and HomeActivity opens over a cleared stack. Signed out: HomeScreen opens only
     * when zipline is off and sign-in refresh is on; every other combination of the three flags
     * opens SignInSignUpActivityDesign1.
     */
    public static void showHomeScreen(Activity activity) {
        boolean isZiplineEnabled = false;
        boolean isDesign1Enabled = false;
        boolean isSigninRefreshEnabled = false;
        boolean isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        isSigninRefreshEnabled = activity.getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_Signin_refresh_enabled);
        if (isSignedIn) {
            HomeActivity.clearHomeAdapter();
            Intent intent = new Intent(activity, HomeActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing HomeActivity instead of
            // stacking a second one, and NEW_TASK lets the start happen from any caller.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            isZiplineEnabled = activity.getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_zipline_enabled);
            isDesign1Enabled = activity.getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_design1_enabled);
            // Worked cases: zipline off with refresh on reaches HomeScreen; zipline off, refresh
            // off and design1 off reaches the inner else; zipline on, or design1 on with refresh
            // off, falls to the outer else. The last two open the same sign-in screen.
            if (!isZiplineEnabled && (!isDesign1Enabled || isSigninRefreshEnabled)) {
                if (isSigninRefreshEnabled) {
                    Intent intent = new Intent(activity, HomeScreen.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, SignInSignUpActivityDesign1.class);
                    activity.startActivity(intent);
                }

            } else {
                Intent intent = new Intent(activity, SignInSignUpActivityDesign1.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Shows a plain AlertDialog with the message and an OK button that closes it.
     */
    public static void showValidSelectionDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The previous dialog is dismissed first because the validators can call this more than
        // once during one check; only the latest message stays on screen.
        if (mDialog != null) mDialog.dismiss();
        mDialog = builder.show();
    }

    /**
     * Parses a decimal int and falls back to 1, not 0, when the text is null, empty or not a
     * number: "3" gives 3, "-1" gives -1, "abc" gives 1. The selection validators rely on this, so
     * an unset minimum or maximum counts as 1.
     */
    public static int parseInt(String strNum) {
        int nReturnNum = 1;
        try {
            nReturnNum = Integer.parseInt(strNum);
        } catch (NumberFormatException | ParseException nfe) {
            nfe.printStackTrace();
        }
        return nReturnNum;
    }

    /**
     * Pulls a user-facing message out of a JSON error body and shows it as a toast. Nothing is
     * shown when the body is null, empty or not valid JSON. For the open dining provider the text
     * comes from error.display_message, and an empty toast appears when that is missing. Otherwise
     * "message" wins over "errorMessage", and the default service error string is used when both
     * are empty. Example: {"message":"Store closed"} shows "Store closed".
     */
    private static void showErrorMsg(Context context, String response) {
        String message = "";
        if (!TextUtils.isEmpty(response)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                if (ApiProvider.isOpenDiningProvider()) {
                    JSONObject jsonErrorObject = jsonObject.optJSONObject("error");
                    message = jsonErrorObject != null ? jsonErrorObject.optString("display_message") : "";
                } else {
                    if (jsonObject.optString("message").length() > 0) {
                        message = jsonObject.optString("message");
                    } else if (jsonObject.optString("errorMessage").length() > 0) {
                        message = jsonObject.optString("errorMessage");
                    } else {
                        message = context.getString(R.string.default_service_error_text);
                    }
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Extracts the error body and hands it to showErrorMsg. For a VolleyError the body is the HTTP
     * response bytes decoded as UTF-8; when the error carries no response data the body is null
     * and no toast appears. Any other object is shown through its toString. errorResponse must not
     * be null, since the log line calls toString on it first.
     */
    public static void showServiceErrorMessage(Context context, Object errorResponse) {
        String result = null;
        Log.d(TAG, " Posting failed rsponse: " + errorResponse.toString());
        if (errorResponse instanceof VolleyError) {
            NetworkResponse networkResponse = ((VolleyError) errorResponse).networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
                try {
                    result = new String(networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            Log.d(TAG, " Posting failed body: " + result);
            showErrorMsg(context, result);
        } else {
            showErrorMsg(context, errorResponse.toString());
        }
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns the same text showServiceErrorMessage would pass on: the UTF-8 body of a
     * VolleyError's response, null when that error has no response data, or toString of any other
     * object. errorResponse must not be null.
     */
    public static String ConvertObjectToString(Context context, Object errorResponse) {
        String result = null;
        Log.d(TAG, " Posting failed rsponse: " + errorResponse.toString());
        if (errorResponse instanceof VolleyError) {
            NetworkResponse networkResponse = ((VolleyError) errorResponse).networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
                try {
                    result = new String(networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            Log.d(TAG, " Posting failed body: " + result);

        } else {
            result = errorResponse.toString();

        }
        return result;

    }


    /**
     * Counts options whose checked value equals "true" ignoring case; null, empty or any other
     * value counts as unselected. Every option in the list must be non-null.
     */
    public static int getSelectedItemCount(Context context, List<Option> options) {
        int nSelectCount = 0;
        for (Option option : options) {
            Log.d(TAG, " Selected option: " + option.getChecked());
            if (!TextUtils.isEmpty(option.getChecked()) && option.getChecked().equalsIgnoreCase("true"))
                nSelectCount++;
        }
        return nSelectCount;
    }

    /**
     * Checks a group and, recursively, the modifier groups under each checked option, stopping at
     * the first failure and showing a dialog for it. The order is the minimum selection count when
     * the group is mandatory, then the aggregate choice quantity when the group supports it, then
     * the children. It returns true when every level passes; a group that is neither mandatory nor
     * quantity-based passes its own level.
     */
    public static boolean isValidMiniSelectionOptions(Context context, OptionGroup optionGroup, long cartGuid) {
        boolean isValidOptions = false;
        int selectedItemCount;
        if (optionGroup.isMandatory()) {

            // Through parseInt an empty or unparseable minimum becomes 1, so a mandatory group
            // without a usable minimum still needs one selection; only a minimum that parses below
            // zero skips the count.
            int miniSelects = parseInt(optionGroup.getMinSelects());
            if (miniSelects > -1) {

                selectedItemCount = getSelectedItemCount(context, optionGroup.getOptions());
                Log.d(TAG, " Selected item count: " + selectedItemCount + " ,Title name: " + optionGroup.getDescription() + " ,miniSelect: " + miniSelects);
                // Example: minSelects "2" with one checked option fails, and the dialog reads
                // "Please select minimum 2 options for" followed by the group description.
                if (selectedItemCount < miniSelects) {
                    String numberOfSlects = "";
                    // The message shows the raw minimum, but an empty one or the literal text
                    // "null" is shown as "1", which matches the value parseInt produced for it.
                    if (TextUtils.isEmpty(optionGroup.getMinSelects()) || optionGroup.getMinSelects().equalsIgnoreCase("null")) {
                        numberOfSlects = "1";
                    } else {
                        numberOfSlects = optionGroup.getMinSelects();
                    }
                    String message = "Please select minimum " + numberOfSlects + " options for " + optionGroup.getDescription();
                    showValidSelectionDialog(context, message);
                    return false;
                }
            } else {
                // isValidOptions becomes true only for a mandatory group whose minimum parses
                // below zero.
                isValidOptions = true;
            }

        }
        if (optionGroup.isSupportsChoiceQuantities()) {
            boolean isInValiseChoiseQuantity = validateChoiceQuantities(context, optionGroup);
            // validateChoiceQuantities returns true when the total is out of range, so true here
            // means the group fails.
            if (isInValiseChoiseQuantity) return false;
        }
        // Recursion only reaches modifiers of checked options, so the rules under an unchecked
        // option never fail the check.
        for (Option option : optionGroup.getOptions()) {
            if (null != option && "true".equalsIgnoreCase(option.getChecked()) && null != option.getModifiers() && !option.getModifiers().isEmpty()) {
                for (OptionGroup modifierOptionGroup : option.getModifiers()) {
                    if (!isValidMiniSelectionOptions(context, modifierOptionGroup, cartGuid)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Counterpart of the minimum check for the upper limit, in the same order: the group's own
     * maximum, the aggregate quantity, then modifiers of checked options.
     */
    public static boolean isValidMaxSelectionOptions(Context context, OptionGroup optionGroup, long cartGuid) {
        boolean isValidOptions = false;
        int selectedItemCount;
        if (optionGroup.isMandatory()) {
            // An empty or unparseable maximum becomes 1 through parseInt, so such a mandatory
            // group allows at most one selection. Example: maxSelects "2" with three checked
            // options fails with "Please select between 1 and 2 options for" plus the description
            // when minSelects is empty.
            int maxSelects = parseInt(optionGroup.getMaxSelects());
            if (maxSelects > -1) {
                selectedItemCount = getSelectedItemCount(context, optionGroup.getOptions());
                Log.d(TAG, " Max selected item: " + selectedItemCount);
                if (maxSelects < selectedItemCount) {
                    String miniValue = "1";
                    if (!TextUtils.isEmpty(optionGroup.getMinSelects())) {
                        miniValue = optionGroup.getMinSelects();
                    }
                    String message = "Please select between " + miniValue + " and " + maxSelects + " options for " + optionGroup.getDescription();
                    showValidSelectionDialog(context, message);
                    return false;
                }
            } else {
                isValidOptions = true;
            }

        }
        // Same quantity check as in the minimum validator; a true result means the total is out of
        // range and the group fails.
        if (optionGroup.isSupportsChoiceQuantities()) {
            boolean isValidChoiseQuantity = validateChoiceQuantities(context, optionGroup);
            if (isValidChoiseQuantity) return false;
        }
        for (Option option : optionGroup.getOptions()) {
            if (null != option && "true".equalsIgnoreCase(option.getChecked()) && null != option.getModifiers() && !option.getModifiers().isEmpty()) {
                for (OptionGroup modifierOptionGroup : option.getModifiers()) {
                    if (!isValidMaxSelectionOptions(context, modifierOptionGroup, cartGuid)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Checks that the sum of choice quantities across the group's options lies within the
     * aggregate minimum and maximum, both inclusive. It returns true when the sum is outside that
     * range, after showing a dialog, and false when it is inside or the group is null.
     */
    public static boolean validateChoiceQuantities(Context context, OptionGroup opitonGroup) {
        if (opitonGroup != null) {

            int minimumSize = -1;
            int maximumsize = -1;
            String minimumValue = opitonGroup.getMinAggregateQuantity();
            try {
                // Empty bounds default to 1, while text that fails to parse leaves the bound at
                // -1.
                if (TextUtils.isEmpty(minimumValue)) minimumSize = 1;
                else
                    minimumSize = Integer.parseInt(minimumValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String maximumValue = opitonGroup.getMaxAggregateQuantity();
            try {
                if (TextUtils.isEmpty(maximumValue)) maximumsize = 1;
                else
                    maximumsize = Integer.parseInt(maximumValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            int selectedQuantity = returnChoicesQuantities(opitonGroup.getOptions());
            // Example: minimum "1", maximum "3" and option quantities 2 and 2 give 4, above 3, so
            // the dialog reads "Please select minimum 1 to maximum 3 quantity for" plus the
            // description and true is returned; quantities 1 and 2 give 3 and pass.
            if (selectedQuantity < minimumSize || selectedQuantity > maximumsize) {
                String message = "Please select minimum " + minimumSize + " to maximum " + maximumsize + " quantity for " + opitonGroup.getDescription();
                showValidSelectionDialog(context, message);
                return true;
            } else {
                return false;
            }
        } else
            return false;
    }

    /**
     * Sums getChoiceQuantity over the list, skipping null entries; a null or empty list gives 0.
     */
    public static int returnChoicesQuantities(List<Option> optionList) {
        int choiceQuantity = 0;
        if (optionList != null) {
            for (Option option : optionList) {
                if (option != null) choiceQuantity = choiceQuantity + option.getChoiceQuantity();
            }
        }
        return choiceQuantity;

    }

    /**
     * Formats with two decimals, rounding half up, in the device's default locale, so the
     * separator follows the device: 3.5 gives "3.50" in an English locale and "3,50" in a German
     * one.
     */
    public static String convertToTwoDecimal(double value) {
        String formattedStr = null;
        try {
            formattedStr = String.format("%.2f", value);
        } catch (IllegalFormatConversionException e) {
            e.printStackTrace();
        }
        return formattedStr;
    }


    /**
     * Accepts any object, but %.2f takes only floating-point types such as Double, Float or
     * BigDecimal; an Integer or a String throws IllegalFormatConversionException, which is caught,
     * and null is returned. Example: 4.5 gives "$ 4.50", with a space after the sign.
     */
    public static String convertToTwoDecimalWithDollarSymbol(Object value) {
        String formattedStr = null;
        try {
            formattedStr = String.format("$ %.2f", value);
        } catch (IllegalFormatConversionException e) {
            e.printStackTrace();
        }
        return formattedStr;
    }


    /**
     * Same rules with a leading minus for discounts: 1.25 gives "-$ 1.25", and a value that is not
     * floating-point gives null.
     */
    public static String convertToTwoDecimalWithDollarSymbolWithDiscount(Object value) {
        String formattedStr = null;
        try {
            formattedStr = String.format("-$ %.2f", value);
        } catch (IllegalFormatConversionException e) {
            e.printStackTrace();
        }
        return formattedStr;
    }

    /**
     * Builds a one-button dialog from app_dialog_screen, hides the title when it is empty, and
     * sizes the margins and the button from the screen size the caller passes in. The button
     * dismisses the dialog and then notifies the optional listener. With cancelable false, back
     * presses and outside taps are ignored, leaving the button to close it.
     */
    public static void showAppDialog(Context context, String title, String message, int screeWidth, int screenHeight, boolean cancelable,
                                     OnAppDialogClickListener onAppDialogClickListener) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.app_dialog_screen, null);
        TextView appAlertTitleTextView = (TextView) view.findViewById(R.id.appAlertTitleTextView);
        TextView appAlertMessageTextView = (TextView) view.findViewById(R.id.appAlertMessageTextView);
        TextView appAlertPositiveButtonTextView = (TextView) view.findViewById(R.id.appAlertPositiveButtonTextView);
        RelativeLayout appAlertRelativeLayout = (RelativeLayout) view.findViewById(R.id.appAlertRelativeLayout);
        appAlertMessageTextView.setText(message);
        if (TextUtils.isEmpty(title)) {
            appAlertTitleTextView.setVisibility(View.GONE);
        } else {
            appAlertTitleTextView.setText(title);
            appAlertTitleTextView.setVisibility(View.VISIBLE);
        }

        Utils.convertTextViewFont(context, HEADLINES_FONT_TYPE, appAlertPositiveButtonTextView, appAlertTitleTextView);

        // Example with screeWidth 1080 and screenHeight 1920: messageMargin 16,
        // heightAndWidthMargin 14, rightAndQuntityRightMargin 94, buttonWidth 214 and buttonHeight
        // 59, each cut down by the int cast. The button's width scales with the height argument
        // and its height with the width argument.
        int messageMargin = (int) (screeWidth * 0.0149);
        int heightAndWidthMargin = (int) (screenHeight * 0.0074);
        int rightAndQuntityRightMargin = (int) (screenHeight * 0.0494);
        int buttonWidth = (int) (screenHeight * 0.1119);
        int buttonHeight = (int) (screeWidth * 0.055);

        if (!TextUtils.isEmpty(title)) {
            RelativeLayout.LayoutParams layoutTitleTextViewParams = (RelativeLayout.LayoutParams) appAlertTitleTextView.getLayoutParams();
            layoutTitleTextViewParams.setMargins(heightAndWidthMargin, messageMargin, heightAndWidthMargin, messageMargin);
            appAlertTitleTextView.setLayoutParams(layoutTitleTextViewParams);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) appAlertMessageTextView.getLayoutParams();
            // With a title the message sits four message margins down, 64 px in the example above,
            // and uses the regular font; without a title it uses the bold font and a single
            // margin.
            layoutParams.setMargins(heightAndWidthMargin, messageMargin * 4, heightAndWidthMargin, messageMargin);
            appAlertMessageTextView.setLayoutParams(layoutParams);
            appAlertMessageTextView.setPadding(5, 0, 5, 0);
            Utils.convertTextViewFont(context, SUB_HEADLINES_REGULAR_FONT_TYPE, appAlertMessageTextView);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) appAlertMessageTextView.getLayoutParams();
            layoutParams.setMargins(heightAndWidthMargin, messageMargin, heightAndWidthMargin, messageMargin);
            appAlertMessageTextView.setLayoutParams(layoutParams);
            appAlertMessageTextView.setPadding(5, 0, 5, 0);
            Utils.convertTextViewFont(context, SUB_HEADLINES_BOLD_FONT_TYPE, appAlertMessageTextView);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) appAlertPositiveButtonTextView.getLayoutParams();
        // The button's left and right margins are two and three times rightAndQuntityRightMargin,
        // 188 and 282 px in the example.
        layoutParams.setMargins(rightAndQuntityRightMargin * 2, messageMargin, rightAndQuntityRightMargin * 3, messageMargin);
        layoutParams.width = buttonWidth;
        layoutParams.height = buttonHeight;
        appAlertPositiveButtonTextView.setLayoutParams(layoutParams);

        // if button is clicked, close the custom dialog
        appAlertPositiveButtonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onAppDialogClickListener != null)
                    onAppDialogClickListener.onDialogClick(v);
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * Stores the token under the current card number followed by PROVIDER_TOKEN_SUFFIX, so each
     * card keeps its own token; card "1234" uses the key "1234ProviderTokenSuffix". AppUtil.sPxAPI
     * must be set, and it must report the same card number when the token is read back.
     */
    public static void saveAuthToken(Context context, String token) {
        new PreferencesManager(context).setStringValue(AppUtil.sPxAPI.getCardNumber() + Utils.PROVIDER_TOKEN_SUFFIX, token);
    }

    /**
     * Returns the stored token, or an empty string in place of null or empty.
     */
    public static String getAuthToken(Context context) {
        String authTokenInPreference = getAuthTokenInPreference(context);
        if (TextUtils.isEmpty(authTokenInPreference) || authTokenInPreference.length() == 0)
            return "";
        else return authTokenInPreference;
    }

    /**
     * Looks the token up under the same card-number key saveAuthToken uses. When AppUtil.sPxAPI is
     * missing it is created and stored in AppUtil, and when the card number is empty
     * getTokenIfNull runs before the number is read again, so this lookup can change shared state.
     * A new PreferencesManager is built from the given context on every call.
     */
    private static String getAuthTokenInPreference(Context context) {
        PreferencesManager preferencesManager = new PreferencesManager(context);
        String cardNumber;
        if (null == AppUtil.sPxAPI) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(context);
            AppUtil.sPxAPI.getTokenIfNull(context);
            cardNumber = AppUtil.sPxAPI.getCardNumber();
        } else {
            cardNumber = AppUtil.sPxAPI.getCardNumber();
            if (TextUtils.isEmpty(cardNumber)) {
                AppUtil.sPxAPI.getTokenIfNull(context);
                cardNumber = AppUtil.sPxAPI.getCardNumber();
            }
        }
        return preferencesManager.getStringValue(cardNumber + Utils.PROVIDER_TOKEN_SUFFIX);
    }

    /**
     * True when a non-empty token is stored for the current card; it goes through the same lazy
     * setup as getAuthToken.
     */
    public static boolean isAuthTokenAvailable(Context context) {
        String authToken = getAuthTokenInPreference(context);
        return !TextUtils.isEmpty(authToken);
    }

    /**
     * Saved through the shared PreferencesManager rather than AppUtil's helpers; isShowBackScreen
     * reads it back the same way.
     */
    public static void setIsShowBackScreen(boolean isBasketBackScreen) {
        getPreferencesManager().setBooleanValue(Utils.IS_BASKET_BACK_SCREEN, isBasketBackScreen);
    }

    public static boolean isShowBackScreen() {
        return getPreferencesManager().getBooleanValue(Utils.IS_BASKET_BACK_SCREEN);
    }


    /**
     * Turns a timestamp of the form yyyy-MM-dd'T'HH:mm into "MM/dd/yyyy" and, when the time is
     * listed, a label. The 12-hour time, such as "01:30 PM" for 13:30, is matched ignoring case
     * against order_time_format_array, and the entry at the same index of orderTime_array is
     * appended after a comma. An unlisted time gives the date alone, and an unparseable input
     * gives null. The AM/PM text comes from the default locale, so the lookup array has to use the
     * same wording.
     */
    public static String getCateringTimeDetails(Context context, String timeDetails) {
        // Every "T" is replaced, but the numeric parts contain none, so only the separator
        // changes. SimpleDateFormat.parse reads only as much text as the pattern needs, so extra
        // characters after the minutes, such as seconds, do not cause a failure.
        String strDate = timeDetails.replaceAll("T", " ");

        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat outputDate = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat outputTime = new SimpleDateFormat("hh:mm a");
        String Time = null;
        String Date = null;
        try {
            Date date = input.parse(strDate);
            Time = outputTime.format(date);
            Date = outputDate.format(date);

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        String strTime = "";
        if (Time != null && !Time.isEmpty()) {
            // The two arrays are read in parallel by index, so orderTime_array needs at least as
            // many entries as order_time_format_array.
            String[] timeDetailsArray = context.getResources().getStringArray(R.array.order_time_format_array);
            String[] orderTimeArray = context.getResources().getStringArray(R.array.orderTime_array);
            for (int i = 0; i < timeDetailsArray.length; i++) {
                if (Time.equalsIgnoreCase(timeDetailsArray[i])) {
                    strTime = orderTimeArray[i];
                    break;
                }
            }
        }

        String CompleteTime;
        if (strTime != null && !strTime.isEmpty()) {
            CompleteTime = Date + ", " + strTime;
        } else
            CompleteTime = Date;

        return CompleteTime;
    }

    /**
     * Reveals a view by animating its height from 1 px up to its natural height at the parent's
     * width, then switching to WRAP_CONTENT. The view must be attached to a parent that has
     * already been laid out, since the parent's width drives the measurement.
     */
    public static void expand(final View view) {
        // EXACTLY at the parent's width with an UNSPECIFIED height makes getMeasuredHeight report
        // the full height the content wants at that width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                // The final frame uses WRAP_CONTENT instead of the measured pixel value, so the
                // view can still grow or shrink with its content afterwards.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT :
                        (int) (targetHeight * interpolatedTime);

                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // The duration is the height in dp used as milliseconds: 300 px at density 2.0 is 150 dp,
        // so 150 ms, and taller views take longer.
        anim.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(anim);
    }

    /**
     * Hides a view by shrinking its height from its current measured height to nothing, then
     * setting it GONE on the last frame. The height param stays at the last in-between value, so
     * showing the view again goes through expand, which measures afresh and resets the height.
     */
    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();

        Animation anim = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Same timing rule as expand: 240 px at density 3.0 is 80 dp, so 80 ms.
        anim.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(anim);
    }

    /**
     * Puts an alpha byte in front of a hex color. alpha is expected in 0 to 1 and is scaled to
     * 0..255 and rounded: "#FF0000" with 0.5 gives round(127.5) = 128, hex "80", so "#80FF0000".
     * Every "#" in htmlColor is replaced, and the result has the #AARRGGBB shape when the input is
     * #RRGGBB.
     */
    public static String getAlpha(String htmlColor, double alpha) {
        String ColorWithAlphaTrailer = "#" + Long.toHexString(Math.round(alpha * (double) 255));

        // Single-digit hex values get a leading zero: 0.02 gives round(5.1) = 5, so "#5" becomes
        // "#05". Values above 1 produce three digits, for example 1.1 gives 281, hex "119".
        if (ColorWithAlphaTrailer.length() == 2) {
            ColorWithAlphaTrailer = ColorWithAlphaTrailer.replace("#", "#0");
            return htmlColor.replace("#", ColorWithAlphaTrailer);
        }
        return htmlColor.replace("#", ColorWithAlphaTrailer);
    }

    /**
     * Scopes the key by card number when AppUtil.sPxAPI has one, so each card keeps its own last
     * code; card "1234" uses "1234LastCheckInCode". Without a card number the plain key is used.
     * getLastCheckInCode builds its key the same way, so a save and a later read only meet when
     * the card state is the same.
     */
    public static void saveLastCheckInCode(String code) {
        String checkinCodeKey = LAST_CHECK_IN_CODE;
        if (AppUtil.sPxAPI != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber()))
            checkinCodeKey = AppUtil.sPxAPI.getCardNumber() + LAST_CHECK_IN_CODE;
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), checkinCodeKey, code);

    }


    public static String getLastCheckInCode() {
        String checkinCodeKey = LAST_CHECK_IN_CODE;
        if (AppUtil.sPxAPI != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber()))
            checkinCodeKey = AppUtil.sPxAPI.getCardNumber() + LAST_CHECK_IN_CODE;
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), checkinCodeKey);
    }


    public static boolean isLastCheckInCodeAvailable() {
        return !TextUtils.isEmpty(getLastCheckInCode());
    }


    /**
     * Clears by saving null under the current key; a code saved under another card's key is left
     * in place.
     */
    public static void clearLastCheckInCode() {
        saveLastCheckInCode(null);
    }

    /**
     * The coupon, payable, subtotal, gift and vehicle values below each sit under one fixed key in
     * AppUtil's preferences; the is...Available helpers treat null and empty as absent, and the
     * clear helpers write null through the same save method.
     */
    public static void saveBasketCoupon(String coupon) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), BASKET_COUPON, coupon);
    }

    public static String getBasketCoupon() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), BASKET_COUPON);
    }

    public static boolean isBasketCouponAvailable() {
        return !TextUtils.isEmpty(getBasketCoupon());
    }

    public static void clearBasketCoupon() {
        saveBasketCoupon(null);
    }


    /**
     * Normalises a non-empty value to two decimals before saving, so "12.5" becomes "12.50"; null
     * and empty are saved unchanged. A non-empty value must parse as a double, or parseDouble's
     * NumberFormatException reaches the caller. The saved text follows the default locale's
     * decimal separator, as convertToTwoDecimal does.
     */
    public static void savePayableValue(String payableValue) {
        if (payableValue != null && payableValue.length() > 0)
            payableValue = Utils.convertToTwoDecimal(Double.parseDouble(payableValue));
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), PAYABLE_VALUE, payableValue);
    }

    public static String getPayableValue() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), PAYABLE_VALUE);
    }

    public static void saveSubTotalValue(String subTotal) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), SUBTOTAL_VALUE, subTotal);
    }

    public static String getSubTotalValue() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), SUBTOTAL_VALUE);
    }

    public static void saveGiftBalance(String balance) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), GIFT_BALANCE, balance);
    }

    public static String getGiftBalance() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), GIFT_BALANCE);
    }

    /**
     * Same two-decimal normalisation as savePayableValue, with the same parse requirement;
     * clearBalancePayable passes null, which skips it.
     */
    public static void saveBalancePayable(String balancePayable) {

        if (balancePayable != null && balancePayable.length() > 0)
            balancePayable = Utils.convertToTwoDecimal(Double.parseDouble(balancePayable));
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), BALANCE_PAYABLE, balancePayable);
    }

    public static String getBalancePayable() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), BALANCE_PAYABLE);
    }

    public static boolean isBalancePayableAvailable() {
        return !TextUtils.isEmpty(getBalancePayable());
    }

    public static void clearBalancePayable() {
        saveBalancePayable(null);
    }


    /**
     * Saved as given, without the two-decimal normalisation used for the payable values.
     */
    public static void saveSelectedGiftCardAmount(String amount) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), SELECTED_GIFT_CARD_AMOUNT, amount);
    }

    public static String getSelectedGiftCardAmount() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), SELECTED_GIFT_CARD_AMOUNT);
    }

    public static boolean isSelectedGiftCardAmountAvailable() {
        return !TextUtils.isEmpty(getSelectedGiftCardAmount());
    }

    public static void clearSelectedGiftCardAmount() {
        saveSelectedGiftCardAmount(null);
    }


    /**
     * The gift card details are kept as one string that this class neither builds nor parses.
     */
    public static void saveGiftCardDetails(String details) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), GIFT_CARD_DETAILS, details);
    }

    public static String getGiftCardDetails() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), GIFT_CARD_DETAILS);
    }

    public static boolean isGiftCardDetailsAvailable() {
        return !TextUtils.isEmpty(getGiftCardDetails());
    }

    public static void clearGiftCardDetails() {
        saveGiftCardDetails(null);
    }


    /** Menu Mode's access token answer (NewOrderActivity keeps it on get_new_access_token_tag). */
    public static void saveMMAccessToken(String accessToken) {
        // Saved under the literal key "MMAccessToken" rather than one of the constants above.
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), "MMAccessToken", accessToken);
    }

    /**
     * Saved under the literal key "Restaurant"; clearRestaurantObject passes null through this
     * same method.
     */
    public static void saveRestaurantObject(String restaurant) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), "Restaurant", restaurant);
    }

    public static void saveContinueClicked(boolean isContinueClicked) {
        AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.CONTINUE_CLICKED, isContinueClicked);
    }

    public static String getRestaurantObject() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), "Restaurant");
    }

    public static boolean isRestaurantObjectAvailable() {
        return !TextUtils.isEmpty(getRestaurantObject());
    }


    public static boolean isContinueClicked() {
        return AppUtil.getBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.CONTINUE_CLICKED);
    }

    public static void clearRestaurantObject() {
        saveRestaurantObject(null);
    }

    /**
     * Finds the foreground activity by reading non-public framework state through reflection: the
     * ActivityThread singleton's mActivities map, then each record's paused flag and activity
     * field. It returns the first record that is not paused, in the map's iteration order, or null
     * when there is none. A missing or inaccessible class, method or field is printed and also
     * gives null.
     */
    public static Activity getCurrentActivity() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            // setAccessible is needed because these members are private to the framework.
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if (activities == null)
                return null;
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                // A record whose paused flag is false is taken as the resumed activity; if several
                // are unpaused, the one returned depends on map order.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns last 4 digital number from given card number
     *
     * @param cardNumber
     * @return Returns last 4 digital number of card number
     */
    public static String getLastFourNumber(String cardNumber) {
        String lastDigital = null;
        // Exactly three characters are returned whole, longer input keeps only its last four, and
        // shorter input gives null. Examples: "1234567890" gives "7890", "123" gives "123", "12"
        // gives null. The argument must not be null.
        if (cardNumber.length() == 3) {
            lastDigital = cardNumber;
        } else if (cardNumber.length() > 3) {
            lastDigital = cardNumber.substring(cardNumber.length() - 4);
        } else {
            return null;
        }
        return lastDigital;
    }

    /**
     * AppUtil holds it (the loyalty screens call it there).
     */
    public static List<TypedArray> getMultiTypedArray(Context context, String parentArrayName) {
        return AppUtil.getMultiTypedArray(context, parentArrayName);
    }

    /**
     * Resolves a file path to a drawable id by name; getIdentifier returns 0 when no drawable has
     * that name, which includes the empty name retrieveIconNameFromPath gives for paths without a
     * folder or extension. Example: "icons/cart_icon.png" looks up the drawable named cart_icon in
     * this app's package.
     */
    public static int getDrawableResourceID(Context context, String portraitDrawableFilePath) {
        String filename = retrieveIconNameFromPath(portraitDrawableFilePath);
        return context.getResources().getIdentifier(filename, DRAWABLE, context.getPackageName());

    }

    /**
     * Uses the default SharedPreferences directly with putInt, unlike the string values stored
     * through AppUtil; apply writes in the background and returns at once.
     */
    public static void saveBasketProductListCount(Context context, int intBasketProductCount) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(BASKET_PRODUCT_LIST_COUNT, intBasketProductCount);
        editor.apply();
    }

    /**
     * Returns 0 when no count has been saved.
     */
    public static int getBasketProductListCount(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int basketProductListCount = prefs.getInt(BASKET_PRODUCT_LIST_COUNT, 0);
        return basketProductListCount;
    }

    public static void clearBasketProductListCount(Context context) {
        saveBasketProductListCount(context, 0);
    }


    /**
     * Each boolean flag below pairs a save method with an is... or does... reader on the same
     * constant key through AppUtil's boolean helpers.
     */
    public static void saveIsNeedToRefreshPaymentOptionScreen(boolean isNeedToRefreshPaymentOptionScreen) {
        AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.IS_NEED_TO_REFRESH_PAYMENT_OPTION_SCREEN, isNeedToRefreshPaymentOptionScreen);
    }

    public static boolean isNeedToRefreshPaymentOptionScreen() {
        return AppUtil.getBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.IS_NEED_TO_REFRESH_PAYMENT_OPTION_SCREEN);
    }


    public static void saveIsFirstTimeBasketScreen(boolean isIsFirstTimeBasketScreen) {
        AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.IS_FIRST_TIME_BASKET_SCREEN, isIsFirstTimeBasketScreen);
    }

    public static boolean isFirstTimeBasketScreen() {
        return AppUtil.getBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.IS_FIRST_TIME_BASKET_SCREEN);
    }

    public static void saveDoesShowStoreInfoScreen(boolean doesShowStoreInfoScreen) {
        AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.DOES_SHOW_STORE_INFO_SCREEN, doesShowStoreInfoScreen);
    }

    public static boolean doesShowStoreInfoScreen() {
        return AppUtil.getBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.DOES_SHOW_STORE_INFO_SCREEN);
    }


    public static void saveIsHomeScreenAvailable(boolean isHomeScreenAvailable) {
        AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.IS_HOME_SCREEN_AVAILABLE, isHomeScreenAvailable);
    }

    /**
     * Vehicle make, model, colour and licence are kept as separate plain strings under their own
     * keys, without any checks here.
     */
    public static String getVehicleModel() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), Utils.VEHICLE_MODEL);
    }

    public static void saveVehicleModel(String vehicleModel) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), Utils.VEHICLE_MODEL, vehicleModel);
    }

    public static String getVehicleMake() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), Utils.VEHICLE_MAKE);
    }

    public static void saveVehicleMake(String vehicleMake) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), Utils.VEHICLE_MAKE, vehicleMake);
    }


    public static boolean isHomeScreenAvailable() {
        return AppUtil.getBoolToPrefs(BaseAndroidApp.getAppContext(), Utils.IS_HOME_SCREEN_AVAILABLE);
    }


    /**
     * Returns true when either fine or coarse location is granted. When neither is, it asks for
     * both with LOCATION_PERMISSION_REQUEST_CODE and returns false at once; the user's answer
     * comes later in the activity's onRequestPermissionsResult, so the caller has to act again
     * from there.
     */
    public static boolean isLocationPermissionsEnabled(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request location permissions
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * setFilters replaces the whole filter array, so any other input filter already on the field,
     * including one set from a layout attribute, is dropped.
     */
    public static void updateEditTextLenght(EditText editText, int length) {
        // Limit the EditText field to the given number of chars
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(length)});
    }

    /**
     * Posts a high-importance notification naming the store. "Approach" and "Arrive", in any
     * letter case, choose the text; any other event type gives empty content text. The channel id
     * is the app name followed by APP_CHANNEL_NUMBER.
     */
    public static void showNotification(Context context, String storeName, String notificationEventType) {
        String notificationContentText = "";
        if (notificationEventType.equalsIgnoreCase("Approach")) {
            notificationContentText = String.format("You are approaching %s", storeName);

        } else if (notificationEventType.equalsIgnoreCase("Arrive")) {
            notificationContentText = String.format("You have arrived at %s", storeName);

        }
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.app_name) + APP_CHANNEL_NUMBER;
        String name = context.getString(R.string.app_name) + APP_CHANNEL;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
        notificationBuilder.setSmallIcon(R.drawable.icon_transperent);
        notificationBuilder.setColor(context.getResources().getColor(R.color.primary_color));
        notificationBuilder.setContentText(notificationContentText).setContentTitle("User Session Notification").setDefaults(Notification.DEFAULT_SOUND).
                setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a notification needs a channel. Creating a channel whose id already
            // exists does not change its importance, so a different importance would need a
            // different channel id.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (notificationManager != null) {
            // The id is always 0, so each new notification from this method replaces the previous
            // one instead of adding another.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }


    /**
     * Parses OLO_DATE_FORMAT text, eight digits of year, month and day followed by a time such as
     * " 14:05", with the English locale, and wraps the result in a Joda DateTime in the default
     * time zone. Returns null when the text does not parse.
     */
    public static org.joda.time.DateTime convertDate(String dateString) {
        SimpleDateFormat oloDateFormat = new SimpleDateFormat(OLO_DATE_FORMAT, Locale.ENGLISH);
        try {
            Date date = oloDateFormat.parse(dateString);
            org.joda.time.DateTime localDate = new org.joda.time.DateTime(date);
            return localDate;
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Saves the whole basket response as JSON under "CreateBasketForMm" and keeps a running amount
     * under "cart_total_mm". When the stored amount is not null, the response's total is added to
     * it, so "10.0" plus a total of "5.5" stores "15.5". Otherwise the response's subtotal is
     * stored as given. Empty strings count as 0, but text that is not a number makes
     * Double.valueOf throw.
     */
    public static void saveMmCreateBasketResponse(Context context, CreateBasket response) {
        Gson gson = new Gson();
        String jsonInString = gson.toJson(response);
        if (Utils.getPreferencesManager().getStringValue("cart_total_mm") != null) {
            String subtotal = Utils.getPreferencesManager().getStringValue("cart_total_mm");
            double prevSubTotal = !TextUtils.isEmpty(subtotal) ? Double.valueOf(subtotal) : 0.0;
            double carSubtotalAmount = !TextUtils.isEmpty(response.getTotal()) ? Double.valueOf(response.getTotal()) : 0.0;
            double totalCartAmount = prevSubTotal + carSubtotalAmount;
            Utils.getPreferencesManager().setStringValue("cart_total_mm", String.valueOf(totalCartAmount));
        } else {
            Utils.getPreferencesManager().setStringValue("cart_total_mm", response.getSubTotal());
        }


        Utils.getPreferencesManager().setStringValue("CreateBasketForMm", jsonInString);
    }

    /**
     * Replaces the single saved open dining basket with this response as JSON;
     * retriveOpenDiningCreateBasket reads it back with Gson.
     */
    public static void saveOpenDiningBasketResponse(Context context, CreateBasket response) {
        Gson gson = new Gson();
        String jsonInString = gson.toJson(response);
        Utils.getPreferencesManager().setStringValue("CreateBasketForOpenDining", jsonInString);
    }

    /**
     * Gson returns null for null or empty text, so this gives null when nothing has been saved.
     */
    public static CreateBasket retriveOpenDiningCreateBasket() {
        Gson gson = new Gson();
        String jsonCreateBasket = Utils.getPreferencesManager().getStringValue("CreateBasketForOpenDining");
        CreateBasket createBasket = gson.fromJson(jsonCreateBasket, CreateBasket.class);
        return createBasket;
    }

    /**
     * Reads the key cart_total_mm through AppUtil's helpers; saveMmCreateBasketResponse writes a
     * key of the same name through PreferencesManager.
     */
    public static String getSubTotal() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), "cart_total_mm");
    }

    public static void saveGetSubTotal(String subTotal) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), "cart_total_mm", subTotal);
    }

    /**
     * Clears the running cart_total_mm amount by saving null through AppUtil.
     */
    public static void clearGetSubTotal() {
        saveGetSubTotal(null);
    }

    /**
     * Reads back what saveMmCreateBasketResponse stored; null when nothing has been saved.
     */
    public static CreateBasket retriveMnCreateBasket() {
        Gson gson = new Gson();
        String jsonCreateBasket = Utils.getPreferencesManager().getStringValue("CreateBasketForMm");
        CreateBasket createBasket = gson.fromJson(jsonCreateBasket, CreateBasket.class);
        return createBasket;
    }

    /**
     * Saves the basket as JSON under "BasketForMm" for retriveMmAddress to read back, replacing
     * any earlier value.
     */
    public static void saveMmBasketAddress(Context context, SaveMmBasket response) {
        Gson gson = new Gson();
        String jsonInString = gson.toJson(response);
        Utils.getPreferencesManager().setStringValue("BasketForMm", jsonInString);
    }


    public static SaveMmBasket retriveMmAddress() {
        Gson gson = new Gson();
        String jsonSaveBasket = Utils.getPreferencesManager().getStringValue("BasketForMm");
        SaveMmBasket saveBasket = gson.fromJson(jsonSaveBasket, SaveMmBasket.class);
        return saveBasket;
    }


    /**
     * Reformats a date string from one SimpleDateFormat pattern to another in the default locale;
     * for instance "HH:mm" to "hh:mm a" turns "13:30" into "01:30 PM" in English. Returns null
     * when the input does not match the input pattern.
     */
    public static String changeDateFormat(String dateString, String inputDatePattern, String outputDatePattern) {
        String result = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputDatePattern, Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputDatePattern, Locale.getDefault());
        try {
            Date date = inputFormat.parse(dateString);
            result = outputFormat.format(date);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stores the caller's JSON text as is; getOrderServiceTypeObject turns it back into an
     * OrderServiceTypeObj with Gson, or returns null when nothing is stored.
     */
    public static void saveOrderServiceTypeObject(Context context, String serviceTypeObjectString) {
        AppUtil.saveStringToPrefs(context, ORDER_SERVICE_TYPE_OBJECT, serviceTypeObjectString);
    }

    public static OrderServiceTypeObj getOrderServiceTypeObject(Context context) {
        String serviceTypeObjectString = AppUtil.getStringToPrefs(context, ORDER_SERVICE_TYPE_OBJECT);
        if (!TextUtils.isEmpty(serviceTypeObjectString)) {
            Gson gson = new Gson();
            OrderServiceTypeObj orderServiceTypeObj = gson.fromJson(serviceTypeObjectString, OrderServiceTypeObj.class);
            return orderServiceTypeObj;
        } else {
            return null;
        }
    }

    /**
     * Parses an int, rounding decimals to the nearest whole number, and returns -1 on failure.
     * "42" goes through parseInt; "2.5" and "-3" are not digits only, so they go through
     * parseDouble and round to 3 and -3. An empty string counts as digits only, fails in parseInt
     * and gives -1, as do "abc" and a digit string too large for an int such as "99999999999".
     */
    public static int defaultNegativeValueParseInt(String str) {
        try {
            if (TextUtils.isDigitsOnly(str)) {
                return Integer.parseInt(str);
            } else {
                double result = Double.parseDouble(str);
                return (int) Math.round(result);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return -1;
    }

    /**
     * Caches a menu JSON string in the static menuLocalResponse, creating it on first use. Store
     * id and service type are overwritten on every call, while the menu text goes to one of three
     * slots: "Takeout", "ODMenuItems" (both matched ignoring case), and any other type into the
     * catering slot. orderServiceType must not be null.
     */
    public static void saveMenuResponse(String storeId, String orderServiceType, String menuResponse) {
        if (menuLocalResponse == null) {
            menuLocalResponse = new MenuResponseDatabase();
        }
        menuLocalResponse.setStoreid(storeId);
        menuLocalResponse.setOrderServiceType(orderServiceType);
        if (orderServiceType.equalsIgnoreCase("Takeout")) {
            menuLocalResponse.setTakeoutMenuItems(menuResponse);
        } else if (orderServiceType.equalsIgnoreCase("ODMenuItems")) {
            menuLocalResponse.setOpenDiningMenuItems(menuResponse);
        } else {
            menuLocalResponse.setCateringMenuItems(menuResponse);
        }

    }


    /**
     * Refreshes HomeActivity's check-in banner from the PBMCheckinEnable flag. Not checked in: the
     * banner is hidden unless another store is marked as checked in. Checked in with a store: it
     * is redrawn through enableUpdateUIForPBM. Checked in without a store: HomeActivity, through
     * PBMStoreDetailsListener, is asked for the "corp" store details. HomeActivity's static views
     * must exist when this runs.
     */
    public static void enableDisablePBMButton(Activity context, Store jalvivioStore) {
        boolean isPBMCheckedIn = AppUtil.getBoolToPrefs(context, "PBMCheckinEnable");
        if (!isPBMCheckedIn) {
            // IsOtherStoreCheckedIn holds the text "true" or "false", written by applyTimer; a
            // null value is treated like "false".
            if (AppUtil.getStringToPrefs(context, "IsOtherStoreCheckedIn") == null || AppUtil.getStringToPrefs(context, "IsOtherStoreCheckedIn").equalsIgnoreCase("false")) {
                if (HomeActivity.rlCheckedIn.getVisibility() == View.VISIBLE)
                    HomeActivity.rlCheckedIn.setVisibility(View.GONE);
            }
        } else if (jalvivioStore != null) {
            enableUpdateUIForPBM(context, jalvivioStore);
        } else {
            if (context instanceof HomeActivity && jalvivioStore == null) {
                ((PBMStoreDetailsListener) context).callGetStoreDetails("corp");
            }
        }
    }

    /**
     * Acts only when called from HomeActivity, which has to implement PBMStoreDetailsListener.
     * Without a branded check-in code it requests store details for the store's code, or "corp"
     * when no store is given, passing the card number, service type and false; with a code it
     * redraws the banner.
     */
    public static void enableDisablePBMButton(Activity context, Store jalvivioStore, String cardNumber, String order_service_type) {
        if (context instanceof HomeActivity) {
            CheckinShortCardNumber checkinShortCardNumber = AppUtil.sPxAPI.getOneCheckinCodeBranded(context);
            if (checkinShortCardNumber == null) {
                if (jalvivioStore != null) {
                    ((PBMStoreDetailsListener) context).callGetStoreDetails(jalvivioStore.getCode(), cardNumber, order_service_type,false);
                } else {
                    ((PBMStoreDetailsListener) context).callGetStoreDetails("corp", cardNumber, order_service_type,false);
                }
            } else {
                enableUpdateUIForPBM(context, jalvivioStore);
            }
        }
    }

    /**
     * Draws the banner only when a branded check-in code exists, its closing time is still ahead,
     * pay by mobile and design1 are both enabled, and homescreen_button_feature is "checkin". An
     * active check-in gets the enabled label and primary colours, an inactive one the disabled
     * label and low-contrast colours. When any condition fails the banner is left as it was.
     */
    public static void enableUpdateUIForPBM(Activity activity, Store jalvivioStore) {
        CheckinShortCardNumber checkinShortCardNumber = AppUtil.sPxAPI.getOneCheckinCodeBranded(activity);
        if (checkinShortCardNumber != null) {
            Date now = new Date();
            // Open means the closing time is later than now in epoch milliseconds; a closing time
            // equal to now counts as closed.
            boolean isStoreOpen = (checkinShortCardNumber.getClosingTime().getTime() - now.getTime()) > 0;
            if (isStoreOpen && activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) && activity.getResources().getBoolean(R.bool.is_design1_enabled)
                    && activity.getString(R.string.homescreen_button_feature).equalsIgnoreCase("checkin")) {
                // The value 1 marks pay by mobile as active; any other value gets the disabled
                // styling below.
                if (checkinShortCardNumber.getIsPayByMobileActive() == 1) {
                    HomeActivity.rlCheckedIn.setVisibility(View.VISIBLE);
                    if (activity.getResources().getBoolean(R.bool.is_show_store_name_for_PBM)) {
                        HomeActivity.tvCheckedinStore.setBackgroundColor(activity.getResources().getColor(com.jalvivio.client.android.app.R.color.fourth_color));
                        if (checkinShortCardNumber.getStoreName() != null) {
                            HomeActivity.tvCheckedinStore.setText(
                                    activity.getResources().getString(com.jalvivio.client.android.app.R.string.pbm_store_name_text_enable) + " " + checkinShortCardNumber.getStoreName()
                            );
                        } else {
                            HomeActivity.tvCheckedinStore.setText(
                                    activity.getResources().getString(com.jalvivio.client.android.app.R.string.pbm_store_name_text_enable) + " Corp"

                            );
                        }
                        HomeActivity.tvCheckedinStore.setTextColor(activity.getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
                    } else {
                        HomeActivity.tvCheckedinStore.setVisibility(View.GONE);
                    }
                    HomeActivity.btnPayByMobile.setBackgroundColor((activity.getResources().getColor(com.jalvivio.client.android.app.R.color.primary_color)));
                } else {
                    HomeActivity.rlCheckedIn.setVisibility(View.VISIBLE);
                    if (activity.getResources().getBoolean(R.bool.is_show_store_name_for_PBM)) {
                        HomeActivity.tvCheckedinStore.setBackgroundColor(activity.getResources().getColor(com.jalvivio.client.android.app.R.color.third_color));
                        if (checkinShortCardNumber.getStoreName() != null) {
                            HomeActivity.tvCheckedinStore.setText(checkinShortCardNumber.getStoreName() + " "
                                    + activity.getResources().getString(com.jalvivio.client.android.app.R.string.pbm_store_name_text_disable));
                        } else {
                            HomeActivity.tvCheckedinStore.setText(activity.getResources().getString(R.string.store_name_for_corp) + " "
                                    + activity.getResources().getString(com.jalvivio.client.android.app.R.string.pbm_store_name_text_disable));
                        }
                        HomeActivity.tvCheckedinStore.setTextColor(activity.getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));
                    }
                    HomeActivity.btnPayByMobile.setBackgroundColor((activity.getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color)));

                }

            }
        }

    }

    /**
     * endTime is passed to CountDownTimer as its duration in milliseconds, so 60000 runs for one
     * minute with a tick each second. Another store is marked as checked in for the timer's
     * lifetime, every tick re-enables the PBM flag and redraws the banner, and the finish step
     * clears both flags, removes the store's check-in code and redraws once more. jalvivioStore
     * must be non-null, since the finish step reads its code.
     */
    public static void applyTimer(long endTime, Activity activity, Store jalvivioStore) {
        AppUtil.saveStringToPrefs(activity, "IsOtherStoreCheckedIn", "true");
        countDownTimer = new CountDownTimer(endTime, 1000) {
            // The first tick comes right after start, so the banner refresh begins at once; each
            // later tick rewrites the same flag and redraws.
            public void onTick(long millisUntilFinished) {
                AppUtil.saveBoolToPrefs(activity, "PBMCheckinEnable", true);
                enableDisablePBMButton(activity, jalvivioStore);
            }

            // Both flags are reset before the final redraw, so the last enableDisablePBMButton
            // call sees the not-checked-in state and hides the banner.
            public void onFinish() {
                AppUtil.saveStringToPrefs(activity, "IsOtherStoreCheckedIn", "false");
                AppUtil.saveBoolToPrefs(activity, "PBMCheckinEnable", false);
                AppUtil.sPxAPI.getShortCardNumberForLocation(activity, jalvivioStore.getCode());
                if (!TextUtils.isEmpty(jalvivioStore.getCode())) {
                    // The stored check-in code for this store is deleted only when one exists.
                    if (AppUtil.sPxAPI.getOneCheckinCode(activity, jalvivioStore.getCode()) != null) {
                        AppUtil.sPxAPI.deleteCheckinCode(activity, jalvivioStore.getCode());
                    }
                }
                if (AppUtil.sPxAPI == null) return;
                try {
                    // When no short card number remains for the store and the timer was started
                    // from StoreInfoActivity, that screen's static check-in container is hidden.
                    // An IllegalArgumentException from the lookup is printed and ignored.
                    String shortCardNumberForLocation = AppUtil.sPxAPI.getShortCardNumberForLocation(activity, jalvivioStore.getCode());
                    if (TextUtils.isEmpty(shortCardNumberForLocation)) {

                        if (activity instanceof StoreInfoActivity) {
                            StoreInfoActivity.checkInCodeContainerLinearLayout.setVisibility(View.GONE);
                        }

                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                enableDisablePBMButton(activity, jalvivioStore);
            }
        }.start();
    }


    /**
     * The recent orders response is kept as raw text under RECENT_ORDERS_RESPONSE; this class does
     * not parse it.
     */
    public static void saveRecentOrdersList(String jsonRecentList) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), RECENT_ORDERS_RESPONSE, jsonRecentList);
    }

    public static String getRecentOrdersList() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), RECENT_ORDERS_RESPONSE);
    }

    /**
     * Shows a dimmed, fixed-width dialog with the alcohol notice; touching outside it does not
     * close it.
     */
    public static void showAlcoholContentdialog(Activity activity) {
        Dialog alcoholContentAlertDialog = new Dialog(activity);
        alcoholContentAlertDialog.setContentView(R.layout.alcohol_content_alert_dialog);
        alcoholContentAlertDialog.setCanceledOnTouchOutside(false);

        // get the screen dimensions and set width and height of dialog
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // The width is computed in two steps and truncated in between: for a 1080 px screen,
        // (int)(1080 * 0.0153) = 16, times 56 gives 896 px, about 83% of the screen.
        int alcoholAlertWidth = (int) (screenWidth * 0.0153);
        alcoholContentAlertDialog.getWindow().setLayout(alcoholAlertWidth * 56, ViewGroup.LayoutParams.WRAP_CONTENT);

        // set transparent background to the alert content dialog [background shadow]
        Window window = alcoholContentAlertDialog.getWindow();
        // With a transparent window background, the container found below draws the visible card;
        // its background alpha is set further down.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set background of alert while showing, customize dim rate
        WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount 0.8 darkens what is behind the dialog by 80%; FLAG_DIM_BEHIND has to be set
        // for the amount to take effect.
        lp.dimAmount = 0.8f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);

        // alcohol content text views and dismiss button
        TextView titleTextView = (TextView) alcoholContentAlertDialog.findViewById(R.id.alcoholContentTitleTextView);
        TextView text_one_TextView = (TextView) alcoholContentAlertDialog.findViewById(R.id.content_text_1);
        TextView text_two_TextView = (TextView) alcoholContentAlertDialog.findViewById(R.id.content_text_2);
        Button dismissButton = (Button) alcoholContentAlertDialog.findViewById(R.id.alcoholContentButton);

        // set transparency to the contents of alert dialog
        LinearLayout dialogContainer = (LinearLayout) alcoholContentAlertDialog.findViewById(R.id.modal_container);
        // An alpha of 220 out of 255 makes the container background about 86% opaque;
        // modal_container must have a background, since getBackground() is used without a null
        // check.
        dialogContainer.getBackground().setAlpha(220);

        // set font types to text views and button
        Utils.convertTextViewFont(activity, HEADLINES_FONT_TYPE, titleTextView, dismissButton);
        Utils.convertTextViewFont(activity, SUB_HEADLINES_REGULAR_FONT_TYPE, text_one_TextView, text_two_TextView);

        // click listener for dismiss button
        dismissButton.setOnClickListener(new View.OnClickListener() {
            // The activity must implement AlcoholAlertCall, or the cast fails when the button is
            // tapped; its ShowAlcoholAlert runs before the dialog is dismissed.
            @Override
            public void onClick(View v) {
                ((AlcoholAlertCall) activity).ShowAlcoholAlert();
                alcoholContentAlertDialog.dismiss();
            }
        });
        alcoholContentAlertDialog.show();
    }

    /**
     * Sizes and colours the five-step order progress bar (Location, Menu, Basket, Payment,
     * Checkout) for stageStr. It does anything only when the open dining flag is on, and it relies
     * on a fixed view tree: child 0 holds five step containers, each wrapping a LinearLayout whose
     * child 0 is the dot and child 1 the connecting line, and child 1 holds the five labels as
     * TextViews. Any other structure breaks the casts or the getChildAt calls.
     */
    public static void showOrderProgressBar(Activity activity, LinearLayout orderProgressLinearLayout, String stageStr) {

        boolean isShowOrderProgress = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Sizes come from the screen in pixels; for 1080 by 1920 they give a side margin of 66, a
        // label gap of 35, a dot size of 29 and a line height of 4.
        int locationPadding = (int) (screenWidth * 0.0617);
        int numbersTextPadding = (int) (0.0186 * screenHeight);
        int largeTextPadding = (int) (screenWidth * 0.024);
        int mediumTextPadding = (int) (screenWidth * 0.037);
        int smallTextPadding = (int) (0.0186 * screenWidth);
        int lineHeightInOrderProgress = (int) (0.0022 * screenHeight);
        int circleWidthHeigh = (int) (0.027 * screenWidth);

        // Returns before touching any view when the open dining flag is off, leaving the bar as
        // the layout defines it.
        if(!isShowOrderProgress) return;


        // Any other stage string hides the bar; the styling below still runs on the hidden views,
        // and no step gets highlighted.
        if (stageStr.equalsIgnoreCase("Location") || stageStr.equalsIgnoreCase("Menu") ||
                stageStr.equalsIgnoreCase("Basket") || stageStr.equalsIgnoreCase("Payment") ||
                stageStr.equalsIgnoreCase("Checkout")) {
            orderProgressLinearLayout.setVisibility(View.VISIBLE);
        } else {
            orderProgressLinearLayout.setVisibility(View.GONE);
        }

        LinearLayout imageViewLinerLayout;
        View dot;
        View line;

        LinearLayout textViewLinerLayout;
        TextView text;

        // set margins to the numbers linear layout
        imageViewLinerLayout = (LinearLayout) orderProgressLinearLayout.getChildAt(0);
        LinearLayout.LayoutParams pNumbersLinearLayout = (LinearLayout.LayoutParams) imageViewLinerLayout.getLayoutParams();
        pNumbersLinearLayout.setMargins(locationPadding, 0, locationPadding, 0);

        // set margins to the text linear layout
        textViewLinerLayout = (LinearLayout) orderProgressLinearLayout.getChildAt(1);
        LinearLayout.LayoutParams pTextompoundLinearLayout = (LinearLayout.LayoutParams) textViewLinerLayout.getLayoutParams();
        pTextompoundLinearLayout.setMargins(0, numbersTextPadding, 0, numbersTextPadding);

        // steps are indexed as: 0-Location; 1-Menu; 2-Basket; 3-Payment; 4-Checkout

        /**
         * image view of 'Location'
         */
        // set width and height of the circle in 'Location'
        dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(0);
        // The same dot and line sizing repeats for each step below; the Checkout step sizes only
        // its dot.
        LinearLayout.LayoutParams pShape = (LinearLayout.LayoutParams) dot.getLayoutParams();
        pShape.height = circleWidthHeigh;
        pShape.width = circleWidthHeigh;
        dot.setLayoutParams(pShape);

        // set height of the line in first item
        line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
        LinearLayout.LayoutParams pLine = (LinearLayout.LayoutParams) line.getLayoutParams();
        pLine.height = lineHeightInOrderProgress;
        line.setLayoutParams(pLine);

        /**
         * image view of menu
         */
        // set width and height of the circle in 'Menu'
        dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(1)).getChildAt(0)).getChildAt(0);
        pShape = (LinearLayout.LayoutParams) dot.getLayoutParams();
        pShape.height = circleWidthHeigh;
        pShape.width = circleWidthHeigh;
        dot.setLayoutParams(pShape);

        // set height of the line in second item
        line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(1)).getChildAt(0)).getChildAt(1);
        pLine = (LinearLayout.LayoutParams) line.getLayoutParams();
        pLine.height = lineHeightInOrderProgress;
        line.setLayoutParams(pLine);

        /**
         * image view of basket
         */
        // set width and height of the circle in 'Basket'
        dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(2)).getChildAt(0)).getChildAt(0);
        pShape = (LinearLayout.LayoutParams) dot.getLayoutParams();
        pShape.height = circleWidthHeigh;
        pShape.width = circleWidthHeigh;
        dot.setLayoutParams(pShape);

        // set height of the line in third item
        line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(2)).getChildAt(0)).getChildAt(1);
        pLine = (LinearLayout.LayoutParams) line.getLayoutParams();
        pLine.height = lineHeightInOrderProgress;
        line.setLayoutParams(pLine);

        /**
         * image view of payment
         */
        // set width and height of the circle in 'Payment'
        dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(3)).getChildAt(0)).getChildAt(0);
        pShape = (LinearLayout.LayoutParams) dot.getLayoutParams();
        pShape.height = circleWidthHeigh;
        pShape.width = circleWidthHeigh;
        dot.setLayoutParams(pShape);

        line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(3)).getChildAt(0)).getChildAt(1);
        pLine = (LinearLayout.LayoutParams) line.getLayoutParams();
        pLine.height = lineHeightInOrderProgress;
        line.setLayoutParams(pLine);

        /**
         * image view of checkout
         */
        // set width and height of the circle in 'Checkout'
        dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(4)).getChildAt(0)).getChildAt(0);
        pShape = (LinearLayout.LayoutParams) dot.getLayoutParams();
        pShape.height = circleWidthHeigh;
        pShape.width = circleWidthHeigh;
        dot.setLayoutParams(pShape);

        // set padding to the order progress options
        text = (TextView) textViewLinerLayout.getChildAt(0);
        // Label padding pulls the outer labels in: the first two get right padding and the last
        // two get left padding.
        text.setPadding(0, 0, smallTextPadding, 0);
        text = (TextView) textViewLinerLayout.getChildAt(1);
        text.setPadding(0, 0, largeTextPadding, 0);
        text = (TextView) textViewLinerLayout.getChildAt(2);
        text = (TextView) textViewLinerLayout.getChildAt(3);
        text.setPadding(mediumTextPadding, 0, 0, 0);
        text = (TextView) textViewLinerLayout.getChildAt(4);
        text.setPadding(smallTextPadding, 0, 0, 0);

        //convert all the order progress textviews' font
        Utils.convertTextViewFont(activity, SUB_HEADLINES_REGULAR_FONT_TYPE, (TextView) textViewLinerLayout.getChildAt(0), (TextView) textViewLinerLayout.getChildAt(1), (TextView) textViewLinerLayout.getChildAt(2),
                (TextView) textViewLinerLayout.getChildAt(3), (TextView) textViewLinerLayout.getChildAt(4));
        // Highlighting is cumulative: the current step gets the selected circle and a
        // primary-coloured label, and each earlier step also gets its connecting line filled. For
        // "Basket", Location and Menu get dot, line and label, and Basket gets dot and label.
        // Nothing here restores the unselected look, so the layout is expected to start
        // unselected.
        if (stageStr.equalsIgnoreCase("Location")) {      // location update
            // location
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            text = (TextView) textViewLinerLayout.getChildAt(0);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
        } else if (stageStr.equalsIgnoreCase("Menu")) {    // menu update
            // location
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(0);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // menu
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(1)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            text = (TextView) textViewLinerLayout.getChildAt(1);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
        } else if (stageStr.equalsIgnoreCase("Basket")) {    // basket update
            // location
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(0);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // menu
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(1)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(1)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(1);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // basket
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(2)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            text = (TextView) textViewLinerLayout.getChildAt(2);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
        } else if (stageStr.equalsIgnoreCase("Payment")) {    // payment update
            // location
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(0);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // menu
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(1)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(1)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(1);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // basket
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(2)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(2)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(2);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // payment
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(3)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            text = (TextView) textViewLinerLayout.getChildAt(3);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
        } else if (stageStr.equalsIgnoreCase("Checkout")) {    // checkout update
            // location
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(0);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // menu
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(1)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(1)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(1);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // basket
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(2)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(2)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(2);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // payment
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(3)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            line = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(3)).getChildAt(0)).getChildAt(1);
            line.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
            text = (TextView) textViewLinerLayout.getChildAt(3);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // checkout
            dot = ((LinearLayout) ((LinearLayout) imageViewLinerLayout.getChildAt(4)).getChildAt(0)).getChildAt(0);
            dot.setBackground(activity.getResources().getDrawable(R.drawable.order_progress_circle_selected));
            text = (TextView) textViewLinerLayout.getChildAt(4);
            text.setTextColor(activity.getResources().getColor(R.color.primary_color));
        }
    }

    public static String getVehicleColor() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), Utils.VEHICLE_COLOR);
    }

    public static void saveVehicleColor(String vehicleColor) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), Utils.VEHICLE_COLOR, vehicleColor);
    }

    public static String getVehicleLicence() {
        return AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), Utils.VEHICLE_LICENCE);
    }

    public static void saveVehicleLicence(String vehicleLicense) {
        AppUtil.saveStringToPrefs(BaseAndroidApp.getAppContext(), Utils.VEHICLE_LICENCE, vehicleLicense);
    }

    /**
     * Resets a tree of option groups: each option's checked value becomes "", choice quantities
     * become 0 where the group supports them, and the same is applied to each option's modifier
     * groups. Null lists, groups and options are skipped.
     */
    public static void clearSelectedItem(List<OptionGroup> optionGroups) {
        if (optionGroups == null) return;
        for (OptionGroup optionGroup : optionGroups) {
            if (optionGroup != null) {
                List<Option> options = optionGroup.getOptions();
                if (options != null) {
                    for (Option option : options) {
                        if (option != null) {
                            option.setChecked("");
                            if (optionGroup.isSupportsChoiceQuantities()) {
                                option.setChoiceQuantity(0);
                            }
                            clearSelectedItem(option.getModifiers());
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses with any given pattern using the English locale, so month and day names in the text
     * must be English; null when parsing fails.
     */
    public static Date convertDate(String dateString, String dateFormat) {
        SimpleDateFormat oloDateFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        try {
            Date date = oloDateFormat.parse(dateString);
            return date;
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pads 0 to 9 to two digits, so 7 gives "07", while 10 and above are returned unchanged. A
     * negative number stays as it is because the sign takes one of the two places: -5 gives "-5".
     */
    public static String twoDigitsFormatter(int value) {
        if (value < 10) {
            return String.format(Locale.ENGLISH, "%02d", value);
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Appends a Choice for every checked option, walking the groups in order and going into a
     * checked option's modifiers right after adding that option, so each parent comes before its
     * own modifiers. Example: group Size with Large checked, whose modifier group Extras has
     * Cheese checked, yields Large then Cheese. The quantity is the option's choice quantity when
     * the group supports quantities and "1" otherwise. Unchecked options and everything under them
     * are skipped; choices is appended to, not cleared, and both lists must be non-null.
     */
    public static void findSelectedAndDefaultChoices(List<OptionGroup> optionGroups, List<Choice> choices) {

        for (OptionGroup optionGroup : optionGroups) {
            for (Option option : optionGroup.getOptions()) {
                Log.d(TAG, " Option group name: " + optionGroup.getDescription() + " , option name: " + option.getName() +
                        " ,checked: " + option.getChecked());
                if (!TextUtils.isEmpty(option.getChecked()) && option.getChecked().equalsIgnoreCase("true")) {
                    Choice choice = new Choice();

                    try {
                        // If reading the id throws, the choice gets "0" instead of ending the
                        // walk.
                        choice.setId(String.valueOf(option.getId()));
                    } catch (Exception e) {
                        choice.setId("0");
                    }
                    if (optionGroup.isSupportsChoiceQuantities()) {
                        try {
                            choice.setQuantity(String.valueOf(option.getChoiceQuantity()));
                        } catch (Exception e) {
                            choice.setQuantity("0");
                        }
                    } else {
                        choice.setQuantity("1");
                    }
                    choices.add(choice);
                    if (null != option.getModifiers() && !option.getModifiers().isEmpty()) {
                        findSelectedAndDefaultChoices(option.getModifiers(), choices);
                    }
                }
            }
        }

    }


    /**
     * This method will store OD Special Instructions as key value pair.
     * It can also replace an existing key with the given value.
     */
    public static boolean saveODSpecialInstructions(Context context, String key, String value) {
        try {
            // Uses its own private preferences file, OD_INSTRUCTIONS, separate from the default
            // preferences used elsewhere here. commit writes synchronously and its result is
            // returned; any exception gives false.
            SharedPreferences specialInstrPrefs = context.getSharedPreferences("OD_INSTRUCTIONS", Context.MODE_PRIVATE);
            if (specialInstrPrefs != null) {
                SharedPreferences.Editor specialInstrEditor = specialInstrPrefs.edit();
                specialInstrEditor.putString(key, value);
                return specialInstrEditor.commit();
            }
        } catch (Exception e) {
            Log.e(TAG, "saveODSpecialInstructions: ", e);
        }
        return false;
    }

    /**
     * This method will return OD Special Instructions using key in saved prefs.
     */
    public static String getODSpecialInstructions(Context context, String key) {
        // A missing key and any failure both give an empty string, never null.
        try {
            SharedPreferences specialInstrPrefs = context.getSharedPreferences("OD_INSTRUCTIONS", Context.MODE_PRIVATE);
            if (specialInstrPrefs != null) {
                return specialInstrPrefs.getString(key, "");
            }
        } catch (Exception e) {
            Log.e(TAG, "saveODSpecialInstructions: ", e);
        }
        return "";
    }

    /**
     * This method will delete the saved OD Special Instructions
     * from perferences with reference to key.
     */
    public static boolean removeODSpecialInstructions(Context context, String key) {
        // Removes only the given key from OD_INSTRUCTIONS; commit's result is returned, and any
        // exception gives false.
        try {
            SharedPreferences specialInstrPrefs = context.getSharedPreferences("OD_INSTRUCTIONS", Context.MODE_PRIVATE);
            if (specialInstrPrefs != null) {
                SharedPreferences.Editor specialInstrEditor = specialInstrPrefs.edit();
                specialInstrEditor.remove(key);
                return specialInstrEditor.commit();
            }
        } catch (Exception e) {
            Log.e(TAG, "saveODSpecialInstructions: ", e);
        }
        return false;
    }

    /**
     * This method will return the estimated fee as a list of taxes when it is configured to be shown.
     */
    public static List<Tax> getFeesBasedOnConfiguration(String baseFeeString, Activity activity) {
        // Turns a fee string into a list holding at most one Tax labelled with
        // estimated_fees_text. The list is empty unless the string is non-empty, the activity is
        // present, is_to_show_estimated_fees is on, and the fee parses above zero. Examples: "2.5"
        // gives one entry with amount "2.50"; "0", "abc" and "" give an empty list. A list is
        // returned in every case, never null.
        List<Tax> taxesArrList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(baseFeeString) && activity != null && activity.getResources().getBoolean(R.bool.is_to_show_estimated_fees)) {
                double fee = 0.0;
                try {
                    fee = Double.parseDouble(baseFeeString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (fee > 0.0) {
                    Tax tax = new Tax();
                    tax.setName(activity.getResources().getString(R.string.estimated_fees_text));
                    // Locale.ENGLISH keeps a dot as the decimal separator on any device, unlike
                    // convertToTwoDecimal.
                    tax.setAmount(String.format(Locale.ENGLISH, "%.2f", fee));
                    taxesArrList.add(tax);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return taxesArrList;
    }


    /**
     * This method will show the I am here alert bottom sheet.
     *
     * @param bottomSheetTxt text displayed as the message of the bottom sheet
     */
    public static void showIAmHereBottomSheetDialog(Activity activity, String bottomSheetTxt) {

        // Inflated before the showing check, so the static bottomSheetView is replaced even when
        // the method returns early.
        bottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_alert_curbside_i_am_here, null);
        // The dialog lives in AddNewCardBottomSheet's static field, shared with that class, so
        // while any sheet stored there is showing, this one does not appear.
        if (AddNewCardBottomSheet.bottomSheetDialog != null && AddNewCardBottomSheet.bottomSheetDialog.isShowing()) {
            return;
        }
        // setContentView wraps the view in the sheet's container, which gives bottomSheetView the
        // parent that BottomSheetBehavior.from needs below; that lookup has to come after this
        // call.
        AddNewCardBottomSheet.bottomSheetDialog = new BottomSheetDialog(activity);
        AddNewCardBottomSheet.bottomSheetDialog.setContentView(bottomSheetView);

        //establishing screen width and height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        // Icon width and height both scale with the screen height; on a 1920 px screen they are
        // 960 by 672.
        int checkinAlertSuccessIconWidth = (int) (displayHeight * 0.50);
        int checkinAlertSuccessIconHeight = (int) (displayHeight * 0.35);
        int iAmHereTxtPadding = (int) (0.035 * displayWidth);

        int topMarginForiAmHereIcon = (int) (0.015 * displayWidth);
        int closeIconPadding = (int) (0.025 * displayWidth);
        int closeIconRightPadding = (int) (0.04 * displayWidth);

        //Setting peek height of the bottom sheet
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        // The peek height is truncated before multiplying: for 1080 px wide, (int)(10.692) = 10,
        // times 170 gives 1700 px.
        int bottomSheetPeekHeight = (int) (0.0099 * displayWidth) * 170;
        bottomSheetBehavior.setPeekHeight(bottomSheetPeekHeight);

        //creating id references
        ImageView closeIconImageView = (ImageView) bottomSheetView.findViewById(R.id.closeIconImageView);
        TextView checkinAlertMessageTextview = (TextView) bottomSheetView.findViewById(R.id.checkinAlertMessageTextView);
        TextView alertTitleTextView = (TextView) bottomSheetView.findViewById(R.id.alertTitleTextview);
        ImageView iAmHereImage = ((ImageView) bottomSheetView.findViewById(R.id.alertImageView));
        AppUtil.setADALabel(alertTitleTextView, activity.getResources().getString(R.string.od_curbside_pickup_alert_title_ada_label));
        AppUtil.setADALabel(closeIconImageView, activity.getResources().getString(R.string.od_curbside_pickup_bottomsheet_close_ada_label));
        AppUtil.setADALabel(checkinAlertMessageTextview, activity.getResources().getString(R.string.od_curbside_pickup_bottomsheet_description_ada_label));
        //setting padding and the size properties
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iAmHereImage.getLayoutParams();
        layoutParams.height = checkinAlertSuccessIconHeight;
        layoutParams.width = checkinAlertSuccessIconWidth;
        layoutParams.setMargins(0, topMarginForiAmHereIcon, 0, 0);
        iAmHereImage.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams checkinTextLayoutParams = (ConstraintLayout.LayoutParams) checkinAlertMessageTextview.getLayoutParams();
        checkinTextLayoutParams.setMargins(iAmHereTxtPadding, iAmHereTxtPadding, iAmHereTxtPadding, iAmHereTxtPadding);
        checkinAlertMessageTextview.setLayoutParams(checkinTextLayoutParams);
        checkinAlertMessageTextview.setPadding(closeIconPadding, closeIconPadding, closeIconPadding, closeIconPadding * 2);

        //setting right side margin for close icon
        ConstraintLayout.LayoutParams closeIconLayoutParams = (ConstraintLayout.LayoutParams) closeIconImageView.getLayoutParams();
        closeIconLayoutParams.setMargins(0, 0, closeIconRightPadding, 0);
        closeIconImageView.setLayoutParams(closeIconLayoutParams);

        //Conversion of font for the alert title and message
        Utils.convertTextViewFont(activity, Utils.PRIMARY_FONT_TYPE, alertTitleTextView, checkinAlertMessageTextview);

        checkinAlertMessageTextview.setText(bottomSheetTxt);
        //onclick of the close icon the dialog will be dismissed
        closeIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddNewCardBottomSheet.bottomSheetDialog.dismiss();

            }
        });
        // Not cancelable, so back presses and outside taps leave the sheet open and the close icon
        // dismisses it.
        AddNewCardBottomSheet.bottomSheetDialog.setCancelable(false);
        AddNewCardBottomSheet.bottomSheetDialog.show();

    }

    /**
     * Navigates to the I am here success activity after a successful curbside check in.
     */
    public static void odCheckinSuccessAlertDialog(Activity activity) {

        //label describing the calling screen
        String from = "";

        // Chooses the label passed as the "from" extra: one string when the caller is
        // OrderPlacedActivity and the other for any other caller. ODIamHereSuccessActivity
        // receives it, and the calling activity stays on the back stack underneath.
        if (activity instanceof OrderPlacedActivity) {
            from = activity.getResources().getString(R.string.od_curbside_pickup_success_from_order_placed_screen_ada_label);
        } else {
            from = activity.getResources().getString(R.string.od_curbside_pickup_success_from_order_details_screen_ada_label);
        }
        Intent intent = new Intent(activity, ODIamHereSuccessActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);

    }
}
