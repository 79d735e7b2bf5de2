package app;

/** The picker dialog whose listener is FormActivity$2; written from that listener, its only caller. */
final class PickerDialog {
    private PickerDialog() {
    }

    interface Listener {
        void onPicked(PickerView view, int first, int second, String text);
    }
}
