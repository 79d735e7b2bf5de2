package app;

import android.content.Context;

/** The screen's size in pixels, as InputSheetFragment sizes its sheet by it. */
final class ScreenMetrics {
    private final int screenHeight;

    private ScreenMetrics(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    static ScreenMetrics from(Context context) {
        return new ScreenMetrics(context.getResources().getDisplayMetrics().heightPixels);
    }

    int getScreenHeight() {
        return screenHeight;
    }
}
