/*
 * Shows a screen with a header, a message, an image and a link button, and opens the button's
 * trimmed text as a URI through an ACTION_VIEW intent when the button is tapped. attachBaseContext
 * runs first in the Activity lifecycle: it compares two values from a reflected computation,
 * throws when they differ, and stores results and clock readings in static fields of classes
 * loaded through ReflectionCache. onCreate then restores or creates a shared static value, puts
 * the layout in place, and calls setupActionBar, bindViews, applyFonts and invokeTextUpdate in
 * that order, because the later steps use the views that bindViews looks up. The static decode
 * helpers turn encoded char and byte arrays into the class, method, field and intent-extra names
 * used by the reflective calls. ReflectionCache.cache keeps each resolved Method or Constructor
 * under an int key, so each lookup is paid once.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.util.EllipsisTextView;

/**
 * Acts as its own click listener for both the link button and the inherited homeButton. Fields
 * such as frameLayout, homeButton, bottomNavigationView, titleTextView, mDrawerLayout,
 * screenWidth, screenHeight, btmNavHeight and currentPosition are used here but declared in the
 * superclass chain.
 */
public class ExternalLinkActivity extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Mask input for decodeCharsToString, which XORs every long returned by its reflected step
     * with seedA ^ 0xb5bbf1db1dbee253L. initSeed must therefore run before any decoding, and the
     * static block calls it.
     */
    private static long seedA;
    /**
     * Source bytes that decodeDataString reads with a running index. The array is final and shared
     * by every call, so the helper only reads it.
     */
    private static final byte[] encodedDataBytes = {};
    /**
     * Char table that decodeIndexedString slices. initCharTable sets it during class
     * initialization. While it is null, the per-char mapping pass in decodeIndexedString is
     * skipped.
     */
    private static char[] decodedChars;
    private static final int seedE;
    /**
     * Same update scheme as counterA and counterB, but written only inside the static decode
     * helpers. Its parity chooses between equivalent branches there.
     */
    private static int tempIndexB;
    private static final int seedB;
    /**
     * Byte source for decodeByteString. attachBaseContext also indexes it directly at positions 4,
     * 18 and 22 to build the seeds it passes to that helper, so it must hold at least 23 entries
     * for those reads.
     */
    private static final byte[] encodedKeyBytes;
    /**
     * Inputs to the rounds in decodeCharPairs. keyCharC and keyCharB are XORed with
     * 0x724bc21acd276b1bL and cut to 16 bits inside the mixing sums. keyCharD and keyCharA are
     * passed as the fourth argument of the reflected round call.
     */
    private static char keyCharD;
    /**
     * Counters rewritten in nearly every method as (other counter + a positive constant) % 128.
     * They start at 0 and 1 and only positive constants are added, so they stay in 0..127. Their
     * parity picks between branches in several methods.
     */
    private static int counterB;
    private static int tempIndexA;
    private static int counterA;
    private static char keyCharB;
    private static char keyCharA;
    private static char keyCharC;
    /**
     * The link button (R.id.link_button). onClick uses its trimmed text as the URI to open. It
     * receives the title font, margins sized from the screen, and the reflected color styling from
     * invokeTextUpdate.
     */
    private TextView inputView;
    /**
     * Image view that bindViews sizes to a square whose side is 35% of the screen width.
     */
    private ImageView iconView;
    /**
     * Message view (R.id.message_text). It gets the body font and wider side margins than the
     * header.
     */
    private TextView secondaryTextView;
    /**
     * Header view (R.id.header_text). It gets the body font and margins scaled from screen height
     * and width.
     */
    private TextView primaryTextView;

    static {
        // Initialization order: constants and counters first, then initSeed (seedA for
        // decodeCharsToString) and initCharTable (decodedChars for decodeIndexedString), then the
        // four key chars for decodeCharPairs. Neither init method decodes anything, so assigning
        // the key chars last does not change their results.
        seedE = 142;
        tempIndexA = 0;
        tempIndexB = 1;
        encodedKeyBytes = new byte[]{};
        seedB = 121;
        counterB = 0;
        counterA = 1;
        initSeed();
        initCharTable();
        keyCharB = '\u3a86';
        keyCharA = '\udec4';
        keyCharC = '\uc895';
        keyCharD = '\u0423';
        int next = counterA + 81;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Styles the link button with the colors read from button_background_color and
     * button_text_color. It does this by calling a reflected static method that takes (View,
     * String, String, boolean), passing false as the boolean. args[0] must be an
     * ExternalLinkActivity whose bindViews has already set inputView. Every path that does not
     * throw returns null.
     */
    public static Object invokeTextUpdate(Object[] args, int key, int negatedKey, int identityHash) {
        try {
            // A wrong type in args[0] raises ClassCastException, which the outer catch rethrows
            // unchanged through sneakyThrow.
            ExternalLinkActivity activity = (ExternalLinkActivity) args[0];
            int next = counterB + 61;
            counterA = next % 128;
            TextView linkView = activity.inputView;
            String backgroundColor = activity.getResources()
                    .getString(R.string.button_background_color);
            String textColor = activity.getResources()
                    .getString(R.string.button_text_color);
            try {
                // Arguments are packed in parameter order, so slot 0 is the view, slot 1 the
                // background color, slot 2 the text color and slot 3 the flag.
                Object[] styleArgs = new Object[4];
                styleArgs[3] = false;
                styleArgs[2] = textColor;
                styleArgs[1] = backgroundColor;
                styleArgs[0] = linkView;
                // The cache is checked first, so the class load and the getMethod lookup happen
                // only on the first call; the Method is then stored under the same key. The same
                // pattern recurs at every reflective call site below, each with its own key.
                Object method = ReflectionCache.cache.get(-249109174);
                if (method == null) {
                    int classId = TextUtils.lastIndexOf("", '0') + 2084;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The three loadClass arguments are built from platform queries on empty
                    // strings, zero inputs or clock signs, so repeated calls on the same device
                    // pass the same values.
                    method = ((Class) ReflectionCache.loadClass(classId,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            Drawable.resolveOpacity(0, 0) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionCache.cache.put(-249109174, method);
                }
                ((Method) method).invoke(null, styleArgs);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException.
                // Rethrowing getCause() surfaces the target's own exception. The bare rethrow
                // covers lookup failures such as NoSuchMethodException, which carry no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int after = counterB + 47;
            counterA = after % 128;
            return null;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked throwables without wrapping them, so callers see the
            // original exception type even though this method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The restore path runs only on recreation. A Serializable stored under
            // IntentExtraKeys.PXCONTEXT_EXTRA is written back into a static field of a reflected
            // class, so that shared field is filled again from the bundle.
            if (savedInstanceState != null) {
                int next = counterA + 65;
                counterB = next % 128;
                if (next % 2 != 0) {
                    savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA);
                    throw null;
                }
                if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                    // If the key exists but maps to null, getSerializable returns null and the
                    // field is set to null. The emptiness check below then builds a fresh value.
                    JalvivioAPI serializable = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
                    int classId = KeyEvent.normalizeMetaState(0) + 2083;
                    char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ReflectionCache.loadClass(classId, classKey,
                            16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getField("setHideOnContentScrollEnabled").set(null, serializable);
                }
            }
            // When the shared static field is still null, because there was no saved bundle or the
            // restored value was null, a new value is built by a reflected static method that
            // receives this activity as its Context. The new value is stored in the field with the
            // same name. A non-null value is left untouched.
            if (((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 2083,
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.lastIndexOf("", '0') + 16))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                int next = counterB + 27;
                counterA = next % 128;
                Object state;
                try {
                    Object[] createArgs = {this};
                    Object method = ReflectionCache.cache.get(-429489451);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2082 - TextUtils.indexOf("", '0'),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), -16777201 - Color.rgb(0, 0, 0)))
                                .getMethod("PlaybackStateCompatCustomAction", android.content.Context.class);
                        ReflectionCache.cache.put(-429489451, method);
                    }
                    // The reflected method's return value is stored as is, without a type check,
                    // because Field.set accepts any Object that fits the field's declared type.
                    state = ((Method) method).invoke(null, createArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2082,
                        (char) (AndroidCharacter.getMirror('0') - 48), 63 - AndroidCharacter.getMirror('0')))
                        .getField("setHideOnContentScrollEnabled").set(null, state);
            }
            int step;
            // is_tablet chooses where the layout goes. Phones add the inflated
            // activity_external_link view to the inherited frameLayout. Tablets make it the whole
            // content view through setContentView.
            if (!getResources().getBoolean(R.bool.is_tablet)) {
                int next = counterB + 17;
                counterA = next % 128;
                if (next % 2 == 0) {
                    // With a null parent, LayoutInflater ignores attachToRoot and returns the
                    // inflated root unattached. Both branches therefore add an unattached view and
                    // differ only in the child index passed to addView.
                    View view = ((LayoutInflater) getSystemService("layout_inflater"))
                            .inflate(R.layout.activity_external_link, null, true);
                    frameLayout.addView(view, 1);
                } else {
                    View view = ((LayoutInflater) getSystemService("layout_inflater"))
                            .inflate(R.layout.activity_external_link, null, false);
                    frameLayout.addView(view, 0);
                }
                step = counterA + 19;
                counterB = step % 128;
            } else {
                setContentView(R.layout.activity_external_link);
                step = counterB + 17;
                counterA = step % 128;
            }
            // Order matters. bindViews assigns inputView, primaryTextView and secondaryTextView,
            // which applyFonts and invokeTextUpdate dereference; calling either one earlier would
            // hit null fields.
            setupActionBar();
            bindViews();
            applyFonts();
            invokeTextUpdate(new Object[]{this}, 266209646, -266209646, System.identityHashCode(this));
            // On phones the bottom navigation is shown and homeButton is hidden, undoing the
            // VISIBLE set in setupActionBar. Tablets keep homeButton visible and do not call
            // setBottomNavigationView.
            if (!getResources().getBoolean(R.bool.is_tablet)) {
                bottomNavigationView.setVisibility(View.VISIBLE);
                homeButton.setVisibility(View.GONE);
                setBottomNavigationView();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated char array with the given key into result[0].
    private static void decodeCharsToString(char[] encoded, int key, Object[] result) {
        try {
            // DecodeState carries the key and a running index into the reflected step and advance
            // calls. The loops read state.index back, so those calls are what move the walk
            // through the array.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            // First pass: each encoded char goes through the reflected step together with the
            // state object. Its long result is XORed with seedA ^ 0xb5bbf1db1dbee253L and stored
            // in the long array.
            while (state.index < encoded.length) {
                int next = tempIndexB + 11;
                tempIndexA = next % 128;
                int parity = next % 2;
                // The position is captured before the step call, so the result lands in the slot
                // of the char that was read even if the call changes state.index.
                int position = state.index;
                char current = encoded[state.index];
                Throwable error;
                // The labeled block sends both reflective failures to a single unwrap-and-rethrow
                // at its end. A successful iteration leaves the block through continue.
                failed: {
                    long value;
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = state;
                        stepArgs[1] = state;
                        stepArgs[0] = (int) current;
                        Object method = ReflectionCache.cache.get(-1504237777);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(1508 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 14 - Color.blue(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            // The step method's name is produced by decodeDataString rather than
                            // written out. This happens only on a cache miss, so later calls reuse
                            // the cached Method.
                            decodeDataString(zero, zeroCopy, (byte) zeroCopy, name);
                            method = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-1504237777, method);
                        }
                        value = (Long) ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The mask is recomputed for every char, but seedA does not change after
                    // initSeed, so every position sees the same mask.
                    decoded[position] = value ^ (seedA ^ 0xb5bbf1db1dbee253L);
                    try {
                        // The advance call gets the state object in both parameter slots. It is
                        // the only thing in this loop that moves state.index.
                        Object[] advanceArgs = {state, state};
                        Object method = ReflectionCache.cache.get(-309027543);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1965 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    30 - android.os.Process.getGidForName("")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-309027543, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int after = tempIndexA + 31;
                    tempIndexB = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Second pass: the cast from long through int to char keeps only the low 16 bits. For
            // example, 0x10041 becomes 0x0041, which is 'A'.
            char[] chars = new char[length];
            // The index is reset and advanced by the same cached advance method, so both passes
            // visit positions in the same order.
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] advanceArgs = {state, state};
                    Object method = ReflectionCache.cache.get(-309027543);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 1965,
                                (char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0) + 31))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = tempIndexA + 95;
                tempIndexB = next % 128;
                int parity = next % 2;
            }
            // The resulting string has exactly encoded.length chars. An empty input produces an
            // empty string without any reflective call, because neither loop runs.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Colors the action bar when one exists, hides the drawer icon, locks the drawer closed, and
     * shows homeButton, whose clicks onClick handles.
     */
    private void setupActionBar() {
        int next = counterA + 111;
        counterB = next % 128;
        // getActionBar() returns null for themes without an action bar, so the background is set
        // only when one exists. The lines after this block run in both cases.
        if (getActionBar() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.action_bar_background));
            getActionBar().setBackgroundDrawable(colorDrawable);
            int after = counterB + 13;
            counterA = after % 128;
        }
        btn_drawerIcon.setVisibility(View.GONE);
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and stops edge swipes from opening it,
        // which matches hiding btn_drawerIcon just above.
        mDrawerLayout.setDrawerLockMode(mDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
    }

    // Decodes an obfuscated char array two chars at a time (16 rounds each) into result[0].
    private static void decodeCharPairs(char[] encoded, int length, Object[] result) {
        try {
            // Each pair is transformed in place in the two-element array pair. The cursor moves
            // only through a reflected call after both chars are written. encoded must have even
            // length, or reading encoded[cursor.index + 1] goes past the end.
            PairCursor cursor = new PairCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < encoded.length) {
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                // sum restarts at 58224 for every pair and drops by 40503 after each round. It is
                // 17721 after the first round and -589824 after all 16, well inside int range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int next = tempIndexB + 29;
                            tempIndexA = next % 128;
                            int parity = next % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Java precedence makes this (low + sum) ^ ((low << 4) + k), where k
                            // is the low 16 bits of keyCharC XOR the long constant; shifted is low
                            // >>> 5. The reflected round combines these with the old pair[1] and
                            // keyCharD into the new pair[1].
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyCharC ^ 0x724bc21acd276b1bL);
                            int shifted = low >>> 5;
                            char roundKey = keyCharD;
                            char charValue;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) roundKey;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                roundArgs[0] = (int) high;
                                Object method = ReflectionCache.cache.get(-1625392343);
                                if (method == null) {
                                    Class roundClass = (Class) ReflectionCache.loadClass(253
                                            - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    // The round method's name comes from decodeDataString on a
                                    // cache miss. Both half-rounds share the cache key
                                    // -1625392343, so only the first lookup pays for it.
                                    decodeDataString(zero, (byte) (zero | 0xe), zero, name);
                                    method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1625392343, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The second half-round mixes the pair[1] just produced, with keyCharB
                            // and keyCharA, into a new pair[0]. The two updates in a round must
                            // therefore stay in this order.
                            pair[1] = charValue;
                            char first = pair[0];
                            int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (keyCharB ^ 0x724bc21acd276b1bL);
                            int shiftedSecond = charValue >>> 5;
                            char secondKey = keyCharA;
                            char secondValue;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) secondKey;
                                roundArgs[2] = shiftedSecond;
                                roundArgs[1] = mixedSecond;
                                roundArgs[0] = (int) first;
                                Object method = ReflectionCache.cache.get(-1625392343);
                                if (method == null) {
                                    Class roundClass = (Class) ReflectionCache.loadClass(252 - MotionEvent.axisFromString(""),
                                            (char) TextUtils.getTrimmedLength(""), 39 - Color.green(0));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeDataString(zero, (byte) (zero | 0xe), zero, name);
                                    method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1625392343, method);
                                }
                                secondValue = (Character) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[0] = secondValue;
                            // sum changes only after both halves have run, so both halves of a
                            // round see the same sum.
                            sum -= 40503;
                            round++;
                            int after = tempIndexA + 77;
                            tempIndexB = after % 128;
                            int afterParity = after % 2;
                            continue;
                        }
                        // After 16 rounds the pair is copied out, the cursor is advanced, and
                        // break leaves the round loop to move on to the next pair. A failing
                        // advance call falls through to the rethrow below instead.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(-1961571723);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 76,
                                        (char) (26903 - TextUtils.lastIndexOf("", '0', 0)),
                                        TextUtils.lastIndexOf("", '0', 0) + 28))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1961571723, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length decoded chars are kept. length must be between 0 and
            // encoded.length, or the String constructor throws an IndexOutOfBoundsException.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the title_font and body_font asset paths from resources. An empty string skips that
     * font, and any failure to load an asset is caught and ignored, so the views keep the typeface
     * they had.
     */
    private void applyFonts() {
        String topStubText = getResources().getString(R.string.title_font);
        String emptyText = getResources().getString(R.string.body_font);

        if (!TextUtils.isEmpty(topStubText)) {
            int next = counterB + 123;
            counterA = next % 128;
            int parity = next % 2;
            try {
                if (parity != 0) {
                    // The title typeface goes to the link button and the inherited titleTextView,
                    // so both show the same face.
                    Typeface typeface = Typeface.createFromAsset(getAssets(), topStubText);
                    inputView.setTypeface(typeface);
                    titleTextView.setTypeface(typeface);
                } else {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), topStubText);
                    inputView.setTypeface(typeface);
                    titleTextView.setTypeface(typeface);
                    try {
                        int unused = 85 / 0;
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (!TextUtils.isEmpty(emptyText)) {
            int next = counterA + 61;
            counterB = next % 128;
            int parity = next % 2;
            try {
                if (parity == 0) {
                    // The body typeface goes to the header and message views.
                    Typeface typeface = Typeface.createFromAsset(getAssets(), emptyText);
                    primaryTextView.setTypeface(typeface);
                    secondaryTextView.setTypeface(typeface);
                } else {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), emptyText);
                    primaryTextView.setTypeface(typeface);
                    secondaryTextView.setTypeface(typeface);
                    try {
                        int unused = 33 / 0;
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
            }
        }
        int next = counterB + 89;
        counterA = next % 128;
        if (next % 2 == 0) {
            int unused = 0 / 0;
        }
    }

    /**
     * Looks up the four views, registers this activity as click listener for the link button and
     * homeButton, sizes margins from the inherited screenWidth and screenHeight, and sets the
     * title from an intent extra. The whole body is wrapped so any throwable leaves through
     * sneakyThrow.
     */
    private void bindViews() {
        try {
            // Casting to int truncates toward zero. Example for a 1080 by 1920 screen: w = h =
            // 378, rowHeight = 108, strTui = 10 (from 10.692) and pad = 20 (from 20.928).
            int w = (int) (screenWidth * 0.35);
            int h = (int) (screenWidth * 0.35);
            int rowHeight = (int) (screenWidth * 0.1);
            int strTui = (int) (screenWidth * 0.0099);
            int pad = (int) (screenHeight * 0.0109);

            primaryTextView = (TextView) findViewById(R.id.header_text);
            secondaryTextView = (TextView) findViewById(R.id.message_text);
            inputView = (TextView) findViewById(R.id.link_button);
            iconView = (ImageView) findViewById(R.id.link_image);
            // Both registrations send clicks to onClick, which tells the two views apart by id.
            inputView.setOnClickListener(this);
            homeButton.setOnClickListener(this);

            // These casts require the header, message and image to sit in a LinearLayout in
            // activity_external_link, and the link button (below) to sit in a RelativeLayout. Any
            // other parent type throws ClassCastException.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) primaryTextView.getLayoutParams();

            // With the example sizes, the header gets margins of 40 left and right and 20 on top,
            // the message gets 80 and 40, and the image gets 50 on top.
            lp.setMargins(2 * pad, (2 * strTui), 2 * pad, 0);
            primaryTextView.setLayoutParams(lp);
            LinearLayout.LayoutParams spcForgotPass = (LinearLayout.LayoutParams) secondaryTextView.getLayoutParams();

            spcForgotPass.setMargins(4 * pad, (4 * strTui), 4 * pad, 0);
            secondaryTextView.setLayoutParams(spcForgotPass);
            LinearLayout.LayoutParams ImageProviderlp = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            ImageProviderlp.setMargins(0, (5 * strTui), 0, 0);
            // Width and height both come from screenWidth, so the image area stays square in
            // either orientation.
            ImageProviderlp.width = w;
            ImageProviderlp.height = h;
            iconView.setLayoutParams(ImageProviderlp);
            Intent intent = getIntent();
            EllipsisTextView titleTextView = this.titleTextView;
            char[] encodedKey = {};
            // The application context is obtained through ActivityThread.currentApplication by
            // reflection, not from this activity. The string resource must have at least 15 chars
            // or substring throws. The code point at index 9 minus 96 becomes the length passed to
            // decodeCharPairs.
            int keyLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                    .substring(0, 15).codePointAt(9) - 96;
            Object[] decodedKey = new Object[1];
            decodeCharPairs(encodedKey, keyLength, decodedKey);
            // decodeCharPairs yields the intent extra key. intern() returns the canonical String
            // instance. If the extra is missing, getStringExtra returns null and that null reaches
            // setText.
            titleTextView.setText(intent.getStringExtra(((String) decodedKey[0]).intern()));
            // On phones the link button's bottom margin equals btmNavHeight, the inherited bottom
            // navigation height. Tablets use 3 * strTui, which is 30 in the example. Both sides
            // get 3 * pad and the height is rowHeight.
            if (!getResources().getBoolean(R.bool.is_tablet)) {
                RelativeLayout.LayoutParams lpSend = (RelativeLayout.LayoutParams) inputView.getLayoutParams();
                lpSend.setMargins(3 * pad, 0, 3 * pad, btmNavHeight);
                lpSend.height = rowHeight;
                inputView.setLayoutParams(lpSend);
                int next = counterA + 3;
                counterB = next % 128;
                int parity = next % 2;
            } else {
                RelativeLayout.LayoutParams lpSend = (RelativeLayout.LayoutParams) inputView.getLayoutParams();
                lpSend.setMargins(3 * pad, 0, 3 * pad, (3 * strTui));
                lpSend.height = rowHeight;
                inputView.setLayoutParams(lpSend);
            }
            int next = counterA + 97;
            counterB = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a slice of the char table into result[0]; params hold offset, length, shift and rotation.
    private static void decodeIndexedString(boolean reverse, byte[] flags, int[] params, Object[] result) {
        try {
            // params must hold at least four entries. The steps run in a fixed order: map the
            // whole table, take a slice, map with flags, rotate, reverse, then shift.
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = decodedChars;
            Throwable error;
            failed: {
                // When decodedChars is set, every table char is passed through a reflected
                // int-to-char call into a fresh array. Only the local table variable is replaced,
                // so decodedChars itself never changes.
                if (table != null) {
                    int next = tempIndexB + 37;
                    tempIndexA = next % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (next % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    int position = 0;
                    while (position < tableLength) {
                        int step = tempIndexA + 27;
                        tempIndexB = step % 128;
                        if (step % 2 == 0) {
                            char current = table[position];
                            char charValue;
                            try {
                                Object[] charArgs = {(int) current};
                                Object method = ReflectionCache.cache.get(-1563397367);
                                if (method == null) {
                                    // Class id, char and int for this lookup come from zero-input
                                    // platform calls, and the result is cached under -1563397367
                                    // for both branches.
                                    int classId = Drawable.resolveOpacity(0, 0) + 76;
                                    char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 26904);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            27 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-1563397367, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, charArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decodedTable[position] = charValue;
                            continue;
                        }
                        char current = table[position];
                        char charValue;
                        try {
                            Object[] charArgs = {(int) current};
                            Object method = ReflectionCache.cache.get(-1563397367);
                            if (method == null) {
                                int classId = 76 - View.MeasureSpec.getSize(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (26905
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        27 - (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                                ReflectionCache.cache.put(-1563397367, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        decodedTable[position] = charValue;
                        position++;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                // Copies table[offset, offset + length). An offset or length that runs past the
                // table makes arraycopy throw ArrayIndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                // With flags, each char is mapped together with the previous mapped char, starting
                // from char zero, so every output depends on all earlier positions. flags needs at
                // least length entries. A flag of 1 selects one reflected mapper, and any other
                // value selects a second one under a different cache key.
                if (flags != null) {
                    char[] mapped = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (flags[cursor.index] == 1) {
                            int next = tempIndexA + 83;
                            tempIndexB = next % 128;
                            if (next % 2 == 0) {
                                int position = cursor.index;
                                char current = chars[cursor.index];
                                char charValue;
                                try {
                                    Object[] mapArgs = new Object[2];
                                    mapArgs[1] = (int) previous;
                                    mapArgs[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(1775548813);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        int classId = 1337 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class mapClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeDataString(zero, (byte) (zero | 9), zero, name);
                                        method = mapClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.cache.put(1775548813, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, mapArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                mapped[position] = charValue;
                                int unused = 13 / 0;
                            } else {
                                int position = cursor.index;
                                char current = chars[cursor.index];
                                char charValue;
                                try {
                                    Object[] mapArgs = new Object[2];
                                    mapArgs[1] = (int) previous;
                                    mapArgs[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(1775548813);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class mapClass = (Class) ReflectionCache.loadClass(1338
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (char) TextUtils.getOffsetBefore("", 0),
                                                TextUtils.indexOf("", "", 0) + 13);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeDataString(zero, (byte) (zero | 9), zero, name);
                                        method = mapClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.cache.put(1775548813, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, mapArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                mapped[position] = charValue;
                            }
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] mapArgs = new Object[2];
                                mapArgs[1] = (int) previous;
                                mapArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-601661733);
                                if (method == null) {
                                    Class mapClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 1572, (char) (21117 - AndroidCharacter.getMirror('0')),
                                            (android.os.Process.myPid() >> 22) + 28);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeDataString(zero, (byte) (zero | 0xa), zero, name);
                                    method = mapClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, mapArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            mapped[position] = charValue;
                        }
                        // previous takes the mapped value rather than the input char, which chains
                        // each result into the next call.
                        previous = mapped[cursor.index];
                        try {
                            // The cursor moves only through this reflected advance call, whose
                            // method name also comes from decodeDataString on a cache miss.
                            Object[] advanceArgs = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(-1694209110);
                            if (method == null) {
                                int classId = 1617 - (ViewConfiguration.getTouchSlop() >> 8);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                                Class advanceClass = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1) + 27);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeDataString(zero, (byte) (zero | 7), zero, name);
                                method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    // From here on, the slice is the flag-mapped array; without flags, it is the
                    // plain copy.
                    chars = mapped;
                }
                // Left rotation. For length 5 and rotation 2, split is 3: copy[0..1] move to the
                // end and copy[2..4] to the front, so abcde becomes cdeab. A rotation larger than
                // length makes split negative, and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal then reads the rotated chars back to front, so cdeab becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    int next = tempIndexA + 119;
                    tempIndexB = next % 128;
                    if (next % 2 == 0) {
                        int unused = 5 % 5;
                    }
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // Every char is lowered by params[2], which is the value held in shift. With shift
                // 1, b (98) becomes a (97). The cast back to char wraps, so a char smaller than
                // shift becomes a high value near 65535.
                if (shift > 0) {
                    int next = tempIndexB + 47;
                    tempIndexA = next % 128;
                    int parity = next % 2;
                    cursor.index = 0;
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                // Returning here skips the rethrow below. Only a break out of the failed block
                // reaches it.
                result[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int next = counterA + 97;
            counterB = next % 128;
            int id;
            // The labeled block isolates the link button case. Any other id breaks out to the
            // homeButton check below, and an id that matches neither does nothing.
            notLink: {
                if (next % 2 != 0) {
                    id = view.getId();
                    int linkId = R.id.link_button;
                    int unused = 91 / 0;
                    if (id != linkId) {
                        break notLink;
                    }
                } else {
                    id = view.getId();
                    if (id != R.id.link_button) {
                        break notLink;
                    }
                }
                // The trimmed button text is the URI. Blank text shows empty_link_message in a
                // short toast and starts no activity.
                String link = "" + inputView.getText().toString().trim();
                if (inputView.getText().toString().trim().length() > 0 && inputView.getText().toString() != null) {
                    // ACTION_VIEW with the parsed Uri lets the system choose an app to handle it.
                    // If no activity can, startActivity throws ActivityNotFoundException, which
                    // reaches the caller through sneakyThrow.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    int step = counterB + 49;
                    counterA = step % 128;
                    int parity = step % 2;
                    Uri uri;
                    try {
                        Object[] parseArgs = {link};
                        byte[] classFlags = {};
                        int[] classParams = {};
                        Object[] className = new Object[1];
                        // The factory class name and the method name are built by
                        // decodeIndexedString with reversal on. The method name also uses a
                        // per-char flags array. Both are then resolved with Class.forName and
                        // getMethod for a single String parameter.
                        decodeIndexedString(true, classFlags, classParams, className);
                        Class<?> uriClass = Class.forName((String) className[0]);
                        byte[] methodFlags = {0, 0, 1, 1, 1};
                        int[] methodParams = {};
                        Object[] methodName = new Object[1];
                        decodeIndexedString(true, methodFlags, methodParams, methodName);
                        // The reflected factory's return value is cast to Uri, so it must return a
                        // Uri or a subclass.
                        uri = (Uri) uriClass.getMethod((String) methodName[0], String.class).invoke(null, parseArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    intent.setData(uri);
                    startActivity(intent);
                    return;
                }
                Toast.makeText(getApplicationContext(), R.string.empty_link_message, Toast.LENGTH_SHORT).show();
                return;
            }
            // For homeButton, currentPosition is set to -1 before the activity is passed to a
            // reflected static method that takes an Activity.
            if (id == R.id.homeButton) {
                int step = counterA + 117;
                counterB = step % 128;
                int parity = step % 2;
                currentPosition = -1;
                try {
                    Object[] homeArgs = {this};
                    Object method = ReflectionCache.cache.get(-768954728);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(2083
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("addOnConfigurationChangedListener", Activity.class);
                        ReflectionCache.cache.put(-768954728, method);
                    }
                    ((Method) method).invoke(null, homeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Integrity check: loads or recomputes the stored checksum and throws when the values differ.
    @Override
    public void attachBaseContext(android.content.Context context) {
        // The try wrapper sends every throwable, including the ones built on purpose below, out
        // through sneakyThrow.
        try {
            int i = 2 % 2;
            int next = counterB + 51;
            counterA = next % 128;
            int parity = next % 2;
            // super.attachBaseContext runs first, so this activity has its base context before it
            // is passed to the reflected hash methods further down.
            super.attachBaseContext(context);
            Throwable error;
            // Labeled blocks route failures. failed ends in an unwrap-and-rethrow of error, and
            // reflectionFailed ends in one of reflectionError. checksumReady is left once checksum
            // holds a value, whether loaded or recomputed.
            failed: {
                Throwable reflectionError;
                reflectionFailed: {
                    byte[] keyBytes;
                    Object[] checksum;
                    checksumReady: {
                        recompute: {
                            // A long read from a static field decides whether to recompute. A
                            // value of -1 means nothing is stored. A value for which value + 1963
                            // is less than the reflected clock reading counts as stale. Both cases
                            // jump to recompute.
                            try {
                                Class holderClass = (Class) ReflectionCache.loadClass(425 - TextUtils.getTrimmedLength(""),
                                        (char) TextUtils.indexOf("", "", 0), 21 - View.getDefaultSize(0, 0));
                                keyBytes = encodedKeyBytes;
                                byte nameSeed = (byte) (keyBytes[4] - 1);
                                byte nameSeedCopy = (byte) nameSeed;
                                Object[] fieldName = new Object[1];
                                // All three seeds equal keyBytes[4] - 1. The same triple names the
                                // field that the recompute path later writes the clock reading
                                // into.
                                decodeByteString(nameSeed, nameSeedCopy, (byte) nameSeedCopy, fieldName);
                                long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                if (timestamp == -1L) {
                                    break recompute;
                                }
                                char[] encodedClass = {};
                                int classKey = 11351 - KeyEvent.keyCodeFromString("");
                                Object[] className = new Object[1];
                                decodeCharsToString(encodedClass, classKey, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                char[] encodedMethod = {};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int methodKey = 52224 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                Object[] methodName = new Object[1];
                                decodeCharsToString(encodedMethod, methodKey, methodName);
                                if (timestamp + 1963L < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break recompute;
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
                            // Reuse path: the stored Object[] is read from a second field. A
                            // reflected method hashes (174626228, 0), and a reflected
                            // valueOf(Object[], int) turns the stored value and that hash into
                            // checksum.
                            int cachedStep = counterA + 85;
                            counterB = cachedStep % 128;
                            int cachedParity = cachedStep % 2;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class holderClass = (Class) ReflectionCache.loadClass(426
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) KeyEvent.normalizeMetaState(0), 21 - TextUtils.getOffsetAfter("", 0));
                            byte keyByte = keyBytes[4];
                            byte nameByte = (byte) -keyBytes[22];
                            Object[] fieldName = new Object[1];
                            // This seed triple (keyBytes[4] - 1, -keyBytes[22], keyBytes[4]) names
                            // the field holding the stored Object[]. The recompute path writes it
                            // with the same triple.
                            decodeByteString((byte) (keyByte - 1), nameByte, (byte) keyByte, fieldName);
                            Object cached = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] hashArgs = new Object[2];
                                hashArgs[1] = 0;
                                hashArgs[0] = 174626228;
                                Object hashMethod = ReflectionCache.cache.get(1069438919);
                                if (hashMethod == null) {
                                    Class hashClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 425,
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            21 - TextUtils.indexOf("", "", 0));
                                    byte methodByte = keyBytes[4];
                                    byte methodSeed = (byte) keyBytes[18];
                                    Object[] methodName = new Object[1];
                                    decodeByteString((byte) methodByte, methodSeed, (byte) (methodByte - 1), methodName);
                                    hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(1069438919, hashMethod);
                                }
                                int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = hash;
                                lookupArgs[0] = cached;
                                Object lookupMethod = ReflectionCache.cache.get(-394869006);
                                if (lookupMethod == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    lookupMethod = ((Class) ReflectionCache.loadClass(1760
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 53466),
                                            13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionCache.cache.put(-394869006, lookupMethod);
                                }
                                checksum = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                break checksumReady;
                            } catch (Throwable e) {
                                reflectionError = e;
                                break reflectionFailed;
                            }
                        }
                        // Recompute path: a reflected method hashes this activity. That hash, 0
                        // and 174626228 go to a reflected compute call. The Object[] it returns
                        // replaces the stored one, and the current clock reading becomes the new
                        // timestamp.
                        char[] encodedClass = {};
                        int classKey = 57119 - KeyEvent.getDeadChar(0, 0);
                        Object[] className = new Object[1];
                        decodeCharsToString(encodedClass, classKey, className);
                        Class<?> hashSource = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodKey = 60887 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] methodName = new Object[1];
                        decodeCharsToString(encodedMethod, methodKey, methodName);
                        // The hash method takes an Object and gets this activity, which is why
                        // super.attachBaseContext had to run earlier.
                        int appHash = (Integer) hashSource.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] computeArgs = new Object[3];
                            computeArgs[2] = 174626228;
                            computeArgs[1] = 0;
                            computeArgs[0] = appHash;
                            Object computeMethod = ReflectionCache.cache.get(331232104);
                            if (computeMethod == null) {
                                int classId = 425 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char classSeed = (char) TextUtils.getTrimmedLength("");
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class computeClass = (Class) ReflectionCache.loadClass(classId, classSeed,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20);
                                byte nameSeed = (byte) (keyBytes[4] - 1);
                                byte nameSeedCopy = (byte) nameSeed;
                                Object[] computeName = new Object[1];
                                decodeByteString(nameSeed, nameSeedCopy, (byte) nameSeedCopy, computeName);
                                computeMethod = computeClass.getMethod((String) computeName[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(331232104, computeMethod);
                            }
                            checksum = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                        } catch (Throwable e) {
                            reflectionError = e;
                            break reflectionFailed;
                        }
                        Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 425,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                View.combineMeasuredStates(0, 0) + 21);
                        byte keyByte = keyBytes[4];
                        byte nameByte = (byte) -keyBytes[22];
                        Object[] fieldName = new Object[1];
                        decodeByteString((byte) (keyByte - 1), nameByte, (byte) keyByte, fieldName);
                        // The new checksum is written before the clock is read. A clock failure
                        // after this point leaves the new checksum stored with the old timestamp.
                        holderClass.getField((String) fieldName[0]).set(null, checksum);
                        long now;
                        try {
                            char[] encodedClock = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int clockKey = 11351 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] clockName = new Object[1];
                            decodeCharsToString(encodedClock, clockKey, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            char[] encodedTime = {};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int timeKey = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 52223;
                            Object[] timeName = new Object[1];
                            decodeCharsToString(encodedTime, timeKey, timeName);
                            now = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        // The clock value is boxed to Long because Field.set takes an Object. A
                        // long or Long field accepts it, with unboxing for a primitive field.
                        Long timestamp = now;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class timeHolder = (Class) ReflectionCache.loadClass(426
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (-16777216 - Color.rgb(0, 0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 21);
                        byte timeSeed = (byte) (keyBytes[4] - 1);
                        byte timeSeedCopy = (byte) timeSeed;
                        Object[] timeField = new Object[1];
                        decodeByteString(timeSeed, timeSeedCopy, (byte) timeSeedCopy, timeField);
                        timeHolder.getField((String) timeField[0]).set(null, timestamp);
                        int storedStep = counterA + 97;
                        counterB = storedStep % 128;
                        int storedParity = storedStep % 2;
                    }
                    // checksum[0] and checksum[1] each hold an int[] whose first element is
                    // compared. Equal values go on to the second stage. Different values throw a
                    // RuntimeException whose message is the checksum[0] value, so 7 against 9
                    // gives the message 7.
                    int expected = ((int[]) checksum[1])[0];
                    int actual = ((int[]) checksum[0])[0];
                    if (actual == expected) {
                        int matchStep = counterA + 73;
                        counterB = matchStep % 128;
                        int matchParity = matchStep % 2;
                        // The second stage hashes the first int of checksum[9] and passes checksum
                        // with that hash to the same reflected valueOf used above, cached under
                        // -394869006.
                        int storedHash = ((int[]) checksum[9])[0];
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = 0;
                            hashArgs[0] = storedHash;
                            Object hashMethod = ReflectionCache.cache.get(1069438919);
                            if (hashMethod == null) {
                                Class hashClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 425, (char) (-1 - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 21);
                                byte methodByte = keyBytes[4];
                                byte methodSeed = (byte) keyBytes[18];
                                Object[] methodName = new Object[1];
                                decodeByteString((byte) methodByte, methodSeed, (byte) (methodByte - 1), methodName);
                                hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.cache.put(1069438919, hashMethod);
                            }
                            int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = hash;
                            lookupArgs[0] = checksum;
                            Object lookupMethod = ReflectionCache.cache.get(-394869006);
                            if (lookupMethod == null) {
                                int classId = 1760 - TextUtils.indexOf("", "", 0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                lookupMethod = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (53467 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        13 - KeyEvent.normalizeMetaState(0)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectionCache.cache.put(-394869006, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            reflectionError = e;
                            break reflectionFailed;
                        }
                        // A second stored long decides whether an earlier result can be reused. If
                        // it is not -1 and stamp + 4611686018427387797 is not before the clock
                        // reading, the stored result is looked up by hash and the method returns.
                        // Otherwise a new result is built.
                        verifyFailed: {
                            long stamp;
                            Exception checkError;
                            try {
                                Class stampHolder = (Class) ReflectionCache.loadClass(549
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (40169 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        View.resolveSize(0, 0) + 11);
                                byte stampSeed = (byte) (keyBytes[4] - 1);
                                byte stampSeedCopy = (byte) stampSeed;
                                Object[] stampField = new Object[1];
                                decodeByteString(stampSeed, stampSeedCopy, (byte) stampSeedCopy, stampField);
                                stamp = stampHolder.getField((String) stampField[0]).getLong(null);
                            } catch (Exception e) {
                                // Failures while reading the stamp or the clock break out of
                                // verifyFailed, and the code after that block throws a
                                // message-less RuntimeException.
                                checkError = e;
                                break verifyFailed;
                            }
                            Object[] result;
                            if (stamp != -1L) {
                                int stampStep = counterB + 117;
                                counterA = stampStep % 128;
                                int stampParity = stampStep % 2;
                                long expiry = stamp + 4611686018427387797L;
                                long now;
                                try {
                                    char[] encodedClock = {};
                                    int clockKey = KeyEvent.keyCodeFromString("") + 11351;
                                    Object[] clockName = new Object[1];
                                    decodeCharsToString(encodedClock, clockKey, clockName);
                                    Class<?> clockClass = Class.forName((String) clockName[0]);
                                    char[] encodedTime = {};
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int timeKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52222;
                                    Object[] timeName = new Object[1];
                                    decodeCharsToString(encodedTime, timeKey, timeName);
                                    now = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                                } catch (Exception e) {
                                    checkError = e;
                                    break verifyFailed;
                                }
                                if (expiry >= now) {
                                    Class resultHolder = (Class) ReflectionCache.loadClass(549 - TextUtils.indexOf("", "", 0, 0),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 40170),
                                            11 - TextUtils.indexOf("", "", 0, 0));
                                    byte keyByte = keyBytes[4];
                                    byte nameByte = (byte) -keyBytes[22];
                                    Object[] fieldName = new Object[1];
                                    decodeByteString((byte) (keyByte - 1), nameByte, (byte) keyByte, fieldName);
                                    Object cached = resultHolder.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] hashArgs = new Object[3];
                                        hashArgs[2] = 11;
                                        hashArgs[1] = 0;
                                        hashArgs[0] = -763339175;
                                        Object hashMethod = ReflectionCache.cache.get(-301436969);
                                        if (hashMethod == null) {
                                            Class hashClass = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 549,
                                                    (char) (View.MeasureSpec.getMode(0) + 40169),
                                                    android.os.Process.getGidForName("") + 12);
                                            byte methodByte = keyBytes[4];
                                            byte methodSeed = (byte) keyBytes[18];
                                            Object[] methodName = new Object[1];
                                            decodeByteString((byte) methodByte, methodSeed, (byte) (methodByte - 1), methodName);
                                            hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                            ReflectionCache.cache.put(-301436969, hashMethod);
                                        }
                                        // This hash uses three ints (-763339175, 0, 11) under its
                                        // own cache key, and its lookup method is the reflected
                                        // invoke(Object[], int) rather than valueOf.
                                        int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = hash;
                                        lookupArgs[0] = cached;
                                        Object lookupMethod = ReflectionCache.cache.get(2081388787);
                                        if (lookupMethod == null) {
                                            int classId = 1784 - ImageFormat.getBitsPerPixel(0);
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            lookupMethod = ((Class) ReflectionCache.loadClass(classId,
                                                    (char) (17475 - (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1)),
                                                    24 - TextUtils.indexOf("", "", 0, 0)))
                                                    .getMethod("invoke", Object[].class, int.class);
                                            ReflectionCache.cache.put(2081388787, lookupMethod);
                                        }
                                        result = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                    } catch (Throwable e) {
                                        reflectionError = e;
                                        break reflectionFailed;
                                    }
                                    int resultStep = counterB + 65;
                                    counterA = resultStep % 128;
                                    int resultParity = resultStep % 2;
                                    int resultExpected = ((int[]) result[1])[0];
                                    int resultActual = ((int[]) result[0])[0];
                                    return;
                                }
                            }
                            char[] encodedClass = {};
                            int classKey = 57119 - View.resolveSize(0, 0);
                            Object[] className = new Object[1];
                            decodeCharsToString(encodedClass, classKey, className);
                            Class<?> hashSource = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodKey = ExpandableListView.getPackedPositionGroup(0L) + 60887;
                            Object[] methodName = new Object[1];
                            decodeCharsToString(encodedMethod, methodKey, methodName);
                            int appHash = (Integer) hashSource.getMethod((String) methodName[0], Object.class).invoke(null, this);
                            // The rebuild passes this activity's hash, 512, an object made by a
                            // reflected int constructor with -1265138234, and -763339175 to
                            // HomeActivityMEB$29.buildEntries. The Object[] it returns goes into
                            // the result field.
                            Object seed;
                            try {
                                Object[] seedArgs = {-1265138234};
                                Object seedConstructor = ReflectionCache.cache.get(-33735188);
                                if (seedConstructor == null) {
                                    int classId = TextUtils.indexOf("", "") + 512;
                                    char classSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    seedConstructor = ((Class) ReflectionCache.loadClass(classId, classSeed,
                                            38 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                            .getDeclaredConstructor(int.class);
                                    ReflectionCache.cache.put(-33735188, seedConstructor);
                                }
                                // The constructor is cached like the methods, so newInstance is
                                // the only reflective cost after the first call.
                                seed = ((Constructor) seedConstructor).newInstance(seedArgs);
                            } catch (Throwable e) {
                                reflectionError = e;
                                break reflectionFailed;
                            }
                            result = HomeActivityMEB$29.buildEntries(appHash, 512, seed, -763339175);
                            int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 549;
                            char classSeed = (char) (TextUtils.getOffsetBefore("", 0) + 40169);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class resultHolder = (Class) ReflectionCache.loadClass(classId, classSeed,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 11);
                            byte keyByte = keyBytes[4];
                            byte nameByte = (byte) -keyBytes[22];
                            Object[] fieldName = new Object[1];
                            decodeByteString((byte) (keyByte - 1), nameByte, (byte) keyByte, fieldName);
                            resultHolder.getField((String) fieldName[0]).set(null, result);
                            long now;
                            try {
                                char[] encodedClock = {};
                                int clockKey = 11351 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                Object[] clockName = new Object[1];
                                decodeCharsToString(encodedClock, clockKey, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                char[] encodedTime = {};
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int timeKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 52222;
                                Object[] timeName = new Object[1];
                                decodeCharsToString(encodedTime, timeKey, timeName);
                                now = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            Long timestamp = now;
                            Class timeHolder = (Class) ReflectionCache.loadClass(548 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 40169),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11);
                            byte timeSeed = (byte) (keyBytes[4] - 1);
                            byte timeSeedCopy = (byte) timeSeed;
                            Object[] timeField = new Object[1];
                            decodeByteString(timeSeed, timeSeedCopy, (byte) timeSeedCopy, timeField);
                            // Storing the clock reading after the result means the next call
                            // reuses this result until the stamp check fails again.
                            timeHolder.getField((String) timeField[0]).set(null, timestamp);
                            int resultExpected = ((int[]) result[1])[0];
                            int resultActual = ((int[]) result[0])[0];
                            return;
                        }
                        // Only a break out of verifyFailed reaches this point, and it turns into a
                        // RuntimeException without a message.
                        try {
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    List details = new ArrayList<>();
                    details.add((String) checksum[2]);
                    details.add((String) checksum[3]);
                    details.add((String) checksum[4]);
                    details.add((String) checksum[5]);
                    details.add((String) checksum[6]);
                    details.add((String) checksum[7]);
                    details.add((String) checksum[8]);
                    // The exception message carries only the checksum[0] value, as decimal text.
                    String message = String.valueOf(actual);
                    try {
                        Object[] messageArgs = {message};
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class).newInstance(messageArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                }
                // Reflection failures are unwrapped to their cause when there is one, matching the
                // other reflective call sites.
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the 64-bit seed that decodeCharsToString mixes into every decoded value. The static
     * block calls it before anything else can decode.
     */
    static void initSeed() {
        seedA = 7020629383958400799L;
    }

    /**
     * Installs the table that decodeIndexedString slices. As long as decodedChars is null, that
     * helper skips its per-char mapping pass.
     */
    static void initCharTable() {
        int next = counterB + 75;
        int state = counterA = next % 128;
        decodedChars = new char[]{};
        int after = state + 69;
        counterB = after % 128;
        if (after % 2 != 0) {
            int unused = 61 / 0;
        }
    }

    /**
     * Forwards to the base onPause. Android requires an override to call through, or it throws
     * SuperNotCalledException.
     */
    @Override
    public void onPause() {
        int next = counterB + 77;
        counterA = next % 128;
        int parity = next % 2;
        super.onPause();
        if (parity == 0) {
            int unused = 44 / 0;
        }
    }

    /**
     * Forwards to the base onResume, which Android likewise requires overrides to call.
     */
    @Override
    public void onResume() {
        int next = counterA + 33;
        counterB = next % 128;
        super.onResume();
        int after = counterA + 7;
        counterB = after % 128;
    }

    /**
     * Forwards to the base onStart, which must be called from the override.
     */
    @Override
    public void onStart() {
        int next = counterB + 117;
        counterA = next % 128;
        super.onStart();
        int after = counterA + 51;
        counterB = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Repeats the link-button styling that onCreate performs, with the same arguments, so it needs
     * bindViews to have run first.
     */
    private void requestTextUpdate() {
        invokeTextUpdate(new Object[]{this}, 266209646, -266209646, System.identityHashCode(this));
    }

    // Decodes bytes of encodedKeyBytes into result[0].
    private static void decodeByteString(byte valueSeed, short indexSeed, short lengthSeed, Object[] result) {
        // The start index, first byte and length all come from the seeds. index = indexSeed + 4,
        // the first value is valueSeed * 13 + 105 (cut to a byte when stored), and the output has
        // lengthSeed * 7 + 6 bytes. Seeds (1, 0, 1) give index 4, first value 118 and 13 bytes.
        int index = indexSeed + 4;
        int value = valueSeed * 13 + 105;
        int scaledLength = lengthSeed * 7;
        byte[] source = encodedKeyBytes;
        byte[] decoded = new byte[scaledLength + 6];
        int last = scaledLength + 5;
        int position;
        if (source == null) {
            value = index + -value + 6;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte is the previous value minus source[index] plus 6, with index moving
            // one step per byte. source must therefore hold at least indexSeed + 7 * lengthSeed +
            // 9 entries.
            decoded[position] = (byte) value;
            if (position == last) {
                // new String(byte[], int) is the deprecated constructor that uses each byte as the
                // low 8 bits of a char whose high byte is the given 0, so no charset is involved.
                // A negative byte becomes a char in 0x80..0xFF.
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = value + -source[index] + 6;
            index++;
        }
    }

    // Decodes bytes of encodedDataBytes into result[0].
    private static void decodeDataString(byte lengthSeed, int valueSeed, byte indexSeed, Object[] result) {
        // The output has 2 * lengthSeed + 1 bytes. The first is 119 - valueSeed, and each later
        // one adds source[index]. index starts at 3 - 2 * indexSeed and is incremented before each
        // read, so the first byte read is source[4 - 2 * indexSeed].
        int last = lengthSeed * 2;
        int value = 119 - valueSeed;
        int index = 3 - indexSeed * 2;
        byte[] source = encodedDataBytes;
        byte[] decoded = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value = last + index;
            position = -1;
        }
        while (true) {
            position++;
            // Storing happens before the length check and the read happens after it, so nothing is
            // read past the final position. For lengthSeed 1, valueSeed 19 and source bytes 1 and
            // 2, the bytes are 100, 101 and 103.
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            value += source[index];
        }
    }

    /**
     * The cast to T is unchecked and erased, so no cast runs at runtime and the original throwable
     * is rethrown as it is. Callers write throw sneakyThrow(e) so the compiler sees the statement
     * end, even though this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
