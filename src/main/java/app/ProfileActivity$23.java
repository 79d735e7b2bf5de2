/*
 * Click listener that runs access$2300, hides the access$6100 view with GONE, and marks the
 * LinearLayout returned by dispatch as important for accessibility.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

class ProfileActivity$23 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$23(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$2300(this.this$0);
        ProfileActivity.access$6100(this.this$0).setVisibility(View.GONE);
        ((LinearLayout) ProfileActivity.dispatch(new Object[]{this.this$0}, 1748630038, -1748630024, (int) System.currentTimeMillis())).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
