package com.jalvivio.client.android.app.orderahead.activity;

/**
 * Runtime helper of the obfuscated classes (their integrity check), under the name its callers
 * import: buildEntries makes the check's table of entries from a seed, the table size, a source
 * object and a key. The table comes from the encoded data, which is not decoded: it fails with
 * {@link TypeNotPresentException}, as the class lookups by number do.
 */
public final class HomeActivityMEB$29 {

    public static Object[] buildEntries(int seed, int size, Object source, int key) {
        throw new TypeNotPresentException("#" + seed + "/" + size + "/" + key, null);
    }
}
