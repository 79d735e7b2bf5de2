/*
 * Drives a location-permission screen through static methods that are looked up by reflection and
 * cached in ReflectionCache. onResume asks one such method, given this activity, for a Boolean. It
 * hands that result, the application context and the key "locationgranted" to a second method.
 * Then, if a reflectively read static field is non-null, it builds messageView's text from two
 * string resources around either the stored mobile number or displayText. onBackPressed asks
 * another method whether the back press is handled; if so, it calls a further method in place of
 * the default handling.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import java.lang.reflect.Method;

import com.jalvivio.client.android.app.R;

import o.PreferenceStore;

public class LocationPermissionActivity extends BaseDrawerActivity {
    /**
     * Static counters shared by every instance; each is set from the other plus a constant, modulo
     * 128, so both stay within 0 to 127.
     */
    private static int slot;
    private static int slotBase;
    String displayText;
    private TextView labelView;
    private SourceInfo sourceInfo;
    private TextView messageView;
    /**
     * Created in onCreate and read throughout onResume, which the activity lifecycle always runs
     * after onCreate.
     */
    PreferenceStore myPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myPref = new PreferenceStore(this);
    }

    @Override
    public void onBackPressed() {
        try {
            int i1 = slotBase + 97;
            slot = i1 % 128;
            boolean handled;
            try {
                Object[] os = {this};
                // Resolve the reflective method once and keep it in the cache
                Object o1 = ReflectionCache.cache.get(-521158798);
                // On a cache miss, a class is loaded from three computed arguments and its public
                // method taking an Activity is resolved, so the lookup cost is paid once per cache
                // key.
                if (o1 == null) {
                    int i3 = 2083 - Drawable.resolveOpacity(0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    o1 = ((Class) ReflectionCache.loadClass(i3,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("invoke", Activity.class);
                    ReflectionCache.cache.put(-521158798, o1);
                }
                // A null receiver means the target is static; unboxing the result throws
                // NullPointerException if it returns null, and the catch below rethrows that
                // unchanged.
                handled = (Boolean) ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so
                // unwrapping getCause lets the target's own exception propagate; throwables
                // without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the reflective check returns true, super.onBackPressed is skipped, so the
            // default back handling does not run.
            if (handled) {
                try {
                    Object[] os = {this};
                    Object o1 = ReflectionCache.cache.get(-1287717228);
                    if (o1 == null) {
                        int i3 = TextUtils.indexOf("", '0', 0, 0) + 2084;
                        char c = (char) Color.argb(0, 0, 0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        o1 = ((Class) ReflectionCache.loadClass(i3, c,
                                16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("addOnContextAvailableListener", Activity.class);
                        ReflectionCache.cache.put(-1287717228, o1);
                    }
                    ((Method) o1).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i3 = slot + 55;
                slotBase = i3 % 128;
            } else {
                super.onBackPressed();
            }
            // Runs on both branches, after either the reflective call or the default back
            // handling.
            currentPosition = -1;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw keyword only satisfies the compiler, and any
            // checked throwable escapes even though onBackPressed declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResume() {
        try {
            int i1 = slotBase + 57;
            slot = i1 % 128;
            super.onResume();
            Context applicationContext = getApplicationContext();
            boolean granted;
            try {
                Object[] os = {this};
                Object o1 = ReflectionCache.cache.get(1920389110);
                if (o1 == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    o1 = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 2082,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 15)).getMethod("create", Activity.class);
                    ReflectionCache.cache.put(1920389110, o1);
                }
                granted = (Boolean) ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Boxed because the target method below is resolved with a Boolean.class parameter,
            // not a primitive boolean.
            Boolean bool = granted;
            try {
                // Argument order must match the Context, String, Boolean signature resolved on the
                // next lookup.
                Object[] os = {applicationContext, "locationgranted", bool};
                Object o1 = ReflectionCache.cache.get(1396161449);
                if (o1 == null) {
                    o1 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 2083,
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)), KeyEvent.keyCodeFromString("") + 15))
                            .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                    ReflectionCache.cache.put(1396161449, o1);
                }
                ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String locationText = getResources().getString(R.string.message_prefix);
            String deniedText = getResources().getString(R.string.message_suffix);
            int i3 = View.combineMeasuredStates(0, 0) + 2083;
            char c = (char) (-1 - android.os.Process.getGidForName(""));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The whole message update depends on this static field being non-null; otherwise
            // onResume leaves messageView unchanged. Unlike the method lookups, this class load
            // and field read are not cached and repeat on each resume.
            if (((Class) ReflectionCache.loadClass(i3, c,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15))
                    .getField("setHideOnContentScrollEnabled").get(null) != null) {
                int i4 = slot + 1;
                slotBase = i4 % 128;
                // write() is skipped only when phone login is disabled and the stored
                // checkinFromBottomBar flag is true; in every other case it runs.
                l1: {
                    if (!getResources().getBoolean(R.bool.phone_login_enabled)) {
                        int i6 = slotBase + 57;
                        slot = i6 % 128;
                        if (i6 % 2 != 0) {
                            myPref.getBoolean("checkinFromBottomBar").booleanValue();
                        }
                        if (myPref.getBoolean("checkinFromBottomBar")) {
                            break l1;
                        }
                    }
                    write();
                    int i6 = slotBase + 5;
                    slot = i6 % 128;
                }
                // If show_stored_mobile_number is true, control goes straight to the stored-number
                // path. If it is false, that path is reached only when phone login is enabled and
                // the source is "Phone Number"; otherwise the text is prefix, displayText and
                // suffix.
                l2: {
                    if (!getResources().getBoolean(R.bool.show_stored_mobile_number)) {
                        if (getResources().getBoolean(R.bool.phone_login_enabled)) {
                            int i6 = slot + 39;
                            slotBase = i6 % 128;
                            SourceInfo sourceInfo = this.sourceInfo;
                            // Null checks on sourceInfo and its code source avoid a
                            // NullPointerException; equalsIgnoreCase also accepts "PHONE NUMBER".
                            if (sourceInfo != null
                                    && sourceInfo.getCodeSource() != null
                                    && this.sourceInfo.getCodeSource().equalsIgnoreCase("Phone Number")) {
                                break l2;
                            }
                        }
                        messageView.setText(locationText + this.displayText + deniedText);
                        return;
                    }
                }
                // A stored number is used only if it is non-null and non-empty. For example, a
                // prefix "Call ", number "555" and suffix " now" produce "Call 555 now".
                if (myPref.getString("MobileNumber") != null) {
                    int i6 = slot + 97;
                    slotBase = i6 % 128;
                    if (i6 % 2 == 0) {
                        TextUtils.isEmpty(myPref.getString("MobileNumber"));
                    }
                    if (!TextUtils.isEmpty(myPref.getString("MobileNumber"))) {
                        messageView.setText(locationText + myPref.getString("MobileNumber") + deniedText);
                        return;
                    }
                }
                // Fallback when no usable number is stored: displayText is shown alone, without
                // the prefix or suffix resources.
                String displayText = this.displayText;
                messageView.setText(displayText);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Called before the message is set, unless phone login is off and the check-in came from the
    // bottom bar; what it writes is in no file.
    void write() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is not checked at run time, so the same throwable
        // object is thrown unchanged.
        throw (T) thrown;
    }
}
