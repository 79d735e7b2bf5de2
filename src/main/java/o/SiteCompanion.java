/*
 * Runs a barcode-scanning screen inside the app's drawer activity, and before that computes or
 * reuses two result arrays through reflection. attachBaseContext runs before onCreate and resolves
 * its class, field and method names with decodeStrings, decodeNameA and decodeNameC, keeping each
 * resolved Method or Constructor in RuntimeLoader.methodCache under a fixed int key. onCreate
 * builds the layout, creates a CaptureManager for the DecoratedBarcodeView, loads fonts from
 * assets and sizes the scan frame from the display. The lifecycle, key and permission callbacks
 * then forward to that CaptureManager, so they depend on onCreate having created it. Every
 * instance method also steps the static counters readIndex and writeIndex.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.Toast;

import app.BaseDrawerActivity;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Static fields hold the decoding tables and step counters shared by all instances. Instance
 * fields hold the scanner views found in onCreate, the display size and the CaptureManager.
 */
public class SiteCompanion extends BaseDrawerActivity {
    /**
     * Byte table that decodeNameC walks. Each entry it reads is added to the previous byte value
     * to form the next byte of a name.
     */
    private static final byte[] decodeTableD = {};
    /**
     * decodeStrings masks this value with 7 and derives the seeds it passes to decodeNameC from
     * the result.
     */
    private static final int keyE;
    /**
     * Step counters used only inside decodeStrings. Each update adds a constant to one counter and
     * stores the sum mod 128 in the other, so both stay between 0 and 127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Byte table for decodeNameA. attachBaseContext also reads its entries 4, 8 and 18 directly to
     * build the three seeds it passes to decodeNameA for each field or method name.
     */
    private static final byte[] decodeTableA;
    private static final int keyB;
    /**
     * Shared step counters for the activity methods. Each method adds a fixed constant to one of
     * them and stores the sum mod 128 in the other, so both stay between 0 and 127, and several
     * methods branch on the parity of the new value.
     */
    private static int writeIndex;
    private static int readIndex;
    /**
     * Passed unchanged as the second int argument of the per-character method in decodeStrings,
     * for every character of every string.
     */
    private static int seed;
    /**
     * Viewfinder overlay that sits on top of the camera surface. setLaserEnabled shows or hides
     * its laser line.
     */
    private ViewfinderView laserView;
    /**
     * Decorated scanner wrapper. It gets the status text, is handed to CaptureManager, and sees
     * key events before the activity's own handling.
     */
    private DecoratedBarcodeView statusView;
    /**
     * Camera surface inside the decorated view. applyFramingRect sets the fixed size of its
     * framing rectangle.
     */
    private BarcodeView scannerView;
    /**
     * Display size in pixels, written by readDisplayMetrics and read by applyFramingRect. Both
     * stay 0 until readDisplayMetrics has run.
     */
    int heightPx;
    int widthPx;
    /**
     * Created in onCreate. Resume, pause, destroy, save-state and permission callbacks all call
     * into it, so none of them may run before onCreate has assigned it.
     */
    private CaptureManager scanController;

    static {
        keyE = 161;
        counterA = 0;
        counterB = 1;
        decodeTableA = new byte[]{};
        keyB = 206;
        writeIndex = 0;
        readIndex = 1;
        // seed is assigned only here and never changes afterwards, so every decodeStrings call
        // passes the same key.
        seed = -1632270502;
    }

