/*
 * Keeps int priorities in an array-based binary min-heap and hands out a stable int handle for
 * each entry. The parallel array payloads holds each heap position's handle, and slots maps each
 * handle back to its heap index. Free handles form a linked list threaded through slots, starting
 * at freeHead. swap updates all three arrays together, so a handle returned by add still finds its
 * entry in remove after sifting moves it. peek reads the minimum without removing it.
 */
package o;

/**
 * Min-heap of int priorities whose entries are addressed through stable slot handles.
 */
public final class IndexedIntMinHeap {
    /**
     * The head of the free-handle list. It starts at 0 because the constructor chains 0 to 1 to 2
     * and so on.
     */
    private int freeHead;
    private int[] heap = new int[16];
    private int[] payloads = new int[16];
    /**
     * For a handle in use, this holds its heap index. For a free handle, it holds the next free
     * handle.
     */
    private int[] slots;
    private int size;

    public IndexedIntMinHeap() {
        int[] iArr = new int[16];
        int i = 0;
        // Every free slot links to the next free one
        while (i < 16) {
            iArr[i] = i + 1;
            i++;
        }
        this.slots = iArr;
    }

    public final int peek(int i) {
        // When the heap is empty, the caller's fallback comes back. For example, peek(-1) on an
        // empty heap returns -1.
        return this.size > 0 ? this.heap[0] : i;
    }

    public final int add(int priority) {
        // Capacity grows before anything is written at index size, so the new entry always fits.
        ensureHeapCapacity(this.size + 1);
        int i = this.size;
        this.size = i + 1;
        int allocSlot = allocSlot();
        this.heap[i] = priority;
        this.payloads[i] = allocSlot;
        this.slots[allocSlot] = i;
        // The new entry starts at the end of the heap and rises until its parent is not larger.
        siftUp(i);
        return allocSlot;
    }

    public final void remove(int slot) {
        int index = this.slots[slot];
        // The last entry is moved into the removed position. It may be smaller or larger than its
        // new neighbours, so it is sifted both up and down.
        swap(index, this.size - 1);
        this.size--;
        siftUp(index);
        siftDown(index);
        // The handle is freed only after the swaps finish using slots. Once freed, it becomes the
        // next handle that allocSlot returns.
        freeSlot(slot);
    }

    private final void siftUp(int i) {
        int[] iArr = this.heap;
        int i2 = iArr[i];
        while (i > 0) {
            // ((i + 1) >> 1) - 1 equals (i - 1) / 2. For example, indices 3 and 4 both have parent
            // 1.
            int i3 = ((i + 1) >> 1) - 1;
            if (iArr[i3] > i2) {
                swap(i3, i);
                i = i3;
            } else {
                return;
            }
        }
    }

    private final void siftDown(int i) {
        int[] iArr = this.heap;
        int i2 = this.size;
        int i3 = i;
        // Only indices below size / 2 have at least one child.
        while (i3 < (i2 >> 1)) {
            // i4 is the right child (2*i3+2) and i5 is the left child. The left child is chosen
            // when there is no right child or when the right is not smaller. For example, from i3
            // = 1 the code compares indices 4 and 3.
            int i4 = (((i3 + 1) << 1) - 1) + 1;
            int i5 = i4 - 1;
            if (i4 >= this.size || iArr[i4] >= iArr[i5]) {
                i4 = i5;
            }
            if (iArr[i4] < iArr[i3]) {
                swap(i4, i3);
                i3 = i4;
            } else {
                return;
            }
        }
    }

    private final void swap(int i, int j) {
        int[] iArr = this.heap;
        int[] iArr2 = this.payloads;
        int[] iArr3 = this.slots;
        int i2 = iArr[i];
        iArr[i] = iArr[j];
        iArr[j] = i2;
        int i3 = iArr2[i];
        iArr2[i] = iArr2[j];
        iArr2[j] = i3;
        iArr3[iArr2[i]] = i;
        iArr3[iArr2[j]] = j;
    }

    private final void ensureHeapCapacity(int i) {
        int[] iArr = this.heap;
        if (i > iArr.length) {
            int[] iArr2 = new int[(iArr.length * 2)];
            int[] iArr3 = new int[(iArr.length * 2)];
            setItemChecked.values(iArr, iArr2, 0, 0, 0, 14, null);
            setItemChecked.values(this.payloads, iArr3, 0, 0, 0, 14, null);
            this.heap = iArr2;
            this.payloads = iArr3;
        }
    }

    private final int allocSlot() {
        int[] iArr = this.slots;
        // freeHead equals the array length only when every handle is in use, because the last free
        // handle links to the length.
        if (this.freeHead >= iArr.length) {
            int[] iArr2 = new int[(iArr.length * 2)];
            int i = 0;
            // The whole new array is filled with i+1 links first. That way, after the old entries
            // are copied in, the new upper half continues the free chain from the old length.
            while (i < iArr2.length) {
                iArr2[i] = i + 1;
                i++;
            }
            setItemChecked.values(this.slots, iArr2, 0, 0, 0, 14, null);
            this.slots = iArr2;
        }
        int i2 = this.freeHead;
        this.freeHead = this.slots[i2];
        return i2;
    }

    private final void freeSlot(int i) {
        this.slots[i] = this.freeHead;
        this.freeHead = i;
    }
}
