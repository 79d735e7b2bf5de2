/*
 * Snaps a RecyclerView to a chosen item after flings and after plain scrolls. attachToRecyclerView
 * installs this object as the fling listener together with a scroll listener. A fast enough fling
 * picks a target position through the subclass and smooth-scrolls to it with a scroller that
 * applies the final snap offset. A scroll that ends idle without such a fling snaps the nearest
 * view through snapToTargetExistingView. Subclasses decide which view or position to snap to and
 * how far it is from its resting place.
 */
package o;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public abstract class ScrollSnapHelper extends androidx.recyclerview.widget.RecyclerView.OnFlingListener {
    private Scroller scroller;
    androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * snapPending records that a non-zero scroll happened; when the state then turns idle, one
     * snap runs and the flag is cleared, so a drag released without a fling still lands aligned.
     */
    private final androidx.recyclerview.widget.RecyclerView.OnScrollListener scrollListener = new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

        boolean snapPending = false;

        @Override
        public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 0 is the idle scroll state
            if (newState == 0 && snapPending) {
                snapPending = false;
                snapToTargetExistingView();
            }
        }

        @Override
        public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                snapPending = true;
            }
        }
    };

    public abstract int[] calculateDistanceToFinalSnap(
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager,
            View targetView);

    public abstract View findSnapView(
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);

    public abstract int findTargetSnapPosition(
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int velocityX,
            int velocityY);

    /**
     * Returning false lets RecyclerView run its ordinary fling. For example, with a minimum of 50,
     * velocities (30, 80) pass because 80 > 50, while (30, 40) do not and return false.
     */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        if (recyclerView.getAdapter() == null) {
            return false;
        }

        int minFlingVelocity = recyclerView.getMinFlingVelocity();
        return (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity)
                && dispatchFling(layoutManager, velocityX, velocityY);

    }

    /**
     * Reattaching to the same view does nothing, and passing null only detaches. After attaching,
     * the view snaps at once so it starts out aligned.
     */
    public void attachToRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) throws IllegalStateException {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            detachFlingListener();
        }
        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            attachFlingListener();
            scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
            snapToTargetExistingView();
        }
    }

    /**
     * The check runs before any listener is added, so a view that already has a fling listener
     * gets no scroll listener from here.
     */
    private void attachFlingListener() throws IllegalStateException {
        if (recyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(this);
    }

    private void detachFlingListener() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(null);
    }

    /**
     * The fling is simulated from the origin with unbounded limits, so the final coordinates are
     * the travel distance on each axis. The scroller exists only after an attach.
     */
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[] {scroller.getFinalX(), scroller.getFinalY()};
    }

    /**
     * Only layout managers that can report scroll vectors are handled. A target position of -1
     * returns false, so the normal fling proceeds instead.
     */
    private boolean dispatchFling(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int velocityX,
            int velocityY) {
        if (!(layoutManager instanceof androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        androidx.recyclerview.widget.RecyclerView.SmoothScroller scroller = createSnapScroller(layoutManager);
        if (scroller == null) {
            return false;
        }

        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // -1 means no target position
        if (targetPosition == -1) return false;

        scroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(scroller);
        return true;
    }

    // Nullable
    protected androidx.recyclerview.widget.RecyclerView.SmoothScroller createSnapScroller(
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        return createScroller(layoutManager);
    }

    @Deprecated
    // Nullable
    protected LinearScroller createScroller(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        // When the target view is laid out, its remaining snap offset is recomputed, and the
        // duration comes from the larger axis. The action is updated only when that time is
        // positive.
        return new LinearScroller(recyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, androidx.recyclerview.widget.RecyclerView.State state,
                    androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action action) {
                if (ScrollSnapHelper.this.recyclerView == null) {
                    return;
                }

                int[] snapDistances = ScrollSnapHelper.this.calculateDistanceToFinalSnap(ScrollSnapHelper.this.recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                final int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, decelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The value is 100 divided by densityDpi; at 400 dpi this is 0.25 per pixel, so
                // denser screens get a smaller value.
                return 100f / displayMetrics.densityDpi;
            }
        };
    }

    /**
     * This does nothing without a view, layout manager or snap view. It scrolls only when the
     * offset is non-zero, so an already aligned view is left still.
     */
    void snapToTargetExistingView() {
        if (recyclerView == null) {
            return;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }
}
