package o;

public final class CompositionComposableSingletons {
    public static final CompositionComposableSingletons values = new CompositionComposableSingletons();
    /**
     * Each key matches the one its lambda passes to its trace call.
     */
    public static setOverscrollHeader<release, Integer, setCertificate> valueOf = (setOverscrollHeader) AsyncNetworkOnRequestComplete.create(954879418, false, CompositionComposableSingletons$lambda1.INSTANCE);
    public static setOverscrollHeader<release, Integer, setCertificate> lambda2 = (setOverscrollHeader) AsyncNetworkOnRequestComplete.create(1918065384, false, CompositionComposableSingletons$lambda2.INSTANCE);

    /**
     * The names are crossed: valueOf() returns lambda2, and values() returns the field valueOf.
     */
    public final setOverscrollHeader<release, Integer, setCertificate> valueOf() {
        return lambda2;
    }

    public final setOverscrollHeader<release, Integer, setCertificate> values() {
        return valueOf;
    }
}
