/*
 * Auth handler that turns an auth request into a list of proxy login intents and starts the first
 * one that can be started, returning its position. It is Parcelable: CREATOR rebuilds it through
 * the parcel constructor. That constructor, like the client constructor, passes its argument to
 * the parent and sets the same fixed handler name. A new e2e value is created for each attempt,
 * put into the intents and recorded as a logging extra.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProxyAuthOption extends NativeAppAuthHandler {
    /**
     * Rejects a null parcel before delegating to the parcel constructor; newArray supplies typed
     * arrays as the Parcelable contract requires.
     */
    public static final Parcelable.Creator<ProxyAuthOption> CREATOR = new Parcelable.Creator<ProxyAuthOption>() {
        @Override
        public final ProxyAuthOption createFromParcel(Parcel parcel) {
            NullChecks.checkNotNull(parcel, "");
            return new ProxyAuthOption(parcel);
        }

        @Override
        public final ProxyAuthOption[] newArray(int size) {
            return new ProxyAuthOption[size];
        }
    };
    private final String authName;

    /**
     * Built through the public Marker overload, since the no-argument constructor is private.
     */
    public static final Marker MARKER = new Marker(null);

    @Override
    public final String getName() {
        return this.authName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean tracksMultipleIntents() {
        return true;
    }

    public ProxyAuthOption(AuthClient client) {
        // The parent constructor receives the argument before the null check runs, because a
        // constructor must call super first.
        super(client);
        NullChecks.checkNotNull(client, "");
        this.authName = "katana_proxy_auth";
    }

    public ProxyAuthOption(Parcel parcel) {
        super(parcel);
        NullChecks.checkNotNull(parcel, "");
        this.authName = "katana_proxy_auth";
    }

    @Override
    public final int tryAuthorize(AuthClient.Request request) {
        NullChecks.checkNotNull(request, "");
        AuthBehavior behavior = request.getBehavior();
        // Custom tabs are allowed only if the setting is on, a custom tabs package is found and
        // the request's behavior allows it; otherwise false is passed on.
        boolean customTabAllowed = false;
        if (AuthSettings.customTabsEnabled) {
            CustomTabHelper customTabHelper = CustomTabHelper.INSTANCE;
            if (CustomTabHelper.getCustomTabsPackage() != null && behavior.allowsCustomTabAuth()) {
                customTabAllowed = true;
            }
        }
        String e2e = AuthClient.Companion.createE2E();
        AuthIntents intentFactory = AuthIntents.INSTANCE;
        Context context = (Context) getClient().getActivity();
        String applicationId = request.getApplicationId();
        Collection<String> permissions = (Collection) request.getPermissions();
        boolean rerequest = request.isRerequest();
        boolean forPublish = request.isForPublish();
        Audience audience = request.getDefaultAudience();
        // A missing default audience is sent as NONE rather than null.
        if (audience == null) {
            audience = Audience.NONE;
        }
        String clientState = getClientState(request.getAuthId());
        String authType = request.getAuthType();
        String messengerPageId = request.getMessengerPageId();
        boolean resetMessengerState = request.getResetMessengerState();
        boolean familyLogin = request.isFamilyLogin();
        boolean skipDeduplication = request.shouldSkipAccountDeduplication();
        String nonce = request.getNonce();
        String codeChallenge = request.getCodeChallenge();
        CodeChallengeMethod challengeMethod = request.getCodeChallengeMethod();
        // The challenge method goes into the intents by enum name, or as null when unset.
        String challengeMethodName = challengeMethod == null ? null : challengeMethod.name();
        List<Intent> intents = AuthIntents.createProxyAuthIntents(context, applicationId, permissions, e2e, rerequest,
                forPublish, audience, clientState, authType, customTabAllowed, messengerPageId, resetMessengerState,
                familyLogin, skipDeduplication, nonce, codeChallenge, challengeMethodName);
        addLoggingExtra("e2e", e2e);
        // Returns the 1-based position of the first intent that could be started, or 0 if none could.
        Iterator<Intent> iterator = intents.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            position++;
            // Every intent is tried with the same request code, in list order.
            if (tryIntent(iterator.next(), AuthClient.Companion.getRequestCode())) {
                return position;
            }
        }
        return 0;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
