/*
 * Carries one result: key is required, while detail, extra and number may each be null.
 */
package app;

public final class ResultEntry {
    public final EntryKey key;
    public final EntryDetail detail;
    public final EntryExtra extra;
    public final Integer number;

    public ResultEntry(EntryKey key, EntryDetail detail, EntryExtra extra, Integer number) {
        Checks.checkNotNull(key, "");
        this.key = key;
        this.detail = detail;
        this.extra = extra;
        this.number = number;
    }
}
