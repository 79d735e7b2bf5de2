package o;

public final class ErrorResponses {
    /**
     * from goes through setSecondaryProgressTintBlendMode.values before ResponseMappers.map
     * converts it.
     */
    public static final Response of(VolleyLog from) {
        setSecondaryProgressTintBlendMode.values(from, "");
        return ResponseMappers.map(from);
    }
}
