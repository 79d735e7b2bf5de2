/*
 * Draws a press indication whose current specs object sits in specsState, which starts out null. A
 * press, through values(pointerEvent, pass), asks the responder for a specs object and configures
 * it with the pointer event and the stored startTime and sequence. It also passes the current
 * provider values and the done action, then stores the specs. Each draw, through
 * valueOf(ContentDrawScope), refreshes startTime and sequence from the scope, calls the scope's
 * invokeSuspend, and then draws the stored specs, if any, into the scope's target. A release
 * forwards to the stored specs, create() and values() hand this instance to the responder, and
 * reset() clears the specs.
 */
package o;

public final class AndroidRippleIndicationInstance extends createAllTables implements setRotation {
    private final boolean enabled;
    private final float threshold;
    private final CustomVersionedParcelable<ResponseListener> responseListener;
    private final CustomVersionedParcelable<runInTransaction> resultReceiver;
    private final isMainThreadroom_runtime_release responder;
    private final MutableState specsState;
    private final MutableState enabledState;
    private long startTime;
    private int sequence;
    private final getImageMatrix<setCertificate> onDoneAction;

    /**
     * Static bridges so that the local ToggleEnabled class can reach the private enabled
     * accessors.
     */
    public static final void setEnabled(AndroidRippleIndicationInstance enabled, boolean z) {
        enabled.setEnabled(z);
    }

    public static final boolean isEnabled(AndroidRippleIndicationInstance enabled) {
        return enabled.getEnabled();
    }

    private AndroidRippleIndicationInstance(boolean enabled, float f, CustomVersionedParcelable<ResponseListener> responseListener, CustomVersionedParcelable<runInTransaction> scalarFactory, isMainThreadroom_runtime_release observableBroadcast) {
        super(enabled, scalarFactory);
        this.enabled = enabled;
        this.threshold = f;
        this.responseListener = responseListener;
        this.resultReceiver = scalarFactory;
        this.responder = observableBroadcast;
        // Until a press stores specs, or after reset(), this holds null, and valueOf then draws
        // nothing.
        this.specsState = getAlpha.valueOf(null, null, 2, null);
        // Starts true; only the done action changes it afterwards.
        this.enabledState = getAlpha.valueOf(Boolean.valueOf(true), null, 2, null);
        this.startTime = RequestPriority.invokeSuspend.invoke();
        // Stays -1 until the first draw, so a press that comes before any draw passes -1 to the
        // specs.
        this.sequence = -1;
        // Done action handed to each specs object; every invoke negates enabledState, so two calls
        // restore the original value.
        final class ToggleEnabled extends setProgressDrawableTiled implements getImageMatrix {
            @Override
            public Object invoke() {
                toggle();
                return setCertificate.values;
            }

            public final void toggle() {
                AndroidRippleIndicationInstance enabled2 = AndroidRippleIndicationInstance.this;
                AndroidRippleIndicationInstance.setEnabled(enabled2, !AndroidRippleIndicationInstance.isEnabled(enabled2));
            }

            ToggleEnabled() {
                super(0);
            }
        }
        this.onDoneAction = new ToggleEnabled();
    }

    private final setAutoMigrationSpecs getSpecs() {
        return (setAutoMigrationSpecs) ((CustomVersionedParcelable) this.specsState).values();
    }

    private final void setSpecs(setAutoMigrationSpecs value) {
        this.specsState.create(value);
    }

    private final boolean getEnabled() {
        return ((Boolean) ((CustomVersionedParcelable) this.enabledState).values()).booleanValue();
    }

    private final void setEnabled(boolean value) {
        this.enabledState.create(Boolean.valueOf(value));
    }

    @Override
    public void valueOf(ContentDrawScope contentDrawScope) {
        KotlinIntrinsics.values(contentDrawScope, "");
        // Kept so that a later press starts its specs from the value read at the most recent draw.
        this.startTime = contentDrawScope.read();
        // A NaN threshold means the extent is derived from the contentDrawScope and the enabled flag.
        // Otherwise the threshold itself is converted through the contentDrawScope.
        int extent = Float.isNaN(this.threshold) ? setTextScaleX.valueOf(isOpenInternal.valueOf(contentDrawScope, this.enabled, contentDrawScope.read())) : contentDrawScope.invoke(this.threshold);
        this.sequence = extent;
        // Both provider values are read before contentDrawScope.invokeSuspend() runs.
        long read = this.responseListener.values().read();
        float level = this.resultReceiver.values().valueOf();
        contentDrawScope.invokeSuspend();
        // Throws ClassCastException unless the contentDrawScope is an AsyncHttpStack1.
        AsyncHttpStack1 asyncHttpStackNoBackoffImpl = (AsyncHttpStack1) contentDrawScope;
        invoke(asyncHttpStackNoBackoffImpl, this.threshold, read);
        Response element = asyncHttpStackNoBackoffImpl.invoke().values();
        getEnabled();
        setAutoMigrationSpecs value = getSpecs();
        // Specs are drawn only while a press has stored them.
        if (value != null) {
            value.valueOf(contentDrawScope.read(), extent, read, level);
            value.draw(onNoUsableResponseReceived.asDrawTarget(element));
        }
    }

    @Override
    public void values(setLastHorizontalBias.invokeSuspend pointerEvent, isTitleCase pass) {
        KotlinIntrinsics.values(pointerEvent, "");
        KotlinIntrinsics.values(pass, "");
        // A new specs object is requested on every press and replaces the previous one through
        // setSpecs.
        setAutoMigrationSpecs value = this.responder.invoke(this);
        value.create(pointerEvent, this.enabled, this.startTime, this.sequence, this.responseListener.values().read(), this.resultReceiver.values().valueOf(), this.onDoneAction);
        setSpecs(value);
    }

    @Override
    public void invoke(setLastHorizontalBias.invokeSuspend pointerEvent) {
        KotlinIntrinsics.values(pointerEvent, "");
        setAutoMigrationSpecs value = getSpecs();
        if (value != null) {
            // A release with no stored specs does nothing.
            value.values();
        }
    }

    @Override
    public void create() {
        dispatch();
    }

    @Override
    public void values() {
        dispatch();
    }

    /**
     * Shared by create() and values(), so both hand this instance to the responder in the same
     * way.
     */
    private final void dispatch() {
        this.responder.invokeSuspend(this);
    }

    public final void reset() {
        setSpecs(null);
    }

    /**
     * The extra marker argument is ignored.
     */
    public AndroidRippleIndicationInstance(boolean enabled, float threshold, CustomVersionedParcelable responseListener, CustomVersionedParcelable resultReceiver, isMainThreadroom_runtime_release responder, setProgressTintList marker) {
        this(enabled, threshold, responseListener, resultReceiver, responder);
    }

    @Override
    public void invokeSuspend() {
    }
}
