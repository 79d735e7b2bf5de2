/*
 * Click listener that forwards every click to FormActivity.access$7900 on the owning form,
 * ignoring the view.
 */
package app;

import android.view.View;

class FormActivity$26 implements View.OnClickListener {
    final FormActivity owner;

    FormActivity$26(FormActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        FormActivity.access$7900(owner);
    }
}
