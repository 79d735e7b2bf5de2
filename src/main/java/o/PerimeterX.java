package o;

/**
 * Holds an error code and message. values() returns the code and invokeSuspend() returns the
 * message.
 */
public class PerimeterX {
    private final int code;
    private final String message;

    public PerimeterX(int errorCode, String errorMessage) {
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
