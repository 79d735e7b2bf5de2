/*
 * Builds one getAutoMigrations when the class initializes, assembled from several setShadowYOffset
 * entries. invoke then hands out that same instance. The entries differ in three things: the first
 * Dimens size (24, 16, 16, 14, 16, 12), the second Dimens size (32, 24, 24, 20, 24, 18), and which
 * asBinder.invokeSuspend accessor they use (create, values or valueOf). All other arguments are
 * the same across the entries.
 */
package o;

public final class setPeriodInternal {
    private static final getAutoMigrations values;

    static {
        // Largest entry, with sizes 24 and 32 and the create() accessor.
        setShadowYOffset setshadowyoffset = new setShadowYOffset(0, Dimens.invokeSuspend(24), asBinder.invokeSuspend.create(), null, null,
                (setResult) setResult.create.invoke(), null, 0, null, null, null,
                0, null, null, null, null, Dimens.invokeSuspend(32),
                null, null, null, null, null, 4128729, null);
        // Same as the first entry but scaled down to 16 and 24.
        setShadowYOffset setshadowyoffset1 = new setShadowYOffset(0, Dimens.invokeSuspend(16), asBinder.invokeSuspend.create(),
                null, null, (setResult) setResult.create.invoke(), null, 0, null, null,
                null, 0, null, null, null, null,
                Dimens.invokeSuspend(24), null, null, null, null,
                null, 4128729, null);
        // Same sizes as the entry above, but it uses values() instead of create().
        setShadowYOffset setshadowyoffset2 = new setShadowYOffset(0, Dimens.invokeSuspend(16), asBinder.invokeSuspend.values(), null, null,
                (setResult) setResult.create.invoke(), null, 0, null, null, null,
                0, null, null, null, null, Dimens.invokeSuspend(24),
                null, null, null, null, null, 4128729, null);
        setShadowYOffset setShadowYOffset = new setShadowYOffset(0, Dimens.invokeSuspend(14), asBinder.invokeSuspend.values(), null, null,
                (setResult) setResult.create.invoke(), null, 0, null, null, null,
                0, null, null, null, null, Dimens.invokeSuspend(20),
                null, null, null, null, null, 4128729, null);

        // The named entries fill the third, seventh, tenth and eleventh arguments. The two inline
        // entries (16/24 with valueOf, and 12/18 with values) follow as the twelfth and
        // thirteenth.
        values = new getAutoMigrations(null, null, setshadowyoffset, null, null,
                null, setshadowyoffset1, null, null, setshadowyoffset2, setShadowYOffset,
                new setShadowYOffset(0, Dimens.invokeSuspend(16), asBinder.invokeSuspend.valueOf(), null,
                null, (setResult) setResult.create.invoke(), null, 0, null, null,
                null, 0, null, null, null, null,
                Dimens.invokeSuspend(24), null, null, null, null,
                null, 4128729, null), new setShadowYOffset(0, Dimens.invokeSuspend(12), asBinder.invokeSuspend.values(), null, null,
                (setResult) setResult.create.invoke(), null, 0, null, null, null,
                0, null, null, null, null, Dimens.invokeSuspend(18),
                null, null, null, null, null, 4128729, null), null,
                8635, null);
    }

    /**
     * Returns the instance built once at class initialization. No new object is made per call.
     */
    public static final getAutoMigrations invoke() {
        return values;
    }
}
