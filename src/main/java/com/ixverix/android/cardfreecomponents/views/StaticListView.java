/*
 * A non-scrolling vertical list filled from a BaseAdapter. refresh removes all children and adds a
 * view for each item, separated by divider views of dividerHeight. The observer is registered only
 * while the view is attached. setAdapter swaps registrations according to the attached flag and
 * posts a rebuild, while attaching rebuilds immediately.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;

public class StaticListView extends LinearLayout {

    private BaseAdapter adapter;
    private Drawable divider;
    private int dividerHeight;

    private final Observer observer;
    /**
     * When the view is not attached, setAdapter leaves registration to onAttachedToWindow.
     */
    private boolean attached;

    private class Observer extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            refresh();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            if (adapter != null) {
                // The observer is unregistered before the adapter reference is dropped, since
                // afterwards it could no longer be reached.
                adapter.unregisterDataSetObserver(observer);
            }
            adapter = null;
            refresh();
        }
    }

    public StaticListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StaticListView, 0, 0);
        try {
            divider = ta.getDrawable(R.styleable.StaticListView_cfDivider);
            // Without a divider attribute the drawable is null. Divider views are still added and
            // take up dividerHeight with no background. The height defaults to 2dp.
            dividerHeight = ta.getDimensionPixelSize(R.styleable.StaticListView_cfDividerHeight, CAFUtility.convertDpToPixels(context, 2.0F));
        } finally {
            ta.recycle();
        }

        setOrientation(LinearLayout.VERTICAL);
        observer = new Observer();
    }

    public StaticListView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        observer = new Observer();
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null && attached) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null && attached) {
            adapter.registerDataSetObserver(observer);
        }
        post(this::refresh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The observer is unregistered before the window detach completes, so data changes do not
        // rebuild a view that is off screen.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        attached = false;
        super.onDetachedFromWindow();
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    private void refresh() {
        removeAllViews();

        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // This view is passed as the parent for each item. A null item view is skipped,
                // but the divider after it is still added.
                View child = adapter.getView(i, null, this);
                if (child != null) {
                    addView(child);
                }
                // Dividers go only between items, so 3 items get 2 dividers. A dividerHeight of 0
                // or less turns them off.
                if (i < adapter.getCount() - 1 && dividerHeight > 0) {
                    View dividerView = new View(getContext());
                    dividerView.setBackground(divider);
                    addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight));
                }
            }
        }
        requestLayout();
    }

    public Drawable getDivider() {
        return divider;
    }

    /**
     * The divider setters do not rebuild. They take effect at the next refresh, which comes from a
     * data change, setAdapter or attaching.
     */
    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }
}
