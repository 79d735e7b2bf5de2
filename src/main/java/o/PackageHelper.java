/*
 * Thin wrappers around the Context's PackageManager, permission checks and AppOpsManager. Most
 * methods are a single lookup. isCallerInstantApp treats calls from this process differently from
 * binder calls made by other apps. isPackageOfUid checks whether a uid owns a package, using
 * AppOpsManager.checkPackage when setGiftCardTenderItem.create() is true and otherwise scanning
 * the uid's package list.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

public class PackageHelper {

    protected final Context context;

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        // The label comes from the ApplicationInfo fetched with flags 0; NameNotFoundException
        // propagates to the caller.
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public boolean isCallerInstantApp() {

        // Binder.getCallingUid returns this process's uid when no incoming IPC is being handled,
        // so self-calls are answered by getServiceChargeTotal.create(context).
        if (Binder.getCallingUid() == Process.myUid()) {
            return getServiceChargeTotal.create(context);
        }

        if (setGiftCardTenderItem.MediaBrowserCompatCustomActionResultReceiver()) {
            final String callingPackage =
                    context.getPackageManager().getNameForUid(Binder.getCallingUid());

            // An unknown uid has no name, and then the method falls through to false.
            if (callingPackage != null) {
                return context.getPackageManager().isInstantApp(callingPackage);
            }
        }

        return false;
    }

    public int checkCallingPermission(String permission) {
        // Grants if either the calling process or this process holds the permission, returning
        // PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    public final boolean isPackageOfUid(int uid, String packageName) {
        if (setGiftCardTenderItem.create()) {
            try {
                AppOpsManager appOps =
                        (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // A missing service raises NullPointerException, which the SecurityException
                // handler does not catch, so it propagates.
                if (appOps == null) {
                    throw new NullPointerException(
                            "context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                // checkPackage throws SecurityException when the package does not belong to the
                // uid, which becomes false.
                appOps.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        // A null package name, or a uid with no packages, gives false; otherwise an exact string
        // match is required.
        if (packageName != null && packages != null) {
            for (int i = 0; i < packages.length; i++) {
                if (packageName.equals(packages[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    public PackageHelper(final Context context) {
        this.context = context;
    }
}
