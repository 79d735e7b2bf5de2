package o;

/**
 * The value picker whose listener is SignUpDropdownFormActivity$10; written from that listener, its only caller.
 */
final class SecondValuePicker {
    private SecondValuePicker() {
    }

    interface values {
        void valueOf(WheelView source, int first, int second, String text);
    }
}
