/*
 * Singleton that records a forced flag and the time it was last set. invoke reports forced while
 * the flag is true or within ten seconds of the last invokeSuspend call. values is true only when
 * the getWalletCode check and the lastName check both pass and invoke is false.
 */
package o;

public class getReceiverName {
    private static final long FORCED_WINDOW_MS = 10000L;
    public static final getReceiverName invoke = new getReceiverName();
    public boolean valueOf = false;
    public long values = -1L;

    public boolean values() {
        boolean result;
        synchronized (this) {
            getWalletCode walletCode = getWalletCode.values;
            if (walletCode.IconCompatParcelizer()) {
                setLastName lastName;
                synchronized (walletCode) {
                    lastName = walletCode.valueOf;
                }
                result = lastName.addContentView() && !invoke();
            } else {
                result = false;
            }
        }
        return result;
    }

    public boolean invoke() {
        boolean result;
        synchronized (this) {
            // With values at 1000, a clock of 10999 still counts as forced and 11001 does not; the
            // initial -1 never counts at a current clock.
            result = this.valueOf || this.values + FORCED_WINDOW_MS >= System.currentTimeMillis();
        }
        return result;
    }

    public void invokeSuspend(boolean forced) {
        synchronized (this) {
            this.valueOf = forced;
            this.values = System.currentTimeMillis();
        }
    }
}
