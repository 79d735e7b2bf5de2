/*
 * Binds a ScrollView root to its three required children (product name, item id and item price),
 * stored in first, second and third.
 */
package o;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollViewBinding implements ViewBinding {

    public final ProductNameView first;
    public final ItemIdView second;
    public final ItemPriceView third;
    private final ScrollView scrollView;

    private ScrollViewBinding(ScrollView scrollView, ProductNameView itemProductName, ItemIdView itemId, ItemPriceView itemPrice) {
        this.scrollView = scrollView;
        this.first = itemProductName;
        this.second = itemId;
        this.third = itemPrice;
    }

    public ScrollView getScrollView() {
        return scrollView;
    }

    /**
     * Children are looked up in a fixed order, and id is reassigned before each failure path, so
     * the NullPointerException names the first missing child. For example, a missing item_id is
     * reported even if item_price is also absent.
     */
    public static ScrollViewBinding bind(View view) {
        int id = R.id.item_product_name;
        View firstView = ViewBindings.findChildViewById(view, id);
        if (firstView != null) {
            ProductNameView productNameView = (ProductNameView) firstView;
            int secondId = R.id.item_id;
            View secondView = ViewBindings.findChildViewById(view, secondId);
            if (secondView != null) {
                ItemIdView itemIdView = (ItemIdView) secondView;
                int thirdId = R.id.item_price;
                View thirdView = ViewBindings.findChildViewById(view, thirdId);
                if (thirdView != null) {
                    // The root is cast to ScrollView only after all three children are found.
                    return new ScrollViewBinding((ScrollView) view, productNameView, itemIdView, (ItemPriceView) thirdView);
                }
                id = thirdId;
            } else {
                id = secondId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return scrollView;
    }
}
