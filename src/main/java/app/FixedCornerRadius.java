/*
 * Corner radius source that returns the same stored value for every rectangle, whatever its size,
 * and compares equal to any other instance holding the same float.
 */
package app;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerRadius implements CornerRadiusSource
{
    private final float value;
    
    public FixedCornerRadius(final float value) {
        this.value = value;
    }
    
    @Override
    public float getCornerRadius(final RectF rectF) {
        return this.value;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Uses float ==, so two separate instances holding NaN are never equal.
        return this == o || (o instanceof FixedCornerRadius && this.value == ((FixedCornerRadius)o).value);
    }
    
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.value });
    }
}
