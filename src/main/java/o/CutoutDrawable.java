/*
 * Draws a shape drawable that can leave a rectangular hole where nothing is drawn. Its bounds
 * rectangle lives in the shared State, and every instance built here is a ClippedDrawable, which
 * skips the cut-out while the rectangle is empty. Callers set the hole with setBounds or
 * setBoundsRect and remove it with clearBounds.
 */
package o;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class CutoutDrawable extends setMinAggregateQuantity {
    State state;

    /**
     * A null model is replaced by a fresh default model, so there is always a model to draw.
     */
    static CutoutDrawable newInstance(setMaxSelects model) {
        if (model == null) {
            model = new setMaxSelects();
        }
        return wrap(new State(model, new RectF()));
    }

    private static CutoutDrawable wrap(State state) {
        return new CutoutDrawable.ClippedDrawable(state);
    }

    private CutoutDrawable(State shapeState) {
        super(shapeState);
        this.state = shapeState;
    }

    /**
     * The state is swapped for a copy, but the copy constructor keeps the same RectF instance for
     * bounds.
     */
    public Drawable mutate() {
        this.state = new State(this.state);
        return this;
    }

    boolean hasBounds() {
        return !this.state.bounds.isEmpty();
    }

    /**
     * The bounds are written and a redraw is requested only when a coordinate changes, so setting
     * the same bounds again causes no invalidation.
     */
    void setBounds(float left, float top, float right, float bottom) {
        if (left != this.state.bounds.left || top != this.state.bounds.top || right != this.state.bounds.right || bottom != this.state.bounds.bottom) {
            this.state.bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    void setBoundsRect(RectF bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * All zeros make the rectangle empty, so hasBounds turns false and drawing goes back to the
     * full shape.
     */
    void clearBounds() {
        setBounds(0.0f, 0.0f, 0.0f, 0.0f);
    }

    static final class State extends setMinAggregateQuantity.valueOf {
        private final RectF bounds;

        private State(setMaxSelects model, RectF bounds) {
            super(model, null);
            this.bounds = bounds;
        }

        private State(State other) {
            super(other);
            this.bounds = other.bounds;
        }

        /**
         * The new drawable shares this State object, bounds included.
         */
        public Drawable newDrawable() {
            Drawable drawable = CutoutDrawable.wrap(this);
            drawable.invalidateSelf();
            return drawable;
        }
    }

    static class ClippedDrawable extends CutoutDrawable {
        ClippedDrawable(State shapeState) {
            super(shapeState);
        }

        // Draws the shape with the stored rectangle cut out, unless that rectangle is empty.
        @Override
        public void aPm_(Canvas canvas) {
            if (this.state.bounds.isEmpty()) {
                super.aPm_(canvas);
                return;
            }
            // Saving first lets restore undo the clip, so the cut-out does not carry over to later
            // drawing on the same canvas.
            canvas.save();
            canvas.clipOutRect(this.state.bounds);
            super.aPm_(canvas);
            canvas.restore();
        }
    }
}
