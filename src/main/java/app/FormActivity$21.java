package app;

import android.view.View;

class FormActivity$21 implements View.OnClickListener {
    final FormActivity activity;

    FormActivity$21(final FormActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {
        FormActivity.access$7900(this.activity);
    }
}
