package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import java.util.ArrayList;
import o.rebalance;

/**
 * Screen listing ListItem entries with pull-to-refresh. It registers itself as the refresh
 * listener on the swipe_refresh view in setUpViews.
 */
public class ItemListActivity extends BaseActivity implements rebalance.valueOf {
    static int branchState;
    static int branchSeed;
    /**
     * This list is final and handed to the adapter in setUpViews, so it is filled in place rather
     * than replaced.
     */
    private final ArrayList<ListItem> items = new ArrayList<>();
    int counter = 0;

    // Stores the installed version code in preferences and raises the alert flag on first run or after an update.
    private static Object checkVersionAlert(Object[] args) {
        try {
            // args[0] must be an ItemListActivity, or the cast throws before any preference is
            // touched.
            ItemListActivity activity = (ItemListActivity) args[0];
            int i = 2 % 2;
            // When this resource flag is false, nothing is read or written and the method returns
            // null.
            if (activity.getResources().getBoolean(R.bool.version_alert_enabled)) {
                int next = branchSeed + 9;
                branchState = next % 128;
                int parity = next % 2;
                // If the package lookup fails, versionCode stays 0, so both stored versions become
                // "0".
                int versionCode = 0;
                try {
                    // Both branches read versionCode from the same package. The flag passed to
                    // getPackageInfo only changes which extra details are loaded.
                    versionCode = (parity != 0
                            ? activity.getPackageManager()
                            .getPackageInfo(activity.getApplicationContext().getPackageName(), 1)
                            : activity.getPackageManager()
                            .getPackageInfo(activity.getApplicationContext().getPackageName(), 0)).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // version code stays 0
                }
                Context context = activity.getApplicationContext();
                Throwable error;
                // Every reflective call below jumps out of this labelled block on failure,
                // carrying the throwable in error. Each successful path returns from inside the
                // block, so reaching the code after it always means some step failed.
                failed: {
                    Object currentValue;
                    try {
                        Object[] callArgs = {context, "currentVersion"};
                        // Methods are cached under an integer key. The first call site to run
                        // resolves the method and stores it; later lookups skip loadClass and
                        // getMethod. All call sites using this key resolve the same name and
                        // parameter types, so whichever runs first fills the cache for the rest.
                        Object method = ReflectionCache.methods.get(1517153021);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2083,
                                    (char) Drawable.resolveOpacity(0, 0), Color.alpha(0) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ReflectionCache.methods.put(1517153021, method);
                        }
                        currentValue = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // A missing "currentVersion" is not enough to count as a first run. If
                    // "previousVersion" exists, control falls through to the normal update check
                    // below.
                    if (currentValue == null) {
                        Context context1 = activity.getApplicationContext();
                        Object previousValue;
                        try {
                            Object[] callArgs = {context1, "previousVersion"};
                            Object method = ReflectionCache.methods.get(1517153021);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.green(0) + 2083,
                                        (char) View.MeasureSpec.getSize(0), Color.red(0) + 15))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                ReflectionCache.methods.put(1517153021, method);
                            }
                            previousValue = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // Neither version is stored, so this is a first run. It returns after
                        // writing, so the update check below never runs on the same call.
                        if (previousValue == null) {
                            // First run: store both versions, raise the alert and start the counter.
                            Context context2 = activity.getApplicationContext();
                            String version = String.valueOf(versionCode);
                            try {
                                Object[] callArgs = {context2, "currentVersion", version};
                                // This key is shared by every write of a String value, such as a
                                // version or the alert flag. Each site that might fill it must
                                // resolve "create" with (Context, String, String).
                                Object method = ReflectionCache.methods.get(430135304);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(2082 - MotionEvent.axisFromString(""),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            Color.argb(0, 0, 0, 0) + 15))
                                            .getMethod("create", Context.class, String.class, String.class);
                                    ReflectionCache.methods.put(430135304, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            Context context3 = activity.getApplicationContext();
                            String version1 = String.valueOf(versionCode);
                            try {
                                Object[] callArgs = {context3, "previousVersion", version1};
                                Object method = ReflectionCache.methods.get(430135304);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(2083
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) Color.green(0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                            .getMethod("create", Context.class, String.class, String.class);
                                    ReflectionCache.methods.put(430135304, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            Context context4 = activity.getApplicationContext();
                            try {
                                Object[] callArgs = {context4, "shouldShowAlert", "true"};
                                Object method = ReflectionCache.methods.get(430135304);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) + 2082,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                                            .getMethod("create", Context.class, String.class, String.class);
                                    ReflectionCache.methods.put(430135304, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The field is cleared here, while the stored "counter" is written as
                            // 1 just below.
                            activity.counter = 0;
                            Context context5 = activity.getApplicationContext();
                            try {
                                Object[] callArgs = new Object[3];
                                // The literal 1 is autoboxed to Integer, and invoke unboxes it to
                                // match the int parameter resolved below.
                                callArgs[2] = 1;
                                callArgs[1] = "counter";
                                callArgs[0] = context5;
                                // This key is for the int write. The parameter type is int.class,
                                // so the value passed must be an Integer that invoke can unbox.
                                Object method = ReflectionCache.methods.get(-1118551611);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2083;
                                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classId, key,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                            .getMethod("values", Context.class, String.class, int.class);
                                    ReflectionCache.methods.put(-1118551611, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                // This ends the first-run path. Without the return, control would
                                // reach the update check and raise the alert a second time.
                                return null;
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                    }
                    // The current version is written before it is read back. The comparison below
                    // therefore sets this build's version code against whatever "previousVersion"
                    // holds. Example: a build with versionCode 42 writes "42", then compares it to
                    // a stored "41".
                    Context context1 = activity.getApplicationContext();
                    String version = String.valueOf(versionCode);
                    try {
                        Object[] callArgs = {context1, "currentVersion", version};
                        Object method = ReflectionCache.methods.get(430135304);
                        if (method == null) {
                            int classId = KeyEvent.keyCodeFromString("") + 2083;
                            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classId, key,
                                    16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("create", Context.class, String.class, String.class);
                            ReflectionCache.methods.put(430135304, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Context context2 = activity.getApplicationContext();
                    String storedCurrent;
                    try {
                        Object[] callArgs = {context2, "currentVersion"};
                        Object method = ReflectionCache.methods.get(1517153021);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 2083,
                                    (char) TextUtils.getOffsetAfter("", 0), 15 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ReflectionCache.methods.put(1517153021, method);
                        }
                        storedCurrent = (String) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Context context3 = activity.getApplicationContext();
                    Object storedPrevious;
                    try {
                        Object[] callArgs = {context3, "previousVersion"};
                        Object method = ReflectionCache.methods.get(1517153021);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 2084,
                                    (char) Color.alpha(0), 15 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ReflectionCache.methods.put(1517153021, method);
                        }
                        storedPrevious = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // String.equals returns false for null. A missing "previousVersion" next to a
                    // present "currentVersion" is therefore treated as an update.
                    if (!storedCurrent.equals(storedPrevious)) {
                        // The app was updated: raise the alert, restart the counter and remember this version.
                        Context context4 = activity.getApplicationContext();
                        try {
                            Object[] callArgs = {context4, "shouldShowAlert", "true"};
                            Object method = ReflectionCache.methods.get(430135304);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(2084
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) View.resolveSizeAndState(0, 0, 0),
                                        14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ReflectionCache.methods.put(430135304, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        activity.counter = 0;
                        Context context5 = activity.getApplicationContext();
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = 1;
                            callArgs[1] = "counter";
                            callArgs[0] = context5;
                            Object method = ReflectionCache.methods.get(-1118551611);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 2083;
                                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classId, key,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14))
                                        .getMethod("values", Context.class, String.class, int.class);
                                ReflectionCache.methods.put(-1118551611, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // "previousVersion" is updated last. If any earlier step here fails, the
                        // two versions still differ, and the next call takes this update path
                        // again.
                        Context context6 = activity.getApplicationContext();
                        String version1 = String.valueOf(versionCode);
                        try {
                            Object[] callArgs = {context6, "previousVersion", version1};
                            Object method = ReflectionCache.methods.get(430135304);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(2083
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        ImageFormat.getBitsPerPixel(0) + 16))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ReflectionCache.methods.put(430135304, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // This only updates branchState; the return value is null either way.
                        int next1 = branchSeed + 73;
                        branchState = next1 % 128;
                        int parity1 = next1 % 2;
                        return null;
                    }
                    Context context4 = activity.getApplicationContext();
                    int storedCounter;
                    try {
                        Object[] callArgs = {context4, "counter"};
                        Object method = ReflectionCache.methods.get(-1437992402);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2082 - android.os.Process.getGidForName(""),
                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                    14 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("valueOf", Context.class, String.class);
                            ReflectionCache.methods.put(-1437992402, method);
                        }
                        storedCounter = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The field mirrors the stored counter whether or not it is zero.
                    activity.counter = storedCounter;
                    // A nonzero counter means the alert has already been scheduled, so nothing is
                    // written. Only a stored 0 raises the alert again and sets the counter to 1.
                    if (storedCounter != 0) {
                        return null;
                    }
                    Context context5 = activity.getApplicationContext();
                    try {
                        Object[] callArgs = {context5, "shouldShowAlert", "true"};
                        Object method = ReflectionCache.methods.get(430135304);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2083,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 15 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("create", Context.class, String.class, String.class);
                            ReflectionCache.methods.put(430135304, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Context context6 = activity.getApplicationContext();
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = 1;
                        callArgs[1] = "counter";
                        callArgs[0] = context6;
                        Object method = ReflectionCache.methods.get(-1118551611);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2083,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 16))
                                    .getMethod("values", Context.class, String.class, int.class);
                            ReflectionCache.methods.put(-1118551611, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        return null;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps whatever the target throws in an InvocationTargetException.
                // Rethrowing the cause hands callers the original exception instead of the
                // reflection wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // This is reached only when version alerts are disabled.
            return null;
        } catch (Throwable undeclared) {
            // This rethrows without declaring checked exceptions, so checkVersionAlert needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }
    ImageView imageView;
    rebalance refreshLayout;
    int mode = 1;
    private ItemListAdapter listAdapter;
    private LinearLayout myAccountLayout;
    /**
     * This is null until setUpViews runs.
     */
    private TaskQueue<AsyncTask<Void, Void, Object>> pendingTasks;
    int selectedIndex = 0;
    ScreenState screenState;

    /**
     * Wires the refresh view, adapter and click handlers, and queues the first FetchTask.
     * homeButton and myAccountLayout are used here but not looked up, so both must be assigned
     * before this is called. The refresh view must exist in the current layout, or the listener
     * call fails on null.
     */
    private void setUpViews() {
        int i = 2 % 2;
        // A new queue is created on every call, so calling this again drops any tasks queued
        // earlier.
        this.pendingTasks = new TaskQueue<>();
        this.pendingTasks.add(new FetchTask());
        this.refreshLayout = (rebalance) findViewById(R.id.swipe_refresh);
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setColorSchemeResources(android.R.color.black, android.R.color.white,
                android.R.color.darker_gray, android.R.color.black);
        this.listAdapter = new ItemListAdapter(this, this.items);
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // This is set before the reflective call, so the position stays -1 even if
                    // that call throws.
                    BaseActivity.currentPosition = -1;
                    ItemListActivity activity = ItemListActivity.this;
                    try {
                        Object[] callArgs = {activity};
                        Object method = ReflectionCache.methods.get(-768954728);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The method is cached under its own key, so only the first click pays
                            // for class loading.
                            method = ((Class) ReflectionCache.loadClass(2083
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) TextUtils.indexOf("", "", 0),
                                    15 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("addOnConfigurationChangedListener", Activity.class);
                            ReflectionCache.methods.put(-768954728, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // The return is reached only when invoke succeeds. Failures go to the
                        // catch, which unwraps the cause.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
            // The declared RuntimeException return type lets callers write throw sneakyThrow(...)
            // to end a branch.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        this.myAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ItemListActivity.this, AccountEntryActivity.class);
                // The extra key must match the spelling the receiving screen reads, including its
                // case.
                intent.putExtra("fromMyaccount", true);
                ItemListActivity.this.startActivity(intent);
            }
        });
        dispatch(new Object[]{this}, -943578012, 943578013, System.identityHashCode(this));
        int next = branchState + 13;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int unreachable = 84 / 0;
        }
    }
}
