/*
 * Interface over getDouble that exposes two arrays of getDouble; Helper.arrayFor returns the
 * static value getAllByName.invoke.
 */
package o;

public interface ArrayHolder<T> extends getDouble<T> {

    public final class Helper {
        public static <T> getDouble<?>[] arrayFor(ArrayHolder<T> arrayHolder) {
            return getAllByName.invoke;
        }
    }

    getDouble<?>[] getArrays();

    getDouble<?>[] getTypedArrays();
}
