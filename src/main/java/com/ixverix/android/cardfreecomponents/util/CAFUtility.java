package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.location.Location;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.dialogs.TwoFactorAuthDialog;
import com.ixverix.android.cardfreecomponents.interfaces.AccountVerificationListener;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.notifications.NotificationManager;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.DeliveryServicesData;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import com.ixverix.android.sdk.store.StoreOperatingHours;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Helpers shared by the screens: order mode strings and labels, spans, sizes, bitmaps, QR codes,
 * geocoding and distances, phone numbers, countries and states, store hours, and account
 * verification.
 */
public class CAFUtility {

    /**
     * Set by the splash screen when the app starts normally. A screen created while it is false
     * was restored into a fresh process, and restarts the app from its launcher.
     */
    public static boolean initialized = false;

    private static final float METERS_PER_MILE = 1609.344f;
    private static final int QR_SIZE_DP = 200;
    private static final float ROUNDED_CORNER_DP = 8f;

    private static final Map<String, String> STATE_ABBREVIATIONS = new HashMap<>();

    static {
        String[][] states = {
                {"Alabama", "AL"}, {"Alaska", "AK"}, {"Arizona", "AZ"}, {"Arkansas", "AR"},
                {"California", "CA"}, {"Colorado", "CO"}, {"Connecticut", "CT"}, {"Delaware", "DE"},
                {"District of Columbia", "DC"}, {"Florida", "FL"}, {"Georgia", "GA"}, {"Hawaii", "HI"},
                {"Idaho", "ID"}, {"Illinois", "IL"}, {"Indiana", "IN"}, {"Iowa", "IA"},
                {"Kansas", "KS"}, {"Kentucky", "KY"}, {"Louisiana", "LA"}, {"Maine", "ME"},
                {"Maryland", "MD"}, {"Massachusetts", "MA"}, {"Michigan", "MI"}, {"Minnesota", "MN"},
                {"Mississippi", "MS"}, {"Missouri", "MO"}, {"Montana", "MT"}, {"Nebraska", "NE"},
                {"Nevada", "NV"}, {"New Hampshire", "NH"}, {"New Jersey", "NJ"}, {"New Mexico", "NM"},
                {"New York", "NY"}, {"North Carolina", "NC"}, {"North Dakota", "ND"}, {"Ohio", "OH"},
                {"Oklahoma", "OK"}, {"Oregon", "OR"}, {"Pennsylvania", "PA"}, {"Rhode Island", "RI"},
                {"South Carolina", "SC"}, {"South Dakota", "SD"}, {"Tennessee", "TN"}, {"Texas", "TX"},
                {"Utah", "UT"}, {"Vermont", "VT"}, {"Virginia", "VA"}, {"Washington", "WA"},
                {"West Virginia", "WV"}, {"Wisconsin", "WI"}, {"Wyoming", "WY"}};
        for (String[] state : states) {
            STATE_ABBREVIATIONS.put(state[0].toLowerCase(Locale.US), state[1]);
        }
    }

