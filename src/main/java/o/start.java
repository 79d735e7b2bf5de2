package o;

/**
 * One boolean test on any object, null included.
 */
public interface start {
    boolean create(Object obj);
}
