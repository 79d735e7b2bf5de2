package sdk;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderingClient implements OrderingApi, Parcelable {
    // Opaque counters stepped along the control flow.
    private static int branchIndex;
    private static int branchSeed;
    private final java.lang.String clientId;
    private final java.lang.String clientSecret;
    private final java.lang.String merchantId;
    private java.io.Serializable tokenInfo;
    private final java.lang.String url;
    private final java.lang.String version;

    /**
     * Fetches the orderable categories for a card and store. Returns null when "result" is not
     * "success" and no errorCode is present. Returns an empty list when "orderableCategories" is
     * absent. Throws ApiErrorException when the response carries an errorCode.
     */
    @Override
    public List<OrderCategory> getOrderItems(android.content.Context context, java.lang.String printedCardNumber, java.lang.String storeCode, java.lang.String scardNumber) throws IOException, ApiErrorException, TokenExpiredException, SeriousConnectionException, ServiceException, AuthorizationException {
        try {
            int zero = 2 % 2;
            int step = branchIndex + 83;
            branchSeed = step % 128;
            int parity = step % 2;
            List<OrderCategory> orderItems = null;
            JSONObject orderableMenuItems = null;
            try {
                try {
                    try {
                        // The order must match the eleven parameters of the reflected method:
                        // context, then ten strings.
                        Object[] args = {context, this.url, this.version, this.merchantId, getCardNumber(),
                                getAccessToken(), this.clientId, this.clientSecret, printedCardNumber, storeCode,
                                scardNumber};
                        Object method = ClassResolver.cache.get(1372614061);
                        if (method == null) {
                            method = ((Class) ClassResolver.loadClass(2098 - View.MeasureSpec.getMode(0),
                                    (char) (KeyEvent.keyCodeFromString("") + 58877),
                                    TextUtils.indexOf("", "") + 9))
                                    .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                            ClassResolver.cache.put(1372614061, method);
                        }
                        orderableMenuItems = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwrapping here is what lets the SeriousConnectionException handler
                        // below see the real exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (SeriousConnectionException seriousConnection) {
                    orderableMenuItems = null;
                }
                try {
                    // optString yields "" for a missing key, so a response without "result" builds
                    // no list.
                    if (orderableMenuItems.optString("result").equals("success")) {
                        orderItems = new ArrayList<>();
                        JSONArray items = orderableMenuItems.optJSONArray("orderableCategories");
                        if (items != null) {
                            for (int idx = 0; idx < items.length(); idx++) {
                                int loopStep = branchSeed + 125;
                                branchIndex = loopStep % 128;
                                int loopParity = loopStep % 2;
                                // optJSONObject gives null for entries that are not objects, and
                                // such nulls are passed to the factory as they are.
                                orderItems.add(OrderCategoryFactory.create(items.optJSONObject(idx)));
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Keeps the categories read so far.
                    int failStep = branchIndex + 47;
                    branchSeed = failStep % 128;
                    int failParity = failStep % 2;
                }
            } catch (JSONException e) {
                // An unreadable response leaves both the items and the response empty.
            }
            String errorCode = JsonUtils.optStringOrNull(orderableMenuItems, "errorCode");
            // Codes are matched by substring, in a fixed order. No replacement text contains any
            // code, so once one check rewrites the message, later checks cannot match it. The
            // first matching code in this order decides the text. An unknown code is passed
            // through as the message itself.
            if (errorCode != null) {
                String errorMessage = errorCode;
                if (errorMessage.contains("server_error")) {
                    int errorStep = branchSeed + 105;
                    branchIndex = errorStep % 128;
                    int errorParity = errorStep % 2;
                    errorMessage = "An error has occurred. Please ask your server for assistance.";
                }
                if (errorMessage.contains("invalid_merchant")) {
                    errorMessage = "An error has occurred. Please ask your server for assistance.";
                }
                if (errorMessage.contains("not_available_for_merchant")) {
                    errorMessage = "An error has occurred. Please ask your server for assistance.";
                }
                if (errorMessage.contains("no_orderable_items_for_request")) {
                    errorMessage = "We're sorry, this item is not able to be ordered yet. Please ask your server for this item.";
                }
                if (errorMessage.contains("invalid_store")) {
                    errorMessage = "The Pay By Mobile feature is only available at participating locations.";
                }
                if (errorMessage.contains("not_available_at_location")) {
                    errorMessage = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location.";
                }
                if (errorMessage.contains("not_checked_in")) {
                    errorMessage = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location";
                }
                if (errorMessage.contains("check_not_associated_with_checkin")) {
                    errorMessage = "We're sorry, we your check in not ready to be viewed. Please ask your server to enter your check-in code to Pay by Mobile.";
                }
                // The full response text travels with the exception alongside the user-facing
                // message.
                throw new ApiErrorException(errorMessage, orderableMenuItems.toString());
            }
            return orderItems;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // submitItems (as getTokenIfNull) is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; getOrderItems waits for its order category type.

}
