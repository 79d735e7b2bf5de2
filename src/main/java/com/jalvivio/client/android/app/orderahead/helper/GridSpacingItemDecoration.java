/*
 * Adds even spacing around the items of a RecyclerView grid with a fixed number of columns by
 * computing each item's offsets from its column and row.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private boolean includeEdge;
    private int spacing;
    private int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        // The column is the adapter position modulo spanCount, so every item is treated as filling
        // exactly one span.
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // With the edge, spanCount 3 and spacing 30 give left/right of 30/10, 20/20 and 10/30
            // for columns 0 to 2, so each inner gap is 10+20=30 and the outer margins are 30.
            rect.left = this.spacing - ((this.spacing * column) / this.spanCount);
            rect.right = ((column + 1) * this.spacing) / this.spanCount;
            // Only the first row gets top spacing; every item gets bottom spacing, so rows are one
            // spacing apart.
            if (position < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        // Without the edge, spanCount 3 and spacing 30 give left/right of 0/20, 10/10 and 20/0, so
        // inner gaps stay 30 and the outer sides get nothing.
        rect.left = (this.spacing * column) / this.spanCount;
        rect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        // Every row after the first gets top spacing and no item gets bottom spacing, so the grid
        // has no top or bottom margin.
        if (position >= this.spanCount) {
            rect.top = this.spacing;
        }
    }
}
