/*
 * Exposes a collector with collect, confirm, create and launch calls that take string values and
 * CollectParams, plus unregister, and a Factory that builds the default implementation.
 * Factory.create registers a CollectBankAccountContract with the owner's activity result registry,
 * passes each result Callback to the caller's function, and wraps the returned launcher in
 * DefaultBankAccountCollector.
 */
package o;

public interface BankAccountCollector {
    public static final Factory FACTORY = Factory.INSTANCE;

    void collect(String first, String second, String third, CollectParams params);

    void confirm(String first, String second, String third, CollectParams params);

    void create(String first, String second, CollectParams params, String third, String fourth, String fifth, Integer number, String sixth);

    void launch(String first, String second, CollectParams params, String third, String fourth, String fifth);

    void unregister();

    public static final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        private static final void launchCallback(Function1 callback, Callback result) {
            callback.invoke(result);
        }

        public final BankAccountCollector create(ResultRegistryOwner owner, Function1<? super Callback, Unit> onResult) {
            ResultLauncher launcher = owner.getActivityResultRegistry().register("CollectBankAccountLauncher", new CollectBankAccountContract(), result -> launchCallback(onResult, result));
            return new DefaultBankAccountCollector(launcher);
        }
    }
}
