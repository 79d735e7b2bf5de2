/*
 * Shows one level of a menu category hierarchy: onCreate reads the group node, category, store,
 * base image URL, store id and nesting count from the intent, binds and sizes the header, and
 * fills a RecyclerView whose taps open a product sheet for category entries or a deeper copy of
 * this screen. Result callbacks match a key against decoded names, then store token data, start
 * the item flow or close the loading dialog. The item flow shows a dialog, saves the selection on
 * an AsyncTask, then opens a combo or single item screen. Most reflective lookups are cached in
 * ReflectiveLookupCache by integer key.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryGroupActivity extends OrderAheadBaseActivity implements View.OnClickListener, setWhyInfodefault {
    /**
     * Long key that decodeChars mixes into every char it produces. It is written only by
     * valueOf(), which the static initializer calls, so it already holds its value by the time any
     * instance method can reach a decode.
     */
    private static long getOnBackPressedDispatcher;
    /**
     * Byte table read by decodeMethodName as a running difference; its length also feeds the
     * length argument of the round-helper name lookup inside decodeInts.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Counter pair used by the decode helpers. Each update takes the other counter plus a small
     * constant, modulo 128, so starting from 0 and 1 both always stay in 0..127.
     */
    private static int decodeRound;
    private static int decodeStep;
    /**
     * Byte table read by decodeFieldName as a running sum. attachBaseContext also reads its bytes
     * at indexes 4, 8 and 18 to build that helper's arguments, so the table needs at least 19
     * entries for those reads.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Counter pair shared by the instance and static methods, starting at 0 and 1. Most methods
     * set one counter from the other plus a constant modulo 128, so values stay in 0..127; their
     * parity also picks between duplicate branch variants.
     */
    private static int onActivityResult;
    private static int lambdanew0androidxactivityComponentActivity;
    /**
     * Round-key source for decodeInts. Each entry passes through a reflective int-to-int transform
     * before use, and every block reads entries 0 to 17, so the transformed array must have at
     * least 18 entries.
     */
    private static int[] getSavedStateRegistry;
    /**
     * Expandable list kept in the layout but hidden once values() installs the RecyclerView
     * adapter; RemoteActionCompatParcelizer only sets its divider height and child divider.
     */
    ExpandableListView MediaBrowserCompatCustomActionResultReceiver_3;
    /**
     * List of the group's entries; invoke() sets its margins and item decoration, and values()
     * gives it a linear layout manager, the adapter and the tap listener.
     */
    androidx.recyclerview.widget.RecyclerView MediaBrowserCompatItemReceiver;
    boolean MediaBrowserCompatMediaItem;
    /**
     * Result of the reflective access001(Activity) check made in RemoteActionCompatParcelizer.
     * Together with RatingCompat it sends create() and invokeSuspend() to the read_2 dialog
     * instead of the progress dialog.
     */
    boolean MediaBrowserCompatSearchResultReceiver_2;
    ImageView MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    /**
     * Key-value store built on this activity in onCreate. Values are written with create(key,
     * value) and read with read(key); this class uses it for the selected item payload, the store
     * as JSON and token related values.
     */
    fromCardNumber MediaSessionCompatQueueItem;
    /**
     * Adapter built in values() from the content list, the calorie flag, both base sizes and the
     * base image URL.
     */
    MenuItemsAdapter2 MediaSessionCompatToken;
    LinearLayout MediaMetadataCompat;
    /**
     * Item price sent as itemprice by both item-screen launchers.
     */
    String PlaybackStateCompat;
    /**
     * Background image URL for the single item screen; the combo launcher sends valueOf instead
     * under the same extra name.
     */
    String ParcelableVolumeInfo;
    /**
     * Second argument passed to the helper's IconCompatParcelizer(String, String) in result case 2
     * of values(T, String).
     */
    String PlaybackStateCompatCustomAction = "";
    /**
     * Title view; it shows the group name, is passed through the reflective text helper and may be
     * stretched horizontally in MediaBrowserCompatCustomActionResultReceiver.
     */
    TextView addOnNewIntentListener;
    ImageView addOnConfigurationChangedListener;
    RelativeLayout addOnPictureInPictureModeChangedListener;
    String addContentView;
    ImageView addOnContextAvailableListener;
    TextView ensureViewModelStore;
    ImageView addMenuProvider;
    TextView getFullyDrawnReporter;
    /**
     * Hierarchy node shown by this screen. It starts as an empty instance so the title can be set
     * when the intent carries no extras, and is replaced by the hierarchy extra otherwise; its
     * content list drives the adapter and the tap listener.
     */
    setExpirationDateErrorListener IconCompatParcelizer_2 = new setExpirationDateErrorListener();
    /**
     * Value of the deeplinkbackpresss extra. When it is non-null, back goes through the reflective
     * values(Activity) helper instead of finish().
     */
    String values;
    /**
     * Category read from the category extra and passed on unchanged to nested group screens and to
     * both item launchers.
     */
    setCommunicatingProgress invokeSuspend_5;
    String createFullyDrawnExecutor;
    /**
     * Store read from the Store extra. Selector 0 of the static dispatcher returns it, nested
     * screens and product sheets receive it, and the item launchers also save it as Gson JSON.
     */
    private siteDaocore_defaultRelease invalidateMenu;
    /**
     * Compared ignoring case with a decoded name in result case 2; only a match runs the helper's
     * IconCompatParcelizer call.
     */
    private String getDefaultViewModelProviderFactory = "";
    String access001;
    /**
     * Progress dialog made by create(). invokeSuspend() and the end of values(T, String) dismiss
     * it and set the field to null, so null means no progress dialog is held.
     */
    private ProgressDialog getLastCustomNonConfigurationInstance;
    ImageView initViewTreeOwners;
    /**
     * Minimum quantity sent as itemminquantity by both item launchers; it travels as a long extra.
     */
    private long getViewModelStore;
    /**
     * Nesting count from the activityCount extra; a tapped nested group receives this value plus
     * one.
     */
    private int getDefaultViewModelCreationExtras;
    private long getLifecycle;
    /**
     * Helper object built in onCreate through a reflective constructor; the result callbacks call
     * its ParcelableVolumeInfo, write and IconCompatParcelizer methods reflectively with this
     * object as receiver.
     */
    Object invoke;
    /**
     * Base size from onPreparePanel(); invoke() scales it into margins and icon sides, and the
     * adapter receives it.
     */
    int getActivityResultRegistry;
    /**
     * Boolean resource read in RemoteActionCompatParcelizer; when true, and the access001 check
     * agrees, the loading flow uses read_2 instead of a progress dialog.
     */
    boolean RatingCompat;
    /**
     * Stays true until the content scan finds an entry of type group; it then picks the shortcut
     * icon, its text and what a tap on the shortcut opens.
     */
    boolean RemoteActionCompatParcelizer = true;
    String addOnTrimMemoryListener = "";
    /**
     * Base size from onPictureInPictureModeChanged(); invoke() scales it into the header height
     * and vertical margins, and the adapter receives it.
     */
    int write;
    /**
     * Base image URL from the baseImageUrl extra; passed to the adapter, to every screen opened
     * from a tap and to the combo launcher.
     */
    String valueOf;
    TextView MediaSessionCompatResultReceiverWrapper;
    /**
     * Set by the item-slot check in the static values helper; onPostExecute opens the combo screen
     * when true and the single item screen when false.
     */
    boolean MediaDescriptionCompat = false;
    /**
     * Store id from the storeId extra, passed to nested group screens and to the shortcut's target
     * screen.
     */
    String addOnMultiWindowModeChangedListener = "";
    Activity create;
    /**
     * Alternate loading dialog returned by a reflective factory taking a Context; create() shows
     * it and invokeSuspend() dismisses it when the RatingCompat path applies.
     */
    Dialog read_2;

    static {
        methodNameSeed = 83;
        decodeRound = 0;
        decodeStep = 1;
        fieldNameData = new byte[]{};
        fieldNameSeed = 191;
        onActivityResult = 0;
        lambdanew0androidxactivityComponentActivity = 1;
        // valueOf() runs before any other static code can call decodeChars, because that helper
        // reads getOnBackPressedDispatcher for every char it produces.
        valueOf();
        getSavedStateRegistry = new int[]{};
        // One counter step at class load: onActivityResult 0 plus 17 sets
        // lambdanew0androidxactivityComponentActivity to 17 % 128 = 17.
        int i = onActivityResult + 17;
        lambdanew0androidxactivityComponentActivity = i % 128;
        int i1 = i % 2;
    }

    // Dispatches to one of the static helpers according to the selector computed from the two keys.
    public static Object create(Object[] os, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        // The expression reduces to i + i1 with int wraparound: ~(i3 | i4) equals i & i1 and (i3 |
        // i1) equals -i + (i & i1) - 1, so every other term cancels. The callers' key pairs sum to
        // 0, 1 or 2, for example -1388123831 + 1388123832 = 1, and the fourth argument is never
        // read.
        int i5 = i * -700 + i1 * 702 + ~(i3 | i4) * 701 + (i3 | i1) * -701 + i4 * 701;
        // Selector 1 runs values (close dialog, optional slot check, start the item task),
        // selector 2 runs invoke (open the combo or item screen) and any other sum, 0 included,
        // returns the store through invokeSuspend.
        return i5 != 1 ? i5 != 2 ? invokeSuspend(os) : invoke(os) : values(os);
    }

    // Decodes an encoded char array into a string stored in os[0].
    private static void decodeChars(char[] cs, int invoke1, Object[] os) {
        try {
            // The cursor holds the key in invoke and the position in create. The reflective
            // helpers receive it as an argument, and since nothing else here moves create, both
            // loops end only if those helpers advance it.
            KeyedDecodeCursor links = new KeyedDecodeCursor();
            links.invoke = invoke1;
            int length = cs.length;
            // One long per input char holds the intermediate value before it is narrowed back to a
            // char in the second pass.
            long[] ls = new long[length];
            links.create = 0;
            int i1 = decodeStep + 117;
            decodeRound = i1 % 128;
            int i2 = i1 % 2;
            while (links.create < cs.length) {
                int i3 = decodeStep + 75;
                decodeRound = i3 % 128;
                int i4 = i3 % 2;
                int create = links.create;
                char c = cs[links.create];
                Throwable e;
                l2: {
                    long longValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = links;
                        os1[1] = links;
                        os1[0] = (int) c;
                        // Each reflective method follows the same pattern: look in
                        // ReflectiveLookupCache.PlaybackStateCompat by integer key, and on a miss
                        // resolve a class through ReflectiveLookupCache.values from three
                        // arguments built from platform calls on zero or empty input, find the
                        // method by name and parameter types, and cache it. A method is therefore
                        // looked up once and reused on later calls.
                        Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-1504237777);
                        if (o1 == null) {
                            int i5 = ImageFormat.getBitsPerPixel(0) + 1509;
                            char c1 = (char) ExpandableListView.getPackedPositionType(0L);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class c2 = (Class) ReflectiveLookupCache.values(i5, c1,
                                    14 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 5);
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 5), os2);
                            o1 = c2.getMethod((String) os2[0], int.class, Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1504237777, o1);
                        }
                        // Static call on (char code, cursor, cursor) that returns the raw long for
                        // the current position.
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // The raw value is masked with getOnBackPressedDispatcher and a fixed
                    // constant; only its low 16 bits survive the later narrowing to char.
                    ls[create] = longValue ^ (getOnBackPressedDispatcher ^ 0xb5bbf1db1dbee253L);
                    try {
                        Object[] os1 = {links, links};
                        Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                        if (o1 == null) {
                            int i5 = 1965 - (KeyEvent.getMaxKeyCode() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            o1 = ((Class) ReflectiveLookupCache.values(i5,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), Drawable.resolveOpacity(0, 0) + 31))
                                    .getMethod("", Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        // continue jumps past the shared error handling below, which is reached
                        // only when one of the two reflective calls failed.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reflective invoke wraps a failure in InvocationTargetException, so the cause is
                // rethrown when present and the caller sees the original error; a failure without
                // a cause is thrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] cs1 = new char[length];
            // The position is reset so the second pass walks the same indexes with the same
            // advance helper.
            links.create = 0;
            while (links.create < cs.length) {
                // Narrowing a long to char keeps its low 16 bits; for example 0x12340041L becomes
                // the char 0x0041.
                cs1[links.create] = (char) (int) ls[links.create];
                try {
                    Object[] os1 = {links, links};
                    Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                    if (o1 == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        o1 = ((Class) ReflectiveLookupCache.values((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1966,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 31)).getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String s = new String(cs1);
            int i3 = decodeStep + 67;
            decodeRound = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 5 / 0;
                os[0] = s;
                return;
            }
            // The decoded string is handed back in the first slot of the caller's array because
            // the method returns nothing.
            os[0] = s;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static Object invoke(Object[] os) {
        CategoryGroupActivity activity = (CategoryGroupActivity) os[0];
        Class c = (Class) os[1];
        boolean booleanValue = (Boolean) os[2];
        int i1 = onActivityResult + 103;
        lambdanew0androidxactivityComponentActivity = i1 % 128;
        int i2 = i1 % 2;
        activity.invokeSuspend(c, booleanValue);
        if (i2 == 0) {
            int i3 = 38 / 0;
        }
        return null;
    }

    private static Object invokeSuspend(Object[] os) {
        CategoryGroupActivity activity = (CategoryGroupActivity) os[0];
        int i1 = onActivityResult + 19;
        int i2 = i1 % 128;
        lambdanew0androidxactivityComponentActivity = i2;
        int i3 = i1 % 2;
        siteDaocore_defaultRelease invalidateMenu = activity.invalidateMenu;
        if (i3 == 0) {
            int i4 = 39 / 0;
        }
        i2 += 55;
        onActivityResult = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 18 / 0;
        }
        return invalidateMenu;
    }

    static void access$2300(CategoryGroupActivity activity, Class c) {
        int i1 = onActivityResult + 93;
        lambdanew0androidxactivityComponentActivity = i1 % 128;
        int i2 = i1 % 2;
        activity.invokeSuspend(c);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = onActivityResult + 19;
        lambdanew0androidxactivityComponentActivity = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 27 / 0;
        }
    }

    static int access$2500(CategoryGroupActivity activity) {
        int onActivityResult = CategoryGroupActivity.onActivityResult;
        int i1 = onActivityResult + 23;
        lambdanew0androidxactivityComponentActivity = i1 % 128;
        int getDefaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras;
        int i3 = onActivityResult + 7;
        lambdanew0androidxactivityComponentActivity = i3 % 128;
        return getDefaultViewModelCreationExtras;
    }

    static void access$3000(CategoryGroupActivity activity) {
        int i1 = lambdanew0androidxactivityComponentActivity + 55;
        onActivityResult = i1 % 128;
        activity.create();
        int i3 = lambdanew0androidxactivityComponentActivity + 93;
        onActivityResult = i3 % 128;
    }

    // Decodes an encoded int array into a string of the given length stored in os[0].
    private static void decodeInts(int[] is, int i, Object[] os) {
        try {
            // ConfigOptions holds the block state: create and invokeSuspend are the left and right
            // 32-bit halves, and valueOf is the current index into the input.
            ConfigOptions options = new ConfigOptions();
            char[] cs = new char[4];
            // Each input int yields two output chars, so the buffer is twice the input length; the
            // final string keeps only the first i chars, so i must not exceed that buffer length.
            char[] cs1 = new char[is.length * 2];
            int[] getSavedStateRegistry = CategoryGroupActivity.getSavedStateRegistry;
            Throwable e;
            l1: {
                // The round keys pass through a reflective int-to-int transform into a fresh
                // array, so the static array itself is never overwritten.
                if (getSavedStateRegistry != null) {
                    int length = getSavedStateRegistry.length;
                    int[] is1 = new int[length];
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = getSavedStateRegistry[i2];
                        int intValue;
                        try {
                            Object[] os1 = {i3};
                            Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
                            if (o1 == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i4 = 665 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char c = (char) TextUtils.indexOf("", "", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class c1 = (Class) ReflectiveLookupCache.values(i4, c,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, os2);
                                o1 = c1.getMethod((String) os2[0], int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        is1[i2] = intValue;
                        i2++;
                        int i4 = decodeRound + 9;
                        decodeStep = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    getSavedStateRegistry = is1;
                }
                // The static keys are transformed a second time into is2; the first transformed
                // array only supplies the length used for the copy into is1.
                int length = getSavedStateRegistry.length;
                int[] is1 = new int[length];
                int[] getSavedStateRegistry1 = CategoryGroupActivity.getSavedStateRegistry;
                if (getSavedStateRegistry1 != null) {
                    int i2 = decodeRound + 29;
                    decodeStep = i2 % 128;
                    int[] is2;
                    int i3;
                    int length1;
                    if (i2 % 2 == 0) {
                        length1 = getSavedStateRegistry1.length;
                        is2 = new int[length1];
                        i3 = 1;
                    } else {
                        length1 = getSavedStateRegistry1.length;
                        is2 = new int[length1];
                        i3 = 0;
                    }
                    for (; i3 < length1; i3++) {
                        int i4 = getSavedStateRegistry1[i3];
                        int intValue;
                        try {
                            Object[] os1 = {i4};
                            Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
                            if (o1 == null) {
                                int i5 = -16776552 - Color.rgb(0, 0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class c = (Class) ReflectiveLookupCache.values(i5,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        23 - android.os.Process.getGidForName(""));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, os2);
                                o1 = c.getMethod((String) os2[0], int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        is2[i3] = intValue;
                    }
                    getSavedStateRegistry1 = is2;
                }
                // is1 is the working key set for every block; it needs at least 18 entries because
                // each block reads indexes 0 to 17.
                System.arraycopy(getSavedStateRegistry1, 0, is1, 0, length);
                options.valueOf = 0;
                l2: while (true) {
                    // Each pass reads is[k] and is[k + 1], so the input length must be even or the
                    // second read goes past the end.
                    if (options.valueOf < is.length) {
                        cs[0] = (char) (is[options.valueOf] >> 16);
                        cs[1] = (char) is[options.valueOf];
                        cs[2] = (char) (is[options.valueOf + 1] >> 16);
                        cs[3] = (char) is[options.valueOf + 1];
                        // The halves are rebuilt from 16-bit pieces: is[k] = 0x00010002 gives
                        // cs[0] = 1 and cs[1] = 2, so create = (1 << 16) + 2 = 0x00010002; the
                        // round trip keeps the value.
                        options.create = (cs[0] << 16) + cs[1];
                        options.invokeSuspend = (cs[2] << 16) + cs[3];
                        ConfigOptions.values(is1);
                        int i2 = 0;
                        // Sixteen Feistel rounds: the left half is masked with round key i2,
                        // mapped through ConfigOptions.values, and a reflective round helper
                        // combines that with the block state; the old right half then becomes the
                        // new left and the helper's result the new right.
                        while (i2 < 16) {
                            int i3 = decodeStep + 93;
                            decodeRound = i3 % 128;
                            if (i3 % 2 != 0) {
                                options.create ^= is1[i2];
                                int values = ConfigOptions.values(options.create);
                                int intValue;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = options;
                                    os1[2] = options;
                                    os1[1] = values;
                                    os1[0] = options;
                                    Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(1536727898);
                                    if (o1 == null) {
                                        Class c = (Class) ReflectiveLookupCache.values(1350
                                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (char) ExpandableListView.getPackedPositionType(0L),
                                                18 - TextUtils.indexOf("", "", 0));
                                        byte b = (byte) methodNameData.length;
                                        Object[] os2 = new Object[1];
                                        decodeMethodName((byte) 0, b, (byte) (b - 4), os2);
                                        o1 = c.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1536727898, o1);
                                    }
                                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                options.create = options.invokeSuspend;
                                options.invokeSuspend = intValue;
                                i2 += 14;
                            } else {
                                options.create ^= is1[i2];
                                int values = ConfigOptions.values(options.create);
                                int intValue;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = options;
                                    os1[2] = options;
                                    os1[1] = values;
                                    os1[0] = options;
                                    Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(1536727898);
                                    if (o1 == null) {
                                        int i4 = 1350 - TextUtils.getOffsetBefore("", 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class c = (Class) ReflectiveLookupCache.values(i4,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                18 - TextUtils.indexOf("", "", 0));
                                        byte b = (byte) methodNameData.length;
                                        Object[] os2 = new Object[1];
                                        decodeMethodName((byte) 0, b, (byte) (b - 4), os2);
                                        o1 = c.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1536727898, o1);
                                    }
                                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                options.create = options.invokeSuspend;
                                options.invokeSuspend = intValue;
                                i2++;
                            }
                            int i4 = decodeStep + 109;
                            decodeRound = i4 % 128;
                            int i5 = i4 % 2;
                        }
                        // After the rounds the final exchange is undone, and the halves are masked
                        // with keys 16 and 17 to finish the block.
                        int create = options.create;
                        options.create = options.invokeSuspend;
                        options.invokeSuspend = create;
                        options.invokeSuspend ^= is1[16];
                        options.create ^= is1[17];
                        int create1 = options.create;
                        int invokeSuspend1 = options.invokeSuspend;
                        // Unsigned shifts split each half into a high and a low char, written in
                        // the same order the block was read.
                        cs[0] = (char) (options.create >>> 16);
                        cs[1] = (char) options.create;
                        cs[2] = (char) (options.invokeSuspend >>> 16);
                        cs[3] = (char) options.invokeSuspend;
                        ConfigOptions.values(is1);
                        // The four chars land at positions 2k to 2k + 3. The reflective call below
                        // is the only step that can move options.valueOf, so the loop ends only if
                        // it advances it, and an advance of 2 per block keeps blocks from
                        // overlapping.
                        cs1[options.valueOf * 2] = cs[0];
                        cs1[options.valueOf * 2 + 1] = cs[1];
                        cs1[options.valueOf * 2 + 2] = cs[2];
                        cs1[options.valueOf * 2 + 3] = cs[3];
                        try {
                            Object[] os1 = {options, options};
                            Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(2117338156);
                            if (o1 == null) {
                                int i3 = TextUtils.indexOf("", '0', 0) + 447;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class c = (Class) ReflectiveLookupCache.values(i3,
                                        (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        Gravity.getAbsoluteGravity(0, 0) + 29);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 3);
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 - 3), os2);
                                o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(2117338156, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    // Only the first i chars are kept, which drops any trailing chars of the last
                    // block.
                    os[0] = new String(cs1, 0, i);
                    return;
                }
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

    private void create() {
        try {
            // When RatingCompat is set and the access001 check flag agrees, read_2 is shown
            // instead of a progress dialog and the method returns before building one.
            if (RatingCompat) {
                int onActivityResult = CategoryGroupActivity.onActivityResult;
                int i1 = onActivityResult + 105;
                lambdanew0androidxactivityComponentActivity = i1 % 128;
                if (i1 % 2 == 0 ? !MediaBrowserCompatSearchResultReceiver_2 : MediaBrowserCompatSearchResultReceiver_2) {
                    int i2 = onActivityResult + 111;
                    lambdanew0androidxactivityComponentActivity = i2 % 128;
                    Dialog read_2 = this.read_2;
                    // read_2 stays null until RemoteActionCompatParcelizer has run its factory,
                    // and then nothing is shown on this path.
                    if (read_2 != null) {
                        onActivityResult += 27;
                        lambdanew0androidxactivityComponentActivity = onActivityResult % 128;
                        int i4 = onActivityResult % 2;
                        read_2.show();
                    }
                    int i4 = lambdanew0androidxactivityComponentActivity + 27;
                    CategoryGroupActivity.onActivityResult = i4 % 128;
                    return;
                }
            }
            // Any RuntimeException while building or showing the progress dialog is dropped, so a
            // dialog that cannot be shown never stops the work that asked for it.
            try {
                // Two string resource ids go to a reflective factory taking (Context, int, int)
                // that returns the ProgressDialog.
                int setInterpolatedProgress = AppResourceAliases.string.setInterpolatedProgress;
                int setDebugMode = AppResourceAliases.string.setDebugMode;
                ProgressDialog dialog;
                try {
                    Object[] os = new Object[3];
                    os[2] = setDebugMode;
                    os[1] = setInterpolatedProgress;
                    os[0] = this;
                    Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-1178896225);
                    if (o1 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float length = PointF.length(0.0F, 0.0F);
                        o1 = ((Class) ReflectiveLookupCache.values(2064
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47906),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                                .getMethod("", android.content.Context.class, int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1178896225, o1);
                    }
                    dialog = (ProgressDialog) ((Method) o1).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The dialog is kept in a field so invokeSuspend() and the result callbacks can
                // close it, and it is made non-cancelable so back presses and outside taps cannot
                // close it while work is running.
                getLastCustomNonConfigurationInstance = dialog;
                dialog.setCancelable(false);
                getLastCustomNonConfigurationInstance.setCanceledOnTouchOutside(false);
                getLastCustomNonConfigurationInstance.show();
            } catch (RuntimeException e) {
            }
            int i1 = lambdanew0androidxactivityComponentActivity + 27;
            CategoryGroupActivity.onActivityResult = i1 % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void invokeSuspend() {
        // Mirrors create(): on the read_2 path only read_2 is closed, and only when it is showing,
        // after which the method returns.
        if (RatingCompat) {
            int i1 = lambdanew0androidxactivityComponentActivity + 85;
            int i2 = i1 % 128;
            onActivityResult = i2;
            if (i1 % 2 != 0 ? MediaBrowserCompatSearchResultReceiver_2 : MediaBrowserCompatSearchResultReceiver_2) {
                i2 += 15;
                lambdanew0androidxactivityComponentActivity = i2 % 128;
                if (i2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                Dialog read_2 = this.read_2;
                if (read_2 != null && read_2.isShowing()) {
                    int i3 = onActivityResult + 113;
                    lambdanew0androidxactivityComponentActivity = i3 % 128;
                    this.read_2.dismiss();
                    int i5 = onActivityResult + 61;
                    lambdanew0androidxactivityComponentActivity = i5 % 128;
                }
                return;
            }
        }
        RuntimeException e;
        // RuntimeExceptions from the checks and the dismiss are swallowed, so callers never see a
        // failure to close the dialog.
        try {
            // Nothing is closed while the activity is finishing.
            if (isFinishing()) {
                return;
            }
        } catch (RuntimeException e1) {
            e = e1;
            return;
        }
        int i1 = lambdanew0androidxactivityComponentActivity + 81;
        onActivityResult = i1 % 128;
        try {
            ProgressDialog getLastCustomNonConfigurationInstance = this.getLastCustomNonConfigurationInstance;
            // The double negation reads as isShowing(). The dialog is dismissed only when it is
            // showing and the activity is not destroyed, and the field is cleared only after a
            // dismiss, so a dialog that is not showing stays referenced.
            if (getLastCustomNonConfigurationInstance != null && !!getLastCustomNonConfigurationInstance.isShowing()
                    && !isDestroyed()) {
                this.getLastCustomNonConfigurationInstance.dismiss();
                this.getLastCustomNonConfigurationInstance = null;
            }
        } catch (RuntimeException e1) {
            e = e1;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // The layout has to be set before RemoteActionCompatParcelizer looks up its views by
            // id.
            setContentView(AppResourceAliases.layout.addOnContextAvailableListener);
            // The key-value store is built early because values(String), the item launchers and
            // the result callbacks read or write it.
            MediaSessionCompatQueueItem = new fromCardNumber(this);
            // Two base sizes from inherited methods; invoke() turns them into pixel margins and
            // sizes, and the adapter receives both as well.
            getActivityResultRegistry = onPreparePanel();
            write = onPictureInPictureModeChanged();
            String simpleName = getClass().getSimpleName();
            Object o1;
            try {
                // A reflective constructor taking (Context, setWhyInfodefault, String) builds the
                // helper kept in invoke; this activity fills both the first slots and the class
                // simple name the third. A failing constructor is unwrapped and rethrown like the
                // method calls.
                Object[] os = {this, this, simpleName};
                Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(-666700103);
                if (o2 == null) {
                    int i1 = View.resolveSize(0, 0) + 1996;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float minVolume = AudioTrack.getMinVolume();
                    o2 = ((Class) ReflectiveLookupCache.values(i1,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                            .getDeclaredConstructor(android.content.Context.class, setWhyInfodefault.class,
                            String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-666700103, o2);
                }
                o1 = ((Constructor) o2).newInstance(os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            invoke = o1;
            MediaBrowserCompatMediaItem = getResources().getBoolean(AppResourceAliases.bool.lambdanew1androidxactivityComponentActivity);
            create = this;
            // Order matters: views and extras first, then the header and shortcut icon, the sizes,
            // the click listeners, title scaling and finally the adapter, which needs the
            // hierarchy node read from the extras.
            RemoteActionCompatParcelizer();
            IconCompatParcelizer();
            invoke();
            write();
            MediaBrowserCompatCustomActionResultReceiver();
            values();
            int i1 = onActivityResult + 77;
            lambdanew0androidxactivityComponentActivity = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void RemoteActionCompatParcelizer() {
        try {
            // Every cast assumes the view type used in the layout; a different type there throws
            // ClassCastException during onCreate.
            addOnPictureInPictureModeChangedListener = (RelativeLayout) findViewById(AppResourceAliases.id.onResponseStarted);
            addOnConfigurationChangedListener = (ImageView) findViewById(AppResourceAliases.id.onFailed);
            this.addOnNewIntentListener = (TextView) findViewById(AppResourceAliases.id.onRedirectReceived);
            addOnContextAvailableListener = (ImageView) findViewById(AppResourceAliases.id.isBinaryContentForLogging);
            ensureViewModelStore = (TextView) findViewById(AppResourceAliases.id.onReadCompleted);
            addMenuProvider = (ImageView) findViewById(AppResourceAliases.id.setRequestHeaders);
            getFullyDrawnReporter = (TextView) findViewById(AppResourceAliases.id.attemptRetryOnException);
            MediaBrowserCompatItemReceiver = (androidx.recyclerview.widget.RecyclerView) findViewById(AppResourceAliases.id.setLayoutTransition);
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = (ImageView) findViewById(AppResourceAliases.id.query);
            this.initViewTreeOwners = (ImageView) findViewById(AppResourceAliases.id.CronetHttpStack1);
            MediaSessionCompatResultReceiverWrapper = (TextView) findViewById(AppResourceAliases.id.onPreMigrate);
            (MediaBrowserCompatCustomActionResultReceiver_3 = (ExpandableListView) findViewById(AppResourceAliases.id.setAttachListener))
                    .setDividerHeight(10);
            MediaBrowserCompatCustomActionResultReceiver_3.setChildDivider(getResources().getDrawable(AppResourceAliases.drawable.removeOnNewIntentListener));
            MediaMetadataCompat = (LinearLayout) findViewById(AppResourceAliases.id.onActivitySaveInstanceState);
            // Without extras the defaults stay: the empty hierarchy node, a null store and
            // category, and an activityCount of 0.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // These keys match the ones the tap listener in values() writes, so a nested
                // screen receives the parent's category, store, store id and count plus one.
                invokeSuspend_5 = (setCommunicatingProgress) extras.getSerializable("category");
                valueOf = extras.getString("baseImageUrl");
                invalidateMenu = (siteDaocore_defaultRelease) extras.getSerializable("Store");
                IconCompatParcelizer_2 = (setExpirationDateErrorListener) extras.getSerializable("hierarchy");
                addOnMultiWindowModeChangedListener = extras.getString("storeId");
                values = extras.getString("deeplinkbackpresss");
                // getInt returns 0 when the key is missing.
                getDefaultViewModelCreationExtras = extras.getInt("activityCount");
            }
            // Extras that are present must include hierarchy, since the group name is read from it
            // right away.
            this.addOnNewIntentListener.setText(IconCompatParcelizer_2.getGroupName());
            // The three detail views start hidden; this screen shows only the title and a fixed
            // subtitle above the list.
            addOnContextAvailableListener.setVisibility(View.GONE);
            ensureViewModelStore.setVisibility(View.GONE);
            addMenuProvider.setVisibility(View.GONE);
            getFullyDrawnReporter.setText("Pick your favorite menu.");
            // The scan runs only for a non-null, non-empty content list, so an empty group keeps
            // the shortcut in its default state.
            if (IconCompatParcelizer_2.getContentList() != null) {
                int i1 = lambdanew0androidxactivityComponentActivity + 9;
                onActivityResult = i1 % 128;
                if (IconCompatParcelizer_2.getContentList().size() > 0) {
                    int i3 = lambdanew0androidxactivityComponentActivity + 9;
                    onActivityResult = i3 % 128;
                    int i5 = 0;
                    // A nested group in the content list disables the direct menu shortcut.
                    while (i5 < IconCompatParcelizer_2.getContentList().size()) {
                        int i6 = lambdanew0androidxactivityComponentActivity + 75;
                        onActivityResult = i6 % 128;
                        if (!((setExpirationDateErrorListener) IconCompatParcelizer_2.getContentList().get(i5))
                                .getType().equals("group")) {
                            i5++;
                            int i8 = lambdanew0androidxactivityComponentActivity + 31;
                            onActivityResult = i8 % 128;
                            if (i8 % 2 != 0) {
                                int i9 = 3 / 2;
                            }
                            continue;
                        }
                        int i8 = onActivityResult + 65;
                        lambdanew0androidxactivityComponentActivity = i8 % 128;
                        RemoteActionCompatParcelizer = false;
                        break;
                    }
                }
            }
            Throwable e;
            l2: {
                // True means no nested group was found: the shortcut gets one icon and a string
                // joined from two resources; otherwise it gets another icon and a single resource
                // string. Both go to the same reflective values(View, String) helper.
                if (RemoteActionCompatParcelizer) {
                    this.initViewTreeOwners.setImageDrawable(getResources().getDrawable(AppResourceAliases.drawable.onMenuItemSelected));
                    ImageView initViewTreeOwners = this.initViewTreeOwners;
                    String s = getResources().getString(AppResourceAliases.string.putExtraData)
                            + getResources().getString(AppResourceAliases.string.setMinHeight);
                    try {
                        Object[] os = {initViewTreeOwners, s};
                        Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                        if (o1 == null) {
                            o1 = ((Class) ReflectiveLookupCache.values(TextUtils.getTrimmedLength("") + 2083,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    TextUtils.indexOf("", "") + 15)).getMethod("values", View.class, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, o1);
                        }
                        ((Method) o1).invoke(null, os);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                } else {
                    this.initViewTreeOwners.setImageDrawable(getResources().getDrawable(AppResourceAliases.drawable.setContentHeight));
                    ImageView initViewTreeOwners = this.initViewTreeOwners;
                    String string = getResources().getString(AppResourceAliases.string.setId);
                    try {
                        Object[] os = {initViewTreeOwners, string};
                        Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                        if (o1 == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i1 = 2084 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            o1 = ((Class) ReflectiveLookupCache.values(i1, c,
                                    15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("values", View.class, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, o1);
                        }
                        ((Method) o1).invoke(null, os);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    int i1 = onActivityResult + 5;
                    lambdanew0androidxactivityComponentActivity = i1 % 128;
                }
                // The access001(Activity) result, the RatingCompat resource and the Dialog from
                // the (Context) factory together decide which loading dialog create() and
                // invokeSuspend() use.
                boolean booleanValue;
                try {
                    Object[] os = {this};
                    Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(502519731);
                    if (o1 == null) {
                        int i1 = 2083 - (ViewConfiguration.getTapTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        o1 = ((Class) ReflectiveLookupCache.values(i1,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), Color.alpha(0) + 15))
                                .getMethod("access001", Activity.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(502519731, o1);
                    }
                    booleanValue = (Boolean) ((Method) o1).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l2;
                }
                this.MediaBrowserCompatSearchResultReceiver_2 = booleanValue;
                this.RatingCompat = getResources().getBoolean(AppResourceAliases.bool.access001);
                Dialog dialog;
                try {
                    Object[] os = {this};
                    Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(1466409646);
                    if (o1 == null) {
                        o1 = ((Class) ReflectiveLookupCache.values(2083 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) TextUtils.getCapsMode("", 0, 0), TextUtils.getTrimmedLength("") + 15))
                                .getMethod("", android.content.Context.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1466409646, o1);
                    }
                    dialog = (Dialog) ((Method) o1).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l2;
                }
                this.read_2 = dialog;
                // The title passes through the same helper as the icon strings; a normal return
                // ends the method before the shared error path.
                TextView addOnNewIntentListener = this.addOnNewIntentListener;
                String groupName = this.IconCompatParcelizer_2.getGroupName();
                try {
                    Object[] os = {addOnNewIntentListener, groupName};
                    Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                    if (o1 == null) {
                        o1 = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 15 - Color.alpha(0)))
                                .getMethod("values", View.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, o1);
                    }
                    ((Method) o1).invoke(null, os);
                    return;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Reached only when a reflective step above failed; the underlying cause is thrown in
            // place of the wrapper when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void invoke() {
        // d comes from write and d2 from getActivityResultRegistry; every derived size is
        // truncated toward zero by the int cast.
        double d = this.write;
        double d2 = this.getActivityResultRegistry;
        // Worked example with d2 = 1080 and d = 1920: i2 = (int) 39.96 = 39, i3 = (int) 66.636 =
        // 66, i4 = (int) 93.312 = 93, i5 = (int) 43.008 = 43, and the header height is (int)
        // 172.608 = 172.
        int i2 = (int) (0.037d * d2);
        int i3 = (int) (0.0617d * d2);
        int i4 = (int) (d2 * 0.0864d);
        int i5 = (int) (d * 0.0224d);
        // Each getLayoutParams cast names the parent layout type the XML must keep, or a
        // ClassCastException follows.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.addOnPictureInPictureModeChangedListener.getLayoutParams();
        layoutParams.height = (int) (0.0899d * d);
        this.addOnPictureInPictureModeChangedListener.setLayoutParams(layoutParams);
        // The back icon becomes an i3 square with i2 margins on both sides.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.addOnConfigurationChangedListener.getLayoutParams();
        layoutParams2.setMargins(i2, 0, i2, 0);
        layoutParams2.width = i3;
        layoutParams2.height = i3;
        this.addOnConfigurationChangedListener.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.addOnContextAvailableListener.getLayoutParams();
        layoutParams3.setMargins(0, 0, i2, 0);
        layoutParams3.width = i4;
        layoutParams3.height = i4;
        this.addOnContextAvailableListener.setLayoutParams(layoutParams3);
        // The subtitle and the list share the horizontal margin i2; i5 adds vertical space above
        // the subtitle and around the list.
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.getFullyDrawnReporter.getLayoutParams();
        layoutParams4.setMargins(i2, i5, i2, 0);
        this.getFullyDrawnReporter.setLayoutParams(layoutParams4);
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.MediaBrowserCompatItemReceiver.getLayoutParams();
        layoutParams5.setMargins(i2, i5, i2, i5);
        this.MediaBrowserCompatItemReceiver.setLayoutParams(layoutParams5);
        // Adds an item decoration built with the same drawable used as the expandable list's child
        // divider.
        this.MediaBrowserCompatItemReceiver.invokeSuspend(new prepareScanner(this, AppResourceAliases.drawable.removeOnNewIntentListener));
        // The shortcut icon becomes an i4 square, the same side as the detail icon above.
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) this.initViewTreeOwners.getLayoutParams();
        layoutParams6.setMargins(i2, 0, i2, 0);
        layoutParams6.width = i4;
        layoutParams6.height = i4;
        this.initViewTreeOwners.setLayoutParams(layoutParams6);
        int i6 = lambdanew0androidxactivityComponentActivity + 101;
        onActivityResult = i6 % 128;
    }

    private void write() {
        int i2 = onActivityResult + 117;
        lambdanew0androidxactivityComponentActivity = i2 % 128;
        if (i2 % 2 == 0) {
            this.addOnConfigurationChangedListener.setOnClickListener(this);
            this.addOnContextAvailableListener.setOnClickListener(this);
            this.initViewTreeOwners.setOnClickListener(this);
            throw null;
        }
        // All three icons share this activity's onClick, which tells them apart by view id.
        this.addOnConfigurationChangedListener.setOnClickListener(this);
        this.addOnContextAvailableListener.setOnClickListener(this);
        this.initViewTreeOwners.setOnClickListener(this);
    }

    private void values() {
        try {
            int i = 2 % 2;
            try {
                // Two no-argument static helpers run first; a failure in either propagates through
                // the unwrapped rethrow below and stops the list setup.
                Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-1756270657);
                if (o1 == null) {
                    o1 = ((Class) ReflectiveLookupCache.values(Color.blue(0) + 2063, (char) (Color.blue(0) + 47906),
                            68 - AndroidCharacter.getMirror('0'))).getMethod("RemoteActionCompatParcelizer", null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1756270657, o1);
                }
                ((Method) o1).invoke(null, null);
                Object o3 = ReflectiveLookupCache.PlaybackStateCompat.get(1801253010);
                if (o3 == null) {
                    o3 = ((Class) ReflectiveLookupCache.values(2063 - View.MeasureSpec.getSize(0),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 47907),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 20)).getMethod("valueOf", null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1801253010, o3);
                }
                ((Method) o3).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With no hierarchy node the list keeps no adapter and no tap listener is added.
            if (IconCompatParcelizer_2 != null) {
                int i1 = CategoryGroupActivity.onActivityResult + 41;
                lambdanew0androidxactivityComponentActivity = i1 % 128;
                // Display options from the inherited onRequestPermissionsResult(). Calories are
                // shown only when they exist and getShowCalories() is non-null and true; a null
                // Boolean counts as false instead of failing on unboxing.
                setHiddenFields fields = onRequestPermissionsResult();
                setExpirationDateErrorListener listener = IconCompatParcelizer_2;
                if (listener != null && listener.getContentList() != null
                        && !IconCompatParcelizer_2.getContentList().isEmpty()) {
                    int onActivityResult = CategoryGroupActivity.onActivityResult;
                    int i3 = onActivityResult + 15;
                    lambdanew0androidxactivityComponentActivity = i3 % 128;
                    boolean z;
                    l1: {
                        if (fields != null) {
                            onActivityResult += 83;
                            lambdanew0androidxactivityComponentActivity = onActivityResult % 128;
                            if (onActivityResult % 2 == 0) {
                                Boolean showCalories = fields.getShowCalories();
                                int i5 = 91 / 0;
                                if (showCalories == null) {
                                    z = false;
                                    break l1;
                                }
                            } else if (fields.getShowCalories() == null) {
                                z = false;
                                break l1;
                            }
                            if (!!fields.getShowCalories()) {
                                int i5 = lambdanew0androidxactivityComponentActivity + 39;
                                CategoryGroupActivity.onActivityResult = i5 % 128;
                                z = true;
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    }
                    // The adapter receives the entries, the calorie flag, both base sizes and the
                    // base image URL, then the RecyclerView is shown and the expandable list
                    // hidden.
                    this.MediaSessionCompatToken = new MenuItemsAdapter2(this, IconCompatParcelizer_2.getContentList(), z, this.getActivityResultRegistry, this.write, this.valueOf);
                    androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
                    this.MediaBrowserCompatItemReceiver.setLayoutManager(linearLayoutManager);
                    this.MediaBrowserCompatItemReceiver.setAdapter(this.MediaSessionCompatToken);
                    this.MediaBrowserCompatItemReceiver.setVisibility(View.VISIBLE);
                    this.MediaBrowserCompatCustomActionResultReceiver_3.setVisibility(View.GONE);
                    int i5 = CategoryGroupActivity.onActivityResult + 115;
                    lambdanew0androidxactivityComponentActivity = i5 % 128;
                }
                // The tap listener is added whenever a hierarchy node exists. It reads the entry
                // at the tapped position from the current content list, so that list must stay the
                // one bound to the adapter.
                this.MediaBrowserCompatItemReceiver.invokeSuspend(new RecyclerItemClickListener2(this, this.MediaBrowserCompatItemReceiver, new RecyclerItemClickListener2.invokeSuspend() {
                    @Override
                    public void create(View view, int i) {
                        // An entry of type category opens a product sheet built from the entry's
                        // products, name and image; any other type opens another instance of this
                        // screen one level deeper with that entry as its hierarchy.
                        setExpirationDateErrorListener listener = (setExpirationDateErrorListener) CategoryGroupActivity.this.IconCompatParcelizer_2.getContentList().get(i);
                        Intent intent;
                        if (listener.getType().equals("category")) {
                            setCommunicatingProgress category = new setCommunicatingProgress();
                            category.setProducts(listener.getProductList());
                            category.setName(listener.getGroupName());
                            category.setImageUrl(listener.getImage());
                            intent = new Intent(CategoryGroupActivity.this, CategoryProductSheetHost.class);
                            intent.putExtra("category", category);
                            // These extras tell the product sheet the launch came from a group and
                            // carry that group's name.
                            intent.putExtra("fromCategoryGroup", true);
                            intent.putExtra("categoryGroupName", CategoryGroupActivity.this.IconCompatParcelizer_2.getGroupName());
                        } else {
                            intent = new Intent(CategoryGroupActivity.this, CategoryGroupActivity.class);
                            intent.putExtra("category", CategoryGroupActivity.this.invokeSuspend_5);
                            intent.putExtra("hierarchy", (Serializable) CategoryGroupActivity.this.IconCompatParcelizer_2.getContentList().get(i));
                            intent.putExtra("storeId", CategoryGroupActivity.this.addOnMultiWindowModeChangedListener);
                            // A screen opened with activityCount 2 opens the next with 3; the
                            // first screen without the extra reads 0, so its child gets 1.
                            intent.putExtra("activityCount", CategoryGroupActivity.access$2500(CategoryGroupActivity.this) + 1);
                        }
                        intent.putExtra("baseImageUrl", CategoryGroupActivity.this.valueOf);
                        // Keys 851759612 and -851759612 sum to 0, so the dispatcher returns the
                        // store held in invalidateMenu.
                        intent.putExtra("Store", (siteDaocore_defaultRelease) CategoryGroupActivity.create(new Object[]{CategoryGroupActivity.this}, 851759612, -851759612, (int) System.currentTimeMillis()));
                        CategoryGroupActivity.this.startActivity(intent);
                    }
                }));
                int i3 = lambdanew0androidxactivityComponentActivity + 47;
                CategoryGroupActivity.onActivityResult = i3 % 128;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void IconCompatParcelizer() {
        try {
            int i1 = onActivityResult + 85;
            lambdanew0androidxactivityComponentActivity = i1 % 128;
            // The back icon is hidden and the shortcut icon shown, then the reflective helper
            // receives this activity, the header container and the fixed label Menu.
            this.addOnConfigurationChangedListener.setVisibility(View.GONE);
            this.addOnConfigurationChangedListener.setVisibility(View.GONE);
            this.initViewTreeOwners.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = this.MediaMetadataCompat;
            try {
                Object[] os = {this, linearLayout, "Menu"};
                Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(-1621107641);
                if (o1 == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    o1 = ((Class) ReflectiveLookupCache.values((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2063,
                            (char) (47906 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            19 - MotionEvent.axisFromString("")))
                            .getMethod("", Activity.class, LinearLayout.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1621107641, o1);
                }
                ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i3 = lambdanew0androidxactivityComponentActivity + 123;
            onActivityResult = i3 % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void MediaBrowserCompatCustomActionResultReceiver() {
        try {
            int i1 = onActivityResult + 95;
            lambdanew0androidxactivityComponentActivity = i1 % 128;
            // A boolean resource turns on a 1.2 horizontal text stretch for the title.
            if (getResources().getBoolean(AppResourceAliases.bool.addMenuProvider)) {
                int i3 = onActivityResult + 95;
                lambdanew0androidxactivityComponentActivity = i3 % 128;
                if (i3 % 2 == 0) {
                    this.addOnNewIntentListener.setTextScaleX(1.2f);
                    ((Object) null).hashCode();
                    throw null;
                }
                this.addOnNewIntentListener.setTextScaleX(1.2f);
            }
            // A static String field is read reflectively and passed with this activity and the
            // title view to a helper taking (Context, String, View[]).
            Object o1 = ((Class) ReflectiveLookupCache.values(KeyEvent.getDeadChar(0, 0) + 2063,
                    (char) (47906 - TextUtils.indexOf("", "", 0, 0)), TextUtils.indexOf("", '0') + 21))
                    .getField("addMenuProvider").get(null);
            View[] views = {this.addOnNewIntentListener};
            try {
                Object[] os = {this, o1, views};
                Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                if (o2 == null) {
                    o2 = ((Class) ReflectiveLookupCache.values(2063 - KeyEvent.getDeadChar(0, 0), (char) (Color.red(0) + 47906),
                            19 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, o2);
                }
                ((Method) o2).invoke(null, os);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int i3 = lambdanew0androidxactivityComponentActivity + 5;
            onActivityResult = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 67 / 0;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static Object values(Object[] os) {
        // Unpacks (activity, payload, error flag) in the order valueOf(String, boolean) and result
        // case 1 build the array.
        CategoryGroupActivity activity = (CategoryGroupActivity) os[0];
        boolean z = true;
        String s = (String) os[1];
        boolean booleanValue = (Boolean) os[2];
        int i1 = onActivityResult + 111;
        lambdanew0androidxactivityComponentActivity = i1 % 128;
        // Any loading dialog is closed first; building the task below shows one again.
        activity.invokeSuspend();
        // A true flag only shows a toast. The item flow starts only for a false flag and a
        // non-empty payload, so a null or empty string does nothing more.
        if (!!booleanValue) {
            Toast.makeText(activity.getApplicationContext(),
                    activity.getString(AppResourceAliases.string.accessinvokelambda2),
                    Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(s)) {
            int i3 = lambdanew0androidxactivityComponentActivity + 23;
            onActivityResult = i3 % 128;
            // With this resource on, the payload is parsed for item slots: a non-null, non-empty
            // slot list sets MediaDescriptionCompat to true and a null or empty one to false,
            // while a JSONException leaves the previous value, which starts as false.
            if (activity.getResources().getBoolean(AppResourceAliases.bool.getDefaultViewModelProviderFactory)) {
                l1: {
                    JSONException e;
                    l2: {
                        try {
                            setAllowedCountryCodespayments_core_release codespayments_core_release = getDetail.valueOf(new JSONObject(s));
                            if (codespayments_core_release.getItemSlots() == null
                                    || codespayments_core_release.getItemSlots().size() <= 0) {
                                z = false;
                                break l2;
                            }
                        } catch (JSONException e1) {
                            e = e1;
                            break l1;
                        }
                        int i5 = lambdanew0androidxactivityComponentActivity + 111;
                        onActivityResult = i5 % 128;
                    }
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        activity.MediaDescriptionCompat = z;
                    } catch (JSONException e1) {
                        e = e1;
                    }
                }
            }
            // Building the task calls access$3000 in its constructor, which shows the loading
            // dialog on this thread before the task runs on the shared thread pool.
            activity.new invoke(s).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        try {
            int i1 = lambdanew0androidxactivityComponentActivity + 93;
            onActivityResult = i1 % 128;
            int i2 = i1 % 2;
            int id = view.getId();
            // The back icon behaves like the system back key, including the deep-link route.
            if (id == AppResourceAliases.id.onFailed) {
                onBackPressed();
            } else if (id == AppResourceAliases.id.isBinaryContentForLogging) {
                int i3 = lambdanew0androidxactivityComponentActivity + 3;
                onActivityResult = i3 % 128;
                int i4 = i3 % 2;
            } else if (id == AppResourceAliases.id.CronetHttpStack1) {
                // With no nested group the shortcut opens accessinvokeSuspendonOTPEntered, reusing
                // an instance already in the task through CLEAR_TOP and SINGLE_TOP, with the store
                // id and the store under a decoded extra name.
                if (this.RemoteActionCompatParcelizer) {
                    Intent intent = new Intent(this, accessinvokeSuspendonOTPEntered.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("storeId", this.addOnMultiWindowModeChangedListener);
                    int[] iArr = {-1564627407, -801852918, -550005556, 2121974386};
                    // The decoded name's length is the char code at index 14 of the running app's
                    // package name minus 94, so that name must have at least 15 chars.
                    int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().codePointAt(14) - 94;
                    Object[] objArr = new Object[1];
                    decodeInts(iArr, i3, objArr);
                    intent.putExtra(((String) objArr[0]).intern(), invalidateMenu);
                    startActivity(intent);
                } else {
                    // Otherwise the shortcut hands this activity to the reflective
                    // values(Activity) helper, the same one onBackPressed uses for the deep-link
                    // route.
                    try {
                        Object[] os = {this};
                        Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(474341354);
                        if (o1 == null) {
                            int i3 = 2063 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char c = (char) (TextUtils.indexOf("", '0', 0) + 47907);
                            float length = PointF.length(0.0F, 0.0F);
                            o1 = ((Class) ReflectiveLookupCache.values(i3, c, 20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("values", Activity.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(474341354, o1);
                        }
                        ((Method) o1).invoke(null, os);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // A non-null deeplinkbackpresss value sends back through the reflective helper instead
            // of finishing; without it the screen finishes and the previous one shows again.
            if (this.values != null) {
                int i1 = lambdanew0androidxactivityComponentActivity + 31;
                onActivityResult = i1 % 128;
                try {
                    Object[] os = {this};
                    Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(474341354);
                    if (o1 == null) {
                        o1 = ((Class) ReflectiveLookupCache.values(2063 - TextUtils.indexOf("", "", 0),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47906),
                                20 - TextUtils.getTrimmedLength(""))).getMethod("values", Activity.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(474341354, o1);
                    }
                    ((Method) o1).invoke(null, os);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i3 = lambdanew0androidxactivityComponentActivity + 55;
                onActivityResult = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 2 / 2;
                }
            } else {
                finish();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void values(String str) {
        int i1 = lambdanew0androidxactivityComponentActivity + 29;
        onActivityResult = i1 % 128;
        // Runs from the task's doInBackground, so the payload is written under SelectedItem off
        // the main thread.
        this.MediaSessionCompatQueueItem.create("SelectedItem", str);
        int i3 = lambdanew0androidxactivityComponentActivity + 119;
        onActivityResult = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void invokeSuspend(Class<SingletonHolder> cls, boolean z) {
        // Builds the combo screen intent from the menu fields held here; quantities travel as
        // longs and combo_enable carries the item-slot result.
        Intent intent = new Intent(this, cls);
        intent.putExtra("BackgroundImageUrl", this.valueOf);
        intent.putExtra("MenuName", this.addContentView);
        intent.putExtra("MenuDescription", this.access001);
        intent.putExtra("Store", this.invalidateMenu);
        intent.putExtra("itemprice", this.PlaybackStateCompat);
        intent.putExtra("itemminquantity", this.getViewModelStore);
        intent.putExtra("itemmaxquantity", this.getLifecycle);
        intent.putExtra("combo_enable", z);
        intent.putExtra("category", this.invokeSuspend_5);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The store is also written as Gson JSON under the Store key before the launch.
        this.MediaSessionCompatQueueItem.create("Store", gson.toJson(this.invalidateMenu));
        // The loading dialog shown when the task was built is closed before the next screen
        // starts.
        invokeSuspend();
        startActivity(intent);
        int i1 = onActivityResult + 115;
        lambdanew0androidxactivityComponentActivity = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void invokeSuspend(Class<ItemProductSheetHost> cls) {
        // Unlike the combo launcher, this one uses ParcelableVolumeInfo as the background URL,
        // adds itemcalories and sends no combo flag.
        Intent intent = new Intent(this, cls);
        intent.putExtra("BackgroundImageUrl", this.ParcelableVolumeInfo);
        intent.putExtra("MenuName", this.addContentView);
        intent.putExtra("MenuDescription", this.access001);
        intent.putExtra("Store", this.invalidateMenu);
        intent.putExtra("itemprice", this.PlaybackStateCompat);
        intent.putExtra("itemcalories", this.createFullyDrawnExecutor);
        intent.putExtra("itemminquantity", this.getViewModelStore);
        intent.putExtra("itemmaxquantity", this.getLifecycle);
        intent.putExtra("category", this.invokeSuspend_5);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        this.MediaSessionCompatQueueItem.create("Store", gson.toJson(this.invalidateMenu));
        invokeSuspend();
        startActivity(intent);
        int i1 = lambdanew0androidxactivityComponentActivity + 41;
        onActivityResult = i1 % 128;
    }

    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            // The base context is attached first because later steps pass this activity as a
            // Context.
            super.attachBaseContext(context);
            int i1 = onActivityResult + 35;
            lambdanew0androidxactivityComponentActivity = i1 % 128;
            int i2 = i1 % 2;
            Throwable e;
            l1: {
                Throwable e1;
                l2: {
                    byte[] bs;
                    Object[] os;
                    l3: {
                        l4: {
                            l5: {
                                l6: {
                                    Exception e2;
                                    try {
                                        // Two stages follow. Each keeps an Object[] in a static
                                        // field with a long stamp in another, reads the stamp, and
                                        // compares it with the value returned by a no-argument
                                        // static method whose class and name come from
                                        // decodeChars.
                                        if (i2 != 0) {
                                            float length = PointF.length(0.0F, 0.0F);
                                            Class c = (Class) ReflectiveLookupCache.values(549
                                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    (char) (ImageFormat.getBitsPerPixel(0) + 40170),
                                                    KeyEvent.getDeadChar(0, 0) + 11);
                                            bs = fieldNameData;
                                            byte b = bs[4];
                                            byte b1 = (byte) -bs[18];
                                            Object[] os1 = new Object[1];
                                            decodeFieldName((byte) -b, b1, (byte) (b + 1), os1);
                                            long l = c.getField((String) os1[0]).getLong(null);
                                            // A stamp of -1, or one that fails the comparison,
                                            // falls through to l4, which rebuilds the stage; a
                                            // stamp that passes jumps to l5, which reuses the
                                            // stored array.
                                            if (l != -1L) {
                                                char[] cs = {};
                                                int i3 = 14519 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                Object[] os2 = new Object[1];
                                                decodeChars(cs, i3, os2);
                                                Class<?> c1 = Class.forName((String) os2[0]);
                                                char[] cs1 = {};
                                                int i4 = View.combineMeasuredStates(0, 0) + 64433;
                                                Object[] os3 = new Object[1];
                                                decodeChars(cs1, i4, os3);
                                                if (l + 4611686018427387868L
                                                        >= (Long) c1.getDeclaredMethod((String) os3[0]).invoke(null)) {
                                                    break l5;
                                                }
                                            }
                                            break l4;
                                        }
                                        int i3 = View.resolveSizeAndState(0, 0, 0) + 549;
                                        char c = (char) (KeyEvent.normalizeMetaState(0) + 40169);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class c1 = (Class) ReflectiveLookupCache.values(i3, c,
                                                12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        byte[] bs1 = fieldNameData;
                                        byte b = bs1[4];
                                        byte b1 = (byte) -bs1[18];
                                        Object[] os1 = new Object[1];
                                        decodeFieldName((byte) -b, b1, (byte) (b + 1), os1);
                                        c1.getField((String) os1[0]).getLong(null);
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l6;
                                    }
                                    try {
                                        try {
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Exception e3) {
                                            e2 = e3;
                                        }
                                    } catch (Throwable e3) {
                                        throw e3;
                                    }
                                }
                                // Any exception while reading the stamp or the current value is
                                // replaced by a new RuntimeException without a message, which
                                // leaves the method.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            }
                            // Reuse path: the stored array and an int from an (int, int, int)
                            // helper go to a reflective invoke(Object[], int), whose result is
                            // this stage's working array.
                            int i3 = onActivityResult + 125;
                            lambdanew0androidxactivityComponentActivity = i3 % 128;
                            int i4 = i3 % 2;
                            Class c = (Class) ReflectiveLookupCache.values(549 - Drawable.resolveOpacity(0, 0),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 40170),
                                    11 - ExpandableListView.getPackedPositionType(0L));
                            byte b = bs[4];
                            byte b1 = (byte) -bs[8];
                            Object[] os1 = new Object[1];
                            decodeFieldName((byte) (b + 1), b1, (byte) (b + 1), os1);
                            Object o1 = c.getField((String) os1[0]).get(null);
                            try {
                                Object[] os2 = new Object[3];
                                os2[2] = 11;
                                os2[1] = 0;
                                os2[0] = 788169796;
                                Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                if (o2 == null) {
                                    int i5 = Color.blue(0) + 549;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class c1 = (Class) ReflectiveLookupCache.values(i5,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40168),
                                            MotionEvent.axisFromString("") + 12);
                                    byte b2 = bs[4];
                                    byte b3 = (byte) -b2;
                                    Object[] os3 = new Object[1];
                                    decodeFieldName(b3, (byte) (b3 - 1), (byte) -b2, os3);
                                    o2 = c1.getMethod((String) os3[0], int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, o2);
                                }
                                int intValue = (Integer) ((Method) o2).invoke(null, os2);
                                Object[] os3 = new Object[2];
                                os3[1] = intValue;
                                os3[0] = o1;
                                Object o3 = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                if (o3 == null) {
                                    int i5 = 1785 - KeyEvent.normalizeMetaState(0);
                                    char c1 = (char) (17475 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    o3 = ((Class) ReflectiveLookupCache.values(i5, c1,
                                            24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, o3);
                                }
                                os = (Object[]) ((Method) o3).invoke(null, os3);
                                break l3;
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        // Rebuild path: an int computed from this activity by a decoded static
                        // method and a freshly constructed object go into
                        // HomeActivityMEB$29.buildValues, whose result replaces the stored array.
                        char[] cs = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int i3 = 11832 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] os1 = new Object[1];
                        decodeChars(cs, i3, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        char[] cs1 = {};
                        int i4 = 45557 - TextUtils.getCapsMode("", 0, 0);
                        Object[] os2 = new Object[1];
                        decodeChars(cs1, i4, os2);
                        int intValue = (Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this);
                        Object o1;
                        try {
                            Object[] os3 = {-1275638394};
                            Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                            if (o2 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                o2 = ((Class) ReflectiveLookupCache.values((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 511,
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        37 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getDeclaredConstructor(int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, o2);
                            }
                            o1 = ((Constructor) o2).newInstance(os3);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        os = HomeActivityMEB$29.buildValues(intValue, 512, o1, 788169796);
                        int i5 = 549 - TextUtils.getCapsMode("", 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class c1 = (Class) ReflectiveLookupCache.values(i5,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40168),
                                11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte b = bs[4];
                        byte b1 = (byte) -bs[8];
                        Object[] os3 = new Object[1];
                        decodeFieldName((byte) (b + 1), b1, (byte) (b + 1), os3);
                        // The new array is stored first, then the stamp is set to the current
                        // value read just after it.
                        c1.getField((String) os3[0]).set(null, os);
                        long longValue;
                        try {
                            char[] cs2 = {};
                            int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 14520;
                            Object[] os4 = new Object[1];
                            decodeChars(cs2, i6, os4);
                            Class<?> c2 = Class.forName((String) os4[0]);
                            char[] cs3 = {};
                            int i7 = 64433 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            Object[] os5 = new Object[1];
                            decodeChars(cs3, i7, os5);
                            longValue = (Long) c2.getDeclaredMethod((String) os5[0]).invoke(null);
                        } catch (Exception e2) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l2;
                            }
                        }
                        Long l = longValue;
                        Class c2 = (Class) ReflectiveLookupCache.values(549 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 40169),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11);
                        byte b2 = bs[4];
                        byte b3 = (byte) -bs[18];
                        Object[] os4 = new Object[1];
                        decodeFieldName((byte) -b2, b3, (byte) (b2 + 1), os4);
                        c2.getField((String) os4[0]).set(null, l);
                    }
                    int i3 = ((int[]) os[1])[0];
                    int i4 = ((int[]) os[0])[0];
                    int i5 = lambdanew0androidxactivityComponentActivity + 41;
                    onActivityResult = i5 % 128;
                    int i6 = i5 % 2;
                    Object[] os1;
                    l7: {
                        l8: {
                            l9: {
                                long l;
                                Exception e2;
                                l10: {
                                    try {
                                        // The second stage repeats the pattern with its own field
                                        // pair; it rebuilds when the stamp is -1 or the stamp plus
                                        // 1898 is below the current value, and otherwise reuses
                                        // the stored array.
                                        if (i6 == 0) {
                                            Class c = (Class) ReflectiveLookupCache.values(425 - TextUtils.indexOf("", "", 0),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                                    MotionEvent.axisFromString("") + 22);
                                            byte b = bs[4];
                                            byte b1 = (byte) -bs[18];
                                            Object[] os2 = new Object[1];
                                            decodeFieldName((byte) -b, b1, (byte) (b + 1), os2);
                                            l = c.getField((String) os2[0]).getLong(null);
                                            if (l != -1L) {
                                                break l10;
                                            }
                                            break l8;
                                        }
                                        int i7 = 425 - Color.green(0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class c = (Class) ReflectiveLookupCache.values(i7,
                                                (char) (1
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        byte b = bs[4];
                                        byte b1 = (byte) -bs[18];
                                        Object[] os2 = new Object[1];
                                        decodeFieldName((byte) -b, b1, (byte) (b + 1), os2);
                                        l = c.getField((String) os2[0]).getLong(null);
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l9;
                                    }
                                    try {
                                        try {
                                            int i7 = 59 / 0;
                                        } catch (Exception e3) {
                                            e2 = e3;
                                            break l9;
                                        }
                                    } catch (Throwable e3) {
                                        throw e3;
                                    }
                                    if (l == -1L) {
                                        break l8;
                                    }
                                }
                                try {
                                    char[] cs = {};
                                    int i7 = TextUtils.indexOf("", '0', 0) + 14520;
                                    Object[] os2 = new Object[1];
                                    decodeChars(cs, i7, os2);
                                    Class<?> c = Class.forName((String) os2[0]);
                                    char[] cs1 = {};
                                    int i8 = 64432 - MotionEvent.axisFromString("");
                                    Object[] os3 = new Object[1];
                                    decodeChars(cs1, i8, os3);
                                    if (l + 1898L < (Long) c.getDeclaredMethod((String) os3[0]).invoke(null)) {
                                        break l8;
                                    }
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break l9;
                                }
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c = (Class) ReflectiveLookupCache.values((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 425,
                                        (char) View.MeasureSpec.getMode(0), 21 - Gravity.getAbsoluteGravity(0, 0));
                                byte b = bs[4];
                                byte b1 = (byte) -bs[8];
                                Object[] os2 = new Object[1];
                                decodeFieldName((byte) (b + 1), b1, (byte) (b + 1), os2);
                                Object o1 = c.getField((String) os2[0]).get(null);
                                try {
                                    Object[] os3 = new Object[2];
                                    os3[1] = 0;
                                    os3[0] = 2042673658;
                                    Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                    if (o2 == null) {
                                        Class c1 = (Class) ReflectiveLookupCache.values(425 - TextUtils.getOffsetBefore("", 0),
                                                (char) KeyEvent.getDeadChar(0, 0),
                                                (ViewConfiguration.getTapTimeout() >> 16) + 21);
                                        byte b2 = bs[4];
                                        byte b3 = (byte) -b2;
                                        Object[] os4 = new Object[1];
                                        decodeFieldName(b3, (byte) (b3 - 1), (byte) -b2, os4);
                                        o2 = c1.getMethod((String) os4[0], int.class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, o2);
                                    }
                                    int intValue = (Integer) ((Method) o2).invoke(null, os3);
                                    Object[] os4 = new Object[2];
                                    os4[1] = intValue;
                                    os4[0] = o1;
                                    Object o3 = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                    if (o3 == null) {
                                        int i7 = 1760 - View.MeasureSpec.getMode(0);
                                        char c1 = (char) ((android.os.Process.myPid() >> 22) + 53466);
                                        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        o3 = ((Class) ReflectiveLookupCache.values(i7, c1,
                                                13 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                                : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, o3);
                                    }
                                    os1 = (Object[]) ((Method) o3).invoke(null, os4);
                                    break l7;
                                } catch (Throwable e3) {
                                    e = e3;
                                    break l1;
                                }
                            }
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                        }
                        char[] cs = {};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i7 = 11831
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] os2 = new Object[1];
                        decodeChars(cs, i7, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        char[] cs1 = {};
                        float length = PointF.length(0.0F, 0.0F);
                        int i8 = 45557 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] os3 = new Object[1];
                        decodeChars(cs1, i8, os3);
                        // The second stage's rebuild calls a reflective (int, int, int) factory
                        // with the activity-derived int instead of buildValues.
                        int intValue = (Integer) c.getMethod((String) os3[0], Object.class).invoke(null, this);
                        try {
                            Object[] os4 = new Object[3];
                            os4[2] = 2042673658;
                            os4[1] = 0;
                            os4[0] = intValue;
                            Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectiveLookupCache.values(425 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) KeyEvent.normalizeMetaState(0),
                                        21 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte b = bs[4];
                                byte b1 = (byte) -bs[18];
                                Object[] os5 = new Object[1];
                                decodeFieldName((byte) -b, b1, (byte) (b + 1), os5);
                                o1 = c1.getMethod((String) os5[0], int.class, int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(331232104, o1);
                            }
                            os1 = (Object[]) ((Method) o1).invoke(null, os4);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        Class c1 = (Class) ReflectiveLookupCache.values((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 425,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte b = bs[4];
                        byte b1 = (byte) -bs[8];
                        Object[] os4 = new Object[1];
                        decodeFieldName((byte) (b + 1), b1, (byte) (b + 1), os4);
                        c1.getField((String) os4[0]).set(null, os1);
                        long longValue;
                        try {
                            char[] cs2 = {};
                            int i9 = 14519 - Color.blue(0);
                            Object[] os5 = new Object[1];
                            decodeChars(cs2, i9, os5);
                            Class<?> c2 = Class.forName((String) os5[0]);
                            char[] cs3 = {};
                            int i10 = 64432 - (byte) KeyEvent.getModifierMetaStateMask();
                            Object[] os6 = new Object[1];
                            decodeChars(cs3, i10, os6);
                            longValue = (Long) c2.getDeclaredMethod((String) os6[0]).invoke(null);
                        } catch (Exception e2) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l2;
                            }
                        }
                        Long l = longValue;
                        int i9 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 425;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class c2 = (Class) ReflectiveLookupCache.values(i9,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                View.MeasureSpec.getSize(0) + 21);
                        byte b2 = bs[4];
                        byte b3 = (byte) -bs[18];
                        Object[] os5 = new Object[1];
                        decodeFieldName((byte) -b2, b3, (byte) (b2 + 1), os5);
                        c2.getField((String) os5[0]).set(null, l);
                    }
                    // Slots 0 and 1 of the working array each wrap an int in an int[]; when they
                    // match, slot 9 feeds an (int, int) helper whose result goes with the array to
                    // valueOf(Object[], int).
                    int i7 = ((int[]) os1[1])[0];
                    int i8 = ((int[]) os1[0])[0];
                    if (i8 == i7) {
                        int i9 = ((int[]) os1[9])[0];
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = i9;
                            Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                            if (o1 == null) {
                                Class c = (Class) ReflectiveLookupCache.values(425 - KeyEvent.keyCodeFromString(""),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        20 - TextUtils.lastIndexOf("", '0'));
                                byte b = bs[4];
                                byte b1 = (byte) -b;
                                Object[] os3 = new Object[1];
                                decodeFieldName(b1, (byte) (b1 - 1), (byte) -b, os3);
                                o1 = c.getMethod((String) os3[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os2);
                            Object[] os3 = new Object[2];
                            os3[1] = intValue;
                            os3[0] = os1;
                            Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                            if (o2 == null) {
                                o2 = ((Class) ReflectiveLookupCache.values(TextUtils.getOffsetBefore("", 0) + 1760,
                                        (char) (53466 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        ExpandableListView.getPackedPositionGroup(0L) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, o2);
                            }
                            ((Method) o2).invoke(null, os3);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) os1[2]);
                        list.add((String) os1[3]);
                        list.add((String) os1[4]);
                        list.add((String) os1[5]);
                        list.add((String) os1[6]);
                        list.add((String) os1[7]);
                        list.add((String) os1[8]);
                        int[] is = new int[i8];
                        int i9 = i8 - 1;
                        is[i9] = 1;
                        Toast.makeText(null, is[i8 * i9 % 2 - 1], 1).show();
                        int i10 = ((int[]) os1[9])[0];
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = i10;
                            Object o1 = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                            if (o1 == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class c = (Class) ReflectiveLookupCache.values(426
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) Drawable.resolveOpacity(0, 0),
                                        20 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte b = bs[4];
                                byte b1 = (byte) -b;
                                Object[] os3 = new Object[1];
                                decodeFieldName(b1, (byte) (b1 - 1), (byte) -b, os3);
                                o1 = c.getMethod((String) os3[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os2);
                            Object[] os3 = new Object[2];
                            os3[1] = intValue;
                            os3[0] = os1;
                            Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                            if (o2 == null) {
                                int i11 = 1808 - AndroidCharacter.getMirror('0');
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                o2 = ((Class) ReflectiveLookupCache.values(i11,
                                        (char) (53467 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, o2);
                            }
                            ((Method) o2).invoke(null, os3);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                    }
                    try {
                        return;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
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

    static void valueOf() {
        // Sets the long key that decodeChars mixes in; no other code in the class writes it.
        getOnBackPressedDispatcher = -5227755390749345816L;
    }

    @Override
    public <T> void values(T t, String str) {
        try {
            // hashCode first narrows the key to one of three candidates and equals on the decoded
            // name confirms it, so another string with the same hash gets -1 and only the dialog
            // cleanup at the end runs. A null key throws on the hashCode call.
            str.hashCode();
            int hashCode1 = str.hashCode();
            int i1;
            if (hashCode1 != -1623618745) {
                if (hashCode1 != -1386205485) {
                    if (hashCode1 == 1730097193) {
                        int[] iArr = {};
                        int i2 = Color.alpha(0) + 18;
                        Object[] objArr = new Object[1];
                        decodeInts(iArr, i2, objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            i1 = 2;
                        } else {
                            i1 = -1;
                        }
                    } else {
                        i1 = -1;
                    }
                } else {
                    int[] iArr = {};
                    int i2 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 21;
                    Object[] objArr = new Object[1];
                    decodeInts(iArr, i2, objArr);
                    if (str.equals(((String) objArr[0]).intern())) {
                        i1 = 1;
                    } else {
                        int i3 = onActivityResult + 103;
                        lambdanew0androidxactivityComponentActivity = i3 % 128;
                        int i4 = i3 % 2;
                        i1 = -1;
                    }
                }
            } else {
                int[] iArr = {};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21;
                Object[] objArr = new Object[1];
                decodeInts(iArr, i2, objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    i1 = 0;
                } else {
                    i1 = -1;
                }
            }
            l1: {
                Throwable e;
                l2: {
                    // Case 0 parses the result as JSON into the static holder's token info,
                    // ignoring a parse failure, then sends that holder's access token and a value
                    // from the key-value store to the helper's ParcelableVolumeInfo(String,
                    // String).
                    if (i1 == 0) {
                        try {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((accessgetMIGRATION_14_15cp) ((Class) ReflectiveLookupCache.values((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 2083,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    15 - Color.argb(0, 0, 0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                                    .fillTokenInfo(new JSONObject(t.toString()));
                        } catch (JSONException e1) {
                        }
                        Object invoke1 = invoke;
                        int i2 = 2083 - View.resolveSizeAndState(0, 0, 0);
                        char c = (char) ExpandableListView.getPackedPositionType(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Serializable serializable = ((accessgetMIGRATION_14_15cp) ((Class) ReflectiveLookupCache.values(i2, c,
                                16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getField("setHideOnContentScrollEnabled").get(null)).getSerializableTokenInfo();
                        Object o2;
                        try {
                            Object o3 = ReflectiveLookupCache.PlaybackStateCompat.get(-694750804);
                            if (o3 == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                o3 = ((Class) ReflectiveLookupCache.values((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 2131,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50195),
                                        Color.blue(0) + 11)).getMethod("getAccessToken", null);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-694750804, o3);
                            }
                            o2 = ((Method) o3).invoke(serializable, null);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        fromCardNumber number = MediaSessionCompatQueueItem;
                        int[] iArr = {};
                        int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 22;
                        Object[] objArr = new Object[1];
                        decodeInts(iArr, i3, objArr);
                        // The stored value is read under a decoded key whose length is the app's
                        // targetSdkVersion minus 22.
                        String s1 = number.read(((String) objArr[0]).intern());
                        try {
                            Object[] os1 = {o2, s1};
                            Object o3 = ReflectiveLookupCache.PlaybackStateCompat.get(1219895776);
                            if (o3 == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                o3 = ((Class) ReflectiveLookupCache.values(1997
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        KeyEvent.keyCodeFromString("") + 40))
                                        .getMethod("ParcelableVolumeInfo", String.class, String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1219895776, o3);
                            }
                            ((Method) o3).invoke(invoke1, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        int i4 = onActivityResult + 109;
                        lambdanew0androidxactivityComponentActivity = i4 % 128;
                        if (i4 % 2 == 0) {
                            int i5 = 5 % 4;
                        }
                        break l1;
                    }
                    // Case 1 sends the result text with a false error flag to selector 1, so the
                    // toast never shows here and a non-empty text starts the item task.
                    if (i1 == 1) {
                        create(new Object[]{this, t.toString(), Boolean.valueOf(false)}, -1388123831, 1388123832,
                                System.identityHashCode(this));
                        int i2 = lambdanew0androidxactivityComponentActivity + 93;
                        onActivityResult = i2 % 128;
                        int i3 = i2 % 2;
                        break l1;
                    }
                    if (i1 != 2) {
                        break l1;
                    }
                    // Case 2 saves the authorizationGrant field of the JSON result under a decoded
                    // key; a parse failure or a missing field skips only that save.
                    try {
                        fromCardNumber number = MediaSessionCompatQueueItem;
                        JSONObject object = new JSONObject(t.toString());
                        int[] iArr = {};
                        int i2 = TextUtils.lastIndexOf("", '0') + 18;
                        Object[] objArr = new Object[1];
                        decodeInts(iArr, i2, objArr);
                        number.create(((String) objArr[0]).intern(), object.getString("authorizationGrant"));
                    } catch (JSONException unused) {
                    }
                    String getDefaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory;
                    int[] iArr = {};
                    int i2 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                            .substring(0, 2).length() + 11;
                    Object[] objArr = new Object[1];
                    decodeInts(iArr, i2, objArr);
                    // The helper's IconCompatParcelizer(String, String) runs only when
                    // getDefaultViewModelProviderFactory matches the decoded name ignoring case,
                    // and its boolean result is not used.
                    if (!getDefaultViewModelProviderFactory.equalsIgnoreCase(((String) objArr[0]).intern())) {
                        break l1;
                    }
                    int i3 = onActivityResult + 61;
                    lambdanew0androidxactivityComponentActivity = i3 % 128;
                    int i4 = i3 % 2;
                    Object invoke1 = invoke;
                    Object o2 = ((Class) ReflectiveLookupCache.values(1926 - TextUtils.indexOf("", "", 0, 0),
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 25558),
                            TextUtils.indexOf("", "", 0) + 39)).getField("ParcelableVolumeInfo").get(null);
                    String s1 = PlaybackStateCompatCustomAction;
                    try {
                        Object[] os1 = {o2, s1};
                        Object o3 = ReflectiveLookupCache.PlaybackStateCompat.get(388325271);
                        if (o3 == null) {
                            o3 = ((Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0', 0, 0) + 1997,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    39 - TextUtils.indexOf("", '0')))
                                    .getMethod("IconCompatParcelizer", String.class, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(388325271, o3);
                        }
                        ((Boolean) ((Method) o3).invoke(invoke1, os1)).booleanValue();
                        break l1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every case that does not throw ends here, and the progress dialog is dismissed and
            // cleared unless the activity is finishing.
            if (!isFinishing()) {
                ProgressDialog getLastCustomNonConfigurationInstance = this.getLastCustomNonConfigurationInstance;
                if (getLastCustomNonConfigurationInstance != null) {
                    getLastCustomNonConfigurationInstance.dismiss();
                    this.getLastCustomNonConfigurationInstance = null;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void create(Object obj, String str) {
        try {
            // Keys are compared ignoring case with decoded names in a fixed order; the first two
            // matches only close the loading dialog.
            int[] iArr = {};
            int i1 = 8 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] objArr = new Object[1];
            decodeInts(iArr, i1, objArr);
            if (str.equalsIgnoreCase(((String) objArr[0]).intern())) {
                int i2 = lambdanew0androidxactivityComponentActivity + 25;
                onActivityResult = i2 % 128;
                if (i2 % 2 != 0) {
                    invokeSuspend();
                    throw null;
                }
                invokeSuspend();
            } else {
                int[] iArr2 = {};
                int i2 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .codePointAt(11) - 84;
                Object[] objArr2 = new Object[1];
                decodeInts(iArr2, i2, objArr2);
                if (!str.equalsIgnoreCase(((String) objArr2[0]).intern())) {
                    int[] iArr3 = {};
                    int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 16;
                    Object[] objArr3 = new Object[1];
                    decodeInts(iArr3, i3, objArr3);
                    Throwable e;
                    l1: {
                        // The third key refreshes tokens: a stored value, the holder's card number
                        // and its refresh token go to the helper's write(String, String, String),
                        // and the loading dialog is left as it is.
                        if (str.equalsIgnoreCase(((String) objArr3[0]).intern())) {
                            int i4 = lambdanew0androidxactivityComponentActivity + 11;
                            onActivityResult = i4 % 128;
                            int i5 = i4 % 2;
                            Object invoke1 = invoke;
                            fromCardNumber number = MediaSessionCompatQueueItem;
                            int[] iArr4 = {};
                            int i6 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 26;
                            Object[] objArr4 = new Object[1];
                            decodeInts(iArr4, i6, objArr4);
                            String s1 = number.read(((String) objArr4[0]).intern());
                            int i7 = TextUtils.lastIndexOf("", '0', 0) + 2084;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            String cardNumber = ((accessgetMIGRATION_14_15cp) ((Class) ReflectiveLookupCache.values(i7,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber();
                            int i8 = View.resolveSizeAndState(0, 0, 0) + 2083;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Serializable serializable = ((accessgetMIGRATION_14_15cp) ((Class) ReflectiveLookupCache.values(i8,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    15 - View.MeasureSpec.getMode(0))).getField("setHideOnContentScrollEnabled")
                                    .get(null)).getSerializableTokenInfo();
                            try {
                                Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(-1272387125);
                                if (o2 == null) {
                                    o2 = ((Class) ReflectiveLookupCache.values(Color.alpha(0) + 2132,
                                            (char) (View.resolveSizeAndState(0, 0, 0) + 50195),
                                            11 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("getRefreshToken", null);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1272387125, o2);
                                }
                                Object[] os4 = {s1, cardNumber, ((Method) o2).invoke(serializable, null)};
                                Object o3 = ReflectiveLookupCache.PlaybackStateCompat.get(328976800);
                                if (o3 == null) {
                                    float complexToFloat1 = TypedValue.complexToFloat(0);
                                    o3 = ((Class) ReflectiveLookupCache.values((complexToFloat1 > 0.0F ? 1
                                            : complexToFloat1 == 0.0F ? 0 : -1) + 1996, (char) Color.red(0),
                                            AndroidCharacter.getMirror('0') - 8))
                                            .getMethod("write", String.class, String.class, String.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(328976800, o3);
                                }
                                ((Method) o3).invoke(invoke1, os4);
                                return;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        } else {
                            int[] iArr4 = {};
                            int i4 = 12 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] objArr4 = new Object[1];
                            decodeInts(iArr4, i4, objArr4);
                            // A string matching none of the four keys returns without any effect.
                            if (!str.equalsIgnoreCase(((String) objArr4[0]).intern())) {
                                return;
                            }
                            int i5 = lambdanew0androidxactivityComponentActivity + 109;
                            onActivityResult = i5 % 128;
                            if (i5 % 2 != 0) {
                                invokeSuspend();
                                String s1 = obj.toString();
                                try {
                                    Object[] os4 = {this, s1};
                                    Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(-281396886);
                                    if (o2 == null) {
                                        int i6 = Color.red(0) + 2063;
                                        float length = PointF.length(0.0F, 0.0F);
                                        o2 = ((Class) ReflectiveLookupCache.values(i6,
                                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47906),
                                                Color.red(0) + 20))
                                                .getMethod("invoke", android.content.Context.class, Object.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-281396886, o2);
                                    }
                                    ((Method) o2).invoke(null, os4);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                throw null;
                            }
                            // The fourth key closes the loading dialog, then passes this activity
                            // and the result object's text to a static invoke(Context, Object)
                            // helper.
                            invokeSuspend();
                            String s1 = obj.toString();
                            try {
                                Object[] os4 = {this, s1};
                                Object o2 = ReflectiveLookupCache.PlaybackStateCompat.get(-281396886);
                                if (o2 == null) {
                                    int i6 = TextUtils.lastIndexOf("", '0') + 2064;
                                    char c = (char) (MotionEvent.axisFromString("") + 47907);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    o2 = ((Class) ReflectiveLookupCache.values(i6, c,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19))
                                            .getMethod("invoke", android.content.Context.class, Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-281396886, o2);
                                }
                                ((Method) o2).invoke(null, os4);
                                return;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i3 = onActivityResult + 17;
                lambdanew0androidxactivityComponentActivity = i3 % 128;
                if (i3 % 2 == 0) {
                    invokeSuspend();
                    int i4 = 63 / 0;
                } else {
                    // The second key only closes the loading dialog, the same as the first.
                    invokeSuspend();
                }
                int i4 = lambdanew0androidxactivityComponentActivity + 87;
                onActivityResult = i4 % 128;
                int i5 = i4 % 2;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Background task for one selected item; as an inner class it holds the outer activity until
     * it completes.
     */
    class invoke extends AsyncTask<Void, Void, Void> {
        String invoke;

        public invoke(String str) {
            this.invoke = str;
            // The constructor shows the loading dialog through access$3000, so it appears as soon
            // as the task is built, before execute is called.
            CategoryGroupActivity.access$3000(CategoryGroupActivity.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voidArr) {
            // Saves the payload under SelectedItem and then calls
            // getIntervalLookup.invokeSuspend(), both off the main thread.
            CategoryGroupActivity.this.values(this.invoke);
            getIntervalLookup.invokeSuspend();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread. A true MediaDescriptionCompat goes through keys 83682550 +
            // -83682548 = 2 to the combo launcher with SingletonHolder; false goes through
            // access$2300 to the single item launcher.
            if (CategoryGroupActivity.this.MediaDescriptionCompat) {
                Object[] os = new Object[3];
                CategoryGroupActivity activity = CategoryGroupActivity.this;
                boolean z = activity.MediaDescriptionCompat;
                os[0] = activity;
                os[1] = SingletonHolder.class;
                os[2] = z;
                CategoryGroupActivity.create(os, 83682550, -83682548, (int) System.currentTimeMillis());
            } else {
                CategoryGroupActivity.access$2300(CategoryGroupActivity.this, ItemProductSheetHost.class);
            }
        }
    }

    @Override
    public void onPause() {
        int i1 = lambdanew0androidxactivityComponentActivity + 17;
        onActivityResult = i1 % 128;
        int i2 = i1 % 2;
        // Only the framework call and counter updates happen here; no state of this screen is
        // saved or released.
        super.onPause();
        if (i2 != 0) {
            int i3 = 24 / 0;
        }
        int i3 = lambdanew0androidxactivityComponentActivity + 101;
        onActivityResult = i3 % 128;
    }

    @Override
    public void onResume() {
        int i1 = lambdanew0androidxactivityComponentActivity + 107;
        onActivityResult = i1 % 128;
        super.onResume();
        int i3 = onActivityResult + 119;
        lambdanew0androidxactivityComponentActivity = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 86 / 0;
        }
    }

    @Override
    public void onStart() {
        int i1 = onActivityResult + 47;
        lambdanew0androidxactivityComponentActivity = i1 % 128;
        int i2 = i1 % 2;
        super.onStart();
        if (i2 == 0) {
            throw null;
        }
        int i3 = lambdanew0androidxactivityComponentActivity + 119;
        onActivityResult = i3 % 128;
    }

    private void valueOf(String str, boolean z) {
        // The keys sum to 1, so this runs the static values helper with the payload and flag; the
        // identity hash argument is not read.
        create(new Object[]{this, str, Boolean.valueOf(z)}, -1388123831, 1388123832, System.identityHashCode(this));
    }

    static void access$3100(CategoryGroupActivity activity, Class c, boolean z) {
        // The keys sum to 2, routing to the combo or item launcher with the given class and flag.
        create(new Object[]{activity, c, Boolean.valueOf(z)}, 83682550, -83682548, (int) System.currentTimeMillis());
    }

    static siteDaocore_defaultRelease access$3200(CategoryGroupActivity activity) {
        // The keys sum to 0, so the dispatcher returns the store held by this activity.
        return (siteDaocore_defaultRelease) create(new Object[]{activity}, 851759612, -851759612,
                (int) System.currentTimeMillis());
    }

    // Decodes a reflection field name from fieldNameData into os[0].
    private static void decodeFieldName(int i, short s, byte b, Object[] os) {
        byte[] bs = fieldNameData;
        // Reading starts at index 21 - s, because i1 is incremented before each table read.
        int i1 = 20 - s;
        int i2 = i * 7;
        int i3 = b * 13 + 105;
        // The output holds 13 - 7*i bytes, so i = 0 gives 13 and i = 1 gives 6; any i of 2 or more
        // makes the length negative.
        byte[] bs1 = new byte[13 - i2];
        int i4 = 12 - i2;
        int i5;
        if (bs == null) {
            i5 = 0;
            i3 = i4 + i1 + 6;
        } else {
            i5 = 0;
        }
        while (true) {
            i1++;
            // Each later byte is the previous value plus the next table byte plus 6, so the output
            // is a running sum over a slice of the table.
            bs1[i5] = (byte) i3;
            int i6 = i5 + 1;
            if (i5 == i4) {
                // String(byte[], int) uses its second argument as the high byte of every char, so
                // with 0 each char is the unsigned value of its byte.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i1];
            i5 = i6;
            i3 = i3 + b1 + 6;
        }
    }

    // Decodes a reflection method name from methodNameData into os[0].
    private static void decodeMethodName(short s, int i, int i1, Object[] os) {
        // Reading starts at index 4 - 2*i1, because i2 is incremented before each table read.
        int i2 = 3 - i1 * 2;
        // The output holds 2*s + 1 bytes, so s = 0 gives one byte and s = 2 gives five.
        int i3 = s * 2 + 1;
        byte[] bs = methodNameData;
        // The first byte is i + 114, and each later byte subtracts the next table byte from the
        // running value.
        int i4 = i + 114;
        byte[] bs1 = new byte[i3];
        int i5;
        if (bs == null) {
            i4 = -i4 + i3;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            bs1[i5] = (byte) i4;
            i2++;
            if (i6 == i3) {
                // As in decodeFieldName, a high byte of 0 turns each byte into a char of the same
                // unsigned value.
                os[0] = new String(bs1, 0);
                return;
            }
            i4 = -bs[i2] + i4;
            i5 = i6;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so checked exceptions pass through
        // unchanged; the RuntimeException return type lets callers write throw rethrow(x), which
        // the compiler accepts as ending the path.
        throw (T) thrown;
    }
}
