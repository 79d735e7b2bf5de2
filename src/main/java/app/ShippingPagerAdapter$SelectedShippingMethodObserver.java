/*
 * Watches the adapter's selected shipping method. After each change it sets the adapter's
 * pendingRemoval flag to true when Checks.areEqual finds the old and new values unequal, and to
 * false otherwise.
 */
package app;

public final class ShippingPagerAdapter$SelectedShippingMethodObserver extends ObservedProperty {
    final ShippingPagerAdapter adapter;

    public ShippingPagerAdapter$SelectedShippingMethodObserver(Object obj, ShippingPagerAdapter adapter) {
        super(obj);
        this.adapter = adapter;
    }

    @Override
    public void afterChange(PropertyInfo<?> property, Object obj, Object obj2) {
        Checks.checkParameter(property, "");
        ShippingMethod shippingMethod = (ShippingMethod) obj2;
        ShippingPagerAdapter.setPendingRemoval(this.adapter, !Checks.areEqual(shippingMethod, (ShippingMethod) obj));
    }
}
