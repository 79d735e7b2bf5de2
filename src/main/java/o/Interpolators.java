/*
 * Static helpers that build label text and blend label colors and indeterminate states by a
 * fraction f.
 */
package o;

public final class Interpolators {
    public static final setLabelText createLabelText(setIndeterminate indeterminate, setLabelColors colors) {
        return new setLabelText(indeterminate, colors);
    }

    public static final setLabelColors lerpColors(setLabelColors start, setLabelColors end, float f) {
        KotlinIntrinsics.values(start, "");
        KotlinIntrinsics.values(end, "");
        // When both create() flags match, start is returned unchanged and f is ignored; otherwise
        // both parts are blended through setLabelTextColor.invoke using f.
        if (start.create() == end.create()) {
            return start;
        }
        return new setLabelColors(setLabelTextColor.invoke(fromEgressInterface.create(start.invokeSuspend()), fromEgressInterface.create(end.invokeSuspend()), f).values(), setLabelTextColor.invoke(Boolean.valueOf(start.create()), Boolean.valueOf(end.create()), f).booleanValue(), null);
    }

    public static final setIndeterminate lerpIndeterminate(setIndeterminate start, setIndeterminate end, float f) {
        KotlinIntrinsics.values(start, "");
        KotlinIntrinsics.values(end, "");
        // Always returns start; end and f are not used.
        return start;
    }
}
