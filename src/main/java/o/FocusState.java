/*
 * Reports two boolean focus states through getHasFocus and isFocused.
 */
package o;

public interface FocusState {
    boolean getHasFocus();

    boolean isFocused();
}
