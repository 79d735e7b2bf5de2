package o;

import com.jalvivio.client.android.app.R;

/**
 * The obfuscated R class that o/ classes name resources through (no file held it): only the fields
 * they call, each the app's resource that the calling code means, read from its use. Nested
 * classes by resource type: create bools, read drawables, invoke colours, MediaMetadataCompat
 * strings.
 */
public final class getProjectAccentTextColorannotations {

    public static final class create {
        /** RemoteSitesDataStore: with either region-event flag on, its notification opens the home screen (what the flags stand for can't be told from the code). */
        public static final int ImmLeaksCleaner = R.bool.region_event_home;
        public static final int addOnPictureInPictureModeChangedListener = R.bool.region_event_home_alt;
        /** The home screen is HomeActivityMEB, not HomeActivity (CrashManager's use_meb_home). */
        public static final int removeOnContextAvailableListener = R.bool.use_meb_home;
    }

    public static final class read {
        /** A notification's large and small icons (as AppFirebaseMessagingService's). */
        public static final int onTrimMemory = R.drawable.icon;
        public static final int onSaveInstanceState = R.drawable.icon_transperent;
    }

    public static final class invoke {
        /** The brand colour (a notification's accent, prices and names in PickupManager). */
        public static final int PlaybackStateCompat = R.color.primary_color;
    }

    public static final class MediaMetadataCompat {
        /** A notification's title and channel name. */
        public static final int setOrientation = R.string.app_name;
    }
}
