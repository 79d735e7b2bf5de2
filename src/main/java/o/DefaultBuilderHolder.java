/*
 * Lazily builds one shared fx by running a fixed chain of calls on a new fv, then returns the
 * stored instance.
 */
package o;

public class DefaultBuilderHolder {
    private static fx instance;

    protected DefaultBuilderHolder() {
    }

    public static fx getInstance() {
        // The null check is not synchronized; after the first assignment, every call that sees the
        // field set returns the stored instance.
        if (instance == null) {
            instance = new fv()
                    .valueOf("")
                    .write()
                    .values("")
                    .valueOf()
                    .values("")
                    .RemoteActionCompatParcelizer()
                    .values("")
                    .values()
                    .values("")
                    .create("")
                    .invoke()
                    .values("")
                    .invokeSuspend()
                    .values("")
                    .create()
                    .values("")
                    .MediaBrowserCompatCustomActionResultReceiver();
        }
        return instance;
    }
}
