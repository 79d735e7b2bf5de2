/*
 * Decides whether the device is an emulator and returns the strings "true", "false" or "unknown".
 * One exact match on release, brand, manufacturer, bootloader and serial returns "true" at once.
 * Otherwise seven build properties each add at most one point, and the sum is stored in the static
 * cachedScore so that later calls reuse it. Any exception during the checks yields "unknown".
 */
package o;

import android.os.Build;

public abstract class EmulatorDetector {

    /**
     * A negative value means the score has not been computed yet. Once set, it holds a value from
     * 0 to 7 and the properties are not read again.
     */
    public static int cachedScore = -1;

    /**
     * Returns true only when all five properties match together. Any exception, such as a null
     * property, counts as false.
     */
    public static boolean isNoxDevice() {
        try {
            if (Build.VERSION.RELEASE.equals("4.4.2") && Build.BRAND.equalsIgnoreCase("xiaomi")
                    && Build.MANUFACTURER.equalsIgnoreCase("Lenovo")
                    && Build.BOOTLOADER.equalsIgnoreCase("Nox")
                    && Build.SERIAL.equalsIgnoreCase("Nox")) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    // Counts emulator hints across build properties; a score above four means an emulator.
    public static String detect() {
        try {
            // This check runs on every call, before the cached score is consulted.
            if (isNoxDevice()) {
                return "true";
            }

            if (cachedScore < 0) {
                // Each of the seven checks below adds at most one, so score ends between 0 and 7.
                int score = 0;

                String product = Build.PRODUCT;
                if (product.equals("sdk") || product.equals("google_sdk")
                        || product.equals("sdk_google_phone_x86")
                        || product.equals("sdk_x86")
                        || product.equals("vbox86p")
                        || product.equals("remix_x86_64")
                        || product.equals("gce_x86_phone")) {
                    score++;
                }

                String manufacturer = Build.MANUFACTURER;
                if (manufacturer.equals("unknown") || manufacturer.equals("Genymotion")) {
                    score++;
                }

                String brand = Build.BRAND;
                if (brand.equals("generic") || brand.equals("generic_x86")
                        || brand.equals("Jide")) {
                    score++;
                }

                String device = Build.DEVICE;
                if (device.equals("generic") || device.equals("generic_x86")
                        || device.equals("vbox86p")
                        || device.equals("gce_x86")
                        || device.equals("remix_x86_64")) {
                    score++;
                }

                String model = Build.MODEL;
                if (model.equals("sdk") || model.equals("google_sdk")
                        || model.equals("Android SDK built for x86")
                        || model.equals("GCE x86 phone")) {
                    score++;
                }

                String hardware = Build.HARDWARE;
                if (hardware.equals("goldfish") || hardware.equals("vbox86")
                        || hardware.equals("gce_x86")
                        || hardware.equals("remix_x86_64")) {
                    score++;
                }

                String fingerprint = Build.FINGERPRINT;
                // Unlike the exact equals checks above, the fingerprint is matched by substring.
                if (fingerprint.contains("generic/sdk/generic")
                        || fingerprint.contains("generic_x86/sdk_x86/generic_x86")
                        || fingerprint
                                .contains("generic/google_sdk/generic")
                        || fingerprint
                                .contains("Android/sdk_google_phone_x86/generic_x86")
                        || fingerprint
                                .contains("generic/vbox86p/vbox86p")
                        || fingerprint.contains("generic/gce_x86_phone/gce_x86")
                        || fingerprint
                                .contains("Jide/remix_x86_64/remix_x86_64:6.0.1")) {
                    score++;
                }
                // Assigned only after every check has finished, so an exception part way through
                // leaves the cache unset and the next call starts over.
                cachedScore = score;
            }

            // At least five of the seven checks must match. For example, product, brand, device,
            // model and hardware matching gives 5 and "true", while four matches give "false".
            return (cachedScore > 4) ? "true" : "false";
        } catch (Exception e) {
            // For example, a null property reaching equals throws and lands here.
            return "unknown";
        }
    }
}
