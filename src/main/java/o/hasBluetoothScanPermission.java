package o;

import com.jalvivio.client.android.app.R;

/**
 * The obfuscated R class that getPrimaryButtonStartIconResourceId names resources through (no file
 * held it): only the fields it calls, each the app's resource that the calling code means, read
 * from its use. Nested classes by resource type: IconCompatParcelizer layouts, invokeSuspend bools.
 */
public final class hasBluetoothScanPermission {

    public static final class IconCompatParcelizer {
        /** getPrimaryButtonStartIconResourceId's screen (no file looks up a view of it). */
        public static final int setCustomSelectionActionModeCallback = R.layout.activity_basket_offers;
    }

    public static final class invokeSuspend {
        /** Open Dining is the provider (FinancialConnectionsSheetNativeActivity reads the combo slots
         *  under it where MenuItemsActivity reads is_open_dining_enabled). */
        public static final int getDefaultViewModelProviderFactory = R.bool.is_open_dining_enabled;
    }
}
