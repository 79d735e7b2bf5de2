/*
 * Click listener that calls a reflectively found static valueOf with no arguments each time its
 * view is clicked. The Method sits in a cache entry that other listeners also use. Thrown errors
 * are unwrapped and sneaked out of onClick.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

public class DetectionInfo$45 implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        try
        {
            try {
                // The target method is resolved once and then served from the shared cache
                Object method = ClassResolver.methodCache.get(2114476832);
                if (method == null)
                {
                    // View.resolveSizeAndState(0, 0, 0) returns size 0 under an unspecified
                    // measure spec, so the first argument is 2083. The remaining ones come from
                    // fixed-input calls and stay the same on every click.
                    method = ((Class)ClassResolver.resolve(2083 + View.resolveSizeAndState(0, 0, 0), (char)KeyEvent.keyCodeFromString(""), 15 + TextUtils.indexOf("", "", 0, 0))).getMethod("valueOf", new Class[0]);
                    ClassResolver.methodCache.put(2114476832, method);
                }
                ((Method)method).invoke(null, new Object[0]);
                return;
            }
            catch (Throwable throwable)
            {
                // The callee's exception arrives wrapped by Method.invoke, so its cause is what
                // gets rethrown. A causeless failure passes through as it is.
                if (throwable.getCause() != null)
                {
                    throw throwable.getCause();
                } else
                {
                    throw throwable;
                }
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public DetectionInfo$45()
    {
    }
}
