/*
 * Lays out one widget along one axis: startTarget and endTarget hold its edge positions and
 * measure holds its size. The first connect computes both edges once the two anchoring targets are
 * resolved, sizing a MATCH_CONSTRAINT dimension first through applyConstraint and clamp, then
 * placing the run in the free space by the owner's bias. The other connect overloads only record
 * dependency edges between targets for later resolution.
 */
package o;

public abstract class WidgetRun implements Solver {
    LatLng guideline;

    DimensionDependency measure = new DimensionDependency(this);
    public int matchDepth = 0;
    protected ChildMeasurer.Mode mode;
    public int orientation;
    boolean resolved = false;
    ChildMeasurer owner;
    public Target startTarget;
    public Target endTarget;
    protected Alignment alignment = Alignment.NONE;

    public WidgetRun(ChildMeasurer owner) {
        startTarget = new Target(this);
        endTarget = new Target(this);
        this.owner = owner;
    }

    enum Alignment {
        NONE, START, END, CENTER
    }

    /**
     * Maps the anchor type of the side's target to that widget's matching edge: horizontal run for
     * LEFT and RIGHT, vertical run for TOP, BOTTOM and BASELINE; unconnected sides and other
     * anchors give null.
     */
    protected final Target getTarget(Side side) {
        if (side.target == null) {
            return null;
        }
        ChildMeasurer target = side.target.owner;
        switch (side.target.anchor) {
            case LEFT:
                return target.horizontal.startTarget;
            case RIGHT:
                return target.horizontal.endTarget;
            case TOP:
                return target.vertical.startTarget;
            case BASELINE:
                return target.vertical.baseline;
            case BOTTOM:
                return target.vertical.endTarget;
            default:
                return null;
        }
    }

    protected void connect(Solver solver, Side from, Side to, int orientation) {
        Target start = getTarget(from);
        Target end = getTarget(to);

        // Nothing is placed until both anchoring targets have positions. Example: start 0 with
        // margin 8 and end 200 with margin 8 give 8, 192 and distance 184.
        if (start.resolved && end.resolved) {
            int startPosition = start.position + from.getMargin();
            int endPosition = end.position - to.getMargin();
            int distance = endPosition - startPosition;
            if (!measure.resolved && mode == ChildMeasurer.Mode.MATCH_CONSTRAINT) {
                applyConstraint(orientation, distance);
            }
            // If the size is still unknown after trying the constraint, the edges are left
            // untouched.
            if (!measure.resolved) {
                return;
            }
            if (measure.value == distance) {
                startTarget.setPosition(startPosition);
                endTarget.setPosition(endPosition);
                return;
            }

            float bias;
            ChildMeasurer owner = this.owner;
            if (orientation == 0) {
                bias = owner.horizontalBias;
            } else {
                bias = owner.verticalBias;
            }
            float distanceBetweenStartAndEnd;
            // both sides anchored to the same target: center between them
            if (start == end) {
                startPosition = start.position;
                endPosition = end.position;
                bias = 0.5F;
            }
            // Free space is split by bias: size 100 between 8 and 192 leaves 84, so start is
            // (int)(8.5 + 84 * 0.5) = 50 and end 150. With one shared target the margins are
            // dropped and free space is negative, so position 100 and size 40 give 80 and 120.
            distanceBetweenStartAndEnd = endPosition - startPosition - measure.value;
            startTarget.setPosition((int) (startPosition + 0.5f + distanceBetweenStartAndEnd * bias));
            endTarget.setPosition(startTarget.position + measure.value);
        }
    }

