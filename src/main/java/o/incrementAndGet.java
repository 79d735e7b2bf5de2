/*
 * Keeps the given timedJoin in a protected field for subclasses and adds no behaviour of its own.
 */
package o;

public class incrementAndGet implements lazySet {
    protected final timedJoin invokeSuspend;

    public incrementAndGet(timedJoin source) {
        this.invokeSuspend = source;
    }
}
