/*
 * Detects mutation of a State object by recording its hash in a StateWrapper and checking it again
 * when the next state is set: setState first verifies that the previous wrapper's state still
 * hashes the same, then wraps the new one.
 */
package o;

public final class MutableStateChecker<T extends State> {
    private final T composition;
    private StateWrapper<T> wrapper;

    public MutableStateChecker(T t) {
        Checks.checkNotNull(t, "");
        this.composition = t;
        this.wrapper = new StateWrapper<>(t);
    }

    public final void setState(T t) {
        Checks.checkNotNull(t, "");
        this.wrapper.checkNotMutated();
        this.wrapper = new StateWrapper<>(t);
    }

    public static final class StateWrapper<T extends State> {
        private final int hash;
        private final T state;

        public StateWrapper(T t) {
            Checks.checkNotNull(t, "");
            this.state = t;
            // hashCode here delegates to the state, so the stored hash is the state's hash at wrap
            // time.
            this.hash = hashCode();
        }

        public final void checkNotMutated() {
            // Relies on the state's hashCode changing with its contents; a change that keeps the
            // hash equal goes unnoticed.
            if (this.hash != hashCode()) {
                throw new IllegalArgumentException((this.state.getClass().getSimpleName() + " was mutated. State classes should be immutable.").toString());
            }
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StateWrapper)) {
                return false;
            }
            StateWrapper<?> other = (StateWrapper<?>) obj;
            if (!Checks.areEqual(this.state, other.state)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.state.hashCode();
        }

        public String toString() {
            return "StateWrapper(state=" + this.state + ")";
        }
    }
}
