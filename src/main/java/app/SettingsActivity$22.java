package app;

import android.view.View;

class SettingsActivity$22 implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsActivity$22(final SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {
        SettingsActivity.access$7900(this.activity);
    }
}
