/*
 * Shows service-availability errors to the user as dialogs or system notifications, through one
 * shared instance from getInstance. The dialog paths build an AlertDialog in buildErrorDialog,
 * with the resolution intent wrapped in a DialogRedirect, then pass it to showDialog, which picks
 * a support or platform fragment manager. The notification paths resolve a PendingIntent and pass
 * it to showNotification, which builds the notification, makes sure the channel exists on Android
 * O and later, and posts it under one of two fixed ids. Resource strings that carry a marker
 * prefix are turned into text by decodeString.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.google.errorprone.annotations.RestrictedInheritance;

import java.nio.charset.StandardCharsets;

@RestrictedInheritance(allowedOnPath = ".*java.*/com/google/android/gms.*", allowlistAnnotations = {SdkInternal.class, ExperimentalUse.class}, explanation = "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.", link = "go/gmscore-restrictedinheritance")
public class ErrorNotifier extends ErrorNotifierBase {
    // Created last in the static initializer, so the key and the lock exist before any instance
    // method runs.
    private static final ErrorNotifier INSTANCE;
    public static final int REQUEST_CODE = ErrorNotifierBase.REQUEST_CODE;
    private static final Object lock;
    // Set once by initXorKey in the static initializer; decodeString XORs every decoded byte with
    // it.
    private static byte xorKey;
    // Read under lock in showNotification; while it is null, the fixed availability channel is
    // created or updated and used.
    private String channelId;

    // Works like showErrorDialog, but the redirect is built from errorDetails with a fixed request
    // code of 2; it returns false and shows nothing when buildErrorDialog gives null, as it does
    // for error code 0.
    public final boolean showErrorDialogWithDetails(Activity activity, ErrorDetails errorDetails, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
        Dialog buildErrorDialog = buildErrorDialog(activity, errorCode, DialogRedirect.createForDetails(errorDetails, getErrorResolutionIntent(activity, errorCode, "d"), 2), listener);
        if (buildErrorDialog == null) {
            return false;
        }
        showDialog(activity, buildErrorDialog, "GooglePlayServicesErrorDialog", listener);
        return true;
    }