    public static int convertDpToPixels(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Puts span on the first occurrence of word in spannable and shows the result in textView. A
     * word that is not in the text leaves it without the span. Clickable spans make the text view
     * follow links.
     */
    public static void setSpannable(TextView textView, Spannable spannable, Object span, String word) {
        int start = word != null ? spannable.toString().indexOf(word) : -1;
        if (start >= 0) {
            spannable.setSpan(span, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (span instanceof ClickableSpan) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        textView.setText(spannable);
    }

    /**
     * The menu's order mode for the order mode chosen in this session; take-out when none is
     * chosen yet.
     */
    public static String getOrderMode() {
        OrderData orderData = CAFApplication.getInstance() != null ? CAFApplication.getInstance().getOrderData() : null;
        return getOrderMode(orderData != null ? orderData.getPickupType() : OrderData.PICKUP_TYPE.TAKE_OUT);
    }

    public static String getOrderMode(OrderData.PICKUP_TYPE pickupType) {
        return new OrderData(pickupType).toString(OrderData.DATA_TYPE.MENU);
    }

    public static String getOrderModeLabel(Resources resources, OrderData.PICKUP_TYPE pickupType) {
        return getOrderModeLabel(resources, false, pickupType);
    }

    /**
     * The name shown for an order mode, by the mode alone. The flag is no catering switch: the
     * app's callers pass it true with every mode (the checkout's header, a past order's title) and
     * name a catering order by CATERING or CATERING_DELIVERY. Unknown modes give an empty label.
     */
    public static String getOrderModeLabel(Resources resources, boolean ignored, OrderData.PICKUP_TYPE pickupType) {
        if (pickupType == null) {
            return "";
        }
        switch (pickupType) {
            case DINE_IN:
                return resources.getString(R.string.orderModeDineIn);
            case TAKE_OUT:
                return resources.getString(R.string.orderModeTakeOut);
            case DELIVERY:
                return resources.getString(R.string.orderModeDelivery);
            case CATERING:
                return resources.getString(R.string.orderModeCatering);
            case CATERING_DELIVERY:
                return resources.getString(R.string.orderModeCateringDelivery);
            case SHIPPING:
                return resources.getString(R.string.orderModeShipping);
            case DRIVE_THRU:
                return getDriveThruLabel(resources);
            case CURBSIDE:
                return getCurbsideLabel(resources);
            default:
                return "";
        }
    }

    public static String getDriveThruLabel(Resources resources) {
        return resources.getString(R.string.orderModeDriveThru);
    }

    public static String getCurbsideLabel(Resources resources) {
        return resources.getString(R.string.orderModeCurbside);
    }

    public static String getInsideLabel(Resources resources) {
        return resources.getString(R.string.orderModeInside);
    }

    /**
     * The merchant content that goes with the order mode labels, or null.
     */
    public static ContentData getOrderModeLabelContent() {
        return getContentData("OrderModes");
    }

    /**
     * The first merchant content entry of the given type (case-insensitive), or null.
     */
    public static ContentData getContentData(String type) {
        List<ContentData> contentList = AppSettingsManager.INSTANCE.getMerchantContent();
        if (contentList != null) {
            for (ContentData content : contentList) {
                if (content.getType() != null && content.getType().equalsIgnoreCase(type)) {
                    return content;
                }
            }
        }
        return null;
    }

    /**
     * The delivery provider named by the first delivery service that has a type, or null.
     */
    public static String getDeliveryProviderType(List<DeliveryServicesData> deliveryServices) {
        if (deliveryServices != null) {
            for (DeliveryServicesData service : deliveryServices) {
                if (service != null && service.getType() != null) {
                    return service.getType();
                }
            }
        }
        return null;
    }

    /**
     * Geocodes an address to a location; null when the address is missing or cannot be found.
     */
    public static Location getLocationFromAddress(Context context, Address address) {
        if (address == null || !Geocoder.isPresent()) {
            return null;
        }
        StringBuilder query = new StringBuilder();
        for (String part : new String[]{address.getLine1(), address.getLine2(), address.getCity(),
                address.getState(), address.getPostalCode()}) {
            if (part != null && !part.isEmpty()) {
                if (query.length() > 0) {
                    query.append(", ");
                }
                query.append(part);
            }
        }
        try {
            List<android.location.Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocationName(query.toString(), 1);
            if (found == null || found.isEmpty()) {
                return null;
            }
            Location location = new Location("geocoder");
            location.setLatitude(found.get(0).getLatitude());
            location.setLongitude(found.get(0).getLongitude());
            return location;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Distance in miles between two points.
     */
    public static float calculateDistance(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        float[] results = new float[1];
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
        return results[0] / METERS_PER_MILE;
    }

    /**
     * A black on white QR code of value, 200 dp square; null for an empty value.
     */
    public static Bitmap encode(Context context, String value) throws WriterException {
        if (value == null || value.isEmpty()) {
            return null;
        }
        int size = convertDpToPixels(context, QR_SIZE_DP);
        BitMatrix matrix = new QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, size, size);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * US numbers of 10 digits (11 with a leading 1) as "(555) 123-4567"; anything else as given.
     */
    public static String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            return phoneNumber;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /**
     * The countries offered for addresses: the United States first, then every other country by
     * its name.
     */
    public static List<Locale> getCountries() {
        List<Locale> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            if (!code.equals("US")) {
                countries.add(new Locale("", code));
            }
        }
        Collections.sort(countries, (a, b) -> a.getDisplayCountry().compareToIgnoreCase(b.getDisplayCountry()));
        countries.add(0, new Locale("", "US"));
        return countries;
    }

    /**
     * The two-letter code of a US state's full name (any case); the name itself when it is none.
     */
    public static String getAbbreviationFromState(String state) {
        if (state == null) {
            return null;
        }
        String abbreviation = STATE_ABBREVIATIONS.get(state.trim().toLowerCase(Locale.US));
        return abbreviation != null ? abbreviation : state;
    }

    /**
     * Whether ordering is closed at the store now, from today's operating hours in the store's
     * time zone.
     */
    public static boolean isStoreClosedForOrdering(Store store) {
        return isStoreClosedForOrdering(store, isStoreOpen(store, Calendar.getInstance().getTime()));
    }

    /**
     * A store takes orders while it is open, and outside its hours only when it allows after-hours
     * or same-day ordering outside business hours.
     */
    public static boolean isStoreClosedForOrdering(Store store, boolean isOpen) {
        if (store == null || isOpen) {
            return false;
        }
        return !store.getAllowAfterHoursOrdering() && !store.getAllowSameDayOutsideBusinessHoursOrdering();
    }

    /**
     * Whether now falls in one of the day's "HH:mm" ranges of the store's schedule, read in the
     * store's time zone. A range that closes at or before it opens runs past midnight; the part
     * after midnight is read from the day before. Equal open and close mean open all day.
     */
    static boolean isStoreOpen(Store store, Date now) {
        if (store == null || store.getSchedule() == null) {
            return false;
        }
        TimeZone timeZone = store.getTimezone() != null ? TimeZone.getTimeZone(store.getTimezone()) : TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(now);
        int minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int yesterday = calendar.get(Calendar.DAY_OF_WEEK);
        try {
            for (StoreOperatingHours hours : getOperatingHours(store.getSchedule().getDaySchedule(today))) {
                int open = parseMinutes(hours.getOpen());
                int close = parseMinutes(hours.getClose());
                if (open == close || (open < close ? minuteOfDay >= open && minuteOfDay < close : minuteOfDay >= open)) {
                    return true;
                }
            }
            for (StoreOperatingHours hours : getOperatingHours(store.getSchedule().getDaySchedule(yesterday))) {
                int open = parseMinutes(hours.getOpen());
                int close = parseMinutes(hours.getClose());
                if (close < open && minuteOfDay < close) {
                    return true;
                }
            }
        } catch (ParseException e) {
            return false;
        }
        return false;
    }

    private static List<StoreOperatingHours> getOperatingHours(StoreDailySchedule schedule) {
        if (schedule == null || !schedule.getOpen() || schedule.getOperatingHours() == null) {
            return Collections.emptyList();
        }
        return schedule.getOperatingHours();
    }

    private static int parseMinutes(String time) throws ParseException {
        if (time == null) {
            throw new ParseException("No time", 0);
        }
        SimpleDateFormat parser = new SimpleDateFormat("HH:mm", Locale.US);
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(parser.parse(time));
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A copy of the bitmap with its corners rounded (8 dp); with isTwoSquare only the top two
     * corners are rounded and the bottom two stay square.
     */
    public static Bitmap cutRoundedRectangleFromRectangle(Context context, Bitmap bitmap, boolean isTwoSquare) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        float radius = convertDpToPixels(context, ROUNDED_CORNER_DP);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        if (isTwoSquare) {
            canvas.drawRect(0, bitmap.getHeight() / 2f, bitmap.getWidth(), bitmap.getHeight(), paint);
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Registers this device's push token with the server, once Firebase is up.
     */
    public static void initFirebase() {
        CAFApplication application = CAFApplication.getInstance();
        if (application == null) {
            return;
        }
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application);
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                NotificationManager.INSTANCE.registerDeviceForPush(task.getResult(), task.getResult(), null);
            }
        });
    }

    /**
     * A logged-in user whose account still needs verifying.
     */
    public static boolean showVerificationMessage() {
        return OauthManager.INSTANCE.isLoggedIn() && !isAccountVerified(UserManager.INSTANCE.getUserData());
    }

    /**
     * Verified when each verification the account requires (phone, email) is done.
     */
    public static boolean isAccountVerified(User user) {
        if (user == null) {
            return false;
        }
        boolean phoneVerified = !user.getSmsVerificationRequired() || user.getPrimarySmsVerified();
        boolean emailVerified = !user.getEmailVerificationRequired() || user.getEmailVerified();
        return phoneVerified && emailVerified;
    }

    /**
     * Shows the account verification message in textView with a link that verifies the account: a
     * phone number gets a code and the code dialog, an email gets the verification mail again.
     * The view is hidden once nothing is left to verify.
     */
    public static void setupAccountVerification(TextView textView, Resources resources, AccountVerificationListener listener) {
        User user = UserManager.INSTANCE.getUserData();
        if (!showVerificationMessage() || user == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        final boolean verifyPhone = user.getSmsVerificationRequired() && !user.getPrimarySmsVerified();
        final String identifier = verifyPhone ? user.getPrimarySmsNumber() : user.getUserName();
        String message = resources.getString(verifyPhone ? R.string.accountVerificationPhoneMessage : R.string.accountVerificationEmailMessage);
        String link = resources.getString(R.string.accountVerificationLink);
        SpannableStringBuilder text = new SpannableStringBuilder(message).append(" ").append(link);
        setSpannable(textView, text, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.showSpinner();
                Response response = new Response() {
                    @Override
                    public void complete(Object result) {
                        listener.hideSpinner();
                        if (verifyPhone) {
                            TwoFactorAuthDialog dialog = new TwoFactorAuthDialog(identifier, false,
                                    () -> UserManager.INSTANCE.retrieveUserData(new Response() {
                                        @Override
                                        public void complete(Object userData) {
                                            listener.onAccountStatusUpdated();
                                        }

                                        @Override
                                        public void error(Throwable throwable) {
                                            listener.onErrorEvent(throwable);
                                        }
                                    }));
                            listener.getFragManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                        } else {
                            listener.onShowMessageEvent(listener.getResString(R.string.accountVerificationEmailSent));
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        listener.hideSpinner();
                        listener.onErrorEvent(throwable);
                    }
                };
                if (verifyPhone) {
                    OauthManager.INSTANCE.resendDeviceVerificationCode(identifier, response);
                } else {
                    UserManager.INSTANCE.resendUserVerification(identifier, response);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, link);
        textView.setVisibility(View.VISIBLE);
    }
}
