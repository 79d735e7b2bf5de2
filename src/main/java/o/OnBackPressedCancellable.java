package o;

/**
 * Declares a single callback, onTrim, which takes no arguments and returns nothing.
 */
public interface OnBackPressedCancellable {
    void onTrim();
}
