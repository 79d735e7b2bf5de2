package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Extends getLocationTrackingDeferred, which supplies fields used here but not declared in this
 * class, such as screenWidth, screenHeight, frameLayout, mDrawerLayout, btn_drawerIcon,
 * homeButton, titleTextView and currentPosition. Implements View.OnClickListener so that one
 * onClick serves both confirmText and homeButton, which it tells apart by comparing references.
 */
public class TipAmountActivity extends getLocationTrackingDeferred implements View.OnClickListener {

    /**
     * Views found by id in setUpViews after the layout is inflated; applyLayoutSizes, loadTipData
     * and the typeface helpers all dereference them, so they must run after setUpViews.
     */
    TextView headerText, amountLabel, paymentTypeText, cardTitleView, confirmText;
    /**
     * Created from asset paths in loadTypefaces; a typeface is applied only after it was created,
     * so an empty path or a failed load leaves the views with their current typeface.
     */
    private Typeface primaryTypeface, secondaryTypeface;
    EditText amountEdit;
    RelativeLayout headerLayout, cashLayout;
    ImageView iconView;
    /**
     * Font paths come from string resources. tipPercent comes from an intent extra and is parsed
     * as a number by applyTipPercent and confirmTip, so it must hold a numeric string before
     * either runs. paymentType is compared with equalsIgnoreCase in loadTipData and must be
     * non-null there. tipValue is an optional prefill whose first character is dropped.
     */
    String secondaryFontPath, primaryFontPath, tipPercent = "",
            paymentType = "", cardType = "", tipValue;
    /**
     * Copies of the inherited screen size taken in onCreate; every size in applyLayoutSizes is a
     * fixed fraction of one of them, and both are handed on to the tip and card adapters.
     */
    int heightPx, widthPx;
    /**
     * Read from an integer resource on each confirm; a value of 0 or less turns off the ceiling
     * checks in confirmTip.
     */
    int maxTip = 0;
    /**
     * Starts empty but is replaced by the savedCardList extra, which is null when the extra is
     * absent; loadTipData checks for null before using it.
     */
    ArrayList<String> savedCards = new ArrayList<>();
    View dividerView;
    /**
     * tipRecycler holds the tip choices in a grid; cardRecycler holds saved cards or, in the cash
     * case, has its adapter cleared.
     */
    androidx.recyclerview.widget.RecyclerView tipRecycler, cardRecycler;
    SavedCardAdapter cardAdapter;
    /**
     * Shared counters: each update adds a constant to one and stores the sum modulo 128 in
     * another, so values stay in 0..127 and some methods choose a branch by the sum's parity. For
     * example, with stateA at 62, onResume computes 62 + 43 = 105 and sets stateB to 105.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    /**
     * Seed passed as the third long argument to the combining helper in decodeString; assigned in
     * initKeys.
     */
    private static long keyLong;
    /**
     * Source characters for decodeString, read at offset plus the running position; assigned in
     * initKeys.
     */
    private static char[] charTable;
    /**
     * Source characters for decodeName; when non-null the whole array is first mapped character by
     * character through a reflective helper, and the requested segment is then cut from that
     * mapped copy.
     */
    private static char[] keyChars;
    private static final int keyOffset;
    /**
     * Per-byte deltas for decodeMethodName: each byte after the first is the previous one minus
     * the next entry read from here.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Delta table for decodeTextAlt, also indexed directly at positions 6, 10, 14 and 15 by
     * onClick and attachBaseContext to pick the arguments from which field and method names are
     * built.
     */
    private static final byte[] encodedKeys;
    /**
     * Mixed into the first argument of decodeMethodName inside decodeName: keySeed << 2 is 44 and
     * keySeed | 0x20 is 43, one value for each of the two per-character helpers.
     */
    private static final int keySeed;

    static {
        // Constants are assigned before initKeys runs, and initKeys fills charTable and keyLong,
        // which decodeString reads; decodeString depends on this block having finished.
        keySeed = 11;
        cursorA = 0;
        cursorB = 1;
        encodedKeys = new byte[]{};
        keyOffset = 61;
        stateA = 0;
        stateB = 1;
        initKeys();
        keyChars = new char[]{};
        // Counter bookkeeping: stateB is 1 at this point, so the sum is 62 and stateA becomes 62 %
        // 128 = 62.
        int counter = stateB + 61;
        stateA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Installed on amountEdit by loadTipData; the framework calls filter for every change,
     * including typing, pasting, deletion and setText, so prefilled text passes the same check as
     * typed text.
     */
    InputFilter amountFilter = new InputFilter() {
        final int intDigits = 3;
        final int decimalDigits = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuilds the text as it would be after the edit by splicing the replacement into the
            // current content; for example current text "12" with "5" inserted at dstart = dend =
            // 2 gives "125", and the pattern test runs on that whole candidate rather than on the
            // typed characters alone.
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            if (!sb.toString().matches("")) {
                // On rejection, an empty source means a deletion, so returning the span that would
                // be removed keeps those characters and cancels the deletion; for an insertion,
                // returning an empty string drops the typed text.
                if (source.length() == 0) return dest.subSequence(dstart, dend);
                return "";
            }
            // Returning null tells the framework to accept the source unchanged.
            return null;
        }
    };
    /**
     * Rebuilt by loadTipData; its size also becomes the grid's span count, so all choices share
     * one row.
     */
    List<TipEntry> tipList;
    configureLiveStatusNotificationUpdater tipAdapter;
    /**
     * Created in loadTipData with one span per tip entry.
     */
    androidx.recyclerview.widget.GridLayoutManager gridLayoutManager;

