package o;

/**
 * The element type of onChanged's dropdown adapter (onChanged$61), whose rows come from the list
 * it is given besides; no file calls a member of it.
 */
final class DropdownEntry {
    private DropdownEntry() {
    }
}
