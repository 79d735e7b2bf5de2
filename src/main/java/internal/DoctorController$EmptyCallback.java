/*
 * A shared do-nothing callback whose invoke only returns setCertificate.values; reopenDoctor hands
 * INSTANCE to showDoctor when no follow-up work is needed after reopening.
 */
package internal;

import o.getImageMatrix;
import o.setCertificate;
import o.setProgressDrawableTiled;

public final class DoctorController$EmptyCallback extends setProgressDrawableTiled implements getImageMatrix
{
    public static final DoctorController$EmptyCallback INSTANCE;

    static {
        INSTANCE = new DoctorController$EmptyCallback();
    }

    public DoctorController$EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return setCertificate.values;
    }
}
