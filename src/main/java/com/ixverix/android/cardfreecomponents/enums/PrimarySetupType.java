/*
 * Maps a merchant's primary signup type string to one of four setup modes, falling back to EMAIL
 * for null, empty or unrecognized text.
 */
package com.ixverix.android.cardfreecomponents.enums;

import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.MerchantSettings;

public enum PrimarySetupType {
    EMAIL,
    PHONE,
    BOTH,
    NONE;

    /**
     * Matching is exact and case-sensitive, so "phone" or "" reach the default and give EMAIL, as
     * null does through the final return.
     */
    public static PrimarySetupType get(String primarySetupType) {
        if (primarySetupType != null) {
            switch (primarySetupType) {
                case "None":
                    return PrimarySetupType.NONE;
                case "Phone":
                    return PrimarySetupType.PHONE;
                case "EmailAndPhone":
                    return PrimarySetupType.BOTH;
                default:
                    return PrimarySetupType.EMAIL;
            }
        }

        return PrimarySetupType.EMAIL;
    }

    /**
     * Reads the signup type from the shared app settings; missing settings or a null type become
     * "", which get(String) turns into EMAIL.
     */
    public static PrimarySetupType get() {
        MerchantSettings settings = AppSettingsManager.INSTANCE.getMerchantSettings();

        String type = (settings != null && settings.getPrimarySignupType() != null)
                ? settings.getPrimarySignupType()
                : "";

        return get(type);
    }
}
