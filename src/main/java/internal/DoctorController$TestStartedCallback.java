/*
 * Wraps the continuation of a framework-test action and is stored as DoctorActivity.testCallback,
 * so queued actions stay paused until something invokes it; it then runs the wrapped callback.
 */
package internal;

import o.getImageMatrix;
import o.setCertificate;
import o.setProgressDrawableTiled;

public final class DoctorController$TestStartedCallback extends setProgressDrawableTiled implements getImageMatrix
{
    public final getImageMatrix<setCertificate> callback;

    public DoctorController$TestStartedCallback(final getImageMatrix<setCertificate> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return setCertificate.values;
    }
}
