/*
 * Click listener that forwards every click on its view to checkBox by calling performClick on it.
 */
package app;

import android.view.View;

class ProfileActivity$19 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$19(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        this.this$0.checkBox.performClick();
    }
}
