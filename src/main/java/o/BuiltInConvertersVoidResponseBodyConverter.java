/*
 * Supplies one shared factory object whose value is the boolean from
 * CollectBankAccountModule.invoke.invokeSuspend(), boxed by invokeSuspend and returned by
 * values().
 */
package o;

import com.stripe.android.payments.bankaccount.di.CollectBankAccountModule;

public final class BuiltInConvertersVoidResponseBodyConverter implements DaggerFactory {
    @Override
    public Object values() {
        return invokeSuspend();
    }

    public static BuiltInConvertersVoidResponseBodyConverter create() {
        return Holder.invoke();
    }

    /**
     * The nested holder class builds the single instance when it is first initialised, which
     * happens the first time create() runs.
     */
    static final class Holder {
        private static final BuiltInConvertersVoidResponseBodyConverter invoke = new BuiltInConvertersVoidResponseBodyConverter();

        static BuiltInConvertersVoidResponseBodyConverter invoke() {
            return invoke;
        }
    }

    public Boolean invokeSuspend() {
        return Boolean.valueOf(valueOf());
    }

    public static boolean valueOf() {
        return CollectBankAccountModule.invoke.invokeSuspend();
    }
}
