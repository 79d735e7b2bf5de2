/*
 * Reports true only when the data's details carry an entry whose mode is custom manual entry. A
 * missing details object or entry gives false.
 */
package o;

public final class CustomManualEntryCheck {
    public static final boolean isCustomManualEntry(EntryData data) {
        RuntimeChecks.checkNotNullParameter((Object) data, "");
        EntryData.Details details = data.getDetails();
        EntryData.Details.Entry entry = details == null ? null : details.getEntry();
        return (entry != null ? entry.getMode() : null) == EntryData.Details.Entry.Mode.CUSTOM_MANUAL_ENTRY;
    }
}
