package app;

import android.content.Context;
import android.text.TextUtils;

/** The client WelcomeActivity checks before opening the dashboard; configured once it has a server URL. */
class RestClient {
  private final String[] serverUrls;

  RestClient(Context context) {
    serverUrls = context.getResources().getStringArray(com.jalvivio.client.android.app.R.array.server_url);
  }

  boolean isConfigured() {
    return serverUrls.length > 0 && !TextUtils.isEmpty(serverUrls[0]);
  }
}
