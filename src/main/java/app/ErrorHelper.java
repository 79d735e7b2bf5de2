/*
 * ErrorHelper is a singleton front over PlayServicesUtil, and most of its methods simply delegate
 * to it. Its own logic builds resolution Intents for error codes and wraps them in PendingIntents.
 * Availability checks use clientVersion as the required version and report 18 instead of the raw
 * status when an update may be underway. getInstance returns the single shared INSTANCE, and the
 * constructor is package-private.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ErrorHelper {
    /**
     * This is fixed when the class loads and serves two purposes: it is the required version for
     * isGooglePlayServicesAvailable, and it is the number written after "gcore_" in the store tag
     * string.
     */
    public static final int clientVersion = PlayServicesUtil.VERSION_CODE;
    private static final ErrorHelper INSTANCE = new ErrorHelper();

    @Deprecated
    public Intent getErrorIntent(int errorCode) {
        // Because the context is null here, the lacksPlayStore check is skipped and the package
        // name and version segments stay empty.
        return getErrorResolutionIntent(null, errorCode, null);
    }

    public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
        return getErrorPendingIntentForAction(context, errorCode, requestCode, null);
    }

    public void cancelNotifications(Context context) {
        PlayServicesUtil.cancelAvailabilityErrorNotifications(context);
    }

    public boolean isPackageInstalled(Context context, String packageName) {
        return PlayServicesUtil.isPackageInstalled(context, packageName);
    }

    public int getApkVersion(Context context) {
        return PlayServicesUtil.getApkVersion(context);
    }

    public void ensurePlayServicesAvailable(Context context, int versionCode) throws ServicesRepairableException, ServicesMissingException {
        PlayServicesUtil.ensurePlayServicesAvailable(context, versionCode);
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return checkGooglePlayServicesAvailable(context, clientVersion);
    }

    public String getErrorString(int errorCode) {
        return PlayServicesUtil.getErrorString(errorCode);
    }

    public boolean isUserRecoverableError(int errorCode) {
        return PlayServicesUtil.isUserRecoverableError(errorCode);
    }

    public boolean isPlayServicesPossiblyUpdating(Context context, int errorCode) {
        return PlayServicesUtil.isPlayServicesPossiblyUpdating(context, errorCode);
    }

    // Error codes 1 and 2 lead to the store, 3 to the package's own page; other codes have no resolution.
    public Intent getErrorResolutionIntent(Context context, int errorCode, String tag) {
        if (errorCode != 1 && errorCode != 2) {
            return errorCode != 3 ? null : IntentFactory.appDetailsIntent("com.google.android.gms");
        } else {
            // On devices without the store, a fallback intent is returned and no tag string is
            // built.
            if (context != null && DeviceInfo.lacksPlayStore(context)) {
                return IntentFactory.storeFallbackIntent();
            }
            Object obj = "gcore_";
            // The tag string has the shape "gcore_<clientVersion>-<tag>-<package>-<versionCode>",
            // and any missing part leaves an empty segment. For example, an empty tag with a null
            // context gives "gcore_" + clientVersion + "---".
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(obj).length() + 30);
            stringBuilder.append(obj);
            stringBuilder.append(clientVersion);
            stringBuilder.append("-");
            if (!TextUtils.isEmpty(tag)) {
                stringBuilder.append(tag);
            }
            stringBuilder.append("-");
            if (context != null) {
                stringBuilder.append(context.getPackageName());
            }
            stringBuilder.append("-");
            if (context != null) {
                try {
                    // If the package cannot be found, the exception is swallowed and the last
                    // segment stays empty, so the store intent is still built.
                    stringBuilder.append(PackageLookup.of(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException unused) {
                }
            }
            return IntentFactory.storeIntent("com.google.android.gms", stringBuilder.toString());
        }
    }

    public PendingIntent getErrorPendingIntentForAction(Context context, int errorCode, int requestCode, String tag) {
        Intent errorResolutionIntent = getErrorResolutionIntent(context, errorCode, tag);
        // Error codes that have no resolution produce a null PendingIntent, so callers must handle
        // null.
        if (errorResolutionIntent == null) {
            return null;
        }
        // FLAG_UPDATE_CURRENT lets an existing matching PendingIntent take the new intent's
        // extras, and it is combined with CommonError.PENDING_INTENT_FLAG.
        return PendingIntent.getActivity(context, requestCode, errorResolutionIntent, CommonError.PENDING_INTENT_FLAG | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Reports 18 while Play Services may be in the middle of an update.
    public int checkGooglePlayServicesAvailable(Context context, int versionCode) {
        int googlePlayServicesAvailable = PlayServicesUtil.isGooglePlayServicesAvailable(context, versionCode);
        if (PlayServicesUtil.isPlayServicesPossiblyUpdating(context, googlePlayServicesAvailable)) {
            return 18;
        }
        return googlePlayServicesAvailable;
    }

    public static ErrorHelper getInstance() {
        return INSTANCE;
    }

    ErrorHelper() {
    }
}
