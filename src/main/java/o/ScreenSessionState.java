/*
 * Holds the state of one screen session and routes updates into it. Busy, scale, payload, mode,
 * visibility, enabled and loading live in observable MutableState holders, while source, session,
 * image, item store and the first-frame and restoring flags are plain fields. Each update call
 * installs the current callback, pushes lock mode, timeout and item store into the dispatcher, and
 * rebuilds the session. The lambdas from getSessionUpdater and getPositionUpdater feed incoming
 * screen updates and positions back through this object; until update runs, screen updates reach
 * only the no-op callback.
 */
package o;

public final class ScreenSessionState {
    private final Config config;
    /**
     * True after construction and whenever update yields a different session instance; setPayload
     * clears it, so isFirstFrame means no payload has been set since the session last changed.
     */
    private boolean firstFrame;
    /**
     * Starts as the shared no-op callback so sessionUpdater has a target before update runs; every
     * update call replaces it.
     */
    private Function1<? super ScreenUpdate, Unit> onUpdate;
    private boolean restoring;
    private Source source;
    private Session session;
    private ItemStore itemStore;
    private Image image;
    /**
     * These holders store boxed values and the getters cast them back, so each one must only
     * receive the type its setter passes: Boolean, FloatUtils, Payload or Mode.
     */
    private final MutableState isEnabled;
    private final MutableState isVisible;
    private final MutableState isBusy;
    private final MutableState scale;
    private final MutableState<Payload> payloadState;
    private final MutableState modeState;
    private final MutableState isLoading;
    private final Emitter emitter;
    private final Dispatcher dispatcher;
    private final Function1<ScreenUpdate, Unit> sessionUpdater;
    private final Function1<Position, Unit> positionUpdater;
    private final PaintState paintState;

    public final Session getSession() {
        return this.session;
    }

    public final Config getConfig() {
        return this.config;
    }

    public final Emitter getEmitter() {
        return this.emitter;
    }

    public final void setItemStore(ItemStore itemStore) {
        this.itemStore = itemStore;
    }

    public ScreenSessionState(Session session, Config config) {
        Intrinsics.checkNotNullParameter(session, "");
        Intrinsics.checkNotNullParameter(config, "");
        this.session = session;
        this.config = config;
        this.emitter = new Emitter();
        this.isBusy = SnapshotState.mutableStateOf$default(false, null, 2, null);
        this.scale = SnapshotState.mutableStateOf$default(FloatUtils.box(FloatUtils.from(0)), null, 2, null);
        this.payloadState = SnapshotState.mutableStateOf$default(null, null, 2, null);
        this.modeState = SnapshotState.mutableStateOf$default(Mode.None, null, 2, null);
        this.isVisible = SnapshotState.mutableStateOf$default(false, null, 2, null);
        this.isEnabled = SnapshotState.mutableStateOf$default(false, null, 2, null);
        this.isLoading = SnapshotState.mutableStateOf$default(false, null, 2, null);
        this.firstFrame = true;
        this.dispatcher = new Dispatcher();
        this.onUpdate = (Function1) NoOpUpdateCallback.INSTANCE;
        // Reads the callback through callbackOf on every call, so an updater handed out earlier
        // uses the callback from the latest update. The mode is reset before the callback runs,
        // and config.invalidate runs last, after the callback has seen the update.
        final class SessionUpdater extends Lambda implements Function1<ScreenUpdate, Unit> {
            SessionUpdater() {
                super(1);
            }

            @Override
            public Unit invoke(ScreenUpdate screenUpdate) {
                update(screenUpdate);
                return Unit.INSTANCE;
            }

            public final void update(ScreenUpdate screenUpdate) {
                Intrinsics.checkNotNullParameter(screenUpdate, "");
                String sourceId = screenUpdate.getSourceId();
                Source current = ScreenSessionState.this.getSource();
                // An update for another source resets the mode.
                if (!Intrinsics.areEqual((Object) sourceId, current != null ? (Object) current.getId() : (Object) null)) {
                    ScreenSessionState.this.setMode(Mode.None);
                }
                ScreenSessionState.callbackOf(ScreenSessionState.this).invoke(screenUpdate);
                ScreenSessionState.this.getConfig().invalidate();
            }
        }
        this.sessionUpdater = new SessionUpdater();
        final class PositionUpdater extends Lambda implements Function1<Position, Unit> {
            PositionUpdater() {
                super(1);
            }

            @Override
            public Unit invoke(Position position) {
                update(position.unbox());
                return Unit.INSTANCE;
            }

            /**
             * Only forwards the unboxed int to the dispatcher; no field of this object changes.
             */
            public final void update(int i) {
                ScreenSessionState.dispatcherOf(ScreenSessionState.this).setPosition(i);
            }
        }
        this.positionUpdater = new PositionUpdater();
        this.paintState = Lifecycle.create();
    }

