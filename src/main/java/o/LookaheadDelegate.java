/*
 * Keeps the lookahead state for one coordinator: a position, the last measure result and
 * alignment-line values. It forwards density, layout direction and similar queries to that
 * coordinator. A result arrives through the static invoke, which calls valueOf to set this
 * delegate's size and record alignment lines that changed; getResult throws until then. Placement
 * goes through invoke(long, float, ...), which stores a new position, notifies the pass delegate
 * and coordinator, and then runs values() unless addOnContextAvailableListener returns true. The
 * four int-to-int methods forward to the delegate of the coordinator's getFullyDrawnReporter()
 * result.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegate extends setUser implements expand {
    private final isPC coordinator;
    private final RequestFuture modifier;
    /**
     * Starts at AlignmentMath.invoke.values(). After that it changes only through write, which
     * placement calls when the requested position differs from the current one.
     */
    private long position;
    private final LookaheadLayoutCoordinatesImpl coordinates;
    /**
     * Read by invokeSuspend(getRequestUrl). Subclasses reach the same mutable map through read().
     */
    private final Map<getRequestUrl, Integer> alignmentValues;
    private newFuture result;
    /**
     * Null until alignment lines first change. It is then created once, and later changes clear
     * and refill this same map instead of replacing it.
     */
    private Map<getRequestUrl, Integer> lastAlignmentLines;

    public LookaheadDelegate(isPC coordinator, RequestFuture modifier) {
        super();
        ScalableIcon.values(coordinator, "");
        ScalableIcon.values(modifier, "");
        this.coordinator = coordinator;
        this.modifier = modifier;
        this.position = AlignmentMath.invoke.values();
        this.coordinates = new LookaheadLayoutCoordinatesImpl(this);
        this.alignmentValues = new LinkedHashMap();
    }

    public final isPC getCoordinator() {
        return this.coordinator;
    }

    public final RequestFuture getModifier() {
        return this.modifier;
    }

    @Override
    public setUser getChild() {
        // The result is null when the coordinator has no getFullyDrawnReporter() node. getParent
        // mirrors this through getViewModelStore().
        isPC wrapped = this.coordinator.getFullyDrawnReporter();
        if (wrapped != null) {
            return wrapped.getActivityResultRegistry();
        }
        return null;
    }

    @Override
    public boolean hasResult() {
        return this.result != null;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    public void write(long j) {
        this.position = j;
    }

    @Override
    public newFuture getResult() {
        newFuture current = this.result;
        if (current != null) {
            return current;
        }
        // Callers that cannot be sure valueOf has stored a non-null result should check hasResult
        // first.
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
    }

    @Override
    public zzds invoke() {
        return this.coordinator.invoke();
    }

    @Override
    public float create() {
        return this.coordinator.create();
    }

    @Override
    public float valueOf() {
        return this.coordinator.valueOf();
    }

    @Override
    public setUser getParent() {
        isPC wrapping = this.coordinator.getViewModelStore();
        if (wrapping != null) {
            return wrapping.getActivityResultRegistry();
        }
        return null;
    }

    @Override
    public notify createFullyDrawnExecutor() {
        return this.coordinator.createFullyDrawnExecutor();
    }

    @Override
    public NetworkImageView11 getCoordinates() {
        return this.coordinates;
    }

    public final LookaheadLayoutCoordinatesImpl getCoordinatesCache() {
        return this.coordinates;
    }

    public fromDescriptor invokeSuspend() {
        isPC node = this.coordinator;
        fromDescriptor owner = node.createFullyDrawnExecutor().initViewTreeOwners().write();
        ScalableIcon.create(owner);
        return owner;
    }

    private final void valueOf(newFuture newResult) {
        // The size comes from the new result's two int getters. A null result falls back to
        // zzdt.valueOf.create().
        if (newResult != null) {
            invokeSuspend(zzdq.invoke(newResult.IconCompatParcelizer(), newResult.RemoteActionCompatParcelizer()));
        }
        if (newResult == null) {
            invokeSuspend(zzdt.valueOf.create());
        }
        // Report changed alignment lines and remember the new ones.
        if (!ScalableIcon.values(this.result, newResult) && newResult != null) {
            Map<getRequestUrl, Integer> previousLines = this.lastAlignmentLines;
            // Skipped when both the old and the new line maps are empty. For example, a first
            // result with no alignment lines records nothing and lastAlignmentLines stays null.
            if ((previousLines != null && !previousLines.isEmpty()) || !newResult.valueOf().isEmpty()) {
                if (!ScalableIcon.values(newResult.valueOf(), this.lastAlignmentLines)) {
                    // Runs only when the new lines differ from the stored copy, and before that
                    // copy is overwritten.
                    invokeSuspend().invokeSuspend().read();
                    Map<getRequestUrl, Integer> mappedTable = this.lastAlignmentLines;
                    if (mappedTable == null) {
                        mappedTable = new LinkedHashMap();
                        this.lastAlignmentLines = mappedTable;
                    }
                    mappedTable.clear();
                    mappedTable.putAll(newResult.valueOf());
                }
            }
        }
        // The result is stored last so that the comparison above sees the previous result, not the
        // new one.
        this.result = newResult;
    }

    protected final Map<getRequestUrl, Integer> read() {
        return this.alignmentValues;
    }

    public final int invokeSuspend(getRequestUrl alignmentLine) {
        ScalableIcon.values(alignmentLine, "");
        Integer num = this.alignmentValues.get(alignmentLine);
        // Integer.MIN_VALUE marks an alignment line with no stored value.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public void addMenuProvider() {
        // Re-places at the current position with 0 and no layer block. Because the position does
        // not change, only the values() step can run.
        invoke(getPosition(), (float) 0.0f, null);
    }

    @Override
    public final void invoke(long j, float f, animateTransform<? super getNetworkTimeMs, setCertificate> layerBlock) {
        // Placing again at the same position skips write and both notifications. For example, two
        // calls with the same offset run only values() on the second call.
        if (!AlignmentMath.invoke(getPosition(), j)) {
            write(j);
            setAutoDetectAnrs.valueOf passDelegate = createFullyDrawnExecutor().initViewTreeOwners().MediaBrowserCompatSearchResultReceiver();
            if (passDelegate != null) {
                passDelegate.RatingCompat();
            }
            invokeSuspend(this.coordinator);
        }
        if (addOnContextAvailableListener()) {
            return;
        }
        values();
    }

    // Saves the placement scope state, places with this delegate's values, then restores it.
    protected void values() {
        initNativePlugin.valueOf.create companion = initNativePlugin.valueOf.valueOf_4;
        int width = getResult().IconCompatParcelizer();
        zzds direction = this.coordinator.invoke();
        NetworkImageView11 savedCoordinates = initNativePlugin.valueOf.create();
        int savedWidth = initNativePlugin.valueOf.create.invokeSuspend(initNativePlugin.valueOf.valueOf_4);
        zzds savedDirection = initNativePlugin.valueOf.create.invoke(initNativePlugin.valueOf.valueOf_4);
        setAutoDetectAnrs savedDelegate = initNativePlugin.valueOf.values();
        initNativePlugin.valueOf.invokeSuspend(width);
        initNativePlugin.valueOf.invoke(direction);
        setUser user = this;
        // isLoaded is computed before the result's write() runs and is then passed to
        // values(boolean).
        boolean isLoaded = initNativePlugin.valueOf.create.values(companion, user);
        getResult().write();
        user.values(isLoaded);
        // All four saved values are restored, including the coordinates and delegate, which this
        // method did not set itself.
        initNativePlugin.valueOf.invokeSuspend(savedWidth);
        initNativePlugin.valueOf.invoke(savedDirection);
        initNativePlugin.valueOf.create(savedCoordinates);
        initNativePlugin.valueOf.values(savedDelegate);
    }

    @Override
    public Object getData() {
        return this.coordinator.i_();
    }

    @Override
    public int values(int i) {
        // Each of the four int methods goes one level down: it takes the coordinator's
        // getFullyDrawnReporter() node, then that node's delegate, and calls the same method on it
        // with the same argument.
        isPC uiContent = this.coordinator.getFullyDrawnReporter();
        ScalableIcon.create(uiContent);
        LookaheadDelegate uiContent2 = uiContent.getActivityResultRegistry();
        ScalableIcon.create(uiContent2);
        return uiContent2.values(i);
    }

    @Override
    public int create(int i) {
        isPC uiContent = this.coordinator.getFullyDrawnReporter();
        ScalableIcon.create(uiContent);
        LookaheadDelegate uiContent2 = uiContent.getActivityResultRegistry();
        ScalableIcon.create(uiContent2);
        return uiContent2.create(i);
    }

    @Override
    public int invokeSuspend(int i) {
        isPC uiContent = this.coordinator.getFullyDrawnReporter();
        ScalableIcon.create(uiContent);
        LookaheadDelegate uiContent2 = uiContent.getActivityResultRegistry();
        ScalableIcon.create(uiContent2);
        return uiContent2.invokeSuspend(i);
    }

    @Override
    public int invoke(int i) {
        isPC uiContent = this.coordinator.getFullyDrawnReporter();
        ScalableIcon.create(uiContent);
        LookaheadDelegate uiContent2 = uiContent.getActivityResultRegistry();
        ScalableIcon.create(uiContent2);
        return uiContent2.invoke(i);
    }

    /**
     * Static bridge that lets other classes feed a measure result into the private valueOf.
     */
    public static final void invoke(LookaheadDelegate lookaheadDelegate, newFuture measureResult) {
        lookaheadDelegate.valueOf(measureResult);
    }

    /**
     * Forwards the offset to the inherited IconCompatParcelizer.
     */
    public static final void values(LookaheadDelegate lookaheadDelegate, long offset) {
        lookaheadDelegate.IconCompatParcelizer(offset);
    }
}
