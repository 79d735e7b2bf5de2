/*
 * Click listener whose only action is to call access$3200 on the enclosing activity.
 */
package app;

import android.view.View;

class ProfileActivity$24 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$24(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$3200(this.this$0);
    }
}
