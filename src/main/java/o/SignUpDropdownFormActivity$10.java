/*
 * Copies the string chosen on a wheel picker into the activity's setUiOptions view with setText;
 * the wheel and both indexes are ignored.
 */
package o;

class SignUpDropdownFormActivity$10 implements SecondValuePicker.values {
    final SignUpDropdownFormActivity activity;

    SignUpDropdownFormActivity$10(final SignUpDropdownFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valueOf(final WheelView source, final int i, final int j, final String s) {
        this.activity.setUiOptions.setText(s);
    }
}
