package o;

import com.jalvivio.client.android.app.orderahead.api.model.Product;

/**
 * A screen ProductPickerSheetActivity's product sheet is shown over (no file holds it; o/CategoryGroupActivity,
 * out of the build, starts it with an item's extras): only the two calls the sheet makes on it.
 */
public interface ItemProductSheetHost {

    /** A product of the sheet was tapped. */
    void invokeSuspend(Product product);

    /** The sheet's close or hint was tapped (the sheet then dismisses itself). */
    void MediaSessionCompatToken();
}
