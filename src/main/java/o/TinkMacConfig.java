/*
 * Runs a fixed set of setup calls when the class is first loaded. The resulting key string and key
 * objects are exposed as constants.
 */
package o;

import java.security.GeneralSecurityException;

public final class TinkMacConfig {
    public static final String key = new setTipTypes().create();
    @Deprecated
    public static final setApiKey primaryKey = setApiKey.invokeSuspend();
    /**
     * secondaryKey and tertiaryKey refer to the same object as primaryKey.
     */
    @Deprecated
    public static final setApiKey secondaryKey = primaryKey;
    @Deprecated
    public static final setApiKey tertiaryKey = secondaryKey;

    @Deprecated
    public static void initialize() throws GeneralSecurityException {
        initializeAll();
    }

    /**
     * getMaximumLimit.invoke and setTipTypes.valueOf(true) always run. setTakeoutnow.values(true)
     * runs only when setMaximumPayInStoreOrder.invokeSuspend returns false.
     */
    public static void initializeAll() throws GeneralSecurityException {
        getMaximumLimit.invoke();
        setTipTypes.valueOf(true);
        if (setMaximumPayInStoreOrder.invokeSuspend()) {
            return;
        }
        setTakeoutnow.values(true);
    }

    static {
        // Runs after the static field initializers above. A GeneralSecurityException is rethrown
        // as ExceptionInInitializerError, so the class fails to load.
        try {
            initialize();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
