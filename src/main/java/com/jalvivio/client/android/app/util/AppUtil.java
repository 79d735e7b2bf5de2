package com.jalvivio.client.android.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DateBottomSheet;
import com.jalvivio.client.android.app.common.PaymentTextWatcherListner;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.orderahead.database.Database;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import o.DeviceRegistrationTask;

/**
 * The loyalty app's shared helpers. Values saved "to prefs" live in the app's default shared
 * preferences, where the server selection ("server_key") is kept too; a key never saved reads as
 * null, false or 0.
 */
public class AppUtil {

    private static final String FCM_TOKEN_KEY = "fcm_notification_token";

    private static final String TAG = "AppUtil";

    /**
     * The location settings mode the notification screens last stored (also saved as the
     * "location_settings" preference).
     */
    public static int PREF = 0;

    /**
     * Font asset paths for convertTextViewFont: the brand's primary and secondary fonts (the
     * primary_font / secondary_font resources) and two fixed faces of the older design.
     */
    public static final String PRIMARY_FONT = appString(R.string.primary_font);
    public static final String SECONDARY_FONT = appString(R.string.secondary_font);
    public static final String BEBAS_FONT_TYPE = "fonts/BebasNeue.otf";
    public static final String CENTURY_GOTHIC_REGULAR_FONT_TYPE = "fonts/CenturyGothic.ttf";

    /**
     * The fingerprint sign-in sheet showing now, if any (showBottomSheetDialogFingerPrint).
     */
    public static BottomSheetDialog bottomSheetDialog;

    /**
     * Folder of the assets that holds the loading animation (a .gif file).
     */
    private static final String GIF_ASSET_FOLDER = "gif";
    private static final String LAST_LOCATION_ID = "LAST_ME";
    private static final String HOME_SCREEN = "com.jalvivio.client.android.app.activity.HomeScreen";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String[] FINGERPRINT_KEY_NAMES = {"default_key", "key_not_invalidated"};

    private static String appString(int id) {
        Context context = BaseAndroidApp.getAppContext();
        return context == null ? null : context.getString(id);
    }

    /**
     * The loyalty server's client, shared by every screen; made by makeJalvivioAPI on first use.
     */
    public static JalvivioAPI sPxAPI;

    /**
     * A client of the server selected in the preferences ("server_key", by default
     * R.string.server_selection_default), with the app's merchant, REST version and OAuth client.
     */
    public static JalvivioAPI makeJalvivioAPI(Context context) {
        String server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("server_key", context.getString(R.string.server_selection_default));
        return new JalvivioAPI(context.getString(R.string.merchant_id), server,
                context.getString(R.string.rest_version), context.getString(R.string.client_id),
                context.getString(R.string.client_secret), null, context.getApplicationContext());
    }

