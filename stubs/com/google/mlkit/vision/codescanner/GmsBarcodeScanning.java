package com.google.mlkit.vision.codescanner;

import android.content.Context;

/**
 * Stand-in for ML Kit's Google code scanner (play-services-code-scanner, whose Play services
 * version this build can't take). It gives scanners that have no camera scanning module to run.
 */
public class GmsBarcodeScanning {
    public static GmsBarcodeScanner getClient(Context context) {
        return new GmsBarcodeScanner(new GmsBarcodeScannerOptions.Builder().build());
    }

    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        return new GmsBarcodeScanner(options);
    }
}
