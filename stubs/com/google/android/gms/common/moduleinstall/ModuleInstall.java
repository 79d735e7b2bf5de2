package com.google.android.gms.common.moduleinstall;

import android.content.Context;

/**
 * Stand-in for Play services' optional module installer (play-services-base 18.2, newer than the
 * Play services this build takes). No module can be downloaded here.
 */
public class ModuleInstall {
    public static ModuleInstallClient getClient(Context context) {
        return new ModuleInstallClient();
    }
}