    public static void saveStringToPrefs(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getStringToPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void saveBoolToPrefs(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolToPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void saveIntegerToPrefs(Context context, String key, int value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntegerToPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    /**
     * The push token is kept with the app's context, since the messaging service and the splash
     * save it without one at hand.
     */
    public static void saveFCMNotificationToken(String token) {
        saveStringToPrefs(BaseAndroidApp.getAppContext(), FCM_TOKEN_KEY, token);
    }

    public static String getFCMNotificationToken() {
        return getStringToPrefs(BaseAndroidApp.getAppContext(), FCM_TOKEN_KEY);
    }

    /**
     * longDuration picks Toast.LENGTH_LONG, otherwise LENGTH_SHORT.
     */
    public static void showToast(Context context, String message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void notConnectedToast(Context context) {
        showToast(context, context.getString(R.string.not_connected), true);
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The text of the EditText with this id, or null when the screen has none.
     */
    public static String getEditTextValue(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof EditText ? ((EditText) view).getText().toString() : null;
    }

    /**
     * The text of the TextView (or EditText) with this id, or null when the screen has none.
     */
    public static String getTextValue(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /**
     * -1 for text that is no whole number, so index lookups can test for a negative value.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    public static void saveDateToPrefs(Context context, String key, long time) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, time);
        editor.apply();
    }

    /**
     * The time in ms saved under key, 0 when none was.
     */
    public static long getDateToPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    /**
     * The time left on the check-in code, kept as text under "autoInterval" as the store screens
     * keep it.
     */
    public static void saveAutoInterValTime(Context context, long millisUntilFinished) {
        saveStringToPrefs(context, "autoInterval", String.valueOf(millisUntilFinished));
    }

    /**
     * The store group the location searches are limited to: the favorite_store_group_code entry
     * of the selected server (its index in server_url), the only entry when there is one, and null
     * (every store) when that entry is "999" or the server is not listed.
     */
    public static String getLocationStoreGroupCode(Context context) {
        String[] codes = context.getResources().getStringArray(R.array.favorite_store_group_code);
        String code = null;
        if (codes.length == 1) {
            code = codes[0];
        } else {
            String server = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("server_key", context.getString(R.string.server_selection_default));
            int index = Arrays.asList(context.getResources().getStringArray(R.array.server_url)).indexOf(server);
            if (index >= 0 && index < codes.length) {
                code = codes[index];
            }
        }
        return "999".equals(code) ? null : code;
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Ten digits (or eleven with a leading 1) as "(123) 456-7890"; any other text as it is.
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            return phone;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /**
     * The digits of the phone field with this id (its formatting dropped), or null when the
     * screen has no such field.
     */
    public static String getPhoneValue(Activity activity, int id) {
        String value = getEditTextValue(activity, id);
        return value == null ? null : value.replaceAll("[^0-9]", "");
    }

    /**
     * The text read with the pattern (in English, e.g. "MMM" for "Mar"), or null when it does not
     * fit.
     */
    public static Calendar getCalender(String value, String pattern) {
        try {
            Date date = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Whether an Olo (or third-party) single sign-on can go ahead: the feature is on, its client id
     * is set and, for the web page (forWebView), both of its urls are valid urls; for the token
     * request, the redirect uri is set.
     */
    public static boolean validateOloUrl(Context context, boolean forWebView, boolean isEnabled, String loggedInUrl,
                                         String nonLoggedInUrl, String redirectUri, String clientId) {
        if (!isEnabled || TextUtils.isEmpty(clientId)) {
            return false;
        }
        if (forWebView) {
            return URLUtil.isValidUrl(loggedInUrl) && URLUtil.isValidUrl(nonLoggedInUrl);
        }
        return !TextUtils.isEmpty(redirectUri);
    }

    /**
     * The text for a server error: the string resource named after the message (lower case, other
     * characters as "_"), else the message itself; errorGeneric when there is none.
     */
    public static String mapError(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return context.getString(R.string.errorGeneric);
        }
        String name = message.trim().toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "_");
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? message : context.getString(id);
    }

    /**
     * The message for a value already taken at sign-up: the string "uniqueness_" + field (e.g.
     * uniqueness_email), else uniqueness_other.
     */
    public static String registerFormatUniquenessError(Context context, String field) {
        return stringByName(context, "uniqueness_" + field, R.string.uniqueness_other);
    }

    /**
     * As registerFormatUniquenessError, for the edit account screens.
     */
    public static String editformatUniquenessError(Context context, String field) {
        return registerFormatUniquenessError(context, field);
    }

    /**
     * One line a rejected value: errors come keyed "fields/<name>" with string resource names as
     * values; a name with no string reads as uniqueness_other.
     */
    public static String editformatInvalidInputsError(Context context, Map<String, List<String>> errorsByField) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : errorsByField.entrySet()) {
            for (String error : entry.getValue()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(stringByName(context, error, R.string.uniqueness_other));
            }
        }
        return sb.toString();
    }

    private static String stringByName(Context context, String name, int fallbackId) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getString(id == 0 ? fallbackId : id);
    }

    /**
     * Entry index of the array (screens_array names the screens for analytics), or null when the
     * array is shorter.
     */
    public static String getScreen(Context context, int index, int arrayId) {
        String[] screens = context.getResources().getStringArray(arrayId);
        return index >= 0 && index < screens.length ? screens[index] : null;
    }

    private static Tracker getTracker(Context context) {
        return ((BaseAndroidApp) context.getApplicationContext()).getTracker(BaseAndroidApp.TrackerName.APP_TRACKER);
    }

    /**
     * An event of the screen screens_array[screenIndex] (its category), with the action and
     * label.
     */
    public static void setGoogleAnalyticsEventTracking(Context context, int screenIndex, String action, String label) {
        getTracker(context).send(new HitBuilders.EventBuilder()
                .setCategory(getScreen(context, screenIndex, R.array.screens_array))
                .setAction(action).setLabel(label).build());
    }

    public static void setGoogleAnalyticsScreenTracking(Context context, String screenName) {
        Tracker tracker = getTracker(context);
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Starts a new analytics session.
     */
    public static void setGoogleAnalyticsSessions(Context context) {
        getTracker(context).send(new HitBuilders.ScreenViewBuilder().setNewSession().build());
    }

    /**
     * Sends the install campaign UtmReceiver saved (the "utm_campaign" preferences), when there
     * is one.
     */
    public static void setCampaignData(Context context) {
        Map<String, ?> utm = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE).getAll();
        if (utm.isEmpty()) {
            return;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> entry : utm.entrySet()) {
            query.append(query.length() == 0 ? "" : "&").append(entry.getKey()).append("=").append(entry.getValue());
        }
        getTracker(context).send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(query.toString()).build());
    }

    public static int dpToPixel(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * The drawable drawn at this width, its height in proportion; null for no drawable or one
     * with no size.
     */
    public static Bitmap scaleImage(Drawable drawable, int width) {
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || width <= 0) {
            return null;
        }
        int height = Math.max(1, Math.round((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Text longer than maxChars is cut to maxChars - 3 characters and "...".
     */
    static String ellipsize(CharSequence text, int maxChars) {
        if (text == null || text.length() <= maxChars || maxChars <= 3) {
            return text == null ? null : text.toString();
        }
        return text.subSequence(0, maxChars - 3) + "...";
    }

    public static void ellipsizeText(TextView textView, int maxChars) {
        String text = ellipsize(textView.getText(), maxChars);
        if (!text.contentEquals(textView.getText())) {
            textView.setText(text);
        }
    }

    /**
     * Keeps the text of whichever view is given (text view, title or button) within maxChars,
     * now and whenever it changes.
     */
    public static void ellipsizeTextWatcher(TextView textView, EllipsisTextView titleTextView, Button button, final int maxChars) {
        for (final TextView view : new TextView[]{textView, titleTextView, button}) {
            if (view == null) {
                continue;
            }
            ellipsizeText(view, maxChars);
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > maxChars) {
                        ellipsizeText(view, maxChars);
                    }
                }
            });
        }
    }

    /**
     * The label accessibility services read for the view.
     */
    public static void setADALabel(View view, String label) {
        if (view != null) {
            view.setContentDescription(label);
        }
    }

    /**
     * Sets the font at this asset path on each view (TextViews and Buttons). A blank path or one
     * the assets lack keeps the default font.
     */
    public static void convertTextViewFont(Context context, String fontType, View... views) {
        if (TextUtils.isEmpty(fontType)) {
            return;
        }
        final Typeface typeface;
        try {
            InputStream asset = context.getAssets().open(fontType);
            asset.close();
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), fontType);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "No font " + fontType);
            return;
        }
        for (View view : views) {
            ((TextView) view).setTypeface(typeface);
        }
    }

