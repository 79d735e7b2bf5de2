/*
 * Click handler that starts single sign-on for one API. It reads a name from string resources and
 * passes it to a reflective static method that returns a position. It fetches that API from
 * SsoApiRegistry and passes the API's name and package, with a boolean resource, to a second
 * reflective method that returns a boolean. Only when that result is true and the API has a login
 * URL does it start SsoLoginActivity with the position as an extra. Both methods are cached in
 * memberCache, and failures are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DetectionInfo$35 implements View.OnClickListener {
    final Activity activity;

    public DetectionInfo$35(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The resource is read outside the labeled block, so a failure here goes straight to
            // the outer catch.
            String string = this.activity.getResources()
                    .getString(R.string.sso_api_name);
            Throwable error;
            invocation: {
                int position;
                try {
                    Object[] args = {string};
                    Object positionMethod = ReflectionLoader.memberCache.get(249608859);
                    if (positionMethod == null) {
                        positionMethod = ((Class) ReflectionLoader.loadClass(2083 - KeyEvent.normalizeMetaState(0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16), 15 - View.resolveSize(0, 0)))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", String.class);
                        ReflectionLoader.memberCache.put(249608859, positionMethod);
                    }
                    // The result is cast and unboxed to int, so a null result throws
                    // NullPointerException inside this try and is rethrown like any other failure.
                    position = (Integer) ((Method) positionMethod).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break invocation;
                }
                // This is outside the inner tries, so an exception from the registry or getApi
                // propagates without cause unwrapping.
                SsoApi api = SsoApiRegistry.getInstance().getApi(position);
                Activity activity = this.activity;
                boolean defaultFlag = activity.getResources()
                        .getBoolean(R.bool.sso_default_flag);
                String name = api.getName();
                String packageName = api.getPackageName();
                boolean allowed;
                try {
                    Object[] args = new Object[5];
                    args[4] = packageName;
                    args[3] = name;
                    args[2] = defaultFlag;
                    args[1] = true;
                    // Slots follow Activity, boolean, boolean, String, String, and the literal
                    // true fills the first boolean.
                    args[0] = activity;
                    Object checkMethod = ReflectionLoader.memberCache.get(319586446);
                    if (checkMethod == null) {
                        int classId = 2082 - ImageFormat.getBitsPerPixel(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        checkMethod = ((Class) ReflectionLoader.loadClass(classId,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                                .getMethod("invokeSuspend", Activity.class, boolean.class, boolean.class, String.class,
                                String.class);
                        ReflectionLoader.memberCache.put(319586446, checkMethod);
                    }
                    allowed = (Boolean) ((Method) checkMethod).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break invocation;
                }
                // TextUtils.isEmpty returns true for null as well as for "", so an API without a
                // login URL never launches, even when allowed is true.
                if (allowed && !TextUtils.isEmpty(api.getLoginUrl())) {
                    Intent intent = new Intent(this.activity, SsoLoginActivity.class);
                    // Only the int position is passed, not the api object.
                    intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                    this.activity.startActivity(intent);
                }
                return;
            }
            // The cause of an InvocationTargetException is the callee's exception and is rethrown,
            // while other errors go out as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
