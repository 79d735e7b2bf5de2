/*
 * Abstract base whose subclasses receive a failure through the abstract invoke method.
 */
package o;

public abstract class AbstractErrorHandler extends getUncaughtExceptionHandler implements animateTransform<Throwable, setCertificate> {
    public abstract void invoke(Throwable cause);
}
