/*
 * Fetches the user input verification status with a GET to v5/userinput/verification/status and
 * delivers the result through Volley callbacks. The request is refused early through onError when
 * the mobile-pay check fails or when the tenant id, API key or authorization is null. Otherwise
 * those three values become headers, the shared ApiClient performs the call, and the response
 * string is deserialized into UserInputVerificationstatusResponse before onSuccess is called.
 * Failures thrown at invocation, raised during deserialization or reported by the network are all
 * routed to onError.
 */
package o;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.userinput_verification_status.UserInputVerificationstatusResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class UserInputVerificationApi {
    /**
     * basePath stays null and is passed to invokeApi unchanged.
     */
    private String basePath = null;
    private ApiClient apiClient;

    public UserInputVerificationApi() {
        // Each instance takes its client from ApiClient's singleton accessor at construction.
        apiClient = ApiClient.getInstance();
    }
    
    /**
     * Requests the user input verification status.
     *
     * @param  xP97Tenantid:  (required)
     * @param  xP97Apikey:  (required)
     * @param  authorization:  (required)
     * @param  onSuccess: Callback to process UserInputVerificationstatusResponse response
     * @param  onError: Callback to handle error response 
     */
    public void getUserInputVerificationStatus(final Activity context, String xP97Tenantid, String xP97Apikey, String authorization, final Response.Listener<UserInputVerificationstatusResponse> onSuccess, final Response.ErrorListener onError) {
        // The availability check runs before the parameter checks, so when the service is
        // unavailable even a null tenant id reports the localized service-unavailable message.
        if (!CheckMobilePayInstance.invoke(context)) {
            VolleyError error = new VolleyError(context.getResources().getString(R.string.service_unavailable));
            onError.onErrorResponse(error);
            return;
        }


        
        // verify the required parameter 'xP97Tenantid' is set
        if (xP97Tenantid == null) {
            // Each missing-parameter error wraps an ApiException with code 400 and returns before
            // any request is built.
            VolleyError error = new VolleyError("Missing the required parameter 'xP97Tenantid' when calling payOutsideStoreV5",   new ApiException(400, "Missing the required parameter 'xP97Tenantid' when calling payOutsideStoreV5"));
            onError.onErrorResponse(error);
            return;
        }
        // verify the required parameter 'xP97Apikey' is set
        if (xP97Apikey == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'xP97Apikey' when calling payOutsideStoreV5",   new ApiException(400, "Missing the required parameter 'xP97Apikey' when calling payOutsideStoreV5"));
            onError.onErrorResponse(error);
            return;
        }
        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'authorization' when calling payOutsideStoreV5",   new ApiException(400, "Missing the required parameter 'authorization' when calling payOutsideStoreV5"));
            onError.onErrorResponse(error);
            return;
        }
        
        // create path and map variables
        String resourcePath = "v5/userinput/verification/status".replaceAll("\\{format\\}","json");
        
        // query params
        ArrayList<QueryParam> queryParams = new ArrayList<QueryParam>();
        // The query and form collections stay empty for this GET; only the headers carry data.
        Map<String, String> headerParams = new HashMap<String, String>();
        HashMap<String,String> formParams = new HashMap<String, String>();

        // header params
        headerParams.put("x-p97-tenantid", ApiClient.parameterToString((Object) xP97Tenantid));
        headerParams.put("x-p97-apikey", ApiClient.parameterToString((Object) xP97Apikey));
        headerParams.put("Authorization", ApiClient.parameterToString((Object) authorization));

        String[] contentTypes = { 
            "application/json", "text/json", "application/x-www-form-urlencoded"            };
        // The array is non-empty, so its first entry, application/json, is the content type.
        String contentType = contentTypes.length > 0 ? contentTypes[0] : "application/json";

        // The entity stays null unless the chosen content type is multipart, which with the types
        // above it is not.
        HttpEntity httpEntity = null;
        
        if (contentType.startsWith("multipart/form-data")) {
            // must use multipart/form-data
            MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();
            
            
            httpEntity = localVarBuilder.build();
        }

        // No auth scheme names are given; credentials travel in the Authorization header set
        // above.
        String[] authNames = new String[] {  };

        try {
            // The tenant id and API key are passed both as headers and as separate arguments to
            // invokeApi.
            apiClient.invokeApi(context,xP97Tenantid,xP97Apikey, basePath, resourcePath,"GET", queryParams, httpEntity, headerParams, formParams, contentType, authNames,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String localVarResponse) {
                        parseResponse(localVarResponse);
                    }

                    public void parseResponse(String localVarResponse) {
                        try {
                            // A deserialization ApiException is converted into a VolleyError, so
                            // the caller sees one error type.
                            UserInputVerificationstatusResponse response = (UserInputVerificationstatusResponse) ApiClient.deserialize(localVarResponse, "", UserInputVerificationstatusResponse.class);
                            onSuccess.onResponse(response);
                        } catch (ApiException exception) {
                            onError.onErrorResponse(new VolleyError(exception));
                        }
                    }
                }
                , 
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors from Volley are forwarded unchanged.
                        onError.onErrorResponse(error);
                    }
                }
            );
        } catch (ApiException exception) {
            // An ApiException thrown by invokeApi itself is wrapped the same way as one from
            // parsing.
            onError.onErrorResponse(new VolleyError(exception));
        }
    }
    
    
}
