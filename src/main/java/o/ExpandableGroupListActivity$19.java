package o;

import android.view.View;

class ExpandableGroupListActivity$19 implements Runnable {
    final ExpandableGroupListActivity owner;

    ExpandableGroupListActivity$19(ExpandableGroupListActivity owner) {
        this.owner = owner;
    }

    public void run() {
        // Three lines is the cut-off: longer text goes through bud_ with limit 3 and a resource
        // string.
        if (ExpandableGroupListActivity.descriptionView.getLineCount() > 3) {
            ExpandableGroupListActivity.descriptionView.setVisibility(View.VISIBLE);
            ExpandableGroupListActivity.bud_(this.owner, ExpandableGroupListActivity.descriptionView, 3, this.owner.getApplicationContext().getString(AppResourceAliases.string.setStatusBarBackground), true);
            return;
        }
        ExpandableGroupListActivity.descriptionView.setVisibility(View.VISIBLE);
        // The result of values is cast to String, so it must return one for these arguments.
        ExpandableGroupListActivity.descriptionView.setText((String) ExpandableGroupListActivity.values(new Object[]{this.owner}, 613930273, -613930270, (int) System.currentTimeMillis()));
    }
}
