/*
 * Shows a list of order types as buttons in a RecyclerView and lets the user pick one.
 * onCreateViewHolder inflates an item whose holder finds the button and hands it, with the host
 * context, to a reflectively resolved helper. onBindViewHolder styles the button from the item's
 * selected flag or from a name stored in preferences, runs two more reflective helpers on it, and
 * installs a click listener that reselects items and notifies the activity. Reflected Method
 * objects are shared through ClassResolver.methodCache under fixed int keys, decodeName builds the
 * preference key at run time, and static counters stepped across several methods make their
 * branches depend on call order.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * A raw RecyclerView.Adapter, so the framework hands holders in as RecyclerView.ViewHolder and
 * onBindViewHolder casts them back to OrderTypeViewHolder.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the caller's list reference, so selection changes made by clicks are written into the
     * caller's OrderTypeItem objects. Both PreferenceStore fields are built from the same context.
     * The context must be set here before any holder is created, because the holder constructor
     * reads it.
     */
    public OrderTypeAdapter(Activity activity, Context context, List<OrderTypeItem> list, boolean featureEnabled, int primaryValue, int secondaryValue, boolean useSavedSelection) {
        this.orders = list;
        this.context = context;
        this.activity = activity;
        this.preferenceStore = new PreferenceStore(context);
        this.featureEnabled = featureEnabled;
        this.secondaryStore = new PreferenceStore(context);
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.useSavedSelection = useSavedSelection;
    }

    /**
     * Backing data. getItemCount and every bind read it by position, and the click listener
     * rewrites the selected flag of every entry.
     */
    List<OrderTypeItem> orders;
    Context context;
    Activity activity;
    PreferenceStore preferenceStore;
    PreferenceStore secondaryStore;

    boolean featureEnabled;
    int primaryValue;
    int secondaryValue;
    /**
     * When true, suppresses the preference-based highlight even if the stored name matches.
     */
    boolean savedHighlightDisabled;
    /**
     * Turns on the preference lookup in bindOrderType and is passed to the activity with each
     * selection.
     */
    boolean useSavedSelection;

    /**
     * Inflates item_order_type with no parent and wraps it in the holder, whose constructor runs
     * the reflective setup; viewType is not used. It then steps sessionIndex from flagIndex. From
     * the starting flagIndex 0, counter is 25, which is odd, so the holder is returned.
     */
    public OrderTypeViewHolder inflateItemView(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_type, null);
        OrderTypeViewHolder holder = new OrderTypeViewHolder(inflate);
        int counter = flagIndex + 25;
        sessionIndex = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }

    /**
     * Styling goes in this order: default or selected colours from isSelected, then the label,
     * then two reflective helpers, then the optional preference highlight. That highlight can only
     * switch a button to the selected look. Any Throwable, checked ones included, leaves through
     * rethrow unchanged.
     */
    public void bindOrderType(OrderTypeViewHolder holder, final int position) {
        try {
            OrderTypeItem orderType = orders.get(position);

            if (!orderType.isSelected()) {
                int counter = flagIndex + 45;
                sessionIndex = counter % 128;
                if (counter % 2 == 0) {
                    holder.orderTypeButton.setTextColor(context.getResources().getColor(R.color.order_type_text_default));
                    holder.orderTypeButton.setBackgroundResource(R.drawable.bg_order_type_default);
                    ((Object) null).hashCode();
                    throw null;
                }
                holder.orderTypeButton.setTextColor(context.getResources().getColor(R.color.order_type_text_default));
                holder.orderTypeButton.setBackgroundResource(R.drawable.bg_order_type_default);
                // Only the unselected path steps flagIndex here; binding a selected item leaves
                // both counters as they were.
                int next = sessionIndex + 123;
                flagIndex = next % 128;
                if (next % 2 != 0) {
                    int trap = 4 / 5;
                }
            } else {
                holder.orderTypeButton.setTextColor(context.getResources().getColor(R.color.order_type_text_selected));
                holder.orderTypeButton.setBackgroundResource(R.drawable.bg_order_type_selected);
            }
            holder.orderTypeButton.setText(orderType.getOrderTypeName());

            // The helper named values receives the button and its label. invoke is given null as
            // receiver, so the resolved method has to be static.
            Button button = holder.orderTypeButton;
            String orderTypeName = orderType.getOrderTypeName();
            // Helper methods are resolved once and then taken from the cache.
            try {
                Object[] args = {button, orderTypeName};
                // On a cache miss the class is resolved, the method is looked up by name and
                // parameter types, and it is stored under the same key, so later binds skip the
                // lookup.
                Object method = ClassResolver.methodCache.get(-775547626);
                if (method == null) {
                    int classId = 2083 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ClassResolver.resolve(classId, classKey,
                            16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("values", View.class, String.class);
                    ClassResolver.methodCache.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, and
                // rethrowing getCause surfaces it directly. A failure with no cause, such as a
                // failed lookup, is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Button configuredButton = holder.orderTypeButton;
            // The second helper gets the button and an integer resource read through the activity,
            // not the adapter's stored context.
            int buttonSetting = activity.getResources().getInteger(R.integer.order_type_button_setting);
            try {
                Object[] args = new Object[2];
                args[1] = buttonSetting;
                args[0] = configuredButton;
                Object method = ClassResolver.methodCache.get(572571602);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(Color.alpha(0) + 2083,
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("", Button.class, int.class);
                    ClassResolver.methodCache.put(572571602, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Highlight the order type that matches the stored value.
            if (useSavedSelection) {
                String savedName = orders.get(position).getOrderTypeName();
                PreferenceStore store = preferenceStore;
                // These arguments mix constants with platform calls. The string that decodeName
                // leaves in objArr[0] is interned and used as the key passed to store.read.
                int offset = View.MeasureSpec.getSize(0) - 7;
                long threadTime = SystemClock.currentThreadTimeMillis();
                int sourceIndex = 387347596 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                short targetIndex = (short) (-94 - TextUtils.getTrimmedLength(""));
                byte length = (byte) (-90 - TextUtils.indexOf("", "", 0, 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int key = -866895991 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] objArr = new Object[1];
                decodeName(offset, sourceIndex, targetIndex, length, key, objArr);
                // The match ignores case, and a null read result never matches. It runs after the
                // isSelected styling, so an item whose name equals the stored one looks selected
                // even when its flag is false, unless savedHighlightDisabled is set.
                if (savedName.equalsIgnoreCase(store.read(((String) objArr[0]).intern())) && !savedHighlightDisabled) {
                    holder.orderTypeButton.setTextColor(context.getResources().getColor(R.color.order_type_text_selected));
                    holder.orderTypeButton.setBackgroundResource(R.drawable.bg_order_type_selected);
                }
            }

            // The listener captures this bind's position. notifyDataSetChanged below rebinds every
            // row, which gives each row a fresh listener with its current position.
            holder.orderTypeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        try {
                            // A third helper, valueOf, receives the clicked view before any
                            // selection state changes.
                            Object[] args = {view};
                            Object method = ClassResolver.methodCache.get(38675618);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (TextUtils.indexOf("", '0') + 1),
                                        15 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("valueOf", View.class);
                                ClassResolver.methodCache.put(38675618, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Sets the clicked index and clears every other entry, so after a click
                        // exactly one item in the list is selected.
                        for (int i = 0; i < orders.size(); i++) {
                            if (position == i) {
                                orders.get(i).setSelected(true);
                            } else {
                                orders.get(i).setSelected(false);
                            }
                        }
                        // Rebinding all rows is what repaints the previously selected button in
                        // the default style. The activity must implement
                        // OrderTypeSelectionListener; otherwise the cast below throws
                        // ClassCastException, which rethrow passes on.
                        notifyDataSetChanged();
                        ((OrderTypeSelectionListener) activity).onOrderTypeSelected(
                                orders.get(position).getOrderTypeName(),
                                useSavedSelection);
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size while stepping the counters around it. From the starting
        // sessionIndex 1, flagIndex becomes 102 and then 80; 80 is even, so the size is returned.
        int counter = sessionIndex + 101;
        flagIndex = counter % 128;
        int size = orders.size();
        int next = sessionIndex + 79;
        flagIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // From flagIndex 0, sessionIndex becomes 85 here, then 25 inside inflateItemView, then 29
        // below. 29 is odd, so the holder is returned.
        int counter = flagIndex + 85;
        sessionIndex = counter % 128;
        OrderTypeViewHolder holder = inflateItemView(viewGroup, viewType);
        int next = flagIndex + 29;
        sessionIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 73 / 0;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates OrderTypeViewHolder. The parity
        // is taken before binding, but the branch on it is evaluated only after bindOrderType has
        // run.
        int counter = sessionIndex + 41;
        flagIndex = counter % 128;
        int parity = counter % 2;
        bindOrderType((OrderTypeViewHolder) holder, position);
        if (parity != 0) {
            int trap = 56 / 0;
        }
        int next = sessionIndex + 31;
        flagIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's context. It can only be
     * created through an adapter instance.
     */
    public class OrderTypeViewHolder extends RecyclerView.ViewHolder {
        public Button orderTypeButton;

        OrderTypeViewHolder(View view) {
            super(view);
            try {
                // The button must be found first because it is handed to the helper inside a
                // one-element View array.
                this.orderTypeButton = (Button) view.findViewById(R.id.order_type_button);
                Context hostContext = OrderTypeAdapter.this.context;
                // Reads the static field onTrimMemory from a resolved class; get(null) succeeds
                // only for a static field. Unlike the method below, this lookup is not cached and
                // runs for every holder created.
                Object fieldValue = ((Class) ClassResolver.resolve(2062 - TextUtils.indexOf("", '0'),
                        (char) (Gravity.getAbsoluteGravity(0, 0) + 47906), 20 - KeyEvent.keyCodeFromString("")))
                        .getField("onTrimMemory").get(null);
                View[] views = {orderTypeButton};
                try {
                    // The field value fills the String parameter of valueOf, between the host
                    // context and the view array.
                    Object[] args = {hostContext, fieldValue, views};
                    Object method = ClassResolver.methodCache.get(1617979531);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classId = 2064 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char classKey = (char) (47906 - View.combineMeasuredStates(0, 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ClassResolver.resolve(classId, classKey,
                                21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ClassResolver.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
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
    }


    // Counters stepped on every call; some of their branches throw.
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    /**
     * flagIndex and sessionIndex set each other in the adapter methods, and decodeCounter and
     * decodeToggle do the same inside decodeName. Because they start non-negative and grow by
     * positive steps, % 128 keeps each one in 0..127.
     */
    private static int flagIndex = 0;
    /**
     * These are passed raw as helper arguments. Masked with the 64-bit constant, they also serve
     * as table offsets and addends in decodeName.
     */
    private static int mediaKey = 576725052;
    private static int searchKey = 298576086;
    private static int descriptorKey = -115186779;

    private static int sessionIndex = 1;
    /**
     * Tables read by decodeName and buildDecodedString. byteTable and shortTable are chosen
     * between by null checks, never by length.
     */
    private static byte[] byteTable = new byte[] {};
    private static short[] shortTable;
    /**
     * Only its low bit is used, to pick nameOffset for the per-byte helper lookup.
     */
    private static final int keyBits = 15;
    private static final byte[] encodedBytes = new byte[] {};

    /**
     * Builds a string into result[0] one char at a time. A reflective helper first returns the
     * length; a result of -1 switches to a mode where the length is taken from a table entry
     * instead. The first char comes from another helper. Each later char is the previous one plus
     * a table entry combined with targetIndex and length, read while index walks down the table.
     */
    private static void decodeName(int offset, int sourceIndex, short targetIndex, byte length, int key, Object[] result) {
        try {
            DecodeState cryptoState = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int search = searchKey;

            int decryptedLength;
            try {
                Object[] args = new Object[2];
                args[1] = search;
                args[0] = offset;
                Object method = ClassResolver.methodCache.get(1893880554);
                if (method == null) {
                    int classId = TextUtils.getCapsMode("", 0, 0) + 664;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class resolved = (Class) ClassResolver.resolve(classId,
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            24 - (ViewConfiguration.getEdgeSlop() >> 16));
                    // With all three name arguments zero, buildDecodedString returns a
                    // one-character method name, which is looked up with two int parameters.
                    byte nameOffset = (byte) 0;
                    byte nameValue = nameOffset;
                    Object[] name = new Object[1];
                    buildDecodedString(nameOffset, nameValue, (byte) nameValue, name);
                    method = resolved.getMethod((String) name[0], int.class, int.class);
                    ClassResolver.methodCache.put(1893880554, method);
                }
                decryptedLength = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int isDecreaseMode;
            // isDecreaseMode records the -1 result and is added to the start index below.
            if (decryptedLength == -1) {
                int counter = decodeToggle + 9;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                isDecreaseMode = 1;
            } else {
                isDecreaseMode = 0;
            }

            if (isDecreaseMode != 0) {
                int counter = decodeCounter + 73;
                decodeToggle = counter % 128;
                byte[] table;
                if (counter % 2 == 0) {
                    table = byteTable;
                    int trap = 26 / 0;
                } else {
                    table = byteTable;
                }
                // Each byte goes through a helper that takes an int and returns a Byte. The
                // converted copy replaces the local table, and byteTable itself is not changed.
                if (table != null) {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        byte raw = table[i];
                        byte convertedByte;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ClassResolver.methodCache.get(-1439763724);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.resolve(View.resolveSize(0, 0) + 303,
                                        (char) (-16725588 - Color.rgb(0, 0, 0)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 18);
                                byte nameOffset = (byte) (keyBits & 1);
                                byte nameValue = (byte) (nameOffset - 1);
                                Object[] name = new Object[1];
                                buildDecodedString(nameOffset, nameValue, (byte) nameValue, name);
                                method = resolved.getMethod((String) name[0], int.class);
                                ClassResolver.methodCache.put(-1439763724, method);
                            }
                            convertedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[i] = convertedByte;
                    }
                    table = converted;
                }

                // The length then comes from the byteTable entry at the index the helper returns.
                // Without a table, shortTable is read at sourceIndex plus the masked
                // descriptorKey.
                if (table != null) {
                    byte[] source = byteTable;
                    int descriptor = descriptorKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = descriptor;
                        args[0] = sourceIndex;
                        Object method = ClassResolver.methodCache.get(1893880554);
                        if (method == null) {
                            Class resolved = (Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777880,
                                    (char) TextUtils.indexOf("", "", 0), 23 - ImageFormat.getBitsPerPixel(0));
                            byte nameOffset = (byte) 0;
                            byte nameValue = nameOffset;
                            Object[] name = new Object[1];
                            buildDecodedString(nameOffset, nameValue, (byte) nameValue, name);
                            method = resolved.getMethod((String) name[0], int.class, int.class);
                            ClassResolver.methodCache.put(1893880554, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each XOR with the 64-bit constant is narrowed to int and then to byte, so
                    // only low bits survive. The byte cast bounds a positive length here to 127.
                    decryptedLength = (byte) ((byte) (int) (source[tableIndex] ^ 0xd87365a511cbe8d0L)
                            + (int) (searchKey ^ 0xd87365a511cbe8d0L));
                } else {
                    decryptedLength = (short) ((short) (int) (shortTable[sourceIndex
                            + (int) (descriptorKey ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                            + (int) (searchKey ^ 0xd87365a511cbe8d0L));
                }
            }

            if (decryptedLength > 0) {
                // Start index for the backward walk, built from sourceIndex, the length, the
                // masked descriptorKey and the mode flag.
                cryptoState.index = sourceIndex + decryptedLength - 2 + (int) (descriptorKey ^ 0xd87365a511cbe8d0L)
                        + isDecreaseMode;
                int media = mediaKey;
                Object builder;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = media;
                    args[1] = key;
                    args[0] = cryptoState;
                    // The helper takes cryptoState, key, mediaKey and sb, and its return value is
                    // cast back to StringBuilder for the first append.
                    Object method = ClassResolver.methodCache.get(259316430);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 104;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ClassResolver.resolve(classId,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                28 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ClassResolver.methodCache.put(259316430, method);
                    }
                    builder = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) builder).append(cryptoState.current);
                // previous seeds the loop's running value, so each later char is built relative to
                // the char before it.
                cryptoState.previous = cryptoState.current;

                // This XOR copy only decides hasByteTable; the loop reads byteTable directly.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        converted[i] = (byte) (int) (table[i] ^ 0xd87365a511cbe8d0L);
                    }
                    table = converted;
                }

                int hasByteTable;
                if (table != null) {
                    int counter = decodeToggle + 63;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    hasByteTable = 1;
                } else {
                    hasByteTable = 0;
                }

                // count starts at 1 because the first char is already appended, so the loop adds
                // decryptedLength - 1 more, for decryptedLength chars in total.
                cryptoState.count = 1;
                while (cryptoState.count < decryptedLength) {
                    if (hasByteTable != 0) {
                        int counter = decodeCounter + 45;
                        decodeToggle = counter % 128;
                        int next;
                        // An even counter halves index and multiplies into previous; an odd one
                        // steps index down by one and adds. Which runs depends on decodeCounter
                        // left by earlier calls.
                        if (counter % 2 == 0) {
                            byte[] source = byteTable;
                            int position = cryptoState.index;
                            cryptoState.index = position >> 1;
                            byte current = (byte) (int) (source[position] + -2849822379552806704L);
                            next = cryptoState.previous * ((byte) (current >>> targetIndex) ^ length);
                        } else {
                            byte current = (byte) (int) (byteTable[cryptoState.index--] ^ 0xd87365a511cbe8d0L);
                            next = cryptoState.previous + ((byte) (current + targetIndex) ^ length);
                        }
                        cryptoState.current = (char) next;
                    } else {
                        // Taken only when byteTable is null: the same additive rule, using a short
                        // entry.
                        short current = (short) (int) (shortTable[cryptoState.index--] ^ 0xd87365a511cbe8d0L);
                        cryptoState.current = (char) (cryptoState.previous + ((short) (current + targetIndex) ^ length));
                    }
                    sb.append(cryptoState.current);
                    cryptoState.previous = cryptoState.current;
                    cryptoState.count++;
                }
            }

            // Set on every path that reaches here; it is empty when decryptedLength is zero or
            // less.
            result[0] = sb.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes 1 - 4*index bytes, so index must be zero or negative. The first byte is 103 +
     * 3*offset, and each later one is the previous byte minus the next encodedBytes entry,
     * starting at entry 2*value + 4. With offset 1, value 0 and index 0, only the byte 106 is
     * written and the table is never read. new String(temp, 0) uses each byte as the low 8 bits of
     * a char whose high byte is 0.
     */
    private static void buildDecodedString(byte offset, byte value, short index, Object[] result) {
        int decodeLength = (index * 4);
        int valueToAdd = 103 + (offset * 3);
        int counter = (value * 2) + 4;

        byte[] localByteTable = encodedBytes;
        byte[] temp = new byte[1 - decodeLength];
        int limit = 0 - decodeLength;
        int tempIndex = -1;

        // A null table changes the start value to counter minus valueToAdd and advances counter by
        // one.
        if (localByteTable == null) {
            valueToAdd = -valueToAdd + counter++;
            tempIndex = -1;
        }

        while (true) {
            tempIndex++;
            temp[tempIndex] = (byte) valueToAdd;
            if (tempIndex == limit) {
                result[0] = new String(temp, 0);
                return;
            }
            byte step = localByteTable[counter];
            counter++;
            valueToAdd = -step + valueToAdd;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts checked
        // throwables. The cast is erased, so the original object is thrown unchanged. Callers
        // write throw rethrow(...) so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
