/*
 * Routes activity results to callbacks by request code, first through a per-instance map and then
 * through one static map shared by every instance. Registering on an instance replaces an earlier
 * callback for the same code. Registering through Companion keeps the first callback and ignores
 * later ones. RequestCodeOffset turns each feature into a request code by adding its fixed offset
 * to a base read from SdkConfig.
 */
package app;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry implements ActivityResultHandler {
    public static final Companion instance = new Companion(null);
    /**
     * Shared by all instances and reached only through getRegistry; Companion reads and writes it
     * inside blocks synchronized on the Companion object.
     */
    private static final Map<Integer, Callback> registry = new HashMap();
    /**
     * Per-instance map with no locking; onActivityResult checks it before the shared registry.
     */
    private final Map<Integer, Callback> callbacks = new HashMap();

    public enum RequestCodeOffset {
        Login(0),
        Share(1),
        Message(2),
        Like(3),
        GameRequest(4),
        AppGroupCreate(5),
        AppGroupJoin(6),
        AppInvite(7),
        DeviceShare(8),
        GamingFriendFinder(9),
        GamingGroupIntegration(10),
        Referral(11),
        GamingContextCreate(12),
        GamingContextSwitch(13),
        GamingContextChoose(14),
        TournamentShareDialog(15);
        
        private final int offset;

        private RequestCodeOffset(int i) {
            this.offset = i;
        }

        /**
         * Adds this constant's offset to the configured base, so with a base of 100, Share gives
         * 101 and TournamentShareDialog gives 115.
         */
        public final int toRequestCode() {
            SdkConfig config = SdkConfig.INSTANCE;
            return SdkConfig.getRequestCodeOffset() + this.offset;
        }
    }

    public interface Callback {
        boolean onResult(int i, Intent intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker marker) {
            this();
        }

        public static final boolean dispatchResult(Companion companion, int i, int i2, Intent intent) {
            return companion.dispatchToCallback(i, i2, intent);
        }

        /**
         * If the code is already present, the call does nothing, so the first callback stays
         * registered.
         */
        public final void register(int i, Callback callback) {
            synchronized (this) {
                Checks.checkNotNullParameter(callback, "");
                if (!getRegistry().containsKey(Integer.valueOf(i))) {
                    getRegistry().put(Integer.valueOf(i), callback);
                }
            }
        }

        private final Callback get(int i) {
            Callback callback;
            synchronized (this) {
                callback = (Callback) getRegistry().get(Integer.valueOf(i));
            }
            return callback;
        }

        /**
         * Returns false when no callback is registered, so the caller can tell that the result
         * went unhandled.
         */
        private final boolean dispatchToCallback(int i, int i2, Intent intent) {
            Callback callback = get(i);
            if (callback == null) {
                return false;
            }
            return callback.onResult(i2, intent);
        }
    }

    @Override
    public boolean onActivityResult(int i, int i2, Intent intent) {
        // An instance callback takes precedence: its return value is final and the shared registry
        // is not consulted.
        Callback callback = this.callbacks.get(Integer.valueOf(i));
        if (callback != null) {
            return callback.onResult(i2, intent);
        }
        return Companion.dispatchResult(instance, i, i2, intent);
    }

    /**
     * Overwrites any earlier callback for the same code, unlike Companion.register.
     */
    public final void register(int i, Callback callback) {
        Checks.checkNotNullParameter(callback, "");
        this.callbacks.put(Integer.valueOf(i), callback);
    }

    public static final Map getRegistry() {
        return registry;
    }
}
