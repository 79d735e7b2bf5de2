/*
 * Watches an edit field and, on every text change, passes the new text, the activity and an image
 * view to a static method bBT_ of a class obtained through ClassResolver. It then hands that
 * method's result to a static invokeSuspend method of another resolved class. Next it fetches a
 * String from a resolved static values method and delivers it to the activity through
 * StringResultCallback.create. Each Method is looked up once and kept in ClassResolver.methodCache
 * under a fixed integer key, so later changes skip the lookup. Any exception, checked or not, is
 * rethrown unchecked from onTextChanged.
 */
package o;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import java.lang.reflect.Method;

public class DetectionInfo$19 implements TextWatcher {
    /**
     * Passed to bBT_ and later receives the string from values through create.
     */
    final Activity val$activity;
    final ImageView val$imageView;

    public DetectionInfo$19(final Activity val$activity, final ImageView val$imageView) {
        this.val$activity = val$activity;
        this.val$imageView = val$imageView;
    }

    /**
     * Nothing happens before a change; all handling is in onTextChanged.
     */
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        try {
            final Activity activity = this.val$activity;
            final ImageView imageView = this.val$imageView;
            try {
                // The argument order must match the parameter types CharSequence, Activity,
                // ImageView given to getMethod below, or invoke throws IllegalArgumentException.
                final Object[] args = {charSequence, activity, imageView};
                // Methods of the hidden classes are resolved once and then cached
                Object method = ClassResolver.methodCache.get(-1785707041);
                // On a cache miss the class is resolved and the method looked up; the sign
                // expression on elapsedRealtime yields -1, 0 or 1, and the char argument is that
                // value minus one.
                if (method == null) {
                    final int classIndex = View.MeasureSpec.getMode(0) + 2083;
                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ClassResolver.resolve(classIndex,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("bBT_", CharSequence.class, Activity.class, ImageView.class);
                    ClassResolver.methodCache.put(-1785707041, method);
                }
                // bBT_ is static, so invoke gets a null receiver; its result becomes the single
                // argument of invokeSuspend, which takes a String, so a non-String result makes
                // the second invoke fail.
                final Object[] resultArgs = {((Method) method).invoke(null, args)};
                Object storeMethod = ClassResolver.methodCache.get(1799684498);
                if (storeMethod == null) {
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    storeMethod = ((Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 2082, (char) TextUtils.indexOf("", "", 0, 0),
                            15 - (android.os.Process.myPid() >> 22)))
                            .getDeclaredMethod("invokeSuspend", String.class);
                    ClassResolver.methodCache.put(1799684498, storeMethod);
                }
                ((Method) storeMethod).invoke(null, resultArgs);
            } catch (final Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException; throwing the cause reports the real failure, while a
                // reflection error with no cause is thrown as it is.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The activity must be a StringResultCallback, or this cast throws
            // ClassCastException.
            final StringResultCallback formatter = (StringResultCallback) this.val$activity;
            String subtitle;
            try {
                Object method = ClassResolver.methodCache.get(2146453166);
                if (method == null) {
                    final int classIndex = 2083 - TextUtils.indexOf("", "", 0, 0);
                    final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ClassResolver.resolve(classIndex,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            15 - (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredMethod("values", null);
                    ClassResolver.methodCache.put(2146453166, method);
                }
                // values takes no arguments and must return a String or null, or the cast throws
                // ClassCastException.
                subtitle = (String) ((Method) method).invoke(null, null);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs only if both reflective steps above succeeded, since any failure there leaves
            // the method first.
            formatter.create(subtitle);
        } catch (final Throwable t) {
            // rethrow casts t to an unchecked type parameter, so any Throwable leaves this method
            // unchanged even though onTextChanged declares no checked exceptions.
            throw rethrow(t);
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is erased, so it never throws ClassCastException; the return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
