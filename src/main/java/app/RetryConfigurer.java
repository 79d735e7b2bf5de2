package app;

/**
 * Configures a retry plugin with no practical retry cap (Integer.MAX_VALUE). A retry happens only
 * when SslRetryPredicate allows it, each retried request goes through RetryRequestCustomizer, and
 * the wait between attempts comes from RetryDelayPolicy.
 */
public final class RetryConfigurer extends ArityLambda implements Fn1 {
    public static final RetryConfigurer INSTANCE = new RetryConfigurer();

    @Override
    public final Object invoke(Object config) {
        RetryPlugin.Config retryConfig = (RetryPlugin.Config) config;
        Checks.checkNotNull(retryConfig, "");
        RetryPlugin.Config.setRetriesWithDefaults(retryConfig, Integer.MAX_VALUE, false, 2, null);
        RetryPlugin.Config.retryIfWithDefaults(retryConfig, 0, SslRetryPredicate.INSTANCE, 1, null);
        retryConfig.modify(RetryRequestCustomizer.instance);
        RetryPlugin.Config.delayWithDefaults(retryConfig, false, RetryDelayPolicy.instance, 1, null);
        return UnitValue.INSTANCE;
    }

    public RetryConfigurer() {
        super(1);
    }
}
