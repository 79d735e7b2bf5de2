package o;

import android.view.View;

class ExpandableGroupListActivity$16 implements Runnable {
    final ExpandableGroupListActivity owner;

    ExpandableGroupListActivity$16(ExpandableGroupListActivity owner) {
        this.owner = owner;
    }

    public void run() {
        // Over three lines, bud_ takes the limit 3 and a resource string instead of the text from
        // access$2300.
        if (ExpandableGroupListActivity.descriptionView.getLineCount() > 3) {
            ExpandableGroupListActivity.descriptionView.setVisibility(View.VISIBLE);
            ExpandableGroupListActivity.bud_(this.owner, ExpandableGroupListActivity.descriptionView, 3, this.owner.getApplicationContext().getString(AppResourceAliases.string.setStatusBarBackground), true);
            return;
        }
        // Visibility is set on both paths, so only the content differs.
        ExpandableGroupListActivity.descriptionView.setVisibility(View.VISIBLE);
        ExpandableGroupListActivity.descriptionView.setText(ExpandableGroupListActivity.access$2300(this.owner));
    }
}
