/*
 * Holds a tint color list and a blend mode, each paired with a flag that tells whether it has been
 * applied.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
    public boolean tintListApplied;
    public PorterDuff.Mode tintMode;
    public boolean tintModeApplied;
    public ColorStateList tintList;

    /**
     * Resets all four fields to null or false.
     */
    void clear() {
        this.tintList = null;
        this.tintListApplied = false;
        this.tintMode = null;
        this.tintModeApplied = false;
    }
}
