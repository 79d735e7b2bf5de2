package o;

public final class ErrorResponses {
    /**
     * from goes through KotlinIntrinsics.values before ResponseMappers.map
     * converts it.
     */
    public static final Response of(VolleyLog from) {
        KotlinIntrinsics.values(from, "");
        return ResponseMappers.map(from);
    }
}
