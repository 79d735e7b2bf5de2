/*
 * Subclass of setVerificationCode that overrides close and gives finalize an empty body.
 */
package o;

public final class VerificationCode extends setVerificationCode {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final void finalize() {
    }
}
