package o;

public interface isForceDarkAllowed<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    /**
     * poll may throw a checked Exception, which callers must handle or rethrow.
     */
    T poll() throws Exception;
}
