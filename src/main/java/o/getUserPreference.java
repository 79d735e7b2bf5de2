package o;

interface getUserPreference {
    /**
     * Both methods take a Class as the lookup key.
     */
    PayAtPumpSuccessResponse invokeSuspend(Class<?> cls);

    boolean values(Class<?> cls);
}
