/*
 * Stand-in for the FlyBuy pickup SDK's entry point (com.radiusnetworks.flybuy.sdk.FlyBuy, served by
 * no registry reached here): configure keeps the app token, onNewPushToken the push token; its
 * customer and orders managers keep their state in memory and its sites manager searches the
 * in-memory catalogue of the FlyBuyApi stand-in (no FlyBuy server); a FlyBuy push message of an
 * order update sets that order's state.
 */
package com.radiusnetworks.flybuy.sdk;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.common.SdkErrorType;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.push.FlybuyPushData;
import com.radiusnetworks.flybuy.sdk.manager.CustomerManager;
import com.radiusnetworks.flybuy.sdk.manager.OrdersManager;
import com.radiusnetworks.flybuy.sdk.manager.SitesManager;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlyBuy {

    public static final FlyBuy INSTANCE = new FlyBuy();

    private static Context context;
    private static String appToken;
    private static String pushToken;

    private final CustomerManager customer = new CustomerManager();
    private final OrdersManager orders = new OrdersManager(customer);
    private final SitesManager sites = new SitesManager();

    private FlyBuy() {
    }

    public static void configure(Context appContext, String token) {
        context = appContext.getApplicationContext();
        appToken = token;
        INSTANCE.sites.setContext(context);
    }

    public static void onNewPushToken(String token) {
        pushToken = token;
    }

    public CustomerManager getCustomer() {
        return customer;
    }

    public OrdersManager getOrders() {
        return orders;
    }

    public SitesManager getSites() {
        return sites;
    }

    /**
     * Messages from another source are left alone. An order update names the order and its new
     * state; callback gets null once it is applied, or the error.
     */
    public static void onMessageReceived(Map<String, String> data, Function1<? super SdkError, Unit> callback) {
        if (data == null || !FlybuyPushData.MESSAGE_SOURCE_FLYBUY.equals(data.get("source"))) {
            return;
        }
        FlybuyPushData push = new FlybuyPushData(data.get("message_type"), toInt(data.get("order_id")),
                data.get("order_state"), data.get("customer_state"), data.get("eta_at"), null, null, null,
                toInt(data.get("wrong_site_id")), data.get("estimated_ready_at"));
        if (!FlybuyPushData.MESSAGE_TYPE_ORDER_UPDATE.equals(push.getMessageType())) {
            callback.invoke(null);
            return;
        }
        OrderState state = null;
        for (OrderState s : OrderState.values()) {
            if (s.name().equalsIgnoreCase(push.getOrderState())) {
                state = s;
            }
        }
        if (push.getOrderId() == null || state == null) {
            callback.invoke(new SdkError(SdkErrorType.NOT_FOUND, "The message names no known order state."));
        } else if (INSTANCE.orders.setState(push.getOrderId(), state) == null) {
            callback.invoke(new SdkError(SdkErrorType.NOT_FOUND, "No order " + push.getOrderId() + "."));
        } else {
            callback.invoke(null);
        }
    }

    private static Integer toInt(String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
