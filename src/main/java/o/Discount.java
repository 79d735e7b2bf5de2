package o;

import java.io.Serializable;

/**
 * A discount on an open check's item, as DiscountItemParser reads it: the discount line itself
 * (an OrderItem read by OrderItemMapper).
 */
public class Discount implements Serializable {

    private static final long serialVersionUID = 1L;

    private OrderItem discountItem;

    public OrderItem getDiscountItem() {
        return discountItem;
    }

    public void setDiscountItem(OrderItem discountItem) {
        this.discountItem = discountItem;
    }
}
