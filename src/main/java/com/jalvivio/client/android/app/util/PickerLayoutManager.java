/*
 * Drives a horizontal picker built on LinearLayoutManager. After each layout pass and horizontal
 * scroll, every attached child is scaled by its distance from the middle of the layout. When
 * scrolling settles, the child with the largest scaleY is styled as selected, its text is stored,
 * and the listener is told. Children are cast to TextView throughout, so the adapter must supply
 * TextView items.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

public class PickerLayoutManager extends LinearLayoutManager {
    /**
     * Subtracted from the 1.3 peak at full distance, so with 0.5 the farthest children end at
     * scale 0.8.
     */
    private float scaleReduction = 0.5f;
    /**
     * Fraction of the half-width over which scaling changes; children farther out all get the
     * minimum scale.
     */
    private float scaleDistance = 0.9f;
    private boolean alphaEnabled = true;
    private OnItemSelectedListener listener;
    /**
     * Text of the child chosen when scrolling last went idle.
     */
    String selectedText;
    private Context context;
    /**
     * Cleared after the first child of the first transform pass is styled as selected, so later
     * passes leave styling alone.
     */
    private boolean initialColorPending = true;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The base layout runs first so children have positions before they are scaled.
        super.onLayoutChildren(recycler, state);
        updateItemTransforms();
    }

    // Scrolls through the base layout manager and rescales the children afterwards;
    // does nothing unless the orientation is horizontal.
    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // In any other orientation nothing scrolls and 0 is reported as consumed.
        if (getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(delta, recycler, state);
            updateItemTransforms();
            return scrolled;
        }
        return 0;
    }

    // Children closer to the middle of the layout are drawn larger (and more opaque when alpha is enabled).
    private void updateItemTransforms() {
        // The midpoint is half the value returned by getWidth().
        float center = getWidth() / 2f;
        // Example: with a width of 1000, center is 500 and scaleDownDistance is 450.
        float scaleDownDistance = scaleDistance * center;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            // Decorated edges include item decorations, so the center matches what is drawn.
            final float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;

            if(initialColorPending){
                TextView childView = (TextView) getChildAt(i);
                childView.setTextColor(ContextCompat.getColor(context, R.color.picker_item_text));
                childView.setBackgroundResource(R.drawable.picker_item_selected);

                initialColorPending = false;
            }

            // Example with scaleDownDistance 450: a centered child gets 1.3, one 225 away gets 1.3
            // - 0.5 * 225 / 450 = 1.05, and one 450 or more away gets 0.8.
            final float distanceFromCenter = Math.min(scaleDownDistance, Math.abs(center - childCenter));
            final float scale = 1.3f + (-1 * scaleReduction * distanceFromCenter / scaleDownDistance);

            child.setScaleX(scale);
            child.setScaleY(scale);

            // Alpha follows the scale value, so farther children are drawn fainter.
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }



    /**
     * position is an index among the attached children, not an adapter position. Both branches set
     * the same text color; only the background differs.
     */
    public void highlightItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView childView = (TextView) getChildAt(i);
            if(i == position) {
                childView.setTextColor(ContextCompat.getColor(context, R.color.picker_item_text));
                childView.setBackgroundResource(R.drawable.picker_item_selected);
            }else{
                childView.setTextColor(ContextCompat.getColor(context, R.color.picker_item_text));
                childView.setBackgroundResource(R.drawable.picker_item_background);
            }
        }
    }


    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Selection runs only once scrolling is idle and a listener is set.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            //get the selected item position
            float maxHeight = 0f;
            int selectedPos = 0;
            for (int i = 0; i < getChildCount(); i++) {
                // The strict comparison keeps the earliest child on ties; with no children,
                // selectedPos stays 0 and selectedText keeps its earlier value.
                if(maxHeight < getChildAt(i).getScaleY()){
                    maxHeight = getChildAt(i).getScaleY();
                    selectedPos = i;
                }
            }

            for (int i = 0; i < getChildCount(); i++) {
                TextView childView = (TextView) getChildAt(i);
                if(i == selectedPos) {
                    childView.setTextColor(ContextCompat.getColor(context, R.color.picker_item_text));
                    childView.setBackgroundResource(R.drawable.picker_item_selected);
                    selectedText = childView.getText().toString();
                }else{
                    childView.setTextColor(ContextCompat.getColor(context, R.color.picker_item_text));
                    childView.setBackgroundResource(R.drawable.picker_item_background);
                }
            }

            // The position passed is the child index among attached views, not the adapter
            // position.
            listener.onItemSelected(getChildAt(selectedPos), selectedPos,selectedText);
        }

    }

    /**
     * Takes effect on the next layout or horizontal scroll, when updateItemTransforms reads it.
     */
    public void setScaleDistance(float scaleDistance) {

        this.scaleDistance = scaleDistance;
    }


    /**
     * Receives the selected child, its index among attached children, and its text.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position,String text);
    }

    public void setAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
