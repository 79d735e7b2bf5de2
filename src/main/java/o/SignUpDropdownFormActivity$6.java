/*
 * Click handler that passes the clicked view to the shared reflective valueOf(View) method. Only
 * if that call throws nothing does it show the activity's MediaSessionCompatToken.
 */
package o;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.View;

import java.lang.reflect.Method;

class SignUpDropdownFormActivity$6 implements View.OnClickListener {

    SignUpDropdownFormActivity$6(final SignUpDropdownFormActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View view) {
        try {
            // The target method is resolved once and cached by its key
            try {
                // Key 38675618 is shared with the other click handlers, so whichever runs first
                // fills the cache for all. The method is invoked with a null receiver, so it must
                // be static.
                final Object[] args = {view};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(38675618);
                if (method == null) {
                    final float minVolume = AudioTrack.getMinVolume();
                    final int n = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083;
                    final char c = (char) View.getDefaultSize(0, 0);
                    final float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectiveLookupCache.values(n, c, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15)).getMethod("valueOf", View.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(38675618, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Rethrowing the cause surfaces the target's own exception and skips show().
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            this.this$0.MediaSessionCompatToken.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    final SignUpDropdownFormActivity this$0;
}
