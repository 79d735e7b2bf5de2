package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Pay's pay button (play-services-wallet, which no registry here serves): a
 * plain clickable frame. Callers use what every view has (click listener, enabled, visibility)
 * and initialize, which keeps the options.
 */
public class PayButton extends FrameLayout {

    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ButtonOptions options;

    public void initialize(ButtonOptions options) {
        this.options = options;
    }
}