    /**
     * Collects the array resources named parentArrayName_0, parentArrayName_1 and so on, in order,
     * and returns however many it found.
     */
    public static List<TypedArray> getMultiTypedArray(Context context, String parentArrayName) {
        List<TypedArray> typedArrays = new ArrayList<>();
        int i = 0;
        try {
            int resId;
            do {
                String s = parentArrayName + "_" + i;
                resId = context.getResources().getIdentifier(s, "array", context.getPackageName());
                // For the first missing index getIdentifier yields 0 and obtainTypedArray throws.
                // The catch below absorbs that, and this is what ends the loop. Callers own the
                // returned TypedArrays and should recycle them.
                typedArrays.add(context.getResources().obtainTypedArray(resId));
                i++;
            }
            while (resId != -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typedArrays;
    }

    /**
     * A progress dialog for the task (built, not shown: the caller shows and dismisses it);
     * cancelling the dialog cancels the task.
     */
    public static ProgressDialog showProgressDialog(Context context, int title, int message, final AsyncTask<?, ?, ?> task) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(context.getString(message));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (task != null) {
                    task.cancel(true);
                }
            }
        });
        return progressDialog;
    }

    private static String loadingGif(Context context) {
        try {
            String[] files = context.getAssets().list(GIF_ASSET_FOLDER);
            if (files != null) {
                for (String file : files) {
                    if (file.toLowerCase(Locale.US).endsWith(".gif")) {
                        return GIF_ASSET_FOLDER + "/" + file;
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, e);
        }
        return null;
    }

    /**
     * Whether the assets hold the loading animation (a .gif in assets/gif) that
     * showValidSelectionDialog plays.
     */
    public static boolean isGifAvaialble(Context context) {
        return loadingGif(context) != null;
    }

    /**
     * The loading dialog of the new design (built, not shown): the loading animation on a clear
     * background, or a spinning wheel when the assets have none. Only the caller dismisses it.
     */
    public static Dialog showValidSelectionDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        View content = new ProgressBar(context);
        String gif = loadingGif(context);
        if (gif != null) {
            ImageView image = new ImageView(context);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(context.getAssets(), gif));
                    image.setImageDrawable(drawable);
                    if (drawable instanceof AnimatedImageDrawable) {
                        ((AnimatedImageDrawable) drawable).start();
                    }
                } else {
                    InputStream in = context.getAssets().open(gif);
                    image.setImageBitmap(BitmapFactory.decodeStream(in));
                    in.close();
                }
                content = image;
            } catch (IOException e) {
                Log.w(TAG, e);
            }
        }
        dialog.setContentView(content);
        return dialog;
    }

    private static ArrayAdapter<String> spinnerAdapter(Context context, String prompt, int arrayId) {
        List<String> entries = new ArrayList<>();
        entries.add(prompt);
        entries.addAll(Arrays.asList(context.getResources().getStringArray(arrayId)));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Fills the spinner with this id from the array, after a first entry that prompts for a
     * choice (it reads as no value, see getSpinnerEntryWithDummyFirstEntry).
     */
    public static void addDummyFirstEntryToSpinner(Activity activity, int spinnerId, int promptId, int arrayId) {
        View view = activity.findViewById(spinnerId);
        if (view instanceof Spinner) {
            ((Spinner) view).setAdapter(spinnerAdapter(activity, activity.getString(promptId), arrayId));
        }
    }

    /**
     * As addDummyFirstEntryToSpinner, the prompt marked " *" when the sign-up requires the field.
     */
    public static void signUpAddDummyFirstEntryToSpinner(Activity activity, int spinnerId, int promptId, int arrayId, String field) {
        View view = activity.findViewById(spinnerId);
        if (view instanceof Spinner) {
            String prompt = activity.getString(promptId) + (getRequired(activity, field) ? " *" : "");
            ((Spinner) view).setAdapter(spinnerAdapter(activity, prompt, arrayId));
        }
    }

    /**
     * Fills the state spinner (prompt + suffix first), selecting the entry equal to selected.
     */
    public static void addDummyFirstEntryToState(Context context, Spinner spinner, int promptId, int arrayId,
                                                 String selected, String promptSuffix) {
        ArrayAdapter<String> adapter = spinnerAdapter(context, context.getString(promptId) + promptSuffix, arrayId);
        spinner.setAdapter(adapter);
        int position = TextUtils.isEmpty(selected) ? -1 : adapter.getPosition(selected);
        if (position > 0) {
            spinner.setSelection(position);
        }
    }

    public static void addDummyFirstEntryToCountry(Context context, Spinner spinner, int promptId, int arrayId,
                                                   String selected, String promptSuffix) {
        addDummyFirstEntryToState(context, spinner, promptId, arrayId, selected, promptSuffix);
    }

    /**
     * The entry chosen in the spinner with this id; null while its first (prompt) entry is
     * chosen or the screen has no such spinner.
     */
    public static String getSpinnerEntryWithDummyFirstEntry(Activity activity, int spinnerId) {
        View view = activity.findViewById(spinnerId);
        if (!(view instanceof Spinner) || ((Spinner) view).getSelectedItemPosition() <= 0) {
            return null;
        }
        return ((Spinner) view).getSelectedItem().toString();
    }

    /**
     * The choice shown by the picker text view with this id; null while it shows none (only its
     * hint) or the screen has no such view.
     */
    public static String getTextEntryWithDummyFirstEntry(Activity activity, int id) {
        String text = getTextValue(activity, id);
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * The location updateMyLocation saved last, with the time it was saved, or null.
     */
    public static Location getMyLastLocation(Context context) {
        Database db = new Database(context);
        Location loc = db.getLocation(LAST_LOCATION_ID);
        db.close();
        return loc;
    }

    /**
     * Returns the first fix that is at most 20 minutes old, trying GPS, then the network provider,
     * then the location saved by updateMyLocation. If all are stale it returns the newest stale
     * fix, or null when there are none.
     */
    public static Location getBestLocation(Context context, LocationManager locationManager) {

        // first try gps
        Location loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (!locationTooOld(loc)) return loc;

        Location loc2 = null;
        // locationIsOlder treats a null first argument as older, so the first candidate is always
        // taken (even if null), and a later null never replaces a real fix.
        if (locationIsOlder(loc2, loc)) loc2 = loc;

        // then try network
        loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (!locationTooOld(loc)) return loc;

        if (locationIsOlder(loc2, loc)) loc2 = loc;

        // then try memory
        loc = getMyLastLocation(context);
        if (!locationTooOld(loc)) return loc;

        // When every source was stale, loc2 now holds the most recent of them.
        if (locationIsOlder(loc2, loc)) loc2 = loc;

        // or just give up

        return loc2;
    }

    /**
     * Callers pass latitude first; the Database call takes longitude first.
     */
    public static void updateMyLocation(Context context, double dLatitude, double dLongitude) {
        Database db = new Database(context);
        db.updateOrInsertLocation(LAST_LOCATION_ID, dLongitude, dLatitude);
        db.close();
    }

    /**
     * 20 * 60 * 1000 = 1,200,000 ms, so a fix counts as too old after 20 minutes. A null location
     * is always too old.
     */
    public static boolean locationTooOld(Location location) {
        if (location == null) return true;
        Date d = new Date();
        if (d.getTime() - location.getTime() > 20 * 60 * 1000) return true;
        return false;
    }

    /**
     * Ordering is by fix time only. A null first location counts as older, and a null second one
     * never does.
     */
    public static boolean locationIsOlder(Location location1, Location location2) {
        if (location1 == null) return true;
        if (location2 == null) return false;
        if (location1.getTime() < location2.getTime()) return true;
        return false;
    }

    /**
     * This method will delete all the saved OD Special Instructions
     * from perferences.
     */
    public static boolean clearODSpecialInstructions(Context context) {
        try {
            SharedPreferences specialInstrPrefs = context.getSharedPreferences("OD_INSTRUCTIONS", Context.MODE_PRIVATE);
            if (specialInstrPrefs != null) {
                SharedPreferences.Editor specialInstrEditor = specialInstrPrefs.edit();
                specialInstrEditor.clear();
                return specialInstrEditor.commit();
            }
        } catch (Exception e) {
            Log.e(TAG, "saveODSpecialInstructions: ", e);
        }
        return false;
    }

    /**
     * The fingerprint sign-in keys in the Android key store: "default_key", which a new
     * enrolment invalidates, and "key_not_invalidated"; both need the user's fingerprint. Where
     * the device has no key store nothing is made (initCipher then fails).
     */
    public static void generateKey(Context context) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            for (String name : FINGERPRINT_KEY_NAMES) {
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(name,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder.setInvalidatedByBiometricEnrollment(!"key_not_invalidated".equals(name));
                }
                keyGenerator.init(builder.build());
                keyGenerator.generateKey();
            }
        } catch (Exception e) {
            Log.e(TAG, "No fingerprint key: " + e);
        }
    }

    /**
     * Readies the cipher to encrypt with the key of this name; false when it can't (no cipher, no
     * such key, or a key a new enrolment invalidated).
     */
    public static boolean initCipher(Cipher cipher, String keyName) {
        if (cipher == null) {
            return false;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
            if (key == null) {
                return false;
            }
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Cipher not ready: " + e);
            return false;
        }
    }

    /**
     * The field names listed, comma-separated, in the string resource (blank entries left out).
     */
    static List<String> fieldList(Context context, int stringId) {
        List<String> fields = new ArrayList<>();
        for (String field : context.getString(stringId).split(",")) {
            if (field.trim().length() > 0) {
                fields.add(field.trim());
            }
        }
        return fields;
    }

    /**
     * Whether the sign-up requires the field (listed in signup_required_fields_firstpage or
     * _secondpage).
     */
    public static boolean getRequired(Context context, String field) {
        return fieldList(context, R.string.signup_required_fields_firstpage).contains(field)
                || fieldList(context, R.string.signup_required_fields_secondpage).contains(field);
    }

    /**
     * Whether the edit account screen requires the field (listed in edit_required_fields).
     */
    public static boolean getRequired1(Context context, String field) {
        return fieldList(context, R.string.edit_required_fields).contains(field);
    }

    /**
     * The name as the required-field messages show it: "dateOfBirth" as "Date Of Birth",
     * "username" as "Username".
     */
    static String fieldLabel(String field) {
        StringBuilder label = new StringBuilder();
        for (String word : field.split("(?<=[a-z0-9])(?=[A-Z])")) {
            if (word.length() > 0) {
                label.append(label.length() == 0 ? "" : " ")
                        .append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return label.toString();
    }

    /**
     * The view of the field: the one whose id is the field's name, null when the screen has none.
     */
    private static View fieldView(Activity activity, String field) {
        int id = activity.getResources().getIdentifier(field, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    /**
     * Whether the form shows the field with a value: a ticked box, a spinner past its prompt
     * entry, a list with a checked item, a phone with digits, a date or other text field with
     * text. A field the form does not show (absent or hidden) counts as having none.
     */
    private static boolean hasValue(Activity activity, String field, Map<String, DatePickerHelper> dateFields,
                                    Map<String, CheckBoxHelper> checkBoxFields, List<String> phoneFields) {
        if (checkBoxFields != null && checkBoxFields.containsKey(field)) {
            return checkBoxFields.get(field).isChecked();
        }
        View view = dateFields != null && dateFields.containsKey(field) ? dateFields.get(field).getView() : fieldView(activity, field);
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof CompoundButton) {
            return ((CompoundButton) view).isChecked();
        } else if (view instanceof Spinner) {
            return ((Spinner) view).getSelectedItemPosition() > 0;
        } else if (view instanceof AbsListView) {
            return ((AbsListView) view).getCheckedItemCount() > 0;
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            return phoneFields != null && phoneFields.contains(field) ? text.replaceAll("[^0-9]", "").length() > 0 : text.length() > 0;
        }
        return false;
    }

    /**
     * The labels (fieldLabel) of the required fields the form shows with no value; the fields it
     * does not show are not asked for.
     */
    private static List<String> emptyRequiredFields(Activity activity, List<String> required, Map<String, DatePickerHelper> dateFields,
                                                    Map<String, CheckBoxHelper> checkBoxFields, List<String> phoneFields) {
        List<String> empty = new ArrayList<>();
        for (String field : required) {
            View view = checkBoxFields != null && checkBoxFields.containsKey(field) ? checkBoxFields.get(field).getView()
                    : dateFields != null && dateFields.containsKey(field) ? dateFields.get(field).getView() : fieldView(activity, field);
            if (view != null && view.getVisibility() == View.VISIBLE
                    && !hasValue(activity, field, dateFields, checkBoxFields, phoneFields) && !empty.contains(fieldLabel(field))) {
                empty.add(fieldLabel(field));
            }
        }
        return empty;
    }

    private static List<String> fieldList(String fields) {
        List<String> list = new ArrayList<>();
        for (String field : fields == null ? new String[0] : fields.split(",")) {
            if (field.trim().length() > 0 && !"null".equals(field.trim())) {
                list.add(field.trim());
            }
        }
        return list;
    }

    /**
     * The edit account form's required fields (listed in the resource) left empty, by label.
     */
    public static List<String> requiredFields(Activity activity, int requiredId, Map<String, DatePickerHelper> dateFields,
                                              Map<String, CheckBoxHelper> checkBoxFields, List<String> spinnerFields,
                                              List<String> phoneFields, List<String> listViewFields) {
        return emptyRequiredFields(activity, fieldList(activity, requiredId), dateFields, checkBoxFields, phoneFields);
    }

    /**
     * As requiredFields, for the design with pickers instead of spinners.
     */
    public static List<String> requiredFieldsolo(Activity activity, int requiredId, Map<String, DatePickerHelper> dateFields,
                                                 Map<String, CheckBoxHelper> checkBoxFields, List<String> phoneFields,
                                                 List<String> listViewFields) {
        return emptyRequiredFields(activity, fieldList(activity, requiredId), dateFields, checkBoxFields, phoneFields);
    }

    /**
     * The sign-up's required fields (comma-separated, both pages) left empty, by label.
     */
    public static List<String> signUpRequiredFields(Activity activity, String requiredFields, Map<String, DatePickerHelper> dateFields,
                                                    Map<String, CheckBoxHelper> checkBoxFields, List<String> spinnerFields,
                                                    List<String> phoneFields, List<String> listViewFields) {
        return emptyRequiredFields(activity, fieldList(requiredFields), dateFields, checkBoxFields, phoneFields);
    }

    /**
     * As signUpRequiredFields, for the sign-up forms with pickers shown as text (textFields).
     */
    public static List<String> oloSignUpRequiredFields(Activity activity, String requiredFields, Map<String, CheckBoxHelper> checkBoxFields,
                                                       List<String> phoneFields, List<String> listViewFields, List<String> textFields) {
        return emptyRequiredFields(activity, fieldList(requiredFields), null, checkBoxFields, phoneFields);
    }

    /**
     * The fields listed in the resource whose values the server must find unique: those the
     * form shows with a value; on the edit screens (isEdit) not those it shows read only
     * (displayImmutableFields), which can't change.
     */
    public static List<String> uniqueFields(Activity activity, int uniqueId, Map<String, DatePickerHelper> dateFields,
                                            Map<String, CheckBoxHelper> checkBoxFields, List<String> otherFields,
                                            List<String> phoneFields, boolean isEdit) {
        List<String> unique = new ArrayList<>();
        for (String field : fieldList(activity, uniqueId)) {
            View view = fieldView(activity, field);
            if (hasValue(activity, field, dateFields, checkBoxFields, phoneFields) && !(isEdit && view != null && !view.isEnabled())) {
                unique.add(field);
            }
        }
        return unique;
    }

    /**
     * As uniqueFields, for the sign-up forms with pickers shown as text.
     */
    public static List<String> oloUniqueFields(Activity activity, int uniqueId, Map<String, CheckBoxHelper> checkBoxFields,
                                               List<String> phoneFields, List<String> textFields, boolean isEdit) {
        return uniqueFields(activity, uniqueId, null, checkBoxFields, null, phoneFields, isEdit);
    }

    /**
     * Shows the field's view and any hidden layout around it.
     */
    private static void showField(Activity activity, String field, boolean required) {
        View view = fieldView(activity, field);
        if (view == null) {
            return;
        }
        for (View v = view; v != null && v.getId() != android.R.id.content; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            v.setVisibility(View.VISIBLE);
        }
        if (required && view instanceof TextView && !(view instanceof CompoundButton)) {
            CharSequence hint = ((TextView) view).getHint();
            if (hint != null && !hint.toString().endsWith("*")) {
                ((TextView) view).setHint(hint + " *");
            }
        }
    }

    /**
     * Shows the fields the resource lists; a required field's hint gets " *".
     */
    public static void displayFields(Activity activity, int fieldsId, boolean required) {
        for (String field : fieldList(activity, fieldsId)) {
            showField(activity, field, required);
        }
    }

    /**
     * Shows the fields named (a server's list of what it needs; null for none).
     */
    public static void displayFields(Activity activity, List<String> fields) {
        if (fields != null) {
            for (String field : fields) {
                showField(activity, field.trim(), false);
            }
        }
    }

    public static void signUpDisplayFields(Activity activity, int fieldsId, boolean required) {
        displayFields(activity, fieldsId, required);
    }

    public static void signUpdisplayFields(Activity activity, List<String> fields) {
        displayFields(activity, fields);
    }

    /**
     * Hides the fields the resource lists (the other page of the sign-up); withErrors hides
     * their error texts ("tv_" + field) too.
     */
    public static void hideFieldsInSignUp(Activity activity, int fieldsId, boolean withErrors) {
        for (String field : fieldList(activity, fieldsId)) {
            View view = fieldView(activity, field);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            View error = withErrors ? fieldView(activity, "tv_" + field) : null;
            if (error != null) {
                error.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the fields named read only (null for none).
     */
    public static void displayImmutableFields(Activity activity, List<String> fields) {
        if (fields == null) {
            return;
        }
        for (String field : fields) {
            View view = fieldView(activity, field.trim());
            if (view != null) {
                view.setEnabled(false);
                view.setFocusable(false);
                view.setClickable(false);
            }
        }
    }

    /**
     * Puts the fields in the layout parentId in the order the resource lists, before the
     * children it does not name. What moves is the field's row in that layout: its view, or the
     * layout holding it (the wrapperFields sit in one, e.g. the date fields).
     */
    public static void orderFields(Activity activity, int orderId, int parentId, List<String> wrapperFields) {
        View parentView = activity.findViewById(parentId);
        if (!(parentView instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) parentView;
        int index = 0;
        for (String field : fieldList(activity, orderId)) {
            View row = fieldView(activity, field);
            if (row != null && wrapperFields != null && wrapperFields.contains(field) && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            while (row != null && row.getParent() != parent) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            if (row != null) {
                parent.removeView(row);
                parent.addView(row, Math.min(index++, parent.getChildCount()));
            }
        }
    }

    public static void signUpOrderFields(Activity activity, int orderId, int parentId, List<String> wrapperFields) {
        orderFields(activity, orderId, parentId, wrapperFields);
    }

    public static void neworder(Activity activity, int orderId, int parentId, List<String> wrapperFields) {
        orderFields(activity, orderId, parentId, wrapperFields);
    }

    /**
     * The EditTexts of the card sheet with these ids, in that order (null where it has none).
     */
    public static EditText[] findPaymentEditFields(int[] ids, View sheet) {
        EditText[] fields = new EditText[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View view = sheet.findViewById(ids[i]);
            fields[i] = view instanceof EditText ? (EditText) view : null;
        }
        return fields;
    }

    public static TextView[] findPaymentEditFieldsText(int[] ids, View sheet) {
        TextView[] fields = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View view = sheet.findViewById(ids[i]);
            fields[i] = view instanceof TextView ? (TextView) view : null;
        }
        return fields;
    }

    /**
     * The card type its number starts with (the names the saved cards use: VISA, MASTERCARD,
     * AMEX, DISCOVER, DINERS_CLUB, JCB), null for none of them.
     */
    static String cardType(String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.startsWith("4")) {
            return "VISA";
        } else if (digits.matches("^(5[1-5]|2(22[1-9]|2[3-9][0-9]|[3-6][0-9]{2}|7[01][0-9]|720)).*")) {
            return "MASTERCARD";
        } else if (digits.matches("^3[47].*")) {
            return "AMEX";
        } else if (digits.matches("^(6011|65|64[4-9]).*")) {
            return "DISCOVER";
        } else if (digits.matches("^(36|30[0-5]|38|39).*")) {
            return "DINERS_CLUB";
        } else if (digits.matches("^35(2[89]|[3-8][0-9]).*")) {
            return "JCB";
        }
        return null;
    }

    private static int cardImage(String type) {
        if ("VISA".equals(type)) {
            return R.drawable.img_visa;
        } else if ("MASTERCARD".equals(type)) {
            return R.drawable.img_mastercard;
        } else if ("AMEX".equals(type)) {
            return R.drawable.img_american_express_card;
        } else if ("DISCOVER".equals(type)) {
            return R.drawable.img_discover_card;
        } else if ("DINERS_CLUB".equals(type)) {
            return R.drawable.img_diners_club_card;
        } else if ("JCB".equals(type)) {
            return R.drawable.img_jcb_card;
        }
        return 0;
    }

    /**
     * Watches the card number field of the sheet (edtCardNumber among the fields): as it is
     * typed, the screen is told the card type and the card image shows that type's card (the
     * image is left as it is while no type is recognised).
     */
    public static void addPaymentTextWatcher(final PaymentTextWatcherListner listener, EditText[] fields, View sheet,
                                             final ImageView cardImage) {
        for (EditText field : fields) {
            if (field == null || field.getId() != R.id.edtCardNumber) {
                continue;
            }
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String type = cardType(s.toString());
                    listener.onSelectedCardType(type);
                    if (cardImage != null && type != null) {
                        cardImage.setImageResource(cardImage(type));
                    }
                }
            });
        }
    }

    /**
     * Empties the Olo ordering site's basket, which its web pages keep in their cookies: the
     * cookies of the Olo urls (olo_loggedin_url, olo_non_loggedin_url) are expired.
     */
    public static void clearOloBasket(Context context) {
        CookieManager cookies = CookieManager.getInstance();
        for (int id : new int[]{R.string.olo_loggedin_url, R.string.olo_non_loggedin_url}) {
            String url = context.getString(id);
            String cookie = URLUtil.isValidUrl(url) ? cookies.getCookie(url) : null;
            if (cookie == null) {
                continue;
            }
            for (String pair : cookie.split(";")) {
                String name = pair.split("=", 2)[0].trim();
                if (name.length() > 0) {
                    cookies.setCookie(url, name + "=; Max-Age=0");
                }
            }
        }
        cookies.flush();
    }

    /**
     * Keeps the Olo access token of the signed-in card, under its card number and
     * "ProviderTokenSuffix" (where the order-ahead side looks for the provider's token).
     */
    public static void updateOloAccessToken(Context context, String token) {
        String cardNumber = sPxAPI == null ? null : sPxAPI.getCardNumber();
        saveStringToPrefs(context, cardNumber + "ProviderTokenSuffix", token);
    }

    /**
     * The store's description as the location screens show it, one item a line: name, street,
     * city/state/postal code, phone (as formatPhone writes it, which the screens make tappable),
     * hours and, for a signed-in member, the store's check-in code when there is one.
     */
    public static String formatLocationInformation(Context context, Store store, String checkinCode, boolean isSignedIn) {
        List<String> lines = new ArrayList<>();
        addLine(lines, store.getName());
        Address address = store.getAddress();
        if (address != null) {
            addLine(lines, address.getAddress1());
            addLine(lines, address.getAddress2());
            String region = TextUtils.isEmpty(address.getStateProvince()) ? "" : address.getStateProvince();
            if (!TextUtils.isEmpty(address.getPostalCode())) {
                region = (region + " " + address.getPostalCode()).trim();
            }
            addLine(lines, TextUtils.isEmpty(address.getCity()) ? region
                    : TextUtils.isEmpty(region) ? address.getCity() : address.getCity() + ", " + region);
            addLine(lines, TextUtils.isEmpty(address.getPhone()) ? null : formatPhone(address.getPhone()));
        }
        addLine(lines, store.getHoursOfOperation());
        if (isSignedIn && !TextUtils.isEmpty(checkinCode)) {
            addLine(lines, context.getString(R.string.checkin_code_text) + " " + checkinCode);
        }
        return TextUtils.join("\n", lines);
    }

    private static void addLine(List<String> lines, String line) {
        if (line != null && line.trim().length() > 0) {
            lines.add(line.trim());
        }
    }

    /**
     * An alert with one button that closes it (and the screen too when finishScreen).
     */
    private static void alert(final Activity activity, String title, String message, final boolean finishScreen) {
        CustomDialogModal.newInstance(activity, title, message, activity.getString(R.string.pbm_alert_ok_text),
                CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                    @Override
                    public void onClick(int id, Dialog dialog, String value) {
                        dialog.dismiss();
                        CustomDialogModal.isDialogShown = false;
                        if (finishScreen) {
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * Pay by mobile needs a check-in at the store; closing the alert leaves the screen when
     * finishScreen.
     */
    public static void payByMobileAlertDialog(Activity activity, boolean finishScreen) {
        alert(activity, activity.getString(R.string.pay_by_mobile_title_text),
                activity.getString(R.string.pbm_checkin_required_message), finishScreen);
    }

    public static void noDefaultCardAlertDialog(Activity activity) {
        alert(activity, activity.getString(R.string.pay_by_mobile_title_text),
                activity.getString(R.string.pbm_no_default_card_message), false);
    }

    public static void checkinCodeNotReadyAlert(Activity activity) {
        alert(activity, null, activity.getString(R.string.checkin_code_not_ready_message), false);
    }

    /**
     * After a low rating: asks for feedback by e-mail (to appreview_feedback_receiver_emailid).
     * Either answer stops the rating prompt ("shouldShowAlert" false), as AppRater's do.
     */
    public static void rateAlertDialog(final Activity activity) {
        CustomDialogModal.newInstance(activity, activity.getString(R.string.appreview_feedback_alert_headeline_text),
                activity.getString(R.string.appreview_feedback_alert_message), activity.getString(R.string.feedback_text),
                activity.getString(R.string.cancel), CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
                    @Override
                    public void onClick(int id, Dialog dialog, String value) {
                        dialog.dismiss();
                        CustomDialogModal.isDialogShown = false;
                        saveStringToPrefs(activity.getApplicationContext(), "shouldShowAlert", "false");
                        if (id == R.id.confirm_yes_btn) {
                            Intent email = new Intent(Intent.ACTION_SEND);
                            email.setType("text/plain");
                            email.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.appreview_feedback_receiver_emailid)});
                            email.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.appreview_feedback_email_subject));
                            email.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.appreview_feedback_email_body));
                            activity.startActivity(Intent.createChooser(email, activity.getString(R.string.feedback_text)));
                        }
                    }
                });
    }

    /**
     * The signed-in member's home: the order-ahead home screen (the activity declaring the action
     * <package>.HomeActivity, as the sign-in screens start it) when is_home_screen_enabled, else
     * the loyalty home, activity.HomeScreen.
     */
    public static void navigateHomeScreen(Activity activity) {
        Intent intent;
        if (activity.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
            intent = new Intent(activity.getPackageName() + ".HomeActivity");
            intent.putExtra("IsNeedToClearAdapterObject", true);
            intent.putExtra("clearStoreInfoCountDown", true);
        } else {
            intent = new Intent().setClassName(activity, HOME_SCREEN);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * A signed-out member's home button (homebtn): the first screen of the signed-out app,
     * activity.HomeScreen, brought to the front; this screen is closed when finish.
     */
    public static void tab_Preferences(final Activity activity, final boolean finish) {
        View home = activity.findViewById(R.id.homebtn);
        if (home == null) {
            return;
        }
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent().setClassName(activity, HOME_SCREEN).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                if (finish) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Shows the bottom bar (bottombar) of the screen's layout with its button number tab (from 1)
     * held pressed and not clickable, marking the screen the member is on.
     */
    public static void tab_UI(Activity activity, String tab, int layoutId) {
        View layout = activity.findViewById(layoutId);
        View bar = (layout == null ? activity.getWindow().getDecorView() : layout).findViewById(R.id.bottombar);
        if (bar == null) {
            return;
        }
        bar.setVisibility(View.VISIBLE);
        int index = parseInt(tab) - 1;
        if (bar instanceof ViewGroup && index >= 0 && index < ((ViewGroup) bar).getChildCount()) {
            View current = ((ViewGroup) bar).getChildAt(index);
            current.setPressed(true);
            current.setClickable(false);
        }
    }

    /**
     * Readies the date sheet of a date of birth or anniversary: its wheel offers the last
     * minimumYears years up to this one, and a date it refuses is explained with this alert.
     */
    public static void configureDateBottomSheet(DateBottomSheet sheet, int minimumYears, String alertTitle, String alertMessage) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        sheet.setMinMaxYear(year - minimumYears, year);
        sheet.setAlertTitleAndMessage(alertTitle, alertMessage);
    }

    /**
     * The sheet a fingerprint tap opens while no fingerprint sign-in is set up (stage
     * "beforeEnable", the only one the screens open):
     * it tells the member to turn it on (the Security page, finger_print_enable_text) and closes
     * on its button. Sized to the screen (screenWidth by screenHeight); kept in bottomSheetDialog
     * while it shows.
     */
    public static void showBottomSheetDialogFingerPrint(Activity activity, int screenWidth, int screenHeight, String stage) {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        final BottomSheetDialog sheet = new BottomSheetDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = screenWidth / 15;
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumHeight(screenHeight / 3);
        TextView title = new TextView(activity);
        title.setText(R.string.fingerprintTitle);
        TextView message = new TextView(activity);
        message.setText(R.string.finger_print_enable_text);
        Button button = new Button(activity);
        button.setText(R.string.fingerprintContinueButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
        content.addView(title);
        content.addView(message);
        content.addView(button);
        sheet.setContentView(content);
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (bottomSheetDialog == sheet) {
                    bottomSheetDialog = null;
                }
            }
        });
        bottomSheetDialog = sheet;
        sheet.show();
    }

    /**
     * Registers the device for push messages with the loyalty server in the background
     * (o/DeviceRegistrationTask, which sets "fcmRegister" once the server took it).
     */
    public static void registerBackground(Context context) {
        new DeviceRegistrationTask(context).execute();
    }

    /**
     * Whether a task's answer must leave the screen alone: it is finishing, or (on the OS
     * versions that can tell, API 17 and up) already destroyed.
     */
    public static boolean doVersionCheck(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return true;
        }
        return activity.isFinishing();
    }
}
