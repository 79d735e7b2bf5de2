package o;

class onChanged$10 implements RemoteSitesDataStorefetch4.values {
    final onChanged activity;

    onChanged$10(final onChanged activity) {
        this.activity = activity;
    }

    @Override
    public void valueOf(final ContextExtensionsKt source, final int i, final int j, final String s) {
        this.activity.setUiOptions.setText(s);
    }
}
