package o;

import android.view.View;

class ExpandableGroupListActivity$12 implements Runnable {
    final String text;
    final ExpandableGroupListActivity owner;

    ExpandableGroupListActivity$12(ExpandableGroupListActivity owner, String string) {
        this.owner = owner;
        this.text = string;
    }

    public void run() {
        // When the text wraps past three lines, bud_ gets the line limit 3 and a resource string
        // in place of the plain text set below.
        if (ExpandableGroupListActivity.descriptionView.getLineCount() > 3) {
            ExpandableGroupListActivity.descriptionView.setVisibility(View.VISIBLE);
            ExpandableGroupListActivity.bud_(this.owner, ExpandableGroupListActivity.descriptionView, 3, this.owner.getApplicationContext().getString(AppResourceAliases.string.setStatusBarBackground), true);
            return;
        }
        // The view is made visible on both paths, so only the content differs.
        ExpandableGroupListActivity.descriptionView.setVisibility(View.VISIBLE);
        ExpandableGroupListActivity.descriptionView.setText(this.text);
    }
}
