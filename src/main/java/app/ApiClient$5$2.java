/*
 * Error callback that ApiClient$5 gives to AuthHelper.reauthenticate; any error it receives goes
 * unchanged to the caller's error listener.
 */
package app;

class ApiClient$5$2
  implements com.android.volley.Response.ErrorListener
{
  final ApiClient$5 this$1;

  ApiClient$5$2(ApiClient$5 outer)
  {
    this$1 = outer;
  }
  
  @Override
  public void onErrorResponse(com.android.volley.VolleyError error)
  {
    this$1.val$errorListener.onErrorResponse(error);
  }
}
