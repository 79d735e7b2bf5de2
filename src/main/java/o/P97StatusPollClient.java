/*
 * Fetches a transaction's status with a GET request. invoke validates its inputs, fills the
 * transaction id into the path, sets the tenant id, API key and Authorization headers, and sends
 * the request through the shared request helper. Unlike the login client, it reports through the
 * caller's listeners rather than a result holder: a parsed StatusPollResponse goes to
 * responseListener, and failures caught here go to errorListener. Each failure path calls
 * errorListener once and returns.
 */
package o;

import android.app.Activity;
import android.app.Application;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.transactions.details.TransactionDetailsResponse;
import com.jalvivio.client.android.app.P97.model.transactions.lists.TransactionListResponse;
import com.jalvivio.client.android.app.P97.model.transactions.statuspoll.StatusPollResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class P97StatusPollClient extends TransportRegistrar {

    /**
     * Left null and passed to the helper unchanged.
     */
    private String basePath = null;
    private AppDatabaseCompanionMIGRATION_22_231 requestHelper = AppDatabaseCompanionMIGRATION_22_231.invokeSuspend();
    private atomicLongArrayAdapter<Boolean> successResult = new atomicLongArrayAdapter<Boolean>();
    private atomicLongArrayAdapter<AppDatabaseCompanionMIGRATION_32_331<TransactionListResponse>> transactionListResult = new atomicLongArrayAdapter<AppDatabaseCompanionMIGRATION_32_331<TransactionListResponse>>();
    private atomicLongArrayAdapter<AppDatabaseCompanionMIGRATION_32_331<TransactionDetailsResponse>> transactionDetailsResult = new atomicLongArrayAdapter<AppDatabaseCompanionMIGRATION_32_331<TransactionDetailsResponse>>();

    public P97StatusPollClient(Application application) {
        super(application);
    }

    /**
     * Inputs are checked in a fixed order: the sorted.invoke gate, then transactionId, tenant id,
     * API key and authorization. Only the first failing check is reported.
     */
    public void invoke (Activity mContext , UUID transactionId, String xP97Tenantid, String xP97Apikey, String authorization, final Response.Listener<StatusPollResponse> responseListener, final Response.ErrorListener errorListener) {
        if(!sorted.invoke(mContext))
        {
            // The error text comes from a string resource, not from an exception.
            errorListener.onErrorResponse(new VolleyError(mContext.getResources().getString(ResourceIdAliases.MediaMetadataCompat.lambdainit1androidxfragmentappFragmentActivity)));
            return;
        }

        // verify the required parameter 'transactionId' is set
        if (transactionId == null) {
            // A null parameter gets a 400-coded cause and never reaches the network.
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'transactionId' when calling transactionsGetTransactionStatus", new AppDatabaseCompanionMIGRATION_19_201(400, "Missing the required parameter 'transactionId' when calling transactionsGetTransactionStatus")));
            return;
        }

        // verify the required parameter 'xP97Tenantid' is set
        if (xP97Tenantid == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Tenantid' when calling transactionsGetTransactionStatus", new AppDatabaseCompanionMIGRATION_19_201(400, "Missing the required parameter 'xP97Tenantid' when calling transactionsGetTransactionStatus")));
            return;
        }

        // verify the required parameter 'xP97Apikey' is set
        if (xP97Apikey == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Apikey' when calling transactionsGetTransactionStatus", new AppDatabaseCompanionMIGRATION_19_201(400, "Missing the required parameter 'xP97Apikey' when calling transactionsGetTransactionStatus")));
            return;
        }

        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'authorization' when calling transactionsGetTransactionStatus", new AppDatabaseCompanionMIGRATION_19_201(400, "Missing the required parameter 'authorization' when calling transactionsGetTransactionStatus")));
            return;
        }


        // A {format} placeholder would become json, but this template has only {transactionId},
        // which is replaced by the helper-formatted UUID string.
        String path = "v5/transactions/statusPoll/{transactionId}".replaceAll("\\{format\\}", "json")
        .replaceAll("\\{" + "transactionId" + "\\}", requestHelper.valueOf(transactionId.toString()));

        ArrayList<getPickupLocalizedStringannotations> queryParams = new ArrayList<getPickupLocalizedStringannotations>();
        Map<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> formParams = new HashMap<String, String>();
        headerParams.put("x-p97-tenantid", AppDatabaseCompanionMIGRATION_22_231.valueOf((Object) xP97Tenantid));
        headerParams.put("x-p97-apikey", AppDatabaseCompanionMIGRATION_22_231.valueOf((Object) xP97Apikey));
        // The caller's authorization value is formatted by the helper like the other headers.
        headerParams.put("Authorization", AppDatabaseCompanionMIGRATION_22_231.valueOf((Object) authorization));

        // This empty array fills the helper's auth-names position, while the content type is fixed
        // to JSON.
        String[] contentTypes = { };
        String contentType = "application/json";

        try {
            // Sent as a GET with a null body; all credentials travel in headers, and the query and
            // form collections stay empty.
            requestHelper.create(
                    mContext,
                    xP97Tenantid,
                    xP97Apikey,
                    basePath,
                    path,
                    "GET",
                    queryParams,
                    null,
                    headerParams,
                    formParams,
                    contentType,
                    contentTypes,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // The response is parsed into a StatusPollResponse before the
                                // caller sees it. If parsing throws
                                // AppDatabaseCompanionMIGRATION_19_201, the caller's error
                                // listener is called instead.
                                responseListener.onResponse((StatusPollResponse)AppDatabaseCompanionMIGRATION_22_231.valueOf(response, "", StatusPollResponse.class));
                            } catch (AppDatabaseCompanionMIGRATION_19_201 ex) {
                                errorListener.onErrorResponse(new VolleyError(ex));
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network errors are forwarded unchanged.
                            errorListener.onErrorResponse(error);
                        }
                    }
            );
        } catch (AppDatabaseCompanionMIGRATION_19_201 ex) {
            // An AppDatabaseCompanionMIGRATION_19_201 thrown by the helper while sending is
            // wrapped and reported through the same error listener.
            errorListener.onErrorResponse(new VolleyError(ex));
        }
    }

}
