package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The perks list of the sign-up and edit-account forms (the "perks" view of their layouts). The
 * forms scroll as a whole, so the list measures itself at the height of all its rows instead of
 * scrolling inside the form; the forms tell it from their text fields by its type.
 */
public class RewardsListView extends ListView {

    public RewardsListView(Context context) {
        super(context);
    }

    public RewardsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size an AT_MOST spec can carry makes the list measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
