/*
 * Predicate on one argument that returns true when the captured bundle does not contain the given
 * key, and rejects a null key first.
 */
package o;

import android.os.Bundle;

final class MissingBundleKeyFunction extends FunctionBase<Boolean> implements SingleArgFunction<String, Boolean> {
    final Bundle bundle;

    @Override // o.SingleArgFunction
    public final Boolean invoke(String str) {
        String key = str;
        NullChecks.checkNotNullParameter(key, "");
        return Boolean.valueOf(!this.bundle.containsKey(key));
    }

    MissingBundleKeyFunction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
