/*
 * Package-private interface whose untyped methods compare, validate, merge, transform and wrap
 * objects, convert them to maps and give entry lookups.
 */
package o;

import java.util.Map;

interface ValueConverter {
    int compare(int i, Object obj, Object obj2);

    boolean isValid(Object obj);

    Object merge(Object obj, Object obj2);

    EntryInfo.Lookup<?, ?> lookup(Object obj);

    Map<?, ?> toMap(Object obj);

    Map<?, ?> toRawMap(Object obj);

    Object transform(Object obj);

    Object wrap(Object obj);
}
