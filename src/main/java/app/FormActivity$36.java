/*
 * Click listener that first runs access$7900 on the form, then calls access$7300 with the
 * salutation view given twice, the label "Salutation" and the list supplied at construction.
 */
package app;

import android.view.View;

import java.util.List;

class FormActivity$36 implements View.OnClickListener {
    final List list;
    final FormActivity owner;

    FormActivity$36(FormActivity activity, List items) {
        owner = activity;
        list = items;
    }

    @Override
    public void onClick(View view) {
        FormActivity.access$7900(owner);
        FormActivity activity = owner;
        FormActivity.access$7300(activity, activity.salutationView, owner.salutationView, "Salutation", list);
    }
}
