/*
 * Declares the REST endpoints as a Retrofit interface. Each call wrapper in this package gets an
 * implementation from ApiClient.retrofit.create and calls exactly one of these methods. Every path
 * starts with a slash, so Retrofit resolves it against the host of the base URL and drops any path
 * the base URL has. Each method returns an unexecuted Call. Gson, set up in ApiClient, converts
 * the bodies, and the Call<Void> endpoints ignore any response body.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.AppResponse;
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequest;
import com.radiusnetworks.flybuy.api.model.CreateCustomerRequest;
import com.radiusnetworks.flybuy.api.model.CreateOrderRequest;
import com.radiusnetworks.flybuy.api.model.CustomerResponse;
import com.radiusnetworks.flybuy.api.model.GetNotifyNotificationsResponse;
import com.radiusnetworks.flybuy.api.model.GetOrdersResponse;
import com.radiusnetworks.flybuy.api.model.GetSitesResponse;
import com.radiusnetworks.flybuy.api.model.LoginRequest;
import com.radiusnetworks.flybuy.api.model.NotifyEventRequest;
import com.radiusnetworks.flybuy.api.model.OrderEventRequest;
import com.radiusnetworks.flybuy.api.model.OrderResponse;
import com.radiusnetworks.flybuy.api.model.PatchAppInstanceRequest;
import com.radiusnetworks.flybuy.api.model.RequestNewPasswordRequest;
import com.radiusnetworks.flybuy.api.model.SetNewPasswordRequest;
import com.radiusnetworks.flybuy.api.model.SignUpCustomerRequest;
import com.radiusnetworks.flybuy.api.model.UpdateCustomerRequest;
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @GET("/m/v1/orders")
    Call<GetOrdersResponse> getOrders();

    @POST("/m/v1/customer")
    Call<CustomerResponse> createCustomer(@Body CreateCustomerRequest createCustomerRequest);

    @POST("/m/v1/customer/password")
    Call<Void> requestNewPassword(@Body RequestNewPasswordRequest requestNewPasswordRequest);

    @POST("/m/v1/orders")
    Call<OrderResponse> createOrder(@Body CreateOrderRequest createOrderRequest);

    /**
     * Retrofit URL-encodes the code before placing it in the path, so a slash inside a code stays
     * within one segment.
     */
    @GET("/m/v1/orders/{code}/edit")
    Call<OrderResponse> getOrderForEdit(@Path("code") String code);

    /**
     * Shares its path with getSitesNearby but filters by text instead of by coordinates. For
     * example, if only query is set to pizza, the URL carries just q=pizza, because the null
     * Integer, String and Boolean values are dropped.
     */
    @GET("/m/v1/sites")
    Call<GetSitesResponse> searchSites(@Query("q") String query, @Query("page") Integer page, @Query("per") Integer perPage, @Query("operational_status") String operationalStatus, @Query("match_partner_identifier") Boolean matchPartnerIdentifier);

    /**
     * radius is a primitive float, so it is always sent, for example 2.5f as radius=2.5. Latitude
     * and longitude arrive already converted to strings by the caller.
     */
    @GET("/m/v1/notify/notifications")
    Call<GetNotifyNotificationsResponse> getNotifications(@Query("latitude") String latitude, @Query("longitude") String longitude, @Query("radius") float radius);

    @GET("/m/v1/customer")
    Call<CustomerResponse> getCustomer();

    @PATCH("/m/v1/app/instance")
    Call<Void> patchAppInstance(@Body PatchAppInstanceRequest patchAppInstanceRequest);

    @PATCH("/m/v1/customer")
    Call<CustomerResponse> updateCustomer(@Body UpdateCustomerRequest updateCustomerRequest);

    @PUT("/m/v1/orders/{code}")
    Call<OrderResponse> updateOrder(@Path("code") String code, @Body UpdateOrderRequest updateOrderRequest);

    @POST("/m/v1/customer/sign_in")
    Call<CustomerResponse> login(@Body LoginRequest loginRequest);

    @PATCH("/m/v1/customer/password")
    Call<CustomerResponse> setNewPassword(@Body SetNewPasswordRequest setNewPasswordRequest);

    /**
     * Sign-up uses PATCH, unlike creating a customer and signing in, which both use POST.
     */
    @PATCH("/m/v1/customer/sign_up")
    Call<CustomerResponse> signUpCustomer(@Body SignUpCustomerRequest signUpCustomerRequest);

    /**
     * The same radius rule applies here: 0.0f is still sent as radius=0.0, while a null page, per
     * or operational_status is omitted.
     */
    @GET("/m/v1/sites")
    Call<GetSitesResponse> getSitesNearby(@Query("latitude") String latitude, @Query("longitude") String longitude, @Query("radius") float radius, @Query("page") Integer page, @Query("per") Integer perPage, @Query("operational_status") String operationalStatus);

    @GET("/m/v1/app")
    Call<AppResponse> getApp();

    @POST("/m/v1/notify/campaign_events")
    Call<Void> sendNotifyEvent(@Body NotifyEventRequest notifyEventRequest);

    @POST("/m/v1/events")
    Call<Void> sendOrderEvent(@Body OrderEventRequest orderEventRequest);

    /**
     * Uses the same orders/{code} path as updateOrder. The two differ only in HTTP method, PATCH
     * here and PUT there, and in the type of body.
     */
    @PATCH("/m/v1/orders/{code}")
    Call<OrderResponse> claimOrder(@Path("code") String code, @Body ClaimOrderRequest claimOrderRequest);
}
