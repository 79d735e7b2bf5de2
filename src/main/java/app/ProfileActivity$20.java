/*
 * Click listener holding a key list captured at construction. It branches on birthMonthSelectable.
 * When that flag is true, it calls access$5700 with the access$6000 field twice, the key
 * "isBirthMonth" and the list. Otherwise it calls ProfileActivity.dispatch with the activity.
 */
package app;

import android.view.View;

import java.util.List;

class ProfileActivity$20 implements View.OnClickListener {
    final ProfileActivity this$0;
    final List val$keyList;

    ProfileActivity$20(ProfileActivity this$0, List list) {
        this.this$0 = this$0;
        this.val$keyList = list;
    }

    @Override
    public void onClick(View view) {
        if (this.this$0.birthMonthSelectable) {
            ProfileActivity.access$5700(this.this$0, ProfileActivity.access$6000(this.this$0), ProfileActivity.access$6000(this.this$0), "isBirthMonth", this.val$keyList);
            return;
        }
        // The last argument is the current time in milliseconds cast to int, which keeps only its
        // low 32 bits.
        ProfileActivity.dispatch(new Object[]{this.this$0}, 1151471631, -1151471630, (int) System.currentTimeMillis());
    }
}
