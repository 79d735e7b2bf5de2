/*
 * Click handler that only calls a static no-argument valueOf method of a resolved class. It caches
 * the Method under the same ClassResolver.methodCache key that DetectionInfo$26 uses for its
 * valueOf call.
 */
package o;

import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DetectionInfo$31 implements View.OnClickListener {
    @Override
    public void onClick(final View view) {
        try {
            try {
                // Methods of the hidden classes are resolved once and then cached
                Object method = ClassResolver.methodCache.get(2114476832);
                if (method == null) {
                    // getMethod finds only public methods, inherited ones included, whereas
                    // getDeclaredMethod in DetectionInfo$26 also finds non-public ones of that
                    // class alone; the shared entry holds whichever was stored first.
                    method = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2083,
                            (char) View.combineMeasuredStates(0, 0), 14 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("valueOf", null);
                    ClassResolver.methodCache.put(2114476832, method);
                }
                ((Method) method).invoke(null, null);
            } catch (final Throwable e) {
                // Throws the called method's own exception rather than the reflective wrapper.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
