package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that measures its children so that it can size itself to its content
 * when the measure specs it receives are not exact.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Shared output buffer for measureChild: [0] holds width and [1] holds height, both including
     * margins. It is reused across items and passes, so it keeps the last values that were
     * written.
     */
    private int measuredSize[] = new int[2];

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    // Override the onMeasure() method to measure the dimensions of the child views, and set the overall
    // dimensions of the RecyclerView based on the measured dimensions.
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Measure the dimensions of the child views.
        int widthMeasureMode = View.MeasureSpec.getMode(widthSpec);
        int heightMeasureMode = View.MeasureSpec.getMode(heightSpec);

        int widthSpecSize = View.MeasureSpec.getSize(widthSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        // Sizes along the scroll axis are summed over all items, while the cross-axis size comes
        // from item 0 only. For example, vertical items 40, 60 and 50 px tall, with a first item
        // 300 px wide, give 300 x 150.
        for (int i = 0; i < getItemCount(); i++) {
            // Every adapter item is measured on each pass, so measuring cost grows with the item
            // count.
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);
            // Adjust the width and height based on the orientation of the RecyclerView.
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                width += measuredSize[0];
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                height += measuredSize[1];
                if (i == 0) {
                    width = measuredSize[0];
                }
            }

        }

        // Set the overall dimensions of the RecyclerView.
        setMeasuredDimension(
                (widthMeasureMode == View.MeasureSpec.EXACTLY) ? widthSpecSize : width,
                (heightMeasureMode == View.MeasureSpec.EXACTLY) ? heightSpecSize : height
        );
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        try {
            View view = recycler.getViewForPosition(position);

            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                int childWidthSpec = ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        getPaddingLeft() + getPaddingRight(),
                        p.width
                );

                int childHeightSpec = ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        getPaddingTop() + getPaddingBottom(),
                        p.height
                );

                view.measure(childWidthSpec, childHeightSpec);

                // Margins are included so the summed size covers the spacing between items.
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

                // Return the view to the recycler, so it can be reused.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            // Measuring failures are ignored; the previously measured sizes are kept.
        }

    }

}
