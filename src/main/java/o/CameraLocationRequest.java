/*
 * Adds no behaviour; a DimensionDependency built on the given WidgetRun.
 */
package o;

class CameraLocationRequest extends DimensionDependency {
    public CameraLocationRequest(WidgetRun run) {
        super(run);
    }
}
