/*
 * Shows one survey's title and scrollable description, and records the survey message code through
 * a static create(Context, String, String) method that is found by reflection and cached in
 * ReflectionCache. Submit, cancel and back each record the code, and submit then opens SurveyHome
 * with the same survey objects. When the launching intent's fromAccount extra is true, a
 * star-rating dialog that cannot be cancelled may appear. Its rating goes either to another
 * reflectively found method or to StoreRating. Before any of this, attachBaseContext runs two
 * checks whose results and timestamps live in static fields of reflectively loaded classes, and it
 * reuses those results while they are still recent. Names for the reflective lookups are rebuilt
 * at runtime by decryptText, decodeKeyAString and decodeKeyDString, and most methods also advance
 * the static counters stateA and stateB.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.SurveyHome;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SurveyMessageActivity extends Activity {
    int createCount = 0;
    /**
     * Bound from the layout in onCreate. The submit listener disables and restyles it only after
     * the code has been recorded, just before leaving for SurveyHome.
     */
    Button submitButton;
    /**
     * Bound in onCreate. The cancel listener restyles it but leaves it enabled, and the activity
     * then finishes.
     */
    Button cancelButton;
    /**
     * stateSlot is set only in the static initializer and is read by decryptText. stateNext is
     * overwritten by decryptText with stateSlot plus a constant, modulo 128, so with stateSlot at
     * 0 it takes the values 29 and 49.
     */
    private static int stateSlot;
    private static int stateNext;
    /**
     * Byte table that decodeKeyDString reads from entry start+5 onward; assigned in the static
     * initializer.
     */
    private static final byte[] decodeKeyD;
    private static final int keyOffsetD;
    /**
     * Byte table read by decodeKeyAString. attachBaseContext also reads its entries 4 and 20 to
     * build the arguments it passes to that decoder, so the table must hold at least 21 entries
     * for those reads to succeed.
     */
    private static final byte[] decodeKeyA;
    private static final int keyOffset;
    /**
     * Shared counters advanced by most methods. Each step adds a constant to one counter and
     * stores the sum modulo 128 in the other, and in several methods the parity of that sum picks
     * a branch. They start at 0 and 1 in the static initializer.
     */
    private static int stateA;
    private static int stateB;
    /**
     * XOR mask applied by decodeString to every decoded byte. It is set to -3 in the static
     * initializer, which is 0xFD as an unsigned byte.
     */
    private static byte xorKey;
    /**
     * Set by initKeys. decryptText XORs each of these three values with the same 64-bit mask and
     * mixes the results into every output character.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;

    /**
     * Static entry point used from onCreate. The three int arguments are ignored, and args[0] must
     * be this activity because shouldShowRateDialog casts it back. The value returned is the null
     * that shouldShowRateDialog produces.
     */
    public static Object checkRateDialog(Object[] args, int dispatchKey, int dispatchCheck, int identityHash) {
        return shouldShowRateDialog(args);
    }

    // Base64-decodes the input, reverses it and XORs every byte with xorKey
    private void decodeString(String encoded, Object[] out) {
        // Both parity branches decode the same way with flag 0, which is Base64.DEFAULT. Input
        // that is not valid Base64 makes Base64.decode throw IllegalArgumentException before any
        // byte is unmasked.
        int s = stateA + 99;
        stateB = s % 128;
        byte[] decoded;
        int length;
        if (s % 2 == 0) {
            decoded = Base64.decode(encoded, 0);
            length = decoded.length;
        } else {
            decoded = Base64.decode(encoded, 0);
            length = decoded.length;
        }
        byte[] out2 = new byte[length];
        int ss = stateA + 75;
        stateB = ss % 128;
        int ssParity = ss % 2;
        // Output byte i comes from input byte length-1-i, so the reversal and the XOR happen in
        // one pass. For a 3-byte input, out2[0] is decoded[2] ^ xorKey and out2[2] is decoded[0] ^
        // xorKey. An empty input yields an empty string.
        for (int i = 0; i < decoded.length; i++) {
            out2[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        String text = new String(out2, StandardCharsets.UTF_8);
        int stateA2 = stateB + 1;
        stateA = stateA2 % 128;
        int stateA2Parity = stateA2 % 2;
        // The result goes back through out[0], so callers pass a one-element array and read the
        // string from it afterwards, as openRateDialog does before interning it.
        out[0] = text;
    }

    /**
     * Static accessor that the submit listener uses to read the private surveyDetails of the given
     * activity; it also advances stateA from stateB.
     */
    static SurveyDetails surveyDetailsOf(SurveyMessageActivity activity) {
        int sa2 = stateB + 117;
        stateA = sa2 % 128;
        int parity = sa2 % 2;
        SurveyDetails m = activity.surveyDetails;
        if (parity != 0) {
            int trap = 62 / 0;
        }
        return m;
    }

    /**
     * Static accessor for the private surveyMessage. The listeners use it to read the message code
     * and to forward the same object to SurveyHome.
     */
    static Message surveyMessageOf(SurveyMessageActivity activity) {
        int tmp1 = stateA + 41;
        int tmp1Slot = tmp1 % 128;
        stateB = tmp1Slot;
        int parity = tmp1 % 2;
        Message tmp2 = activity.surveyMessage;
        if (parity == 0) {
            int trap = 3 / 0;
        }
        tmp1Slot += 57;
        stateA = tmp1Slot % 128;
        return tmp2;
    }


    /**
     * Filled from the showRateDialog intent extra by shouldShowRateDialog, and set to true once
     * openRateDialog has shown the dialog.
     */
    private boolean showRateDialog = false;

    private TextView titleView;
    private TextView descriptionView;
    /**
     * Both fields are replaced in onCreate by the surveyDetails and surveyMessage intent extras.
     * onCreate reads the title and description at once, and every listener reads the message code,
     * so both extras must be present.
     */
    private SurveyDetails surveyDetails;
    private Message surveyMessage;

    /**
     * Called once from the static initializer. decryptText XORs each of these values with
     * 0xb0ccbd616d0745b4L before combining them into each output character.
     */
    static void initKeys() {
        keyLong = -5706978401646590540L;
        keyInt = 1829193140;
        keyChar = 12273;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView. Once content has been added, the window
        // throws AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_survey_message);

        // getExtras returns null when the intent has no extras, and the Boolean cast unboxes the
        // value. The launching intent must therefore carry a boolean fromAccount extra, or this
        // line throws.
        Bundle bundle = getIntent().getExtras();
        Object fromAccount = bundle.get("fromAccount");
        if ((Boolean) fromAccount) {
            int tmp1 = stateB + 29;
            stateA = tmp1 % 128;
            Object[] args = new Object[]{this};
            // The rate-dialog check runs only when fromAccount is true. That check then also needs
            // the showRateDialog extra.
            checkRateDialog(args, 664129377, -664129377, System.identityHashCode(this));
            int tmp2 = stateA + 87;
            stateB = tmp2 % 128;
        }

        surveyDetails = new SurveyDetails();
        surveyMessage = new Message();
        submitButton = findViewById(R.id.submit_button);
        titleView = findViewById(R.id.title_text);
        descriptionView = findViewById(R.id.description_text);
        cancelButton = findViewById(R.id.cancel_button);

        // These extras overwrite the objects created just above. The casts need the stored values
        // to be instances of these types, and a missing surveyDetails extra makes the next line
        // throw on null.
        surveyDetails = (SurveyDetails) getIntent().getExtras().get("surveyDetails");
        surveyMessage = (Message) getIntent().getExtras().get("surveyMessage");
        titleView.setText(surveyDetails.getTitle());
        descriptionView.setText(surveyDetails.getDescription());
        // ScrollingMovementMethod lets a description that is longer than the view scroll inside
        // the TextView instead of being cut off.
        descriptionView.setMovementMethod(new ScrollingMovementMethod());


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Context applicationContext = getApplicationContext();
                    // String.valueOf turns the message code into the text that is stored under the
                    // surveyMessageCode key.
                    String code = String.valueOf(surveyMessageOf(SurveyMessageActivity.this).getCode());
                    try {
                        Object[] args = {applicationContext, "surveyMessageCode", code};
                        // Key 430135304 is shared by every call site that needs create(Context,
                        // String, String). Whichever of submit, cancel, back or the dialog's close
                        // button runs first resolves the class and fills the cache, and the others
                        // then skip the lookup.
                        Object createMethod = ReflectionCache.cache.get(430135304);
                        if (createMethod == null) {
                            // The three loadClass arguments are computed from platform calls at
                            // runtime and decide which class loadClass returns; getMethod then
                            // needs that class to declare a public create with exactly these
                            // parameter types.
                            int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2083;
                            char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            createMethod = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("create", Context.class, String.class, String.class);
                            ReflectionCache.cache.put(430135304, createMethod);
                        }
                        ((Method) createMethod).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception from the target in
                        // InvocationTargetException. Rethrowing its cause hands the original
                        // exception to the outer handler, while lookup errors that have no cause
                        // are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // These steps run only after the code has been recorded. If create throws, the
                    // button stays enabled and the screen stays open.
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(getResources().getColor(R.color.pressed_text));
                    submitButton.setBackgroundResource(R.drawable.pressed_background);
                    Intent intent = new Intent(SurveyMessageActivity.this, SurveyHome.class);
                    // setPackage limits the intent to this application's own package, in addition
                    // to naming SurveyHome explicitly.
                    intent.setPackage(getApplication().getPackageName());

                    // SurveyHome receives the same details and message objects this screen was
                    // opened with, under the same extra keys, so it can read them the way onCreate
                    // does.
                    intent.putExtra("surveyDetails", surveyDetailsOf(SurveyMessageActivity.this));
                    intent.putExtra("surveyMessage", surveyMessageOf(SurveyMessageActivity.this));
                    startActivity(intent);
                    // finish removes this screen from the back stack, so leaving SurveyHome does
                    // not return here.
                    finish();
                } catch (Throwable undeclared) {
                    // rethrow lets checked throwables from the reflective call leave onClick,
                    // which cannot declare them.
                    throw rethrow(undeclared);
                }
            }

            // The cast to T is unchecked and erased at runtime, so any Throwable is thrown as is.
            // The RuntimeException return type exists only so that callers can write throw
            // rethrow(...) and the compiler sees the branch end.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Cancel records the same code under the same key as submit but opens nothing else; it
        // only finishes this screen.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The button is restyled before the code is recorded, so the pressed look
                    // appears even if create later throws and the screen stays open.
                    cancelButton.setTextColor(getResources().getColor(R.color.pressed_text));
                    cancelButton.setBackgroundResource(R.drawable.pressed_background);
                    Context applicationContext = getApplicationContext();
                    String code = String.valueOf(surveyMessageOf(SurveyMessageActivity.this).getCode());
                    try {
                        Object[] args = {applicationContext, "surveyMessageCode", code};
                        Object createMethod = ReflectionCache.cache.get(430135304);
                        if (createMethod == null) {
                            int classIndex = 2083 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            createMethod = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14))
                                    .getMethod("create", Context.class, String.class, String.class);
                            ReflectionCache.cache.put(430135304, createMethod);
                        }
                        ((Method) createMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    finish();
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    // Decodes a protected string with the help of reflectively loaded cipher steps
    private static void decryptText(char[] key0, char[] key1, char key2, int keyOffset1, char[] input,
                                    Object[] out) {
        // The whole body is in one try so that checked throwables from the reflective steps can
        // leave through rethrow without a throws clause.
        try {
            // CipherState carries the running index and value. The loop and the reflective steps
            // share it, and each step receives the state object as its first argument.
            CipherState state = new CipherState();
            int keyLength = key1.length;
            char[] outerKey = new char[keyLength];
            int outerLen = key0.length;
            char[] innerKey = new char[outerLen];
            // The keys are copied because the loop overwrites key elements as it goes, and the
            // caller's arrays stay as they were.
            System.arraycopy(key1, 0, outerKey, 0, keyLength);
            System.arraycopy(key0, 0, innerKey, 0, outerLen);
            // Before the loop, element 0 of outerKey is XORed with key2 and element 2 of innerKey
            // is raised by keyOffset1, so these two arguments affect every output character.
            outerKey[0] ^= key2;
            innerKey[2] += (char) keyOffset1;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            // Each pass of the loop produces one output character at state.index. The labeled
            // block step holds the normal path, and a failed reflective call breaks out of it to
            // the shared error handling that follows.
            state.index = 0;

            while (state.index < inputLength) {
                int slot = stateSlot + 29;
                stateNext = slot % 128;
                int slotParity = slot % 2;
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        // Each reflective step is looked up once under its own fixed cache key and
                        // then reused, both for later characters and for later calls.
                        Object firstMethod = ReflectionCache.cache.get(-266178177);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 131,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.argb(0, 0, 0, 0) + 19))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-266178177, firstMethod);
                        }
                        // firstIndex selects the innerKey element used in this round, so the step
                        // must return a valid index into innerKey.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.cache.get(-1004295071);
                        if (secondMethod == null) {
                            Class secondClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 1187,
                                    (char) View.MeasureSpec.getMode(0), 27 - Color.blue(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] secondName = new Object[1];
                            // The name of this step's method is rebuilt by decodeKeyDString from
                            // decodeKeyD rather than written out.
                            decodeKeyDString(zero, zeroCopy, (byte) (zeroCopy - 1), secondName);
                            secondMethod = secondClass.getMethod((String) secondName[0], Object.class);
                            ReflectionCache.cache.put(-1004295071, secondMethod);
                        }
                        // secondIndex selects the outerKey and innerKey elements that are
                        // rewritten at the end of this round, so it must be within both arrays.
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Only the first four outerKey elements feed this product, cycling with the
                    // index. For index 5, 5 % 4 is 1, so outerKey[1] is multiplied by 32718.
                    int mixed = outerKey[state.index % 4] * 32718;
                    char innerChar = innerKey[firstIndex];
                    try {
                        // The mix step gets the state, the product and the chosen innerKey
                        // character. Here its effect shows only through state.value, which is read
                        // after the next step.
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) innerChar;
                        mixArgs[1] = mixed;
                        mixArgs[0] = state;
                        Object mixMethod = ReflectionCache.cache.get(1698453740);
                        if (mixMethod == null) {
                            int mixIndex = 846 - ExpandableListView.getPackedPositionChild(0L);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class mixClass = (Class) ReflectionCache.loadClass(mixIndex,
                                    (char) (10021 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    27 - Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            Object[] mixName = new Object[1];
                            decodeKeyDString(zero, (byte) (zero | 0x37), (byte) -1, mixName);
                            mixMethod = mixClass.getMethod((String) mixName[0], Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1698453740, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // A second product, taken from outerKey[secondIndex], is passed with the same
                    // innerKey character to a step that returns the new character for innerKey.
                    int rotated = outerKey[secondIndex] * 32718;
                    char swapped = innerKey[firstIndex];
                    char charValue;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) swapped;
                        combineArgs[0] = rotated;
                        Object combineMethod = ReflectionCache.cache.get(577561178);
                        if (combineMethod == null) {
                            int combineIndex = 1290 - TextUtils.indexOf("", '0', 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class combineClass = (Class) ReflectionCache.loadClass(combineIndex,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    TextUtils.getOffsetBefore("", 0) + 46);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] combineName = new Object[1];
                            decodeKeyDString(zero, one, (byte) -one, combineName);
                            combineMethod = combineClass.getMethod((String) combineName[0], int.class, int.class);
                            ReflectionCache.cache.put(577561178, combineMethod);
                        }
                        charValue = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Both key arrays are updated before the output character is computed, so each
                    // character depends on every earlier round. Changing the order of these writes
                    // changes all later characters.
                    innerKey[secondIndex] = charValue;
                    outerKey[secondIndex] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The output character XORs the updated outerKey element, the input character
                    // and the three initKeys values, each first XORed with the 64-bit mask. The
                    // cast to char keeps only the low 16 bits of the result.
                    result[position] = (char) (int) (outerKey[secondIndex] ^ inputChar ^ (keyLong ^ 0xb0ccbd616d0745b4L)
                            ^ (int) (keyInt ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (keyChar ^ 0xb0ccbd616d0745b4L));
                    // Advancing the index and jumping back with continue skips the failure
                    // handling below on success.
                    state.index++;
                    continue;
                }
                // This is reached only through break step. An InvocationTargetException is
                // replaced by its cause, and any other throwable is rethrown as caught.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // The finished characters go back through out[0]. An empty input gives an empty string
            // without any reflective call.
            String text = new String(result);
            int firstImpl = stateSlot + 49;
            stateNext = firstImpl % 128;
            int firstImplParity = firstImpl % 2;
            out[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void checkRateDialog() {
        Object[] args = new Object[]{this};
        checkRateDialog(args, 664129377, -664129377, System.identityHashCode(this));
    }

    /**
     * Reads the showRateDialog extra on every run and shows the dialog only when both the
     * show_rate_dialog resource flag and that extra are true. A missing extra makes the Boolean
     * unboxing throw.
     */
    private static Object shouldShowRateDialog(Object[] args) {
        SurveyMessageActivity activity = (SurveyMessageActivity) args[0];
        activity.showRateDialog = (Boolean) activity.getIntent().getExtras().get("showRateDialog");
        if (activity.getResources().getBoolean(R.bool.show_rate_dialog) && activity.showRateDialog) {
            int next = stateB + 17;
            stateA = next % 128;
            int parity = next % 2;
            activity.maybeShowRateDialog();
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        int implSt2 = stateB + 105;
        stateA = implSt2 % 128;
        // Every path that completes returns null, so callers rely only on the side effects.
        return null;
    }

    /**
     * Forwards from shouldShowRateDialog to openRateDialog and advances the shared counters around
     * the call.
     */
    private void maybeShowRateDialog() {
        int s = stateB + 63;
        stateA = s % 128;
        openRateDialog();
        int tmp2 = stateA + 103;
        stateB = tmp2 % 128;
        if (tmp2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void openRateDialog() {
        // The layout is inflated without a parent, so layout parameters on its root are not
        // applied from a container.
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_rate, null);

        // Wrapping this activity in Theme_DeviceDefault styles the dialog with the device theme,
        // whatever theme the activity itself uses.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
        dialogBuilder.setView(view);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        // With cancelable off, back presses and outside touches leave the dialog open. It closes
        // only through the close button or a rating change.
        alertDialog.setCancelable(false);

        showRateDialog = true;

        Button closeButton = view.findViewById(R.id.close_button);

        // Close records shouldShowAlert as the string false through the shared create method and
        // then cancels the dialog. If create throws, the dialog stays open.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Context applicationContext = getApplicationContext();
                    try {
                        Object[] args = {applicationContext, "shouldShowAlert", "false"};
                        Object createMethod = ReflectionCache.cache.get(430135304);
                        if (createMethod == null) {
                            int classIndex = 2083 - Gravity.getAbsoluteGravity(0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            createMethod = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), Color.red(0) + 15))
                                    .getMethod("create", Context.class, String.class, String.class);
                            ReflectionCache.cache.put(430135304, createMethod);
                        }
                        ((Method) createMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    alertDialog.cancel();
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        final RatingBar rating_bar = view.findViewById(R.id.rating_bar);
        final TextView rate_txt = view.findViewById(R.id.rate_text);

        // The RatingBar's progress drawable is cast to a layer list whose layer 0 is the
        // background, or empty stars, and layer 2 the filled progress, so the two are tinted
        // separately below.
        LayerDrawable stars = (LayerDrawable) rating_bar.getProgressDrawable();
        Drawable filledStars = stars.getDrawable(2);
        // The star_filled colour is read as text. A value beginning with the four-character marker
        // is decoded from the rest of the string by decodeString, and any other value is parsed
        // directly.
        String filledColor = getResources().getString(R.color.star_filled);
        if (filledColor.startsWith("&(&&")) {
            int next = stateB + 49;
            stateA = next % 128;
            if (next % 2 != 0) {
                String encoded = filledColor.substring(4);
                Object[] decoded = new Object[1];
                decodeString(encoded, decoded);
                ((String) decoded[0]).intern();
                throw null;
            }
            // substring(4) drops exactly the marker before decoding. The decoded text must be a
            // colour string that Color.parseColor accepts.
            String encoded = filledColor.substring(4);
            Object[] decoded = new Object[1];
            decodeString(encoded, decoded);
            filledColor = ((String) decoded[0]).intern();
        }
        // Color.parseColor throws IllegalArgumentException for an unknown colour string. SRC_ATOP
        // paints the colour only over the drawable's existing pixels, which keeps the star shape.
        filledStars.setColorFilter(Color.parseColor(filledColor), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(Color.parseColor(getResources().getString(R.color.star_empty)), PorterDuff.Mode.SRC_ATOP);
        // The listener fires on every rating change, whether or not it came from touch, because
        // fromTouch is not checked. Both paths end by dismissing the dialog.
        rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(final RatingBar ratingBar, float rating, boolean fromTouch) {
                try {
                    // Math.round rounds halves upward, so 3.4 becomes 3 and takes the low branch,
                    // while 3.5 becomes 4 and opens StoreRating.
                    int rate = Math.round(rating);
                    if (rate <= 3) {
                        SurveyMessageActivity activity = SurveyMessageActivity.this;
                        try {
                            Object[] args = {activity};
                            // A rating of 3 or less goes to a static initViewTreeOwners(Activity)
                            // method found by reflection and cached under its own key. The dialog
                            // is dismissed only if that call returns normally.
                            Object lowRatingMethod = ReflectionCache.cache.get(-2140233203);
                            if (lowRatingMethod == null) {
                                int classIndex = android.os.Process.getGidForName("") + 2084;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                lowRatingMethod = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        ExpandableListView.getPackedPositionChild(0L) + 16))
                                        .getMethod("initViewTreeOwners", Activity.class);
                                ReflectionCache.cache.put(-2140233203, lowRatingMethod);
                            }
                            ((Method) lowRatingMethod).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        alertDialog.dismiss();
                    } else {
                        // Ratings of 4 or 5 pass this activity to StoreRating.open before the
                        // dialog is dismissed.
                        StoreRating.open(SurveyMessageActivity.this);
                        alertDialog.dismiss();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public void onBackPressed() {
        try {
            int s = stateB + 23;
            stateA = s % 128;
            // super.onBackPressed finishes the activity by default, and the code is still recorded
            // afterwards, so back records the code the same way cancel does.
            super.onBackPressed();
            Context applicationContext = getApplicationContext();
            // This reads the field directly. A missing surveyMessage extra would make getCode
            // throw on null here.
            String code = String.valueOf(surveyMessage.getCode());
            try {
                Object[] args = {applicationContext, "surveyMessageCode", code};
                Object createMethod = ReflectionCache.cache.get(430135304);
                if (createMethod == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    createMethod = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                            + 2082, (char) (ViewConfiguration.getTouchSlop() >> 8),
                            15 - View.combineMeasuredStates(0, 0)))
                            .getMethod("create", Context.class, String.class, String.class);
                    ReflectionCache.cache.put(430135304, createMethod);
                }
                ((Method) createMethod).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int firstImpl = stateA + 115;
            stateB = firstImpl % 128;
            if (firstImpl % 2 == 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Reuses the stored check results while their timestamps are recent, otherwise recomputes and stores them
    @Override
    public void attachBaseContext(Context newBase) {
        // The nested labeled blocks route control. The ...Ready blocks are left once a result is
        // in hand, and the ...Stale blocks lead to recomputation. failed ends by rethrowing a
        // reflective failure, and wrappedFailed rethrows a newly built RuntimeException.
        try {
            int sb = 2 % 2;
            // super.attachBaseContext runs first, so the activity has its base context before the
            // checks pass this as an argument.
            super.attachBaseContext(newBase);
            int s = stateA + 121;
            stateB = s % 128;
            int parity = s % 2;
            Throwable failure;
            failed: {
                Throwable wrappedFailure;
                wrappedFailed: {
                    byte[] keyBytes;
                    Object[] firstResult;
                    firstResultReady: {
                        firstResultStale: {
                            try {
                                // The first stage reads its stored timestamp from a static field
                                // of a class loaded through ReflectionCache. The field name comes
                                // from decodeKeyAString, fed with bytes derived from
                                // decodeKeyA[4].
                                Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                        + 549, (char) (40169 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        11 - Drawable.resolveOpacity(0, 0));
                                keyBytes = decodeKeyA;
                                byte key = keyBytes[4];
                                byte negatedKey = (byte) -key;
                                Object[] timestampName = new Object[1];
                                decodeKeyAString(negatedKey, (byte) (negatedKey + 1), (byte) key, timestampName);
                                long timestamp = holderClass.getField((String) timestampName[0]).getLong(null);
                                // A timestamp of -1 means no result has been stored yet, so
                                // control jumps straight to recomputation.
                                if (timestamp == -1L) {
                                    break firstResultStale;
                                }
                                // The expiry adds a very large constant to the stored timestamp
                                // and is compared with the current reading of a clock method whose
                                // class and method names come from decryptText. A reading past the
                                // expiry counts as stale.
                                long expiry = timestamp + 4611686018427387893L;
                                char[] clockKey0 = {};
                                char[] clockKey1 = {};
                                char clockKey2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int clockShift = KeyEvent.getDeadChar(0, 0);
                                char[] clockInput = {};
                                Object[] clockClassName = new Object[1];
                                decryptText(clockKey0, clockKey1, clockKey2, clockShift, clockInput, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                char[] methodKey0 = {};
                                char[] methodKey1 = {};
                                char methodKey2 = (char) (Color.argb(0, 0, 0, 0) + 15942);
                                float length = PointF.length(0.0F, 0.0F);
                                int methodShift = 540486734 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                char[] methodInput = {};
                                Object[] clockMethodName = new Object[1];
                                decryptText(methodKey0, methodKey1, methodKey2, methodShift, methodInput, clockMethodName);
                                if (expiry < (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)) {
                                    break firstResultStale;
                                }
                            } catch (Exception lookupError) {
                                try {
                                    // Any lookup failure in this block is replaced by a new
                                    // RuntimeException with no message or cause, so the original
                                    // exception is not passed on.
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    wrappedFailure = thrown;
                                    break wrappedFailed;
                                }
                            }
                            // On the reuse path, the stored first-stage result is read from a
                            // second static field, whose name is decoded with the fixed start 4.
                            int holderIndex = ExpandableListView.getPackedPositionGroup(0L) + 549;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cachedHolder = (Class) ReflectionCache.loadClass(holderIndex,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40168),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11);
                            byte cachedKey = (byte) keyBytes[4];
                            Object[] cachedName = new Object[1];
                            decodeKeyAString((byte) 4, cachedKey, (byte) cachedKey, cachedName);
                            Object cached = cachedHolder.getField((String) cachedName[0]).get(null);
                            try {
                                // An offset is computed by a reflective static method from the
                                // fixed arguments 1064948826, 0 and 11. It is then passed with the
                                // stored object to a static invoke(Object[], int) method, whose
                                // result becomes firstResult.
                                Object[] offsetArgs = new Object[3];
                                offsetArgs[2] = 11;
                                offsetArgs[1] = 0;
                                offsetArgs[0] = 1064948826;
                                Object offsetMethod = ReflectionCache.cache.get(-301436969);
                                if (offsetMethod == null) {
                                    Class offsetClass = (Class) ReflectionCache.loadClass(548 - TextUtils.lastIndexOf("", '0', 0),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40169),
                                            TextUtils.getOffsetBefore("", 0) + 11);
                                    byte nameKey = (byte) keyBytes[20];
                                    byte nameShift = (byte) (keyBytes[4] - 1);
                                    Object[] offsetName = new Object[1];
                                    decodeKeyAString(nameKey, nameShift, (byte) nameShift, offsetName);
                                    offsetMethod = offsetClass.getMethod((String) offsetName[0], int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-301436969, offsetMethod);
                                }
                                int offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = offset;
                                unpackArgs[0] = cached;
                                Object unpackMethod = ReflectionCache.cache.get(2081388787);
                                if (unpackMethod == null) {
                                    unpackMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                            + 1785, (char) (TextUtils.getCapsMode("", 0, 0) + 17475),
                                            24 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectionCache.cache.put(2081388787, unpackMethod);
                                }
                                firstResult = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                break firstResultReady;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // Recomputation starts here. An int is derived from this activity by a
                        // reflective static method taking Object, and the class and method names
                        // for it come from decryptText.
                        char[] hashKey0 = {};
                        char[] hashKey1 = {};
                        char hashKey2 = (char) (-16718622 - Color.rgb(0, 0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int hashShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
                        char[] hashInput = {};
                        Object[] hashClassName = new Object[1];
                        decryptText(hashKey0, hashKey1, hashKey2, hashShift, hashInput, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        char[] hashMethodKey0 = {};
                        char[] hashMethodKey1 = {};
                        char hashMethodKey2 = (char) (KeyEvent.keyCodeFromString("") + 51420);
                        int hashMethodShift = ViewConfiguration.getScrollBarSize() >> 8;
                        char[] hashMethodInput = {};
                        Object[] hashMethodName = new Object[1];
                        decryptText(hashMethodKey0, hashMethodKey1, hashMethodKey2, hashMethodShift, hashMethodInput, hashMethodName);
                        int contextHash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                        Object checker;
                        try {
                            // A checker object is built through a reflectively found constructor
                            // taking an int, with the fixed argument -89459460. The constructor is
                            // cached under key -33735188.
                            Object[] checkerArgs = {-89459460};
                            Object checkerConstructor = ReflectionCache.cache.get(-33735188);
                            if (checkerConstructor == null) {
                                checkerConstructor = ((Class) ReflectionCache.loadClass(512 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) (48 - AndroidCharacter.getMirror('0')),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37))
                                        .getDeclaredConstructor(int.class);
                                ReflectionCache.cache.put(-33735188, checkerConstructor);
                            }
                            checker = ((Constructor) checkerConstructor).newInstance(checkerArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // buildEntries combines the activity's int, 512, the checker and the
                        // constant 1064948826 into the first-stage result. The same constant is
                        // used on the reuse path.
                        firstResult = HomeActivityMEB$29.buildEntries(contextHash, 512, checker, 1064948826);
                        int resultHolderIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 549;
                        char resultHolderKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40169);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class resultHolder = (Class) ReflectionCache.loadClass(resultHolderIndex, resultHolderKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10);
                        byte resultKey = (byte) keyBytes[4];
                        Object[] resultName = new Object[1];
                        decodeKeyAString((byte) 4, resultKey, (byte) resultKey, resultName);
                        // The new result is stored in the static field that the reuse path reads,
                        // and the current clock reading is stored next as its timestamp. A later
                        // call within the window can then skip recomputation.
                        resultHolder.getField((String) resultName[0]).set(null, firstResult);
                        long now;
                        try {
                            char[] clockKey0 = {};
                            char[] clockKey1 = {};
                            char clockKey2 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int clockShift = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                            char[] clockInput = {};
                            Object[] clockClassName = new Object[1];
                            decryptText(clockKey0, clockKey1, clockKey2, clockShift, clockInput, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] methodKey0 = {};
                            char[] methodKey1 = {};
                            char methodKey2 = (char) (Color.blue(0) + 15942);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int methodShift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 540486733;
                            char[] methodInput = {};
                            Object[] clockMethodName = new Object[1];
                            decryptText(methodKey0, methodKey1, methodKey2, methodShift, methodInput, clockMethodName);
                            now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception lookupError) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                wrappedFailure = thrown;
                                break wrappedFailed;
                            }
                        }
                        // The clock value is boxed because Field.set takes an Object; when the
                        // target field is a long, Field.set unboxes it again.
                        Long timestampValue = now;
                        Class timestampHolder = (Class) ReflectionCache.loadClass(549 - TextUtils.getTrimmedLength(""),
                                (char) (40169 - TextUtils.getCapsMode("", 0, 0)), View.resolveSize(0, 0) + 11);
                        byte timestampKey = keyBytes[4];
                        byte negatedTimestampKey = (byte) -timestampKey;
                        Object[] timestampName = new Object[1];
                        decodeKeyAString(negatedTimestampKey, (byte) (negatedTimestampKey + 1), (byte) timestampKey, timestampName);
                        timestampHolder.getField((String) timestampName[0]).set(null, timestampValue);
                    }
                    int firstExpected = ((int[]) firstResult[1])[0];
                    int firstActual = ((int[]) firstResult[0])[0];
                    int s2 = stateA + 89;
                    stateB = s2 % 128;
                    int s2Parity = s2 % 2;
                    // The second stage repeats the pattern with its own holder class. Which of the
                    // two timestamp reads below runs depends on the parity of the counter sum
                    // computed just above.
                    Object[] secondResult;
                    secondResultReady: {
                        secondResultStale: {
                            secondLookupFailed: {
                                long secondTimestamp;
                                Exception secondLookupError;
                                secondTimestampValid: {
                                    try {
                                        if (s2Parity != 0) {
                                            Class holderClass = (Class) ReflectionCache.loadClass(425 - TextUtils.indexOf("", ""),
                                                    (char) TextUtils.indexOf("", "", 0),
                                                    21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                            byte key = keyBytes[4];
                                            byte negatedKey = (byte) -key;
                                            Object[] timestampName = new Object[1];
                                            decodeKeyAString(negatedKey, (byte) (negatedKey + 1), (byte) key, timestampName);
                                            secondTimestamp = holderClass.getField((String) timestampName[0]).getLong(null);
                                            // A set timestamp goes on to the expiry check, while
                                            // -1 sends control to recomputation.
                                            if (secondTimestamp != -1L) {
                                                break secondTimestampValid;
                                            }
                                            break secondResultStale;
                                        }
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int holderIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 424;
                                        char holderKey = (char) TextUtils.getTrimmedLength("");
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class holderClass = (Class) ReflectionCache.loadClass(holderIndex, holderKey,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 20);
                                        byte key = keyBytes[4];
                                        byte negatedKey = (byte) -key;
                                        Object[] timestampName = new Object[1];
                                        decodeKeyAString(negatedKey, (byte) (negatedKey + 1), (byte) key, timestampName);
                                        secondTimestamp = holderClass.getField((String) timestampName[0]).getLong(null);
                                    } catch (Exception thrown) {
                                        secondLookupError = thrown;
                                        break secondLookupFailed;
                                    }
                                    try {
                                        try {
                                            int trap = 77 / 0;
                                        } catch (Exception thrown) {
                                            secondLookupError = thrown;
                                            break secondLookupFailed;
                                        }
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                    if (secondTimestamp == -1L) {
                                        break secondResultStale;
                                    }
                                }
                                try {
                                    // The second-stage result expires 1858 clock units after its
                                    // timestamp. For example, a timestamp of 10000 stays fresh
                                    // until the clock passes 11858.
                                    long expiry = secondTimestamp + 1858L;
                                    char[] clockKey0 = {};
                                    char[] clockKey1 = {};
                                    char clockKey2 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int clockShift = TextUtils.getOffsetBefore("", 0);
                                    char[] clockInput = {};
                                    Object[] clockClassName = new Object[1];
                                    decryptText(clockKey0, clockKey1, clockKey2, clockShift, clockInput, clockClassName);
                                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                    char[] methodKey0 = {};
                                    char[] methodKey1 = {};
                                    char methodKey2 = (char) (15942 - (ViewConfiguration.getTouchSlop() >> 8));
                                    int methodShift = 540486733 - TextUtils.indexOf("", '0', 0);
                                    char[] methodInput = {};
                                    Object[] clockMethodName = new Object[1];
                                    decryptText(methodKey0, methodKey1, methodKey2, methodShift, methodInput, clockMethodName);
                                    if (expiry < (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)) {
                                        break secondResultStale;
                                    }
                                } catch (Exception thrown) {
                                    secondLookupError = thrown;
                                    break secondLookupFailed;
                                }
                                // Reuse path of the second stage. The stored object is read and
                                // then converted by a static valueOf(Object[], int) method, at an
                                // offset computed from -1020870282 and 0.
                                int cachedHolderIndex = 425 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cachedHolder = (Class) ReflectionCache.loadClass(cachedHolderIndex,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 22);
                                byte cachedKey = (byte) keyBytes[4];
                                Object[] cachedName = new Object[1];
                                decodeKeyAString((byte) 4, cachedKey, (byte) cachedKey, cachedName);
                                Object cached = cachedHolder.getField((String) cachedName[0]).get(null);
                                try {
                                    Object[] offsetArgs = new Object[2];
                                    offsetArgs[1] = 0;
                                    offsetArgs[0] = -1020870282;
                                    Object offsetMethod = ReflectionCache.cache.get(1069438919);
                                    if (offsetMethod == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int offsetIndex = (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 424;
                                        char offsetKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        double offsetDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class offsetClass = (Class) ReflectionCache.loadClass(offsetIndex, offsetKey,
                                                (offsetDegrees > 0.0 ? 1 : offsetDegrees == 0.0 ? 0 : -1) + 21);
                                        byte nameKey = (byte) keyBytes[20];
                                        byte nameShift = (byte) (keyBytes[4] - 1);
                                        Object[] offsetName = new Object[1];
                                        decodeKeyAString(nameKey, nameShift, (byte) nameShift, offsetName);
                                        offsetMethod = offsetClass.getMethod((String) offsetName[0], int.class, int.class);
                                        ReflectionCache.cache.put(1069438919, offsetMethod);
                                    }
                                    int offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                                    Object[] unpackArgs = new Object[2];
                                    unpackArgs[1] = offset;
                                    unpackArgs[0] = cached;
                                    Object unpackMethod = ReflectionCache.cache.get(-394869006);
                                    if (unpackMethod == null) {
                                        unpackMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 1760,
                                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 53466),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        ReflectionCache.cache.put(-394869006, unpackMethod);
                                    }
                                    secondResult = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                    break secondResultReady;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            // Each second-stage lookup error ends here and becomes a new
                            // RuntimeException with no message or cause.
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                wrappedFailure = thrown;
                                break wrappedFailed;
                            }
                        }
                        // Second-stage recomputation derives the activity's int as the first stage
                        // does. It then passes that int, 0 and -1020870282 to a reflective static
                        // method that returns the new result array.
                        char[] hashKey0 = {};
                        char[] hashKey1 = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char hashKey2 = (char) (58595 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        int hashShift = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) - 1;
                        char[] hashInput = {};
                        Object[] hashClassName = new Object[1];
                        decryptText(hashKey0, hashKey1, hashKey2, hashShift, hashInput, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        char[] hashMethodKey0 = {};
                        char[] hashMethodKey1 = {};
                        char hashMethodKey2 = (char) (51419 - (byte) KeyEvent.getModifierMetaStateMask());
                        int hashMethodShift = KeyEvent.getMaxKeyCode() >> 16;
                        char[] hashMethodInput = {};
                        Object[] hashMethodName = new Object[1];
                        decryptText(hashMethodKey0, hashMethodKey1, hashMethodKey2, hashMethodShift, hashMethodInput, hashMethodName);
                        int contextHash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] checkArgs = new Object[3];
                            checkArgs[2] = -1020870282;
                            checkArgs[1] = 0;
                            checkArgs[0] = contextHash;
                            Object checkMethod = ReflectionCache.cache.get(331232104);
                            if (checkMethod == null) {
                                int checkIndex = 424 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char checkKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class checkClass = (Class) ReflectionCache.loadClass(checkIndex, checkKey,
                                        22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte key = keyBytes[4];
                                byte negatedKey = (byte) -key;
                                Object[] checkName = new Object[1];
                                decodeKeyAString(negatedKey, (byte) (negatedKey + 1), (byte) key, checkName);
                                checkMethod = checkClass.getMethod((String) checkName[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(331232104, checkMethod);
                            }
                            secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        Class resultHolder = (Class) ReflectionCache.loadClass(424 - MotionEvent.axisFromString(""),
                                (char) View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21);
                        byte resultKey = (byte) keyBytes[4];
                        Object[] resultName = new Object[1];
                        decodeKeyAString((byte) 4, resultKey, (byte) resultKey, resultName);
                        // As in the first stage, the result is stored before the timestamp. If the
                        // clock lookup then fails, the new result is left paired with the old
                        // timestamp.
                        resultHolder.getField((String) resultName[0]).set(null, secondResult);
                        long now;
                        try {
                            char[] clockKey0 = {};
                            char[] clockKey1 = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char clockKey2 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int clockShift = View.resolveSizeAndState(0, 0, 0);
                            char[] clockInput = {};
                            Object[] clockClassName = new Object[1];
                            decryptText(clockKey0, clockKey1, clockKey2, clockShift, clockInput, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] methodKey0 = {};
                            char[] methodKey1 = {};
                            char methodKey2 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15942);
                            int methodShift = Drawable.resolveOpacity(0, 0) + 540486734;
                            char[] methodInput = {};
                            Object[] clockMethodName = new Object[1];
                            decryptText(methodKey0, methodKey1, methodKey2, methodShift, methodInput, clockMethodName);
                            now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception lookupError) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                wrappedFailure = thrown;
                                break wrappedFailed;
                            }
                        }
                        Long timestampValue = now;
                        Class timestampHolder = (Class) ReflectionCache.loadClass(425 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                21 - View.MeasureSpec.getSize(0));
                        byte timestampKey = keyBytes[4];
                        byte negatedTimestampKey = (byte) -timestampKey;
                        Object[] timestampName = new Object[1];
                        decodeKeyAString(negatedTimestampKey, (byte) (negatedTimestampKey + 1), (byte) timestampKey, timestampName);
                        timestampHolder.getField((String) timestampName[0]).set(null, timestampValue);
                        int s3 = stateA + 89;
                        stateB = s3 % 128;
                        int s3Parity = s3 % 2;
                    }
                    // Elements 0 and 1 of the result are int arrays whose first entries are
                    // compared. Element 9 is another int array whose first entry seeds a further
                    // offset.
                    int expected = ((int[]) secondResult[1])[0];
                    int actual = ((int[]) secondResult[0])[0];
                    // On a match, element 9 seeds the offset and the result array is passed to
                    // valueOf once more. The value that call returns is not kept.
                    if (actual == expected) {
                        int s4 = stateB + 119;
                        stateA = s4 % 128;
                        int s4Parity = s4 % 2;
                        int offsetSeed = ((int[]) secondResult[9])[0];
                        try {
                            Object[] offsetArgs = new Object[2];
                            offsetArgs[1] = 0;
                            offsetArgs[0] = offsetSeed;
                            Object offsetMethod = ReflectionCache.cache.get(1069438919);
                            if (offsetMethod == null) {
                                int offsetIndex = 425 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                Class offsetClass = (Class) ReflectionCache.loadClass(offsetIndex,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte nameKey = (byte) keyBytes[20];
                                byte nameShift = (byte) (keyBytes[4] - 1);
                                Object[] offsetName = new Object[1];
                                decodeKeyAString(nameKey, nameShift, (byte) nameShift, offsetName);
                                offsetMethod = offsetClass.getMethod((String) offsetName[0], int.class, int.class);
                                ReflectionCache.cache.put(1069438919, offsetMethod);
                            }
                            int offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = offset;
                            unpackArgs[0] = secondResult;
                            Object unpackMethod = ReflectionCache.cache.get(-394869006);
                            if (unpackMethod == null) {
                                int unpackIndex = 1760 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                char unpackKey = (char) (TextUtils.getOffsetAfter("", 0) + 53466);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                unpackMethod = ((Class) ReflectionCache.loadClass(unpackIndex, unpackKey,
                                        14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectionCache.cache.put(-394869006, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) secondResult[2]);
                        list.add((String) secondResult[3]);
                        list.add((String) secondResult[4]);
                        list.add((String) secondResult[5]);
                        list.add((String) secondResult[6]);
                        list.add((String) secondResult[7]);
                        list.add((String) secondResult[8]);
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                        int offsetSeed = ((int[]) secondResult[9])[0];
                        try {
                            Object[] offsetArgs = new Object[2];
                            offsetArgs[1] = 0;
                            offsetArgs[0] = offsetSeed;
                            Object offsetMethod = ReflectionCache.cache.get(1069438919);
                            if (offsetMethod == null) {
                                Class offsetClass = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 425,
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        20 - TextUtils.lastIndexOf("", '0', 0));
                                byte nameKey = (byte) keyBytes[20];
                                byte nameShift = (byte) (keyBytes[4] - 1);
                                Object[] offsetName = new Object[1];
                                decodeKeyAString(nameKey, nameShift, (byte) nameShift, offsetName);
                                offsetMethod = offsetClass.getMethod((String) offsetName[0], int.class, int.class);
                                ReflectionCache.cache.put(1069438919, offsetMethod);
                            }
                            int offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = offset;
                            unpackArgs[0] = secondResult;
                            Object unpackMethod = ReflectionCache.cache.get(-394869006);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1761,
                                        (char) (53465 - android.os.Process.getGidForName("")),
                                        AndroidCharacter.getMirror('0') - 35))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectionCache.cache.put(-394869006, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Normal completion leaves here, and every other exit rethrows.
                    try {
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                // The wrapped RuntimeException has no cause, so it is thrown itself.
                Throwable cause = wrappedFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw wrappedFailure;
            }
            // failure holds the throwable from a reflective call. An InvocationTargetException is
            // unwrapped to the exception its target threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onPause() {
        // Advances the shared counters around the normal pause handling.
        int s1 = stateA + 121;
        stateB = s1 % 128;
        int parity = s1 % 2;
        super.onPause();
        if (parity == 0) {
            int trap = 4 / 0;
        }
    }

    @Override
    protected void onResume() {
        // Advances the shared counters around the normal resume handling.
        int sb = stateA + 39;
        stateB = sb % 128;
        int parity = sb % 2;
        super.onResume();
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        // With stateA at 0, stateB becomes 27 and stateA then becomes 50.
        int sa = stateA + 27;
        stateB = sa % 128;
        super.onStart();
        int sb = stateB + 23;
        stateA = sb % 128;
    }

    /**
     * Builds a string of length*7+6 characters from decodeKeyA. The first byte is 118 - seed*13,
     * and each following byte is the previous one minus the next table entry plus 6, reading
     * entries start+5 through start+9+length*7. For length 0 and seed 4, six bytes are produced,
     * the first being 66, and five entries are read.
     */
    private static void decodeKeyAString(byte start, int length, short seed, Object[] out) {
        int index = start + 4;
        int scaled = length * 7;
        byte[] table = decodeKeyA;
        int value = 118 - seed * 13;
        // Callers pass bytes, which widen with their sign. A length of -1 gives an array size of
        // -1, and creating the array throws NegativeArraySizeException.
        byte[] bytes = new byte[scaled + 6];
        int last = scaled + 5;
        int position;
        if (table == null) {
            position = 0;
            value = value + -last + 6;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is written before the end test, so position last is filled and the loop
            // stops without reading another entry.
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) is the hibyte constructor. Each char has 0 in its high byte
                // and the byte's unsigned value in its low byte, so 66 becomes char 66 and -1
                // becomes 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value = value + -table[index] + 6;
        }
    }

    /**
     * Builds 1 - length*3 bytes. The first is seed + 67, and each next byte subtracts the
     * following decodeKeyD entry, starting at entry start+5. With length 0 there is one byte, the
     * end test matches at once and no entry is read. With length -1 there are four bytes, and
     * entries start+5 to start+7 are read.
     */
    private static void decodeKeyDString(int length, byte seed, short start, Object[] out) {
        int xor = length * 3;
        int ind = start + 4;
        byte[] dec = decodeKeyD;
        int accumulator = seed + 67;
        byte[] buf = new byte[1 - xor];
        int lim = 0 - xor;
        int ix;
        if (dec == null) {
            accumulator += -lim;
            ix = 0;
        } else {
            ix = 0;
        }
        while (true) {
            ind++;
            buf[ix] = (byte) accumulator;
            int nextIx = ix + 1;
            if (ix == lim) {
                // As in decodeKeyAString, the hibyte constructor maps each byte to a char in the
                // range 0 to 255.
                String sResult = new String(buf, 0);
                out[0] = sResult;
                return;
            }
            accumulator += -dec[ind];
            ix = nextIx;
        }
    }

    /**
     * Shared form of the unchecked rethrow. The erased cast lets any Throwable leave methods that
     * declare no checked exceptions, such as attachBaseContext and decryptText.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Class setup order: tables and counters first, then the decryptText keys through
        // initKeys, then the decodeString mask.
        decodeKeyD = new byte[]{};
        keyOffsetD = 63;
        stateSlot = 0;
        stateNext = 1;
        decodeKeyA = new byte[]{};
        keyOffset = 113;
        stateA = 0;
        stateB = 1;
        initKeys();
        xorKey = -3;
        // With stateB starting at 1, next is 38, which is even, so the branch below is skipped and
        // stateA becomes 38.
        int next = stateB + 37;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
