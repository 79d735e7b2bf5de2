/*
 * Describes one API as a named pairing of a ClientBuilder, which builds clients and supplies
 * scopes and a priority, with a ClientKeyImpl that identifies the client type, while the type
 * parameter O ties the builder to an options type. Callers reach the same builder object in two
 * ways: as a ScopeProvider for scope and priority queries, and as a ClientBuilder to build the
 * client. The nested interfaces set the client contract and the option shapes: none,
 * account-based, or sign-in-account based.
 */
package o;

import android.accounts.Account;
import android.content.Intent;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    /**
     * Held raw here; the constructor's generics make the builder and the key agree on the same
     * client type C.
     */
    private final ClientBuilder clientBuilder;
    private final ClientKeyImpl clientKey;
    private final String name;

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the very object getClientBuilder returns, seen only through its scope-related base
     * type.
     */
    public final ScopeProvider getScopeProvider() {
        return this.clientBuilder;
    }

    public final ClientKey getClientKey() {
        return this.clientKey;
    }

    public final ClientBuilder getClientBuilder() {
        return this.clientBuilder;
    }

    /**
     * Builder and key are rejected through ArgumentChecks when null; the name is stored unchecked
     * and may be null.
     */
    public <C extends Client> Api(String str, ClientBuilder<C, O> clientBuilder, ClientKeyImpl<C> clientKeyImpl) {
        ArgumentChecks.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        ArgumentChecks.checkNotNull(clientKeyImpl, "Cannot construct an Api with a null ClientKey");
        this.name = str;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKeyImpl;
    }

    public abstract static class ScopeProvider<T extends ClientMarker, O> {
        /**
         * Default priority is Integer.MAX_VALUE unless a subclass overrides it.
         */
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        /**
         * By default no scopes are requested for any options value, and the returned empty list
         * cannot be modified.
         */
        public List<com.google.android.gms.common.api.Scope> getScopes(O o) {
            return Collections.emptyList();
        }
    }

    public abstract static class ClientBuilder<T extends Client, O> extends ScopeProvider<T, O> {
        @Deprecated
        public T buildClientLegacy(android.content.Context context, Looper looper, ClientSettings clientSettings, O options, LegacyApiClient.LegacyConnectionCallbacks callbacks, LegacyApiClient.LegacyConnectionFailedListener listener) {
            // This call compiles only because the legacy callback types are assignable to the
            // current ones, so both entry points reach the same build logic.
            return buildClient(context, looper, clientSettings, options, callbacks, listener);
        }

        public T buildClient(android.content.Context context, Looper looper, ClientSettings clientSettings, O options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
            // Subclasses must override this, because the base version always throws
            // UnsupportedOperationException.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static final class ClientKeyImpl<C extends Client> extends ClientKey<C> {
    }

    public interface Client extends ClientMarker {
        boolean isConnected();

        boolean isConnecting();

        boolean isIdle();

        Set<com.google.android.gms.common.api.Scope> getRequiredScopes();

        Intent getSignInIntent();

        int getMinApkVersion();

        void disconnect(String str);

        void requestSignIn(ClientCallbacks.SignInCallback signInCallback);

        void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

        void requestScopes(ConnectionKey connectionKey, Set<com.google.android.gms.common.api.Scope> set);

        void getRemoteService(ClientCallbacks.GetServiceCallback getServiceCallback);

        Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        boolean requiresSignIn();

        void clearDefaultAccount();

        String getServiceDescriptor();

        boolean supportsPermissions();
    }

    public interface ClientMarker {
    }

    public static class ClientKey<C extends ClientMarker> {
    }

    public interface ApiOptions {
        /**
         * One shared instance for APIs that take no options, built through the package-private
         * constructor.
         */
        NoOptions NO_OPTIONS = new NoOptions(null);

        interface HasAccountOptions extends ApiOptionsBase, ApiOptionsLike {
            Account getAccount();
        }

        interface HasGoogleSignInOptions extends ApiOptionsBase {
            com.google.android.gms.auth.api.signin.GoogleSignInAccount getGoogleSignInAccount();
        }

        final class NoOptions implements ApiOptionsLike {
            /**
             * The argument is ignored; the constructor only lets the shared NO_OPTIONS instance be
             * created.
             */
            NoOptions(ConfigCode configCode) {
            }

            private NoOptions() {
            }
        }
    }
}
