/*
 * Shared factory whose invoke returns null on every call, and JsonRequestHolder uses it as the
 * default for its key.
 */
package app;

final class NullJsonRequestFactory extends LambdaBase<JsonObjectRequest> implements ValueFactory<JsonObjectRequest> {
    public static final NullJsonRequestFactory INSTANCE = new NullJsonRequestFactory();

    NullJsonRequestFactory() {
        super(0);
    }

    @Override
    public final JsonObjectRequest invoke() {
        return null;
    }
}
