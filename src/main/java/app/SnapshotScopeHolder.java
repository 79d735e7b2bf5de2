/*
 * Keeps per-thread state. The first piece is a thread-local stack of observer pairs, which
 * runScoped pushes before running a block and pops afterwards. The second is a thread-local
 * Integer holder, reached only through its getter. wrap builds a computed state value from a
 * function.
 */
package app;

final class SnapshotScopeHolder {
    private static final ThreadLocalValue<Integer> intStack = new ThreadLocalValue<>();
    private static final ThreadLocalValue<GrowableArray<ValuePair<Fn1<DerivedValue<?>, NoResult>,
            Fn1<DerivedValue<?>, NoResult>>>> callbackStack = new ThreadLocalValue<>();

    public static final <T> StateValue<T> wrap(Fn0<? extends T> function0) {
        NullChecks.checkParameter(function0, "");
        return (StateValue) new ComputedStateValue<>(function0, null);
    }

    // Registers the observer pair for the current thread while the block runs.
    public static final <R> void runScoped(Fn1<? super StateValue<?>, NoResult> function1,
                             Fn1<? super StateValue<?>, NoResult> function12, Fn0<? extends R> function0) {
        NullChecks.checkParameter(function1, "");
        NullChecks.checkParameter(function12, "");
        NullChecks.checkParameter(function0, "");
        // Creates this thread's stack on its first use, with an initial capacity of 16.
        GrowableArray callbacks = (GrowableArray) callbackStack.get();
        if (callbacks == null) {
            callbacks = new GrowableArray(new ValuePair[16], 0);
            callbackStack.set(callbacks);
        }
        ValuePair pair = PairFactory.of(function1, function12);
        try {
            // The finally block removes the last entry, the pair pushed here, even when the block
            // throws. Nested calls therefore unwind in reverse order.
            callbacks.add(pair);
            // The block's result is discarded because runScoped returns nothing.
            function0.invoke();

        } finally {
            callbacks.removeAt(callbacks.getSize() - 1);
        }
    }

    public static final ThreadLocalValue getCallbackStack() {
        return callbackStack;
    }

    public static final ThreadLocalValue getIntStack() {
        return intStack;
    }
}
