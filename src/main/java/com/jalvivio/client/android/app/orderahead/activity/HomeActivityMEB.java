package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;

import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;

import java.util.ArrayList;
import java.util.List;

import internal.TextResolver;
import shared.PendingRequest;

/**
 * The home of configurable components that use_meb_home chooses over HomeActivity (the action
 * {@code <package>.HomeActivityMEB}, which the obfuscated subscription screens start), a drawer
 * screen as HomeActivity is. No file held it: written from its pieces' calls, only what they use.
 * The end of each pending request is counted ($8, $8$4: the last one goes on through a lookup by
 * number); a view's first layout ($10); the current location ($16); an order's order-mode dialog
 * ($41: the modes the store offers, picked through lookups by number) and its close ($43); the
 * "order again" entries rebuilt from past orders, at most three ($44); the popup's close
 * (PopupDismissRunnable). Its onCreate, layout and components' source are in no file.
 */
public class HomeActivityMEB extends DrawerActivity {

    HomeViewModel viewModel;
    List<HomeComponent> homeComponents = new ArrayList<>();
    Restaurant storeDetails;
    TextResolver textResolver;
    boolean oloOrderingEnabled;
    PopupWindow popup;

    private UserInformation userInformation;
    private View observedView;
    private boolean deliveryAvailable;
    private boolean pickupAvailable;
    private boolean curbsideAvailable;
    private OrderDetails oloOrder;
    private List<OrderDetails> pastOrders = new ArrayList<>();
    private List<OrderDetails> orderAgainItems = new ArrayList<>();
    private int orderAgainIndex;
    private boolean componentsShown;
    private ComponentsAdapter componentsAdapter;

    /** What follows the end of the pending requests is in no file. */
    public void onPendingRequestsFinished() {
    }

    /** What choosing the order (by its id) opens is in no file. */
    public void selectLocation(String id) {
    }

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object dispatch(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    static View access$3100(HomeActivityMEB home) {
        return home.observedView;
    }

    /** What the first layout of the view sets and starts ($9000, $4300) is in no file. */
    static void access$9000(HomeActivityMEB home, boolean laidOut) {
    }

    static void access$4300(HomeActivityMEB home) {
    }

    /** What the current location is applied to is in no file. */
    static void access$2500(HomeActivityMEB home, String currentLocation) {
    }

    static UserInformation access$7100(HomeActivityMEB home) {
        return home.userInformation;
    }

    /** What is hidden when a pending request has ended is in no file. */
    static void access$8100(HomeActivityMEB home, PendingRequest request) {
    }

    static void access$3000(HomeActivityMEB home, boolean available) {
        home.deliveryAvailable = available;
    }

    static boolean access$7000(HomeActivityMEB home) {
        return home.deliveryAvailable;
    }

    static void access$4400(HomeActivityMEB home, boolean available) {
        home.pickupAvailable = available;
    }

    static boolean access$8400(HomeActivityMEB home) {
        return home.pickupAvailable;
    }

    static void access$6300(HomeActivityMEB home, boolean available) {
        home.curbsideAvailable = available;
    }

    static boolean access$8200(HomeActivityMEB home) {
        return home.curbsideAvailable;
    }

    /** What the chosen order mode is applied to is in no file. */
    static void access$7600(HomeActivityMEB home, String mode) {
    }

    static OrderDetails access$9100(HomeActivityMEB home) {
        return home.oloOrder;
    }

    static List<OrderDetails> access$6700(HomeActivityMEB home) {
        return home.pastOrders;
    }

    static List<OrderDetails> access$6600(HomeActivityMEB home) {
        return home.orderAgainItems;
    }

    /** An "order again" entry of one product; what else it takes from the past order at index is in no file. */
    static OrderDetails access$8800(HomeActivityMEB home, int index, BasketProduct product) {
        OrderDetails entry = new OrderDetails();
        entry.setProductsItem(product);
        return entry;
    }

    /** What the rebuild sets false is in no file. */
    static void access$8600(HomeActivityMEB home, boolean flag) {
    }

    static void access$8700(HomeActivityMEB home, int index) {
        home.orderAgainIndex = index;
    }

    static int access$6800(HomeActivityMEB home) {
        return home.orderAgainIndex;
    }

    /** What a combo order added while the index is -1 starts is in no file. */
    static void access$6900(HomeActivityMEB home) {
    }

    static boolean access$8500(HomeActivityMEB home) {
        return home.componentsShown;
    }

    static ComponentsAdapter access$9400(HomeActivityMEB home) {
        return home.componentsAdapter;
    }

    /** The view model's fetch by token and e-mail ($8); what it fetches is in no file. */
    interface HomeViewModel {
        LiveData<String> fetch(String token, String email);
    }

    /** A component of the home: its type ("purchaseAgain" for the order again list) and that list's model. */
    interface HomeComponent {
        String getComponentType();

        OrderAgainComponentModel getOrderAgainComponentModel();
    }

    interface OrderAgainComponentModel {
        void setOrderAgainList(String orderAgainJson);
    }

    /** The components' adapter: a component shown again at its position, the order again list left empty. */
    interface ComponentsAdapter {
        void create(ComponentsAdapter adapter, int position, HomeComponent component);

        void onOrderAgainEmpty(ComponentsAdapter adapter);
    }
}
