/*
 * An AppCompatButton that, when the cfPreventMultiClick XML attribute is true, drops clicks that
 * arrive within a second of the last accepted click, so they never reach the listener.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ixverix.android.cardfreecomponents.R;

public class CAFButton extends androidx.appcompat.widget.AppCompatButton {

    private static final long CLICK_DELAY = 1000;

    private boolean preventMultiClick = false;
    private long lastClick = 0;

    public CAFButton(Context context) {
        super(context);
    }

    public CAFButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CAFButton,
                0, 0);

        try {
            preventMultiClick = a.getBoolean(R.styleable.CAFButton_cfPreventMultiClick, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The given listener is wrapped so the throttle check runs first. A null listener still
        // installs the wrapper, which then does nothing on click.
        super.setOnClickListener(view -> {
            if (preventMultiClick){
                // With clicks at 0 ms and 600 ms, the second is dropped and lastClick stays at 0,
                // so a third click at 1000 ms is accepted.
                boolean tooSoon = SystemClock.elapsedRealtime() - lastClick < CLICK_DELAY;
                if (!tooSoon) {
                    lastClick = SystemClock.elapsedRealtime();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            } else if (listener != null){
                listener.onClick(view);
            }
        });
    }

}
