package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link TextView} which tracks on each layout whether the last line of its text is ellipsized,
 * and tells its listeners when that changes.
 */
public class EllipsisTextView extends TextView {

    /**
     * Listener interface for registering with {@link EllipsisTextView#addListener}.
     */
    public interface EllipsisListener {
        void ellipsisStateChanged(boolean ellipsized);
    }

    private final List<EllipsisListener> listeners = new ArrayList<>();
    private boolean ellipsized;

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds a listener.
     *
     * @param listener Listener to add.
     */
    public void addListener(EllipsisListener listener) {
        listeners.add(listener);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        boolean wasEllipsized = ellipsized;
        // Reset first, so a stale true never survives a layout that no longer truncates.
        ellipsized = false;
        Layout layout = getLayout();
        // getLayout can be null before the text is laid out; the view then counts as not
        // ellipsized.
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // Only the last line is checked, because an ellipsis there means the text was cut.
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    ellipsized = true;
                }
            }
        }

        // Only a change is told: a listener that lays the view out again (DrawerActivity moves the
        // title) would otherwise start a new layout after every one.
        if (ellipsized != wasEllipsized) {
            for (EllipsisListener listener : listeners) {
                listener.ellipsisStateChanged(ellipsized);
            }
        }

    }

    @Override
    public String toString() {
        return "";
    }
}
