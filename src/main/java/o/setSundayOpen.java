package o;

import android.content.Context;

public final class setSundayOpen implements InstantAppCheck {
    private static setSundayOpen instance;
    private final boolean enabled;
    private final Context context;

    // Reuses the cached instance while it belongs to the same context.
    public static setSundayOpen create(Context context, boolean z) {
        setSundayOpen result;
        // Locking on the class keeps concurrent callers from creating two instances.
        synchronized (setSundayOpen.class) {
            Context appContext = setSaturdayOpen.invoke(context);
            // Compared by reference, so a different application context replaces the cached
            // instance.
            if (instance == null || instance.context != appContext) {
                // The z argument is ignored; enabled is always true.
                instance = new setSundayOpen(appContext, true);
            }
            result = instance;
        }
        return result;
    }

    @Override
    public final boolean create() {
        String packageName = this.context.getPackageName();
        // This PackageManager method exists only on API 26 and later.
        return this.context.getPackageManager().isInstantApp(packageName);
    }

    setSundayOpen(Context context, boolean z) {
        this.context = context;
        this.enabled = true;
    }
}
