/*
 * Tracks a scroll offset, a velocity value set to the span i2 minus i, and an orientation, each
 * held in an observable MutableState. update keeps a range taken from ScrollInfo inside the
 * visible window through updateOffset, then clamps the offset to the scrollable span. SAVER
 * persists offset and orientation as a two-element list for later restore.
 */
package o;

public final class ScrollerPosition {
    public static final Companion Companion = new Companion(null);
    /**
     * Pairs ScrollerPositionSaver with ScrollerPositionRestorer, which must agree on the list
     * layout; velocity, lastInfo and lastPosition are not saved.
     */
    private static final Saver<ScrollerPosition, Object> SAVER = Savers.listSaver((Function2) ScrollerPositionSaver.INSTANCE, (Function1) ScrollerPositionRestorer.INSTANCE);
    private ScrollInfo lastInfo;
    private long lastPosition;
    private final MutableState offsetState;
    private final MutableState orientationState;
    private final MutableState velocityState;

    public ScrollerPosition(Orientation orientation, float f, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask means the offset was not supplied, so it defaults to 0.
        this(orientation, (i & 2) != 0 ? 0.0f : f);
    }

    public ScrollerPosition() {
        this(Orientation.Vertical, 0.0f, 2, null);
    }

    public ScrollerPosition(Orientation orientation, float f) {
        Intrinsics.checkNotNullParameter(orientation, "");
        this.offsetState = SnapshotState.mutableStateOf$default(Float.valueOf(f), null, 2, null);
        this.velocityState = SnapshotState.mutableStateOf$default(Float.valueOf(0.0f), null, 2, null);
        this.lastInfo = ScrollInfo.Companion.create();
        this.lastPosition = Positions.Companion.create();
        this.orientationState = SnapshotState.mutableStateOf(orientation, SnapshotState.neverEqualPolicy());
    }

    public final float getOffset() {
        return ((Number) this.offsetState.getValue()).floatValue();
    }

    public final void setOffset(float f) {
        this.offsetState.setValue(Float.valueOf(f));
    }

    private final void setVelocity(float f) {
        this.velocityState.setValue(Float.valueOf(f));
    }

    public final float getVelocity() {
        return ((Number) this.velocityState.getValue()).floatValue();
    }

    public final void setLastPosition(long j) {
        this.lastPosition = j;
    }

    public final Orientation getOrientation() {
        return (Orientation) this.orientationState.getValue();
    }

    public final void update(Orientation orientation, ScrollInfo scrollInfo, int i, int i2) {
        Intrinsics.checkNotNullParameter(orientation, "");
        Intrinsics.checkNotNullParameter(scrollInfo, "");
        float f = i2 - i;
        setVelocity(f);
        // The offset moves and lastInfo is replaced only when left or top differs from the last
        // seen ScrollInfo; the orientation argument, not the stored one, picks top and bottom or
        // left and right. The clamp below runs on every call.
        if (scrollInfo.getLeft() != this.lastInfo.getLeft() || scrollInfo.getTop() != this.lastInfo.getTop()) {
            boolean z = orientation == Orientation.Vertical;
            updateOffset(z ? scrollInfo.getTop() : scrollInfo.getLeft(), z ? scrollInfo.getBottom() : scrollInfo.getRight(), i);
            this.lastInfo = scrollInfo;
        }
        setOffset(MathUtils.clamp(getOffset(), 0.0f, f));
    }

    // Shifts the offset so that the range [f, f2] falls inside a window of size i.
    public final void updateOffset(float f, float f2, int i) {
        float offset = getOffset();
        float f3 = i;
        float f5 = offset + f3;
        // Example with offset 100 and window 50, a visible span of 100 to 150: the range 160 to
        // 180 ends past 150, shift 30, offset 130; the range 80 to 90 starts above and fits, shift
        // -20, offset 80; the range 110 to 140 is inside, shift 0.
        float f6 = f2 > f5 || (f < offset && f2 - f > f3) ? f2 - f5 : (f < offset && f2 - f <= f3) ? f - offset : 0.0f;
        setOffset(getOffset() + f6);
    }

    /**
     * Returns the first of j's three components that differs from lastPosition, or j's third
     * component when the first two match; the result is that component's value, not a sign.
     */
    public final int compareLastPosition(long j) {
        if (Positions.first(j) != Positions.first(this.lastPosition)) {
            return Positions.first(j);
        }
        if (Positions.second(j) != Positions.second(this.lastPosition)) {
            return Positions.second(j);
        }
        return Positions.third(j);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Saver<ScrollerPosition, Object> getSaver() {
            return ScrollerPosition.saver();
        }
    }

    public static final Saver saver() {
        return SAVER;
    }
}
