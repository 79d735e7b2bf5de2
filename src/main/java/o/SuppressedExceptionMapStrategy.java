/*
 * Records suppressed exceptions in a ResponseUpdateCard keyed by the outer throwable, rejecting
 * self-suppression and null with the same messages as Throwable.addSuppressed.
 */
package o;

final class SuppressedExceptionMapStrategy extends getWalletValue {
    private final ResponseUpdateCard valueOf = new ResponseUpdateCard();

    @Override
    public final void invoke(Throwable throwable, Throwable suppressed) {
        if (suppressed != throwable) {
            if (suppressed != null) {
                // The flag true is passed with the throwable when fetching its list.
                this.valueOf.valueOf(throwable, true).add(suppressed);
                return;
            }
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
    }
}
