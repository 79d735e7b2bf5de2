/*
 * Click listener that starts an activity by an implicit action made of the package name plus
 * ".P97VerificationActivity". It tags the launch with pagefrom set to "profile".
 */
package app;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class ProfileActivity$51 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$51(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        Intent newIntent = new Intent(this.this$0.getPackageName() + ".P97VerificationActivity");
        newIntent.putExtra("pagefrom", "profile");
        // EditMobileNumber is true exactly when the access$5200 field's text is empty.
        newIntent.putExtra("EditMobileNumber", TextUtils.isEmpty(ProfileActivity.access$5200(this.this$0).getText().toString()));
        this.this$0.startActivity(newIntent);
    }
}
