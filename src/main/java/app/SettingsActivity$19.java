package app;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SettingsActivity$19 implements AdapterView.OnItemClickListener {
    final SettingsActivity activity;

    SettingsActivity$19(final SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final TextView textView = (TextView)view.findViewById(R.id.item_text);
        final int count = SettingsActivity.access$5400(this.activity).getCount();
        final SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) SettingsActivity.dispatch(new Object[]{this.activity, SettingsActivity.access$5400(this.activity).getCheckedItemPositions()}, 494568689, -494568662, (int)System.currentTimeMillis());
        for (int i = 0; i < count; ++i) {
            if (i == n) {
                if (((SparseBooleanArray) SettingsActivity.dispatch(new Object[]{this.activity}, -873818003, 873818011, (int)System.currentTimeMillis())).get(i)) {
                    textView.setTextColor(ThemeColors.getColor(this.activity, R.color.checked_text));
                } else {
                    textView.setTextColor(ThemeColors.getColor(this.activity, R.color.unchecked_text));
                }
            }
        }
    }
}
