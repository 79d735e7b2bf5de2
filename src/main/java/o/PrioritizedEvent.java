/*
 * Abstract value paired with an EventPriority and a priority index. The two factories build
 * SimplePrioritizedEvent instances that differ only in priority, VERY_LOW or HIGHEST, and both
 * pass null as the first argument.
 */
package o;

public abstract class PrioritizedEvent<T> {
    public abstract T getValue();

    public abstract Integer getPriorityIndex();

    public abstract EventPriority getPriority();

    public static <T> PrioritizedEvent<T> lowPriority(T t) {
        return new SimplePrioritizedEvent<>(null, t, EventPriority.VERY_LOW);
    }

    public static <T> PrioritizedEvent<T> highPriority(T t) {
        return new SimplePrioritizedEvent<>(null, t, EventPriority.HIGHEST);
    }
}
