package o;

public interface Authenticator extends AsyncHttpStackBase {
    /**
     * A single no-argument hook added on top of AsyncHttpStackBase.
     */
    void invokeSuspend();
}
