/*
 * Click listener that hides the access$3300 view with GONE and then runs access$2300, without
 * reading any picker value.
 */
package app;

import android.view.View;

class ProfileActivity$30 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$30(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$3300(this.this$0).setVisibility(View.GONE);
        ProfileActivity.access$2300(this.this$0);
    }
}
