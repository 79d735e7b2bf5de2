/*
 * Exception carrying one of three failure reasons alongside the base exception's optional message
 * and cause. getStatus returns whichever reason the constructor received.
 */
package o;

public class ServiceException extends BaseException {
    private final Reason status;

    public enum Reason {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    public ServiceException(Reason reason) {
        this.status = reason;
    }

    public ServiceException(String str, Reason reason) {
        super(str);
        this.status = reason;
    }

    public ServiceException(String str, Reason reason, Throwable th) {
        super(str, th);
        this.status = reason;
    }

    public Reason getStatus() {
        return this.status;
    }
}
