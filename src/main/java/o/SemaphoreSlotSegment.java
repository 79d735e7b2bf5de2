/*
 * One segment in a linked chain of semaphore slots, each holding an atomic array sized by
 * SemaphoreSettings. When a waiter is cancelled, its slot is overwritten with the shared cancelled
 * marker and the base segment is told that a slot was cleaned.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;

final class SemaphoreSlotSegment extends LinkedSegment<SemaphoreSlotSegment> {
    private final AtomicReferenceArray slots;

    public SemaphoreSlotSegment(long id, SemaphoreSlotSegment previous, int pointers) {
        super(id, previous, pointers);
        // The array length must match getSlotCount, which reads the same setting.
        this.slots = new AtomicReferenceArray(SemaphoreSettings.segmentSize());
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreSettings.segmentSize();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, TaskContext context) {
        Marker marker = SemaphoreSettings.cancelledMarker();
        // The index must fall between 0 and segmentSize minus 1, or the array throws
        // IndexOutOfBoundsException.
        getSlots().set(index, marker);
        onSlotCleaned();
    }

    @Override
    public String toString() {
        long segmentId = this.id;
        int hashCode = hashCode();
        // 38 is only the starting capacity; the builder grows if the id and hash need more room.
        StringBuilder sb = new StringBuilder(38);
        sb.append("SemaphoreSegment[id=");
        sb.append(segmentId);
        sb.append(", hashCode=");
        sb.append(hashCode);
        sb.append(']');
        return sb.toString();
    }
}
