/*
 * Fold step that counts ThreadStateElement entries in an execution context, with a three-way
 * result. Starting from 0, the first element yields itself. A second element gives 2, since a
 * non-Integer accumulator counts as 1, and each later element adds 1.
 */
package app;

final class ThreadContextSupport$CountElements extends ArityLambda<Object> implements BinaryFunction<Object, ExecutionContext.Element, Object> {
    public static final ThreadContextSupport$CountElements INSTANCE = new ThreadContextSupport$CountElements();

    ThreadContextSupport$CountElements() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, ExecutionContext.Element element) {
        Object result = element;
        if (!(element instanceof ThreadStateElement)) {
            return obj;
        }
        Integer count;
        if (obj instanceof Integer) {
            count = (Integer) obj;
        } else {
            count = null;
        }
        int i = count != null ? count : 1;
        // a count of zero yields the element itself
        return i != 0 ? Integer.valueOf(i + 1) : result;
    }
}
