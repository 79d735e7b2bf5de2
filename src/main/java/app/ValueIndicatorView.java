/*
 * A custom view group that shows a short text badge over an animated IndicatorDrawable used as its
 * background. The constructor builds a single-line TextView label, measures it into a square
 * badge, and sets padding, elevation and the drawable from styled attributes. Attaching to a
 * window calls start, which expands the drawable. When the drawable reports onOpened, the label
 * becomes visible and the event is forwarded to a listening parent; reset hides the label and
 * collapses the drawable. onMeasure and onLayout size the view around the square badge.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ValueIndicatorView extends ViewGroup implements IndicatorDrawable.Listener {
    /**
     * Side of the square label, the larger of its measured width and height. Set by updateLabel
     * and read by onMeasure and onLayout.
     */
    private int badgeSize;
    private TextView label;
    /**
     * Extra pixels added below the badge in the measured height.
     */
    private int extraHeight = 0;
    IndicatorDrawable progressDrawable = null;

    public ValueIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr, String text, int shapeSize, int extraHeight) {
        super(context, attributeSet, defStyleAttr);
        setVisibility(View.VISIBLE);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ViewRes.styleable.Indicator, ViewRes.attr.indicatorStyle, ViewRes.style.Widget_Indicator);
        // Takes 4 dp truncated to whole pixels, then doubles it: at density 2.75, (int) 11.0 = 11
        // gives 22 pixels. Used around the view and on the label's left and right.
        int padding = ((int) (displayMetrics.density * 4.0f)) * 2;
        int resourceId = obtainStyledAttributes.getResourceId(ViewRes.styleable.Indicator_textAppearance, ViewRes.style.TextAppearance_Indicator);
        TextView textView = new TextView(context);
        this.label = textView;
        textView.setPadding(padding, 0, padding, 0);
        this.label.setTextAppearance(context, resourceId);
        this.label.setGravity(Gravity.CENTER);
        // Overwritten by updateLabel below, which adds a "-" prefix.
        this.label.setText(text);
        this.label.setMaxLines(1);
        this.label.setSingleLine(true);
        ViewSupport.setTextDirection(this.label, 5);
        // Hidden until the drawable reports onOpened.
        this.label.setVisibility(View.INVISIBLE);
        setPadding(padding, padding, padding, padding);
        // Adds the label as the only child and sets badgeSize. extraHeight is assigned afterwards,
        // which is fine because updateLabel does not read it.
        updateLabel(text);
        this.extraHeight = extraHeight;
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(ViewRes.styleable.Indicator_color);
        IndicatorDrawable drawable = new IndicatorDrawable(colorStateList, shapeSize);
        this.progressDrawable = drawable;
        // The callback lets the drawable's invalidations reach this view; verifyDrawable accepts
        // them so the redraws happen.
        drawable.setCallback(this);
        this.progressDrawable.setListener(this);
        this.progressDrawable.setInset(padding);
        // Elevation defaults to 8 dp when the style gives no value.
        ShadowSupport.setElevation(this, obtainStyledAttributes.getDimension(ViewRes.styleable.Indicator_elevation, displayMetrics.density * 8.0f));
        ViewSupport.setBackground(this, this.progressDrawable);
        // Releases the TypedArray, so no attribute may be read from it after this.
        obtainStyledAttributes.recycle();
    }

    public void updateLabel(String str) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Every label set through this method gets a leading "-".
        this.label.setText("-" + str);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the label is measured at its natural size,
        // capped by the screen size.
        this.label.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, Integer.MIN_VALUE));
        // Taking the larger side makes the badge square: a label measured at 80 by 50 gives
        // badgeSize 80.
        this.badgeSize = Math.max(this.label.getMeasuredWidth(), this.label.getMeasuredHeight());
        // Removes the label before adding it again, since addView rejects a child that already has
        // a parent.
        removeView(this.label);
        // Gravity 51 is TOP | LEFT (48 | 3).
        addView(this.label, new FrameLayout.LayoutParams(this.badgeSize, this.badgeSize, 51));
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void dispatchDraw(Canvas canvas) {
        // Paints the drawable before the children, so the label sits on top of it.
        this.progressDrawable.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Ignores the incoming specs and always asks for the badge plus padding.
        int width = this.badgeSize + getPaddingLeft() + getPaddingRight();
        int height = this.badgeSize + getPaddingTop() + getPaddingBottom();
        int size = this.badgeSize;
        // 1.41 is about √2, so this adds half the gap between the badge's diagonal and its side.
        // For a 60-pixel badge, (int)(84.6 - 60) = 24, halved to 12, then extraHeight is added.
        setMeasuredDimension(width, height + (((int) ((size * 1.41f) - size)) / 2) + this.extraHeight);
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int width = getWidth() - getPaddingRight();
        int height = getHeight() - getPaddingBottom();
        // Places the label in the top-left padded corner; the drawable gets the whole padded area,
        // including the extra height below the badge.
        this.label.layout(paddingLeft, paddingTop, paddingLeft + this.badgeSize, this.badgeSize + paddingTop);
        this.progressDrawable.setBounds(paddingLeft, paddingTop, width, height);
    }

    @Override // android.view.ViewGroup, android.view.View
    protected boolean verifyDrawable(Drawable drawable) {
        // Without this, invalidations from progressDrawable would not redraw the view.
        return drawable == this.progressDrawable || super.verifyDrawable(drawable);
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    public void setValue(CharSequence charSequence) {
        // Changes only the text; badgeSize is not recomputed, so text that needs a different size
        // should go through updateLabel.
        this.label.setText(charSequence);
    }

    public void start() {
        // Calls stop before expand, so each start begins from a stopped drawable.
        this.progressDrawable.stop();
        this.progressDrawable.expand();
    }

    public void reset() {
        this.progressDrawable.stop();
        // Hides the label at once; it reappears only on the next onOpened.
        this.label.setVisibility(View.INVISIBLE);
        this.progressDrawable.collapse();
    }

    @Override // IndicatorDrawable.Listener
    public void onOpened() {
        this.label.setVisibility(View.VISIBLE);
        // Forwards the event one level up, only when the parent also implements
        // IndicatorDrawable.Listener.
        if (getParent() instanceof IndicatorDrawable.Listener) {
            ((IndicatorDrawable.Listener) getParent()).onOpened();
        }
    }

    @Override // IndicatorDrawable.Listener
    public void onClosed() {
        if (getParent() instanceof IndicatorDrawable.Listener) {
            ((IndicatorDrawable.Listener) getParent()).onClosed();
        }
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the drawable when the view leaves the window; onAttachedToWindow starts it again
        // through start.
        this.progressDrawable.stop();
    }

    public void setColors(int startColor, int endColor) {
        // Passes both colors straight to the drawable.
        this.progressDrawable.setColors(startColor, endColor);
    }
}
