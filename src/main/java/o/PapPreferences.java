/*
 * Keeps two values for resuming a PAP transaction: the last PAP id under "pref_last_pap_id" and an
 * attempt count under "pref_txn_attempt". Each getter and setter passes the context, key and any
 * value to its own static method on a class found through ClassResolver. The Method is fetched on
 * the first call and reused from ClassResolver.methodCache under a key per method. shouldRetryPap
 * combines both values with resource settings, and reset writes an empty id and a zero count.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;

// Values are stored through a reflectively loaded helper whose methods are cached by key.
public class PapPreferences {

    /**
     * Overwrites the stored id; getLastPapId reads the same key string, so the two must stay
     * identical.
     */
    public static void setLastPapId(Context context, String papID) {
        try {
            try {
                Object[] args = {context, "pref_last_pap_id", papID};
                Object method = ClassResolver.methodCache.get(430135304);
                if (method == null) {
                    // Runs only when the cache has no entry for this key; the Method is fetched by
                    // its exact (Context, String, String) signature.
                    method = ((Class) ClassResolver.resolve(2083 - Color.blue(0), (char) TextUtils.getTrimmedLength(""),
                            15 - TextUtils.getTrimmedLength("")))
                            .getMethod("create", Context.class, String.class, String.class);
                    ClassResolver.methodCache.put(430135304, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the helper, so the cause is rethrown to
                // surface the original; a throwable without a cause goes out unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Lets checked throwables escape a method that declares none.
            throw sneakyThrow(t);
        }
    }

    public static void setTxnAttempt(Context context, int v) {
        try {
            try {
                // v is boxed into the args array, and Method.invoke unboxes it to match the int
                // parameter in the lookup below.
                Object[] args = {context, "pref_txn_attempt", v};
                Object method = ClassResolver.methodCache.get(-1118551611);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(2083 - (android.os.Process.myPid() >> 22),
                            (char) (48 - AndroidCharacter.getMirror('0')),
                            15 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("values", Context.class, String.class, int.class);
                    ClassResolver.methodCache.put(-1118551611, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns what the helper holds for the key. In shouldRetryPap, TextUtils.isEmpty treats both
     * null and "" as no id.
     */
    public static String getLastPapId(Context context) {
        try {
            try {
                Object[] args = {context, "pref_last_pap_id"};
                Object method = ClassResolver.methodCache.get(1517153021);
                if (method == null) {
                    int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2083;
                    char classSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ClassResolver.resolve(classId, classSeed,
                            16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                    ClassResolver.methodCache.put(1517153021, method);
                }
                // A result that is not a String fails this cast with ClassCastException, which has
                // no cause and is therefore rethrown unchanged.
                return (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static int getTxnAttempt(Context context) {
        try {
            try {
                Object[] args = {context, "pref_txn_attempt"};
                Object method = ClassResolver.methodCache.get(-1437992402);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(2083 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) Color.blue(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 15))
                            .getMethod("valueOf", Context.class, String.class);
                    ClassResolver.methodCache.put(-1437992402, method);
                }
                // The Integer is unboxed to int, so a null result throws NullPointerException
                // here.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean shouldRetryPap(Context context) {
        // Short-circuits, so with no stored id neither the count nor the resources are read. For
        // example, with max_txn_attempts 3 and pap_resume_enabled true, id "abc" with 2 attempts
        // gives true and with 3 attempts gives false.
        return !TextUtils.isEmpty(PapPreferences.getLastPapId(context)) && 
                (getTxnAttempt(context) < context.getResources().getInteger(R.integer.max_txn_attempts) &&
                context.getResources().getBoolean(R.bool.pap_resume_enabled));
    }

    public static void reset(Context context) {
        // An empty string rather than null makes TextUtils.isEmpty report no id, so after reset
        // shouldRetryPap returns false whatever the count is.
        setLastPapId(context, "");
        setTxnAttempt(context, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
