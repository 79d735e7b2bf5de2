package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The pay button of an account page, which other parts of the page trigger through create()
 * (no file held it; only what the page calls).
 */
public class ActionButton extends Button {
    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void create() {
        performClick();
    }
}