    public static final Dispatcher dispatcherOf(ScreenSessionState screenSessionState) {
        return screenSessionState.dispatcher;
    }

    public static final Function1 callbackOf(ScreenSessionState screenSessionState) {
        return screenSessionState.onUpdate;
    }

    public final ItemStore getItemStore() {
        return this.itemStore;
    }

    public final void setBusy(boolean z) {
        this.isBusy.setValue(Boolean.valueOf(z));
    }

    public final boolean isBusy() {
        return ((Boolean) this.isBusy.getValue()).booleanValue();
    }

    public final float getScale() {
        return ((FloatUtils) this.scale.getValue()).unbox();
    }

    public final void setScale(float f) {
        this.scale.setValue(FloatUtils.box(f));
    }

    public final Image getImage() {
        return this.image;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final Payload getPayload() {
        return this.payloadState.getValue();
    }

    public final void setPayload(Payload payload) {
        this.payloadState.setValue(payload);
        // Clears firstFrame for any payload, null included.
        this.firstFrame = false;
    }

    public final Source getSource() {
        return this.source;
    }

    public final Mode getMode() {
        return (Mode) this.modeState.getValue();
    }

    public final void setMode(Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "");
        this.modeState.setValue(mode);
    }

    public final boolean isRestoring() {
        return this.restoring;
    }

    public final void setRestoring(boolean z) {
        this.restoring = z;
    }

    public final boolean isVisible() {
        return ((Boolean) this.isVisible.getValue()).booleanValue();
    }

    public final void setVisible(boolean z) {
        this.isVisible.setValue(Boolean.valueOf(z));
    }

    public final boolean isEnabled() {
        return ((Boolean) this.isEnabled.getValue()).booleanValue();
    }

    public final void setEnabled(boolean z) {
        this.isEnabled.setValue(Boolean.valueOf(z));
    }

    public final boolean isLoading() {
        return ((Boolean) this.isLoading.getValue()).booleanValue();
    }

    public final void setLoading(boolean z) {
        this.isLoading.setValue(Boolean.valueOf(z));
    }

    public final boolean isFirstFrame() {
        return this.firstFrame;
    }

    public final void update(Source source, Source source2, Offset offset, boolean z, Density density, Result.Builder builder, Function1<? super ScreenUpdate, Unit> function1, DrawerLockMode drawerLockMode, Timeout timeout, long j) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(source2, "");
        Intrinsics.checkNotNullParameter(offset, "");
        Intrinsics.checkNotNullParameter(density, "");
        Intrinsics.checkNotNullParameter(builder, "");
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNullParameter(drawerLockMode, "");
        Intrinsics.checkNotNullParameter(timeout, "");
        // The callback is installed first. The item store forwarded below is whatever setItemStore
        // last stored, so a later setItemStore reaches the dispatcher only on the next update
        // call.
        this.onUpdate = function1;
        this.paintState.setPosition(j);
        this.dispatcher.setMode(drawerLockMode);
        this.dispatcher.setHeaders(timeout);
        this.dispatcher.setItemStore(this.itemStore);
        this.source = source;
        Session updated = SessionFactory.create$default(this.session, source2, offset, density, builder, z, 0, 0, 0, Lists.empty(), 448, null);
        // Compared by reference: any new instance returned by the factory, even an equal one,
        // marks the next frame as first until setPayload runs. If the same instance comes back,
        // firstFrame keeps its value.
        if (this.session != updated) {
            this.firstFrame = true;
        }
        this.session = updated;
    }

    public final Function1<ScreenUpdate, Unit> getSessionUpdater() {
        return this.sessionUpdater;
    }

    public final Function1<Position, Unit> getPositionUpdater() {
        return this.positionUpdater;
    }

    public final PaintState getPaintState() {
        return this.paintState;
    }
}
