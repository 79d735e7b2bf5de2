/*
 * Builds calls to TextService with a token taken from keyProvider at each call. fetchLocalized
 * adds a domain, a key and a language tag from the configured locale. fetchTagged sends only the
 * entity id and tags. Both return the service's result unchanged.
 */
package o;

import java.util.List;
import java.util.Locale;

public final class TextRequest {
    private final TextService client;

    private final KeyData.Provider keyProvider;

    private final Locale locale;

    @Injectable
    public TextRequest(Locale locale, KeyData.Provider keyProvider, TextService client) {
        // The locale is not checked, and null means the default locale is used at every call.
        NullChecks.checkParameter(keyProvider, "");
        NullChecks.checkParameter(client, "");
        this.locale = locale;
        this.keyProvider = keyProvider;
        this.client = client;
    }

    public final Object fetchLocalized(String domain, String key, List<String> tags, String entityId, ResumeCallback<? super TextResult> callback) {
        TextService service = this.client;
        String userToken = this.keyProvider.getToken();
        Locale requestLocale = this.locale;
        if (requestLocale == null) {
            // The default is read per call, so it follows later changes. For example, Locale.US
            // gives "en-US".
            requestLocale = Locale.getDefault();
        }

        String systemLanguage = requestLocale.toLanguageTag();
        // The argument order is token, domain, entityId, language, key, null, tags. fetchTagged
        // places entityId in the sixth slot instead.
        return service.fetch(userToken, domain, entityId, systemLanguage, key, null, tags, callback);
    }

    public final Object fetchTagged(String entityId, List<String> tags, ResumeCallback<? super TextResult> callback) {
        return this.client.fetch(this.keyProvider.getToken(), null, null, null, null, entityId, tags, callback);
    }
}
