/*
 * Click handler that ignores its view and only calls the shared no-argument static method,
 * resolving and caching it in memberCache on first use, then rethrows any failure, unwrapped to
 * its cause, as an unchecked throw.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;

import java.lang.reflect.Method;

public class DetectionInfo$36 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                Object commonMethod = ReflectionLoader.memberCache.get(2114476832);
                if (commonMethod == null) {
                    commonMethod = ((Class) ReflectionLoader.loadClass(2083 - (android.os.Process.myPid() >> 22),
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)), Color.red(0) + 15)).getMethod("valueOf", null);
                    ReflectionLoader.memberCache.put(2114476832, commonMethod);
                }
                ((Method) commonMethod).invoke(null, null);
                return;
            } catch (Throwable t) {
                // This unwraps an InvocationTargetException so that the callee's own exception
                // propagates, and a failure with no cause, such as a missing method, is rethrown
                // as it is.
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
