package o;

/**
 * A reference to a value of type {@code T}.
 */
public interface Reference<T> extends Identifiable {

    T getValue();

    /**
     * The continuation is typed to receive T, the same type getValue returns.
     */
    Object subscribe(Continuation<? super T> continuation);
}
