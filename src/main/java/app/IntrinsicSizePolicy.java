/*
 * Each intrinsic query reads the current measure policy from mutable state and calls it with the
 * node's measure context, the size argument passed through unchanged, and either the node's
 * primary or its secondary child measurables. updatePolicy stores the policy to use. Any query
 * throws IllegalStateException whenever the state holds null.
 */
package app;

/**
 * Answers intrinsic size queries for a node by forwarding them to the
 * measure policy currently held in a mutable value.
 */
public final class IntrinsicSizePolicy {
    private static final Companion Companion = new Companion(null);
    private final LayoutTreeNode node;
    private final MutableValue policyState;

    public IntrinsicSizePolicy(LayoutTreeNode node) {
        Checks.checkNotNullParameter(node, "");
        this.node = node;
        // Built through the defaulting factory with null arguments; requirePolicy treats null
        // content as no policy.
        this.policyState = MutableValues.mutableValueOf$default(null, null, 2, (Object) null);
    }

    private final LayoutMeasurePolicy policyFromState() {
        return (LayoutMeasurePolicy) this.policyState.getValue();
    }

    private final void storePolicy(LayoutMeasurePolicy policy) {
        this.policyState.setValue(policy);
    }

    public final void updatePolicy(LayoutMeasurePolicy policy) {
        // Null is rejected here, so this method never puts null back into the state.
        Checks.checkNotNullParameter(policy, "");
        storePolicy(policy);
    }

    public final int minIntrinsicWidth(int i) {
        // The node's context is cast to IntrinsicMeasureContext, so a context of another type
        // fails with ClassCastException.
        return requirePolicy().minIntrinsicWidth((IntrinsicMeasureContext) this.node.getMeasureContext(), this.node.getChildMeasurables(), i);
    }

    public final int minIntrinsicHeight(int i) {
        return requirePolicy().minIntrinsicHeight((IntrinsicMeasureContext) this.node.getMeasureContext(), this.node.getChildMeasurables(), i);
    }

    public final int maxIntrinsicWidth(int i) {
        return requirePolicy().maxIntrinsicWidth((IntrinsicMeasureContext) this.node.getMeasureContext(), this.node.getChildMeasurables(), i);
    }

    public final int maxIntrinsicHeight(int i) {
        return requirePolicy().maxIntrinsicHeight((IntrinsicMeasureContext) this.node.getMeasureContext(), this.node.getChildMeasurables(), i);
    }

    public final int minSecondaryIntrinsicWidth(int i) {
        // Calls the same policy method as minIntrinsicWidth but over the secondary child list, so
        // one policy answers for both lists.
        return requirePolicy().minIntrinsicWidth((IntrinsicMeasureContext) this.node.getMeasureContext(), this.node.getSecondaryChildMeasurables(), i);
    }

    public final int minSecondaryIntrinsicHeight(int i) {
        return requirePolicy().minIntrinsicHeight((IntrinsicMeasureContext) this.node.getMeasureContext(), this.node.getSecondaryChildMeasurables(), i);
    }

    public final int maxSecondaryIntrinsicWidth(int i) {
        return requirePolicy().maxIntrinsicWidth((IntrinsicMeasureContext) this.node.getMeasureContext(), this.node.getSecondaryChildMeasurables(), i);
    }

    public final int maxSecondaryIntrinsicHeight(int i) {
        return requirePolicy().maxIntrinsicHeight((IntrinsicMeasureContext) this.node.getMeasureContext(), this.node.getSecondaryChildMeasurables(), i);
    }

    // Fails when no measure policy has been stored yet.
    private final LayoutMeasurePolicy requirePolicy() {
        LayoutMeasurePolicy policy = policyFromState();
        if (policy != null) {
            return policy;
        }
        throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place.".toString());
    }

    /**
     * Holder with a private constructor, reached through the public one that takes a
     * ConstructorMarker; IntrinsicSizePolicy keeps one instance in a static field.
     */
    static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
