/*
 * This error listener is attached to every request that performRequest sends, and it decides
 * whether a failure is passed on or starts re-authentication. It keeps every argument of the
 * original call so that its nested callbacks ApiClient$5$1 and ApiClient$5$2 can reach the
 * activity, the credentials and the caller's listeners. Only a 401 answer whose body
 * AuthHelper.isAuthError accepts leads to reauthenticate. Every other error reaches the caller's
 * error listener.
 */
package app;

import android.app.Activity;

import java.util.List;
import java.util.Map;

class ApiClient$5
  implements com.android.volley.Response.ErrorListener
{
  final ApiClient this$0;
  final String val$path;
  final Activity val$activity;
  final String val$authKey;
  final String val$authSecret;
  final Map val$headers;
  final String val$baseUrl;
  final String val$method;
  final List val$queryParams;
  final Object val$body;
  final Map val$formParams;
  final String val$contentType;
  final String[] val$authNames;
  final com.android.volley.Response.Listener val$listener;
  final com.android.volley.Response.ErrorListener val$errorListener;

  ApiClient$5(ApiClient client, String path, Activity activity, String authKey, String authSecret, Map headers, String baseUrl, String method, List queryParams, Object body, Map formParams, String contentType, String[] authNames, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
  {
    this$0 = client;
    val$path = path;
    val$activity = activity;
    val$authKey = authKey;
    val$authSecret = authSecret;
    val$headers = headers;
    val$baseUrl = baseUrl;
    val$method = method;
    val$queryParams = queryParams;
    val$body = body;
    val$formParams = formParams;
    val$contentType = contentType;
    val$authNames = authNames;
    val$listener = listener;
    val$errorListener = errorListener;
  }
  
  @Override
  public void onErrorResponse(com.android.volley.VolleyError error)
  {
    if (error != null)
    {
      // Failures with no HTTP response, such as timeouts, and any status other than 401 go
      // straight to the caller.
      if ((error.networkResponse == null) || (error.networkResponse.statusCode != 401)) {
        val$errorListener.onErrorResponse(error);
        return;
      }
      // A 401 without a body cannot be inspected, so it is reported like any other error below.
      if (error.networkResponse.data != null)
      {
        // The body bytes are decoded with the platform default charset before AuthHelper inspects
        // them.
        if (AuthHelper.isAuthError(new String(error.networkResponse.data)))
        {
          // The flag is true only when the path contains the status-poll segment. ApiClient$5$1 is
          // the success callback and ApiClient$5$2 the failure callback, and both reach back
          // through this object.
          AuthHelper.reauthenticate(
              val$path.contains("v5/transactions/statuspoll"), val$activity, val$authKey,
              val$authSecret, new ApiClient$5$1(this), new ApiClient$5$2(this));
        } else val$errorListener.onErrorResponse(error);
        return;
      }

      val$errorListener.onErrorResponse(error);
      return;
    }

    // A null error still reaches the caller, as a VolleyError whose cause is an ApiException with
    // code 400.
    com.android.volley.VolleyError fallbackError = new com.android.volley.VolleyError("Something went wrong please try after some time", new ApiException(400, "Something went wrong please try after some time"));
    val$errorListener.onErrorResponse(fallbackError);
  }
}
