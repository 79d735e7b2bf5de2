/*
 * Contract for an entry source: update from a map, report availability, the current entry and
 * locale, and stream entries or entry-value pairs.
 */
package app;

import java.util.List;
import java.util.Map;

public interface EntrySource {
    void update(Map<Entry, String> map);

    boolean isAvailable();

    Entry getCurrent();

    LocaleInfo getLocale();

    DataStream<List<Entry>> observeAll();

    DataStream<List<Tuple<Entry, EntryValue>>> observePairs();

    public final class DefaultImpls {
        /**
         * The default always returns false, whatever source is passed.
         */
        public static boolean isEnabled(EntrySource url) {
            return false;
        }
    }
}
