package o;

/**
 * Two-argument callback that reports a connection error and returns a fixed value.
 */
public final class switchMapSingle extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final switchMapSingle instance = new switchMapSingle();

    public switchMapSingle() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        abs.valueOf valueOf = (abs.valueOf) o1;
        toHexString tohexstring = (toHexString) o2;
        KotlinIntrinsics.values(valueOf, "");
        KotlinIntrinsics.values(tohexstring, "");
        // Both arguments are only checked, then ignored; the reported error is always
        // CONNECTION_ERROR.
        switchMap.valueOf.valueOf(switchMapCompletableDelayError.CONNECTION_ERROR);
        return setCertificate.values;
    }
}
