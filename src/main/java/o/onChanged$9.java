package o;

class onChanged$9 implements ValuePicker.values {

    onChanged$9(final onChanged this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void valueOf(final ContextExtensionsKt source, final int n, final int n2, final String text) {
        // Copies the picked text; the source and both ints are ignored.
        onChanged.access$5600(this.this$0).setText(text);
    }

    final onChanged this$0;
}
