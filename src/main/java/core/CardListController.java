package core;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.Serializable;
import java.lang.reflect.Method;

public class CardListController extends BaseController implements View.OnClickListener, EventHandler {
    StringStore cardSource;
    Object payload;
    TextView subtitleView;
    private static int menuIndex;
    CardListAdapter viewModule;
    private static int sessionIndex;
    private int callCount;
    TextView titleView;

    @Override
    public void create(Object obj, String str) {
        try {
            int next = sessionIndex + 65;
            menuIndex = next % 128;
            int nextParity = next % 2;
            str.hashCode();
            // Map the event name to an action index; 4 stays when the 645307219 name matches.
            int action = 4;
            switch (str.hashCode()) {
                case -2042612589: {
                    char[] keyChars = {};
                    char[] dataChars = {};
                    char seed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing).substring(0, 11).length() - 11);
                    int offset = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 249171612;
                    char[] extraChars = {};
                    Object[] decoded = new Object[1];
                    decodeCharsPair(keyChars, dataChars, seed, offset, extraChars, decoded);
                    if (!str.equals(((String) decoded[0]).intern())) {
                        action = -1;
                        break;
                    }
                    action = 0;
                    break;
                }
                case -2030780259: {
                    int base = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label).substring(0, 3).codePointAt(2) + 92;
                    char[] chars = {};
                    int count = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 14;
                    int shift = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().codePointAt(14) - 85;
                    Object[] decoded = new Object[1];
                    decodeChars(base, chars, count, shift, true, decoded);
                    if (!str.equals(((String) decoded[0]).intern())) {
                        action = -1;
                        break;
                    }
                    action = 1;
                    break;
                }
                case -765852057: {
                    int base = Gravity.getAbsoluteGravity(0, 0) + 207;
                    char[] chars = {};
                    int count = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label).substring(0, 2).codePointAt(1) - 88;
                    int shift = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().length() - 16;
                    Object[] decoded = new Object[1];
                    decodeChars(base, chars, count, shift, true, decoded);
                    if (!str.equals(((String) decoded[0]).intern())) {
                        action = -1;
                        break;
                    }
                    action = 2;
                    break;
                }
                case -336530833: {
                    int base = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label).substring(0, 6).codePointAt(3) + 106;
                    char[] chars = {};
                    int count = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 7;
                    int shift = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().length() - 26;
                    Object[] decoded = new Object[1];
                    decodeChars(base, chars, count, shift, false, decoded);
                    if (!str.equals(((String) decoded[0]).intern())) {
                        action = -1;
                        break;
                    }
                    action = 3;
                    break;
                }
                case 645307219: {
                    char[] keyChars = {};
                    char[] dataChars = {};
                    char seed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().length() + 17981);
                    int offset = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label).substring(0, 6).length() + 434681562;
                    char[] extraChars = {};
                    Object[] decoded = new Object[1];
                    decodeCharsPair(keyChars, dataChars, seed, offset, extraChars, decoded);
                    if (!str.equals(((String) decoded[0]).intern())) {
                        action = -1;
                    }
                    break;
                }
                case 712054654: {
                    int base = 208 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char[] chars = {};
                    int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21;
                    int shift = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().codePointAt(35) - 90;
                    Object[] decoded = new Object[1];
                    decodeChars(base, chars, count, shift, false, decoded);
                    if (!str.equals(((String) decoded[0]).intern())) {
                        action = -1;
                        break;
                    }
                    int step = menuIndex + 65;
                    sessionIndex = step % 128;
                    int stepParity = step % 2;
                    action = 5;
                    break;
                }
                case 1240321738: {
                    char[] keyChars = {};
                    char[] dataChars = {};
                    char seed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 29306);
                    int offset = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().codePointAt(36) + 476012513;
                    char[] extraChars = {};
                    Object[] decoded = new Object[1];
                    decodeCharsPair(keyChars, dataChars, seed, offset, extraChars, decoded);
                    if (!str.equals(((String) decoded[0]).intern())) {
                        action = -1;
                        break;
                    }
                    action = 6;
                    break;
                }
                case 1295351111: {
                    char[] keyChars = {};
                    char[] dataChars = {};
                    char seed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 34);
                    int offset = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1040004042;
                    char[] extraChars = {};
                    Object[] decoded = new Object[1];
                    decodeCharsPair(keyChars, dataChars, seed, offset, extraChars, decoded);
                    if (!str.equals(((String) decoded[0]).intern())) {
                        action = -1;
                        break;
                    }
                    action = 7;
                    break;
                }
                case 1730097193: {
                    int base = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().codePointAt(4) + 94;
                    char[] chars = {};
                    int count = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().codePointAt(22) - 92;
                    int shift = 6 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] decoded = new Object[1];
                    decodeChars(base, chars, count, shift, false, decoded);
                    if (!str.equals(((String) decoded[0]).intern())) {
                        action = -1;
                        break;
                    }
                    action = 8;
                    break;
                }
                default:
                    action = -1;
                    break;
            }
            // Run the chosen action; a reflective failure is unwrapped to its cause and rethrown below.
            Throwable failure;
            switch (action) {
                case 0: {
                    dispatch(new Object[]{this}, -1625530723, 1625530723, System.identityHashCode(this));
                    try {
                        Object[] args = {this, obj};
                        Object method = ClassRegistry.methodCache.get(-281396886);
                        if (method == null) {
                            method = ((Class) ClassRegistry.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 2063, (char) (47905 - TextUtils.indexOf("", '0')), TextUtils.indexOf("", "", 0, 0) + 20)).getMethod("invoke", android.content.Context.class, Object.class);
                            ClassRegistry.methodCache.put(-281396886, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                case 1: {
                    dispatch(new Object[]{this}, -1625530723, 1625530723, System.identityHashCode(this));
                    return;
                }
                case 2:
                    this.viewModule.notifyDataSetChanged();
                    notifyChanged();
                    return;
                case 3: {
                    int targetSdkVersion = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion;
                    ViewConfiguration.getFadingEdgeLength();
                    callCount++;
                    if (viewModule.getItems() != null) {
                        int step = menuIndex + 9;
                        sessionIndex = step % 128;
                        if (step % 2 != 0) {
                            viewModule.getItems().isEmpty();
                            throw null;
                        }
                        if (viewModule.getItems().isEmpty()) {
                            dispatch(new Object[]{this}, -1625530723, 1625530723, System.identityHashCode(this));
                        }
                    } else {
                        dispatch(new Object[]{this}, -1625530723, 1625530723, System.identityHashCode(this));
                    }
                    refreshViews();
                    try {
                        Object[] args = {this, obj};
                        Object method = ClassRegistry.methodCache.get(-281396886);
                        if (method == null) {
                            method = ((Class) ClassRegistry.loadClass(View.combineMeasuredStates(0, 0) + 2063, (char) (MotionEvent.axisFromString("") + 47907), ExpandableListView.getPackedPositionGroup(0L) + 20)).getMethod("invoke", android.content.Context.class, Object.class);
                            ClassRegistry.methodCache.put(-281396886, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                case 4: {
                    dispatch(new Object[]{this}, -1625530723, 1625530723, System.identityHashCode(this));
                    try {
                        Object[] args = {this, obj};
                        Object method = ClassRegistry.methodCache.get(-281396886);
                        if (method == null) {
                            method = ((Class) ClassRegistry.loadClass(TextUtils.indexOf("", '0') + 2064, (char) (-16729310 - Color.rgb(0, 0, 0)), 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("invoke", android.content.Context.class, Object.class);
                            ClassRegistry.methodCache.put(-281396886, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                case 5: {
                    dispatch(new Object[]{this}, -1625530723, 1625530723, System.identityHashCode(this));
                    try {
                        Object[] args = {this, obj};
                        Object method = ClassRegistry.methodCache.get(-281396886);
                        if (method == null) {
                            int classIndex = TextUtils.lastIndexOf("", '0', 0) + 2064;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ClassRegistry.loadClass(classIndex, (char) (47907 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19)).getMethod("invoke", android.content.Context.class, Object.class);
                            ClassRegistry.methodCache.put(-281396886, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                case 6: {
                    Object result;
                    try {
                        Object[] args = {this, obj};
                        Object method = ClassRegistry.methodCache.get(478660010);
                        if (method == null) {
                            method = ((Class) ClassRegistry.loadClass(TextUtils.lastIndexOf("", '0') + 2064, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47906), 20 - TextUtils.indexOf("", "", 0, 0))).getMethod("valueOf", android.content.Context.class, Object.class);
                            ClassRegistry.methodCache.put(478660010, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    EventDispatcher.invoke(new Object[]{this, result}, 1732704165, -1732704165, (int) System.currentTimeMillis());
                    return;
                }
                case 7: {
                    dispatch(new Object[]{this}, -1625530723, 1625530723, System.identityHashCode(this));
                    try {
                        Object[] args = {this, obj};
                        Object method = ClassRegistry.methodCache.get(-281396886);
                        if (method == null) {
                            method = ((Class) ClassRegistry.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 2063, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 47906), 20 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("invoke", android.content.Context.class, Object.class);
                            ClassRegistry.methodCache.put(-281396886, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                case 8: {
                    Object target = this.payload;
                    StringStore store = cardSource;
                    int base = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().codePointAt(11) + 101;
                    char[] chars = {};
                    int count = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 22;
                    int shift = 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] decoded = new Object[1];
                    decodeChars(base, chars, count, shift, false, decoded);
                    String storedValue = store.read(((String) decoded[0]).intern());
                    String cardNumber = ((CardAccount) ((Class) ClassRegistry.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 2084, (char) (ViewConfiguration.getScrollBarSize() >> 8), 15 - Color.green(0))).getField("setHideOnContentScrollEnabled").get(null)).getCardNumber();
                    int classIndex = 2082 - TextUtils.lastIndexOf("", '0');
                    char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Serializable tokenInfo = ((CardAccount) ((Class) ClassRegistry.loadClass(classIndex, classKey, 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    try {
                        Object getter = ClassRegistry.methodCache.get(-1272387125);
                        if (getter == null) {
                            getter = ((Class) ClassRegistry.loadClass(2132 - TextUtils.indexOf("", "", 0), (char) (50195 - (ViewConfiguration.getTapTimeout() >> 16)), 11 - View.resolveSizeAndState(0, 0, 0))).getMethod("getRefreshToken", null);
                            ClassRegistry.methodCache.put(-1272387125, getter);
                        }
                        Object[] writeArgs = {storedValue, cardNumber, ((Method) getter).invoke(tokenInfo, null)};
                        Object writer = ClassRegistry.methodCache.get(328976800);
                        if (writer == null) {
                            writer = ((Class) ClassRegistry.loadClass(1995 - TextUtils.lastIndexOf("", '0', 0), (char) Color.blue(0), 39 - TextUtils.indexOf("", '0', 0, 0))).getMethod("write", String.class, String.class, String.class);
                            ClassRegistry.methodCache.put(328976800, writer);
                        }
                        ((Method) writer).invoke(target, writeArgs);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                default:
                    return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

}
