/*
 * Feeds a list of menu entries to a RecyclerView as icon-and-title items whose sizes are fractions
 * of the screen dimensions passed to the constructor. The constructor stores its arguments and
 * then derives every pixel size once, so ItemViewHolder, built in onCreateViewHolder, can apply
 * icon size and margins as soon as the item layout is inflated. onBindViewHolder hands off to
 * bindItem, which fills the title, icon and text color and sets margins by position. For titles
 * containing CHECK, bindItem shows or hides the row depending on a string resource compared with
 * strings produced by decode. Several steps call static methods found by reflection and cached by
 * integer key in ClassResolver.methodCache, and all instances share the static counters that most
 * methods rewrite.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class MenuEntryAdapter extends RecyclerView.Adapter {

    /**
     * Delta table read by decodeName, one entry per output byte after the first, starting at an
     * index derived from its offset argument.
     */
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    /**
     * Read by decode to compute decodeSeed on each loop pass; nothing shown here writes it after
     * static initialisation.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * branchCounter and branchSeed are static, so every adapter instance and both holder paths
     * share them; each write is a non-negative sum taken modulo 128, keeping them in 0..127.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Source keys for decode: each entry is first passed through a reflectively found int-to-int
     * method, and the mapped values become the round keys.
     */
    private static int[] cipherKeys;
    /**
     * Pixel sizes filled by computeDimensions in the constructor; they must be set before any
     * ItemViewHolder is built, because the holder reads them through the outer instance.
     */
    int largeWidthSpacing;
    int heightSpacing;
    int smallWidthSpacing;
    int iconVerticalMargin;
    int itemMargin;
    int iconWidth;
    int titleTopMargin;
    int iconHorizontalMargin;
    int iconHeight;
    /**
     * Supplies strings, drawables and colors to bindItem and is handed to the reflective call made
     * when each holder is created.
     */
    private Activity activity;
    int screenWidth;
    int screenHeight;
    /**
     * Stored as given, not copied, so getItemCount and the last-position check in bindItem see
     * whatever the caller's list holds at that moment.
     */
    private List<MenuEntries.Entry> items;
    LayoutInflater inflater;

    static {
        nameBase = 46;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        cipherKeys = new int[]{};
    }

    /**
     * Caches the container, icon and title views of one inflated item and applies the adapter's
     * icon size and margins once, at construction, rather than on every bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView icon;
        private TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                container = (LinearLayout) itemView.findViewById(R.id.item_container);
                icon = (ImageView) itemView.findViewById(R.id.item_icon);
                title = (TextView) itemView.findViewById(R.id.item_title);
                // The cast requires the icon's parent in the item layout to be a FrameLayout, and
                // the title cast below requires a LinearLayout parent; any other parent raises
                // ClassCastException here.
                FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
                // With a 1080 by 1920 screen, the side margins are (int)(0.0185 * 1080) = 19 and
                // the top and bottom margins are (int)(1920 * 0.0112) = 21.
                iconParams.setMargins(MenuEntryAdapter.this.iconHorizontalMargin, MenuEntryAdapter.this.iconVerticalMargin,
                        MenuEntryAdapter.this.iconHorizontalMargin, MenuEntryAdapter.this.iconVerticalMargin);
                // Width and height both take the same width-based value, so the icon is square:
                // (int)(0.0988 * 1080) = 106 on a 1080-pixel-wide screen.
                iconParams.width = MenuEntryAdapter.this.iconWidth;
                iconParams.height = MenuEntryAdapter.this.iconHeight;
                icon.setLayoutParams(iconParams);
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
                // Only the top margin is set; at a height of 1920 it is (int)(0.005 * 1920) = 9.
                titleParams.setMargins(0, MenuEntryAdapter.this.titleTopMargin, 0, 0);
                title.setLayoutParams(titleParams);
                Activity activity = MenuEntryAdapter.activityOf(MenuEntryAdapter.this);
                // Reads a public static field named setHasDecor from a reflectively resolved
                // class, by passing null as the instance; the value is forwarded with the activity
                // and the title view in the call below.
                Object fieldValue = ((Class) ClassResolver.resolve(2062 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (TextUtils.indexOf("", "", 0) + 47906), 20 - Drawable.resolveOpacity(0, 0)))
                        .getField("setHasDecor").get(null);
                View[] views = {title};
                try {
                    Object[] args = {activity, fieldValue, views};
                    // The Method is looked up with getMethod only when the cache has no entry
                    // under this key; it is then stored under that key so later holders skip the
                    // lookup.
                    Object method = ClassResolver.methodCache.get(1617979531);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2063,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 47906),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ClassResolver.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // Rethrows any throwable, checked ones included, from a constructor that declares
                // none, without wrapping it.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Because T is erased, the cast does nothing at run time and the throwable is thrown as
         * is; the RuntimeException return type only lets callers write throw sneakyThrow(...) so
         * the compiler sees the branch end.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Static accessor used by ItemViewHolder to reach the outer adapter's activity; it also
     * rewrites branchCounter.
     */
    static Activity activityOf(MenuEntryAdapter module) {
        int next = branchSeed + 41;
        branchCounter = next % 128;
        int parity = next % 2;
        Activity activity = module.activity;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return activity;
    }

    @Override
    public int getItemCount() {
        int next = branchSeed + 57;
        branchCounter = next % 128;
        int size = this.items.size();
        int step = branchCounter + 59;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int next = branchCounter + 67;
        branchSeed = next % 128;
        int parity = next % 2;
        bindItem((ItemViewHolder) holder, position);
        if (parity == 0) {
            throw null;
        }
        int step = branchCounter + 103;
        branchSeed = step % 128;
    }

    /**
     * Screen sizes must be stored before computeDimensions runs, since it reads them; a null
     * activity fails at getLayoutInflater.
     */
    public MenuEntryAdapter(Activity activity, List<MenuEntries.Entry> list, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.items = list;
        this.inflater = activity.getLayoutInflater();
        computeDimensions();
    }

    /**
     * Each size is a fixed fraction of the screen width or height, truncated toward zero by the
     * int cast, so very small screens can yield 0.
     */
    private void computeDimensions() {
        int next = branchCounter + 89;
        branchSeed = next % 128;
        double height = this.screenHeight;
        this.titleTopMargin = (int) (0.005d * height);
        double width = this.screenWidth;
        this.smallWidthSpacing = (int) (0.037d * width);
        // One value serves both icon dimensions, keeping the icon square and scaled only by width.
        int iconSize = (int) (0.0988d * width);
        this.iconWidth = iconSize;
        this.iconHeight = iconSize;
        this.heightSpacing = (int) (0.014d * height);
        this.largeWidthSpacing = (int) (0.055d * width);
        this.iconHorizontalMargin = (int) (0.0185d * width);
        this.iconVerticalMargin = (int) (height * 0.0112d);
        // Used by bindItem as the gap on each side of an item; at width 1080 it is (int)(1080 *
        // 0.029) = 31.
        this.itemMargin = (int) (width * 0.029d);
        int step = branchSeed + 97;
        branchCounter = step % 128;
    }

    // Decodes an encoded string with a 16-round block cipher; the result is stored in out[0]
    private static void decode(int[] data, int length, Object[] out) {
        // Any throwable raised along the way is caught at the end and rethrown unchanged through
        // sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two output chars per input int, since each int carries two 16-bit halves.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            // Every key is mapped through the cached reflective int-to-int method, and keys then
            // refers to the mapped copy.
            if (keys != null) {
                int keyCount = keys.length;
                int[] mappedKeys = new int[keyCount];
                int index = 0;
                while (index < keyCount) {
                    int next = decodeCounter + 19;
                    decodeSeed = next % 128;
                    int parity = next % 2;
                    int key = keys[index];
                    int mapped;
                    try {
                        Object[] args = {key};
                        Object method = ClassResolver.methodCache.get(-566196624);
                        if (method == null) {
                            Class resolved = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 665,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1), Color.red(0) + 24);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            // decodeName is given all-zero arguments, so it builds the method name
                            // from its starting value alone without reading the table.
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = resolved.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(-566196624, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[index] = mapped;
                    index++;
                    int step = decodeCounter + 93;
                    decodeSeed = step % 128;
                    int stepParity = step % 2;
                }
                keys = mappedKeys;
            }
            // If cipherKeys were null, keys would still be null here and reading its length would
            // throw NullPointerException.
            int count = keys.length;
            int[] roundKeys = new int[count];
            // A second mapping pass starts again from the raw cipherKeys; its results, not the
            // first pass's, become the round keys.
            int[] source = cipherKeys;
            Throwable error;
            resolveKeys: {
                if (source != null) {
                    int sourceCount = source.length;
                    int[] resolvedKeys = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int next = decodeCounter + 75;
                        decodeSeed = next % 128;
                        if (next % 2 == 0) {
                            int key = source[index];
                            int mapped;
                            try {
                                Object[] args = {key};
                                Object method = ClassResolver.methodCache.get(-566196624);
                                if (method == null) {
                                    Class resolved = (Class) ClassResolver.resolve(664 - Color.argb(0, 0, 0, 0),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            24 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = resolved.getMethod((String) name[0], int.class);
                                    ClassResolver.methodCache.put(-566196624, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // A failed reflective call leaves the labelled block, and the
                                // error is unwrapped and rethrown after it.
                                error = caught;
                                break resolveKeys;
                            }
                            resolvedKeys[index] = mapped;
                        } else {
                            int key = source[index];
                            int mapped;
                            try {
                                Object[] args = {key};
                                Object method = ClassResolver.methodCache.get(-566196624);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class resolved = (Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 663,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = resolved.getMethod((String) name[0], int.class);
                                    ClassResolver.methodCache.put(-566196624, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break resolveKeys;
                            }
                            resolvedKeys[index] = mapped;
                            index++;
                        }
                    }
                    source = resolvedKeys;
                }
                // Only the first count keys are copied, so the mapped array must hold at least
                // that many; rounds below read indices 0 through 17, so at least 18 are needed.
                System.arraycopy(source, 0, roundKeys, 0, count);
                state.position = 0;
                while (true) {
                    // Each pass consumes data[position] and data[position + 1], so data must have
                    // an even length for the last block not to index past the end.
                    if (state.position < data.length) {
                        // Splits two ints into four 16-bit chars and rebuilds them: for data[p] =
                        // 0x00410042, block[0] = 0x0041 and block[1] = 0x0042, and left becomes
                        // (0x41 << 16) + 0x42 = 0x00410042 again.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called on the same key array before the rounds and again after each
                        // block's output, so each block starts from the key order the previous
                        // block left.
                        CipherState.shuffleKeys(roundKeys);
                        // Each round mixes one half with a key, passes the mixed value and the
                        // state to a reflective method, then moves the right half left and stores
                        // the returned value as the new right half.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(1536727898);
                                if (method == null) {
                                    Class resolved = (Class) ClassResolver.resolve(1350 - (android.os.Process.myTid() >> 22),
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            18 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte zero = (byte) 0;
                                    byte tableLength = (byte) nameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) zero, tableLength, name);
                                    method = resolved.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ClassResolver.methodCache.put(1536727898, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        // Undoes the swap made by the last round, then applies keys 16 and 17 to
                        // the two halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffleKeys(roundKeys);
                        // The block covering data[p] and data[p + 1] fills chars[2p] through
                        // chars[2p + 3], so with p stepping by two the output is written without
                        // gaps.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            // Nothing else in this loop changes state.position, so moving to the
                            // next block depends on this call updating the shared state.
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(2117338156);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class resolved = (Class) ClassResolver.resolve(446
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 29);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(2117338156, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    // Keeps only the first length chars; length must not exceed twice data.length
                    // or the String constructor throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int next = branchSeed + 9;
        branchCounter = next % 128;
        int parity = next % 2;
        ItemViewHolder createViewHolder = createViewHolder(parent, viewType);
        if (parity != 0) {
            int crash = 68 / 0;
        }
        return createViewHolder;
    }

    public ItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's own context and attachToRoot false, as RecyclerView requires,
        // so the parent's layout params are produced without adding the view.
        ItemViewHolder itemViewHolder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_entry, parent, false));
        int next = branchCounter + 19;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int crash = 18 / 0;
        }
        return itemViewHolder;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        try {
            // Both the title and its CHECK test come from the entry at this position; the test
            // uses contains, so it is case-sensitive.
            MenuEntries.Entry entry = this.items.get(position);
            String title = entry.getTitle();

            if (title.contains("CHECK")) {
                String string = this.activity.getString(R.string.check_setting);
                int matches;
                check: {
                    // An empty or null string resource skips every comparison and leaves the row
                    // visible.
                    if (!TextUtils.isEmpty(string)) {
                        int next = branchCounter + 99;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            int[] encoded = {};
                            // Java masks int shift counts to their low five bits, so shifting
                            // right by 34 acts as shifting right by 2.
                            int length = 33 << (ViewConfiguration.getMaximumFlingVelocity() >> 34);
                            Object[] result = new Object[1];
                            decode(encoded, length, result);
                            // Comparisons ignore case; the first decoded string that equals the
                            // resource ends the block with a match.
                            if (string.equalsIgnoreCase(((String) result[0]).intern())) {
                                matches = 1;
                                break check;
                            }
                        } else {
                            int[] encoded = {};
                            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
                            Object[] result = new Object[1];
                            decode(encoded, length, result);
                            if (string.equalsIgnoreCase(((String) result[0]).intern())) {
                                matches = 1;
                                break check;
                            }
                        }
                        // Reached when the branch above found no match; this last comparison alone
                        // decides whether matches ends as 0 or 1.
                        int[] encoded = {};
                        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
                        Object[] result = new Object[1];
                        decode(encoded, length, result);
                        if (!string.equalsIgnoreCase(((String) result[0]).intern())) {
                            matches = 0;
                        } else {
                            matches = 1;
                        }
                    } else {
                        matches = 0;
                    }
                }
                LinearLayout linearLayout = holder.container;
                int visibility;
                if (matches != 0) {
                    int next = branchCounter + 121;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    // 8 is View.GONE, which hides the row and frees its space; 0 below is
                    // View.VISIBLE.
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                linearLayout.setVisibility(visibility);
                int step = branchCounter + 11;
                branchSeed = step % 128;
                int stepParity = step % 2;
            }
            int iconResId = entry.getIconResId();
            holder.title.setText(title);
            TextView view = holder.title;
            // The title, this config string, the title view and false are handed to a reflectively
            // found static method named invokeSuspend, looked up once and cached like the others.
            String string = this.activity.getResources().getString(R.string.item_title_config);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = string;
                args[1] = title;
                args[0] = view;
                Object method = ClassResolver.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(2083 - TextUtils.getTrimmedLength(""),
                            (char) (android.os.Process.myPid() >> 22), Color.red(0) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The icon id comes from the entry; an id that names no drawable makes getDrawable
            // throw Resources.NotFoundException.
            holder.icon.setImageDrawable(this.activity.getResources().getDrawable(iconResId));
            // The item text color is used only when the value returned for it differs from the
            // value returned for the transparent color; otherwise the default item text color is
            // applied.
            if (SwipeDismissBehavior.invokeSuspend(this.activity, R.color.item_text_color) != SwipeDismissBehavior.invokeSuspend(this.activity, android.R.color.transparent)) {
                int next = branchSeed + 17;
                branchCounter = next % 128;
                int parity = next % 2;
                holder.title.setTextColor(this.activity.getResources().getColor(R.color.item_text_color));
            } else {
                holder.title.setTextColor(this.activity.getResources().getColor(R.color.item_text_color_default));
            }
            // The cast requires the container to be the item's root view, since only views added
            // directly to the RecyclerView carry RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
            // First items get only a right margin and last items only a left one, so with
            // itemMargin 31 neighbours sit 62 pixels apart; a single-item list takes the first
            // branch.
            if (position == 0) {
                layoutParams.setMargins(0, 0, this.itemMargin, 0);
            } else if (position == this.items.size() - 1) {
                layoutParams.setMargins(this.itemMargin, 0, 0, 0);
            } else {
                int margin = this.itemMargin;
                layoutParams.setMargins(margin, 0, margin, 0);
            }
            holder.container.setLayoutParams(layoutParams);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from nameBytes; the result is stored in out[0]
    private static void decodeName(short offsetSeed, int lengthSeed, int valueSeed, Object[] out) {
        // Each later byte is the previous one minus the next table entry, starting from valueSeed
        // + 114.
        int value = valueSeed + 114;
        // The result has 3 * lengthSeed + 1 bytes; with lengthSeed 1 and offsetSeed 0 the loop
        // reads table entries 4, 5 and 6.
        int last = lengthSeed * 3;
        int tableIndex = 3 - offsetSeed * 2;
        byte[] table = nameBytes;
        byte[] bytes = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = -tableIndex + last;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String constructor taking a high byte of 0 maps each byte b to the char b &
                // 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            tableIndex++;
            byte delta = table[tableIndex];
            pos++;
            value = -delta + value;
        }
    }

    /**
     * Static counterpart of the holder's helper, used by decode and bindItem to rethrow caught
     * throwables unchanged from methods that declare none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
