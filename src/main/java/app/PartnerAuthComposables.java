/*
 * Keeps one shared composable lambda, built at class load around the Lambda1 singleton, and
 * returns it through getComposableLambda.
 */
package app;

public final class PartnerAuthComposables {
    public static final PartnerAuthComposables INSTANCE = new PartnerAuthComposables();
    public static Callback3<LambdaScope, ComposeContext, Integer, UnitValue> lambda1 = (Callback3) ComposableLambdas.create(900169796, false, PartnerAuthComposables$Lambda1.INSTANCE);

    public final Callback3<LambdaScope, ComposeContext, Integer, UnitValue> getComposableLambda() {
        return lambda1;
    }
}
