/*
 * Click handler that ignores its view and only calls the no-argument static method cached under
 * the shared key, resolving it on first use, then rethrows any failure, unwrapped to its cause,
 * unchecked.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DetectionInfo$39 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // This is the shared memberCache key, so a Method stored by another listener is
                // reused here.
                Object commonMethod = ReflectionLoader.memberCache.get(2114476832);
                if (commonMethod == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    commonMethod = ((Class) ReflectionLoader.loadClass(2084 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15)).getMethod("valueOf", null);
                    ReflectionLoader.memberCache.put(2114476832, commonMethod);
                }
                ((Method) commonMethod).invoke(null, null);
                return;
            } catch (Throwable t) {
                // For an InvocationTargetException the callee's exception is rethrown, and
                // otherwise the original error is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
