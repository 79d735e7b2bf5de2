/*
 * Click listener that runs access$7900, then calls access$7300 with the view from access$4700
 * given twice, the label "State" and the list access$8100 returns at click time.
 */
package app;

import android.view.View;

class FormActivity$38 implements View.OnClickListener {
    final FormActivity owner;

    FormActivity$38(FormActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        FormActivity.access$7900(owner);
        FormActivity activity = owner;
        FormActivity.access$7300(activity, FormActivity.access$4700(activity), FormActivity.access$4700(owner), "State", FormActivity.access$8100(owner));
    }
}
