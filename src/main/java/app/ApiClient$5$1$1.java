/*
 * Forwards a successful Volley response, cast to a String, to the caller's listener held by the
 * enclosing ApiClient$5 object.
 */
package app;

class ApiClient$5$1$1
  implements com.android.volley.Response.Listener
{
  final ApiClient$5$1 this$2;

  ApiClient$5$1$1(ApiClient$5$1 outer)
  {
    this$2 = outer;
  }

  @Override
  public void onResponse(Object response)
  {
    handleResponse((String) response);
  }
  
  public void handleResponse(String response)
  {
    this$2.this$1.val$listener.onResponse(response);
  }
}
