/*
 * Collects the vehicle a customer will arrive in (a color, a vehicle type and a free-text
 * description) and then hands the basket to a checkout screen or a card-entry screen. onCreate
 * binds the views, wires the listeners and adapters, and fills the color and type lists from
 * resources. It then reads the basket, store and totals from the launching intent, which
 * createIntent builds in the matching form. Selection callbacks and text watchers all lead into
 * updateContinueButton, which enables Continue only once color, type and details are set. Several
 * steps run through dispatch or through reflective methods cached in HiddenClasses.methodCache,
 * and attachBaseContext runs its check before onCreate.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own click listener for Back and Continue, as the color adapter's
 * OnColorSelectedListener and as the vehicle type adapter's OnItemSelectedListener. initAdapters
 * hands this instance to both adapters, so both selection callbacks arrive here whenever the
 * adapters report a tap.
 */
public class CurbsideVehicleActivity extends BaseActivity implements View.OnClickListener,OnColorSelectedListener,OnItemSelectedListener {
    /**
     * Byte deltas for decodeShorts: each entry read is added to the running character value to
     * produce the next character.
     */
    private static final byte[] keyTableD = {};
    private static final int keyTableSeed;
    /**
     * Byte deltas for decodeBytes, each added with an extra 6 to the previous character.
     * attachBaseContext also reads entries 4 and 20 directly to derive the start and offset
     * arguments it passes there.
     */
    private static final byte[] fieldNameTable;
    private static final int fieldNameSeed;
    // Counters that drive the inserted opaque branches.
    private static int branchCounter;
    private static int branchState;
    /**
     * Read from the showCouponLayout extra in readIntent and forwarded unchanged to whichever
     * screen onContinue starts.
     */
    boolean showCouponLayout;
    private EditText otherColorInput;
    private EditText vehicleDetailsInput;
    private ImageView secondaryIcon;
    private ImageView backButton;
    private String pickupType = "CurbSide";
    /**
     * Assigned from the payableTotal extra in readIntent, which also passes the same value to a
     * reflective call right after reading it.
     */
    private String payableTotal;
    /**
     * Assigned from the total extra in readIntent.
     */
    private String total;
    /**
     * Holds the string extra whose key readIntent decodes at runtime from charTable.
     */
    private String intentExtra;
    private String cachedMake = "";
    private String cachedModel = "";
    private String cachedColor = "";
    private String cachedType = "";
    private String cachedNote = "";
    private TextView selectedColorText;
    private TextView detailsLabel;
    private TextView continueButton;
    private TextView selectedTypeText;
    private TextView titleText;
    private TextView subtitleText;
    private TextView instructionsText;
    private TextView colorLabel;
    private TextView typeLabel;
    private ColorAdapter colorAdapter;
    private VehicleTypeAdapter vehicleTypeAdapter;
    /**
     * Stays null when getSiteSettings() returns null; bindCurbsideInfoStep then leaves the title
     * and instructions as the layout defines them.
     */
    private CurbsideInfo curbsideInfo;
    private SiteSettings siteSettings;
    /**
     * Deserialized from the Store extra and forwarded to the next screen by onContinue.
     */
    private Store store;
    /**
     * Deserialized from the basket extra; it must be non-null by the time Continue is tapped,
     * because onContinue calls basket.getId() on every path.
     */
    private Basket basket;
    private androidx.recyclerview.widget.RecyclerView colorList;
    private androidx.recyclerview.widget.RecyclerView vehicleTypeList;
    /**
     * Backing list handed to colorAdapter in initAdapters. loadColorsStep clears and refills this
     * same instance and onColorSelected flips its selection flags, each followed by a refresh, so
     * the list must not be replaced by a new object.
     */
    private ArrayList<VehicleColor> colors = new ArrayList<>();
    /**
     * Name of the tapped color. onContinue replaces it with the typed text when the ADD entry is
     * chosen. It is empty until the first tap, which keeps Continue disabled.
     */
    String selectedColor = "";
    /**
     * Name of the tapped vehicle type, set by onItemSelected; empty until then, which keeps
     * Continue disabled.
     */
    String selectedVehicleType = "";
    String cachedDetail = "";
    /**
     * True while the ADD entry is the selected color; tells onContinue to take the color from
     * otherColorInput instead of the entry name.
     */
    private boolean customColorSelected = false;
    /**
     * Backing list for vehicleTypeAdapter. loadVehicleTypes fills it and onItemSelected sets the
     * selection flag on each entry.
     */
    private List<VehicleTypeAdapter.VehicleType> vehicleTypes = new ArrayList<>();
    /**
     * Replaced in readIntent by the giftCardSuffixValue extra; getStringExtra yields null when
     * that extra is absent, so the empty default does not survive in that case.
     */
    private String giftCardSuffix = "";
    /**
     * Counters stepped by the decoding routines with the same add-then-mod-128 pattern used for
     * branchCounter and branchState.
     */
    private static int decoderCounter;
    private static int decoderState;
    /**
     * Set once by initStringKey during static initialization. decodeCharArray XORs it with a fixed
     * constant to seed CharDecoder.decode and also passes the raw value to the per-character call.
     */
    private static long stringKey;
    /**
     * Source characters for decodeChars, addressed as offset plus the current index.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as one argument of the per-character decode call in decodeChars.
     */
    private static long charKey;

    static {
        // Seeds and counters are assigned before initStringKey, and all of this happens before any
        // static method of the class can run, so stringKey is set before the first decode.
        keyTableSeed = 217;
        decoderCounter = 0;
        decoderState = 1;
        fieldNameTable = new byte[]{};
        fieldNameSeed = 106;
        branchCounter = 0;
        branchState = 1;
        initStringKey();
        charTable = new char[]{};
        charKey = -9005335746947876456L;
        // Same stepping pattern as the methods below: add a fixed amount to one counter and store
        // the result modulo 128 in the other, which keeps both in 0..127. From branchCounter 0,
        // this step leaves branchState at 79.
        int step = branchCounter + 79;
        branchState = step % 128;
        int parity = step % 2;
    }

