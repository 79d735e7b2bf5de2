/*
 * Immutable settings for a state-driven task: an enabled flag, a state store, a scope, a task
 * context and a function that maps a state owner to an execution decision. The main constructor
 * rejects a null store, scope, context or function. The second constructor swaps in defaults
 * chosen by bit flags and then delegates, so those null checks still apply afterwards.
 */
package app;

public final class StateConfig<S extends StateModel> {
    private final boolean enabled;
    private final StateStore<S> key;
    private final TaskScope title;
    private final TaskContext listener;
    private final UnaryFunction<StateOwner<S>, ExecutionDecision> transform;

    public StateConfig(boolean enabled, StateStore<S> key, TaskScope title, TaskContext listener, UnaryFunction<? super StateOwner<S>, ? extends ExecutionDecision> transform) {
        RuntimeChecks.checkParameterNotNull(key, "");
        RuntimeChecks.checkParameterNotNull(title, "");
        RuntimeChecks.checkParameterNotNull(listener, "");
        RuntimeChecks.checkParameterNotNull(transform, "");
        this.enabled = enabled;
        this.key = key;
        this.title = title;
        this.listener = listener;
        // The wildcard-typed function is stored under the exact type the accessor returns. The
        // cast is unchecked, so it holds only while callers pass StateOwner<S> and read the result
        // as ExecutionDecision.
        this.transform = (UnaryFunction<StateOwner<S>, ExecutionDecision>) (UnaryFunction) transform;
    }

    // Falls back to the default listener when mask 8 is set and to the default transform when mask 0x10 is set.
    public StateConfig(boolean enabled, StateStore key, TaskScope title, TaskContext listener,
            UnaryFunction transform, int defaults, ConstructorMarker marker) {
        // With defaults = 0x18 both listener and transform are replaced, and with 8 only the
        // listener. No bit replaces key or title, so those must still be non-null. enabled is
        // always passed through unchanged.
        this(enabled, key, title, (defaults & 8) != 0 ? (TaskContext) EmptyTaskContext.INSTANCE : listener,
                (defaults & 0x10) != 0 ? (UnaryFunction) StateConfig$2.INSTANCE : transform);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final StateStore<S> key() {
        return this.key;
    }

    public final TaskScope title() {
        return this.title;
    }

    public final TaskContext listener() {
        return this.listener;
    }

    public final UnaryFunction<StateOwner<S>, ExecutionDecision> transform() {
        return this.transform;
    }
}
