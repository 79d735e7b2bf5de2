package app;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

/**
 * Helper for accessing features in {@link AppOpsManager}.
 */
public final class AppOpsUtils {

    /**
     * Converts a runtime permission string to an app op name.
     * @param permission The permission.
     * @return The app op.
     */
    public static String permissionToOp(String permission) {
        return ProxyOps.permissionToOp(permission);
    }

    /**
     * Notes a proxied app op access without throwing.
     *
     * @param context the {@link Context} which provides access to {@link AppOpsManager}
     * @param op The operation to note.
     * @param packageName The package the app op is attributed to.
     *
     * @return the mode returned by {@link AppOpsManager#noteProxyOpNoThrow}.
     */
    public static int noteProxyOpNoThrow(Context context, String op, String packageName) {
        AppOpsManager manager = ProxyOps.getSystemService(context, AppOpsManager.class);
        return ProxyOps.noteProxyOpNoThrow(manager, op, packageName);
    }

    /**
     * On API 29 and above, checks the operation {@code opPackageName} first for the calling
     * uid with {@code proxyPackageName}, then for the uid {@code op} with this app's package.
     * Below API 29 the proxied access is noted instead.
     *
     * @return Returns {@link AppOpsManager#MODE_ALLOWED} if both checks pass, otherwise the
     * first mode that is not allowed.
     *
     * @see AppOpsManager#checkOpNoThrow
     */
    public static int checkProxyOp(Context context, int op, String opPackageName,
            String proxyPackageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int result;
            AppOpsManager appOpsManager = CheckOps.getAppOpsManager(context);
            result = CheckOps.checkOpNoThrow(appOpsManager, opPackageName,
                    Binder.getCallingUid(), proxyPackageName);
            if (result != AppOpsManager.MODE_ALLOWED) {
                return result;
            }
            return CheckOps.checkOpNoThrow(appOpsManager, opPackageName, op,
                    CheckOps.getOpPackageName(context));
        } else {
            return noteProxyOpNoThrow(context, opPackageName, proxyPackageName);
        }
    }

    static class ProxyOps {

        static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        static <T> T getSystemService(Context context, Class<T> tClass) {
            return context.getSystemService(tClass);
        }

        static int noteProxyOp(AppOpsManager appOpsManager, String opStr, String proxiedPackageName) {
            return appOpsManager.noteProxyOp(opStr, proxiedPackageName);
        }

        static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String opStr,
            String proxiedPackageName) {
            return appOpsManager.noteProxyOpNoThrow(opStr, proxiedPackageName);
        }
    }

    static class CheckOps {
        static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid,
            String packageName) {
            if (appOpsManager == null) {
                return AppOpsManager.MODE_IGNORED;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
