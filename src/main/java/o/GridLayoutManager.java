/*
 * Plain holder for three mutable values: a setTrimPathOffset node, an arbitrary state object and a
 * list of LinearLayoutManager entries. The getters return the live fields, so changes made through
 * values() alter this object's list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class GridLayoutManager<T> {
    private setTrimPathOffset node;
    /**
     * Starts as a fresh Object, so state is not null until a caller sets it.
     */
    private Object state = new Object();
    private List<LinearLayoutManager<T>> tree = new ArrayList<>();

    public GridLayoutManager() {
    }

    public final Object invokeSuspend() {
        return this.state;
    }

    public final void invokeSuspend(Object obj) {
        this.state = obj;
    }

    public final List<LinearLayoutManager<T>> values() {
        return this.tree;
    }

    public final void create(setTrimPathOffset node) {
        this.node = node;
    }

    public final setTrimPathOffset valueOf() {
        return this.node;
    }
}
