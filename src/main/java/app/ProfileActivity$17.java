/*
 * Click listener for the field from access$5900. It attaches touchListener to that field, runs
 * access$8200, and then calls access$5700 with the field twice, the key "Country" and the
 * access$7800 value.
 */
package app;

import android.view.View;

class ProfileActivity$17 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$17(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$5900(this.this$0).setOnTouchListener(this.this$0.touchListener);
        ProfileActivity.access$8200(this.this$0);
        ProfileActivity.access$5700(this.this$0, ProfileActivity.access$5900(this.this$0), ProfileActivity.access$5900(this.this$0), "Country", ProfileActivity.access$7800(this.this$0));
    }
}
