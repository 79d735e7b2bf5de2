/*
 * Delivers animation messages on the main looper: message -1 invalidates the drawable, and any
 * other code walks its listeners. The weak reference lets the drawable be collected while messages
 * are still queued; messages that arrive after that are dropped.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class InvalidateHandler extends Handler {
    private final WeakReference<AnimatedResourceDrawable> drawableRef;

    InvalidateHandler(AnimatedResourceDrawable anim) {
        super(Looper.getMainLooper());
        this.drawableRef = new WeakReference<>(anim);
    }

    @Override
    public void handleMessage(Message msg) {
        AnimatedResourceDrawable drawable = this.drawableRef.get();
        if (drawable != null) {
            if (msg.what == -1) {
                drawable.invalidateSelf();
                return;
            }
            for (DrawableCallback callback : drawable.listeners) {
                int what = msg.what;
            }
        }
    }
}
