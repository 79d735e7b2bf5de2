/*
 * Checks that a group of Keyed items have distinct keys. Validator groups the items by invoke() in
 * first-seen order and rejects the first key that has more than one item. It keeps the rest as
 * entries in input order and records whether any entry's values() is true. The outer class is a
 * singleton with no state of its own.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.KotlinIntrinsics;
import o.setSmoothScrollbarEnabled;
import o.zzdd;

public final class UniqueKeyValidator {
    public static final UniqueKeyValidator INSTANCE = new UniqueKeyValidator();

    private UniqueKeyValidator() {
    }

    public interface Keyed {
        String invoke();

        float valueOf(zzdd density);

        boolean values();
    }

    public static final class Validator {
        private final List<Keyed> entries;
        private final boolean hasFlagged;

        public Validator(Keyed... keyedArr) {
            // LinkedHashMap keeps keys in the order they first appear, which fixes both the order
            // of entries and which duplicate is reported first.
            Map<String, List<Keyed>> linkedHashMap = new LinkedHashMap<>();
            for (Keyed keyed : keyedArr) {
                String key = keyed.invoke();
                List<Keyed> list = linkedHashMap.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    linkedHashMap.put(key, list);
                }
                list.add(keyed);
            }
            Collection<Keyed> arrayList = new ArrayList<>();
            for (Map.Entry<String, List<Keyed>> entry : linkedHashMap.entrySet()) {
                String str = entry.getKey();
                List<Keyed> list2 = entry.getValue();
                if (list2.size() != 1) {
                    // For keys a, b, a, the group for a has two items, so construction fails with
                    // a message starting "'a' must be unique." that lists that group.
                    String str2 = "'" + str + "' must be unique. Actual [ [" + setSmoothScrollbarEnabled.create(list2, null, null, null, 0, null, null, 63, null) + ']';
                    throw new IllegalArgumentException(str2);
                }
                setSmoothScrollbarEnabled.values(arrayList, list2);
            }
            // With every group of size one, entries holds the items in the order given. An empty
            // input gives an empty list and hasFlagged false.
            this.entries = new ArrayList<>(arrayList);
            boolean z = false;
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                // The loop stops at the first flagged entry, since one is enough to set the flag.
                if (this.entries.get(i).values()) {
                    z = true;
                    break;
                }
            }
            this.hasFlagged = z;
        }

        public final List<Keyed> entries() {
            return this.entries;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality and hash use entries only, since hasFlagged is derived from them.
            return (obj instanceof Validator) && KotlinIntrinsics.values(this.entries, ((Validator) obj).entries);
        }

        @Override
        public int hashCode() {
            return this.entries.hashCode();
        }
    }
}
