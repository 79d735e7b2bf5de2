/*
 * Click listener whose only action is calling FormActivity.access$7900 on the form it was created
 * for.
 */
package app;

import android.view.View;

class FormActivity$27 implements View.OnClickListener {
    final FormActivity owner;

    FormActivity$27(FormActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        FormActivity.access$7900(owner);
    }
}
