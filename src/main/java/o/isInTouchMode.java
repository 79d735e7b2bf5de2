package o;

/**
 * A handle with dispose and isDisposed, which reports its disposed state.
 */
public interface isInTouchMode {
    void dispose();

    boolean isDisposed();
}
