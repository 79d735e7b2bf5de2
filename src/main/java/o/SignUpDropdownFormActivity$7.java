/*
 * Click handler that passes the clicked view to the shared reflective valueOf(View) method. It
 * then shows MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver on the
 * activity.
 */
package o;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

class SignUpDropdownFormActivity$7 implements View.OnClickListener {

    SignUpDropdownFormActivity$7(final SignUpDropdownFormActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View view) {
        try {
            // The target method is resolved once and cached by its key
            try {
                // Key 38675618 is shared with the other click handlers, so the lookup runs once
                // for all of them. The null receiver means the target must be static.
                final Object[] args = {view};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(38675618);
                if (method == null) {
                    final int n = 2131 - AndroidCharacter.getMirror('0');
                    final float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectiveLookupCache.values(n, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 15)).getMethod("valueOf", View.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(38675618, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // The original exception is rethrown, so show() is skipped whenever the reflective
                // call fails.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            this.this$0.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.show();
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
