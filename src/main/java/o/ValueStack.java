/*
 * Holds a current value with an undo history. create(value) pushes the current value and switches
 * to the new one, and invoke pops back to the previous value. create() returns to the initial
 * value, clears the history and calls onReset.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class ValueStack<T> implements validateMigration<T> {
    private final T initial;
    // Earlier values, most recent last
    private final List<T> history;
    private T current;

    public ValueStack(T initial) {
        this.initial = initial;
        history = new ArrayList<>();
        current = initial;
    }

    public final T getInitial() {
        return initial;
    }

    protected void setCurrent(T value) {
        current = value;
    }

    @Override
    public final void create() {
        history.clear();
        setCurrent(initial);
        onReset();
    }

    protected abstract void onReset();

    @Override
    public void create(T value) {
        history.add(valueOf());
        setCurrent(value);
    }

    @Override
    public void invoke() {
        if (history.isEmpty()) {
            // Undo with an empty history fails: after initial A and create(B), one invoke restores
            // A and a second one throws.
            throw new IllegalStateException("Check failed.");
        }
        setCurrent(history.remove(history.size() - 1));
    }

    @Override
    public T valueOf() {
        return current;
    }
}
