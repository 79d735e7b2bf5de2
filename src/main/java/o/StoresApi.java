/*
 * Sends two GET requests to the store endpoints through ApiClient.invokeAPI and turns each JSON
 * reply into a model object. Both methods follow the same order: an offline check, null checks on
 * tenantId and apiKey, building the path and headers, then the call. Each failure they detect is
 * sent to errorListener as a VolleyError, and the method then returns without calling listener. A
 * reply reaches listener only after ApiClient.deserialize succeeds, while errors from the request
 * itself are forwarded unchanged.
 */
package o;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store;
import com.jalvivio.client.android.app.P97.model.store_list.StoreListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoresApi {
    /**
     * basePath stays null in this class and is passed as is to every invokeAPI call.
     */
    private String basePath = null;
    /**
     * Each StoresApi takes its client from ApiClient.getDefaultApiClient when it is constructed.
     * Both methods use that client for escaping and for sending.
     */
    private ApiClient apiClient = ApiClient.getDefaultApiClient();

    public void getStoreDetails(Activity activity, String host, String tenantId, String apiKey,
                                final Response.Listener<PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store> listener,
                                final Response.ErrorListener errorListener) {
        // The network check runs before the parameter checks. An offline call therefore reports
        // the no_network string even when tenantId or apiKey is null.
        if (!NetworkUtils.isOnline(activity)) {
            errorListener.onErrorResponse(new VolleyError(
                    activity.getResources().getString(R.string.no_network)));
            return;
        }
        // verify the required parameter 'xP97Tenantid' is set
        if (tenantId == null) {
            errorListener.onErrorResponse(new VolleyError(
                    "Missing the required parameter 'xP97Tenantid' when calling storesGetStoresDetailsV5",
                    new ApiException(400,
                            "Missing the required parameter 'xP97Tenantid' when calling storesGetStoresDetailsV5")));
            // Returning here keeps the request from being sent after the error has been reported.
            return;
        }
        // verify the required parameter 'xP97Apikey' is set
        if (apiKey == null) {
            errorListener.onErrorResponse(new VolleyError(
                    "Missing the required parameter 'xP97Apikey' when calling storesGetStoresDetailsV5",
                    new ApiException(400,
                            "Missing the required parameter 'xP97Apikey' when calling storesGetStoresDetailsV5")));
            return;
        }
        // create path and map variables
        String path = "v5/stores/details/{storeId}".replaceAll(
                "\\{" + "storeId" + "\\}", apiClient.escapeString(host.toString()));
        // query params
        List<Header> headers = new ArrayList<>();
        // By this point, host, escaped by apiClient.escapeString, has replaced {storeId} in the
        // path. host is not null-checked: a null host throws NullPointerException from
        // host.toString(), outside the try, so errorListener never sees it.
        Map<String, String> headerParams = new HashMap<>();
        Map<String, String> formParams = new HashMap<>();
           // Tenant id and api key travel as header values, and are also passed to invokeAPI as
           // separate arguments.
           headerParams.put("x-p97-tenantid", ApiClient.parameterToString(tenantId));
           headerParams.put("x-p97-apikey", ApiClient.parameterToString(apiKey));
        // No auth names are given, so the only credentials sent are those header values.
        String[] authNames = new String[] {};
        // An ApiException thrown by invokeAPI itself is caught here and wrapped, so it reaches
        // errorListener in the same form as later failures.
        try {
            // For this request the headers list is empty, the body is null and the content type is
            // application/json.
            apiClient.invokeAPI(activity, tenantId, apiKey, basePath, path, "GET", headers, null,
                    headerParams, formParams, "application/json", authNames, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            parse(s);
                        }

                        public void parse(String response) {
                            try {
                                // If deserialize throws ApiException, listener is skipped and
                                // errorListener receives the wrapped exception instead.
                                listener.onResponse((PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store) ApiClient
                                        .deserialize(response, "",
                                                PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store.class));
                            } catch (ApiException e) {
                                errorListener.onErrorResponse(new VolleyError(e));
                            }
                        }

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Request errors pass through unwrapped, unlike the ApiException
                            // paths, which are wrapped in a new VolleyError.
                            errorListener.onErrorResponse(error);
                        }
                    });
        } catch (ApiException e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }


    /**
     * Requests the list of stores.
     */
    public void getStoreList(Activity activity, String tenantId, String apiKey,
                                           final List<Header> headers,
                                           final Response.Listener<StoreListResponse> listener,
                                           final Response.ErrorListener errorListener) {
        // Same order of checks as getStoreDetails. Here the path is fixed and takes no store id,
        // and the caller's headers list is passed straight to invokeAPI.
        if (!NetworkUtils.isOnline(activity)) {
            errorListener.onErrorResponse(new VolleyError(
                    activity.getResources().getString(R.string.no_network)));
            return;
        }

        // verify the required parameter 'xP97Tenantid' is set
        if (tenantId == null) {
            errorListener.onErrorResponse(new VolleyError(
                    "Missing the required parameter 'xP97Tenantid' when calling getStoreList",
                    new ApiException(400,
                            "Missing the required parameter 'xP97Tenantid' when calling getStoreList")));
            return;
        }
        // verify the required parameter 'xP97Apikey' is set
        if (apiKey == null) {
            errorListener.onErrorResponse(new VolleyError(
                    "Missing the required parameter 'xP97Apikey' when calling getStoreList",
                    new ApiException(400,
                            "Missing the required parameter 'xP97Apikey' when calling getStoreList")));
            return;
        }
        // create path and map variables
        String path = "v5/stores";

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, String> formParams = new HashMap<String, String>();

        // Credentials are sent as header values under the same two names as in getStoreDetails.
        headerParams.put("x-p97-tenantid", ApiClient.parameterToString(tenantId));
        headerParams.put("x-p97-apikey", ApiClient.parameterToString(apiKey));

        String[] authNames = new String[] {};

        try {
            apiClient.invokeAPI(activity, tenantId, apiKey, basePath, path, "GET", headers, null,
                    headerParams, formParams, "application/json", authNames, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            parse(s);
                        }

                        public void parse(String response) {
                            try {
                                // The reply is parsed into a StoreListResponse. A parse failure
                                // goes to errorListener instead of listener.
                                listener.onResponse((StoreListResponse) ApiClient.deserialize(response, "", StoreListResponse.class));
                            } catch (ApiException e) {
                                errorListener.onErrorResponse(new VolleyError(e));
                            }
                        }

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            errorListener.onErrorResponse(error);
                        }
                    });
        } catch (ApiException e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }


}
