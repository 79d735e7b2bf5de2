/*
 * One-argument function that passes the getUnits given at construction to the incoming
 * getElapsedCpuTime object and returns setCertificate.values.
 */
package o;

public final class PreconfiguredOkHttpClientLambda extends setProgressDrawableTiled implements animateTransform {
    public final getUnits INSTANCE;

    /**
     * PxHttpClientHolder supplies the client it built with a pinned key.
     */
    public PreconfiguredOkHttpClientLambda(getUnits rules) {
        super(1);
        this.INSTANCE = rules;
    }

    @Override
    public final Object invoke(Object o1) {
        getElapsedCpuTime getelapsedcputime2 = (getElapsedCpuTime) o1;
        KotlinIntrinsics.values(getelapsedcputime2, "");
        getelapsedcputime2.invoke(this.INSTANCE);
        return setCertificate.values;
    }
}
