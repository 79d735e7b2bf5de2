/*
 * A list type whose sub-lists are SubList views that read through to a parent by index offset. A
 * sub-list of a SubList is built against the original parent with the offsets added, so lookups
 * never chain through view layers. Each view's range is passed to AsyncRequestQueue.invoke with
 * the parent's size on creation, and its size is fixed then.
 */
package o;

import java.util.List;

/**
 * A list whose subList returns a ImmutableList view that reads through this list.
 */
public interface ImmutableList<E> extends List<E>, SidecarCompatTranslatingCallback<E> {
    @Override
    default List subList(int fromIndex, int toIndex) {
        return subListView(fromIndex, toIndex);
    }

    default ImmutableList<E> subListView(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    /** Read-only view of a range of a parent list. */
    public static final class SubList<E> extends setNetworkAvailable<E> implements ImmutableList<E> {
        private final ImmutableList<E> parent;
        private final int fromIndex;
        private final int toIndex;
        private int size;

        @Override
        public List subList(int i, int i2) {
            return subListView(i, i2);
        }

        @Override
        public int getSize() {
            return this.size;
        }

        /**
         * The index is passed with this view's size to AsyncRequestQueue.values, then shifted by
         * fromIndex into the parent.
         */
        @Override
        public E get(int i) {
            AsyncRequestQueue.values(i, this.size);
            return this.parent.get(i + this.fromIndex);
        }

        @Override
        public ImmutableList<E> subListView(int fromIndex, int toIndex) {
            AsyncRequestQueue.invoke(fromIndex, toIndex, this.size);
            ImmutableList<E> parentList = this.parent;
            int i = this.fromIndex;
            // Example: a view over parent range [2,8) asked for (1,3) yields a view of parent
            // range [3,5).
            return new SubList(parentList, fromIndex + i, i + toIndex);
        }

        public SubList(ImmutableList<? extends E> list, int fromIndex, int toIndex) {
            KotlinIntrinsics.values(list, "");
            this.parent = (ImmutableList<E>) list;
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
            AsyncRequestQueue.invoke(fromIndex, toIndex, list.size());
            // Size is computed once, so it does not follow later changes in the parent's length.
            this.size = this.toIndex - this.fromIndex;
        }
    }
}
