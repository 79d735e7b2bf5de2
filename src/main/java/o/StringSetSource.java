/*
 * Event source whose get() returns a string set created by a module call and checked by
 * FlowAdapter; it keeps no state of its own.
 */
package o;

import java.util.Set;

public final class StringSetSource implements EventSource {
    @Override
    public Object get() {
        return getStrings();
    }

    public Set<String> getStrings() {
        return provideStrings();
    }

    public static Set<String> provideStrings() {
        return FlowAdapter.checkProvided(com.stripe.android.payments.bankaccount.di.CollectBankAccountModule.invoke.create());
    }
}
