/*
 * Watches the adapter's shipping method list. After each change it sets pendingRemoval to true
 * when Checks.areEqual finds the old and new lists unequal, or to false when they match.
 */
package app;

import java.util.List;

public final class ShippingPagerAdapter$ShippingMethodsObserver extends ObservedProperty {
    final ShippingPagerAdapter adapter;

    public ShippingPagerAdapter$ShippingMethodsObserver(Object obj, ShippingPagerAdapter adapter) {
        super(obj);
        this.adapter = adapter;
    }

    @Override
    public void afterChange(PropertyInfo<?> property, Object obj, Object obj2) {
        Checks.checkParameter(property, "");
        List list = (List) obj2;
        ShippingPagerAdapter.setPendingRemoval(this.adapter, !Checks.areEqual(list, (List) obj));
    }
}
