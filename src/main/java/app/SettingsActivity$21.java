package app;

import android.view.View;

class SettingsActivity$21 implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsActivity$21(final SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {
        SettingsActivity.access$7900(this.activity);
    }
}
