/*
 * Holds a request's result or its Volley error. The constructor sets both, and the class has no
 * setters.
 */
package o;

import com.android.volley.VolleyError;

public class ApiResult<T> {
    private T data;
    private VolleyError error;

    public ApiResult(T data, VolleyError error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public VolleyError getError() {
        return error;
    }
}
