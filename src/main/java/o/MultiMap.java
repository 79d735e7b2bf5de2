/*
 * Read contract for string keys mapped to lists of string values. Helpers supplies getFirst on top
 * of getValues and forEach on top of entries, and Companion holds a private EMPTY instance.
 */
package o;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MultiMap {
    public static final Companion COMPANION = Companion.INSTANCE;


    List<String> getValues(String name);

    boolean isEmpty();

    String getFirst(String name);

    boolean isReadOnly();

    Set<Map.Entry<String, List<String>>> entries();

    Set<String> keys();

    void forEach(Function2<? super String, ? super List<String>, Unit> body);

    final class Helpers {
        /**
         * Returns the first value stored under the name, or null when the name has no list.
         */
        public static String getFirst(MultiMap map, String name) {
            Intrinsics.checkNotNullParameter(name, "");
            // As in LinkedMultiMap, an empty list under the name makes get(0) throw
            // IndexOutOfBoundsException.
            List<String> values = map.getValues(name);
            if (values == null) {
                return null;
            }
            return values.get(0);
        }

        public static void forEach(MultiMap map, Function2<? super String, ? super List<String>, Unit> body) {
            Intrinsics.checkNotNullParameter(body, "");
            // Visits entries in the order map.entries() yields them, passing each key and its
            // value list to body; the Unit that body returns is ignored.
            for (Map.Entry<String, List<String>> entry : map.entries()) {
                body.invoke((String) entry.getKey(), (List<String>) entry.getValue());
            }
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final MultiMap EMPTY = (MultiMap) new MultiMapImpl(false, null, 3, null);

        private Companion() {
        }
    }
}
