/*
 * Builds the ordered list of tab views for the bottom navigation bar and reads two on/off flags
 * from the app settings. The home tab always comes first. Next comes one tab for each recognised
 * entry of the merchant's nav bar item list, in that list's order. The account tab comes last
 * unless a setting moves it out of the bar. Tabs tied to a signed-in user are added only while the
 * user is logged in, so the list must be rebuilt to reflect a login or logout. The flag readers
 * return true only for a present setting equal to "true", ignoring case.
 */
package com.ixverix.android.whitelabel.util;

import android.content.Context;

import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.whitelabel.WhiteLabelApplication;
import com.ixverix.android.whitelabel.views.NavBarTabView;

import java.util.ArrayList;
import java.util.List;

public class Utility {

    /**
     * Get the list of NavBar tabs.
     *
     * @param context The activity context
     * @return The list of NavBar tabs
     */
    public static List<NavBarTabView> getNavBarTabs(Context context) {
        WhiteLabelApplication.getInstance().getClientConfiguration();

        List<NavBarTabView> list = new ArrayList<>();

        // Home is added before any merchant item, so it is always at index 0;
        // NavBarView.setSelectedTab falls back to the first child, which is this tab.
        list.add(new NavBarTabView(context, NavBarTabView.TabType.HOME));

        // Create tabs based on what merchant has in their settings
        if (AppSettingsManager.INSTANCE.getMerchantSettings() != null) {
            List<String> mobileNavBarItems = AppSettingsManager.INSTANCE.getMerchantSettings().getMobileNavBarItems();
            if (mobileNavBarItems != null) {
                // Each string is matched exactly and case-sensitively. An unknown string adds
                // nothing, and a repeated one adds a repeated tab. For example, ["Menu",
                // "Rewards", "Foo"] while logged out yields Home, Menu and then Account.
                for (String item : mobileNavBarItems) {
                    switch (item) {
                        case "Locations":
                            list.add(new NavBarTabView(context, NavBarTabView.TabType.STORES));
                            break;
                        case "Activity":
                            // Activity, Rewards, Inbox and OrderHistory are all skipped when
                            // logged out, so a signed-out user gets no tabs that need account
                            // data.
                            if (OauthManager.INSTANCE.isLoggedIn()) {
                                list.add(new NavBarTabView(context, NavBarTabView.TabType.LOYALTY_ACTIVITY));
                            }
                            break;
                        case "Rewards":
                            if (OauthManager.INSTANCE.isLoggedIn()) {
                                list.add(new NavBarTabView(context, NavBarTabView.TabType.LOYALTY));
                            }
                            break;
                        case "ScanAndPay":
                            list.add(new NavBarTabView(context, NavBarTabView.TabType.SCAN));
                            break;
                        case "Menu":
                            list.add(new NavBarTabView(context, NavBarTabView.TabType.MENU));
                            break;
                        case "Inbox":
                            if (OauthManager.INSTANCE.isLoggedIn()) {
                                list.add(new NavBarTabView(context, NavBarTabView.TabType.INBOX));
                            }
                            break;
                        case "ScanGiftCards":
                            list.add(new NavBarTabView(context, NavBarTabView.TabType.GIFT_CARD_SCAN));
                            break;
                        case "SendGift":
                            list.add(new NavBarTabView(context, NavBarTabView.TabType.SEND_GIFT_CARD));
                            break;
                        case "OrderHistory":
                            if (OauthManager.INSTANCE.isLoggedIn()) {
                                list.add(new NavBarTabView(context, NavBarTabView.TabType.ORDER_HISTORY));
                            }

                            break;
                    }
                }
            }
        }

        // Add the account tab unless the account screen setting says it is moved out of the nav bar
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        String moveAccountFromSideMenu;
        // A missing settings object and a missing key both fall back to the empty string, which is
        // not "true" and so keeps the account tab.
        if (appSettings != null && appSettings.getResourceFromKey("move-account-screen") != null) {
            moveAccountFromSideMenu = appSettings.getResourceFromKey("move-account-screen");
        } else {
            moveAccountFromSideMenu = "";
        }
        // Only "true" in any letter case, such as "TRUE", leaves the account tab out; "false",
        // "yes" or the empty fallback all add it as the last tab.
        if (moveAccountFromSideMenu != null && !moveAccountFromSideMenu.equalsIgnoreCase("true")) {
            list.add(new NavBarTabView(context, NavBarTabView.TabType.ACCOUNT));
        }

        return list;
    }

    /**
     * Checks if the Loyalty Activity tab is enabled
     *
     * @return True if Loyalty Activity tab is enabled, false otherwise
     */
    public static boolean isLoyaltyActivityTabEnabled() {
        // The order of the checks matters: the settings object is checked before the lookup, and
        // the lookup is checked for null before equalsIgnoreCase runs on it. "True" counts as
        // enabled, and an absent key counts as disabled.
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

        return appSettings != null
                && appSettings.getResourceFromKey("loyalty-activity-tab-enabled") != null
                && appSettings.getResourceFromKey("loyalty-activity-tab-enabled").equalsIgnoreCase("true");
    }

    /**
     * Checks if the Order History tab is enabled
     *
     * @return True if Order History tab is enabled, false otherwise
     */
    public static boolean isOrderHistoryEnabled() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

        // Same rule as the loyalty activity check, applied to the order history key: enabled only
        // when the value is present and equals "true" regardless of case.
        return appSettings != null
                && appSettings.getResourceFromKey("order-history-tab-enabled") != null
                && appSettings.getResourceFromKey("order-history-tab-enabled").equalsIgnoreCase("true");
    }
}
