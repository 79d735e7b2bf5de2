/*
 * RecyclerView decoration that reserves space under items and draws a divider below each child,
 * spanning the parent's width inside its left and right padding. Two static counters are advanced
 * on each call, and their parity chooses the branch.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    // Branch counters, updated on every call.
    private static int eNameParser = 1;
    private static int eNameFactory;
    // Placeholder key table.
    private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private final int[] mAttrs;
    private Context mContext;
    public Drawable mDivider;

    public ListDividerDecoration(Context context, int drawableId) {
        this.mAttrs = new int[]{16843284};
        this.mContext = context;
        this.mDivider = SwipeDismissBehavior.Bi_(this.mContext, drawableId);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // An item whose layout params invoke() value is below the state's invoke() value gets an
        // offset; any other item gets an empty rect.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).invoke() < state.invoke()) {
            // From the starting value 1 the first call computes 44, which is even, so the bottom
            // offset is 10 and eNameParser becomes 77.
            int i2 = eNameParser + 43;
            eNameFactory = i2 % 128;
            if (i2 % 2 != 0) {
                rect.set(0, 1, 1, 6);
            } else {
                rect.set(0, 0, 0, 10);
            }
            int i3 = eNameFactory + 33;
            eNameParser = i3 % 128;
            return;
        }
        rect.setEmpty();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void bAY_(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int paddingLeft;
        int width;
        int paddingRight;
        int childCount;
        int i;
        // An even counter starts drawing at child 1 and an odd one at child 0; with eNameFactory
        // at 44, i2 is 79, so drawing starts at child 0.
        int i2 = eNameFactory + 35;
        eNameParser = i2 % 128;
        if (i2 % 2 == 0) {
            paddingLeft = parent.getPaddingLeft();
            width = parent.getWidth();
            paddingRight = parent.getPaddingRight();
            childCount = parent.getChildCount();
            i = 1;
        } else {
            paddingLeft = parent.getPaddingLeft();
            width = parent.getWidth();
            paddingRight = parent.getPaddingRight();
            childCount = parent.getChildCount();
            i = 0;
        }
        Color.green(i);
        for (; i < childCount; i++) {
            int i4 = eNameParser + 81;
            eNameFactory = i4 % 128;
            View child = parent.getChildAt(i);
            // The divider top is the child's bottom plus its bottom margin; bottom 200, margin 8
            // and intrinsic height 2 give bounds from 208 to 210.
            int bottom = ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + child.getBottom();
            this.mDivider.setBounds(paddingLeft, bottom, width - paddingRight, this.mDivider.getIntrinsicHeight() + bottom);
            this.mDivider.draw(c);
        }
        int i6 = eNameParser + 93;
        eNameFactory = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }

}
