/*
 * Builds and shows a bottom-sheet dialog that lists the slots of an ordered item and reports the
 * user's button choice back to the hosting activity. showDialog hands straight to buildDialog.
 * buildDialog sizes views from screen dimensions kept in PreferencesManager and passes views to
 * static methods resolved by reflection and cached in ReflectiveLookupCache.PlaybackStateCompat.
 * It then runs loadItemCombos to attach menu products to combo entries, attaches an
 * OrderItemSlotAdapter and shows the sheet, which onClick dismisses on each of its four buttons.
 * attachBaseContext runs a two-stage check whose state and timestamps live in static fields of
 * reflectively found classes, and the static decode helpers turn the static tables into the names
 * those lookups need.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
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

import org.json.JSONObject;

import app.BaseDrawerActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.orderahead.api.json.MenuJSON;
import com.jalvivio.client.android.app.orderahead.api.json.ModifiersJSON;
import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.api.model.ComboItem;
import com.jalvivio.client.android.app.orderahead.api.model.ItemSlot;
import com.jalvivio.client.android.app.orderahead.api.model.Menu;
import com.jalvivio.client.android.app.orderahead.api.model.MenuResponseDatabase;
import com.jalvivio.client.android.app.orderahead.api.model.Modifiers;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

/**
 * Extends BaseDrawerActivity, whose screenWidth and screenHeight fields it writes, and acts as its
 * own click listener, so every button and the close icon land in onClick. It also implements
 * OrderSheetAnswerListener, but its own valueOf(boolean) only advances the counters; the answers
 * that matter go to the host activity passed to showDialog.
 */
public class OrderItemsSheetActivity extends BaseDrawerActivity implements OrderSheetAnswerListener, View.OnClickListener {
    /**
     * After XOR with the long constant, added to the table entry in decodeChunk to give the number
     * of characters to build. It is also the second argument of the first reflective mixing call
     * there.
     */
    private static int seedOffset;
    /**
     * Turned into an index adjustment in decodeChunk: XORed with the long constant and added both
     * to the start position and to the short-table index. Set by initStatics.
     */
    private static int indexBase;
    /**
     * Passed unchanged as the int third argument of the helper that decodeChunk calls to produce
     * the first character of its result.
     */
    private static int tagValue;
    /**
     * Fallback source that decodeChunk reads in place of byteTable when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Main source for decodeChunk. Each entry is XORed with the long constant before use, and only
     * the constant's low eight bits reach a byte result. initStatics assigns it during static
     * initialization.
     */
    private static byte[] byteTable;
    /**
     * Table that decodeNameB reads its per-character deltas from.
     */
    private static final byte[] emptyBytes = {};
    private static final int keyLength;
    /**
     * stateA and stateB are advanced by the decode helpers. Each new value is the other one plus a
     * constant, reduced % 128, so both stay in 0..127 while they start non-negative.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Delta table for decodeNameA. attachBaseContext also reads entries 4, 8 and 18 to form the
     * seed arguments it passes to decodeNameA.
     */
    private static final byte[] keyTable;
    private static final int keySize;
    /**
     * counterA and counterB play the same role as stateA and stateB for the instance methods and
     * the static initializer. Each update sets one counter to the other plus a constant, % 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Source table for decodeText. It is first mapped entry by entry through a reflective helper,
     * and only the mapped copy, not this array, is indexed.
     */
    private static char[] charTable;
    /**
     * Fed to a reflective helper in decodeText whose int result is subtracted from every output
     * character.
     */
    private static int seedValue;
    /**
     * Selector flags for decodeText. useBytes picks the byte index array first, then useChars the
     * char array, and otherwise the int array is used. Both are set true, so the byte-array path
     * is the one taken.
     */
    private static boolean useChars;
    private static boolean useBytes;
    /**
     * Host passed to showDialog. onClick casts it to OrderSheetAnswerListener for the accept and
     * decline buttons, so the host must implement that interface or those clicks throw
     * ClassCastException.
     */
    private Activity activity;
    /**
     * Created in buildDialog. readSelectedItem reads through it, so loadItemCombos can only run
     * after buildDialog has assigned it.
     */
    PreferencesManager storage;
    private TextView titleText;
    private ImageView closeIcon;
    /**
     * Last answer from the accept (true) or decline (false) button. It stays false until one of
     * them is pressed.
     */
    private boolean optionConfirmed;
    private androidx.recyclerview.widget.RecyclerView itemList;
    private Button declineButton;
    /**
     * Copied from the showFailedItem argument and forwarded as the second argument to
     * OrderItemsSheetOkHost when the single primary button is pressed.
     */
    private boolean showFailedOrder;
    private Button primaryButton;
    /**
     * Holds the accept and decline buttons. buildDialog shows either this row or primaryButton,
     * never both, depending on showBarcodeImage.
     */
    LinearLayout optionsLayout;
    /**
     * Behavior of the sheet's container. It is taken after setContentView so that the inflated
     * view already has a parent.
     */
    com.google.android.material.bottomsheet.BottomSheetBehavior behavior;
    OrderItemSlotAdapter adapter;
    /**
     * Parsed from the stored SelectedItem JSON by loadItemCombos, which then attaches matching
     * menu products to its combo items and appends an instruction entry to each slot.
     */
    Modifiers orderInfo;
    LinearLayout headerLayout;
    RelativeLayout titleLayout;
    private Button acceptButton;
    /**
     * Created fresh on each buildDialog call and returned to the caller; onClick dismisses this
     * same instance.
     */
    private BottomSheetDialog dialog = null;

    static {
        // Fixed seeds are set first, then initStatics fills the decodeChunk inputs. The static
        // initializer completes before the class is first used, so every decode helper sees these
        // values.
        keyLength = 216;
        stateA = 0;
        stateB = 1;
        keyTable = new byte[]{};
        keySize = 176;
        counterA = 0;
        counterB = 1;
        initStatics();
        charTable = new char[]{};
        seedValue = -767117865;
        useChars = true;
        useBytes = true;
        // Advances counterA from counterB. With counterB at 1 the step is 58, so counterA becomes
        // 58 and the odd branch is skipped.
        int step = counterB + 57;
        counterA = step % 128;
        if (step % 2 != 0) {
            int trap = 55 / 0;
        }
    }

    /**
     * Public entry point: the same arguments go to buildDialog and its shown dialog is returned.
     * orderItems feeds the adapter and picks the list height, and orderDetail gives the title and
     * is passed to the adapter. showFailedItem is stored for the primary button's callback, and
     * showBarcodeImage chooses the button row.
     */
    public BottomSheetDialog showDialog(Activity activity,
            List<ItemSlot> orderItems, Product orderDetail,
            List<String> failedOrderItems, boolean showOrderTotal, boolean showFailedItem, boolean showBarcodeImage) {
        // Counter step: a counterA of 58 gives 183, so counterB becomes 55. Because 183 is odd,
        // the call falls through to the return below.
        int step = counterA + 125;
        counterB = step % 128;
        if (step % 2 == 0) {
            buildDialog(activity, orderItems, orderDetail, failedOrderItems, showOrderTotal, showFailedItem,
                    showBarcodeImage);
            throw null;
        }
        return buildDialog(activity, orderItems, orderDetail, failedOrderItems, showOrderTotal, showFailedItem,
                showBarcodeImage);
    }

