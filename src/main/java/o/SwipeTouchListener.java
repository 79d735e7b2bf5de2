/*
 * Turns touches on a view into fling detection: onTouch feeds each event to a GestureDetector that
 * reports to FlingListener. Only an upward vertical fling that passes both thresholds calls the
 * controller on the outer instance, viewed as getHead.
 */
package o;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        KotlinIntrinsics.values((Object) view, "");
        KotlinIntrinsics.values((Object) event, "");
        return this.detector.onTouchEvent(event);
    }

    public final GestureDetector detector;

    public SwipeTouchListener(Context context) {
        this.detector = new GestureDetector(context, new SwipeTouchListener.FlingListener());
    }

    public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
            KotlinIntrinsics.values((Object) start, "");
            KotlinIntrinsics.values((Object) end, "");

            try {
                float diffY = end.getY() - start.getY();
                float diffX = end.getX() - start.getX();
                // A tie in distance counts as vertical; diffX and diffY are end minus start in
                // view coordinates, where y grows downward.
                if (!(Math.abs(diffX) > Math.abs(diffY))) {
                    // Both distance and velocity must exceed 100, so a 200 pixel move at 50 per
                    // second is ignored.
                    if (Math.abs(diffY) > 100.0F && Math.abs(velocityY) > 100.0F) {
                        // Only an upward swipe triggers the action
                        if (!(diffY > 0.0F)) {
                            // Example: start y 500 and end y 300 give diffY -200, so the action
                            // runs; a downward fling is still consumed but does nothing.
                            setParent controller = ((getHead) SwipeTouchListener.this).invoke;
                            enterTransform transform = enterTransform.INSTANCE;
                            setParent.valueOf companion = setParent.Companion;
                            controller.invoke(false, transform);
                        }

                        return true;
                    }
                } else if (Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F) {
                    return true;
                }

                return false;
            } catch (Exception ignored) {
                return false;
            }
        }

        @Override
        public final boolean onDown(MotionEvent event) {
            KotlinIntrinsics.values((Object) event, "");
            return true;
        }
    }
}
