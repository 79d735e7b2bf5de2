/*
 * Wraps the continuation that processActions passes to hideDoctor, so that once hiding completes,
 * invoke runs the wrapped callback, the remaining actions resume, and setCertificate.values is
 * returned.
 */
package internal;

import o.getImageMatrix;
import o.setCertificate;
import o.setProgressDrawableTiled;

public final class DoctorController$HideDoctorCallback extends setProgressDrawableTiled implements getImageMatrix
{
    public final getImageMatrix<setCertificate> callback;

    public DoctorController$HideDoctorCallback(final getImageMatrix<setCertificate> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return setCertificate.values;
    }
}
