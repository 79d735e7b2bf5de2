/*
 * Adapts a HostPresenter to a HostActivity host. bind casts its object and forwards the event code
 * and activity to the host's onHostEvent, while unbind only passes the activity to
 * NullChecks.requireParameter. Pair and triple calls go straight to the host's onPair and
 * onTriple. release removes the attached host's context-available listener, and destroy runs the
 * base teardown before stopping the attached host's lifecycle.
 */
package o;

public final class ActivityHostPresenter extends HostPresenter {
    public ActivityHostPresenter(HostActivity activityResultRegistryOwner) {
        super(activityResultRegistryOwner);
        NullChecks.requireParameter(activityResultRegistryOwner, "");
    }

    public void unbindHost(int i, HostActivity activityResultRegistryOwner) {
        NullChecks.requireParameter(activityResultRegistryOwner, "");
    }

    public void bindHost(int i, HostActivity activityResultRegistryOwner) {
        NullChecks.requireParameter(activityResultRegistryOwner, "");
        ((HostActivity) getHost()).onHostEvent(i, activityResultRegistryOwner);
    }

    @Override // app.HostPresenter
    public void handlePair(int i, int i2) {
        ((HostActivity) getHost()).onPair(i, i2);
    }

    @Override // app.HostPresenter
    public void handleTriple(int i, int i2, int i3) {
        ((HostActivity) getHost()).onTriple(i, i2, i3);
    }

    @Override // app.HostPresenter
    public void release() {
        ((HostActivity) getAttachedHost()).removeOnContextAvailableListener();
    }

    @Override // app.HostPresenter
    public void destroy() {
        // The base teardown runs first, and the lifecycle stop below is skipped when getLifecycle
        // returns null.
        super.destroy();
        HostLifecycle lifecycle = ((HostActivity) getAttachedHost()).getLifecycle();
        if (lifecycle != null) {
            lifecycle.stop();
        }
    }

    @Override // app.HostPresenter
    public void unbind(int i, Object obj) {
        unbindHost(i, (HostActivity) obj);
    }

    @Override // app.HostPresenter
    public void bind(int i, Object obj) {
        // The cast throws ClassCastException when obj is not a HostActivity, before bindHost gets
        // to check for null.
        bindHost(i, (HostActivity) obj);
    }
}
