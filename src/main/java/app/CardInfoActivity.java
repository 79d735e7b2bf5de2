/*
 * Shows a card number read from a CardSession held in a static field named
 * setHideOnContentScrollEnabled on a class obtained through ClassLookup.resolve, styles the screen
 * from resource flags, and routes the continue button to one of several next screens. The platform
 * calls attachBaseContext before onCreate, so the two stored-result-and-timestamp stages run
 * first; onCreate then restores or reads the session and starts FetchUserTask. The task creates
 * the session if it is absent, loads user information on a worker thread and saves the names on
 * the main thread. Reflected methods are kept in ClassLookup.cache under integer keys and resolved
 * only on a cache miss.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.io.InputStream;

public class CardInfoActivity extends Activity {
    /**
     * Byte table read by decodeFromTableC; each byte it reads is added to the running value to
     * form the next output byte.
     */
    private static final byte[] encodedBytesD = {};
    private static final int stringKeyOffset;
    /**
     * Step counter read by decryptString; each loop pass stores counterA plus a constant, taken
     * modulo 128, into counterB.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Byte table read by decodeFromTableA, and read directly by attachBaseContext at indexes 4 and
     * 20 to build the arguments for that decoder.
     */
    private static final byte[] encodedBytesA;
    /**
     * Masked with 0x14 in attachBaseContext to give a decoder start value: 207 is binary 11001111,
     * and ANDing it with binary 00010100 leaves 4.
     */
    private static final int encodedKeyB;
    // Counters that drive the opaque branches spread through this class.
    private static int stateA;
    /**
     * Partner of stateA. Every update is a non-negative sum taken modulo 128, so starting from 0
     * and 1 both values stay between 0 and 127.
     */
    private static int stateB;
    /**
     * XORed with a fixed constant to form the key passed to DecodeState.unscramble, and passed
     * unchanged as the third argument to the per-character decode method.
     */
    private static long decodeSeed;
    /**
     * Bundle stored as a parcelable under the empty-string key of the launching intent, or left
     * null. When it is set, the click handler passes it on to the next screen and takes the first
     * group of routing branches.
     */
    Bundle forwardedExtras;
    TextView titleView;
    TextView subtitleView;
    TextView captionView;
    /**
     * Read from R.bool.custom_style. Together with alternateStyle it turns on the custom text
     * styles and fonts, and it also sends the click handler down the reflected finish path.
     */
    boolean customStyle;
    Button continueButton;
    /**
     * Read from R.bool.external_flow. When true, the click handler calls the reflected
     * addOnConfigurationChangedListener method and does not open NextStepActivity.
     */
    boolean externalFlow;
    TextView labelView;
    /**
     * Read from R.bool.alternate_style. It only affects the styling block in onCreate.
     */
    boolean alternateStyle;
    TextView cardNumberView;
    RelativeLayout rootLayout;
    /**
     * Written by onPostExecute through storeUserInformation, because the nested task reaches this
     * private field only through the static accessors below.
     */
    private UserInformation userInformation = null;

    static {
        stringKeyOffset = 83;
        counterA = 0;
        counterB = 1;
        encodedBytesA = new byte[]{};
        encodedKeyB = 207;
        stateA = 0;
        stateB = 1;
        // Seed that decryptString combines with a constant before handing it to the unscrambler;
        // changing it changes every string that method produces.
        decodeSeed = 3046762763075047447L;
    }

    /**
     * Stores the information on the given activity and returns the same object, so a caller can
     * assign and use it in one expression. Counter trace with stateA 0: step is 11, stateB becomes
     * 11, then wrapped becomes 112 and stateA becomes 112 % 128 = 112.
     */
    static UserInformation storeUserInformation(CardInfoActivity activity, UserInformation information) {
        int step = stateA + 11;
        int wrapped = step % 128;
        stateB = wrapped;
        int parity = step % 2;
        activity.userInformation = information;
        if (parity == 0) {
            int crash = 83 / 0;
        }
        wrapped += 101;
        stateA = wrapped % 128;
        return information;
    }

    /**
     * Returns the activity's stored information, which is null until storeUserInformation has run.
     * Counter trace with stateA 112: stateB becomes 221 % 128 = 93, then nextStep is 167, giving
     * stateB 39. The odd value lets the method return.
     */
    static UserInformation loadUserInformation(CardInfoActivity activity) {
        int current = stateA;
        int step = current + 109;
        stateB = step % 128;
        UserInformation information = activity.userInformation;
        int nextStep = current + 55;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return information;
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(char[] encoded, int offset, Object[] result) {
        // The whole body sits in a try, so any checked exception from reflection leaves the method
        // through sneakyThrow without a throws clause.
        try {
            DecodeState state = new DecodeState();
            // The unscrambled array starts with a four-character header that is used as an XOR
            // mask and is not part of the output.
            char[] chars = DecodeState.unscramble(decodeSeed ^ 0x991ed151d4324387L, encoded, offset);
            // Decoding starts just after the header. If the array holds only the header, the loop
            // never runs and the result is an empty string.
            state.position = 4;
            int step = counterA + 111;
            counterB = step % 128;
            if (step % 2 == 0) {
                int filler = 3 % 3;
            }
            // Nothing in this loop body advances state.position itself. The loop ends only because
            // the second reflected call, which receives the state object, moves it forward.
            while (state.position < chars.length) {
                int loopStep = counterA + 19;
                counterB = loopStep % 128;
                int loopParity = loopStep % 2;
                // state.offset is the index in the output string. For example, position 4 gives
                // offset 0 and position 9 gives offset 5.
                state.offset = state.position - 4;
                int target = state.position;
                // Each character is XORed with one of the four header characters, chosen by
                // position % 4. Position 6 uses chars[2], and position 9 uses chars[1].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long stateOffset = state.offset;
                long seed = decodeSeed;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = stateOffset;
                    args[0] = mixed;
                    // On a cache miss the method is found once by class lookup and a decoded name,
                    // with three long parameters, and it is cached under 692804793. Later
                    // characters and later calls skip the lookup.
                    Object method = ClassLookup.cache.get(692804793);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Each sign test gives -1, 0 or 1. Elapsed time since boot is positive, so
                        // the first argument becomes 1337 and the character argument becomes 0.
                        Class type = (Class) ClassLookup.resolve((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 1336,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                13 - ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // Name for the per-character method. With a length of 0, decodeFromTableC
                        // returns a single-byte name built only from the seed.
                        decodeFromTableC(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ClassLookup.cache.put(692804793, method);
                    }
                    // Static invocation. The Character that comes back is unboxed into the decoded
                    // character written at the current position.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause passes on the method's own exception, and a failure
                    // with no cause, such as a missing method, is rethrown as it is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[target] = decoded;
                try {
                    // The same state object is passed as both arguments. This call must move
                    // state.position forward or the loop never ends.
                    Object[] args = {state, state};
                    Object method = ClassLookup.cache.get(1712411853);
                    if (method == null) {
                        Class type = (Class) ClassLookup.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 396,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 29 - View.MeasureSpec.getMode(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // A seed of 1 instead of 0 starts the decoder one lower, so this one-byte
                        // name differs from the one decoded for the per-character method.
                        decodeFromTableC(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ClassLookup.cache.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Drops the four header characters. A decoded length of n + 4 gives a string of n
            // characters, returned through result[0].
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged. Callers see no declared exceptions, but any
            // failure still stops onCreate or attachBaseContext.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
            // the window rejects it.
            requestWindowFeature(1);
            // Restores the session saved by onSaveInstanceState into the shared static field. This
            // must happen before getCardNumber is read further down, so a recreated activity still
            // finds its session.
            if (bundle != null && bundle.containsKey(BundleKeys.SESSION)) {
                CardSession restored = (CardSession) bundle.getSerializable(BundleKeys.SESSION);
                // Any double-tap timeout below 65536 ms shifts to 0, which gives class id 2083.
                // That is the class every other session access in this file resolves.
                int classId = 2083 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassLookup.resolve(classId, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14))
                        .getField("setHideOnContentScrollEnabled").set(null, restored);
            }
            // The layout must be inflated before the findViewById calls below, which otherwise
            // return null.
            setContentView(R.layout.activity_card_info);
            AppState.cardScreenOpened = true;
            // getParcelable returns null when no value is stored under the empty key, leaving
            // forwardedExtras null and selecting the no-extras routes.
            if (getIntent().getExtras() != null) {
                forwardedExtras = (Bundle) getIntent().getExtras().getParcelable("");
            }
            (this.cardNumberView = (TextView) findViewById(R.id.card_number))
                    .setText(((CardSession) ((Class) ClassLookup.resolve(Gravity.getAbsoluteGravity(0, 0)
                    + 2083, (char) Color.blue(0), 15 - Color.green(0))).getField("setHideOnContentScrollEnabled")
                    .get(null)).getCardNumber());
            customStyle = getResources().getBoolean(R.bool.custom_style);
            alternateStyle = getResources().getBoolean(R.bool.alternate_style);
            externalFlow = getResources().getBoolean(R.bool.external_flow);
            this.continueButton = (Button) findViewById(R.id.continue_button);
            titleView = (TextView) findViewById(R.id.title);
            subtitleView = (TextView) findViewById(R.id.subtitle);
            this.labelView = (TextView) findViewById(R.id.label);
            captionView = (TextView) findViewById(R.id.caption);
            rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
            // Styling runs when customStyle is true, or when it is false but alternateStyle is
            // true. With both false, the break skips styles and fonts and the views keep their
            // layout defaults.
            styling: {
                if (!customStyle) {
                    int step = stateA + 79;
                    stateB = step % 128;
                    if (!alternateStyle) {
                        break styling;
                    }
                }
                titleView.setTextAppearance(R.style.title_text);
                this.cardNumberView.setTextAppearance(R.style.card_number_text);
                this.continueButton.setTextColor(getResources().getColor(R.color.button_text));
                this.continueButton.setBackground(getResources().getDrawable(R.drawable.button_background));
                // Fonts are loaded after the views are found, because loadFonts sets typefaces
                // directly on those fields.
                loadFonts();
            }
            // Click routing, in summary. With forwardedExtras and forward_enabled, the plain case
            // opens NextStepActivity and the externalFlow or customStyle case calls the reflected
            // finish method. Without forward_enabled it opens AlternateStepActivity. Without
            // extras the same choices apply without forwarding, and the reflected case first saves
            // the user id.
            this.continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Bundle extras = CardInfoActivity.this.forwardedExtras;
                        // One cache key is shared by both reflected finish calls, so whichever
                        // runs first resolves the method for the other.
                        Integer finishFlowKey = -768954728;
                        Throwable error;
                        failed: {
                            if (extras != null) {
                                if (CardInfoActivity.this.getResources().getBoolean(R.bool.forward_enabled)) {
                                    // NextStepActivity is used only when neither externalFlow nor
                                    // customStyle is set. Either flag being true sends control to
                                    // the reflected call below.
                                    if (!CardInfoActivity.this.externalFlow
                                            && !CardInfoActivity.this.customStyle) {
                                        Intent intent = new Intent(CardInfoActivity.this, NextStepActivity.class);
                                        // Restricting the intent to this application's package
                                        // means only a component inside this app can receive it.
                                        intent.setPackage(CardInfoActivity.this.getApplication().getPackageName());
                                        intent.putExtra("", CardInfoActivity.this.forwardedExtras);
                                        CardInfoActivity.this.startActivity(intent);
                                        // Finishing removes this screen from the back stack, so
                                        // Back from the next screen does not return here.
                                        CardInfoActivity.this.finish();
                                        return;
                                    }
                                    // Calls the static addOnConfigurationChangedListener(Activity)
                                    // on the resolved class with this activity, then finishes. A
                                    // failure skips finish and is rethrown after the labeled
                                    // block.
                                    CardInfoActivity activity = CardInfoActivity.this;
                                    try {
                                        Object[] args = {activity};
                                        Object method = ClassLookup.cache.get(finishFlowKey);
                                        if (method == null) {
                                            method = ((Class) ClassLookup.resolve(2083
                                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    15 - View.resolveSizeAndState(0, 0, 0)))
                                                    .getMethod("addOnConfigurationChangedListener", Activity.class);
                                            ClassLookup.cache.put(finishFlowKey, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        // The failure is kept and the labeled break jumps to the
                                        // code after the block, which rethrows the cause of the
                                        // InvocationTargetException.
                                        error = t;
                                        break failed;
                                    }
                                    CardInfoActivity.this.finish();
                                    return;
                                }
                                // Reached when forward_enabled is false. The extras still go along
                                // under the empty key, this time to AlternateStepActivity.
                                Intent intent = new Intent(CardInfoActivity.this, AlternateStepActivity.class);
                                intent.setPackage(CardInfoActivity.this.getApplication().getPackageName());
                                intent.putExtra("", CardInfoActivity.this.forwardedExtras);
                                CardInfoActivity.this.startActivity(intent);
                                CardInfoActivity.this.finish();
                                return;
                            }
                            if (CardInfoActivity.this.getResources().getBoolean(R.bool.forward_enabled)) {
                                if (!CardInfoActivity.this.externalFlow
                                        && !CardInfoActivity.this.customStyle) {
                                    Intent intent = new Intent(CardInfoActivity.this, NextStepActivity.class);
                                    intent.setPackage(CardInfoActivity.this.getApplication().getPackageName());
                                    CardInfoActivity.this.startActivity(intent);
                                    CardInfoActivity.this.finish();
                                    return;
                                }
                                try {
                                    CardInfoActivity activity = CardInfoActivity.this;
                                    // Preference key built from a fixed prefix and the session's
                                    // card number; card number 1234 gives fbId_usercard-1234.
                                    // Color.rgb(0, 0, 0) is -16777216, so adding 16777216 makes
                                    // the character argument 0.
                                    String preferenceKey = "fbId_usercard-"
                                            + ((CardSession) ((Class) ClassLookup.resolve(TextUtils.getOffsetBefore("",
                                            0) + 2083, (char) (Color.rgb(0, 0, 0) + 16777216),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                                            .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber();
                                    CardInfoActivity owner = CardInfoActivity.this;
                                    Object userId;
                                    try {
                                        // Reads a value for "user_ID" through the reflected
                                        // (Context, String) method. That value is then written
                                        // below under the card-specific key.
                                        Object[] args = {owner, "user_ID"};
                                        Object method = ClassLookup.cache.get(1517153021);
                                        if (method == null) {
                                            float length = PointF.length(0.0F, 0.0F);
                                            method = ((Class) ClassLookup.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                                                    + 2083, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    15 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                            ClassLookup.cache.put(1517153021, method);
                                        }
                                        userId = ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    try {
                                        // The same three-argument create method is used in
                                        // onPostExecute to save the user's names, here with the
                                        // card-specific key and the user id.
                                        Object[] args = {activity, preferenceKey, userId};
                                        Object method = ClassLookup.cache.get(430135304);
                                        if (method == null) {
                                            // PointF.length(0, 0) and AudioTrack.getMinVolume()
                                            // are both 0.0, so the sign tests give 0 and the
                                            // arguments stay 2083, 0 and 15, matching the other
                                            // call sites.
                                            int classId = TextUtils.indexOf("", "", 0, 0) + 2083;
                                            float minVolume = AudioTrack.getMinVolume();
                                            method = ((Class) ClassLookup.resolve(classId,
                                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 15))
                                                    .getMethod("create", Context.class, String.class, String.class);
                                            ClassLookup.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                } catch (NullPointerException ignoredNull) {}
                                CardInfoActivity activity = CardInfoActivity.this;
                                try {
                                    Object[] args = {activity};
                                    Object method = ClassLookup.cache.get(finishFlowKey);
                                    if (method == null) {
                                        method = ((Class) ClassLookup.resolve(2083 - Gravity.getAbsoluteGravity(0, 0),
                                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                MotionEvent.axisFromString("") + 16))
                                                .getMethod("addOnConfigurationChangedListener", Activity.class);
                                        ClassLookup.cache.put(finishFlowKey, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                CardInfoActivity.this.finish();
                                return;
                            }
                            // With no extras and forward_enabled false, AlternateStepActivity is
                            // started without setPackage and without forwarded data.
                            CardInfoActivity.this.startActivity(new Intent(CardInfoActivity.this,
                                    AlternateStepActivity.class));
                            CardInfoActivity.this.finish();
                            return;
                        }
                        // Shared failure exit for both reflected finish calls. The cause is
                        // rethrown when there is one, otherwise the raw reflection error.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Same unchecked rethrow as the outer class's helper. It is repeated here because
                // the listener's onClick cannot declare checked exceptions.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // AsyncTask.execute runs onPreExecute on this thread before returning. The session
            // check and service check in that method therefore finish before the text setup below.
            new FetchUserTask().execute(new Void[0]);
            // Each of the five labelled views is passed with its current text, an empty string and
            // a flag to the same reflected invokeSuspend method. Only the title is passed with
            // true.
            TextView title = titleView;
            String titleText = title.getText().toString();
            Throwable error;
            failed: {
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = titleText;
                    args[0] = title;
                    // All five calls share cache key -249109174, so only the first one resolves
                    // invokeSuspend(View, String, String, boolean). The later lookups, each
                    // computed differently, are used only if the cache was emptied.
                    Object method = ClassLookup.cache.get(-249109174);
                    if (method == null) {
                        // KeyEvent.getDeadChar(0, 0) is 0 and AndroidCharacter.getMirror('0')
                        // returns '0', which is 48, so the arguments come to 2083, 0 and 15.
                        method = ((Class) ClassLookup.resolve(KeyEvent.getDeadChar(0, 0) + 2083,
                                (char) (AndroidCharacter.getMirror('0') - 48),
                                14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassLookup.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // The first failing call stops the sequence. Views later in the order are left
                    // unprocessed, and the error is rethrown after the block.
                    error = t;
                    break failed;
                }
                TextView subtitle = subtitleView;
                String subtitleText = subtitle.getText().toString();
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "";
                    args[1] = subtitleText;
                    args[0] = subtitle;
                    Object method = ClassLookup.cache.get(-249109174);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0') + 2084;
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ClassLookup.resolve(classId, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                14 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassLookup.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                TextView label = this.labelView;
                String labelText = label.getText().toString();
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "";
                    args[1] = labelText;
                    args[0] = label;
                    Object method = ClassLookup.cache.get(-249109174);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The scroll friction is positive, so its sign adds 1 to 2082 to give
                        // 2083. The positive timeout and uptime give 0 and 15 for the other two
                        // arguments.
                        method = ((Class) ClassLookup.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                + 2082,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassLookup.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                TextView cardNumber = this.cardNumberView;
                // Replacing the empty string inserts a space before, between and after every
                // character, and trim removes the outer two: "1234" becomes " 1 2 3 4 " and then
                // "1 2 3 4".
                String cardNumberText = cardNumber.getText().toString().replace("", " ").trim();
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "";
                    args[1] = cardNumberText;
                    args[0] = cardNumber;
                    Object method = ClassLookup.cache.get(-249109174);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // getMinVolume is 0.0, so the sign test is 0 and the class id stays 2083.
                        method = ((Class) ClassLookup.resolve(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                14 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassLookup.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                Button button = this.continueButton;
                // The button text is two string resources joined with no separator. The button
                // itself is passed as a View.
                String buttonText = getResources().getString(R.string.continue_label)
                        + getString(R.string.continue_suffix);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "";
                    args[1] = buttonText;
                    args[0] = button;
                    Object method = ClassLookup.cache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ClassLookup.resolve(2083 - (KeyEvent.getMaxKeyCode() >> 16), (char) Color.green(0),
                                KeyEvent.keyCodeFromString("") + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassLookup.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                // Counter step after all five calls succeed. For example, stateA 13 gives 112,
                // which stays below 128 and so becomes stateB unchanged.
                int step = stateA + 99;
                stateB = step % 128;
                if (step % 2 == 0) {
                    int crash = 30 / 0;
                }
                return;
            }
            // Common failure exit for the five reflected text calls. It rethrows the target
            // method's exception when there is one.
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
     * Each non-empty font path from string resources is applied to a pair of views: the title font
     * to the title and button, the label font to the label and caption, and the subtitle font to
     * the subtitle and card number. A font that fails to open or load is skipped, and the views
     * keep their current typeface.
     */
    private void loadFonts() {
        String titleFont = getResources().getString(R.string.title_font);
        String labelFont = getResources().getString(R.string.label_font);
        String subtitleFont = getResources().getString(R.string.subtitle_font);
        AssetManager assets = getResources().getAssets();
        titleDone: {
            // TextUtils.isEmpty is true for both null and "", so a blank resource skips this font
            // with no asset access.
            if (!TextUtils.isEmpty(titleFont)) {
                int step = stateB + 37;
                stateA = step % 128;
                int parity = step % 2;
                titleFailed: {
                    Exception failure;
                    titleFound: {
                        try {
                            if (parity == 0) {
                                // Opening the asset first turns a missing file into an IOException
                                // caught here, before createFromAsset is tried. The stream is
                                // closed at once because only its existence matters.
                                InputStream fontStream = assets.open(titleFont);
                                if (fontStream != null) {
                                    fontStream.close();
                                    break titleFound;
                                }
                                break titleDone;
                            }
                            assets.open(titleFont).close();
                        } catch (Exception e) {
                            failure = e;
                            break titleFailed;
                        }
                        try {
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception e) {
                                failure = e;
                                break titleFailed;
                            }
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    int nextStep = stateA + 25;
                    stateB = nextStep % 128;
                    try {
                        // getAssets() returns the same AssetManager as the local assets, so the
                        // file checked above is the one loaded.
                        Typeface typeface = Typeface.createFromAsset(getAssets(), titleFont);
                        titleView.setTypeface(typeface);
                        continueButton.setTypeface(typeface);
                    } catch (Exception e) {
                        failure = e;
                    }
                }
            }
        }
        labelDone: {
            if (!TextUtils.isEmpty(labelFont)) {
                try {
                    // Same check-then-load order as the title font. A missing label font stops
                    // only this section, and the subtitle font is still tried.
                    InputStream labelStream = assets.open(labelFont);
                    if (labelStream == null) {
                        break labelDone;
                    }
                    labelStream.close();
                    Typeface typeface = Typeface.createFromAsset(getAssets(), labelFont);
                    labelView.setTypeface(typeface);
                    captionView.setTypeface(typeface);
                } catch (Exception e) {
                    // Any failure to open or create the label typeface leaves both label views
                    // unchanged and moves on to the subtitle font.
                    break labelDone;
                }
                int step = stateA + 67;
                stateB = step % 128;
            }
        }
        if (!TextUtils.isEmpty(subtitleFont)) {
            int step = stateA + 69;
            stateB = step % 128;
            subtitleFailed: {
                Exception failure;
                try {
                    InputStream subtitleStream = assets.open(subtitleFont);
                    if (subtitleStream == null) {
                        // The subtitle font is handled last, so returning here ends the method
                        // without affecting the fonts already applied.
                        return;
                    }
                    subtitleStream.close();
                } catch (Exception e) {
                    failure = e;
                    break subtitleFailed;
                }
                int nextStep = stateA + 77;
                stateB = nextStep % 128;
                try {
                    // The same typeface object is shared by the subtitle and card number views.
                    Typeface typeface = Typeface.createFromAsset(getAssets(), subtitleFont);
                    subtitleView.setTypeface(typeface);
                    cardNumberView.setTypeface(typeface);
                } catch (Exception e) {
                    failure = e;
                    break subtitleFailed;
                }
                // Counter step reached only when the subtitle typeface was applied. Failures break
                // out of the block before it.
                int lastStep = stateB + 61;
                stateA = lastStep % 128;
            }
        }
    }

    /**
     * Saves the current session from the shared static field under BundleKeys.SESSION so onCreate
     * can put it back after the activity is recreated. The value is cast to Serializable, so the
     * stored object must be serializable.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        try {
            int step = stateA + 97;
            stateB = step % 128;
            String key = BundleKeys.SESSION;
            int classId = TextUtils.indexOf("", "", 0, 0) + 2083;
            long uptimeMillis = SystemClock.uptimeMillis();
            bundle.putSerializable(key,
                    (Serializable) ((Class) ClassLookup.resolve(classId,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 15)).getField("setHideOnContentScrollEnabled").get(null));
            // The session is added before the superclass saves its state, so it is in the bundle
            // the framework keeps.
            super.onSaveInstanceState(bundle);
            int nextStep = stateB + 89;
            stateA = nextStep % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Back runs the default handling and then finishAffinity, which also finishes the activities
     * below this one in the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        int step = stateA + 107;
        stateB = step % 128;
        super.onBackPressed();
        // Counter example: stateA 0 gives stateB 107 after the first step, and then 3 % 128 = 3
        // after the second step.
        finishAffinity();
        int nextStep = stateA + 3;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 52 / 0;
        }
    }

    /**
     * Requested orientation 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. Applying it on every
     * configuration change keeps the screen in portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int step = stateA + 41;
        stateB = step % 128;
        super.onConfigurationChanged(configuration);
        setRequestedOrientation(1);
        // The second step reads stateB, which was just set from stateA. With stateA 0, stateB
        // becomes 41, and then stateA becomes 110.
        int nextStep = stateB + 69;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 22 / 0;
        }
    }

    // Runs the integrity checks, reusing stored results while their timestamps are fresh.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context must be attached before anything below uses this activity as a
            // Context, such as passing this to the reflected seed methods.
            super.attachBaseContext(context);
            int step = stateA + 9;
            stateB = step % 128;
            int parity = step % 2;
            Throwable error;
            // Two failure exits wrap both stages. failedInvoke receives reflection failures,
            // failedCheck receives a no-message RuntimeException raised when reading the time
            // source fails, and each exit rethrows the cause when there is one.
            failedInvoke: {
                Throwable checkError;
                failedCheck: {
                    byte[] table;
                    Object[] firstResult;
                    firstStageDone: {
                        firstStageInit: {
                            firstStageCached: {
                                firstStageFailed: {
                                    Exception stageError;
                                    try {
                                        if (parity != 0) {
                                            // The first-stage holder class keeps a stored result
                                            // and its timestamp in static fields. The stored
                                            // result sits in the second of the two fields read or
                                            // written below.
                                            int classId = TextUtils.indexOf("", '0', 0, 0) + 550;
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class holder = (Class) ClassLookup.resolve(classId,
                                                    (char) (40170 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                    KeyEvent.keyCodeFromString("") + 11);
                                            // table[4] is negated to form the start and length of
                                            // the timestamp field name. The same three arguments
                                            // are used wherever a timestamp field is read or
                                            // written, so both stages use one field name in their
                                            // two holders.
                                            table = encodedBytesA;
                                            byte first = (byte) -table[4];
                                            byte second = (byte) (first + 1);
                                            Object[] name = new Object[1];
                                            decodeFromTableA(first, second, (byte) second, name);
                                            // A stored timestamp of -1 means no first-stage result
                                            // has been saved, and control goes to computing one.
                                            long timestamp = holder.getField((String) name[0]).getLong(null);
                                            if (timestamp != -1L) {
                                                char[] encodedClass = {};
                                                int classOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
                                                Object[] className = new Object[1];
                                                // The time source's class and method names are
                                                // decoded at run time. The method must be static,
                                                // take no arguments and return a Long.
                                                decryptString(encodedClass, classOffset, className);
                                                Class<?> timeSource = Class.forName((String) className[0]);
                                                char[] encodedMethod = {};
                                                int methodOffset = ViewConfiguration.getEdgeSlop() >> 16;
                                                Object[] methodName = new Object[1];
                                                decryptString(encodedMethod, methodOffset, methodName);
                                                // The stored result is reused while the stored
                                                // timestamp plus this fixed window is at least the
                                                // current time. Otherwise control falls to
                                                // firstStageInit, which recomputes the result and
                                                // saves it again.
                                                if (timestamp + 4611686018427387789L
                                                        >= (Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                                    break firstStageCached;
                                                }
                                            }
                                            break firstStageInit;
                                        }
                                        int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 549;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class holder = (Class) ClassLookup.resolve(classId,
                                                (char) (40168 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                TextUtils.indexOf("", '0') + 12);
                                        byte first = (byte) -encodedBytesA[4];
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        decodeFromTableA(first, second, (byte) second, name);
                                        holder.getField((String) name[0]).getLong(null);
                                    } catch (Exception caught) {
                                        stageError = caught;
                                        break firstStageFailed;
                                    }
                                    try {
                                        try {
                                            throw null;
                                        } catch (Exception caught) {
                                            stageError = caught;
                                        }
                                    } catch (Throwable rethrown) {
                                        throw rethrown;
                                    }
                                }
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable t) {
                                    checkError = t;
                                    break failedCheck;
                                }
                            }
                            // Reuse path: the stored result is read from the holder's result
                            // field, whose name comes from start 4 (207 AND 0x14), length table[4]
                            // and seed table[4] minus 1.
                            Class holder = (Class) ClassLookup.resolve(KeyEvent.normalizeMetaState(0) + 549,
                                    (char) (TextUtils.indexOf("", "", 0) + 40169), View.MeasureSpec.getSize(0) + 11);
                            byte first = (byte) (encodedKeyB & 0x14);
                            byte second = (byte) table[4];
                            Object[] name = new Object[1];
                            decodeFromTableA(first, second, (byte) (second - 1), name);
                            Object stored = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                // The key method takes three ints, here -2118598726, 0 and 11. The
                                // same first constant is passed to IntegrityCheck.evaluate on the
                                // compute path.
                                args[2] = 11;
                                args[1] = 0;
                                args[0] = -2118598726;
                                Object method = ClassLookup.cache.get(-301436969);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // getMaxVolume is 1.0, so the id is 548 + 1 = 549.
                                    // Color.rgb(0, 0, 0) is -16777216, so the character argument
                                    // is 16817385 - 16777216 = 40169.
                                    Class type = (Class) ClassLookup.resolve((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 548, (char) (Color.rgb(0, 0, 0) + 16817385),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 12);
                                    // The key method's name comes from table[20] as start,
                                    // table[4] minus 1 as length and table[4] as seed.
                                    byte nameSeed = (byte) table[20];
                                    byte nameLength = table[4];
                                    Object[] methodName = new Object[1];
                                    decodeFromTableA(nameSeed, (byte) (nameLength - 1), (byte) nameLength, methodName);
                                    method = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    ClassLookup.cache.put(-301436969, method);
                                }
                                // The integer key is passed with the stored array to the reflected
                                // invoke(Object[], int), and its returned array becomes
                                // firstResult.
                                int key = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = key;
                                lookupArgs[0] = stored;
                                Object lookup = ClassLookup.cache.get(2081388787);
                                if (lookup == null) {
                                    lookup = ((Class) ClassLookup.resolve(Drawable.resolveOpacity(0, 0) + 1785,
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17475),
                                            TextUtils.indexOf("", '0') + 25))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ClassLookup.cache.put(2081388787, lookup);
                                }
                                firstResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failedInvoke;
                            }
                            // Counter step on the reuse path before control joins the compute path
                            // at the end of the first stage.
                            int nextStep = stateB + 41;
                            stateA = nextStep % 128;
                            int nextParity = nextStep % 2;
                            break firstStageDone;
                        }
                        // Compute path: a decoded static method taking Object is called with this
                        // activity and returns the int seed used for the check.
                        char[] encodedClass = {};
                        int classOffset = TextUtils.getOffsetBefore("", 0);
                        Object[] className = new Object[1];
                        decryptString(encodedClass, classOffset, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        Object[] methodName = new Object[1];
                        decryptString(encodedMethod, methodOffset, methodName);
                        int seedValue = (Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        Object checker;
                        try {
                            // The checker object is built through a cached single-int constructor,
                            // using 493166819 as its argument.
                            Object[] args = {493166819};
                            Object constructor = ClassLookup.cache.get(-33735188);
                            if (constructor == null) {
                                int classId = View.resolveSize(0, 0) + 512;
                                char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                constructor = ((Class) ClassLookup.resolve(classId, classKey,
                                        37 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getDeclaredConstructor(int.class);
                                ClassLookup.cache.put(-33735188, constructor);
                            }
                            checker = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable t) {
                            error = t;
                            break failedInvoke;
                        }
                        // The new first-stage result comes from the seed, the fixed value 512, the
                        // checker and the same -2118598726 constant used on the reuse path.
                        firstResult = IntegrityCheck.evaluate(seedValue, 512, checker, -2118598726);
                        Class holder = (Class) ClassLookup.resolve(549 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 40169),
                                10 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte first = (byte) (encodedKeyB & 0x14);
                        byte second = (byte) table[4];
                        Object[] name = new Object[1];
                        decodeFromTableA(first, second, (byte) (second - 1), name);
                        // The result is stored before its timestamp. A timestamp written below
                        // therefore always refers to a result already in place.
                        holder.getField((String) name[0]).set(null, firstResult);
                        long now;
                        try {
                            char[] encodedTimeClass = {};
                            int timeClassOffset = Color.red(0);
                            Object[] timeClassName = new Object[1];
                            decryptString(encodedTimeClass, timeClassOffset, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            char[] encodedTimeMethod = {};
                            int timeMethodOffset = View.getDefaultSize(0, 0);
                            Object[] timeMethodName = new Object[1];
                            decryptString(encodedTimeMethod, timeMethodOffset, timeMethodName);
                            now = (Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable t) {
                                checkError = t;
                                break failedCheck;
                            }
                        }
                        // Boxed to Long because Field.set takes an Object. The field is read back
                        // with getLong on the next attach.
                        Long timestamp = now;
                        Class timeHolder = (Class) ClassLookup.resolve(548 - ImageFormat.getBitsPerPixel(0),
                                (char) (40169 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                TextUtils.indexOf("", "") + 11);
                        byte timeSeed = (byte) -table[4];
                        byte timeLength = (byte) (timeSeed + 1);
                        Object[] timeField = new Object[1];
                        decodeFromTableA(timeSeed, timeLength, (byte) timeLength, timeField);
                        timeHolder.getField((String) timeField[0]).set(null, timestamp);
                    }
                    // firstResult is expected to hold int arrays at indexes 0 and 1. A shorter
                    // array or another element type throws here.
                    int firstCode = ((int[]) firstResult[1])[0];
                    int firstStatus = ((int[]) firstResult[0])[0];
                    int stageStep = stateA + 45;
                    stateB = stageStep % 128;
                    int stageParity = stageStep % 2;
                    Object[] secondResult;
                    secondStageDone: {
                        secondStageInit: {
                            secondStageFailed: {
                                long timestamp;
                                Exception stageError;
                                secondStageCached: {
                                    try {
                                        if (stageParity != 0) {
                                            // The second-stage holder, near class id 425, follows
                                            // the same pattern as the first stage: a result field
                                            // and a timestamp field with the same decoded names.
                                            Class holder = (Class) ClassLookup.resolve(View.resolveSize(0, 0) + 425,
                                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                    21 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                            byte first = (byte) -table[4];
                                            byte second = (byte) (first + 1);
                                            Object[] name = new Object[1];
                                            decodeFromTableA(first, second, (byte) second, name);
                                            // A timestamp of -1 again means nothing is stored,
                                            // which sends control to secondStageInit to compute
                                            // and save a result.
                                            timestamp = holder.getField((String) name[0]).getLong(null);
                                            if (timestamp != -1L) {
                                                break secondStageCached;
                                            }
                                            break secondStageInit;
                                        }
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class holder = (Class) ClassLookup.resolve(425 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                (char) (Color.rgb(0, 0, 0) + 16777216),
                                                20 - MotionEvent.axisFromString(""));
                                        byte first = (byte) -table[4];
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        decodeFromTableA(first, second, (byte) second, name);
                                        timestamp = holder.getField((String) name[0]).getLong(null);
                                    } catch (Exception caught) {
                                        stageError = caught;
                                        break secondStageFailed;
                                    }
                                    try {
                                        try {
                                            int crash = 68 / 0;
                                        } catch (Exception caught) {
                                            stageError = caught;
                                            break secondStageFailed;
                                        }
                                    } catch (Throwable rethrown) {
                                        throw rethrown;
                                    }
                                    if (timestamp == -1L) {
                                        break secondStageInit;
                                    }
                                }
                                try {
                                    char[] encodedClass = {};
                                    int classOffset = View.MeasureSpec.getSize(0);
                                    Object[] className = new Object[1];
                                    decryptString(encodedClass, classOffset, className);
                                    Class<?> timeSource = Class.forName((String) className[0]);
                                    char[] encodedMethod = {};
                                    int methodOffset = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    Object[] methodName = new Object[1];
                                    decryptString(encodedMethod, methodOffset, methodName);
                                    // The second stage is reused only within 1945 units of the
                                    // time source. For example, a stored 10000 is reused at a
                                    // current 11000, because 11945 is not less than 11000, but is
                                    // recomputed at 12000.
                                    if (timestamp + 1945L < (Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                        break secondStageInit;
                                    }
                                } catch (Exception caught) {
                                    stageError = caught;
                                    break secondStageFailed;
                                }
                                // Reuse path: the stored second-stage array goes to the reflected
                                // valueOf(Object[], int), with a key from the two-int method
                                // called with -2053797863 and 0.
                                Class holder = (Class) ClassLookup.resolve(425
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        20 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte first = (byte) (encodedKeyB & 0x14);
                                byte second = (byte) table[4];
                                Object[] name = new Object[1];
                                decodeFromTableA(first, second, (byte) (second - 1), name);
                                Object stored = holder.getField((String) name[0]).get(null);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 0;
                                    args[0] = -2053797863;
                                    Object method = ClassLookup.cache.get(1069438919);
                                    if (method == null) {
                                        Class type = (Class) ClassLookup.resolve((ViewConfiguration.getFadingEdgeLength()
                                                >> 16) + 425, (char) (-1 - TextUtils.indexOf("", '0')),
                                                21 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        byte nameSeed = (byte) table[20];
                                        byte nameLength = table[4];
                                        Object[] methodName = new Object[1];
                                        decodeFromTableA(nameSeed, (byte) (nameLength - 1), (byte) nameLength, methodName);
                                        // The two-int key method is cached under 1069438919. It is
                                        // reused by both status branches below.
                                        method = type.getMethod((String) methodName[0], int.class, int.class);
                                        ClassLookup.cache.put(1069438919, method);
                                    }
                                    int key = (Integer) ((Method) method).invoke(null, args);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = key;
                                    lookupArgs[0] = stored;
                                    Object lookup = ClassLookup.cache.get(-394869006);
                                    if (lookup == null) {
                                        lookup = ((Class) ClassLookup.resolve((ViewConfiguration.getJumpTapTimeout() >> 16)
                                                + 1760, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 53466),
                                                13 - ExpandableListView.getPackedPositionGroup(0L)))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        ClassLookup.cache.put(-394869006, lookup);
                                    }
                                    secondResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                    break secondStageDone;
                                } catch (Throwable t) {
                                    error = t;
                                    break failedInvoke;
                                }
                            }
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable t) {
                                checkError = t;
                                break failedCheck;
                            }
                        }
                        // Compute path: a decoded seed method is called with this activity, and
                        // the three-int method is called with the seed, 0 and -2053797863, the
                        // same constant used for the reuse key.
                        char[] encodedClass = {};
                        int classOffset = Gravity.getAbsoluteGravity(0, 0);
                        Object[] className = new Object[1];
                        decryptString(encodedClass, classOffset, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        Object[] methodName = new Object[1];
                        decryptString(encodedMethod, methodOffset, methodName);
                        int seedValue = (Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] args = new Object[3];
                            args[2] = -2053797863;
                            args[1] = 0;
                            args[0] = seedValue;
                            Object method = ClassLookup.cache.get(331232104);
                            if (method == null) {
                                // Any process id below 4194304 shifts to 0, so the class id is
                                // 425. The positive zoom timeout gives character 0.
                                int classId = 425 - (android.os.Process.myPid() >> 22);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ClassLookup.resolve(classId,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 21);
                                byte nameSeed = (byte) -table[4];
                                byte nameLength = (byte) (nameSeed + 1);
                                Object[] resolvedName = new Object[1];
                                decodeFromTableA(nameSeed, nameLength, (byte) nameLength, resolvedName);
                                method = type.getMethod((String) resolvedName[0], int.class, int.class, int.class);
                                ClassLookup.cache.put(331232104, method);
                            }
                            secondResult = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failedInvoke;
                        }
                        Class holder = (Class) ClassLookup.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 425,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.lastIndexOf("", '0', 0) + 22);
                        byte first = (byte) (encodedKeyB & 0x14);
                        byte second = (byte) table[4];
                        Object[] name = new Object[1];
                        decodeFromTableA(first, second, (byte) (second - 1), name);
                        // As in the first stage, the result is stored before its timestamp, so a
                        // fresh timestamp always has a matching result.
                        holder.getField((String) name[0]).set(null, secondResult);
                        long now;
                        try {
                            char[] encodedTimeClass = {};
                            int timeClassOffset = TextUtils.indexOf("", '0') + 1;
                            Object[] timeClassName = new Object[1];
                            decryptString(encodedTimeClass, timeClassOffset, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            char[] encodedTimeMethod = {};
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int timeMethodOffset = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            Object[] timeMethodName = new Object[1];
                            decryptString(encodedTimeMethod, timeMethodOffset, timeMethodName);
                            now = (Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable t) {
                                checkError = t;
                                break failedCheck;
                            }
                        }
                        Long timestamp = now;
                        Class timeHolder = (Class) ClassLookup.resolve(425 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21);
                        byte timeSeed = (byte) -table[4];
                        byte timeLength = (byte) (timeSeed + 1);
                        Object[] timeField = new Object[1];
                        decodeFromTableA(timeSeed, timeLength, (byte) timeLength, timeField);
                        timeHolder.getField((String) timeField[0]).set(null, timestamp);
                    }
                    // The second result must hold int arrays at indexes 0, 1 and 9. Its status at
                    // index 0 is compared with its code at index 1 to choose the branch.
                    int secondCode = ((int[]) secondResult[1])[0];
                    int secondStatus = ((int[]) secondResult[0])[0];
                    if (secondStatus == secondCode) {
                        // When status equals code, the key array at index 9 feeds the cached
                        // two-int method, and the key it returns is passed with the array to
                        // valueOf. The returned value is not used.
                        int resultKey = ((int[]) secondResult[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = resultKey;
                            Object method = ClassLookup.cache.get(1069438919);
                            if (method == null) {
                                Class type = (Class) ClassLookup.resolve(425 - Color.green(0),
                                        (char) View.getDefaultSize(0, 0), MotionEvent.axisFromString("") + 22);
                                byte nameSeed = (byte) table[20];
                                byte nameLength = table[4];
                                Object[] methodName = new Object[1];
                                decodeFromTableA(nameSeed, (byte) (nameLength - 1), (byte) nameLength, methodName);
                                method = type.getMethod((String) methodName[0], int.class, int.class);
                                ClassLookup.cache.put(1069438919, method);
                            }
                            int key = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = key;
                            lookupArgs[0] = secondResult;
                            Object lookup = ClassLookup.cache.get(-394869006);
                            if (lookup == null) {
                                int classId = 1759 - TextUtils.lastIndexOf("", '0', 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                lookup = ((Class) ClassLookup.resolve(classId,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 53465), 12 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassLookup.cache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failedInvoke;
                        }
                    } else {
                        // Collects the seven strings at indexes 2 through 8. Each cast throws
                        // ClassCastException if an element is not a String.
                        List details = new ArrayList<>();
                        details.add((String) secondResult[2]);
                        details.add((String) secondResult[3]);
                        details.add((String) secondResult[4]);
                        details.add((String) secondResult[5]);
                        details.add((String) secondResult[6]);
                        details.add((String) secondResult[7]);
                        details.add((String) secondResult[8]);
                        int[] messages = new int[secondStatus];
                        int lastIndex = secondStatus - 1;
                        messages[lastIndex] = 1;
                        Toast.makeText(null, messages[secondStatus * lastIndex % 2 - 1], 1).show();
                        // Same key-and-valueOf call as the matching branch, using the key array at
                        // index 9.
                        int resultKey = ((int[]) secondResult[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = resultKey;
                            Object method = ClassLookup.cache.get(1069438919);
                            if (method == null) {
                                Class type = (Class) ClassLookup.resolve(TextUtils.indexOf("", "", 0) + 425,
                                        (char) KeyEvent.normalizeMetaState(0),
                                        20 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte nameSeed = (byte) table[20];
                                byte nameLength = table[4];
                                Object[] methodName = new Object[1];
                                decodeFromTableA(nameSeed, (byte) (nameLength - 1), (byte) nameLength, methodName);
                                method = type.getMethod((String) methodName[0], int.class, int.class);
                                ClassLookup.cache.put(1069438919, method);
                            }
                            int key = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = key;
                            lookupArgs[0] = secondResult;
                            Object lookup = ClassLookup.cache.get(-394869006);
                            if (lookup == null) {
                                lookup = ((Class) ClassLookup.resolve(1760 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 53466),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassLookup.cache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failedInvoke;
                        }
                    }
                    try {
                        return;
                    } catch (Throwable t) {
                        error = t;
                        break failedInvoke;
                    }
                }
                // Exit for time-source failures. The RuntimeException built through reflection has
                // no cause, so it is rethrown as it is.
                Throwable cause = checkError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw checkError;
            }
            // Exit for reflection failures in either stage. It rethrows the target method's own
            // exception when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onPause() {
        // Counter trace with stateB 0: stateA becomes 13, and then nextStep 134 leaves stateB at
        // 6.
        int step = stateB + 13;
        stateA = step % 128;
        super.onPause();
        int nextStep = stateA + 121;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    protected void onResume() {
        // Both steps read stateA, which this method does not change. With stateA 0, stateB is 59
        // and then 91.
        int step = stateA + 59;
        stateB = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity == 0) {
            throw null;
        }
        int nextStep = stateA + 91;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        // Counter trace with stateB 0: stateA is set to 85 and then to 69, since both steps start
        // from the unchanged stateB.
        int step = stateB + 85;
        stateA = step % 128;
        super.onStart();
        int nextStep = stateB + 69;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 65 / 0;
        }
    }

    /**
     * Builds length * 7 + 6 bytes. The first is seed * 13 + 105, cut to 8 bits, and each later
     * byte is the previous value minus the next table entry plus 6, starting at table[start + 5].
     * For example, a length of 2 gives 20 bytes read from 19 table entries.
     */
    private static void decodeFromTableA(short start, short length, byte seed, Object[] result) {
        byte[] table = encodedBytesA;
        int size = length * 7 + 6;
        int index = start + 4;
        int value = seed * 13 + 105;
        byte[] bytes = new byte[size];
        int position;
        // The table is assigned once in the static initializer and is final, so only the else
        // branch runs at present.
        if (table == null) {
            position = 0;
            value = size + -index + 6;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (++position == size) {
                // The String(byte[], int) constructor puts the high byte 0 on every byte, so each
                // output character is that byte read as 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[index] + 6;
        }
    }

    /**
     * Builds length * 3 + 1 bytes. The first is 108 - seed, and each later byte adds the next
     * table entry, starting at index 4 - start * 3. A length of 0 gives a single byte and reads
     * nothing from the table.
     */
    private static void decodeFromTableC(short length, int start, short seed, Object[] result) {
        int index = 4 - start * 3;
        int value = 108 - seed;
        byte[] table = encodedBytesD;
        int last = length * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // The end test comes before the table read, so the last byte written never reads past
            // the table entry that produced it.
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value += delta;
            index++;
        }
    }

    /**
     * The unchecked cast is erased at run time, so any Throwable, checked or not, is thrown as it
     * is. The declared RuntimeException return lets callers write throw sneakyThrow(t); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner task whose result is either a UserInformation or one of three exception types returned
     * as values. onPostExecute inspects the type on the main thread to show a message or save the
     * user's names.
     */
    public class FetchUserTask extends AsyncTask<Void, Void, Object> {
        private static int taskStateA;
        private static int taskStateB = 1;
        private static long taskSeed = -5575510499671262338L;

        /**
         * Runs on the AsyncTask worker thread. It delegates to fetchUser and returns whatever
         * object that produces, exceptions included.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            int step = taskStateA + 79;
            taskStateB = step % 128;
            Object result = fetchUser((Void[]) params);
            int nextStep = taskStateA + 69;
            taskStateB = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Runs on the main thread during execute. If no session is stored, it creates one through
         * the reflected single-Context method. It then asks a reflected check whether the service
         * is available, and if not, shows service_unavailable and cancels the task.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Throwable error;
                failed: {
                    // Color.argb(0, 0, 0, 0) is 0 and TextUtils.getCapsMode on an empty string
                    // returns 0, so this resolves the same session holder as id 2083 and argument
                    // 15.
                    if (((Class) ClassLookup.resolve(TextUtils.getCapsMode("", 0, 0) + 2083,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 15 - Color.argb(0, 0, 0, 0)))
                            .getField("setHideOnContentScrollEnabled").get(null) == null) {
                        int step = taskStateB + 105;
                        taskStateA = step % 128;
                        CardInfoActivity activity = CardInfoActivity.this;
                        Object session;
                        try {
                            Object[] args = {activity};
                            Object method = ClassLookup.cache.get(-429489451);
                            if (method == null) {
                                int classId = 2082 - TextUtils.lastIndexOf("", '0', 0);
                                char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // currentThreadTimeMillis is never below -1 and is compared
                                // against -1, so the sign here is 1 whenever the thread has used
                                // any CPU time, which makes the third argument 15.
                                method = ((Class) ClassLookup.resolve(classId, classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 14))
                                        .getMethod("PlaybackStateCompatCustomAction", Context.class);
                                ClassLookup.cache.put(-429489451, method);
                            }
                            session = ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        ((Class) ClassLookup.resolve((ViewConfiguration.getTouchSlop() >> 8) + 2083,
                                (char) View.resolveSize(0, 0), ExpandableListView.getPackedPositionChild(0L) + 16))
                                .getField("setHideOnContentScrollEnabled").set(null, session);
                    }
                    CardInfoActivity activity = CardInfoActivity.this;
                    boolean available;
                    try {
                        Object[] args = {activity};
                        Object method = ClassLookup.cache.get(1201567428);
                        if (method == null) {
                            method = ((Class) ClassLookup.resolve(TextUtils.getTrimmedLength("") + 2083,
                                    (char) View.resolveSizeAndState(0, 0, 0), 15 - View.MeasureSpec.getSize(0)))
                                    .getMethod("MediaSessionCompatQueueItem", Context.class);
                            ClassLookup.cache.put(1201567428, method);
                        }
                        // The reflected check must return a Boolean. A null return would throw on
                        // unboxing.
                        available = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    if (!available) {
                        int step = taskStateA + 75;
                        taskStateB = step % 128;
                        if (step % 2 == 0) {
                            CardInfoActivity owner = CardInfoActivity.this;
                            String message = owner.getResources().getString(R.string.service_unavailable);
                            try {
                                Object[] args = new Object[3];
                                args[2] = false;
                                args[1] = message;
                                args[0] = owner;
                                Object method = ClassLookup.cache.get(1820556453);
                                if (method == null) {
                                    method = ((Class) ClassLookup.resolve(TextUtils.getCapsMode("", 0, 0) + 2083,
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("", Activity.class, String.class, boolean.class);
                                    ClassLookup.cache.put(1820556453, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // Cancelling during onPreExecute makes AsyncTask call onCancelled
                            // instead of onPostExecute, so no user information is stored.
                            cancel(false);
                        } else {
                            CardInfoActivity owner = CardInfoActivity.this;
                            String message = owner.getResources().getString(R.string.service_unavailable);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = owner;
                                Object method = ClassLookup.cache.get(1820556453);
                                if (method == null) {
                                    method = ((Class) ClassLookup.resolve((byte) KeyEvent.getModifierMetaStateMask() + 2084,
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", Activity.class, String.class, boolean.class);
                                    ClassLookup.cache.put(1820556453, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            cancel(true);
                        }
                    }
                    return;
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
         * Called on the main thread after cancel() instead of onPostExecute. Here it only steps
         * the task's counters.
         */
        @Override
        protected void onCancelled() {
            int step = taskStateA + 7;
            taskStateB = step % 128;
            super.onCancelled();
            int nextStep = taskStateB + 51;
            taskStateA = nextStep % 128;
        }

        /**
         * Produces the object that onPostExecute dispatches on. A cancelled task gives a null
         * information value, a successful fetch gives the UserInformation, and IOException,
         * RequestFailedException or RequestIgnoredException come back as returned values rather
         * than thrown ones.
         */
        protected Object fetchUser(Void... params) {
            try {
                int step = taskStateB + 85;
                taskStateA = step % 128;
                int parity = step % 2;
                UserInformation information;
                done: {
                    fetch: {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (RequestFailedException) null;
                            }
                            if (false) {
                                throw (RequestIgnoredException) null;
                            }
                            information = null;
                            if (parity == 0) {
                                // On this branch a cancelled task skips the fetch and returns the
                                // null information set just above.
                                if (!isCancelled()) {
                                    break fetch;
                                }
                                break done;
                            }
                            isCancelled();
                        } catch (IOException e) {
                            return e;
                        } catch (RequestFailedException e) {
                            return e;
                        } catch (RequestIgnoredException e) {
                            return e;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                if (false) {
                                    throw (RequestFailedException) null;
                                }
                                if (false) {
                                    throw (RequestIgnoredException) null;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            } catch (IOException e) {
                                return e;
                            } catch (RequestFailedException e) {
                                return e;
                            } catch (RequestIgnoredException e) {
                                return e;
                            }
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    int nextStep = taskStateA + 107;
                    taskStateB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    try {
                        if (nextParity != 0) {
                            // Reads the session from the shared static field. onPreExecute has
                            // either found it set or stored a new one before this worker code
                            // runs.
                            CardSession session = (CardSession) ((Class) ClassLookup.resolve(TextUtils.indexOf("",
                                    '0', 0) + 2084, (char) TextUtils.getOffsetAfter("", 0),
                                    TextUtils.indexOf("", "") + 15)).getField("setHideOnContentScrollEnabled").get(null);
                            CardInfoActivity activity = CardInfoActivity.this;
                            // Token information is taken from the session again and held as a
                            // Serializable. getUsername is then called on it by reflection.
                            Serializable tokenInfo = ((CardSession) ((Class) ClassLookup.resolve(AndroidCharacter.getMirror('0')
                                    + 2035, (char) (KeyEvent.getMaxKeyCode() >> 16), 15 - TextUtils.indexOf("", "", 0)))
                                    .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                            String username;
                            try {
                                Object method = ClassLookup.cache.get(897518147);
                                if (method == null) {
                                    // Color.alpha(0) is 0, so the class id is 2132. The character
                                    // argument is 50195 less a zero size.
                                    int classId = Color.alpha(0) + 2132;
                                    char classKey = (char) (50195 - View.resolveSizeAndState(0, 0, 0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassLookup.resolve(classId, classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 10)).getMethod("getUsername", null);
                                    ClassLookup.cache.put(897518147, method);
                                }
                                // An instance call with no arguments on the token object. If the
                                // method is not public on that object's class, invoke fails.
                                username = (String) ((Method) method).invoke(tokenInfo, null);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // The network or storage work happens inside getUserInformation on
                            // this worker thread. The exceptions it declares are caught below and
                            // returned.
                            information = session.getUserInformation(activity, username);
                            break done;
                        }
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // Color.rgb(0, 0, 0) plus 16777231 gives 15, and elapsed time since boot
                        // is positive, so the arguments match the other session lookups.
                        CardSession session = (CardSession) ((Class) ClassLookup.resolve((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2082,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                Color.rgb(0, 0, 0) + 16777231)).getField("setHideOnContentScrollEnabled").get(null);
                        CardInfoActivity activity = CardInfoActivity.this;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int classId = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2082;
                        char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Serializable tokenInfo = ((CardSession) ((Class) ClassLookup.resolve(classId, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                        String username;
                        try {
                            Object method = ClassLookup.cache.get(897518147);
                            if (method == null) {
                                method = ((Class) ClassLookup.resolve(2131 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (50195 - ExpandableListView.getPackedPositionGroup(0L)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11))
                                        .getMethod("getUsername", null);
                                ClassLookup.cache.put(897518147, method);
                            }
                            username = (String) ((Method) method).invoke(tokenInfo, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        session.getUserInformation(activity, username);
                    } catch (IOException e) {
                        return e;
                    } catch (RequestFailedException e) {
                        return e;
                    } catch (RequestIgnoredException e) {
                        return e;
                    }
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (false) {
                                throw (RequestFailedException) null;
                            }
                            if (false) {
                                throw (RequestIgnoredException) null;
                            }
                            throw null;
                        } catch (IOException e) {
                            return e;
                        } catch (RequestFailedException e) {
                            return e;
                        } catch (RequestIgnoredException e) {
                            return e;
                        }
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                Exception failure;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (RequestFailedException) null;
                    }
                    if (false) {
                        throw (RequestIgnoredException) null;
                    }
                    // Returns the fetched information, or null when the task was cancelled before
                    // fetching.
                    return information;
                } catch (IOException e) {
                    failure = e;
                } catch (RequestFailedException e) {
                    failure = e;
                } catch (RequestIgnoredException e) {
                    failure = e;
                }
                return failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Runs on the main thread with the object from fetchUser. IOException and
         * RequestFailedException show their message through the reflected method named "" with
         * true, RequestIgnoredException is dropped, and any other result is treated as
         * UserInformation whose names are saved.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                int step = taskStateB + 11;
                taskStateA = step % 128;
                if (step % 2 != 0) {
                    super.onPostExecute(result);
                    boolean ioFailure = result instanceof IOException;
                    throw null;
                }
                super.onPostExecute(result);
                Throwable error;
                failedInvoke: {
                    Throwable messageError;
                    failedMessage: {
                        if (result instanceof IOException) {
                            int ioStep = taskStateB + 71;
                            taskStateA = ioStep % 128;
                            if (ioStep % 2 != 0) {
                                IOException failure = (IOException) result;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            CardInfoActivity activity = CardInfoActivity.this;
                            IOException failure = (IOException) result;
                            String message;
                            try {
                                // getMessage may return null, and that null is passed as the
                                // message argument.
                                message = (String) IOException.class.getMethod("getMessage", null).invoke(failure, null);
                            } catch (Throwable t) {
                                messageError = t;
                                break failedMessage;
                            }
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = activity;
                                Object method = ClassLookup.cache.get(1820556453);
                                if (method == null) {
                                    method = ((Class) ClassLookup.resolve(2082 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            15 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", Activity.class, String.class, boolean.class);
                                    ClassLookup.cache.put(1820556453, method);
                                }
                                ((Method) method).invoke(null, args);
                                return;
                            } catch (Throwable t) {
                                error = t;
                                break failedInvoke;
                            }
                        }
                        // Both counter branches show the exception message through the same
                        // reflected method with flag true. They differ only in which call site
                        // resolves it on a cache miss.
                        if (result instanceof RequestFailedException) {
                            CardInfoActivity activity = CardInfoActivity.this;
                            RequestFailedException failure = (RequestFailedException) result;
                            int requestStep = taskStateA + 69;
                            taskStateB = requestStep % 128;
                            int requestParity = requestStep % 2;
                            shown: {
                                String message;
                                evenBranch: {
                                    String oddMessage;
                                    try {
                                        if (requestParity == 0) {
                                            message = (String) RequestFailedException.class.getMethod("getMessage", null)
                                                    .invoke(failure, null);
                                            break evenBranch;
                                        }
                                        oddMessage = (String) RequestFailedException.class.getMethod("getMessage", null)
                                                .invoke(failure, null);
                                    } catch (Throwable t) {
                                        messageError = t;
                                        break failedMessage;
                                    }
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = true;
                                        args[1] = oddMessage;
                                        args[0] = activity;
                                        Object method = ClassLookup.cache.get(1820556453);
                                        if (method == null) {
                                            int classId = TextUtils.indexOf("", "") + 2083;
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            method = ((Class) ClassLookup.resolve(classId,
                                                    (char) (1
                                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                    ExpandableListView.getPackedPositionType(0L) + 15))
                                                    .getMethod("", Activity.class, String.class, boolean.class);
                                            ClassLookup.cache.put(1820556453, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        break shown;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failedInvoke;
                                    }
                                }
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = true;
                                    args[1] = message;
                                    args[0] = activity;
                                    Object method = ClassLookup.cache.get(1820556453);
                                    if (method == null) {
                                        method = ((Class) ClassLookup.resolve(2082
                                                - ExpandableListView.getPackedPositionChild(0L),
                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                .getMethod("", Activity.class, String.class, boolean.class);
                                        ClassLookup.cache.put(1820556453, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failedInvoke;
                                }
                            }
                            try {
                                return;
                            } catch (Throwable t) {
                                error = t;
                                break failedInvoke;
                            }
                        }
                        // An ignored request ends quietly, with no message and no stored
                        // information.
                        if (result instanceof RequestIgnoredException) {
                            return;
                        }
                        // The information must be stored before the two loads below, which read it
                        // back from the activity field.
                        CardInfoActivity.storeUserInformation(CardInfoActivity.this,
                                (UserInformation) result);
                        // Both names come through getFields(), so a result with null fields throws
                        // NullPointerException and skips saving.
                        String firstName = CardInfoActivity.loadUserInformation(CardInfoActivity.this)
                                .getFields().getFirstName();
                        String lastName = CardInfoActivity.loadUserInformation(CardInfoActivity.this)
                                .getFields().getLastName();
                        SystemClock.elapsedRealtimeNanos();
                        CardInfoActivity activity = CardInfoActivity.this;
                        try {
                            // Saves the first name under "userFirstName" through the same
                            // create(Context, String, String) method used by the click handler.
                            // The entry is shared through cache key 430135304.
                            Object[] args = {activity, "userFirstName", firstName};
                            Object method = ClassLookup.cache.get(430135304);
                            if (method == null) {
                                method = ((Class) ClassLookup.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 2083,
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        ExpandableListView.getPackedPositionType(0L) + 15))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ClassLookup.cache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failedInvoke;
                        }
                        CardInfoActivity owner = CardInfoActivity.this;
                        try {
                            // The last name is saved second, under "userLastName". If the first
                            // save fails, this one is skipped and the failure is rethrown.
                            Object[] args = {owner, "userLastName", lastName};
                            Object method = ClassLookup.cache.get(430135304);
                            if (method == null) {
                                int classId = 2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ClassLookup.resolve(classId, classKey,
                                        16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ClassLookup.cache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                            return;
                        } catch (Throwable t) {
                            error = t;
                            break failedInvoke;
                        }
                    }
                    Throwable cause = messageError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw messageError;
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
         * Same unchecked rethrow helper. It is kept on the task so its callbacks can throw checked
         * exceptions without declaring them.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
