/*
 * Registry that maps string keys to LuxeAction entries, each giving per StripeIntent status a
 * checkLimits creator and an integer code. Callers fill it through register on the shared
 * INSTANCE, also reachable through Companion.getRegistry. lookupCode and resolveAction then read
 * it. Registering a key again replaces the entry stored for that key. PostConfirmAction models
 * what resolveAction yields: Ignore and Complete are singletons and Action wraps a
 * StripeIntent.invoke.
 */
package o;

import com.stripe.android.model.StripeIntent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class LuxeActionRegistry {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Only register writes to this map; lookupCode and findCheckLimits read it.
     */
    private final Map<String, LuxeAction> actions = new LinkedHashMap();
    private static final LuxeActionRegistry INSTANCE = new LuxeActionRegistry();

    /**
     * Value type that pairs two maps keyed by status for one registry key; equals and hashCode
     * both use the two maps.
     */
    public static final class LuxeAction {
        private final Map<StripeIntent.Status, Integer> postConfirmActionIntentStatus;
        private final Map<StripeIntent.Status, checkLimits> postConfirmStatusToAction;

        /**
         * Both maps pass through KotlinIntrinsics.values and are then stored without copying; the
         * first is narrowed from its wildcard type by an unchecked cast.
         */
        public LuxeAction(Map<StripeIntent.Status, ? extends checkLimits> postConfirmStatusToAction, Map<StripeIntent.Status, Integer> postConfirmActionIntentStatus) {
            KotlinIntrinsics.values(postConfirmStatusToAction, "");
            KotlinIntrinsics.values(postConfirmActionIntentStatus, "");
            this.postConfirmStatusToAction = (Map<StripeIntent.Status, checkLimits>) postConfirmStatusToAction;
            this.postConfirmActionIntentStatus = postConfirmActionIntentStatus;
        }

        public final Map<StripeIntent.Status, checkLimits> getPostConfirmStatusToAction() {
            return this.postConfirmStatusToAction;
        }

        public final Map<StripeIntent.Status, Integer> getPostConfirmActionIntentStatus() {
            return this.postConfirmActionIntentStatus;
        }

        @Override
        public String toString() {
            Map<StripeIntent.Status, checkLimits> statusToAction = this.postConfirmStatusToAction;
            Map<StripeIntent.Status, Integer> actionIntentStatus = this.postConfirmActionIntentStatus;
            return "LuxeAction(postConfirmStatusToAction=" + statusToAction + ", postConfirmActionIntentStatus=" + actionIntentStatus + ")";
        }

        @Override
        public int hashCode() {
            // Uses the usual 31 multiplier: 31 * hash(statusToAction) + hash(actionIntentStatus),
            // so hashes 2 and 5 give 67.
            return (this.postConfirmStatusToAction.hashCode() * 31) + this.postConfirmActionIntentStatus.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LuxeAction)) {
                return false;
            }
            LuxeAction luxeAction = (LuxeAction) obj;
            // Here the two-argument KotlinIntrinsics.values serves as the equality test, and both
            // pairs of maps must match.
            if (!KotlinIntrinsics.values(this.postConfirmStatusToAction, luxeAction.postConfirmStatusToAction)) {
                return false;
            }
            return KotlinIntrinsics.values(this.postConfirmActionIntentStatus, luxeAction.postConfirmActionIntentStatus);
        }
    }

    /**
     * Result type of resolveAction. Ignore and Complete are shared singletons, and Action carries
     * a value.
     */
    public static abstract class PostConfirmAction {

        public static final class Ignore extends PostConfirmAction {
            public static final Ignore INSTANCE = new Ignore();

            private Ignore() {
                super(null);
            }
        }

        private PostConfirmAction() {
        }

        /**
         * The marker argument is never used; the nested subclasses pass null here to reach the
         * private constructor.
         */
        public PostConfirmAction(setProgressTintList marker) {
            this();
        }

        public static final class Action extends PostConfirmAction {
            private final StripeIntent.invoke action;

            public Action(StripeIntent.invoke action) {
                super(null);
                KotlinIntrinsics.values(action, "");
                this.action = action;
            }

            public final StripeIntent.invoke getAction() {
                return this.action;
            }

            @Override
            public String toString() {
                StripeIntent.invoke postConfirmAction = this.action;
                return "Action(postConfirmAction=" + postConfirmAction + ")";
            }

            @Override
            public int hashCode() {
                // Hash and equality depend only on the wrapped action, so two Action objects
                // around equal values are interchangeable.
                return this.action.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Action)) {
                    return false;
                }
                Action action = (Action) obj;
                return KotlinIntrinsics.values(this.action, action.action);
            }
        }

        public static final class Complete extends PostConfirmAction {
            public static final Complete INSTANCE = new Complete();

            private Complete() {
                super(null);
            }
        }
    }

    public static final LuxeActionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Copies every entry into the registry. A key that is already present is overwritten but keeps
     * its original position, as LinkedHashMap does.
     */
    public final void register(Map<String, LuxeAction> map) {
        KotlinIntrinsics.values(map, "");
        this.actions.putAll(map);
    }

    /**
     * Returns the code registered for the intent's current status, or null when there is no entry,
     * no map or no code for that status.
     */
    public final Integer lookupCode(StripeIntent stripeIntent) {
        KotlinIntrinsics.values(stripeIntent, "");
        // This early case returns 2 before any registered entry is looked at.
        if (stripeIntent.PlaybackStateCompatCustomAction() && stripeIntent.MediaMetadataCompat() == null) {
            return 2;
        }
        getOffsetToAdd keySource = stripeIntent.MediaBrowserCompatSearchResultReceiver();
        // A null key source looks up the null key, which LinkedHashMap accepts, so an entry
        // registered under null would match here.
        LuxeAction luxeAction = this.actions.get(keySource != null ? keySource.IconCompatParcelizer_2 : null);
        if (luxeAction != null) {
            Map<StripeIntent.Status, Integer> intentStatus = luxeAction.getPostConfirmActionIntentStatus();
            if (intentStatus != null) {
                // Map.get yields null for a status that has no code, and that null becomes the
                // method's result.
                return intentStatus.get(stripeIntent.MediaSessionCompatResultReceiverWrapper());
            }
        }
        return null;
    }

    /**
     * The creator that matches key and status builds the action from json. A missing entry, a
     * missing creator or a null result all fall back to Complete.INSTANCE, so this never returns
     * null.
     */
    public final PostConfirmAction resolveAction(String key, StripeIntent.Status status, JSONObject json) {
        KotlinIntrinsics.values(json, "");
        checkLimits creator = findCheckLimits(key, status);
        PostConfirmAction create = creator != null ? creator.create(json) : null;
        return create == null ? PostConfirmAction.Complete.INSTANCE : create;
    }

    // Returns the single action creator registered for the given key and status, if any.
    private final checkLimits findCheckLimits(String key, StripeIntent.Status status) {
        LuxeAction luxeAction = this.actions.get(key);
        if (luxeAction == null) {
            return null;
        }
        Map<StripeIntent.Status, checkLimits> statusToAction = luxeAction.getPostConfirmStatusToAction();
        if (statusToAction == null) {
            return null;
        }
        // Keeps the entries whose key is the same enum constant as status. Map keys are unique, so
        // this map holds zero or one entry.
        Map<StripeIntent.Status, checkLimits> matching = new LinkedHashMap<>();
        for (Map.Entry<StripeIntent.Status, checkLimits> entry : statusToAction.entrySet()) {
            if (entry.getKey() == status) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        // The list is sized to the number of matches, zero or one.
        Collection<checkLimits> creators = new ArrayList<>(matching.size());
        for (Map.Entry<StripeIntent.Status, checkLimits> entry : matching.entrySet()) {
            creators.add(entry.getValue());
        }
        // An unregistered status reaches this call with an empty list.
        return (checkLimits) setSmoothScrollbarEnabled.MediaBrowserCompatItemReceiver((List) creators);
    }

    /**
     * Static accessor that returns the same singleton as getInstance.
     */
    public static final class Companion {
        public final LuxeActionRegistry getRegistry() {
            return LuxeActionRegistry.getInstance();
        }

        private Companion() {
        }

        public Companion(setProgressTintList marker) {
            this();
        }
    }
}
