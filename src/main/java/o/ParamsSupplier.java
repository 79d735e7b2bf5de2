/*
 * Singleton producer behind AuthWebViewState's lazy parameters; each invoke builds a new map from
 * RequestParams.Companion.invoke() through a fresh ParamsBuilder.
 */
package o;

import java.util.Map;

final class ParamsSupplier extends BaseLambda<Map<String, ? extends String>> implements Producer<Map<String, ? extends String>> {
    public static final ParamsSupplier INSTANCE;

    ParamsSupplier() {
        super(0);
    }

    static {
        ParamsSupplier paramsSupplier = new ParamsSupplier();
        INSTANCE = paramsSupplier;
    }

    @Override
    public final Map<String, String> invoke() {
        return new ParamsBuilder(null, 1, null).create(RequestParams.Companion.invoke());
    }
}
