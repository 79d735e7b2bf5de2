/*
 * Checked-change listener that moves focus to the owner's toggleView and sets its content
 * description to the checked or unchecked string, so accessibility services report the new state.
 */
package app;

import android.widget.CompoundButton;

import com.jalvivio.client.android.app.R;

class FormActivity$42 implements CompoundButton.OnCheckedChangeListener {
    final FormActivity owner;

    FormActivity$42(FormActivity activity) {
        owner = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches request focus first, so the focused view announces the updated
        // description.
        if (!isChecked) {
            owner.toggleView.requestFocus();
            owner.toggleView.setContentDescription(owner.getResources().getString(R.string.unchecked_description));
            return;
        }
        owner.toggleView.requestFocus();
        owner.toggleView.setContentDescription(owner.getResources().getString(R.string.checked_description));
    }
}
