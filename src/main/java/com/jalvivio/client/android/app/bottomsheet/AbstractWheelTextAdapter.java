package com.jalvivio.client.android.app.bottomsheet;

import android.content.Context;
import android.graphics.Typeface;

/** A WheelView adapter whose rows are text, drawn in the adapter's typeface style. */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected final Context context;
    private int textStyle = Typeface.NORMAL;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /** A Typeface style: Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public int getTextStyle() {
        return textStyle;
    }
}
