package app;

class SettingsActivity$2 implements PickerDialog.Listener {
    final SettingsActivity activity;

    SettingsActivity$2(final SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onPicked(final PickerView pickerView, final int n, final int n2, final String text) {
        Object[] args = {n, n2, text};
        SettingsActivity.access$5000(this.activity).setText(text);
    }
}
