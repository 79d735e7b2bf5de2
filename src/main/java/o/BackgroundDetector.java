/*
 * Tracks whether the app is in the background, using one process-wide instance that is hooked into
 * the Application at most once. A trim-memory call at the UI-hidden level sets the background
 * flag. Creating or resuming an activity clears it. Listeners are told only when the flag actually
 * flips. A second flag records that the state has been observed at least once. Until then,
 * values(boolean) derives the state from the process importance or returns the caller's default.
 */
package o;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private static final BackgroundDetector invoke = new BackgroundDetector();
    /**
     * Set once the callbacks are registered, so they are registered only once. It is read and
     * written only while holding the singleton's lock.
     */
    private boolean valueOf;
    private final ArrayList<invokeSuspend> values;
    /**
     * True while the app is considered to be in the background. Only compareAndSet transitions
     * trigger listener notification.
     */
    private final AtomicBoolean invokeSuspend;
    /**
     * Becomes true after any lifecycle or trim event, or after the first importance check. From
     * then on, values(boolean) returns the tracked flag directly.
     */
    private final AtomicBoolean create;

    public interface invokeSuspend {
        void values(boolean z);
    }

    // Level 20 is TRIM_MEMORY_UI_HIDDEN: the app moved to the background.
    @Override
    public final void onTrimMemory(int i) {
        // compareAndSet makes a repeated UI-hidden trim a no-op while the app is already in the
        // background, so listeners hear one notification per transition.
        if (i == 20 && this.invokeSuspend.compareAndSet(false, true)) {
            this.create.set(true);
            invokeSuspend(true);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    public static BackgroundDetector invokeSuspend() {
        return invoke;
    }

    private BackgroundDetector() {
        this.invokeSuspend = new AtomicBoolean();
        this.create = new AtomicBoolean();
        this.values = new ArrayList();
        this.valueOf = false;
    }

    public static void register(Application application) {
        BackgroundDetector instance = invoke;
        // Locking here stops two concurrent callers from both seeing false and registering the
        // same callbacks twice.
        synchronized (instance) {
            if (!instance.valueOf) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.valueOf = true;
            }
        }
    }

    private final void invokeSuspend(boolean z) {
        // This uses the same lock as listener registration, so an add cannot change the list
        // mid-iteration. Listeners run while that lock is held.
        synchronized (invoke) {
            Iterator it = this.values.iterator();
            while (it.hasNext()) {
                ((invokeSuspend) it.next()).values(z);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The flag is marked observed even when no transition happens, so later values(boolean)
        // calls skip the importance fallback.
        boolean compareAndSet = this.invokeSuspend.compareAndSet(true, false);
        this.create.set(true);
        if (compareAndSet) {
            invokeSuspend(false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean compareAndSet = this.invokeSuspend.compareAndSet(true, false);
        this.create.set(true);
        if (compareAndSet) {
            invokeSuspend(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public final boolean values() {
        return this.invokeSuspend.get();
    }

    // Falls back to the process importance when no lifecycle event has been seen yet.
    public final boolean values(boolean z) {
        if (!this.create.get()) {
            // When this check fails, the caller's default z is returned without marking the state
            // as observed. A later call can therefore still try the importance check.
            if (!setGiftCardTenderItem.invoke()) {
                return z;
            }
            RunningAppProcessInfo runningAppProcessInfo = new RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // getAndSet lets only the first caller apply the importance result. An importance
            // above 100 (foreground) marks the app as backgrounded. Listeners are not notified on
            // this path.
            if (!this.create.getAndSet(true) && runningAppProcessInfo.importance > 100) {
                this.invokeSuspend.set(true);
            }
        }
        return values();
    }

    public final void invokeSuspend(invokeSuspend listener) {
        synchronized (invoke) {
            this.values.add(listener);
        }
    }
}
