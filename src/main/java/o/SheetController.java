/*
 * Wraps a BottomSheetBehavior and reports state code 5 as true on sheetEvents. setupSheet
 * configures the behavior and, on the sheet's first layout, calls write(3) and posts a
 * SheetHideRunnable that calls invokeSuspend(false). It also registers a callback that emits true
 * whenever the state becomes 5. hide emits at once when invoke() already reports 5; otherwise it
 * calls write(5) and leaves the emission to that callback.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetController {

    private final BottomSheetBehavior<ViewGroup> behavior;
    /**
     * Written by both the behavior callback and hide; getDismissFlow exposes it only as an
     * EventFlow.
     */
    private final MutableEventFlow<Boolean> sheetEvents = EventFlows.createMutable(1, 0, null, 6, null);

    public SheetController(BottomSheetBehavior<ViewGroup> bottomSheetBehavior) {
        Checks.checkNotNullParameter(bottomSheetBehavior, "");
        this.behavior = bottomSheetBehavior;
    }

    /**
     * Static accessors let SheetHideRunnable reach the private fields from outside this class.
     */
    public static final BottomSheetBehavior<ViewGroup> getBehavior(SheetController controller) {
        return controller.behavior;
    }

    public static final MutableEventFlow<Boolean> getSheetEvents(SheetController controller) {
        return controller.sheetEvents;
    }

    public final EventFlow<Boolean> getDismissFlow() {
        return this.sheetEvents;
    }

    /**
     * Each call adds another layout listener and another behavior callback, so repeated calls on
     * one controller can emit more than once per state change.
     */
    public final void setupSheet(final ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "");
        this.behavior.create(true);
        this.behavior.values(false);
        this.behavior.write(5);
        this.behavior.IconCompatParcelizer(-1);
        this.behavior.invokeSuspend(true);
        // Once the sheet has been laid out, change its state and post the follow-up update
        viewGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override

            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Checks.checkNotNullParameter(view, "");
                // Removing itself first makes this run for the first layout change only.
                view.removeOnLayoutChangeListener(this);
                SheetController.this.behavior.write(3);
                // Posting defers invokeSuspend(false) to a later pass of the view's message queue,
                // after this layout callback returns.
                viewGroup.post(new SheetHideRunnable(SheetController.this));
            }
        });
        this.behavior.valueOf(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(View view, float slideOffset) {
                Checks.checkNotNullParameter(view, "");
            }

            @Override
            public void onStateChanged(View view, int newState) {
                Checks.checkNotNullParameter(view, "");
                // Only code 5 emits; other states are ignored, and hide relies on the change to 5
                // arriving here.
                if (newState == 5) {
                    SheetController.this.sheetEvents.tryEmit(true);
                }
            }
        });
    }

    public final void hide() {
        // When invoke() already reports 5, emit directly instead of asking for state 5 again.
        if (this.behavior.invoke() == 5) {
            this.sheetEvents.tryEmit(true);
            return;
        }
        this.behavior.write(5);
    }
}
