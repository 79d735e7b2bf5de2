/*
 * Item-click listener for listView that recolors the tapped row's item_text view to the checked or
 * unchecked color, according to the list's checked state for that position.
 */
package app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

class ProfileActivity$45 implements AdapterView.OnItemClickListener {
    final ProfileActivity this$0;

    ProfileActivity$45(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        TextView tv1 = (TextView) view.findViewById(R.id.item_text);
        int viewCount = this.this$0.listView.getCount();
        // checkedPositions is refreshed from listView on every click, so the shared field reflects
        // this click as well.
        this.this$0.checkedPositions = this.this$0.listView.getCheckedItemPositions();
        // Only index i matches in the loop, so the effect is a single lookup of position i. When i
        // is not below the count, or the count is 0, no color is set.
        for (int i1 = 0; i1 < viewCount; i1++) {
            if (i1 == i) {
                if (this.this$0.checkedPositions.get(i1)) {
                    tv1.setTextColor(this.this$0.getResources().getColor(R.color.item_checked_text));
                } else {
                    tv1.setTextColor(this.this$0.getResources().getColor(R.color.item_unchecked_text));
                }
            }
        }
    }
}
