package com.google.mlkit.vision.codescanner;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * Stand-in for ML Kit's code scanner (see GmsBarcodeScanning): the scanning module is not on this
 * device, so a scan fails with ML Kit's UNAVAILABLE error, as the real one does without it.
 */
public class GmsBarcodeScanner implements OptionalModuleApi {
    private final GmsBarcodeScannerOptions options;

    GmsBarcodeScanner(GmsBarcodeScannerOptions options) {
        this.options = options;
    }

    public Task<Barcode> startScan() {
        return Tasks.forException(new MlKitException("The code scanner module is not available",
                MlKitException.UNAVAILABLE));
    }
}
