/*
 * Click listener holding a key list captured at construction. Each click attaches touchListener to
 * the access$6300 field, dismisses the popup if it is showing, and calls access$5700 with that
 * field twice, the key "Salutation" and the captured list.
 */
package app;

import android.view.View;

import java.util.List;

class ProfileActivity$18 implements View.OnClickListener {
    final ProfileActivity this$0;
    /**
     * Only the reference is stored, so later changes made through that same list object are seen
     * on the next click.
     */
    final List val$keyList;

    ProfileActivity$18(ProfileActivity this$0, List list) {
        this.this$0 = this$0;
        this.val$keyList = list;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$6300(this.this$0).setOnTouchListener(this.this$0.touchListener);
        if (this.this$0.popup != null && this.this$0.popup.isShowing()) {
            this.this$0.popup.dismiss();
        }
        ProfileActivity.access$5700(this.this$0, ProfileActivity.access$6300(this.this$0), ProfileActivity.access$6300(this.this$0), "Salutation", this.val$keyList);
    }
}
