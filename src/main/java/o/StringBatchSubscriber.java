/*
 * Collects the strings a subscription emits into a list, then on completion passes the result to a
 * static valueOf method found by reflection. onSubscribe hands the subscription to the owner,
 * onNext appends, and onError empties the list without calling anything else. onComplete copies a
 * non-empty batch into a fresh list on the owner and calls a six-argument valueOf with it. An
 * empty batch instead leads to a seven-argument valueOf carrying a resource string. Exceptions
 * from the reflective step are rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class StringBatchSubscriber implements onDisplayHint {
    final accessgetcachedSerializerdelegatecp owner;
    final ArrayList batch;

    @Override
    public void onNext(Object obj) {
        add((String) obj);
    }

    StringBatchSubscriber(accessgetcachedSerializerdelegatecp activity, ArrayList list) {
        this.owner = activity;
        this.batch = list;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
        // The subscription is handed to an object held by the owner rather than kept here.
        this.owner.RatingCompat.values(subscription);
    }

    public void add(String entry) {
        this.batch.add(entry);
    }

    @Override
    public void onError(Throwable error) {
        // Only the collected entries are discarded; this method neither calls onComplete nor
        // touches the owner.
        this.batch.clear();
    }

    @Override
    public void onComplete() {
        try {
            Throwable failure;
            if (this.batch.size() > 0) {
                // A new list replaces the owner's previous one, so strings from an earlier
                // completion are not carried over.
                this.owner.MediaBrowserCompatItemReceiver_2 = new ArrayList();
                Calendar.getInstance(singleElement.valueOf().create()).getTime();
                if (this.batch != null && this.batch.size() > 0) {
                    for (int i = 0; i < this.batch.size(); i++) {
                        this.owner.MediaBrowserCompatItemReceiver_2.add((String) this.batch.get(i));
                    }
                }
                if (this.owner.MediaBrowserCompatItemReceiver_2.size() > 0) {
                    accessgetcachedSerializerdelegatecp activity = this.owner;
                    List<String> list = activity.MediaBrowserCompatItemReceiver_2;
                    int height = this.owner.height;
                    int width = this.owner.width;
                    String title = this.owner.titleTextView.getText().toString();
                    try {
                        // Slots follow the parameter types given to getMethod below: the activity
                        // as Context, an empty String, the copied list, height and width as the
                        // two ints, then the title text.
                        Object[] args = new Object[6];
                        args[5] = title;
                        args[4] = Integer.valueOf(width);
                        args[3] = Integer.valueOf(height);
                        args[2] = list;
                        args[1] = "";
                        args[0] = activity;
                        // The target method is resolved once and cached by key.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1409329483);
                        if (method == null) {
                            int base = 2083 - View.combineMeasuredStates(0, 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            // getMethod throws if no public valueOf with exactly these parameter
                            // types exists, and that lands in the catch below like an invocation
                            // error.
                            method = ((Class) ReflectiveLookupCache.values(base, (char) (1 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1))), 14 - TextUtils.indexOf((CharSequence) "", '0', 0))).getMethod("valueOf", android.content.Context.class, String.class, List.class, Integer.TYPE, Integer.TYPE, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1409329483, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable error) {
                        failure = error;
                    }
                } else {
                    accessgetcachedSerializerdelegatecp activity = this.owner;
                    // Besides a resource string in place of the list, this call adds the owner's
                    // selection value and lead time.
                    String string = activity.getResources().getString(AppResourceAliases.string.getInsetsIgnoringVisibility);
                    int height = this.owner.height;
                    int width = this.owner.width;
                    String title = this.owner.titleTextView.getText().toString();
                    int selection = accessgetcachedSerializerdelegatecp.access$3700(this.owner);
                    int asap_lead_time = this.owner.IconCompatParcelizer_2.getAsap_lead_time();
                    try {
                        // Seven slots match Activity, String, int, int, String, int, int:
                        // activity, resource string, height, width, title, selection and lead
                        // time.
                        Object[] args = new Object[7];
                        args[6] = Integer.valueOf(asap_lead_time);
                        args[5] = Integer.valueOf(selection);
                        args[4] = title;
                        args[3] = Integer.valueOf(width);
                        args[2] = Integer.valueOf(height);
                        args[1] = string;
                        args[0] = activity;
                        // This key is shared with the empty-batch branch, so whichever branch runs
                        // first stores the Method the other reuses; both request the same
                        // parameter list.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(861205970);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values(2083 - Color.green(0), (char) (-1 - ExpandableListView.getPackedPositionChild(0)), 15 - ExpandableListView.getPackedPositionGroup(0))).getMethod("valueOf", Activity.class, String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE);
                            ReflectiveLookupCache.PlaybackStateCompat.put(861205970, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
            } else {
                accessgetcachedSerializerdelegatecp activity = this.owner;
                // An empty batch sends a different resource string than the branch above, with
                // otherwise the same seven arguments.
                String string = activity.getResources().getString(AppResourceAliases.string.getMandatorySystemGestureInsets);
                int height = this.owner.height;
                int width = this.owner.width;
                String title = this.owner.titleTextView.getText().toString();
                int selection = accessgetcachedSerializerdelegatecp.access$3700(this.owner);
                int asap_lead_time = this.owner.IconCompatParcelizer_2.getAsap_lead_time();
                try {
                    Object[] args = new Object[7];
                    args[6] = Integer.valueOf(asap_lead_time);
                    args[5] = Integer.valueOf(selection);
                    args[4] = title;
                    args[3] = Integer.valueOf(width);
                    args[2] = Integer.valueOf(height);
                    args[1] = string;
                    args[0] = activity;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(861205970);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(2083 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 15 + TextUtils.getOffsetBefore("", 0))).getMethod("valueOf", Activity.class, String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE);
                        ReflectiveLookupCache.PlaybackStateCompat.put(861205970, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable error) {
                    failure = error;
                }
            }
            // Rethrow the reflected call's own exception where there is one.
            Throwable cause = failure.getCause();
            // Method.invoke wraps the target's exception in InvocationTargetException, so its
            // cause is thrown; lookup errors with no cause are thrown as they are.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onComplete unchanged through sneakyThrow,
            // although onComplete declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so it never fails and the original
     * throwable propagates. The RuntimeException return type only lets callers write throw before
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
