/*
 * Shows one site's details and wires up its actions. setUpActionButtons reads up to six resource
 * arrays, one per button slot, and gives each button a label, a click action and the data that
 * action uses. The check-in button is hidden when a configured string matches a value decoded at
 * runtime. highlightPhone turns the site's phone number inside a generated text into a tappable
 * call link. requestMap asks the map fragment for a map, and showSiteOnMap centres it on the site
 * with a marker. Static counters shared by all instances are rewritten modulo 128 on most paths,
 * and reflective lookups are cached by integer key in ReflectionCache.
 */
package app;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.lang.reflect.Method;
import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import java.nio.charset.StandardCharsets;

/**
 * Passes itself to the map fragment as the MapReadyListener, so map readiness is reported back to
 * this activity.
 */
public class LocationDetailsActivity extends BaseActivity implements MapReadyListener {
    /**
     * flowCounter and flowState are rewritten together on many paths, always modulo 128, so both
     * stay in 0..127. Where their parity is tested, it chooses between two code paths.
     */
    private static int flowCounter;
    private static int flowState;
    static int sharedCounter;
    static int sharedValue;
    /**
     * The site being shown. highlightPhone and showSiteOnMap read it, and onSaveInstanceState
     * saves it into the state bundle.
     */
    private SiteLocation site;
    /**
     * showSiteOnMap dereferences this without a null check, so it must be assigned before that
     * method runs.
     */
    private MapHandle map;
    /**
     * Scratch state that setUpActionButtons overwrites for each button slot and each array entry;
     * only the values from the last slot processed remain afterwards.
     */
    int buttonArrayId;
    String buttonLabel;
    String buttonValue;
    /**
     * Each of these holds index 2 of the resource array for the button whose action matches, and
     * the matching click listener reads it when tapped.
     */
    String directionsData;
    String callData;
    String checkinData;
    String menuData;
    String reservationsData;
    String orderOnlineData;
    ButtonAction buttonAction;
    /**
     * The array currently being read. It is recycled once all its entries are read, or before an
     * unknown action name is rethrown.
     */
    TypedArray buttonArray;
    /**
     * Sized by BUTTON_SLOTS.length and filled in the same order as buttonIdNames, so slot i pairs
     * a view id name with the array location_details_button_(i+1).
     */
    private Button[] actionButtons = new Button[BUTTON_SLOTS.length];
    /**
     * The position in this list is the button slot: the name at index 0 resolves the Button that
     * location_details_button_1 configures, and so on up to six.
     */
    String[] buttonIdNames = new String[]{"location_details_call_btn", "location_details_directions_btn", "location_details_checkin_btn", "location_details_reservation_btn", "location_details_menu_btn", "location_details_order_online_btn"};
    /**
     * Opens the menu link set from a button array whose action is menu; if no slot has that
     * action, menuData stays null.
     */
    View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LocationDetailsActivity activity = LocationDetailsActivity.this;
            activity.openWebPage(activity.menuData);
        }
    };
    /**
     * Opens the reservations link stored by a slot whose action is reservations.
     */
    View.OnClickListener reservationsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LocationDetailsActivity activity = LocationDetailsActivity.this;
            activity.openWebPage(activity.reservationsData);
        }
    };
    /**
     * Opens the order-online link stored by a slot whose action is orderonline.
     */
    View.OnClickListener orderOnlineClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LocationDetailsActivity activity = LocationDetailsActivity.this;
            activity.openWebPage(activity.orderOnlineData);
        }
    };

    /**
     * The constants are lower case because setUpActionButtons lower-cases the configured name
     * before calling valueOf; any other spelling makes valueOf throw.
     */
    enum ButtonAction {
        call,
        directions,
        checkin,
        reservations,
        menu,
        orderonline
    }

    /**
     * Runs in two phases. First it resolves every button view from its id name. Then, for slots 1
     * to 6, it reads that slot's resource array: entry 0 sets the label, entry 1 selects the
     * action, and entry 2 is the action's data. The check-in decision is made before either phase,
     * because the check-in case of the switch reads it.
     */
    private void setUpActionButtons() {
        try {
            // The configured check-in value. It is compared ignoring case against decoded values,
            // and a match with either one hides the check-in button.
            String checkinSetting = getResources().getString(ResourceIds.Strings.checkinSetting);
            char[] cs = {'\u834e', '\udc4e', '\u007f', '\u8fc6'};
            char[] cs1 = {'\u2563', '\ua632', '\ua058', '\u19f3', '\uc9b9', '\u6113', '\u08c9'};
            char c = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                    .substring(0, 12).codePointAt(6) - 32);
            int i1 = AndroidCharacter.getMirror('0') + 2145144403;
            char[] cs2 = {'\u08d4', '\u281c', '\u4300', '\u1142'};
            Object[] decoded = new Object[1];
            // decodeString writes its result into decoded[0]; the array is only a holder for the
            // output.
            decodeString(cs, cs1, c, i1, cs2, decoded);
            // The check-in button is hidden when the configured value matches one of the decoded values.
            boolean hideCheckin;
            if (!checkinSetting.equalsIgnoreCase(((String) decoded[0]).intern())) {
                // Both branches decode from the same char arrays and differ only in how c1 is
                // computed. Each assigns hideCheckin from a second case-insensitive comparison.
                int i2 = flowCounter + 99;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                    char[] cs3 = {'\u31c5', '\udb19', '\u25b4', '\uedd9'};
                    char[] cs4 = {'\u3326', '\u9198', '\u2159', '\u6339', '\u7988', '\u0a98'};
                    char c1 = (char) (55589 % (KeyEvent.getMaxKeyCode() << 10));
                    int alpha = Color.alpha(0);
                    char[] cs5 = {'\u08d4', '\u281c', '\u4300', '\u1142'};
                    Object[] decoded2 = new Object[1];
                    decodeString(cs3, cs4, c1, alpha, cs5, decoded2);
                    hideCheckin = checkinSetting.equalsIgnoreCase(((String) decoded2[0]).intern());
                } else {
                    char[] cs3 = {'\u31c5', '\udb19', '\u25b4', '\uedd9'};
                    char[] cs4 = {'\u3326', '\u9198', '\u2159', '\u6339', '\u7988', '\u0a98'};
                    char c1 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 55589);
                    int alpha = Color.alpha(0);
                    char[] cs5 = {'\u08d4', '\u281c', '\u4300', '\u1142'};
                    Object[] decoded2 = new Object[1];
                    decodeString(cs3, cs4, c1, alpha, cs5, decoded2);
                    hideCheckin = checkinSetting.equalsIgnoreCase(((String) decoded2[0]).intern());
                }
            } else {
                hideCheckin = true;
            }
            // Boxed here and unboxed in the check-in case of the switch further down.
            Boolean checkinHidden = Boolean.valueOf(hideCheckin);
            Resources resources = getResources();
            int i7 = 0;
            // Loops until the buttonIds array is exhausted, so that array's length sets the number
            // of views resolved.
            while (true) {
                int[] ids = buttonIds;
                if (i7 >= ids.length) {
                    break;
                }
                int i8 = flowCounter + 45;
                flowState = i8 % 128;
                int i9 = i8 % 2;
                String name = buttonIdNames[i7];
                char[] cs3 = {'\uf981', '\u6559', '\u33dc', '\u7c2d'};
                char[] cs4 = {'\u2ad1', '\u2d85'};
                char c1 = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                        .substring(0, 12).length() + 11559);
                int i5 = -1 - TextUtils.lastIndexOf("", '0', 0);
                char[] cs5 = {'\u08d4', '\u281c', '\u4300', '\u1142'};
                Object[] decodedType = new Object[1];
                decodeString(cs3, cs4, c1, i5, cs5, decodedType);
                // ids is the same array as buttonIds, so the resolved id is written back in place.
                // getIdentifier returns 0 when no resource has that name.
                ids[i7] = resources.getIdentifier(name, ((String) decodedType[0]).intern(), getPackageName());
                // Reads back the id just stored at the same index, so the Button in slot i7 comes
                // from buttonIdNames[i7].
                actionButtons[i7] = (Button) findViewById(buttonIds[i7]);
                i7++;
            }
            // Slots are numbered from 1 in resource names but from 0 in actionButtons. For
            // example, i10 = 3 reads location_details_button_3 and configures actionButtons[2].
            for (int i10 = 1; i10 <= 6; i10++) {
                try {
                    // Assigns both the resource id and the opened array, so later entries in this
                    // slot read from buttonArray.
                    this.buttonArray = resources.obtainTypedArray(this.buttonArrayId = resources.getIdentifier("location_details_button_" + i10, "array", getPackageName()));
                    int i11 = 0;
                    while (true) {
                        // Entries past index 1 do nothing in this loop; index 2 is read directly
                        // inside the switch.
                        if (i11 < this.buttonArray.length()) {
                            int i12 = flowState + 23;
                            flowCounter = i12 % 128;
                            int i13 = i12 % 2;
                            this.buttonLabel = this.buttonArray.getString(i11);
                            // Label and value both read the same index. The label is used only at
                            // index 0 and the value only at index 1.
                            String string = this.buttonValue = this.buttonArray.getString(i11);
                            if (i11 == 0) {
                                actionButtons[i10 - 1].setText(this.buttonLabel);
                            } else if (i11 == 1) {
                                try {
                                    // Trims and lower-cases the name, so " Menu " becomes "menu"
                                    // and maps to ButtonAction.menu. toUpperCase followed by
                                    // toLowerCase leaves the name in lower case.
                                    this.buttonAction = ButtonAction.valueOf(string.trim().toUpperCase().toLowerCase());
                                } catch (IllegalArgumentException e) {
                                    // Releases the array before the exception leaves, since the
                                    // normal recycle at the end of the loop is skipped.
                                    this.buttonArray.recycle();
                                    throw e;
                                }
                                // Each case attaches the click listener for that action and caches
                                // entry 2 as its data. Any slot can hold any action; if two slots
                                // share an action, the later slot's data replaces the earlier
                                // one's.
                                switch (this.buttonAction) {
                                    case call:
                                        actionButtons[i10 - 1].setOnClickListener(callClickListener);
                                        this.callData = this.buttonArray.getString(2);
                                        break;
                                    case directions:
                                        actionButtons[i10 - 1].setOnClickListener(directionsClickListener);
                                        this.directionsData = this.buttonArray.getString(2);
                                        break;
                                    case checkin:
                                        // When check-in is hidden, the button is removed from
                                        // layout and checkinData is not set.
                                        if (!checkinHidden) {
                                            actionButtons[i10 - 1].setOnClickListener(checkinClickListener);
                                            this.checkinData = this.buttonArray.getString(2);
                                            break;
                                        } else {
                                            actionButtons[i10 - 1].setVisibility(View.GONE);
                                            break;
                                        }
                                    case reservations:
                                        actionButtons[i10 - 1].setOnClickListener(this.reservationsClickListener);
                                        this.reservationsData = this.buttonArray.getString(2);
                                        break;
                                    case menu:
                                        actionButtons[i10 - 1].setOnClickListener(this.menuClickListener);
                                        this.menuData = this.buttonArray.getString(2);
                                        break;
                                    case orderonline:
                                        actionButtons[i10 - 1].setOnClickListener(this.orderOnlineClickListener);
                                        this.orderOnlineData = this.buttonArray.getString(2);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            i11++;
                        } else {
                            // Reached once every entry has been read; the array is released before
                            // moving to the next slot.
                            this.buttonArray.recycle();
                            break;
                        }
                    }
                } catch (Exception e) {
                    // A button entry that cannot be read ends the setup of the remaining buttons.
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, including checked exceptions from the reflective calls, leaves
            // through sneakyRethrow, so the method needs no throws clause.
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Builds the display text for textView from the site and str. If the site has a non-empty
     * phone number and a form of it appears in that text, that part becomes a clickable span that
     * starts a call. Otherwise the text is set as plain text.
     */
    private void highlightPhone(TextView textView, String str) {
        try {
            SiteLocation currentSite = this.site;
            String str2;
            try {
                // The reflective call receives (this, site, str, true), in the order of the
                // parameter types looked up below.
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = str;
                args[1] = currentSite;
                args[0] = this;
                // The Method is looked up only when the cache has no entry for this key; later
                // calls reuse the cached one.
                Object cached = ReflectionCache.cache.get(201768302);
                if (cached == null) {
                    int i1 = 2083 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    cached = ((Class) ReflectionCache.loadClass(i1,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            ImageFormat.getBitsPerPixel(0) + 16))
                            .getMethod("valueOf", android.content.Context.class, SiteLocation.class,
                            String.class, boolean.class);
                    ReflectionCache.cache.put(201768302, cached);
                }
                // A null receiver means the target is a static method, and its String result is
                // the full display text.
                str2 = (String) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps the callee's exception, so its cause is rethrown to
                // surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null or empty phone skips the link handling and falls through to setting plain
            // text.
            String phone = this.site.getAddress().getPhone();
            if (phone != null) {
                int i = flowCounter + 77;
                flowState = i % 128;
                if (!phone.equals("")) {
                    int i2 = flowCounter + 65;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    String str3;
                    try {
                        Object[] args = {phone};
                        // Both branches below store under the same cache key, so whichever runs
                        // first provides the Method for later calls.
                        Object cached = ReflectionCache.cache.get(854248186);
                        if (cached == null) {
                            if (i3 == 0) {
                                int i5 = 2083 - Color.blue(0);
                                float length = PointF.length(0.0F, 0.0F);
                                cached = ((Class) ReflectionCache.loadClass(i5,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        TextUtils.lastIndexOf("", '0') + 16)).getMethod("invoke", String.class);
                            } else {
                                int i5 = 2083 - Color.red(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                cached = ((Class) ReflectionCache.loadClass(i5,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        15 - Drawable.resolveOpacity(0, 0))).getMethod("invoke", String.class);
                            }
                            ReflectionCache.cache.put(854248186, cached);
                        }
                        // str3 is the phone number as transformed by the reflective helper; it is
                        // what gets searched for in the display text.
                        str3 = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (i3 == 0) {
                        str2.contains(str3);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The phone number inside the text becomes a link that starts a call.
                    if (str2.contains(str3)) {
                        // Only the first occurrence is linked. For example, text "Call 555-0100
                        // now" with str3 "555-0100" gives indexOf 5 and length 8, so the span
                        // covers 5 to 13.
                        int length = str3.length();
                        int indexOf = str2.indexOf(str3);
                        // Without LinkMovementMethod the TextView does not pass taps to the
                        // ClickableSpan.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        // SPANNABLE makes getText return a Spannable, which the cast on the next
                        // line needs.
                        textView.setText(str2, TextView.BufferType.SPANNABLE);
                        ((Spannable) textView.getText()).setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                LocationDetailsActivity activity = LocationDetailsActivity.this;
                                // Reads the phone from the site when tapped, not the transformed
                                // str3 that was matched.
                                activity.callPhone(activity.site.getAddress().getPhone());
                            }
                        }, indexOf, indexOf + length, 33);
                        int i4 = flowCounter + 7;
                        flowState = i4 % 128;
                    } else {
                        textView.setText(str2);
                    }
                    // Returns here so the plain setText at the end does not overwrite the linked
                    // text.
                    return;
                }
            }
            textView.setText(str2);
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Asks the map fragment to load its map asynchronously with this activity as the listener.
     * Nothing here touches the map itself; that waits for the ready callback.
     */
    private void requestMap() {
        int i = flowState + 107;
        flowCounter = i % 128;
        ((MapHostFragment) getSupportFragmentManager().findFragmentById(ResourceIds.Views.mapFragment)).loadMapAsync(this);
        int i3 = flowCounter + 101;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Does nothing unless the site and both its coordinates are present. Otherwise it jumps the
     * camera to the site at zoom 15, animates to a position built around the same point with
     * 14.0f, sets map type 1 and adds a marker titled with the site's name.
     */
    private void showSiteOnMap() {
        SiteLocation currentSite = this.site;
        if (currentSite != null) {
            int i = flowState + 31;
            flowCounter = i % 128;
            if (currentSite.getLatitude() != null) {
                int i2 = flowCounter + 49;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                    this.site.getLongitude();
                    throw null;
                } else if (this.site.getLongitude() != null) {
                    LatLng latLng = new LatLng(this.site.getLatitude().doubleValue(), this.site.getLongitude().doubleValue());
                    // The instant move means the animation starts from the site rather than from
                    // the map's previous position.
                    this.map.moveCamera(CameraUpdates.forLatLngZoom(latLng, 15.0f));
                    this.map.animateCamera(CameraUpdates.forCameraPosition(new CameraPosition.Builder().target(new LatLng(this.site.getLatitude().doubleValue(), this.site.getLongitude().doubleValue())).values(14.0f).build()));
                    this.map.setMapType(1);
                    this.map.addMarker(new MarkerSpec().atPosition(new LatLng(this.site.getLatitude().doubleValue(), this.site.getLongitude().doubleValue())).withTitle(this.site.getName()));
                    int i3 = flowState + 67;
                    flowCounter = i3 % 128;
                }
            }
        }
    }

    /**
     * Saves two entries before calling super: a value read reflectively from a static field, under
     * BundleKeys.STATE_KEY, and the current site under a key decoded at runtime. A null site is
     * stored as null.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            int i = flowCounter + 113;
            flowState = i % 128;
            int i2 = i % 2;
            // The static field is read with a null receiver, and the value is cast to Serializable
            // so putSerializable accepts it.
            bundle.putSerializable(BundleKeys.STATE_KEY, (Serializable) ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getTapTimeout() >> 16), (char) (ImageFormat.getBitsPerPixel(0) + 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15)).getField("setHideOnContentScrollEnabled").get(null));
            char[] cs = {'\u0817', '\uc836', '\ud891', '\uc871'};
            char[] cs1 = {'\u63cd', '\ua5da', '\ud427', '\u9646', '\ue857'};
            char c = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                    .substring(0, 3).codePointAt(2) + 29029);
            int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 1849149978;
            char[] cs2 = {'\u08d4', '\u281c', '\u4300', '\u1142'};
            Object[] decodedKey = new Object[1];
            // The key comes out in decodedKey[0]; restoring the site needs the same decoded key.
            decodeString(cs, cs1, c, i3, cs2, decodedKey);
            bundle.putSerializable(((String) decodedKey[0]).intern(), this.site);
            super.onSaveInstanceState(bundle);
            int i4 = flowCounter + 61;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }


    static int flowValue;

    static int flowIndex;

    static int flowCount;

    private static final byte[] nameData = {};

    private static final int nameSeed;

    private static int flowCursorA;

    private static int flowCursorB;

    /**
     * Hands this activity and its targetSite to showSite when the attached view is tapped.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            LocationDetailsActivity locationDetailsActivity = LocationDetailsActivity.this;
            LocationDetailsActivity.showSite(locationDetailsActivity, locationDetailsActivity.targetSite);
        }
    };

    String siteKey;

    String siteTitle;

    /**
     * Background check-in task. onPreExecute runs a readiness check on the UI thread and cancels
     * the task if it fails. doInBackground then calls fetchSite. The result type is Object so one
     * value can carry either a CheckInResult or the exception that stopped the check-in.
     */
    class SiteLookupTask extends AsyncTask<Void, Void, Object> {
        /**
         * These statics are shared by every task instance. keyMask and decodeTable feed
         * decryptChars, and xorMask feeds decodeString.
         */
        private static final byte[] emptyData = new byte[0];
        private static final int seed = 109;
        private static int cursorA = 0;
        private static int cursorB = 1;
        private static int stateIndex = 0;
        private static int stateValue = 1;
        private static char keyMask;
        private static byte xorMask;
        private static char[] decodeTable;
        Button button = null;
        Dialog dialog = null;
        TextView label = null;
        TextView subtitle = null;

        static {
            // initKeys runs first when the class is loaded; xorMask is then set to -3, which is
            // 0xFD as a byte.
            initKeys();
            xorMask = -3;
            int i = stateIndex + 43;
            stateValue = i % 128;
            int i1 = i % 2;
        }

        /**
         * Private, so only code inside LocationDetailsActivity creates tasks. As an inner class,
         * each task is bound to the activity that created it.
         */
        private SiteLookupTask() {
        }

        /**
         * Runs on a worker thread and returns whatever fetchSite produced, including a caught
         * exception object.
         */
        @Override
        protected Object doInBackground(Void... params) {
            int i = (stateIndex + 99) % 128;
            stateValue = i;
            if (i % 2 == 0) {
                fetchSite(params);
                throw null;
            }
            Object result = fetchSite(params);
            int i2 = (stateIndex + 99) % 128;
            stateValue = i2;
            if (i2 % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Runs on the UI thread before the background work. A reflective static check is called
         * with the activity. If it returns false, a message from check_failed_message is shown
         * through another reflective call and the task is cancelled.
         */
        @Override
        protected void onPreExecute() {
            try {
                int i = (stateIndex + 121) % 128;
                stateValue = i;
                if (i % 2 == 0) {
                    super.onPreExecute();
                    LocationDetailsActivity locationDetailsActivity = LocationDetailsActivity.this;
                    try {
                        Object[] args = {locationDetailsActivity};
                        Object method = ReflectionCache.methods.get(1201567428);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2082 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.indexOf("", "", 0) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ReflectionCache.methods.put(1201567428, method);
                        }
                        ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                super.onPreExecute();
                LocationDetailsActivity locationDetailsActivity2 = LocationDetailsActivity.this;
                boolean ready;
                try {
                    Object[] args = {locationDetailsActivity2};
                    Object method = ReflectionCache.methods.get(1201567428);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 2084,
                                (char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                        ReflectionCache.methods.put(1201567428, method);
                    }
                    // Unboxes the Boolean the helper returns, and that value decides whether the
                    // task continues.
                    ready = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!ready) {
                    String message = locationDetailsActivity2.getResources().getString(R.string.check_failed_message);
                    try {
                        // The arguments match the looked-up signature (Activity, String, boolean),
                        // with true as the flag.
                        Object[] args = {locationDetailsActivity2, message, true};
                        Object method = ReflectionCache.methods.get(1820556453);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 2083,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    Color.rgb(0, 0, 0) + 16777231))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.methods.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // cancel(true) marks the task cancelled, so AsyncTask calls onCancelled
                    // instead of onPostExecute.
                    cancel(true);
                }
                int i3 = (stateIndex + 101) % 128;
                stateValue = i3;
                if (i3 % 2 == 0) {
                    throw null;
                }
            } catch (Throwable thrown) {
                // Rethrows any throwable without declaring it, so the override keeps AsyncTask's
                // signature.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Gets a CheckInService from a static field read reflectively, then checks in the
         * activity's check-in site with the flag true. Failures that are Exceptions come back as
         * the return value rather than being thrown, so the caller has to test the result's type.
         * Other Throwables leave through sneakyThrow.
         */
        protected Object fetchSite(Void... params) {
            try {
                CheckInResult location;
                try {
                    int i = 2083 - TextUtils.getTrimmedLength("");
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    CheckInService service = (CheckInService) ((Class) ReflectionCache.loadClass(i,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            15 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    LocationDetailsActivity locationDetailsActivity = LocationDetailsActivity.this;
                    location = service.checkIn(locationDetailsActivity,
                            LocationDetailsActivity.getCheckInSite(locationDetailsActivity), true);
                } catch (CheckInException exc) {
                    try {
                        CheckInException.class.getMethod("getMessage", (Class[]) null).invoke(exc, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    stateIndex = (stateValue + 99) % 128;
                    return exc;
                } catch (Exception e) {
                    try {
                        Exception.class.getMethod("getMessage", (Class[]) null).invoke(e, (Object[]) null);
                        return e;
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                }
                stateValue = (stateIndex + 63) % 128;
                return location;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Base64-decodes s, reverses the byte order, XORs each byte with xorMask, reads the bytes
         * as UTF-8 and writes the text to dest[0]. The parity of stateValue picks which of the two
         * paths below runs.
         */
        private void decodeString(String s, Object[] dest) {
            int i = (stateIndex + 85) % 128;
            stateValue = i;
            if (i % 2 == 0) {
                byte[] decoded = Base64.decode(s, 1);
                byte[] decoded2 = new byte[decoded.length];
                for (int i3 = 1; i3 < decoded.length; i3++) {
                    stateValue = (stateIndex + 43) % 128;
                    decoded2[i3] = (byte) (decoded[(decoded.length - i3) - 1] ^ xorMask);
                }
                dest[0] = new String(decoded2, StandardCharsets.UTF_8);
                return;
            }
            // Flag 0 is Base64.DEFAULT. Here every byte is used: for decoded bytes 0x10, 0x20,
            // reversing gives 0x20, 0x10, and XOR with 0xFD gives 0xDD, 0xED.
            byte[] decoded3 = Base64.decode(s, 0);
            byte[] decoded4 = new byte[decoded3.length];
            for (int i4 = 0; i4 < decoded3.length; i4++) {
                stateValue = (stateIndex + 43) % 128;
                decoded4[i4] = (byte) (decoded3[(decoded3.length - i4) - 1] ^ xorMask);
            }
            dest[0] = new String(decoded4, StandardCharsets.UTF_8);
        }

        // Decodes a pair-substituted char array through the key table and stores the text in destination[0].
        private static void decryptChars(char[] data, byte offset, int length, Object[] destination) throws Throwable {
            // Holds the loop index, the current pair of chars and their row and column positions.
            // It is passed as an argument to the reflective helpers below.
            final CipherState state = new CipherState();
            char[] table = decodeTable;
            Throwable error;
            decrypt:
            {
                // Each table entry is mapped through a reflective char-to-char method into a new
                // array, so decodeTable itself stays unchanged.
                if (table != null) {
                    char[] localTable = new char[table.length];
                    cursorA = (cursorB + 43) % 128;
                    int i = 2 / 2;
                    for (int i2 = 0; i2 < localTable.length; i2++) {
                        char entry = table[i2];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.methods.get(-837624680);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", '0', 0, 0) + 1564;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        TextUtils.getOffsetBefore("", 0) + 9);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) (b2 + 3), name);
                                // The name of the mapping method is itself produced by decodeName
                                // before the lookup, and the Method is cached under the same key
                                // as the lookup below.
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-837624680, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decrypt;
                        }
                        localTable[i2] = mapped;
                    }
                    table = localTable;
                }
                // The mapped key is the grid width: a table position is row * key + column.
                char keyChar = keyMask;
                char key;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(-837624680);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 1563,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), 9 - View.combineMeasuredStates(0, 0));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 3), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-837624680, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decrypt;
                }
                char[] decodedData = new char[length];
                int count;
                // With an odd length, the last char is handled on its own and count marks where
                // pair processing stops.
                if (length % 2 != 0) {
                    cursorA = (cursorB + 97) % 128;
                    if (cursorA % 2 != 0) {
                        count = length + 26;
                        decodedData[count] = (char) (data[count] % offset);
                    } else {
                        // This path leaves the final char as data minus offset, and pairs cover
                        // the first length - 1 chars.
                        count = length - 1;
                        decodedData[count] = (char) (data[count] - offset);
                    }
                } else {
                    count = length;
                }
                if (count > 1) {
                    cursorB = (cursorA + 125) % 128;
                    state.index = 0;
                    // Each pass reads data[index] and data[index + 1] and fills the same two
                    // positions of decodedData, so index advances by 2.
                    while (state.index < count) {
                        state.first = data[state.index];
                        state.second = data[state.index + 1];
                        // A pair of identical chars is not looked up in the table; each char is
                        // simply shifted down by offset.
                        if (state.first == state.second) {
                            decodedData[state.index] = (char) (state.first - offset);
                            decodedData[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // The helper receives the shared CipherState and the key in a
                                // fixed argument pattern and returns a column that is compared
                                // with the second char's column.
                                Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                        (int) key, state, state, (int) key, state};
                                Object method = ReflectionCache.methods.get(-1897188541);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 475,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            24 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) b2, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1897188541, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decrypt;
                            }
                            // A match selects a case where a second helper supplies the table
                            // index for the first char, while the second char's index is computed
                            // from its row and column held in state.
                            if (column == state.secondColumn) {
                                cursorA = (cursorB + 89) % 128;
                                int first;
                                try {
                                    Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                                            (int) key, state, (int) key, state};
                                    Object method = ReflectionCache.methods.get(-426534006);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(446 - View.getDefaultSize(0, 0),
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                View.MeasureSpec.getMode(0) + 29);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] name = new Object[1];
                                        decodeName(b1, b2, (byte) (b2 + 2), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-426534006, method);
                                    }
                                    first = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decrypt;
                                }
                                int second = (state.secondRow * key) + state.secondColumn;
                                decodedData[state.index] = table[first];
                                decodedData[state.index + 1] = table[second];
                                cursorB = (cursorA + 121) % 128;
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = ((state.firstColumn + key) - 1) % key;
                                state.secondColumn = ((state.secondColumn + key) - 1) % key;
                                decodedData[state.index] = table[(state.firstRow * key) + state.firstColumn];
                                decodedData[state.index + 1] = table[(state.secondRow * key) + state.secondColumn];
                            } else {
                                // The chars are in different rows and columns, so each takes the
                                // other's column on its own row. With key 5, (1,3) and (2,0) give
                                // indices 1*5+0 = 5 and 2*5+3 = 13.
                                decodedData[state.index] = table[(state.firstRow * key) + state.secondColumn];
                                decodedData[state.index + 1] = table[(state.secondRow * key) + state.firstColumn];
                            }
                        }
                        state.index += 2;
                    }
                }
                // A final pass XORs a constant into the decoded chars. The parity of cursorA,
                // recomputed at each step, picks the constant and how far the index advances.
                int i4 = 0;
                while (i4 < length) {
                    cursorA = (cursorB + 103) % 128;
                    if (cursorA % 2 != 0) {
                        decodedData[i4] ^= 0x401a;
                        i4 += 24;
                        continue;
                    }
                    decodedData[i4] ^= 0x359a;
                    i4++;
                }
                // The text is built from all length chars, including any that the pair loop did
                // not fill.
                destination[0] = new String(decodedData);
                return;
            }
            // Every reflective failure above breaks out to here. The wrapped cause is thrown if
            // there is one, otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
    }
}
