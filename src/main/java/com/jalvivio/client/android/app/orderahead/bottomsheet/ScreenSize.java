/*
 * Caches the default display's size in pixels in a lazily created static instance. Later calls
 * ignore their Context and return the first measured size, even after rotation. The width is
 * stored, but only the height has a getter.
 */
package com.jalvivio.client.android.app.orderahead.bottomsheet;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSize {

    int width;
    int height;

    static ScreenSize instance;

    public static ScreenSize getScreenSize(Context context){
        if(instance == null){
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowmanager.getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            instance = new ScreenSize( screenSize.x, screenSize.y);
        }
        return instance;
    }

    public int getHeight() {
        return height;
    }

    public ScreenSize(int x, int y) {
        this.width = x;
        this.height = y;
    }
}
