/*
 * Stand-in for the FlyBuy pickup SDK's customer manager (not served here; no FlyBuy server): the
 * customers created on this device, by API token, and the one logged in, kept in memory.
 */
package com.radiusnetworks.flybuy.sdk.manager;

import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.common.SdkErrorType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomerManager {

    private final Map<String, Customer> byToken = new HashMap<>();
    private final Map<String, String> tokenByLogin = new HashMap<>();
    private Customer current;

    public synchronized Customer getCurrent() {
        return current;
    }

    public void create(CustomerInfo info, boolean acceptsMarketingEmails, boolean acceptsMarketingSMS,
                       String firstName, String lastName, Function2<? super Customer, ? super SdkError, Unit> callback) {
        Customer customer;
        synchronized (this) {
            customer = new Customer(UUID.randomUUID().toString(), info);
            byToken.put(customer.getApiToken(), customer);
            current = customer;
        }
        callback.invoke(customer, null);
    }

    public void update(CustomerInfo info, Function2<? super Customer, ? super SdkError, Unit> callback) {
        Customer customer;
        synchronized (this) {
            customer = current;
            if (customer != null) {
                customer.setInfo(info);
            }
        }
        if (customer == null) {
            callback.invoke(null, new SdkError(SdkErrorType.NO_CUSTOMER, "No customer is logged in."));
        } else {
            callback.invoke(customer, null);
        }
    }

    public void loginWithToken(String apiToken, Function2<? super Customer, ? super SdkError, Unit> callback) {
        Customer customer;
        synchronized (this) {
            customer = apiToken == null ? null : byToken.get(apiToken);
            if (customer != null) {
                current = customer;
            }
        }
        if (customer == null) {
            callback.invoke(null, new SdkError(SdkErrorType.UNAUTHORIZED, "The token is not valid."));
        } else {
            callback.invoke(customer, null);
        }
    }

    /** Registers a login for a new customer, who is then logged in. */
    public void signUp(String login, String password, Function2<? super Customer, ? super SdkError, Unit> callback) {
        Customer customer = null;
        synchronized (this) {
            if (!tokenByLogin.containsKey(login)) {
                customer = new Customer(UUID.randomUUID().toString(), new CustomerInfo("", "", "", "", ""));
                byToken.put(customer.getApiToken(), customer);
                tokenByLogin.put(login, customer.getApiToken());
                current = customer;
            }
        }
        if (customer == null) {
            callback.invoke(null, new SdkError(SdkErrorType.CONFLICT, "This account already exists."));
        } else {
            callback.invoke(customer, null);
        }
    }

    public void logout(Function1<? super SdkError, Unit> callback) {
        synchronized (this) {
            current = null;
        }
        callback.invoke(null);
    }
}
