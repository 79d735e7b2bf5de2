/*
 * A setShrinkMotionSpec subclass whose constructor supplies one shared static callback. That
 * callback ignores every key, resource, index and data argument it receives, so notifications
 * routed to it have no effect.
 */
package o;

public class setTextColor extends setShrinkMotionSpec<setCompatElevationResource.invoke, setCompatElevationResource, Void> {
    private static final setShrinkMotionSpec.invokeSuspend<setCompatElevationResource.invoke, setCompatElevationResource, Void> callback = new setShrinkMotionSpec.invokeSuspend<setCompatElevationResource.invoke, setCompatElevationResource, Void>() {
        @Override
        public void values(setCompatElevationResource.invoke key, setCompatElevationResource resource, int index, Void data) {
            // Intentionally does nothing.
        }
    };

    public setTextColor() {
        super(callback);
    }
}
