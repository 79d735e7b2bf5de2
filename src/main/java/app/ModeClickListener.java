/*
 * Handles a click by first calling access$7900 and then reading the mode value from access$8300.
 * Depending on the use_mode_fields resource flag, it passes firstModeField or secondModeField to
 * access$9200, or the matching label resource to FormActivity.dispatch.
 */
package app;

import com.jalvivio.client.android.app.R;

import android.view.View;

/**
 * Listener class for the mode switch click
 */
class ModeClickListener implements View.OnClickListener {

    final FormActivity owner;

    /**
     * Constructor class for ModeClickListener
     */
    ModeClickListener(FormActivity trustManager) {
        owner = trustManager;
    }

    @Override
    public void onClick(View v) {
        FormActivity.access$7900(owner);
        // the resource flag chooses between the mode fields and the labelled mode switch
        if (owner.getResources()
                .getBoolean(R.bool
                        .use_mode_fields)) {
            // Only the mode values 1 and 2 are handled; any other value gives the click no further
            // effect in either branch.
            if (FormActivity.access$8300(owner) == 1) {
                FormActivity.access$9200(owner, owner.firstModeField, false);
            } else if (FormActivity.access$8300(owner) == 2) {
                FormActivity.access$9200(owner, owner.secondModeField, false);
            }
        } else {
            if (FormActivity.access$8300(owner) == 1) {
                // The label resource id goes both into the argument array and into the last
                // dispatch argument.
                FormActivity.dispatch(new Object[]{owner, R.string.first_mode_label, false},
                        1347397385, -1347397379,
                        R.string.first_mode_label);
            } else if (FormActivity.access$8300(owner) == 2) {
                FormActivity.dispatch(new Object[]{owner, R.string.second_mode_label, false},
                        1347397385, -1347397379,
                        R.string.second_mode_label);
            }
        }
    }
}
