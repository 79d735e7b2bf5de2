/*
 * Holds one shared TriFunction that LambdaFactory builds once at class load around
 * SlotLambdas$Body.INSTANCE; getLambda returns that static field.
 */
package app;

public final class SlotLambdas {
    public static final SlotLambdas INSTANCE = new SlotLambdas();
    public static TriFunction<SlotEditor, NodeApplier, Integer, NoResult> lambda = (TriFunction) LambdaFactory.createLambda(1621820099, false, SlotLambdas$Body.INSTANCE);

    public final TriFunction<SlotEditor, NodeApplier, Integer, NoResult> getLambda() {
        return lambda;
    }
}
