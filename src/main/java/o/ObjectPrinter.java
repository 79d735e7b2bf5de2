package o;

import java.io.IOException;

/**
 * Strategy for writing one kind of object as text, with a context supplying extra printing state.
 */
public interface ObjectPrinter<T> {
    /**
     * Prints the object to an Appendable.
     *
     * @param obj the object to print
     * @param appendable the appendable to append to
     * @param context an object context to help in printing
     * @param <E> the type of the object to print
     * @throws IOException if appending to the appendable fails
     */
    <E extends T> void print(
            E obj, Appendable appendable, PrintContext context)
            throws IOException;

}
