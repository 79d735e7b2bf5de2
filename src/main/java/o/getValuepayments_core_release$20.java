package o;

import android.view.View;
import android.widget.ExpandableListView;

class getValuepayments_core_release$20 implements ExpandableListView.OnGroupClickListener {
    final getValuepayments_core_release owner;

    getValuepayments_core_release$20(getValuepayments_core_release owner) {
        this.owner = owner;
    }

    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Consuming every group click means tapping a header never expands or collapses it.
        return true;
    }
}
