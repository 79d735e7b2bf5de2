/*
 * Reports whether the current user's storage is unlocked by asking the UserManager system service.
 */
package o;

import android.content.Context;
import android.os.UserManager;

public class UserUnlockedCheck {
    public static boolean isUnlocked(Context context) {
        return Api.check(context);
    }

    static class Api {
        static boolean check(Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
