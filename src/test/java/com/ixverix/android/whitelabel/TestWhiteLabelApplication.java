package com.ixverix.android.whitelabel;

import android.provider.Settings;

/**
 * The manifest's application as Robolectric creates it for every test (it loads a class named Test
 * plus the application's name first). A device always has an ANDROID_ID, which the SDK sends with
 * every call from the start on; Robolectric's settings have none, so it is set before the start.
 */
public class TestWhiteLabelApplication extends WhiteLabelApplication {

    @Override
    public void onCreate() {
        Settings.System.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}