    /**
     * Does the whole setup in one pass and in a fixed order. It stores the host and flag, creates
     * the dialog, reads screen sizes, inflates and looks up views, sizes them and passes them to
     * cached reflective methods. Then it picks the button layout, loads combo data, wires
     * listeners, attaches the adapter, sets content and behavior, sizes the list and shows the
     * sheet. Any throwable from a reflective step skips every remaining step, including the show,
     * and is rethrown.
     */
    private BottomSheetDialog buildDialog(Activity activity,
            List<ItemSlot> orderItems, Product order,
            List<String> failedOrderItems, boolean showOrderTotal, boolean showFailedOrder, boolean showBarcodeImage) {
        try {
            this.activity = activity;
            this.showFailedOrder = showFailedOrder;
            dialog = new BottomSheetDialog(activity);
            // Screen size comes from values saved earlier under ScreenWidth and ScreenHeight, not
            // from the display. Every margin and size below is a fraction of these two numbers, so
            // they must be stored before the sheet is built.
            this.screenWidth = (storage = new PreferencesManager(activity)).getIntValue("ScreenWidth");
            screenHeight = storage.getIntValue("ScreenHeight");
            // The casts truncate. For a 1080 × 1920 screen this gives widthStep 59, heightStep 23,
            // iconWidth 64, iconHeight 115, sideMargin 37 and topMargin 27.
            int widthStep = (int) (this.screenWidth * 0.055);
            int heightStep = (int) (screenHeight * 0.012);
            int iconWidth = (int) (this.screenWidth * 0.06);
            int iconHeight = (int) (screenHeight * 0.06);
            int sideMargin = (int) (this.screenWidth * 0.035);
            int topMargin = (int) (this.screenWidth * 0.025);
            int screenWidth = this.screenWidth;
            LayoutInflater systemService = (LayoutInflater) activity.getSystemService("layout_inflater");
            // Inflated with no parent so that the dialog can adopt it in setContentView. Its
            // parent is read later to get the bottom-sheet behavior.
            View view = View.inflate(activity, AppResourceAliases.layout.setTextAppearance, null);
            // Back presses and outside taps no longer close the sheet, so the close icon and the
            // buttons handled in onClick are the only ways it is dismissed.
            dialog.setCancelable(false);
            titleText = (TextView) view.findViewById(AppResourceAliases.id.setTransitioning);
            closeIcon = (ImageView) view.findViewById(AppResourceAliases.id.setContentHeight);
            itemList = (androidx.recyclerview.widget.RecyclerView) view.findViewById(AppResourceAliases.id.setTrimPathStart);
            headerLayout = (LinearLayout) view.findViewById(AppResourceAliases.id.setTabContainer);
            optionsLayout = (LinearLayout) view.findViewById(AppResourceAliases.id.PlaybackStateCompatCustomAction);
            titleLayout = (RelativeLayout) view.findViewById(AppResourceAliases.id.setActionBarHideOffset);
            primaryButton = (Button) view.findViewById(AppResourceAliases.id.addOnConfigurationChangedListener);
            acceptButton = (Button) view.findViewById(AppResourceAliases.id.ParcelableVolumeInfo);
            declineButton = (Button) view.findViewById(AppResourceAliases.id.setWindowCallback);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
            // The title gets a left margin of heightStep / 8 and a top margin of widthStep / 4;
            // with the sizes above that is 2 and 14 px.
            titleParams.setMargins(heightStep / 8, widthStep / 4, 0, 0);
            titleText.setLayoutParams(titleParams);
            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
            // The title row gets side margins on both sides and a top margin. The list gets
            // sideMargin on all four sides here, but that is replaced near the end of this method
            // by a left-only margin.
            titleLayoutParams.setMargins(sideMargin, topMargin, sideMargin, 0);
            titleLayout.setLayoutParams(titleLayoutParams);
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) itemList.getLayoutParams();
            listParams.setMargins(sideMargin, sideMargin, sideMargin, sideMargin);
            itemList.setLayoutParams(listParams);
            // The close icon's size is forced to iconWidth × iconHeight, for example 64 × 115 px,
            // with zero margins, overriding whatever the layout declared.
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
            iconParams.setMargins(0, 0, 0, 0);
            iconParams.width = iconWidth;
            iconParams.height = iconHeight;
            closeIcon.setLayoutParams(iconParams);
            // The title must be set here, before the close icon's description is built from
            // titleText's text further down.
            titleText.setText(order.getName());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Reads the static field onTrimMemory from the class that ReflectiveLookupCache.values
            // returns for these arguments. The value is passed as the String argument of the call
            // that receives the three buttons and the title.
            Object textKey = ((Class) ReflectiveLookupCache.values(2063
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (char) (47906 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 20 - Color.blue(0)))
                    .getField("onTrimMemory").get(null);
            View[] views = {primaryButton, acceptButton, declineButton, titleText};
            Throwable e;
            // Every reflective call in this block stores its throwable in e and breaks out. A
            // failure therefore skips all later setup, including dialog.show(), and ends at the
            // rethrow after the block.
            failed: {
                try {
                    Object[] args = {activity, textKey, views};
                    // This lookup pattern repeats throughout. The Method is fetched from
                    // ReflectiveLookupCache.PlaybackStateCompat by an int key, resolved with
                    // getMethod only when absent, and stored under the same key for reuse. Each
                    // key must stay tied to one signature, since the cached object is cast to
                    // Method and invoked with these arguments.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (method == null) {
                        int classId = 2063 - (android.os.Process.myTid() >> 22);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectiveLookupCache.values(classId,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47905),
                                (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 19))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                // A second static method, create(View[]), receives only the title, and
                // create(View) below receives it alone. Both are invoked with a null receiver,
                // which works only because they are static.
                View[] titleViews = {titleText};
                try {
                    Object[] args = {titleViews};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-317656757);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(2083 - View.getDefaultSize(0, 0),
                                (char) TextUtils.getCapsMode("", 0, 0),
                                15 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("create", View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-317656757, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                TextView titleView = titleText;
                try {
                    Object[] args = {titleView};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1797655226);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectiveLookupCache.values(2082
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                15 - TextUtils.getOffsetBefore("", 0))).getMethod("create", View.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1797655226, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                ImageView iconView = closeIcon;
                // Builds the close icon's description as resource text, a space, the title, a
                // space and a second resource text. It is passed with a single-space string and
                // false to invokeSuspend(View, String, String, boolean).
                String description = activity.getResources()
                        .getString(AppResourceAliases.string.MediaDescriptionCompat)
                        + " " + titleText.getText().toString() + " " + activity.getResources()
                        .getString(AppResourceAliases.string.MediaBrowserCompatSearchResultReceiver);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = " ";
                    args[1] = description;
                    args[0] = iconView;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classId = 2084 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char classKey = (char) (MotionEvent.axisFromString("") + 1);
                        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                16 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                // Tints the close icon with a color resource through a color filter.
                closeIcon.setColorFilter(activity.getResources()
                        .getColor(AppResourceAliases.color.invokeSuspend));
                // When showBarcodeImage is true, the accept/decline row is shown and the primary
                // button hidden; when false, the reverse. Each sheet therefore offers either a
                // yes/no answer or a single acknowledgement.
                if (!showBarcodeImage) {
                    optionsLayout.setVisibility(View.GONE);
                    primaryButton.setVisibility(View.VISIBLE);
                } else {
                    optionsLayout.setVisibility(View.VISIBLE);
                    primaryButton.setVisibility(View.GONE);
                }
                // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
                // size. That holds here because its height is set explicitly further down.
                itemList.setHasFixedSize(true);
                itemList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
                // Must come after storage is set at the top of this method, because it reads the
                // SelectedItem preference through it. It fills orderInfo, while the adapter below
                // is built from the orderItems argument.
                loadItemCombos();
                // All four clickable views share this instance as their listener; onClick tells
                // them apart by view id.
                closeIcon.setOnClickListener(this);
                primaryButton.setOnClickListener(this);
                acceptButton.setOnClickListener(this);
                declineButton.setOnClickListener(this);
                // The adapter is kept in the adapter field and set on the list. It receives
                // screenHeight before screenWidth, plus the product passed to showDialog.
                OrderItemSlotAdapter slotAdapter = adapter = new OrderItemSlotAdapter(orderItems, activity, screenHeight, this.screenWidth, order);
                itemList.setAdapter(slotAdapter);
                dialog.setContentView(view);
                (behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) view.getParent()))
                        .setState(4);
                // State 4, set just above, is BottomSheetBehavior.STATE_COLLAPSED, so the sheet
                // opens at this peek height. The peek height is widthStep × 95, for example 59 ×
                // 95 = 5605 px on a 1080-wide screen.
                behavior.setPeekHeight(widthStep * 95);
                // The header gets a top margin of heightStep and a right margin of twice that, for
                // example 23 and 46 px.
                LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
                headerParams.setMargins(0, heightStep, heightStep * 2, 0);
                headerLayout.setLayoutParams(headerParams);
                // The list's margins become a left margin of heightStep, and its height is fixed
                // by item count. More than two items gives heightStep × 25 (575 px for heightStep
                // 23); two or fewer give heightStep × 19 (437 px).
                LinearLayout.LayoutParams listHeightParams = (LinearLayout.LayoutParams) itemList.getLayoutParams();
                listHeightParams.setMargins(heightStep, 0, 0, 0);
                if (orderItems.size() > 2) {
                    int step = counterA + 51;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        listHeightParams.height = heightStep >> 56;
                    } else {
                        listHeightParams.height = heightStep * 25;
                    }
                    itemList.setLayoutParams(listHeightParams);
                } else {
                    listHeightParams.height = heightStep * 19;
                    itemList.setLayoutParams(listHeightParams);
                    int step = counterB + 63;
                    counterA = step % 128;
                }
                // Shown only after every earlier step has succeeded. The returned dialog is the
                // same object held in the dialog field and dismissed by onClick.
                dialog.show();
                return dialog;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException. The cause, when present, is therefore the real error and
            // is thrown instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets any checked Throwable leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the character table; helper methods are resolved by reflection.
    private static void decodeText(int[] intIndices, byte[] byteIndices, char[] charIndices, int offset,
            Object[] result) {
        // The output is built in reverse: position i takes the entry named by indices[length - 1 -
        // i]. The byte path adds offset to that index, the char and int paths subtract it, and the
        // shift value is subtracted from the char found. For example, made-up byte indices {2, 0},
        // offset 1 and shift 3 give output[0] = table[1] - 3 and output[1] = table[3] - 3. The
        // string goes into result[0].
        try {
            // TableDecodeCursor carries the loop state. valueOf holds the output length and values
            // the current position, so the reflective step method receives both.
            TableDecodeCursor page = new TableDecodeCursor();
            char[] table = charTable;
            Throwable e;
            failed: {
                // The source is mapped entry by entry through a reflective int-to-Character method
                // into a new array. charTable itself stays unchanged, and only the mapped copy is
                // indexed below.
                if (table != null) {
                    int step = stateB + 117;
                    stateA = step % 128;
                    int length;
                    char[] decoded;
                    int index;
                    if (step % 2 != 0) {
                        length = table.length;
                        decoded = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        decoded = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        char raw = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) raw};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1050885821);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectiveLookupCache.values((ViewConfiguration.getFadingEdgeLength() >> 16)
                                        + 1385, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 21333),
                                        22 - TextUtils.getOffsetBefore("", 0));
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeNameB(zero, seed, (byte) (seed | 0xd), methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1050885821, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        decoded[index] = charValue;
                    }
                    table = decoded;
                }
                // The shift comes from passing seedValue through another reflective int method. It
                // is computed once and then applied to every output character.
                int seedKey = seedValue;
                int shift;
                try {
                    Object[] callArgs = {seedKey};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-604909866);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class shiftClass = (Class) ReflectiveLookupCache.values((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1521,
                                (char) (41319 - View.MeasureSpec.getSize(0)), View.MeasureSpec.getMode(0) + 13);
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeNameB(zero, seed, (byte) (seed | 0xa), methodName);
                        method = shiftClass.getMethod((String) methodName[0], int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-604909866, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                if (useBytes) {
                    page.valueOf = byteIndices.length;
                    char[] decoded = new char[page.valueOf];
                    page.values = 0;
                    // The loop has no increment of its own. Only the reflective call that receives
                    // page can move page.values forward, so that method has to advance it for the
                    // loop to end.
                    while (page.values < page.valueOf) {
                        decoded[page.values] = (char) (table[byteIndices[page.valueOf - 1 - page.values] + offset] - shift);
                        try {
                            Object[] callArgs = {page, page};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1778998400);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values((android.os.Process.myTid() >> 22) + 76,
                                        (char) (26904 - Color.argb(0, 0, 0, 0)),
                                        27 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                    }
                    String text = new String(decoded);
                    int step = stateB + 57;
                    stateA = step % 128;
                    int parity = step % 2;
                    result[0] = text;
                    return;
                }
                // Reached only if useBytes is false. It uses the same scheme over charIndices,
                // with the offset subtracted rather than added.
                if (useChars) {
                    int step = stateA + 93;
                    stateB = step % 128;
                    int parity = step % 2;
                    page.valueOf = charIndices.length;
                    char[] decoded = new char[page.valueOf];
                    page.values = 0;
                    while (page.values < page.valueOf) {
                        decoded[page.values] = (char) (table[charIndices[page.valueOf - 1 - page.values] - offset] - shift);
                        try {
                            Object[] callArgs = {page, page};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1778998400);
                            if (method == null) {
                                int classId = View.combineMeasuredStates(0, 0) + 76;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectiveLookupCache.values(classId,
                                        (char) (26904 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        75 - AndroidCharacter.getMirror('0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                    }
                    String text = new String(decoded);
                    int next = stateA + 99;
                    stateB = next % 128;
                    int nextParity = next % 2;
                    result[0] = text;
                    return;
                }
                // Last fallback, over intIndices, with a plain increment in place of the
                // reflective step call.
                page.valueOf = intIndices.length;
                char[] decoded = new char[page.valueOf];
                page.values = 0;
                while (page.values < page.valueOf) {
                    decoded[page.values] = (char) (table[intIndices[page.valueOf - 1 - page.values] - offset] - shift);
                    page.values++;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the byte table, or from the short table when no byte table is set.
    private static void decodeChunk(byte index, int offset, int step, short mask, int position, Object[] buffer) {
        // Produces buffer[0] in stages. A reflective two-int method mixes position with seedOffset
        // into a count, and -1 means the count must come from the table instead. The first
        // character then comes from a reflective helper. Every later character is the previous one
        // plus ((table entry + mask) ^ index), with entries read backward from a start position.
        try {
            StringTableReaderState state = new StringTableReaderState();
            StringBuilder builder = new StringBuilder();
            int base = seedOffset;
            Throwable e;
            failed: {
                int count;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = base;
                    callArgs[0] = position;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                    if (method == null) {
                        Class mixClass = (Class) ReflectiveLookupCache.values(TextUtils.indexOf("", '0') + 665,
                                (char) (android.os.Process.myPid() >> 22), 23 - ImageFormat.getBitsPerPixel(0));
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeNameB(zero, seed, (byte) seed, methodName);
                        method = mixClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                int fromTable;
                // -1 is the only value that sends the count to the table; any other result of the
                // mixing call is used directly as the number of characters.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Entries pass through a reflective int-to-Byte method into a copy. Here the
                    // copy only serves as a non-null test, and the count below is read from
                    // byteTable.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] copy = new byte[length];
                        for (int j = 0; j < length; j++) {
                            byte raw = bytes[j];
                            byte byteValue;
                            try {
                                Object[] callArgs = {(int) raw};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1439763724);
                                if (method == null) {
                                    int classId = 303 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class mixClass = (Class) ReflectiveLookupCache.values(classId,
                                            (char) (51628
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 18);
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeNameB(zero, seed, (byte) (seed + 3), methodName);
                                    method = mixClass.getMethod((String) methodName[0], int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1439763724, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            copy[j] = byteValue;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int indexKey = indexBase;
                        int tableIndex;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = indexKey;
                            callArgs[0] = offset;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class mixClass = (Class) ReflectiveLookupCache.values(664 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                        : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                                        KeyEvent.getDeadChar(0, 0) + 24);
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeNameB(zero, seed, (byte) seed, methodName);
                                method = mixClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // The outer byte cast wraps the sum into -128..127, so a count taken from
                        // the byte table never exceeds 127. A byte XORed with a long and cast back
                        // keeps only the constant's low eight bits; the int cast keeps its low 32
                        // bits.
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0xd87365a511cbe8d0L)
                                + (int) (seedOffset ^ 0xd87365a511cbe8d0L));
                        int next = stateA + 111;
                        stateB = next % 128;
                        int parity = next % 2;
                    } else {
                        // Short-table variant of the same formula. Its outer cast wraps the count
                        // into -32768..32767 instead.
                        count = (short) ((short) (int) (shortTable[offset
                                + (int) (indexBase ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (seedOffset ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A count of zero or less leaves the builder empty, so buffer[0] becomes the empty
                // string.
                if (count > 0) {
                    // The start index is offset + count - 2 + the indexBase term, plus 1 when the
                    // count came from the table. Characters after the first are read from there
                    // toward lower indices, one entry each.
                    int start = offset + count - 2 + (int) (indexBase ^ 0xd87365a511cbe8d0L);
                    int extra;
                    if (fromTable != 0) {
                        int next = stateA + 37;
                        stateB = next % 128;
                        int parity = next % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.invokeSuspend = start + extra;
                    int tag = tagValue;
                    Object appended;
                    // The helper receives the reader state, step, tagValue and the builder, and
                    // returns the builder. The character it leaves in state.create is then
                    // appended as the first character.
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = tag;
                        callArgs[1] = step;
                        callArgs[0] = state;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(259316430);
                        if (method == null) {
                            int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 103;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectiveLookupCache.values(classId,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    27 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(259316430, method);
                        }
                        appended = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.create);
                    // state.invoke holds the previously produced character. Each following
                    // character is built as a delta from it, so one wrong character shifts every
                    // character after it.
                    state.invoke = state.create;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int next = stateA + 55;
                        stateB = next % 128;
                        int parity = next % 2;
                        int length = bytes.length;
                        byte[] copy = new byte[length];
                        int j = 0;
                        while (j < length) {
                            copy[j] = (byte) (int) (bytes[j] ^ 0xd87365a511cbe8d0L);
                            j++;
                            int loopStep = stateB + 23;
                            stateA = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        bytes = copy;
                    }
                    int useByteTable;
                    if (bytes != null) {
                        int next = stateA + 95;
                        stateB = next % 128;
                        int parity = next % 2;
                        useByteTable = 1;
                    } else {
                        useByteTable = 0;
                    }
                    // values starts at 1 because the first character is already in the builder, so
                    // the loop adds count - 1 more. For example, made-up values of previous 65,
                    // raw + mask = 5 and index 1 give 65 + (5 ^ 1) = 69.
                    state.values = 1;
                    int next = stateB + 111;
                    stateA = next % 128;
                    int parity = next % 2;
                    while (state.values < count) {
                        if (useByteTable != 0) {
                            // invokeSuspend is post-decremented, so each read uses the current
                            // index and then moves one lower.
                            byte raw = (byte) (int) (byteTable[state.invokeSuspend--] ^ 0xd87365a511cbe8d0L);
                            state.create = (char) (state.invoke + ((byte) (raw + mask) ^ index));
                        } else {
                            short raw = (short) (int) (shortTable[state.invokeSuspend--] ^ 0xd87365a511cbe8d0L);
                            state.create = (char) (state.invoke + ((short) (raw + mask) ^ index));
                        }
                        builder.append(state.create);
                        state.invoke = state.create;
                        state.values++;
                    }
                }
                buffer[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Works in two passes. The first parses the SelectedItem preference into orderInfo and the
     * open dining menu into a Menu. For each category, product, slot and combo item, it sets the
     * combo's product when the combo's item id equals the product's odId, ignoring case; any
     * exception ends only this pass. The second pass, run whenever orderInfo is non-null, appends
     * a special-instruction ComboItem to each slot's combo list and removes entries without a
     * product.
     */
    private void loadItemCombos() {
        String selectedItem = readSelectedItem();
        done: {
            parseFailed: {
                Exception e;
                try {
                    // A null result leaves orderInfo null, so the second pass is skipped as well.
                    // If the parse throws, orderInfo keeps its previous value and the second pass
                    // works on that.
                    if ((this.orderInfo = ModifiersJSON.fromJSON(new JSONObject(selectedItem))) == null) {
                        break done;
                    }
                } catch (Exception thrown) {
                    e = thrown;
                    break parseFailed;
                }
                int step = counterA + 91;
                counterB = step % 128;
                int parity = step % 2;
                Menu menu;
                int categoryIndex;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The menu JSON comes from getOpenDiningMenuItems of a MenuResponseDatabase
                    // held in the static field setPopupCallback of a reflectively found class. A
                    // null string skips matching.
                    if (((MenuResponseDatabase) ((Class) ReflectiveLookupCache.values(2064
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (47906 - View.MeasureSpec.getSize(0)), 20 - (android.os.Process.myTid() >> 22)))
                            .getField("setPopupCallback").get(null)).getOpenDiningMenuItems() == null) {
                        break done;
                    }
                    JSONObject object = new JSONObject(((MenuResponseDatabase) ((Class) ReflectiveLookupCache.values(TextUtils.indexOf("",
                            "", 0) + 2063, (char) (47906 - View.MeasureSpec.getMode(0)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20)).getField("setPopupCallback")
                            .get(null)).getOpenDiningMenuItems());
                    byte[] keyIndices = {};
                    int keyOffset = 127 - View.getDefaultSize(0, 0);
                    Object[] keyName = new Object[1];
                    // decodeText takes its byte-index path because useBytes is true, so the null
                    // int and char arrays are not read. The decoded string, interned, is the
                    // second argument of MenuJSON.fromJSON.
                    decodeText(null, keyIndices, null, keyOffset, keyName);
                    menu = MenuJSON.fromJSON(object,
                            ((String) keyName[0]).intern());
                    // A missing or empty category list ends matching before any loop runs.
                    if (menu.getCategories() == null
                            || menu.getCategories().size() <= 0) {
                        break done;
                    }
                    categoryIndex = 0;
                } catch (Exception thrown) {
                    e = thrown;
                    break parseFailed;
                }
                // Labels keep the nesting flat. nextCategory, nextProduct and nextSlot skip to the
                // next index, while any exception breaks out of categoryLoop and ends matching.
                categoryLoop: while (true) {
                    nextCategory: {
                        List<Product> products;
                        try {
                            if (categoryIndex >= menu.getCategories().size()) {
                                break;
                            }
                            products = menu.getCategories().get(categoryIndex)
                                    .getProducts();
                            if (products == null) {
                                break nextCategory;
                            }
                        } catch (Exception thrown) {
                            e = thrown;
                            break;
                        }
                        int productStep = counterA + 31;
                        counterB = productStep % 128;
                        int productParity = productStep % 2;
                        int productIndex;
                        try {
                            if (products.size() <= 0) {
                                break nextCategory;
                            }
                            productIndex = 0;
                        } catch (Exception thrown) {
                            e = thrown;
                            break;
                        }
                        while (true) {
                            nextProduct: {
                                String odId;
                                List<ItemSlot> itemSlots;
                                try {
                                    if (productIndex >= products.size()) {
                                        break;
                                    }
                                    // Every product is compared against every combo item in every
                                    // slot, so the work grows as products × slots × combos. Slots
                                    // come from orderInfo, so an empty slot list skips every
                                    // product.
                                    odId = products.get(productIndex).getOdId();
                                    itemSlots = this.orderInfo.getItemSlots();
                                    if (itemSlots == null || itemSlots.size() <= 0) {
                                        break nextProduct;
                                    }
                                } catch (Exception thrown) {
                                    e = thrown;
                                    break categoryLoop;
                                }
                                int slotStep = counterB + 41;
                                counterA = slotStep % 128;
                                int slotParity = slotStep % 2;
                                int slotIndex;
                                try {
                                    slotIndex = 0;
                                } catch (Exception thrown) {
                                    e = thrown;
                                    break categoryLoop;
                                }
                                while (true) {
                                    try {
                                        if (slotIndex >= itemSlots.size()) {
                                            break;
                                        }
                                    } catch (Exception thrown) {
                                        e = thrown;
                                        break categoryLoop;
                                    }
                                    int comboStep = counterA + 79;
                                    counterB = comboStep % 128;
                                    int comboParity = comboStep % 2;
                                    nextSlot: {
                                        List<ComboItem> comboItem;
                                        int comboIndex;
                                        comboFound: {
                                            try {
                                                if (comboParity != 0) {
                                                    comboItem = itemSlots.get(slotIndex).getComboItem();
                                                    if (comboItem != null && comboItem.size() > 0) {
                                                        comboIndex = 0;
                                                        break comboFound;
                                                    }
                                                    break nextSlot;
                                                }
                                                itemSlots.get(slotIndex).getComboItem();
                                            } catch (Exception thrown) {
                                                e = thrown;
                                                break categoryLoop;
                                            }
                                            throw null;
                                        }
                                        while (true) {
                                            try {
                                                if (comboIndex >= comboItem.size()) {
                                                    break;
                                                }
                                            } catch (Exception thrown) {
                                                e = thrown;
                                                break categoryLoop;
                                            }
                                            int matchStep = counterB + 119;
                                            counterA = matchStep % 128;
                                            int matchParity = matchStep % 2;
                                            try {
                                                // Matching compares getItemId with the product's
                                                // odId, ignoring case, and a null item id throws and
                                                // ends matching. The same product can be set on
                                                // combos in several slots, and a later matching
                                                // product overwrites an earlier one.
                                                if (comboItem.get(comboIndex).getItemId().equalsIgnoreCase(odId)) {
                                                    this.orderInfo.getItemSlots()
                                                            .get(slotIndex).getComboItem().get(comboIndex)
                                                            .setComboProduct(products.get(productIndex));
                                                }
                                                comboIndex++;
                                            } catch (Exception thrown) {
                                                e = thrown;
                                                break categoryLoop;
                                            }
                                        }
                                    }
                                    try {
                                        slotIndex++;
                                    } catch (Exception thrown) {
                                        e = thrown;
                                        break categoryLoop;
                                    }
                                }
                            }
                            try {
                                productIndex++;
                            } catch (Exception thrown) {
                                e = thrown;
                                break categoryLoop;
                            }
                        }
                    }
                    try {
                        categoryIndex++;
                    } catch (Exception thrown) {
                        e = thrown;
                        break;
                    }
                }
            }
        }
        // The slot list is copied with addAll, which copies references. The changes below
        // therefore land in the ItemSlot objects held by orderInfo.
        ArrayList slots = new ArrayList<>();
        Modifiers info = this.orderInfo;
        if (info != null) {
            int step = counterA + 87;
            counterB = step % 128;
            int parity = step % 2;
            slots.addAll(info.getItemSlots());
            for (int slot = 0; slot < slots.size(); slot++) {
                if (slots.get(slot) != null
                        && ((ItemSlot) slots.get(slot)).getComboItem() != null) {
                    // An instruction entry is appended to every slot that has a combo list. Its
                    // group tag is the slot index and its child tag is the list size plus one,
                    // counted before the add; a slot with 3 combos gets child tag 4 and ends with
                    // 4 entries.
                    ComboItem instruction = new ComboItem();
                    instruction.setSpGroupTag(slot);
                    instruction.setSpChildTag(((ItemSlot) slots.get(slot))
                            .getComboItem().size() + 1);
                    instruction.setSpecialIns(true);
                    ((ItemSlot) slots.get(slot)).getComboItem().add(instruction);
                    for (int combo = 0; combo < ((ItemSlot) slots.get(slot))
                            .getComboItem().size(); combo++) {
                        int comboStep = counterA + 61;
                        counterB = comboStep % 128;
                        if (comboStep % 2 == 0) {
                            ((ItemSlot) slots.get(slot))
                                    .getComboItem().get(combo).getComboProduct();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Entries whose combo product is null, or equals the empty string, are
                        // removed from the slot's list here.
                        if (((ItemSlot) slots.get(slot))
                                .getComboItem().get(combo).getComboProduct() == null
                                || ((ItemSlot) slots.get(slot))
                                .getComboItem().get(combo).getComboProduct().equals("")) {
                            ((ItemSlot) slots.get(slot)).getComboItem()
                                    .remove(combo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the SelectedItem string from storage. storage is only set by buildDialog, so this must
     * not run before it.
     */
    private String readSelectedItem() {
        int step = counterB + 29;
        counterA = step % 128;
        String read = storage.getStringValue("SelectedItem");
        int next = counterA + 111;
        counterB = next % 128;
        return read;
    }

    /**
     * Each of the four views dismisses the sheet. The primary button notifies an
     * OrderItemsSheetOkHost with true and showFailedOrder, and accept and decline record
     * optionConfirmed and call the host's valueOf with true or false. The close icon dismisses
     * without telling the host anything. Clicks from any other view id only advance the counters.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == AppResourceAliases.id.addOnConfigurationChangedListener) {
            // The host is told only if it implements OrderItemsSheetOkHost; otherwise the primary
            // button just closes the sheet.
            Activity host = activity;
            if (host instanceof OrderItemsSheetOkHost) {
                ((OrderItemsSheetOkHost) host).values(true, showFailedOrder);
            }
            dialog.dismiss();
        } else if (id == AppResourceAliases.id.ParcelableVolumeInfo) {
            // The cast here is unconditional, so accept and decline need a host that implements
            // OrderSheetAnswerListener.
            optionConfirmed = true;
            ((OrderSheetAnswerListener) activity).valueOf(true);
            dialog.dismiss();
        } else if (id == AppResourceAliases.id.setWindowCallback) {
            int step = counterB + 27;
            counterA = step % 128;
            optionConfirmed = false;
            ((OrderSheetAnswerListener) activity).valueOf(false);
            dialog.dismiss();
        } else if (id == AppResourceAliases.id.setContentHeight) {
            int step = counterB + 115;
            counterA = step % 128;
            dialog.dismiss();
        }
        int step = counterB + 61;
        counterA = step % 128;
        if (step % 2 != 0) {
            int trap = 72 / 0;
        }
    }

    /**
     * Attaches the context, then runs two stages, each of which reuses or rebuilds stored state.
     * Each stage keeps its state and the time it was stored in static fields whose names come from
     * decodeNameA. Stage one is rebuilt when its time is -1 or past a limit; stage two when its
     * time is -1 or more than 1894 clock units old. The first int entries of stage two's result
     * decide between a follow-up call and a deliberate failure.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            // super.attachBaseContext runs first, so the context is attached before either stage.
            // Any failure of the stages then surfaces from this call.
            super.attachBaseContext(context);
            int step = counterB + 21;
            counterA = step % 128;
            int parity = step % 2;
            Throwable e;
            reflectFailed: {
                Throwable failure;
                checkFailed: {
                    byte[] key;
                    Object[] state;
                    stateReady: {
                        rebuildState: {
                            try {
                                // Stage one reads a long field holding the time its state was
                                // stored. A value of -1 means nothing is stored yet, so the state
                                // is rebuilt.
                                Class cacheClass = (Class) ReflectiveLookupCache.values(TextUtils.getTrimmedLength("") + 549,
                                        (char) (View.combineMeasuredStates(0, 0) + 40169), 11 - View.resolveSize(0, 0));
                                key = keyTable;
                                byte first = key[4];
                                byte second = (byte) key[18];
                                Object[] fieldName = new Object[1];
                                decodeNameA((byte) (first - 1), second, (byte) (first - 1), fieldName);
                                long storedTime = cacheClass.getField((String) fieldName[0]).getLong(null);
                                if (storedTime == -1L) {
                                    break rebuildState;
                                }
                                // The stored state is reused while stored time +
                                // 4611686018427387927 is not less than the value returned by the
                                // decoded clock method; otherwise it is rebuilt.
                                long limit = storedTime + 4611686018427387927L;
                                byte classKey = (byte) (-84 - (byte) KeyEvent.getModifierMetaStateMask());
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classOffset = -1204861205
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                int classStep = Color.alpha(0) - 950258113;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                short classMask = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1);
                                int classPosition = (byte) KeyEvent.getModifierMetaStateMask() - 41;
                                Object[] className = new Object[1];
                                decodeChunk(classKey, classOffset, classStep, classMask, classPosition, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                byte methodKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 66);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int methodOffset = -1204861183 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int methodStep = TextUtils.indexOf("", '0', 0, 0) - 950258108;
                                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                short methodMask = (short) ((elapsedRealtimeNanos1 < 0L ? -1
                                        : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 1);
                                int methodPosition = -42 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Object[] methodName = new Object[1];
                                decodeChunk(methodKey, methodOffset, methodStep, methodMask, methodPosition, methodName);
                                if (limit < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break rebuildState;
                                }
                            } catch (Exception error) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break checkFailed;
                                }
                            }
                            // Reuse path. Both branches read the stored Object[] from a field,
                            // compute a key from three ints through a cached reflective method,
                            // and pass the state and key to invoke(Object[], int). They differ
                            // only in the last two int arguments.
                            int branch = counterB + 59;
                            counterA = branch % 128;
                            Object stateValue;
                            if (branch % 2 != 0) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cacheClass = (Class) ReflectiveLookupCache.values((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 549,
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 40169),
                                        11 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte first = key[4];
                                byte second = (byte) key[8];
                                Object[] fieldName = new Object[1];
                                decodeNameA((byte) first, second, (byte) (first - 1), fieldName);
                                Object stored = cacheClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] hashArgs = new Object[3];
                                    hashArgs[2] = 96;
                                    hashArgs[1] = 1;
                                    hashArgs[0] = -1907272927;
                                    Object hashMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                    if (hashMethod == null) {
                                        Class hashClass = (Class) ReflectiveLookupCache.values(TextUtils.getCapsMode("", 0, 0) + 549,
                                                (char) (40169 - KeyEvent.keyCodeFromString("")),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 11);
                                        byte keyByte = key[4];
                                        byte nameSeed = (byte) (keyByte - 1);
                                        Object[] methodName = new Object[1];
                                        decodeNameA(nameSeed, (byte) nameSeed, (byte) keyByte, methodName);
                                        hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, hashMethod);
                                    }
                                    int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = hash;
                                    lookupArgs[0] = stored;
                                    Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                    if (lookupMethod == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        lookupMethod = ((Class) ReflectiveLookupCache.values((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) + 1784,
                                                (char) ((complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1) + 17475),
                                                24 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                .getMethod("invoke", Object[].class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, lookupMethod);
                                    }
                                    stateValue = ((Method) lookupMethod).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break reflectFailed;
                                }
                            } else {
                                Class cacheClass = (Class) ReflectiveLookupCache.values(549 - KeyEvent.getDeadChar(0, 0),
                                        (char) (40169 - (android.os.Process.myTid() >> 22)),
                                        ExpandableListView.getPackedPositionGroup(0L) + 11);
                                byte first = key[4];
                                byte second = (byte) key[8];
                                Object[] fieldName = new Object[1];
                                decodeNameA((byte) first, second, (byte) (first - 1), fieldName);
                                Object stored = cacheClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] hashArgs = new Object[3];
                                    hashArgs[2] = 11;
                                    hashArgs[1] = 0;
                                    hashArgs[0] = -1907272927;
                                    Object hashMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                    if (hashMethod == null) {
                                        int classId = Gravity.getAbsoluteGravity(0, 0) + 549;
                                        float length = PointF.length(0.0F, 0.0F);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class hashClass = (Class) ReflectiveLookupCache.values(classId,
                                                (char) (40169 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                                11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                        byte keyByte = key[4];
                                        byte nameSeed = (byte) (keyByte - 1);
                                        Object[] methodName = new Object[1];
                                        decodeNameA(nameSeed, (byte) nameSeed, (byte) keyByte, methodName);
                                        hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, hashMethod);
                                    }
                                    int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = hash;
                                    lookupArgs[0] = stored;
                                    Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                    if (lookupMethod == null) {
                                        lookupMethod = ((Class) ReflectiveLookupCache.values(1785 - Color.red(0),
                                                (char) (17475 - KeyEvent.normalizeMetaState(0)),
                                                TextUtils.indexOf("", '0', 0) + 25))
                                                .getMethod("invoke", Object[].class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, lookupMethod);
                                    }
                                    stateValue = ((Method) lookupMethod).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break reflectFailed;
                                }
                            }
                            try {
                                // The reused value must be an Object[]; any other type fails this
                                // cast and goes to the rethrow at the end.
                                state = (Object[]) stateValue;
                                break stateReady;
                            } catch (Throwable thrown) {
                                e = thrown;
                                break reflectFailed;
                            }
                        }
                        // Rebuild path for stage one. A decoded class and method give an int for
                        // this activity, and a seed object is built from a reflectively found int
                        // constructor. HomeActivityMEB$29.buildEntries turns these into the new
                        // state.
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        byte classKey = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 31);
                        int classOffset = -1204861169 - View.resolveSizeAndState(0, 0, 0);
                        int classStep = -950258104 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        short classMask = (short) (-1 - android.os.Process.getGidForName(""));
                        int classPosition = -42 - Color.green(0);
                        Object[] className = new Object[1];
                        decodeChunk(classKey, classOffset, classStep, classMask, classPosition, className);
                        Class<?> identityClass = Class.forName((String) className[0]);
                        byte methodKey = (byte) (Color.rgb(0, 0, 0) + 16777255);
                        int methodOffset = -1204861153 - TextUtils.indexOf("", "", 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int methodStep = -950258104 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        short methodMask = (short) Drawable.resolveOpacity(0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodPosition = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                - 42;
                        Object[] methodName = new Object[1];
                        decodeChunk(methodKey, methodOffset, methodStep, methodMask, methodPosition, methodName);
                        // The decoded class's one-Object method is invoked statically with this
                        // activity and must return an Integer, or the unboxing cast throws.
                        int identity = (Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        Object seedObject;
                        try {
                            // The seed object's int constructor is found once and cached under its
                            // own key, like the methods.
                            Object[] ctorArgs = {2068243925};
                            Object ctor = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                            if (ctor == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ctor = ((Class) ReflectiveLookupCache.values(513
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        37 - View.MeasureSpec.makeMeasureSpec(0, 0))).getDeclaredConstructor(int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, ctor);
                            }
                            seedObject = ((Constructor) ctor).newInstance(ctorArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break reflectFailed;
                        }
                        state = HomeActivityMEB$29.buildEntries(identity, 512, seedObject, -1907272927);
                        Class cacheClass = (Class) ReflectiveLookupCache.values(View.MeasureSpec.makeMeasureSpec(0, 0) + 549,
                                (char) (40169 - (android.os.Process.myPid() >> 22)),
                                11 - TextUtils.indexOf("", "", 0, 0));
                        byte first = key[4];
                        byte second = (byte) key[8];
                        Object[] fieldName = new Object[1];
                        decodeNameA((byte) first, second, (byte) (first - 1), fieldName);
                        // The new state and then the current time are written back to the static
                        // fields, so the next call within the time window takes the reuse path.
                        cacheClass.getField((String) fieldName[0]).set(null, state);
                        long timestamp;
                        try {
                            byte clockKey = (byte) (-83 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int clockOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1204861206;
                            int clockStep = -950258113 - TextUtils.indexOf("", "", 0, 0);
                            short clockMask = (short) TextUtils.getOffsetBefore("", 0);
                            int clockPosition = TextUtils.indexOf("", "", 0) - 42;
                            Object[] clockName = new Object[1];
                            decodeChunk(clockKey, clockOffset, clockStep, clockMask, clockPosition, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            float maxVolume = AudioTrack.getMaxVolume();
                            byte timeKey = (byte) (66 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int timeOffset = -1204861184 - TextUtils.getTrimmedLength("");
                            int timeStep = -950258109 - (android.os.Process.myPid() >> 22);
                            short timeMask = (short) (KeyEvent.getMaxKeyCode() >> 16);
                            int timePosition = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 42;
                            Object[] timeName = new Object[1];
                            decodeChunk(timeKey, timeOffset, timeStep, timeMask, timePosition, timeName);
                            timestamp = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                        } catch (Exception error) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break checkFailed;
                            }
                        }
                        Long boxed = timestamp;
                        int timeClassId = 548 - TextUtils.indexOf("", '0', 0);
                        char timeClassKey = (char) (40169 - TextUtils.getTrimmedLength(""));
                        float length = PointF.length(0.0F, 0.0F);
                        Class timeCacheClass = (Class) ReflectiveLookupCache.values(timeClassId, timeClassKey,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11);
                        byte keyByte = key[4];
                        byte timeSeed = (byte) key[18];
                        Object[] timeField = new Object[1];
                        decodeNameA((byte) (keyByte - 1), timeSeed, (byte) (keyByte - 1), timeField);
                        timeCacheClass.getField((String) timeField[0]).set(null, boxed);
                    }
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    int check = counterB + 11;
                    counterA = check % 128;
                    int checkParity = check % 2;
                    Object[] result;
                    resultReady: {
                        rebuildResult: {
                            resultError: {
                                long cached;
                                Exception error;
                                cacheFound: {
                                    oddParity: {
                                        try {
                                            if (checkParity != 0) {
                                                Class cacheClass = (Class) ReflectiveLookupCache.values((android.os.Process.getThreadPriority(0)
                                                        + 20 >> 6) + 425, (char) View.MeasureSpec.getSize(0),
                                                        21 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                                byte first = key[4];
                                                byte second = (byte) key[18];
                                                Object[] fieldName = new Object[1];
                                                decodeNameA((byte) (first - 1), second, (byte) (first - 1), fieldName);
                                                cached = cacheClass.getField((String) fieldName[0]).getLong(null);
                                                break oddParity;
                                            }
                                            Class cacheClass = (Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 425, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                                    20 - ExpandableListView.getPackedPositionChild(0L));
                                            byte first = key[4];
                                            byte second = (byte) key[18];
                                            Object[] fieldName = new Object[1];
                                            decodeNameA((byte) (first - 1), second, (byte) (first - 1), fieldName);
                                            cached = cacheClass.getField((String) fieldName[0]).getLong(null);
                                        } catch (Exception thrown) {
                                            error = thrown;
                                            break resultError;
                                        }
                                        // A stored time other than -1 goes on to the age check
                                        // below; -1 sends stage two to its rebuild.
                                        if (cached != -1L) {
                                            break cacheFound;
                                        }
                                        break rebuildResult;
                                    }
                                    try {
                                        try {
                                            int trap = 62 / 0;
                                        } catch (Exception thrown) {
                                            error = thrown;
                                            break resultError;
                                        }
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                    if (cached == -1L) {
                                        break rebuildResult;
                                    }
                                }
                                int counterStep = counterA + 57;
                                counterB = counterStep % 128;
                                int counterParity = counterStep % 2;
                                long limit;
                                long now;
                                try {
                                    // Stage two's window is 1894 units of the decoded clock. For
                                    // example, a time stored at 10000 is reused while the clock
                                    // reads 11894 or less.
                                    limit = cached + 1894L;
                                    byte classKey = (byte) (-83 - (android.os.Process.myTid() >> 22));
                                    int classOffset = -1221638422 - Color.rgb(0, 0, 0);
                                    int classStep = -967035329 - Color.rgb(0, 0, 0);
                                    short classMask = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    float length = PointF.length(0.0F, 0.0F);
                                    int classPosition = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 42;
                                    Object[] className = new Object[1];
                                    decodeChunk(classKey, classOffset, classStep, classMask, classPosition, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    byte methodKey = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 65);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int methodOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1204861185;
                                    int methodStep = (KeyEvent.getMaxKeyCode() >> 16) - 950258109;
                                    short methodMask = (short) View.combineMeasuredStates(0, 0);
                                    int methodPosition = -42 - Color.green(0);
                                    Object[] methodName = new Object[1];
                                    decodeChunk(methodKey, methodOffset, methodStep, methodMask, methodPosition, methodName);
                                    now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break resultError;
                                }
                                // Within the window, the stored Object[] and a key computed from
                                // two ints go to valueOf(Object[], int), and the returned array
                                // becomes result.
                                if (limit >= now) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class cacheClass = (Class) ReflectiveLookupCache.values(425
                                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            21 - View.resolveSizeAndState(0, 0, 0));
                                    byte first = key[4];
                                    byte second = (byte) key[8];
                                    Object[] fieldName = new Object[1];
                                    decodeNameA((byte) first, second, (byte) (first - 1), fieldName);
                                    Object stored = cacheClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] hashArgs = new Object[2];
                                        hashArgs[1] = 0;
                                        hashArgs[0] = 1313131127;
                                        Object hashMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                        if (hashMethod == null) {
                                            int classId = android.os.Process.getGidForName("") + 426;
                                            char classChar = (char) View.MeasureSpec.getMode(0);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class hashClass = (Class) ReflectiveLookupCache.values(classId, classChar,
                                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20);
                                            byte keyByte = key[4];
                                            byte nameSeed = (byte) (keyByte - 1);
                                            Object[] methodName = new Object[1];
                                            decodeNameA(nameSeed, (byte) nameSeed, (byte) keyByte, methodName);
                                            hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, hashMethod);
                                        }
                                        int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = hash;
                                        lookupArgs[0] = stored;
                                        Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                        if (lookupMethod == null) {
                                            lookupMethod = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 1760, (char) (53465 - TextUtils.indexOf("", '0', 0)),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 13))
                                                    .getMethod("valueOf", Object[].class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                                        }
                                        result = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                        break resultReady;
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break reflectFailed;
                                    }
                                }
                                // Past the window, the stored result is rebuilt below instead of
                                // reused.
                                break rebuildResult;
                            }
                            // Reached when reading the timestamp or the clock throws. The error is
                            // replaced by a bare RuntimeException.
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break checkFailed;
                            }
                        }
                        // Rebuild path for stage two. The same kind of identity int is fed with
                        // two constants to a cached three-int method, whose Object[] result is
                        // stored together with the current time.
                        byte classKey = (byte) (View.getDefaultSize(0, 0) - 30);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int classOffset = -1204861168
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                        int classStep = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)
                                - 950258105;
                        short classMask = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int classPosition = -42 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] className = new Object[1];
                        decodeChunk(classKey, classOffset, classStep, classMask, classPosition, className);
                        Class<?> identityClass = Class.forName((String) className[0]);
                        byte methodKey = (byte) (39 - TextUtils.indexOf("", "", 0, 0));
                        int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 1204861153;
                        int methodStep = TextUtils.indexOf("", '0', 0, 0) - 950258104;
                        short methodMask = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                        int methodPosition = -42 - KeyEvent.normalizeMetaState(0);
                        Object[] methodName = new Object[1];
                        decodeChunk(methodKey, methodOffset, methodStep, methodMask, methodPosition, methodName);
                        int identity = (Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] stateArgs = new Object[3];
                            stateArgs[2] = 1313131127;
                            stateArgs[1] = 0;
                            stateArgs[0] = identity;
                            Object stateMethod = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                            if (stateMethod == null) {
                                int classId = 425 - View.combineMeasuredStates(0, 0);
                                char classChar = (char) KeyEvent.getDeadChar(0, 0);
                                long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                                Class stateClass = (Class) ReflectiveLookupCache.values(classId, classChar,
                                        22 - (currentThreadTimeMillis2 < -1L ? -1
                                        : currentThreadTimeMillis2 == -1L ? 0 : 1));
                                byte keyByte = key[4];
                                byte nameSeed = (byte) key[18];
                                Object[] stateName = new Object[1];
                                decodeNameA((byte) (keyByte - 1), nameSeed, (byte) (keyByte - 1), stateName);
                                stateMethod = stateClass.getMethod((String) stateName[0], int.class, int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(331232104, stateMethod);
                            }
                            result = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break reflectFailed;
                        }
                        Class cacheClass = (Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionChild(0L) + 426,
                                (char) (-1 - android.os.Process.getGidForName("")), TextUtils.getTrimmedLength("") + 21);
                        byte first = key[4];
                        byte second = (byte) key[8];
                        Object[] fieldName = new Object[1];
                        decodeNameA((byte) first, second, (byte) (first - 1), fieldName);
                        cacheClass.getField((String) fieldName[0]).set(null, result);
                        long timestamp;
                        try {
                            byte clockKey = (byte) (TextUtils.indexOf("", "", 0) - 83);
                            int clockOffset = KeyEvent.getDeadChar(0, 0) - 1204861206;
                            int clockStep = -950258113 - (android.os.Process.myPid() >> 22);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            short clockMask = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int clockPosition = -42 - Color.green(0);
                            Object[] clockName = new Object[1];
                            decodeChunk(clockKey, clockOffset, clockStep, clockMask, clockPosition, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            byte timeKey = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 65);
                            int timeOffset = -1204861184 - Color.blue(0);
                            int timeStep = -950258109 - TextUtils.getCapsMode("", 0, 0);
                            short timeMask = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int timePosition = -42 - View.MeasureSpec.getSize(0);
                            Object[] timeName = new Object[1];
                            decodeChunk(timeKey, timeOffset, timeStep, timeMask, timePosition, timeName);
                            timestamp = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                        } catch (Exception thrown) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable wrapped) {
                                failure = wrapped;
                                break checkFailed;
                            }
                        }
                        Long boxed = timestamp;
                        Class timeCacheClass = (Class) ReflectiveLookupCache.values(425 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (KeyEvent.getMaxKeyCode() >> 16), 20 - TextUtils.indexOf("", '0'));
                        byte keyByte = key[4];
                        byte timeSeed = (byte) key[18];
                        Object[] timeField = new Object[1];
                        decodeNameA((byte) (keyByte - 1), timeSeed, (byte) (keyByte - 1), timeField);
                        timeCacheClass.getField((String) timeField[0]).set(null, boxed);
                    }
                    // The outcome depends on whether the first ints of result[0] and result[1] are
                    // equal. On a match, result[9][0] is turned into a key and passed with result
                    // to valueOf(Object[], int).
                    int expectedHash = ((int[]) result[1])[0];
                    int actualHash = ((int[]) result[0])[0];
                    if (actualHash == expectedHash) {
                        int matchStep = counterB + 83;
                        counterA = matchStep % 128;
                        int matchParity = matchStep % 2;
                        int resetKey = ((int[]) result[9])[0];
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = 0;
                            hashArgs[0] = resetKey;
                            Object hashMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                            if (hashMethod == null) {
                                int classId = 424 - TextUtils.lastIndexOf("", '0');
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class hashClass = (Class) ReflectiveLookupCache.values(classId,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        21 - View.resolveSize(0, 0));
                                byte keyByte = key[4];
                                byte nameSeed = (byte) (keyByte - 1);
                                Object[] methodName = new Object[1];
                                decodeNameA(nameSeed, (byte) nameSeed, (byte) keyByte, methodName);
                                hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, hashMethod);
                            }
                            int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = hash;
                            lookupArgs[0] = result;
                            Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                            if (lookupMethod == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                int classId = 1760 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                char classChar = (char) (53465 - MotionEvent.axisFromString(""));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                lookupMethod = ((Class) ReflectiveLookupCache.values(classId, classChar,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break reflectFailed;
                        }
                    } else {
                        // On a mismatch, entries 2 to 8 of result are gathered; each must be a
                        // String or its cast throws.
                        List messages = new ArrayList<>();
                        messages.add((String) result[2]);
                        messages.add((String) result[3]);
                        messages.add((String) result[4]);
                        messages.add((String) result[5]);
                        messages.add((String) result[6]);
                        messages.add((String) result[7]);
                        messages.add((String) result[8]);
                        // actualHash × (actualHash − 1) is a product of consecutive ints, so it is
                        // even, even after int overflow. The index is therefore always 0 − 1 = −1,
                        // and the array access throws before Toast.makeText is called. For
                        // example, 5 gives a 5-element array and a read at −1; a negative
                        // actualHash already throws at the allocation.
                        int[] trap = new int[actualHash];
                        int lastIndex = actualHash - 1;
                        trap[lastIndex] = 1;
                        // Fails on purpose: the context is null.
                        Toast.makeText(null, trap[actualHash * lastIndex % 2 - 1], 1).show();
                        // Uses the same key step as the match branch.
                        int resetKey = ((int[]) result[9])[0];
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = 0;
                            hashArgs[0] = resetKey;
                            Object hashMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                            if (hashMethod == null) {
                                Class hashClass = (Class) ReflectiveLookupCache.values(Gravity.getAbsoluteGravity(0, 0) + 425,
                                        (char) Drawable.resolveOpacity(0, 0), 21 - View.MeasureSpec.getMode(0));
                                byte keyByte = key[4];
                                byte nameSeed = (byte) (keyByte - 1);
                                Object[] methodName = new Object[1];
                                decodeNameA(nameSeed, (byte) nameSeed, (byte) keyByte, methodName);
                                hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, hashMethod);
                            }
                            int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = hash;
                            lookupArgs[0] = result;
                            Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                            if (lookupMethod == null) {
                                int classId = -16775456 - Color.rgb(0, 0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                lookupMethod = ((Class) ReflectiveLookupCache.values(classId,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 53466),
                                        13 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break reflectFailed;
                        }
                    }
                    // Normal completion leaves here. The statements after the labelled blocks run
                    // only when a break carries a throwable to them.
                    try {
                        return;
                    } catch (Throwable thrown) {
                        e = thrown;
                        break reflectFailed;
                    }
                }
                // checkFailed rethrows the bare RuntimeException built earlier; its cause is null,
                // so it is thrown itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // reflectFailed unwraps InvocationTargetException to the invoked method's own error
            // before rethrowing.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer to set the decodeChunk seeds and a non-null
     * byteTable. Because byteTable is never null, decodeChunk always takes its byte-table branch.
     */
    static void initStatics() {
        indexBase = 1444630982;
        seedOffset = 298576121;
        tagValue = 694690546;
        byteTable = new byte[]{};
    }

    /**
     * Forwards to the base class, then advances the counters.
     */
    @Override
    public void onPause() {
        int step = counterA + 89;
        counterB = step % 128;
        super.onPause();
        int next = counterA + 95;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Forwards to the base class, then advances the counters.
     */
    @Override
    public void onResume() {
        int step = counterA + 103;
        counterB = step % 128;
        super.onResume();
        int next = counterB + 103;
        counterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Forwards to the base class, then advances the counters.
     */
    @Override
    public void onStart() {
        int step = counterA + 107;
        counterB = step % 128;
        super.onStart();
        int next = counterA + 15;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 0 / 0;
        }
    }

    /**
     * Forwards the bundle to the base class; the sheet itself is built by showDialog, not here.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int step = counterA + 55;
        counterB = step % 128;
        int parity = step % 2;
        super.onCreate(bundle);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Does not call the superclass; it only advances the counters.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        int step = counterA + 21;
        counterB = step % 128;
        if (step % 2 == 0) {
            int trap = 82 / 0;
        }
    }

    /**
     * The OrderSheetAnswerListener callback on this class only advances the counters; answers go
     * to the host activity from onClick instead.
     */
    @Override
    public void valueOf(boolean hasView) {
        int step = counterA + 9;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a member name from the key table.
    private static void decodeNameA(int length, short offset, short seed, Object[] name) {
        // The output has length × 7 + 6 bytes. The first byte is seed × 13 + 105, truncated when
        // stored; each next one is the previous value minus keyTable[index] plus 6. For example,
        // made-up seed 0 and table entries of 3 give 105, 108, 111. String(byte[], int) with
        // hibyte 0 maps each byte to a char by its unsigned value.
        byte[] table = keyTable;
        int index = 20 - offset;
        int value = seed * 13 + 105;
        int scaled = length * 7;
        byte[] bytes = new byte[scaled + 6];
        int last = scaled + 5;
        int position;
        if (table == null) {
            position = 0;
            value = index + -last + 6;
        } else {
            position = 0;
        }
        // index is bumped before each byte is written, so the first table read uses 21 − offset.
        // The loop stops after writing position last, having read length × 7 + 5 entries.
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                name[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value + -table[index] + 6;
        }
    }

    // Builds a member name from the second key table.
    private static void decodeNameB(short length, int offset, int seed, Object[] name) {
        // The output has 1 − 2 × length bytes, so length must be 0 or negative or the allocation
        // throws. Each call in this class passes 0, giving one byte, seed + 103, and the loop
        // returns before reading emptyBytes. A length of −n gives 2n + 1 bytes, each the previous
        // minus emptyBytes[index], with index starting at offset × 3 + 4.
        int index = offset * 3 + 4;
        int value = seed + 103;
        byte[] table = emptyBytes;
        int doubled = length * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                name[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java erases T, so the unchecked cast does nothing at run time and the original throwable
        // is thrown unchanged. The RuntimeException return type lets callers write throw
        // rethrow(e), so the compiler sees the path end.
        throw (T) thrown;
    }
}
