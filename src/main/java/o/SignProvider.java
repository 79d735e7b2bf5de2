/*
 * Source of signs as value flows, plus one primary sign. Defaults.all gives a fallback flow that
 * holds an empty list.
 */
package o;

import java.util.List;

public interface SignProvider {

    final class Defaults {
        public static ValueFlow<List<Sign>> all(SignProvider provider) {
            return (ValueFlow) ValueFlows.of(EmptyLists.get());
        }
    }

    ValueFlow<List<Sign>> all();

    ValueFlow<List<ValuePair<Sign, SignDetails>>> nested();

    Sign primary();
}
