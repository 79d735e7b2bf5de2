/*
 * Abstract placeable that answers alignment queries and carries two flags, contextAvailable and
 * contentViewAdded, that others set and read. getAlignment uses Integer.MIN_VALUE to mean no
 * value: it returns that marker when isReady() is false or measure yields it. Otherwise it offsets
 * the measured value by the relevant part of getPosition(). attachTo picks which update target to
 * notify from the wrapper's outer node.
 */
package app;

public abstract class LookaheadCapablePlaceable extends PlacedElement implements AlignmentSource {
    private boolean contentViewAdded;
    private boolean contextAvailable;

    public abstract LayoutElement getLayoutElement();

    public abstract LookaheadCapablePlaceable getBaseUser();

    public abstract LookaheadCapablePlaceable getSelf();

    public abstract long getTimestamp();

    public abstract ImageViewHandle getImageView();

    public abstract PendingResult getFuture();

    public abstract boolean isReady();

    public abstract int measure(AlignmentLine fitResult);

    public abstract void update();

    @Override // app.AlignmentSource
    public final int getAlignment(AlignmentLine fitResult) {
        Checks.requireNonNull(fitResult, "");
        if (!isReady()) {
            return Integer.MIN_VALUE;
        }
        int measure = measure(fitResult);
        if (measure == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // CrossAxisLine lines are shifted by the cross-axis offset of the position, and all others
        // by the main-axis offset; for example, a measure of 10 with a main-axis offset of 5 gives
        // 15.
        int i = measure + (fitResult instanceof CrossAxisLine ? AlignmentMath.crossAxisOffset(getPosition()) : AlignmentMath.mainAxisOffset(getPosition()));
        return i;
    }

    public final boolean isContextAvailable() {
        return this.contextAvailable;
    }

    public final void setContextAvailable(boolean z) {
        this.contextAvailable = z;
    }

    public final boolean isContentViewAdded() {
        return this.contentViewAdded;
    }

    public final void setContentViewAdded(boolean z) {
        this.contentViewAdded = z;
    }

    protected final void attachTo(NodeWrapper wrapper) {
        Checks.requireNonNull(wrapper, "");
        NodeWrapper outer = wrapper.getOuter();
        // When the outer wrapper shares this wrapper's node, only the holder's target is asked to
        // update, and nothing is requested if the holder or its target is null. Otherwise the
        // owner's root target is updated.
        if (Checks.areEqual(outer != null ? outer.getNode() : null, wrapper.getNode())) {
            TargetHolder holder = wrapper.getOwner().getHolder();
            if (holder != null) {
                UpdateTarget target = holder.getTarget();
                if (target != null) {
                    target.requestUpdate();
                    return;
                }
                return;
            }
            return;
        }
        wrapper.getOwner().getRootTarget().requestUpdate();
    }
}
