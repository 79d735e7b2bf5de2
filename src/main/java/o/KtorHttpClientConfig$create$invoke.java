/*
 * Singleton zero-argument factory that returns getRevealOnFocusHint.invokeSuspend(true); the
 * plugin installer passes it when fetching the target's setOnHoverListener.
 */
package o;

final class KtorHttpClientConfig$create$invoke extends setProgressDrawableTiled<setOnHoverListener> implements getImageMatrix<setOnHoverListener>
{
    public static final KtorHttpClientConfig$create$invoke INSTANCE;
    
    static {
        INSTANCE = new KtorHttpClientConfig$create$invoke();
    }
    
    @Override
    public final setOnHoverListener invoke() {
        return getRevealOnFocusHint.invokeSuspend(true);
    }

    KtorHttpClientConfig$create$invoke() {
        super(0);
    }
}
