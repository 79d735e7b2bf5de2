/*
 * Supplies a serial value for its UserManager by passing that manager to
 * ReflectiveCaller.invokeMethod and casting the result to String.
 */
package o;

import android.os.UserManager;

public final class UserSerialProvider
implements SerialProvider {
    public final UserManager userManager;

    @Override
    public final Object getSerial() {
        // A result that is not a String makes the cast throw ClassCastException.
        return (String) ReflectiveCaller.invokeMethod(new Object[]{this.userManager}, -32432478, 32432484, (int)System.currentTimeMillis());
    }

    public UserSerialProvider(UserManager userManager) {
        this.userManager = userManager;
    }
}
