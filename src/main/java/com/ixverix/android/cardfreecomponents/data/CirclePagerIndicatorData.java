/*
 * Holds five mutable size values, two ints (height and bottom offset) and three floats (stroke
 * width, length, padding). The constructor sets all five at once and each setter replaces one.
 * Nothing checks ranges or converts units, so negative or zero values pass through unchanged.
 */
package com.ixverix.android.cardfreecomponents.data;

public class CirclePagerIndicatorData {
    private int height;
    private float strokeWidth;
    private float length;
    private float padding;
    private int bottomOffset;

    /**
     * Arguments are positional and the three floats sit side by side, so swapping length and
     * padding still compiles.
     */
    public CirclePagerIndicatorData(
            final int height,
            final float strokeWidth,
            final float length,
            final float padding,
            final int bottomOffset) {
        this.height = height;
        this.strokeWidth = strokeWidth;
        this.length = length;
        this.padding = padding;
        this.bottomOffset = bottomOffset;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getPadding() {
        return padding;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }
}
