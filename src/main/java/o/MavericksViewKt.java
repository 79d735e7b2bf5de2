/*
 * Shares one main-looper Handler and one set of identity hash codes across callers. Each message
 * must carry an originPlaceId in obj. The callback removes that object's identity hash from the
 * set, then calls its values() only when its lifecycle is at least STARTED.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashSet;

public final class MavericksViewKt {
    private static final HashSet<Integer> ids;
    private static final Handler handler;

    public static final Handler getHandler() {
        return handler;
    }

    public static final HashSet invoke() {
        return ids;
    }

    private static final boolean handleMessage(Message message) {
        KotlinIntrinsics.values((Object) message, "");
        Object obj = message.obj;
        KotlinIntrinsics.invoke(obj, "");
        originPlaceId id = (originPlaceId) obj;
        // Removal happens before the lifecycle check, so the hash is cleared even when values() is
        // skipped.
        ids.remove(System.identityHashCode(id));
        if (id.getLifecycle().valueOf().isAtLeast(getAnnotation.invokeSuspend.STARTED)) {
            id.values();
        }
        // Returning true tells Handler that the message is handled.
        return true;
    }

    static {
        HashSet<Integer> hashSet = new HashSet<>();
        ids = hashSet;
        Handler handler2 = new Handler(Looper.getMainLooper(), message -> handleMessage(message));
        handler = handler2;
    }
}
