/*
 * Android Handler subclass whose constructors only forward to the matching Handler constructors,
 * adding no behavior.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class ScaleHandler extends Handler {
    public ScaleHandler() {
    }

    public ScaleHandler(Looper looper) {
        super(looper);
    }

    public ScaleHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
