package o;

public final class SubcomposeLayoutComposableSingletons {
    public static final SubcomposeLayoutComposableSingletons INSTANCE = new SubcomposeLayoutComposableSingletons();
    /**
     * Built once when the class loads and shared by every caller of getComposableLambda.
     */
    public static BinaryFunction<ComposerHandle, Integer, UnitValue> composableLambda = (BinaryFunction) AsyncNetworkOnRequestComplete.composableLambdaInstance(-1741544742, false, SubcomposeLayoutComposableSingletons$composableLambda1.INSTANCE);

    public final BinaryFunction<ComposerHandle, Integer, UnitValue> getComposableLambda() {
        return composableLambda;
    }
}
