/*
 * Holds the logger named after io.ktor.client.plugins.HttpCallValidator and a Boolean attribute
 * key, installs the mirror.values plugin with a configuration block, and wraps a request in an
 * ExpectSuccessContext.
 */
package o;

public final class ExpectSuccess {
    private static final fP LOGGER = KtorSimpleLoggerKt.values("io.ktor.client.plugins.HttpCallValidator");
    /**
     * A single shared key, so every reader and writer of this Boolean attribute must use this
     * instance.
     */
    private static final performContextClick<Boolean> EXPECT_SUCCESS_KEY = new performContextClick<>("ExpectSuccessAttributeKey");

    public static final fP values() {
        return LOGGER;
    }

    public static final performContextClick<Boolean> invokeSuspend() {
        return EXPECT_SUCCESS_KEY;
    }

    public static final void invokeSuspend(KtorHttpClientConfig<?> config, animateTransform<? super mirror.values, setCertificate> block) {
        KotlinIntrinsics.values(config, "");
        KotlinIntrinsics.values(block, "");
        // The block is registered on the client configuration together with mirror.values.
        config.invokeSuspend((halfToShortBits) mirror.values, block);
    }

    private static final ExpectSuccessContext valueOf(toHexString request) {
        return new ExpectSuccessContext(request);
    }

    public static final ExpectSuccessContext invokeSuspend(toHexString request) {
        return valueOf(request);
    }
}
