package com.ixverix.android.cardfreecomponents.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that turns a fling into one of four directions and hands it to onSwipe. The
 * direction is the one the finger moved in, taken from the angle between the down and up points.
 */
public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction {
        up, down, left, right;

        /**
         * Angle in degrees, 0 pointing right and counting counter-clockwise: up is 45 to 135,
         * left 135 to 225, down 225 to 315, right the rest.
         */
        public static Direction fromAngle(double angle) {
            if (angle >= 45 && angle < 135) {
                return up;
            } else if (angle >= 135 && angle < 225) {
                return left;
            } else if (angle >= 225 && angle < 315) {
                return down;
            }
            return right;
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Without true here the detector never sees the fling that follows.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        // Screen y grows downward, so it is flipped to get the usual counter-clockwise angle.
        double angle = Math.toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));
        if (angle < 0) {
            angle += 360;
        }
        return onSwipe(Direction.fromAngle(angle));
    }

    /**
     * Returns true when the swipe was handled.
     */
    public boolean onSwipe(Direction direction) {
        return false;
    }
}
