/*
 * Validates its inputs, then sends a POST to v5/oauth/refresh through the shared ApiClient and
 * turns the reply into a P97AuthResponse. Every failure, from no connectivity and missing
 * parameters to request and parse errors, reaches the caller's errorListener and ends the call, so
 * the success listener runs only with a deserialized response. The tenant ID and API key go to
 * callApi both as escaped headers and as direct arguments, while the token argument callApi
 * receives is the stored authToken field, not the authorization parameter.
 */
package o;

import android.app.Activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRefreshRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Builds and sends the P97 auth refresh request.
 */
public class UserAuthApi {

	/**
	 * Shared client from ApiClient.getInstance(), set once in the constructor.
	 */
	private ApiClient apiClient;

    /**
     * Starts null and is assigned nowhere else in this class, so callApi receives null for the
     * token on every call.
     */
    private String authToken = null;

    public UserAuthApi() {
		this.apiClient = ApiClient.getInstance();
	}
    
    
    /**
     * Refreshes the P97 auth token.
     * 
     * @param activity activity used for the connectivity check and the error string
     * @param request refresh request body
	 * @param xP97Tenantid Tenant ID
	 * @param xP97Apikey API key
     * @param authorization authorization value; only checked for null
     * @param listener
     *        response listener
     * @param errorListener
     *        error listener
     */
	public void refreshAuth(final Activity activity,
            P97AuthRefreshRequest request, String xP97Tenantid, String xP97Apikey, String authorization,
			final Listener<P97AuthResponse> listener,
			final ErrorListener errorListener) {
        // Connectivity is checked first, so an offline call reports the network error even when
        // parameters are missing.
        if( !NetworkUtils.isConnected( activity ) ) {
            String errorStr = activity.getResources().getString( ResourceIds.ErrorStrings.NO_ACTIVITY );
            errorListener.onErrorResponse(new VolleyError( errorStr ));
            return;
        }


        // verify the required parameter 'request' is set
        if (request == null) {
            // Each check reports a VolleyError wrapping a 400 ApiException and returns; checks run
            // in parameter order, so only the first missing parameter is reported.
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'request' when calling p97AuthRefresh", new ApiException(400, "Missing the required parameter 'request' when calling p97AuthRefresh")));
            return;
        }
        // verify the required parameter 'xP97Tenantid' is set
        if (xP97Tenantid == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Tenantid' when calling p97AuthRefresh", new ApiException(400, "Missing the required parameter 'xP97Tenantid' when calling p97AuthRefresh")));
            return;
        }
        // verify the required parameter 'xP97Apikey' is set
        if (xP97Apikey == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Apikey' when calling p97AuthRefresh", new ApiException(400, "Missing the required parameter 'xP97Apikey' when calling p97AuthRefresh")));
            return;
        }
        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'authorization' when calling p97AuthRefresh", new ApiException(400, "Missing the required parameter 'authorization' when calling p97AuthRefresh")));
            return;
        }

        // create path and map variables

        String path = "v5/oauth/refresh";

        // query params
        ArrayList<ApiParameter> queryParams = new ArrayList<ApiParameter>();
        // header params
        Map<String, String> headerParams = new HashMap<String, String>();
        // form params
        HashMap<String, String> formParams = new HashMap<String, String>();

        

        // Header values are escaped; the query and form parameter collections are sent empty.
        headerParams.put("x-p97-tenantid", ApiClient.escape(xP97Tenantid));
        headerParams.put("x-p97-apikey", ApiClient.escape(xP97Apikey));
        

        String[] contentTypes = {
                "application/json", "text/json", "application/x-www-form-urlencoded"
        };

        // The first entry, application/json, is the one chosen, so postBody stays the request
        // object.
        String contentType = contentTypes[0];

        Object postBody = request;
        if (contentType.startsWith("multipart/form-data")) {
            MultipartEntityBuilder mpBuilder = MultipartEntityBuilder.create();
            postBody = mpBuilder.build();
        }


        // An empty array, so callApi is given no auth scheme names.
        String[] authNames = new String[]{  };
        // callApi can throw ApiException synchronously; the catch below reports it the same way as
        // asynchronous failures.
        try {
            apiClient.callApi(activity, xP97Tenantid, xP97Apikey, authToken,
                    path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames,
                    new Listener<String>() {
                        @Override
                        public void onResponse( final String response ) {
                            parseResponse( response );
                        }

                        public void parseResponse( String response ) {

                                    try {
                                        // A deserialize failure goes to errorListener instead, so
                                        // the success listener never sees a partial result.
                                        listener.onResponse((P97AuthResponse) ApiClient.deserialize(response, "", P97AuthResponse.class));

                        } catch (ApiException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }

                        }, new ErrorListener() {
                        @Override
                        public void onErrorResponse( final VolleyError volleyError ) {
                            // Network and HTTP errors are passed through unchanged.
                            errorListener.onErrorResponse(volleyError);
                        }
                    } );
        } catch (ApiException e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }


    }
}
