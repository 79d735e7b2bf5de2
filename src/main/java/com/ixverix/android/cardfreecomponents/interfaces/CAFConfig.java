/*
 * App configuration contract. Implementers report feature toggles, a default store and location,
 * and a warning distance. The default methods read layout and card-scanning choices from the app
 * settings held by AppSettingsManager and fall back to fixed values when the settings or a key are
 * absent.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import android.location.Location;

import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;

public interface CAFConfig {

    String getDefaultStoreId();
    Location getDefaultLocation();
    boolean isMenuEnabled();
    boolean isStoresEnabled();
    boolean isFavoriteOrdersEnabled();
    boolean isOffersEnabled();
    boolean isOrderHistoryEnabled();
    boolean isCateringEnabled();
    boolean isDeliveryEnabled();
    boolean isPickupEnabled();
    boolean isShippingEnabled();
    boolean isDineInEnabled();
    boolean isCreditCardsEnabled();
    boolean isOrderingEnabled();
    boolean isSecretMenuEnabled();
    boolean isFingerprintEnabled();
    boolean isMenuNavBarTabEnabled();
    boolean isFAQEnabled();
    int getWarningDistance();
    default boolean isCardScanningEnabled() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        String cardScanOption = null;
        // Card scanning stays enabled unless the setting exists with a value other than "true"
        // (case ignored). A missing settings object or key counts as enabled.
        if (appSettings != null && appSettings.getResourceFromKey("enable-scan-credit-card") != null) {
            cardScanOption = appSettings.getResourceFromKey("enable-scan-credit-card");
        }
        return cardScanOption == null || cardScanOption.equalsIgnoreCase("true");
    }
    default boolean isSingleScanEnabled() {
        return false;
    }
    default boolean isMenuGrid() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // The grid is used only when menu-layout is present, non-empty and equals Grid ignoring
        // case. Every other case gives a non-grid menu.
        if (appSettings != null && appSettings.getResourceFromKey("menu-layout") != null
                && !appSettings.getResourceFromKey("menu-layout").isEmpty()) {
            return appSettings.getResourceFromKey("menu-layout").equalsIgnoreCase("Grid");
        }
        return false;
    }
    default boolean isStoreListDefault() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if (appSettings != null && appSettings.getResourceFromKey("locations-layout") != null
                && !appSettings.getResourceFromKey("locations-layout").isEmpty()) {
            // The list is the default. Only a non-empty locations-layout value other than List,
            // compared ignoring case, turns it off.
            return appSettings.getResourceFromKey("locations-layout").equalsIgnoreCase("List");
        }
        return true;
    }
    default int getDefaultBarcodeInputType() {
        return 1;
    }
}
