package o;

/**
 * Zero-argument provider used when the target has no listener yet.
 */
final class getBinderSentTransactions$create$invoke extends setProgressDrawableTiled<setOnHoverListener> implements getImageMatrix<setOnHoverListener>
{
    public static final getBinderSentTransactions$create$invoke INSTANCE;
    
    static {
        INSTANCE = new getBinderSentTransactions$create$invoke();
    }
    
    @Override
    public final setOnHoverListener invoke() {
        // Each call builds a new listener from getRevealOnFocusHint.invokeSuspend(true).
        return getRevealOnFocusHint.invokeSuspend(true);
    }

    getBinderSentTransactions$create$invoke() {
        super(0);
    }
}
