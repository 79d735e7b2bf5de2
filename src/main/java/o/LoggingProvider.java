/*
 * Returns the same fZ instance from every create call and the static version string from valueOf.
 */
package o;

public class LoggingProvider implements gp {

    /**
     * Static and non-final, so any assignment changes what every instance reports.
     */
    public static String version = "2.0.99";

    private final fJ stripeRequest = new fZ();

    private final fR secondary = new fY();

    private final gl sink = new NullSink();

    @Override
    public fJ create() {
        return stripeRequest;
    }

    @Override
    public String valueOf() {
        return version;
    }

}
