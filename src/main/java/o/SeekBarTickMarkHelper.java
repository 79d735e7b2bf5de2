/*
 * Manages a second drawable for a SeekBar and draws it once per step across the track as tick
 * marks. Loading attributes may replace the SeekBar's own thumb, stores the tick drawable, reads
 * an optional tint mode and tint list, and applies them. refreshDrawableState and
 * jumpToCurrentState keep the drawable in step with the SeekBar's state, and drawTickMarks paints
 * it.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

class SeekBarTickMarkHelper extends setSupportCheckMarkTintMode {
    private Drawable thumb;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * These flags are set only when the attribute was present. An explicit tint is therefore
     * applied even when its value is null, and an absent one leaves the drawable untouched.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;
    private final SeekBar seekBar;

    SeekBarTickMarkHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    void loadFromAttributes(AttributeSet attributeSet, int i) {
        // The superclass reads its own attributes before this class reads the tick-mark ones.
        super.loadFromAttributes(attributeSet, i);
        setHoverListener attributes = setHoverListener.obtainStyledAttributes(this.seekBar.getContext(), attributeSet, AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.lambdanew0androidxactivityComponentActivity, i, 0);
        SeekBar seekBar = this.seekBar;
        setCloseIconEnabled.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.lambdanew0androidxactivityComponentActivity, attributeSet, attributes.getTypedArray(), i, 0);
        // When no drawable comes back, the SeekBar keeps its current thumb.
        Drawable thumbDrawable = attributes.getDrawableIfKnown(AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.lambdanew2androidxactivityComponentActivity);
        if (thumbDrawable != null) {
            this.seekBar.setThumb(thumbDrawable);
        }
        setThumbDrawable(attributes.getDrawable(AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.lambdanew1androidxactivityComponentActivity));
        if (attributes.MediaBrowserCompatCustomActionResultReceiver(AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.onBackPressed)) {
            // The current mode is the fallback for toPorterDuffMode, with -1 as the default value
            // read.
            this.tintMode = setPrompt.toPorterDuffMode(attributes.create(AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.onBackPressed, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (attributes.MediaBrowserCompatCustomActionResultReceiver(AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.onActivityResult)) {
            this.tintList = attributes.getColorStateList(AppCompatResourceIds.MediaBrowserCompatCustomActionResultReceiver.onActivityResult);
            this.hasTintList = true;
        }
        // valueOf is called on the attribute wrapper after every value is read; applyTint then
        // uses only the stored fields.
        attributes.valueOf();
        // Tint is applied again here because setThumbDrawable ran before the tint fields were
        // read.
        applyTint();
    }

    void setThumbDrawable(Drawable drawable) {
        Drawable drawable2 = this.thumb;
        if (drawable2 != null) {
            // Clearing the old drawable's callback stops it from invalidating the SeekBar.
            drawable2.setCallback(null);
        }
        this.thumb = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            // The drawable takes the SeekBar's layout direction and current state before tint is
            // applied.
            setInsetTop.setLayoutDirection(drawable, setCloseIconEnabled.MediaBrowserCompatMediaItem(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTint();
        }
        // The SeekBar is invalidated even when the drawable is null, so removing it also triggers
        // a redraw.
        this.seekBar.invalidate();
    }

    private void applyTint() {
        Drawable drawable = this.thumb;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate keeps the tint from reaching other users of the same drawable state. The
            // wrapped result replaces the field.
            Drawable wrapped = setInsetTop.wrap(drawable.mutate());
            this.thumb = wrapped;
            if (this.hasTintList) {
                setInsetTop.setTintList(wrapped, this.tintList);
            }
            if (this.hasTintMode) {
                setInsetTop.setTintMode(this.thumb, this.tintMode);
            }
            // Tinting can depend on state, so the current state is pushed again.
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    void jumpToCurrentState() {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    void refreshDrawableState() {
        Drawable drawable = this.thumb;
        // The SeekBar is invalidated only when setState reports a change.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    void drawTickMarks(Canvas canvas) {
        if (this.thumb != null) {
            int max = this.seekBar.getMax();
            // With a max of 0 or 1, no ticks are drawn.
            if (max > 1) {
                int intrinsicWidth = this.thumb.getIntrinsicWidth();
                int intrinsicHeight = this.thumb.getIntrinsicHeight();
                // Half sizes center the drawable on the origin, so an intrinsic width of 8 gives
                // -4 to 4. A negative, unknown size uses a half size of 1.
                int i = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int i2 = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.thumb.setBounds(-i, -i2, i, i2);
                // Tick spacing is the padded width divided by max, so 200 px of content with max 4
                // gives 50 px.
                float width = ((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) / max;
                // The canvas is saved so that restoreToCount undoes every translation made in the
                // loop.
                int save = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                // The loop runs max + 1 times, which puts ticks at both ends, for example 5 ticks
                // when max is 4.
                for (int i3 = 0; i3 <= max; i3++) {
                    this.thumb.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
