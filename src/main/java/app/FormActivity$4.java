/*
 * Click listener that hides the view from access$4500 with View.GONE, which also frees its layout
 * space, then calls access$3900.
 */
package app;

import android.view.View;

class FormActivity$4 implements View.OnClickListener {
    final FormActivity owner;

    FormActivity$4(FormActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        FormActivity.access$4500(owner).setVisibility(View.GONE);
        FormActivity.access$3900(owner);
    }
}
