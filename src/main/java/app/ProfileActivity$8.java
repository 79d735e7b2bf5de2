/*
 * Click listener that, on every click, calls access$8200 on the enclosing activity and does
 * nothing else.
 */
package app;

import android.view.View;

class ProfileActivity$8 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$8(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$8200(this.this$0);
    }
}
