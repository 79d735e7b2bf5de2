/*
 * Declares one boolean test, create, applied to any object.
 */
package o;

public interface SaverScope {
    boolean create(Object obj);
}
