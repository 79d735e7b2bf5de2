/*
 * Timer task that moves the shared tracker to IDLE_WITHOUT_TOUCH each time it runs.
 */
package o;

import java.util.TimerTask;

public final class ActivityTrackerTask extends TimerTask {
	@Override
	public void run(){
		ActivityTracker.INSTANCE.setState(TouchState.IDLE_WITHOUT_TOUCH);
	}
}
