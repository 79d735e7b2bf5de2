/*
 * Passes a Volley error unchanged to the caller's error listener held by the enclosing ApiClient$5
 * object.
 */
package app;

class ApiClient$5$1$5
  implements com.android.volley.Response.ErrorListener
{
  final ApiClient$5$1 this$2;

  ApiClient$5$1$5(ApiClient$5$1 outer)
  {
    this$2 = outer;
  }
  
  @Override
  public void onErrorResponse(com.android.volley.VolleyError error)
  {
    this$2.this$1.val$errorListener.onErrorResponse(error);
  }
}
