/*
 * Holds a snapshot of the device and app state. The constructor takes values the caller has
 * gathered (screen, connectivity flags, sensors, installed apps), reads OS and hardware values
 * from android.os.Build at the moment of construction, passes most references to Checks, and
 * assigns them to public final fields. Nothing is recomputed afterwards.
 */
package o;

import android.os.Build;

import java.util.ArrayList;
import java.util.UUID;

public final class DeviceProfile {
    public final String appId;
    public final String carrier;
    /**
     * Assigned by reference, not copied, so later changes the caller makes to the list show
     * through this field.
     */
    public final ArrayList<Sensor> sensors;
    public final String timezone;

    public final int density;
    public final String device;
    public final boolean isCharging;
    public final String osVersion;
    /**
     * Comes from Build.VERSION.SDK_INT of the running system, not from a constructor argument.
     */
    public final int sdkInt;
    /**
     * Supplied by the caller, unlike sdkInt and osVersion, which come from Build.
     */
    public final int versionCode;

    /**
     * Build values are read inside the constructor rather than passed in. locale, networkState and
     * the boxed batteryLevel are never handed to Checks, so the constructor places no non-null
     * check on them.
     */
    public DeviceProfile(String appId, int versionCode, int screenWidth, int screenHeight, String locale, boolean rooted, int density, Integer batteryLevel, String carrier, String extraText, String otherText, boolean wifiConnected, boolean bluetoothEnabled, boolean nfcEnabled, boolean gpsEnabled, boolean debuggable, boolean emulator, boolean isDarkMode, NetworkState networkState, String timezone, long timestamp, boolean isTablet, boolean isCharging, ArrayList<Sensor> sensors, ArrayList<InstalledApp> installedApps) {
        String osVersion = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String manufacturer = Build.MANUFACTURER;
        String fingerprint = Build.FINGERPRINT;
        String bootloader = Build.BOOTLOADER;
        String brand = Build.BRAND;
        String display = Build.DISPLAY;
        String hardware = Build.HARDWARE;
        // All Checks calls run before any field is assigned. They cover both the caller arguments
        // and the Build values read just above.
        Checks.checkNotNull(appId, "");
        Checks.checkNotNull(osVersion, "");
        Checks.checkNotNull(carrier, "");
        Checks.checkNotNull(model, "");
        Checks.checkNotNull(device, "");
        Checks.checkNotNull(manufacturer, "");
        Checks.checkNotNull(fingerprint, "");
        Checks.checkNotNull(extraText, "");
        Checks.checkNotNull(bootloader, "");
        Checks.checkNotNull(brand, "");
        Checks.checkNotNull(display, "");
        Checks.checkNotNull(hardware, "");
        Checks.checkNotNull(otherText, "");
        Checks.checkNotNull(timezone, "");
        Checks.checkNotNull(sensors, "");
        Checks.checkNotNull(installedApps, "");
        // The generated id is only checked, never stored
        Checks.checkNotNullExpression(UUID.randomUUID().toString(), "");
        this.appId = appId;
        this.versionCode = versionCode;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.locale = locale;
        this.rooted = rooted;
        this.density = density;
        this.batteryLevel = batteryLevel;
        this.osVersion = osVersion;
        this.sdkInt = sdkInt;
        this.carrier = carrier;
        this.model = model;
        this.device = device;
        this.manufacturer = manufacturer;
        this.wifiConnected = wifiConnected;
        this.bluetoothEnabled = bluetoothEnabled;
        this.nfcEnabled = nfcEnabled;
        this.gpsEnabled = gpsEnabled;
        this.debuggable = debuggable;
        this.emulator = emulator;
        this.isDarkMode = isDarkMode;
        this.networkState = networkState;
        this.timezone = timezone;
        this.timestamp = timestamp;
        this.isTablet = isTablet;
        this.isCharging = isCharging;
        this.sensors = sensors;
        this.installedApps = installedApps;
    }

    /**
     * This is an Integer rather than an int, so it can hold null. No other numeric field here can.
     */
    public final Integer batteryLevel;

    public final String locale;

    public final String manufacturer;

    public final String model;

    public final boolean wifiConnected;

    public final boolean bluetoothEnabled;

    public final boolean nfcEnabled;

    public final boolean gpsEnabled;

    public final boolean debuggable;

    public final boolean emulator;

    public final boolean isDarkMode;

    public final NetworkState networkState;

    public final boolean rooted;

    public final int screenHeight;

    public final int screenWidth;

    /**
     * Taken as given by the caller; the constructor never reads the clock.
     */
    public final long timestamp;
    /**
     * Like sensors, this list is stored by reference without a copy.
     */
    public final ArrayList<InstalledApp> installedApps;
    public final boolean isTablet;
}
