package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvivio.client.android.database.PxDatabase;

/**
 * The ordering site's sign-in data of each card (written from JalvivioAPI's callers, no file held
 * it): the authorization grant requestAuthGrant receives, kept by printed card number in the app's
 * preferences until oloSSOAccessTokenAuth derives its code from it, and the refresh token that
 * sign-in answers with, kept as the card's third-party token in PxDatabase.
 */
public class SessionStore {

    private final Context context;
    private final SharedPreferences.Editor editor;

    public SessionStore(Context context) {
        this.context = context;
        this.editor = context.getSharedPreferences("authorization_grants", Context.MODE_PRIVATE).edit();
    }

    public void save(String printedCardNumber, String grant) {
        editor.putString(printedCardNumber, grant);
    }

    public void commit() {
        editor.commit();
    }

    /** The grant saved for the card, or null when it has none. */
    public String derive(String printedCardNumber) {
        return context.getSharedPreferences("authorization_grants", Context.MODE_PRIVATE).getString(printedCardNumber, null);
    }

    public void saveTokens(String printedCardNumber, String refreshToken) {
        PxDatabase store = new PxDatabase(context);
        store.updateThirdPartyToken(printedCardNumber, refreshToken);
        store.close();
    }
}
