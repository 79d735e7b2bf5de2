package app;

import android.view.View;

/**
 * Listener class for the mode switch click
 */
class ModeClickListener implements View.OnClickListener {

    final SetPinActivity owner;

    /**
     * Constructor class for ModeClickListener
     */
    ModeClickListener(SetPinActivity trustManager) {
        owner = trustManager;
    }

    @Override
    public void onClick(View v) {
        // Runs first on every click, before the mode is read.
        SetPinActivity.access$7900(owner);
        // the resource flag chooses between the mode fields and the labelled mode switch
        if (owner.getResources()
                .getBoolean(R.bool
                        .use_mode_fields)) {
            // The mode from access$8300 selects the target. Any value other than 1 or 2 does
            // nothing in either branch.
            if (SetPinActivity.access$8300(owner) == 1) {
                SetPinActivity.access$9200(owner, owner.firstModeField, false);
            } else if (SetPinActivity.access$8300(owner) == 2) {
                SetPinActivity.access$9200(owner, owner.secondModeField, false);
            }
        } else {
            if (SetPinActivity.access$8300(owner) == 1) {
                // The label resource id appears both in the argument array and as the last
                // dispatch argument; the two must name the same string.
                SetPinActivity.dispatch(new Object[]{owner, R.string.first_mode_label, false},
                        1347397385, -1347397379,
                        R.string.first_mode_label);
            } else if (SetPinActivity.access$8300(owner) == 2) {
                SetPinActivity.dispatch(new Object[]{owner, R.string.second_mode_label, false},
                        1347397385, -1347397379,
                        R.string.second_mode_label);
            }
        }
    }
}
