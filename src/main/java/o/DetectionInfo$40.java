/*
 * Click handler that ignores its view and only calls the no-argument static method cached under
 * the shared key, resolving and caching it on first use, then rethrows any failure, unwrapped to
 * its cause, without wrapping.
 */
package o;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DetectionInfo$40 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // The key is shared with the other listeners, so once any of them resolves the
                // method, this lookup only reads the cache.
                Object commonMethod = ReflectionLoader.memberCache.get(2114476832);
                if (commonMethod == null) {
                    int classId = (ViewConfiguration.getTapTimeout() >> 16) + 2083;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    commonMethod = ((Class) ReflectionLoader.loadClass(classId,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            15 - View.resolveSize(0, 0))).getMethod("valueOf", null);
                    ReflectionLoader.memberCache.put(2114476832, commonMethod);
                }
                ((Method) commonMethod).invoke(null, null);
                return;
            } catch (Throwable t) {
                // Rethrows the callee's exception when Method.invoke wrapped one, and otherwise
                // the error itself.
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
