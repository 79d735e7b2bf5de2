package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on its own header and submit buttons, telling them apart by view ID in
 * onClick. It implements setWhyInfodefault, whose values and create callbacks are overridden near
 * the end, and onCreate passes the activity in that role to the reflectively built requestHandler.
 */
public class ComboQuantityActivity extends OrderAheadBaseActivity implements
        View.OnClickListener, setWhyInfodefault {
    /**
     * decodeIndexKey, decodeOffsetKey and decodeSeedKey are set once by initDecodeKeys from the
     * static initializer. decodeString mixes them into its table positions, the character count
     * and the seed step, so changing any of them changes every string it builds.
     */
    private static int decodeIndexKey;
    private static int decodeOffsetKey;
    private static int decodeSeedKey;
    /**
     * Short table that decodeString indexes in place of decodeBytes whenever decodeBytes is null;
     * each entry is XORed with the same long constant before use.
     */
    private static short[] decodeShorts;
    /**
     * Byte table set by initDecodeKeys. decodeString prefers it over decodeShorts whenever it is
     * non-null and reads it backwards, one entry per character after the first.
     */
    private static byte[] decodeBytes;
    /**
     * Delta table for decodeMethodName: each entry is added to the running value to give the next
     * output byte, starting at index 3 × offsetKey + 4.
     */
    private static final byte[] methodNameTable = {};
    private static final int methodNameSeed;
    /**
     * decodeFlowState and decodeFlowStateNext are the counters for decodeChars and decodeString,
     * kept apart from flowState and flowStateNext, which the instance methods update.
     */
    private static int decodeFlowState;
    private static int decodeFlowStateNext;
    /**
     * Delta table for decodeName. attachBaseContext also reads its entries 4, 8 and 18 to work out
     * the arguments it passes to decodeName.
     */
    private static final byte[] nameTable;
    private static final int nameTableSeed;
    /**
     * Shared modulo-128 counters. Branches in initFromIntent, applyQuantityMultiplier,
     * validateSelection, onClick and the lifecycle methods test the parity of a sum built from
     * them, so moving or removing an update changes which branch later code takes.
     */
    private static int flowState;
    private static int flowStateNext;
    /**
     * XORed with a fixed long constant in decodeChars to mask each mixed value before it is
     * narrowed to a char.
     */
    private static long charKey;
    ImageView icon;
    /**
     * Holds the selection groups from the selection_group_items extra. applyQuantityMultiplier and
     * valueOf change it in place, validateSelection reads it, and onClick puts it into the result
     * Intent.
     */
    setCvcPlaceholderText selectionInfo;
    /**
     * Read from the store_arg extra and used only as an argument when the adapter is built.
     */
    siteDaocore_defaultRelease storeArg;
    TextView titleView;
    ImageView minusButton;
    /**
     * Set from the isEditItem extra, default false. An edit relabels the submit button and applies
     * the quantity multiplier only when ItemProductSheetHost.read_2 is true.
     */
    private boolean editItem;
    RelativeLayout container;
    TextView titleView2;
    /**
     * screenWidth comes from the no-argument onPreparePanel() and screenHeight from
     * onPictureInPictureModeChanged(). layoutViews turns both into margins and sizes, and both are
     * passed to the adapter.
     */
    int screenWidth;
    /**
     * Read from ChildPositionArg, defaulting to 0 when the extra is absent, and written back
     * unchanged under the same key in the result Intent.
     */
    private int childPosition;
    /**
     * Whole-number factor parsed from the quantity preference. It stays 0 when that preference is
     * missing or empty, and then applyQuantityMultiplier leaves quantities alone while
     * validateSelection scales both limits to 0.
     */
    private int quantityMultiplier;
    /**
     * Preference store read through fromCardNumber.read. onCreate builds it on the activity, and
     * each loadQuantityMultiplier call replaces it with one built on the application context.
     */
    fromCardNumber preferences;
    getErrorIcon adapter;
    ExpandableListView listView;
    int screenHeight;
    ImageView headerButton;
    /**
     * Built reflectively in onCreate from a constructor taking (Context, setWhyInfodefault,
     * String), with this activity passed as both of the first two arguments and the simple class
     * name as the third.
     */
    Object requestHandler;
    Button submitButton;
    ImageView headerIcon;
    /**
     * Starts as an empty string and takes the selection's name when initFromIntent finds a
     * selection.
     */
    String resultName = "";

    static {
        methodNameSeed = 213;
        decodeFlowState = 0;
        decodeFlowStateNext = 1;
        nameTable = new byte[]{};
        nameTableSeed = 179;
        flowState = 0;
        flowStateNext = 1;
        // initDecodeKeys has to run before decodeString is first called, because decodeString
        // reads the three keys and decodeBytes straight from these static fields.
        initDecodeKeys();
        charKey = 7615654028597661393L;
        // Uses the same step rule as elsewhere: add a constant to the partner counter and keep the
        // remainder modulo 128.
        int step = flowStateNext + 81;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Forwards to initFromIntent with args[0] as the activity. The three int parameters do not
     * affect the call, and the value returned is whatever initFromIntent returns, which is null
     * whenever it returns normally.
     */
    public static Object dispatchInitFromIntent(Object[] args, int ignoredFirst, int ignoredSecond, int identityHash) {
        return initFromIntent(args);
    }

    /**
     * Builds a String in out[0] in two passes over a KeyedDecodeCursor. The first pass gives each
     * input char, with the cursor, to a reflective mixer, XORs the Long result with charKey and a
     * constant, and advances the cursor through another reflective call. The second pass narrows
     * each long to a char and advances the cursor again. An empty input returns an empty string
     * without resolving either method, and any failure is unwrapped to its cause and rethrown
     * unchecked.
     */
    private static void decodeChars(char[] input, int key, Object[] out) {
        try {
            // The key goes into the cursor's invoke field, and the cursor is the object that the
            // mixer and advance calls receive and update.
            KeyedDecodeCursor state = new KeyedDecodeCursor();
            state.invoke = key;
            int length = input.length;
            // Holds one long per input char; the first pass fills it and the second pass narrows
            // it into chars.
            long[] decoded = new long[length];
            state.create = 0;
            Throwable error;
            while (true) {
                // The first pass ends when the cursor index reaches input.length. state.create is
                // then reset to 0 so the same cursor can walk the output array in the second pass.
                if (state.create >= input.length) {
                    char[] chars = new char[length];
                    state.create = 0;
                    while (true) {
                        if (state.create >= input.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeFlowStateNext + 45;
                        decodeFlowState = step % 128;
                        int parity = step % 2;
                        chars[state.create] = (char) (int) decoded[state.create];
                        try {
                            Object[] callArgs = {state, state};
                            // Members resolved by reflection are cached in ReflectiveLookupCache.PlaybackStateCompat.
                            Object advance = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                            // The advance method is resolved once and cached under -309027543.
                            // Both passes use that key, so they share one Method object across
                            // every call in the process.
                            if (advance == null) {
                                int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1966;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                                advance = ((Class) ReflectiveLookupCache.values(classId,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        32 - (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, advance);
                            }
                            ((Method) advance).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            // A failure in the second pass leaves its loop by break; the outer
                            // break that follows then skips the first pass, and error is rethrown
                            // below.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeFlowStateNext + 13;
                decodeFlowState = step % 128;
                int parity = step % 2;
                int index = state.create;
                char current = input[state.create];
                long mixed;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = state;
                    callArgs[1] = state;
                    callArgs[0] = (int) current;
                    Object mixer = ReflectiveLookupCache.PlaybackStateCompat.get(-1504237777);
                    if (mixer == null) {
                        Class mixerClass = (Class) ReflectiveLookupCache.values(View.getDefaultSize(0, 0) + 1508,
                                (char) ExpandableListView.getPackedPositionType(0L), Color.red(0) + 14);
                        byte zeroByte = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zeroByte, (byte) (zeroByte | 0x10), zeroByte, nameOut);
                        mixer = mixerClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1504237777, mixer);
                    }
                    // The mixer returns a boxed Long. A null result would fail while unboxing, and
                    // because this happens inside the try, that failure takes the same rethrow
                    // path as any reflective error.
                    mixed = (Long) ((Method) mixer).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Each mixed value is XORed with charKey and then with a fixed constant; a
                // different charKey changes every char produced.
                decoded[index] = mixed ^ (charKey ^ 0xb5bbf1db1dbee253L);
                try {
                    Object[] callArgs = {state, state};
                    Object advance = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                    if (advance == null) {
                        advance = ((Class) ReflectiveLookupCache.values(KeyEvent.keyCodeFromString("") + 1965,
                                (char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 31))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, advance);
                    }
                    ((Method) advance).invoke(null, callArgs);
                    // On success the loop goes on to the next input char; only a thrown failure
                    // reaches the break below.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown when there is one and the wrapper is thrown otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked throwables without a throws clause, so the caller sees
            // the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The order of steps matters. The layout must be set before bindViews looks up views, and
     * bindViews must run before styleViews, layoutViews and setListeners, which dereference the
     * bound fields. initFromIntent runs last because it writes into titleView, listView and
     * submitButton, so calling it earlier would fail on null views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(AppResourceAliases.layout.addOnConfigurationChangedListener);
            // This instance is built on the activity context; loadQuantityMultiplier later
            // replaces it with one built on the application context.
            this.preferences = new fromCardNumber(this);
            this.screenWidth = onPreparePanel();
            this.screenHeight = onPictureInPictureModeChanged();
            // The simple class name becomes the String argument of the handler constructor.
            String simpleName = getClass().getSimpleName();
            Object handler;
            try {
                Object[] constructorArgs = {this, this, simpleName};
                Object constructor = ReflectiveLookupCache.PlaybackStateCompat.get(-666700103);
                if (constructor == null) {
                    // Looks up a declared constructor taking (Context, setWhyInfodefault, String)
                    // and caches it under -666700103, so later instances of this activity skip the
                    // lookup.
                    constructor = ((Class) ReflectiveLookupCache.values(1996 - KeyEvent.normalizeMetaState(0),
                            (char) (TextUtils.indexOf("", '0') + 1), 40 - ExpandableListView.getPackedPositionType(0L)))
                            .getDeclaredConstructor(Context.class, setWhyInfodefault.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-666700103, constructor);
                }
                handler = ((Constructor) constructor).newInstance(constructorArgs);
            } catch (Throwable th) {
                // Constructor.newInstance wraps exceptions from the constructor, so the underlying
                // cause is thrown when there is one.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.requestHandler = handler;
            bindViews();
            styleViews();
            layoutViews();
            setListeners();
            // Runs initFromIntent through the static dispatcher. The two opposite int constants
            // and the identity hash are passed along but do not change what initFromIntent does.
            dispatchInitFromIntent(new Object[]{this}, -1855129041, 1855129041, System.identityHashCode(this));
            int step = flowState + 89;
            flowStateNext = step % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads selection_group_items, store_arg, ChildPositionArg (default 0) and isEditItem (default
     * false) from the launching Intent. When a selection exists, it shows the selection's name,
     * loads and may apply the quantity multiplier, builds the adapter and expands every group. If
     * getIntent returns null the fields keep their earlier values, and if selectionInfo is null
     * the list stays without an adapter. Returns null.
     */
    private static Object initFromIntent(Object[] objArr) {
        ComboQuantityActivity needconfigsync = (ComboQuantityActivity) objArr[0];
        int step = flowState + 103;
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            needconfigsync.getIntent();
            ((Object) null).hashCode();
            throw null;
        }
        if (needconfigsync.getIntent() != null) {
            // getSerializableExtra returns null for a missing extra. That makes selectionInfo
            // null, and the whole title, multiplier and adapter setup below is skipped.
            needconfigsync.selectionInfo = (setCvcPlaceholderText) needconfigsync.getIntent().getSerializableExtra("selection_group_items");
            needconfigsync.storeArg = (siteDaocore_defaultRelease) needconfigsync.getIntent().getSerializableExtra("store_arg");
            needconfigsync.childPosition = needconfigsync.getIntent().getIntExtra("ChildPositionArg", 0);
            needconfigsync.editItem = needconfigsync.getIntent().getBooleanExtra("isEditItem", false);
        }
        setCvcPlaceholderText selection = needconfigsync.selectionInfo;
        if (selection != null) {
            int nameStep = flowStateNext + 87;
            flowState = nameStep % 128;
            // Stores the selection's name in resultName and shows it in titleView in one step.
            String name = needconfigsync.resultName = selection.getName();
            needconfigsync.titleView.setText(name);
            // On an edit, the stored multiplier is loaded but applied only when
            // ItemProductSheetHost.read_2 is true, and the submit button gets a different string
            // resource. A new selection goes through applyQuantityMultiplier, which scales
            // quantities whenever the multiplier is positive.
            if (needconfigsync.editItem) {
                int editStep = flowStateNext + 27;
                flowState = editStep % 128;
                if (editStep % 2 != 0) {
                    needconfigsync.loadQuantityMultiplier();
                    boolean flag = ItemProductSheetHost.read_2;
                    ((Object) null).hashCode();
                    throw null;
                }
                needconfigsync.loadQuantityMultiplier();
                if (ItemProductSheetHost.read_2) {
                    needconfigsync.applyQuantityMultiplier();
                }
                needconfigsync.submitButton.setText(needconfigsync.getString(AppResourceAliases.string.isOpenInternalannotations));
                int doneStep = flowState + 13;
                flowStateNext = doneStep % 128;
            } else {
                needconfigsync.loadQuantityMultiplier();
                needconfigsync.applyQuantityMultiplier();
            }
            // The adapter is built from the list returned by getSelectionGroups, the screen size
            // and storeArg, and is kept in the adapter field so valueOf can later call
            // notifyDataSetChanged on it.
            getErrorIcon groupAdapter = needconfigsync.adapter = new getErrorIcon(needconfigsync,
                    needconfigsync.selectionInfo.getSelectionGroups(), needconfigsync.screenWidth,
                    needconfigsync.screenHeight, needconfigsync.storeArg);
            needconfigsync.listView.setAdapter(groupAdapter);
            // Expanding must come after setAdapter, because expandAllGroups reads the group count
            // from the adapter field and does nothing while it is null.
            needconfigsync.expandAllGroups();
            // Group headers stay expanded; clicks on them are consumed.
            needconfigsync.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
        }
        return null;
    }

    /**
     * Multiplies each sub-item quantity that rounds to a positive whole number by
     * quantityMultiplier, rounds the product, writes it back as text and adds it to the group's
     * current quantity. Example: with a multiplier of 2 and a quantity of "1.5", round(1.5) = 2
     * passes the check, round(3.0) = 3 is stored as "3", and the group total rises by 3. A
     * quantity such as "0.4" rounds to 0 and is left unchanged.
     */
    private void applyQuantityMultiplier() {
        int state = ComboQuantityActivity.flowState;
        int step = state + 121;
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // A multiplier of 0, the default when no quantity preference was read, or any negative
        // value leaves every quantity as delivered.
        if (this.quantityMultiplier > 0) {
            state += 51;
            flowStateNext = state % 128;
            for (int group = 0; group < this.selectionInfo.getSelectionGroups().size(); group++) {
                for (int item = 0; item < this.selectionInfo.getSelectionGroups().get(group).getSubItems().size(); item++) {
                    int itemStep = ComboQuantityActivity.flowState + 87;
                    flowStateNext = itemStep % 128;
                    if (itemStep % 2 == 0) {
                        Math.round(Float.parseFloat(this.selectionInfo.getSelectionGroups().get(group).getSubItems().get(item).getQuantity()));
                        throw null;
                    }
                    // Float.parseFloat throws NumberFormatException for non-numeric text and
                    // NullPointerException for null, and either propagates out of initFromIntent.
                    if (Math.round(Float.parseFloat(this.selectionInfo.getSelectionGroups().get(group).getSubItems().get(item).getQuantity())) > 0) {
                        int round = Math.round(Float.parseFloat(this.selectionInfo.getSelectionGroups().get(group).getSubItems().get(item).getQuantity()) * this.quantityMultiplier);
                        this.selectionInfo.getSelectionGroups().get(group).getSubItems().get(item).setQuantity(String.valueOf(round));
                        // New totals are added to the group's existing current quantity, so this
                        // should run once per loaded selection; a second call would scale the
                        // already scaled quantities and add them again.
                        this.selectionInfo.getSelectionGroups().get(group).setCurrentQuantity(this.selectionInfo.getSelectionGroups().get(group).getCurrentQuantity() + round);
                    }
                }
            }
        }
    }

    /**
     * Looks up every view the screen uses. The casts assume the view types declared in the layout,
     * so a different type fails here with ClassCastException. The minus button is then hidden and
     * the header button shown.
     */
    private void bindViews() {
        int step = flowStateNext + 5;
        flowState = step % 128;
        this.container = (RelativeLayout) findViewById(AppResourceAliases.id.onResponseStarted);
        this.minusButton = (ImageView) findViewById(AppResourceAliases.id.onFailed);
        this.titleView = (TextView) findViewById(AppResourceAliases.id.onRedirectReceived);
        this.headerIcon = (ImageView) findViewById(AppResourceAliases.id.isBinaryContentForLogging);
        this.titleView2 = (TextView) findViewById(AppResourceAliases.id.onReadCompleted);
        this.icon = (ImageView) findViewById(AppResourceAliases.id.setRequestHeaders);
        this.headerButton = (ImageView) findViewById(AppResourceAliases.id.CronetHttpStack1);
        this.listView = (ExpandableListView) findViewById(AppResourceAliases.id.setSelector);
        this.submitButton = (Button) findViewById(AppResourceAliases.id.addMenuProvider);
        this.minusButton.setVisibility(View.GONE);
        this.headerButton.setVisibility(View.VISIBLE);
        int endStep = flowState + 49;
        flowStateNext = endStep % 128;
    }

    /**
     * Builds a String in out[0] from decodeBytes, or from decodeShorts when decodeBytes is null. A
     * reflective combiner applied to offset and decodeOffsetKey gives the character count; a
     * result of -1 means the count is read from the table instead. A reflective seed step produces
     * the first character, and each later character is the previous one plus a table entry
     * adjusted by adjust and mask, read backwards from a computed index. A count of zero or less
     * yields an empty string.
     */
    private static void decodeString(int seed, int offset, short adjust, byte mask, int start, Object[] out) {
        try {
            StringTableReaderState cursor = new StringTableReaderState();
            StringBuilder builder = new StringBuilder();
            // Takes a copy of the offset key, which becomes the combiner's second argument.
            int offsetKey = decodeOffsetKey;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = offsetKey;
                    callArgs[0] = offset;
                    Object combiner = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                    if (combiner == null) {
                        // ViewConfiguration.getScrollDefaultDelay() is a delay in milliseconds, so
                        // shifting it right by 16 gives 0 for any delay under 65536 ms, which
                        // makes classId 664.
                        int classId = 664 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                        float friction = ViewConfiguration.getScrollFriction();
                        Class combinerClass = (Class) ReflectiveLookupCache.values(classId, classKey,
                                25 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zeroByte, sameByte, (byte) sameByte, nameOut);
                        combiner = combinerClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, combiner);
                    }
                    count = (Integer) ((Method) combiner).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int fromTable;
                // -1 is the sentinel that switches to reading the count from the table. fromTable
                // also moves the starting read index one place further on below.
                if (count == -1) {
                    int step = decodeFlowState + 113;
                    decodeFlowStateNext = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // When decodeBytes is present, each byte goes through a reflective converter
                    // that is resolved once and cached under -1439763724; any converter failure
                    // leaves through break decode.
                    byte[] bytes = ComboQuantityActivity.decodeBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] converted = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte value = bytes[index];
                            byte convertedValue;
                            try {
                                Object[] callArgs = {(int) value};
                                Object converter = ReflectiveLookupCache.PlaybackStateCompat.get(-1439763724);
                                if (converter == null) {
                                    int classId = 302 - TextUtils.indexOf("", '0', 0, 0);
                                    char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 51628);
                                    float friction = ViewConfiguration.getScrollFriction();
                                    Class converterClass = (Class) ReflectiveLookupCache.values(classId, classKey,
                                            19 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                                    byte zeroByte = (byte) 0;
                                    byte threeByte = (byte) (zeroByte + 3);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zeroByte, threeByte, (byte) (threeByte - 3), nameOut);
                                    converter = converterClass.getMethod((String) nameOut[0], int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1439763724, converter);
                                }
                                convertedValue = (Byte) ((Method) converter).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            converted[index] = convertedValue;
                        }
                        bytes = converted;
                    }
                    // A count read from the table is a byte when decodeBytes exists and a short
                    // otherwise. In both cases the entry is XORed with the constant and offset by
                    // decodeOffsetKey; the byte path finds its index through the cached combiner,
                    // while the short path adds the masked decodeIndexKey directly.
                    if (bytes != null) {
                        byte[] original = ComboQuantityActivity.decodeBytes;
                        int indexKey = decodeIndexKey;
                        int position;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = indexKey;
                            callArgs[0] = start;
                            Object combiner = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                            if (combiner == null) {
                                Class combinerClass = (Class) ReflectiveLookupCache.values(TextUtils.getCapsMode("", 0, 0) + 664,
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        24 - TextUtils.getTrimmedLength(""));
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zeroByte, sameByte, (byte) sameByte, nameOut);
                                combiner = combinerClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, combiner);
                            }
                            position = (Integer) ((Method) combiner).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (original[position] ^ 0xd87365a511cbe8d0L)
                                + (int) (decodeOffsetKey ^ 0xd87365a511cbe8d0L));
                    } else {
                        count = (short) ((short) (int) (decodeShorts[start
                                + (int) (decodeIndexKey ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (decodeOffsetKey ^ 0xd87365a511cbe8d0L));
                        int step = decodeFlowState + 93;
                        decodeFlowStateNext = step % 128;
                        int parity = step % 2;
                    }
                }
                // invokeSuspend is the read index. It starts at start + count - 2 plus the masked
                // index key, one further on when the count came from the table, and is decremented
                // for each character, so entries are consumed in reverse order.
                if (count > 0) {
                    cursor.invokeSuspend = start + count - 2 + (int) (decodeIndexKey ^ 0xd87365a511cbe8d0L)
                            + (fromTable != 1 ? 0 : 1);
                    int seedKey = ComboQuantityActivity.decodeSeedKey;
                    Object appended;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = seedKey;
                        callArgs[1] = seed;
                        callArgs[0] = cursor;
                        Object appender = ReflectiveLookupCache.PlaybackStateCompat.get(259316430);
                        if (appender == null) {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            appender = ((Class) ReflectiveLookupCache.values(103
                                    - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                    (char) View.combineMeasuredStates(0, 0), 27 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(259316430, appender);
                        }
                        // The appender gets the cursor, seed, decodeSeedKey and builder. Its
                        // return value is cast back to StringBuilder, and the cursor's create char
                        // is appended as the first character.
                        appended = ((Method) appender).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(cursor.create);
                    // cursor.invoke keeps the previous character, which each later step builds on.
                    cursor.invoke = cursor.create;
                    byte[] bytes = ComboQuantityActivity.decodeBytes;
                    if (bytes != null) {
                        int step = decodeFlowState + 125;
                        decodeFlowStateNext = step % 128;
                        int length;
                        byte[] converted;
                        int index;
                        if (step % 2 == 0) {
                            length = bytes.length;
                            converted = new byte[length];
                            index = 1;
                        } else {
                            length = bytes.length;
                            converted = new byte[length];
                            index = 0;
                        }
                        for (; index < length; index++) {
                            converted[index] = (byte) (int) (bytes[index] ^ 0xd87365a511cbe8d0L);
                        }
                        bytes = converted;
                    }
                    // useBytes records whether the byte table is present; the loop below masks
                    // each entry itself as it reads it from decodeBytes or decodeShorts.
                    int useBytes = bytes != null ? 1 : 0;
                    cursor.values = 1;
                    // cursor.values runs from 1 to count - 1 because the first character is
                    // already in the builder. Example: a count of 3 gives the seed character plus
                    // two more, each equal to previous + ((entry + adjust), narrowed to the
                    // table's width, XOR mask), cast to char.
                    while (cursor.values < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (ComboQuantityActivity.decodeBytes[cursor.invokeSuspend--]
                                    ^ 0xd87365a511cbe8d0L);
                            cursor.create = (char) (cursor.invoke + ((byte) (value + adjust) ^ mask));
                        } else {
                            short value = (short) (int) (decodeShorts[cursor.invokeSuspend--] ^ 0xd87365a511cbe8d0L);
                            cursor.create = (char) (cursor.invoke + ((short) (value + adjust) ^ mask));
                            int step = decodeFlowState + 109;
                            decodeFlowStateNext = step % 128;
                            int parity = step % 2;
                        }
                        builder.append(cursor.create);
                        cursor.invoke = cursor.create;
                        cursor.values++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Unwraps a reflective failure to its cause, when present, before it is rethrown
            // unchecked.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Widens the title text when the addMenuProvider boolean resource is true. It then reads the
     * static field addMenuProvider from a reflectively resolved class and passes it, with this
     * activity and the title and submit views, to that class's static valueOf(Context, String,
     * View[]), cached under 1617979531.
     */
    private void styleViews() {
        try {
            int step = flowStateNext + 27;
            flowState = step % 128;
            if (getResources().getBoolean(AppResourceAliases.bool.addMenuProvider)) {
                int scaleStep = flowState + 37;
                flowStateNext = scaleStep % 128;
                // A scale of 1.2 draws each glyph 20% wider without changing the text size.
                this.titleView.setTextScaleX(1.2F);
                int doneStep = flowState + 87;
                flowStateNext = doneStep % 128;
            }
            int classId = 2063 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char classKey = (char) (47906 - TextUtils.indexOf("", "", 0));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The field value is passed on as the String argument of valueOf, so a value of
            // another type makes the reflective call fail with IllegalArgumentException.
            Object styleKey = ((Class) ReflectiveLookupCache.values(classId, classKey,
                    20 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                    .getField("addMenuProvider").get(null);
            View[] views = {this.titleView, this.submitButton};
            try {
                Object[] callArgs = {this, styleKey, views};
                Object styler = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                if (styler == null) {
                    float friction = ViewConfiguration.getScrollFriction();
                    styler = ((Class) ReflectiveLookupCache.values(2064 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                            (char) (47906 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            20 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, styler);
                }
                ((Method) styler).invoke(null, callArgs);
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sizes views as fixed fractions of the screen. With a width of 1080 px, the margin is
     * (int)(0.037 × 1080) = 39, the minus icon is 66 px square and the header button 93 px square.
     * With a height of 1920 px, the container is (int)(0.0899 × 1920) = 172 px and the submit
     * button (int)(0.0821 × 1920) = 157 px tall. Each cast truncates toward zero.
     */
    private void layoutViews() {
        try {
            int step = flowState + 3;
            flowStateNext = step % 128;
            double height = (double) this.screenHeight;
            double width = (double) this.screenWidth;
            int margin = (int) (0.037d * width);
            int iconSize = (int) (0.0617d * width);
            int buttonSize = (int) (width * 0.0864d);
            int submitHeight = (int) (height * 0.0821d);
            // Each LayoutParams cast must match the parent's type: the container, header button
            // and submit button are inside LinearLayouts, and the minus button is inside a
            // RelativeLayout. Any other parent type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.container.getLayoutParams();
            layoutParams.height = (int) (0.0899d * height);
            this.container.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.minusButton.getLayoutParams();
            layoutParams2.setMargins(margin, 0, margin, 0);
            layoutParams2.width = iconSize;
            layoutParams2.height = iconSize;
            this.minusButton.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.headerButton.getLayoutParams();
            layoutParams3.setMargins(margin, 0, margin, 0);
            layoutParams3.width = buttonSize;
            layoutParams3.height = buttonSize;
            this.headerButton.setLayoutParams(layoutParams3);
            // Gives the header button input focus once its size and margins are set.
            this.headerButton.requestFocus();
            ImageView button = this.headerButton;
            String description = getResources()
                    .getString(AppResourceAliases.string.setSubtitle);
            try {
                // Passes the header button, its description string resource, the role text
                // "button" and false to a reflectively resolved static invokeSuspend(View, String,
                // String, boolean), cached under -249109174.
                Object[] callArgs = new Object[4];
                callArgs[3] = false;
                callArgs[2] = "button";
                callArgs[1] = description;
                callArgs[0] = button;
                Object describer = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                if (describer == null) {
                    long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                    float friction = ViewConfiguration.getScrollFriction();
                    describer = ((Class) ReflectiveLookupCache.values((uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1)
                            + 2082, (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, describer);
                }
                ((Method) describer).invoke(null, callArgs);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.submitButton.getLayoutParams();
            layoutParams4.height = submitHeight;
            this.submitButton.setLayoutParams(layoutParams4);
            int endStep = flowState + 61;
            flowStateNext = endStep % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Registers this activity as the click listener for both buttons; onClick tells them apart by
     * view ID.
     */
    private void setListeners() {
        int step = flowStateNext + 105;
        flowState = step % 128;
        this.headerButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        int endStep = flowStateNext + 115;
        flowState = endStep % 128;
    }

    /**
     * Rebuilds preferences on the application context. When the quantity entry is present and not
     * empty, it is parsed as a base-10 int into quantityMultiplier. A missing or empty entry keeps
     * the previous multiplier, and text such as "2.5" throws NumberFormatException.
     */
    private void loadQuantityMultiplier() {
        if ((this.preferences = new fromCardNumber(getApplicationContext())).read("quantity") != null
                && !this.preferences.read("quantity").equals("")) {
            int step = flowStateNext + 89;
            flowState = step % 128;
            if (step % 2 != 0) {
                this.quantityMultiplier = Integer.parseInt(this.preferences.read("quantity"));
                int crash = 77 / 0;
            } else {
                this.quantityMultiplier = Integer.parseInt(this.preferences.read("quantity"));
            }
        }
        int endStep = flowState + 57;
        flowStateNext = endStep % 128;
    }

    /**
     * Checks every selection group whose input type equals, ignoring case, the string decodeChars
     * builds. For each such group it sums the sub-item quantities that round to a positive number
     * and compares the sum with the group's minimum and maximum, both multiplied by
     * quantityMultiplier. The first group below its minimum or above its maximum shows a message
     * through a reflectively resolved static method, and the method returns false. Otherwise it
     * returns true only when at least one positive sub-item was found in a checked group.
     */
    private boolean validateSelection() {
        try {
            // Reloads the multiplier so the limits use the value stored now rather than the one
            // read when the screen opened.
            loadQuantityMultiplier();
            boolean hasItems = false;
            try {
                JSONObject request = new JSONObject();
                // A null or empty group list skips every check; hasItems stays false and the
                // method returns false without a message.
                if (this.selectionInfo.getSelectionGroups() != null
                        && !this.selectionInfo.getSelectionGroups().isEmpty()) {
                    List<setOnFocusChangeListener> selectionGroups = this.selectionInfo.getSelectionGroups();
                    JSONArray items = new JSONArray();
                    Iterator<setOnFocusChangeListener> groups = selectionGroups.iterator();
                    while (groups.hasNext()) {
                        int step = flowState + 77;
                        flowStateNext = step % 128;
                        int parity = step % 2;
                        setOnFocusChangeListener group = groups.next();
                        String maxQuanity = group.getMaxQuanity();
                        int maxValue;
                        try {
                            Object[] parseArgs = {maxQuanity};
                            Object parser = ReflectiveLookupCache.PlaybackStateCompat.get(-1762860796);
                            if (parser == null) {
                                int classId = View.getDefaultSize(0, 0) + 2063;
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                parser = ((Class) ReflectiveLookupCache.values(classId,
                                        (char) (47906 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 19))
                                        .getMethod("invokeSuspend", String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1762860796, parser);
                            }
                            // The reflective parser turns the group's maximum text into an
                            // Integer. It is resolved once and cached under -1762860796, and the
                            // minimum lookup below shares that cache entry.
                            maxValue = (Integer) ((Method) parser).invoke(null, parseArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Example: a maximum of "2" with a multiplier of 3 allows up to 6 units in
                        // this group, and a minimum of "1" then requires at least 3.
                        int maxQuantity = maxValue * this.quantityMultiplier;
                        String minQuanity = group.getMinQuanity();
                        int minValue;
                        try {
                            Object[] parseArgs = {minQuanity};
                            Object parser = ReflectiveLookupCache.PlaybackStateCompat.get(-1762860796);
                            if (parser == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                parser = ((Class) ReflectiveLookupCache.values(2063 - (fraction > 0.0F ? 1
                                        : fraction == 0.0F ? 0 : -1),
                                        (char) (47905 - TextUtils.indexOf("", '0', 0, 0)),
                                        19 - android.os.Process.getGidForName("")))
                                        .getMethod("invokeSuspend", String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1762860796, parser);
                            }
                            minValue = (Integer) ((Method) parser).invoke(null, parseArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int minQuantity = minValue * this.quantityMultiplier;
                        String inputType = group.getInputType();
                        char[] encoded = {};
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int key = 23038 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                        Object[] decodedOut = new Object[1];
                        decodeChars(encoded, key, decodedOut);
                        // A group whose input type does not match is skipped entirely: its items
                        // are neither collected nor checked against its limits.
                        if (!inputType.equalsIgnoreCase(((String) decodedOut[0]).intern())) {
                            continue;
                        }
                        int total = 0;
                        for (Lazy item : group.getSubItems()) {
                            // Quantities are parsed as floats and rounded, so "0.4" counts as 0
                            // and is ignored, while "0.5" rounds up to 1 and is counted.
                            if (Math.round(Float.parseFloat(item.getQuantity())) > 0) {
                                JSONObject itemJson = new JSONObject();
                                itemJson.put("itemId", item.getId());
                                itemJson.put("quantity", Math.round(Float.parseFloat(item.getQuantity())));
                                items.put(itemJson);
                                total += Math.round(Float.parseFloat(item.getQuantity()));
                                hasItems = true;
                            }
                        }
                        // Following the example above, a total of 2 against a minimum of 3 builds
                        // the message from two string resources around the number 3 and the group
                        // name, shows it and returns false without checking later groups.
                        if (total < minQuantity) {
                            String message = getString(AppResourceAliases.string.OnPreviewKeyEvent)
                                    + minQuantity
                                    + getString(AppResourceAliases.string.setLastMatrixRecalculationAnimationTimeui_release)
                                    + group.getName();
                            try {
                                Object[] messageArgs = {this, message};
                                Object notifier = ReflectiveLookupCache.PlaybackStateCompat.get(468868079);
                                if (notifier == null) {
                                    notifier = ((Class) ReflectiveLookupCache.values(2062
                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (47906 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                            19 - android.os.Process.getGidForName("")))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(468868079, notifier);
                                }
                                ((Method) notifier).invoke(null, messageArgs);
                                return false;
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        // A total above the scaled maximum is reported the same way, with a
                        // different leading string resource and the maximum as the number.
                        if (maxQuantity < total) {
                            String message = getString(AppResourceAliases.string.AndroidComposeView)
                                    + maxQuantity
                                    + getString(AppResourceAliases.string.setLastMatrixRecalculationAnimationTimeui_release)
                                    + group.getName();
                            try {
                                Object[] messageArgs = {this, message};
                                Object notifier = ReflectiveLookupCache.PlaybackStateCompat.get(468868079);
                                if (notifier == null) {
                                    notifier = ((Class) ReflectiveLookupCache.values(2063 - Color.argb(0, 0, 0, 0),
                                            (char) (TextUtils.getTrimmedLength("") + 47906),
                                            20 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(468868079, notifier);
                                }
                                ((Method) notifier).invoke(null, messageArgs);
                                return false;
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                    }
                    // The collected items go into the request under "items" only when at least one
                    // was found.
                    if (items.length() > 0) {
                        int step = flowState + 77;
                        flowStateNext = step % 128;
                        int parity = step % 2;
                        if (parity != 0) {
                            request.put("items", items);
                        } else {
                            request.put("items", items);
                            throw null;
                        }
                    }
                }
            } catch (JSONException e) {
                // The result reflects the items collected before the failure.
            }
            int endStep = flowStateNext + 107;
            flowState = endStep % 128;
            if (endStep % 2 != 0) {
                throw null;
            }
            // hasItems is set only inside the item loop, so a group list with no positive
            // quantities in matching groups returns false here.
            return hasItems;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Two buttons are handled. The header button (CronetHttpStack1) passes this activity to a
     * reflectively resolved static values(Activity), cached under 474341354. The submit button
     * (addMenuProvider) builds a result Intent with the current selection under
     * selection_group_items and childPosition under ChildPositionArg. It sets RESULT_OK and
     * finishes only when validateSelection returns true; otherwise the screen stays open.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == AppResourceAliases.id.CronetHttpStack1) {
                int step = flowState + 87;
                flowStateNext = step % 128;
                int parity = step % 2;
                try {
                    if (parity != 0) {
                        Object[] callArgs = {this};
                        Object handler = ReflectiveLookupCache.PlaybackStateCompat.get(474341354);
                        if (handler == null) {
                            int classId = Color.alpha(0) + 2063;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            handler = ((Class) ReflectiveLookupCache.values(classId,
                                    (char) (47907 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                                    .getMethod("values", Activity.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(474341354, handler);
                        }
                        ((Method) handler).invoke(null, callArgs);
                        return;
                    }
                    Object[] callArgs = {this};
                    Object handler = ReflectiveLookupCache.PlaybackStateCompat.get(474341354);
                    if (handler == null) {
                        handler = ((Class) ReflectiveLookupCache.values(TextUtils.indexOf("", "") + 2063,
                                (char) (Color.argb(0, 0, 0, 0) + 47906), 19 - android.os.Process.getGidForName("")))
                                .getMethod("values", Activity.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(474341354, handler);
                    }
                    ((Method) handler).invoke(null, callArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((Object) null).hashCode();
                throw null;
            }
            // The Intent is filled before validation runs, but it becomes the result only when
            // validation passes.
            if (id == AppResourceAliases.id.addMenuProvider) {
                Intent intent = new Intent();
                setCvcPlaceholderText setcvcplaceholdertext = this.selectionInfo;
                if (setcvcplaceholdertext != null) {
                    int step = flowState + 91;
                    flowStateNext = step % 128;
                    if (step % 2 == 0) {
                        intent.putExtra("selection_group_items", setcvcplaceholdertext);
                        throw null;
                    }
                    intent.putExtra("selection_group_items", setcvcplaceholdertext);
                }
                // ChildPositionArg is added even when selectionInfo is null, so the caller always
                // gets the position back, defaulting to 0.
                intent.putExtra("ChildPositionArg", this.childPosition);
                if (validateSelection()) {
                    int step = flowStateNext + 33;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        throw null;
                    }
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Expands every adapter group at positions 0 to count - 1, and does nothing while the adapter
     * is null. Example: with 3 groups, the loop variable runs 1, 2, 3 and expands positions 0, 1
     * and 2.
     */
    private void expandAllGroups() {
        int step = flowStateNext + 125;
        int state = step % 128;
        flowState = state;
        getErrorIcon currentAdapter = this.adapter;
        if (currentAdapter != null) {
            state += 35;
            flowStateNext = state % 128;
            int groupCount = currentAdapter.getGroupCount();
            int countStep = flowState + 119;
            flowStateNext = countStep % 128;
            for (int group = 1; group <= groupCount; group++) {
                this.listView.expandGroup(group - 1);
            }
        }
    }

    /**
     * Updates a sub-item quantity and the group's running total after an add or remove action.
     */
    public void valueOf(int groupPosition, int childPosition, int quantity, String action, int multiplier, int delta) {
        new ArrayList<>();
        // adding is true when action equals "add" in any letter case, and it decides whether the
        // current group sum and proposed total are worked out below.
        boolean adding = action.equalsIgnoreCase("add");
        int cursor = 0;
        int previousTotal;
        if (adding) {
            int step = flowState + 57;
            flowStateNext = step % 128;
            previousTotal = 0;
            // For an add, this loop walks the group's sub-items, and previousTotal becomes the sum
            // of their rounded quantities. cursor is then reused to hold the proposed total,
            // previousTotal + delta.
            while (cursor < this.selectionInfo.getSelectionGroups().get(groupPosition).getSubItems().size()) {
                int loopStep = flowState + 31;
                flowStateNext = loopStep % 128;
                if (loopStep % 2 == 0) {
                    previousTotal -= Math.round(Float.parseFloat(this.selectionInfo.getSelectionGroups().get(groupPosition).getSubItems().get(cursor).getQuantity()));
                    cursor += 81;
                    continue;
                }
                previousTotal += Math.round(Float.parseFloat(this.selectionInfo.getSelectionGroups().get(groupPosition).getSubItems().get(cursor).getQuantity()));
                cursor++;
            }
            // Example: sub-items at 1 and 2 with a delta of 1 give previousTotal 3 and a proposed
            // total of 4.
            cursor = previousTotal + delta;
        } else {
            previousTotal = 0;
        }
        String quantityText = String.valueOf(quantity);
        int currentQuantity = this.selectionInfo.getSelectionGroups().get(groupPosition).getCurrentQuantity();
        if (action.equals("add")) {
            int step = flowState + 35;
            flowStateNext = step % 128;
            // The group maximum is rounded and multiplied by multiplier. With a maximum of "3" and
            // a multiplier of 1, the proposed 4 is over the limit, so the group total is reset to
            // the current sum of 3 and the child quantity is left as it was.
            if (cursor > Math.round(Float.parseFloat(this.selectionInfo.getSelectionGroups().get(groupPosition).getMaxQuanity())) * multiplier) {
                int limitStep = flowStateNext + 7;
                flowState = limitStep % 128;
                if (limitStep % 2 != 0) {
                    this.selectionInfo.getSelectionGroups().get(groupPosition).setCurrentQuantity(previousTotal);
                    throw null;
                }
                this.selectionInfo.getSelectionGroups().get(groupPosition).setCurrentQuantity(previousTotal);
            } else {
                // Within the limit, the group total takes the proposed value and the child takes
                // the new quantity text.
                this.selectionInfo.getSelectionGroups().get(groupPosition).setCurrentQuantity(cursor);
                this.selectionInfo.getSelectionGroups().get(groupPosition).getSubItems().get(childPosition).setQuantity(quantityText);
                int doneStep = flowStateNext + 69;
                flowState = doneStep % 128;
            }
        } else {
            // For any other action, the child quantity is set without a limit check and delta is
            // subtracted from the stored current quantity, so a delta of 1 on a total of 4 leaves
            // 3.
            this.selectionInfo.getSelectionGroups().get(groupPosition).getSubItems().get(childPosition).setQuantity(quantityText);
            this.selectionInfo.getSelectionGroups().get(groupPosition).setCurrentQuantity(currentQuantity - delta);
        }
        this.selectionInfo.getSelectionGroups().get(groupPosition).getCurrentQuantity();
        // Tells the adapter its data changed so the list redraws the new quantities and totals.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Stored check results are recomputed when their timestamp is unset or older than the current clock.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            int zero = 2 % 2;
            int step = flowStateNext + 91;
            flowState = step % 128;
            int parity = step % 2;
            // Attaches the context before any check; if a check fails afterwards, the exception
            // propagates out of attachBaseContext.
            super.attachBaseContext(context);
            Throwable failure;
            // Labeled blocks steer the flow. Breaking integrityCheck rethrows failure, breaking
            // invocation rethrows invokeFailure after unwrapping it, breaking firstCheck skips
            // rebuilding the first result, and breaking refreshFirst forces that rebuild.
            integrityCheck: {
                Throwable invokeFailure;
                invocation: {
                    byte[] table;
                    Object[] firstResult;
                    firstCheck: {
                        refreshFirst: {
                            try {
                                int classId = KeyEvent.keyCodeFromString("") + 425;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class stateClass = (Class) ReflectiveLookupCache.values(classId,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        View.resolveSizeAndState(0, 0, 0) + 21);
                                table = nameTable;
                                byte first = table[4];
                                byte second = (byte) -table[18];
                                Object[] nameOut = new Object[1];
                                decodeName((byte) -first, second, (byte) -first, nameOut);
                                // Reads a static long stamp from a reflectively resolved class; a
                                // stamp of -1 means no result was stored yet, and the result is
                                // rebuilt.
                                long stamp = stateClass.getField((String) nameOut[0]).getLong(null);
                                if (stamp == -1L) {
                                    break refreshFirst;
                                }
                                // The stored result stays valid while stamp + 1969 is not less
                                // than the clock reading. Example: a stamp of 10000 gives 11969,
                                // so a reading of 12000 forces a rebuild, while 11000 reuses the
                                // stored result.
                                long expiry = stamp + 1969L;
                                int seed = 1175977296 - Color.blue(0);
                                int offset = TextUtils.lastIndexOf("", '0', 0) - 75;
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                short adjust = (short) (-1
                                        - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                                byte mask = (byte) ((android.os.Process.myTid() >> 22) - 109);
                                int start = 1167464902 - ImageFormat.getBitsPerPixel(0);
                                Object[] classNameOut = new Object[1];
                                decodeString(seed, offset, adjust, mask, start, classNameOut);
                                Class<?> clockClass = Class.forName((String) classNameOut[0]);
                                int methodSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1175977300;
                                int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) - 76;
                                short methodAdjust = (short) (ViewConfiguration.getTapTimeout() >> 16);
                                long uptime = SystemClock.elapsedRealtime();
                                byte methodMask = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 90);
                                int methodStart = Gravity.getAbsoluteGravity(0, 0) + 1167464925;
                                Object[] methodNameOut = new Object[1];
                                decodeString(methodSeed, methodOffset, methodAdjust, methodMask, methodStart, methodNameOut);
                                // The clock class and its static no-argument method come from two
                                // decodeString calls, and the Long the method returns is compared
                                // with the expiry.
                                if (expiry < (Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)) {
                                    break refreshFirst;
                                }
                            } catch (Exception e) {
                                // Any exception while reading the stamp or the clock is replaced
                                // by a new RuntimeException that has no cause, and it leaves
                                // through integrityCheck.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break integrityCheck;
                                }
                            }
                            // Reached only when the stamp is still valid. The stored Object[] is
                            // read from a static field, a reflective key method called with
                            // -153270525 and 0 gives a slot, and a static valueOf(Object[], int)
                            // returns the element at that slot as firstResult.
                            long uptime = SystemClock.elapsedRealtime();
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class stateClass = (Class) ReflectiveLookupCache.values(426
                                    - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                    21 - TextUtils.indexOf("", ""));
                            byte first = table[4];
                            byte second = (byte) -table[8];
                            Object[] nameOut = new Object[1];
                            decodeName((byte) -first, second, (byte) (first + 1), nameOut);
                            Object storedState = stateClass.getField((String) nameOut[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = -153270525;
                                Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                if (keyMethod == null) {
                                    int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 425;
                                    long uptimeNow = SystemClock.elapsedRealtime();
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class keyClass = (Class) ReflectiveLookupCache.values(classId,
                                            (char) (1 - (uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1)),
                                            22 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                                    byte keyFirst = table[4];
                                    byte keySecond = (byte) (keyFirst + 1);
                                    Object[] keyNameOut = new Object[1];
                                    decodeName(keySecond, (byte) keySecond, (byte) -keyFirst, keyNameOut);
                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, keyMethod);
                                }
                                int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = slot;
                                lookupArgs[0] = storedState;
                                Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ReflectiveLookupCache.values(1760 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 53466),
                                            13 - View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                                }
                                firstResult = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                // A valid stored result skips the rebuild and goes straight to the
                                // comparison of its first two entries.
                                break firstCheck;
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invocation;
                            }
                        }
                        // Rebuild path: an identity int for this activity comes from a decoded
                        // class's static method taking Object. A reflective builder called with
                        // that identity, 0 and -153270525 then produces the new result array.
                        int seed = 1175977305 - (android.os.Process.myPid() >> 22);
                        int offset = -76 - TextUtils.indexOf("", "", 0);
                        short adjust = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte mask = (byte) (-75 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int start = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1167464941;
                        Object[] classNameOut = new Object[1];
                        decodeString(seed, offset, adjust, mask, start, classNameOut);
                        Class<?> hashClass = Class.forName((String) classNameOut[0]);
                        int methodSeed = TextUtils.indexOf("", '0') + 1175977305;
                        int methodOffset = -76 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                        short methodAdjust = (short) (1 - (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1));
                        byte methodMask = (byte) (96 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int methodStart = TextUtils.lastIndexOf("", '0') + 1167464957;
                        Object[] methodNameOut = new Object[1];
                        decodeString(methodSeed, methodOffset, methodAdjust, methodMask, methodStart, methodNameOut);
                        int identity = (Integer) hashClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this);
                        try {
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = -153270525;
                            buildArgs[1] = 0;
                            buildArgs[0] = identity;
                            Object buildMethod = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                            if (buildMethod == null) {
                                int classId = TextUtils.getCapsMode("", 0, 0) + 425;
                                long nanosNow = SystemClock.elapsedRealtimeNanos();
                                Class buildClass = (Class) ReflectiveLookupCache.values(classId,
                                        (char) (1 - (nanosNow < 0L ? -1 : nanosNow == 0L ? 0 : 1)),
                                        21 - View.combineMeasuredStates(0, 0));
                                byte buildFirst = table[4];
                                byte buildSecond = (byte) -table[18];
                                Object[] buildNameOut = new Object[1];
                                decodeName((byte) -buildFirst, buildSecond, (byte) -buildFirst, buildNameOut);
                                buildMethod = buildClass.getMethod((String) buildNameOut[0], int.class, int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(331232104, buildMethod);
                            }
                            firstResult = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable thrown) {
                            invokeFailure = thrown;
                            break invocation;
                        }
                        Class stateClass = (Class) ReflectiveLookupCache.values(TextUtils.indexOf("", '0', 0, 0) + 426,
                                (char) KeyEvent.getDeadChar(0, 0), 21 - View.combineMeasuredStates(0, 0));
                        byte first = table[4];
                        byte second = (byte) -table[8];
                        Object[] nameOut = new Object[1];
                        decodeName((byte) -first, second, (byte) (first + 1), nameOut);
                        // The new array is written back to the same static field so later starts
                        // in this process can reuse it.
                        stateClass.getField((String) nameOut[0]).set(null, firstResult);
                        long now;
                        try {
                            int clockSeed = View.getDefaultSize(0, 0) + 1175977296;
                            int clockOffset = Color.red(0) - 76;
                            short clockAdjust = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte clockMask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 109);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int clockStart = 1167464903 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            Object[] clockClassOut = new Object[1];
                            decodeString(clockSeed, clockOffset, clockAdjust, clockMask, clockStart, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            int readSeed = 1175977300 - Gravity.getAbsoluteGravity(0, 0);
                            int readOffset = (android.os.Process.myTid() >> 22) - 76;
                            short readAdjust = (short) (AndroidCharacter.getMirror('0') - 48);
                            byte readMask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 89);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int readStart = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1167464924;
                            Object[] readNameOut = new Object[1];
                            decodeString(readSeed, readOffset, readAdjust, readMask, readStart, readNameOut);
                            // The clock is read again after the rebuild, so the stored stamp
                            // reflects when the new result was produced.
                            now = (Long) clockClass.getDeclaredMethod((String) readNameOut[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break integrityCheck;
                            }
                        }
                        Long timestamp = now;
                        Class stampClass = (Class) ReflectiveLookupCache.values(425 - TextUtils.getTrimmedLength(""),
                                (char) Color.green(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21);
                        byte stampFirst = table[4];
                        byte stampSecond = (byte) -table[18];
                        Object[] stampNameOut = new Object[1];
                        decodeName((byte) -stampFirst, stampSecond, (byte) -stampFirst, stampNameOut);
                        // The stamp is written after the result, so a failure while reading the
                        // clock leaves the new result paired with the previous stamp.
                        stampClass.getField((String) stampNameOut[0]).set(null, timestamp);
                    }
                    // Entries 0 and 1 of the result must be int arrays; their first elements are
                    // compared to choose the branch, and any other shape throws
                    // ClassCastException.
                    int expected = ((int[]) firstResult[1])[0];
                    int actual = ((int[]) firstResult[0])[0];
                    // When the two values match, another entry of the result supplies the key
                    // method's argument, and the selected element is fetched through the same
                    // cached key and lookup methods used above.
                    if (actual == expected) {
                        int checkStep = flowStateNext + 7;
                        flowState = checkStep % 128;
                        if (checkStep % 2 != 0) {
                            int stored = ((int[]) firstResult[76])[1];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = stored;
                                Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                if (keyMethod == null) {
                                    int classId = 425 - TextUtils.getOffsetAfter("", 0);
                                    char classKey = (char) View.getDefaultSize(0, 0);
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class keyClass = (Class) ReflectiveLookupCache.values(classId, classKey,
                                            (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 20);
                                    byte keyFirst = table[4];
                                    byte keySecond = (byte) (keyFirst + 1);
                                    Object[] keyNameOut = new Object[1];
                                    decodeName(keySecond, (byte) keySecond, (byte) -keyFirst, keyNameOut);
                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, keyMethod);
                                }
                                int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = slot;
                                lookupArgs[0] = firstResult;
                                Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ReflectiveLookupCache.values(1760 - TextUtils.getOffsetBefore("", 0),
                                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 53466),
                                            12 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                                }
                                ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invocation;
                            }
                        } else {
                            int stored = ((int[]) firstResult[9])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = stored;
                                Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                if (keyMethod == null) {
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class keyClass = (Class) ReflectiveLookupCache.values(426
                                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                            (char) Gravity.getAbsoluteGravity(0, 0), Color.argb(0, 0, 0, 0) + 21);
                                    byte keyFirst = table[4];
                                    byte keySecond = (byte) (keyFirst + 1);
                                    Object[] keyNameOut = new Object[1];
                                    decodeName(keySecond, (byte) keySecond, (byte) -keyFirst, keyNameOut);
                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, keyMethod);
                                }
                                int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = slot;
                                lookupArgs[0] = firstResult;
                                Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                if (lookupMethod == null) {
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    float minVolume = AudioTrack.getMinVolume();
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    lookupMethod = ((Class) ReflectiveLookupCache.values((actionTimeout < 0L ? -1
                                            : actionTimeout == 0L ? 0 : 1) + 1759,
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 53466),
                                            13 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                                }
                                ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invocation;
                            }
                        }
                    } else {
                        // When the values differ, entries 2 to 8 are gathered as strings, and
                        // entry 9 drives the same key-and-lookup step as the matching branch.
                        List parts = new ArrayList<>();
                        parts.add((String) firstResult[2]);
                        parts.add((String) firstResult[3]);
                        parts.add((String) firstResult[4]);
                        parts.add((String) firstResult[5]);
                        parts.add((String) firstResult[6]);
                        parts.add((String) firstResult[7]);
                        parts.add((String) firstResult[8]);
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                        // The first element of entry 9 is the argument the key method turns into a
                        // slot for the lookup.
                        int stored = ((int[]) firstResult[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = stored;
                            Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                            if (keyMethod == null) {
                                int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 425;
                                float minVolume = AudioTrack.getMinVolume();
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class keyClass = (Class) ReflectiveLookupCache.values(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        20 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                                byte keyFirst = table[4];
                                byte keySecond = (byte) (keyFirst + 1);
                                Object[] keyNameOut = new Object[1];
                                decodeName(keySecond, (byte) keySecond, (byte) -keyFirst, keyNameOut);
                                keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, keyMethod);
                            }
                            int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = slot;
                            lookupArgs[0] = firstResult;
                            Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                            if (lookupMethod == null) {
                                lookupMethod = ((Class) ReflectiveLookupCache.values(1760 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (53465 - TextUtils.indexOf("", '0', 0, 0)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            invokeFailure = thrown;
                            break invocation;
                        }
                        int tailStep = flowStateNext + 33;
                        flowState = tailStep % 128;
                        int tailParity = tailStep % 2;
                    }
                    // The second check repeats the scheme with a different state class and
                    // different key constants. A -1 stamp, or a stamp whose sum with the large
                    // offset is below the clock reading, triggers a rebuild; otherwise the stored
                    // array is read through a three-argument key method and a static
                    // invoke(Object[], int).
                    secondCheck: {
                        long stamp;
                        Exception lookupError;
                        try {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class stateClass = (Class) ReflectiveLookupCache.values((zoomTimeout < 0L ? -1
                                    : zoomTimeout == 0L ? 0 : 1) + 548,
                                    (char) (40169 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                    11 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte first = table[4];
                            byte second = (byte) -table[18];
                            Object[] nameOut = new Object[1];
                            decodeName((byte) -first, second, (byte) -first, nameOut);
                            stamp = stateClass.getField((String) nameOut[0]).getLong(null);
                        } catch (Exception e) {
                            lookupError = e;
                            break secondCheck;
                        }
                        Object[] secondResult;
                        refreshSecond: {
                            // A non-negative stamp plus the offset stays below Long.MAX_VALUE, so
                            // the comparison with the clock reading does not wrap around.
                            if (stamp != -1L) {
                                int stampStep = flowStateNext + 35;
                                flowState = stampStep % 128;
                                int stampParity = stampStep % 2;
                                long expiry = stamp + 4611686018427387811L;
                                long now;
                                try {
                                    int clockSeed = TextUtils.indexOf("", "", 0, 0) + 1175977296;
                                    int clockOffset = TextUtils.indexOf("", "", 0) - 76;
                                    short clockAdjust = (short) KeyEvent.getDeadChar(0, 0);
                                    byte clockMask = (byte) (-110 - ImageFormat.getBitsPerPixel(0));
                                    int clockStart = 1167464902 - MotionEvent.axisFromString("");
                                    Object[] clockClassOut = new Object[1];
                                    decodeString(clockSeed, clockOffset, clockAdjust, clockMask, clockStart, clockClassOut);
                                    Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    int readSeed = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 1175977299;
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int readOffset = -76 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                                    long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                                    short readAdjust = (short) (packedGroupAgain < 0L ? -1
                                            : packedGroupAgain == 0L ? 0 : 1);
                                    byte readMask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 89);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int readStart = 1167464926 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    Object[] readNameOut = new Object[1];
                                    decodeString(readSeed, readOffset, readAdjust, readMask, readStart, readNameOut);
                                    now = (Long) clockClass.getDeclaredMethod((String) readNameOut[0]).invoke(null);
                                } catch (Exception e) {
                                    lookupError = e;
                                    break secondCheck;
                                }
                                // While the expiry has not passed, the stored array is read and
                                // the element selected by the key method, called with -1348477180,
                                // 0 and 11, becomes secondResult.
                                if (expiry >= now) {
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int classId = 549 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                                    char classKey = (char) (40169 - TextUtils.getCapsMode("", 0, 0));
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class stateClass = (Class) ReflectiveLookupCache.values(classId, classKey,
                                            11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    byte first = table[4];
                                    byte second = (byte) -table[8];
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) -first, second, (byte) (first + 1), nameOut);
                                    Object storedState = stateClass.getField((String) nameOut[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[3];
                                        keyArgs[2] = 11;
                                        keyArgs[1] = 0;
                                        keyArgs[0] = -1348477180;
                                        Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                        if (keyMethod == null) {
                                            int keyClassId = (android.os.Process.myPid() >> 22) + 549;
                                            char keyClassKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                    + 40169);
                                            float minVolume = AudioTrack.getMinVolume();
                                            Class keyClass = (Class) ReflectiveLookupCache.values(keyClassId, keyClassKey,
                                                    11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                            byte keyFirst = table[4];
                                            byte keySecond = (byte) (keyFirst + 1);
                                            Object[] keyNameOut = new Object[1];
                                            decodeName(keySecond, (byte) keySecond, (byte) -keyFirst, keyNameOut);
                                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, keyMethod);
                                        }
                                        int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = slot;
                                        lookupArgs[0] = storedState;
                                        Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                        if (lookupMethod == null) {
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            lookupMethod = ((Class) ReflectiveLookupCache.values((degrees > 0.0 ? 1
                                                    : degrees == 0.0 ? 0 : -1) + 1785,
                                                    (char) ((android.os.Process.myTid() >> 22) + 17475),
                                                    24 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                    .getMethod("invoke", Object[].class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, lookupMethod);
                                        }
                                        secondResult = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                        break refreshSecond;
                                    } catch (Throwable thrown) {
                                        invokeFailure = thrown;
                                        break invocation;
                                    }
                                }
                            }
                            long uptime = SystemClock.elapsedRealtime();
                            int seed = 1175977306 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                            int offset = TextUtils.indexOf("", '0', 0) - 75;
                            short adjust = (short) TextUtils.getOffsetBefore("", 0);
                            byte mask = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 75);
                            int start = TextUtils.indexOf("", '0') + 1167464941;
                            Object[] classNameOut = new Object[1];
                            decodeString(seed, offset, adjust, mask, start, classNameOut);
                            Class<?> hashClass = Class.forName((String) classNameOut[0]);
                            int methodSeed = 1175977304 - KeyEvent.normalizeMetaState(0);
                            int methodOffset = ExpandableListView.getPackedPositionType(0L) - 76;
                            short methodAdjust = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                            byte methodMask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 97);
                            int methodStart = KeyEvent.keyCodeFromString("") + 1167464956;
                            Object[] methodNameOut = new Object[1];
                            decodeString(methodSeed, methodOffset, methodAdjust, methodMask, methodStart, methodNameOut);
                            int identity = (Integer) hashClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this);
                            Object keySource;
                            try {
                                // The rebuild creates a key object from -466698180 through a
                                // cached int constructor and passes it, with the identity, 512 and
                                // -1348477180, to
                                // removeOpenOrdersChangeListener$5$3.create$4b288c0f.
                                Object[] constructorArgs = {-466698180};
                                Object constructor = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                                if (constructor == null) {
                                    constructor = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getPressedStateDuration() >> 16)
                                            + 512, (char) KeyEvent.normalizeMetaState(0),
                                            37 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getDeclaredConstructor(int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, constructor);
                                }
                                keySource = ((Constructor) constructor).newInstance(constructorArgs);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invocation;
                            }
                            // The value returned here replaces the stored array in the static
                            // field on the next line, followed by a fresh clock stamp.
                            secondResult = removeOpenOrdersChangeListener$5$3.create$4b288c0f(identity, 512, keySource, -1348477180);
                            Class stateClass = (Class) ReflectiveLookupCache.values(549 - KeyEvent.keyCodeFromString(""),
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 40169),
                                    11 - KeyEvent.getDeadChar(0, 0));
                            byte first = table[4];
                            byte second = (byte) -table[8];
                            Object[] nameOut = new Object[1];
                            decodeName((byte) -first, second, (byte) (first + 1), nameOut);
                            // Storing the new array before the stamp matches the ordering used for
                            // the first result.
                            stateClass.getField((String) nameOut[0]).set(null, secondResult);
                            long now;
                            try {
                                int clockSeed = 1175977296 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int clockOffset = TextUtils.indexOf("", '0', 0, 0) - 75;
                                short clockAdjust = (short) KeyEvent.normalizeMetaState(0);
                                byte clockMask = (byte) (TextUtils.indexOf("", '0', 0) - 108);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int clockStart = 1167464904
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                                Object[] clockClassOut = new Object[1];
                                decodeString(clockSeed, clockOffset, clockAdjust, clockMask, clockStart, clockClassOut);
                                Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                int readSeed = 1175977299 - (byte) KeyEvent.getModifierMetaStateMask();
                                long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                                int readOffset = -75 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                short readAdjust = (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                byte readMask = (byte) (TextUtils.lastIndexOf("", '0') - 88);
                                int readStart = 1167464925 - (android.os.Process.myPid() >> 22);
                                Object[] readNameOut = new Object[1];
                                decodeString(readSeed, readOffset, readAdjust, readMask, readStart, readNameOut);
                                now = (Long) clockClass.getDeclaredMethod((String) readNameOut[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break integrityCheck;
                                }
                            }
                            Long timestamp = now;
                            int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 549;
                            long uptimeNow = SystemClock.elapsedRealtime();
                            Class stampClass = (Class) ReflectiveLookupCache.values(classId,
                                    (char) ((uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1) + 40168),
                                    11 - ExpandableListView.getPackedPositionGroup(0L));
                            byte stampFirst = table[4];
                            byte stampSecond = (byte) -table[18];
                            Object[] stampNameOut = new Object[1];
                            decodeName((byte) -stampFirst, stampSecond, (byte) -stampFirst, stampNameOut);
                            stampClass.getField((String) stampNameOut[0]).set(null, timestamp);
                        }
                        // Reads the first elements of entries 0 and 1; a result with fewer than
                        // two entries, or entries that are not int arrays, throws here instead of
                        // returning.
                        int secondExpected = ((int[]) secondResult[1])[0];
                        int secondActual = ((int[]) secondResult[0])[0];
                        return;
                    }
                    // Reached only through break secondCheck. A new RuntimeException with no cause
                    // is thrown through failure, so the activity fails to attach.
                    try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break integrityCheck;
                    }
                }
                // A reflective failure is unwrapped to its cause when one exists, so the
                // underlying exception is the one thrown.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the three decode keys and decodeBytes. The static initializer calls it, so decodeString
     * sees these values from the first use of the class.
     */
    static void initDecodeKeys() {
        decodeIndexKey = -1415442711;
        decodeOffsetKey = 298576027;
        decodeSeedKey = -1474040895;
        decodeBytes = new byte[]{};
    }

    @Override
    public void onPause() {
        // Calls super.onPause between two updates of the shared counters; it has no pause logic of
        // its own.
        int step = flowStateNext + 79;
        flowState = step % 128;
        super.onPause();
        int endStep = flowStateNext + 75;
        flowState = endStep % 128;
        if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onResume() {
        // Calls super.onResume after advancing flowState, then advances flowStateNext.
        int step = flowStateNext + 109;
        flowState = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity != 0) {
            int crash = 34 / 0;
        }
        int endStep = flowState + 81;
        flowStateNext = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        // Calls super.onStart after advancing flowState by the same step rule.
        int step = flowStateNext + 103;
        flowState = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public <T> void values(T t, String str) {
        // setWhyInfodefault callback that uses neither argument; it advances flowStateNext.
        int step = flowState + 57;
        flowStateNext = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void create(Object obj, String str) {
        // setWhyInfodefault callback that ignores its arguments and only advances flowStateNext.
        int step = flowState + 17;
        flowStateNext = step % 128;
    }

    private void requestInitFromIntent() {
        // Reruns initFromIntent through the dispatcher, which reads the Intent extras again and
        // builds a new adapter for the list.
        dispatchInitFromIntent(new Object[]{this}, -1855129041, 1855129041, System.identityHashCode(this));
    }

    /**
     * Builds a String in out[0] from nameTable. The length is 13 - 7 × lengthKey, the first byte
     * is 118 - 13 × shift, and each further byte adds the next table entry plus 6, reading upward
     * from index 21 - offset. Example: lengthKey 1 gives 6 bytes, and shift 2 starts at 92. A
     * lengthKey of 2 or more makes the length negative, and the allocation throws
     * NegativeArraySizeException.
     */
    private static void decodeName(short shift, int offset, short lengthKey, Object[] out) {
        byte[] table = nameTable;
        int lengthFactor = lengthKey * 7;
        int index = 21 - offset;
        int value = 118 - shift * 13;
        byte[] result = new byte[13 - lengthFactor];
        int last = 12 - lengthFactor;
        int position;
        if (table == null) {
            position = 0;
            value = index + last + 6;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) puts the high byte 0 above each byte, so every char falls in
                // the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte next = table[index];
            position++;
            value = value + next + 6;
            index++;
        }
    }

    /**
     * Same scheme as decodeName but on methodNameTable: the length is 1 - 3 × lengthKey, the first
     * byte is base + 103, and table reads start at 3 × offsetKey + 4, each later byte being the
     * previous one plus the entry. Every call in this class passes a lengthKey of 0, so each
     * result is one char that depends only on base, and the table is never read.
     */
    private static void decodeMethodName(int lengthKey, byte base, byte offsetKey, Object[] out) {
        int value = base + 103;
        int index = offsetKey * 3 + 4;
        int length = 1 - lengthKey * 3;
        byte[] table = methodNameTable;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // The end check comes right after writing each byte, so a length of 1 returns before
            // any table access.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = delta + value;
            position = next;
        }
    }

    /**
     * Casts to an unchecked type parameter so a checked Throwable can be thrown from methods
     * without a throws clause. The declared RuntimeException return type lets callers write throw
     * sneakyThrow(...), although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
