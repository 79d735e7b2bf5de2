package app;

/** The picker of PickerDialog, handed to its listener; no file calls a member of it. */
final class PickerView {
    private PickerView() {
    }
}
