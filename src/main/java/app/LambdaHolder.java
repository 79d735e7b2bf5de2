/*
 * Holds the two lambda singletons, each wrapped by LambdaFactory.create under the same integer key
 * that its lambda passes to setLockMode.invokeSuspend, and exposes them through getters.
 */
package app;

import o.release;
import o.setCertificate;

public final class LambdaHolder {
    public static final LambdaHolder INSTANCE = new LambdaHolder();
    /**
     * These fields are public and not final, so the getters return whatever was last assigned.
     */
    public static ComposeLambda<Boolean, release, Integer, setCertificate> lambda1 = (ComposeLambda) LambdaFactory.create(241493674, false, LambdaHolder$Lambda1.INSTANCE);
    public static ComposeLambda<Boolean, release, Integer, setCertificate> lambda2 = (ComposeLambda) LambdaFactory.create(-1911767262, false, LambdaHolder$Lambda2.INSTANCE);

    public final ComposeLambda<Boolean, release, Integer, setCertificate> getLambda1() {
        return lambda1;
    }

    public final ComposeLambda<Boolean, release, Integer, setCertificate> getLambda2() {
        return lambda2;
    }
}
