/*
 * Handles swipes on list rows. Only ItemHolder rows can be swiped, and a finished swipe passes the
 * row's item to the SwipeListener. While a row moves, onChildDraw turns its offset into a progress
 * from 0 to 1, running from a quarter to half the row width. drawSwipeBackground then paints a
 * background that grows with the offset and shifts from the start color to the end color, plus an
 * icon once the offset is past it. The drawable, colors and sizes are loaded once in the
 * constructor and reused for every frame.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeRevealCallback extends ItemTouchSupport.DirectionalCallback {

    private final ItemListAdapter adapter;
    private final SwipeListener listener;
    private final Drawable deleteIcon;
    private final int startColor;
    private final int endColor;
    private final ColorDrawable background;
    private final int iconMargin;
    private final int iconOffset;

    public static final ColorInterpolator colorInterpolator = new ColorInterpolator(null);

    public SwipeRevealCallback(Context context, ItemListAdapter adapter, SwipeListener listener) {
        super(0, 8);
        int i;
        int i2;
        int i3;
        NullChecks.checkParameter((Object) context, "");
        NullChecks.checkParameter(adapter, "");
        NullChecks.checkParameter(listener, "");
        this.adapter = adapter;
        this.listener = listener;
        Drawable drawable = SwipeDismissBehavior.getDrawable(context, R.drawable.ic_swipe_action);
        NullChecks.checkNotNull(drawable);
        this.deleteIcon = drawable;
        i = R.color.swipe_background_start;
        this.startColor = SwipeDismissBehavior.getColor(context, i);
        i2 = R.color.swipe_background_end;
        this.endColor = SwipeDismissBehavior.getColor(context, i2);
        this.background = new ColorDrawable(this.startColor);
        // Half the icon width, added past dX so the background reaches a little beyond the moving
        // row's edge.
        this.iconMargin = drawable.getIntrinsicWidth() / 2;
        i3 = R.dimen.swipe_icon_margin;
        // Pixel gap between the row's left edge and the icon.
        this.iconOffset = context.getResources().getDimensionPixelSize(i3);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        NullChecks.checkParameter((Object) recyclerView, "");
        NullChecks.checkParameter((Object) viewHolder, "");
        NullChecks.checkParameter((Object) target, "");
        return true;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        NullChecks.checkParameter((Object) viewHolder, "");
        return 0.5f;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        NullChecks.checkParameter((Object) viewHolder, "");
        // The item is looked up by the index that viewHolder.write() returns, and passed on
        // unchanged.
        ListItem item = adapter.getItem(viewHolder.write());
        listener.onItemSwiped(item);
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        NullChecks.checkParameter((Object) recyclerView, "");
        NullChecks.checkParameter((Object) viewHolder, "");
        // Any other holder type gets 0, so only item rows report swipe directions.
        return viewHolder instanceof ItemListAdapter.Holders.ItemHolder
            ? super.getSwipeDirs(recyclerView, viewHolder)
            : 0;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        NullChecks.checkParameter((Object) canvas, "");
        NullChecks.checkParameter((Object) recyclerView, "");
        NullChecks.checkParameter((Object) viewHolder, "");
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (viewHolder instanceof ItemListAdapter.Holders.ItemHolder) {
            View itemView = viewHolder.itemView;
            NullChecks.checkExpression(itemView, "");
            float revealStart = itemView.getWidth() * 0.25f;
            float revealEnd = itemView.getWidth() * 0.5f;
            float swipeX = dX;
            // For example, with a 400-pixel-wide row the range is 100 to 200: a dX of 150 gives
            // 0.5, 80 gives 0 and 250 gives 1. A negative dX gives 0.
            float progress = swipeX < revealStart ? 0f : swipeX >= revealEnd ? 1f : (swipeX - revealStart) / (revealEnd - revealStart);
            // dX is truncated to whole pixels here.
            drawSwipeBackground((View) itemView, (int) dX, progress, canvas);
        }
    }

    private final void drawSwipeBackground(View itemView, int dX, float progress, Canvas canvas) {
        int deleteButtonLeft;
        int deleteButtonRight;
        // Centers the icon vertically. For example, a row with top 100 and height 80 and an icon
        // 24 high give an icon from 128 to 152.
        int iconTop = itemView.getTop() + (itemView.getHeight() - this.deleteIcon.getIntrinsicHeight()) / 2;
        int iconBottom = iconTop + this.deleteIcon.getIntrinsicHeight();
        if (dX > 0) {
            deleteButtonLeft = itemView.getLeft() + this.iconOffset;
            deleteButtonRight = deleteButtonLeft + this.deleteIcon.getIntrinsicWidth();
            // For example, with left 0, offset 16 and an icon 24 wide, the icon spans 16 to 40 and
            // is drawn only once dX is over 40. Otherwise its bounds are cleared.
            if (dX > deleteButtonRight) {
                this.deleteIcon.setBounds(deleteButtonLeft, iconTop, deleteButtonRight, iconBottom);
            } else {
                this.deleteIcon.setBounds(0, 0, 0, 0);
            }
            // For example, with dX 150 and a margin of 12, the background spans from the row's
            // left edge to 162.
            this.background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX + this.iconMargin, itemView.getBottom());
            // At the two ends the stored colors are used as they are. Only values strictly between
            // 0 and 1 are blended.
            int bgColor = progress <= 0f ? this.startColor : progress >= 1f ? this.endColor : colorInterpolator.interpolate(progress, this.startColor, this.endColor);
            this.background.setColor(bgColor);
        } else {
            // For a zero or negative dX, both drawables get empty bounds, so the draw calls below
            // paint nothing.
            this.deleteIcon.setBounds(0, 0, 0, 0);
            this.background.setBounds(0, 0, 0, 0);
        }
        // The background is drawn first so the icon appears on top of it.
        this.background.draw(canvas);
        this.deleteIcon.draw(canvas);
    }

    public interface SwipeListener {
        void onItemSwiped(ListItem item);
    }

    /**
     * Holds no state, so the single static instance is shared by every callback.
     */
    public static final class ColorInterpolator {
        private ColorInterpolator() {}

        public /* synthetic */ ColorInterpolator(ConstructorMarker marker) {
            this();
        }

        /**
         * Blends each ARGB channel linearly and truncates the result. For example, red going from
         * 0 to 255 at progress 0.5 gives 127.
         */
        public final int interpolate(float progress, int startColor, int endColor) {
            int alpha = Color.alpha(startColor);
            int red = Color.red(startColor);
            int green = Color.green(startColor);
            int blue = Color.blue(startColor);
            return Color.argb(
                (int)(alpha + (Color.alpha(endColor) - alpha) * progress),
                (int)(red + (Color.red(endColor) - red) * progress),
                (int)(green + (Color.green(endColor) - green) * progress),
                (int)(blue + (Color.blue(endColor) - blue) * progress)
            );
        }
    }
}
