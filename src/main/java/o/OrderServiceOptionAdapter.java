/*
 * Shows a list of order service options in a RecyclerView and reacts when the user taps one. Each
 * row highlights the option whose type matches selectedType, ignoring case, and picks its
 * background from whether the row is even, odd or the last even row. Tapping a type that is not
 * selected either opens CateringActivity with siteDao attached, or updates several PreferenceStore
 * entries and then notifies an activity that implements OrderTypeChangeListener. Extra and
 * preference key strings are built at run time by decode, and reflected methods are kept in
 * DynamicLoader.methodCache by integer id, so each one is looked up only when its id is missing.
 * computePadding must run before any ItemHolder is built, because holders read paddingPx when they
 * are constructed.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class OrderServiceOptionAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list reference, so the starting empty list
     * is dropped. Binding, clicks and getItemCount all index this same list.
     */
    List<OrderServiceOption> items = new ArrayList<>();
    private Activity activity;
    private int ratioBase, paddingBase;
    private int ratioA = 0;
    /**
     * Vertical padding for each label, set once per holder from paddingBase.
     */
    private int paddingPx = 0;
    /**
     * Compared with equalsIgnoreCase in both binding and clicks. onClick calls it on this field,
     * so it must not be null there. Nothing in this class changes it, so the highlight stays on
     * the original type after a tap.
     */
    private String selectedType;
    /**
     * Sent unchanged as an Intent extra when the Catering option is tapped.
     */
    SiteInfo siteDao;
    PreferenceStore cardHelper;

    public OrderServiceOptionAdapter(Activity act, List<OrderServiceOption> list, String selectedType,
                                      SiteInfo siteDao, int ratioBase, int paddingBase) {
        this.activity = act;
        this.ratioBase = ratioBase;
        this.paddingBase = paddingBase;
        this.items = list;
        this.selectedType = selectedType;
        this.siteDao = siteDao;
        // Built from the activity; the click handler uses it to clear entries and store the chosen
        // type.
        cardHelper=new PreferenceStore(activity);
        // Must come before any holder is created, because ItemHolder's constructor reads
        // paddingPx.
        computePadding();
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can attach the view itself. The result is
     * always an ItemHolder, which makes the cast in onBindViewHolder hold.
     */
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.item_payment_option, parent, false);
            return new ItemHolder(itemView);
    }

    /**
     * A null entry is skipped, so its holder keeps whatever text, background and listener it had
     * when last bound.
     */
    public void bindItem(ItemHolder holder, int position) {
        OrderServiceOption loopOrder=items.get(position);
        if(loopOrder!=null){
            // The type must not be null, because equalsIgnoreCase is called on it. The label shows
            // it exactly as stored.
            String loopType=loopOrder.getOrderServiceType();
            ((ItemHolder)holder).label.setText(loopType);
            if(loopType.equalsIgnoreCase(selectedType)){
                // The last row gets its own drawable only when its position is even. With 5 items,
                // position 4 gets the last variant, 2 gets the even one and 3 gets the odd one.
                // With 4 items, the last row is position 3 and gets the odd drawable.
                if(position%2==0&&position==getItemCount()-1){
                    ((ItemHolder)holder).container.setBackground(activity.getResources().getDrawable(R.drawable.bg_option_selected_last));
                }else if(position%2==0) {
                    ((ItemHolder)holder).container.setBackground(activity.getResources().getDrawable(R.drawable.bg_option_selected_even));
                }else{
                    ((ItemHolder)holder).container.setBackground(activity.getResources().getDrawable(R.drawable.bg_option_selected_odd));
                }
                ((ItemHolder)holder).label.setTextColor(activity.getResources().getColor(R.color.option_text_selected));
            }else{
                // Same parity and last-row rules as the selected branch, using the unselected
                // drawables and text colour.
                if(position%2==0&&position==getItemCount()-1){
                    ((ItemHolder)holder).container.setBackground(activity.getResources().getDrawable(R.drawable.bg_option_last));
                }else if(position%2==0) {
                    ((ItemHolder)holder).container.setBackground(activity.getResources().getDrawable(R.drawable.bg_option_even));
                }else{
                    ((ItemHolder)holder).container.setBackground(activity.getResources().getDrawable(R.drawable.bg_option_odd));
                }
                ((ItemHolder)holder).label.setTextColor(activity.getResources().getColor(R.color.option_text));
            }
            ((ItemHolder)holder).container.setTag(position);
            ((ItemHolder)holder).container.setOnClickListener(new View.OnClickListener() {
                private static final byte[] NAME_DATA = {};
                private static final int NAME_KEY = 153;
                private static int decodeCounter = 0;
                private static int decodeParity = 1;
                private static int clickCounter = 0;
                private static int clickParity = 1;
                // Static, so the key and the counters above are shared by every listener instance.
                // XORed with a constant before prepare, and passed as is to the per-character
                // method.
                private static long cipherKey = -3218722449092618262L;

                // Decodes an obfuscated string into out[0]
                private static void decode(char[] data, int length, Object[] out) throws Throwable {
                    StringCipherState state = new StringCipherState();
                    // Positions 0 to 3 of the prepared array act as a repeating four-char mask.
                    // Output starts at index 4.
                    char[] chars = StringCipherState.prepare(cipherKey ^ 0x991ed151d4324387L, data, length);
                    state.index = 4;
                    while (state.index < chars.length) {
                        int counter = decodeCounter + 61;
                        decodeParity = counter % 128;
                        int parity = counter % 2;
                        state.offset = state.index - 4;
                        int target = state.index;
                        long mixed = chars[state.index] ^ chars[state.index % 4];
                        long offset = state.offset;
                        long key = cipherKey;
                        char decoded;
                        try {
                            // On the first call for id 692804793, the class is resolved and the
                            // three-long method is looked up and stored. Later calls reuse it.
                            Object method = DynamicLoader.methodCache.get(692804793);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> type = (Class<?>) DynamicLoader.loadClass(1337 - (android.os.Process.myTid() >> 22),
                                        (char) (1 - Long.signum(zoomTimeout)), AndroidCharacter.getMirror('0') - 35);
                                byte nameSeed = (byte) (NAME_KEY & 7);
                                byte nameLength = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                // The method name comes from decodeName rather than a literal.
                                decodeName(nameSeed, nameLength, nameLength, name);
                                method = type.getMethod((String) name[0], long.class, long.class, long.class);
                                DynamicLoader.methodCache.put(692804793, method);
                            }
                            // A null target means a static method is invoked. Its Character result
                            // is unboxed into the char that replaces chars[target].
                            decoded = (Character) ((Method) method).invoke(null, mixed, offset, key);
                        } catch (Throwable e) {
                            // Reflection wraps failures from the called method in
                            // InvocationTargetException. The cause is unwrapped so callers see the
                            // original error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // target was saved before the second call, which receives state. The loop
                        // needs that call to move state.index forward, since nothing else in the
                        // loop changes it.
                        chars[target] = decoded;
                        try {
                            Object method = DynamicLoader.methodCache.get(1712411853);
                            if (method == null) {
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                Class<?> type = (Class<?>) DynamicLoader.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 396,
                                        (char) TextUtils.getTrimmedLength(""),
                                        (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 29);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                DynamicLoader.methodCache.put(1712411853, method);
                            }
                            ((Method) method).invoke(null, state, state);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Drops the four mask characters and keeps the rest as the result.
                    String result = new String(chars, 4, chars.length - 4);
                    int counter = decodeCounter + 93;
                    decodeParity = counter % 128;
                    if (counter % 2 == 0) {
                        int unusedQuotient = 52 / 0;
                        out[0] = result;
                        return;
                    }
                    out[0] = result;
                }

                @Override
                public void onClick(View view) {
                    // decode and reflection declare Throwable. Everything is caught and rethrown
                    // unchanged through sneakyThrow, so onClick needs no throws clause.
                    try{
                        // Uses the position captured when the row was bound, not the holder's
                        // current adapter position.
                        OrderServiceOption item=items.get(position);
                        if(item!=null) {
                            int counter = clickCounter + 75;
                            clickParity = counter % 128;
                            int parity = counter % 2;
                            String loopType = item.getOrderServiceType();
                            // Tapping the type that is already selected does nothing.
                            if (!selectedType.equalsIgnoreCase(loopType)) {
                                int typeCounter = clickParity + 75;
                                clickCounter = typeCounter % 128;
                                int typeParity = typeCounter % 2;
                                // Catering is matched ignoring case and is checked before the
                                // listener branch. If neither branch matches, the tap has no
                                // effect.
                                if(loopType.equalsIgnoreCase("Catering")){
                                    Intent i=new Intent(activity, CateringActivity.class);
                                    Object[] siteKey = new Object[1];
                                    // The extra's key is built at run time. intern returns the
                                    // canonical String instance.
                                    decode(new char[]{}, -(byte) KeyEvent.getModifierMetaStateMask(), siteKey);
                                    i.putExtra(((String) siteKey[0]).intern(),siteDao);
                                    i.putExtra("navigate_from_menu_screen",true);
                                    activity.startActivity(i);
                                    int cateringCounter = clickParity + 11;
                                    clickCounter = cateringCounter % 128;
                                    int cateringParity = cateringCounter % 2;
                                }else if(activity instanceof OrderTypeChangeListener){
                                    int listenerCounter = clickParity + 13;
                                    clickCounter = listenerCounter % 128;
                                    int listenerParity = listenerCounter % 2;
                                    Object[] firstKey = new Object[1];
                                    decode(new char[]{}, -MotionEvent.axisFromString(""), firstKey);
                                    // Clears the entry for the first key by writing an empty
                                    // string.
                                    cardHelper.create(((String) firstKey[0]).intern(),"");
                                    Object[] secondKey = new Object[1];
                                    decode(new char[]{}, 1 - View.getDefaultSize(0, 0), secondKey);
                                    // The entry for the third key is emptied only when the second
                                    // key currently has a value.
                                    if(cardHelper.read(((String) secondKey[0]).intern())!=null) {
                                        Object[] clearKey = new Object[1];
                                        decode(new char[]{}, 1 - View.resolveSize(0, 0), clearKey);
                                        cardHelper.create(((String) clearKey[0]).intern(),"");
                                    }
                                    // Reset the reflectively loaded counter when it is positive
                                    try {
                                        Object countMethod = DynamicLoader.methodCache.get(-1265585606);
                                        if (countMethod == null) {
                                            countMethod = ((Class<?>) DynamicLoader.loadClass(
                                                    2062 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47906),
                                                    Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 21))
                                                    .getMethod("valueOf", Context.class);
                                            DynamicLoader.methodCache.put(-1265585606, countMethod);
                                        }
                                        // Unboxing with intValue means a null return throws
                                        // NullPointerException. Since that has no cause, the catch
                                        // below rethrows it as is.
                                        if (((Integer) ((Method) countMethod).invoke(null, activity)).intValue() > 0) {
                                            Object resetMethod = DynamicLoader.methodCache.get(2088603157);
                                            if (resetMethod == null) {
                                                resetMethod = ((Class<?>) DynamicLoader.loadClass(
                                                        2062 - TextUtils.indexOf("", '0', 0),
                                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47906),
                                                        TextUtils.indexOf("", '0', 0) + 21))
                                                        .getMethod("values", Context.class, int.class);
                                                DynamicLoader.methodCache.put(2088603157, resetMethod);
                                            }
                                            ((Method) resetMethod).invoke(null, activity, 0);
                                        }
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object[] typeKey = new Object[1];
                                    decode(new char[]{}, -TextUtils.indexOf("", '0', 0, 0), typeKey);
                                    // The new type is stored after the other entries are cleared,
                                    // and only then is the activity notified, so the listener
                                    // reads the updated values.
                                    cardHelper.create(((String) typeKey[0]).intern(),loopType);
                                    ((OrderTypeChangeListener)activity).onOrderTypeChanged();
                                }
                            }
                        }
                    }catch (Throwable thrown){
                        // The original Throwable reaches the caller unwrapped.
                        throw sneakyThrow(thrown);
                    }
                }

                // Builds a reflective member name into out[0]
                private static void decodeName(byte seed, int length, int start, Object[] out) {
                    // The output has length*2+1 bytes. Each byte after the first adds data[index],
                    // with index starting at 3-start*4 and rising once per byte. Both callers end
                    // up with length 0, so the loop returns after writing one byte and never reads
                    // data.
                    int value = seed + 107;
                    int index = 3 - start * 4;
                    int last = length * 2;
                    byte[] data = NAME_DATA;
                    byte[] bytes = new byte[last + 1];
                    int position = 0;
                    if (data == null) {
                        value += index;
                    }
                    while (true) {
                        bytes[position] = (byte) value;
                        index++;
                        if (position == last) {
                            // The high-byte constructor with hibyte 0 turns each byte into the
                            // char with the same unsigned value.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        position++;
                        value += data[index];
                    }
                }

                // Generic erasure makes the cast unchecked, so the Throwable is thrown unchanged
                // without wrapping. The RuntimeException return type lets callers write throw
                // sneakyThrow(...).
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return items.size();
    }

    /**
     * Worked example: ratioBase 1000 and paddingBase 1000 give ratioA 10 and paddingPx 15, since
     * 15.5 is truncated. Calling it again does not change the padding of holders that already
     * exist.
     */
    public void computePadding() {
        ratioA = (int) (((double) ratioBase) * 0.010d);
        paddingPx = (int) (((double) paddingBase) * 0.0155d);
    }

    /**
     * View holder class for each order service type
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Label for the order service type
         */
        private TextView label;

        /**
         * LinearLayout for divider
         */
        private LinearLayout divider;

        /**
         * LinearLayout for container
         */
        private LinearLayout container;


        /**
         * The layout must supply these ids with these view types. Otherwise a cast fails, or
         * setPadding fails on a null label.
         */
        public ItemHolder(View view) {
            super(view);
            try {
                divider = (LinearLayout) view.findViewById(R.id.divider);
                container = (LinearLayout) view.findViewById(R.id.option_container);
                label = (TextView) view.findViewById(R.id.option_label);
                // Adds padding only at the top and bottom, using the adapter's paddingPx, which is
                // why the holder is an inner class.
                label.setPadding(0, paddingPx, 0, paddingPx);
                // The divider is always hidden and the container always shown, whatever the row.
                divider.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                // Styles the label through a reflectively loaded helper
                Object styleName = ((Class<?>) DynamicLoader.loadClass(2062 - TextUtils.lastIndexOf("", '0'),
                        (char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 47906),
                        Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 19))
                        .getField("addMenuProvider").get(null);
                // styleName is read from a static field and passed with the label to a cached
                // valueOf(Context, String, View[]). If the field value is not a String, invoke
                // throws IllegalArgumentException, which has no cause and is rethrown as is.
                try {
                    Object styleMethod = DynamicLoader.methodCache.get(1617979531);
                    if (styleMethod == null) {
                        styleMethod = ((Class<?>) DynamicLoader.loadClass(2063 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (47906 - View.resolveSizeAndState(0, 0, 0)), Color.argb(0, 0, 0, 0) + 20))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        DynamicLoader.methodCache.put(1617979531, styleMethod);
                    }
                    ((Method) styleMethod).invoke(null, activity, styleName, new View[]{label});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Rethrows unchanged, so a failure in styling or view lookup aborts holder
                // creation.
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemHolder instances.
        bindItem((ItemHolder) holder,position);
    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView recycles a holder only into the
        // same position. createHolder ignores the value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the row's position, not the option at that
        // position.
        return position;
    }
}
