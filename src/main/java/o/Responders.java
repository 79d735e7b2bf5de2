/*
 * Builds a composed modifier that attaches a responder to a remembered requester node, and maps
 * layout bounds between coordinate spaces. bindResponder gives Composed.composed an inspector-info
 * lambda plus a ResponderComposition, whose compose method builds and remembers the node inside a
 * Session. mapBounds measures bounds relative to an ancestor and hands the rectangle to a
 * BoundsTransform.
 */
package o;

public final class Responders {
    /**
     * Inspector details naming "bringIntoViewResponder" are attached only when InspectableValueKt.values()
     * returns true.
     */
    public static final Chainable bindResponder(Chainable chainable, final Responder responder) {
        Checks.requireParam(chainable, "");
        Checks.requireParam(responder, "");
        // When inspection is off, InspectableValueKt.create() supplies the inspector lambda
        // instead of the anonymous one.
        return Composed.composed(chainable, InspectableValueKt.values() ? new Unary() {
            @Override
            public Object apply(Object delegate) {
                bind((InspectorScope) delegate);
                return Empty.INSTANCE;
            }

            public final void bind(InspectorScope $this$null) {
                Checks.requireParam($this$null, "");
                $this$null.setName("bringIntoViewResponder");
                $this$null.getProperties().set("responder", responder);
            }
        } : InspectableValueKt.create(), (TriFn) new ResponderComposition(responder));
    }

    public static final BoundsTransform mapBounds(LayoutCoords $this$mapBounds, LayoutCoords ancestor, BoundsTransform bounds) {
        return applyMapper($this$mapBounds, ancestor, bounds);
    }

    /**
     * Gets the local coordinates' bounds in requestor's space with the boolean flag false,
     * converts them to a rect, and returns whatever the provider maps that rect to.
     */
    private static final BoundsTransform applyMapper(LayoutCoords localGlobalBounds, LayoutCoords requestor, BoundsTransform boundsProvider) {
        return boundsProvider.map(localGlobalBounds.boundsIn(requestor, false).toRect());
    }

    static final class ResponderComposition extends LambdaBase implements TriFn {
        final Responder responder;

        public ResponderComposition(Responder $responder) {
            super(3);
            this.responder = $responder;
        }

        @Override
        public Object apply(Object o1, Object o2, Object o3) {
            return compose((Chainable) o1, (Session) o2, ((Number) o3).intValue());
        }

        /**
         * Keys the remembered ResponderNode on the requester: a new node is created and stored in
         * the slot only when the requester changed or the slot is still empty, so the same node
         * survives recompositions. Each start call is paired with an end, inner group first.
         */
        public final Chainable compose(Chainable modifier, Session $composer, int $changed) {
            Checks.requireParam(modifier, "");
            $composer.start(-852052847);
            if (TraceLog.isEnabled()) {
                TraceLog.trace(-852052847, $changed, -1, "androidx.compose.foundation.relocation.bringIntoViewResponder.<anonymous> (BringIntoViewResponder.kt:104)");
            }
            Requester rememberRequester = Remembers.rememberRequester($composer, 0);
            $composer.start(1157296644);
            boolean invalid$iv = $composer.changed(rememberRequester);
            Object it$iv = $composer.nextSlot();
            if (invalid$iv || it$iv == Session.Empty.getValue()) {
                Object value = new ResponderNode(rememberRequester);
                $composer.updateValue(value);
                it$iv = value;
            }
            $composer.end();
            ResponderNode responderNode = (ResponderNode) it$iv;
            // attach runs on every compose call, so the node holds the responder passed most
            // recently to bindResponder.
            responderNode.attach(this.responder);
            TraceLog.isEnabled();
            $composer.end();
            return responderNode;
        }
    }
}
