package app;

import android.view.View;

class FormActivity$22 implements View.OnClickListener {
    final FormActivity activity;

    FormActivity$22(final FormActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {
        FormActivity.access$7900(this.activity);
    }
}