    // Routes to confirmTip when the mixed arguments evaluate to 1, otherwise to applyTypefaces.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Checked bit by bit over all eight combinations of the three inputs, the weighted sum of
        // these bitwise terms equals first + second, and third has no effect: a bit position where
        // only one of first and second is set contributes 1, both set contributes 2. So the pair
        // (-444720965, 444720966) sums to 1 and runs confirmTip, while (-2127091845, 2127091845)
        // sums to 0 and runs applyTypefaces.
        int notFirst = ~first;
        int notThird = ~third;
        return first * 302 + second * 603 + (~(notFirst | notThird) | second) * -602
                + (~(first | notThird | second) | (~(third | notFirst) | ~(~second | notFirst))) * -301
                + ~(notThird | second) * 301 != 1 ? applyTypefaces(args) : confirmTip(args);
    }

    // Decodes a string from charTable through reflectively resolved helpers.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Two phases share one DecodeIndex: the first fills values[position] for every position,
        // the second narrows each long to a char. The position lives in index.create and is moved
        // only by the reflective helper cached under -1518503679, which receives the index object
        // twice; both loops depend on that call to advance. Any failing call leaves the loop with
        // its throwable kept in failure.
        try {
            // A holder object rather than a local int so that the reflective helpers can read and
            // move the position.
            DecodeIndex index = new DecodeIndex();
            long[] values = new long[length];
            index.create = 0;
            Throwable failure;
            decode: while (true) {
                if (index.create >= length) {
                    char[] chars = new char[length];
                    index.create = 0;
                    while (index.create < length) {
                        chars[index.create] = (char) (int) values[index.create];
                        try {
                            Object[] args = {index, index};
                            // Resolved methods are kept in
                            // ReflectiveLookupCache.PlaybackStateCompat under fixed int keys; only
                            // the first call for a key pays for ReflectiveLookupCache.values and
                            // getMethod, and later calls reuse the stored Method.
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                            if (method == null) {
                                // The arguments reduce to constants: a scrollbar size under 256
                                // shifts to 0, giving 183; a non-negative thread time selects 1,
                                // giving 1695; and lastIndexOf on an empty string returns -1,
                                // giving 13. The lookup under the same key in the first phase
                                // reaches the same triple.
                                int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 183;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectiveLookupCache.values(classId,
                                        (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 1694),
                                        12 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int counter = cursorB + 59;
                        cursorA = counter % 128;
                        int parity = counter % 2;
                    }
                    String result = new String(chars);
                    int counter = cursorB + 81;
                    cursorA = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    out[0] = result;
                    return;
                }
                // Captured before the helper calls so the store at the end of the step goes to the
                // slot that was read.
                int position = index.create;
                // Reads charTable at offset plus position, so offset + length must not exceed
                // charTable.length or an ArrayIndexOutOfBoundsException is thrown.
                char source = charTable[offset + index.create];
                long mixed;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1491382320);
                    if (method == null) {
                        int classId = 36 - TextUtils.getOffsetBefore("", 0);
                        char classKey = (char) (View.MeasureSpec.getMode(0) + 22316);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39))
                                .getMethod("", int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1491382320, method);
                    }
                    // The first helper turns the source character into a long, which the next
                    // helper combines with the position, keyLong and the caller's key.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long indexValue = index.create;
                long seed = TipAmountActivity.keyLong;
                long decoded;
                try {
                    // Arguments are filled in the order the resolved method declares them: three
                    // longs, then an int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = indexValue;
                    args[0] = mixed;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-72024193);
                    if (method == null) {
                        // With a key-repeat timeout under 65536 the shift gives 0, so the class id
                        // is 378; lastIndexOf on an empty string is -1, so the key char is 37192;
                        // Color.argb(0, 0, 0, 0) is 0, so the length argument is 18.
                        Class owner = (Class) ReflectiveLookupCache.values(378 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 37193), 18 - Color.argb(0, 0, 0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // Called with zero for every argument, decodeMethodName produces a length
                        // of 1, writes a single byte and returns before reading methodNameBytes.
                        decodeMethodName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-72024193, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stores the combined value, then advances the shared position through the same
                // helper the second phase uses.
                values[position] = decoded;
                try {
                    Object[] args = {index, index};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        // getPackedPositionChild(0L) is -1, so the id is 183; Color.blue(0) is 0,
                        // so the key is 1695; Color.rgb(0, 0, 0) is 0xFF000000, which as an int is
                        // -16777216, so -16777203 minus it is 13. This matches the triple computed
                        // in the second phase, so both sites resolve one method.
                        method = ((Class) ReflectiveLookupCache.values(182 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (Color.blue(0) + 1695), -16777203 - Color.rgb(0, 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Back to the length check; the break below is reached only when the advance
                    // call threw.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invoke wraps a thrown exception in InvocationTargetException, so the
            // wrapped cause is rethrown when present; sneakyThrow then lets checked throwables
            // leave without a throws clause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the inherited frameLayout, drawer and title view exist
        // before setUpViews uses them.
        super.onCreate(savedInstanceState);
        // The screen size must be copied before applyLayoutSizes and loadTipData read widthPx and
        // heightPx.
        widthPx = screenWidth;
        heightPx = screenHeight;
        // tipList must exist before loadTipData clears and fills it.
        tipList = new ArrayList<>();
        // setUpViews comes first because every later step uses the views it finds.
        setUpViews();
        applyLayoutSizes();
        setClickListeners();
        loadTipData();
        // Fonts are loaded last, when every view that applyTypefaces and applyCreditCardTypeface
        // touch has been found.
        loadTypefaces();
        int counter = stateA + 67;
        stateB = counter % 128;
    }

    /**
     * Inflates and attaches the layout, sets the title, finds the views and runs a reflective
     * styling call on two of them; any failure is rethrown through sneakyThrow.
     */
    private void setUpViews() {
        try {
            // Inflates without a parent and inserts the result at index 0 of the inherited
            // frameLayout, so it is drawn beneath any other children of that frame.
            View inflatedView =
                    ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                            .inflate(ResourceIdAliases.write.access001, null, false);
            frameLayout.addView(inflatedView, 0);
            // Hides the drawer icon and locks the drawer closed, showing homeButton in its place.
            btn_drawerIcon.setVisibility(View.GONE);
            mDrawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            homeButton.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            Object[] keyHolder = new Object[1];
            decodeName(new int[]{}, true, new byte[]{}, keyHolder);
            // A title passed in the intent, under a key produced by decodeName and interned,
            // overrides the default title resource.
            if (intent.getStringExtra(((String) keyHolder[0]).intern()) != null) {
                int counter = stateA + 101;
                stateB = counter % 128;
                setScanInstructions targetView;
                Object instanceKey;
                // The two branches differ only in the checkControl flag given to decodeName, which
                // decides whether the decoded key is reversed.
                if (counter % 2 == 0) {
                    targetView = this.titleTextView;
                    Object[] holder = new Object[1];
                    decodeName(new int[]{}, false, new byte[]{}, holder);
                    instanceKey = holder[0];
                } else {
                    targetView = this.titleTextView;
                    Object[] holder = new Object[1];
                    decodeName(new int[]{}, true, new byte[]{}, holder);
                    instanceKey = holder[0];
                }
                targetView.setText(intent.getStringExtra(((String) instanceKey).intern()));
                int step = stateB + 49;
                stateA = step % 128;
                int stepParity = step % 2;
            } else {
                titleTextView.setText(getResources().getString(ResourceIdAliases.MediaMetadataCompat.lifecycleAwareLazyinitializeWhenCreated1));
            }
            // getActionBar returns null when the window has no action bar, so the colour is
            // applied only when one exists.
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIdAliases.invoke.onBackPressed)));
                int counter = stateA + 43;
                stateB = counter % 128;
                int parity = counter % 2;
            }
            // findViewById can find these only because the inflated view was added to the frame
            // above.
            headerText = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.CacheDispatcher);
            headerLayout = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.AsyncRequestQueueThrowingCache);
            amountLabel = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.processRequest);
            amountEdit = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.isExpired);
            tipRecycler = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.quit);
            cardTitleView = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.insertAndReturnIdsArray);
            cardRecycler = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.handleMultiple);
            cashLayout = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.CacheEntry);
            paymentTypeText = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.getResolutionIntent);
            iconView = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.Cache);
            dividerView = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.AuthFailureError);
            confirmText = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setBackInvokedCallbackEnabled);
            TextView firstView = headerText;
            Throwable failure;
            // Both styling calls must succeed for the method to return; a failure in either leaves
            // the block with its throwable, which is rethrown below after unwrapping.
            styling: {
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = "";
                    args[0] = firstView;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (method == null) {
                        // Both styling sites share key -249109174. When the shifted platform
                        // values have no high bits set this gives 2083, 0 and 15; the second site
                        // gets the same from makeMeasureSpec(0, 0) + 2083, axisFromString("") + 1
                        // = 0 and 15 - (getMaxKeyCode() >> 16), so whichever runs first fills the
                        // cache for both.
                        method = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break styling;
                }
                // The card list title gets the same styling call as the header.
                TextView secondView = cardTitleView;
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = "";
                    args[0] = secondView;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(View.MeasureSpec.makeMeasureSpec(0, 0) + 2083,
                                (char) (MotionEvent.axisFromString("") + 1), 15 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void applyLayoutSizes() {
        // Named screenHeight locally though it holds 8.99% of heightPx; only half of it is used,
        // as the card title's top margin. On a 1920-pixel height it is 172, so that margin is 86.
        int screenHeight = (int) (0.0899 * heightPx);

        // The int casts truncate; for a 1080-pixel width: spacing 39, icon padding 25, margin16
        // 52, edit width 293, icon 66, cash margin 79. For a 1920-pixel height: vertical padding
        // 21, tip row height 157, cash layout margin 13.
        int horizontalSpacing = (int) (0.037 * widthPx);
        int iconPadding = (int) (0.024 * widthPx);
        int verticalPadding = (int) (0.0112 * heightPx);
        int margin16 = (int) (0.049 * widthPx);
        int amountEditWidth = (int) (0.2716 * widthPx);
        int tipRecyclerHeight = (int) (0.0821 * heightPx);
        int shrHeight = (int) (0.007 * heightPx);
        int iconWidth = (int) (0.0617 * widthPx);
        int cashLayoutMargin = (int) (0.074 * widthPx);


        // Each cast assumes the view's parent is a RelativeLayout, since any other params type
        // throws ClassCastException; setLayoutParams is called again so the changed params cause a
        // new layout pass.
        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
        headerParams.setMargins(margin16, verticalPadding, margin16, 0);
        headerText.setLayoutParams(headerParams);


        RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
        headerLayoutParams.setMargins(margin16, verticalPadding, margin16, 0);
        headerLayout.setLayoutParams(headerLayoutParams);


        // The amount field gets a fixed width and equal side spacing; its top and bottom padding
        // is half of verticalPadding, 10 pixels on a 1920-pixel height.
        RelativeLayout.LayoutParams amountEditParams = (RelativeLayout.LayoutParams) amountEdit.getLayoutParams();
        amountEditParams.setMargins(horizontalSpacing, 0, horizontalSpacing, 0);
        amountEditParams.width = amountEditWidth;
        amountEdit.setLayoutParams(amountEditParams);
        amountEdit.setPadding(iconPadding, verticalPadding / 2, iconPadding, verticalPadding / 2);


        RelativeLayout.LayoutParams tipRecyclerParams = (RelativeLayout.LayoutParams) tipRecycler.getLayoutParams();
        // The tip grid starts further in on the left (cashLayoutMargin) than it ends on the right
        // (horizontalSpacing).
        tipRecyclerParams.setMargins(cashLayoutMargin, 0, horizontalSpacing, 0);
        tipRecycler.setLayoutParams(tipRecyclerParams);


        RelativeLayout.LayoutParams cardTitleParams = (RelativeLayout.LayoutParams) cardTitleView.getLayoutParams();
        cardTitleParams.setMargins(margin16, screenHeight / 2, margin16, 0);
        cardTitleView.setLayoutParams(cardTitleParams);


        RelativeLayout.LayoutParams cardRecyclerParams = (RelativeLayout.LayoutParams) cardRecycler.getLayoutParams();
        cardRecyclerParams.setMargins(margin16, 0, margin16, 0);
        cardRecycler.setLayoutParams(cardRecyclerParams);
        // Passes an asHexLower built from this activity and a resource id to the card list through
        // its invokeSuspend method.
        cardRecycler.invokeSuspend(new asHexLower(this,
                ResourceIdAliases.read.getLastCustomNonConfigurationInstance));


        RelativeLayout.LayoutParams confirmParams = (RelativeLayout.LayoutParams) confirmText.getLayoutParams();
        // The confirm control's height follows the tip row fraction, 157 pixels on a 1920-pixel
        // height.
        confirmParams.height = tipRecyclerHeight;
        confirmText.setLayoutParams(confirmParams);


        RelativeLayout.LayoutParams cashLayoutParams = (RelativeLayout.LayoutParams) cashLayout.getLayoutParams();
        cashLayoutParams.setMargins(margin16, shrHeight, margin16, shrHeight);
        cashLayout.setLayoutParams(cashLayoutParams);


        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        // Width and height share one value so the icon stays square.
        iconParams.width = iconWidth;
        iconParams.height = iconWidth;
        iconView.setLayoutParams(iconParams);


        RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
        // Only the divider's top margin is set; the other three become zero.
        dividerParams.setMargins(0, verticalPadding, 0, 0);
        dividerView.setLayoutParams(dividerParams);
        int counter = stateA + 103;
        stateB = counter % 128;
    }

    /**
     * Builds a string from keyChars in stages: keyData holds offset, length, keyIndex and a
     * rotation amount, plus a fifth entry read on one branch of the last stage. The whole keyChars
     * array may be remapped, a segment of length characters is copied out, chained through
     * per-character helpers when flags is non-null, rotated, reversed when checkControl is set and
     * shifted down by keyData[2]. The result goes to output[0].
     */
    private static void decodeName(int[] keyData, boolean checkControl, byte[] flags, Object[] output) {
        try {
            CharLoopIndex iterState = new CharLoopIndex();

            // keyData must have at least four entries, or these reads throw
            // ArrayIndexOutOfBoundsException.
            int offset = keyData[0];
            int length = keyData[1];
            int keyIndex = keyData[2];
            int modulus = keyData[3];

            char[] source = TipAmountActivity.keyChars;
            Throwable failure;
            decode: {
                // The mapping covers every character of keyChars, not just the requested segment.
                if (source != null) {
                    int counter = cursorA + 27;
                    cursorB = counter % 128;
                    int parity = counter % 2;
                    int size = source.length;
                    char[] decoded = new char[size];
                    for (int i = 0; i < size; i++) {
                        int step = cursorB + 45;
                        cursorA = step % 128;
                        int stepParity = step % 2;
                        char value = source[i];
                        char mapped;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1563397367);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values(76 - KeyEvent.normalizeMetaState(0),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 26905),
                                        27 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1563397367, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[i] = mapped;
                    }
                    source = decoded;
                }

                char[] segment = new char[length];
                // Throws if offset + length runs past the end of the source.
                System.arraycopy(source, offset, segment, 0, length);

                if (flags != null) {
                    char[] mixed = new char[length];
                    iterState.invoke = 0;
                    // Chaining starts from '\0', so the first character is combined with 0 and
                    // each later one with the character produced just before it; changing one
                    // output character changes every one after it.
                    char previous = '\0';
                    while (true) {
                        if (iterState.invoke >= length) {
                            int counter = cursorA + 69;
                            cursorB = counter % 128;
                            if (counter % 2 == 0) {
                                int quotient = 4 / 3;
                            }
                            segment = mixed;
                            break;
                        }
                        // A flag of exactly 1 selects the helper cached under 1775548813, any
                        // other value the one under -601661733; flags must be at least length
                        // long. A failure in the first helper is rethrown on the spot, a failure
                        // in the second leaves the block through failure.
                        if (flags[iterState.invoke] == 1) {
                            int position = iterState.invoke;
                            char current = segment[iterState.invoke];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1775548813);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLookupCache.values((ViewConfiguration.getTouchSlop() >> 8) + 1337,
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.alpha(0) + 13);
                                    // keySeed << 2 is 44, the start value passed for this helper's
                                    // name.
                                    byte first = (byte) (keySeed << 2);
                                    byte second = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1775548813, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[position] = result;
                        } else {
                            int position = iterState.invoke;
                            char current = segment[iterState.invoke];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-601661733);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLookupCache.values(View.combineMeasuredStates(0, 0) + 1572,
                                            (char) (21068 - android.os.Process.getGidForName("")), Color.blue(0) + 28);
                                    // keySeed | 0x20 is 43, a different start value from the other
                                    // branch.
                                    byte first = (byte) (keySeed | 0x20);
                                    byte second = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-601661733, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = result;
                        }
                        // The chained value is the output just written, not the input character.
                        previous = mixed[iterState.invoke];
                        try {
                            // The advance helper receives iterState twice and moves
                            // iterState.invoke; the loop's exit test depends on that call.
                            Object[] args = {iterState, iterState};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1694209110);
                            if (method == null) {
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classId = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 1617;
                                char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                long elapsed = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectiveLookupCache.values(classId, classKey,
                                        29 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                                byte second = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 46, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }

                // Rotates left by modulus: with length 5 and modulus 2, split is 3, the first two
                // characters move to positions 3 and 4 and the other three to the front, so
                // "abcde" becomes "cdeab". modulus must not exceed length.
                if (modulus > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(segment, 0, temp, 0, length);
                    int split = length - modulus;
                    System.arraycopy(temp, 0, segment, split, modulus);
                    System.arraycopy(temp, modulus, segment, 0, split);
                }

                // Reverses the segment, so "abc" becomes "cba".
                if (checkControl) {
                    char[] rev = new char[length];
                    iterState.invoke = 0;
                    while (iterState.invoke < length) {
                        rev[iterState.invoke] = segment[length - iterState.invoke - 1];
                        iterState.invoke++;
                    }
                    int counter = cursorA + 7;
                    cursorB = counter % 128;
                    int parity = counter % 2;
                    segment = rev;
                }

                // On the odd-sum branch each character drops by keyData[2]; for example 'd' (100)
                // with keyData[2] of 3 becomes 'a' (97).
                if (keyIndex > 0) {
                    int counter = cursorB + 111;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    iterState.invoke = 0;
                    while (iterState.invoke < length) {
                        int step = cursorA + 89;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            segment[iterState.invoke] = (char) (segment[iterState.invoke] % keyData[4]);
                            iterState.invoke >>= 1;
                            continue;
                        }
                        segment[iterState.invoke] = (char) (segment[iterState.invoke] - keyData[2]);
                        iterState.invoke++;
                    }
                }

                output[0] = new String(segment);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both controls share this activity as listener; onClick tells them apart by comparing the
     * view reference.
     */
    private void setClickListeners() {
        int counter = stateB + 67;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            confirmText.setOnClickListener(this);
            homeButton.setOnClickListener(this);
            int crash = 15 / 0;
        } else {
            confirmText.setOnClickListener(this);
            homeButton.setOnClickListener(this);
        }
        int step = stateA + 37;
        stateB = step % 128;
    }

    /**
     * Reads the extras, builds the tip choices, chooses between the saved-card list and the cash
     * panel, and prepares the amount field; it needs setUpViews to have run and tipList to exist.
     */
    private void loadTipData() {
        try {
            int counter = stateA + 99;
            stateB = counter % 128;
            int parity = counter % 2;
            Intent intent = getIntent();
            // Extras are read only when an intent is present; without one, tipPercent and
            // paymentType keep their empty defaults and savedCards its empty list.
            if (getIntent() != null) {
                int step = stateA + 17;
                stateB = step % 128;
                int stepParity = step % 2;
                Object[] out = new Object[1];
                decodeName(new int[]{}, false, new byte[]{}, out);
                // The tip percentage key comes from decodeName; the other extras use literal keys.
                this.tipPercent = intent.getStringExtra(((String) out[0]).intern());
                this.savedCards = intent.getStringArrayListExtra("savedCardList");
                this.paymentType = intent.getStringExtra("paymentType");
                this.cardType = intent.getStringExtra("cardType");
                this.tipValue = intent.getStringExtra("tipValue");
            }

            // Cleared first so that a second call does not duplicate entries.
            this.tipList.clear();
            List tipArrays;
            try {
                // A reflective helper turns the resource name "tip_percent_value_text" into a list
                // of TypedArray entries; its method is resolved once under key 465813938.
                Object[] args = {this, "tip_percent_value_text"};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(465813938);
                if (method == null) {
                    int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2083;
                    char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // With a fling velocity under 65536 the id is 2083; indexOf("", '0', 0, 0) is
                    // -1, so the key is 0; complexToFloat(0) is 0.0, so the length is 15, the same
                    // triple other helpers in this class resolve.
                    method = ((Class) ReflectiveLookupCache.values(classId, classKey,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15))
                            .getMethod("invokeSuspend", android.content.Context.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(465813938, method);
                }
                tipArrays = (List) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The count is capped by the list size: a resource value of 4 with 6 arrays reads 4
            // entries, while 8 with 6 arrays reads only 6.
            int tipCount = getResources().
                    getInteger(ResourceIdAliases.IconCompatParcelizer.RatingCompat);

            if (tipCount > tipArrays.size()) {
                tipCount = tipArrays.size();
            }
            for (int i = 0; i < tipCount; ++i) {
                int step = stateB + 97;
                stateA = step % 128;
                int stepParity = step % 2;

                TypedArray mTypedArray = (TypedArray) tipArrays.get(i);

                // Each entry's label is at index 0 and its amount at index 1, defaulting to 0; an
                // entry labelled "0" is skipped, so it takes no grid column.
                if (mTypedArray.getString(0) != null) {
                    int check = stateB + 55;
                    stateA = check % 128;
                    int checkParity = check % 2;
                    if ((Objects.requireNonNull(mTypedArray.getString(0))).equals("0"))
                        continue;

                }
                int value = mTypedArray.getInt(1, 0);
                String text = mTypedArray.getString(0);
                this.tipList.add(new TipEntry(text, value));
            }
            // One span per entry puts every choice in a single row; GridLayoutManager rejects a
            // span count below 1, so at least one entry must survive the filter.
            int spanCount = tipList.size();

            this.gridLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, spanCount);
            this.tipRecycler.setLayoutManager(this.gridLayoutManager);
            // The adapter gets the screen size for sizing its items and the list built above.
            this.tipAdapter = new configureLiveStatusNotificationUpdater(this, this.widthPx, this.heightPx, this.tipList);
            this.tipRecycler.setAdapter(this.tipAdapter);
            this.tipRecycler.setNestedScrollingEnabled(false);
            tipAdapter.invokeSuspend();
            // The card list appears only for a non-empty saved-card list with payment type
            // creditCard, compared without case; anything else shows the cash panel, labelled from
            // a string resource for "cash" and with the raw payment type otherwise.
            if ((this.savedCards != null) && (this.savedCards.size() > 0)
                    && (this.paymentType.equalsIgnoreCase("creditCard"))) {
                this.cardTitleView.setVisibility(View.VISIBLE);
                this.cashLayout.setVisibility(View.GONE);
                this.cardAdapter = new SavedCardAdapter(this,
                        this.savedCards, this.cardType, this.widthPx, this.heightPx);
                androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager =
                        new androidx.recyclerview.widget.LinearLayoutManager(this);
                cardRecycler.setLayoutManager(linearLayoutManager);
                cardRecycler.setAdapter(this.cardAdapter);
            } else {
                if (this.paymentType.equalsIgnoreCase("cash")) {
                    this.paymentTypeText.setText(getString(ResourceIdAliases.MediaMetadataCompat.initializeWhenCreated));
                } else {
                    this.paymentTypeText.setText(this.paymentType);
                }

                this.cashLayout.setVisibility(View.VISIBLE);
                // Clearing the adapter leaves the card list empty in the cash case.
                this.cardRecycler.setAdapter(null);
            }


            this.amountEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // actionId 6 is EditorInfo.IME_ACTION_DONE. On Done with non-blank text the
                    // caret moves to the trimmed length, which sits before any trailing spaces;
                    // returning false lets the default action still run.
                    if (actionId == 6 && !TipAmountActivity.this.amountEdit.getText().toString().trim().equals("")) {
                        String text = TipAmountActivity.this.amountEdit.getText().toString().trim();
                        TipAmountActivity.this.amountEdit.setSelection(text.length());
                    }
                    return false;
                }
            });

            // The filter is installed before the prefill below, so the text given to setText goes
            // through it as well.
            this.amountEdit.setFilters(new InputFilter[]{this.amountFilter});

            if (!TextUtils.isEmpty(this.tipValue)) {
                // Drops the first character of tipValue, so "#12" is shown as "12"; an empty or
                // null tipValue skips the prefill.
                this.amountEdit.setText(this.tipValue.substring(1));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Fills the amount field with percent percent of tipPercent: tipPercent "40" with percent 15
     * gives 40 / 100 × 15 = 6.0. tipPercent must parse as a float, and a result of zero or less
     * leaves the field unchanged.
     */
    private void applyTipPercent(int percent) {
        int counter = stateA + 41;
        stateB = counter % 128;

        float tipAmount = Float.valueOf(this.tipPercent) / 100.0F * percent;

        if (tipAmount > 0.0F) {
            this.amountEdit.setText("" + String.format(Locale.ENGLISH, "", Float.valueOf(tipAmount)));
            // Moves the caret to the end of the new text.
            this.amountEdit.setSelection(this.amountEdit.getText().length());
            int step = stateA + 73;
            stateB = step % 128;
            if (step % 2 == 0) {
                int remainder = 4 % 4;
            }
        }
    }

    /**
     * The confirm control reports the view to a reflective helper and then runs confirmTip through
     * dispatch. Any other view first goes through the cached state check and, when it is
     * homeButton, resets currentPosition, calls a helper with this activity and finishes.
     */
    @Override
    public void onClick(View view) {
        try {
            Throwable failure;
            handled: {
                if (view == confirmText) {
                    try {
                        Object[] args = {view};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(38675618);
                        if (method == null) {
                            // getMirror('0') returns '0' (48), so the id is 2131 - 48 = 2083;
                            // resolveOpacity(0, 0) is 0; a non-negative thread time gives 16 - 1 =
                            // 15.
                            int classId = 2131 - AndroidCharacter.getMirror('0');
                            char classKey = (char) Drawable.resolveOpacity(0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                    16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                    .getMethod("valueOf", View.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(38675618, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break handled;
                    }
                    // first + second is 1 here, so dispatch runs confirmTip; the identity hash has
                    // no effect on that choice.
                    dispatch(new Object[]{this}, -444720965, 444720966, System.identityHashCode(this));
                    return;
                }
                int counter = stateB + 103;
                stateA = counter % 128;
                int parity = counter % 2;
                Throwable checkFailure;
                integrity: {
                    lookupFailed: {
                        byte[] keys;
                        long stamp;
                        Exception lookupError;
                        try {
                            // Reads a static long stamp from a holder resolved by id 396, key 0
                            // (getBitsPerPixel of the unknown format is -1) and length 29, under a
                            // field name built by decodeTextAlt from encodedKeys[10] and
                            // encodedKeys[14] - 1. Any exception here skips to the end of the
                            // block.
                            Class holderClass = (Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionGroup(0L) + 396,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1), TextUtils.lastIndexOf("", '0', 0) + 30);
                            keys = encodedKeys;
                            byte first = (byte) keys[10];
                            byte second = (byte) (keys[14] - 1);
                            Object[] name = new Object[1];
                            decodeTextAlt(first, second, (byte) second, name);
                            stamp = holderClass.getField((String) name[0]).getLong(null);
                        } catch (Exception e) {
                            lookupError = e;
                            break lookupFailed;
                        }
                        Object[] state;
                        resolved: {
                            // -1 marks that no stamp is stored, which forces a rebuild.
                            if (stamp != -1L) {
                                int inner = stateA + 79;
                                stateB = inner % 128;
                                int innerParity = inner % 2;
                                // A stored state counts as fresh while the current time is at most
                                // 2017 past the stamp.
                                long limit = stamp + 2017L;
                                long now;
                                try {
                                    // Each decodeString argument is computed from the running
                                    // application, reached through
                                    // ActivityThread.currentApplication by reflection;
                                    // substring(0, 6).length() - 6 is 0 whenever the string
                                    // resource has at least six characters, and a shorter string
                                    // makes substring throw.
                                    int timeClassLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion - 12;
                                    char timeClassKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getPackageName().length() + 20398);
                                    int timeClassOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                                            .substring(0, 6).length() - 6;
                                    Object[] timeClassName = new Object[1];
                                    decodeString(timeClassLength, timeClassKey, timeClassOffset, timeClassName);
                                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                    // substring(0, 20).length() - 5 gives 15 and substring(0,
                                    // 2).length() + 41479 gives 41481, the same length and key
                                    // attachBaseContext uses for its time method name.
                                    int timeMethodLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                                            .substring(0, 20).length() - 5;
                                    char timeMethodKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                                            .substring(0, 2).length() + 41479);
                                    int timeMethodOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getPackageName().codePointAt(6) - 99;
                                    Object[] timeMethodName = new Object[1];
                                    decodeString(timeMethodLength, timeMethodKey, timeMethodOffset, timeMethodName);
                                    now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                                } catch (Exception e) {
                                    lookupError = e;
                                    break lookupFailed;
                                }
                                // When fresh, the state is read from a second static field of the
                                // holder and looked up by a key from a reflective int helper
                                // called with 1939671917, 0 and 17.
                                if (limit >= now) {
                                    Class holderClass = (Class) ReflectiveLookupCache.values(396
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            TextUtils.getCapsMode("", 0, 0) + 29);
                                    byte first = keys[14];
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeTextAlt((byte) (first - 1), second, (byte) (second - 1), name);
                                    Object cached = holderClass.getField((String) name[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[3];
                                        keyArgs[2] = 17;
                                        keyArgs[1] = 0;
                                        keyArgs[0] = 1939671917;
                                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1806119201);
                                        if (method == null) {
                                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class owner = (Class) ReflectiveLookupCache.values(397 - (actionTimeout < 0L ? -1
                                                    : actionTimeout == 0L ? 0 : 1),
                                                    (char) KeyEvent.getDeadChar(0, 0),
                                                    29 - (KeyEvent.getMaxKeyCode() >> 16));
                                            byte nameFirst = keys[14];
                                            byte nameSecond = (byte) nameFirst;
                                            Object[] methodName = new Object[1];
                                            decodeTextAlt((byte) (nameFirst - 1), nameSecond, (byte) (nameSecond - 1), methodName);
                                            method = owner.getMethod((String) methodName[0], int.class, int.class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(-1806119201, method);
                                        }
                                        int keyValue = (Integer) ((Method) method).invoke(null, keyArgs);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = keyValue;
                                        lookupArgs[0] = cached;
                                        Object lookup = ReflectiveLookupCache.PlaybackStateCompat.get(2029988260);
                                        if (lookup == null) {
                                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            lookup = ((Class) ReflectiveLookupCache.values(1748 - (actionTimeout < 0L ? -1
                                                    : actionTimeout == 0L ? 0 : 1),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    13 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                    .getMethod("valueOf", Object[].class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(2029988260, lookup);
                                        }
                                        // The looked-up array becomes state and the rebuild is
                                        // skipped.
                                        state = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                        break resolved;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break handled;
                                    }
                                }
                            }
                            // Rebuild path: create needs a context, so when getBaseContext is null
                            // one is fetched through a decoded class and method, and either way
                            // its application context is used.
                            android.content.Context baseContext = getBaseContext();
                            if (baseContext == null) {
                                int inner = stateB + 99;
                                stateA = inner % 128;
                                int innerParity = inner % 2;
                                int classLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 8;
                                char classKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().length() + 14374);
                                int classOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                                        .substring(0, 12).codePointAt(1) - 78;
                                Object[] className = new Object[1];
                                decodeString(classLength, classKey, classOffset, className);
                                Class<?> contextClass = Class.forName((String) className[0]);
                                int methodLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().codePointAt(26) - 87;
                                char methodKey = (char) (60819 - (android.os.Process.myTid() >> 22));
                                int methodOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 29;
                                Object[] methodName = new Object[1];
                                decodeString(methodLength, methodKey, methodOffset, methodName);
                                baseContext = (android.content.Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                            }
                            if (baseContext != null) {
                                int inner = stateB + 97;
                                stateA = inner % 128;
                                int innerParity = inner % 2;
                                baseContext = baseContext.getApplicationContext();
                            }
                            // A decoded class and method give an int for this activity, which
                            // create receives with 0 and 1939671917, the constant the fresh path
                            // also passes first to its key helper.
                            int classLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 22;
                            char classKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                                    .substring(0, 15).length() + 58963);
                            int classOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() + 43;
                            Object[] className = new Object[1];
                            decodeString(classLength, classKey, classOffset, className);
                            Class<?> idClass = Class.forName((String) className[0]);
                            int methodLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                                    .substring(0, 6).codePointAt(4) - 85;
                            char methodKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                                    .substring(0, 3).length() - 3);
                            int methodOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                                    .substring(0, 3).length() + 94;
                            Object[] methodName = new Object[1];
                            decodeString(methodLength, methodKey, methodOffset, methodName);
                            // The rebuilt state is stored in the holder's state field first, then
                            // the current time is saved as the new stamp.
                            state = ((floor.values) null)
                                    .create(baseContext,
                                    (Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, this), 0,
                                    1939671917);
                            Class holderClass = (Class) ReflectiveLookupCache.values(395 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", "") + 29);
                            byte first = keys[14];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeTextAlt((byte) (first - 1), second, (byte) (second - 1), name);
                            holderClass.getField((String) name[0]).set(null, state);
                            long now;
                            try {
                                // getTrimmedLength("") is 0 and the shifted values are 0 for
                                // platform values under 65536, so the time class arguments are 22,
                                // 20436 and 0, the same triple attachBaseContext uses.
                                int timeClassLength = TextUtils.getTrimmedLength("") + 22;
                                char timeClassKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 20436);
                                int timeClassOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                                Object[] timeClassName = new Object[1];
                                decodeString(timeClassLength, timeClassKey, timeClassOffset, timeClassName);
                                Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                int timeMethodLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().length() - 23;
                                char timeMethodKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().length() + 41443);
                                int timeMethodOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 12;
                                Object[] timeMethodName = new Object[1];
                                decodeString(timeMethodLength, timeMethodKey, timeMethodOffset, timeMethodName);
                                now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                            } catch (Exception e) {
                                // A failed time read is replaced by a new RuntimeException without
                                // a cause, which the code below rethrows as it is.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e2) {
                                    checkFailure = e2;
                                    break integrity;
                                }
                            }
                            Long stampValue = now;
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // A positive action-key timeout gives 397 - 1 = 396, and a packed
                            // child position is negative, so -1 - (-1) gives key 0; the stamp
                            // field name comes from the same encodedKeys entries as the read at
                            // the top.
                            Class stampClass = (Class) ReflectiveLookupCache.values(397
                                    - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                    (char) (-1
                                    - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29);
                            byte stampFirst = (byte) keys[10];
                            byte stampSecond = (byte) (keys[14] - 1);
                            Object[] stampName = new Object[1];
                            decodeTextAlt(stampFirst, stampSecond, (byte) stampSecond, stampName);
                            stampClass.getField((String) stampName[0]).set(null, stampValue);
                        }
                        // The two one-element int arrays at state[0] and state[1] are compared;
                        // when they differ, the state is passed to two more helpers, create and
                        // invokeSuspend, whose results are gathered in a local list.
                        int expected = ((int[]) state[1])[0];
                        if (((int[]) state[0])[0] == expected) {
                            int inner = stateB + 77;
                            stateA = inner % 128;
                            int innerParity = inner % 2;
                        } else {
                            List results = new ArrayList<>();
                            Object firstResult;
                            try {
                                Object[] args = {state};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-486450883);
                                if (method == null) {
                                    // keyCodeFromString("") is 0, so the id is 1747; the
                                    // invokeSuspend lookup below also reaches 1747 when the fading
                                    // edge length is under 65536.
                                    method = ((Class) ReflectiveLookupCache.values(KeyEvent.keyCodeFromString("") + 1747,
                                            (char) (android.os.Process.myPid() >> 22),
                                            13 - (android.os.Process.myTid() >> 22)))
                                            .getMethod("create", Object[].class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-486450883, method);
                                }
                                firstResult = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break handled;
                            }
                            results.add(firstResult);
                            Object secondResult;
                            try {
                                Object[] args = {state};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1575929829);
                                if (method == null) {
                                    method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getFadingEdgeLength() >> 16)
                                            + 1747, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13))
                                            .getMethod("invokeSuspend", Object[].class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1575929829, method);
                                }
                                secondResult = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break handled;
                            }
                            results.add(secondResult);
                        }
                        // currentPosition is reset to -1 before the helper call and finish.
                        if (view == homeButton) {
                            currentPosition = -1;
                            try {
                                Object[] args = {this};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-768954728);
                                if (method == null) {
                                    method = ((Class) ReflectiveLookupCache.values(2083 - TextUtils.getCapsMode("", 0, 0),
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            ExpandableListView.getPackedPositionType(0L) + 15))
                                            .getMethod("addOnConfigurationChangedListener", Activity.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-768954728, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break handled;
                            }
                            finish();
                        }
                        return;
                    }
                    // Reached when reading the stamp or the time failed; the exception thrown from
                    // here is a fresh RuntimeException.
                    try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e) {
                        checkFailure = e;
                    }
                }
                Throwable cause = checkFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw checkFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the trimmed entry against resource-driven limits: an empty entry simply goes back;
     * otherwise a ceiling is derived from tipPercent and maxTip, an optional boolean resource adds
     * a check against tipPercent itself, and the entry either raises an alert or is recorded under
     * "tip_final_value" after going back. Reached only through dispatch, which passes the activity
     * as subKey[0].
     */
    private static Object confirmTip(Object[] subKey) {
        try {
            TipAmountActivity activity = (TipAmountActivity) subKey[0];
            int counter = stateB + 87;
            stateA = counter % 128;
            // Re-read on every confirm, so maxTip follows the current resource configuration.
            activity.maxTip = activity.getResources().getInteger(ResourceIdAliases.IconCompatParcelizer.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);

            String text = activity.amountEdit.getText().toString().trim();


            // An empty entry skips every check and goes back without recording anything.
            if (!TextUtils.isEmpty(text)) {
                double tipAmount;
                // The ceiling applies only when maxTip is positive and the entry parses above
                // zero, otherwise it is 0; a non-numeric entry throws NumberFormatException from
                // parseDouble. With tipPercent "40" and maxTip 30 the value handed to the
                // formatter is 0.4 × 30 = 12.0.
                if (activity.maxTip > 0) {
                    int step = stateA + 23;
                    stateB = step % 128;
                    if (step % 2 == 0 ? Double.parseDouble(text) > 0.0 : Double.parseDouble(text) > 0.0) {
                        int inner = stateB + 109;
                        stateA = inner % 128;
                        float res = Float.valueOf(activity.tipPercent) / 100.0F;
                        float multiplier = activity.maxTip;
                        tipAmount = Double.parseDouble(String.format(Locale.ENGLISH, "", Float.valueOf(res * multiplier)));
                    } else {
                        tipAmount = 0.0;
                    }
                } else {
                    tipAmount = 0.0;
                }

                // When this boolean resource is set, an entry greater than or equal to tipPercent
                // itself shows an alert whose button only refocuses the field, and nothing is
                // recorded.
                if (activity.getResources().getBoolean(ResourceIdAliases.create.setExpandedFormat)) {
                    int step = stateB + 23;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        Double.parseDouble(text);
                        Double.parseDouble(activity.tipPercent);
                        throw null;
                    }
                    if (Double.parseDouble(text) >= Double.parseDouble(activity.tipPercent)) {
                        activity.showAlert(activity.getResources().getString(ResourceIdAliases.MediaMetadataCompat.accessgetReceiverp), false);
                        return null;
                    }
                }
                // An entry at or above the ceiling shows an alert with flag true, whose button
                // then goes back and records the value; below the ceiling, or with no ceiling, the
                // value is recorded at once.
                if (activity.maxTip > 0 && Double.parseDouble(text) > 0.0
                        && Double.parseDouble(text) >= tipAmount) {
                    activity.showAlert(activity.getResources().getString(ResourceIdAliases.MediaMetadataCompat._init_lambda0), true);
                    int step = stateB + 27;
                    stateA = step % 128;
                } else {
                    activity.amountEdit.getText();


                    // Going back happens before the value is read; the text is read from
                    // amountEdit afterwards, which still holds it.
                    activity.onBackPressed();


                    String finalValue = activity.amountEdit.getText().toString().trim();
                    try {
                        // Recorded under the literal key "tip_final_value" through the helper
                        // cached under 430135304; the alert's accepting path uses the same key and
                        // helper. The resolution triple is 2083, 0 and 15 when the shifted values
                        // are 0.
                        Object[] args = {activity, "tip_final_value", finalValue};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(430135304);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                                    (char) TextUtils.indexOf("", ""), (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                                    .getMethod("create", android.content.Context.class, String.class, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(430135304, method);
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

            } else {


                activity.onBackPressed();
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows an alert with message and a button label from resources; flag decides what the
     * accepting button does.
     */
    private void showAlert(String message, boolean flag) {
        setHideCardIOLogo listener = new setHideCardIOLogo() {
            @Override
            public void onDialogAction(int which, Dialog dialog, String msg) {
                try {
                    // Only the button whose id matches AudioAttributesImplApi21 acts; any other id
                    // returns without dismissing the dialog.
                    if (which != ResourceIdAliases.
                            MediaBrowserCompatCustomActionResultReceiver.AudioAttributesImplApi21)
                        return;

                    // With flag true the screen goes back and the entry is recorded; with flag
                    // false the amount field regains focus so the entry can be corrected.
                    if (flag) {
                        TipAmountActivity.this.onBackPressed();
                        TipAmountActivity activity = TipAmountActivity.this;
                        String finalValue = activity.amountEdit.getText().toString().trim();
                        try {
                            Object[] args = {activity, "tip_final_value", finalValue};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(430135304);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0, so the id is 2083; a scroll delay
                                // under 65536 shifts to key 0; a touch slop under 256 shifts to 0,
                                // giving length 15, the same triple as in confirmTip.
                                method = ((Class) ReflectiveLookupCache.values(2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                        .getMethod("create", android.content.Context.class, String.class,
                                        String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else {
                        TipAmountActivity.this.amountEdit.requestFocus();
                    }
                    // Dismissed only after the chosen action succeeds; an exception from it
                    // propagates through sneakyThrow and leaves the dialog open.
                    dialog.dismiss();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // The cast to T is erased at run time, so any throwable, checked or not, is rethrown
            // without a throws clause; it never returns normally.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Hands this activity, an empty string, the message, a button label from resources, the
        // ALERT type and the listener above to setDetectedCard.invoke.
        setDetectedCard.invoke(TipAmountActivity.this, "", message, getResources().
                getString(ResourceIdAliases.MediaMetadataCompat.onActivityPostResumed), setDetectedCard.valueOf.ALERT, listener);
        int counter = stateA + 27;
        stateB = counter % 128;
    }


    /**
     * Loads the two fonts from assets; the second does not depend on the first, so a missing
     * primary font still lets the secondary one load and be applied.
     */
    private void loadTypefaces() {
        int counter = stateB + 17;
        stateA = counter % 128;
        primary: {
            if (counter % 2 != 0) {
                TipAmountActivity.this.primaryFontPath = getResources().getString(ResourceIdAliases.MediaMetadataCompat.NavControllerExternalSyntheticLambda0);
                TipAmountActivity.this.secondaryFontPath = getResources().getString(ResourceIdAliases.MediaMetadataCompat.isMainThreadroom_runtime_release);
                boolean empty = TextUtils.isEmpty(primaryFontPath);
                int crash = 91 / 0;
                if (empty) {
                    break primary;
                }
            } else {
                TipAmountActivity.this.primaryFontPath = getResources().getString(ResourceIdAliases.MediaMetadataCompat.NavControllerExternalSyntheticLambda0);
                TipAmountActivity.this.secondaryFontPath = getResources().getString(ResourceIdAliases.MediaMetadataCompat.isMainThreadroom_runtime_release);
                if (TextUtils.isEmpty(primaryFontPath)) {
                    break primary;
                }
            }
            // The primary typeface is applied through dispatch only after createFromAsset
            // succeeds; an exception from either skips straight to the secondary font.
            try {
                TipAmountActivity.this.primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                // first + second is 0, not 1, so dispatch runs applyTypefaces.
                dispatch(new Object[]{this}, -2127091845, 2127091845, System.identityHashCode(this));
            } catch (Exception e) {
                break primary;
            }
            int step = stateB + 105;
            stateA = step % 128;
        }

        // An empty path or a failed load leaves amountLabel, amountEdit and cardTitleView with
        // their current typeface.
        if (!TextUtils.isEmpty(secondaryFontPath)) {
            try {
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                applyCreditCardTypeface();
            } catch (Exception ignored) {
                // A missing font keeps the default typeface.
            }
        }
    }

    /**
     * Reached through dispatch with the activity in subKey[0]; applies primaryTypeface to the
     * header, the inherited title view and the confirm control, and returns null so dispatch has a
     * value to return.
     */
    private static Object applyTypefaces(Object[] subKey) {
        TipAmountActivity activity = (TipAmountActivity) subKey[0];
        int counter = stateA + 41;
        stateB = counter % 128;

        activity.headerText.setTypeface(activity.primaryTypeface);
        activity.titleTextView.setTypeface(activity.primaryTypeface);
        activity.confirmText.setTypeface(activity.primaryTypeface);
        int step = stateB + 69;
        stateA = step % 128;

        return null;
    }

    /**
     * Applies secondaryTypeface to the amount label, the amount field and the card list title.
     */
    private void applyCreditCardTypeface() {
        int counter = stateB + 113;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            amountLabel.setTypeface(secondaryTypeface);
            amountEdit.setTypeface(secondaryTypeface);
            cardTitleView.setTypeface(secondaryTypeface);
            int step = stateB + 33;
            stateA = step % 128;
            return;
        }
        amountLabel.setTypeface(secondaryTypeface);
        amountEdit.setTypeface(secondaryTypeface);
        cardTitleView.setTypeface(secondaryTypeface);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Public entry that runs applyTipPercent, so code holding the activity can fill the amount
     * field from a percentage of tipPercent.
     */
    public void setTipPercent(int percent) {
        int counter = stateB + 121;
        stateA = counter % 128;
        applyTipPercent(percent);
        int step = stateB + 109;
        stateA = step % 128;
    }

    // Loads the cached state, rebuilding it when the stored timestamp is missing or stale.
    @Override
    public void attachBaseContext(android.content.Context newBase) {
        // super.attachBaseContext runs first so the context is attached before anything else. The
        // first stage reads a stamp and a state from two static fields of a holder resolved as
        // (425, 0, 21); a stamp of -1, or one more than 1996 behind now, forces a rebuild from an
        // int for this activity, 0 and -1270357989, after which state and the current time are
        // written back. When state[0][0] equals state[1][0], a second stage repeats the pattern on
        // another holder.
        try {
            int counter = stateB + 91;
            stateA = counter % 128;
            int parity = counter % 2;
            super.attachBaseContext(newBase);
            int step = stateA + 117;
            stateB = step % 128;
            int stepParity = step % 2;
            Throwable failure;
            outer: {
                Throwable callFailure;
                calls: {
                    byte seed;
                    byte[] keys;
                    Object[] state;
                    loaded: {
                        refresh: {
                            try {
                                // getGidForName("") is -1, so the id is 425; the shifted fling
                                // velocity is 0, and a thread id under 4194304 shifts to 0, giving
                                // 21.
                                Class holderClass = (Class) ReflectiveLookupCache.values(android.os.Process.getGidForName("") + 426,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (android.os.Process.myTid() >> 22) + 21);
                                seed = (byte) 6;
                                keys = encodedKeys;
                                byte second = (byte) -keys[15];
                                Object[] name = new Object[1];
                                // The stamp field name comes from seed 6 and the negated
                                // encodedKeys[15]; the state field below uses seed 6 with
                                // -encodedKeys[6] and encodedKeys[14].
                                decodeTextAlt(seed, second, (byte) (second - 2), name);
                                long stamp = holderClass.getField((String) name[0]).getLong(null);
                                // -1 means nothing is stored yet.
                                if (stamp == -1L) {
                                    break refresh;
                                }
                                // axisFromString("") is -1, giving 22; getDeadChar(0, 0) is 0,
                                // giving 20436; indexOf("", '0') is -1, giving 0. The method
                                // arguments come to 15, 41481 and 22, and the other time reads in
                                // this method reduce to the same two triples.
                                int classLength = MotionEvent.axisFromString("") + 23;
                                char classKey = (char) (20436 - KeyEvent.getDeadChar(0, 0));
                                int classOffset = TextUtils.indexOf("", '0') + 1;
                                Object[] className = new Object[1];
                                decodeString(classLength, classKey, classOffset, className);
                                Class<?> timeClass = Class.forName((String) className[0]);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int methodLength = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char methodKey = (char) (Color.red(0) + 41481);
                                int methodOffset = Drawable.resolveOpacity(0, 0) + 22;
                                Object[] methodName = new Object[1];
                                decodeString(methodLength, methodKey, methodOffset, methodName);
                                // Stale when now exceeds stamp + 1996; for a stamp of 10000 a
                                // reading of 11996 still counts as fresh and 11997 does not.
                                if (stamp + 1996L < (Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // Any failure while reading the stamp or the time becomes a new
                                // RuntimeException without a cause, rethrown at the end.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break outer;
                                }
                            }
                            float length = PointF.length(0.0F, 0.0F);
                            Class holderClass = (Class) ReflectiveLookupCache.values(425 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    KeyEvent.normalizeMetaState(0) + 21);
                            byte second = (byte) -keys[6];
                            byte third = (byte) keys[14];
                            Object[] name = new Object[1];
                            decodeTextAlt(seed, second, third, name);
                            // Fresh path: the stored state is fetched and looked up with a key
                            // from a helper called with -1270357989 and 0, the same constant that
                            // is the third argument when the state is rebuilt.
                            Object cached = holderClass.getField((String) name[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = -1270357989;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                if (method == null) {
                                    int classId = 425 - TextUtils.indexOf("", "", 0);
                                    char classKey = (char) (android.os.Process.getGidForName("") + 1);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectiveLookupCache.values(classId, classKey,
                                            21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte fieldFirst = (byte) keys[10];
                                    byte fieldSecond = (byte) (keys[14] - 1);
                                    Object[] methodName = new Object[1];
                                    decodeTextAlt(fieldFirst, fieldSecond, (byte) fieldSecond, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, method);
                                }
                                int keyValue = (Integer) ((Method) method).invoke(null, keyArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = keyValue;
                                lookupArgs[0] = cached;
                                Object lookup = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                if (lookup == null) {
                                    int classId = TextUtils.indexOf("", "") + 1760;
                                    float minVolume = AudioTrack.getMinVolume();
                                    // AudioTrack.getMinVolume() is 0.0, so the key is 53466;
                                    // resolveSizeAndState(0, 0, 0) is 0, so the length is 13.
                                    lookup = ((Class) ReflectiveLookupCache.values(classId,
                                            (char) (53466 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            View.resolveSizeAndState(0, 0, 0) + 13))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookup);
                                }
                                state = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                break loaded;
                            } catch (Throwable e) {
                                callFailure = e;
                                break calls;
                            }
                        }
                        // Rebuild path: getGidForName("") is -1, so the offset is 81; the decoded
                        // class (16, 58978, 81) and method (16, 0, 97) turn this activity into the
                        // int passed to the create helper.
                        int classLength = View.MeasureSpec.getSize(0) + 16;
                        char classKey = (char) (58978 - Gravity.getAbsoluteGravity(0, 0));
                        int classOffset = android.os.Process.getGidForName("") + 82;
                        Object[] className = new Object[1];
                        decodeString(classLength, classKey, classOffset, className);
                        Class<?> idClass = Class.forName((String) className[0]);
                        int methodLength = 16 - KeyEvent.keyCodeFromString("");
                        long uptime = SystemClock.uptimeMillis();
                        char methodKey = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        int methodOffset = 97 - View.combineMeasuredStates(0, 0);
                        Object[] methodName = new Object[1];
                        decodeString(methodLength, methodKey, methodOffset, methodName);
                        int identity = (Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] createArgs = new Object[3];
                            createArgs[2] = -1270357989;
                            createArgs[1] = 0;
                            createArgs[0] = identity;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                            if (method == null) {
                                Class owner = (Class) ReflectiveLookupCache.values(Color.alpha(0) + 425,
                                        (char) View.resolveSizeAndState(0, 0, 0), ImageFormat.getBitsPerPixel(0) + 22);
                                byte second = (byte) -keys[15];
                                Object[] name = new Object[1];
                                decodeTextAlt(seed, second, (byte) (second - 2), name);
                                method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(331232104, method);
                            }
                            // The new state is created from that int, 0 and -1270357989, then
                            // written to the holder's state field before the current time becomes
                            // the new stamp.
                            state = (Object[]) ((Method) method).invoke(null, createArgs);
                        } catch (Throwable e) {
                            callFailure = e;
                            break calls;
                        }
                        int classId = View.resolveSizeAndState(0, 0, 0) + 425;
                        char holderKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectiveLookupCache.values(classId, holderKey,
                                21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte second = (byte) -keys[6];
                        byte third = (byte) keys[14];
                        Object[] name = new Object[1];
                        decodeTextAlt(seed, second, third, name);
                        holderClass.getField((String) name[0]).set(null, state);
                        long now;
                        try {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int timeClassLength = 23 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            char timeClassKey = (char) (TextUtils.lastIndexOf("", '0') + 20437);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int timeClassOffset = 1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                            Object[] timeClassName = new Object[1];
                            decodeString(timeClassLength, timeClassKey, timeClassOffset, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            int timeMethodLength = TextUtils.lastIndexOf("", '0') + 16;
                            char timeMethodKey = (char) (41481 - KeyEvent.getDeadChar(0, 0));
                            int timeMethodOffset = Color.blue(0) + 22;
                            Object[] timeMethodName = new Object[1];
                            decodeString(timeMethodLength, timeMethodKey, timeMethodOffset, timeMethodName);
                            now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e2) {
                                failure = e2;
                                break outer;
                            }
                        }
                        Long stampValue = now;
                        Class stampClass = (Class) ReflectiveLookupCache.values(424 - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 22);
                        byte stampSecond = (byte) -keys[15];
                        Object[] stampName = new Object[1];
                        decodeTextAlt(seed, stampSecond, (byte) (stampSecond - 2), stampName);
                        stampClass.getField((String) stampName[0]).set(null, stampValue);
                    }
                    // A match between the two one-element int arrays continues to the second
                    // stage; a mismatch falls through to the string reads after this block.
                    int expected = ((int[]) state[1])[0];
                    if (((int[]) state[0])[0] == expected) {
                        int check = stateA + 85;
                        stateB = check % 128;
                        int checkParity = check % 2;
                        // state[9] must hold an int array; its first value, with 0, is turned into
                        // a key used to look up an entry of state.
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = slot;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                            if (method == null) {
                                int classId = 425 - ExpandableListView.getPackedPositionType(0L);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectiveLookupCache.values(classId,
                                        (char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        21 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte fieldFirst = (byte) keys[10];
                                byte fieldSecond = (byte) (keys[14] - 1);
                                Object[] name = new Object[1];
                                decodeTextAlt(fieldFirst, fieldSecond, (byte) fieldSecond, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, method);
                            }
                            int keyValue = (Integer) ((Method) method).invoke(null, keyArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = keyValue;
                            lookupArgs[0] = state;
                            Object lookup = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                            if (lookup == null) {
                                lookup = ((Class) ReflectiveLookupCache.values(TextUtils.getTrimmedLength("") + 1760,
                                        (char) (53466 - View.resolveSizeAndState(0, 0, 0)),
                                        View.resolveSizeAndState(0, 0, 0) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            callFailure = e;
                            break calls;
                        }
                        int next = stateA + 99;
                        stateB = next % 128;
                        int nextParity = next % 2;
                        // Second stage: the same read, reuse-when-fresh and rebuild pattern over a
                        // holder resolved as 549, key 40169 and length 11 when the shifted
                        // platform values are 0.
                        fallback: {
                            long stamp;
                            Exception lookupError;
                            try {
                                Class holderClass = (Class) ReflectiveLookupCache.values(549
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (40169 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        Gravity.getAbsoluteGravity(0, 0) + 11);
                                byte second = (byte) -keys[15];
                                Object[] name = new Object[1];
                                decodeTextAlt(seed, second, (byte) (second - 2), name);
                                stamp = holderClass.getField((String) name[0]).getLong(null);
                            } catch (Exception e) {
                                lookupError = e;
                                break fallback;
                            }
                            Object[] secondState;
                            resolved: {
                                if (stamp != -1L) {
                                    int inner = stateB + 7;
                                    stateA = inner % 128;
                                    int innerParity = inner % 2;
                                    // The window is 2^62 - 15, so for stamps and times far below
                                    // 2^62 any stored stamp other than -1 counts as fresh, and the
                                    // rebuild below then runs only when no stamp exists.
                                    long limit = stamp + 4611686018427387889L;
                                    long now;
                                    try {
                                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int timeClassLength = 23
                                                - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                                        char timeClassKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 20436);
                                        int timeClassOffset = Drawable.resolveOpacity(0, 0);
                                        Object[] timeClassName = new Object[1];
                                        decodeString(timeClassLength, timeClassKey, timeClassOffset, timeClassName);
                                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                        int timeMethodLength = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        char timeMethodKey = (char) (Color.red(0) + 41481);
                                        int timeMethodOffset = 22 - ExpandableListView.getPackedPositionType(0L);
                                        Object[] timeMethodName = new Object[1];
                                        decodeString(timeMethodLength, timeMethodKey, timeMethodOffset, timeMethodName);
                                        now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                                    } catch (Exception e) {
                                        lookupError = e;
                                        break fallback;
                                    }
                                    if (limit >= now) {
                                        int classId = 549 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        float length = PointF.length(0.0F, 0.0F);
                                        Class holderClass = (Class) ReflectiveLookupCache.values(classId,
                                                (char) (40169 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                                Gravity.getAbsoluteGravity(0, 0) + 11);
                                        byte second = (byte) -keys[6];
                                        byte third = (byte) keys[14];
                                        Object[] name = new Object[1];
                                        decodeTextAlt(seed, second, third, name);
                                        Object cached = holderClass.getField((String) name[0]).get(null);
                                        try {
                                            Object[] keyArgs = new Object[3];
                                            // This key helper takes three ints, 236438808, 0 and
                                            // 11; 236438808 is also the last argument of
                                            // buildState below, and the lookup method here is
                                            // invoke rather than valueOf.
                                            keyArgs[2] = 11;
                                            keyArgs[1] = 0;
                                            keyArgs[0] = 236438808;
                                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                            if (method == null) {
                                                Class owner = (Class) ReflectiveLookupCache.values(548
                                                        - TextUtils.lastIndexOf("", '0'),
                                                        (char) (40168 - TextUtils.indexOf("", '0', 0)),
                                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 11);
                                                byte fieldFirst = (byte) keys[10];
                                                byte fieldSecond = (byte) (keys[14] - 1);
                                                Object[] methodName = new Object[1];
                                                decodeTextAlt(fieldFirst, fieldSecond, (byte) fieldSecond, methodName);
                                                method = owner.getMethod((String) methodName[0], int.class, int.class, int.class);
                                                ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, method);
                                            }
                                            int keyValue = (Integer) ((Method) method).invoke(null, keyArgs);
                                            Object[] lookupArgs = new Object[2];
                                            lookupArgs[1] = keyValue;
                                            lookupArgs[0] = cached;
                                            Object lookup = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                            if (lookup == null) {
                                                // View.getDefaultSize(0, 0) is 0, so the id is 1785;
                                                // a positive elapsed time gives key 17475.
                                                int lookupClassId = 1785 - View.getDefaultSize(0, 0);
                                                long elapsed = SystemClock.elapsedRealtime();
                                                lookup = ((Class) ReflectiveLookupCache.values(lookupClassId,
                                                        (char) ((elapsed < 0L ? -1
                                                        : elapsed == 0L ? 0 : 1) + 17474),
                                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                                                        .getMethod("invoke", Object[].class, int.class);
                                                ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, lookup);
                                            }
                                            secondState = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                            break resolved;
                                        } catch (Throwable e) {
                                            callFailure = e;
                                            break calls;
                                        }
                                    }
                                }
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classLength = 16 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                                char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 58978);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int classOffset = 82
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                Object[] className = new Object[1];
                                decodeString(classLength, classKey, classOffset, className);
                                Class<?> idClass = Class.forName((String) className[0]);
                                int methodLength = 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char methodKey = (char) TextUtils.getOffsetAfter("", 0);
                                int methodOffset = 97 - TextUtils.indexOf("", "", 0, 0);
                                Object[] methodName = new Object[1];
                                decodeString(methodLength, methodKey, methodOffset, methodName);
                                int identity = (Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                                Object token;
                                try {
                                    // A token is built through an int constructor of a resolved
                                    // class with -1264857938; the Constructor is cached like the
                                    // methods.
                                    Object[] ctorArgs = {-1264857938};
                                    Object ctor = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                                    if (ctor == null) {
                                        // normalizeMetaState(0) is 0, giving id 512; a packed
                                        // child position is negative, so the length is 36 - (-1) =
                                        // 37.
                                        int ctorClassId = KeyEvent.normalizeMetaState(0) + 512;
                                        char ctorKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ctor = ((Class) ReflectiveLookupCache.values(ctorClassId, ctorKey,
                                                36 - (packedChild < 0L ? -1
                                                : packedChild == 0L ? 0 : 1)))
                                                .getDeclaredConstructor(int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, ctor);
                                    }
                                    token = ((Constructor) ctor).newInstance(ctorArgs);
                                } catch (Throwable e) {
                                    callFailure = e;
                                    break calls;
                                }
                                // buildState receives the activity's int, 512, the token and
                                // 236438808.
                                secondState = getOffsetFromLocalToSubtract.create.invokeSuspend.buildState(identity, 512,
                                        token, 236438808);
                                // Thread priorities run from -20 to 19, so priority + 20 is at
                                // most 39 and shifting it by 6 gives 0, leaving the key at 40169.
                                Class holderClass = (Class) ReflectiveLookupCache.values(549 - KeyEvent.normalizeMetaState(0),
                                        (char) (40169 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11);
                                byte second = (byte) -keys[6];
                                byte third = (byte) keys[14];
                                Object[] name = new Object[1];
                                decodeTextAlt(seed, second, third, name);
                                // Stored before the new stamp, as in the first stage.
                                holderClass.getField((String) name[0]).set(null, secondState);
                                long now;
                                try {
                                    int timeClassLength = TextUtils.indexOf("", '0', 0) + 23;
                                    float minVolume = AudioTrack.getMinVolume();
                                    char timeClassKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20436);
                                    int timeClassOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                    Object[] timeClassName = new Object[1];
                                    decodeString(timeClassLength, timeClassKey, timeClassOffset, timeClassName);
                                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    int timeMethodLength = 16 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                    char timeMethodKey = (char) (41481 - TextUtils.getOffsetBefore("", 0));
                                    int timeMethodOffset = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    Object[] timeMethodName = new Object[1];
                                    decodeString(timeMethodLength, timeMethodKey, timeMethodOffset, timeMethodName);
                                    now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                                } catch (Exception e) {
                                    try {
                                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        break outer;
                                    }
                                }
                                Long stampValue = now;
                                float minVolume = AudioTrack.getMinVolume();
                                Class stampClass = (Class) ReflectiveLookupCache.values((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                        + 549, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40169),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 11);
                                byte stampSecond = (byte) -keys[15];
                                Object[] stampName = new Object[1];
                                decodeTextAlt(seed, stampSecond, (byte) (stampSecond - 2), stampName);
                                stampClass.getField((String) stampName[0]).set(null, stampValue);
                            }
                            int secondExpected = ((int[]) secondState[1])[0];
                            int secondActual = ((int[]) secondState[0])[0];
                            return;
                        }
                        try {
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                        } catch (Throwable e) {
                            failure = e;
                            break outer;
                        }
                    }
                    // Reached when the first stage's two int arrays differ: entries 2 through 8 of
                    // state are read as strings, so they must hold String values or the casts
                    // throw ClassCastException.
                    List values = new ArrayList<>();
                    values.add((String) state[2]);
                    values.add((String) state[3]);
                    values.add((String) state[4]);
                    values.add((String) state[5]);
                    values.add((String) state[6]);
                    values.add((String) state[7]);
                    values.add((String) state[8]);
                    throw null;
                }
                Throwable cause = callFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw callFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer before any decoding can run; assigns the source table and
     * the seed decodeString reads.
     */
    static void initKeys() {
        charTable = new char[]{};
        keyLong = -3612490834301672715L;
    }

    @Override
    public void onPause() {
        int counter = stateB + 3;
        stateA = counter % 128;
        int parity = counter % 2;
        // Keeps the inherited pause handling; the counter update around it only feeds the shared
        // counters.
        super.onPause();
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public void onResume() {
        int counter = stateA + 43;
        stateB = counter % 128;
        int parity = counter % 2;
        // Keeps the inherited resume handling between the counter updates.
        super.onResume();
        if (parity == 0) {
            int crash = 18 / 0;
        }
    }

    @Override
    public void onStart() {
        int counter = stateA + 115;
        stateB = counter % 128;
        // Only the shared counters change around the inherited start handling.
        super.onStart();
        int step = stateA + 105;
        stateB = step % 128;
    }

    /**
     * Same dispatch as loadTypefaces: the first two arguments sum to 0, so applyTypefaces runs.
     */
    private void reapplyTypefaces() {
        dispatch(new Object[]{this}, -2127091845, 2127091845, System.identityHashCode(this));
    }

    /**
     * The first two arguments sum to 1, so confirmTip runs, as from onClick but without the
     * reflective report of the view.
     */
    private void confirmTipDirect() {
        dispatch(new Object[]{this}, -444720965, 444720966, System.identityHashCode(this));
    }

    /**
     * Builds size × 7 + 6 bytes: the first is start + 99, and each following one is the previous
     * value minus encodedKeys[position] plus 6, with position starting at index × 5 + 4 and rising
     * by one per byte. For size 2 that is 20 bytes and 19 table reads. value keeps counting as an
     * int; only the stored byte is cut to its low eight bits, and new String(bytes, 0) makes each
     * byte a char with a zero high byte.
     */
    private static void decodeTextAlt(int start, short index, int size, Object[] out) {
        int position = index * 5 + 4;
        byte[] keys = encodedKeys;
        int scaled = size * 7;
        int value = start + 99;
        byte[] bytes = new byte[scaled + 6];
        int last = scaled + 5;
        int i;
        if (keys == null) {
            value = value + -position + 6;
            position++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            // The exit test follows the write, so the byte at index last is written before
            // returning and a table entry is read only between bytes.
            if (i == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            value = value + -keys[position] + 6;
            position++;
        }
    }

    /**
     * Builds 1 - size × 4 bytes starting from start + 66; before each byte after the first, the
     * entry of methodNameBytes at the next position is subtracted, position having started at 3 -
     * index × 3 and risen by one per byte. Callers in this class pass 0 for index and size, which
     * gives a length of 1.
     */
    private static void decodeMethodName(byte start, short index, short size, Object[] out) {
        int position = 3 - index * 3;
        int length = 1 - size * 4;
        int value = start + 66;
        byte[] source = methodNameBytes;
        byte[] bytes = new byte[length];
        int i;
        if (source == null) {
            value += -position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            int next = i + 1;
            bytes[i] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
            i = next;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any throwable is rethrown unchanged without a
     * throws clause; callers write throw sneakyThrow(...) because it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * One tip choice read from a resource TypedArray, with its label from index 0 and amount from
     * index 1; as a non-static inner class each instance keeps a reference to its activity.
     */
    public class TipEntry {
        String label;
        int amount;

        TipEntry(String label, int amount) {
            this.label = label;
            this.amount = amount;
        }

        public String getLabel() {
            return label;
        }
    }

}
