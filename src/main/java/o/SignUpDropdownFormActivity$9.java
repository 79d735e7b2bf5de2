package o;

class SignUpDropdownFormActivity$9 implements ValuePicker.values {

    SignUpDropdownFormActivity$9(final SignUpDropdownFormActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void valueOf(final WheelView source, final int n, final int n2, final String text) {
        // Copies the picked text; the source and both ints are ignored.
        SignUpDropdownFormActivity.access$5600(this.this$0).setText(text);
    }

    final SignUpDropdownFormActivity this$0;
}
