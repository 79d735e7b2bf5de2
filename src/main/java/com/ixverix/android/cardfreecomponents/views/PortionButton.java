/*
 * A selectable button view that shows an image over a title and flips its own selected state on
 * each click, restyling the tint, text color and background to match. A portion type is chosen
 * from one of four template keys, each of which also sets a matching icon and label. getTemplate
 * maps the type back to its key. Each click toggles the state first and then forwards to the
 * listener given to setListener, so that listener sees the new value from isSelected.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.PortionButtonLayoutBinding;

public class PortionButton extends LinearLayout {
    
    public enum PORTION_TYPE {
        FULL,
        HALF,
        THIRD,
        QUARTER
    }
    
    private PORTION_TYPE type;
    private PortionButtonLayoutBinding binding;
    private OnClickListener listener;
    /**
     * The selection state is kept here rather than in View's own selected state, because the
     * override below never calls super.setSelected.
     */
    private boolean isSelected = false;
    
    public PortionButton(Context context) {
        super(context);
        init();
    }
    
    public PortionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    /**
     * setType runs after init because it writes into the bound image and title views, which init
     * creates.
     */
    public PortionButton(Context context, String template) {
        super(context);
        init();
        setType(template);
    }
    
    private void init() {
        // Passing true attaches the inflated layout as children of this view, so the binding's
        // views are its content.
        binding = PortionButtonLayoutBinding.inflate((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE), PortionButton.this, true);
        // This is the view's own click listener, so a caller that uses setOnClickListener replaces
        // the toggle. Outside listeners go through setListener instead.
        setOnClickListener(v -> {
            setSelected(!isSelected);
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        // The color filter is only touched when an image drawable is present, so a button without
        // an image just changes text and background.
        Drawable imageViewDrawable = binding.image.getDrawable();
        if (selected) {
            if (imageViewDrawable != null) {
                binding.image.setColorFilter(ContextCompat.getColor(getContext(), R.color.pageBackground2));
            }
            binding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.pageBackground2));
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.portion_button_selected));
        } else {
            if (imageViewDrawable != null) {
                // Passing null clears the tint that was applied when the button was selected.
                binding.image.setColorFilter(null);
            }
            binding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.medium1));
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.portion_button));
        }
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setText(String text) {
        binding.title.setText(text);
    }

    public void setText(int resId) {
        binding.title.setText(resId);
    }

    public void setImage(Drawable drawable) {
        binding.image.setImageDrawable(drawable);
    }

    public void setImage(int resId) {
        binding.image.setImageResource(resId);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public PORTION_TYPE getType() {
        return type;
    }

    /**
     * Any key other than the four listed leaves the type, image and text unchanged. A null key
     * throws NullPointerException, because Java's switch on a String dereferences it.
     */
    public void setType(String templateKey) {
        switch (templateKey) {
            case "FullGroupTemplate":
                type = PORTION_TYPE.FULL;
                setImage(R.drawable.ic_portion_full);
                setText(R.string.portionsFull);
                break;
            case "HalfGroupTemplate":
                type = PORTION_TYPE.HALF;
                setImage(R.drawable.ic_portion_halfs);
                setText(R.string.portionsHalf);
                break;
            case "ThirdGroupTemplate":
                type = PORTION_TYPE.THIRD;
                setImage(R.drawable.ic_portion_thirds);
                setText(R.string.portionsThirds);
                break;
            case "QuarterGroupTemplate":
                type = PORTION_TYPE.QUARTER;
                setImage(R.drawable.ic_portion_fourths);
                setText(R.string.portionsQuarters);
                break;
        }
    }

    /**
     * This is the inverse of setType: HALF returns "HalfGroupTemplate", which setType maps back to
     * HALF. It returns an empty string when no type has been set.
     */
    public String getTemplate() {
        if (type == null) {
            return "";
        }
        switch (type) {
            case FULL:
                return "FullGroupTemplate";
            case HALF:
                return "HalfGroupTemplate";
            case THIRD:
                return "ThirdGroupTemplate";
            case QUARTER:
                return "QuarterGroupTemplate";
        }
        return "";
    }
}
