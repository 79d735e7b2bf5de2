/*
 * invokeSuspend peeks, values(list) pops and values(list, element) pushes. Each delegates to a
 * private generic helper.
 */
package o;

import java.util.ArrayList;

/**
 * Stack helpers over an {@link ArrayList}; the last element is the top.
 */
public final class ListStack {
    public static final Object invokeSuspend(ArrayList list) {
        return create(list);
    }

    public static final Object values(ArrayList list) {
        return invoke(list);
    }

    public static final boolean values(ArrayList list, Object element) {
        return invoke(list, element);
    }

    private static final <T> boolean invoke(ArrayList<T> arrayList, T t) {
        return arrayList.add(t);
    }

    private static final <T> T invoke(ArrayList<T> arrayList) {
        // On an empty list, size() - 1 is -1, so both pop and peek throw
        // IndexOutOfBoundsException. For [a, b, c], pop removes and returns c.
        return arrayList.remove(arrayList.size() - 1);
    }

    private static final <T> T create(ArrayList<T> arrayList) {
        return arrayList.get(arrayList.size() - 1);
    }
}
