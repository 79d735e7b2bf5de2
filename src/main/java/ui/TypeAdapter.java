/*
 * For a value of type F, subclasses report whether it matches and which Unit slots it yields.
 */
package ui;

public abstract class TypeAdapter<F> {
    public abstract Slot<Unit>[] slots(F errCauseAsError);

    public abstract boolean matches(F errCauseAsError);
}
