/*
 * Shows a full-screen message chosen by the "screen" intent extra and then leaves the screen,
 * either on a tap or after three seconds. The exit goes to the survey screen, to a home screen
 * picked by a boolean resource, or simply finishes the activity. Before the activity is attached,
 * attachBaseContext runs two rounds of reflective state checks. Each round reads a stored stamp
 * and state through classes returned by DynamicLoader.loadClass, rebuilds and stores them when
 * they are absent or out of date, and then compares two int slots of the state. The static
 * counters stateA/stateB and stepA/stepB advance modulo 128 on nearly every call, and their parity
 * picks among branches. Names for the reflective lookups come from decodeFromTableA,
 * decodeFromTableD, decodeCharArray and decodeBase64Xor. Resolved methods are kept in
 * DynamicLoader.methodCache under fixed int keys, and reflective failures are unwrapped to their
 * cause and rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CrashManager extends Activity {
    /**
     * Stream opened on the font asset by loadFontAsset; that method closes it reflectively on
     * every path it handles, so no other member should rely on it staying open.
     */
    InputStream assetStream;
    /**
     * Root layout: it is the tap target that ends the screen, and it is the View passed to the
     * reflective hint call on the forgotcardcode screen.
     */
    LinearLayout theScreen;
    TextView text1;
    TextView text2;
    /**
     * Typeface built from the font_path asset and applied to both text views; it stays null when
     * that resource is empty or loading fails.
     */
    Typeface tf;
    /**
     * Filled by readDisplayMetrics with the real display size in pixels; onCreate sizes the logo
     * from the width passed in the intent instead, through a local that shadows this field.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Screen kind taken from the "screen" extra; onCreate, the tap listener and the delayed
     * redirect all compare it with equals, so the launching intent must carry it or the first
     * comparison throws a NullPointerException.
     */
    public String screenName = null;
    /**
     * Holds the pending three-second redirect; the tap listener clears it first, so a tap and the
     * timer never both navigate.
     */
    final Handler redirectHandler = new Handler();
    /**
     * Paired counters: each step adds a constant to one of them, stores the sum modulo 128 into
     * the other, and may branch on the parity of the sum, so the order of calls decides which
     * branches later code takes.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Byte table read by decodeFromTableA; attachBaseContext also reads its entries 4, 8 and 18
     * directly to form the arguments of those decode calls.
     */
    private static final byte[] encodedA;
    /**
     * Single byte XORed into every output byte by decodeBase64Xor.
     */
    private static byte xorKey;
    /**
     * Byte table read by decodeFromTableD when it builds names longer than one byte.
     */
    private static final byte[] encodedD = {};
    /**
     * Counterparts of stateA/stateB that only decodeCharArray advances.
     */
    private static int stepA;
    private static int stepB;
    /**
     * Second int argument to the reflective character-mixing method in decodeCharArray, so
     * initRemoteKey must run before any string is decoded there.
     */
    private static int remoteKey;
    private static final int keyB;
    private static final int keyE;

    static {
        // The static initializer sets the tables and counters before initRemoteKey and xorKey, so
        // both keys hold their values before any instance method can run.
        keyE = 121;
        stepA = 0;
        stepB = 1;
        encodedA = new byte[]{};
        keyB = 179;
        stateA = 0;
        stateB = 1;
        initRemoteKey();
        xorKey = -3;
        // stateB is 1 at this point, so next is 110; stateA becomes 110 % 128 = 110, and because
        // 110 is even the branch below is skipped.
        int next = stateB + 109;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Kept as a separate method and called only from the static initializer, before any decoder
     * reads remoteKey.
     */
    static void initRemoteKey() {
        remoteKey = -1632270490;
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked exceptions from the reflective calls can
        // leave through sneakyThrow; onCreate declares none.
        try {
            // Counter advance; it runs before super.onCreate, as every lifecycle method here
            // advances the counters.
            int next = stateB + 9;
            stateA = next % 128;
            int parity = next % 2;
            super.onCreate(savedInstanceState);
            // The layout must be set before findViewById; readDisplayMetrics only fills the
            // screenWidth and screenHeight fields and does not change the layout.
            setContentView(R.layout.activity_crash_manager);
            readDisplayMetrics();
            this.theScreen = (LinearLayout) findViewById(R.id.screen_layout);
            this.text1 = (TextView) findViewById(R.id.title_text);
            this.text2 = (TextView) findViewById(R.id.message_text);
            ImageView imv = (ImageView) findViewById(R.id.logo_image);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.screen_layout);
            // The background drawable's alpha comes from an integer resource; Drawable.setAlpha
            // expects 0 to 255, and the change affects every view that shares that drawable.
            linearLayout.getBackground().setAlpha(getResources().getInteger(R.integer.background_alpha));
            Intent sIntent = getIntent();
            this.screenName = sIntent.getStringExtra("screen");
            // These two extras come from the launching screen; when either is missing it defaults
            // to 0, which gives a zero-size logo or zero margins.
            int screenWidth = sIntent.getIntExtra("screenwidth", 0);
            int topBottomSpace = sIntent.getIntExtra("topbottomspace", 0);
            // The logo side is 15.5% of the passed width, truncated: a width of 1080 gives 167.4,
            // which becomes 167 pixels.
            int logoSize = (int) (0.155d * screenWidth);
            // Called after text1 and text2 are found, because loadFontAsset sets the typeface on
            // both.
            loadFontAsset();
            // Only the listed names set the texts; any other name keeps whatever the layout
            // defines and, on tap or timeout, just finishes.
            if (this.screenName.equals("recharge")) {
                this.text1.setText(getResources().getString(R.string.recharge_title));
                this.text2.setText(getResources().getString(R.string.recharge_message));
                // Counter advance on the recharge path only; it changes the starting counter
                // values seen by the later calls.
                int rechargeStep = stateA + 7;
                stateB = rechargeStep % 128;
                int rechargeParity = rechargeStep % 2;
            } else if (this.screenName.equals("survey")) {
                this.text1.setText(getResources().getString(R.string.survey_title));
                this.text2.setText(getResources().getString(R.string.survey_message));
            } else if (this.screenName.equals("surveyDashboard")) {
                this.text1.setText(getResources().getString(R.string.survey_title));
                this.text2.setText(getResources().getString(R.string.survey_message));
            } else if (this.screenName.equals("forgotcardcode")) {
                this.text1.setText(getResources().getString(R.string.forgot_card_code_title));
                // An empty message resource hides text2 with GONE, so it takes no space and the
                // title keeps its margin over the remaining layout.
                if (getResources().getString(R.string.forgot_card_code_message).length() > 0) {
                    // Counter advance whose parity decides which of the two setText paths below
                    // runs.
                    int messageStep = stateB + 7;
                    stateA = messageStep % 128;
                    if (messageStep % 2 != 0) {
                        this.text2.setText(getResources().getString(R.string.forgot_card_code_message));
                        throw null;
                    }
                    this.text2.setText(getResources().getString(R.string.forgot_card_code_message));
                } else {
                    this.text2.setVisibility(View.GONE);
                    // Counter advance on the empty-message path, matching the one in the non-empty
                    // branch.
                    int hiddenStep = stateB + 19;
                    stateA = hiddenStep % 128;
                    int hiddenParity = hiddenStep % 2;
                }
                // The root layout and the hint string are passed to a static method named
                // values(View, String) on the class that DynamicLoader returns; its effect on the
                // layout is up to that class.
                LinearLayout linearLayout2 = this.theScreen;
                String string = getResources().getString(R.string.forgot_card_code_hint);
                try {
                    Object[] args = {linearLayout2, string};
                    // The Method is looked up once and cached under -775547626, so later visits
                    // skip both class loading and getMethod.
                    Object method = DynamicLoader.methodCache.get(-775547626);
                    if (method == null) {
                        // TextUtils.indexOf on an empty string returns -1, so classId is 2083; a
                        // positive zoom timeout makes the char argument 1 - 1 = 0, and
                        // convertQuartSecToDecDegrees(0) is 0.0, so the last argument is 15.
                        int classId = TextUtils.indexOf("", '0') + 2084;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) DynamicLoader.loadClass(classId,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 15)).getMethod("values", View.class, String.class);
                        DynamicLoader.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception; lookup failures have no cause and are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (this.screenName.equals("transferred")) {
                // The transferred screen reuses the recharge title, and only its message goes
                // through marker decoding.
                this.text1.setText(getResources().getString(R.string.recharge_title));
                TextView textView = this.text2;
                int messageId = R.string.transferred_message;
                // The string is read through the text view's own context, the same one used by
                // getText below, so both lookups resolve the same resource.
                Context baseContext = textView.getContext();
                String string2 = baseContext.getString(messageId);
                CharSequence charSequence = string2;
                // Resource strings starting with this marker hold an encoded value
                if (string2.startsWith("&(&&")) {
                    // Counter advance; its parity picks which of the two decode paths below
                    // handles the marked string.
                    int decodeStep = stateB + 93;
                    stateA = decodeStep % 128;
                    if (decodeStep % 2 != 0) {
                        String substring = string2.substring(4);
                        Object[] decodedHolder = new Object[1];
                        decodeBase64Xor(substring, decodedHolder);
                        ((String) decodedHolder[0]).intern();
                        boolean spanned = baseContext.getText(messageId) instanceof Spanned;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Drops the four marker characters and decodes the rest; the result is
                    // interned and replaces both the plain string and the text to display.
                    String substring2 = string2.substring(4);
                    Object[] decodedHolder = new Object[1];
                    decodeBase64Xor(substring2, decodedHolder);
                    string2 = ((String) decodedHolder[0]).intern();
                    charSequence = string2;
                    // getText keeps any markup styling of the resource; when it is styled, its
                    // spans are copied onto the decoded text over the decoded length, so styling
                    // set by position carries over.
                    CharSequence text = baseContext.getText(messageId);
                    if (text instanceof Spanned) {
                        SpannableString spannable = new SpannableString(charSequence);
                        // The cast assumes styled resource text arrives as a SpannedString, which
                        // is what Resources returns for strings with markup.
                        SpannedString styled = (SpannedString) text;
                        int length = string2.length();
                        TextUtils.copySpansFrom(styled, 0, length, Object.class, spannable, 0);
                        charSequence = spannable;
                    }
                }
                // Receives either the raw resource text, the decoded plain string, or the decoded
                // string with copied spans.
                textView.setText(charSequence);
            }
            // The logo becomes a square of logoSize, and it and the title get a bottom margin of
            // twice topBottomSpace; for example, topbottomspace 20 gives 40-pixel gaps.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imv.getLayoutParams();
            layoutParams.width = logoSize;
            layoutParams.height = logoSize;
            int bottomMargin = topBottomSpace * 2;
            layoutParams.setMargins(0, 0, 0, bottomMargin);
            imv.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.text1.getLayoutParams();
            layoutParams2.setMargins(0, 0, 0, bottomMargin);
            this.text1.setLayoutParams(layoutParams2);
            // A tap anywhere on the root layout ends the screen early; the listener repeats the
            // timed routing, except that surveyDashboard calls a reflective hook instead of
            // opening a home screen.
            this.theScreen.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    try {
                        // Removing every callback and message on the handler cancels the pending
                        // redirect, so the timer cannot start a second activity after the tap has
                        // navigated.
                        CrashManager.this.redirectHandler.removeCallbacksAndMessages(null);
                        Intent intent;
                        if (CrashManager.this.screenName.equals("survey")) {
                            // The intent is limited to this app's package and uses CLEAR_TOP, so
                            // an existing SurveyActivity in the task is brought forward and the
                            // activities above it are closed.
                            intent = new Intent(CrashManager.this, SurveyActivity.class);
                            intent.setPackage(CrashManager.this.getApplication().getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            CrashManager.this.startActivity(intent);
                            CrashManager.this.finish();
                            return;
                        }
                        if (CrashManager.this.screenName.equals("surveyDashboard")) {
                            CrashManager crashManager = CrashManager.this;
                            try {
                                // The activity is passed to a static method named
                                // addOnConfigurationChangedListener(Activity) on a DynamicLoader
                                // class, looked up once and cached under -768954728; the screen
                                // finishes only after that call returns.
                                Object[] args = {crashManager};
                                Object callback = DynamicLoader.methodCache.get(-768954728);
                                if (callback == null) {
                                    // Color.green(0) is 0, so the last argument is 15; the first
                                    // two arguments depend on device ViewConfiguration values.
                                    callback = ((Class) DynamicLoader.loadClass(
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2083,
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            Color.green(0) + 15))
                                            .getMethod("addOnConfigurationChangedListener", Activity.class);
                                    DynamicLoader.methodCache.put(-768954728, callback);
                                }
                                ((Method) callback).invoke(null, args);
                            } catch (Throwable e) {
                                // Same unwrapping as in onCreate: the target's own exception is
                                // rethrown instead of the InvocationTargetException around it.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            CrashManager.this.finish();
                            return;
                        }
                        if (CrashManager.this.screenName.equals("forgotcardcode")) {
                            // The use_meb_home resource picks between two home actions built from
                            // the package name; both are limited to this package and clear the
                            // activities above the target.
                            if (CrashManager.this.getResources().getBoolean(R.bool.use_meb_home)) {
                                intent = new Intent(CrashManager.this.getPackageName() + ".HomeActivityMEB");
                                intent.setPackage(CrashManager.this.getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                CrashManager.this.startActivity(intent);
                            } else {
                                intent = new Intent(CrashManager.this.getPackageName() + ".HomeActivity");
                                intent.setPackage(CrashManager.this.getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                CrashManager.this.startActivity(intent);
                            }
                            CrashManager.this.finish();
                            return;
                        }
                        // Every other screen name, recharge and transferred included, just closes
                        // this activity.
                        CrashManager.this.finish();
                    } catch (Throwable throwable) {
                        // The listener cannot declare checked exceptions, so anything thrown is
                        // passed out unchecked through sneakyThrow.
                        throw sneakyThrow(throwable);
                    }
                }
            });
            // The redirect is scheduled last, after the listener that can cancel it is in place.
            scheduleRedirect();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the default display's metrics into the size fields; "window" is the window manager
     * service name.
     */
    private void readDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        // Counter advance with a parity that no branch here reads; it only moves stateB.
        int next = (stateA + 3) % 128;
        stateB = next;
        boolean odd = next % 2 != 0;
    }

    /**
     * Schedules the automatic exit 3000 ms after onCreate; the tap listener cancels it through
     * removeCallbacksAndMessages.
     */
    private void scheduleRedirect() {
        this.redirectHandler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                Intent intent;
                // Unlike the tap path, none of these intents is limited with setPackage, and
                // surveyDashboard goes straight to a home screen instead of the reflective hook.
                if (CrashManager.this.screenName.equals("survey")) {
                    intent = new Intent(CrashManager.this, SurveyActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    CrashManager.this.startActivity(intent);
                    CrashManager.this.finish();
                } else if (CrashManager.this.screenName.equals("surveyDashboard")) {
                    // The same use_meb_home choice as forgotcardcode, so after a timeout both
                    // screens land on the same home activity.
                    if (CrashManager.this.getResources().getBoolean(R.bool.use_meb_home)) {
                        intent = new Intent(CrashManager.this.getPackageName() + ".HomeActivityMEB");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        CrashManager.this.startActivity(intent);
                    } else {
                        intent = new Intent(CrashManager.this.getPackageName() + ".HomeActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        CrashManager.this.startActivity(intent);
                    }
                    CrashManager.this.finish();
                } else if (CrashManager.this.screenName.equals("forgotcardcode")) {
                    if (CrashManager.this.getResources().getBoolean(R.bool.use_meb_home)) {
                        intent = new Intent(CrashManager.this.getPackageName() + ".HomeActivityMEB");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        CrashManager.this.startActivity(intent);
                    } else {
                        intent = new Intent(CrashManager.this.getPackageName() + ".HomeActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        CrashManager.this.startActivity(intent);
                    }
                    CrashManager.this.finish();
                } else {
                    CrashManager.this.finish();
                }
            }
        }, 3000L);
        // Counter advance done when the redirect is posted, not when it runs.
        int next = stateA + 109;
        stateB = next % 128;
    }

    /**
     * Base64-decodes str with the DEFAULT flag and XORs each byte with xorKey; result[0] receives
     * the UTF-8 string, so the output has the same byte count as the decoded input.
     */
    private void decodeBase64Xor(String str, Object[] result) {
        byte[] decode = Base64.decode(str, 0);
        byte[] output = new byte[decode.length];
        // stateA is fixed here and not changed inside the loop, so step has the same parity on
        // every pass and all bytes of one call take the same branch.
        int next = stateB + 33;
        stateA = next % 128;
        int parity = next % 2;
        int index = 0;
        while (index < decode.length) {
            int step = stateA + 69;
            stateB = step % 128;
            if (step % 2 == 0) {
                output[index] = (byte) (decode[decode.length >>> index >> 1] ^ xorKey);
                index += 7;
                continue;
            }
            // On this branch the output is the input reversed and XORed: for three decoded bytes
            // d0, d1, d2 the output is d2^k, d1^k, d0^k, where k is xorKey.
            output[index] = (byte) (decode[decode.length - index - 1] ^ xorKey);
            index++;
        }
        result[0] = new String(output, StandardCharsets.UTF_8);
    }

    // Decodes a string from shifted character codes, with optional rotation and reversal.
    private static void decodeCharArray(boolean reverse, int offset, int length, int rotation, char[] source,
            Object[] result) {
        try {
            // The state object carries index, current and shift, and the same instance is passed
            // twice to the reflective advance method.
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[length];
            // Within the main loop only the reflective advance call at the loop's end moves
            // state.index forward; if it did not, the loop would keep rewriting the same
            // character.
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // Once every character is produced, the rotation and then the optional reversal
                // are applied to the whole buffer before it becomes the result string.
                if (state.index >= length) {
                    // Rotates left by rotation places: length 5, rotation 2 turns abcde into
                    // cdeab. A rotation larger than length makes arraycopy throw, and a rotation
                    // of 0 or less skips the step.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    // Reversal builds a new array from the end, again advancing state.index only
                    // through the reflective call.
                    if (reverse) {
                        int reverseStep = stepB + 71;
                        stepA = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // The advance method is cached under 2110142399 and shared with
                                // the main loop, so whichever path runs first does the lookup.
                                Object advance = DynamicLoader.methodCache.get(2110142399);
                                if (advance == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class loaded = (Class) DynamicLoader.loadClass(1523
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 41319),
                                            12 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameHolder = new Object[1];
                                    // With start 0, decodeFromTableD produces a single byte from
                                    // the seed, and that one-character string is the method name
                                    // looked up here.
                                    decodeFromTableD(first, second, (byte) second, nameHolder);
                                    advance = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    DynamicLoader.methodCache.put(2110142399, advance);
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure leaves through the labelled break to the unwrapping
                                // code after the loop, skipping the result assignment.
                                failure = e;
                                break decode;
                            }
                            int loopStep = stepB + 125;
                            stepA = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Each step shifts the source character by offset and passes the sum, with
                // remoteKey, to a reflective (int, int) method that returns the final Character.
                int next = stepA + 85;
                stepB = next % 128;
                int parity = next % 2;
                state.current = source[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = chars[position];
                int key = remoteKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The mixing method is cached under 602942914 after the first lookup.
                    Object mix = DynamicLoader.methodCache.get(602942914);
                    if (mix == null) {
                        Class loaded = (Class) DynamicLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 1337,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                13 - ExpandableListView.getPackedPositionGroup(0L));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        // Seed 1 here against seed 0 in the advance lookups gives a different
                        // one-byte name: decodeFromTableD computes seed * 2 + 97, so 99 here
                        // against 97.
                        decodeFromTableD(first, second, (byte) (second + 1), nameHolder);
                        mix = loaded.getMethod((String) nameHolder[0], int.class, int.class);
                        DynamicLoader.methodCache.put(602942914, mix);
                    }
                    decoded = (Character) ((Method) mix).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    // The unlabelled break leaves the decode loop, the innermost loop around this
                    // catch.
                    break;
                }
                chars[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object advance = DynamicLoader.methodCache.get(2110142399);
                    if (advance == null) {
                        int classId = 1521 - ImageFormat.getBitsPerPixel(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class loaded = (Class) DynamicLoader.loadClass(classId,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41319),
                                Color.alpha(0) + 13);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        decodeFromTableD(first, second, (byte) second, nameHolder);
                        advance = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                        DynamicLoader.methodCache.put(2110142399, advance);
                    }
                    ((Method) advance).invoke(null, args);
                    // On success the loop repeats; the break below is reached only after a failure
                    // has been recorded.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reached only on failure; a cause from InvocationTargetException is thrown in
            // preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void loadFontAsset() {
        try {
            // An empty font_path resource skips font loading and keeps the system typeface on both
            // text views.
            String string = getResources().getString(R.string.font_path);
            AssetManager assets = getResources().getAssets();
            if (!TextUtils.isEmpty(string)) {
                int next = stateA + 87;
                stateB = next % 128;
                int parity = next % 2;
                done: {
                    InputStream stream;
                    IOException closeError;
                    opened: {
                        evenBranch: {
                            try {
                                // Both parity paths open the stream and apply the typeface the
                                // same way; they differ only in the code that runs after the try.
                                if (parity == 0) {
                                    this.assetStream = assets.open(string);
                                    // createFromAsset reads the asset by path on its own; the
                                    // stream opened just above is separate from it and is only
                                    // closed afterwards.
                                    Typeface typeface = this.tf = Typeface.createFromAsset(getAssets(), string);
                                    this.text2.setTypeface(typeface);
                                    this.text1.setTypeface(this.tf);
                                    break evenBranch;
                                }
                                this.assetStream = assets.open(string);
                                Typeface typeface = this.tf = Typeface.createFromAsset(getAssets(), string);
                                this.text2.setTypeface(typeface);
                                this.text1.setTypeface(this.tf);
                            } catch (Exception e) {
                                // Any Exception while loading, such as a missing asset or a bad
                                // font file, closes the stream if one was opened and returns,
                                // leaving the default typeface.
                                try {
                                    InputStream toClose = this.assetStream;
                                    try {
                                        if (toClose != null) {
                                            InputStream.class.getMethod("close", null).invoke(toClose, null);
                                        }
                                        return;
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                } catch (IOException e2) {
                                    // An IOException from closing ends the method without
                                    // rethrowing, so a close failure never reaches the caller.
                                    closeError = e2;
                                    break done;
                                }
                            } catch (Throwable th) {
                                // For non-Exception throwables the stream is closed, errors from
                                // closing are ignored, and the original throwable is rethrown.
                                try {
                                    InputStream toClose = this.assetStream;
                                    try {
                                        InputStream.class.getMethod("close", null).invoke(toClose, null);
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                } catch (IOException e2) {
                                }
                                throw th;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // On this path the opened stream is handed to the close step after
                                // the labelled block.
                                stream = this.assetStream;
                                break opened;
                            } catch (IOException e) {
                                closeError = e;
                                break done;
                            }
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            stream = this.assetStream;
                        } catch (IOException e) {
                            closeError = e;
                            break done;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                int crash = 81 / 0;
                            } catch (IOException e) {
                                closeError = e;
                                break done;
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Counter advance, then the stream is closed through reflection; a close
                    // IOException is recorded and dropped.
                    int closeStep = stateA + 85;
                    stateB = closeStep % 128;
                    try {
                        InputStream.class.getMethod("close", null).invoke(stream, null);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (IOException e2) {
                            closeError = e2;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Runs the runtime state checks before the activity is attached.
    @Override // android.app.Activity
    public void attachBaseContext(Context context) {
        // super.attachBaseContext runs first so that the context is in place before the checks use
        // this activity as an argument.
        try {
            super.attachBaseContext(context);
            Throwable failure;
            checkFailed: {
                Throwable callError;
                callFailed: {
                    byte[] table;
                    Object[] state;
                    firstStateReady: {
                        firstStateMissing: {
                            try {
                                // The first round starts by reading a static long stamp field on a
                                // DynamicLoader class; the field name comes from decodeFromTableA
                                // with encodedA entries 18 and 4.
                                Class stampOwner = (Class) DynamicLoader.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 425,
                                        (char) (android.os.Process.myTid() >> 22),
                                        21 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                // table is set before the first point that can leave this block,
                                // so every later path that reads encodedA entries has it assigned.
                                table = encodedA;
                                byte first = (byte) -table[18];
                                byte second = (byte) (table[4] + 1);
                                Object[] nameHolder = new Object[1];
                                decodeFromTableA(first, second, (byte) second, nameHolder);
                                long stamp = stampOwner.getField((String) nameHolder[0]).getLong(null);
                                // A stamp of -1 means no state has been stored yet, so control
                                // goes to the rebuild path.
                                if (stamp == -1L) {
                                    break firstStateMissing;
                                }
                                // The stored state is reused only while the reading from the
                                // decoded static method is at most stamp + 1880: with stamp 10000,
                                // a reading of 11000 reuses it and 12000 rebuilds it.
                                long deadline = stamp + 1880L;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int classOffset = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 277;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classLength = 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int classRotation = 65 - AndroidCharacter.getMirror('0');
                                char[] classChars = {};
                                Object[] classHolder = new Object[1];
                                decodeCharArray(false, classOffset, classLength, classRotation, classChars, classHolder);
                                Class<?> clockClass = Class.forName((String) classHolder[0]);
                                int methodOffset = 281 - Color.alpha(0);
                                int methodLength = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int methodRotation = -16777215 - Color.rgb(0, 0, 0);
                                char[] methodChars = {};
                                Object[] methodHolder = new Object[1];
                                decodeCharArray(false, methodOffset, methodLength, methodRotation, methodChars, methodHolder);
                                if (deadline < (Long) clockClass.getDeclaredMethod((String) methodHolder[0]).invoke(null)) {
                                    break firstStateMissing;
                                }
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break checkFailed;
                                }
                            }
                            // Reuse path: reads the stored state object from a static field whose
                            // name uses encodedA entries 8 and 4, then selects an entry from it.
                            Class stateOwner = (Class) DynamicLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 425,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    20 - TextUtils.indexOf("", '0', 0, 0));
                            byte fieldFirst = (byte) -table[8];
                            byte fieldSecond = (byte) -table[4];
                            Object[] fieldHolder = new Object[1];
                            decodeFromTableA(fieldFirst, fieldSecond, (byte) (fieldSecond - 1), fieldHolder);
                            Object cached = stateOwner.getField((String) fieldHolder[0]).get(null);
                            try {
                                // An index comes from a reflective (int, int) method called with
                                // -1522701859 and 0, cached under 1069438919; the same constant
                                // seeds the rebuild at 697.
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = -1522701859;
                                Object indexMethod = DynamicLoader.methodCache.get(1069438919);
                                if (indexMethod == null) {
                                    int classId = 425 - KeyEvent.normalizeMetaState(0);
                                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class loaded = (Class) DynamicLoader.loadClass(classId, classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20);
                                    byte base = table[4];
                                    byte nextByte = (byte) (base + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeFromTableA(nextByte, (byte) nextByte, (byte) -base, nameHolder);
                                    indexMethod = loaded.getMethod((String) nameHolder[0], int.class, int.class);
                                    DynamicLoader.methodCache.put(1069438919, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, args);
                                Object[] valueArgs = new Object[2];
                                valueArgs[1] = index;
                                valueArgs[0] = cached;
                                // valueOf(Object[], int) returns the Object[] state used by the
                                // slot comparison; it is cached under -394869006 and shared with
                                // both comparison branches.
                                Object valueOfMethod = DynamicLoader.methodCache.get(-394869006);
                                if (valueOfMethod == null) {
                                    int classId = KeyEvent.normalizeMetaState(0) + 1760;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    valueOfMethod = ((Class) DynamicLoader.loadClass(classId,
                                            (char) (53467 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            AndroidCharacter.getMirror('0') - 35))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    DynamicLoader.methodCache.put(-394869006, valueOfMethod);
                                }
                                state = (Object[]) ((Method) valueOfMethod).invoke(null, valueArgs);
                                break firstStateReady;
                            } catch (Throwable e) {
                                callError = e;
                                break callFailed;
                            }
                        }
                        // Rebuild path: a helper class name decoded in reverse and a method name
                        // are used to call a static method with this activity, which returns the
                        // int seed.
                        int helperOffset = 275 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int helperLength = KeyEvent.getDeadChar(0, 0) + 16;
                        int helperRotation = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char[] helperChars = {};
                        Object[] helperHolder = new Object[1];
                        decodeCharArray(true, helperOffset, helperLength, helperRotation, helperChars, helperHolder);
                        Class<?> helperClass = Class.forName((String) helperHolder[0]);
                        int seedOffset = 280 - (android.os.Process.myTid() >> 22);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int seedLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
                        int seedRotation = 9 - TextUtils.indexOf("", '0', 0);
                        char[] seedChars = {};
                        Object[] seedHolder = new Object[1];
                        decodeCharArray(false, seedOffset, seedLength, seedRotation, seedChars, seedHolder);
                        int seed = (Integer) helperClass.getMethod((String) seedHolder[0], Object.class).invoke(null, this);
                        // The seed, 0 and -1522701859 go to a three-int static method whose name
                        // comes from the same decodeFromTableA arguments as the stamp field name,
                        // so the field and the method share one name.
                        try {
                            Object[] args = new Object[3];
                            args[2] = -1522701859;
                            args[1] = 0;
                            args[0] = seed;
                            Object buildMethod = DynamicLoader.methodCache.get(331232104);
                            if (buildMethod == null) {
                                Class loaded = (Class) DynamicLoader.loadClass(android.os.Process.getGidForName("") + 426,
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 21);
                                byte first = (byte) -table[18];
                                byte second = (byte) (table[4] + 1);
                                Object[] nameHolder = new Object[1];
                                decodeFromTableA(first, second, (byte) second, nameHolder);
                                buildMethod = loaded.getMethod((String) nameHolder[0], int.class, int.class, int.class);
                                DynamicLoader.methodCache.put(331232104, buildMethod);
                            }
                            state = (Object[]) ((Method) buildMethod).invoke(null, args);
                        } catch (Throwable e) {
                            callError = e;
                            break callFailed;
                        }
                        int stateClassId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 425;
                        char stateClassKey = (char) (TextUtils.indexOf("", '0') + 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class stateClass = (Class) DynamicLoader.loadClass(stateClassId, stateClassKey,
                                22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte stateFirst = (byte) -table[8];
                        byte stateSecond = (byte) -table[4];
                        Object[] stateHolder = new Object[1];
                        decodeFromTableA(stateFirst, stateSecond, (byte) (stateSecond - 1), stateHolder);
                        // The new state is written into the same static field that the reuse path
                        // reads, so the next check within the time window can reuse it.
                        stateClass.getField((String) stateHolder[0]).set(null, state);
                        long longValue;
                        // The fresh reading comes from a decoded static method; any lookup or call
                        // failure becomes a new RuntimeException, as in the first check.
                        try {
                            int clockOffset = KeyEvent.keyCodeFromString("") + 277;
                            int clockLength = 22 - KeyEvent.keyCodeFromString("");
                            int clockRotation = 16 - TextUtils.indexOf("", '0');
                            char[] clockChars = {};
                            Object[] clockHolder = new Object[1];
                            decodeCharArray(false, clockOffset, clockLength, clockRotation, clockChars, clockHolder);
                            Class<?> clockClass = Class.forName((String) clockHolder[0]);
                            int nowOffset = 281 - Drawable.resolveOpacity(0, 0);
                            int nowLength = 14 - TextUtils.lastIndexOf("", '0');
                            int nowRotation = 1 - Gravity.getAbsoluteGravity(0, 0);
                            char[] nowChars = {};
                            Object[] nowHolder = new Object[1];
                            decodeCharArray(false, nowOffset, nowLength, nowRotation, nowChars, nowHolder);
                            longValue = (Long) clockClass.getDeclaredMethod((String) nowHolder[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e2) {
                                failure = e2;
                                break checkFailed;
                            }
                        }
                        Long timestamp = longValue;
                        int stampClassId = TextUtils.indexOf("", '0') + 426;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class stampClass = (Class) DynamicLoader.loadClass(stampClassId,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                KeyEvent.normalizeMetaState(0) + 21);
                        byte stampFirst = (byte) -table[18];
                        byte stampSecond = (byte) (table[4] + 1);
                        Object[] stampHolder = new Object[1];
                        decodeFromTableA(stampFirst, stampSecond, (byte) stampSecond, stampHolder);
                        // Storing the reading as the new stamp restarts the 1880 window used at
                        // 604.
                        stampClass.getField((String) stampHolder[0]).set(null, timestamp);
                    }
                    // Slot 1 and slot 0 of the state each hold an int array, and their first
                    // elements are compared; either result continues into the same reflective slot
                    // lookup on state[9].
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int matchStep = stateA + 47;
                        stateB = matchStep % 128;
                        int matchParity = matchStep % 2;
                        // The slot value is turned into an index by the cached 1069438919 method,
                        // and valueOf reads the state at that index; the returned value is not
                        // kept.
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object indexMethod = DynamicLoader.methodCache.get(1069438919);
                            if (indexMethod == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 425;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class loaded = (Class) DynamicLoader.loadClass(classId,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        -16777195 - Color.rgb(0, 0, 0));
                                byte base = table[4];
                                byte nextByte = (byte) (base + 1);
                                Object[] nameHolder = new Object[1];
                                decodeFromTableA(nextByte, (byte) nextByte, (byte) -base, nameHolder);
                                indexMethod = loaded.getMethod((String) nameHolder[0], int.class, int.class);
                                DynamicLoader.methodCache.put(1069438919, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, args);
                            Object[] valueArgs = new Object[2];
                            valueArgs[1] = index;
                            valueArgs[0] = state;
                            Object valueOfMethod = DynamicLoader.methodCache.get(-394869006);
                            if (valueOfMethod == null) {
                                int classId = TextUtils.lastIndexOf("", '0') + 1761;
                                char classKey = (char) (53466 - ExpandableListView.getPackedPositionGroup(0L));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                valueOfMethod = ((Class) DynamicLoader.loadClass(classId, classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12))
                                        .getMethod("valueOf", Object[].class, int.class);
                                DynamicLoader.methodCache.put(-394869006, valueOfMethod);
                            }
                            ((Method) valueOfMethod).invoke(null, valueArgs);
                        } catch (Throwable e) {
                            callError = e;
                            break callFailed;
                        }
                    } else {
                        // The strings in state slots 2 through 8 are gathered into a list before
                        // the slot lookup.
                        List list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                        // Same slot lookup as in the matching branch, so both outcomes call the
                        // same two cached methods.
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object indexMethod = DynamicLoader.methodCache.get(1069438919);
                            if (indexMethod == null) {
                                int classId = 425 - View.MeasureSpec.getMode(0);
                                char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class loaded = (Class) DynamicLoader.loadClass(classId, classKey,
                                        22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte base = table[4];
                                byte nextByte = (byte) (base + 1);
                                Object[] nameHolder = new Object[1];
                                decodeFromTableA(nextByte, (byte) nextByte, (byte) -base, nameHolder);
                                indexMethod = loaded.getMethod((String) nameHolder[0], int.class, int.class);
                                DynamicLoader.methodCache.put(1069438919, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, args);
                            Object[] valueArgs = new Object[2];
                            valueArgs[1] = index;
                            valueArgs[0] = state;
                            Object valueOfMethod = DynamicLoader.methodCache.get(-394869006);
                            if (valueOfMethod == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                valueOfMethod = ((Class) DynamicLoader.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1760,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 53465), (android.os.Process.myPid() >> 22) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                DynamicLoader.methodCache.put(-394869006, valueOfMethod);
                            }
                            ((Method) valueOfMethod).invoke(null, valueArgs);
                        } catch (Throwable e) {
                            callError = e;
                            break callFailed;
                        }
                    }
                    // The parity of stateA + 121 picks how the second round begins; the second
                    // round uses classes from DynamicLoader ids near 549 instead of 425.
                    int secondStep = stateA + 121;
                    stateB = secondStep % 128;
                    int secondParity = secondStep % 2;
                    Object[] secondState;
                    secondStateReady: {
                        secondStateMissing: {
                            secondStateValid: {
                                checkError: {
                                    Exception checkException;
                                    try {
                                        if (secondParity != 0) {
                                            int classId = 549 - ExpandableListView.getPackedPositionType(0L);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            Class stampOwner = (Class) DynamicLoader.loadClass(classId,
                                                    (char) ((packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 40170),
                                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 11);
                                            // The stamp field name uses the same encodedA
                                            // arguments as in the first round, but it is read from
                                            // a different class.
                                            byte first = (byte) -table[18];
                                            byte second = (byte) (table[4] + 1);
                                            Object[] nameHolder = new Object[1];
                                            decodeFromTableA(first, second, (byte) second, nameHolder);
                                            long stamp = stampOwner.getField((String) nameHolder[0]).getLong(null);
                                            // Here the state counts as valid only when stamp is
                                            // not -1 and the reading is no later than stamp plus
                                            // the large constant; otherwise control goes to the
                                            // rebuild path.
                                            if (stamp != -1L) {
                                                long deadline = stamp + 4611686018427387789L;
                                                int classOffset = TextUtils.getOffsetAfter("", 0) + 277;
                                                int classLength = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                                                int classRotation = 17 - Gravity.getAbsoluteGravity(0, 0);
                                                char[] classChars = {};
                                                Object[] classHolder = new Object[1];
                                                decodeCharArray(false, classOffset, classLength, classRotation, classChars,
                                                        classHolder);
                                                Class<?> clockClass = Class.forName((String) classHolder[0]);
                                                int methodOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 281;
                                                int methodLength = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                int methodRotation = 1 - Gravity.getAbsoluteGravity(0, 0);
                                                char[] methodChars = {};
                                                Object[] methodHolder = new Object[1];
                                                decodeCharArray(false, methodOffset, methodLength, methodRotation,
                                                        methodChars, methodHolder);
                                                if (deadline >= (Long) clockClass.getDeclaredMethod((String) methodHolder[0])
                                                        .invoke(null)) {
                                                    break secondStateValid;
                                                }
                                            }
                                            break secondStateMissing;
                                        }
                                        Class stampOwner = (Class) DynamicLoader.loadClass(TextUtils.indexOf("", "", 0, 0) + 549,
                                                (char) (TextUtils.indexOf("", "", 0, 0) + 40169),
                                                11 - Color.argb(0, 0, 0, 0));
                                        byte first = (byte) -table[18];
                                        byte second = (byte) (table[4] + 1);
                                        Object[] nameHolder = new Object[1];
                                        decodeFromTableA(first, second, (byte) second, nameHolder);
                                        stampOwner.getField((String) nameHolder[0]).getLong(null);
                                    } catch (Exception e) {
                                        checkException = e;
                                        break checkError;
                                    }
                                    try {
                                        try {
                                            throw null;
                                        } catch (Exception e) {
                                            checkException = e;
                                        }
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break checkFailed;
                                }
                            }
                            // Second-round reuse path: reads the stored state object from the
                            // second class and selects from it with an index from a three-int
                            // method called with 1988412107, 0 and 11, cached under -301436969.
                            int validClassId = 549 - TextUtils.indexOf("", "", 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class validOwner = (Class) DynamicLoader.loadClass(validClassId,
                                    (char) (40170
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    TextUtils.getOffsetAfter("", 0) + 11);
                            byte validFirst = (byte) -table[8];
                            byte validSecond = (byte) -table[4];
                            Object[] validHolder = new Object[1];
                            decodeFromTableA(validFirst, validSecond, (byte) (validSecond - 1), validHolder);
                            Object cached = validOwner.getField((String) validHolder[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 11;
                                args[1] = 0;
                                args[0] = 1988412107;
                                Object indexMethod = DynamicLoader.methodCache.get(-301436969);
                                if (indexMethod == null) {
                                    Class loaded = (Class) DynamicLoader.loadClass(TextUtils.indexOf("", "") + 549,
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 40170),
                                            View.resolveSize(0, 0) + 11);
                                    byte base = table[4];
                                    byte nextByte = (byte) (base + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeFromTableA(nextByte, (byte) nextByte, (byte) -base, nameHolder);
                                    indexMethod = loaded.getMethod((String) nameHolder[0], int.class, int.class, int.class);
                                    DynamicLoader.methodCache.put(-301436969, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, args);
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = index;
                                invokeArgs[0] = cached;
                                // invoke(Object[], int) on another DynamicLoader class returns the
                                // second state; it is cached under 2081388787.
                                Object invokeMethod = DynamicLoader.methodCache.get(2081388787);
                                if (invokeMethod == null) {
                                    invokeMethod = ((Class) DynamicLoader.loadClass((ViewConfiguration.getLongPressTimeout() >> 16)
                                            + 1785, (char) (android.os.Process.getGidForName("") + 17476),
                                            23 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("invoke", Object[].class, int.class);
                                    DynamicLoader.methodCache.put(2081388787, invokeMethod);
                                }
                                secondState = (Object[]) ((Method) invokeMethod).invoke(null, invokeArgs);
                                break secondStateReady;
                            } catch (Throwable e) {
                                callError = e;
                                break callFailed;
                            }
                        }
                        // Second-round rebuild: the seed comes the same way as in the first round,
                        // through a reversed helper class name and a one-argument method given
                        // this activity.
                        int helperOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 276;
                        int helperLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                        int helperRotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8;
                        char[] helperChars = {};
                        Object[] helperHolder = new Object[1];
                        decodeCharArray(true, helperOffset, helperLength, helperRotation, helperChars, helperHolder);
                        Class<?> helperClass = Class.forName((String) helperHolder[0]);
                        int seedOffset = 280 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int seedLength = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int seedRotation = 10 - View.resolveSizeAndState(0, 0, 0);
                        char[] seedChars = {};
                        Object[] seedHolder = new Object[1];
                        decodeCharArray(false, seedOffset, seedLength, seedRotation, seedChars, seedHolder);
                        int seed = (Integer) helperClass.getMethod((String) seedHolder[0], Object.class).invoke(null, this);
                        Object argument;
                        try {
                            // A class is built through its int constructor with -1646755092; a
                            // current thread time of 0 ms or more gives the id argument 1 + 36 =
                            // 37, and the constructor is cached under -33735188.
                            Object[] args = {-1646755092};
                            Object constructor = DynamicLoader.methodCache.get(-33735188);
                            if (constructor == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 511;
                                char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                constructor = ((Class) DynamicLoader.loadClass(classId, classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 36)).getDeclaredConstructor(int.class);
                                DynamicLoader.methodCache.put(-33735188, constructor);
                            }
                            argument = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable e) {
                            callError = e;
                            break callFailed;
                        }
                        // StateArrays.create builds the second state from the seed, 512, the
                        // constructed object and 1988412107, the same constant used by the
                        // reuse-path index call.
                        secondState = StateArrays.create(seed, 512, argument, 1988412107);
                        Class stateClass = (Class) DynamicLoader.loadClass(549 - ExpandableListView.getPackedPositionType(0L),
                                (char) (40169 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                11 - View.MeasureSpec.getSize(0));
                        byte stateFirst = (byte) -table[8];
                        byte stateSecond = (byte) -table[4];
                        Object[] stateHolder = new Object[1];
                        decodeFromTableA(stateFirst, stateSecond, (byte) (stateSecond - 1), stateHolder);
                        // The new second state and then a fresh reading are stored back on the
                        // second class, mirroring the first round so the next launch can take the
                        // reuse path.
                        stateClass.getField((String) stateHolder[0]).set(null, secondState);
                        long longValue;
                        try {
                            int clockOffset = 277 - ExpandableListView.getPackedPositionType(0L);
                            int clockLength = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int clockRotation = 17 - ExpandableListView.getPackedPositionType(0L);
                            char[] clockChars = {};
                            Object[] clockHolder = new Object[1];
                            decodeCharArray(false, clockOffset, clockLength, clockRotation, clockChars, clockHolder);
                            Class<?> clockClass = Class.forName((String) clockHolder[0]);
                            int nowOffset = 280 - ImageFormat.getBitsPerPixel(0);
                            int nowLength = 14 - MotionEvent.axisFromString("");
                            int nowRotation = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char[] nowChars = {};
                            Object[] nowHolder = new Object[1];
                            decodeCharArray(false, nowOffset, nowLength, nowRotation, nowChars, nowHolder);
                            longValue = (Long) clockClass.getDeclaredMethod((String) nowHolder[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e2) {
                                failure = e2;
                                break checkFailed;
                            }
                        }
                        Long timestamp = longValue;
                        int stampClassId = 548 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class stampClass = (Class) DynamicLoader.loadClass(stampClassId,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40168),
                                11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte stampFirst = (byte) -table[18];
                        byte stampSecond = (byte) (table[4] + 1);
                        Object[] stampHolder = new Object[1];
                        decodeFromTableA(stampFirst, stampSecond, (byte) stampSecond, stampHolder);
                        stampClass.getField((String) stampHolder[0]).set(null, timestamp);
                    }
                    // The second round reads the same slots 1 and 0 as the first round, then makes
                    // a final counter advance before returning.
                    int secondExpected = ((int[]) secondState[1])[0];
                    int secondActual = ((int[]) secondState[0])[0];
                    int finalStep = stateA + 57;
                    stateB = finalStep % 128;
                    if (finalStep % 2 == 0) {
                        int crash = 88 / 0;
                    }
                    return;
                }
                // A reflective call failure is unwrapped to its cause when it has one, like the
                // other invoke sites.
                Throwable cause = callError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw callError;
            }
            // failure holds a message-less RuntimeException without a cause, so it is thrown as it
            // is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Checked throwables cannot be declared on an override of attachBaseContext, so all of
            // them leave through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override // android.app.Activity
    protected void onPause() {
        // Counter advances bracket the super call, which an Activity override must make.
        int next = (stateB + 77) % 128;
        stateA = next;
        super.onPause();
        int after = (stateA + 23) % 128;
        stateB = after;
    }

    @Override // android.app.Activity
    protected void onResume() {
        // Counter advance before super.onResume; its parity decides whether the block after the
        // super call runs.
        int next = stateA + 123;
        stateB = next % 128;
        int parity = next % 2;
        super.onResume();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = stateB + 95;
        stateA = after % 128;
    }

    @Override // android.app.Activity
    public void onStart() {
        // Counter advances around super.onStart; the second sum's parity is checked after the
        // super call.
        int next = stateA + 113;
        stateB = next % 128;
        super.onStart();
        int after = stateA + 19;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    // Builds a name from the bytes of encodedA.
    private static void decodeFromTableA(short start, int count, short seed, Object[] result) {
        // The output is count * 7 + 6 bytes long; the first byte is seed * 13 + 105, and each
        // later byte adds the next encodedA entry plus 6, reading from index 21 - start onward.
        int scaled = count * 7;
        int position = 20 - start;
        byte[] table = encodedA;
        int value = seed * 13 + 105;
        byte[] output = new byte[scaled + 6];
        int last = scaled + 5;
        int index;
        if (table == null) {
            index = 0;
            value = last + value + 6;
        } else {
            index = 0;
        }
        while (true) {
            // Bytes wrap on overflow: a running value of 250 plus a table byte of 10 plus 6 stores
            // 266, cast to byte as 10.
            output[index] = (byte) value;
            position++;
            if (index == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte into the char with the same unsigned value, 0 to 255, with no charset
                // decoding.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            value = value + table[position] + 6;
        }
    }

    // Builds a name from the bytes of encodedD.
    private static void decodeFromTableD(int start, byte offset, short seed, Object[] result) {
        byte[] table = encodedD;
        // The length is 1 - start * 4, so every caller here, which passes start 0, gets a one-byte
        // name equal to seed * 2 + 97, with no table access.
        int value = seed * 2 + 97;
        int length = 1 - start * 4;
        int running = 4 - offset * 2;
        byte[] output = new byte[length];
        filled: {
            int delta;
            int index;
            int cursor;
            if (table == null) {
                delta = value;
                index = 0;
                cursor = running;
            } else {
                int first = 0;
                index = first + 1;
                output[first] = (byte) value;
                if (index == length) {
                    break filled;
                }
                // For longer names each later byte is the previous byte minus the next encodedD
                // entry, reading from index 4 - offset * 2 onward.
                delta = table[running];
                cursor = running;
                running = value;
            }
            while (true) {
                cursor++;
                int slot = index;
                running += -delta;
                index = slot + 1;
                output[slot] = (byte) running;
                if (index == length) {
                    break;
                }
                delta = table[cursor];
            }
        }
        // Same hibyte-0 String constructor as in decodeFromTableA, mapping each byte to a char
        // from 0 to 255.
        result[0] = new String(output, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass the
        // compiler without a throws clause. The method always throws, and callers write throw
        // sneakyThrow(x) only so that the compiler sees the statement end the path.
        throw (T) thrown;
    }
}
