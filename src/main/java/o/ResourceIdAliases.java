package o;

import com.jalvivio.client.android.app.R;

/**
 * The obfuscated R class that o/ classes name resources through (no file held it): only the fields
 * they call, each the app's resource that the calling code means, read from its use. Nested
 * classes by resource type: create bools, read drawables, invoke colours, MediaMetadataCompat
 * strings, write layouts, MediaBrowserCompatCustomActionResultReceiver ids, RemoteActionCompatParcelizer
 * dimensions, values animations, invokeSuspend arrays.
 */
public final class ResourceIdAliases {

    public static final class create {
        /** RemoteSitesDataStore: with either region-event flag on, its notification opens the home screen (what the flags stand for can't be told from the code). */
        public static final int ImmLeaksCleaner = R.bool.region_event_home;
        public static final int addOnPictureInPictureModeChangedListener = R.bool.region_event_home_alt;
        /** The home screen is HomeActivityMEB, not HomeActivity (CrashManager's use_meb_home). */
        public static final int removeOnContextAvailableListener = R.bool.use_meb_home;
        /** Off: the drawer screens show the bottom navigation (SurveyPagesActivity, as app/MessageScreenActivity). */
        public static final int invoke = R.bool.hide_bottom_navigation;
        /** AccountBalancesActivity: the rate prompt after the account load (Balance's is_default_rate_app_enabled), and the tier label shown. */
        public static final int addOnConfigurationChangedListener = R.bool.is_default_rate_app_enabled;
        public static final int removeOnPictureInPictureModeChangedListener = R.bool.is_tier_enabled;
        /** SignUpDropdownFormActivity: a state picked loads what goes with it (its read task). */
        public static final int getFullyDrawnReporter = R.bool.state_lookup_enabled;
    }

    public static final class read {
        /** A notification's large and small icons (as AppFirebaseMessagingService's). */
        public static final int onTrimMemory = R.drawable.icon;
        public static final int onSaveInstanceState = R.drawable.icon_transperent;
        /** RangeTagClickListener: the picked range tag and the others. */
        public static final int access001 = R.drawable.button_enabled_background;
        public static final int ParcelableVolumeInfo = R.drawable.button_disabled_background;
    }

    public static final class invoke {
        /** The brand colour (a notification's accent, prices and names in OrderLineItemsAdapter). */
        public static final int PlaybackStateCompat = R.color.primary_color;
        /** A drawer screen's action bar (SurveyPagesActivity; the loyalty screens' transparent one). */
        public static final int onBackPressed = R.color.transparent_color;
        /** SignUpDropdownFormActivity's dropdown: a picked value's text, a row's background (the picked row's text). */
        public static final int addContentView = R.color.black;
        public static final int IconCompatParcelizer = R.color.white;
    }

    public static final class MediaMetadataCompat {
        /** A notification's title and channel name. */
        public static final int setOrientation = R.string.app_name;
        /** SurveyPagesActivity: its title without one in the intent, the last page's button (also the
         *  submit event's name, which can't be told apart from it), the other pages' button, its
         *  header (Olo), primary and secondary fonts, the loading dialog, no connection. */
        public static final int getPivotX = R.string.survey_default_title;
        public static final int setProgressBackgroundColorSchemeResource = R.string.submit;
        public static final int values = R.string.submit;
        public static final int invokeYEO4UFw = R.string.next;
        public static final int endsWith = R.string.header_font;
        public static final int NavControllerExternalSyntheticLambda0 = R.string.primary_font;
        public static final int isMainThreadroom_runtime_release = R.string.secondary_font;
        public static final int getListParameter = R.string.loading;
        public static final int lambdainit1androidxfragmentappFragmentActivity = R.string.connection_error;
        /** AccountBalancesActivity: the account's status TERMINATED, SUSPENDED (Balance's toasts), the tier label's prefix. */
        public static final int putExtraData = R.string.account_terminated;
        public static final int setStatusBarBackgroundResource = R.string.account_suspended;
        public static final int FlowExtensionsKtassertOneActiveSubscriptionobserver1 = R.string.tier_label;
        /** SignUpDropdownFormActivity's dropdown rows, read out: the prefix of a row, the suffix of the picked one; their font. */
        public static final int DrawBehindElement = R.string.dropdown_row_prefix;
        public static final int setOnChildScrollUpCallback = R.string.dropdown_row_selected;
        public static final int fontAsset = R.string.primary_font;
        /** SignUpDropdownFormActivity's link (SignUpDropdownFormActivity$16) and the message when nothing opens it. */
        public static final int getRootAlpha = R.string.signup_link_url;
        public static final int invokeu2uoSUM = R.string.no_browser_found;
        /** RangeTagClickListener: its tags' labels (the first tag's two, and what is read out for it). */
        public static final int init = R.string.range_tag_title;
        public static final int invokegVRvYmI = R.string.range_tag_title_description;
        public static final int upTo = R.string.range_up_to;
        public static final int downFrom = R.string.range_down_from;
        public static final int upFrom = R.string.range_up_from;
        public static final int downTo = R.string.range_down_to;
    }

    public static final class write {
        /** SurveyPagesActivity's pages, tabs and button. */
        public static final int setFirstBaselineToTopHeight = R.layout.activity_survey_pages;
        /** OrderCompanion's celebration. */
        public static final int IconCompatParcelizer = R.layout.activity_celebration;
    }

    public static final class RemoteActionCompatParcelizer {
        /** OrderCompanion's confetti: a piece's size, its sideways spread and its fall speed (the
         *  confetti library's own defaults). */
        public static final int values = R.dimen.default_confetti_size;
        public static final int invoke = R.dimen.default_velocity_slow;
        public static final int valueOf = R.dimen.default_velocity_normal;
    }

    public static final class values {
        /** OrderCompanion's image fading in. */
        public static final int valueOf = R.anim.fade_in;
    }

    public static final class invokeSuspend {
        /** OrderCompanion's confetti pieces: drawable names, taken in turn. */
        public static final int invoke = R.array.celebration_confetti;
    }

    public static final class MediaBrowserCompatCustomActionResultReceiver {
        public static final int LinearLayoutManager = R.id.survey_pager;
        public static final int AsyncRequestQueueBuilder1 = R.id.survey_tabs;
        public static final int build = R.id.submit_button;
        /** OrderCompanion: the confetti's container, the rotating image, header, message, close
         *  button, footer and the row holding the close button. */
        public static final int setTrackResource = R.id.celebration_container;
        public static final int forId = R.id.celebration_image;
        public static final int insertAndReturnId = R.id.celebration_header;
        public static final int setNetworkTimeMs = R.id.celebration_message;
        public static final int ResponseDelivery = R.id.celebration_close;
        public static final int access602 = R.id.celebration_footer;
        public static final int put = R.id.celebration_actions;
        /** PreferencesScreen: the button of its confirmation dialog that goes on (PreferencesScreen$22). */
        public static final int AudioAttributesImplApi21 = R.id.preferences_dialog_confirm;
        /** The loyalty alert's confirm and cancel buttons (AppInstanceManagersetListener11$12). */
        public static final int setThumbDrawable = R.id.confirm_yes_btn;
        public static final int setThumbResource = R.id.confirm_no_btn;
    }
}
