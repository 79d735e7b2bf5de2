/*
 * Abstract base for a section of items. Subclasses must provide the count, binding and unbinding,
 * the observe, remove and update operations on a scope, the state and the enabled flag. By
 * default, the worker comes from WorkerFactory, the lifecycle hooks do nothing, and prepare gives
 * no payload.
 */
package app;

import java.util.Set;

public abstract class SectionTemplate {
    public abstract int getCount();

    public abstract void bind(ItemHolder holder);

    public abstract void bind(ItemHolder holder, ItemPayload payload);

    public abstract void observe(Scope scope, Callback2<? super Host, ? super Integer, UnitValue> callback);

    public abstract void remove(Scope scope);

    public abstract void unbind(ItemHolder holder);

    public abstract void update(Scope scope);

    public abstract SectionState getState();

    public abstract boolean isEnabled();

    public Worker<WorkerInput<Object>, WorkerOutput<Object>> getWorker() {
        return WorkerFactory.createDefault();
    }

    public void onStart() {
    }

    public void onReset() {
    }

    /**
     * Default attach, detach and detachAll only check that the argument is not null and do nothing
     * else.
     */
    public void attach(Host host) {
        Checks.checkNotNullParameter(host, "");
    }

    public void detach(Host host) {
        Checks.checkNotNullParameter(host, "");
    }

    public void detachAll(Set<HostBinding> set) {
        Checks.checkNotNullParameter(set, "");
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public ItemPayload prepare(ItemHolder holder) {
        Checks.checkNotNullParameter(holder, "");
        return null;
    }
}
