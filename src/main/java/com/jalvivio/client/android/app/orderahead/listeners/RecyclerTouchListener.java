/*
 * Turns touches on a RecyclerView into per-row callbacks. onInterceptTouchEvent passes each event
 * over a row to a GestureDetector and reports a click when the detector returns true, which
 * onSingleTapUp returning true produces on a tap's release. The detector's long-press callback
 * reports long clicks itself. Both callbacks get the row view under the touch point and its
 * adapter position. The listener never claims the event stream.
 */
package com.jalvivio.client.android.app.orderahead.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private ClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The point is that of the press; it may lie outside every row, and then child is
                // null and nothing is reported.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row
                    // has no adapter position, so implementations should check for it.
                    listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }

        });
    }

    /**
     * Implementations must supply onClick; onLongClick is optional.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        /** A long press on a row; the order-ahead lists take none. */
        default void onLongClick(View view, int position) {
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because && short-circuits, events outside any row never reach the detector, so it sees
        // only part of a gesture that starts or moves off the rows.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves scrolling to RecyclerView and means this listener's onTouchEvent
        // is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }
}
