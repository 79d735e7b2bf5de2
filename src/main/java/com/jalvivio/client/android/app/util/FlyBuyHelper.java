/*
 * Wraps FlyBuy SDK calls for customers, orders and sites in static methods that report results
 * through Kotlin function callbacks, and keeps a SharedPreferences file that maps printed card
 * numbers to FlyBuy API tokens. insertCustomer chooses whether to create, log in or update the
 * SDK's current customer. The choice depends on whether a current customer exists, whether the
 * caller is signing up, and whether a token is stored for the current printed card. Each
 * successful token login replaces the stored token for that card, so a later sign-up call can log
 * in with it. createOrder fetches the order list after a successful create and only then answers
 * its caller.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.radiusnetworks.flybuy.sdk.FlyBuy;
import com.radiusnetworks.flybuy.sdk.data.common.Pagination;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class FlyBuyHelper {

    private static final String TAG = FlyBuyHelper.class.getSimpleName();
    /**
     * Name of the preferences file that holds the tokens: each key is a printed card number and
     * each value is the API token last saved for it.
     */
    private static final String FLY_BUY_TOKENS = "FLY_BUY_TOKENS";

    /**
     * The caller's callback is either passed straight to the SDK or wrapped, and whichever SDK
     * call ends the chosen chain invokes it. firstName, lastName and the marketing flags reach the
     * SDK only on the paths that create a customer. The update paths send only the name, phone and
     * vehicle details.
     */
    public static void insertCustomer(String customerName, String phone, String carType,
                                      String carColor, String licencePlate, String firstName,
                                      String lastName, boolean acceptsMarketingEmails,
                                      boolean acceptsMarketingSMS,
                                      final Function2<Customer, SdkError, Unit> callback,
                                      boolean signUp,Context context) {
        Log.d(TAG, "getCustomer: ");
        Customer customer = FlyBuy.INSTANCE.getCustomer().getCurrent();
        if (customer == null) {
            Log.d(TAG, "getCustomer: Customer is null");
            // A guest is created but never logged in with a token, so nothing is written to the
            // token store on this path.
            if (!signUp) {
                Log.d("FlyBuy", "Guest User: ");
                createCustomer(customerName, phone, carType, carColor, licencePlate, firstName, lastName, acceptsMarketingEmails,
                        acceptsMarketingSMS, callback);
            } else {
                Log.d("FlyBuy", "Signed User: ");
                // Falls back to an empty string when AppUtil.sPxAPI or its token info is null, and
                // the isEmpty check below then sends the flow down the create-and-login path.
                String printedCard = AppUtil.sPxAPI != null && AppUtil.sPxAPI.getTokenInfo() != null ? AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber() : "";
                if (!TextUtils.isEmpty(printedCard)) {
                    String flyToken = getToken(context, printedCard);
                    if (!TextUtils.isEmpty(flyToken)) {
                        Log.d(TAG, "FlyBuy: Token available in preference ");
                        // A token stored for this card lets the earlier FlyBuy customer be
                        // restored before its details are updated, rather than creating a new one.
                        loginWithTokenAndUpdateCustomer(customerName, phone, carType, carColor, licencePlate, callback, flyToken,context);
                    } else {
                        Log.d(TAG, "FlyBuy: Token un available in preference ");
                        // With no stored token, a new customer is created and then logged in, and
                        // the login stores the new token under the card.
                        createAndLoginCustomerWithToken(customerName, phone, carType, carColor, licencePlate, firstName, lastName,
                                acceptsMarketingEmails, acceptsMarketingSMS, callback,context);
                    }
                } else {
                    createAndLoginCustomerWithToken(customerName, phone, carType, carColor, licencePlate, firstName, lastName,
                            acceptsMarketingEmails, acceptsMarketingSMS, callback, context);
                }
            }
        } else {
            Log.d(TAG, "getCustomer: Customer is not null");
            // A current customer already exists, so a guest only needs its details updated.
            if (!signUp) {
                updateCustomer(customerName, phone, carType, carColor, licencePlate, callback);
            } else {
                String printedCard = AppUtil.sPxAPI != null && AppUtil.sPxAPI.getTokenInfo() != null ? AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber() : "";
                if (!TextUtils.isEmpty(printedCard)) {
                    String flyToken = getToken(context,printedCard);
                    if (!TextUtils.isEmpty(flyToken)) {
                        // A stored token for this card means a login has already happened for it,
                        // so only an update is needed.
                        updateCustomer(customerName, phone, carType, carColor, licencePlate, callback);
                    } else {
                        Log.d(TAG, "FlyBuy: need to login the user ");
                        // Logs in with the current customer's own API token so that loginWithToken
                        // stores it under this card, then updates the customer.
                        loginWithTokenAndUpdateCustomer(customerName, phone, carType, carColor, licencePlate, callback, customer.getApiToken(), context);
                    }
                } else {
                    updateCustomer(customerName, phone, carType, carColor, licencePlate, callback);
                }
            }
        }
    }

    /**
     * Chains create and then login: the caller's callback gets the login result, not the create
     * result. If create yields no customer, the caller gets null and the create error, and no
     * login is tried.
     */
    private static void createAndLoginCustomerWithToken(final String customerName, final String phone, final String carType,
                                                        final String carColor, final String licencePlate, String firstName,
                                                        String lastName, boolean acceptsMarketingEmails,
                                                        boolean acceptsMarketingSMS,
                                                        final Function2<Customer, SdkError, Unit> callback, final Context context) {
        createCustomer(customerName, phone, carType, carColor, licencePlate, firstName, lastName,
                acceptsMarketingEmails, acceptsMarketingSMS, new Function2<Customer, SdkError, Unit>() {
                    @Override
                    public Unit invoke(Customer customer, SdkError sdkError) {
                        if (customer != null) {
                            loginWithToken(customer.getApiToken(), callback,context);
                        } else {
                            callback.invoke(null, sdkError);
                        }
                        return null;
                    }
                });
    }

    /**
     * The update runs only after the login returns a customer. A failed login is passed to the
     * caller with a null customer, and no update is sent.
     */
    private static void loginWithTokenAndUpdateCustomer(final String customerName, final String phone, final String carType,
                                                        final String carColor, final String licencePlate,
                                                        final Function2<Customer, SdkError, Unit> callback, String flyToken,Context context) {
        loginWithToken(flyToken, new Function2<Customer, SdkError, Unit>() {
            @Override
            public Unit invoke(Customer customer, SdkError sdkError) {
                if (customer != null) {
                    updateCustomer(customerName, phone, carType, carColor, licencePlate, callback);
                } else {
                    callback.invoke(null, sdkError);
                }
                return null;
            }
        },context);
    }

    private static void createCustomer(String customerName, String phone, String carType,
                                       String carColor, String licencePlate, String firstName, String lastName,
                                       boolean acceptsMarketingEmails, boolean acceptsMarketingSMS,
                                       final Function2<Customer, SdkError, Unit> callback) {
        Log.d(TAG, "createCustomer: ");
        Log.d("FlyBuy", "Create Customer ");
        // CustomerInfo takes these five values positionally, in the same order as this method's
        // parameters.
        CustomerInfo customerInfo = new CustomerInfo(customerName, phone, carType, carColor, licencePlate);
        FlyBuy.INSTANCE.getCustomer().create(customerInfo, acceptsMarketingEmails, acceptsMarketingSMS, firstName, lastName, callback);
    }

    /**
     * Updates the SDK's current customer with the name, phone and vehicle details, and passes the
     * SDK result straight to the callback.
     */
    private static void updateCustomer(String customerName, String phone, String carType,
                                       String carColor, String licencePlate,
                                       final Function2<Customer, SdkError, Unit> callback) {
        Log.d(TAG, "updateCustomer: ");
        Log.d("FlyBuy", "Update Customer ");
        CustomerInfo customerInfo = new CustomerInfo(customerName, phone, carType, carColor, licencePlate);
        FlyBuy.INSTANCE.getCustomer().update(customerInfo, callback);
    }


    /**
     * On success the callback is delayed until a full order fetch finishes. It then gets the
     * created order and the create error, while the fetched list and fetchError are ignored. On
     * failure the callback is invoked at once with a null order.
     */
    public static void createOrder(int siteId, String partnerIdentifier, CustomerInfo customerInfo, PickupWindow pickupWindow, OrderState initialState, final Function2<Order, SdkError, Unit> callback) {
        Log.d("FlyBuy", "Create Order ");
        FlyBuy.INSTANCE.getOrders().create(
                siteId,
                partnerIdentifier,
                customerInfo,
                pickupWindow,
                initialState,
                new Function2<Order, SdkError, Unit>() {
                    @Override
                    public Unit invoke(Order order, SdkError sdkError) {
                        if (order != null) {
                            fetch(new Function2<List<Order>, SdkError, Unit>() {
                                @Override
                                public Unit invoke(List<Order> orders, SdkError fetchError) {
                                    callback.invoke(order, sdkError);
                                    return null;
                                }
                            });
                        } else {
                            callback.invoke(null, sdkError);
                        }
                        return null;
                    }
                }
        );
    }

    /**
     * Sends a state event for the order and hands the SDK result straight to the callback.
     * FlyBuyWorker uses it to mark orders READY.
     */
    public static void updateOrder(int orderId, OrderState event, final Function2<Order, SdkError, Unit> callback) {
        Log.d("FlyBuy", "Updating Orders ");
        FlyBuy.INSTANCE.getOrders().event(orderId, event, callback);
    }

    /**
     * On a successful login the token is saved under the printed card number read at that moment,
     * not under a value passed in by the caller. Because commit is synchronous, the store holds
     * the new token before the callback runs.
     */
    private static void loginWithToken(String apiToken, final Function2<Customer, SdkError, Unit> callback, final Context context) {
        Log.d("FlyBuy", "Login With token ");
        FlyBuy.INSTANCE.getCustomer().loginWithToken(apiToken, new Function2<Customer, SdkError, Unit>() {
            @Override
            public Unit invoke(Customer customer, SdkError sdkError) {
                if (customer != null) {
                    String printedCard = AppUtil.sPxAPI != null && AppUtil.sPxAPI.getTokenInfo() != null ? AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber() : "";

                    removeToken(context, printedCard);
                    saveToken(context, printedCard, customer.getApiToken());
                    callback.invoke(customer, sdkError);
                } else {
                    callback.invoke(null, sdkError);
                }
                return null;
            }
        });
    }

    public static void logOut(Function1<SdkError, Unit> callback) {
        FlyBuy.INSTANCE.getCustomer().logout(callback);
    }

    public static void signUpWithLogin(String jalvivioToken, String appId, final Function2<Customer, SdkError, Unit> callback) {
        FlyBuy.INSTANCE.getCustomer().signUp(jalvivioToken, appId, callback);
    }

    /**
     * Fetches a single page of sites, and the callback also receives the SDK's Pagination.
     */
    public static void getSitesWithPartnerIdentifier(String partnerIdentifier, int page, Function3<List<Site>, Pagination, SdkError, Unit> callback) {
        FlyBuy.INSTANCE.getSites().fetch(partnerIdentifier, page, callback);
    }

    /**
     * Fetches sites for the partner identifier through the SDK's fetchAll, with no page argument.
     */
    public static void getSitesWithPartnerIdentifier(String partnerIdentifier, Function2<List<Site>, SdkError, Unit> callback) {
        Log.d("FlyBuy", "Fetch all Sites ");
        FlyBuy.INSTANCE.getSites().fetchAll(partnerIdentifier, callback);
    }

    public static void getAllSites(final Function2<List<Site>, SdkError, Unit> callback) {
        FlyBuy.INSTANCE.getSites().fetchAll("", callback);
    }

    /**
     * Used only by createOrder, to run a full order fetch before it reports the created order.
     */
    private static void fetch(final Function2<List<Order>, SdkError, Unit> callback) {
        Log.d("FlyBuy", "Calling Fetch: ");
        FlyBuy.INSTANCE.getOrders().fetch(callback);
    }


    /**
     * Overwrites any token already stored for the card. Returns the commit result, or false if the
     * preferences are null or an exception, such as a null context, is thrown.
     */
    public static boolean saveToken(Context context, String cardNumber, String token) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(FLY_BUY_TOKENS, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(cardNumber, token);
                return editor.commit();
            }
        } catch (Exception e) {
            Log.e(TAG, "saveOrder: ", e);
        }
        return false;
    }

    /**
     * Builds one FlyBuyToken per stored entry, using each value's toString. If an exception is
     * thrown partway, the tokens read so far are still returned.
     */
    private static ArrayList<FlyBuyToken> getTokens(Context context) {
        ArrayList<FlyBuyToken> flyBuyTokens = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(FLY_BUY_TOKENS, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                Map<String, ?> allEntries = sharedPreferences.getAll();
                if (allEntries != null && allEntries.size() > 0) {
                    for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                        FlyBuyToken flyBuyToken = new FlyBuyToken();
                        flyBuyToken.setCardNumber(entry.getKey());
                        flyBuyToken.setToken(entry.getValue().toString());
                        flyBuyTokens.add(flyBuyToken);
                    }
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "getTokens: ", e);
        }
        return flyBuyTokens;
    }

    /**
     * Returns an empty string when the card has no entry or the read fails, and callers test the
     * result with TextUtils.isEmpty.
     */
    public static String getToken(Context context, String cardNumber) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(FLY_BUY_TOKENS, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                return sharedPreferences.getString(cardNumber, "");
            }
        } catch (Exception e) {
            Log.e(TAG, "getToken: ", e);
        }
        return "";
    }

    /**
     * Returns the commit result, or false when the preferences are null or an exception is thrown.
     */
    public static boolean removeToken(Context context, String cardNumber) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(FLY_BUY_TOKENS, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove(cardNumber);
                return editor.commit();
            }
        } catch (Exception e) {
            Log.e(TAG, "removeToken: ", e);
        }
        return false;
    }
}
