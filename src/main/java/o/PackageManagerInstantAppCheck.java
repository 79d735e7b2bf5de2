/*
 * Tells whether the running app is an instant app by asking the package manager about its own
 * package, keeping one shared instance that is rebuilt when the resolved context changes.
 */
package o;

import android.content.Context;

public final class PackageManagerInstantAppCheck implements InstantAppCheck {
    private static PackageManagerInstantAppCheck instance;
    private final boolean enabled;
    private final Context context;

    // Reuses the cached instance while it belongs to the same context.
    public static PackageManagerInstantAppCheck create(Context context, boolean z) {
        PackageManagerInstantAppCheck result;
        synchronized (PackageManagerInstantAppCheck.class) {
            Context appContext = setSaturdayOpen.invoke(context);
            // The context is compared by reference, so a different resolved context replaces the
            // cached instance.
            if (instance == null || instance.context != appContext) {
                instance = new PackageManagerInstantAppCheck(appContext, true);
            }
            result = instance;
        }
        return result;
    }

    @Override
    public final boolean create() {
        String packageName = this.context.getPackageName();
        // PackageManager.isInstantApp(String) exists only from API level 26, so this check must
        // run on such devices.
        return this.context.getPackageManager().isInstantApp(packageName);
    }

    PackageManagerInstantAppCheck(Context context, boolean z) {
        this.context = context;
        this.enabled = true;
    }
}
