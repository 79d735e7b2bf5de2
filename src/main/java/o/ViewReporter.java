/*
 * A reporter that owns a TailNode as its tail and forwards measurement, intrinsic sizes, drawing
 * and hit-testing to the listeners and helpers of createExecutor(). Measuring first resets every
 * listener to Phase.NotUsed, then stores the result of the executor's drawableState; Inner repeats
 * this for a separate frame with its own executor id and intrinsic calls. Drawing visits active
 * sorted listeners first to last, while hit-testing walks them last to first. One static paint,
 * set up once, outlines the bounds when the draw settings ask for it.
 */
package o;

public final class ViewReporter
extends ReporterBase {

    /**
     * Configured once in the static block and used only for the bounds outline in
     * invoke(DrawSurface).
     */
    private static final PaintState PAINT;
    public static final Companion INSTANCE;
    private final NodeList.Node tail;

    static {
        // The companion holds no state; the null argument only selects its public constructor.
        INSTANCE = new ViewReporter.Companion(null);
        PaintState paint = PaintStateFactory.create();
        // The paint gets the default color, a one-pixel stroke and the blend mode from
        // BlendModeSource.Holder.
        paint.values(ColorSource.DEFAULT.defaultColor());
        paint.setStrokeWidth(1.0f);
        paint.valueOf(BlendModeSource.Holder.blendMode());
        PAINT = paint;
    }

    public ViewReporter(Listener density) {
        NullChecks.checkNotNull(density, "");
        super(density);
        this.tail = (NodeList.Node)new TailNode();
        // The tail is created first and then attached, so the node learns which reporter owns it.
        this.getTail().attach((ReporterBase)this);
    }

    @Override
    public NodeList.Node getTail() {
        return this.tail;
    }

    @Override
    public Frame invoke(Owner owner) {
        NullChecks.checkNotNull(owner, "");
        // Each call returns a new Inner bound to this reporter and the given owner.
        return (Frame)new ViewReporter.Inner(owner);
    }

    @Override
    public Step create(long spec) {
        ReporterBase.create((ReporterBase)this, spec);
        ListenerSet<Listener> listenerSet = createExecutor().listeners();
        int count = listenerSet.size();
        // The count > 0 guard is needed because the do-while body would otherwise run once on an
        // empty set.
        if (count > 0) {
            Object[] items = listenerSet.toArray();
            int index = 0;
            do {
                ((Listener)items[index]).values(Listener.Phase.NotUsed);
            } while (++index < count);
        }
        // The measured result is stored through values(...) before onMeasured runs, so onMeasured
        // sees the new size.
        values(createExecutor().drawableState().create((Target)this, createExecutor().executorId(), spec));
        onMeasured();
        return (Step)this;
    }

    @Override
    public int values(int size) {
        // Each of the four int queries forwards size to a different intrinsics method; keep each
        // pairing when changing either side.
        return createExecutor().intrinsics().write(size);
    }

    @Override
    public int heightFor(int size) {
        return createExecutor().intrinsics().valueOf(size);
    }

    @Override
    public int create(int size) {
        return createExecutor().intrinsics().height(size);
    }

    @Override
    public int invoke(int size) {
        return createExecutor().intrinsics().invoke(size);
    }

    @Override
    public void invoke(long position, float depth, Transform<? super LayerScope, Outcome> transform) {
        super.invoke(position, depth, transform);
        // A reporter released during the base placement skips applyPlacement and notifyPlaced.
        if (isReleased()) {
            return;
        }
        applyPlacement();
        createExecutor().notifyPlaced();
    }

    @Override
    public int create(Key key) {
        NullChecks.checkNotNull(key, "");
        Frame frame = getFrame();
        int result;
        // With a frame present the frame answers; otherwise the stored result map is used, and a
        // key missing from it gives Integer.MIN_VALUE.
        if (frame != null) {
            result = frame.create(key);
        } else {
            Integer stored = (Integer)getResult().values().get(key);
            result = stored != null ? stored.intValue() : Integer.MIN_VALUE;
        }
        return result;
    }

    @Override
    public void invoke(DrawSurface surface) {
        NullChecks.checkNotNull(surface, "");
        DrawSettings settings = DrawSettingsLookup.invoke(createExecutor());
        ListenerSet<Listener> listenerSet = createExecutor().sortedListeners();
        int count = listenerSet.size();
        if (count > 0) {
            Object[] items = listenerSet.toArray();
            int index = 0;
            do {
                Listener listener = (Listener)items[index];
                if (listener.isActive()) {
                    listener.values(surface);
                }
            } while (++index < count);
        }
        // The outline is drawn after the listeners, so it lies on top of them.
        if (settings.showBounds()) {
            drawOutline(surface, PAINT);
        }
    }

    @Override
    public <T extends Element> void dispatch(ReporterBase.Visitor<T> visitor, long position, Session<T> session,
            boolean useTouchSize, boolean isInBounds) {
        NullChecks.checkNotNull(visitor, "");
        NullChecks.checkNotNull(session, "");
        // Nothing is hit if the visitor rejects the executor; otherwise a position inside is a
        // hit, and outside, with useTouchSize, any finite distance within the touch size is a hit
        // with isInBounds cleared.
        boolean accepted = visitor.accepts(createExecutor());
        int hit = 0;
        if (accepted) {
            if (!contains(position)) {
                if (useTouchSize) {
                    float distance = invoke(position, getTouchSize());
                    if (!Float.isInfinite(distance) && !Float.isNaN(distance)) {
                        isInBounds = false;
                        hit = 1;
                    }
                }
            } else {
                hit = 1;
            }
        }
        if (hit != 0) {
            // The saved session state is restored after the walk, including when the loop ends
            // early through break.
            int saved = Session.invoke(session);
            ListenerSet<Listener> listenerSet = createExecutor().sortedListeners();
            int index = listenerSet.size();
            if (index > 0) {
                Object[] items = listenerSet.toArray();
                // Starting at size - 1, for three listeners the indexes visited are 2, 1 then 0.
                index--;
                // walk from the last listener to the first
                do {
                    Listener listener = (Listener)items[index];
                    if (listener.isActive()) {
                        visitor.valueOf(listener, position, session, useTouchSize, isInBounds);
                        // Once the session reports a result, the walk stops unless the delegate
                        // passes through, in which case the session advances and earlier listeners
                        // are still visited.
                        if (session.create()) {
                            if (!listener.getDelegate().isPassThrough()) {
                                break;
                            }
                            session.next();
                        }
                    }
                } while (--index >= 0);
            }
            Session.create(session, saved);
        }
    }

    public static final class Companion {
        private Companion () {}

        public Companion (ConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * A frame tied to the enclosing reporter, whose measurement and intrinsic queries use the
     * executor's inner id and a separate set of intrinsics methods.
     */
    final class Inner
    extends Frame {
        public Inner(Owner owner) {
            NullChecks.checkNotNull(owner, "");
            super((ReporterBase)ViewReporter.this, owner);
        }

        @Override
        public Step create(long spec) {
            Frame frame = (Frame)this;
            Frame.values(frame, spec);
            ListenerSet<Listener> listenerSet = createExecutor().listeners();
            int count = listenerSet.size();
            if (count > 0) {
                int index = 0;
                Object[] items = listenerSet.toArray();
                do {
                    ((Listener)items[index]).applyPhase(Listener.Phase.NotUsed);
                    // Same loop as a do-while: every listener is reset once, and the count > 0
                    // check guards against an empty set.
                    if (++index < count) continue;
                    break;
                } while (true);
            }
            // Frame.values records the spec first, then Frame.invoke stores the measured result
            // for this frame.
            Frame.invoke(frame, createExecutor().drawableState().create((Target)this, createExecutor().executorIdInner(), spec));
            return (Step)frame;
        }

        @Override
        public int create(Key key) {
            int result;
            NullChecks.checkNotNull(key, "");
            Integer stored = (Integer)getSource().values().get(key);
            if (stored != null) {
                result = stored;
            } else {
                result = Integer.MIN_VALUE;
            }
            // Every lookup is recorded in read(), including a missing key as Integer.MIN_VALUE.
            read().put(key, result);
            return result;
        }

        @Override
        protected void values() {
            LayoutState.Pass pass = createExecutor().getLayoutState().getPass();
            // A layout pass must exist here; it is completed before the source is invalidated.
            NullChecks.checkNotNull(pass);
            pass.complete();
            getSource().invalidate();
        }

        @Override
        public int values(int size) {
            // These intrinsics calls differ from the outer reporter's, so the two sets can be
            // changed independently.
            return createExecutor().intrinsics().read(size);
        }

        @Override
        public int estimateHeightFor(int size) {
            return createExecutor().intrinsics().estimatedHeight(size);
        }

        @Override
        public int create(int size) {
            return createExecutor().intrinsics().values(size);
        }

        @Override
        public int invoke(int size) {
            return createExecutor().intrinsics().create(size);
        }
    }

}