    /**
     * Sets the theme, builds the layout and starts scanning. The steps run in a fixed order: theme
     * before super.onCreate, layout before the view lookups, CaptureManager before the lifecycle
     * callbacks, and display metrics before the framing rectangle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parity of this counter step picks one of two branches. Each of them reads
        // R.bool.is_tablet.
        int step = writeIndex + 111;
        readIndex = step % 128;
        if (step % 2 == 0) {
            boolean tablet = getResources().getBoolean(R.bool.is_tablet);
            int trap = 96 / 0;
            if (tablet) {
                setTheme(R.style.theme);
            }
        } else if (getResources().getBoolean(R.bool.is_tablet)) {
            // setTheme has to run before super.onCreate, because a theme only affects views
            // created after it is set. Tablets get R.style.theme, and other devices keep whatever
            // theme the activity already had.
            setTheme(R.style.theme);
        }
        // Runs after the theme is chosen and before the inherited frameLayout, btn_drawerIcon and
        // titleTextView are touched below.
        super.onCreate(savedInstanceState);
        // Without the custom-layout flag, main is inflated and added as child 0 of the inherited
        // frameLayout, next to the drawer's own views. With the flag, setContentView replaces the
        // activity's whole content view with main.
        if (!getResources().getBoolean(R.bool.use_custom_layout)) {
            int step2 = writeIndex + 105;
            readIndex = step2 % 128;
            int parity = step2 % 2;
            // Inflating with a null parent and attachToRoot false returns the layout's root view,
            // without the XML layout parameters a parent would supply. addView at index 0 then
            // draws it beneath any later children of frameLayout.
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.main, null, false);
            frameLayout.addView(inflate, 0);
        } else {
            setContentView(R.layout.main);
        }
        (statusView = (DecoratedBarcodeView) findViewById(R.id.status)).setStatusText("Test");
        // These ids belong to views inside the decorated scanner. The lookups only succeed after
        // the layout above is in place, so they must follow the inflation or setContentView.
        laserView = (ViewfinderView) findViewById(R.id.zxing_viewfinder_view);
        scannerView = (BarcodeView) findViewById(R.id.zxing_barcode_surface);
        (scanController = new CaptureManager(this, statusView)).initializeFromIntent(getIntent(), savedInstanceState);
        // Turns off the library's own dialog for a missing camera permission. CaptureManager still
        // handles the denial, just without showing that dialog.
        scanController.setShowMissingCameraPermissionDialog(false);
        // Requests a decode from CaptureManager, which owns the result callback. This class
        // defines no result handler of its own.
        scanController.decode();
        // The laser line starts hidden. setLaserEnabled is the only place in this class that
        // changes it.
        setLaserEnabled(false);
        // Hides the inherited drawer toggle, so this screen shows no drawer button.
        btn_drawerIcon.setVisibility(View.GONE);
        // getActionBar returns null when the current theme has no action bar. The background
        // colour is applied only when one exists, which avoids a NullPointerException on such
        // themes.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.background)));
        }
        titleTextView.setVisibility(View.VISIBLE);
        // Makes the inherited title view visible and fills it from the title string resource.
        // loadFonts may change its typeface right after.
        titleTextView.setText(getResources().getString(R.string.title));
        // readDisplayMetrics must come before applyFramingRect, which divides the stored width and
        // height. loadFonts sits between them and only affects the title's typeface.
        readDisplayMetrics();
        loadFonts();
        applyFramingRect();
    }

    /**
     * Copies the default display's width and height in pixels into widthPx and heightPx, using the
     * window service of the application context rather than of the activity.
     */
    private void readDisplayMetrics() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(outMetrics);
        // getMetrics reports the size in the current orientation, so after a rotation a later call
        // would see width and height swapped.
        widthPx = outMetrics.widthPixels;
        heightPx = outMetrics.heightPixels;
        int step = writeIndex + 87;
        readIndex = step % 128;
    }

    /**
     * Sets the scan frame to eight tenths of the width and seven tenths of the height. Each side
     * is divided by 10 before multiplying, so remainders are lost: 1080 by 1920 gives 108 * 8 =
     * 864 by 192 * 7 = 1344, and a width of 1085 still gives 864. If readDisplayMetrics has not
     * run, both sides are 0.
     */
    private void applyFramingRect() {
        Size framingRect = new Size(widthPx / 10 * 8, heightPx / 10 * 7);
        // BarcodeView uses this fixed size for its framing rectangle instead of deriving one from
        // the preview size.
        scannerView.setFramingRectSize(framingRect);
        int step = writeIndex + 37;
        readIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 69 / 0;
        }
    }

    // Decodes an encoded character sequence into out[0], resolving the per-character transform by reflection.
    private static void decodeStrings(boolean reverse, int offset, int length, int rotation, char[] source, Object[] out) {
        // Every failure inside, whether from reflection, unboxing or array copying, leaves through
        // rethrow. The method therefore declares no checked exceptions, although the reflective
        // calls can throw them.
        try {
            // DecoderState carries the loop index, the current source character and the rotation.
            // This loop never increments state.index itself. It leaves only through an error, or
            // once state.index reaches length, and the only code touching state in the loop is the
            // reflective call given state.
            DecoderState state = new DecoderState();
            // result holds exactly length characters, and the rotation and reversal passes below
            // work on that same length.
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                if (state.index < length) {
                    // Each output character starts as the source character plus offset, cut to 16
                    // bits by the char cast. For example, offset 5 and source character 97 give
                    // 102 before the per-character method is applied.
                    state.current = source[state.index];
                    result[state.index] = (char) (offset + state.current);
                    int index = state.index;
                    char shifted = result[index];
                    // seed is read fresh for each character and goes in as the second argument.
                    // The shifted character, widened to int, goes first.
                    int key = seed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        // The per-character method is resolved only once. RuntimeLoader.loadClass
                        // supplies the class and decodeNameC supplies the method name. The Method
                        // is then cached under this key, so later characters and later
                        // decodeStrings calls skip the lookup.
                        Object method = RuntimeLoader.methodCache.get(602942914);
                        if (method == null) {
                            Class loaded = (Class) RuntimeLoader.loadClass(View.MeasureSpec.getSize(0) + 1337,
                                    (char) Color.green(0), TextUtils.getCapsMode("", 0, 0) + 13);
                            byte first = (byte) (keyE & 7);
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeNameC(first, second, (byte) (second + 1), name);
                            // The method must be public and take two int parameters. getMethod
                            // throws if no such method exists, and that failure ends the loop
                            // through the catch below.
                            method = loaded.getMethod((String) name[0], int.class, int.class);
                            RuntimeLoader.methodCache.put(602942914, method);
                        }
                        // Called statically. Its Character result is unboxed and replaces the
                        // shifted character at the same index. A null result throws a
                        // NullPointerException during unboxing, which the catch below handles like
                        // any other failure.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A failure ends the character loop at once. The error is rethrown after
                        // the loop, unwrapped to its cause when it has one.
                        error = e;
                        break;
                    }
                    result[index] = charValue;
                    try {
                        // The second method receives state for both of its Object parameters. Its
                        // cache key is shared with the reversal pass below, so whichever loop
                        // reaches it first resolves it for the other.
                        Object[] args = {state, state};
                        Object method = RuntimeLoader.methodCache.get(2110142399);
                        if (method == null) {
                            Class loaded = (Class) RuntimeLoader.loadClass(1522 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 41319),
                                    13 - View.MeasureSpec.getMode(0));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeNameC(first, second, (byte) (second + 1), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            RuntimeLoader.methodCache.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int step = counterA + 85;
                    counterB = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // A positive rotation turns the text left by that many positions. For length 5 and
                // rotation 2, cdeab comes from abcde. Zero or a negative value leaves the order
                // unchanged. A rotation larger than length gives arraycopy a negative position,
                // and that exception leaves through rethrow.
                if (rotation > 0) {
                    state.rotation = rotation;
                    // The copy is needed because both arraycopy calls write into result while
                    // reading the original order. Copying within result alone would overwrite
                    // characters that are still to be moved.
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                }
                // Reversal runs after rotation, so the cdeab from the rotation example becomes
                // baedc.
                if (reverse) {
                    int step = counterA + 13;
                    counterB = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    state.index = 0;
                    // state.index was reset to 0 just above, so this pass walks the full length
                    // again. As in the first loop, it advances only through the reflective call
                    // given state.
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = RuntimeLoader.methodCache.get(2110142399);
                            if (method == null) {
                                Class loaded = (Class) RuntimeLoader.loadClass(1521 - TextUtils.indexOf("", '0'),
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 41319),
                                        13 - Color.red(0));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeNameC(first, second, (byte) (second + 1), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                RuntimeLoader.methodCache.put(2110142399, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // A failure here leaves both loops through the outer label. The partly
                            // built reversed array is dropped and nothing is written to out.
                            break decode;
                        }
                        int nextStep = counterB + 59;
                        counterA = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    // From here on the reversed array replaces the rotated one as the text to
                    // return.
                    result = reversed;
                }
                // The decoded text is returned through out[0]. Callers pass a one-element array
                // and cast the element back to String.
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps the target's exception in InvocationTargetException. When a
            // cause is present, that cause is thrown instead, so callers see the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads two font asset names from resources and builds a Typeface for each non-empty one. Only
     * the primary font is applied here, to the title. Each asset is also opened as a stream in an
     * inherited field and closed again through a reflective call to InputStream.close.
     */
    private void loadFonts() {
        try {
            int step = writeIndex + 17;
            readIndex = step % 128;
            // Both names come from string resources. Either may be empty, which skips that font
            // entirely.
            String string = getResources().getString(R.string.primary_font);
            String string2 = getResources().getString(R.string.secondary_font);
            AssetManager assets = getResources().getAssets();
            primaryDone: {
                // An empty or null primary name skips straight to the secondary font.
                if (!TextUtils.isEmpty(string)) {
                    primaryFailed: {
                        IOException closeError;
                        try {
                            // The stream is never read: createFromAsset opens the asset on its
                            // own, and this stream is only closed afterwards. If open throws, the
                            // field keeps its previous value, which is why the handler below
                            // checks it for null before closing.
                            this.isStreamPrimary = assets.open(string);
                            primaryTypeface = Typeface.createFromAsset(getAssets(), string);
                            // The loaded typeface is applied to the title right away. If
                            // createFromAsset or setTypeface throws, the title keeps its current
                            // typeface.
                            titleTextView.setTypeface(primaryTypeface);
                        } catch (Exception ex) {
                            try {
                                InputStream isStreamPrimary = this.isStreamPrimary;
                                try {
                                    if (isStreamPrimary != null) {
                                        // close is called through Method.invoke, so an IOException
                                        // arrives wrapped. The handler unwraps the cause and
                                        // rethrows it, so that the IOException catch below can
                                        // take it.
                                        InputStream.class.getMethod("close", null).invoke(isStreamPrimary, null);
                                    }
                                    break primaryDone;
                                } catch (Throwable inner) {
                                    Throwable cause = inner.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw inner;
                                }
                            } catch (IOException ioEx) {
                                // An IOException from close is kept in closeError and not thrown.
                                // The method then moves on to the secondary font.
                                closeError = ioEx;
                                break primaryFailed;
                            }
                        } catch (Throwable ex) {
                            try {
                                InputStream isStreamPrimary = this.isStreamPrimary;
                                try {
                                    InputStream.class.getMethod("close", null).invoke(isStreamPrimary, null);
                                } catch (Throwable inner) {
                                    Throwable cause = inner.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw inner;
                                }
                            } catch (IOException ioEx) {}
                            throw ex;
                        }
                        InputStream isStreamPrimary;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            isStreamPrimary = this.isStreamPrimary;
                        } catch (IOException ioEx) {
                            closeError = ioEx;
                            break primaryFailed;
                        }
                        int step2 = writeIndex + 43;
                        readIndex = step2 % 128;
                        try {
                            // After a successful load, the stream is closed through the same
                            // reflective close call.
                            InputStream.class.getMethod("close", null).invoke(isStreamPrimary, null);
                        } catch (Throwable ex) {
                            try {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            } catch (IOException ioEx) {
                                // A failed close here is also recorded without being thrown, and
                                // control continues with the secondary font.
                                closeError = ioEx;
                            }
                        }
                    }
                }
            }
            // The secondary font goes through the same open, create and close steps. It is only
            // stored in the inherited secondaryTypeface and is not applied to any view in this
            // class.
            if (!TextUtils.isEmpty(string2)) {
                secondaryFailed: {
                    IOException closeError;
                    try {
                        this.isStreamSecondary = assets.open(string2);
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), string2);
                    } catch (Exception ex) {
                        try {
                            InputStream isStreamSecondary = this.isStreamSecondary;
                            try {
                                if (isStreamSecondary != null) {
                                    InputStream.class.getMethod("close", null).invoke(isStreamSecondary, null);
                                }
                                return;
                            } catch (Throwable inner) {
                                Throwable cause = inner.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw inner;
                            }
                        } catch (IOException ioEx) {
                            closeError = ioEx;
                            break secondaryFailed;
                        }
                    } catch (Throwable ex) {
                        InputStream isStreamSecondary;
                        IOException suppressed;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            isStreamSecondary = this.isStreamSecondary;
                        } catch (IOException ioEx) {
                            suppressed = ioEx;
                            throw ex;
                        }
                        int step2 = writeIndex + 53;
                        readIndex = step2 % 128;
                        try {
                            InputStream.class.getMethod("close", null).invoke(isStreamSecondary, null);
                        } catch (Throwable inner) {
                            try {
                                Throwable cause = inner.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw inner;
                            } catch (IOException ioEx) {
                                suppressed = ioEx;
                            }
                        }
                        throw ex;
                    }
                    // After a successful load the stream is closed. An IOException from that close
                    // is stored in closeError and not thrown.
                    try {
                        InputStream isStreamSecondary = this.isStreamSecondary;
                        try {
                            InputStream.class.getMethod("close", null).invoke(isStreamSecondary, null);
                        } catch (Throwable inner) {
                            Throwable cause = inner.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw inner;
                        }
                    } catch (IOException ioEx) {
                        closeError = ioEx;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything not handled above, for example a runtime exception unwrapped from the
            // reflective close, leaves through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Resumes the activity first, then the scanner. CaptureManager resumes the camera preview, or
     * asks for the camera permission when it is missing.
     */
    @Override
    public void onResume() {
        int step = readIndex + 59;
        writeIndex = step % 128;
        super.onResume();
        scanController.onResume();
        int step2 = readIndex + 71;
        writeIndex = step2 % 128;
    }

    /**
     * The activity pauses first and then CaptureManager pauses the scanner, which stops the camera
     * while the screen is hidden.
     */
    @Override
    public void onPause() {
        int step = writeIndex + 85;
        readIndex = step % 128;
        super.onPause();
        scanController.onPause();
        int step2 = readIndex + 5;
        writeIndex = step2 % 128;
    }

    /**
     * The activity's own teardown runs before CaptureManager's cleanup in both branches.
     */
    @Override
    public void onDestroy() {
        int step = writeIndex + 59;
        readIndex = step % 128;
        if (step % 2 == 0) {
            super.onDestroy();
            scanController.onDestroy();
            throw null;
        }
        super.onDestroy();
        scanController.onDestroy();
        int step2 = readIndex + 47;
        writeIndex = step2 % 128;
    }

    /**
     * CaptureManager writes its own state into the same Bundle. initializeFromIntent in onCreate
     * reads that state back when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
        int step = writeIndex + 107;
        readIndex = step % 128;
        if (step % 2 == 0) {
            super.onSaveInstanceState(state);
            scanController.onSaveInstanceState(state);
            int trap = 96 / 0;
        } else {
            super.onSaveInstanceState(state);
            scanController.onSaveInstanceState(state);
        }
    }

    /**
     * The decorated view gets the first chance at each key, for example the volume keys it uses
     * for the torch. Because of the short-circuit, a key it consumes never reaches
     * super.onKeyDown. The result is true when either handler consumed the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int step = writeIndex + 35;
        readIndex = step % 128;
        boolean handled;
        if (statusView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)) {
            int step2 = readIndex + 89;
            writeIndex = step2 % 128;
            handled = true;
        } else {
            int step2 = readIndex + 25;
            writeIndex = step2 % 128;
            handled = false;
        }
        return handled;
    }

    /**
     * Shows or hides the viewfinder's moving laser line. onCreate calls it with false after
     * starting the decode.
     */
    public void setLaserEnabled(boolean visible) {
        int step = readIndex + 17;
        writeIndex = step % 128;
        if (step % 2 != 0) {
            laserView.setLaserVisibility(visible);
            ((Object) null).hashCode();
            throw null;
        }
        laserView.setLaserVisibility(visible);
        int step2 = readIndex + 45;
        writeIndex = step2 % 128;
    }

    /**
     * Hands permission answers straight to CaptureManager, which reacts to the camera result. With
     * its dialog turned off in onCreate, a denial produces no library dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int step = writeIndex + 123;
        readIndex = step % 128;
        if (step % 2 == 0) {
            scanController.onRequestPermissionsResult(requestCode, permissions, grantResults);
            int trap = 84 / 0;
        } else {
            scanController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        int step2 = readIndex + 109;
        writeIndex = step2 % 128;
    }

    // Runtime integrity check: reuses the cached check results while they are fresh, otherwise recomputes and stores them.
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            int zero = 2 % 2;
            // The base context must be attached first, because the reflective calls below pass
            // this activity as an argument.
            super.attachBaseContext(context);
            int step = writeIndex + 39;
            readIndex = step % 128;
            int parity = step % 2;
            Throwable error;
            // Labelled blocks route control through this method. A break to failed rethrows error,
            // a break to reflectFailed rethrows reflectError, and normal completion reaches the
            // return near the end.
            failed: {
                Throwable reflectError;
                reflectFailed: {
                    byte[] table;
                    Object[] firstResult;
                    firstResolved: {
                        firstCached: {
                            try {
                                // The first stage reads a long stamp from a static field of a
                                // class supplied by RuntimeLoader.loadClass. The field name comes
                                // from decodeNameA, seeded with entries 4 and 18 of decodeTableA.
                                Class holder = (Class) RuntimeLoader.loadClass(View.MeasureSpec.getSize(0) + 549,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 40169),
                                        TextUtils.indexOf("", "", 0) + 11);
                                table = decodeTableA;
                                byte first = table[4];
                                byte second = (byte) -table[18];
                                Object[] name = new Object[1];
                                decodeNameA((byte) -first, second, (byte) -first, name);
                                long stamp = holder.getField((String) name[0]).getLong(null);
                                // A stamp of -1 means no results are stored yet, so they are
                                // computed afresh on the refresh path below.
                                if (stamp == -1L) {
                                    break firstCached;
                                }
                                // Stored results are reused while stamp plus this offset is not
                                // less than the long returned by the clock method. Otherwise
                                // control breaks to the refresh path.
                                long expiry = stamp + 4611686018427387846L;
                                int classStart = 240 - TextUtils.indexOf("", '0', 0, 0);
                                int classLength = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int classRotation = 9 - ExpandableListView.getPackedPositionChild(0L);
                                char[] classChars = {};
                                Object[] className = new Object[1];
                                // decodeStrings produces the clock class name without reversal and
                                // the method name with reversal. The method is called statically
                                // with no arguments, and its result is unboxed as a Long.
                                decodeStrings(false, classStart, classLength, classRotation, classChars, className);
                                Class<?> clock = Class.forName((String) className[0]);
                                int methodStart = 244 - TextUtils.indexOf("", '0', 0, 0);
                                int methodLength = 15 - (android.os.Process.myPid() >> 22);
                                int methodRotation = 8 - View.resolveSizeAndState(0, 0, 0);
                                char[] methodChars = {};
                                Object[] methodName = new Object[1];
                                decodeStrings(true, methodStart, methodLength, methodRotation, methodChars, methodName);
                                if (expiry < (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break firstCached;
                                }
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e2) {
                                    reflectError = e2;
                                    break reflectFailed;
                                }
                            }
                            // Cached path: the stored array is read from a static field whose name
                            // decodeNameA builds from entries 4 and 8.
                            int holderId = 549 - TextUtils.getOffsetBefore("", 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Each sign term of the form x < 0 ? -1 : x == 0 ? 0 : 1 adds -1, 0 or
                            // 1 to its base. A positive uptime makes this key 40168 + 1.
                            Class holder = (Class) RuntimeLoader.loadClass(holderId,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40168),
                                    android.os.Process.getGidForName("") + 12);
                            byte first = table[4];
                            byte second = (byte) -table[8];
                            Object[] name = new Object[1];
                            decodeNameA((byte) (first + 1), second, (byte) -first, name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                // The three ints fill the method's three int parameters. The
                                // method itself is resolved only once and then cached under this
                                // key.
                                Object[] args = new Object[3];
                                args[2] = 11;
                                args[1] = 0;
                                args[0] = 791480190;
                                Object method = RuntimeLoader.methodCache.get(-301436969);
                                if (method == null) {
                                    int loaderId = View.MeasureSpec.getMode(0) + 549;
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class loaded = (Class) RuntimeLoader.loadClass(loaderId,
                                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 40169),
                                            10 - TextUtils.lastIndexOf("", '0', 0));
                                    byte third = (byte) -table[4];
                                    byte fourth = (byte) (third - 1);
                                    Object[] methodName = new Object[1];
                                    decodeNameA(third, fourth, (byte) fourth, methodName);
                                    method = loaded.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    RuntimeLoader.methodCache.put(-301436969, method);
                                }
                                // The int this method returns goes, together with the stored
                                // array, into the cached static helper invoke(Object[], int). That
                                // helper's Object[] result becomes firstResult.
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = cached;
                                Object lookup = RuntimeLoader.methodCache.get(2081388787);
                                if (lookup == null) {
                                    lookup = ((Class) RuntimeLoader.loadClass(1784 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (17475 - TextUtils.indexOf("", "", 0)),
                                            TextUtils.lastIndexOf("", '0', 0) + 25))
                                            .getMethod("invoke", Object[].class, int.class);
                                    RuntimeLoader.methodCache.put(2081388787, lookup);
                                }
                                // Leaving firstResolved skips the refresh path, so a fresh cache
                                // causes no new store and no new stamp.
                                firstResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                break firstResolved;
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Refresh path: a static method, named through decodeStrings, is called
                        // with this activity and returns an int that is passed to buildEntries.
                        int classStart = Color.blue(0) + 240;
                        int classLength = 15 - TextUtils.indexOf("", '0', 0, 0);
                        int classRotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeStrings(false, classStart, classLength, classRotation, classChars, className);
                        Class<?> target = Class.forName((String) className[0]);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int methodStart = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 243;
                        int methodLength = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodRotation = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeStrings(true, methodStart, methodLength, methodRotation, methodChars, methodName);
                        // getMethod looks for one Object parameter, and this activity is passed as
                        // that argument. The result is unboxed as an Integer.
                        int contextValue = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        Object instance;
                        try {
                            // A constructor taking one int is resolved once and cached. The
                            // instance it builds is passed to buildEntries.
                            Object[] args = {2100954943};
                            Object constructor = RuntimeLoader.methodCache.get(-33735188);
                            if (constructor == null) {
                                constructor = ((Class) RuntimeLoader.loadClass(512 - View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        37 - View.getDefaultSize(0, 0))).getDeclaredConstructor(int.class);
                                RuntimeLoader.methodCache.put(-33735188, constructor);
                            }
                            instance = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // buildEntries receives the context-derived int, 512, the new instance and
                        // a fixed int, and returns the array used as firstResult.
                        firstResult = HomeActivityMEB$29.buildEntries(contextValue, 512, instance,
                                791480190);
                        float minVolume = AudioTrack.getMinVolume();
                        int holderId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 549;
                        char holderKey = (char) (View.MeasureSpec.getMode(0) + 40169);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) RuntimeLoader.loadClass(holderId, holderKey,
                                11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte first = table[4];
                        byte second = (byte) -table[8];
                        Object[] name = new Object[1];
                        decodeNameA((byte) (first + 1), second, (byte) -first, name);
                        // The new array is stored before the new stamp, so the stamp is written
                        // only after the results it stands for are in place.
                        holder.getField((String) name[0]).set(null, firstResult);
                        long now;
                        try {
                            int clockStart = 241 - ExpandableListView.getPackedPositionType(0L);
                            int clockLength = TextUtils.indexOf("", "") + 22;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int clockRotation = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10;
                            char[] clockChars = {};
                            Object[] clockName = new Object[1];
                            decodeStrings(false, clockStart, clockLength, clockRotation, clockChars, clockName);
                            Class<?> clock = Class.forName((String) clockName[0]);
                            int nowStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 245;
                            int nowLength = 15 - KeyEvent.keyCodeFromString("");
                            int nowRotation = 8 - View.resolveSizeAndState(0, 0, 0);
                            char[] nowChars = {};
                            Object[] nowName = new Object[1];
                            decodeStrings(true, nowStart, nowLength, nowRotation, nowChars, nowName);
                            // The current clock value read here becomes the new stamp. It goes
                            // through decodeStrings the same way as the freshness check.
                            now = (Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e2) {
                                reflectError = e2;
                                break reflectFailed;
                            }
                        }
                        Long timestamp = now;
                        Class stampHolder = (Class) RuntimeLoader.loadClass(549 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (40169 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                11 - View.resolveSize(0, 0));
                        byte third = table[4];
                        byte fourth = (byte) -table[18];
                        Object[] stampName = new Object[1];
                        decodeNameA((byte) -third, fourth, (byte) -third, stampName);
                        // Stored in the stamp field that the next call compares against, which
                        // makes the next call take the cached path while the stamp is fresh.
                        stampHolder.getField((String) stampName[0]).set(null, timestamp);
                    }
                    int firstExpected = ((int[]) firstResult[1])[0];
                    int firstActual = ((int[]) firstResult[0])[0];
                    // The parity of readIndex + 115 decides how the second stage reads its stamp.
                    int branchStep = readIndex + 115;
                    writeIndex = branchStep % 128;
                    int branch = branchStep % 2;
                    Object[] secondResult;
                    secondResolved: {
                        secondCached: {
                            secondChecked: {
                                checkFailed: {
                                    Exception checkError;
                                    try {
                                        // Second stage, even branch: the same stamp-and-cache
                                        // pattern, but on a different holder class and with a much
                                        // shorter window.
                                        if (branch == 0) {
                                            int holderId = View.MeasureSpec.getSize(0) + 425;
                                            char holderKey = (char) KeyEvent.keyCodeFromString("");
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class holder = (Class) RuntimeLoader.loadClass(holderId, holderKey,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 20);
                                            byte first = table[4];
                                            byte second = (byte) -table[18];
                                            Object[] name = new Object[1];
                                            decodeNameA((byte) -first, second, (byte) -first, name);
                                            long stamp = holder.getField((String) name[0]).getLong(null);
                                            if (stamp != -1L) {
                                                // The cached array is kept while stamp + 1918 is at
                                                // least the clock value. For a stamp of 10000, a
                                                // clock value of 11500 reuses it and 12000 triggers
                                                // a refresh.
                                                long expiry = stamp + 1918L;
                                                int classStart = 241 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                                int classLength = TextUtils.indexOf("", '0') + 23;
                                                int classRotation = TextUtils.indexOf("", "", 0, 0) + 10;
                                                char[] classChars = {};
                                                Object[] className = new Object[1];
                                                decodeStrings(false, classStart, classLength, classRotation, classChars, className);
                                                Class<?> clock = Class.forName((String) className[0]);
                                                int methodStart = 245 - ExpandableListView.getPackedPositionGroup(0L);
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                int methodLength = 15 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1);
                                                int methodRotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
                                                char[] methodChars = {};
                                                Object[] methodName = new Object[1];
                                                decodeStrings(true, methodStart, methodLength, methodRotation, methodChars, methodName);
                                                if (expiry >= (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                                    break secondChecked;
                                                }
                                            }
                                            // A stamp of -1, or one past its window, sends control
                                            // to the refresh path for the second stage.
                                            break secondCached;
                                        }
                                        int holderId = 425 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        char holderKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class holder = (Class) RuntimeLoader.loadClass(holderId, holderKey,
                                                22 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1));
                                        byte first = table[4];
                                        byte second = (byte) -table[18];
                                        Object[] name = new Object[1];
                                        decodeNameA((byte) -first, second, (byte) -first, name);
                                        holder.getField((String) name[0]).getLong(null);
                                    } catch (Exception e) {
                                        checkError = e;
                                        break checkFailed;
                                    }
                                    try {
                                        try {
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Exception e) {
                                            checkError = e;
                                        }
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // As in the first stage, a read failure becomes a fresh
                                // RuntimeException with no cause, thrown through reflectFailed.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e) {
                                    reflectError = e;
                                    break reflectFailed;
                                }
                            }
                            // Cached second-stage path. The parity of writeIndex + 67 only changes
                            // how the loader arguments are computed. Both branches read the stored
                            // array, get an index from the method cached under 1069438919, and
                            // pass both to the cached valueOf(Object[], int) helper.
                            int cacheStep = writeIndex + 67;
                            readIndex = cacheStep % 128;
                            if (cacheStep % 2 == 0) {
                                int holderId = (ViewConfiguration.getTapTimeout() >> 16) + 425;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class holder = (Class) RuntimeLoader.loadClass(holderId,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21);
                                byte first = table[4];
                                byte second = (byte) -table[8];
                                Object[] name = new Object[1];
                                decodeNameA((byte) (first + 1), second, (byte) -first, name);
                                Object cached = holder.getField((String) name[0]).get(null);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 0;
                                    args[0] = 2004152908;
                                    Object method = RuntimeLoader.methodCache.get(1069438919);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class loaded = (Class) RuntimeLoader.loadClass((complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1) + 425,
                                                (char) Gravity.getAbsoluteGravity(0, 0),
                                                20 - ImageFormat.getBitsPerPixel(0));
                                        byte third = (byte) -table[4];
                                        byte fourth = (byte) (third - 1);
                                        Object[] methodName = new Object[1];
                                        decodeNameA(third, fourth, (byte) fourth, methodName);
                                        method = loaded.getMethod((String) methodName[0], int.class, int.class);
                                        RuntimeLoader.methodCache.put(1069438919, method);
                                    }
                                    int index = (Integer) ((Method) method).invoke(null, args);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    lookupArgs[0] = cached;
                                    Object lookup = RuntimeLoader.methodCache.get(-394869006);
                                    if (lookup == null) {
                                        lookup = ((Class) RuntimeLoader.loadClass(1760 - TextUtils.indexOf("", "", 0, 0),
                                                (char) (53465 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                13 - View.resolveSize(0, 0)))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        RuntimeLoader.methodCache.put(-394869006, lookup);
                                    }
                                    // The helper's Object[] result becomes secondResult, and
                                    // control skips the refresh path.
                                    secondResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                    break secondResolved;
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holder = (Class) RuntimeLoader.loadClass(426
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    AndroidCharacter.getMirror('0') - 27);
                            byte first = table[4];
                            byte second = (byte) -table[8];
                            Object[] name = new Object[1];
                            decodeNameA((byte) (first + 1), second, (byte) -first, name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = 2004152908;
                                Object method = RuntimeLoader.methodCache.get(1069438919);
                                if (method == null) {
                                    Class loaded = (Class) RuntimeLoader.loadClass(425
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (char) TextUtils.getTrimmedLength(""),
                                            21 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte third = (byte) -table[4];
                                    byte fourth = (byte) (third - 1);
                                    Object[] methodName = new Object[1];
                                    decodeNameA(third, fourth, (byte) fourth, methodName);
                                    method = loaded.getMethod((String) methodName[0], int.class, int.class);
                                    RuntimeLoader.methodCache.put(1069438919, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = cached;
                                Object lookup = RuntimeLoader.methodCache.get(-394869006);
                                if (lookup == null) {
                                    lookup = ((Class) RuntimeLoader.loadClass(1759 - TextUtils.lastIndexOf("", '0'),
                                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 53466),
                                            13 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    RuntimeLoader.methodCache.put(-394869006, lookup);
                                }
                                secondResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                break secondResolved;
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Refresh path for the second stage: a static method, named through
                        // decodeStrings, is called with this activity and returns an int.
                        int classStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 240;
                        int classLength = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                        int classRotation = View.combineMeasuredStates(0, 0) + 3;
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeStrings(false, classStart, classLength, classRotation, classChars, className);
                        Class<?> target = Class.forName((String) className[0]);
                        int methodStart = 244 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int methodLength = Color.red(0) + 16;
                        float length = PointF.length(0.0F, 0.0F);
                        int methodRotation = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 10;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeStrings(true, methodStart, methodLength, methodRotation, methodChars, methodName);
                        // The returned int is unboxed as an Integer and becomes the first of three
                        // arguments for the method cached under 331232104.
                        int contextValue = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 2004152908;
                            args[1] = 0;
                            args[0] = contextValue;
                            Object method = RuntimeLoader.methodCache.get(331232104);
                            if (method == null) {
                                Class loaded = (Class) RuntimeLoader.loadClass(425 - Drawable.resolveOpacity(0, 0),
                                        (char) TextUtils.indexOf("", ""),
                                        21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte first = table[4];
                                byte second = (byte) -table[18];
                                Object[] loadedName = new Object[1];
                                decodeNameA((byte) -first, second, (byte) -first, loadedName);
                                method = loaded.getMethod((String) loadedName[0], int.class, int.class, int.class);
                                RuntimeLoader.methodCache.put(331232104, method);
                            }
                            // The arguments are the context-derived int, 0 and a fixed int. The
                            // Object[] result becomes secondResult.
                            secondResult = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int holderId = 424 - MotionEvent.axisFromString("");
                        char holderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holder = (Class) RuntimeLoader.loadClass(holderId, holderKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 21);
                        byte first = table[4];
                        byte second = (byte) -table[8];
                        Object[] name = new Object[1];
                        decodeNameA((byte) (first + 1), second, (byte) -first, name);
                        // As in the first stage, the new array is stored before its stamp.
                        holder.getField((String) name[0]).set(null, secondResult);
                        long now;
                        try {
                            int clockStart = 241 - View.MeasureSpec.getSize(0);
                            int clockLength = 22 - (android.os.Process.myTid() >> 22);
                            int clockRotation = 9 - TextUtils.indexOf("", '0');
                            char[] clockChars = {};
                            Object[] clockName = new Object[1];
                            decodeStrings(false, clockStart, clockLength, clockRotation, clockChars, clockName);
                            Class<?> clock = Class.forName((String) clockName[0]);
                            int nowStart = 245 - (ViewConfiguration.getTouchSlop() >> 8);
                            int nowLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int nowRotation = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8;
                            char[] nowChars = {};
                            Object[] nowName = new Object[1];
                            decodeStrings(true, nowStart, nowLength, nowRotation, nowChars, nowName);
                            now = (Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e2) {
                                reflectError = e2;
                                break reflectFailed;
                            }
                        }
                        Long timestamp = now;
                        int stampHolderId = TextUtils.getTrimmedLength("") + 425;
                        char stampHolderKey = (char) View.resolveSize(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class stampHolder = (Class) RuntimeLoader.loadClass(stampHolderId, stampHolderKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21);
                        byte third = table[4];
                        byte fourth = (byte) -table[18];
                        Object[] stampName = new Object[1];
                        decodeNameA((byte) -third, fourth, (byte) -third, stampName);
                        // Records the clock value read just above as the new stamp for the short
                        // second-stage window.
                        stampHolder.getField((String) stampName[0]).set(null, timestamp);
                    }
                    // The first ints of entries 0 and 1 of secondResult are compared. Either way,
                    // entry 9 supplies the int passed to the follow-up call.
                    int expected = ((int[]) secondResult[1])[0];
                    int actual = ((int[]) secondResult[0])[0];
                    // On a match, the int in entry 9 becomes an index via the method cached under
                    // 1069438919. The valueOf helper is then called with secondResult and that
                    // index, and its result is discarded.
                    if (actual == expected) {
                        int slot = ((int[]) secondResult[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object method = RuntimeLoader.methodCache.get(1069438919);
                            if (method == null) {
                                Class loaded = (Class) RuntimeLoader.loadClass((android.os.Process.myTid() >> 22) + 425,
                                        (char) (48 - AndroidCharacter.getMirror('0')),
                                        ExpandableListView.getPackedPositionType(0L) + 21);
                                byte first = (byte) -table[4];
                                byte second = (byte) (first - 1);
                                Object[] methodName = new Object[1];
                                decodeNameA(first, second, (byte) second, methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class);
                                RuntimeLoader.methodCache.put(1069438919, method);
                            }
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = secondResult;
                            Object lookup = RuntimeLoader.methodCache.get(-394869006);
                            if (lookup == null) {
                                int lookupId = ExpandableListView.getPackedPositionChild(0L) + 1761;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                lookup = ((Class) RuntimeLoader.loadClass(lookupId,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53465),
                                        13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                RuntimeLoader.methodCache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        // On a mismatch, entries 2 to 8 must be Strings. The casts throw
                        // ClassCastException otherwise, and that exception leaves through rethrow.
                        List list = new ArrayList<>();
                        list.add((String) secondResult[2]);
                        list.add((String) secondResult[3]);
                        list.add((String) secondResult[4]);
                        list.add((String) secondResult[5]);
                        list.add((String) secondResult[6]);
                        list.add((String) secondResult[7]);
                        list.add((String) secondResult[8]);
                        int[] markers = new int[actual];
                        int last = actual - 1;
                        markers[last] = 1;
                        Toast.makeText(null, markers[actual * last % 2 - 1], 1).show();
                        // The same entry-9 index lookup and valueOf call as in the matching case
                        // follows.
                        int slot = ((int[]) secondResult[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = slot;
                            Object method = RuntimeLoader.methodCache.get(1069438919);
                            if (method == null) {
                                int loaderId = 425 - (android.os.Process.myTid() >> 22);
                                char loaderKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class loaded = (Class) RuntimeLoader.loadClass(loaderId, loaderKey,
                                        22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte first = (byte) -table[4];
                                byte second = (byte) (first - 1);
                                Object[] methodName = new Object[1];
                                decodeNameA(first, second, (byte) second, methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class);
                                RuntimeLoader.methodCache.put(1069438919, method);
                            }
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = secondResult;
                            Object lookup = RuntimeLoader.methodCache.get(-394869006);
                            if (lookup == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                lookup = ((Class) RuntimeLoader.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                        + 1759,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 53465), Drawable.resolveOpacity(0, 0) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                RuntimeLoader.methodCache.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    // Normal completion ends here. The code below this block is reached only
                    // through the labelled breaks.
                    try {
                        return;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                // When reflectError is the no-argument RuntimeException built above, getCause is
                // null and that exception itself is thrown.
                Throwable cause = reflectError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectError;
            }
            // error usually comes from a reflective invoke or newInstance. When the wrapper has a
            // cause, the cause is thrown in its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls leave attachBaseContext without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the activity and steps the shared counters. The parity of the step is checked only
     * after super.onStart has run.
     */
    @Override
    public void onStart() {
        int step = writeIndex + 19;
        readIndex = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a short name from decodeTableA into out[0].
    private static void decodeNameA(short lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        // The output has 13 - 7 * lengthSeed bytes, so lengthSeed 0 gives 13 and lengthSeed 1
        // gives 6. A lengthSeed of 2 or more makes the size negative, and the allocation throws
        // NegativeArraySizeException.
        int scaled = lengthSeed * 7;
        // Table reads start at index 21 - offsetSeed. The first byte is 118 - 13 * valueSeed, so
        // valueSeed 2 gives 92.
        int start = 21 - offsetSeed;
        int value = 118 - valueSeed * 13;
        byte[] table = decodeTableA;
        byte[] bytes = new byte[13 - scaled];
        int last = 12 - scaled;
        int pos = -1;
        int tableIndex;
        // The null-table branch starts one entry later and takes the first byte from the start
        // index and length instead of from valueSeed.
        if (table == null) {
            tableIndex = start;
            tableIndex++;
            value = start + last + 6;
        } else {
            tableIndex = start;
        }
        // Each later byte is the previous value plus the next table entry plus 6, kept as an int
        // and cut to 8 bits only when stored. A previous value of 92 and an entry of -3 give 95.
        // The loop stops once pos reaches last.
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, 0) is the high-byte constructor. Each char is the byte's
                // unsigned value with a zero high byte, so the name has exactly one char per byte,
                // each in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            int next = value + table[tableIndex];
            tableIndex++;
            value = next + 6;
        }
    }

    // Builds a short name from decodeTableD into out[0].
    private static void decodeNameC(short valueSeed, short offsetSeed, int lengthSeed, Object[] out) {
        byte[] table = decodeTableD;
        // Reads start at offsetSeed + 5, because the index is incremented before each table read.
        int tableIndex = offsetSeed + 4;
        // The first byte is 97 + 2 * valueSeed. The output length is 4 * lengthSeed + 1, so
        // lengthSeed 1 gives 5 bytes, and lengthSeed 0 gives a single byte with no table read at
        // all.
        int value = valueSeed * 2 + 97;
        int last = lengthSeed * 4;
        byte[] bytes = new byte[last + 1];
        int pos;
        // The null-table branch only adds the start index to the first byte. pos starts at 0
        // either way.
        if (table == null) {
            value += tableIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // Uses the same high-byte String constructor as decodeNameA, mapping each byte to
                // one char.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            tableIndex++;
            // Unlike decodeNameA, no 6 is added: each byte is the previous value plus the next
            // table entry, so 100 followed by an entry of 3 gives 103.
            value = table[tableIndex] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // Call sites write throw rethrow(...) so that path ends there, even though this method
        // never returns normally.
        throw (T) thrown;
    }
}
