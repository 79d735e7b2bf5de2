package com.jalvivio.client.android.app.bottomsheet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text rows (the date, list and question pickers of the bottom sheets): the
 * current item sits in the middle between its neighbours, a drag or fling turns the wheel item by
 * item, and each change of the current item is told to the changing listeners.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int shadowColor = 0xCCFFFFFF;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final GestureDetector gestureDetector;
    /** How far the rows are dragged past the current item, in pixels (positive = upwards). */
    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // About a tenth of a second of the fling's speed, in whole rows.
                int items = Math.round(-velocityY / 10f / getItemHeight());
                scrollOffset = 0;
                setCurrentItem(currentItem + items);
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    /** The colour the rows fade into towards the top and bottom edges. */
    public void setShadowsColors(int color) {
        shadowColor = color;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to an item, clamped to the adapter's rows, telling the listeners when it changes. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count <= 0) {
            return;
        }
        index = Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return viewAdapter != null ? viewAdapter.getItemsCount() : 0;
    }

    private int getItemHeight() {
        return (int) (textPaint.getTextSize() * 2);
    }

    private void scrollBy(float distance) {
        scrollOffset += distance;
        int itemHeight = getItemHeight();
        while (scrollOffset > itemHeight / 2f && currentItem < getItemsCount() - 1) {
            scrollOffset -= itemHeight;
            setCurrentItem(currentItem + 1);
        }
        while (scrollOffset < -itemHeight / 2f && currentItem > 0) {
            scrollOffset += itemHeight;
            setCurrentItem(currentItem - 1);
        }
        // The wheel stops at its first and last rows.
        scrollOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, scrollOffset));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (textPaint.getTextSize() * 6);
        }
        int height = resolveSize(getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count > 0) {
            int itemHeight = getItemHeight();
            float centerY = getHeight() / 2f;
            float centerX = getWidth() / 2f;
            int style = viewAdapter instanceof AbstractWheelTextAdapter ? ((AbstractWheelTextAdapter) viewAdapter).getTextStyle() : Typeface.NORMAL;
            int half = visibleItems / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (index < 0 || index >= count) {
                    continue;
                }
                CharSequence text = viewAdapter.getItemText(index);
                if (text == null) {
                    continue;
                }
                textPaint.setTypeface(Typeface.defaultFromStyle(i == 0 ? style | Typeface.BOLD : style));
                float baseline = centerY + i * itemHeight - scrollOffset - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text.toString(), centerX, baseline, textPaint);
            }
        }
        int edge = getHeight() / 3;
        int clear = shadowColor & 0x00FFFFFF;
        shadowPaint.setShader(new LinearGradient(0, 0, 0, edge, shadowColor, clear, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), edge, shadowPaint);
        shadowPaint.setShader(new LinearGradient(0, getHeight() - edge, 0, getHeight(), clear, shadowColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, getHeight() - edge, getWidth(), getHeight(), shadowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The wheel settles on the row nearest the middle.
            scrollOffset = 0;
            invalidate();
        }
        return handled || super.onTouchEvent(event);
    }
}
