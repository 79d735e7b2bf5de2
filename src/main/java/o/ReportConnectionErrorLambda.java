/*
 * Two-argument function singleton that runs KotlinIntrinsics.values on both arguments and reports
 * CONNECTION_ERROR through switchMap.valueOf.valueOf. It does not otherwise inspect either
 * argument and returns setCertificate.values.
 */
package o;

public final class ReportConnectionErrorLambda extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final ReportConnectionErrorLambda instance = new ReportConnectionErrorLambda();

    public ReportConnectionErrorLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        abs.valueOf valueOf = (abs.valueOf) o1;
        toHexString tohexstring = (toHexString) o2;
        KotlinIntrinsics.values(valueOf, "");
        KotlinIntrinsics.values(tohexstring, "");
        switchMap.valueOf.valueOf(switchMapCompletableDelayError.CONNECTION_ERROR);
        return setCertificate.values;
    }
}
