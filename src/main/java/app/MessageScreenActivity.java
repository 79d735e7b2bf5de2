/*
 * Shows a full-screen message inside the drawer activity's frame. onCreate inflates the message
 * layout into the inherited frameLayout, sizes its image, text and button from the inherited
 * screen width and height, then wires the home and action buttons and applies asset fonts. Intent
 * extras drive the title text, read under keys that decryptString produces at run time. Before any
 * of that, attachBaseContext runs two check passes through reflected members, reusing stored
 * results inside a time window, and throws when the second pass reports a mismatch. The static
 * helpers share cipherKeys, the name tables and the mod-128 counters, and each reflected Method or
 * Constructor is cached in ReflectionCache.members under a fixed int key.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;

public class MessageScreenActivity extends BaseDrawerActivity {
    /**
     * Key words for decodeIntKeys, filled by initKeys from the static initializer. decodeIntKeys
     * sizes roundKeys from this array and reads roundKeys[16] and roundKeys[17], so it needs at
     * least 18 entries.
     */
    private static int[] cipherKeys;
    /**
     * Byte table read by decodeStringAlt: each name byte after the first is the previous byte
     * minus the next entry of this table.
     */
    private static final byte[] methodNameTable = {};
    private static final int methodNameKey;
    /**
     * decodeCounter and decodeState are a pair of counters advanced by the decode helpers. Each
     * update adds a fixed step to one and stores the remainder mod 128 in the other. Both start
     * non-negative and every step is positive, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Byte table read by decodeMemberName. attachBaseContext also reads entries 2, 4 and 20
     * directly to derive the offset, length and seed arguments it passes to that decoder.
     */
    private static final byte[] memberNameTable;
    private static final int memberNameKey;
    /**
     * Counter pair in the same style as decodeCounter and decodeState, advanced by the lifecycle,
     * setup and typeface methods. Each value stays in 0..127.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * These three fields are xored with one fixed 64-bit mask and folded into every output char of
     * decryptString. Nothing in this class reassigns them after the static initializer, so they
     * add the same value at every position.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * These streams are opened only to test that a font asset exists and are closed at once.
     * Typeface.createFromAsset then opens the asset again by path on its own.
     */
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    InputStream tertiaryFontStream;
    /**
     * Each typeface stays null until loadTypefaces loads its asset. setTypeface(null) falls back
     * to the default typeface, so a missing font leaves the platform default in place.
     */
    private Typeface regularTypeface, secondaryTypeface, boldTypeface;
    private TextView descriptionView;
    /**
     * Assigned in setupViews and read both directly and through the static getActionButton
     * accessor.
     */
    private Button actionButton;
    private TextView detailView;

    static {
        // Runs once when the class is initialized, before any static helper can decode. initKeys
        // must run here because decodeIntKeys reads cipherKeys.
        methodNameKey = 228;
        decodeCounter = 0;
        decodeState = 1;
        memberNameTable = new byte[]{};
        memberNameKey = 73;
        branchCounter = 0;
        branchState = 1;
        // Sets cipherKeys before any decodeIntKeys call can read it. The xor fields below are
        // assigned after it, which is still before any decryptString call.
        initKeys();
        xorKeyLong = -7413698187118438347L;
        xorKeyInt = 1829193140;
        xorKeyChar = '\u45b4';
        // Seeds branchCounter for the first lifecycle call. branchState starts at 1, so next is 74
        // and branchCounter becomes 74.
        int next = branchState + 73;
        branchCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Static accessor that returns the actionButton field of the MessageScreenActivity at args[0].
     * The result depends only on args[0]. Any other object there makes the cast throw
     * ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException. Each call also
     * advances branchCounter and branchState.
     */
    public static Object getActionButton(Object[] args, int token, int negatedToken, int timestamp) {
        MessageScreenActivity activity = (MessageScreenActivity) args[0];
        int next = branchState + 113;
        // Example with branchState 1: next is 114, branchCounter becomes 114, and branchState
        // becomes (114 + 19) % 128 = 5.
        int counter = branchCounter = next % 128;
        Button button = activity.actionButton;
        int next2 = counter + 19;
        branchState = next2 % 128;
        return button;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int next = branchCounter + 121;
        branchState = next % 128;
        // setupViews reads inherited members such as frameLayout, mDrawerLayout and homeButton, so
        // it runs only after super.onCreate.
        super.onCreate(savedInstanceState);

        // Order matters here. setupViews assigns descriptionView, detailView and actionButton, and
        // setupListeners and loadTypefaces dereference them, so calling either of those first
        // would throw NullPointerException.
        setupViews();
        setupListeners();
        loadTypefaces();
        int next2 = branchCounter + 5;
        branchState = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void setupViews() {
        try {
            int next = branchCounter + 21;
            branchState = next % 128;
            int parity = next % 2;
            // The layout is inflated with a null parent and attachToRoot false, so the root's
            // layout attributes are not resolved against any parent. addView below gives it the
            // frame's layout parameters instead.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The root view must already exist for the childLayout.findViewById calls below, which
            // only search inside this inflated tree.
            View childLayout = inflater.inflate(R.layout.activity_message_screen, null, false);

            // Adding child layout to the frame layout at index position 0
            frameLayout.addView(childLayout, 0);

            // failureImage is looked up through the activity's window and the other views through
            // childLayout. The window lookup succeeds only because childLayout is attached to
            // frameLayout above, and only if frameLayout belongs to the activity's content view.
            ImageView failureImage = findViewById(R.id.failure_image);
            descriptionView = childLayout.findViewById(R.id.description_text);
            detailView = childLayout.findViewById(R.id.detail_text);
            TextView tryAgainText = childLayout.findViewById(R.id.try_again_text);
            actionButton = childLayout.findViewById(R.id.action_button);

            // 1 locks the drawer closed
            mDrawerLayout.setDrawerLockMode(1);
            homeButton.setVisibility(View.VISIBLE);

            // getActionBar returns null when the theme has no action bar, so the background is set
            // only when one exists.
            if(getActionBar()!= null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));

            btn_drawerIcon.setVisibility(View.GONE);

            // Read the title from the intent extras
            Intent intent = getIntent();
            char[] titleKey = {};
            char[] titleData = {};
            // The running Application is fetched through reflection on
            // android.app.ActivityThread.currentApplication. The key mask is targetSdkVersion +
            // 51342 cast to char, so changing the app's targetSdkVersion changes the decrypted
            // extra key.
            char titleMask = (char) (((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    + 51342);
            // substring(0, 20).length() is always 20 when it succeeds, so titleOffset is the
            // constant plus 20. If that string resource is shorter than 20 chars, substring throws
            // StringIndexOutOfBoundsException and setupViews fails.
            int titleOffset = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                    .substring(0, 20).length() + 2043733831;
            char[] titleSeed = {};
            Object[] titleExtraKey = new Object[1];
            // decryptString leaves the decoded extra key in titleExtraKey[0]. intern() returns the
            // canonical String instance, which has no effect on getStringExtra, since extras are
            // matched by equals.
            decryptString(titleKey, titleData, titleMask, titleOffset, titleSeed, titleExtraKey);
            // getStringExtra returns null when the extra is absent or not a String, which selects
            // the default-title branch below.
            String receivedTitle = intent.getStringExtra(((String) titleExtraKey[0]).intern());

            // Presence is tested under the first decrypted key, but the text shown is read under a
            // second key from the next decryptString call. If that second extra is missing,
            // setText receives null and the title shows empty text.
            if (receivedTitle!=null){
                char[] textKey = {};
                char[] textData = {};
                // getPackedPositionType(0L) is 0 because packed position 0 is a group position, so
                // textMask is 51376.
                char textMask = (char) (51376 - ExpandableListView.getPackedPositionType(0L));
                // As with the title, substring(0, 11).length() is 11 on success, so textOffset is
                // the constant plus 11. A resource shorter than 11 chars throws instead.
                int textOffset = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                        .substring(0, 11).length() + 2043733840;
                char[] textSeed = {};
                Object[] textExtraKey = new Object[1];
                decryptString(textKey, textData, textMask, textOffset, textSeed, textExtraKey);
                titleTextView.setText(intent.getStringExtra(((String) textExtraKey[0]).intern()));
            }
            else {
                // Without the title extra, the title falls back to a string resource.
                titleTextView.setText(getResources().getString(R.string.default_title));
            }

            // The detail and try-again texts start hidden. detailView still receives a typeface
            // later in applySecondaryTypeface.
            detailView.setVisibility(View.GONE);
            tryAgainText.setVisibility(View.GONE);

            // Spacing units scale with the inherited width and height fields and truncate toward
            // zero. Example: width 1080 gives (int) 16.524 = 16, and height 1920 gives (int)
            // 17.088 = 17.
            int paddingHorizontal = (int) (width*.0153);
            int paddingVertical = (int) (height*.0089);

            int scaledWidth;
            int scaledHeight;
            try {
                // scaledWidth and scaledHeight come from a static valueOf(Context, String) method
                // on a reflected class, called with this activity and the literal width or height.
                // The result is unboxed from Integer, so a null return throws
                // NullPointerException.
                Object[] widthArgs = {this, "width"};
                // The Method is resolved only while ReflectionCache.members holds nothing under
                // this key, and is then stored under the same key so later calls skip the lookup.
                Object widthMethod = ReflectionCache.members.get(-1437992402);
                if (widthMethod == null) {
                    // myPid() >> 22 is 0 for any pid below 4194304, so classId is 2083 in that
                    // range. The char argument is the sign of getZoomControlsTimeout minus 1,
                    // which is 0 for a positive timeout.
                    int classId = (android.os.Process.myPid() >> 22) + 2083;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    widthMethod = ((Class) ReflectionCache.findClass(classId,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("valueOf", Context.class, String.class);
                    ReflectionCache.members.put(-1437992402, widthMethod);
                }
                scaledWidth = (Integer) ((Method) widthMethod).invoke(null, widthArgs);
                Object[] heightArgs = {this, "height"};
                // The height lookup uses the same cache key as the width lookup, so after the
                // width call it normally finds that same Method already cached.
                Object heightMethod = ReflectionCache.members.get(-1437992402);
                if (heightMethod == null) {
                    // PointF.length(0, 0) is 0, so the class id is 2083 - 0 = 2083, matching the
                    // width lookup. myTid() >> 22 is 0 for thread ids below 4194304.
                    float length = PointF.length(0.0F, 0.0F);
                    heightMethod = ((Class) ReflectionCache.findClass(2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) (android.os.Process.myTid() >> 22), 15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("valueOf", Context.class, String.class);
                    ReflectionCache.members.put(-1437992402, heightMethod);
                }
                scaledHeight = (Integer) ((Method) heightMethod).invoke(null, heightArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The cast requires failure_image's parent to be a LinearLayout. Any other parent type
            // throws ClassCastException here, and the same holds for the two casts below.
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) failureImage.getLayoutParams();
            // The image size is rounded down to a multiple of 10. Example: scaledWidth 1080 gives
            // (int) 43.2 = 43, times 10 = 430; scaledHeight 1920 gives (int) 38.4 = 38, times 10 =
            // 380.
            imageParams.width = (int)(scaledWidth * .04)*10;
            imageParams.height = (int) (scaledHeight * .02)*10;
            failureImage.setLayoutParams(imageParams);

            LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
            // Side margins are five horizontal units and the top margin is eight vertical units.
            // With the earlier example, that is 80 px on each side, 136 px on top and 34 px at the
            // bottom.
            descriptionParams.setMargins(paddingHorizontal*5 , paddingVertical*8, paddingHorizontal*5, paddingVertical*2);
            descriptionView.setLayoutParams(descriptionParams);

            LinearLayout.LayoutParams errorButtonParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
            errorButtonParams.setMargins( paddingHorizontal*5, 0, paddingHorizontal*5, 0);
            // The button height is eight horizontal units, 128 px for width 1080, so it tracks the
            // screen width rather than its height.
            errorButtonParams.height = paddingHorizontal*8;
            actionButton.setLayoutParams(errorButtonParams);
            // The label is always replaced from resources, overriding any text set in the layout.
            actionButton.setText(getResources().getString(R.string.action_button_label));

            // Enabling the bottom navigation menus
            if(!getResources().getBoolean(R.bool.hide_bottom_navigation)){
                int next2 = branchState + 35;
                branchCounter = next2 % 128;
                if(next2 % 2 != 0){
                    bottomNavigationView.setVisibility(1);
                    homeButton.setVisibility(17);
                }else{
                    // With the bottom menu visible, the home button that was made visible earlier
                    // is hidden again.
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    homeButton.setVisibility(View.GONE);
                }
                // This call comes after the visibility changes, so it works on a bottom menu that
                // is already shown.
                setBottomNavigationView();
            }
            int next3 = branchState + 79;
            branchCounter = next3 % 128;
            if (next3 % 2 != 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            // Catches every Throwable, including checked exceptions from reflection, and rethrows
            // it unchanged through rethrow, so setupViews needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes an int payload with the cipher keys into a string of the given length, stored in out[0].
    private static void decodeIntKeys(int[] input, int length, Object[] out) {
        try {
            // options carries the block state shared with the reflected round and advance calls:
            // index is the current input position, and left and right are the two 32-bit halves of
            // the block.
            ConfigOptions options = new ConfigOptions();
            char[] block = new char[4];
            // Each input int yields two chars, so output holds input.length * 2 chars. The length
            // argument must not exceed that, or the final new String throws.
            char[] output = new char[input.length * 2];
            // First pass: each cipherKeys entry goes through a reflected static int-to-int method,
            // and the mapped array replaces keys. Below, only its length is used, as the size of
            // roundKeys.
            int[] keys = cipherKeys;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int next = decodeCounter + 89;
                    decodeState = next % 128;
                    int parity = next % 2;
                    int key = keys[k];
                    int decodedKey;
                    try {
                        Object[] keyArgs = {key};
                        // Both passes use this cache key, so whichever lookup runs first resolves
                        // the Method and later lookups reuse it.
                        Object keyMethod = ReflectionCache.members.get(-566196624);
                        if (keyMethod == null) {
                            // lastIndexOf of '0' in an empty string is -1, so the class id is 664,
                            // the same id the second pass computes as 664 minus a shifted
                            // duration.
                            Class keyClass = (Class) ReflectionCache.findClass(TextUtils.lastIndexOf("", '0', 0) + 665,
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    android.os.Process.getGidForName("") + 25);
                            byte nameSeed = (byte) 0;
                            Object[] keyMethodName = new Object[1];
                            decodeStringAlt(nameSeed, (byte) (nameSeed | 0x2f), nameSeed, keyMethodName);
                            keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class);
                            ReflectionCache.members.put(-566196624, keyMethod);
                        }
                        // The mapped key is unboxed from Integer, so the reflected method must
                        // return a non-null int result.
                        decodedKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = decodedKey;
                }
                int next = decodeCounter + 13;
                decodeState = next % 128;
                int parity = next % 2;
                // After this, keys has the same length as cipherKeys, which fixes roundKeys at
                // that size.
                keys = decodedKeys;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            // Second pass: cipherKeys goes through the same reflected method again, and these
            // results are what actually fill roundKeys.
            int[] sourceKeys = cipherKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedSource = new int[sourceCount];
                int k = 0;
                while (k < sourceCount) {
                    int next = decodeCounter + 117;
                    decodeState = next % 128;
                    if (next % 2 == 0) {
                        int key = sourceKeys[k];
                        int decodedKey;
                        try {
                            Object[] keyArgs = {key};
                            Object keyMethod = ReflectionCache.members.get(-566196624);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.findClass(664
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) TextUtils.indexOf("", ""),
                                        ExpandableListView.getPackedPositionGroup(0L) + 24);
                                byte nameSeed = (byte) 0;
                                Object[] keyMethodName = new Object[1];
                                decodeStringAlt(nameSeed, (byte) (nameSeed | 0x2f), nameSeed, keyMethodName);
                                keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class);
                                ReflectionCache.members.put(-566196624, keyMethod);
                            }
                            decodedKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedSource[k] = decodedKey;
                        k /= 0;
                    } else {
                        // Each mapped key is stored at its own index and k moves one step, so
                        // decodedSource ends with the same length as cipherKeys.
                        int key = sourceKeys[k];
                        int decodedKey;
                        try {
                            Object[] keyArgs = {key};
                            Object keyMethod = ReflectionCache.members.get(-566196624);
                            if (keyMethod == null) {
                                int classId = TextUtils.lastIndexOf("", '0', 0) + 665;
                                // currentThreadTimeMillis is non-negative, so the compared sign is
                                // 1 and the char argument is 0. getMaxVolume is positive, so the
                                // last argument is 25 - 1 = 24, matching the other second-pass
                                // lookup.
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class keyClass = (Class) ReflectionCache.findClass(classId,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                        25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte nameSeed = (byte) 0;
                                Object[] keyMethodName = new Object[1];
                                decodeStringAlt(nameSeed, (byte) (nameSeed | 0x2f), nameSeed, keyMethodName);
                                keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class);
                                ReflectionCache.members.put(-566196624, keyMethod);
                            }
                            decodedKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedSource[k] = decodedKey;
                        k++;
                    }
                }
                // The mapped keys replace sourceKeys, and the arraycopy below copies from them,
                // not from the raw cipherKeys.
                sourceKeys = decodedSource;
            }
            // Both passes map the same cipherKeys, so the two arrays have equal length and this
            // copy fills all of roundKeys.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
            // Each pass reads input[index] and input[index + 1], so an input of odd length makes
            // that second read go past the end on the last block.
            options.index = 0;
            while (options.index < input.length) {
                int next = decodeCounter + 105;
                decodeState = next % 128;
                int parity = next % 2;
                // Splitting each int into high and low chars and rebuilding it with (high << 16) +
                // low gives back the same 32 bits, because char values are unsigned.
                block[0] = (char) (input[options.index] >> 16);
                block[1] = (char) input[options.index];
                block[2] = (char) (input[options.index + 1] >> 16);
                block[3] = (char) input[options.index + 1];
                options.left = (block[0] << 16) + block[1];
                options.right = (block[2] << 16) + block[3];
                // shuffleKeys is called once before the rounds and again after each block's output
                // chars are formed. roundKeys is passed by reference, so any rearrangement it
                // makes carries over to every later block, and adding or removing a call changes
                // all following output.
                ConfigOptions.shuffleKeys(roundKeys);
                // Each of the 16 rounds xors left with round key step, passes it through
                // ConfigOptions.mix and the reflected round method, then rotates the halves so the
                // round result becomes the new right half.
                for (int step = 0; step < 16; step++) {
                    options.left ^= roundKeys[step];
                    int mixed = ConfigOptions.mix(options.left);
                    int roundResult;
                    try {
                        Object[] roundArgs = {options, mixed, options, options};
                        Object roundMethod = ReflectionCache.members.get(1536727898);
                        if (roundMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // convertQuartSecToDecDegrees(0) is 0.0, so the class id is 1350.
                            // getPackedPositionChild(0L) is -1, so the char key is 0.
                            // getPackedPositionForChild(0, 0) is negative because the child type
                            // sets the top bit, so the last argument is 17 + 1 = 18.
                            int classId = 1350 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class roundClass = (Class) ReflectionCache.findClass(classId, classKey,
                                    17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte nameSeed = (byte) 0;
                            Object[] roundMethodName = new Object[1];
                            decodeStringAlt(nameSeed, (byte) (nameSeed | 0x33), nameSeed, roundMethodName);
                            roundMethod = roundClass.getMethod((String) roundMethodName[0], Object.class, int.class,
                                    Object.class, Object.class);
                            ReflectionCache.members.put(1536727898, roundMethod);
                        }
                        // The round result is unboxed from Integer and becomes the new right half
                        // two lines below.
                        roundResult = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    options.left = options.right;
                    options.right = roundResult;
                }
                // The final swap undoes the rotation from the last round. Then roundKeys[16] is
                // xored into right and roundKeys[17] into left.
                int swap = options.left;
                options.left = options.right;
                options.right = swap;
                options.right ^= roundKeys[16];
                options.left ^= roundKeys[17];
                int leftCopy = options.left;
                int rightCopy = options.right;
                // The cast to char keeps only the low 16 bits, so each half splits back into a
                // high char and a low char.
                block[0] = (char) (options.left >>> 16);
                block[1] = (char) options.left;
                block[2] = (char) (options.right >>> 16);
                block[3] = (char) options.right;
                ConfigOptions.shuffleKeys(roundKeys);
                // Block output goes to positions index * 2 through index * 2 + 3, matching the two
                // input ints at index and index + 1.
                output[options.index * 2] = block[0];
                output[options.index * 2 + 1] = block[1];
                output[options.index * 2 + 2] = block[2];
                output[options.index * 2 + 3] = block[3];
                try {
                    // In this loop, options.index changes only through this reflected call with
                    // options, so the loop ends only when that call moves index to input.length or
                    // beyond.
                    Object[] advanceArgs = {options, options};
                    Object advanceMethod = ReflectionCache.members.get(2117338156);
                    if (advanceMethod == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        float minVolume1 = AudioTrack.getMinVolume();
                        // getPackedPositionForChild(0, 0) is negative, so the class id is 445 + 1
                        // = 446. getMinVolume is 0.0, so the char key is 0 and the last argument
                        // is 29.
                        Class advanceClass = (Class) ReflectionCache.findClass(445
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 29);
                        byte nameSeed = (byte) 0;
                        Object[] advanceMethodName = new Object[1];
                        decodeStringAlt(nameSeed, (byte) (nameSeed | 0x32), nameSeed, advanceMethodName);
                        advanceMethod = advanceClass.getMethod((String) advanceMethodName[0], Object.class, Object.class);
                        ReflectionCache.members.put(2117338156, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Chars beyond length are dropped, which trims the extra chars that the last block
            // produces.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decrypts the input chars with the key and seed into a string stored in out[0].
    private static void decryptString(char[] key, char[] input, char keyMask, int seedOffset, char[] seed, Object[] out) {
        try {
            // state carries position, the index of the char being decoded, and value, which is
            // read back after the reflected update and mix calls and becomes the next key char.
            CipherState state = new CipherState();
            int keyLength = key.length;
            // The method works on copies, so the caller's key and seed arrays stay unchanged. key
            // needs at least four entries because position % 4 indexes it, and seed needs at least
            // three because seedCopy[2] is adjusted.
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            // keyMask and seedOffset alter only the copies, so the same arrays decode differently
            // under different masks and offsets. char arithmetic wraps modulo 65536.
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) seedOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.position = 0;
            int next = decodeState + 77;
            decodeCounter = next % 128;
            int parity = next % 2;
            // For each char, two reflected calls pick seedIndex and keyIndex from state. An update
            // call then feeds state with key char position % 4 times 32718 and a seed char, and a
            // mix call combines key char keyIndex with the seed char. The results overwrite
            // seedCopy and keyCopy at keyIndex, so each char depends on all the chars before it.
            while (state.position < inputLength) {
                int seedIndex;
                try {
                    Object[] stateArgs = {state};
                    Object seedIndexMethod = ReflectionCache.members.get(-266178177);
                    if (seedIndexMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime is positive once the device has been running, so the
                        // class id is 131. getPackedPositionForGroup(0) is 0, so the last argument
                        // is 19.
                        int classId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 130;
                        char classKey = (char) KeyEvent.keyCodeFromString("");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        seedIndexMethod = ((Class) ReflectionCache.findClass(classId, classKey,
                                19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        ReflectionCache.members.put(-266178177, seedIndexMethod);
                    }
                    // seedIndex is unboxed and used directly as an index into seedCopy, so it must
                    // lie within the seed array's bounds.
                    seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] stateArgs = {state};
                    Object keyIndexMethod = ReflectionCache.members.get(-1004295071);
                    if (keyIndexMethod == null) {
                        // Shifting these small ViewConfiguration values right by 16 or 8 gives 0
                        // for values below 65536 or 256, so in that range the arguments reduce to
                        // 1187, 0 and 27.
                        Class keyIndexClass = (Class) ReflectionCache.findClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1187,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 27);
                        byte nameSeed = (byte) 0;
                        byte nameStart = (byte) nameSeed;
                        Object[] keyIndexMethodName = new Object[1];
                        decodeStringAlt(nameSeed, nameStart, (byte) nameStart, keyIndexMethodName);
                        keyIndexMethod = keyIndexClass.getMethod((String) keyIndexMethodName[0], Object.class);
                        ReflectionCache.members.put(-1004295071, keyIndexMethod);
                    }
                    // keyIndex both selects and overwrites a key char, so it must lie within the
                    // key array's bounds.
                    keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyCopy values are at most 65535, and 65535 * 32718 = 2144174130 still fits in
                // an int, so this product never overflows.
                int scaledKey = keyCopy[state.position % 4] * 32718;
                char seedChar = seedCopy[seedIndex];
                try {
                    Object[] updateArgs = {state, scaledKey, (int) seedChar};
                    Object updateMethod = ReflectionCache.members.get(1698453740);
                    if (updateMethod == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // getPackedPositionForChild(0, 0) is negative, so the class id is 846 + 1
                        // = 847. Both shifts give 0 for durations below 65536, leaving 10020 and
                        // 27.
                        Class updateClass = (Class) ReflectionCache.findClass(846
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (10020 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                27 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte nameSeed = (byte) 0;
                        Object[] updateMethodName = new Object[1];
                        decodeStringAlt(nameSeed, (byte) (nameSeed | 0x37), nameSeed, updateMethodName);
                        updateMethod = updateClass.getMethod((String) updateMethodName[0], Object.class, int.class, int.class);
                        ReflectionCache.members.put(1698453740, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledKey2 = keyCopy[keyIndex] * 32718;
                char seedChar2 = seedCopy[seedIndex];
                char mixedChar;
                try {
                    Object[] mixArgs = {scaledKey2, (int) seedChar2};
                    Object mixMethod = ReflectionCache.members.get(577561178);
                    if (mixMethod == null) {
                        int classId = 1291 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class mixClass = (Class) ReflectionCache.findClass(classId,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                46 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte nameSeed = (byte) 0;
                        byte nameStart = (byte) (nameSeed + 1);
                        Object[] mixMethodName = new Object[1];
                        decodeStringAlt(nameSeed, nameStart, (byte) (nameStart - 1), mixMethodName);
                        mixMethod = mixClass.getMethod((String) mixMethodName[0], int.class, int.class);
                        ReflectionCache.members.put(577561178, mixMethod);
                    }
                    // The mix result comes back boxed as Character and is unboxed into a char
                    // here.
                    mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyIndex is used for both arrays, so seedCopy and keyCopy at that index are
                // replaced before the output char reads keyCopy[keyIndex].
                seedCopy[keyIndex] = mixedChar;
                keyCopy[keyIndex] = state.value;
                int position = state.position;
                char inputChar = input[state.position];
                // The output char is the new key char xored with the input char and with the three
                // static xor fields, each first xored with the same mask. The casts cut the long
                // and int terms down, and the final char cast keeps only the low 16 bits.
                output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar
                        ^ (xorKeyLong ^ 0xb0ccbd616d0745b4L)
                        ^ (int) (xorKeyInt ^ 0xb0ccbd616d0745b4L)
                        ^ (char) (int) (xorKeyChar ^ 0xb0ccbd616d0745b4L));
                state.position++;
            }
            String result = new String(output);
            int next2 = decodeState + 39;
            decodeCounter = next2 % 128;
            if (next2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // out[0] is written only after the whole input is decoded, so the caller's out array
            // must have at least one slot.
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void setupListeners() {
        int next = branchCounter + 43;
        branchState = next % 128;
        if (next % 2 == 0) {
            getIntent().getExtras();
            ((Object) null).hashCode();
            throw null;
        }
        // Any extras at all, even ones without the title keys, switch the description to the
        // with-extras string.
        if (getIntent().getExtras() != null) {
            descriptionView.setText(getResources().getString(R.string.description_with_extras));
            int next2 = branchCounter + 83;
            branchState = next2 % 128;
        }

        // A home click sets the inherited currentPosition to -1, then passes this activity to a
        // reflected static method looked up by the name addOnConfigurationChangedListener with an
        // Activity parameter.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    currentPosition = -1;
                    MessageScreenActivity activity = MessageScreenActivity.this;
                    try {
                        Object[] args = {activity};
                        Object listenerMethod = ReflectionCache.members.get(-768954728);
                        if (listenerMethod == null) {
                            // For a window touch slop below 256, and with Color.blue(0) and
                            // getOffsetBefore("", 0) both 0, the lookup arguments are 2083, 0 and
                            // 15.
                            listenerMethod = ((Class) ReflectionCache.findClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2083,
                                    (char) Color.blue(0), TextUtils.getOffsetBefore("", 0) + 15))
                                    .getMethod("addOnConfigurationChangedListener", Activity.class);
                            ReflectionCache.members.put(-768954728, listenerMethod);
                        }
                        ((Method) listenerMethod).invoke(null, args);
                        // The return inside the try ends onClick normally once the call succeeds.
                        // Only thrown exceptions reach the catch blocks.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // A local copy of the outer rethrow, which lets onClick rethrow checked Throwables
            // without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // An action click shows the pressed background and text color, then leaves for HomeScreen.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Button) getActionButton(new Object[]{MessageScreenActivity.this}, -1154230585, 1154230585, (int) System.currentTimeMillis())).setBackgroundResource(R.drawable.action_button_pressed);
                ((Button) getActionButton(new Object[]{MessageScreenActivity.this}, -1154230585, 1154230585, (int) System.currentTimeMillis())).setTextColor(getResources().getColor(R.color.action_button_pressed_text));
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeScreen in this task comes forward
                // and the activities above it are closed. finish also removes this screen when
                // HomeScreen was not yet on the stack.
                Intent next = new Intent(MessageScreenActivity.this, HomeScreen.class);
                next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(next);
                finish();
            }
        });
    }

    private void loadTypefaces() {
        int next = branchCounter + 39;
        branchState = next % 128;
        // Each font path is checked with TextUtils.isEmpty before it is opened, so an empty
        // resource string skips that font.
        String primaryFontPath = getResources().getString(R.string.primary_font_path);
        String secondaryFontPath = getResources().getString(R.string.secondary_font_path);
        String tertiaryFontPath = getResources().getString(R.string.tertiary_font_path);
        AssetManager assetManager = getResources().getAssets();

        // Fonts that cannot be opened keep the default typeface
        try {
            // The secondary path feeds primaryFontStream and regularTypeface, which applyTypeface
            // puts on the title and the action button. The tertiary path feeds secondaryTypeface
            // for the description and detail texts, and the primary path feeds boldTypeface.
            if (!TextUtils.isEmpty(secondaryFontPath)) {
                int next2 = branchState + 47;
                branchCounter = next2 % 128;
                // open throws IOException for a missing asset, and the empty catch turns that into
                // a skip. The stream is closed at once because createFromAsset reads the asset by
                // path itself.
                primaryFontStream = assetManager.open(secondaryFontPath);
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    int next3 = branchCounter + 125;
                    branchState = next3 % 128;
                    // createFromAsset can also throw for an unreadable font file, and the same
                    // catch skips applyTypeface in that case.
                    regularTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                    applyTypeface();
                }
            }
        } catch (Exception e) {
        }

        if (!TextUtils.isEmpty(tertiaryFontPath)) {
            try {
                secondaryFontStream = assetManager.open(tertiaryFontPath);
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    // secondaryTypeface is applied right away, so the description and detail texts
                    // change only when this font loads.
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), tertiaryFontPath);
                    applySecondaryTypeface();
                }
            } catch (Exception e) {
            }
        }
        // boldTypeface is loaded only when isOloEnabled holds and the primary path is non-empty.
        if (isOloEnabled && !TextUtils.isEmpty(primaryFontPath)) {
            try {
                tertiaryFontStream = assetManager.open(primaryFontPath);
                if (tertiaryFontStream != null) {
                    tertiaryFontStream.close();
                    boldTypeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                }
            } catch (Exception e) {
            }
        }
    }

    private void applyTypeface() {
        int next = branchState + 5;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            boolean oloEnabled = this.isOloEnabled;
            throw null;
        }
        // When isOloEnabled holds, the title first gets boldTypeface, otherwise regularTypeface.
        if(isOloEnabled) {
            int next2 = branchState + 103;
            branchCounter = next2 % 128;
            titleTextView.setTypeface(boldTypeface);
            int next3 = branchCounter + 29;
            branchState = next3 % 128;
        } else
            titleTextView.setTypeface(regularTypeface);

        // This unconditional call runs after either branch, so titleTextView ends with
        // regularTypeface in both cases. The action button receives it as well.
        titleTextView.setTypeface(regularTypeface);
        actionButton.setTypeface(regularTypeface);
    }

    private void applySecondaryTypeface() {
        int next = branchState + 3;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            descriptionView.setTypeface(secondaryTypeface);
            detailView.setTypeface(secondaryTypeface);
            int crash = 23 / 0;
        } else {
            // The description and detail texts get the same secondaryTypeface. detailView is
            // hidden by setupViews but keeps this typeface if it is shown later.
            descriptionView.setTypeface(secondaryTypeface);
            detailView.setTypeface(secondaryTypeface);
        }
        int next2 = branchCounter + 25;
        branchState = next2 % 128;
    }

    // Loads or recomputes the stored check values and throws when they do not match.
    @Override
    public void attachBaseContext(Context context) {
        try {
            int next = branchState + 29;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                super.attachBaseContext(context);
                throw null;
            }
            // super.attachBaseContext runs first, so the activity has its base context before any
            // check below passes this to reflected methods.
            super.attachBaseContext(context);
            byte[] nameTable;
            long storedStamp;
            try {
                // A static long stamp is read from a reflected holder class, with the field name
                // produced by decodeMemberName from offset -nameTable[4]. Any failure here is
                // replaced by a new RuntimeException with no message, so the original exception is
                // lost.
                Class stampHolder = (Class) ReflectionCache.findClass(TextUtils.getCapsMode("", 0, 0) + 549,
                        (char) (TextUtils.indexOf("", "", 0, 0) + 40169),
                        10 - TextUtils.lastIndexOf("", '0', 0, 0));
                nameTable = memberNameTable;
                byte stampNameOffset = (byte) -nameTable[4];
                byte stampNameLength = (byte) (stampNameOffset + 1);
                Object[] stampName = new Object[1];
                decodeMemberName(stampNameOffset, stampNameLength, (byte) stampNameLength, stampName);
                // getLong reads a static field, hence the null receiver. The field must be a long
                // or a type that widens to long.
                storedStamp = stampHolder.getField((String) stampName[0]).getLong(null);
            } catch (Exception e) {
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                            .newInstance((Object[]) null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            Object[] firstCheck;
            // In this labeled block, break firstCheckReady means a stored result was reused.
            // Falling out of the if runs the recomputation below, which also stores a fresh result
            // and a fresh stamp.
            firstCheckReady: {
                // A stored stamp of -1 forces recomputation without reading the time source.
                if (storedStamp != -1L) {
                    int next2 = branchCounter + 95;
                    branchState = next2 % 128;
                    int parity2 = next2 % 2;
                    // Java long addition wraps, so a stamp above Long.MAX_VALUE minus this
                    // constant yields a negative limit, and the comparison below then falls
                    // through to recomputation.
                    long limit = storedStamp + 4611686018427387932L;
                    long current;
                    try {
                        int[] sourceClassData = {};
                        int sourceClassLength = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] sourceClassName = new Object[1];
                        decodeIntKeys(sourceClassData, sourceClassLength, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int[] sourceMethodData = {};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // getPackedPositionForChild(0, 0) sets the child type in the top bit, so
                        // it is negative and sourceMethodLength is 14 + 1 = 15.
                        int sourceMethodLength = 14
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] sourceMethodName = new Object[1];
                        decodeIntKeys(sourceMethodData, sourceMethodLength, sourceMethodName);
                        // current comes from a no-argument static method returning Long, on a
                        // class and method whose names decodeIntKeys produces.
                        current = (Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        try {
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                    .newInstance((Object[]) null);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    // The stored result is reused only while current has not passed limit.
                    // Equality still counts as inside the window.
                    if (limit >= current) {
                        int next3 = branchState + 41;
                        branchCounter = next3 % 128;
                        Object cachedCheck;
                        // Both branches read the stored results field and pick one entry through a
                        // reflected selector and a reflected static invoke(Object[], int). They
                        // differ only in the selector's last two arguments: 1 and 107 versus 0 and
                        // 11.
                        if (next3 % 2 != 0) {
                            Class checkHolder = (Class) ReflectionCache.findClass((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 549, (char) (View.getDefaultSize(0, 0) + 40169),
                                    10 - TextUtils.lastIndexOf("", '0'));
                            byte checkNameOffset = (byte) (nameTable[2] + 1);
                            byte checkNameLength = (byte) nameTable[4];
                            Object[] checkName = new Object[1];
                            decodeMemberName(checkNameOffset, checkNameLength, (byte) (checkNameLength - 1), checkName);
                            Object storedChecks = checkHolder.getField((String) checkName[0]).get(null);
                            try {
                                Object[] selectorArgs = {1160867355, 1, 107};
                                Object selectorMethod = ReflectionCache.members.get(-301436969);
                                if (selectorMethod == null) {
                                    Class selectorClass = (Class) ReflectionCache.findClass(549 - TextUtils.indexOf("", ""),
                                            (char) (40168 - android.os.Process.getGidForName("")),
                                            11 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte selectorNameOffset = (byte) nameTable[20];
                                    byte selectorNameSeed = nameTable[4];
                                    Object[] selectorName = new Object[1];
                                    decodeMemberName(selectorNameOffset, (byte) (selectorNameSeed - 1), (byte) selectorNameSeed, selectorName);
                                    selectorMethod = selectorClass.getMethod((String) selectorName[0], int.class, int.class, int.class);
                                    ReflectionCache.members.put(-301436969, selectorMethod);
                                }
                                // The selector's int result is the index passed along with the
                                // stored array to the lookup method.
                                int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                Object[] lookupArgs = {storedChecks, selector};
                                Object lookupMethod = ReflectionCache.members.get(2081388787);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ReflectionCache.findClass((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 1785,
                                            (char) (17475 - (android.os.Process.myTid() >> 22)),
                                            Color.argb(0, 0, 0, 0) + 24))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectionCache.members.put(2081388787, lookupMethod);
                                }
                                cachedCheck = ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            int holderId = 549 - TextUtils.getCapsMode("", 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class checkHolder = (Class) ReflectionCache.findClass(holderId,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                    + 40168), TextUtils.indexOf("", "", 0) + 11);
                            byte checkNameOffset = (byte) (nameTable[2] + 1);
                            byte checkNameLength = (byte) nameTable[4];
                            Object[] checkName = new Object[1];
                            decodeMemberName(checkNameOffset, checkNameLength, (byte) (checkNameLength - 1), checkName);
                            Object storedChecks = checkHolder.getField((String) checkName[0]).get(null);
                            try {
                                Object[] selectorArgs = {1160867355, 0, 11};
                                Object selectorMethod = ReflectionCache.members.get(-301436969);
                                if (selectorMethod == null) {
                                    int selectorClassId = Drawable.resolveOpacity(0, 0) + 549;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class selectorClass = (Class) ReflectionCache.findClass(selectorClassId,
                                            (char) (40170 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            11 - KeyEvent.keyCodeFromString(""));
                                    byte selectorNameOffset = (byte) nameTable[20];
                                    byte selectorNameSeed = nameTable[4];
                                    Object[] selectorName = new Object[1];
                                    decodeMemberName(selectorNameOffset, (byte) (selectorNameSeed - 1), (byte) selectorNameSeed, selectorName);
                                    selectorMethod = selectorClass.getMethod((String) selectorName[0], int.class, int.class, int.class);
                                    ReflectionCache.members.put(-301436969, selectorMethod);
                                }
                                int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                Object[] lookupArgs = {storedChecks, selector};
                                Object lookupMethod = ReflectionCache.members.get(2081388787);
                                if (lookupMethod == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    lookupMethod = ((Class) ReflectionCache.findClass((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) + 1784,
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 17476),
                                            24 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectionCache.members.put(2081388787, lookupMethod);
                                }
                                cachedCheck = ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The picked entry is treated as an Object[] whose slots 0 and 1 hold int
                        // arrays, read right after this block.
                        firstCheck = (Object[]) cachedCheck;
                        break firstCheckReady;
                    }
                }
                // Recomputation: a reflected method turns this activity into an int, a verifier
                // object is built through a reflected int constructor, and
                // HomeActivityMEB$29.buildEntries combines them into the new result array.
                int[] contextClassData = {};
                // getMaxKeyCode is far below 65536, so the shift yields 0 and the class name
                // length is 16.
                int contextClassLength = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                Object[] contextClassName = new Object[1];
                decodeIntKeys(contextClassData, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int[] contextMethodData = {};
                int contextMethodLength = 16 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] contextMethodName = new Object[1];
                decodeIntKeys(contextMethodData, contextMethodLength, contextMethodName);
                int contextValue = (Integer) contextClass.getMethod((String) contextMethodName[0], Object.class).invoke(null, this);
                Object verifier;
                try {
                    Object[] constructorArgs = {-1088224032};
                    Object verifierConstructor = ReflectionCache.members.get(-33735188);
                    if (verifierConstructor == null) {
                        // indexOf of '0' in an empty string is -1, so the id is 512. For a
                        // positive global action key timeout, the last argument is 38 - 1 = 37.
                        int verifierClassId = TextUtils.indexOf("", '0') + 513;
                        char verifierClassKey = (char) View.resolveSize(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        verifierConstructor = ((Class) ReflectionCache.findClass(verifierClassId, verifierClassKey,
                                38 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(-33735188, verifierConstructor);
                    }
                    verifier = ((Constructor) verifierConstructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                firstCheck = HomeActivityMEB$29.buildEntries(contextValue, 512, verifier, 1160867355);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long uptimeMillis = SystemClock.uptimeMillis();
                Class resultHolder = (Class) ReflectionCache.findClass(550
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40168),
                        11 - TextUtils.indexOf("", "", 0));
                byte resultNameOffset = (byte) (nameTable[2] + 1);
                byte resultNameLength = (byte) nameTable[4];
                Object[] resultName = new Object[1];
                decodeMemberName(resultNameOffset, resultNameLength, (byte) (resultNameLength - 1), resultName);
                // The new results go into the same field the reuse path reads, and then the stamp
                // is refreshed, so the next call inside the window reuses them.
                resultHolder.getField((String) resultName[0]).set(null, firstCheck);
                long refreshedStamp;
                try {
                    int[] stampClassData = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int stampClassLength = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] stampClassName = new Object[1];
                    decodeIntKeys(stampClassData, stampClassLength, stampClassName);
                    Class<?> stampClass = Class.forName((String) stampClassName[0]);
                    int[] stampMethodData = {};
                    int stampMethodLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] stampMethodName = new Object[1];
                    decodeIntKeys(stampMethodData, stampMethodLength, stampMethodName);
                    refreshedStamp = (Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null);
                } catch (Exception e) {
                    try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                .newInstance((Object[]) null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // The stamp is boxed to Long because Field.set takes an Object, and set unboxes it
                // again for a primitive long field.
                Long stamp = refreshedStamp;
                Class stampHolder = (Class) ReflectionCache.findClass((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                        + 549, (char) (40168 - TextUtils.lastIndexOf("", '0')),
                        ExpandableListView.getPackedPositionType(0L) + 11);
                byte stampNameOffset = (byte) -nameTable[4];
                byte stampNameLength = (byte) (stampNameOffset + 1);
                Object[] stampName = new Object[1];
                decodeMemberName(stampNameOffset, stampNameLength, (byte) stampNameLength, stampName);
                // The stamp is written last, so a failure while computing or storing the results
                // leaves the previous stamp in place.
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            int firstExpected = ((int[]) firstCheck[1])[0];
            int firstActual = ((int[]) firstCheck[0])[0];
            Object[] secondCheck;
            // The second pass mirrors the first with another holder and a window of 1877. break
            // refresh jumps to the recomputation, and break secondCheckReady skips it.
            secondCheckReady: {
                refresh: {
                    try {
                        Class limitHolder = (Class) ReflectionCache.findClass(KeyEvent.normalizeMetaState(0) + 425,
                                (char) Drawable.resolveOpacity(0, 0), MotionEvent.axisFromString("") + 22);
                        byte limitNameOffset = (byte) -nameTable[4];
                        byte limitNameLength = (byte) (limitNameOffset + 1);
                        Object[] limitName = new Object[1];
                        decodeMemberName(limitNameOffset, limitNameLength, (byte) limitNameLength, limitName);
                        long secondStamp = limitHolder.getField((String) limitName[0]).getLong(null);
                        // As in the first pass, -1 means nothing is stored yet.
                        if (secondStamp == -1L) {
                            break refresh;
                        }
                        int[] sourceClassData = {};
                        int sourceClassLength = 21 - TextUtils.indexOf("", '0', 0, 0);
                        Object[] sourceClassName = new Object[1];
                        decodeIntKeys(sourceClassData, sourceClassLength, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int[] sourceMethodData = {};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int sourceMethodLength = 15 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] sourceMethodName = new Object[1];
                        decodeIntKeys(sourceMethodData, sourceMethodLength, sourceMethodName);
                        // The stored result is reused while current is at most secondStamp + 1877.
                        // A later time sends control to the recomputation.
                        if (secondStamp + 1877L < (Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        try {
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                    .newInstance((Object[]) null);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    Class checkHolder = (Class) ReflectionCache.findClass((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                            + 425, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (byte) KeyEvent.getModifierMetaStateMask() + 22);
                    byte checkNameOffset = (byte) (nameTable[2] + 1);
                    byte checkNameLength = (byte) nameTable[4];
                    Object[] checkName = new Object[1];
                    decodeMemberName(checkNameOffset, checkNameLength, (byte) (checkNameLength - 1), checkName);
                    Object storedChecks = checkHolder.getField((String) checkName[0]).get(null);
                    try {
                        Object[] selectorArgs = {1437062730, 0};
                        Object selectorMethod = ReflectionCache.members.get(1069438919);
                        if (selectorMethod == null) {
                            int selectorClassId = TextUtils.getTrimmedLength("") + 425;
                            char selectorClassKey = (char) TextUtils.indexOf("", "", 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class selectorClass = (Class) ReflectionCache.findClass(selectorClassId, selectorClassKey,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21);
                            byte selectorNameOffset = (byte) nameTable[20];
                            byte selectorNameSeed = nameTable[4];
                            Object[] selectorName = new Object[1];
                            decodeMemberName(selectorNameOffset, (byte) (selectorNameSeed - 1), (byte) selectorNameSeed, selectorName);
                            selectorMethod = selectorClass.getMethod((String) selectorName[0], int.class, int.class);
                            ReflectionCache.members.put(1069438919, selectorMethod);
                        }
                        // The selector takes two ints here, and the lookup is a reflected static
                        // valueOf(Object[], int) rather than invoke.
                        int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                        Object[] lookupArgs = {storedChecks, selector};
                        Object lookupMethod = ReflectionCache.members.get(-394869006);
                        if (lookupMethod == null) {
                            lookupMethod = ((Class) ReflectionCache.findClass(1760
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (53466 - (ViewConfiguration.getTapTimeout() >> 16)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 13))
                                    .getMethod("valueOf", Object[].class, int.class);
                            ReflectionCache.members.put(-394869006, lookupMethod);
                        }
                        // The picked entry must be an Object[] with at least ten slots, because
                        // slots 0 through 9 are read below.
                        secondCheck = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                        break secondCheckReady;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int[] contextClassData = {};
                int contextClassLength = TextUtils.indexOf("", "", 0, 0) + 16;
                Object[] contextClassName = new Object[1];
                decodeIntKeys(contextClassData, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int[] contextMethodData = {};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int contextMethodLength = 17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] contextMethodName = new Object[1];
                decodeIntKeys(contextMethodData, contextMethodLength, contextMethodName);
                int contextValue = (Integer) contextClass.getMethod((String) contextMethodName[0], Object.class).invoke(null, this);
                try {
                    // The recomputed result comes from a reflected three-int method fed the
                    // context value, 0, and the same constant the selector received above. It is
                    // stored back and the stamp is refreshed as in the first pass.
                    Object[] computeArgs = {contextValue, 0, 1437062730};
                    Object computeMethod = ReflectionCache.members.get(331232104);
                    if (computeMethod == null) {
                        int computeClassId = 424 - TextUtils.lastIndexOf("", '0', 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class computeClass = (Class) ReflectionCache.findClass(computeClassId,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21);
                        byte computeNameOffset = (byte) -nameTable[4];
                        byte computeNameLength = (byte) (computeNameOffset + 1);
                        Object[] computeName = new Object[1];
                        decodeMemberName(computeNameOffset, computeNameLength, (byte) computeNameLength, computeName);
                        computeMethod = computeClass.getMethod((String) computeName[0], int.class, int.class, int.class);
                        ReflectionCache.members.put(331232104, computeMethod);
                    }
                    secondCheck = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the class id
                // is -16776791 + 16777216 = 425, the same holder id used above.
                // getPackedPositionChild(0L) is -1, so the char key is 0.
                Class resultHolder = (Class) ReflectionCache.findClass(-16776791 - Color.rgb(0, 0, 0),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        View.MeasureSpec.getMode(0) + 21);
                byte resultNameOffset = (byte) (nameTable[2] + 1);
                byte resultNameLength = (byte) nameTable[4];
                Object[] resultName = new Object[1];
                decodeMemberName(resultNameOffset, resultNameLength, (byte) (resultNameLength - 1), resultName);
                // The results are stored before the stamp below, so a failure in between leaves a
                // new result paired with the old stamp.
                resultHolder.getField((String) resultName[0]).set(null, secondCheck);
                long refreshedStamp;
                try {
                    int[] stampClassData = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int stampClassLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                    Object[] stampClassName = new Object[1];
                    decodeIntKeys(stampClassData, stampClassLength, stampClassName);
                    Class<?> stampClass = Class.forName((String) stampClassName[0]);
                    int[] stampMethodData = {};
                    int stampMethodLength = 15 - ExpandableListView.getPackedPositionType(0L);
                    Object[] stampMethodName = new Object[1];
                    decodeIntKeys(stampMethodData, stampMethodLength, stampMethodName);
                    refreshedStamp = (Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null);
                } catch (Exception e) {
                    try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                .newInstance((Object[]) null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                Long stamp = refreshedStamp;
                float minVolume = AudioTrack.getMinVolume();
                Class stampHolder = (Class) ReflectionCache.findClass(425
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        20 - (byte) KeyEvent.getModifierMetaStateMask());
                byte stampNameOffset = (byte) -nameTable[4];
                byte stampNameLength = (byte) (stampNameOffset + 1);
                Object[] stampName = new Object[1];
                decodeMemberName(stampNameOffset, stampNameLength, (byte) stampNameLength, stampName);
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // A mismatch between slot 0 and slot 1 of the second result stops attachBaseContext
            // with a RuntimeException whose message is the actual value. That exception propagates
            // out of attachBaseContext.
            int secondExpected = ((int[]) secondCheck[1])[0];
            int secondActual = ((int[]) secondCheck[0])[0];
            if (secondActual != secondExpected) {
                // Slots 2 through 8 must hold Strings, or these casts throw ClassCastException
                // before the intended exception is raised.
                List<String> details = new ArrayList<>();
                details.add((String) secondCheck[2]);
                details.add((String) secondCheck[3]);
                details.add((String) secondCheck[4]);
                details.add((String) secondCheck[5]);
                details.add((String) secondCheck[6]);
                details.add((String) secondCheck[7]);
                details.add((String) secondCheck[8]);
                String message = String.valueOf(secondActual);
                int next4 = branchCounter + 109;
                branchState = next4 % 128;
                int parity4 = next4 % 2;
                try {
                    Object[] messageArgs = {message};
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                            .newInstance(messageArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // On a match, the int in slot 9 selects one more entry of secondCheck through the same
            // selector and lookup Methods as the second pass. The returned value is discarded.
            int finalInput = ((int[]) secondCheck[9])[0];
            try {
                Object[] selectorArgs = {finalInput, 0};
                Object selectorMethod = ReflectionCache.members.get(1069438919);
                if (selectorMethod == null) {
                    // Color.alpha(0) is 0. getThreadPriority(0) + 20 >> 6 parses as (priority +
                    // 20) >> 6, which is 0 for priorities from -20 to 19, so the arguments are
                    // 425, 0 and 21 for a double-tap timeout below 65536.
                    Class selectorClass = (Class) ReflectionCache.findClass(425 - Color.alpha(0),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            21 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    byte selectorNameOffset = (byte) nameTable[20];
                    byte selectorNameSeed = nameTable[4];
                    Object[] selectorName = new Object[1];
                    decodeMemberName(selectorNameOffset, (byte) (selectorNameSeed - 1), (byte) selectorNameSeed, selectorName);
                    selectorMethod = selectorClass.getMethod((String) selectorName[0], int.class, int.class);
                    ReflectionCache.members.put(1069438919, selectorMethod);
                }
                int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                Object[] lookupArgs = {secondCheck, selector};
                Object lookupMethod = ReflectionCache.members.get(-394869006);
                if (lookupMethod == null) {
                    lookupMethod = ((Class) ReflectionCache.findClass(View.resolveSizeAndState(0, 0, 0) + 1760,
                            (char) (53466 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("valueOf", Object[].class, int.class);
                    ReflectionCache.members.put(-394869006, lookupMethod);
                }
                ((Method) lookupMethod).invoke(null, lookupArgs);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Any failure from either check pass leaves attachBaseContext here, unchanged and
            // undeclared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer. Replacing cipherKeys later changes the keys used by
     * every following decodeIntKeys call.
     */
    static void initKeys() {
        cipherKeys = new int[]{};
    }

    @Override
    public void onPause() {
        // The step added here moves branchState, which later methods such as applyTypeface read.
        int next = branchCounter + 3;
        branchState = next % 128;
        int parity = next % 2;
        super.onPause();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onResume() {
        // Same counter update as the other lifecycle callbacks, with a different step.
        int next = branchCounter + 61;
        branchState = next % 128;
        int parity = next % 2;
        super.onResume();
        if (parity == 0) {
            int crash = 14 / 0;
        }
    }

    @Override
    public void onStart() {
        // branchState is updated from branchCounter and then feeds the next update of
        // branchCounter, so the two values chain within this call.
        int next = branchCounter + 103;
        branchState = next % 128;
        super.onStart();
        int next2 = branchState + 27;
        branchCounter = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a member name from the member name table into out[0].
    private static void decodeMemberName(byte offset, int length, byte seed, Object[] out) {
        // The decoded name has length * 7 + 6 bytes: output is sized count + 6, and the loop stops
        // after writing position count + 5. Example: length 1 gives 13 bytes.
        int count = length * 7;
        byte[] table = memberNameTable;
        int index = offset + 4;
        // The first byte is seed * 13 + 105, truncated to a byte. The table is read from offset +
        // 5 onward, because index starts at offset + 4 and is incremented before each read.
        int value = seed * 13 + 105;
        byte[] output = new byte[count + 6];
        int last = count + 5;
        int position;
        if (table == null) {
            value = index + -value + 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // new String(bytes, 0) is the hibyte constructor: each byte becomes a char with
                // high byte 0, so bytes with the top bit set map to chars 0x80 through 0xFF.
                out[0] = new String(output, 0);
                return;
            }
            index++;
            // Each later byte is the previous value minus the next table entry plus 6. value is an
            // int, so only the cast on store truncates it.
            value = value + -table[index] + 6;
            position = nextPosition;
        }
    }

    // Decodes a method name from the method name table into out[0].
    private static void decodeStringAlt(short halfLength, short start, byte offset, Object[] out) {
        byte[] table = methodNameTable;
        // The output length is halfLength * 2 + 1, which is always odd. Example: halfLength 2
        // gives 5 bytes.
        int size = halfLength * 2 + 1;
        // The first byte is start + 67. index begins at 3 - offset * 3 and is incremented before
        // the write, so the first table entry read is at 4 - offset * 3.
        int value = start + 67;
        int index = 3 - offset * 3;
        byte[] output = new byte[size];
        int position;
        if (table == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            index++;
            output[position] = (byte) value;
            // With size 1, the loop writes one byte and returns before reading the table at all.
            if (nextPosition == size) {
                out[0] = new String(output, 0);
                return;
            }
            // Each later byte is the previous value minus the current table entry, with no
            // constant added, unlike decodeMemberName.
            value = -table[index] + value;
            position = nextPosition;
        }
    }

    /**
     * The cast to T is unchecked, so the original Throwable is thrown as is while the compiler
     * sees no checked exception. The RuntimeException return type lets callers write throw
     * rethrow(x), so flow analysis knows the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
