/*
 * Shows a block of text collapsed to a line limit, with a toggle that expands it fully and
 * collapses it again. Each time text is set, checkLineCount lifts the limit, waits for a global
 * layout to count the real lines, shows the toggle only if the count exceeds maxLines, then
 * collapses. currentMaxLines mirrors the limit on the title, and onClick treats Integer.MAX_VALUE
 * as the expanded state.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ExpandableTextViewBinding;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    /**
     * Holds only the XML text attribute; setText writes straight to the title and does not update
     * this field.
     */
    private String text;
    /**
     * Collapsed line limit, 10 unless the XML maxLines attribute gives another value.
     */
    private int maxLines = 10;
    /**
     * Limit currently applied to the title, kept because onClick compares it with
     * Integer.MAX_VALUE to choose between collapsing and expanding.
     */
    private int currentMaxLines = Integer.MAX_VALUE;
    private ExpandableTextViewBinding binding;
    /**
     * Pending line-count listener, kept so a new check can remove the old one before adding its
     * own.
     */
    private ViewTreeObserver.OnGlobalLayoutListener lineCountListener;

    public ExpandableTextView(Context context) {
        super(context);

        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0);
        try {
            text = a.getString(R.styleable.ExpandableTextView_text);
            // Read before init(), which sets the title and schedules the line-count check using
            // text and maxLines.
            maxLines = a.getInteger(R.styleable.ExpandableTextView_maxLines, 10);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        this.setOrientation(VERTICAL);

        binding = ExpandableTextViewBinding.inflate((LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), this);
        binding.title.setText(text);
        //Force maxLines to accurately depict the number of lines in the TextView
        setMaxLines(Integer.MAX_VALUE);

        binding.toggle.setOnClickListener(this);
        // Consuming ACTION_UP and calling performClick here means the view's own touch handling
        // never sees the release, so one tap fires onClick once; other events return false and get
        // default handling such as pressed state.
        binding.toggle.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                binding.toggle.performClick();
                return true;
            }
            return false;
        });

        checkLineCount();
    }

    /**
     * Waits until the title has been laid out so calculations can be done, then shows or hides
     * the toggle and collapses the text to maxLines.
     */
    private void checkLineCount() {
        setMaxLines(Integer.MAX_VALUE);
        // Removing the earlier listener leaves at most one pending check, so quick successive
        // setText calls act only on the latest layout.
        if (lineCountListener != null) {
            binding.title.getViewTreeObserver().removeOnGlobalLayoutListener(lineCountListener);
        }
        lineCountListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Without a layout the line count is not available; the listener stays registered
                // and retries on the next layout pass.
                if (binding.title.getLayout() == null) {
                    return;
                }
                binding.title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                lineCountListener = null;
                // Example: 14 lines with maxLines 10 shows the toggle with the more label and cuts
                // the title to 10 lines; 8 lines hide the toggle and the limit of 10 changes
                // nothing visible.
                if (binding.title.getLineCount() > maxLines) {
                    binding.toggle.setVisibility(VISIBLE);
                    binding.toggle.setText(R.string.menuItemDescriptionToggleMore);
                } else {
                    binding.toggle.setVisibility(GONE);
                }
                setMaxLines(maxLines);
            }
        };
        binding.title.getViewTreeObserver().addOnGlobalLayoutListener(lineCountListener);
    }

    public void setText(String text) {
        binding.title.setText(text);
        checkLineCount();
    }

    public void setText(int text) {
        binding.title.setText(text);
        checkLineCount();
    }

    public void setMaxLines(int lines) {
        currentMaxLines = lines;
        binding.title.setMaxLines(lines);
    }

    public int getMyMaxLines() {
        return currentMaxLines;
    }

    @Override
    public void onClick(View v) {
        // The expanded state is MAX_VALUE, so it collapses back to maxLines; any other current
        // limit expands to all lines and switches the label to less.
        if (getMyMaxLines() == Integer.MAX_VALUE) {
            setMaxLines(maxLines);
            binding.toggle.setText(R.string.menuItemDescriptionToggleMore);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            binding.toggle.setText(R.string.menuItemDescriptionToggleLess);
        }
    }
}
