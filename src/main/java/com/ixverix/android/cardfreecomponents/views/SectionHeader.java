/*
 * A header row holding a title, subtitle, under-title, a leading symbol and a trailing end image,
 * all inside a background container. Values from XML attributes or from setters are stored in
 * fields and applied by init, which runs from every constructor and again from setPadding. The
 * binding is inflated only once. A click anywhere on the background container goes to the listener
 * given to setOnClickListener, which receives the subtitle view as its argument.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.SectionHeaderViewBinding;

public class SectionHeader extends LinearLayout {
    private SectionHeaderViewBinding binding;

    private String titleText;
    private String subtitleText;
    private String underTitleText;
    private Drawable symbolDrawable;
    private Drawable endDrawable;
    private Drawable backgroundDrawable;
    private int paddingStart;
    private int paddingEnd;
    private int paddingTop;
    private int paddingBottom;
    /**
     * This initializer runs after the super constructor, so getResources already works. It gives
     * black to the constructors that don't read attributes; the XML constructor overwrites it.
     */
    private int subtitleColor = getResources().getColor(R.color.black, null);
    private OnClickListener onClickListener;

    public SectionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SectionHeader, 0, 0);
        try {
            titleText = ta.getString(R.styleable.SectionHeader_text);
            subtitleText = ta.getString(R.styleable.SectionHeader_subtext);
            underTitleText = ta.getString(R.styleable.SectionHeader_underTitle);
            symbolDrawable = ta.getDrawable(R.styleable.SectionHeader_cfSymbol);
            endDrawable = ta.getDrawable(R.styleable.SectionHeader_cfEnd);
            backgroundDrawable = ta.getDrawable(R.styleable.SectionHeader_background);
            subtitleColor = ta.getColor(R.styleable.SectionHeader_cfSubtitleTextColor,
                    getResources().getColor(R.color.black, null));
            // A nonzero overall padding wins over the per-side attributes. For example, padding
            // 8px gives 8px on every side even if paddingStart is also set.
            int paddingAll = ta.getDimensionPixelSize(R.styleable.SectionHeader_padding, 0);
            if (paddingAll != 0) {
                paddingStart = paddingAll;
                paddingEnd = paddingAll;
                paddingTop = paddingAll;
                paddingBottom = paddingAll;
            } else {
                paddingStart = ta.getDimensionPixelSize(R.styleable.SectionHeader_paddingStart, 0);
                paddingEnd = ta.getDimensionPixelSize(R.styleable.SectionHeader_paddingEnd, 0);
                paddingTop = ta.getDimensionPixelSize(R.styleable.SectionHeader_paddingTop, 0);
                paddingBottom = ta.getDimensionPixelSize(R.styleable.SectionHeader_paddingBottom, 0);
            }
        } finally {
            ta.recycle();
        }
        init();
    }

    /**
     * Without attributes, all texts and drawables start null and the subtitle color is black.
     */
    public SectionHeader(Context context) {
        super(context);
        init();
    }

    /**
     * Only start and end padding are set here. Top and bottom stay 0, which init treats as keeping
     * the layout's own values.
     */
    public SectionHeader(Context context, int paddingStart, int paddingEnd) {
        super(context);
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        init();
    }

    private void init() {
        // The guard matters because setPadding calls init again. Inflating a second time would
        // attach another copy of the layout.
        if (binding == null) {
            binding = SectionHeaderViewBinding.inflate((LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE), SectionHeader.this, true);
        }

        binding.title.setText(titleText);
        binding.subTitle.setText(subtitleText);
        binding.subTitle.setTextColor(subtitleColor);
        // Hiding happens only through setUnderTitle. A null under-title therefore leaves the row
        // at the visibility it has in the layout.
        if (underTitleText != null) {
            setUnderTitle(underTitleText);
        }
        binding.symbol.setImageDrawable(symbolDrawable);
        binding.end.setImageDrawable(endDrawable);

        // A value of 0 means "not set" and keeps the container's existing padding on that side.
        // For example, setPadding(0, 0, 0, 0) leaves the padding unchanged rather than removing
        // it.
        binding.sectionHeaderBackground.setPaddingRelative(
                paddingStart == 0 ? binding.sectionHeaderBackground.getPaddingStart() : paddingStart,
                paddingTop == 0 ? binding.sectionHeaderBackground.getPaddingTop() : paddingTop,
                paddingEnd == 0 ? binding.sectionHeaderBackground.getPaddingEnd() : paddingEnd,
                paddingBottom == 0 ? binding.sectionHeaderBackground.getPaddingBottom() : paddingBottom);

        // With no background attribute, the container keeps the layout's own background. When one
        // is set, each re-run of init reapplies it, which replaces any color given through
        // setHeaderBackgroundColor.
        if (backgroundDrawable != null) {
            binding.sectionHeaderBackground.setBackground(backgroundDrawable);
        }
        // The click handler sits on the background container, so a tap anywhere on the header
        // reaches onSubTitleClick.
        binding.sectionHeaderBackground.setOnClickListener(v -> onSubTitleClick());
    }

    public void setTitle(String title) {
        titleText = title;
        binding.title.setText(title);
    }

    /**
     * A null or empty text hides the under-title with GONE, so it takes no space.
     */
    public void setUnderTitle(String title) {
        underTitleText = title;
        if (title != null && !title.isEmpty()) {
            binding.underTitle.setVisibility(View.VISIBLE);
            binding.underTitle.setText(title);
        } else {
            binding.underTitle.setVisibility(View.GONE);
        }
    }

    public void setSubtitle(String title) {
        subtitleText = title;
        if (title != null && !title.isEmpty()) {
            binding.subTitle.setVisibility(View.VISIBLE);
            // The text is cleared even when hidden, so getSubtitle then returns an empty string.
            binding.subTitle.setText(title);
        } else {
            binding.subTitle.setText(title);
            binding.subTitle.setVisibility(View.GONE);
        }
    }

    public String getSubtitle() {
        // This reads the view rather than the field, so a null subtitle comes back as an empty
        // string.
        return binding.subTitle.getText().toString();
    }

    public void setSymbolDrawable(Drawable symbolDrawable) {
        this.symbolDrawable = symbolDrawable;
        binding.symbol.setImageDrawable(symbolDrawable);
    }

    /**
     * visibility should be like View.VISIBLE or View.GONE
     */
    public void setImgVisibility(int visibility) {
        // The same visibility goes to both images. The subtitle is pinned to the parent's end, and
        // that rule stays after the images are made visible again. The cast requires the
        // subtitle's parent to be a RelativeLayout.
        binding.symbol.setVisibility(visibility);
        binding.end.setVisibility(visibility);
        RelativeLayout.LayoutParams subTitleLayoutParams = (RelativeLayout.LayoutParams) binding.subTitle.getLayoutParams();
        subTitleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        binding.subTitle.setLayoutParams(subTitleLayoutParams);
    }

    public void setEndDrawable(Drawable endDrawable) {
        this.endDrawable = endDrawable;
        binding.end.setImageDrawable(endDrawable);
    }

    /**
     * Both color setters take a color resource id, not a color value. Neither value is stored, so
     * init does not reapply them.
     */
    public void setHeaderBackgroundColor(int resId) {
        binding.sectionHeaderBackground.setBackgroundColor(getResources().getColor(resId, null));
    }

    public void setTitleColor(int resId) {
        binding.title.setTextColor(getResources().getColor(resId, null));
    }

    /**
     * super is not called, so the listener only fires through the background container's click
     * handler set in init.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        paddingStart = left;
        paddingTop = top;
        paddingEnd = right;
        paddingBottom = bottom;
        init();
    }

    /**
     * With no listener set this does nothing. The listener receives the subtitle view, not the
     * header.
     */
    public void onSubTitleClick() {
        if (onClickListener != null) {
            onClickListener.onClick(binding.subTitle);
        }
    }
}
