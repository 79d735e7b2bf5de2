/*
 * Supplies one shared setRootWindowInsets whose list comes from setSmoothScrollbarEnabled.values()
 * and whose invokeSuspend() returns 0.
 */
package o;

import java.util.List;

final class EmptyLazyListLayoutInfo implements setRootWindowInsets {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final EmptyLazyListLayoutInfo valueOf = new EmptyLazyListLayoutInfo();
    /**
     * Built once at class load and returned by every create() call.
     */
    private static final List<getSystemGestureInsets> create = setSmoothScrollbarEnabled.values();
    private static final long values = zzdt.valueOf.create();
    private static final setOnDensityChangedui_release invokeSuspend = setOnDensityChangedui_release.Vertical;
    private static final int invoke = 0;

    private EmptyLazyListLayoutInfo() {
    }

    @Override
    public List<getSystemGestureInsets> create() {
        return create;
    }

    @Override
    public int invokeSuspend() {
        return invoke;
    }
}
