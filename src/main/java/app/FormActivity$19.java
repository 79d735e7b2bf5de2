package app;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.R;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class FormActivity$19 implements AdapterView.OnItemClickListener {
    final FormActivity activity;

    FormActivity$19(final FormActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final TextView textView = (TextView)view.findViewById(R.id.item_text);
        final int count = FormActivity.access$5400(this.activity).getCount();
        final SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) FormActivity.dispatch(new Object[]{this.activity, FormActivity.access$5400(this.activity).getCheckedItemPositions()}, 494568689, -494568662, (int)System.currentTimeMillis());
        for (int i = 0; i < count; ++i) {
            if (i == n) {
                if (((SparseBooleanArray) FormActivity.dispatch(new Object[]{this.activity}, -873818003, 873818011, (int)System.currentTimeMillis())).get(i)) {
                    textView.setTextColor(ContextCompat.getColor(this.activity, R.color.checked_text));
                } else {
                    textView.setTextColor(ContextCompat.getColor(this.activity, R.color.unchecked_text));
                }
            }
        }
    }
}
