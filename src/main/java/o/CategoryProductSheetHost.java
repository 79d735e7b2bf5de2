package o;

import com.jalvivio.client.android.app.orderahead.api.model.Product;

/**
 * A screen ProductPickerSheetActivity's product sheet is shown over (no file holds it; o/CategoryGroupActivity,
 * out of the build, starts it with a category's extras): only the two calls the sheet makes on it.
 */
public interface CategoryProductSheetHost {

    /** A product of the sheet was tapped. */
    void invoke(Product product);

    /** The sheet's close or hint was tapped (the sheet then dismisses itself). */
    void MediaBrowserCompatCustomActionResultReceiver();
}
