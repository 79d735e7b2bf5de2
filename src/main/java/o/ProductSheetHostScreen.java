package o;

import com.jalvivio.client.android.app.orderahead.api.model.Product;

/**
 * A screen ProductPickerSheetActivity's product sheet is shown over (no file holds it): only the two calls the sheet
 * makes on it.
 */
public interface ProductSheetHostScreen {

    /** A product of the sheet was tapped. */
    void invoke(Product product);

    /** The sheet's close or hint was tapped (the sheet then dismisses itself). */
    void MediaDescriptionCompat();
}
