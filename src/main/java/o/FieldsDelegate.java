/*
 * Holds an entry list for a list holder that always reports itself inactive. When debug output is
 * on, its text form is the list's debug string labelled New.
 */
package o;

public final class FieldsDelegate implements ListHolder {
    private final EntryList fields;

    @Override
    public boolean isActive() {
        return false;
    }

    public FieldsDelegate(EntryList fields) {
        this.fields = fields;
    }

    @Override
    public EntryList getFields() {
        return this.fields;
    }

    public String toString() {
        return DebugFlags.isEnabled() ? getFields().toDebugString("New") : super.toString();
    }
}
