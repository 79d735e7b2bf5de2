package app;

class FormActivity$2 implements PickerDialog.Listener {
    final FormActivity activity;

    FormActivity$2(final FormActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onPicked(final PickerView pickerView, final int n, final int n2, final String text) {
        Object[] args = {n, n2, text};
        FormActivity.access$5000(this.activity).setText(text);
    }
}
