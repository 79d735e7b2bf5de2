/*
 * Saves and restores animation state for a set of drawables as part of View state. For each
 * AnimatedResourceDrawable it stores the long array from decoder.saveState, and null for any other
 * drawable. The parcel holds a count followed by one long array per slot, and the Parcel
 * constructor reads them back in the same order. restoreFrames matches slots by index, so the
 * drawables must be given in the same order for saving and restoring.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class DrawableSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<DrawableSavedState> CREATOR = new Parcelable.Creator<DrawableSavedState>() {
        @Override
        public DrawableSavedState createFromParcel(Parcel source) {
            return new DrawableSavedState(source);
        }

        @Override
        public DrawableSavedState[] newArray(int size) {
            return new DrawableSavedState[size];
        }
    };
    final long[][] frames;

    private DrawableSavedState(Parcel in) {
        super(in);
        // The count is read first, matching writeToParcel; a slot written as null comes back null
        // from createLongArray.
        this.frames = new long[in.readInt()][];
        for (int i = 0; i < this.frames.length; i++) {
            this.frames[i] = in.createLongArray();
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.frames.length);
        for (long[] writeLongArray : this.frames) {
            out.writeLongArray(writeLongArray);
        }
    }

    public DrawableSavedState(Parcelable superState, Drawable... drawables) {
        super(superState);
        this.frames = new long[drawables.length][];
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof AnimatedResourceDrawable) {
                this.frames[i] = ((AnimatedResourceDrawable) drawable).decoder.saveState();
            } else {
                this.frames[i] = null;
            }
        }
    }

    /**
     * Does nothing for a null slot or a non-animated drawable. Otherwise the state is restored
     * into frameBuffer and the result is passed to startAnimation; an index past the saved count
     * throws ArrayIndexOutOfBoundsException.
     */
    public void restoreFrames(Drawable drawable, int index) {
        if (this.frames[index] != null && (drawable instanceof AnimatedResourceDrawable)) {
            AnimatedResourceDrawable anim = (AnimatedResourceDrawable) drawable;
            anim.startAnimation(anim.decoder.restoreState(this.frames[index], anim.frameBuffer));
        }
    }
}
