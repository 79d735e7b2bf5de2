/*
 * Checks the fourth button's settings from Android resources. It reports a problem through a
 * message method looked up by reflection and returns false; otherwise it returns true.
 */
package o;

import android.app.Activity;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;

public class SsoButtonChecker {

    // key under which the resolved message method is cached
    private static final Integer MESSAGE_METHOD_KEY = 1820556453;

    private Activity activity;
    public SsoButtonChecker(Activity activity){
        this.activity = activity;
    }

    /**
     * Returns false for an empty URL, or when SSO is enabled and the URL has neither $OAUTH nor
     * $PCN; a URL containing only $PCN passes.
     */
    public Boolean check() {
        String url = activity.getString(R.string.fourth_button_url);
        if (url == null || url.length() != 0) {
            if (activity.getResources().getBoolean(R.bool.fourth_button_sso_enabled) && (url.indexOf("$OAUTH") == -1 && url.indexOf("$PCN") == -1)) {
                showMessage(this.activity, "Fourth Button is enabled for SSO configuration but Arguments are missing in URL", true);
                return false;
            }
        } else {
            showMessage(this.activity, "Fourth Button URL is Missing", true);
            return false;
        }
        return true;
    }

    // looks up the message method once via reflection and caches it
    private static void showMessage(Activity activity, String message, boolean flag) {
        try {
            Object method = ClassResolver.methodCache.get(MESSAGE_METHOD_KEY);
            // The first call resolves the method and stores it; later calls reuse the cached
            // entry.
            if (method == null) {
                method = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                        .getMethod("bCm_", Activity.class, String.class, boolean.class);
                ClassResolver.methodCache.put(MESSAGE_METHOD_KEY, method);
            }
            ((Method) method).invoke(null, activity, message, flag);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the target method, so the cause is
            // unwrapped to surface the original.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions escape undeclared; it never returns, and
     * the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
