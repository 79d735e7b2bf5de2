/*
 * Contract for something that reports readiness, takes bounds and is told of drawable changes.
 */
package o;

import android.graphics.drawable.Drawable;

public interface BackgroundDelegate {
    boolean isReady();

    void setBounds(int left, int top, int right, int bottom);

    void onDrawableChanged(Drawable drawable);
}
