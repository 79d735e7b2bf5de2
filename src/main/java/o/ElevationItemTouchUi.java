/*
 * Draws a dragged RecyclerView child by lifting it above its siblings and moving it by the given
 * offsets, and restores it when cleared. drawChild saves the old elevation in the
 * previous_elevation tag only on the first active draw. clearView restores that value, clears the
 * tag and zeroes the translation, so each drag's draws and its clear work as a pair.
 */
package o;

import android.graphics.Canvas;
import android.view.View;

class ElevationItemTouchUi implements ItemTouchUi {
    /**
     * Shared instance, which works because the class keeps no per-instance state.
     */
    static final ItemTouchUi INSTANCE = new ElevationItemTouchUi();

    @Override // app.ItemTouchUi
    public void clearView(View view) {
        Object tag = view.getTag(ResourceIds.id.previous_elevation);
        if (tag instanceof Float) {
            ViewElevation.set(view, ((Float) tag).floatValue());
        }
        // Clearing the tag lets the next active drawChild save a fresh elevation instead of
        // skipping the lift.
        view.setTag(ResourceIds.id.previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override // app.ItemTouchUi
    public void drawChild(Canvas canvas, androidx.recyclerview.widget.RecyclerView recyclerView, View view, float f, float f2, int i, boolean z) {
        // Raises the active view above its siblings once, keeping its old elevation in a tag.
        if (z && view.getTag(ResourceIds.id.previous_elevation) == null) {
            float elevation = ViewElevation.get(view);
            // For example, siblings at elevations 2 and 6 put this view at 7.
            ViewElevation.set(view, findMaxElevation(recyclerView, view) + 1.0f);
            view.setTag(ResourceIds.id.previous_elevation, Float.valueOf(elevation));
        }
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }

    private static float findMaxElevation(androidx.recyclerview.widget.RecyclerView recyclerView, View view) {
        int childCount = recyclerView.getChildCount();
        float f = 0.0f;
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            // The view itself is skipped so its own raised elevation is not counted; the result is
            // never below 0.
            if (childAt != view) {
                float elevation = ViewElevation.get(childAt);
                if (elevation > f) {
                    f = elevation;
                }
            }
        }
        return f;
    }
}
