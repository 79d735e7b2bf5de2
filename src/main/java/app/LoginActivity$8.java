/*
 * Runs SessionManager.create().invoke() only when AuthToken.values() returns a non-null value.
 */
package app;

class LoginActivity$8 implements Runnable {
    final LoginActivity outer;

    LoginActivity$8(LoginActivity activity) {
        this.outer = activity;
    }

    @Override
    public void run() {
        if (AuthToken.values() != null) {
            SessionManager.create().invoke();
        }
    }
}
