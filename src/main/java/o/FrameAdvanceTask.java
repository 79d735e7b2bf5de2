/*
 * Renders the next frame of an AnimatedResourceDrawable and, while the drawable is visible and
 * running, schedules itself again after that frame's duration. A negative duration stops the
 * animation. Redraws go through the drawable's handler as message -1, and on the last frame with
 * listeners present a loop-count message is posted for the next frame time.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

class FrameAdvanceTask extends ScheduledTask {
    FrameAdvanceTask(AnimatedResourceDrawable drawable) {
        super(drawable);
    }

    @Override
    public void doWork() {
        long duration = this.drawable.decoder.renderFrame(this.drawable.frameBuffer);
        if (duration >= 0) {
            this.drawable.nextFrameTime = SystemClock.uptimeMillis() + duration;
            if (this.drawable.isVisible() && this.drawable.running && !this.drawable.schedulingSuspended) {
                // The task is removed first so it is never queued twice.
                this.drawable.executor.remove(this);
                this.drawable.pendingTask = this.drawable.executor.schedule(this, duration, TimeUnit.MILLISECONDS);
            }
            if (!(this.drawable.listeners.isEmpty() || this.drawable.getCurrentFrameIndex() != this.drawable.decoder.getFrameCount() - 1)) {
                this.drawable.handler.sendEmptyMessageAtTime(this.drawable.getCurrentLoop(), this.drawable.nextFrameTime);
            }
        } else {
            this.drawable.nextFrameTime = Long.MIN_VALUE;
            this.drawable.running = false;
        }
        // Checking hasMessages(-1) keeps at most one redraw message pending.
        if (this.drawable.isVisible() && !this.drawable.handler.hasMessages(-1)) {
            this.drawable.handler.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
