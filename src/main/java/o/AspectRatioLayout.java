/*
 * Hosts one SurfaceView and centres it inside its own bounds at a fixed width-to-height ratio,
 * leaving equal empty bands on the two spare sides, which onDraw fills with opaque red. The
 * constructor creates and adds the surface, and onLayout places it whenever the bounds change.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class AspectRatioLayout extends ViewGroup {
    private int ratioWidth;
    private int ratioHeight;
    SurfaceView surfaceView;

    /**
     * Parameter order is height term first, then width term.
     */
    public AspectRatioLayout(Context context, AttributeSet attributeSet, int ratioHeight, int ratioWidth) {
        super(context, attributeSet);
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        SurfaceView surfaceView2 = new SurfaceView(context);
        this.surfaceView = surfaceView2;
        addView(surfaceView2);
    }

    public SurfaceView getSurfaceView() {
        return this.surfaceView;
    }

    public SurfaceHolder getSurfaceHolder() {
        return getSurfaceView().getHolder();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(255, 255, 0, 0);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // Only this group is measured, from the parent's specs with the suggested minimums as
        // fallback; the surface gets its size from layout() alone.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), i), resolveSize(getSuggestedMinimumHeight(), i2));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The surface is repositioned only when the bounds actually change.
        if (changed && getChildCount() > 0) {
            int width = right - left;
            int height = bottom - top;
            int heightRatio = this.ratioHeight;
            int widthRatio = this.ratioWidth;
            // center the surface, letterboxed to the configured aspect ratio
            if (width * heightRatio > height * widthRatio) {
                // Example: 1000x500 bounds at 4:3 gives 3000 > 2000, childWidth = 2000/3 = 666, so
                // the surface spans x 167..833 at full height.
                int childWidth = (height * widthRatio) / heightRatio;
                this.surfaceView.layout((width - childWidth) / 2, 0, (width + childWidth) / 2, height);
                return;
            }
            // Example: 300x600 at 4:3 gives 900 <= 2400, childHeight = 900/4 = 225, so y spans
            // 187..412. ratioWidth must be nonzero when this branch runs, or the division throws.
            int childHeight = (width * heightRatio) / widthRatio;
            this.surfaceView.layout(0, (height - childHeight) / 2, width, (height + childHeight) / 2);
        }
    }
}