    // The selector always equals first + second: 1 loads the colors, 2 binds the curbside info,
    // anything else updates the continue button.
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        int notFirst = ~first;
        int neither = ~(first | second);
        // Each term carries a weight of ±375 or ±376. By the rule stated above, the sum reduces to
        // first + second, so the noise argument does not steer the branch; callers fill it with a
        // time, an identity hash or an SDK-derived number.
        int selector = first * -375 + second * -375 + (~(~second | notFirst) | noise | neither) * 376
                + (~(first | ~noise) | neither) * -376 + (~(notFirst | noise) | second) * 376;
        // loadColors passes -1415138471 and 1415138472, a sum of 1, and so reaches loadColorsStep.
        // bindCurbsideInfo passes -712666177 and 712666179, a sum of 2, and reaches
        // bindCurbsideInfoStep. The text watchers and requestButtonUpdate pass 269251453 and
        // -269251453, a sum of 0, and reach updateContinueButtonStep. Each step casts args[0] to
        // this activity, so the activity must be the first element.
        return selector != 1 ? selector != 2 ? updateContinueButtonStep(args) : bindCurbsideInfoStep(args)
                : loadColorsStep(args);
    }

    // Decodes a string through the hidden decoder methods.
    private static void decodeCharArray(char[] data, int offset, Object[] result) {
        // Every failure, including those from reflective lookup and invocation, goes through
        // sneakyThrow, so this method declares no checked exceptions yet still propagates them.
        try {
            CharDecoder decoder = new CharDecoder();
            // The first four decoded characters form a header. They are left out of the result and
            // serve as the XOR mask for every later position, chosen by index % 4.
            char[] decoded = CharDecoder.decode(CurbsideVehicleActivity.stringKey ^ 0x991ed151d4324387L, data, offset);
            // Decoding starts right after the header; decoder.offset is the position counted from
            // the first payload character.
            decoder.index = 4;
            int step = decoderState + 95;
            decoderCounter = step % 128;
            int parity = step % 2;
            // The loop ends only when the second reflective call has moved decoder.index to
            // decoded.length; the body itself never changes the index.
            while (decoder.index < decoded.length) {
                int loopStep = decoderState + 3;
                decoderCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                decoder.offset = decoder.index - 4;
                int position = decoder.index;
                // Each payload character is XORed with one of the four header characters, cycling
                // by position. Index 5 uses header character 1, and index 8 uses header character
                // 0.
                long mixed = decoded[decoder.index] ^ decoded[decoder.index % 4];
                long offsetValue = decoder.offset;
                long key = CurbsideVehicleActivity.stringKey;
                Throwable error;
                failure: {
                    char decodedChar;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offsetValue;
                        callArgs[0] = mixed;
                        // The per-character method is resolved by reflection only when the cache
                        // under 692804793 is empty, and is reused afterwards. Its name comes from
                        // decodeShorts, and it takes three longs.
                        Object method = HiddenClasses.methodCache.get(692804793);
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) is 0, so the class id requested here is 1337.
                            int classId = 1337 - Color.argb(0, 0, 0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class hiddenClass = (Class) HiddenClasses.load(classId,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    13 - Drawable.resolveOpacity(0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeShorts((byte) 42, zero, (byte) (zero - 1), name);
                            method = hiddenClass.getMethod((String) name[0], long.class, long.class, long.class);
                            HiddenClasses.methodCache.put(692804793, method);
                        }
                        // The returned Character overwrites the payload slot, so decoding happens
                        // in place in the array that becomes the result.
                        decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    decoded[position] = decodedChar;
                    try {
                        Object[] callArgs = {decoder, decoder};
                        // The advance call receives the decoder object twice and is cached under
                        // 1712411853. The loop's progress depends entirely on this call.
                        Object method = HiddenClasses.methodCache.get(1712411853);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class hiddenClass = (Class) HiddenClasses.load((zoomTimeout < 0L ? -1
                                    : zoomTimeout == 0L ? 0 : 1) + 395, (char) Color.green(0),
                                    Color.rgb(0, 0, 0) + 16777245);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeShorts((byte) 41, zero, (byte) (zero - 1), name);
                            method = hiddenClass.getMethod((String) name[0], Object.class, Object.class);
                            HiddenClasses.methodCache.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // continue skips the error handling below; that handling is reached only
                        // after one of the two calls has thrown.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Invocation failures arrive wrapped in InvocationTargetException. When there is a
                // cause, that original exception is rethrown; otherwise the caught throwable
                // itself is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The header is dropped, so a decoded array of length 9 yields a 5-character string.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Target of dispatch selector 0; it only unpacks the activity from args[0] and re-evaluates
     * the Continue button.
     */
    private static Object updateContinueButtonStep(Object[] args) {
        CurbsideVehicleActivity activity = (CurbsideVehicleActivity) args[0];
        int step = branchCounter + 125;
        branchState = step % 128;
        int parity = step % 2;
        activity.updateContinueButton();
        if (parity == 0) {
            int trap = 68 / 0;
        }
        return null;
    }

    /**
     * Static accessor that lets ScrollListener reach colorAdapter. Apart from returning the field,
     * it only advances branchCounter.
     */
    static ColorAdapter colorAdapterOf(CurbsideVehicleActivity activity) {
        int state = CurbsideVehicleActivity.branchState;
        int step = state + 125;
        branchCounter = step % 128;
        ColorAdapter adapter = activity.colorAdapter;
        int nextStep = state + 99;
        branchCounter = nextStep % 128;
        return adapter;
    }

    // Decodes a string from the char table through the hidden decoder methods.
    private static void decodeChars(int offset, int length, char key, Object[] result) {
        // Works in two passes. The first pass stores one decoded long per character of
        // charTable[offset .. offset + length - 1] in values. The second pass narrows each long to
        // a char and builds the string. In both passes cursor.index advances only through a
        // reflective call, so each loop depends on that call.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // A length of 0 skips both passes and yields an empty string. A negative length throws
            // NegativeArraySizeException here, before any table access.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            decoding: while (true) {
                // The second pass starts once the first pass has filled all length slots.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // Only the low 16 bits of each decoded long survive the cast to char.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = HiddenClasses.methodCache.get(-1518503679);
                            if (method == null) {
                                // Shares cache key -1518503679 with the identical advance lookup
                                // in the first pass, so whichever lookup runs first resolves the
                                // method for both.
                                method = ((Class) HiddenClasses.load((ViewConfiguration.getLongPressTimeout() >> 16) + 183,
                                        (char) (MotionEvent.axisFromString("") + 1696),
                                        View.combineMeasuredStates(0, 0) + 13))
                                        .getMethod("", Object.class, Object.class);
                                HiddenClasses.methodCache.put(-1518503679, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        int step = decoderCounter + 117;
                        decoderState = step % 128;
                        int parity = step % 2;
                    }
                    // Reached only after both passes complete without a failure.
                    result[0] = new String(chars);
                    return;
                }
                int step = decoderState + 85;
                decoderCounter = step % 128;
                int parity = step % 2;
                int position = cursor.index;
                // An offset plus index past the end of charTable throws
                // ArrayIndexOutOfBoundsException here, and that exception propagates through
                // sneakyThrow.
                char tableChar = charTable[offset + cursor.index];
                long rawValue;
                try {
                    // First step for each character turns the source char, widened to int, into a
                    // long through a method cached under -1491382320.
                    Object[] callArgs = {(int) tableChar};
                    Object method = HiddenClasses.methodCache.get(-1491382320);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(Color.green(0) + 36, (char) (View.resolveSize(0, 0) + 22316),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40)).getMethod("", int.class);
                        HiddenClasses.methodCache.put(-1491382320, method);
                    }
                    rawValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long index = cursor.index;
                long tableKey = CurbsideVehicleActivity.charKey;
                long decodedValue;
                try {
                    // Second step passes the raw long, the current position, charKey and the
                    // caller's key char widened to int to a method cached under -72024193. The
                    // name of that method itself comes from decodeShorts.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = tableKey;
                    callArgs[1] = index;
                    callArgs[0] = rawValue;
                    Object method = HiddenClasses.methodCache.get(-72024193);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class hiddenClass = (Class) HiddenClasses.load((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                + 377, (char) (37192 - TextUtils.indexOf("", "")),
                                ExpandableListView.getPackedPositionType(0L) + 18);
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        decodeShorts(zero, start, (byte) (start - 1), name);
                        method = hiddenClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        HiddenClasses.methodCache.put(-72024193, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Stored at the position captured before the calls, so the result goes to the
                // right slot even though the cursor is advanced afterwards.
                values[position] = decodedValue;
                try {
                    Object[] callArgs = {cursor, cursor};
                    Object method = HiddenClasses.methodCache.get(-1518503679);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(182 - ImageFormat.getBitsPerPixel(0),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 1695),
                                12 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
                        HiddenClasses.methodCache.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // continue moves on to the next character; a failure of the advance call falls
                    // through to the break below.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                // Reached only after a reflective call has failed, with error holding its
                // exception.
                break;
            }
            // The cause is unwrapped exactly as in decodeCharArray: the original exception when
            // present, otherwise the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the launch intent for this screen and also starts it, returning the intent only for
     * reference. The first extra carries str under a key that decodeChars decodes from offset 41,
     * because Color.alpha(0) is 0. onContinue derives the same offset 41 for the key it uses for
     * the basket id.
     */
    public static Intent createIntent(Context context, String str, boolean showCoupon, Basket basket, Store store) {
        Intent intent = new Intent(context, CurbsideVehicleActivity.class);
        int keyOffset = 41 - Color.alpha(0);
        int keyLength = android.os.Process.getGidForName("") + 9;
        char keyChar = (char) Color.argb(0, 0, 0, 0);
        Object[] key = new Object[1];
        decodeChars(keyOffset, keyLength, keyChar, key);
        intent.putExtra(((String) key[0]).intern(), str);
        // When the coupon layout is shown, payableTotal carries the subtotal; otherwise it carries
        // the full total. balancePayable and total always carry basket.getTotal().
        if (showCoupon) {
            intent.putExtra("payableTotal", basket.getSubTotal());
            int step = branchCounter + 11;
            branchState = step % 128;
            int parity = step % 2;
        } else {
            intent.putExtra("payableTotal", basket.getTotal());
        }
        intent.putExtra("balancePayable", basket.getTotal());
        // The key couponDiscountt must be read with exactly this spelling.
        intent.putExtra("couponDiscountt", basket.getCouponDiscount());
        intent.putExtra("total", basket.getTotal());
        // readIntent reads showCouponLayout back with a default of false, so an intent built
        // elsewhere without this extra hides the coupon layout.
        intent.putExtra("showCouponLayout", showCoupon);
        // Store and basket travel as serializable extras; readIntent reads them back with
        // getSerializableExtra under these exact keys.
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        // The activity is already started at this point; the caller receives an intent that has
        // been used.
        context.startActivity(intent);
        int exitStep = branchCounter + 79;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 38 / 0;
        }
        return intent;
    }

    /**
     * Setup order matters. Views must be found before listeners and dimensions use them, and
     * adapters must exist before initLists attaches them. loadColors needs the attached color list
     * for refreshColors, and bindCurbsideInfo follows initAdapters because curbsideInfo is set
     * there. updateContinueButton runs last; with selectedColor and selectedVehicleType still
     * empty, it applies the disabled background.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int step = branchState + 87;
            branchCounter = step % 128;
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_curbside_vehicle);
            initViews();
            initListeners();
            initAdapters();
            initLists();
            applyDimensions();
            loadColors();
            bindCurbsideInfo();
            readIntent();
            applyFonts();
            updateContinueButton();
            int exitStep = branchCounter + 91;
            branchState = exitStep % 128;
        } catch (Throwable thrown) {
            // Checked exceptions from any of the reflective steps above leave onCreate unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies two fonts, each read from a static field and passed as a String to the same
     * valueOf(Context, String, View[]) method. The first covers the title, subtitle, labels, both
     * selection texts and Continue. The second covers the instructions and both input fields.
     * Because both lookups use cache key 1617979531, the second one is served from the cache once
     * the first has run.
     */
    private void applyFonts() {
        try {
            int step = branchCounter + 121;
            branchState = step % 128;
            // getField(...).get(null) reads a public static field. A missing field throws
            // NoSuchFieldException, which leaves through sneakyThrow.
            Object primaryFont = ((Class) HiddenClasses.load(Color.green(0) + 2063,
                    (char) (47906 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    MotionEvent.axisFromString("") + 21)).getField("addMenuProvider").get(null);
            // Every view here must already be bound by initViews.
            View[] primaryViews = {titleText, subtitleText, colorLabel, typeLabel,
                    detailsLabel, selectedColorText, selectedTypeText, continueButton};
            try {
                Object[] callArgs = {this, primaryFont, primaryViews};
                Object method = HiddenClasses.methodCache.get(1617979531);
                if (method == null) {
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) HiddenClasses.load(2064
                            - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                            (char) (47906 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
                            19 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    HiddenClasses.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                // Unwraps the reflective failure to its cause before rethrowing, as the other
                // reflective call sites in this class do.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object secondaryFont = ((Class) HiddenClasses.load(ExpandableListView.getPackedPositionGroup(0L) + 2063,
                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47906), Color.alpha(0) + 20))
                    .getField("setHasDecor").get(null);
            View[] secondaryViews = {instructionsText, otherColorInput, vehicleDetailsInput};
            try {
                Object[] callArgs = {this, secondaryFont, secondaryViews};
                Object method = HiddenClasses.methodCache.get(1617979531);
                if (method == null) {
                    method = ((Class) HiddenClasses.load(2063 - KeyEvent.normalizeMetaState(0),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 47907), 20 - (android.os.Process.myTid() >> 22)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    HiddenClasses.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only after both font calls have succeeded.
            int exitStep = branchCounter + 91;
            branchState = exitStep % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the launching intent's extras into fields. When getIntent() is null, nothing is
     * assigned and the fields keep their defaults. Only some of the extras createIntent writes are
     * read back: payableTotal, total, showCouponLayout, Store, basket, two keys decoded at runtime
     * and giftCardSuffixValue.
     */
    private void readIntent() {
        try {
            int step = branchState + 35;
            branchCounter = step % 128;
            int parity = step % 2;
            if (getIntent() != null) {
                Intent intent = getIntent();
                // The field is assigned before the reflective call, so it keeps the value even if
                // that call throws.
                String payable = this.payableTotal = intent.getStringExtra("payableTotal");
                try {
                    Object[] callArgs = {payable};
                    Object method = HiddenClasses.methodCache.get(-440284075);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) HiddenClasses.load(2064
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (View.getDefaultSize(0, 0) + 47906), TextUtils.indexOf("", "", 0) + 20))
                                .getMethod("MediaMetadataCompat", String.class);
                        HiddenClasses.methodCache.put(-440284075, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.total = intent.getStringExtra("total");
                this.showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
                this.store = (Store) intent.getSerializableExtra("Store");
                // The offset, length and key char for decodeChars come from the running
                // application: a code point of the package name, a resource string and
                // targetSdkVersion. Each value fetches the application through
                // ActivityThread.currentApplication by reflection.
                int keyOffset = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .codePointAt(25) - 111;
                // substring(0, 11).length() is 11 whenever the string has at least 11 characters,
                // so the key length here is 11. A shorter string throws
                // StringIndexOutOfBoundsException instead.
                int keyLength = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                        .substring(0, 11).length();
                char keyChar = (char) (((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 13357);
                Object[] key = new Object[1];
                decodeChars(keyOffset, keyLength, keyChar, key);
                intent.getStringExtra(((String) key[0]).intern());
                // This offset moves with targetSdkVersion. Building the app for another target SDK
                // therefore shifts which part of charTable is decoded.
                int extraOffset = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion - 23;
                int extraLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                char extraChar = (char) (((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .codePointAt(24) - 114);
                Object[] extraKey = new Object[1];
                decodeChars(extraOffset, extraLength, extraChar, extraKey);
                // Stored under a key decoded the same way as above, with its own offset, length
                // and key char.
                this.intentExtra = intent.getStringExtra(((String) extraKey[0]).intern());
                // Cast to Basket; a null extra simply leaves basket null.
                this.basket = (Basket) intent.getSerializableExtra("basket");
                this.giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
                int exitStep = branchState + 109;
                branchCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds every view field used later; applyFonts, applyDimensions and initListeners all assume
     * these lookups succeeded. Both text watchers go through dispatch selector 0, so every edit
     * re-evaluates whether Continue may be enabled.
     */
    private void initViews() {
        this.otherColorInput = (EditText) findViewById(R.id.other_color_input);
        this.vehicleDetailsInput = (EditText) findViewById(R.id.vehicle_details_input);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.subtitleText = (TextView) findViewById(R.id.subtitle_text);
        this.instructionsText = (TextView) findViewById(R.id.instructions_text);
        this.colorLabel = (TextView) findViewById(R.id.color_label);
        this.typeLabel = (TextView) findViewById(R.id.type_label);
        this.detailsLabel = (TextView) findViewById(R.id.details_label);
        // Only afterTextChanged does anything. Programmatic setText calls also fire it, including
        // the one that clears otherColorInput in onColorSelected.
        this.otherColorInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 269251453 and -269251453 sum to 0, which selects updateContinueButtonStep. The
                // current time is passed only as the noise argument.
                CurbsideVehicleActivity.dispatch(new Object[]{CurbsideVehicleActivity.this}, 269251453, -269251453, (int) System.currentTimeMillis());
            }
        });
        this.vehicleDetailsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CurbsideVehicleActivity.dispatch(new Object[]{CurbsideVehicleActivity.this}, 269251453, -269251453, (int) System.currentTimeMillis());
            }
        });
        this.continueButton = (TextView) findViewById(R.id.continue_button);
        this.selectedTypeText = (TextView) findViewById(R.id.selected_type_text);
        this.selectedColorText = (TextView) findViewById(R.id.selected_color_text);
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.secondaryIcon = (ImageView) findViewById(R.id.secondary_icon);
        this.vehicleTypeList = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.vehicle_type_list);
        this.colorList = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.color_list);
        // The back arrow is shown, and the second icon is removed from layout (GONE, not just
        // hidden), so it takes no space.
        this.backButton.setVisibility(View.VISIBLE);
        this.secondaryIcon.setVisibility(View.GONE);
        int step = branchCounter + 57;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Creates both adapters over the activity's own lists, passes the screen size to the color
     * adapter and registers this activity as the listener of both. curbsideInfo is set only when
     * site settings exist.
     */
    private void initAdapters() {
        // colorAdapter receives the colors list itself, so clear and add calls made later in
        // loadColorsStep show up after the next refresh.
        this.colorAdapter = new ColorAdapter(this, this.colors, getScreenWidth(), getScreenHeight(), this);
        // vehicleTypeAdapter likewise holds vehicleTypes, which loadVehicleTypes fills after this
        // point.
        this.vehicleTypeAdapter = new VehicleTypeAdapter(this.vehicleTypes, this);
        SiteSettings settings = getSiteSettings();
        this.siteSettings = settings;
        if (settings != null) {
            int step = branchState + 1;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                this.curbsideInfo = settings.getCurbsideOD();
                ((Object) null).hashCode();
                throw null;
            }
            this.curbsideInfo = settings.getCurbsideOD();
        }
        int exitStep = branchCounter + 41;
        branchState = exitStep % 128;
    }

    /**
     * Both clicks land in onClick, which tells them apart by view id. This must run after
     * initViews, or the two fields are still null.
     */
    private void initListeners() {
        int step = branchState + 53;
        branchCounter = step % 128;
        this.backButton.setOnClickListener(this);
        this.continueButton.setOnClickListener(this);
        int exitStep = branchState + 5;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 8 / 0;
        }
    }

    /**
     * Target of dispatch selector 2. The title falls back to the curbside_default_title string
     * when the configured title is null or empty. Instructions are set only when non-empty;
     * otherwise the layout's text stays. Accessibility labels are applied afterwards even when
     * curbsideInfo is null.
     */
    private static Object bindCurbsideInfoStep(Object[] params) {
        CurbsideVehicleActivity activity = (CurbsideVehicleActivity) params[0];
        int step = branchState + 123;
        branchCounter = step % 128;
        CurbsideInfo info = activity.curbsideInfo;
        if (info != null) {
            String title = info.getTitle();
            if (title != null) {
                int titleStep = branchCounter + 85;
                branchState = titleStep % 128;
                if (titleStep % 2 == 0) {
                    boolean empty = TextUtils.isEmpty(title);
                    int trap = 40 / 0;
                    if (empty) {
                        activity.titleText.setText(activity.getResources().getString(R.string.curbside_default_title));
                    } else {
                        activity.titleText.setText(title);
                    }
                } else if (TextUtils.isEmpty(title)) {
                    activity.titleText.setText(activity.getResources().getString(R.string.curbside_default_title));
                } else {
                    activity.titleText.setText(title);
                }
            } else {
                activity.titleText.setText(activity.getResources().getString(R.string.curbside_default_title));
            }
            // Read again from the field rather than from info, so this step relies on curbsideInfo
            // not changing between the two reads.
            String instructions = activity.curbsideInfo.getInstructions();
            // TextUtils.isEmpty already returns true for null, so the explicit null test does not
            // change the outcome.
            if (instructions != null && !TextUtils.isEmpty(instructions)) {
                int instructionsStep = branchCounter + 15;
                branchState = instructionsStep % 128;
                activity.instructionsText.setText(instructions);
            }
        }
        activity.applyAccessibilityLabels();
        return null;
    }

    /**
     * Attaches a string resource to each of seven views through one reflective values(View,
     * String) method cached under -775547626. The calls run in a fixed order: back, title,
     * subtitle, instructions, color label, details label and Continue. They stop at the first
     * failure, so labels already applied stay, later ones are skipped and the failure's cause is
     * rethrown.
     */
    private void applyAccessibilityLabels() {
        try {
            int step = branchCounter + 61;
            branchState = step % 128;
            String backLabel = getResources().getString(R.string.back_button_label);
            ImageView back = backButton;
            Throwable error;
            failure: {
                try {
                    Object[] callArgs = {back, backLabel};
                    Object method = HiddenClasses.methodCache.get(-775547626);
                    if (method == null) {
                        // Each block repeats the lookup in case the cache is still empty; once one
                        // block has stored the method, the others reuse it.
                        method = ((Class) HiddenClasses.load(ExpandableListView.getPackedPositionGroup(0L) + 2083,
                                (char) (-1 - MotionEvent.axisFromString("")), TextUtils.indexOf("", "") + 15))
                                .getMethod("values", View.class, String.class);
                        HiddenClasses.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                // typeLabel receives no label in this sequence; only the seven views named above
                // are covered.
                String titleLabel = getResources().getString(R.string.title_label);
                TextView title = this.titleText;
                try {
                    Object[] callArgs = {title, titleLabel};
                    Object method = HiddenClasses.methodCache.get(-775547626);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(2082 - android.os.Process.getGidForName(""),
                                (char) (TextUtils.indexOf("", '0') + 1), KeyEvent.getDeadChar(0, 0) + 15))
                                .getMethod("values", View.class, String.class);
                        HiddenClasses.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                String subtitleLabel = getResources().getString(R.string.subtitle_label);
                TextView subtitle = this.subtitleText;
                try {
                    Object[] callArgs = {subtitle, subtitleLabel};
                    Object method = HiddenClasses.methodCache.get(-775547626);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(Color.blue(0) + 2083, (char) Color.alpha(0),
                                TextUtils.indexOf("", "", 0) + 15)).getMethod("values", View.class, String.class);
                        HiddenClasses.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                String instructionsLabel = getResources().getString(R.string.instructions_label);
                TextView instructions = instructionsText;
                try {
                    Object[] callArgs = {instructions, instructionsLabel};
                    Object method = HiddenClasses.methodCache.get(-775547626);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(TextUtils.indexOf("", "") + 2083,
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                                .getMethod("values", View.class, String.class);
                        HiddenClasses.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                String colorLabelText = getResources().getString(R.string.color_label_text);
                TextView color = this.colorLabel;
                try {
                    Object[] callArgs = {color, colorLabelText};
                    Object method = HiddenClasses.methodCache.get(-775547626);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(Gravity.getAbsoluteGravity(0, 0) + 2083, (char) Color.blue(0),
                                View.resolveSizeAndState(0, 0, 0) + 15)).getMethod("values", View.class, String.class);
                        HiddenClasses.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                String detailsLabelText = getResources().getString(R.string.details_label_text);
                TextView details = this.detailsLabel;
                try {
                    Object[] callArgs = {details, detailsLabelText};
                    Object method = HiddenClasses.methodCache.get(-775547626);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) Color.argb(0, 0, 0, 0), 15 - Color.red(0)))
                                .getMethod("values", View.class, String.class);
                        HiddenClasses.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                String continueLabel = getResources().getString(R.string.continue_button_label);
                TextView button = this.continueButton;
                try {
                    Object[] callArgs = {button, continueLabel};
                    Object method = HiddenClasses.methodCache.get(-775547626);
                    if (method == null) {
                        int classId = 2083 - Color.red(0);
                        char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) HiddenClasses.load(classId, classKey,
                                (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 14))
                                .getMethod("values", View.class, String.class);
                        HiddenClasses.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                int exitStep = branchCounter + 3;
                branchState = exitStep % 128;
                if (exitStep % 2 == 0) {
                    throw null;
                }
                return;
            }
            // Reached only through a break from a failed call, with error set.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both lists scroll horizontally (LinearLayoutManager orientation 0, not reversed). The
     * adapters must exist first. The ScrollListener handed to values(...) reports drag starts from
     * either list to colorAdapter.
     */
    private void initLists() {
        this.colorList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
        this.vehicleTypeList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
        this.colorList.setAdapter(this.colorAdapter);
        this.vehicleTypeList.setAdapter(this.vehicleTypeAdapter);
        this.colorList.values(new ScrollListener());
        this.vehicleTypeList.values(new ScrollListener());
        int step = branchState + 61;
        branchCounter = step % 128;
    }

    /**
     * Sizes the back icon and Continue from the screen: the icon side is 8.64% of the width, the
     * side margins 3.7% of the width and the button height 8.21% of the height, each truncated to
     * int. On a 1080 by 2400 screen this gives an icon of 93, margins of 39 and a button height of
     * 197. The casts require the back icon to sit in a LinearLayout and Continue in a
     * RelativeLayout; any other parent throws ClassCastException.
     */
    private void applyDimensions() {
        int step = branchState + 17;
        branchCounter = step % 128;
        int iconSize = (int) (getScreenWidth() * 0.0864);
        int iconMargin = (int) (getScreenWidth() * 0.037);
        int buttonHeight = (int) (getScreenHeight() * 0.0821);
        // The params object is modified and set back, because changing width and height alone
        // would not trigger a new layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.backButton.getLayoutParams();
        layoutParams.setMargins(iconMargin, 0, iconMargin, 0);
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;
        this.backButton.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) this.continueButton.getLayoutParams();
        buttonParams.height = buttonHeight;
        this.continueButton.setLayoutParams(buttonParams);
        int exitStep = branchState + 55;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 32 / 0;
        }
    }

    /**
     * Dispatches by view id. Back goes to a reflective values(Activity) method cached under
     * 474341354, and Continue goes to onContinue. Any other id skips both and only steps the
     * counters.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            handled: {
                if (id == R.id.back_button) {
                    int step = branchCounter + 103;
                    branchState = step % 128;
                    int parity = step % 2;
                    try {
                        if (parity != 0) {
                            Object[] callArgs = {this};
                            // The Activity passed is this screen; what happens to it is decided by
                            // the reflected method.
                            Object method = HiddenClasses.methodCache.get(474341354);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) HiddenClasses.load((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2063,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47905),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 20))
                                        .getMethod("values", Activity.class);
                                HiddenClasses.methodCache.put(474341354, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            break handled;
                        }
                        Object[] callArgs = {this};
                        Object method = HiddenClasses.methodCache.get(474341354);
                        if (method == null) {
                            int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2063;
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) HiddenClasses.load(classId,
                                    (char) (47906 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 20))
                                    .getMethod("values", Activity.class);
                            HiddenClasses.methodCache.put(474341354, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                // Continue is clickable only while updateContinueButton has enabled it, so this
                // branch normally runs with color, type and details set.
                if (id == R.id.continue_button) {
                    int step = branchCounter + 89;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        onContinue();
                        throw null;
                    }
                    onContinue();
                }
            }
            int exitStep = branchState + 23;
            branchCounter = exitStep % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Target of dispatch selector 1. Rebuilds colors from resources: vehicle_color_count says how
     * many vehicle_color_<n> arrays to read, and each holds a name at index 0 and a color code at
     * index 1. A final ADD entry with an empty code is appended for a custom color, then the color
     * list is refreshed and vehicle types are loaded.
     */
    private static Object loadColorsStep(Object[] params) {
        CurbsideVehicleActivity activity = (CurbsideVehicleActivity) params[0];
        int step = branchState + 91;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            activity.getResources().getInteger(R.integer.vehicle_color_count);
            activity.colors.clear();
            ((Object) null).hashCode();
            throw null;
        }
        // A count of 0 or less leaves colors empty and also skips loadVehicleTypes, so the vehicle
        // type list stays empty as well.
        int count = activity.getResources().getInteger(R.integer.vehicle_color_count);
        activity.colors.clear();
        if (count > 0) {
            Resources resources = activity.getResources();
            for (int index = 0; index < count; index++) {
                try {
                    // getIdentifier returns 0 for a missing name, and obtainTypedArray then
                    // throws. The catch below absorbs that, so a gap in the numbering simply drops
                    // the entry and the list can be shorter than the count.
                    TypedArray colorArray = resources.obtainTypedArray(resources.getIdentifier("vehicle_color_" + index, "array", activity.getPackageName()));
                    String name = colorArray.getString(0);
                    String code = colorArray.getString(1);
                    VehicleColor color = new VehicleColor();
                    color.setName(name);
                    color.setColorCode(code);
                    // Every color starts unselected; onColorSelected sets the one selected flag
                    // later.
                    color.setSelected(false);
                    activity.colors.add(color);
                } catch (Exception e) {
                }
            }
            VehicleColor addEntry = new VehicleColor();
            // onColorSelected matches the literal name ADD, ignoring case, to switch to custom
            // color entry.
            addEntry.setName("ADD");
            addEntry.setColorCode("");
            addEntry.setSelected(false);
            activity.colors.add(addEntry);
            activity.refreshColors();
            activity.loadVehicleTypes();
        }
        int exitStep = branchState + 31;
        branchCounter = exitStep % 128;
        return null;
    }

    /**
     * Replaces vehicleTypes with entries built from a list of TypedArrays, returned by a
     * reflective values(Context, String) method for an array name that decodeChars produces. Each
     * array supplies a name at index 0 and two drawables at indexes 1 and 2, passed to VehicleType
     * in the order first drawable, second drawable, name. Null arrays are skipped, a null list
     * leaves vehicleTypes empty, and the adapter is refreshed unless something throws first.
     */
    private void loadVehicleTypes() {
        try {
            int step = branchState + 87;
            branchCounter = step % 128;
            int parity = step % 2;
            this.vehicleTypes.clear();
            // The offset, length and key char for the array name come from framework calls and a
            // code point of the package name.
            int keyOffset = Drawable.resolveOpacity(0, 0) + 26;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int keyLength = 16 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            char keyChar = (char) (((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .codePointAt(16) - 105);
            Object[] key = new Object[1];
            decodeChars(keyOffset, keyLength, keyChar, key);
            String arrayName = ((String) key[0]).intern();
            List list;
            try {
                Object[] callArgs = {this, arrayName};
                // Cached under 1597255634, so only the first load performs the reflective lookup.
                Object method = HiddenClasses.methodCache.get(1597255634);
                if (method == null) {
                    method = ((Class) HiddenClasses.load(View.resolveSizeAndState(0, 0, 0) + 2063,
                            (char) (47906 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                            20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("values", Context.class, String.class);
                    HiddenClasses.methodCache.put(1597255634, method);
                }
                list = (List) ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    int loopStep = branchCounter + 89;
                    branchState = loopStep % 128;
                    TypedArray typedArray;
                    if (loopStep % 2 == 0) {
                        typedArray = (TypedArray) it.next();
                        int trap = 67 / 0;
                        if (typedArray == null) {
                            continue;
                        }
                    } else {
                        typedArray = (TypedArray) it.next();
                        if (typedArray == null) {
                            continue;
                        }
                    }
                    // A missing index makes getString and getDrawable return null rather than
                    // throw, so the entry is still added with null parts.
                    String string = typedArray.getString(0);
                    Drawable drawable = typedArray.getDrawable(1);
                    Drawable drawable2 = typedArray.getDrawable(2);
                    VehicleTypeAdapter.VehicleType vehicleType = new VehicleTypeAdapter.VehicleType(drawable, drawable2, string);
                    this.vehicleTypes.add(vehicleType);
                }
            }
            // Runs after the loop even when the list was null, so the adapter always redraws from
            // the cleared list.
            refreshVehicleTypes();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called by colorAdapter with the tapped entry and its position. The entry's name becomes
     * selectedColor. For ADD, the selection text is blanked and otherColorInput is shown; for any
     * other color, the name is shown and the input is hidden. Only the entry at position keeps its
     * selected flag.
     */
    @Override
    public void onColorSelected(VehicleColor color, int position) {
        int step = branchCounter + 121;
        branchState = step % 128;
        if (step % 2 == 0) {
            (this.selectedColor = color.getName()).equalsIgnoreCase("ADD");
            ((Object) null).hashCode();
            throw null;
        }
        boolean addSelected = (this.selectedColor = color.getName()).equalsIgnoreCase("ADD");
        // 0 and 8 are View.VISIBLE and View.GONE. visibility stays 0 only when the ADD entry was
        // tapped.
        int visibility = 0;
        if (addSelected) {
            int addStep = branchState + 49;
            branchCounter = addStep % 128;
            if (addStep % 2 != 0) {
                this.selectedColorText.setText(" ");
                int trap = 9 / 0;
            } else {
                this.selectedColorText.setText(" ");
            }
        } else {
            this.selectedColorText.setText(this.selectedColor);
        }
        // Clears every other flag while setting the tapped one. A position outside the list leaves
        // no entry selected.
        for (int index = 0; index < this.colors.size(); index++) {
            this.colors.get(index).setSelected(index == position);
        }
        refreshColors();
        // Clearing the text fires the text watcher, and through it a Continue update, before the
        // explicit update below.
        this.otherColorInput.setText("");
        EditText input = this.otherColorInput;
        if (color.getName().equalsIgnoreCase("ADD")) {
            int visibleStep = branchState + 123;
            branchCounter = visibleStep % 128;
        } else {
            visibility = 8;
        }
        input.setVisibility(visibility);
        // Kept for onContinue. selectedColor holds the literal ADD at this point, which is
        // non-empty, so updateContinueButton counts a color as chosen before any custom text is
        // typed.
        this.customColorSelected = color.getName().equalsIgnoreCase("ADD");
        updateContinueButton();
    }

    /**
     * Refreshes the color adapter only when colorList.PlaybackStateCompatCustomAction() returns
     * false; otherwise the change appears only with a later refresh.
     */
    private void refreshColors() {
        if (!this.colorList.PlaybackStateCompatCustomAction()) {
            int step = branchCounter + 101;
            branchState = step % 128;
            this.colorAdapter.refresh();
            int exitStep = branchState + 75;
            branchCounter = exitStep % 128;
        }
    }

    /**
     * Same rule as refreshColors, applied to the vehicle type list and its adapter.
     */
    private void refreshVehicleTypes() {
        int step = branchState + 97;
        branchCounter = step % 128;
        if (!this.vehicleTypeList.PlaybackStateCompatCustomAction()) {
            int refreshStep = branchCounter + 83;
            branchState = refreshStep % 128;
            int refreshParity = refreshStep % 2;
            this.vehicleTypeAdapter.refresh();
            if (refreshParity == 0) {
                int trap = 3 / 0;
            }
        }
    }

    /**
     * Saves the trimmed details, the color and the vehicle type through VehicleInfoStore, then
     * picks the next screen. When a static CardDetails field holds a non-empty card number, it
     * goes straight to AlternateCheckoutActivity or CheckoutActivity, depending on the
     * alternate_checkout boolean resource. Otherwise it opens CardEntryActivity with the basket id
     * under a decoded key, plus the coupon flag, the store and the basket.
     */
    private void onContinue() {
        try {
            int step = branchState + 15;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // With ADD chosen, the typed custom color replaces the literal ADD before saving. It
            // can be empty here if nothing was typed.
            if (this.customColorSelected) {
                this.selectedColor = this.otherColorInput.getText().toString().trim();
            }
            // Saving happens before the screen choice, so details are stored even if starting the
            // next screen fails.
            VehicleInfoStore.getInstance(this)
                    .save(this.vehicleDetailsInput.getText().toString().trim(), this.selectedColor, this.selectedVehicleType);
            noSavedCard: {
                // The card check reads a public static CardDetails field from a class loaded
                // through HiddenClasses.load. A null card number and an empty one both lead to
                // card entry.
                if (((CardDetails) ((Class) HiddenClasses.load(2083 - KeyEvent.getDeadChar(0, 0),
                        (char) TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                        .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber() != null) {
                    int cardStep = branchCounter + 51;
                    branchState = cardStep % 128;
                    if (cardStep % 2 == 0) {
                        boolean empty = TextUtils.isEmpty(((CardDetails) ((Class) HiddenClasses.load(TextUtils.indexOf("",
                                "", 0) + 2083, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                14 - TextUtils.lastIndexOf("", '0', 0))).getField("setHideOnContentScrollEnabled")
                                .get(null)).getCardNumber());
                        int trap = 17 / 0;
                        if (empty) {
                            break noSavedCard;
                        }
                    } else {
                        int classId = 2131 - AndroidCharacter.getMirror('0');
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        if (TextUtils.isEmpty(((CardDetails) ((Class) HiddenClasses.load(classId,
                                (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                15 - (android.os.Process.myTid() >> 22))).getField("setHideOnContentScrollEnabled")
                                .get(null)).getCardNumber())) {
                            break noSavedCard;
                        }
                    }
                    // Both checkout starters receive the same basket id, coupon flag, basket and
                    // store; only the target activity differs.
                    if (getResources().getBoolean(R.bool.alternate_checkout)) {
                        AlternateCheckoutActivity.start(this, this.basket.getId(), this.showCouponLayout, this.basket, this.store);
                        return;
                    }
                    CheckoutActivity.start(this, this.basket.getId(), this.showCouponLayout, this.basket, this.store);
                    return;
                }
            }
            Intent intent = new Intent(this, CardEntryActivity.class);
            // substring(0, 2).length() is 2, so the key offset is 41, the same offset createIntent
            // uses for its first extra. The key length comes from one code point of another
            // resource string.
            int keyOffset = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                    .substring(0, 2).length() + 39;
            int keyLength = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                    .substring(0, 20).codePointAt(17) - 89;
            char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            Object[] key = new Object[1];
            decodeChars(keyOffset, keyLength, keyChar, key);
            intent.putExtra(((String) key[0]).intern(), this.basket.getId());
            // These three extras use the same keys readIntent reads, so the next screen can read
            // them the same way.
            intent.putExtra("showCouponLayout", this.showCouponLayout);
            intent.putExtra("Store", this.store);
            intent.putExtra("basket", this.basket);
            startActivity(intent);
            int exitStep = branchState + 81;
            branchCounter = exitStep % 128;
            if (exitStep % 2 != 0) {
                int ratio = 2 / 3;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Enables Continue only when the vehicle details, selectedColor and selectedVehicleType are
     * all non-empty, and switches the background between button_enabled and button_disabled to
     * match. For example, with details typed and a color tapped but no type chosen, ready stays
     * false and the button cannot be clicked.
     */
    private void updateContinueButton() {
        int step = branchState + 51;
        branchCounter = step % 128;
        // The details text is tested untrimmed, so a field of only spaces counts as filled here,
        // although onContinue saves it trimmed.
        boolean empty = TextUtils.isEmpty(this.vehicleDetailsInput.getText().toString());
        boolean ready = true;
        check: {
            if (!empty && !TextUtils.isEmpty(this.selectedColor)) {
                int checkStep = branchState + 111;
                branchCounter = checkStep % 128;
                if (checkStep % 2 != 0) {
                    boolean typeEmpty = TextUtils.isEmpty(this.selectedVehicleType);
                    int trap = 94 / 0;
                    if (!typeEmpty) {
                        break check;
                    }
                } else if (!TextUtils.isEmpty(this.selectedVehicleType)) {
                    break check;
                }
            }
            int incompleteStep = branchCounter + 43;
            branchState = incompleteStep % 128;
            // Reached whenever any of the three values is empty, because the break past this line
            // is taken only when all three are set.
            ready = false;
        }
        if (ready) {
            int readyStep = branchCounter + 39;
            branchState = readyStep % 128;
            this.continueButton.setBackgroundResource(R.drawable.button_enabled);
            // Enabled and clickable always follow the same flag, so a disabled button ignores taps
            // rather than just looking grey.
            this.continueButton.setEnabled(ready);
            this.continueButton.setClickable(ready);
            int exitStep = branchCounter + 91;
            branchState = exitStep % 128;
        } else {
            this.continueButton.setBackgroundResource(R.drawable.button_disabled);
            this.continueButton.setEnabled(ready);
            this.continueButton.setClickable(ready);
        }
    }

    /**
     * Called by vehicleTypeAdapter; items that are not a VehicleType are ignored. The type's name
     * becomes selectedVehicleType and is shown, only the entry at position is marked selected, and
     * then the list is refreshed and Continue re-checked. The label argument does not affect the
     * result.
     */
    @Override
    public void onItemSelected(Object item, int position, String label) {
        if (item != null && item instanceof VehicleTypeAdapter.VehicleType) {
            int step = branchCounter + 57;
            branchState = step % 128;
            int index;
            if (step % 2 == 0) {
                VehicleTypeAdapter.VehicleType vehicleType = (VehicleTypeAdapter.VehicleType) item;
                String name = this.selectedVehicleType = vehicleType.getName();
                this.selectedTypeText.setText(name);
                vehicleType.getName();
                index = 1;
            } else {
                VehicleTypeAdapter.VehicleType vehicleType = (VehicleTypeAdapter.VehicleType) item;
                String name = this.selectedVehicleType = vehicleType.getName();
                this.selectedTypeText.setText(name);
                vehicleType.getName();
                index = 0;
            }
            // Walks the list and sets each flag to whether its index equals position. A position
            // outside the list leaves every entry unselected, while selectedVehicleType still
            // holds the tapped name.
            for (; index < this.vehicleTypes.size(); index++) {
                int loopStep = branchCounter + 63;
                branchState = loopStep % 128;
                VehicleTypeAdapter.VehicleType vehicleType;
                boolean selected;
                mark: {
                    if (loopStep % 2 == 0) {
                        vehicleType = this.vehicleTypes.get(index);
                        int trap = 53 / 0;
                        if (index != position) {
                            selected = false;
                            break mark;
                        }
                    } else {
                        vehicleType = this.vehicleTypes.get(index);
                        if (index != position) {
                            selected = false;
                            break mark;
                        }
                    }
                    int selectedStep = branchCounter + 117;
                    branchState = selectedStep % 128;
                    if (selectedStep % 2 == 0) {
                        int ratio = 2 / 5;
                    }
                    selected = true;
                }
                vehicleType.setSelected(selected);
            }
            // The refresh comes after the flags are updated, so the list redraws with the new
            // selection in a single pass.
            refreshVehicleTypes();
            updateContinueButton();
        }
    }

    // Integrity check run before the activity is attached to its context.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The framework attach happens first, so the base context is in place whatever the
            // check below decides.
            super.attachBaseContext(context);
            int step = branchState + 107;
            branchCounter = step % 128;
            int parity = step % 2;
            Throwable error;
            failed: {
                Throwable callError;
                callFailed: {
                    Object[] checkState;
                    stateReady: {
                        recompute: {
                            checkFailed: {
                                // First phase: a long stamp is read from a static field of a
                                // loaded class. A stamp of -1, or one more than 1979 clock units
                                // older than the decoded clock value, rebuilds the state.
                                // Otherwise, the cached state is unpacked and used.
                                long stamp;
                                Exception checkError;
                                stampRead: {
                                    try {
                                        if (parity == 0) {
                                            Class holder = (Class) HiddenClasses.load(425 - View.MeasureSpec.getMode(0),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 21);
                                            byte seed = fieldNameTable[4];
                                            byte offset = (byte) seed;
                                            Object[] name = new Object[1];
                                            decodeBytes((byte) (seed + 1), offset, (byte) -offset, name);
                                            stamp = holder.getField((String) name[0]).getLong(null);
                                            if (stamp != -1L) {
                                                break stampRead;
                                            }
                                            break recompute;
                                        }
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class holder = (Class) HiddenClasses.load((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) + 424,
                                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                                21 - (android.os.Process.myPid() >> 22));
                                        byte seed = fieldNameTable[4];
                                        byte offset = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeBytes((byte) (seed + 1), offset, (byte) -offset, name);
                                        stamp = holder.getField((String) name[0]).getLong(null);
                                    } catch (Exception e) {
                                        checkError = e;
                                        break checkFailed;
                                    }
                                    try {
                                        try {
                                            int trap = 30 / 0;
                                        } catch (Exception e) {
                                            checkError = e;
                                            break checkFailed;
                                        }
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (stamp == -1L) {
                                        break recompute;
                                    }
                                }
                                try {
                                    char[] className = {};
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int classOffset = 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                    Object[] classResult = new Object[1];
                                    // Both the clock class name and its method name come from
                                    // decodeCharArray. The method is invoked statically with no
                                    // arguments and must return a Long.
                                    decodeCharArray(className, classOffset, classResult);
                                    Class<?> clock = Class.forName((String) classResult[0]);
                                    char[] methodName = {};
                                    int methodOffset = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    Object[] methodResult = new Object[1];
                                    decodeCharArray(methodName, methodOffset, methodResult);
                                    // With a stamp of 10000 and a clock value of 11980, 11979 <
                                    // 11980, so the state is rebuilt; at a clock value of 11979
                                    // the cached copy is reused.
                                    if (stamp + 1979L < (Long) clock.getDeclaredMethod((String) methodResult[0]).invoke(null)) {
                                        break recompute;
                                    }
                                } catch (Exception e) {
                                    checkError = e;
                                    break checkFailed;
                                }
                                int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 425;
                                char classKey = (char) Color.green(0);
                                long uptime = SystemClock.uptimeMillis();
                                Class holder = (Class) HiddenClasses.load(classId, classKey,
                                        22 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                byte[] table = fieldNameTable;
                                byte first = (byte) (table[4] + 1);
                                byte second = (byte) (first + 4);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 4), name);
                                // Fresh-stamp path: the cached Object[] state is read from a
                                // second static field and unpacked with a key obtained from
                                // 220768750 and 0.
                                Object cached = holder.getField((String) name[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    keyArgs[0] = 220768750;
                                    Object keyMethod = HiddenClasses.methodCache.get(1069438919);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) HiddenClasses.load((ViewConfiguration.getEdgeSlop() >> 16)
                                                + 425, (char) Drawable.resolveOpacity(0, 0),
                                                21 - ExpandableListView.getPackedPositionType(0L));
                                        byte keySeed = table[4];
                                        byte keyOffset = (byte) -table[20];
                                        Object[] keyName = new Object[1];
                                        decodeBytes((byte) -keySeed, keyOffset, (byte) -keySeed, keyName);
                                        keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                        HiddenClasses.methodCache.put(1069438919, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] unpackArgs = new Object[2];
                                    unpackArgs[1] = key;
                                    unpackArgs[0] = cached;
                                    Object unpackMethod = HiddenClasses.methodCache.get(-394869006);
                                    if (unpackMethod == null) {
                                        unpackMethod = ((Class) HiddenClasses.load(TextUtils.getOffsetAfter("", 0) + 1760,
                                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53466),
                                                13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        HiddenClasses.methodCache.put(-394869006, unpackMethod);
                                    }
                                    // checkState now holds the unpacked cached state and skips the
                                    // rebuild below.
                                    checkState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                } catch (Throwable e) {
                                    callError = e;
                                    break callFailed;
                                }
                                int readyStep = branchCounter + 85;
                                branchState = readyStep % 128;
                                int readyParity = readyStep % 2;
                                break stateReady;
                            }
                            // Any exception from reading the stamp or the clock lands here and is
                            // replaced by a new RuntimeException without a message, which the
                            // method finally throws.
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Rebuild path: a decoded static method taking Object hashes this
                        // activity, and the hash, 0 and 220768750 build a new state array.
                        char[] className = {};
                        int classOffset = View.resolveSize(0, 0) + 1;
                        Object[] classResult = new Object[1];
                        decodeCharArray(className, classOffset, classResult);
                        Class<?> hasher = Class.forName((String) classResult[0]);
                        char[] methodName = {};
                        int methodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                        Object[] methodResult = new Object[1];
                        decodeCharArray(methodName, methodOffset, methodResult);
                        int hash = (Integer) hasher.getMethod((String) methodResult[0], Object.class).invoke(null, this);
                        try {
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = 220768750;
                            buildArgs[1] = 0;
                            buildArgs[0] = hash;
                            Object buildMethod = HiddenClasses.methodCache.get(331232104);
                            if (buildMethod == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class buildClass = (Class) HiddenClasses.load(426
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                        (char) (-1 - TextUtils.indexOf("", '0')), 21 - KeyEvent.keyCodeFromString(""));
                                byte seed = fieldNameTable[4];
                                byte offset = (byte) seed;
                                Object[] buildName = new Object[1];
                                decodeBytes((byte) (seed + 1), offset, (byte) -offset, buildName);
                                buildMethod = buildClass.getMethod((String) buildName[0], int.class, int.class, int.class);
                                HiddenClasses.methodCache.put(331232104, buildMethod);
                            }
                            checkState = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable e) {
                            callError = e;
                            break callFailed;
                        }
                        int holderId = TextUtils.getCapsMode("", 0, 0) + 425;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) HiddenClasses.load(holderId,
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                                View.getDefaultSize(0, 0) + 21);
                        byte[] table = fieldNameTable;
                        byte first = (byte) (table[4] + 1);
                        byte second = (byte) (first + 4);
                        Object[] stateName = new Object[1];
                        decodeBytes(first, second, (byte) (second - 4), stateName);
                        // The new state and the current clock value are written back to the static
                        // fields, so a later attach within the age window takes the cached path.
                        holder.getField((String) stateName[0]).set(null, checkState);
                        long now;
                        try {
                            char[] clockName = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int clockOffset = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] clockResult = new Object[1];
                            decodeCharArray(clockName, clockOffset, clockResult);
                            Class<?> clock = Class.forName((String) clockResult[0]);
                            char[] nowName = {};
                            int nowOffset = 1 - TextUtils.getTrimmedLength("");
                            Object[] nowResult = new Object[1];
                            decodeCharArray(nowName, nowOffset, nowResult);
                            now = (Long) clock.getDeclaredMethod((String) nowResult[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        Long stampValue = now;
                        Class stampHolder = (Class) HiddenClasses.load((byte) KeyEvent.getModifierMetaStateMask() + 426,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 21);
                        byte stampSeed = table[4];
                        byte stampOffset = (byte) stampSeed;
                        Object[] stampName = new Object[1];
                        decodeBytes((byte) (stampSeed + 1), stampOffset, (byte) -stampOffset, stampName);
                        stampHolder.getField((String) stampName[0]).set(null, stampValue);
                    }
                    // Slots 0 and 1 of the state hold int arrays whose first elements are
                    // compared, slots 2 to 8 hold strings, and slot 9 holds an int array with the
                    // key used to unpack the state again.
                    int expected = ((int[]) checkState[1])[0];
                    int actual = ((int[]) checkState[0])[0];
                    // When the two values match, the state is unpacked with the key from slot 9.
                    if (actual == expected) {
                        int storedKey = ((int[]) checkState[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = storedKey;
                            Object keyMethod = HiddenClasses.methodCache.get(1069438919);
                            if (keyMethod == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class keyClass = (Class) HiddenClasses.load(426
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                        (char) (android.os.Process.myTid() >> 22), 21 - TextUtils.indexOf("", "", 0));
                                byte[] table = fieldNameTable;
                                byte keySeed = table[4];
                                byte keyOffset = (byte) -table[20];
                                Object[] keyName = new Object[1];
                                decodeBytes((byte) -keySeed, keyOffset, (byte) -keySeed, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                HiddenClasses.methodCache.put(1069438919, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = checkState;
                            Object unpackMethod = HiddenClasses.methodCache.get(-394869006);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) HiddenClasses.load(View.MeasureSpec.getSize(0) + 1760,
                                        (char) (53466 - Color.blue(0)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                HiddenClasses.methodCache.put(-394869006, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable e) {
                            callError = e;
                            break callFailed;
                        }
                    } else {
                        // On a mismatch, the seven strings from slots 2 to 8 are collected into a
                        // list before the same unpack step.
                        List messages = new ArrayList<>();
                        messages.add((String) checkState[2]);
                        messages.add((String) checkState[3]);
                        messages.add((String) checkState[4]);
                        messages.add((String) checkState[5]);
                        messages.add((String) checkState[6]);
                        messages.add((String) checkState[7]);
                        messages.add((String) checkState[8]);
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                        int storedKey = ((int[]) checkState[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = storedKey;
                            Object keyMethod = HiddenClasses.methodCache.get(1069438919);
                            if (keyMethod == null) {
                                Class keyClass = (Class) HiddenClasses.load(425 - TextUtils.getOffsetBefore("", 0),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 22);
                                byte[] table = fieldNameTable;
                                byte keySeed = table[4];
                                byte keyOffset = (byte) -table[20];
                                Object[] keyName = new Object[1];
                                decodeBytes((byte) -keySeed, keyOffset, (byte) -keySeed, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                HiddenClasses.methodCache.put(1069438919, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = checkState;
                            Object unpackMethod = HiddenClasses.methodCache.get(-394869006);
                            if (unpackMethod == null) {
                                int unpackId = 1759 - TextUtils.indexOf("", '0', 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                unpackMethod = ((Class) HiddenClasses.load(unpackId,
                                        (char) (53467 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        View.MeasureSpec.getMode(0) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                HiddenClasses.methodCache.put(-394869006, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable e) {
                            callError = e;
                            break callFailed;
                        }
                    }
                    // The second phase repeats the pattern against another holder class. It keeps
                    // the cached state unless the stamp is -1 or older than 4611686018427387794
                    // clock units. Otherwise, it rebuilds the state through
                    // TamperCheck.INSTANCE.run with the activity hash, 512, a seed object
                    // constructed from -1530601301, and -513219157.
                    Object[] secondState;
                    secondReady: {
                        byte[] table;
                        recomputeSecond: {
                            try {
                                Class holder = (Class) HiddenClasses.load((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                        + 549, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40169),
                                        10 - TextUtils.indexOf("", '0'));
                                table = fieldNameTable;
                                byte seed = table[4];
                                byte offset = (byte) seed;
                                Object[] name = new Object[1];
                                decodeBytes((byte) (seed + 1), offset, (byte) -offset, name);
                                long stamp = holder.getField((String) name[0]).getLong(null);
                                if (stamp == -1L) {
                                    break recomputeSecond;
                                }
                                char[] className = {};
                                int classOffset = 1 - View.combineMeasuredStates(0, 0);
                                Object[] classResult = new Object[1];
                                decodeCharArray(className, classOffset, classResult);
                                Class<?> clock = Class.forName((String) classResult[0]);
                                char[] methodName = {};
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int methodOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1;
                                Object[] methodResult = new Object[1];
                                decodeCharArray(methodName, methodOffset, methodResult);
                                if (stamp + 4611686018427387794L < (Long) clock.getDeclaredMethod((String) methodResult[0]).invoke(null)) {
                                    break recomputeSecond;
                                }
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            int cachedStep = branchCounter + 101;
                            branchState = cachedStep % 128;
                            int cachedParity = cachedStep % 2;
                            Class holder = (Class) HiddenClasses.load(549
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (View.getDefaultSize(0, 0) + 40169), TextUtils.getOffsetBefore("", 0) + 11);
                            byte first = (byte) (table[4] + 1);
                            byte second = (byte) (first + 4);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 4), name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[3];
                                keyArgs[2] = 11;
                                keyArgs[1] = 0;
                                keyArgs[0] = -513219157;
                                Object keyMethod = HiddenClasses.methodCache.get(-301436969);
                                if (keyMethod == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class keyClass = (Class) HiddenClasses.load((degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 549,
                                            (char) (40170
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            11 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte keySeed = table[4];
                                    byte keyOffset = (byte) -table[20];
                                    Object[] keyName = new Object[1];
                                    decodeBytes((byte) -keySeed, keyOffset, (byte) -keySeed, keyName);
                                    keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                    HiddenClasses.methodCache.put(-301436969, keyMethod);
                                }
                                // The key for the second phase comes from -513219157, 0 and 11
                                // through a three-int method cached under -301436969.
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = key;
                                unpackArgs[0] = cached;
                                Object unpackMethod = HiddenClasses.methodCache.get(2081388787);
                                if (unpackMethod == null) {
                                    unpackMethod = ((Class) HiddenClasses.load(1785 - (android.os.Process.myTid() >> 22),
                                            (char) (17474 - ExpandableListView.getPackedPositionChild(0L)),
                                            ExpandableListView.getPackedPositionType(0L) + 24))
                                            .getMethod("invoke", Object[].class, int.class);
                                    HiddenClasses.methodCache.put(2081388787, unpackMethod);
                                }
                                secondState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                break secondReady;
                            } catch (Throwable e) {
                                callError = e;
                                break callFailed;
                            }
                        }
                        char[] className = {};
                        int classOffset = -ExpandableListView.getPackedPositionChild(0L);
                        Object[] classResult = new Object[1];
                        decodeCharArray(className, classOffset, classResult);
                        Class<?> hasher = Class.forName((String) classResult[0]);
                        char[] methodName = {};
                        int methodOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                        Object[] methodResult = new Object[1];
                        decodeCharArray(methodName, methodOffset, methodResult);
                        int hash = (Integer) hasher.getMethod((String) methodResult[0], Object.class).invoke(null, this);
                        Object seedObject;
                        try {
                            Object[] ctorArgs = {-1530601301};
                            Object ctor = HiddenClasses.methodCache.get(-33735188);
                            if (ctor == null) {
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                ctor = ((Class) HiddenClasses.load((packedChild < 0L ? -1
                                        : packedChild == 0L ? 0 : 1) + 513,
                                        (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        37 - TextUtils.getTrimmedLength(""))).getDeclaredConstructor(int.class);
                                HiddenClasses.methodCache.put(-33735188, ctor);
                            }
                            // The seed object comes from an int constructor cached under
                            // -33735188.
                            seedObject = ((Constructor) ctor).newInstance(ctorArgs);
                        } catch (Throwable e) {
                            callError = e;
                            break callFailed;
                        }
                        secondState = TamperCheck.INSTANCE.run(hash, 512, seedObject, -513219157);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float complexFloat = TypedValue.complexToFloat(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) HiddenClasses.load((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 549,
                                (char) ((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 40169),
                                12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        byte first = (byte) (table[4] + 1);
                        byte second = (byte) (first + 4);
                        Object[] stateName = new Object[1];
                        decodeBytes(first, second, (byte) (second - 4), stateName);
                        // As in the first phase, the new state and the current clock value are
                        // stored so that the next attach can reuse them.
                        holder.getField((String) stateName[0]).set(null, secondState);
                        long now;
                        try {
                            char[] clockName = {};
                            float maxVolume = AudioTrack.getMaxVolume();
                            int clockOffset = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                            Object[] clockResult = new Object[1];
                            decodeCharArray(clockName, clockOffset, clockResult);
                            Class<?> clock = Class.forName((String) clockResult[0]);
                            char[] nowName = {};
                            int nowOffset = 1 - (android.os.Process.myTid() >> 22);
                            Object[] nowResult = new Object[1];
                            decodeCharArray(nowName, nowOffset, nowResult);
                            now = (Long) clock.getDeclaredMethod((String) nowResult[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        Long stampValue = now;
                        Class stampHolder = (Class) HiddenClasses.load(549 - View.combineMeasuredStates(0, 0),
                                (char) (TextUtils.indexOf("", "", 0) + 40169),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11);
                        byte stampSeed = table[4];
                        byte stampOffset = (byte) stampSeed;
                        Object[] stampName = new Object[1];
                        decodeBytes((byte) (stampSeed + 1), stampOffset, (byte) -stampOffset, stampName);
                        stampHolder.getField((String) stampName[0]).set(null, stampValue);
                    }
                    int secondExpected = ((int[]) secondState[1])[0];
                    int secondActual = ((int[]) secondState[0])[0];
                    return;
                }
                // Failures of reflective calls surface as their original cause, while failures in
                // the stamp or clock handling surface as the plain RuntimeException built above.
                Throwable cause = callError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw callError;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the key that decodeCharArray reads on every call. The static initializer calls this
     * before any decoding can happen.
     */
    static void initStringKey() {
        stringKey = 25419348942128908L;
    }

    /**
     * Forwards to the framework and steps the shared counters; it adds no pause behavior of its
     * own.
     */
    @Override
    public void onPause() {
        int step = branchCounter + 117;
        branchState = step % 128;
        int parity = step % 2;
        super.onPause();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Forwards to the framework and steps the shared counters; it adds no resume behavior of its
     * own.
     */
    @Override
    public void onResume() {
        int step = branchCounter + 107;
        branchState = step % 128;
        super.onResume();
        int exitStep = branchCounter + 71;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Forwards to the framework and steps the shared counters twice, once before and once after
     * the super call.
     */
    @Override
    public void onStart() {
        int step = branchCounter + 27;
        branchState = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int exitStep = branchCounter + 85;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Runs bindCurbsideInfoStep through dispatch (-712666177 + 712666179 = 2). The SDK-derived
     * value is only the noise argument; its reflective lookup of the application is why this
     * method declares checked exceptions.
     */
    private void bindCurbsideInfo()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -712666177, 712666179,
                ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 970124222);
    }

    /**
     * -1415138471 + 1415138472 = 1, which selects loadColorsStep. The identity hash serves only as
     * noise.
     */
    private void loadColors() {
        dispatch(new Object[]{this}, -1415138471, 1415138472, System.identityHashCode(this));
    }

    /**
     * Static entry that re-evaluates Continue for a given activity, using the same selector-0 call
     * as the text watchers.
     */
    static void requestButtonUpdate(CurbsideVehicleActivity activity) {
        dispatch(new Object[]{activity}, 269251453, -269251453, (int) System.currentTimeMillis());
    }

    // Builds a string from the field-name table.
    private static void decodeBytes(byte start, byte tableOffset, int lengthFactor, Object[] result) {
        // Builds a string of 13 - 7 * lengthFactor characters. The first byte is start * 13 + 105,
        // and each later byte is the previous one plus a table byte plus 6. For instance,
        // lengthFactor -1 gives 20 characters and reads table indexes tableOffset + 5 through
        // tableOffset + 23. Intermediate sums are ints and only their low 8 bits are kept when
        // stored.
        int value = start * 13 + 105;
        byte[] table = fieldNameTable;
        int length = 13 - lengthFactor * 7;
        int position = tableOffset + 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = position + length + 6;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (next == length) {
                // new String(bytes, 0) maps each byte to the char with the same unsigned value, so
                // negative bytes become chars 128 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            value = value + delta + 6;
        }
    }

    // Builds a string from the key table.
    private static void decodeShorts(int start, short lengthFactor, int tableOffset, Object[] result) {
        // Builds a string of 1 - 3 * lengthFactor characters. The first is start + 66, and each
        // later one adds the next table byte, read from index tableOffset + 5 onward. Every call
        // in this class passes lengthFactor 0, so the result is a single character and the table
        // is not read.
        int value = start + 66;
        byte[] table = keyTableD;
        int scaled = lengthFactor * 3;
        int position = tableOffset + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (table == null) {
            value += position;
            index = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = table[position] + value;
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping. The RuntimeException return type
     * only lets callers write throw sneakyThrow(t); the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Attached to both lists in initLists. When either list starts being dragged (state 1,
     * RecyclerView.SCROLL_STATE_DRAGGING), it tells the color adapter that scrolling is under way.
     * It only ever sets the flag to true.
     */
    public class ScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView view, int newState) {
            if (newState == 1) {
                CurbsideVehicleActivity.colorAdapterOf(CurbsideVehicleActivity.this).setScrolling(true);
            }
        }
    }
}
