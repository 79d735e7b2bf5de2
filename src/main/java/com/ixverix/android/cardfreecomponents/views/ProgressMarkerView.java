/*
 * A marker view that shows a whole-number progress value as text, optionally prefixed with "$".
 * setStatus gives the text a reached or not-reached background and a white or black text color.
 * The icon setters only store resource ids, which setStatus reads when it is called, so they must
 * be set before setStatus to take effect.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ProgressMarkerViewBinding;

public class ProgressMarkerView extends RelativeLayout {
    private ProgressMarkerViewBinding binding;
    private double progress = 0;
    private boolean showDollar = false;
    private int progressNotReachedIcon = R.drawable.gray4_circle;
    private int progressReachedIcon = R.drawable.brand_circle;

    public ProgressMarkerView(Context context) {
        super(context);
        init();
    }

    public ProgressMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = ProgressMarkerViewBinding.inflate((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE), ProgressMarkerView.this);
    }

    public void setProgressNotReachedIcon(int progressNotReachedIcon) {
        this.progressNotReachedIcon = progressNotReachedIcon;
    }

    public void setProgressReachedIcon(int progressReachedIcon) {
        this.progressReachedIcon = progressReachedIcon;
    }

    public void setProgress(double progress, boolean showDollar) {
        this.progress = progress;
        this.showDollar = showDollar;
        // The cast truncates toward zero: 12.9 with showDollar true shows "$12", and -0.5 shows
        // "0". The stored progress keeps the full double.
        setText((showDollar ? "$" : "") + (int) progress);
    }

    /**
     * This reuses the last dollar flag, which is false until the two-argument form has been called
     * with true.
     */
    public void setProgress(double progress) {
        setProgress(progress, showDollar);
    }

    public double getProgress() {
        return progress;
    }

    /**
     * Changing an icon later does not repaint; setStatus has to be called again to apply it.
     */
    public void setStatus(boolean isReached) {
        if (isReached) {
            binding.text.setBackgroundResource(progressReachedIcon);
            binding.text.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.text.setBackgroundResource(progressNotReachedIcon);
            binding.text.setTextColor(getResources().getColor(R.color.black));
        }
    }

    public void setText(String text) {
        binding.text.setText(text);
    }
}
