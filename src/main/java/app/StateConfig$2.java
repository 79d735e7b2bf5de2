/*
 * Default transform for StateConfig: a singleton function that accepts any non-null state owner
 * and always answers ExecutionDecision.No.
 */
package app;

final class StateConfig$2 extends LambdaBase implements UnaryFunction {
    /**
     * Stateless shared instance, picked by StateConfig when its defaults mask has bit 0x10 set.
     */
    public static final StateConfig$2 INSTANCE = new StateConfig$2();

    @Override
    public Object invoke(Object value) {
        // The untyped entry point casts its argument, so an object that is not a StateOwner raises
        // ClassCastException.
        return invoke((StateOwner) value);
    }

    public final ExecutionDecision invoke(StateOwner owner) {
        RuntimeChecks.checkParameterNotNull(owner, "");
        return ExecutionDecision.No;
    }

    StateConfig$2() {
        super(1);
    }
}
