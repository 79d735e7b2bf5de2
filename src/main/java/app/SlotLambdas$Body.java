/*
 * Singleton three-argument function. The untyped invoke casts the editor and applier, unboxes the
 * index, runs the typed invoke, which ignores the applier and index and calls
 * SlotOperations.update on the editor, then returns NoResult.VALUE.
 */
package app;

final class SlotLambdas$Body extends ArityLambda implements TriFunction {
    public static final SlotLambdas$Body INSTANCE = new SlotLambdas$Body();

    SlotLambdas$Body() {
        super(3);
    }

    @Override
    public Object invoke(Object editor, Object applier, Object index) {
        invoke((SlotEditor) editor, (NodeApplier) applier, ((Number) index).intValue());
        return NoResult.VALUE;
    }

    public final void invoke(SlotEditor editor, NodeApplier applier, int index) {
        SlotOperations.update(editor, "");
    }
}
