/*
 * Declares an abstract client over one or more service APIs and the Builder that assembles one.
 * The Builder gathers APIs, implied scopes, listeners and Context values; build() turns each API
 * into a Client keyed by its client key, enforces the sign-in rules and hands everything to
 * ApiClientImpl. Each built client joins a shared weak set. Every non-abstract instance method of
 * the outer class throws UnsupportedOperationException for subclasses to override.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Client that connects to one or more service APIs. Instances are created through {@link Builder}.
 */
@Deprecated
public abstract class GoogleApiClient {
    // Every client built so far, held weakly.
    private static final Set ALL_CLIENTS = Collections.newSetFromMap(new WeakHashMap());

    /**
     * Collects settings for one client; apis maps each added ServiceApi to its options, and addApi
     * always stores null options.
     */
    @Deprecated
    public static final class Builder {
        private final Set scopes = new HashSet();
        private Account account;
        private final Context context;
        /**
         * Grows in step with scopes inside addApi; build() requires the two sets to be equal
         * whenever a sign-in API is present.
         */
        private final Set allScopes = new HashSet();
        private final Map apiSettings = new CompactMap();
        private int popupGravity;
        private View popupView;
        private String packageName;
        private String contextClassName;
        private final Map apis = new CompactMap();
        private Looper looper;
        /**
         * -1 disables auto-management: build() registers with AutoManager only when this is zero
         * or more.
         */
        private int clientId = -1;
        private ManagedActivity activity;
        private ServicesAvailability availability = ServicesAvailability.getInstance();
        private ServiceApi.ClientBuilder signInClientBuilder = SignInApi.CLIENT_BUILDER;
        private final ArrayList connectionListeners = new ArrayList();
        private FailureListener autoManageListener;
        private final ArrayList failureListeners = new ArrayList();

        /**
         * Defaults the looper to the context's main looper and records the package name and the
         * context's runtime class name for ClientConfig.
         */
        public Builder(Context context) {
            this.context = context;
            this.looper = context.getMainLooper();
            this.packageName = context.getPackageName();
            this.contextClassName = context.getClass().getName();
        }

        /**
         * Implied scopes for null options go into both scope sets; adding the same API twice only
         * rewrites its map entry, and repeated scopes collapse in the sets.
         */
        public Builder addApi(ServiceApi<? extends NotRequiredOptions> api) {
            Checks.checkNotNull(api, "Api must not be null");
            this.apis.put(api, null);
            List impliedScopes = Checks.checkNotNull(api.getBaseClientBuilder(), "Base client builder must not be null").getImpliedScopes(null);
            this.allScopes.addAll(impliedScopes);
            this.scopes.addAll(impliedScopes);
            return this;
        }

        public final ClientConfig buildClientSettings() {
            // Use the sign-in options given with the sign-in API, if it was added.
            SignInConfig signInConfig = this.apis.containsKey(SignInApi.API)
                    ? (SignInConfig) this.apis.get(SignInApi.API)
                    : SignInConfig.DEFAULT;
            ClientConfig clientConfig = new ClientConfig(this.account, this.scopes, this.apiSettings, this.popupGravity, this.popupView, this.packageName, this.contextClassName, signInConfig, false);
            return clientConfig;
        }

        public Builder addConnectionListener(ConnectionListener listener) {
            Checks.checkNotNull(listener, "Listener must not be null");
            connectionListeners.add(listener);
            return this;
        }

        public Builder addFailureListener(FailureListener listener) {
            Checks.checkNotNull(listener, "Listener must not be null");
            this.failureListeners.add(listener);
            return this;
        }

