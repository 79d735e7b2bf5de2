/*
 * Turns customer requests into actions sent through an ActionDispatcher and remembers each
 * request's callback under the action's id. Each public request method asks the IdGenerator for a
 * fresh id, builds the matching CustomerAction, and passes it to dispatch. dispatch records the
 * callback before forwarding the action. A static instance slot is read through peekInstance and
 * through the Companion, whose getInstance throws when the slot is empty.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CustomerSession {
    public interface Callback {
    }

    public interface ErrorCallback extends Callback {
    }

    public interface RequestCallback extends Callback {
    }

    public interface ResponseCallback extends Callback {
    }

    private static CustomerSession instance = null;
    private IdGenerator idGenerator;
    private ActionDispatcher dispatcher;
    /**
     * Keyed by action id; an id that repeats overwrites the earlier callback.
     */
    private Map<String, Callback> pendingCallbacks;

    public CustomerSession(IdGenerator idGenerator, ActionDispatcher dispatcher) {
        this.idGenerator = idGenerator;
        this.dispatcher = dispatcher;
        this.pendingCallbacks = new HashMap<>();
    }

    public static final CustomerSession peekInstance() {
       return instance;
    }

    public static final class Companion {
       
        private Companion() {
        }

        
        public final CustomerSession getInstanceOrNull() {
            return peekInstance();
        }

        
        /**
         * Unlike getInstanceOrNull, this throws IllegalStateException when no instance is stored.
         */
        public final CustomerSession getInstance() {
            CustomerSession instanceOrNull = getInstanceOrNull();
            if (instanceOrNull != null) {
                return instanceOrNull;
            }
            throw new IllegalStateException("Attempted to get instance of CustomerSession without initialization.".toString());
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public final void retrieveCustomer(String customerId, Set expand, ResponseCallback responseCallback) {
        dispatch((CustomerAction) new CustomerAction.Customer.Retrieve(customerId, this.idGenerator.generate(), expand), (Callback) responseCallback);
    }

    public final void createCustomer(String email, Set expand, ResponseCallback responseCallback) {
        dispatch((CustomerAction) new CustomerAction.Customer.Create(email, this.idGenerator.generate(), expand), (Callback) responseCallback);
    }

    /**
     * Bits of mask null out optional arguments: 2 clears daysBeforeNow, 4 clears startingAfter and
     * 8 clears endingBefore. Mask 6 therefore passes null, null and the given endingBefore, while
     * type, set and errorCallback always pass through.
     */
    public static void retrieveWithOptions$default(CustomerSession customerSession, Item.Type type, Integer daysBeforeNow, String startingAfter, String endingBefore, Set set, ErrorCallback errorCallback, int mask, Object marker) {
        customerSession.retrieveWithOptions(type, (mask & 2) != 0 ? null : daysBeforeNow, (mask & 4) != 0 ? null : startingAfter, (mask & 8) != 0 ? null : endingBefore, set, errorCallback);
    }

    public final void retrieveWithOptions(Item.Type type, Integer daysBeforeNow, String startingAfter, String endingBefore, Set expand, ErrorCallback errorCallback) {
        dispatch((CustomerAction) new CustomerAction.Customer.RetrieveWithOptions(type, daysBeforeNow, startingAfter, endingBefore, this.idGenerator.generate(), expand), (Callback) errorCallback);
    }

    public final void listItems(ListItemsParams listItemsParams, Set expand, RequestCallback requestCallback) {
        dispatch((CustomerAction) new CustomerAction.Customer.ListItems(listItemsParams, this.idGenerator.generate(), expand), (Callback) requestCallback);
    }

    /**
     * The callback is stored before dispatcher.dispatch runs, so its entry already exists while
     * the action is handled.
     */
    private final void dispatch(CustomerAction action, Callback callback) {
        this.pendingCallbacks.put(action.getId(), callback);
        this.dispatcher.dispatch(action);
    }

    static {
        MAX_PENDING = 8;
        TIMEOUT_UNIT = TimeUnit.SECONDS;
        // One minute converts to 60000 milliseconds.
        TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1L);
    }
    public static final Companion Companion = new Companion(null);
    public static final int MAX_PENDING;
    private static final TimeUnit TIMEOUT_UNIT;
    private static final long TIMEOUT_MILLIS;
}
