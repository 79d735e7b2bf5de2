package o;

/**
 * The element type of SignUpDropdownFormActivity's dropdown adapter (SignUpDropdownFormActivity$61), whose rows come from the list
 * it is given besides; no file calls a member of it.
 */
final class DropdownEntry {
    private DropdownEntry() {
    }
}
