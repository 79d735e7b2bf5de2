/*
 * Click listener that calls access$8200. Only when configResponse is non-null and its config array
 * is non-null and non-empty does it also call access$8900.
 */
package app;

import android.view.View;

class ProfileActivity$15 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$15(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$8200(this.this$0);
        if (this.this$0.configResponse != null && this.this$0.configResponse.getConfig() != null && this.this$0.configResponse.getConfig().length > 0) {
            ProfileActivity.access$8900(this.this$0);
        }
    }
}
