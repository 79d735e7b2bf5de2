package o;

class onChanged$8 implements ValuePicker.values {

    onChanged$8(final onChanged this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void valueOf(final ContextExtensionsKt source, final int n, final int n2, final String text) {
        // Copies the picked text; the source and both ints are ignored.
        this.this$0.setTransitioning.setText(text);
    }

    final onChanged this$0;
}
