/*
 * Item-tap detector for a RecyclerView. Each touch offered to onInterceptTouchEvent is passed to a
 * GestureDetector; when the detector reports the event handled while a child is under the finger,
 * the callback gets that child and the position from recyclerView.read. The listener never claims
 * the touch stream, so scrolling and child views still receive events. A long press only calls
 * read on the child found under the finger and passes nothing to the callback.
 */
package o;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener2 implements RecyclerView.OnItemTouchListener {
    /**
     * Callback for taps; may be null, in which case no tap is reported.
     */
    private invokeSuspend create;
    private GestureDetector invoke;

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    public interface invokeSuspend {
        void create(View view, int position);
    }

    public RecyclerItemClickListener2(Context context, final RecyclerView recyclerView, invokeSuspend listener) {
        this.create = listener;
        this.invoke = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // Returning true makes the detector report the up event that ends a single tap as
                // handled, which is what triggers the callback.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
                // The value from read is discarded here, so a long press never reaches the
                // callback.
                View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (child != null && RecyclerItemClickListener2.this.create != null) {
                    recyclerView.read(child);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The detector is consulted last, so it sees no event that lands over empty space or
        // arrives while the callback is null.
        if (!(child == null || this.create == null || !this.invoke.onTouchEvent(motionEvent))) {
            this.create.create(child, recyclerView.read(child));
        }
        // Returning false keeps the events with the RecyclerView, so onTouchEvent here is never
        // called.
        return false;
    }
}
