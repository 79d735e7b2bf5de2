/*
 * Fills, once at class load, an array that turns a PostAction ordinal into a switch case number:
 * NONE becomes 1, POST_PHOTO 2 and POST_STATUS_UPDATE 3. Each constant is handled in its own try,
 * so a constant missing at run time leaves only its own slot at 0 and the others are still filled.
 */
package app;

class LoginActivity$12 {
    /**
     * Sized by the count of PostAction constants; a slot that is never assigned stays 0, which no
     * case number uses.
     */
    static final int[] $SwitchMap$app$LoginActivity$PostAction = new int[LoginActivity.PostAction.values().length];

    static {
        try {
            try {
                LoginActivity.PostAction action = LoginActivity.PostAction.NONE;
                int ordinal;
                try {
                    // ordinal() is reached through reflection, so an exception thrown inside it
                    // arrives wrapped, and the catch rethrows the wrapped cause instead of the
                    // wrapper.
                    ordinal = (Integer) LoginActivity.PostAction.class.getMethod("ordinal", null)
                            .invoke(action, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$app$LoginActivity$PostAction[ordinal] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                LoginActivity.PostAction action = LoginActivity.PostAction.POST_PHOTO;
                int ordinal;
                try {
                    ordinal = (Integer) LoginActivity.PostAction.class.getMethod("ordinal", null)
                            .invoke(action, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$app$LoginActivity$PostAction[ordinal] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                LoginActivity.PostAction action = LoginActivity.PostAction.POST_STATUS_UPDATE;
                int ordinal;
                try {
                    ordinal = (Integer) LoginActivity.PostAction.class.getMethod("ordinal", null)
                            .invoke(action, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$app$LoginActivity$PostAction[ordinal] = 3;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable error) {
            // Any other failure leaves the static initializer unchecked through rethrow.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
