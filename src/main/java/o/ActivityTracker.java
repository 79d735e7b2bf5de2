/*
 * Tracks touch activity across an app. Once registered as lifecycle callbacks, it wraps each
 * started activity's window callback and unwraps it when the activity stops. A timer, restarted
 * through restartTimer, calls setState with IDLE_WITHOUT_TOUCH every 30 seconds from its own
 * thread. setState checks transitions by enum ordinal, stores the new state in the static holder
 * and may post a start, resume or pause notice to the one static listener.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import java.util.Timer;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	public static final ActivityTracker INSTANCE = new ActivityTracker();

	public static StateHolder stateHolder = new StateHolder();
	public static final Mutex lock = Mutexes.newMutex(false, 1, null);

	/**
	 * Single receiver of notices. It is read when each posted runnable runs, not when it is
	 * posted, so a null listener at that moment drops the notice.
	 */
	public static ActivityListener listener;
	/**
	 * Set by register just before the callbacks are attached; nothing in this class clears it.
	 */
	public static boolean registered;
	public static Timer timer;

	/**
	 * Replaces any running timer with a new one that first fires 30 s after this call and then
	 * every 30 s. A failure to cancel the old timer is ignored, and a failure to create or
	 * schedule the new one leaves timer null.
	 */
	public void restartTimer() {
		try {
			Timer oldTimer = timer;
			if (oldTimer != null) {
				oldTimer.cancel();
			}
		} catch (Exception ignore) {
		}
		timer = null;
		try {
			Timer newTimer = new Timer();
			timer = newTimer;
			Intrinsics.checkNotNull(newTimer);
			ActivityTrackerTask task = new ActivityTrackerTask();
			TaskPriority priority = TaskPriority.NORMAL;
			newTimer.scheduleAtFixedRate(task, 30000L, 30000L);
		} catch (Exception ignore) {
			timer = null;
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "");
		Window window = activity.getWindow();
		Window.Callback callback = window.getCallback();
		Intrinsics.checkNotNullExpressionValue(callback, "");
		// Each start wraps whatever callback is current, and the stop handler below removes one
		// layer.
		window.setCallback(new WindowCallbackWrapper(callback));
	}

	@Override
	public void onActivityStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "");
		Window window = activity.getWindow();
		Window.Callback callback = window.getCallback();
		// Restores the delegate only while the wrapper is still the outermost callback; a callback
		// set by something else after start is left in place.
		if (callback instanceof WindowCallbackWrapper) {
			window.setCallback(((WindowCallbackWrapper) callback).delegate);
		}
	}

	// Checks the transition by ordinal, then notifies the listener on the main thread.
	public void setState(TouchState newState) {
		TouchState oldState = stateHolder.state;
		Intrinsics.checkNotNullParameter(newState, "");
		// Equal states return at once with no notice. A move to WAITING_FOR_TOUCHES is always
		// accepted. From ordinal 0 any target is accepted. From ordinal 1, targets 0, 2 and 3 are
		// accepted and higher ones throw. From ordinal 2 or 3 other targets return without change.
		// From any higher ordinal they throw.
		if (oldState != newState) {
			TouchState waiting = TouchState.WAITING_FOR_TOUCHES;
			int oldOrdinal;
			checkOld: {
				checkNew: {
					if (newState != waiting) {
						oldOrdinal = oldState.ordinal();
						if (oldOrdinal != 0) {
							if (oldOrdinal != 1) {
								break checkOld;
							}
							int newOrdinal = newState.ordinal();
							if (newOrdinal != 0) {
								if (newOrdinal == 1) {
									return;
								}
								if (newOrdinal != 2 && newOrdinal != 3) {
									break checkNew;
								}
							}
						}
					}
					// Only target ordinals 1, 2 and 3 post a notice (started, resumed and paused).
					// When this runs on the main thread, the posted notice runs after this method
					// returns, so the listener sees the stored state.
					int targetOrdinal = newState.ordinal();
					Handler handler;
					Runnable runnable;
					if (targetOrdinal != 1) {
						if (targetOrdinal != 2) {
							if (targetOrdinal == 3) {
								handler = new Handler(Looper.getMainLooper());
								runnable = () -> notifyPaused(this);
								handler.post(runnable);
							}
						} else {
							handler = new Handler(Looper.getMainLooper());
							runnable = () -> notifyResumed(this);
							handler.post(runnable);
						}
					} else {
						handler = new Handler(Looper.getMainLooper());
						runnable = () -> notifyStarted(this);
						handler.post(runnable);
					}
					StateHolder holder = stateHolder;
					Intrinsics.checkNotNullParameter(newState, "");
					holder.state = newState;
					return;
				}
				throw new InvalidTransitionException();
			}
			// Reached when the old ordinal is above 1 and the target is not WAITING_FOR_TOUCHES.
			// Ordinals 2 and 3 fall through and leave the state unchanged with no notice.
			if (oldOrdinal != 2 && oldOrdinal != 3) {
				throw new InvalidTransitionException();
			}
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "");
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		Intrinsics.checkNotNullParameter(activity, "");
		Intrinsics.checkNotNullParameter(outState, "");
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "");
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "");
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(activity, "");
	}

	public void register(Application application) {
		Intrinsics.checkNotNullParameter(application, "");
		// The flag is set before registering, so it is true even if registration then throws.
		registered = true;
		application.registerActivityLifecycleCallbacks(this);
	}

	/**
	 * The three notify methods differ only in which listener method they call. setState passes the
	 * instance whose setState posted the notice.
	 */
	public static final void notifyPaused(ActivityTracker tracker) {
		Intrinsics.checkNotNullParameter(tracker, "");
		ActivityListener current = listener;
		if (current != null) {
			current.onPaused(tracker);
		}
	}

	public static final void notifyResumed(ActivityTracker tracker) {
		Intrinsics.checkNotNullParameter(tracker, "");
		ActivityListener current = listener;
		if (current != null) {
			current.onResumed(tracker);
		}
	}

	public static final void notifyStarted(ActivityTracker tracker) {
		Intrinsics.checkNotNullParameter(tracker, "");
		ActivityListener current = listener;
		if (current != null) {
			current.onStarted(tracker);
		}
	}

}