        /**
         * Requires at least one API, builds a Client for each, allows at most one sign-in
         * provider, then registers the new client.
         */
        public GoogleApiClient build() {
            Checks.checkState(!this.apis.isEmpty(), "must call addApi() to add at least one API");
            ClientConfig clientConfig = buildClientSettings();
            Map optionalApiSettings = clientConfig.getOptionalApiSettings();
            Map apiHasSettings = new CompactMap();
            Map clients = new CompactMap();
            List callbacksList = new ArrayList();
            boolean scopesMatch = false;
            ServiceApi signInApi = null;
            int priorityOptionsSet = 0;
            for (ServiceApi api : (Set<ServiceApi>) this.apis.keySet()) {
                Object options = this.apis.get(api);
                // An API counts as having settings only when the config's optional settings map
                // holds a non-null value for it.
                boolean hasSettings = optionalApiSettings.get(api) != null;
                apiHasSettings.put(api, Boolean.valueOf(hasSettings));
                ClientCallbacks callbacks = new ClientCallbacks(api, hasSettings);
                callbacksList.add(callbacks);
                ServiceApi.ClientBuilder clientBuilder = Checks.checkNotNull(api.getClientBuilder());
                // One ClientCallbacks object serves as both callback arguments, tagged with its
                // API and whether that API has settings.
                ServiceApi.Client client = clientBuilder.buildClientLegacy(context, looper, clientConfig, options, callbacks, callbacks);
                // Keyed by client key, so if two APIs share a key the later client replaces the
                // earlier one.
                clients.put(api.getClientKey(), client);
                // Reflects only the last API whose builder has priority 1: 1 when its options are
                // non-null, else 0; with options stored as null by addApi it stays 0.
                if (clientBuilder.getPriority() == 1) {
                    priorityOptionsSet = options != null ? 1 : 0;
                }
                // Only one API may provide sign-in.
                if (client.providesSignIn()) {
                    if (signInApi != null) {
                        String name = api.getName();
                        String otherName = signInApi.getName();
                        // Capacity is both name lengths plus the 21 characters of " cannot be used
                        // with ".
                        throw new IllegalStateException(new StringBuilder((name.length() + 21) + otherName.length()).append(name).append(" cannot be used with ").append(otherName).toString());
                    }
                    signInApi = api;
                }
            }
            // With a sign-in API, non-null options on a priority-1 builder throw outright;
            // otherwise the Builder must hold no account and its scopes must equal allScopes.
            if (signInApi != null) {
                if (priorityOptionsSet == 0) {
                    boolean noAccount;
                    if (this.account == null) {
                        noAccount = true;
                    } else {
                        noAccount = false;
                    }
                    Checks.checkState(noAccount, "Must not set an account in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead", signInApi.getName());
                    if (this.scopes.equals(this.allScopes)) {
                        scopesMatch = true;
                    }
                    Checks.checkState(scopesMatch, "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", signInApi.getName());
                } else {
                    String name = signInApi.getName();
                    // 82 is the length of the fixed text around the name, so the buffer fits the
                    // whole message.
                    throw new IllegalStateException(new StringBuilder(name.length() + 82).append("With using ").append(name).append(", GamesOptions can only be specified within GoogleSignInOptions.Builder").toString());
                }
            }
            int signInMode = ApiClientImpl.selectSignInMode(clients.values(), true);
            // The sign-in mode computed from all built clients, a new lock and the collected maps
            // and lists are handed to the concrete client.
            ApiClientImpl apiClient = new ApiClientImpl(this.context, new ReentrantLock(), this.looper, clientConfig, this.availability, this.signInClientBuilder, apiHasSettings, this.connectionListeners, this.failureListeners, clients, this.clientId, signInMode, callbacksList);
            // The weak set is not synchronized by itself, so additions hold its monitor; other
            // readers of getAllClients need the same lock.
            synchronized (GoogleApiClient.getAllClients()) {
                GoogleApiClient.getAllClients().add(apiClient);
            }
            if (this.clientId >= 0) {
                AutoManager.getInstance(this.activity).register(this.clientId, apiClient, this.autoManageListener);
            }
            return apiClient;
        }
    }

    @Deprecated
    public interface ConnectionListener extends ConnectionListenerBase {
    }

    @Deprecated
    public interface FailureListener extends FailureListenerBase {
    }

    public abstract void connect();

    public abstract void registerConnectionListener(ConnectionListener listener);

    public abstract void registerFailureListener(FailureListener listener);

    public abstract void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

    public abstract void disconnect();

    public abstract void unregisterFailureListener(FailureListener listener);

    public abstract boolean isConnected();

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    /**
     * Exposes the shared set to the package; callers must synchronize on it as build() does.
     */
    static Set getAllClients() {
        return ALL_CLIENTS;
    }

    public <A extends ServiceApi.BaseClient, R extends CallResult, T extends ApiCalls.ApiCall<R, A>> T enqueue(T call) {
        throw new UnsupportedOperationException();
    }

    public <A extends ServiceApi.BaseClient, T extends ApiCalls.ApiCall<? extends CallResult, A>> T execute(T call) {
        throw new UnsupportedOperationException();
    }

    public <C extends ServiceApi.Client> C getClient(ServiceApi.ClientKey<C> key) {
        throw new UnsupportedOperationException();
    }

    public void removeToken(ClientToken token) {
        throw new UnsupportedOperationException();
    }

    public void addToken(ClientToken token) {
        throw new UnsupportedOperationException();
    }
}
