/*
 * Shows the parts of one combo menu item and records the user's choice for a single combo slot.
 * onCreate sets the layout, binds the view fields through dispatch and sizes them as fractions of
 * the screen. loadIntentData then reads the ItemSlot and menu details from the launching Intent,
 * keeps only combo entries that have a product, and hands them to a ComboItemAdapter on the
 * RecyclerView. showInstructionsDialog opens a bottom sheet whose save button writes a
 * ComboSelection into the static ComboState.selections list and finishes the activity.
 * openComboEditor forwards the same context to ComboOptionsActivity and saves the store JSON under
 * the "Store" preference that loadIntentData reads back. attachBaseContext runs before onCreate
 * and routes a check through classes and methods fetched via ReflectionCache, storing its results
 * in static fields of those classes.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registers itself as the click listener, so the single button wired in bindClickListeners arrives
 * in onClick. getScreenWidth, getScreenHeight and getStoreSettings come from BaseActivity, since
 * they are called unqualified and are not declared here.
 */
public class ComboItemActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key table read by decodeKeyString while it builds the helper method names used in
     * decodeChars.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_SEED = 247;
    /**
     * stateSlotA and stateSlotB are read and written only inside decodeChars; every write is a sum
     * taken modulo 128, so from these non-negative starting values they stay within 0 to 127.
     */
    private static int stateSlotA = 0;
    private static int stateSlotB = 1;
    /**
     * Created in loadIntentData only when the filtered combo list is non-empty; otherwise it stays
     * null and the RecyclerView gets no adapter at all.
     */
    ComboItemAdapter adapter;
    private String backgroundImageUrl;
    /**
     * Filled from the comboChildPosition extra, 0 when absent; the save listener in
     * showInstructionsDialog reads it through access$2500 and stores it in the new ComboSelection.
     */
    private long childPosition;
    private String categoryGroupName;
    private boolean fromCategoryGroup;
    /**
     * Filled from the comboGroupPosition extra, 0 when absent. It is the key for replacing an
     * older ComboSelection and for prefilling saved instructions, and openComboEditor forwards it
     * unchanged.
     */
    private long groupPosition;
    /**
     * Screen height and width, captured once in onCreate before layoutViews runs; every size and
     * margin in this class is a fixed fraction of one of these two values.
     */
    int height;
    /**
     * Copied from the itemprice extra and passed on by openComboEditor without being parsed here.
     */
    private String itemPrice;
    int width;

    private String menuDescription;
    private String menuName;
    /**
     * Replaced by each showInstructionsDialog call. The close and save listeners read this field
     * when clicked, not when created, so they always act on the most recent dialog.
     */
    private ComboBottomSheetDialog dialog;

    /**
     * Kept as this empty default when the Intent carries no extras, so loadIntentData still
     * reaches its combo-list test. With extras present it is replaced by the serialized itemSlot
     * entry.
     */
    ItemSlot item = new ItemSlot();

    ImageView addButton;
    TextView nameView;
    ImageView headerIcon;
    LinearLayout optionsContainer;
    RecyclerView recyclerView;
    RelativeLayout topBar;

    /**
     * Null until loadIntentData parses the Store preference with Gson; openComboEditor both puts
     * it into the outgoing Intent and writes it back as JSON under the same key.
     */
    StoreInfo storedMenu;
    PreferenceStore store;
    ComboItem defaultWatcher = new ComboItem();
    /**
     * Default false. loadIntentData passes the current value as the default for
     * use_step_description, so a missing extra keeps it false; the result is handed to the
     * adapter.
     */
    private boolean useStepDescription;
    /**
     * Data table read by decodeDataString; attachBaseContext also takes its bytes at indexes 4 and
     * 20 as arguments for the name decoding.
     */
    private static final byte[] DATA_BYTES = {};
    private static final int DATA_SEED = 194;
    /**
     * stateCounter and stateIndex are stepped by small constants modulo 128 throughout the class,
     * which keeps them within 0 to 127 from these starting values.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    /**
     * Sent with every character to the reflective helper in decodeChars, which returns that
     * character's replacement.
     */
    private static int charKey = -1632270370;

    // Binds the views and applies the helper styling through reflection.
    public static Object dispatch(Object[] args, int id, int negatedId, int identityHash) {
        // Only args is read; the three int parameters do not affect the outcome, and findViews
        // either returns null or throws.
        return findViews(args);
    }

    /**
     * Gives the anonymous listeners in showInstructionsDialog access to the private dialog field;
     * the counter updates around the read do not change the returned reference.
     */
    static ComboBottomSheetDialog access$2300(ComboItemActivity activity) {
        int seed = stateCounter;
        int step = seed + 109;
        stateIndex = step % 128;
        ComboBottomSheetDialog maximum = activity.dialog;
        int nextStep = seed + 89;
        stateIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return maximum;
    }

    /**
     * Lets the save listener read the private childPosition field when it builds a ComboSelection.
     */
    static long access$2500(ComboItemActivity activity) {
        int step = stateCounter + 37;
        int next = step % 128;
        stateIndex = next;
        if (step % 2 == 0) {
            long position = activity.childPosition;
            ((Object) null).hashCode();
            throw null;
        }
        long position = activity.childPosition;
        next += 35;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 32 / 0;
        }
        return position;
    }

    /**
     * Lets the save listener read the private groupPosition field, both for the new ComboSelection
     * and for finding the older entry it replaces.
     */
    static long access$3000(ComboItemActivity activity) {
        int index = stateIndex;
        int step = index + 67;
        stateCounter = step % 128;
        long position = activity.groupPosition;
        int nextStep = index + 117;
        stateCounter = nextStep % 128;
        return position;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // BaseActivity's onCreate runs first, before any view lookups or screen measurements.
        super.onCreate(bundle);
        // The layout must be set before dispatch, because findViews looks up every view field in
        // it; without it findViewById returns null and the setVisibility call in findViews fails.
        setContentView(R.layout.activity_combo_item);
        // Screen size is read before layoutViews, which scales every dimension from these two
        // fields.
        this.width = getScreenWidth();
        this.height = getScreenHeight();
        // The preference store must exist before loadIntentData reads the Store entry and before
        // the adapter receives it as an argument.
        this.store = new PreferenceStore(this);
        // Binds the view fields and styles nameView. layoutViews, bindClickListeners and
        // loadIntentData all dereference those fields, so this call has to come before them.
        dispatch(new Object[]{this}, -1246603583, 1246603583, System.identityHashCode(this));
        layoutViews();
        bindClickListeners();
        // Runs last because it writes into nameView and attaches the adapter to the RecyclerView,
        // both of which are prepared by the calls above.
        loadIntentData();
        int step = stateIndex + 5;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 46 / 0;
        }
    }

    private static Object findViews(Object[] args) {
        try {
            // args[0] must be a ComboItemActivity; any other type throws ClassCastException, which
            // reaches the caller through rethrow.
            ComboItemActivity config = (ComboItemActivity) args[0];
            int step = stateCounter + 47;
            stateIndex = step % 128;
            // Each cast must match the widget declared in activity_combo_item; layoutViews later
            // also casts their layout parameters to the types of their parent layouts.
            config.topBar = (RelativeLayout) config.findViewById(R.id.top_bar);
            config.headerIcon = (ImageView) config.findViewById(R.id.header_icon);
            config.nameView = (TextView) config.findViewById(R.id.name_text);
            config.addButton = (ImageView) config.findViewById(R.id.add_button);
            config.optionsContainer = (LinearLayout) config.findViewById(R.id.options_container);
            config.recyclerView = (RecyclerView) config.findViewById(R.id.recycler_view);
            // The header icon is hidden here, even though layoutViews later gives it a size and
            // margins.
            config.headerIcon.setVisibility(View.GONE);
            // Reads a static field named onTrimMemory from a class fetched through
            // ReflectionCache.loadClass; the value becomes the second argument of the styling call
            // below. The framework calls on empty strings and zeros return constant results, so
            // the three loadClass arguments are fixed.
            Object styleKey = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 2064,
                    (char) (View.MeasureSpec.getMode(0) + 47906), View.resolveSizeAndState(0, 0, 0) + 20))
                    .getField("onTrimMemory").get(null);
            // Only nameView receives this style here; showInstructionsDialog applies the same
            // helper to its title, its save button and its input.
            View[] views = {config.nameView};
            try {
                Object[] callArgs = {config, styleKey, views};
                // The Method is resolved once and kept in ReflectionCache.cache under this int
                // key. showInstructionsDialog uses the same key, so whichever call runs first
                // fills the entry and later calls skip the lookup.
                Object method = ReflectionCache.cache.get(1617979531);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 2063,
                            (char) (47905 - TextUtils.indexOf("", '0', 0, 0)), 20 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ReflectionCache.cache.put(1617979531, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. The cause is rethrown so the caller sees the helper's
                // own exception; the wrapper itself is thrown only when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int nextStep = stateCounter + 125;
            stateIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return null;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow, which lets this method
            // declare no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // Decodes a character table into a string, optionally rotated and reversed.
    private static void decodeChars(boolean reverse, int offset, int length, int rotation, char[] input, Object[] out) {
        try {
            // CipherState carries the loop index, the current input character and the rotation,
            // and it is handed to the helpers so they can advance it.
            CipherState state = new CipherState();
            // The output has exactly length characters; input must hold at least length entries,
            // or the read below throws ArrayIndexOutOfBoundsException.
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // The loop's own code never increments state.index; the loop ends only because the
                // second helper, called with state, moves it forward.
                if (state.index < length) {
                    state.current = input[state.index];
                    // Each input character is first shifted by offset, and the sum is cast back to
                    // char, so it wraps within 16 bits.
                    result[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char ch = result[position];
                    // The shifted character and charKey are passed as two ints to a helper that
                    // returns a Character, which then replaces the shifted value in result.
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = key;
                        callArgs[0] = (int) ch;
                        // The helper's Method is looked up once, using a name produced by
                        // decodeKeyString, and cached under this key; every later character reuses
                        // it.
                        Object method = ReflectionCache.cache.get(602942914);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // A failure here or in either invoke stores the throwable and breaks
                            // out of the decode loop, to be unwrapped once the loop has been left.
                            Class helperClass = (Class) ReflectionCache.loadClass(1338
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeKeyString(first, second, (byte) (second + 1), name);
                            method = helperClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(602942914, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    result[position] = charValue;
                    try {
                        // Both argument slots hold the same CipherState object; this is the call
                        // the loop depends on to move state.index forward.
                        Object[] callArgs = {state, state};
                        Object method = ReflectionCache.cache.get(2110142399);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1523,
                                    (char) (41319 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    MotionEvent.axisFromString("") + 14);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeKeyString(first, second, (byte) second, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    int step = stateSlotB + 115;
                    stateSlotA = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // A positive rotation moves the text left by that many places, and zero or
                // negative values skip the step. For example, "abcde" with rotation 2 becomes
                // "cdeab": the first two characters go to the end and the remaining three to the
                // front. A rotation larger than length makes System.arraycopy throw.
                if (rotation > 0) {
                    int step = stateSlotB + 21;
                    stateSlotA = step % 128;
                    int parity = step % 2;
                    state.rotation = rotation;
                    // The copy is needed because both arraycopy calls must read the original order
                    // while they write into result.
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                }
                // Reversal runs after rotation, so with both options set, "abcde" and rotation 2
                // end as "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int step = stateSlotB + 83;
                        stateSlotA = step % 128;
                        int parity = step % 2;
                        // reversed[i] takes result[length - 1 - i]; the index again advances only
                        // through the helper call that receives state.
                        reversed[state.index] = result[length - state.index - 1];
                        try {
                            // This is the same cached helper as in the first loop; a failure here
                            // leaves both loops through the outer decode label.
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.cache.get(2110142399);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 1522,
                                        (char) (41319 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        13 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeKeyString(first, second, (byte) second, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(2110142399, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        int nextStep = stateSlotA + 57;
                        stateSlotB = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    result = reversed;
                }
                // The single output slot receives the finished string; callers read out[0] after
                // the call returns.
                out[0] = new String(result);
                return;
            }
            // Reached only by a break with error set; the helper's own exception is preferred over
            // the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void layoutViews() {
        try {
            // Widths and heights are taken as doubles, so each fraction is computed in floating
            // point and then truncated. With a width of 1080 the margin is 39, the header icon 66
            // and the add button 93; with a height of 1920 the vertical margin is 43.
            double screenHeight = this.height;
            double screenWidth = this.width;
            int margin = (int) (0.037 * screenWidth);
            int iconSize = (int) (0.0617 * screenWidth);
            int buttonSize = (int) (screenWidth * 0.0864);
            int verticalMargin = (int) (screenHeight * 0.0224);
            // This cast assumes topBar sits in a LinearLayout; any other parent type throws
            // ClassCastException. Its height is 0.0899 of the screen height, which is 172 for a
            // height of 1920.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.topBar.getLayoutParams();
            layoutParams.height = (int) (0.0899 * screenHeight);
            this.topBar.setLayoutParams(layoutParams);
            this.topBar.setVisibility(View.VISIBLE);
            // headerIcon's parent must be a RelativeLayout; the icon gets a square size and
            // horizontal margins even though findViews hid it.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.headerIcon.getLayoutParams();
            layoutParams2.setMargins(margin, 0, margin, 0);
            layoutParams2.width = iconSize;
            layoutParams2.height = iconSize;
            this.headerIcon.setLayoutParams(layoutParams2);
            // The list gets horizontal margins from the width and vertical margins from the
            // height.
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.recyclerView.getLayoutParams();
            layoutParams3.setMargins(margin, verticalMargin, margin, verticalMargin);
            this.recyclerView.setLayoutParams(layoutParams3);
            this.recyclerView.invokeSuspend(new DividerDecoration(this, R.drawable.divider));
            // The add button is square and sized from the width, and its parent must be a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.addButton.getLayoutParams();
            layoutParams4.setMargins(margin, 0, margin, 0);
            layoutParams4.width = buttonSize;
            layoutParams4.height = buttonSize;
            this.addButton.setLayoutParams(layoutParams4);
            // The add button takes focus and is made visible only after its sizing is applied.
            this.addButton.requestFocus();
            this.addButton.setVisibility(View.VISIBLE);
            LinearLayout container = this.optionsContainer;
            try {
                // The activity, the options container and the label Menu go to a static helper
                // resolved once through ReflectionCache and cached under the key below.
                Object[] callArgs = {this, container, "Menu"};
                Object method = ReflectionCache.cache.get(-1621107641);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 2063,
                            (char) (47906 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                            .getMethod("", Activity.class, LinearLayout.class, String.class);
                    ReflectionCache.cache.put(-1621107641, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int step = stateCounter + 67;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                int trap = 29 / 0;
            }
        } catch (Throwable undeclared) {
            // Any failure, including a ClassCastException from the casts above, leaves unchecked
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    private void bindClickListeners() {
        int step = stateIndex + 17;
        stateCounter = step % 128;
        // Only the add button is registered, so onClick sees no other view id; the dialog buttons
        // have their own anonymous listeners.
        this.addButton.setOnClickListener(this);
        int nextStep = stateCounter + 125;
        stateIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 30 / 0;
        }
    }

    private void loadIntentData() {
        int step = stateIndex + 15;
        stateCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        // The labelled block is skipped when the Intent has no extras. In that case item keeps its
        // default, no Intent values or store JSON are read, and nameView keeps its layout text.
        readExtras: {
            Bundle extras;
            if (parity != 0) {
                extras = getIntent().getExtras();
                index = 1;
                if (extras == null) {
                    break readExtras;
                }
            } else {
                extras = getIntent().getExtras();
                if (extras == null) {
                    break readExtras;
                }
                index = 0;
            }
            // The itemSlot entry must be present and deserialize as an ItemSlot; if it is missing,
            // item becomes null and the getName call at the end of this block throws.
            this.item = (ItemSlot) extras.getSerializable("itemSlot");
            // String reads fall back to null when a key is absent, and the boolean read for
            // fromCategoryGroup falls back to false.
            this.backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
            this.menuName = getIntent().getStringExtra("MenuName");
            this.menuDescription = getIntent().getStringExtra("MenuDescription");
            this.itemPrice = getIntent().getStringExtra("itemprice");
            this.fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
            this.categoryGroupName = getIntent().getStringExtra("categoryGroupName");
            // The field's current value serves as the default, so a missing extra leaves it
            // unchanged.
            this.useStepDescription = getIntent().getBooleanExtra("use_step_description", this.useStepDescription);
            // Both positions default to 0 when their extras are absent.
            this.groupPosition = getIntent().getLongExtra("comboGroupPosition", 0L);
            this.childPosition = getIntent().getLongExtra("comboChildPosition", 0L);
            // Reads the JSON kept under Store, the key that openComboEditor writes; when the
            // preference is absent, storedMenu stays null.
            String storeJson = this.store.getString("Store");
            Gson gson = new Gson();
            // Gson.fromJson on the text null returns null, so a store saved while storedMenu was
            // null also leaves it null here.
            if (storeJson != null) {
                this.storedMenu = gson.fromJson(storeJson, StoreInfo.class);
            }
            this.nameView.setText(this.item.getName());
        }
        // This runs whether or not extras were present; without extras it uses the default
        // ItemSlot.
        ItemSlot slot = this.item;
        if (slot != null) {
            int slotStep = stateCounter + 57;
            stateIndex = slotStep % 128;
            if (slotStep % 2 == 0) {
                slot.getComboItem();
                throw null;
            }
            // A null or empty combo list leaves the adapter unset, so the RecyclerView shows
            // nothing.
            if (slot.getComboItem() != null && !this.item.getComboItem().isEmpty()) {
                // Copies into a new list the entries from index onward that have a combo product.
                // Entries without one are dropped, so later positions count only the kept entries,
                // including the position openComboEditor uses to look up the menu name.
                List<ComboItem> list = new ArrayList<>();
                for (; index < this.item.getComboItem().size(); index++) {
                    int loopStep = stateIndex + 61;
                    stateCounter = loopStep % 128;
                    if (((ComboItem) this.item.getComboItem().get(index)).getComboProduct() != null) {
                        list.add((ComboItem) this.item.getComboItem().get(index));
                    }
                }
                // The original list is emptied before the filtered copy replaces it; the copy is a
                // separate ArrayList, so clearing does not touch it.
                this.item.getComboItem().clear();
                this.item.setComboItem(list);
                // The adapter receives the list that getComboItem returns after the replacement,
                // along with the base price, the screen size, the preference store, the
                // step-description flag and the item description.
                this.adapter = new ComboItemAdapter(this, this.item.getComboItem(), this.item.getBasePrice(),
                        this.width, this.height, this.store, this.useStepDescription, this.item.getDescription());
                // The layout manager is built from the application context and is set before the
                // adapter, so the list can lay out its rows.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                this.recyclerView.setLayoutManager(linearLayoutManager);
                this.recyclerView.setAdapter(this.adapter);
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the add button is handled; clicks from other ids fall through with no effect.
            if (view.getId() == R.id.add_button) {
                int step = stateCounter + 5;
                stateIndex = step % 128;
                try {
                    // The activity alone is passed to a static helper named values, resolved once
                    // and cached. Its exceptions reach the caller unwrapped through the same cause
                    // check used elsewhere in the class.
                    Object[] callArgs = {this};
                    Object method = ReflectionCache.cache.get(474341354);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 2064,
                                (char) (Color.green(0) + 47906), 19 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("values", Activity.class);
                        ReflectionCache.cache.put(474341354, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = stateCounter + 63;
                stateIndex = nextStep % 128;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * price serves as the base price unless it is not positive, and comboItem is the chosen entry.
     * childIndex is used only to look up previously saved instructions; the saved selection takes
     * childPosition from the activity instead.
     */
    public void showInstructionsDialog(final double price, final ComboItem comboItem, int childIndex) {
        try {
            // A new dialog replaces any earlier one in the field before its listeners are built,
            // since the listeners reach it through access$2300.
            this.dialog = new ComboBottomSheetDialog(this);
            // Inflated without a parent; setContentView then places it inside the bottom sheet
            // container, whose background is set through view.getParent().
            View view = getLayoutInflater().inflate(R.layout.dialog_special_instructions, null);
            // If inflation yields null, all setup is skipped and an empty, non-cancelable dialog
            // is shown at the end.
            if (view != null) {
                this.dialog.setContentView(view);
                ((View) view.getParent()).setBackgroundColor(getResources().getColor(R.color.dialog_background));
                // Every lookup below must match dialog_special_instructions; a missing view or a
                // wrong widget type fails during sizing or listener setup.
                RelativeLayout header = (RelativeLayout) view.findViewById(R.id.dialog_header);
                TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
                ImageView closeButton = (ImageView) view.findViewById(R.id.close_button);
                String closeLabel = getString(R.string.close);
                Throwable error;
                setup: {
                    try {
                        // The close button, its label, an empty string and false go to a cached
                        // helper. The save button gets the same call with its own label and reuses
                        // the same cache key.
                        Object[] callArgs = new Object[4];
                        callArgs[3] = false;
                        callArgs[2] = "";
                        callArgs[1] = closeLabel;
                        callArgs[0] = closeButton;
                        Object method = ReflectionCache.cache.get(-249109174);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 2083,
                                    (char) TextUtils.getOffsetBefore("", 0), 63 - AndroidCharacter.getMirror('0')))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            ReflectionCache.cache.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break setup;
                    }
                    EditText instructionsInput = (EditText) view.findViewById(R.id.instructions_input);
                    TextView saveButton = (TextView) view.findViewById(R.id.save_button);
                    String saveLabel = getResources().getString(R.string.save);
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = false;
                        callArgs[2] = "";
                        callArgs[1] = saveLabel;
                        callArgs[0] = saveButton;
                        Object method = ReflectionCache.cache.get(-249109174);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) Color.red(0), 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            ReflectionCache.cache.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break setup;
                    }
                    // Sizes follow the same width fractions as layoutViews, plus two height
                    // fractions; with a height of 1920 the input is 114 tall and the save button
                    // 143.
                    double screenWidth = this.width;
                    int margin = (int) (0.037 * screenWidth);
                    int iconSize = (int) (screenWidth * 0.0617);
                    int screenHeight = this.height;
                    double heightValue = screenHeight;
                    int inputHeight = (int) (heightValue * 0.0597);
                    int buttonHeight = (int) (heightValue * 0.0746);
                    RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    titleParams.setMargins(0, 0, margin, 0);
                    titleView.setLayoutParams(titleParams);
                    RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                    closeParams.width = iconSize;
                    closeParams.height = iconSize;
                    closeButton.setLayoutParams(closeParams);
                    LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) header.getLayoutParams();
                    headerParams.setMargins(margin, margin, margin, margin);
                    header.setLayoutParams(headerParams);
                    LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) instructionsInput.getLayoutParams();
                    // The bottom margin is doubled, which leaves twice the gap between the input
                    // and the save button that the other sides get.
                    inputParams.setMargins(margin, margin, margin, margin * 2);
                    inputParams.height = inputHeight;
                    // Copied into a final local so the save listener can read the typed text when
                    // it runs.
                    final EditText instructionsView = instructionsInput;
                    instructionsView.setLayoutParams(inputParams);
                    LinearLayout.LayoutParams saveParams = (LinearLayout.LayoutParams) saveButton.getLayoutParams();
                    saveParams.height = buttonHeight;
                    saveButton.setLayoutParams(saveParams);
                    // Dismisses only while the dialog is showing; nothing is saved.
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            if (ComboItemActivity.access$2300(ComboItemActivity.this).isShowing()) {
                                ComboItemActivity.access$2300(ComboItemActivity.this).dismiss();
                            }
                        }
                    });
                    // Saving builds one ComboSelection and replaces any earlier entry with the
                    // same group position in ComboState.selections. It then closes the dialog and
                    // finishes the activity.
                    saveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            ComboSelection selection = new ComboSelection();
                            selection.setGroupPosition(ComboItemActivity.access$3000(ComboItemActivity.this));
                            selection.setChildPosition(ComboItemActivity.access$2500(ComboItemActivity.this));
                            // The slot position comes from the shared ComboState, not from this
                            // activity.
                            selection.setSlotPosition(ComboState.slotPosition);
                            selection.setItemName(comboItem.getComboProduct().getName());
                            selection.setItemId(comboItem.getItemId());
                            // Leading and trailing whitespace is removed, so text made only of
                            // spaces is stored as an empty string.
                            selection.setSpecialInstructions(instructionsView.getText().toString().trim());
                            double basePrice = price;
                            // The negated test also catches NaN. When price is zero, negative or
                            // NaN, the last option with a positive price wins, not the highest:
                            // options priced 0, 2.5 and 1.0 give 1.0, and with no positive option
                            // the base stays 0.
                            if (!(basePrice > 0.0)) {
                                basePrice = 0.0;
                                for (ProductOption option : comboItem.getComboProduct().getArrayList()) {
                                    if (option.getPrice() > 0.0) {
                                        basePrice = option.getPrice();
                                    }
                                }
                            }
                            // The combo item's upcharge is always added, so a base of 1.0 with an
                            // upcharge of 0.5 saves a price of 1.5.
                            selection.setItemPrice(basePrice + comboItem.getUpCharge());
                            // Removes only the first entry with a matching group position. The
                            // break right after remove keeps the for-each loop from using its
                            // iterator again, which would throw ConcurrentModificationException.
                            for (ComboSelection existing : ComboState.selections) {
                                if (existing.getGroupPosition()
                                        == ComboItemActivity.access$3000(ComboItemActivity.this)) {
                                    ComboState.selections.remove(existing);
                                    break;
                                }
                            }
                            // The new entry is appended at the end of the shared list after any
                            // older entry for the group has been removed.
                            ComboState.selections.add(selection);
                            if (ComboItemActivity.access$2300(ComboItemActivity.this).isShowing()) {
                                ComboItemActivity.access$2300(ComboItemActivity.this).dismiss();
                            }
                            // The dialog is dismissed before the activity finishes, so its window
                            // does not outlive the activity.
                            ComboItemActivity.this.finish();
                        }
                    });
                    // comboItem must have a combo product, because both the title here and the
                    // saved item name read it.
                    titleView.setText(comboItem.getComboProduct().getName());
                    // With no store settings, the input's visibility, length limit, hint and
                    // prefill are all left as inflated.
                    StoreSettings hiddenFields = getStoreSettings();
                    if (hiddenFields != null) {
                        int settingsStep = stateCounter + 31;
                        stateIndex = settingsStep % 128;
                        long specialInstructionsMaxLength = hiddenFields.getSpecialInstructionsMaxLength();
                        // Shown only when the flag is present and true; a null flag counts as
                        // unsupported.
                        instructionsView.setVisibility(hiddenFields.getSupportsSpecialInstructions() != null
                                && hiddenFields.getSupportsSpecialInstructions().booleanValue() ? View.VISIBLE : View.GONE);
                        // Zero is treated as no configured limit and replaced by 255, which then
                        // appears in the hint and is applied as the limit.
                        if (specialInstructionsMaxLength == 0L) {
                            specialInstructionsMaxLength = 255L;
                        }
                        instructionsView.setHint(getResources().getString(R.string.special_instructions_hint,
                                String.valueOf(specialInstructionsMaxLength)));
                        // Narrowed to int for the helper; a configured value above
                        // Integer.MAX_VALUE would wrap.
                        int maxLength = (int) specialInstructionsMaxLength;
                        try {
                            // The input and the limit go to a helper cached under its own key.
                            // Unlike the styling calls, its failures are unwrapped and thrown at
                            // once rather than through the setup label.
                            Object[] callArgs = new Object[2];
                            callArgs[1] = maxLength;
                            callArgs[0] = instructionsView;
                            Object method = ReflectionCache.cache.get(473610811);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(2063
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (47906 - KeyEvent.getDeadChar(0, 0)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                                        .getMethod("", EditText.class, int.class);
                                ReflectionCache.cache.put(473610811, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // Searches the shared selections for the first one that matches both the
                        // activity's groupPosition and the childIndex argument. If one is found,
                        // its instructions go into the input. The loop always exits on the first
                        // match or when the iterator runs out.
                        Iterator<ComboSelection> iterator = ComboState.selections.iterator();
                        while (true) {
                            String specialInstructions;
                            int found;
                            if (iterator.hasNext()) {
                                int loopStep = stateCounter + 117;
                                stateIndex = loopStep % 128;
                                ComboSelection existing = iterator.next();
                                if (existing.getGroupPosition() != this.groupPosition) {
                                    continue;
                                }
                                int groupStep = stateIndex + 91;
                                stateCounter = groupStep % 128;
                                if (existing.getChildPosition() != childIndex) {
                                    continue;
                                }
                                int childStep = stateCounter + 123;
                                stateIndex = childStep % 128;
                                specialInstructions = existing.getSpecialInstructions();
                                found = 1;
                            } else {
                                specialInstructions = "";
                                found = 0;
                            }
                            if (found != 0) {
                                instructionsView.setText(specialInstructions);
                                // Moving the selection to the text length puts the cursor after
                                // the restored text; this step is skipped for null or empty text.
                                if (!TextUtils.isEmpty(specialInstructions)) {
                                    instructionsView.setSelection(specialInstructions.length());
                                }
                            }
                            break;
                        }
                    }
                    int classId = (android.os.Process.myPid() >> 22) + 2063;
                    char classKey = (char) (TextUtils.indexOf("", "", 0) + 47906);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The style value here comes from the static field onTrimMemory, the same
                    // field findViews reads, and is applied to both the title and the save button
                    // through the helper cached under the findViews key.
                    Object titleStyle = ((Class) ReflectionCache.loadClass(classId, classKey,
                            20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getField("onTrimMemory").get(null);
                    View[] titleViews = {titleView, saveButton};
                    try {
                        Object[] callArgs = {this, titleStyle, titleViews};
                        Object method = ReflectionCache.cache.get(1617979531);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 2063,
                                    (char) (47906 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    20 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("valueOf", Context.class, String.class, View[].class);
                            ReflectionCache.cache.put(1617979531, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break setup;
                    }
                    // The input gets a different style, read from the static field setHasDecor,
                    // through the same cached helper.
                    Object inputStyle = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2063,
                            (char) (TextUtils.indexOf("", "") + 47906), 20 - KeyEvent.normalizeMetaState(0)))
                            .getField("setHasDecor").get(null);
                    View[] inputViews = {instructionsView};
                    try {
                        Object[] callArgs = {this, inputStyle, inputViews};
                        Object method = ReflectionCache.cache.get(1617979531);
                        if (method == null) {
                            int fallbackClassId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2063;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(fallbackClassId,
                                    (char) (47907 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 20))
                                    .getMethod("valueOf", Context.class, String.class, View[].class);
                            ReflectionCache.cache.put(1617979531, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break setup;
                    }
                    BottomSheetBehavior.from((View) view.getParent()).invoke(screenHeight * 12480);
                    // A non-cancelable dialog is not dismissed by back presses or by taps outside
                    // it, which leaves the close and save buttons as the only ways out.
                    this.dialog.setCancelable(false);
                    this.dialog.show();
                    return;
                }
                // Errors from the styling or button helpers arrive here through the setup label
                // and are unwrapped to their cause when one exists.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only when inflation returned null.
            this.dialog.setCancelable(false);
            this.dialog.show();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Starts ComboOptionsActivity for one combo entry. It uses the same extra keys that
     * loadIntentData reads for the shared menu details and adds the entry's item id, option
     * quantity, credits, position and base price.
     */
    public void openComboEditor(double comboBasePrice, ComboItem comboItem, long position, String menuDescription) {
        Intent intent = new Intent(this, ComboOptionsActivity.class);
        intent.putExtra("BackgroundImageUrl", this.backgroundImageUrl);
        // position indexes the filtered combo list and must be within its size; the long is
        // narrowed to int before get.
        intent.putExtra("MenuName",
                ((ComboItem) this.item.getComboItem().get((int) position)).getComboProduct().getName());
        // The menuDescription parameter shadows the field: the field goes out under
        // MenuDescription, and the parameter under description.
        intent.putExtra("MenuDescription", this.menuDescription);
        intent.putExtra("Store", this.storedMenu);
        intent.putExtra("itemprice", this.itemPrice);
        intent.putExtra("fromCategoryGroup", this.fromCategoryGroup);
        intent.putExtra("categoryGroupName", this.categoryGroupName);
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", comboItem.getItemId());
        intent.putExtra("optionQuantity", comboItem.getOptQuantity());
        intent.putExtra("optionCredit", comboItem.getOptCredit());
        intent.putExtra("allOptionCredit", comboItem.getAllOptCredit());
        intent.putExtra("comboGroupPosition", this.groupPosition);
        // The entry's position goes out as comboChildPosition, while the group position is passed
        // on unchanged from this activity.
        intent.putExtra("comboChildPosition", position);
        intent.putExtra("comboItem", comboItem);
        intent.putExtra("description", menuDescription);
        intent.putExtra("combo_base_price", comboBasePrice);
        Gson gson = new Gson();
        // The store is written back as JSON under Store before the new activity starts; Gson turns
        // a null storedMenu into the text null.
        this.store.putString("Store", gson.toJson(this.storedMenu));
        startActivity(intent);
        int step = stateCounter + 121;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 19 / 0;
        }
    }

    @Override
    public void onResume() {
        // The base class resumes first, as Activity requires.
        super.onResume();
        // If the shared close flag is set when this activity returns to the foreground, it
        // finishes at once instead of showing the list again; the flag is reassigned before finish
        // is called.
        if (ComboState.closeRequested) {
            int step = stateCounter + 3;
            stateIndex = step % 128;
            ComboState.closeRequested = step % 2 == 0;
            finish();
        }
        int nextStep = stateCounter + 55;
        stateIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Runs the reflective integrity check; a failed check ends in a NullPointerException.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context must be attached first, because Activity methods that need a
            // context fail before this call.
            super.attachBaseContext(context);
            int step = stateCounter + 63;
            stateIndex = step % 128;
            int parity = step % 2;
            Throwable error;
            // The labels steer the flow. Leaving refreshFirst recomputes the first result, and
            // leaving firstCheck reuses a stored one. Leaving verify rethrows a failed reflective
            // call, and leaving check rethrows a failure from the timestamp steps.
            check: {
                Throwable callError;
                verify: {
                    byte[] seedBytes;
                    Object[] checkResult;
                    firstCheck: {
                        refreshFirst: {
                            try {
                                // The first stage reads a stored timestamp from a static field of
                                // a class loaded through ReflectionCache; the field and method
                                // names come from decodeDataString and decodeChars.
                                int classId = View.MeasureSpec.getSize(0) + 425;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class stateClass = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        21 - (KeyEvent.getMaxKeyCode() >> 16));
                                seedBytes = DATA_BYTES;
                                byte first = (byte) seedBytes[4];
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeDataString(first, second, (byte) (second + 1), name);
                                long cachedTime = stateClass.getField((String) name[0]).getLong(null);
                                // A stored value of -1 forces the first result to be recomputed.
                                if (cachedTime == -1L) {
                                    break refreshFirst;
                                }
                                // The stored value plus 2034 is compared with the result of a
                                // static no-argument method resolved by name. A stored 10000 gives
                                // a limit of 12034, so a reading of 12100 forces recomputation,
                                // while 12000 keeps the stored result.
                                long validUntil = cachedTime + 2034L;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 108;
                                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                                int rotation = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
                                char[] encoded = {};
                                Object[] className = new Object[1];
                                decodeChars(false, offset, length, rotation, encoded, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int methodOffset = View.MeasureSpec.getSize(0) + 113;
                                int methodLength = View.combineMeasuredStates(0, 0) + 15;
                                int methodRotation = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char[] encodedMethod = {};
                                Object[] methodName = new Object[1];
                                decodeChars(false, methodOffset, methodLength, methodRotation, encodedMethod, methodName);
                                if (validUntil < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break refreshFirst;
                                }
                            } catch (Exception e2) {
                                // Any exception while reading or comparing the timestamp is
                                // replaced by a new RuntimeException created through reflection.
                                // The original exception is discarded, and the new one leaves
                                // through the check label.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e3) {
                                    error = e3;
                                    break check;
                                }
                            }
                            int nextStep = stateIndex + 25;
                            stateCounter = nextStep % 128;
                            int nextParity = nextStep % 2;
                            int classId = ExpandableListView.getPackedPositionType(0L) + 425;
                            char classKey = (char) TextUtils.getOffsetAfter("", 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class stateClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 21);
                            byte first = (byte) (seedBytes[4] - 1);
                            byte second = (byte) (first + 4);
                            Object[] name = new Object[1];
                            decodeDataString(first, second, (byte) (second - 4), name);
                            // On the reuse path, the stored result is read from another static
                            // field whose name comes from different decodeDataString arguments.
                            Object storedResult = stateClass.getField((String) name[0]).get(null);
                            try {
                                Object[] hashArgs = new Object[2];
                                hashArgs[1] = 0;
                                hashArgs[0] = -1899978433;
                                // A cached helper turns two int constants into an int. A second
                                // cached helper takes the stored result and that int and returns
                                // the Object array used as checkResult.
                                Object hashMethod = ReflectionCache.cache.get(1069438919);
                                if (hashMethod == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class helperClass = (Class) ReflectionCache.loadClass(425
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte seed = seedBytes[4];
                                    byte seedNext = (byte) seedBytes[20];
                                    Object[] methodName = new Object[1];
                                    decodeDataString((byte) seed, seedNext, (byte) seed, methodName);
                                    hashMethod = helperClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(1069438919, hashMethod);
                                }
                                int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = hash;
                                lookupArgs[0] = storedResult;
                                Object lookupMethod = ReflectionCache.cache.get(-394869006);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1761,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 53467),
                                            13 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionCache.cache.put(-394869006, lookupMethod);
                                }
                                checkResult = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                break firstCheck;
                            } catch (Throwable e2) {
                                callError = e2;
                                break verify;
                            }
                        }
                        // The recompute path resolves a class and a static method by name, passes
                        // this activity to it and keeps the returned int.
                        int offset = Color.green(0) + 108;
                        int length = 16 - Color.alpha(0);
                        int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                        char[] encoded = {};
                        Object[] className = new Object[1];
                        decodeChars(true, offset, length, rotation, encoded, className);
                        Class<?> signatureClass = Class.forName((String) className[0]);
                        int methodOffset = (android.os.Process.myPid() >> 22) + 112;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodLength = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int methodRotation = 15 - Color.green(0);
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(true, methodOffset, methodLength, methodRotation, encodedMethod, methodName);
                        int contextHash = (Integer) signatureClass.getMethod((String) methodName[0], Object.class)
                                .invoke(null, this);
                        try {
                            // That int, zero and a constant go to a cached three-int helper, whose
                            // Object array result becomes checkResult.
                            Object[] checkArgs = new Object[3];
                            checkArgs[2] = -1899978433;
                            checkArgs[1] = 0;
                            checkArgs[0] = contextHash;
                            Object checkMethod = ReflectionCache.cache.get(331232104);
                            if (checkMethod == null) {
                                int classId = 424 - MotionEvent.axisFromString("");
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class helperClass = (Class) ReflectionCache.loadClass(classId,
                                        (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (android.os.Process.myTid() >> 22) + 21);
                                byte first = (byte) seedBytes[4];
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeDataString(first, second, (byte) (second + 1), name);
                                checkMethod = helperClass.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(331232104, checkMethod);
                            }
                            checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable e2) {
                            callError = e2;
                            break verify;
                        }
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class stateClass = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 424, (char) View.resolveSize(0, 0),
                                View.MeasureSpec.getSize(0) + 21);
                        byte first = (byte) (seedBytes[4] - 1);
                        byte second = (byte) (first + 4);
                        Object[] name = new Object[1];
                        decodeDataString(first, second, (byte) (second - 4), name);
                        // The new result is stored under the field name given by the same
                        // decodeDataString arguments as the reuse path's read.
                        stateClass.getField((String) name[0]).set(null, checkResult);
                        long currentTime;
                        try {
                            int clockOffset = 109 - (android.os.Process.myTid() >> 22);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int clockLength = 22 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int clockRotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13;
                            char[] encodedClock = {};
                            Object[] clockName = new Object[1];
                            decodeChars(false, clockOffset, clockLength, clockRotation, encodedClock, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int timeOffset = MotionEvent.axisFromString("") + 114;
                            int timeLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int timeRotation = 14 - TextUtils.lastIndexOf("", '0');
                            char[] encodedTime = {};
                            Object[] timeName = new Object[1];
                            decodeChars(false, timeOffset, timeLength, timeRotation, encodedTime, timeName);
                            // Another static method resolved by name is read as a Long, with any
                            // exception replaced as in the first timestamp step.
                            currentTime = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                        } catch (Exception e2) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e3) {
                                error = e3;
                                break check;
                            }
                        }
                        Long timestamp = currentTime;
                        Class timeStateClass = (Class) ReflectionCache.loadClass(424 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                21 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte timeSeed = (byte) seedBytes[4];
                        byte timeSeedNext = (byte) -timeSeed;
                        Object[] timeField = new Object[1];
                        decodeDataString(timeSeed, timeSeedNext, (byte) (timeSeedNext + 1), timeField);
                        // The Long is stored under the field name given by the same
                        // decodeDataString arguments as the first timestamp read.
                        timeStateClass.getField((String) timeField[0]).set(null, timestamp);
                    }
                    // checkResult must hold int arrays at indexes 0, 1 and 9 and strings at
                    // indexes 2 to 8; the first elements of the arrays at 0 and 1 decide which
                    // branch runs.
                    int expected = ((int[]) checkResult[1])[0];
                    if (((int[]) checkResult[0])[0] == expected) {
                        // On a match, the first element of the int array at index 9 seeds the hash
                        // for a lookup against checkResult, and the lookup's return value is not
                        // kept.
                        int hashSeed = ((int[]) checkResult[9])[0];
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = 0;
                            hashArgs[0] = hashSeed;
                            Object hashMethod = ReflectionCache.cache.get(1069438919);
                            if (hashMethod == null) {
                                int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 425;
                                char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class helperClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21);
                                byte seed = seedBytes[4];
                                byte seedNext = (byte) seedBytes[20];
                                Object[] methodName = new Object[1];
                                decodeDataString((byte) seed, seedNext, (byte) seed, methodName);
                                hashMethod = helperClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.cache.put(1069438919, hashMethod);
                            }
                            int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = hash;
                            lookupArgs[0] = checkResult;
                            Object lookupMethod = ReflectionCache.cache.get(-394869006);
                            if (lookupMethod == null) {
                                lookupMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1760,
                                        (char) (53466 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectionCache.cache.put(-394869006, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable e2) {
                            callError = e2;
                            break verify;
                        }
                        // The second stage repeats the first with another class, different
                        // constants and a three-int hash helper, and it builds a checker object
                        // through a constructor cached under its own key.
                        Object[] secondResult;
                        secondCheck: {
                            refreshSecond: {
                                try {
                                    int classId = KeyEvent.normalizeMetaState(0) + 549;
                                    char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40169);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class stateClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                            12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    byte first = (byte) seedBytes[4];
                                    byte second = (byte) -first;
                                    Object[] name = new Object[1];
                                    decodeDataString(first, second, (byte) (second + 1), name);
                                    long cachedTime = stateClass.getField((String) name[0]).getLong(null);
                                    if (cachedTime == -1L) {
                                        break refreshSecond;
                                    }
                                    // This is the same expiry test as in the first stage but with
                                    // a much larger margin; the long sum wraps if it passes
                                    // Long.MAX_VALUE.
                                    long validUntil = cachedTime + 4611686018427387807L;
                                    int offset = MotionEvent.axisFromString("") + 110;
                                    int length = android.os.Process.getGidForName("") + 23;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int rotation = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13;
                                    char[] encoded = {};
                                    Object[] className = new Object[1];
                                    decodeChars(false, offset, length, rotation, encoded, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    int methodOffset = (android.os.Process.myPid() >> 22) + 113;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int methodLength = 16 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    int methodRotation = 15 - View.resolveSize(0, 0);
                                    char[] encodedMethod = {};
                                    Object[] methodName = new Object[1];
                                    decodeChars(false, methodOffset, methodLength, methodRotation, encodedMethod, methodName);
                                    if (validUntil < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                        break refreshSecond;
                                    }
                                } catch (Exception e2) {
                                    try {
                                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable e3) {
                                        error = e3;
                                        break check;
                                    }
                                }
                                int secondStep = stateIndex + 71;
                                stateCounter = secondStep % 128;
                                int secondParity = secondStep % 2;
                                Class stateClass = (Class) ReflectionCache.loadClass(549 - View.MeasureSpec.getMode(0),
                                        (char) (KeyEvent.getDeadChar(0, 0) + 40169), TextUtils.indexOf("", '0') + 12);
                                byte first = (byte) (seedBytes[4] - 1);
                                byte second = (byte) (first + 4);
                                Object[] name = new Object[1];
                                decodeDataString(first, second, (byte) (second - 4), name);
                                Object storedResult = stateClass.getField((String) name[0]).get(null);
                                try {
                                    Object[] hashArgs = new Object[3];
                                    hashArgs[2] = 11;
                                    hashArgs[1] = 0;
                                    hashArgs[0] = 2124213290;
                                    Object hashMethod = ReflectionCache.cache.get(-301436969);
                                    if (hashMethod == null) {
                                        Class helperClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 550,
                                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40169),
                                                10 - TextUtils.indexOf("", '0', 0, 0));
                                        byte seed = seedBytes[4];
                                        byte seedNext = (byte) seedBytes[20];
                                        Object[] methodName = new Object[1];
                                        decodeDataString((byte) seed, seedNext, (byte) seed, methodName);
                                        hashMethod = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.cache.put(-301436969, hashMethod);
                                    }
                                    int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = hash;
                                    lookupArgs[0] = storedResult;
                                    Object lookupMethod = ReflectionCache.cache.get(2081388787);
                                    if (lookupMethod == null) {
                                        int lookupClassId = 1784 - TextUtils.indexOf("", '0');
                                        char lookupKey = (char) (KeyEvent.normalizeMetaState(0) + 17475);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        lookupMethod = ((Class) ReflectionCache.loadClass(lookupClassId, lookupKey,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 23)).getMethod("invoke", Object[].class, int.class);
                                        ReflectionCache.cache.put(2081388787, lookupMethod);
                                    }
                                    secondResult = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                    break secondCheck;
                                } catch (Throwable e2) {
                                    callError = e2;
                                    break verify;
                                }
                            }
                            int offset = 107 - TextUtils.lastIndexOf("", '0');
                            int length = TextUtils.getTrimmedLength("") + 16;
                            int rotation = TextUtils.lastIndexOf("", '0') + 16;
                            char[] encoded = {};
                            Object[] className = new Object[1];
                            decodeChars(true, offset, length, rotation, encoded, className);
                            Class<?> signatureClass = Class.forName((String) className[0]);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int methodOffset = 112 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int methodLength = TextUtils.indexOf("", "", 0) + 16;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int methodRotation = 16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            char[] encodedMethod = {};
                            Object[] methodName = new Object[1];
                            decodeChars(true, methodOffset, methodLength, methodRotation, encodedMethod, methodName);
                            int contextHash = (Integer) signatureClass.getMethod((String) methodName[0], Object.class)
                                    .invoke(null, this);
                            Object checker;
                            try {
                                // The checker is built from one int argument through a declared
                                // constructor that is resolved once and cached.
                                Object[] constructorArgs = {144723465};
                                Object constructor = ReflectionCache.cache.get(-33735188);
                                if (constructor == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    constructor = ((Class) ReflectionCache.loadClass(513
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            ImageFormat.getBitsPerPixel(0) + 38)).getDeclaredConstructor(int.class);
                                    ReflectionCache.cache.put(-33735188, constructor);
                                }
                                checker = ((Constructor) constructor).newInstance(constructorArgs);
                            } catch (Throwable e2) {
                                callError = e2;
                                break verify;
                            }
                            // The second result is computed directly by
                            // IntegrityCheck.Holder.Checker.compute from the resolved int, 512,
                            // the checker and the stage constant, with no reflective lookup for
                            // that method.
                            secondResult = IntegrityCheck.Holder.Checker.compute(contextHash, 512, checker,
                                    2124213290);
                            Class stateClass = (Class) ReflectionCache.loadClass(549 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (40169 - Gravity.getAbsoluteGravity(0, 0)),
                                    android.os.Process.getGidForName("") + 12);
                            byte first = (byte) (seedBytes[4] - 1);
                            byte second = (byte) (first + 4);
                            Object[] name = new Object[1];
                            decodeDataString(first, second, (byte) (second - 4), name);
                            // Stored under the field name given by the same decodeDataString
                            // arguments as the second stage's reuse read.
                            stateClass.getField((String) name[0]).set(null, secondResult);
                            long currentTime;
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int clockOffset = 110 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int clockLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int clockRotation = 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char[] encodedClock = {};
                                Object[] clockName = new Object[1];
                                decodeChars(false, clockOffset, clockLength, clockRotation, encodedClock, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                int timeOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 113;
                                int timeLength = Drawable.resolveOpacity(0, 0) + 15;
                                int timeRotation = 15 - Color.blue(0);
                                char[] encodedTime = {};
                                Object[] timeName = new Object[1];
                                decodeChars(false, timeOffset, timeLength, timeRotation, encodedTime, timeName);
                                currentTime = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                            } catch (Exception e2) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e3) {
                                    error = e3;
                                    break check;
                                }
                            }
                            Long timestamp = currentTime;
                            Class timeStateClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 550,
                                    (char) (40169 - View.resolveSizeAndState(0, 0, 0)), Color.argb(0, 0, 0, 0) + 11);
                            byte timeSeed = (byte) seedBytes[4];
                            byte timeSeedNext = (byte) -timeSeed;
                            Object[] timeField = new Object[1];
                            decodeDataString(timeSeed, timeSeedNext, (byte) (timeSeedNext + 1), timeField);
                            // The second timestamp is stored in the same way as the first one.
                            timeStateClass.getField((String) timeField[0]).set(null, timestamp);
                        }
                        int expectedSecond = ((int[]) secondResult[1])[0];
                        int actualSecond = ((int[]) secondResult[0])[0];
                        return;
                    }
                    // Reached only when the two int entries differ; the seven string entries are
                    // copied in order into a local list.
                    List list = new ArrayList<>();
                    list.add((String) checkResult[2]);
                    list.add((String) checkResult[3]);
                    list.add((String) checkResult[4]);
                    list.add((String) checkResult[5]);
                    list.add((String) checkResult[6]);
                    list.add((String) checkResult[7]);
                    list.add((String) checkResult[8]);
                    throw null;
                }
                // Failures of the reflective calls arrive through the verify label and are
                // unwrapped to their cause when one exists.
                Throwable cause = callError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw callError;
            }
            // Timestamp failures arrive through the check label as the freshly built
            // RuntimeException, which has no cause, so it is thrown itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Everything leaves unchecked through rethrow, so the override can keep the inherited
            // signature, which declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onPause() {
        int step = stateIndex + 119;
        stateCounter = step % 128;
        int parity = step % 2;
        // Activity requires onPause subclasses to call the base method and throws if they do not.
        super.onPause();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = stateIndex + 63;
        stateCounter = nextStep % 128;
    }

    @Override
    public void onStart() {
        int step = stateIndex + 93;
        stateCounter = step % 128;
        // As with onPause, the base onStart must be called.
        super.onStart();
        int nextStep = stateIndex + 53;
        stateCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    private void initReflection() {
        // Performs the same view binding and styling as onCreate; the layout must already be set,
        // since findViews dereferences the views it looks up.
        dispatch(new Object[]{this}, -1246603583, 1246603583, System.identityHashCode(this));
    }

    // Builds a string from the data byte table.
    private static void decodeDataString(short lengthFactor, short start, byte base, Object[] out) {
        // Reading starts one byte past start + 4, because position is incremented before each
        // read; producing length bytes reads length - 1 data bytes.
        int position = start + 4;
        // length is 13 for a lengthFactor of 0, 6 for 1 and 20 for -1. It must be at least 1,
        // since the first byte is always written.
        int length = 13 - lengthFactor * 7;
        byte[] data = DATA_BYTES;
        // The first output byte comes from base alone. Each later one is the previous value minus
        // the next data byte plus 6, kept as an int and truncated to its low 8 bits when stored.
        int value = base * 13 + 105;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            value = value + -length + 6;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with the same low 8 bits, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + -data[position] + 6;
            index = next;
        }
    }

    // Builds a string from the key byte table.
    private static void decodeKeyString(byte offsetFactor, byte lengthFactor, int base, Object[] out) {
        // The first output byte comes from base alone; each later one adds the next key-table byte
        // to the running value.
        int value = base * 2 + 97;
        byte[] data = EMPTY_BYTES;
        // The output holds 1 - 3 * lengthFactor bytes: 1 for a lengthFactor of 0 and 4 for -1. The
        // loop stops after writing index 0 - 3 * lengthFactor, which is the last slot.
        int scaledLength = lengthFactor * 3;
        // Key-table reads begin at 4 - 2 * offsetFactor and move forward one byte for each output
        // byte after the first.
        int position = 4 - offsetFactor * 2;
        byte[] result = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int index;
        if (data == null) {
            index = 0;
            int nextPosition = position;
            nextPosition++;
            value = position + value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == lastIndex) {
                // Built with the same high-byte-zero String constructor as decodeDataString, so
                // each byte maps directly to one char.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so nothing is checked at run time
        // and the throwable leaves as it is. The RuntimeException return type lets callers write
        // throw rethrow(e), even though the method never returns normally.
        throw (T) thrown;
    }
}
