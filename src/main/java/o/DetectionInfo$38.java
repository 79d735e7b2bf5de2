/*
 * Click handler that ignores its view and only calls the no-argument static method cached under
 * the shared key, resolving and caching it on first use, then rethrows any failure, unwrapped to
 * its cause, unchecked.
 */
package o;

import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;

public class DetectionInfo$38 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // The same key is used by the other listeners, so a hit here skips the class
                // lookup entirely.
                Object commonMethod = ReflectionLoader.memberCache.get(2114476832);
                if (commonMethod == null) {
                    commonMethod = ((Class) ReflectionLoader.loadClass(2083 - Gravity.getAbsoluteGravity(0, 0),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), AndroidCharacter.getMirror('0') - 33))
                            .getMethod("valueOf", null);
                    ReflectionLoader.memberCache.put(2114476832, commonMethod);
                }
                ((Method) commonMethod).invoke(null, null);
                return;
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                // Prefers the wrapped cause from Method.invoke and falls back to the original
                // error.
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
