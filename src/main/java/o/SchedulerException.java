/*
 * Unchecked exception whose four constructors pass the message and cause straight to
 * RuntimeException.
 */
package o;

public class SchedulerException extends RuntimeException {

    public SchedulerException() {
    }

    public SchedulerException(String str) {
        super(str);
    }

    public SchedulerException(String str, Throwable th) {
        super(str, th);
    }

    public SchedulerException(Throwable th) {
        super(th);
    }
}
