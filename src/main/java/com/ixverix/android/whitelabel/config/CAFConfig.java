/*
 * Supplies fixed white-label settings through the CAFConfig interface: a default map location, a
 * warning distance, and feature on/off flags. All values are constants except the favorite-orders
 * flag, which follows the OAuth login state at runtime.
 */
package com.ixverix.android.whitelabel.config;

import android.location.Location;

import com.ixverix.android.sdk.oauth.OauthManager;

public class CAFConfig implements com.ixverix.android.cardfreecomponents.interfaces.CAFConfig {
    public Location getDefaultLocation() {
        // A new Location is built on each call, so a caller that changes it does not affect
        // others.
        Location defaultLocation = new Location("");
        defaultLocation.setLatitude(39.82905448381556);
        defaultLocation.setLongitude(-98.57711935631238);
        return defaultLocation;
    }

    public boolean isFavoriteOrdersEnabled() {
        // Read on every call, so favorite orders switch on or off as soon as login state changes.
        return OauthManager.INSTANCE.isLoggedIn();
    }

    public String getDefaultStoreId() {
        // Null means no default store is configured.
        return null;
    }

    public int getWarningDistance() {
        return 50;
    }

    public boolean isCateringEnabled() {
        return true;
    }

    public boolean isCreditCardsEnabled() {
        return true;
    }

    public boolean isDeliveryEnabled() {
        return true;
    }

    public boolean isDineInEnabled() {
        return true;
    }

    public boolean isFAQEnabled() {
        return true;
    }

    public boolean isFingerprintEnabled() {
        return true;
    }

    public boolean isMenuEnabled() {
        return true;
    }

    public boolean isMenuNavBarTabEnabled() {
        return false;
    }

    public boolean isOffersEnabled() {
        return true;
    }


    public boolean isOrderHistoryEnabled() {
        return true;
    }

    public boolean isOrderingEnabled() {
        return true;
    }

    public boolean isPickupEnabled() {
        return true;
    }

    public boolean isSecretMenuEnabled() {
        return false;
    }

    public boolean isShippingEnabled() {
        return true;
    }

    public boolean isStoresEnabled() {
        return true;
    }

}
