/*
 * Reference-counted pin handle for a keyed value tracked by a PinnedItemRegistry. The index, the
 * pin count, the handle obtained from the wrapped container and the container itself are all held
 * in mutable observable values. The first pin() adds this item to the registry and pins the
 * wrapped container; later pins only raise the count. The release() that brings the count back to
 * zero removes the item and releases that handle. setWrapped swaps containers and, while pinned,
 * moves the pin to the new one.
 */
package app;

final class RefCountedHolder implements Pinnable, Pinnable.Handle, PinnedItemRegistry.Item {
    private final Object value;
    private final PinnedItemRegistry pool;
    private final MutableObservableValue state;
    private final MutableObservableValue count;
    private final MutableObservableValue releasable;
    private final MutableObservableValue wrapped;

    public RefCountedHolder(Object value, PinnedItemRegistry pool) {
        NullChecks.checkParameter(pool, "");
        this.value = value;
        this.pool = pool;
        // The index starts at -1 until setState assigns one, and the count starts at zero, meaning
        // unpinned.
        this.state = ObservableValues.mutableValueOf(-1, null, 2, null);
        this.count = ObservableValues.mutableValueOf(0, null, 2, null);
        this.releasable = ObservableValues.mutableValueOf(null, null, 2, null);
        this.wrapped = ObservableValues.mutableValueOf(null, null, 2, null);
    }

    @Override
    public Object getKey() {
        return this.value;
    }

    public void setState(int index) {
        this.state.setValue(Integer.valueOf(index));
    }

    @Override
    public int getIndex() {
        return ((Number) ((ObservableValue) this.state).getValue()).intValue();
    }

    private final int getCount() {
        return ((Number) ((ObservableValue) this.count).getValue()).intValue();
    }

    private final void setCount(int newCount) {
        this.count.setValue(Integer.valueOf(newCount));
    }

    private final Pinnable.Handle getReleasable() {
        return (Pinnable.Handle) ((ObservableValue) this.releasable).getValue();
    }

    private final void setReleasable(Pinnable.Handle handle) {
        this.releasable.setValue(handle);
    }

    private final void storeWrapped(Pinnable wrapped) {
        this.wrapped.setValue(wrapped);
    }

    private final Pinnable loadWrapped() {
        return (Pinnable) ((ObservableValue) this.wrapped).getValue();
    }

    public final Pinnable getWrapped() {
        return loadWrapped();
    }

    public final void setWrapped(Pinnable wrapped) {
        // Reads and writes run inside a snapshot from createNonObserving that is made current
        // here. The finally blocks restore the previous snapshot and dispose this one, even if an
        // exception is thrown.
        StateSnapshot snapshot = StateSnapshot.Companion.createNonObserving();
        try {
            StateSnapshot previous = snapshot.makeCurrent();
            try {
                // Setting the same container again does nothing, so no pin is released and taken
                // again.
                if (wrapped != loadWrapped()) {
                    storeWrapped(wrapped);
                    // While pinned, move the pin from the old wrapped container to the new one
                    if (getCount() > 0) {
                        Pinnable.Handle releasable = getReleasable();
                        if (releasable != null) {
                            releasable.release();
                        }
                        // A null new container leaves no handle to release later.
                        setReleasable(wrapped != null ? wrapped.pin() : null);
                    }
                }
                UnitValue unit = UnitValue.INSTANCE;
            } finally {
                snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
    }

    @Override
    public Pinnable.Handle pin() {
        // The first pin registers this item and pins the wrapped container
        if (getCount() == 0) {
            this.pool.addItem((PinnedItemRegistry.Item) this);
            Pinnable wrapped = getWrapped();
            setReleasable(wrapped != null ? wrapped.pin() : null);
        }
        setCount(getCount() + 1);
        return (Pinnable.Handle) this;
    }

    @Override
    public void release() {
        // Releasing at a count of zero throws IllegalStateException instead of letting the count
        // go negative.
        if (!(getCount() > 0)) {
            throw new IllegalStateException("Release should only be called once".toString());
        }
        setCount(getCount() - 1);
        // The last release unregisters this item and releases the wrapped container
        if (getCount() == 0) {
            this.pool.removeItem((PinnedItemRegistry.Item) this);
            Pinnable.Handle releasable = getReleasable();
            if (releasable != null) {
                releasable.release();
            }
            setReleasable(null);
        }
    }

    /**
     * Calls release once per outstanding pin. With a count of 2, the second call reaches zero,
     * unregisters the item and releases the wrapped handle.
     */
    public final void releaseAll() {
        for (int i = getCount(); i > 0; i--) {
            release();
        }
    }
}
