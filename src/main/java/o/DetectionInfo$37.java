/*
 * Click handler that ignores its view and only calls the no-argument static method cached under
 * the shared key, resolving it on first use, then rethrows any failure, unwrapped to its cause,
 * without wrapping.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DetectionInfo$37 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // Other listeners use the same key, so the entry may already have been filled by
                // one of them.
                Object commonMethod = ReflectionLoader.memberCache.get(2114476832);
                if (commonMethod == null) {
                    int classId = ImageFormat.getBitsPerPixel(0) + 2084;
                    char classKey = (char) Color.argb(0, 0, 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    commonMethod = ((Class) ReflectionLoader.loadClass(classId, classKey,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                            .getMethod("valueOf", null);
                    ReflectionLoader.memberCache.put(2114476832, commonMethod);
                }
                ((Method) commonMethod).invoke(null, null);
                return;
            } catch (Throwable t) {
                // If present, the cause is the callee's own exception, otherwise the reflective
                // error itself is rethrown.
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
