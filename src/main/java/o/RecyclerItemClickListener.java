/*
 * Item-click detection for a RecyclerView. A GestureDetector is fed touch events from
 * onInterceptTouchEvent, and when it reports a completed single tap, the child under the pointer
 * and its adapter position are passed to the valueOf listener. The gesture listener returns true
 * from onSingleTapUp so that a tap-up is reported as handled. Interception always returns false,
 * so the RecyclerView keeps handling every touch itself.
 */
package o;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {
    private valueOf create;
    /**
     * Created in the constructor, and reached only through onInterceptTouchEvent.
     */
    private GestureDetector values;

    public interface valueOf {
        void invokeSuspend(View view, int i);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public void onTouchEvent(androidx.recyclerview.widget.RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    RecyclerItemClickListener(android.content.Context context, final androidx.recyclerview.widget.RecyclerView recyclerView, final valueOf listener) {
        this.create = listener;
        this.values = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent motionEvent) {
                View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (child != null && listener != null) {
                    // The position found is discarded. A long press never reaches the listener.
                    recyclerView.getChildAdapterPosition(child);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(androidx.recyclerview.widget.RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The order of the && checks means the detector receives an event only when a child is
        // under the pointer and a listener is set. A gesture that starts over empty space is never
        // seen by the detector.
        if (child != null && this.create != null && this.values.onTouchEvent(motionEvent)) {
            // The position comes from getChildAdapterPosition, which can be
            // RecyclerView.NO_POSITION when the child has no known adapter position.
            this.create.invokeSuspend(child, recyclerView.getChildAdapterPosition(child));
            return false;
        }
        return false;
    }
}
