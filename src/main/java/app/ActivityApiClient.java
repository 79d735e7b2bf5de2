/*
 * Builds an ApiClient tied to an Activity, with no options and default settings.
 */
package app;

import android.app.Activity;

public final class ActivityApiClient extends ApiClient implements ApiClientContract {
    public ActivityApiClient(Activity activity) {
        super(activity, ClientApis.CLIENT_API, ApiOptions.NoOptions.INSTANCE, ApiClient.Settings.DEFAULT);
    }
}
