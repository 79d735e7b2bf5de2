/*
 * A non-scrolling grid filled from a BaseAdapter. refresh removes all children and rebuilds rows
 * of numColumns items, each row a horizontal LinearLayout, with spacer views between columns and
 * between rows. A DataSetObserver rebuilds the grid on change and drops the adapter when it is
 * invalidated. observerRegistered tracks registration so detach and reattach never register the
 * observer twice. Every item view is built fresh with a null convertView.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;

public class StaticGridView extends LinearLayout {

    private BaseAdapter adapter;
    /**
     * numColumns must be at least 1 before refresh runs with items, since it is used for modulo
     * and division. The attribute defaults it to 1, but the context-only constructor leaves it 0.
     */
    private int numColumns;
    private int verticalSpacing;
    private int horizontalSpacing;

    private final Observer observer;
    private boolean observerRegistered;

    private class Observer extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            refresh();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            // The observer is unregistered before the adapter is cleared, because
            // unregisterObserver needs the adapter reference.
            unregisterObserver();
            adapter = null;
            refresh();
        }
    }

    public StaticGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StaticGridView, 0, 0);
        try {
            numColumns = ta.getInt(R.styleable.StaticGridView_cfNumColumns, 1);
            // Both spacings default to 2dp converted to pixels when the attributes are absent.
            verticalSpacing = ta.getDimensionPixelSize(R.styleable.StaticGridView_cfVerticalSpacing, CAFUtility.convertDpToPixels(context, 2.0F));
            horizontalSpacing = ta.getDimensionPixelSize(R.styleable.StaticGridView_cfHorizontalSpacing, CAFUtility.convertDpToPixels(context, 2.0F));
        } finally {
            ta.recycle();
        }

        setOrientation(LinearLayout.VERTICAL);
        observer = new Observer();
    }

    public StaticGridView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        observer = new Observer();
    }

    public void setAdapter(BaseAdapter adapter) {
        unregisterObserver();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            observerRegistered = true;
        }
        // The rebuild is posted to run later because column widths come from getWidth, which is 0
        // before the view has been laid out.
        post(this::refresh);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching dropped the observer, so it is registered again here. The grid is rebuilt in
        // case the data changed while detached.
        if (adapter != null && !observerRegistered) {
            adapter.registerDataSetObserver(observer);
            observerRegistered = true;
            post(this::refresh);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterObserver();
    }

    private void unregisterObserver() {
        if (adapter != null && observerRegistered) {
            adapter.unregisterDataSetObserver(observer);
        }
        // The flag is cleared even when there is no adapter, so the next registration always goes
        // ahead.
        observerRegistered = false;
    }

    private void refresh() {
        removeAllViews();

        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                LinearLayout parent;

                // The first item of each row creates that row and adds it to this vertical layout.
                if (i % numColumns == 0) {
                    parent = new LinearLayout(getContext());
                    parent.setOrientation(LinearLayout.HORIZONTAL);
                    addView(parent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    LinearLayout.LayoutParams params = new LayoutParams(getWidthForColumn(), LayoutParams.WRAP_CONTENT);
                    parent.addView(adapter.getView(i, null, parent), params);
                } else {
                    // Later items in a row find that row by child index. With 3 columns, item 4 is
                    // in row 1 at child index 2: row 0 is at 0, its spacer at 1, and row 1 at 2.
                    parent = (LinearLayout) getChildAt(getLayoutIndexForItem(i));
                    LayoutParams params = new LayoutParams(getWidthForColumn(), LayoutParams.WRAP_CONTENT);
                    parent.addView(adapter.getView(i, null, parent), params);
                }

                // A horizontal spacer follows every item except the last one in a row. A vertical
                // spacer follows a completed row only when at least one item remains after
                // it.
                if ((i % numColumns) < (numColumns - 1)) {
                    parent.addView(new View(getContext()), new LayoutParams(horizontalSpacing, 0));
                } else if (i < adapter.getCount() - 1) {
                    addView(new View(getContext()), new LayoutParams(0, verticalSpacing));
                }
            }
        }
        requestLayout();
    }

    private int getWidthForColumn() {
        // For example, width 320, spacing 10 and 3 columns give (320 - 20) / 3 = 100. Integer
        // division drops any remainder.
        return (getWidth() - horizontalSpacing * (numColumns - 1)) / numColumns;
    }

    // Each row is followed by a vertical spacer view, so rows sit at even child indices
    private int getLayoutIndexForItem(int index) {
        return (int)Math.floor(index / numColumns) * 2;
    }
}
