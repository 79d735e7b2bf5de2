package o;

/**
 * Location request built from a camera position, adding nothing to its base.
 */
class CameraLocationRequest extends LocationRequest {
    public CameraLocationRequest(WidgetRun run) {
        super(run);
    }
}
