/*
 * A LinearLayout that inflates CtaCellLayoutBinding into itself and exposes setters for the main
 * text, secondary text, start icon and end icon. The XML constructor inflates first, then passes
 * any cfText, cfTextColor, cfImageTint, cfImageEnd and cfImageStart attributes through the same
 * public setters, so layout XML and code take one path. The start icon and secondary text become
 * visible only when set, while the end icon's visibility is left to the layout.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.CtaCellLayoutBinding;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;

public class CTACellView extends LinearLayout {


    private CtaCellLayoutBinding binding;

    public CTACellView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must run before the attributes are read, because every setter below writes through
        // binding, which init creates.
        init();

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CTACellView, 0, 0);
        try {
            // Each attribute is applied only when present, so absent ones keep what the inflated
            // layout defines; the black colors are only getColor fallbacks.
            if (a.hasValue(R.styleable.CTACellView_cfText)) {
                setText(a.getString(R.styleable.CTACellView_cfText));
            }

            if (a.hasValue(R.styleable.CTACellView_cfTextColor)) {
                setTextColor(a.getColor(R.styleable.CTACellView_cfTextColor, ContextCompat.getColor(context, R.color.black)));
            }

            if (a.hasValue(R.styleable.CTACellView_cfImageTint)) {
                setDrawableTint(a.getColor(R.styleable.CTACellView_cfImageTint, ContextCompat.getColor(context, R.color.black)));
            }

            if (a.hasValue(R.styleable.CTACellView_cfImageEnd)) {
                setDrawable(a.getDrawable(R.styleable.CTACellView_cfImageEnd));
            }

            if (a.hasValue(R.styleable.CTACellView_cfImageStart)) {
                setStartDrawable(a.getDrawable(R.styleable.CTACellView_cfImageStart));
            }
        } finally {
            // Releases the TypedArray even when a setter throws.
            a.recycle();
        }
    }

    public CTACellView(Context context) {
        super(context);

        init();
    }

    private void init() {
        binding = CtaCellLayoutBinding.inflate((LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), this);
        // Runs after super has applied any XML padding, so it replaces it with 16dp start and end,
        // converted to pixels, and zero top and bottom.
        this.setPadding(CAFUtility.convertDpToPixels(getContext(), 16), 0, CAFUtility.convertDpToPixels(getContext(), 16), 0);
    }

    public void setText(String text) {
        binding.text.setText(text);
    }

    public void setTextColor(int textColor) {
        binding.text.setTextColor(textColor);
    }

    public void setText(int resId) {
        binding.text.setText(resId);
    }

    public void setStartDrawable(Drawable drawable) {
        this.binding.startIcon.setImageDrawable(drawable);
        this.binding.startIcon.setVisibility(VISIBLE);
    }

    public void setDrawable(Drawable drawable) {
        this.binding.icon.setImageDrawable(drawable);
    }

    /**
     * Tints only the end icon; the start icon is never tinted here.
     */
    public void setDrawableTint(int color) {
        this.binding.icon.setColorFilter(color);
    }

    public void setSecondaryText(String text) {
        this.binding.secondaryText.setText(text);
        this.binding.secondaryText.setVisibility(VISIBLE);
    }

    public void hideSecondaryText() {
        this.binding.secondaryText.setVisibility(GONE);
    }
}
