package o;

/**
 * A yes/no outcome handed to a callback (written from PaymentActivityLauncher, which implements
 * it; no other file names it).
 */
public interface BooleanCallback {
    void invokeSuspend(boolean success);
}
