/*
 * Checked-change listener for a switch. In both states it moves focus to switchContainer. It then
 * sets the container's content description to the on or off string, so the description always
 * matches the isChecked value just received.
 */
package app;

import android.widget.CompoundButton;

import com.jalvivio.client.android.app.R;

class ProfileActivity$32 implements CompoundButton.OnCheckedChangeListener {
    final ProfileActivity this$0;

    ProfileActivity$32(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.this$0.switchContainer.requestFocus();
            this.this$0.switchContainer.setContentDescription(this.this$0.getResources().getString(R.string.switch_on_description));
            return;
        }
        this.this$0.switchContainer.requestFocus();
        this.this$0.switchContainer.setContentDescription(this.this$0.getResources().getString(R.string.switch_off_description));
    }
}