    // Returns false and shows nothing when no dialog is built, as for error code 0; otherwise the
    // dialog is shown under the fixed fragment tag.
    public boolean showErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
        Dialog buildDialog = buildDialog(activity, errorCode, requestCode, listener);
        if (buildDialog == null) {
            return false;
        }
        showDialog(activity, buildDialog, "GooglePlayServicesErrorDialog", listener);
        return true;
    }

    // The redirect starts the resolution intent from activity with requestCode; "d" is passed as
    // actionInProgress, where the notification path passes "n".
    public Dialog buildDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
        return buildErrorDialog(activity, errorCode, DialogRedirect.createForActivity(activity, getErrorResolutionIntent(activity, errorCode, "d"), requestCode), listener);
    }

    public void showErrorNotification(android.content.Context context, int errorCode) {
        // Uses request code 0 and the "n" marker; showNotification posts nothing if the resulting
        // pending intent is null.
        showNotification(context, errorCode, null, getErrorPendingIntentForAction(context, errorCode, 0, "n"));
    }

    public final boolean resolveError(android.content.Context context, ConnectionResult connectionResult, int errorCode) {
        // Instant apps get no notification, and false.
        if (DeviceUtils.isInstantApp(context)) {
            return false;
        }
        PendingIntent resolutionIntent = getResolutionIntent(context, connectionResult);
        // The resolution is wrapped so the notification opens an activity that carries it along
        // with errorCode; FLAG_UPDATE_CURRENT replaces the extras of a matching earlier
        // PendingIntent with request code 0.
        if (resolutionIntent != null) {
            showNotification(context, connectionResult.getErrorCode(), null,
                    PendingIntent.getActivity(context, 0,
                    com.google.android.gms.common.api.GoogleApiActivity.atE_(context, resolutionIntent, errorCode, true),
                    PendingIntentFlags.MUTABILITY_FLAG | PendingIntent.FLAG_UPDATE_CURRENT));
            return true;
        }
        return false;
    }

    public PendingIntent getResolutionIntent(android.content.Context context, ConnectionResult connectionResult) {
        // Prefers the result's own resolution; otherwise it builds a generic pending intent for
        // its error code with request code 0.
        if (connectionResult.hasResolution()) {
            return connectionResult.getResolution();
        }
        return getErrorPendingIntent(context, connectionResult.getErrorCode(), 0);
    }

    final void showNotification(android.content.Context context, int errorCode, String message, PendingIntent pendingIntent) {
        try {
            Object[] objArr = {Integer.valueOf(errorCode), message};
            try {
                IllegalArgumentException.class.getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Code 18 posts nothing now and instead schedules a delayed message through
            // scheduleNotificationRefresh.
            if (errorCode == 18) {
                scheduleNotificationRefresh(context);
                return;
            }
            // With no target intent there is nothing for the notification to open, so none is
            // posted.
            if (pendingIntent == null) {
                return;
            }
            String notificationTitle = ErrorStrings.getNotificationTitle(context, errorCode);
            String notificationText = ErrorStrings.getNotificationText(context, errorCode);
            Resources resources = context.getResources();
            NotificationManager notificationManager = (NotificationManager) ArgumentChecks.checkNotNull(context.getSystemService("notification"));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setAutoCancel(true).setOnlyAlertOnce(true).setContentTitle(notificationTitle)
                    .setStyle(new NotificationCompat.BigTextStyle().setBigText(notificationText));
            // Wear devices use the app icon at priority 2 and attach the intent as either an
            // action button or the content intent, as useActionButton decides; other devices use
            // the system warning icon and also set text, timestamp and subtext.
            if (PlatformChecks.isWear(context)) {
                ArgumentChecks.checkState(PlatformVersion.isWearSupported());
                builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
                if (PlatformChecks.useActionButton(context)) {
                    int actionIcon = NotificationResources.Icons.SMALL_ICON;
                    String actionTitle = resources.getString(NotificationResources.Strings.TITLE);
                    // Resource strings with this prefix are stored encoded
                    if (actionTitle.startsWith("&(&&")) {
                        String encoded = actionTitle.substring(4);
                        Object[] decoded = new Object[1];
                        decodeString(encoded, decoded);
                        actionTitle = ((String) decoded[0]).intern();
                    }
                    builder.addAction(actionIcon, actionTitle, pendingIntent);
                } else {
                    builder.setContentIntent(pendingIntent);
                }
            } else {
                NotificationCompat.Builder warningBuilder = builder.setSmallIcon(android.R.drawable.stat_sys_warning);
                String text = resources.getString(NotificationResources.Strings.TEXT);
                // Applies the same marker handling as the action title, here to the body text.
                if (text.startsWith("&(&&")) {
                    String encoded = text.substring(4);
                    Object[] decoded = new Object[1];
                    decodeString(encoded, decoded);
                    text = ((String) decoded[0]).intern();
                }
                warningBuilder.setContentText(text).setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent).setSubText(notificationText);
            }
            if (PlatformVersion.isAtLeastO()) {
                ArgumentChecks.checkState(PlatformVersion.isAtLeastO());
                String notificationChannelId;
                // Only the read of channelId is synchronized; creating or renaming the channel
                // below runs outside the lock.
                synchronized (lock) {
                    notificationChannelId = channelId;
                }
                // With no stored id, the fixed channel is created at high importance if absent, or
                // renamed when its name no longer matches the localized channel name; calling
                // createNotificationChannel again on an existing channel updates its name.
                if (notificationChannelId == null) {
                    notificationChannelId = "com.google.android.gms.availability";
                    NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                    String channelName = ErrorStrings.getChannelName(context);
                    if (notificationChannel == null) {
                        notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH));
                    } else if (!channelName.contentEquals(notificationChannel.getName())) {
                        notificationChannel.setName(channelName);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                builder.setChannelId(notificationChannelId);
            }
            Notification notification = builder.build();
            int notificationId;
            // Codes 1, 2 and 3 share id 10436 and clear the sentNotification flag first; every
            // other code uses 39789, so a later notification with the same id replaces the earlier
            // one.
            if (errorCode != 1 && errorCode != 2 && errorCode != 3) {
                notificationId = 39789;
            } else {
                NotificationFlags.sentNotification.set(false);
                notificationId = 10436;
            }
            notificationManager.notify(notificationId, notification);
        } catch (Throwable t) {
            // Any throwable from the body, checked or not, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Reverses the base64-decoded bytes while XORing each one with xorKey: output byte i comes
    // from input byte length-1-i, so three bytes b0 b1 b2 become b2^k, b1^k, b0^k, which are read
    // as UTF-8 into decodedStrings[0].
    private void decodeString(String base64String, Object[] decodedStrings) {
        byte[] decode = Base64.decode(base64String, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
        }
        decodedStrings[0] = new String(bArr, StandardCharsets.UTF_8);
    }

    static {
        // The order matters, because the key and the lock must be set before INSTANCE is built.
        initXorKey();
        lock = new Object();
        INSTANCE = new ErrorNotifier();
    }

    static void initXorKey() {
        xorKey = (byte) -3;
    }

    public static ErrorNotifier getInstance() {
        return INSTANCE;
    }

    @Override // o.ErrorNotifierBase
    public final String getErrorString(int errorCode) {
        return super.getErrorString(errorCode);
    }

    @Override // o.ErrorNotifierBase
    public final boolean isUserResolvable(int errorCode) {
        return super.isUserResolvable(errorCode);
    }

    @Override // o.ErrorNotifierBase
    public int getErrorCode(android.content.Context context, int checkGooglePlayServicesAvailable) {
        return super.getErrorCode(context, checkGooglePlayServicesAvailable);
    }

    @Override // o.ErrorNotifierBase
    public int getPlayServicesStatus(android.content.Context context) {
        return super.getPlayServicesStatus(context);
    }

    @Override // o.ErrorNotifierBase
    public PendingIntent getErrorPendingIntent(android.content.Context context, int errorCode, int requestCode) {
        return super.getErrorPendingIntent(context, errorCode, requestCode);
    }

    @Override // o.ErrorNotifierBase
    public Intent getErrorResolutionIntent(android.content.Context context, int errorCode, String actionInProgress) {
        return super.getErrorResolutionIntent(context, errorCode, actionInProgress);
    }

    public final Dialog buildErrorDialog(android.content.Context activityContext, int errorCode, DialogRedirect dialogRedirect, DialogInterface.OnCancelListener cancelListener) {
        try {
            // Error code 0 yields no dialog, so the show methods report false.
            if (errorCode == 0) {
                return null;
            }
            TypedValue typedValue = new TypedValue();
            // Uses the light device-default alert theme when the activity's alertDialogTheme
            // resolves to the Theme.Dialog.Alert entry; otherwise the builder takes the activity's
            // own theme.
            activityContext.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
            AlertDialog.Builder builder = "Theme.Dialog.Alert".equals(activityContext.getResources().getResourceEntryName(typedValue.resourceId)) ? new AlertDialog.Builder(activityContext, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT) : null;
            if (builder == null) {
                builder = new AlertDialog.Builder(activityContext);
            }
            builder.setMessage(ErrorStrings.getErrorMessage(activityContext, errorCode));
            if (cancelListener != null) {
                builder.setOnCancelListener(cancelListener);
            }
            String positiveButtonText = ErrorStrings.getPositiveButtonText(activityContext, errorCode);
            // The button and the title are added only when ErrorStrings supplies text; the
            // positive button goes through the DialogRedirect.
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, dialogRedirect);
            }
            String errorTitle = ErrorStrings.getErrorTitle(activityContext, errorCode);
            if (errorTitle != null) {
                builder.setTitle(errorTitle);
            }
            Object[] objArr2 = {Integer.valueOf(errorCode)};
            try {
                IllegalArgumentException.class.getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            return builder.create();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Dialog buildProgressDialog(Activity activity, DialogInterface.OnCancelListener listener) {
        ProgressBar progressBar = new ProgressBar(activity, null, 16842874);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        // The message is always the one for error code 18, whatever the caller's situation.
        builder.setMessage(ErrorStrings.getErrorMessage(activity, 18));
        builder.setPositiveButton("", null);
        AlertDialog create = builder.create();
        // The dialog is shown before it is returned, so callers get a dialog that is already
        // showing.
        showDialog(activity, create, "GooglePlayServicesUpdatingDialog", listener);
        return create;
    }

    public final void showDialog(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        // FragmentHostActivity hosts use the support fragment manager and any other activity uses
        // the platform one; the tag names the fragment.
        if (activity instanceof FragmentHostActivity) {
            SupportDialogFactory.wrap(dialog, listener).show(((FragmentHostActivity) activity).getSupportFragmentManager(), tag);
        } else {
            DialogFragmentFactory.createFragment(dialog, listener).show(activity.getFragmentManager(), tag);
        }
    }

    public final void scheduleNotificationRefresh(android.content.Context context) {
        // Posts message 1 with a 120000 ms (two-minute) delay to a new handler that holds this
        // notifier and the context.
        new NotificationHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
    }

    public final PackageWatcher installWatcher(android.content.Context context, PackageCallback callback) {
        // Matches PACKAGE_ADDED broadcasts, which carry the package data scheme.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        PackageWatcher packageWatcher = new PackageWatcher(callback);
        ReceiverUtils.registerReceiver(context, packageWatcher, intentFilter);
        packageWatcher.register(context);
        // If the services package is not installed at this point, the callback is told at once,
        // the watcher is unregistered and null is returned; otherwise the still-registered watcher
        // goes back to the caller.
        if (!isPackageInstalled(context, "com.google.android.gms")) {
            callback.onNotInstalled();
            packageWatcher.unregister();
            return null;
        }
        return packageWatcher;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes without being
        // wrapped; the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
