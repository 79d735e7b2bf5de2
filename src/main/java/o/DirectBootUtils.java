/*
 * Reports whether the current Android user's storage is unlocked. Once a true answer is seen it is
 * stored in a volatile flag, so later calls skip the system query. Because isDirectBootAvailable
 * returns true, the flag starts false and isUserUnlocked always goes through the cached check.
 * That check uses double-checked locking on the class.
 */
package o;

import android.content.Context;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
    private static UserManager userManager;
    private static volatile boolean userUnlocked = !isDirectBootAvailable();
    private static boolean checked = false;

    private DirectBootUtils() {
    }

    public static boolean isUserUnlocked(Context context) {
        return !isDirectBootAvailable() || checkUserUnlockedCached(context);
    }

    // Tries twice, dropping the cached UserManager if it throws
    private static boolean checkUserUnlocked(Context context) {
        boolean unlocked = false;
        for (int i = 1; i <= 2; i++) {
            if (userManager == null) {
                userManager = context.getSystemService(UserManager.class);
            }
            UserManager manager = userManager;
            if (manager == null) {
                // When no UserManager can be obtained, the user is treated as unlocked.
                return true;
            }
            try {
                // A user that is not running also counts as unlocked.
                unlocked = manager.isUserUnlocked() || !manager.isUserRunning(Process.myUserHandle());
                break;
            } catch (NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                userManager = null;
            }
        }
        if (unlocked) {
            // After an unlocked answer the manager reference is released, since the cached flag
            // stops further queries.
            userManager = null;
        }
        return unlocked;
    }

    private static boolean checkUserUnlockedCached(Context context) {
        if (userUnlocked) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            if (userUnlocked) {
                return true;
            }
            boolean checkUserUnlocked = checkUserUnlocked(context);
            // Only true is cached. A false result is checked again on the next call.
            if (checkUserUnlocked) {
                userUnlocked = checkUserUnlocked;
            }
            return checkUserUnlocked;
        }
    }

    public static boolean isDirectBootAvailable() {
        return true;
    }
}
