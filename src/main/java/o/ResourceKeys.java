package o;

import com.jalvivio.client.android.app.R;

/** The app resources TrackingManager reads: the tracking key and the report's name, version and system labels. */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    public static final class Keys {
        public static final int markerKey = R.string.tracking_key;
        public static final int appNameKey = R.string.app_name;
        public static final int versionKey = R.string.report_version_label;
        public static final int osKey = R.string.report_os;
        public static final int osVersionKey = R.string.report_os_version;

        private Keys() {
        }
    }
}
