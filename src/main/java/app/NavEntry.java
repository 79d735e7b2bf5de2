/*
 * Navigation entry requiring a non-null display. The four-argument constructor uses a null icon
 * path instead of the given one when defaultsMask has bit value 2 set.
 */
package app;

public abstract class NavEntry extends BaseNavEntry {
    public NavEntry(NavDisplay navDisplay, String iconPath, int defaultsMask, ConstructorMarker marker) {
        this(navDisplay, (defaultsMask & 2) != 0 ? null : iconPath);
    }

    public NavEntry(NavDisplay navDisplay, String iconPath) {
        super(navDisplay, iconPath);
        NullChecks.checkParameter(((Object)navDisplay), "");
    }
}
