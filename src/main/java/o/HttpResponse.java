/*
 * Holds an immutable integer code and message, read back through values and invokeSuspend.
 */
package o;

public class HttpResponse {
    private final int code;
    private final String message;

    public HttpResponse(int errorCode, String errorMessage) {
        this.code = errorCode;
        this.message = errorMessage;
    }

    public int values() {
        return this.code;
    }

    public String invokeSuspend() {
        return this.message;
    }
}
