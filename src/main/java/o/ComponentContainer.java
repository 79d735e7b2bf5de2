/*
 * Collects DataComponent objects keyed by their class, together with a list of entries, for
 * handing to the owner's dispatcher. submit passes the container to that dispatcher, and
 * markSubmitted stamps it with the clock's elapsed time and a wall-clock or fixed timestamp.
 * Components are created on demand through a no-argument constructor and filled by mergeInto, both
 * when merging and when the copy constructor clones another container. The copy does not carry
 * over the submitted or frozen flags.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ComponentContainer {
    private boolean submitted;
    private final ContainerOwner owner;
    private final TimeSource clock;
    private long timestamp;
    /**
     * Zero means no fixed time was set, so markSubmitted reads the clock instead.
     */
    private long fixedTimestamp;
    private long submitElapsed;
    private long shortPeriodMillis;
    private long longPeriodMillis;
    private final List<ContainerEntry> entries;
    private final Map<Class<? extends DataComponent>, DataComponent> components;
    private boolean frozen;

    public final void submit() {
        this.owner.getDispatcher().dispatch(this);
    }

    final void markSubmitted() {
        // The elapsed time is recorded every time, even when a fixed timestamp overrides the
        // wall-clock one.
        this.submitElapsed = this.clock.elapsedMillis();
        if (this.fixedTimestamp != 0L) {
            this.timestamp = this.fixedTimestamp;
        } else {
            this.timestamp = this.clock.nowMillis();
        }

        this.submitted = true;
    }

    // Merges a component into the stored instance of its class; only direct subclasses are accepted.
    public final void merge(DataComponent it) {
        Checks.notNull(it);
        Class klass = it.getClass();
        // Only classes that extend DataComponent directly pass; a subclass of such a class throws
        // IllegalArgumentException.
        if (klass.getSuperclass() == DataComponent.class) {
            //noinspection unchecked
            it.mergeInto(this.getOrCreate(klass));
        } else {
            throw (new IllegalArgumentException());
        }
    }

    public final Collection<DataComponent> getComponents() {
        return this.components.values();
    }

    /**
     * On the first request for a class, a new instance is made and stored, so later calls return
     * that same object.
     */
    public final <T extends DataComponent> T getOrCreate(Class<T> klass) {
        //noinspection unchecked
        T component = (T) this.components.get(klass);
        if (component == null) {
            component = newComponent(klass);
            this.components.put(klass, component);
        }

        return component;
    }

    /**
     * Unlike getOrCreate, this returns null when no component of that class is stored yet.
     */
    public final <T extends DataComponent> T get(Class<T> klass) {
        //noinspection unchecked
        return (T) this.components.get(klass);
    }

    // Instantiates a component through its no-argument constructor.
    private static <T extends DataComponent> T newComponent(Class<T> klass) {
        try {
            Object instance = klass.getDeclaredConstructor().newInstance();
            //noinspection unchecked
            return (T)instance;
        } catch (InstantiationException e) {
            throw (new IllegalArgumentException("dataType doesn't have default constructor", e));
        } catch (IllegalAccessException e) {
            throw (new IllegalArgumentException("dataType default constructor is not accessible", e));
        } catch (ReflectiveOperationException e) {
            throw (new IllegalArgumentException("Linkage exception", e));
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    ComponentContainer(ComponentContainer source) {
        this.owner = source.owner;
        this.clock = source.clock;
        this.timestamp = source.timestamp;
        this.fixedTimestamp = source.fixedTimestamp;
        this.submitElapsed = source.submitElapsed;
        this.shortPeriodMillis = source.shortPeriodMillis;
        this.longPeriodMillis = source.longPeriodMillis;
        // The new list holds the same entry objects as the source, so entries are shared rather
        // than cloned.
        this.entries = new ArrayList(source.entries);
        this.components = new HashMap(source.components.size());

        // Each component is copied into a fresh instance of the same class.
        for (Map.Entry<Class<? extends DataComponent>, DataComponent> entry : source.components.entrySet()) {
            DataComponent it = entry.getValue();
            DataComponent dataTypeCopy = newComponent(entry.getKey());
            it.mergeInto(dataTypeCopy);
            this.components.put(entry.getKey(), dataTypeCopy);
        }

    }

    public final boolean isSubmitted() {
        return this.submitted;
    }
    final boolean isFrozen() {
        return this.frozen;
    }

    public final void setTimestamp(long ts) {
        this.fixedTimestamp = ts;
    }
    final void freeze() {
        this.frozen = true;
    }
    public final List<ContainerEntry> getEntries() {
        return this.entries;
    }
    final ContainerOwner getOwner() {
        return this.owner;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
    ComponentContainer(ContainerOwner owner, TimeSource clock) {
        Checks.notNull(owner);
        Checks.notNull(clock);
        this.owner = owner;
        this.clock = clock;
        // 1800000 ms is 30 minutes, and 3024000000 ms is 35 days; the L suffix is needed because
        // the second value exceeds the int range.
        this.shortPeriodMillis = 1800000L;
        this.longPeriodMillis = 3024000000L;
        this.components = new HashMap();
        this.entries = new ArrayList();
    }
}
