package o;

/**
 * A screen OrderItemsSheetActivity's order sheet is shown over (no file holds it): the one call the sheet's single
 * button makes on it.
 */
public interface OrderItemsSheetOkHost {

    /** The sheet's button was tapped (the sheet then dismisses itself); showFailedOrder as shown with. */
    void values(boolean confirmed, boolean showFailedOrder);
}
