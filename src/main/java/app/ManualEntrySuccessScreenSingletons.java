/*
 * Holds five composable function objects, each set when the class loads by wrapping a
 * ManualEntrySuccessLambdaN singleton with ComposableLambdas.create under the same key that the
 * body traces with; only lambda1 also has an instance getter.
 */
package app;

public final class ManualEntrySuccessScreenSingletons {
    public static final ManualEntrySuccessScreenSingletons INSTANCE = new ManualEntrySuccessScreenSingletons();
    /**
     * Cast to the three-argument interface because the lambda1 body takes a LayoutScope in
     * addition to the composer and the int, while the other four bodies take only those two.
     */
    public static ThreeArgFunction<LayoutScope, UiComposer, Integer, UnitValue> lambda1 = (ThreeArgFunction) ComposableLambdas.create(-715486617, false, ManualEntrySuccessLambda1.INSTANCE);
    public static TwoArgFunction<UiComposer, Integer, UnitValue> lambda2 = (TwoArgFunction) ComposableLambdas.create(823264581, false, ManualEntrySuccessLambda2.INSTANCE);
    public static TwoArgFunction<UiComposer, Integer, UnitValue> lambda3 = (TwoArgFunction) ComposableLambdas.create(-1325121056, false, ManualEntrySuccessLambda3.INSTANCE);
    public static TwoArgFunction<UiComposer, Integer, UnitValue> lambda4 = (TwoArgFunction) ComposableLambdas.create(-599083707, false, ManualEntrySuccessLambda4.INSTANCE);
    public static TwoArgFunction<UiComposer, Integer, UnitValue> lambda5 = (TwoArgFunction) ComposableLambdas.create(1272085724, false, ManualEntrySuccessLambda5.INSTANCE);

    public final ThreeArgFunction<LayoutScope, UiComposer, Integer, UnitValue> getLambda1() {
        return lambda1;
    }
}
