package o;

final class disableAnrReporting$valueOf extends setProgressDrawableTiled implements animateTransform {
    /**
     * Stateless singleton; use INSTANCE instead of constructing new copies.
     */
    public static final disableAnrReporting$valueOf INSTANCE = new disableAnrReporting$valueOf();

    disableAnrReporting$valueOf() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a getNetworkTimeMs throws ClassCastException.
        invoke((getNetworkTimeMs) obj);
        return setCertificate.values;
    }

    public final void invoke(getNetworkTimeMs value) {
        KotlinIntrinsics.values(value, "");
    }
}
