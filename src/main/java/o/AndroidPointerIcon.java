/*
 * Wraps a platform PointerIcon as a PointerIconSpec with value semantics. Two wrappers are equal
 * when they have the same runtime class and equal wrapped icons.
 */
package o;

import android.view.PointerIcon;

public final class AndroidPointerIcon implements PointerIconSpec {
    private PointerIcon pointerIcon;

    public final PointerIcon getPointerIcon() {
        return this.pointerIcon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!Checks.areEqual(getClass(), obj != null ? obj.getClass() : null)) {
            return false;
        }
        Checks.checkNotNull(obj, "");
        AndroidPointerIcon other = (AndroidPointerIcon) obj;
        return Checks.areEqual(this.pointerIcon, other.pointerIcon);
    }

    @Override
    public int hashCode() {
        // A null icon hashes to 0, so every wrapper without an icon shares one hash.
        return this.pointerIcon != null ? this.pointerIcon.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(pointerIcon=" + this.pointerIcon + ")";
    }
}
