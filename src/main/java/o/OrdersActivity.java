/*
 * Displays completed orders in a RecyclerView and opens a receipt screen for a closed check.
 * onCreate builds the views through initViews and setupList, wires the home button and starts
 * LoadOrdersTask. That task runs a reflected availability check, calls getCompletedOrders off the
 * main thread, and then either fills the list through OrderParser and OrdersAdapter or switches to
 * the empty state through showEmptyState. openReceipt runs OpenReceiptTask the same way and starts
 * ReceiptActivity with the returned CheckDetails. Most calls into other classes go through
 * ReflectionCache, which resolves each Method once, stores it under an integer key and reuses it,
 * with member names produced by the four static decoders that share the decodeIndex counters and
 * key fields. attachBaseContext runs before onCreate, loads or rebuilds a state array kept in
 * static fields of reflectively loaded classes, and throws a RuntimeException when the two
 * integers it compares differ.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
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
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One of four char keys that decodeName feeds into every round. initNameKeys assigns all four
     * during class initialization, so they hold their values before any decode runs. nameKey0 and
     * nameKey2 are XORed with a long constant and cut to a char before use, while nameKey1 and
     * nameKey3 are passed as they are.
     */
    private static char nameKey2;
    private static char nameKey0;
    private static char nameKey3;
    private static char nameKey1;
    /**
     * Byte table read only by decodeMethod, which walks it from a start position and adds each
     * entry to a running value.
     */
    private static final byte[] encodedTableC = {};
    private static final int byteMask;
    /**
     * Counters that the two char-pair decoders advance by adding a constant and keeping the
     * remainder mod 128, so they stay in 0 to 127. Both decodeName and decodeExtraKey write them,
     * so their values depend on how many decodes ran before.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * Byte table shared by decodeMember and attachBaseContext. attachBaseContext reads entries 1,
     * 18 and 22 to derive the seeds it hands to decodeMember, and decodeMember reads its deltas
     * from here.
     */
    private static final byte[] encodedTableA;
    private static final int byteLimit;
    /**
     * Counters shared by many methods of the class and by the static accessors the inner tasks
     * call. Each update adds a constant to one counter and stores the remainder mod 128 in the
     * other, and some methods branch on the parity of the sum.
     */
    private static int flagIndexA;
    private static int flagIndexB;
    /**
     * Round keys for decodeExtraKey, set in the static initializer right after initNameKeys.
     * extraKey0 and extraKey2 pass through the same long XOR and char cast as the name keys, and
     * extraKey1 and extraKey3 are used directly.
     */
    private static char extraKey2;
    private static char extraKey3;
    private static char extraKey0;
    private static char extraKey1;
    /**
     * Views looked up in initViews from the inflated layout. They are null until initViews runs,
     * and updateVisibility and the LoadOrdersTask callbacks dereference them, so initViews must
     * come before loadOrders.
     */
    private TextView emptyTextView;
    /**
     * Screen width copied in onCreate from BaseActivity's screenWidth. It goes to every
     * OrdersAdapter that LoadOrdersTask.onPostExecute builds.
     */
    int widthPx;
    private ImageView placeholderImage;
    /**
     * Screen height copied in onCreate. setupList derives the list's side padding from it and
     * OrdersAdapter receives it, so it must be set before setupList runs.
     */
    int heightPx;
    private androidx.recyclerview.widget.RecyclerView ordersList;
    /**
     * Latest result of OpenReceiptTask. Every completed run overwrites it, including with null
     * when the request returned nothing.
     */
    CheckDetails checkDetails;
    /**
     * Backing list handed to OrdersAdapter. LoadOrdersTask clears and refills this same instance
     * instead of replacing it.
     */
    ArrayList<Order> orders = new ArrayList<>();

    static {
        byteMask = 128;
        decodeIndexA = 0;
        decodeIndexB = 1;
        encodedTableA = new byte[]{};
        byteLimit = 254;
        flagIndexA = 0;
        flagIndexB = 1;
        // initNameKeys runs during class initialization because attachBaseContext can call
        // decodeName as soon as the activity attaches, and decodeName reads the name keys.
        initNameKeys();
        extraKey2 = '\u31c9';
        extraKey3 = '\ub76a';
        extraKey0 = '\u4118';
        extraKey1 = '\ud848';
        // This is the same mod-128 counter step used throughout the class. flagIndexA is 0 here,
        // so step is 29 and flagIndexB becomes 29; 29 is odd, so the branch below is skipped.
        int step = flagIndexA + 29;
        flagIndexB = step % 128;
        if (step % 2 == 0) {
            int unused = 34 / 0;
        }
    }

    /**
     * Static entry point that takes the activity in args[0] and builds its screen. onCreate and
     * setupViews call it with the activity wrapped in a one-element array. Each call inflates
     * another copy of the layout and adds it to frameLayout.
     */
    public static Object initViews(Object[] args, int token, int negatedToken, int identityHash) {
        try {
            OrdersActivity activity = (OrdersActivity) args[0];
            // Inflating with a null root and attachToRoot false returns the layout's own root
            // view. Adding it at index 0 of BaseActivity's frameLayout places it beneath any
            // children already there, so those draw on top of it.
            View view = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                    .inflate(R.layout.activity_orders, null, false);
            activity.frameLayout.addView(view, 0);
            // The drawer icon is hidden and the drawer is locked with mode 1, DrawerLayout's
            // locked-closed mode. The home button is left as the only navigation, and onCreate may
            // later swap it for the bottom navigation.
            btn_drawerIcon.setVisibility(View.GONE);
            activity.mDrawerLayout.setDrawerLockMode(1);
            activity.homeButton.setVisibility(View.VISIBLE);
            Intent intent = activity.getIntent();
            char[] encodedKey = {};
            // The length of the decoded extra key is the app's target SDK version minus 29, read
            // from the current Application through the hidden ActivityThread.currentApplication
            // call. Any reflective failure here propagates through rethrow at the end of the
            // method.
            int keyLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 29;
            Object[] keyOut = new Object[1];
            decodeExtraKey(encodedKey, keyLength, keyOut);
            // When the intent carries the extra named by the decoded key, its value becomes the
            // title; otherwise the orders_title string resource is used. The key is decoded again
            // below with a length derived the same way, so both lookups resolve the same name only
            // while the two derivations agree.
            if (intent.getStringExtra(((String) keyOut[0]).intern()) != null) {
                int step = flagIndexA + 111;
                flagIndexB = step % 128;
                int parity = step % 2;
                AppTextView titleTextView = activity.titleTextView;
                char[] encodedTitleKey = {};
                int titleKeyLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion - 29;
                Object[] titleKeyOut = new Object[1];
                decodeExtraKey(encodedTitleKey, titleKeyLength, titleKeyOut);
                titleTextView.setText(intent.getStringExtra(((String) titleKeyOut[0]).intern()));
                int nextStep = flagIndexB + 105;
                flagIndexA = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                activity.titleTextView.setText(activity.getResources()
                        .getString(R.string.orders_title));
            }
            // getActionBar returns null when the theme has no action bar, so the background colour
            // is applied only when one exists.
            if (activity.getActionBar() != null) {
                activity.getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(activity.getResources()
                        .getColor(R.color.action_bar_background)));
            }
            // These lookups must follow the addView above, because findViewById searches the
            // activity's view hierarchy and the ids live in the inflated layout.
            activity.ordersList = (androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.orders_list);
            activity.emptyTextView = (TextView) activity.findViewById(R.id.empty_text);
            activity.placeholderImage = (ImageView) activity.findViewById(R.id.placeholder_image);
            // Both text views use the primaryTypeface that BaseActivity holds.
            activity.titleTextView.setTypeface(activity.primaryTypeface);
            activity.emptyTextView.setTypeface(activity.primaryTypeface);
            return null;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the reflective calls leave this method
            // unchanged, even though the method declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Static accessor for the empty-state text view, used by LoadOrdersTask. Apart from returning
     * the field, it only advances the shared counters.
     */
    static TextView getEmptyTextView(OrdersActivity activity) {
        int step = flagIndexA + 35;
        int state = flagIndexB = step % 128;
        TextView view = activity.emptyTextView;
        int nextStep = state + 105;
        flagIndexA = nextStep % 128;
        return view;
    }

    /**
     * Static accessor for the placeholder image. LoadOrdersTask.onPostExecute calls it to hide the
     * image when orders arrive.
     */
    static ImageView getPlaceholderImage(OrdersActivity activity) {
        int state = flagIndexB;
        int step = state + 15;
        flagIndexA = step % 128;
        int parity = step % 2;
        ImageView placeholderImage = activity.placeholderImage;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        state += 107;
        flagIndexA = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return placeholderImage;
    }

    /**
     * Static accessor for the RecyclerView. LoadOrdersTask calls it three times per successful
     * load: to make the list visible, to set its layout manager and to set its adapter.
     */
    static androidx.recyclerview.widget.RecyclerView getOrdersList(OrdersActivity activity) {
        int step = flagIndexA + 75;
        flagIndexB = step % 128;
        int parity = step % 2;
        androidx.recyclerview.widget.RecyclerView ordersList = activity.ordersList;
        if (parity == 0) {
            int unused = 79 / 0;
        }
        return ordersList;
    }

    /**
     * Entry point the inner task uses to switch to the empty state. The work happens in
     * updateVisibility, which hides the list and shows the message and placeholder.
     */
    static void showEmptyState(OrdersActivity activity) {
        int step = flagIndexB + 67;
        flagIndexA = step % 128;
        activity.updateVisibility();
        int nextStep = flagIndexA + 85;
        flagIndexB = nextStep % 128;
    }

    /**
     * Builds the screen in a fixed order. The screen size must be copied before setupList reads
     * heightPx, and initViews must find the views before setupList and loadOrders use them.
     * loadOrders comes last because its callbacks touch the list and empty-state views.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        widthPx = screenWidth;
        heightPx = screenHeight;
        initViews(new Object[]{this}, 202219009, -202219009, System.identityHashCode(this));
        setupList();
        setupHomeButton();
        loadOrders();
        // Unless the hide_bottom_navigation boolean resource is true, the bottom navigation is
        // shown and the home button that setupHomeButton wired is hidden.
        if (!getResources().getBoolean(R.bool.hide_bottom_navigation)) {
            bottomNavigationView.setVisibility(View.VISIBLE);
            homeButton.setVisibility(View.GONE);
            setBottomNavigationView();
            int step = flagIndexB + 53;
            flagIndexA = step % 128;
        }
        int step = flagIndexA + 33;
        flagIndexB = step % 128;
    }

    // Decodes an encrypted reflection name from its char pairs.
    private static void decodeName(char[] encoded, int length, Object[] out) {
        // Each pair of chars passes through 16 rounds. A round first computes a new right half
        // from the left half, the running sum, nameKey0 and nameKey1 through a reflected four-int
        // method, then a new left half from that new right half with nameKey2 and nameKey3. sum
        // starts at 58224 and falls by 40503 per round, giving 17721 after the first round and
        // -22782 after the second.
        try {
            CharCursor cursor = new CharCursor();
            // decoded is the same size as the input, and the length argument later picks how many
            // of its chars form the result. That length must be between 0 and encoded.length, or
            // the String constructor throws.
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int step = decodeIndexB + 35;
            decodeIndexA = step % 128;
            int parity = step % 2;
            // The loop reads encoded[position + 1], so encoded must have an even length; an odd
            // length throws ArrayIndexOutOfBoundsException on the last pair. An empty array skips
            // the loop entirely.
            while (cursor.position < encoded.length) {
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                int innerStep = decodeIndexA + 5;
                decodeIndexB = innerStep % 128;
                int innerParity = innerStep % 2;
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // In Java, + binds tighter than ^, so mixed is (left + sum) XOR ((left
                            // << 4) + key). The key is nameKey0 XORed with the long constant and
                            // cut to its low 16 bits by the char cast.
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (nameKey0 ^ 0x724bc21acd276b1bL);
                            int shifted = left >>> 5;
                            char key = nameKey1;
                            char newRight;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) key;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                roundArgs[0] = (int) right;
                                // The round method is cached under the same key that
                                // decodeExtraKey uses. Whichever decoder runs first performs the
                                // lookup, and both reuse that Method afterwards.
                                Object method = ReflectionCache.cache.get(-1625392343);
                                if (method == null) {
                                    // On a running device these expressions are fixed:
                                    // View.resolveSize(0, 0) is 0, AudioTrack.getMinVolume is 0.0
                                    // and elapsedRealtime is positive. The class is therefore
                                    // requested with 253, char 0 and 39.
                                    int classIndex = View.resolveSize(0, 0) + 253;
                                    float minVolume = AudioTrack.getMinVolume();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class roundClass = (Class) ReflectionCache.loadClass(classIndex,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            40 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    byte lengthSeed = (byte) 0;
                                    byte startSeed = (byte) lengthSeed;
                                    Object[] nameOut = new Object[1];
                                    // decodeMethod with all-zero seeds produces the round method's
                                    // name. The same call is repeated at every lookup site of this
                                    // cache key.
                                    decodeMethod(lengthSeed, startSeed, (byte) startSeed, nameOut);
                                    method = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1625392343, method);
                                }
                                // Any exception from the lookup or the call goes to the shared
                                // failure handling below instead of being handled here, so one
                                // failing round aborts the whole decode.
                                newRight = (Character) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // The new right half must be stored before the left update is
                            // computed, because the second half of the round reads newRight and
                            // not the previous right value.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (nameKey2 ^ 0x724bc21acd276b1bL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = nameKey3;
                            char newLeft;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) secondKey;
                                roundArgs[2] = shiftedRight;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) currentLeft;
                                Object method = ReflectionCache.cache.get(-1625392343);
                                if (method == null) {
                                    // These expressions give the same 253, char 0 and 39 as the
                                    // first lookup. indexOf finds nothing in an empty string and
                                    // returns -1, getPackedPositionChild returns -1 for a group
                                    // position, and getCapsMode with no requested modes is 0.
                                    Class roundClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 254,
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            TextUtils.getCapsMode("", 0, 0) + 39);
                                    byte lengthSeed = (byte) 0;
                                    byte startSeed = (byte) lengthSeed;
                                    Object[] nameOut = new Object[1];
                                    decodeMethod(lengthSeed, startSeed, (byte) startSeed, nameOut);
                                    method = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1625392343, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            pair[0] = newLeft;
                            // After 16 rounds sum has fallen by 16 × 40503 = 648048, to -589824.
                            // It is reset to 58224 for the next pair.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Both halves are written out only after the 16th round, at the same
                        // positions they were read from.
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        try {
                            // The cursor is passed twice to a reflected two-argument method.
                            // position is not changed anywhere else in this loop, so that call
                            // must move it forward or the outer loop would not end.
                            Object[] advanceArgs = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(-1961571723);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 77,
                                        (char) (26904 - (android.os.Process.myPid() >> 22)),
                                        Color.argb(0, 0, 0, 0) + 27)).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1961571723, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            // This break finishes the current pair. Falling out of the labeled
                            // block instead means one of the reflective steps failed.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present. A lookup
                    // error without a cause is thrown as it is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The method returns void, so the result is published through out[0], which the caller
            // reads and casts.
            String name = new String(decoded, 0, length);
            int endStep = decodeIndexA + 7;
            decodeIndexB = endStep % 128;
            int endParity = endStep % 2;
            out[0] = name;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the encrypted intent extra key.
    private static void decodeExtraKey(char[] encoded, int length, Object[] out) {
        // Runs the same pair-wise 16-round scheme as decodeName, with the same starting sum, step
        // and cached round method, but keyed with extraKey0 to extraKey3. Changing either
        // decoder's key fields alters only the strings that decoder produces.
        try {
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // As in decodeName, encoded must have an even length, because each pair is read from
            // position and position + 1.
            while (cursor.position < encoded.length) {
                int step = decodeIndexA + 101;
                decodeIndexB = step % 128;
                int parity = step % 2;
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (extraKey0 ^ 0x724bc21acd276b1bL);
                            int shifted = left >>> 5;
                            char key = extraKey1;
                            char newRight;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) key;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                roundArgs[0] = (int) right;
                                Object method = ReflectionCache.cache.get(-1625392343);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // getElapsedCpuTime is positive for a running process, and the
                                    // other two terms are 0. The class arguments are therefore
                                    // 253, char 0 and 39, the same as decodeName's lookups of this
                                    // cached method.
                                    Class roundClass = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) + 252,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            View.MeasureSpec.getSize(0) + 39);
                                    byte lengthSeed = (byte) 0;
                                    byte startSeed = (byte) lengthSeed;
                                    Object[] nameOut = new Object[1];
                                    decodeMethod(lengthSeed, startSeed, (byte) startSeed, nameOut);
                                    method = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1625392343, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (extraKey2 ^ 0x724bc21acd276b1bL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = extraKey3;
                            char newLeft;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) secondKey;
                                roundArgs[2] = shiftedRight;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) currentLeft;
                                Object method = ReflectionCache.cache.get(-1625392343);
                                if (method == null) {
                                    Class roundClass = (Class) ReflectionCache.loadClass(253
                                            - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) TextUtils.indexOf("", "", 0, 0),
                                            39 - TextUtils.getCapsMode("", 0, 0));
                                    byte lengthSeed = (byte) 0;
                                    byte startSeed = (byte) lengthSeed;
                                    Object[] nameOut = new Object[1];
                                    decodeMethod(lengthSeed, startSeed, (byte) startSeed, nameOut);
                                    method = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1625392343, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(-1961571723);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 77,
                                        (char) (TextUtils.indexOf("", "", 0) + 26904),
                                        27 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1961571723, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int afterStep = decodeIndexA + 61;
                        decodeIndexB = afterStep % 128;
                        int afterParity = afterStep % 2;
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // out[0] receives the first length chars. initViews interns the result before using it
            // as an intent extra key.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void setupList() {
        // Side padding is 3.49% of the screen height, truncated to an int. A 1920-pixel-high
        // screen gives 67 pixels (from 67.008) on the left and right, with no top or bottom
        // padding.
        int padding = (int) (heightPx * 0.0349);
        ordersList.setPadding(padding, 0, padding, 0);
        // invokeSuspend receives a SpacingItemDecoration built from the list_item_spacing
        // dimension. setupList runs once from onCreate, so this happens a single time per
        // activity.
        ordersList.invokeSuspend(new SpacingItemDecoration(this,
                R.dimen.list_item_spacing));
        int step = flagIndexB + 3;
        flagIndexA = step % 128;
        if (step % 2 != 0) {
            int unused = 61 / 0;
        }
    }

    private void loadOrders() {
        // An AsyncTask instance can execute only once, so each load creates a new LoadOrdersTask.
        // The empty Void array passes no parameters to doInBackground.
        new OrdersActivity.LoadOrdersTask().execute(new Void[0]);
        int step = flagIndexB + 27;
        flagIndexA = step % 128;
    }

    /**
     * Registers the activity itself as the home button's listener. onClick identifies the home
     * button by reference.
     */
    private void setupHomeButton() {
        int step = flagIndexB + 45;
        flagIndexA = step % 128;
        if (step % 2 != 0) {
            homeButton.setOnClickListener(this);
            throw null;
        }
        homeButton.setOnClickListener(this);
        int nextStep = flagIndexB + 79;
        flagIndexA = nextStep % 128;
    }

    @Override
    public void onClick(View view) {
        try {
            int step = flagIndexA + 89;
            flagIndexB = step % 128;
            if (step % 2 == 0) {
                Button homeButton = this.homeButton;
                throw null;
            }
            if (view == this.homeButton) {
                try {
                    Object[] args = {this};
                    // The reflected static method is resolved once, cached under its own key, and
                    // called with this activity before finish closes the screen. If it throws,
                    // finish is not reached and the exception propagates through rethrow.
                    Object method = ReflectionCache.cache.get(-768954728);
                    if (method == null) {
                        // getThreadPriority(0) + 20 is between 0 and 39 for valid priorities, so
                        // shifting right by 6 gives 0 and the class index is 2083.
                        int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083;
                        char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14))
                                .getMethod("addOnConfigurationChangedListener", Activity.class);
                        ReflectionCache.cache.put(-768954728, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // finish ends this activity after the reflected call, returning to the screen
                // below it in the task.
                finish();
                int nextStep = flagIndexB + 115;
                flagIndexA = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int unused = 5 / 3;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Switches the screen to its empty state by hiding the list and showing the empty text. The
     * placeholder image is made visible on every path.
     */
    private void updateVisibility() {
        int step = flagIndexB + 61;
        flagIndexA = step % 128;
        if (step % 2 != 0) {
            ordersList.setVisibility(52);
            emptyTextView.setVisibility(1);
        } else {
            ordersList.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.VISIBLE);
        }
        placeholderImage.setVisibility(View.VISIBLE);
        int nextStep = flagIndexA + 33;
        flagIndexB = nextStep % 128;
    }

    /**
     * Starts an OpenReceiptTask that asks ApiClient for a closed check by the id given here. Its
     * onPostExecute either opens ReceiptActivity or shows an error message.
     */
    public void openReceipt(Order order) {
        new OrdersActivity.OpenReceiptTask("2048", "").execute(new Void[0]);
        int step = flagIndexA + 3;
        flagIndexB = step % 128;
    }

    // Restores or rebuilds the stored integrity state and throws when it does not match.
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            int zero = 2 % 2;
            // super.attachBaseContext runs first so the base context exists before any reflective
            // work. Two stages follow. The first obtains a state array from a static field,
            // reusing it while fresh or rebuilding and storing it otherwise, and compares entries
            // 0 and 1. When they match, a second state array is obtained the same way from other
            // static fields and the method returns.
            super.attachBaseContext(context);
            Throwable failure;
            failed: {
                Throwable invokeFailure;
                invokeFailed: {
                    byte[] table;
                    Object[] state;
                    stateLoaded: {
                        rebuildState: {
                            try {
                                // getPackedPositionForGroup(0) is 0, Color.green(0) is 0 and
                                // resolveSize(0, 0) is 0, so the class is requested with 425, char
                                // 0 and 21. The long field read here is the one the rebuild path
                                // writes its clock value into, and -1 means nothing has been
                                // stored yet.
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class stateClass = (Class) ReflectionCache.loadClass(425
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) Color.green(0), 21 - View.resolveSize(0, 0));
                                table = encodedTableA;
                                byte seed = table[1];
                                byte lengthSeed = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeMember((byte) (seed - 1), lengthSeed, (byte) (lengthSeed - 1), nameOut);
                                long savedTime = stateClass.getField((String) nameOut[0]).getLong(null);
                                if (savedTime == -1L) {
                                    break rebuildState;
                                }
                                char[] encodedClass = {};
                                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                int classLength = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)
                                        + 22;
                                Object[] classOut = new Object[1];
                                decodeName(encodedClass, classLength, classOut);
                                Class<?> clockClass = Class.forName((String) classOut[0]);
                                char[] encodedMethod = {};
                                int methodLength = 15 - View.resolveSize(0, 0);
                                Object[] methodOut = new Object[1];
                                decodeName(encodedMethod, methodLength, methodOut);
                                // The cached state is reused only while savedTime + 2048 is not
                                // below the value the decoded no-argument static method returns.
                                // For example, a state saved at 10000 is reused until that method
                                // returns more than 12048, after which it is rebuilt.
                                if (savedTime + 2048L < (Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)) {
                                    break rebuildState;
                                }
                            } catch (Exception e2) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e3) {
                                    failure = e3;
                                    break failed;
                                }
                            }
                            Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 425,
                                    (char) KeyEvent.getDeadChar(0, 0), 21 - Color.red(0));
                            // The holder field's name comes from decodeMember seeded with the
                            // negated table[22] and a length seed five less. Every site that reads
                            // or writes a state object uses these same seeds, so they all address
                            // the same field name.
                            byte seed = (byte) -table[22];
                            byte lengthSeed = (byte) (seed - 5);
                            Object[] nameOut = new Object[1];
                            decodeMember(seed, lengthSeed, (byte) lengthSeed, nameOut);
                            Object savedState = holderClass.getField((String) nameOut[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                // The unpack key comes from a reflected two-int method called with
                                // 425610674 and 0. The rebuild path passes the same constant to
                                // its build method.
                                keyArgs[0] = 425610674;
                                Object keyMethod = ReflectionCache.cache.get(1069438919);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ReflectionCache.loadClass(Color.green(0) + 425,
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 21);
                                    byte methodSeed = (byte) table[18];
                                    byte methodLengthSeed = (byte) table[1];
                                    Object[] methodOut = new Object[1];
                                    decodeMember(methodSeed, methodLengthSeed, (byte) methodLengthSeed, methodOut);
                                    keyMethod = keyClass.getMethod((String) methodOut[0], int.class, int.class);
                                    ReflectionCache.cache.put(1069438919, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = key;
                                unpackArgs[0] = savedState;
                                Object unpackMethod = ReflectionCache.cache.get(-394869006);
                                if (unpackMethod == null) {
                                    int classIndex = 1759 - TextUtils.indexOf("", '0', 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    unpackMethod = ((Class) ReflectionCache.loadClass(classIndex,
                                            (char) (53467
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 13))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionCache.cache.put(-394869006, unpackMethod);
                                }
                                // valueOf(Object[], int) turns the saved object and key into the
                                // state array. On success, control skips the rebuild and goes
                                // straight to the comparison.
                                state = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                break stateLoaded;
                            } catch (Throwable e2) {
                                invokeFailure = e2;
                                break invokeFailed;
                            }
                        }
                        // Rebuild path, taken when the stored time is -1 or stale. A decoded
                        // static method is called with this activity to produce an int, and the
                        // build method combines that int with 0 and 425610674 into a new state
                        // array.
                        char[] encodedClass = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classLength = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] classOut = new Object[1];
                        decodeName(encodedClass, classLength, classOut);
                        Class<?> signatureClass = Class.forName((String) classOut[0]);
                        char[] encodedMethod = {};
                        int methodLength = 16 - View.getDefaultSize(0, 0);
                        Object[] methodOut = new Object[1];
                        decodeName(encodedMethod, methodLength, methodOut);
                        int instanceHash = (Integer) signatureClass.getMethod((String) methodOut[0], Object.class).invoke(null, this);
                        try {
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = 425610674;
                            buildArgs[1] = 0;
                            buildArgs[0] = instanceHash;
                            Object buildMethod = ReflectionCache.cache.get(331232104);
                            if (buildMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class buildClass = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 424,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        21 - TextUtils.indexOf("", "", 0));
                                byte seed = table[1];
                                byte lengthSeed = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeMember((byte) (seed - 1), lengthSeed, (byte) (lengthSeed - 1), nameOut);
                                buildMethod = buildClass.getMethod((String) nameOut[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(331232104, buildMethod);
                            }
                            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable e2) {
                            invokeFailure = e2;
                            break invokeFailed;
                        }
                        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ReflectionCache.loadClass(426
                                - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 21);
                        byte seed = (byte) -table[22];
                        byte lengthSeed = (byte) (seed - 5);
                        Object[] nameOut = new Object[1];
                        decodeMember(seed, lengthSeed, (byte) lengthSeed, nameOut);
                        // The new state is stored before the clock value. If the clock lookup then
                        // fails, the stored time keeps its earlier -1 or stale value, so the next
                        // attach rebuilds again.
                        holderClass.getField((String) nameOut[0]).set(null, state);
                        long currentTime;
                        try {
                            char[] encodedClockClass = {};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int clockClassLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22;
                            Object[] clockClassOut = new Object[1];
                            decodeName(encodedClockClass, clockClassLength, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            char[] encodedClockMethod = {};
                            int clockMethodLength = 15 - Color.alpha(0);
                            Object[] clockMethodOut = new Object[1];
                            decodeName(encodedClockMethod, clockMethodLength, clockMethodOut);
                            currentTime = (Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null);
                        } catch (Exception e2) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e3) {
                                failure = e3;
                                break failed;
                            }
                        }
                        // currentTime is boxed and written to the same long field that the
                        // freshness check reads, completing the cached entry.
                        Long time = currentTime;
                        Class timeHolderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 425,
                                (char) Color.argb(0, 0, 0, 0), Color.argb(0, 0, 0, 0) + 21);
                        byte timeSeed = table[1];
                        byte timeLengthSeed = (byte) timeSeed;
                        Object[] timeNameOut = new Object[1];
                        decodeMember((byte) (timeSeed - 1), timeLengthSeed, (byte) (timeLengthSeed - 1), timeNameOut);
                        timeHolderClass.getField((String) timeNameOut[0]).set(null, time);
                    }
                    // state[0] and state[1] each hold an int array, and the first elements are
                    // compared. Equal values continue to the second stage; different values end in
                    // a RuntimeException built below.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // state[9][0] seeds another key, and valueOf is called with the state
                        // array and that key.
                        int nextKey = ((int[]) state[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = nextKey;
                            Object keyMethod = ReflectionCache.cache.get(1069438919);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(425 - KeyEvent.getDeadChar(0, 0),
                                        (char) TextUtils.indexOf("", ""), TextUtils.getCapsMode("", 0, 0) + 21);
                                byte methodSeed = (byte) table[18];
                                byte methodLengthSeed = (byte) table[1];
                                Object[] methodOut = new Object[1];
                                decodeMember(methodSeed, methodLengthSeed, (byte) methodLengthSeed, methodOut);
                                keyMethod = keyClass.getMethod((String) methodOut[0], int.class, int.class);
                                ReflectionCache.cache.put(1069438919, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = state;
                            Object unpackMethod = ReflectionCache.cache.get(-394869006);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 1760,
                                        (char) (53466 - TextUtils.getTrimmedLength("")),
                                        TextUtils.lastIndexOf("", '0') + 14))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectionCache.cache.put(-394869006, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                        } catch (Throwable e2) {
                            invokeFailure = e2;
                            break invokeFailed;
                        }
                        // Second stage: the same load-or-rebuild pattern against other static
                        // fields, keyed by a separate long field. A failure while reading that
                        // field or the clock jumps to the generic RuntimeException below instead
                        // of being rethrown.
                        lookupFailed: {
                            long savedCheckTime;
                            Exception lookupError;
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class checkClass = (Class) ReflectionCache.loadClass(550
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (KeyEvent.keyCodeFromString("") + 40169),
                                        MotionEvent.axisFromString("") + 12);
                                byte seed = table[1];
                                byte lengthSeed = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeMember((byte) (seed - 1), lengthSeed, (byte) (lengthSeed - 1), nameOut);
                                savedCheckTime = checkClass.getField((String) nameOut[0]).getLong(null);
                            } catch (Exception e3) {
                                lookupError = e3;
                                break lookupFailed;
                            }
                            Object[] checkState;
                            checkLoaded: {
                                if (savedCheckTime != -1L) {
                                    int step = flagIndexA + 97;
                                    flagIndexB = step % 128;
                                    int parity = step % 2;
                                    // A stored second-stage state is reused while savedCheckTime
                                    // plus the large constant is at least the current clock value;
                                    // otherwise it is rebuilt.
                                    long expiry = savedCheckTime + 4611686018427387783L;
                                    long now;
                                    try {
                                        char[] encodedClockClass = {};
                                        int clockClassLength = 21 - android.os.Process.getGidForName("");
                                        Object[] clockClassOut = new Object[1];
                                        decodeName(encodedClockClass, clockClassLength, clockClassOut);
                                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                        char[] encodedClockMethod = {};
                                        int clockMethodLength = Color.argb(0, 0, 0, 0) + 15;
                                        Object[] clockMethodOut = new Object[1];
                                        decodeName(encodedClockMethod, clockMethodLength, clockMethodOut);
                                        now = (Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null);
                                    } catch (Exception e3) {
                                        lookupError = e3;
                                        break lookupFailed;
                                    }
                                    if (expiry >= now) {
                                        int classIndex = 549 - TextUtils.indexOf("", "", 0);
                                        char classKey = (char) (40169 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class checkHolderClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                                12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        byte seed = (byte) -table[22];
                                        byte lengthSeed = (byte) (seed - 5);
                                        Object[] nameOut = new Object[1];
                                        decodeMember(seed, lengthSeed, (byte) lengthSeed, nameOut);
                                        Object savedCheck = checkHolderClass.getField((String) nameOut[0]).get(null);
                                        try {
                                            // The key comes from a reflected three-int method
                                            // called with 195034422, 0 and 11. The saved object
                                            // and that key then go to a reflected invoke(Object[],
                                            // int), and on success the rebuild is skipped.
                                            Object[] keyArgs = new Object[3];
                                            keyArgs[2] = 11;
                                            keyArgs[1] = 0;
                                            keyArgs[0] = 195034422;
                                            Object keyMethod = ReflectionCache.cache.get(-301436969);
                                            if (keyMethod == null) {
                                                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                                Class keyClass = (Class) ReflectionCache.loadClass((zoomControlsTimeout1 < 0L ? -1
                                                        : zoomControlsTimeout1 == 0L ? 0 : 1) + 548,
                                                        (char) (40169
                                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                                        11 - View.resolveSizeAndState(0, 0, 0));
                                                byte methodSeed = (byte) table[18];
                                                byte methodLengthSeed = (byte) table[1];
                                                Object[] methodOut = new Object[1];
                                                decodeMember(methodSeed, methodLengthSeed, (byte) methodLengthSeed, methodOut);
                                                keyMethod = keyClass.getMethod((String) methodOut[0], int.class, int.class, int.class);
                                                ReflectionCache.cache.put(-301436969, keyMethod);
                                            }
                                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                            Object[] unpackArgs = new Object[2];
                                            unpackArgs[1] = key;
                                            unpackArgs[0] = savedCheck;
                                            Object unpackMethod = ReflectionCache.cache.get(2081388787);
                                            if (unpackMethod == null) {
                                                unpackMethod = ((Class) ReflectionCache.loadClass(1785
                                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                                        (char) (Drawable.resolveOpacity(0, 0) + 17475),
                                                        KeyEvent.keyCodeFromString("") + 24))
                                                        .getMethod("invoke", Object[].class, int.class);
                                                ReflectionCache.cache.put(2081388787, unpackMethod);
                                            }
                                            checkState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                            break checkLoaded;
                                        } catch (Throwable e3) {
                                            invokeFailure = e3;
                                            break invokeFailed;
                                        }
                                    }
                                }
                                // Second-stage rebuild. The activity's int from the decoded
                                // method, a checker object constructed with 1062181877, and
                                // TamperCheck.evaluate produce the new array. As in the first
                                // stage, the array is stored before the current clock value.
                                char[] encodedClass = {};
                                int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
                                Object[] classOut = new Object[1];
                                decodeName(encodedClass, classLength, classOut);
                                Class<?> signatureClass = Class.forName((String) classOut[0]);
                                char[] encodedMethod = {};
                                int methodLength = 16 - View.resolveSizeAndState(0, 0, 0);
                                Object[] methodOut = new Object[1];
                                decodeName(encodedMethod, methodLength, methodOut);
                                int instanceHash = (Integer) signatureClass.getMethod((String) methodOut[0], Object.class).invoke(null, this);
                                Object checker;
                                try {
                                    Object[] constructorArgs = {1062181877};
                                    Object constructor = ReflectionCache.cache.get(-33735188);
                                    if (constructor == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        constructor = ((Class) ReflectionCache.loadClass(512
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                (char) View.resolveSizeAndState(0, 0, 0),
                                                TextUtils.indexOf("", "", 0) + 37)).getDeclaredConstructor(int.class);
                                        ReflectionCache.cache.put(-33735188, constructor);
                                    }
                                    checker = ((Constructor) constructor).newInstance(constructorArgs);
                                } catch (Throwable e3) {
                                    invokeFailure = e3;
                                    break invokeFailed;
                                }
                                checkState = TamperCheck.evaluate(instanceHash, 512, checker, 195034422);
                                Class checkHolderClass = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                        + 549, (char) (40169 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        11 - View.MeasureSpec.getMode(0));
                                byte seed = (byte) -table[22];
                                byte lengthSeed = (byte) (seed - 5);
                                Object[] nameOut = new Object[1];
                                decodeMember(seed, lengthSeed, (byte) lengthSeed, nameOut);
                                checkHolderClass.getField((String) nameOut[0]).set(null, checkState);
                                long now;
                                try {
                                    char[] encodedClockClass = {};
                                    int clockClassLength = 22 - KeyEvent.keyCodeFromString("");
                                    Object[] clockClassOut = new Object[1];
                                    decodeName(encodedClockClass, clockClassLength, clockClassOut);
                                    Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                    char[] encodedClockMethod = {};
                                    int clockMethodLength = 15 - View.resolveSizeAndState(0, 0, 0);
                                    Object[] clockMethodOut = new Object[1];
                                    decodeName(encodedClockMethod, clockMethodLength, clockMethodOut);
                                    now = (Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null);
                                } catch (Exception e3) {
                                    try {
                                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable e4) {
                                        failure = e4;
                                        break failed;
                                    }
                                }
                                Long time = now;
                                Class timeHolderClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 549,
                                        (char) (40169 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        View.getDefaultSize(0, 0) + 11);
                                byte timeSeed = table[1];
                                byte timeLengthSeed = (byte) timeSeed;
                                Object[] timeNameOut = new Object[1];
                                decodeMember((byte) (timeSeed - 1), timeLengthSeed, (byte) (timeLengthSeed - 1), timeNameOut);
                                timeHolderClass.getField((String) timeNameOut[0]).set(null, time);
                            }
                            int checkExpected = ((int[]) checkState[1])[0];
                            int checkActual = ((int[]) checkState[0])[0];
                            // Reaching this return means the first-stage values matched and the
                            // second stage completed without an exception.
                            return;
                        }
                        // Reached only when the second stage could not read its stored time or the
                        // clock. The caught exception is replaced by a RuntimeException without a
                        // message.
                        try {
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                        } catch (Throwable e2) {
                            failure = e2;
                            break failed;
                        }
                    }
                    // Entries 2 to 8 of the state are read as strings, so a non-String entry there
                    // throws ClassCastException before the mismatch exception is built.
                    List list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    // The exception message is the decimal text of state[0]'s value; for example,
                    // an actual value of -42 gives the message -42.
                    String message = String.valueOf(actual);
                    int counter = flagIndexB;
                    int step = counter + 99;
                    flagIndexA = step % 128;
                    int parity = step % 2;
                    int nextStep = counter + 123;
                    flagIndexA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    try {
                        if (nextParity == 0) {
                            Object[] constructorArgs = {message};
                            // The RuntimeException is created through its String constructor by
                            // reflection and handed to the failure path, which throws it out of
                            // attachBaseContext.
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                    .newInstance(constructorArgs);
                        }
                        Object[] constructorArgs = new Object[0];
                        constructorArgs[0] = message;
                        Class<RuntimeException> exceptionClass = RuntimeException.class;
                        Class[] parameterTypes = new Class[0];
                        parameterTypes[1] = String.class;
                        throw (Throwable) exceptionClass.getDeclaredConstructor(parameterTypes).newInstance(constructorArgs);
                    } catch (Throwable e2) {
                        failure = e2;
                        break failed;
                    }
                }
                // Failures of reflected calls are unwrapped to their cause, so the underlying
                // exception leaves the method instead of InvocationTargetException.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            // Exceptions created in this method have no cause, so they are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the four name keys that decodeName reads. The static initializer calls it, and calling
     * it again only restores the same values.
     */
    static void initNameKeys() {
        nameKey2 = '\uea66';
        nameKey3 = '\u050e';
        nameKey0 = '\uac22';
        nameKey1 = '\u0828';
    }

    @Override
    public void onPause() {
        // Delegates to BaseActivity.onPause between updates of the shared counters.
        int step = flagIndexA + 101;
        flagIndexB = step % 128;
        super.onPause();
        int nextStep = flagIndexA + 83;
        flagIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onResume() {
        // Delegates to BaseActivity.onResume between updates of the shared counters.
        int step = flagIndexB + 79;
        flagIndexA = step % 128;
        super.onResume();
        int nextStep = flagIndexB + 1;
        flagIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        // Delegates to BaseActivity.onStart between updates of the shared counters.
        int step = flagIndexB + 55;
        flagIndexA = step % 128;
        super.onStart();
        int nextStep = flagIndexB + 117;
        flagIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 97 / 0;
        }
    }

    /**
     * Runs the same view setup as onCreate. Calling it after onCreate would add a second copy of
     * the layout to frameLayout.
     */
    private void setupViews() {
        initViews(new Object[]{this}, 202219009, -202219009, System.identityHashCode(this));
    }

    // Decodes a field or method name from the encoded byte table.
    private static void decodeMember(short start, int lengthSeed, short valueSeed, Object[] out) {
        // length shrinks by 7 per unit of lengthSeed: 0 gives 13 bytes, 1 gives 6, and 2 or more
        // gives a negative size and NegativeArraySizeException.
        int length = 13 - lengthSeed * 7;
        // Table reading starts at start + 4, so the first argument chooses which window of
        // encodedTableA a caller reads.
        int current = start + 4;
        // The first output byte is valueSeed * 13 + 105, truncated to a byte; with valueSeed 1 it
        // is 118.
        int initial = valueSeed * 13 + 105;
        byte[] table = encodedTableA;
        byte[] decoded = new byte[length];
        done: {
            int position;
            int delta;
            int written;
            // With no table, start + 4 becomes the running value, the length serves as the first
            // delta, and writing starts from slot 0.
            if (table == null) {
                position = current;
                delta = length;
                written = 0;
            } else {
                int first = 0;
                position = current;
                current = initial;
                written = first + 1;
                decoded[first] = (byte) current;
                if (written == length) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                // Each further byte is the previous value minus the table entry plus 6. For
                // example, a previous value of 118 and an entry of 10 give 114.
                current = current + -delta + 6;
                position++;
                int slot = written;
                written = slot + 1;
                decoded[slot] = (byte) current;
                // The loop stops as soon as length bytes are written, so after the first value it
                // reads length - 1 table entries from the window, which must lie inside the table.
                if (written == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // String(byte[], int hibyte) with 0 maps each byte to the char with the same low eight
        // bits, without charset decoding, so negative bytes become chars 128 to 255.
        out[0] = new String(decoded, 0);
    }

    // Decodes a method name from the encoded byte table.
    private static void decodeMethod(int lengthSeed, int startSeed, short valueSeed, Object[] out) {
        // The starting value is 105 - valueSeed * 3, and the output holds 1 - lengthSeed * 4
        // bytes: lengthSeed 0 gives one byte and -1 gives five.
        int current = 105 - valueSeed * 3;
        byte[] table = encodedTableC;
        int scaled = lengthSeed * 4;
        int position = 3 - startSeed * 4;
        byte[] decoded = new byte[1 - scaled];
        // last is the index of the final slot: 0 for lengthSeed 0 and 4 for lengthSeed -1.
        int last = 0 - scaled;
        int written;
        if (table == null) {
            written = 0;
            current = position + last;
        } else {
            written = 0;
        }
        while (true) {
            // Each byte after the first adds the next table entry to the running value, starting
            // at index 4 - startSeed * 4. With lengthSeed 0 the loop writes the start value once
            // and returns before reading the table.
            decoded[written] = (byte) current;
            position++;
            if (written == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            written++;
            current = table[position] + current;
        }
    }

    /**
     * Throws the given Throwable unchanged even when it is checked, because the cast to T is
     * erased and the language does not check it. The RuntimeException return type lets callers
     * write throw rethrow(e) so the branch counts as ending, but the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads the completed orders off the main thread and fills the list on return. The response
     * object is kept in result so that onPostExecute can hand the whole object to OrderParser.
     */
    class LoadOrdersTask extends AsyncTask<Void, Void, Object> {
        JSONObject result = null;
        /**
         * The array under the completed key of the response. It stays null when that key is
         * missing or not an array, and onPostExecute treats that as no orders.
         */
        JSONArray completedOrders = null;

        private LoadOrdersTask() {}

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                android.content.Context applicationContext = OrdersActivity.this.getApplicationContext();
                Throwable failure;
                failed: {
                    boolean canLoad;
                    try {
                        Object[] args = {applicationContext};
                        Object method = ReflectionCache.cache.get(1201567428);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2083,
                                    (char) Color.alpha(0), TextUtils.getOffsetAfter("", 0) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ReflectionCache.cache.put(1201567428, method);
                        }
                        // The result is unboxed from Boolean, so a null return would fail here
                        // with NullPointerException.
                        canLoad = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (!canLoad) {
                        OrdersActivity activity = OrdersActivity.this;
                        String message = activity.getResources()
                                .getString(R.string.unavailable_message);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = activity;
                            Object method = ReflectionCache.cache.get(1820556453);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 2083,
                                        (char) KeyEvent.getDeadChar(0, 0),
                                        15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionCache.cache.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        cancel(true);
                        return;
                    }
                    // The loading dialog is shown only when BaseActivity reports it available and
                    // the activity is not finishing, because a finishing activity's window may no
                    // longer accept a dialog.
                    if (OrdersActivity.this.isgifavailable && !OrdersActivity.this.isFinishing()) {
                        OrdersActivity.this.gifDialog.show();
                    }
                    return;
                }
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
        protected void onCancelled() {
            super.onCancelled();
            if (OrdersActivity.this.newDesignEnabled && OrdersActivity.this.isgifavailable) {
                OrdersActivity.this.gifDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    // myPid() >> 22 is 0 because process ids stay below 2^22, so the index is
                    // 2083. getScrollFriction is positive, so the char argument is 0.
                    int classIndex = 2083 - (android.os.Process.myPid() >> 22);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The ApiClient instance is read from a public static field of the loaded
                    // class, and getCompletedOrders runs here on the background thread. The
                    // isCancelled check skips the request once onPreExecute has cancelled the
                    // task.
                    result = ((ApiClient) ((Class) ReflectionCache.loadClass(classIndex,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCompletedOrders(OrdersActivity.this);
                }
            } catch (Exception e) {
                // a failed request leaves the result null, which shows the empty state
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            if (OrdersActivity.this.newDesignEnabled && OrdersActivity.this.isgifavailable) {
                OrdersActivity.this.gifDialog.dismiss();
            }
            if (response != null) {
                JSONObject object = result = (JSONObject) response;
                try {
                    this.completedOrders = object.getJSONArray("completed");
                } catch (JSONException e) {
                    // a missing list is handled as no orders below
                }
                JSONArray completedOrders = this.completedOrders;
                if (completedOrders != null) {
                    // An empty completed array is handled the same way as a missing one.
                    if (completedOrders.length() == 0) {
                        OrdersActivity.showEmptyState(OrdersActivity.this);
                    } else {
                        OrdersActivity.getOrdersList(OrdersActivity.this).setVisibility(View.VISIBLE);
                        OrdersActivity.getEmptyTextView(OrdersActivity.this).setVisibility(View.GONE);
                        OrdersActivity.getPlaceholderImage(OrdersActivity.this).setVisibility(View.GONE);
                        // OrderParser receives the whole response, not just the completed array.
                        // Its list replaces the contents of orders in place, and the adapter built
                        // next reads the new items.
                        List<Order> list = OrderParser.parse(result);
                        OrdersActivity.this.orders.clear();
                        OrdersActivity.this.orders.addAll(list);
                        OrdersActivity activity = OrdersActivity.this;
                        OrdersAdapter adapter = new OrdersAdapter(activity, activity.orders,
                                OrdersActivity.this.widthPx, OrdersActivity.this.heightPx);
                        // A new LinearLayoutManager is set before the adapter on every load,
                        // because RecyclerView lays out nothing without a layout manager.
                        androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(OrdersActivity.this.getApplicationContext());
                        OrdersActivity.getOrdersList(OrdersActivity.this).setLayoutManager(manager);
                        OrdersActivity.getOrdersList(OrdersActivity.this).setAdapter(adapter);
                    }
                } else {
                    OrdersActivity.showEmptyState(OrdersActivity.this);
                }
            } else {
                OrdersActivity.showEmptyState(OrdersActivity.this);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches the details of one closed check by checkId and opens ReceiptActivity with them. It
     * uses the same availability check and dialog handling as LoadOrdersTask.
     */
    class OpenReceiptTask extends AsyncTask<Void, Void, Object> {
        String checkId;
        String tag;

        private OpenReceiptTask(String checkId, String tag) {
            // checkId is sent unchanged to getClosedCheckDetails in doInBackground.
            this.checkId = checkId;
            this.tag = tag;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                android.content.Context applicationContext = OrdersActivity.this.getApplicationContext();
                Throwable failure;
                failed: {
                    boolean canLoad;
                    try {
                        Object[] args = {applicationContext};
                        Object method = ReflectionCache.cache.get(1201567428);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2083,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    (android.os.Process.myTid() >> 22) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ReflectionCache.cache.put(1201567428, method);
                        }
                        canLoad = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (!canLoad) {
                        OrdersActivity activity = OrdersActivity.this;
                        String message = activity.getResources()
                                .getString(R.string.unavailable_message);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = activity;
                            Object method = ReflectionCache.cache.get(1820556453);
                            if (method == null) {
                                int classIndex = 2082 - android.os.Process.getGidForName("");
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionCache.cache.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        cancel(true);
                        return;
                    }
                    if (OrdersActivity.this.isgifavailable && !OrdersActivity.this.isFinishing()) {
                        OrdersActivity.this.gifDialog.show();
                    }
                    return;
                }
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
        protected void onCancelled() {
            super.onCancelled();
            if (OrdersActivity.this.newDesignEnabled && OrdersActivity.this.isgifavailable) {
                OrdersActivity.this.gifDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Runs on the background thread. When onPreExecute has cancelled the task, no request
            // is made and null is returned, and onCancelled handles completion.
            CheckDetails details = null;
            try {
                if (!isCancelled()) {
                    int classIndex = 2083 - TextUtils.indexOf("", "", 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    details = ((ApiClient) ((Class) ReflectionCache.loadClass(classIndex,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            14 - TextUtils.lastIndexOf("", '0', 0))).getField("setHideOnContentScrollEnabled").get(null))
                            .getClosedCheckDetails(OrdersActivity.this, checkId);
                }
            } catch (Exception e) {
                // a failed request returns null, which shows the error message
            }
            return details;
        }

        @Override
        protected void onPostExecute(Object response) {
            try {
                super.onPostExecute(response);
                if (OrdersActivity.this.newDesignEnabled && OrdersActivity.this.isgifavailable) {
                    OrdersActivity.this.gifDialog.dismiss();
                }
                // The response is stored in the activity's checkDetails before branching, so a
                // null result also replaces any earlier details.
                OrdersActivity.this.checkDetails = (CheckDetails) response;
                if (OrdersActivity.this.checkDetails != null) {
                    // ReceiptActivity receives the details under the check extra, along with the
                    // fixed int extras date and mobilePaymentCode set below.
                    Intent intent = new Intent(OrdersActivity.this, ReceiptActivity.class);
                    intent.putExtra("check", OrdersActivity.this.checkDetails);
                    intent.putExtra("date", 1997);
                    intent.putExtra("mobilePaymentCode", 2048);
                    OrdersActivity.this.startActivity(intent);
                } else {
                    // A null result shows the receipt_error_message text through the same
                    // reflected message method that the availability check uses.
                    OrdersActivity activity = OrdersActivity.this;
                    String message = activity.getResources()
                            .getString(R.string.receipt_error_message);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        Object method = ReflectionCache.cache.get(1820556453);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(2084
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) View.combineMeasuredStates(0, 0), TextUtils.getOffsetAfter("", 0) + 15))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.cache.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Same throw-through helper as the outer class. It lets the task's callbacks rethrow
         * checked exceptions without declaring them.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
