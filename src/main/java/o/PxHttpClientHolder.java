/*
 * Builds one shared getBinderReceivedTransactions value at class initialization, and create()
 * returns it. The static block first builds a getUnits client that carries a certificate pin for
 * one host pattern. It then hands getBinderDeathObjectCount.valueOf a ConfigureTransactions
 * callback, which registers switchMapMaybe.INSTANCE and plugs in that client through
 * PreconfiguredOkHttpClientLambda.
 */
package o;

public final class PxHttpClientHolder {
    public static final PxHttpClientHolder invoke = new PxHttpClientHolder();
    public static final getBinderReceivedTransactions create;

    public final getBinderReceivedTransactions create() {
        return create;
    }

    // Client pinned to the perimeterx.net public key.
    static {
        getUnits.values values = new getUnits.values();
        setFormatsByArgumentIndex.create factory = new setFormatsByArgumentIndex.create();
        replaceResource replaceresource = replaceResource.valueOf;
        // The pin pairs a wildcard host with a base64 SHA-256 key hash. It must be installed on
        // the builder before invokeSuspend builds the client.
        values.values(factory.invoke("*.perimeterx.net", "sha256/V5L96iSCz0XLFgvKi7YVo6M4SIkOP9zSkDjZ0EoU6b8=").invoke());
        getUnits client = values.invokeSuspend();
        final class ConfigureTransactions extends setProgressDrawableTiled implements animateTransform {
            ConfigureTransactions() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                KtorHttpClientConfig getbindersenttransactions2 = (KtorHttpClientConfig) o1;
                KotlinIntrinsics.values(getbindersenttransactions2, "");
                getbindersenttransactions2.invokeSuspend(abs.valueOf, switchMapMaybe.INSTANCE);
                getbindersenttransactions2.invoke(new PreconfiguredOkHttpClientLambda(client));
                return setCertificate.values;
            }
        }
        // The callback captures the client built above, so every configuration run reuses that one
        // pinned instance.
        create = getBinderDeathObjectCount.valueOf(getGidForName.invokeSuspend, new ConfigureTransactions());
    }
}
