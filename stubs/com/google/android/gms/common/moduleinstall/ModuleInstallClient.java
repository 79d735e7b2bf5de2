package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the module installer's client (see ModuleInstall): installs fail, there is no store. */
public class ModuleInstallClient {
    public Task<Void> installModules(ModuleInstallRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "No module can be installed here (" + request.getApis().size() + " requested)")));
    }
}
