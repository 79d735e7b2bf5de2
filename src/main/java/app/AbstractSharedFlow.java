/*
 * Keeps a growable array of reusable slots that callers take with acquire and give back with
 * release, and all bookkeeping is guarded by this object's monitor. The size field counts the
 * slots currently held, and nextIndex is where the next search for a free slot starts. An optional
 * counter state mirrors size. getCounter creates it lazily from the current size, and acquire and
 * release adjust it after the lock is released. Subclasses supply the typed array and new slots.
 */
package app;

import java.util.Arrays;

public abstract class AbstractSharedFlow<S extends PoolSlot<?>>
{
    private CounterState counter;
    private S[] slots;
    private int size;
    private int nextIndex;

    public static final PoolSlot[] slotsOf(AbstractSharedFlow pool)
    {
        return pool.slots;
    }

    public static final int sizeOf(AbstractSharedFlow pool)
    {
        return pool.size;
    }

    protected final S[] getSlots()
    {
        return slots;
    }

    protected final int getSize()
    {
        return size;
    }

    public final StateSource<Integer> getCounter()
    {
        CounterState counterVal;
        // Creating the counter lazily under the lock ensures the pool has only one counter, seeded
        // with the size at that moment.
        synchronized(this)
        {
            counterVal = counter;
            if(counterVal == null)
            {
                counterVal = new CounterState(size);
                counter = counterVal;
            }
        }
        return (StateSource)counterVal;
    }

    public final S acquire()
    {
        CounterState counterVal;
        S slot;

        synchronized(this)
        {
            S[] slots = this.slots;
            // The array starts at length 2 and doubles once every entry is held; e.g. size 2 in
            // length 2 grows to 4, whose new entries are null and filled on demand.
            if (slots == null) {
                S[] newSlots = createArray(2);
                this.slots = newSlots;
                slots = newSlots;
            } else if (size >= slots.length) {
                Object[] newSlots = Arrays.copyOf(slots, slots.length * 2);
                NullChecks.checkExpressionNotNull(newSlots, "");
                this.slots = (S[])newSlots;
                slots = (S[])newSlots;
            }

            // Find a free slot
            int i = nextIndex;
            // Scans round-robin from nextIndex, wrapping to 0, until a slot's allocate accepts
            // this pool; nextIndex is then left just past the chosen slot.
            do {
                slot = slots[i];
                if (slot == null) {
                    slot = createSlot();
                    slots[i] = slot;
                }
                i++;
                if (i >= slots.length) {
                    i = 0;
                }
                NullChecks.checkNotNull(slot, "");
            } while (!((PoolSlot)slot).allocate(this));

            this.nextIndex = i;
            size++;
            counterVal = counter;
        }

        if (counterVal != null) {
            counterVal.increment(1);
        }

        return (S)slot;
    }

    public final void release(S slot)
    {
        CounterState counterVal;
        int remaining;
        ResumeCallback[] awaiting;

        synchronized(this)
        {
            remaining = --size;
            counterVal = counter;
            // Once no slot is held, the next search restarts from the beginning of the array.
            if (remaining == 0) {
                nextIndex = 0;
            }

            NullChecks.checkNotNull(slot, "");
            awaiting = ((PoolSlot)slot).free(this);
        }

        // Callbacks handed back by the freed slot are resumed with a unit outcome outside the
        // lock; null entries are skipped.
        for (ResumeCallback waiter : awaiting) {
            if (waiter != null) {
                Outcome.CompanionObject companion = Outcome.Companion;
                waiter.resumeWith(Outcome.constructor_impl(UnitValue.INSTANCE));
            }
        }

        if (counterVal != null) {
            counterVal.increment(-1);
        }
    }

    protected abstract S[] createArray(int length);

    protected abstract S createSlot();
}
