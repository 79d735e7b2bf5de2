/*
 * Reports whether the string matches any suffix listed by any setMinimalDaysInFirstWeek entry,
 * checking entries in values() order and each entry's suffixes in iteration order, and returning
 * true at the first match. renameTo.invoke decides each match, with its third argument set to
 * true.
 */
package o;

import java.util.Collection;
import java.util.Iterator;

public final class SuffixMatcher {
    public static final boolean matchesAnySuffix(String str) {
        KotlinIntrinsics.values(str, "");
        setMinimalDaysInFirstWeek[] values = setMinimalDaysInFirstWeek.values();
        int i = 0;
        while (true) {
            if (i < values.length) {
                setMinimalDaysInFirstWeek entry = values[i];
                Iterable<String> suffixes = (Iterable<String>) entry.getSuffixes();
                // Empty collections are skipped without creating an iterator; other iterables are
                // always walked, which gives the same result.
                if (!(suffixes instanceof Collection) || !((Collection<String>) suffixes).isEmpty()) {
                    Iterator<String> it = suffixes.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (renameTo.invoke(str, it.next(), true)) {
                                return true;
                            }
                        } else {
                            break;
                        }
                    }
                }
                i++;
            } else {
                // Reached only after every entry's suffixes failed, including when values() is
                // empty.
                return false;
            }
        }
    }
}
