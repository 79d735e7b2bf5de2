/*
 * Handler that calls values() on its stored handle when invoked; the Object overload casts its
 * argument to Throwable and returns setCertificate.values.
 */
package o;

public final class DisposeOnCompletion extends getConstructors {
    private final isSpaceChar create;

    public DisposeOnCompletion(isSpaceChar handle) {
        this.create = handle;
    }

    @Override
    public void invoke(Throwable th) {
        this.create.values();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return setCertificate.values;
    }
}
