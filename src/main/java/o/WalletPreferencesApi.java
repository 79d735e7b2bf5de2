/*
 * Reads and writes wallet preferences at v5/wallet/preferences through the shared ApiClient.
 * getPreferences sends a GET with no body, and setPreferences sends a POST carrying a
 * SetPreferredRequest. Both first check connectivity, the tenant id and the API key, then put
 * those two values and authToken into headers and hand the request to invokeApi with two
 * listeners. A successful response string is deserialized into GetPreference and passed to
 * successHandler. Offline state, missing parameters, ApiException from parsing or from invokeApi,
 * and transport errors go to errorHandler instead.
 */
package o;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.preferred.GetPreference;
import com.jalvivio.client.android.app.P97.model.preferred.SetPreferredRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletPreferencesApi {
	private String baseUrl = null;
	/**
	 * A singleton fetched when this object is built and shared by both calls.
	 */
	private ApiClient client = ApiClient.getInstance();

	public void getPreferences(Activity activity, String xP97Tenantid, String xP97Apikey, 
    	String authToken, final Response.Listener<GetPreference> successHandler,
    	final Response.ErrorListener errorHandler) {
    	// Checked before the parameters, so an offline device gets the network message even when
    	// keys are missing, and invokeApi is never reached.
    	if (!NetworkUtils.isOnline(activity)) {
    		errorHandler.onErrorResponse(new VolleyError(activity.getResources().getString(R.string.no_network_error)));
          	return;
    	}
    	// verify the required parameter 'xP97Tenantid' is set
    	if (xP97Tenantid == null) {
      		// An ApiException with status 400 is attached as the VolleyError's cause. authToken
      		// gets no such null check.
      		errorHandler.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Tenantid'", new ApiException(400, "Missing the required parameter 'xP97Tenantid'")));
      		return;
    	}

    	// verify the required parameter 'xP97Apikey' is set
    	if (xP97Apikey == null) {
      		errorHandler.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Apikey'", new ApiException(400, "Missing the required parameter 'xP97Apikey'")));
      		return;
    	}

    	// create path and map variables
    	String path = "v5/wallet/preferences";

    	String methodName = "GET";

    	// Both collections stay empty but are still handed to invokeApi.
    	List<QueryParam> queryParams = new ArrayList<QueryParam>();
    	Map<String, String> headerParams = new HashMap<String, String>();
    	Map<String, String> formParams = new HashMap<String, String>();

		headerParams.put("x-p97-tenantid", ApiClient.paramToString(xP97Tenantid));
        headerParams.put("x-p97-apikey", ApiClient.paramToString(xP97Apikey));
        headerParams.put("Authorization", ApiClient.paramToString(authToken));

    	String contentType = "application/json";

    	// No named auth schemes are used; credentials travel only in the headers set above.
    	String[] authNames = new String[] {  };

    	try {
    		// The request body argument is null for the GET.
    		client.invokeApi(activity, xP97Tenantid, xP97Apikey, baseUrl, path, methodName, queryParams, null, headerParams, formParams, contentType, authNames, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            	try {
            		// Both ApiException and ClassCastException are wrapped in a VolleyError and
            		// sent to errorHandler instead of successHandler.
            		GetPreference output=(GetPreference)ApiClient.deserialize(response, "", GetPreference.class); 
     	            successHandler.onResponse(output);
     	        } catch (ApiException e) {
     	           	errorHandler.onErrorResponse(new VolleyError(e));
     	        } catch (ClassCastException e) {
     	           	errorHandler.onErrorResponse(new VolleyError(e));
     	        }
    	        }
    		}, new Response.ErrorListener() {
      			@Override
      			public void onErrorResponse(VolleyError error) {
      				// Transport errors are forwarded as they are, without wrapping.
      				errorHandler.onErrorResponse(error); 
      			}
      		});
    	} catch (ApiException e) {
    		// An ApiException thrown by invokeApi itself goes to the same errorHandler.
    		errorHandler.onErrorResponse(new VolleyError(e));
    	}
	}
    
    public void setPreferences(Activity activity, SetPreferredRequest setpreferred, String xP97Tenantid, String xP97Apikey,
   	String authToken, final Response.Listener<GetPreference> successHandler,
   	final Response.ErrorListener errorHandler) {
   	if (!NetworkUtils.isOnline(activity)) {
   		errorHandler.onErrorResponse(new VolleyError(activity.getResources().getString(R.string.no_network_error)));
         	return;
   	}
   	// verify the required parameter 'xP97Tenantid' is set
   	if (xP97Tenantid == null) {
     		errorHandler.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Tenantid'", new ApiException(400, "Missing the required parameter 'xP97Tenantid'")));
     		return;
   	}

   	// verify the required parameter 'xP97Apikey' is set
   	if (xP97Apikey == null) {
     		errorHandler.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Apikey'", new ApiException(400, "Missing the required parameter 'xP97Apikey'")));
     		return;
   	}

   	// create path and map variables
   	String path = "v5/wallet/preferences";

   	// Uses the same path as the GET; only the method and the body differ.
   	String methodName = "POST";

   	List<QueryParam> queryParams = new ArrayList<QueryParam>();
   	Map<String, String> headerParams = new HashMap<String, String>();
   	Map<String, String> formParams = new HashMap<String, String>();

		headerParams.put("x-p97-tenantid", ApiClient.paramToString(xP97Tenantid));
       	headerParams.put("x-p97-apikey", ApiClient.paramToString(xP97Apikey));
       	headerParams.put("Authorization", ApiClient.paramToString(authToken));

   	String contentType = "application/json";

   	String[] authNames = new String[] {  };

   	try {
   		// setpreferred fills the body slot where getPreferences passes null.
   		client.invokeApi(activity, xP97Tenantid, xP97Apikey, baseUrl, path, methodName, queryParams, setpreferred, headerParams, formParams, contentType, authNames, new Response.Listener<String>() {
           @Override
           public void onResponse(String response) {
           	try {
           		// The reply is parsed into the same GetPreference type as the GET response; here
           		// only ApiException is caught.
           		GetPreference output=(GetPreference)ApiClient.deserialize(response, "", GetPreference.class); 
    	            successHandler.onResponse(output);
    	        } catch (ApiException e) {
    	           errorHandler.onErrorResponse(new VolleyError(e));
    	        }
   	        }
   		}, new Response.ErrorListener() {
     			@Override
     			public void onErrorResponse(VolleyError error) {
     				errorHandler.onErrorResponse(error); 
     			}
     		});
   	} catch (ApiException e) {
   		errorHandler.onErrorResponse(new VolleyError(e));
   	}
	}
}
