package com.jalvivio.client.android.app.orderahead.api.apiservice;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.AddOdOrderItems;
import com.jalvivio.client.android.app.orderahead.api.model.Form;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order-ahead screens' REST client. Each request goes to the back end ApiProvider names (Olo,
 * Menu Mode, Open Dining: ApiBase's addresses), to Open Dining for the Open Dining requests, or to
 * the loyalty server (the account's tokens and saved addresses); its answer (the body as text) or
 * its error (the VolleyError, with the body the server sent) goes to the screen's NetworkListener
 * on the main thread under the request's tag, which the screens switch on.
 */
public class ApiService {

    /** One queue for the application's screens (a new application, as in each test, gets its own). */
    private static RequestQueue requestQueue;
    private static Context queueContext;

    private final Context context;
    private final NetworkListener networkListener;
    private final String screenTag;
    private final Gson gson = new Gson();
    /** The fields of the next change that takes them (the delivery mode), from setParams. */
    private Map<String, String> params = new HashMap<>();

    public ApiService(Context context, NetworkListener networkListener, String screenTag) {
        this.context = context.getApplicationContext();
        this.networkListener = networkListener;
        this.screenTag = screenTag;
        ApiBase.init(this.context);
        synchronized (ApiService.class) {
            if (queueContext != this.context) {
                if (requestQueue != null) {
                    requestQueue.stop();
                }
                // Over HttpURLConnection, with no cache: the answers are the back ends' current state
                requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
                requestQueue.start();
                queueContext = this.context;
            }
        }
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    // ---- Restaurants, menus, products ----

    public void getRestaurantsList(String apiKey) {
        send(Request.Method.GET, provider("restaurants", "key", apiKey), null, "get_restaurants");
    }

    public void getRestaurantsWithStoreNumber(String apiKey, String storeNumber) {
        send(Request.Method.GET, provider("restaurants/byref/" + enc(storeNumber), "key", apiKey), null, "restaurants_byref");
    }

    public void getRestaurantsWithStoreNumberOpenDining(String code) {
        send(Request.Method.GET, od("restaurants/" + enc(code)), null, "restaurants_byref");
    }

    /** Olo's (and Menu Mode's) menu of a restaurant, for MenuActivity. */
    public void getRestaurantMenu(String apiKey, String vendorId) {
        send(Request.Method.GET, provider("restaurants/" + enc(vendorId) + "/menu", "key", apiKey), null, "get_menu");
    }

    public void getMenuTierForRestaurantOD(String apiKey, String code) {
        send(Request.Method.GET, od("restaurants/" + enc(code) + "/menu"), null, "get_menu");
    }

    public void getModifiersForProduct(String apiKey, String productId) {
        send(Request.Method.GET, provider("products/" + enc(productId) + "/modifiers", "key", apiKey), null, "get_modifiers");
    }

    public void getModifiersForProductOenDining(String apiKey, String productId) {
        send(Request.Method.GET, od("items/" + enc(productId)), null, "get_modifiers");
    }

    // ---- Baskets (Olo, Menu Mode) ----

    public void makeCreateBasketRequest(String apiKey, String vendorId, String authToken) {
        send(Request.Method.POST, provider("baskets/create", "key", apiKey),
                json("vendorid", vendorId, "authtoken", authToken), "post_create_basket_tag");
    }

    /** Olo adds the product to the basket; Menu Mode takes the whole catering request, as a new basket when it has no id. */
    public void makeAddProductToBasket(String basketId, JSONObject product) {
        String path = ApiProvider.isMMProvider() ? (basketId.isEmpty() ? "baskets" : basket(basketId))
                : basket(basketId) + "/products";
        send(Request.Method.POST, provider(path), product, "add_product_to_basket_tag");
    }

    /** Olo: a product line taken off the basket (BasketActivity's delete). */
    public void makeDeleteProductFromBasketRequest(String basketId, String lineId) {
        send(Request.Method.DELETE, provider(basket(basketId) + "/products/" + enc(lineId)), null, "delete_basket_product_tag");
    }

    /** Olo: a product line's options and quantity changed (AddItemQuantityActivity editing a basket line). */
    public void makeUpdateProductInBasketRequest(String basketId, String lineId, JSONObject product) {
        send(Request.Method.PUT, provider(basket(basketId) + "/products/" + enc(lineId)), product, "add_product_to_basket_tag");
    }

    /** Menu Mode's baskets change as a whole: the changed catering request takes the basket's place. */
    public void makeDeleteItemFromBasketRequest(String basketId, JSONObject request) {
        send(Request.Method.PUT, provider(basket(basketId)), request, "delete_basket_item_tag");
    }

    public void makeBasketTransferRequest(String basketId, JSONObject params) {
        send(Request.Method.PUT, provider(basket(basketId) + "/transfer"), params, "basket_transfer_tag");
    }

    public void makeAddDeliveryModeRequest(String basketId) {
        send(Request.Method.PUT, provider(basket(basketId) + "/deliverymode"), new JSONObject(params), "put_add_delivery_mode_tag");
    }

    public void makeAddTipRequest(String basketId, JSONObject tip) {
        send(Request.Method.PUT, provider(basket(basketId) + "/tip"), tip, "add_tip_tag");
    }

    public void makeApplyCouponRequest(String basketId, String coupon) {
        send(Request.Method.PUT, provider(basket(basketId) + "/coupon"), json("couponcode", coupon), "put_apply_coupon_tag");
    }

    public void makeDeleteAppliedCouponRequest(String basketId) {
        send(Request.Method.DELETE, provider(basket(basketId) + "/coupon"), null, "delete_coupon_tag");
    }

    public void makeBasketListRequest(String basketId) {
        send(Request.Method.GET, provider(basket(basketId)), null, "get_basket_list_tag");
    }

    public void makeBillingSchemesRequest(String basketId) {
        send(Request.Method.GET, provider(basket(basketId) + "/billingschemes"), null, "billings_schemes_tag");
    }

    public void makeBillingSchemesOptionRequest(String basketId) {
        send(Request.Method.GET, provider(basket(basketId) + "/billingschemes"), null, "get_payment_option_list_tag");
    }

    public void makeUpdateVehicleInfoRequest(String basketId, JSONObject vehicle) {
        send(Request.Method.PUT, provider(basket(basketId) + "/vehicle"), vehicle, "put_vehicle_info_tag");
    }

    public void postBasketSubmitRequest(String basketId, JSONObject submit) {
        send(Request.Method.POST, provider(basket(basketId) + "/submit"), submit, "submit_basket_tag");
    }

    public void postBasketSubmitMultipleRequest(String basketId, JSONObject submit) {
        send(Request.Method.POST, provider(basket(basketId) + "/submit/multiple"), submit, "submit_basket_multiple_tag");
    }

    public void makeOrderAgainRequest(String authToken, JSONObject order) {
        send(Request.Method.POST, provider("baskets/createfromorder", "authtoken", authToken), order, "post_create_from_order_tag");
    }

    // ---- Orders (Olo, Menu Mode) ----

    public void makeOrderDetailsRequest(String orderId) {
        send(Request.Method.GET, provider("orders/" + enc(orderId)), null, "get_order_details_tag");
    }

    public void makeImHereArrivalforOlORequest(String orderId, JSONObject message) {
        send(Request.Method.POST, provider("orders/" + enc(orderId) + "/arrival"), message, "post_olo_im_here_arrival_tag");
    }

    public void postCancelItemRequest(String apiKey, String orderId) {
        send(Request.Method.POST, provider("orders/" + enc(orderId) + "/cancel", "key", apiKey), null, "post_cancel_order_tag");
    }

    public void postEditItemRequest(String apiKey, String orderId) {
        send(Request.Method.POST, provider("orders/" + enc(orderId) + "/edit", "key", apiKey), null, "post_edit_order_tag");
    }

    // ---- The signed-in user's favourites, recent orders, saved cards (Olo) ----

    public void getFavoriteLocationStore(String authToken) {
        send(Request.Method.GET, provider(user(authToken) + "/favelocations"), null, "get_favorite_location_tag");
    }

    public void makeListFavoriteStoreRequest(String authToken) {
        send(Request.Method.GET, provider(user(authToken) + "/favelocations"), null, "get_favorite_location_tag");
    }

    public void makeCreateFavoriteStoreRequest(String authToken, String vendorId) {
        send(Request.Method.POST, provider(user(authToken) + "/favelocations/" + enc(vendorId)), null, "post_create_favorite_store_tag");
    }

    public void deleteFavoriteSelectionRequest(String authToken, String vendorId) {
        send(Request.Method.DELETE, provider(user(authToken) + "/favelocations/" + enc(vendorId)), null, "delete_favorite_selection_tag");
    }

    public void postFavoriteItemRequest(String apiKey, JSONObject favorite, String authToken) {
        send(Request.Method.POST, provider(user(authToken) + "/faves", "key", apiKey), favorite, "post_favorite_item_name_tag");
    }

    public void makeListRecentOrderRequest(String authToken) {
        send(Request.Method.GET, provider(user(authToken) + "/recentorders"), null, "get_recent_order_list_tag");
    }

    public void deleteBillingAccountRequest(String authToken, String accountId) {
        send(Request.Method.DELETE, provider(user(authToken) + "/billingaccounts/" + enc(accountId)), null, "delete_billing_account_tag");
    }

    /** Menu Mode's access token for this app (the screens keep it with Utils.saveMMAccessToken). */
    public void makeNewAccessTokenRequest() {
        send(Request.Method.POST, provider("token", "key", ApiBase.APP_API_KEY), null, "get_new_access_token_tag");
    }

    // ---- Open Dining orders ----

    public void createEmptyOrderInOpenDining(String vendorId, String orderType, String address, String addressLine2, String zip) {
        send(Request.Method.POST, od("orders"), json("restaurant_id", vendorId, "type", orderType,
                "address", address, "address_2", addressLine2, "zip", zip), "create_open_dining_order");
    }

    public void makeOrderTypeUpdateOD(String orderId, String orderType, String address, String addressLine2, String zip) {
        send(Request.Method.PUT, od(order(orderId)), json("type", orderType, "address", address,
                "address_2", addressLine2, "zip", zip), "post_update_order_tag");
    }

    public void updateDeliveryAddressinBasket(String orderId, String address, String addressLine2, String city,
                                              String state, String zip, boolean isExistingAddress) {
        send(Request.Method.PUT, od(order(orderId) + "/address"), json("address", address, "address_2", addressLine2,
                "city", city, "state", state, "zip", zip, "existing", isExistingAddress), "update_delivery_address");
    }

    public void addItemToExistingOpenDiningOrder(AddOdOrderItems items, String orderId) {
        send(Request.Method.POST, od(order(orderId) + "/items"), gsonJson(items), "add_item_to_existing_order_open_dining_tag");
    }

    public void makeUpdateBasketRequestOpenDiningOrder(AddOdOrderItems items, String orderId, String itemId) {
        send(Request.Method.PUT, od(order(orderId) + "/items/" + enc(itemId)), gsonJson(items), "put_update_basket_item_open_dining_tag");
    }

    public void makeBasketListRequestOD(String orderId) {
        send(Request.Method.GET, od(order(orderId)), null, "post_orders_list_tag");
    }

    public void makeGetOrderDetilsListOD(String orderId, String accessToken) {
        send(Request.Method.GET, od(order(orderId), "access_token", accessToken), null, "post_orders_display_tag");
    }

    public void addCouponToOpenDiningOrder(String orderId, String code) {
        send(Request.Method.POST, od(order(orderId) + "/coupons"), json("code", code), "add_coupons_to_order_open_dining_tag");
    }

    public void removeCouponToOpenDiningOrder(String orderId, String couponId) {
        send(Request.Method.DELETE, od(order(orderId) + "/coupons/" + enc(couponId)), null, "remove_coupons_from_order_open_dining_tag");
    }

    public void makeAddGiftCardOpenDining(String orderId, String cardNumber, String regCode) {
        send(Request.Method.POST, od(order(orderId) + "/giftcards"), json("number", cardNumber, "reg_code", regCode), "post_od_add_gift_card_tag");
    }

    public void makeResetGiftCardOpenDining(String orderId) {
        send(Request.Method.DELETE, od(order(orderId) + "/giftcards"), null, "post_od_reset_gift_card_tag");
    }

    public void postBasketSubmitMultipleRequestOD(String orderId, String clientId, String orderType, String firstName,
                                                  String lastName, String phone, String email, String paymentType,
                                                  String orderDate, String eta, String deliveryAddress,
                                                  String deliveryAddressLine, String deliveryZipCode, String tip,
                                                  String accessToken, String sms, String cardToken, List<Form> forms,
                                                  String instructions, String billingAddress, String billingCity,
                                                  String billingZipCode, String billingState, String billingCountry,
                                                  String vehicleMake, String vehicleColor, String vehicleModel,
                                                  boolean isCurbside) {
        JSONObject body = json("client_id", clientId, "type", orderType, "first_name", firstName, "last_name", lastName,
                "phone", phone, "email", email, "payment_type", paymentType, "order_date", orderDate, "eta", eta,
                "address", deliveryAddress, "address_2", deliveryAddressLine, "zip", deliveryZipCode, "tip", tip,
                "access_token", accessToken, "sms", sms, "card_token", cardToken, "instructions", instructions,
                "billing_address", billingAddress, "billing_city", billingCity, "billing_zip", billingZipCode,
                "billing_state", billingState, "billing_country", billingCountry, "vehicle_make", vehicleMake,
                "vehicle_color", vehicleColor, "vehicle_model", vehicleModel, "curbside", isCurbside);
        try {
            body.put("fields", new org.json.JSONArray(gson.toJson(forms)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(Request.Method.POST, od(order(orderId) + "/submit"), body, "submit_orders_multiple_tag");
    }

    public void getRecentOrderListForOpenDining() {
        send(Request.Method.GET, od("customer/orders"), null, "get_recent_order_list_tag");
    }

    public void orderThisAgainInOpenDining(String vendorId, String deliveryMode, String orderId) {
        send(Request.Method.POST, od(order(orderId) + "/reorder"), json("restaurant_id", vendorId, "type", deliveryMode),
                "post_create_from_order_tag");
    }

    public void resendReceiptinOpenDining(String email, String orderId) {
        send(Request.Method.POST, od(order(orderId) + "/receipt"), json("email", email), "resend_receipt_tag");
    }

    public void makeODFavoriteOrderRequest(String orderId, boolean isFavorite) {
        send(Request.Method.PUT, od(order(orderId) + "/favorite"), json("favorite", isFavorite), "post_od_favorite_order_tag");
    }

    public void makeODCheckinRequest(String orderId, String message) {
        send(Request.Method.POST, od(order(orderId) + "/checkin"), json("message", message), "post_od_check_in_tag");
    }

    // ---- Open Dining customer: addresses and cards ----

    public void makeValidateAddressOpenDining(ODAddress address, String accessToken, boolean forRestaurant, String restaurantId) {
        JSONObject body = gsonJson(address);
        try {
            if (forRestaurant) {
                body.put("restaurant_id", restaurantId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(Request.Method.POST, od("addresses/validate", "access_token", accessToken), body, "validate_od_address_tag");
    }

    public void makeAddAddressOpenDining(ODAddress address, String accessToken) {
        send(Request.Method.POST, od("customer/addresses", "access_token", accessToken), gsonJson(address), "add_od_address_tag");
    }

    public void makeDeleteAddressOpenDining(String addressId, String accessToken) {
        send(Request.Method.DELETE, od("customer/addresses/" + enc(addressId), "access_token", accessToken), null, "delete_od_address_tag");
    }

    public void makeGetAccountInfoOpenDining(String email, String accessToken) {
        send(Request.Method.GET, od("customer", "email", email, "access_token", accessToken), null, "get_od_account_info_tag");
    }

    public void addCardOpenDining(String cardType, String lastFour, String month, String year, String token, String zip) {
        send(Request.Method.POST, od("customer/cards"), json("card_type", cardType, "last_four_digits", lastFour,
                "month", month, "year", year, "token", token, "zip", zip), "add_card_tag");
    }

    public void makeDeleteCardRequest(String token) {
        send(Request.Method.DELETE, od("customer/cards/" + enc(token)), null, "delete_coupon_tag");
    }

    // ---- Card vault (Spreedly): the card is tokenised there, Open Dining keeps the token ----

    public void callSpreedlyAPI(String paymentMethod, String number, String cvv, String month, String year,
                                String firstName, String lastName, String email, String address, String city,
                                String zip, String state, String country) {
        JSONObject card = json("number", number, "verification_value", cvv, "month", month, "year", year,
                "first_name", firstName, "last_name", lastName, "address1", address, "city", city, "zip", zip,
                "state", state, "country", country);
        JSONObject body = json("payment_method", json(paymentMethod, card, "email", email, "retained", true));
        send(Request.Method.POST, url(R.string.spreedly_api_url, "payment_methods.json"), body, "update_delivery_address", true);
    }

    public void callReCacheSpreedlyAPI(String token, JSONObject body) {
        send(Request.Method.PUT, url(R.string.spreedly_api_url, "payment_methods/" + enc(token) + "/recache.json"), body, "re_cache_tag");
    }

    // ---- Google geocoding (the address of a zip code) ----

    public void makeGooglePlaceGeocodeRequest(String zipCode, String key) {
        send(Request.Method.GET, Uri.parse(context.getString(R.string.google_geocode_url)).buildUpon()
                .appendQueryParameter("address", zipCode).appendQueryParameter("key", key).build().toString(),
                null, "google_geocode_address");
    }

    // ---- The loyalty server: the account's tokens and saved addresses ----

    /** An authorization grant for the ordering back end, for the signed-in account. */
    public void makeRequestAuthorizationGrant(String accessToken, String email) {
        send(Request.Method.POST, loyalty("orderahead/authorizationgrant"), json("access_token", accessToken, "email", email),
                "get_auth_grant_tag");
    }

    /** New tokens for the card (its refresh token), which the screens give AppUtil.sPxAPI.fillTokenInfo. */
    public void makeRequestGuestToken(String email, String cardNumber, String refreshToken) {
        send(Request.Method.POST, loyalty("orderahead/token"), json("email", email, "printedCardNumber", cardNumber,
                "refresh_token", refreshToken), "get_refresh_token_tag");
    }

    public void makeGetAccountInfoForJalvivio(String accessToken, String cardNumber) {
        send(Request.Method.GET, loyalty("orderahead/addresses", "access_token", accessToken, "printedCardNumber", cardNumber),
                null, "GET_OD_USER_INFORMATION_TAG");
    }

    public void makeAddAddressOpenDiningInJalvivio(String accessToken, String cardNumber, String address, String addressLine,
                                                   String city, String state, String zip, String label) {
        send(Request.Method.POST, loyalty("orderahead/addresses", "access_token", accessToken),
                json("printedCardNumber", cardNumber, "address1", address, "address2", addressLine, "city", city,
                        "state", state, "zip", zip, "label", label), "POST_OD_ADD_ADDRESS_TAG");
    }

    public void makeUpdateAddressOpenDiningInJalvivio(String accessToken, String cardNumber, String address, String addressLine,
                                                      String city, String state, String zip, String addressId, String label) {
        send(Request.Method.PUT, loyalty("orderahead/addresses/" + enc(addressId), "access_token", accessToken),
                json("printedCardNumber", cardNumber, "address1", address, "address2", addressLine, "city", city,
                        "state", state, "zip", zip, "label", label), "POST_OD_UPDATE_ADDRESS_TAG");
    }

    public void makeDeleteAddressOpenDiningInJalvivio(String accessToken, String cardNumber, String addressId) {
        send(Request.Method.DELETE, loyalty("orderahead/addresses/" + enc(addressId), "access_token", accessToken,
                "printedCardNumber", cardNumber), null, "DELETE_OD_ADDRESS_TAG");
    }

    // ---- Addresses and sending ----

    private String provider(String path, String... query) {
        return withQuery(ApiBase.baseUrl(context, ApiProvider.getApiCurrentProvider()) + path, query);
    }

    private String od(String path, String... query) {
        return withQuery(ApiBase.baseUrl(context, ApiProvider.Provider.OPENDINING) + path, query);
    }

    private String loyalty(String path, String... query) {
        return withQuery(ApiBase.withSlash(AppUtil.sPxAPI.getUrl()) + path, query);
    }

    private String url(int setting, String path) {
        return ApiBase.withSlash(context.getString(setting)) + path;
    }

    private static String withQuery(String url, String... query) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (int i = 0; i < query.length; i += 2) {
            builder.appendQueryParameter(query[i], query[i + 1] == null ? "" : query[i + 1]);
        }
        return builder.build().toString();
    }

    private static String basket(String basketId) {
        return "baskets/" + enc(basketId);
    }

    private static String order(String orderId) {
        return "orders/" + enc(orderId);
    }

    private static String user(String authToken) {
        return "users/" + enc(authToken);
    }

    private static String enc(String segment) {
        return Uri.encode(segment == null ? "" : segment);
    }

    private static JSONObject json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private JSONObject gsonJson(Object value) {
        try {
            return value == null ? new JSONObject() : new JSONObject(gson.toJson(value));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private void send(int method, String url, JSONObject body, final String tag) {
        send(method, url, body, tag, false);
    }

    /** withStatus: the answer gets the HTTP status as "status" (the card vault's callers check its 201 there). */
    private void send(int method, String url, JSONObject body, final String tag, final boolean withStatus) {
        Log.d(screenTag, "Order ahead request " + tag + ": " + Uri.parse(url).getHost());
        final byte[] bytes = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        final int[] status = new int[1];
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                networkListener.onResponse(withStatus ? withStatus(response, status[0]) : response, tag);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                networkListener.onError(error, tag);
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return bytes;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                status[0] = response.statusCode;
                return super.parseNetworkResponse(response);
            }
        };
        request.setShouldCache(false);
        request.setTag(tag);
        requestQueue.add(request);
    }

    private static String withStatus(String response, int status) {
        try {
            return new JSONObject(response).put("status", status).toString();
        } catch (JSONException e) {
            return response;
        }
    }
}
