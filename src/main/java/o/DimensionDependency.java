/*
 * Holds a resolved dimension size for a run, marked horizontal or vertical by the run's type, and
 * passes the value on to its dependents once it is resolved.
 */
package o;

class DimensionDependency extends ResolutionNode {
    public int wrappedSize;

    public DimensionDependency(WidgetRun run) {
        super(run);
        if (run instanceof StreetViewPanoramaCamera) {
            this.nodeType = NodeType.HORIZONTAL_DIMENSION;
        } else {
            this.nodeType = NodeType.VERTICAL_DIMENSION;
        }
    }

    @Override // o.ResolutionNode
    public void resolve(final int i) {
        // Only the first call resolves the node. Later calls are ignored, so the value cannot
        // change and dependents are not notified again.
        if (!this.resolved) {
            this.resolved = true;
            this.value = i;
            for (Dependent dependent : this.values) {
                dependent.update(dependent);
            }
        }
    }
}
