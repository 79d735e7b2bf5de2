package o;

import com.jalvivio.client.android.app.R;

/**
 * The obfuscated R class that getPrimaryButtonStartIconResourceId names resources through (no file
 * held it): only the fields it calls, each the app's resource that the calling code means, read
 * from its use. Nested classes by resource type, named as R's.
 */
public final class AppResourceAliases {

    public static final class layout {
        /** getPrimaryButtonStartIconResourceId's screen (no file looks up a view of it). */
        public static final int setCustomSelectionActionModeCallback = R.layout.activity_basket_offers;
        /** ProductPickerSheetActivity's product sheet and its rows. */
        public static final int reportFullyDrawn = R.layout.product_sheet;
        public static final int startActivityForResult = R.layout.product_sheet_item;
        /** OrderItemsSheetActivity's order sheet. */
        public static final int setTextAppearance = R.layout.order_items_sheet;
    }

    public static final class bool {
        /** Open Dining is the provider (CategoryGroupActivity reads the combo slots
         *  under it where MenuItemsActivity reads is_open_dining_enabled). */
        public static final int getDefaultViewModelProviderFactory = R.bool.is_open_dining_enabled;
        /** ProductPickerSheetActivity's rows show Open Dining's display price (with its prefix) in place of the price. */
        public static final int addOnMultiWindowModeChangedListener = R.bool.is_display_price_enabled;
    }

    /** ProductPickerSheetActivity's sheet and row views. */
    public static final class id {
        public static final int setTabContainer = R.id.productSheetContent;
        public static final int setSplitBackground = R.id.productSheetHeader;
        public static final int setTransitioning = R.id.productSheetTitle;
        public static final int setContentHeight = R.id.productSheetClose;
        public static final int setPrimaryBackground = R.id.productSheetSummary;
        public static final int invokeemitExit = R.id.productSheetList;
        public static final int setVisibility = R.id.productSheetHint;
        public static final int invokeYEO4UFw = R.id.productItem;
        public static final int setExitSharedElementCallback = R.id.productItemDivider;
        public static final int equalsFragments = R.id.productItemCard;
        public static final int onPostResume = R.id.productItemLogo;
        public static final int onAttachFragment = R.id.productItemRow;
        public static final int startActivityFromFragment = R.id.productItemName;
        public static final int supportInvalidateOptionsMenu = R.id.productItemPrice;
        public static final int getBodyContentType = R.id.productItemIcon;
        public static final int onResume = R.id.productItemSeparator;
        public static final int suppressLayout = R.id.productItemBanner;
        /** OrderItemsSheetActivity's order sheet (its content, title and close are the ids above). */
        public static final int setActionBarHideOffset = R.id.orderItemsSheetHeader;
        public static final int setTrimPathStart = R.id.orderItemsSheetList;
        public static final int PlaybackStateCompatCustomAction = R.id.orderItemsSheetOptions;
        public static final int ParcelableVolumeInfo = R.id.orderItemsSheetYes;
        public static final int setWindowCallback = R.id.orderItemsSheetNo;
        public static final int addOnConfigurationChangedListener = R.id.orderItemsSheetOk;
        /** PreferencesScreen: the button of its save dialog that goes on (PreferencesScreen$18). */
        public static final int setShadowDrawableLeft = R.id.preferences_dialog_save;
    }

    /** ProductPickerSheetActivity's strings: the sheet's title, close, summary and hint, a row's label picked or not. */
    public static final class string {
        public static final int loadReflectionField = R.string.product_sheet_title;
        public static final int setOverriddenInsets = R.string.product_sheet_close;
        public static final int isVisible = R.string.product_sheet_summary;
        public static final int setRootWindowInsets = R.string.product_sheet_hint;
        public static final int setStableInsets = R.string.product_sheet_hint_action;
        public static final int WindowInsetsCompatImpl20 = R.string.product_sheet_item_selected;
        public static final int setRootViewData = R.string.product_sheet_item_select;
        /** OrderItemsSheetActivity's close, read with the product's name between: "Close", name, "details". */
        public static final int MediaDescriptionCompat = R.string.close;
        public static final int MediaBrowserCompatSearchResultReceiver = R.string.order_items_sheet_close_details;
        /** ExpandableGroupListActivity's description cut at three lines: the link to the rest. */
        public static final int setStatusBarBackground = R.string.description_see_more;
        /** PreferencesScreen: a preference's check box read out with its label, checked or not. */
        public static final int registerForActivityResult = R.string.preference_checked_description;
        public static final int removeOnTrimMemoryListener = R.string.preference_unchecked_description;
        /** TwoRowChoiceActivity's rows, spoken as their state then their label. */
        public static final int onPictureInPictureModeChanged = R.string.checked_description;
        public static final int FocusOwnerImplmodifier1 = R.string.unchecked_description;
        public static final int accessinvokelambda5 = R.string.choice_first_label;
        public static final int setTag = R.string.choice_second_label;
    }

    /** ProductPickerSheetActivity's drawables: the list's divider (as MenuItemsActivity's), a row's picked and add icons. */
    public static final class drawable {
        public static final int removeOnNewIntentListener = R.drawable.order_take_out_list_dotted_line_divider;
        public static final int MediaSessionCompatQueueItem = R.drawable.checkmark_img_small;
        public static final int setPopupCallback = R.drawable.wl_plus_small;
    }

    /** OrderItemsSheetActivity's colours: its close icon's tint. */
    public static final class color {
        public static final int invokeSuspend = R.color.black;
    }
}
