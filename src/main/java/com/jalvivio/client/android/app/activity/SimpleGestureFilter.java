package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reads an activity's touches (passed in from dispatchTouchEvent) as swipes and double taps and
 * reports them to its SimpleGestureListener: a fling longer than SWIPE_MIN_DISTANCE pixels and
 * faster than SWIPE_MIN_VELOCITY pixels a second along its main axis is a swipe in that direction.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

    public static final int SWIPE_UP = 1;
    public static final int SWIPE_DOWN = 2;
    public static final int SWIPE_LEFT = 3;
    public static final int SWIPE_RIGHT = 4;

    private static final int SWIPE_MIN_DISTANCE = 100;
    private static final int SWIPE_MIN_VELOCITY = 100;

    private final GestureDetector detector;
    private final SimpleGestureListener listener;

    public SimpleGestureFilter(Context context, SimpleGestureListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, this);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start == null || end == null) {
            return false;
        }
        float diffX = end.getX() - start.getX();
        float diffY = end.getY() - start.getY();
        if (Math.abs(diffX) > Math.abs(diffY)) {
            if (Math.abs(diffX) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_MIN_VELOCITY) {
                listener.onSwipe(diffX > 0 ? SWIPE_RIGHT : SWIPE_LEFT);
                return true;
            }
        } else if (Math.abs(diffY) > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_MIN_VELOCITY) {
            listener.onSwipe(diffY > 0 ? SWIPE_DOWN : SWIPE_UP);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        listener.onDoubleTap();
        return true;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return listener.onDown(event);
    }

    public interface SimpleGestureListener {
        void onSwipe(int direction);

        void onDoubleTap();

        boolean onDown(MotionEvent event);
    }
}
