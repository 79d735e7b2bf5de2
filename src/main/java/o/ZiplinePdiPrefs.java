/*
 * Stores a pap id, store code, pump id and attempt count under fixed string keys. Writes and reads
 * go through static helpers found by reflection and cached by int id in
 * ReflectiveLookupCache.PlaybackStateCompat. The four-argument values writes the first three;
 * invoke writes the count; values(Context) and valueOf read the pap id and count back. create
 * combines those two reads with two resource values into one boolean, and invokeSuspend writes
 * empty and zero values through the same writers. Helper failures are unwrapped and rethrown
 * unchecked.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class ZiplinePdiPrefs {
    // Each accessor resolves its storage method reflectively once and caches it by id.
    public static void values(Context context, String papId, String storeCode, int pumpId) {
        // The three writes run in order with no rollback. If a later helper throws, the earlier
        // values stay written and the exception reaches the caller unchecked.
        try {
            try {
                Object[] args = {context, "zipline_pdi_pref_last_pap_id", papId};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(430135304);
                if (method == null) {
                    // getScrollDefaultDelay() >> 16 is 0 for delays under 65536, making classIndex
                    // 2083.
                    int classIndex = 2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectiveLookupCache.values(classIndex,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                            16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("create", Context.class, String.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(430135304, method);
                }
                ((Method) method).invoke(null, args);
                Object[] storeArgs = {context, "zipline_pdi_store_code", storeCode};
                // This uses the same cache id as the pap-id write, so both String values go
                // through one cached create(Context, String, String) helper. By this point the
                // entry is already present.
                Object storeMethod = ReflectiveLookupCache.PlaybackStateCompat.get(430135304);
                if (storeMethod == null) {
                    storeMethod = ((Class) ReflectiveLookupCache.values((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                            (char) View.MeasureSpec.getSize(0), ExpandableListView.getPackedPositionChild(0L) + 16))
                            .getMethod("create", Context.class, String.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(430135304, storeMethod);
                }
                ((Method) storeMethod).invoke(null, storeArgs);
                // The pump id goes through the int writer cached under -1118551611, the same one
                // invoke uses for the attempt count.
                Object[] pumpArgs = new Object[3];
                pumpArgs[2] = pumpId;
                pumpArgs[1] = "zipline_pdi_pump_id";
                pumpArgs[0] = context;
                Object pumpMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-1118551611);
                if (pumpMethod == null) {
                    pumpMethod = ((Class) ReflectiveLookupCache.values(View.MeasureSpec.getMode(0) + 2083,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (KeyEvent.getMaxKeyCode() >> 16) + 15))
                            .getMethod("values", Context.class, String.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1118551611, pumpMethod);
                }
                ((Method) pumpMethod).invoke(null, pumpArgs);
                return;
            } catch (Throwable e) {
                // A helper's own exception arrives wrapped by Method.invoke and is rethrown from
                // its cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Overwrites the stored attempt count. invokeSuspend calls this with 0, and create compares
     * the stored value against a resource limit.
     */
    public static void invoke(Context context, int attempt) {
        try {
            try {
                Object[] args = new Object[3];
                args[2] = attempt;
                args[1] = "zipline_pdi_pref_txn_attempt";
                args[0] = context;
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1118551611);
                if (method == null) {
                    int classIndex = TextUtils.indexOf("", "", 0) + 2083;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // getMaxVolume() is positive, so its sign term makes the char argument 1 - 1 =
                    // 0.
                    method = ((Class) ReflectiveLookupCache.values(classIndex,
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            KeyEvent.keyCodeFromString("") + 15))
                            .getMethod("values", Context.class, String.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1118551611, method);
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the last pap id exactly as the String helper gives it; create treats a null and an
     * empty result alike.
     */
    public static String values(Context context) {
        try {
            try {
                Object[] args = {context, "zipline_pdi_pref_last_pap_id"};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1517153021);
                if (method == null) {
                    int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 2083;
                    char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectiveLookupCache.values(classIndex, classKey,
                            15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1517153021, method);
                }
                return (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored attempt count. The helper's Integer result is unboxed, so a null from it
     * would throw NullPointerException here.
     */
    public static int valueOf(Context context) {
        try {
            try {
                Object[] args = {context, "zipline_pdi_pref_txn_attempt"};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1437992402);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(2082 - MotionEvent.axisFromString(""),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            15 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("valueOf", Context.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1437992402, method);
                }
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when a pap id is stored, the attempt count is below the integer resource, and the
     * boolean resource is true. Evaluation stops at the first false, so an empty pap id skips both
     * the count read and the resources. With a limit of 3, a count of 2 passes and 3 fails.
     */
    public static boolean create(Context context) {
        return !TextUtils.isEmpty(values(context))
                && valueOf(context) < context.getResources().getInteger(ResourceIdAliases.IconCompatParcelizer.access001)
                && context.getResources().getBoolean(ResourceIdAliases.create.startActivityForResult);
    }

    /**
     * Writes an empty pap id and store code, pump 0 and attempt 0. If the reader returns the empty
     * pap id as written, create then returns false.
     */
    public static void invokeSuspend(Context context) {
        values(context, "", "", 0);
        invoke(context, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, letting checked throwables escape. The return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
