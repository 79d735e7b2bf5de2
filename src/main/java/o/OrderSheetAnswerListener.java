package o;

/**
 * A screen OrderItemsSheetActivity's order sheet is shown over with its yes and no buttons (no file holds it): the
 * one call those buttons make on it.
 */
public interface OrderSheetAnswerListener {

    /** Yes (true) or no (false) was tapped (the sheet then dismisses itself). */
    void valueOf(boolean confirmed);
}
