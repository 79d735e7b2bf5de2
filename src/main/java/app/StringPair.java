/*
 * Abstract pair of non-null strings whose only factory builds a StringPairValue.
 */
package app;

import javax.annotation.Nonnull;

abstract class StringPair {
    static StringPair of(String first, String second) {
        return new StringPairValue(first, second);
    }

    @Nonnull
    public abstract String first();

    @Nonnull
    public abstract String second();
}
