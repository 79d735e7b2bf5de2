package com.ixverix.android.cardfreecomponents.util;

import static org.junit.Assert.assertEquals;

import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.util.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OrderUtilTest {

    private static MenuItem item(String orderItemId, int quantity, int maxAllowed) {
        MenuItem item = new MenuItem();
        item.setOrderItemId(orderItemId);
        item.setQuantity(quantity);
        item.setMaxAllowed(maxAllowed);
        return item;
    }

    private static void cartHolds(MenuItem item) {
        Order order = new Order();
        order.setItems(Collections.singletonList(item));
        OrderManager.INSTANCE.setActiveOrder(order);
    }

    @Before
    public void giveTheSdkTheApplication() {
        Utility.setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void emptyCart() {
        OrderManager.INSTANCE.setActiveOrder(null);
    }

    @Test
    public void anItemMayBeAddedUpToItsMaximumLessWhatTheCartHolds() {
        cartHolds(item("line-1", 2, 5));
        MenuItem adding = item("line-1", 3, 5);

        assertEquals(3, OrderUtil.getMaxItemAllowed(adding, false));
        assertEquals(6, OrderUtil.getMaxItemAllowed(adding, true));
        assertEquals(OrderUtil.ADD_ITEM_RESULT.SUCCESS, OrderUtil.canAddItemToCart(adding));
        adding.setQuantity(4);
        assertEquals(OrderUtil.ADD_ITEM_RESULT.FAILURE_ITEM_MAX, OrderUtil.canAddItemToCart(adding));
    }

    @Test
    public void noLimitOverfullCartAndMissingItemGiveTheirBounds() {
        assertEquals(Integer.MAX_VALUE, OrderUtil.getMaxItemAllowed(item("line-2", 1, -1), false));
        cartHolds(item("line-3", 3, 2));
        assertEquals(0, OrderUtil.getMaxItemAllowed(item("line-3", 1, 2), false));
        assertEquals(0, OrderUtil.getMaxItemAllowed(null, true));
    }

    @Test
    public void anItemWithNoLimitStaysUnlimitedWithTheQuantityTyped() {
        assertEquals(Integer.MAX_VALUE, OrderUtil.getMaxItemAllowed(item("line-4", 2, -1), true));
    }
}
