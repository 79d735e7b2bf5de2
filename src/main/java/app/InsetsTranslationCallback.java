/*
 * The callbacks must run in order: onPrepare records the view's screen Y before layout changes,
 * onStart measures the Y after layout and applies the difference as a translation, onProgress
 * shrinks that translation and onEnd clears it.
 */
package app;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

// Offsets the view by how far it moved during an insets animation and eases it back as the animation runs.
public class InsetsTranslationCallback extends InsetsAnimation.Callback {
    private int startY;
    private int translationY;
    private final int[] location = new int[2];
    private final View view;

    public InsetsTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public void onPrepare(InsetsAnimation animation) {
        this.view.getLocationOnScreen(this.location);
        this.startY = this.location[1];
    }

    @Override
    public InsetsAnimation.AnimationBounds onStart(InsetsAnimation animation, InsetsAnimation.AnimationBounds bounds) {
        this.view.getLocationOnScreen(this.location);
        // This is positive when the view moved up; for example, a view that started at 1500 and
        // now sits at 1200 gives 300, which pushes it back down.
        this.translationY = this.startY - this.location[1];
        this.view.setTranslationY(this.translationY);
        return bounds;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<InsetsAnimation> list) {
        for (InsetsAnimation animation : list) {
            // Only the first animation whose type mask overlaps the chosen inset types drives the
            // translation, and the others are ignored.
            if ((animation.getTypeMask() & WindowInsetsCompat.read.values()) != 0) {
                this.view.setTranslationY(MathHelper.lerp(this.translationY, 0, animation.getInterpolatedFraction()));
                return insets;
            }
        }
        return insets;
    }

    @Override
    public void onEnd(InsetsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }
}