    /**
     * The field orientation selects the sizing rule while the parameter names the axis. Rule 0
     * takes the clamped distance; rule 1 takes the clamped minimum but no more than the distance,
     * so minimum 50 with distance 30 gives 30.
     */
    private void applyConstraint(int orientation, int distance) {
        int value;
        switch(this.orientation) {
            case 0: {
                value = clamp(distance, orientation);
                this.measure.setValue(value);
                break;
            }
            case 1: {
                value = clamp(this.measure.minimum, orientation);
                value = Math.min(value, distance);
                this.measure.setValue(value);
                break;
            }
            case 2: {
                // Rule 2 scales the parent's resolved size on this axis by the owner's bias for
                // that axis: 400 with bias 0.25 gives 100 before clamping; no parent or an
                // unresolved parent leaves the size unset.
                ChildMeasurer parent = this.owner.getParent();
                if (parent != null) {
                    WidgetRun parentDimension;
                    if (orientation == 0) {
                        parentDimension = parent.horizontal;
                    } else {
                        parentDimension = parent.vertical;
                    }
                    if (parentDimension.measure.resolved) {
                        float bias;
                        if (orientation == 0) {
                            bias = this.owner.horizontalBias;
                        } else {
                            bias = this.owner.verticalBias;
                        }
                        value = (int)(parentDimension.measure.value * bias + 0.5F);
                        value = clamp(value, orientation);
                        this.measure.setValue(value);
                    }
                }
                break;
            }
            case 3: {
                // Rule 3 derives this size from the other axis through the dimension ratio,
                // skipped when both axes use rule 3 with MATCH_CONSTRAINT. With ratio 2 and width
                // 300, the height is 150.
                if (this.owner.horizontal.mode != ChildMeasurer.Mode.MATCH_CONSTRAINT || this.owner.horizontal.orientation != 3 || this.owner.vertical.mode != ChildMeasurer.Mode.MATCH_CONSTRAINT || this.owner.vertical.orientation != 3) {
                    WidgetRun other;
                    if (orientation == 0) {
                        other = this.owner.vertical;
                    } else {
                        other = this.owner.horizontal;
                    }
                    if (other.measure.resolved) {
                        float ratio = this.owner.getDimensionRatio();
                        if (orientation == 1) {
                            value = (int)(0.5f + other.measure.value / ratio);
                        } else {
                            value = (int)(0.5f + ratio * other.measure.value);
                        }
                        this.measure.setValue(value);
                    }
                }
                break;
            }
        }
    }

    /**
     * Raises the value to the minimum, then caps it at the maximum only when that is positive, so
     * 0 means unbounded; if the minimum exceeds a positive maximum, the maximum wins.
     */
    protected final int clamp(int value, int orientation) {
        int clamped;
        if (orientation == 0) {
            int max = owner.maxWidth;
            int min = owner.minWidth;
            clamped = Math.max(min, value);
            if (max > 0) {
                clamped = Math.min(max, clamped);
            }
        } else {
            int max = owner.maxHeight;
            int min = owner.minHeight;
            clamped = Math.max(min, value);
            if (max > 0) {
                clamped = Math.min(max, clamped);
            }
        }
        return clamped;
    }

    /**
     * Here the axis comes from the parameter: LEFT and TOP map to that run's start target, RIGHT
     * and BOTTOM to its end target, and BASELINE gives null.
     */
    protected final Target getTarget(Side side, int orientation) {
        if (side.target == null) {
            return null;
        }
        ChildMeasurer target = side.target.owner;
        WidgetRun parentDimension;
        if (orientation == 0) {
            parentDimension = target.horizontal;
        } else {
            parentDimension = target.vertical;
        }
        switch (side.target.anchor) {
            case LEFT:
            case TOP:
                return parentDimension.startTarget;
            case RIGHT:
            case BOTTOM:
                return parentDimension.endTarget;
            default:
                return null;
        }
    }

    /**
     * Records the edge both ways: start depends on end and end lists start as a dependent, with
     * the margin kept on start.
     */
    protected final void connect(Target start, Target end, int margin) {
        start.dependencies.add(end);
        start.margin = margin;
        end.dependents.add(start);
    }

    /**
     * start's dependencies gain end and this run's own measure, while start is registered as a
     * dependent of end and of the passed measure; the margin goes into start.strength.
     */
    protected final void connect(Target start, Target end, int margin, DimensionDependency measure) {
        start.dependencies.add(end);
        start.dependencies.add(this.measure);
        start.strength = margin;
        start.measure = measure;
        end.dependents.add(start);
        measure.dependents.add(start);
    }

    /**
     * Returns 0 for an unresolved size, so 0 alone does not show whether the size is known.
     */
    public long getValue() {
        if (measure.resolved) {
            return measure.value;
        }
        return 0L;
    }

    /**
     * Reads the run-level resolved flag, which is separate from measure.resolved.
     */
    public boolean isResolved() {
        return resolved;
    }

    abstract void reset();

    abstract void resolve();

    abstract void update();

    abstract void measure();

    @Override
    public void apply(Solver solver) {
    }

    abstract boolean isSatisfied();
}
