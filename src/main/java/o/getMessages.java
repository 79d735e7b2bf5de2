/*
 * Declares create, which pairs a setToolTipStyle<T> with a value of that same T.
 */
package o;

public interface getMessages {
    <T> void create(setToolTipStyle<T> style, T value);
}
