package o;

/**
 * The value picker whose listener is SignUpDropdownFormActivity$8 and $9; written from those listeners, its only
 * callers.
 */
final class ValuePicker {
    private ValuePicker() {
    }

    interface values {
        void valueOf(WheelView source, int first, int second, String text);
    }
}
