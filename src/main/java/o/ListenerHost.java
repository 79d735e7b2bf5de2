/*
 * Keeps value listeners in insertion order. Adding a listener that is already present returns
 * false and leaves its position unchanged.
 */
package o;

import java.util.LinkedHashSet;

abstract class ListenerHost<S> extends HostBase {

    protected final LinkedHashSet<ValueListener<S>> observers =
            new LinkedHashSet<>();

    boolean addObserver(ValueListener<S> l) {
        return observers.add(l);
    }

    void clearObservers() {
        observers.clear();
    }
}
