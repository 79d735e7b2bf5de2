/*
 * Wheel-picker callback that copies the selected entry's text into the activity's setTransitioning
 * view. The source and both indexes are ignored.
 */
package o;

class SignUpDropdownFormActivity$8 implements ValuePicker.values {

    SignUpDropdownFormActivity$8(final SignUpDropdownFormActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void valueOf(final WheelView source, final int n, final int n2, final String text) {
        this.this$0.setTransitioning.setText(text);
    }

    final SignUpDropdownFormActivity this$0;
}
