/*
 * Adapts an element-handled collection base to java.util.ArrayList: the inherited untyped hooks
 * cast their arguments and call typed helpers that create an empty list, report its size, reserve
 * capacity, insert elements at positions and convert between List and ArrayList. The descriptor
 * returned by create() is built once in the constructor from the element handler's own create()
 * result.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListSerializer<E> extends sqrtAndRemainder {
    private final divideToIntegralValue valueOf;

    public ArrayListSerializer(getDouble elementSerializer) {
        super(elementSerializer);
        KotlinIntrinsics.values(elementSerializer, "");
        // Built once per instance, so every create() call returns the same object.
        this.valueOf = (divideToIntegralValue) new stripTrailingZeros(elementSerializer.create());
    }

    // Untyped overrides forward to the ArrayList-typed methods below
    @Override
    public void create(Object builder, int size) {
        values((ArrayList) builder, size);
    }

    @Override
    public int invoke(Object builder) {
        return valueOf((ArrayList) builder);
    }

    @Override
    public Object invokeSuspend() {
        return valueOf();
    }

    @Override
    public Object invokeSuspend(Object builder) {
        return create((ArrayList) builder);
    }

    @Override
    public Object valueOf(Object collection) {
        return values((List) collection);
    }

    @Override
    public void values(Object builder, int index, Object element) {
        invoke((ArrayList) builder, index, (E) element);
    }

    @Override
    public divideToIntegralValue create() {
        return this.valueOf;
    }

    protected ArrayList<E> valueOf() {
        return new ArrayList<>();
    }

    protected int valueOf(ArrayList<E> arrayList) {
        KotlinIntrinsics.values(arrayList, "");
        return arrayList.size();
    }

    protected List<E> create(ArrayList<E> arrayList) {
        KotlinIntrinsics.values(arrayList, "");
        return arrayList;
    }

    protected ArrayList<E> values(List<? extends E> list) {
        KotlinIntrinsics.values(list, "");
        // An ArrayList is returned as is, with no copy; any other List, say a three-item
        // LinkedList, is copied into a new ArrayList holding those three items.
        ArrayList<E> arrayList = list instanceof ArrayList ? (ArrayList) list : null;
        if (arrayList == null) {
            return new ArrayList<>(list);
        }
        return arrayList;
    }

    protected void values(ArrayList<E> arrayList, int size) {
        KotlinIntrinsics.values(arrayList, "");
        arrayList.ensureCapacity(size);
    }

    protected void invoke(ArrayList<E> arrayList, int index, E element) {
        KotlinIntrinsics.values(arrayList, "");
        // add(index, element) shifts later items right and throws IndexOutOfBoundsException unless
        // 0 <= index <= size.
        arrayList.add(index, element);
    }
}
