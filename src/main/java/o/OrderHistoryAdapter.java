/*
 * Adapts a list of Order objects to RecyclerView rows showing vendor name, placed time, total and
 * a set of action icons. The constructor stores the host activity, the live order list, two size
 * inputs and two favorite flags, then derives pixel margins and icon sizes that each
 * ItemViewHolder reads when it is built, so those sizes must exist before any row is created.
 * bindItem fills a row by reformatting the placed time, formatting the total and toggling the
 * favorite icon, and it wires click listeners that read the order from the list at click time and
 * pass it to the activity if that activity implements OrderClickListener. Many helpers are found
 * by reflection once and cached in ReflectionCache.methods under an integer key, and most methods
 * advance the shared static counters callState and callCount modulo 128.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class OrderHistoryAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Static, so one flag serves every adapter instance and every row. The first primary or
     * favorite click sets it and nothing in this class clears it, so later primary clicks are
     * ignored until other code resets it.
     */
    public static boolean clickLocked;
    /**
     * Byte source that decodeName walks, one subtracted delta per output byte after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int keySeed;
    /**
     * decodeStep and decodeTurn are modulo-128 counters advanced only inside decodeString.
     */
    private static int decodeStep;
    private static int decodeTurn;
    /**
     * callState and callCount are modulo-128 counters that the accessors and adapter callbacks
     * advance in turn.
     */
    private static int callState;
    private static int callCount;
    /**
     * Character table that decodeString converts entry by entry and then indexes into when
     * building its output.
     */
    private static char[] textChars;
    /**
     * Passed through a reflected int-to-int method; the result is subtracted from every character
     * decodeString produces.
     */
    private static int textKey;
    /**
     * Selects the charInput path of decodeString, which is tried only when toDecrypt is false.
     */
    private static boolean toDecryptJson;
    /**
     * Selects the byteInput path of decodeString; it is checked first, and both flags start true
     * and are not changed in this class.
     */
    private static boolean toDecrypt;

    /**
     * Left margin of the date text. Like nameLeftMargin and ratingMargin it is set only when
     * favorites are both disabled and not allowed, and otherwise stays 0.
     */
    int dateMargin;
    int nameTopMarginAlt;
    int nameLeftMargin;
    int unusedMargin;
    int ratingMargin;
    /**
     * Top margin of the vendor name, 1.3% of baseSize.
     */
    int nameTopMargin;
    private LayoutInflater inflater = null;
    /**
     * Width and height of the primary and secondary icons; computeSizes assigns both the same
     * value, 6.17% of containerSize.
     */
    int iconWidth = 0;
    int iconHeight = 0;
    /**
     * Size of the favorite icon, also used as its left margin; computeSizes assigns both the same
     * value, 3.7% of containerSize.
     */
    int favoriteHeight = 0;
    int favoriteWidth = 0;
    private Activity activity;
    /**
     * Held by reference, so the click listeners see any change the caller makes to the list after
     * binding.
     */
    private ArrayList<Order> orders;
    /**
     * Scale for the vertical name margin; containerSize scales every horizontal margin and icon
     * size.
     */
    int baseSize;
    int containerSize;
    /**
     * Together with favoriteAllowed this decides which icons a holder shows and whether a row may
     * show the favorite marker.
     */
    private boolean favoritesEnabled;
    private boolean favoriteAllowed;

    static {
        keySeed = 247;
        decodeStep = 0;
        decodeTurn = 1;
        callState = 0;
        callCount = 1;
        textChars = new char[]{};
        textKey = -767118144;
        toDecryptJson = true;
        toDecrypt = true;
    }

    /**
     * Ignores code, mask and timestamp and returns readOrders(args), so args[0] must be an
     * OrderHistoryAdapter or the cast fails.
     */
    public static Object dispatch(Object[] args, int code, int mask, int timestamp) {
        return readOrders(args);
    }

    /**
     * Static accessor that lets the holder and listeners read favoriteAllowed; it also advances
     * callState.
     */
    static boolean isFavoriteAllowed(OrderHistoryAdapter module) {
        int step = callCount + 9;
        callState = step % 128;
        int parity = step % 2;
        boolean allowed = module.favoriteAllowed;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return allowed;
    }

    /**
     * Returns the adapter's own list object, not a copy, and the listeners index into it with the
     * bound position.
     */
    private static Object readOrders(Object[] args) {
        OrderHistoryAdapter module = (OrderHistoryAdapter) args[0];
        int step = callCount + 63;
        callState = step % 128;
        int parity = step % 2;
        ArrayList<Order> orders = module.orders;
        if (parity != 0) {
            int crash = 36 / 0;
        }
        return orders;
    }

    /**
     * Returns the stored activity and advances callCount twice along the way.
     */
    static Activity getActivity(OrderHistoryAdapter module) {
        int state = OrderHistoryAdapter.callState;
        int step = state + 5;
        callCount = step % 128;
        int parity = step % 2;
        Activity activity = module.activity;
        if (parity == 0) {
            throw null;
        }
        state += 21;
        callCount = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return activity;
    }

    /**
     * Static accessor for favoritesEnabled, used by the holder constructor to choose which icons
     * are visible.
     */
    static boolean isFavoritesEnabled(OrderHistoryAdapter module) {
        int step = callCount + 59;
        callState = step % 128;
        int parity = step % 2;
        boolean enabled = module.favoritesEnabled;
        if (parity != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * viewType carries the position, because getItemViewType returns the position unchanged, and
     * inflateItemView ignores it.
     */
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int step = callCount + 89;
        callState = step % 128;
        ItemViewHolder holder = inflateItemView(parent, viewType);
        int next = callCount + 51;
        callState = next % 128;
        return holder;
    }

    /**
     * The cast holds because onCreateViewHolder only ever produces ItemViewHolder instances.
     */
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        int step = callCount + 117;
        callState = step % 128;
        bindItem((ItemViewHolder) holder, position);
        int next = callCount + 37;
        callState = next % 128;
    }

    /**
     * The orders list is stored as given; a null list makes getItemCount fail on its first call.
     */
    public OrderHistoryAdapter(Activity activity, ArrayList<Order> orders, int containerSize, int baseSize,
            boolean favoritesEnabled, boolean favoriteAllowed) {
        this.activity = activity;
        this.orders = orders;
        this.baseSize = baseSize;
        this.containerSize = containerSize;
        this.favoritesEnabled = favoritesEnabled;
        this.favoriteAllowed = favoriteAllowed;
        // The stored inflater is not used by inflateItemView, which builds its own inflater from
        // the parent's context.
        inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        // Must run after the four fields above are set, because it reads containerSize, baseSize
        // and both flags to derive the sizes the holders read.
        computeSizes();
    }

    // Decodes an encoded string from the shared character table into result[0].
    private static void decodeString(int[] intInput, byte[] byteInput, char[] charInput, int offset, Object[] result) {
        // Works in three steps: map every table character through a cached reflected method,
        // derive a key through another, then fill an output array by reading the chosen input
        // array from its end, indexing the table and subtracting the key.
        try {
            DecodeState state = new DecodeState();
            char[] chars = OrderHistoryAdapter.textChars;
            Throwable error;
            decode: {
                // The converted copy replaces only the local chars reference, so textChars itself
                // stays unchanged between calls.
                if (chars != null) {
                    int step = decodeStep + 125;
                    decodeTurn = step % 128;
                    int parity = step % 2;
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        int turn = decodeTurn + 9;
                        decodeStep = turn % 128;
                        int turnParity = turn % 2;
                        char current = chars[index];
                        char converted;
                        try {
                            Object[] args = {(int) current};
                            // The Method is resolved only on a cache miss and is stored under the
                            // same key, so later calls skip the class lookup and the name
                            // building.
                            Object method = ReflectionCache.methods.get(-1050885821);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(1385 - TextUtils.getOffsetAfter("", 0),
                                        (char) (21333 - Gravity.getAbsoluteGravity(0, 0)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 23);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1050885821, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any reflective failure is kept in error, and breaking out of the
                            // labeled block jumps straight to the unwrapping code after it.
                            error = e;
                            break decode;
                        }
                        decoded[index] = converted;
                    }
                    chars = decoded;
                }
                // keyValue comes from one static int method resolved the same way, and every
                // output character is reduced by it.
                int key = OrderHistoryAdapter.textKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(-604909866);
                    if (method == null) {
                        int classId = 1522 - (android.os.Process.myPid() >> 22);
                        char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41319);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-604909866, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Because this flag is checked first and starts true, callers that supply only
                // byteInput, as bindItem does, land here.
                if (toDecrypt) {
                    state.length = byteInput.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // The output runs in reverse input order; with three inputs, output 0
                        // reads input 2 and output 2 reads input 0, each plus offset as the table
                        // index.
                        decoded[state.index] = (char) (chars[byteInput[state.length - 1 - state.index] + offset] - keyValue);
                        try {
                            // Nothing else in the loop advances state.index, so the loop relies on
                            // this reflected call, which gets the state object twice, to move it
                            // forward.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1778998400);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.resolveClass(77
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (26904 - Color.argb(0, 0, 0, 0)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same reversed walk over charInput, except that offset is subtracted from each
                // input before the table lookup.
                if (toDecryptJson) {
                    state.length = charInput.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int turn = decodeTurn + 121;
                    decodeStep = turn % 128;
                    int turnParity = turn % 2;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (chars[charInput[state.length - 1 - state.index] - offset] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1778998400);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(76 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (26904 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Final path over intInput; this loop advances its own index instead of relying on
                // the reflected state call.
                int next = 0;
                state.length = intInput.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = next;
                    if (state.index >= state.length) {
                        break;
                    }
                    decoded[state.index] = (char) (chars[intInput[state.length - 1 - state.index] - offset] - keyValue);
                    next = state.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown to give callers the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow throws checked and unchecked throwables alike without the method having to
            // declare them.
            throw rethrow(thrown);
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Building the holder
     * applies the sizes computed at construction time.
     */
    public ItemViewHolder inflateItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_history_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        int step = callState + 115;
        callCount = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return holder;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        try {
            // An out-of-range position throws here. A null entry leaves the holder untouched, so a
            // recycled row keeps whatever it showed last.
            Order order = orders.get(position);
            if (order != null) {
                int step = callState + 91;
                callCount = step % 128;
                Throwable error;
                bind: {
                    if (step % 2 == 0) {
                        order.getVendorName();
                        order.getTotal();
                        order.getTimePlaced();
                        order.isFavoriteOrder();
                        try {
                            Object method = ReflectionCache.methods.get(-408730775);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(1965
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "") + 31))
                                        .getMethod("values", null);
                                ReflectionCache.methods.put(-408730775, method);
                            }
                            ((Method) method).invoke(null, null);
                            Object variantMethod = ReflectionCache.methods.get(617146369);
                            if (variantMethod == null) {
                                variantMethod = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L) + 1965,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        KeyEvent.getDeadChar(0, 0) + 31)).getMethod("invokeSuspend", null);
                                ReflectionCache.methods.put(617146369, variantMethod);
                            }
                            ((Method) variantMethod).invoke(null, null);
                        } catch (Throwable e) {
                            error = e;
                            break bind;
                        }
                        AppVariant.Type variant = AppVariant.Type.OPENDINING;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The four order fields are read once and used throughout the binding below.
                    String vendorTitle = order.getVendorName();
                    String orderTotal = order.getTotal();
                    String orderData = order.getTimePlaced();
                    boolean isFavorite = order.isFavoriteOrder();
                    Object variant;
                    try {
                        // Two cached static calls follow: a no-argument "values" call whose result
                        // is discarded, then an "invokeSuspend" call whose result is the variant
                        // compared below.
                        Object method = ReflectionCache.methods.get(-408730775);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 1965,
                                    (char) TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "") + 31))
                                    .getMethod("values", null);
                            ReflectionCache.methods.put(-408730775, method);
                        }
                        ((Method) method).invoke(null, null);
                        Object variantMethod = ReflectionCache.methods.get(617146369);
                        if (variantMethod == null) {
                            int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1966;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            variantMethod = ((Class) ReflectionCache.resolveClass(classId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), TextUtils.indexOf("", "") + 31))
                                    .getMethod("invokeSuspend", null);
                            ReflectionCache.methods.put(617146369, variantMethod);
                        }
                        variant = ((Method) variantMethod).invoke(null, null);
                    } catch (Throwable e) {
                        error = e;
                        break bind;
                    }
                    SimpleDateFormat originalDF;
                    SimpleDateFormat formattedDF;
                    // For this variant the stored time is parsed as month/day/year with hour,
                    // minute, second and AM/PM, and shown as abbreviated month, day, hour:minute
                    // and AM/PM, both in the provider's locale.
                    if (variant == AppVariant.Type.OPENDINING) {
                        Locale locale = LocaleProvider.getInstance().getLocale();
                        originalDF = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", locale);
                        Locale displayLocale = LocaleProvider.getInstance().getLocale();
                        formattedDF = new SimpleDateFormat("MMM dd, hh:mm a", displayLocale);
                        int next = callCount + 83;
                        callState = next % 128;
                        int parity = next % 2;
                    } else {
                        // Otherwise the parse pattern comes from decodeString on the byteInput
                        // path, with an offset of 127 adjusted by the sign of the packed group
                        // position.
                        byte[] encoded = {};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeString(null, encoded, null, offset, decoded);
                        String pattern = ((String) decoded[0]).intern();
                        Locale locale = LocaleProvider.getInstance().getLocale();
                        originalDF = new SimpleDateFormat(pattern, locale);
                        Locale displayLocale = LocaleProvider.getInstance().getLocale();
                        formattedDF = new SimpleDateFormat("", displayLocale);
                    }
                    // A ParseException, or a null time string, is swallowed here, so dateText
                    // keeps its earlier text and the rest of the row is still bound.
                    try {
                        Date date = originalDF.parse(orderData);
                        holder.dateText.setText(formattedDF.format(date));
                    } catch (Exception e) {
                    }
                    // toUpperCase() uses the default locale, and a null vendor name throws here.
                    holder.vendorText.setText(vendorTitle.toUpperCase());
                    TextView totalView = holder.ratingText;
                    // The total must be a decimal string; a malformed or null value throws, and
                    // bindItem passes that on through rethrow.
                    Double amount = Double.parseDouble(orderTotal);
                    CharSequence formattedTotal;
                    try {
                        // The display text for the total comes from a cached static one-argument
                        // method that takes the parsed Double and returns a CharSequence.
                        Object[] args = {amount};
                        Object method = ReflectionCache.methods.get(827592882);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(2062 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (47906 - (android.os.Process.myPid() >> 22)),
                                    19 - TextUtils.lastIndexOf("", '0', 0))).getMethod("invokeSuspend", Object.class);
                            ReflectionCache.methods.put(827592882, method);
                        }
                        formattedTotal = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break bind;
                    }
                    totalView.setText(formattedTotal);
                    // The marker appears only when the adapter allows favorites in both flags and
                    // this order is a favorite. Accessibility focus moves from the container to
                    // the icon, and its spoken text is the vendor name followed by " is
                    // Favorited".
                    if (favoritesEnabled && favoriteAllowed && isFavorite) {
                        holder.favoriteIcon.setVisibility(View.VISIBLE);
                        holder.favoriteIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        holder.favoriteIcon.setFocusable(true);
                        holder.favoriteIcon.isFocusable();
                        holder.favoriteIcon.isImportantForAccessibility();
                        holder.favoriteContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                        holder.favoriteContainer.setFocusable(false);
                        ImageView iconView = holder.favoriteIcon;
                        String description = vendorTitle + " is Favorited";
                        try {
                            Object[] args = {iconView, description};
                            Object method = ReflectionCache.methods.get(-775547626);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass(2083
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 16))
                                        .getMethod("values", View.class, String.class);
                                ReflectionCache.methods.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break bind;
                        }
                    } else {
                        // Hiding the icon explicitly matters because a recycled holder may still
                        // show the marker from an earlier favorite order.
                        holder.favoriteIcon.setVisibility(View.GONE);
                        int next = callCount + 91;
                        callState = next % 128;
                        int parity = next % 2;
                    }
                    // Each clickable view records its row position as a tag, although the
                    // listeners below use the captured position instead.
                    holder.favoriteContainer.setTag(Integer.valueOf(position));
                    holder.primaryIcon.setTag(Integer.valueOf(position));
                    holder.secondaryIcon.setTag(Integer.valueOf(position));
                    ImageView secondaryView = holder.secondaryIcon;
                    // The resource string and the vendor name are joined with no separator, and a
                    // cached reflected (View, String) method applies the result to the secondary
                    // icon.
                    String secondaryDescription = activity.getString(R.string.secondary_icon_description)
                            + vendorTitle;
                    try {
                        Object[] args = {secondaryView, secondaryDescription};
                        Object method = ReflectionCache.methods.get(-775547626);
                        if (method == null) {
                            int classId = 2083 - TextUtils.indexOf("", "", 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(classId,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    15 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("values", View.class, String.class);
                            ReflectionCache.methods.put(-775547626, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break bind;
                    }
                    // Only the first click is handled until the lock is released elsewhere.
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            if (OrderHistoryAdapter.clickLocked) {
                                return;
                            }
                            if (!OrderHistoryAdapter.clickLocked) {
                                OrderHistoryAdapter.clickLocked = true;
                                try {
                                    // The host is checked for OrderClickListener on every click.
                                    // The order is read from the live list at click time, so an
                                    // index that is out of range then throws and the catch
                                    // swallows it.
                                    if (OrderHistoryAdapter.getActivity(OrderHistoryAdapter.this) instanceof OrderClickListener) {
                                        ((OrderClickListener) OrderHistoryAdapter.getActivity(OrderHistoryAdapter.this))
                                                .onPrimaryClick((Order) ((ArrayList) OrderHistoryAdapter.dispatch(new Object[]{OrderHistoryAdapter.this},
                                                -660386512, 660386512, (int) System.currentTimeMillis())).get(position));
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    };
                    // The primary icon and the favorite container share this one listener, so both
                    // are gated by the same clickLocked flag.
                    holder.primaryIcon.setOnClickListener(listener);
                    holder.favoriteContainer.setOnClickListener(listener);
                    // The secondary icon's listener has no lock, so every tap forwards the order
                    // to onSecondaryClick.
                    holder.secondaryIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            try {
                                if (OrderHistoryAdapter.getActivity(OrderHistoryAdapter.this) instanceof OrderClickListener) {
                                    ((OrderClickListener) OrderHistoryAdapter.getActivity(OrderHistoryAdapter.this))
                                            .onSecondaryClick((Order) ((ArrayList) OrderHistoryAdapter.dispatch(new Object[]{OrderHistoryAdapter.this},
                                            -660386512, 660386512, (int) System.currentTimeMillis())).get(position));
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                    return;
                }
                // Reached only after a reflective failure inside the block; the unwrapped cause is
                // preferred so callers see the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The count is read from the live list on each call, so the caller must notify the adapter
     * after changing the list.
     */
    @Override
    public int getItemCount() {
        int step = callCount + 47;
        callState = step % 128;
        int size = orders.size();
        int next = callCount + 1;
        callState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return size;
    }

    /**
     * All sizes are truncated products of the two inputs. With containerSize 1080 and baseSize
     * 1920, the left margins are 32 (1080 × 0.03 = 32.4), the top margin 24 (1920 × 0.013 =
     * 24.96), the icons 66 (1080 × 0.0617 = 66.6) and the favorite icon 39 (1080 × 0.037 = 39.96).
     */
    private void computeSizes() {
        int count = OrderHistoryAdapter.callCount;
        int step = count + 13;
        callState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The three left margins are set only when both favorite flags are false; in every other
        // case they stay at their default of 0.
        if (!favoritesEnabled) {
            int check = count + 121;
            callState = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            if (!favoriteAllowed) {
                int margin = (int) (containerSize * 0.03);
                nameLeftMargin = margin;
                dateMargin = margin;
                ratingMargin = margin;
            }
        }
        int topMargin = nameTopMargin = (int) (baseSize * 0.013);
        double container = containerSize;
        unusedMargin = (int) (0.03 * container);
        nameTopMarginAlt = topMargin;
        iconHeight = iconWidth = (int) (0.0617 * container);
        favoriteWidth = favoriteHeight = (int) (container * 0.037);
        count += 7;
        callState = count % 128;
    }

    /**
     * Because each position is its own view type, RecyclerView reuses a holder only for the same
     * position, and onCreateViewHolder runs once for each new position shown.
     */
    @Override
    public int getItemViewType(int position) {
        int step = callCount + 13;
        int state = callState = step % 128;
        int next = state + 91;
        callCount = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return position;
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        int step = callState + 105;
        int count = callCount = step % 128;
        long id = position;
        int next = count + 13;
        callState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return id;
    }

    /**
     * Static wrapper around dispatch, which returns this adapter's live order list.
     */
    static ArrayList getOrders(OrderHistoryAdapter module) {
        return (ArrayList) dispatch(new Object[]{module}, -660386512, 660386512, (int) System.currentTimeMillis());
    }

    // Builds a short name from encodedBytes into result[0].
    private static void decodeName(short start, short base, int count, Object[] result) {
        // The first output byte comes from base, and each later byte subtracts the next byte read
        // from the source.
        int value = 116 - base * 3;
        byte[] source = encodedBytes;
        // With start 0 the source is read from index 4, and each start step of 1 moves that point
        // back by 4 bytes.
        int position = 4 - start * 4;
        int doubled = count * 2;
        // The output holds 1 - 2 × count bytes, so count 0 gives one byte, and the loop stops when
        // index reaches last (0 here) after writing it.
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            value = previous + -last;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                // The two-argument String(byte[], int) constructor builds each char from the given
                // high byte (0 here) and the unsigned byte value, with no charset involved.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so a checked exception passes through
        // undeclared; callers write "throw rethrow(...)" only to satisfy the compiler's flow
        // analysis.
        throw (T) thrown;
    }

    /**
     * A non-static inner class, so its constructor reads the size fields and flags of the adapter
     * that created it.
     */
    public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TextView dateText;
        TextView vendorText;
        ImageView favoriteIcon;
        ImageView primaryIcon;
        TextView ratingText;
        ImageView secondaryIcon;
        LinearLayout favoriteContainer;

        /**
         * Finds the row's views, applies the adapter's margins and sizes, styles the text through
         * reflected helpers, and sets the starting icon visibility from the two favorite flags.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                favoriteContainer = (LinearLayout) itemView.findViewById(R.id.order_container);
                vendorText = (TextView) itemView.findViewById(R.id.vendor_name);
                dateText = (TextView) itemView.findViewById(R.id.order_date);
                ratingText = (TextView) itemView.findViewById(R.id.order_total);
                primaryIcon = (ImageView) itemView.findViewById(R.id.primary_icon);
                favoriteIcon = (ImageView) itemView.findViewById(R.id.favorite_icon);
                secondaryIcon = (ImageView) itemView.findViewById(R.id.secondary_icon);

                // These casts depend on the row layout: vendor, date, total and favorite sit in
                // LinearLayout parents and both icons in RelativeLayout parents, and any other
                // parent makes the cast throw.
                LinearLayout.LayoutParams vendorParams = (LinearLayout.LayoutParams) vendorText.getLayoutParams();
                vendorParams.setMargins(nameLeftMargin, nameTopMargin, 0, 0);
                vendorText.setLayoutParams(vendorParams);
                LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams) dateText.getLayoutParams();
                dateParams.setMargins(dateMargin, 0, 0, 0);
                dateText.setLayoutParams(dateParams);
                LinearLayout.LayoutParams ratingParams = (LinearLayout.LayoutParams) ratingText.getLayoutParams();
                ratingParams.setMargins(ratingMargin, 0, 0, 0);
                ratingText.setLayoutParams(ratingParams);
                RelativeLayout.LayoutParams primaryIconLayoutParams = (RelativeLayout.LayoutParams) primaryIcon.getLayoutParams();
                primaryIconLayoutParams.height = iconHeight;
                primaryIconLayoutParams.width = iconWidth;
                primaryIcon.setLayoutParams(primaryIconLayoutParams);
                RelativeLayout.LayoutParams secondaryIconLayoutParams = (RelativeLayout.LayoutParams) secondaryIcon.getLayoutParams();
                secondaryIconLayoutParams.height = iconHeight;
                secondaryIconLayoutParams.width = iconWidth;
                secondaryIcon.setLayoutParams(secondaryIconLayoutParams);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) favoriteIcon.getLayoutParams();
                // The favorite icon's left margin reuses favoriteHeight, which equals
                // favoriteWidth because computeSizes assigns both together.
                layoutParams.setMargins(favoriteHeight, 0, 0, 0);
                layoutParams.height = favoriteHeight;
                layoutParams.width = favoriteWidth;
                favoriteIcon.setLayoutParams(layoutParams);

                // A style value is read from a static field of a reflectively resolved class and
                // passed, with the host activity and the views, to a cached (Context, String,
                // View[]) method; date and total share one style here.
                Activity host = OrderHistoryAdapter.getActivity(OrderHistoryAdapter.this);
                int classId = ExpandableListView.getPackedPositionGroup(0L) + 2063;
                char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47906);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object detailsStyle = ((Class) ReflectionCache.resolveClass(classId, classKey,
                        21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getField("setHasDecor")
                        .get(null);
                View[] detailViews = {dateText, ratingText};
                Throwable error;
                style: {
                    try {
                        Object[] args = {host, detailsStyle, detailViews};
                        Object method = ReflectionCache.methods.get(1617979531);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0) + 2063,
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 47906),
                                    19 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                            ReflectionCache.methods.put(1617979531, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break style;
                    }
                    // The vendor name gets a second style value read from another static field and
                    // goes through the same cached method.
                    Activity nameHost = OrderHistoryAdapter.getActivity(OrderHistoryAdapter.this);
                    int nameClassId = 2063 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char nameClassKey = (char) (47906 - (ViewConfiguration.getTapTimeout() >> 16));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object nameStyle = ((Class) ReflectionCache.resolveClass(nameClassId, nameClassKey,
                            20 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getField("ComponentActivity3").get(null);
                    View[] nameViews = {vendorText};
                    try {
                        Object[] args = {nameHost, nameStyle, nameViews};
                        Object method = ReflectionCache.methods.get(1617979531);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(2063 - KeyEvent.getDeadChar(0, 0),
                                    (char) (47906 - TextUtils.getCapsMode("", 0, 0)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 21))
                                    .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                            ReflectionCache.methods.put(1617979531, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break style;
                    }
                    // Enabled and allowed show favorite and primary; enabled alone shows only
                    // primary; in every other case, including allowed without enabled, only the
                    // secondary icon shows. bindItem later hides the favorite icon for orders that
                    // are not favorites.
                    if (OrderHistoryAdapter.isFavoritesEnabled(OrderHistoryAdapter.this)
                            && OrderHistoryAdapter.isFavoriteAllowed(OrderHistoryAdapter.this)) {
                        favoriteIcon.setVisibility(View.VISIBLE);
                        primaryIcon.setVisibility(View.VISIBLE);
                        secondaryIcon.setVisibility(View.GONE);
                    } else if (OrderHistoryAdapter.isFavoritesEnabled(OrderHistoryAdapter.this)) {
                        favoriteIcon.setVisibility(View.GONE);
                        primaryIcon.setVisibility(View.VISIBLE);
                        secondaryIcon.setVisibility(View.GONE);
                    } else {
                        favoriteIcon.setVisibility(View.GONE);
                        primaryIcon.setVisibility(View.GONE);
                        secondaryIcon.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Reached only when a styling call fails; the cause is preferred, as in the outer
                // methods.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same undeclared rethrow as the outer class, repeated here so the inner constructor can
         * use it directly.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
