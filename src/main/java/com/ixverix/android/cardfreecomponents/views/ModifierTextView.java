/*
 * Shows one modifier inside a modifier group as a row. The row has a selection icon chosen from
 * the group limits, the name with calories, a signed price, an optional thumbnail and a quantity
 * stepper. configure fills everything and ends with updateSelected, which refreshes the check
 * state and the stepper's visibility. setSelectedMods reprices an already configured row. The plus
 * and minus buttons change the modifier's quantity in place and report it through
 * OnModQuantityChangeListener, and setRemainingQty caps how far plus may go. setOnClickListener is
 * overridden to store the listener, which onModifierClick calls when the row root is tapped.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ModifierTextViewBinding;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.glide.GlideRequest;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.menu.Nutrition;
import com.ixverix.android.sdk.data.Image;
import com.google.android.material.internal.CheckableImageButton;

import java.util.List;
import java.util.Locale;

public class ModifierTextView extends LinearLayout {

    private ModifierTextViewBinding binding;
    private OnModQuantityChangeListener qtyChangeListener;
    private OnClickListener listener;
    private Modifier modifier;
    private boolean isReadOnly = false;
    /**
     * How many more units the group allows. Zero disables plus, and a negative value counts as
     * unlimited in the plus checks. It starts at 1 until setRemainingQty is called.
     */
    private int remainingQty = 1;
    private boolean isEnabled = true;
    /**
     * Context list passed to MenuUtility for every price lookup. It stays null until
     * setSelectedMods is called.
     */
    private List<Modifier> selectedMods = null;

    /**
     * Receives the modifier and its new quantity, which is 0 when a row tap leaves it unselected.
     */
    public interface OnModQuantityChangeListener {
        void quantityChanged(Modifier mod, int quantity);
    }

    public ModifierTextView(Context context) {
        super(context);
        init();
    }

    public ModifierTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ModifierTextViewBinding.inflate(mInflater, this);
        // Taps land on the binding's root view, because the overridden setOnClickListener below
        // never registers a listener on this view itself.
        binding.modifierTextRoot.setOnClickListener(this::onModifierClick);
        binding.modQtyPlus.setOnClickListener(this::onModQtyPlusClick);
        binding.modQtyMinus.setOnClickListener(this::onModQtyMinusClick);
    }

    public void configure(ModifierGroup modGroup, Modifier modifier) {
        this.modifier = modifier;

        // A group with a maximum of 1 and a minimum of 0 or 1 uses the checkbox drawable. Any
        // other limits, such as a maximum of 3, use checkbox_square.
        if (modGroup.getMaxAllowed() == 1 && (modGroup.getMinRequired() == 1 || modGroup.getMinRequired() == 0)) {
            binding.modifierSelection.setImageResource(R.drawable.checkbox);
        } else {
            binding.modifierSelection.setImageResource(R.drawable.checkbox_square);
        }

        // Name and calories (if any)
        final String name = modifier.getDisplayName() != null ? modifier.getDisplayName() : "";
        StringBuilder modifierText = new StringBuilder(name);
        final Nutrition nutritionInfo = modifier.getNutritionInfo();
        if (nutritionInfo != null) {
            if (nutritionInfo.getCalories() != null && nutritionInfo.getCalories().length() > 0) {
                modifierText.append(" | ");
                modifierText.append(nutritionInfo.getCalories());
            }
        }
        binding.modifierName.setText(modifierText.toString());

        // Price
        updatePrice();

        // Image
        final List<Image> images = modifier.getImages();
        if (images != null && images.size() > 0) {
            binding.modifierImage.setVisibility(VISIBLE);
            // Only the first image is shown, loaded at a 60dp size with a placeholder while
            // loading.
            Image modImage = images.get(0);

            final RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.wl_default_item)
                    .override(CAFUtility.convertDpToPixels(getContext(), 60));

            GlideRequest<?> loadThumb = ImageUtil
                    .loadImage(GlideApp.with(getContext()),
                            modImage.getUrl())
                    .apply(requestOptions)
                    .override(CAFUtility.convertDpToPixels(getContext(), 60));

            ImageUtil.loadRequestInto(loadThumb, binding.modifierImage);
        } else {
            binding.modifierImage.setVisibility(GONE);
        }

        //selection
        updateSelected(modifier);
    }

    /**
     * Looks the price up again for each comparison and format. For example, 1.5 uses the positive
     * format, -0.5 uses the negative format, and exactly 0 leaves the text empty.
     */
    private void updatePrice() {
        // A price of exactly zero clears the text. Positive and negative prices
        // use separate format strings.
        if (MenuUtility.getInstance().getModifierPrice(selectedMods, modifier) > 0) {
            binding.modifierPrice.setText(String.format(Locale.getDefault(), getContext().getString(R.string.positivePriceFormatString), MenuUtility.getInstance().getModifierPrice(selectedMods, modifier)));
        } else if (MenuUtility.getInstance().getModifierPrice(selectedMods, modifier) < 0) {
            binding.modifierPrice.setText(String.format(Locale.getDefault(), getContext().getString(R.string.negativePriceFormatString), MenuUtility.getInstance().getModifierPrice(selectedMods, modifier)));
        } else {
            binding.modifierPrice.setText("");
        }
    }

    public void setSelectedMods(List<Modifier> selected) {
        selectedMods = selected;
        // Before configure there is no modifier, so the list is only stored and configure prices
        // with it later.
        if (binding != null && modifier != null) {
            updatePrice();
        }
    }

    public CheckableImageButton getModifierSelection() {
        return binding.modifierSelection;
    }

    /**
     * The external listener runs first, and the selection is read afterwards. Whatever selection
     * the listener leaves decides whether the current quantity or 0 is reported.
     */
    public void onModifierClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }

        if (this.modifier.getSelected() && qtyChangeListener != null) {
            qtyChangeListener.quantityChanged(modifier, modifier.getQuantity());
        } else if (qtyChangeListener != null) {
            qtyChangeListener.quantityChanged(modifier, 0);
        }
    }

    /**
     * Increments the quantity stored on the modifier and shows it. When remainingQty is nonzero,
     * plus stays enabled below the modifier's maximum if that is positive, and otherwise below
     * remainingQty or when remainingQty is negative. For example, a maximum of 3 going from 2 to 3
     * disables plus. remainingQty itself is not changed here, so the caller keeps it current
     * through setRemainingQty.
     */
    public void onModQtyPlusClick(View v) {
        int modQty = this.modifier.getQuantity();
        this.modifier.setQuantity(++modQty);
        binding.modQuantity.setText("" + modQty);
        if (remainingQty != 0) {

            if (this.modifier.getMaxAllowed() > 0) {
                binding.modQtyPlus.setEnabled(modQty < this.modifier.getMaxAllowed());
            } else {
                binding.modQtyPlus.setEnabled(modQty < remainingQty || remainingQty < 0);
            }

        } else {
            binding.modQtyPlus.setEnabled(false);
        }
        // Minus is enabled only while the quantity is above zero, which is what keeps it from
        // dropping below 0.
        binding.modQtyMinus.setEnabled(!(modQty <= 0));
        if (qtyChangeListener != null) {
            qtyChangeListener.quantityChanged(modifier, modifier.getQuantity());
        }
    }

    /**
     * Decrements the quantity on the modifier and shows it. Re-enabling plus here checks only
     * remainingQty, being either above the new quantity or negative.
     */
    public void onModQtyMinusClick(View v) {
        int modQty = this.modifier.getQuantity();
        this.modifier.setQuantity(--modQty);
        binding.modQuantity.setText("" + modQty);
        binding.modQtyMinus.setEnabled(modQty > 0);
        binding.modQtyPlus.setEnabled(modQty < remainingQty || remainingQty < 0);
        if (qtyChangeListener != null) {
            qtyChangeListener.quantityChanged(modifier, modifier.getQuantity());
        }
    }

    public Modifier getModifier() {
        return modifier;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
        if (this.isReadOnly) {
            binding.modifierSelection.setVisibility(GONE);
            binding.modifierPrice.setVisibility(GONE);
        } else {
            binding.modifierSelection.setVisibility(VISIBLE);
            binding.modifierPrice.setVisibility(VISIBLE);
        }
    }

    /**
     * Requires configure to have set the modifier first. With a nonzero remaining count, plus is
     * enabled when the quantity is below the modifier's maximum or that maximum is negative. For
     * example, quantity 1 with a maximum of 2 enables it. A remaining count of zero always
     * disables it.
     */
    public void setRemainingQty(int remainingQty) {
        this.remainingQty = remainingQty;
        int modQty = modifier.getQuantity();
        if (remainingQty != 0) {
            binding.modQtyPlus.setEnabled(((modQty < this.modifier.getMaxAllowed()) || this.modifier.getMaxAllowed() < 0) && remainingQty != 0);
        } else {
            binding.modQtyPlus.setEnabled(false);
        }
    }

    /**
     * Replaces the held modifier, so later taps and stepper clicks act on the target.
     */
    public void updateSelected(Modifier target) {
        this.modifier = target;
        updatePrice();
        binding.modifierSelection.setChecked(target.getSelected());

        // The stepper shows only for an editable, selected modifier whose template is not
        // "NoneModifierTemplate" and whose maximum is above 1 or negative. For example, a maximum
        // of 1 hides it.
        if (!isReadOnly && target.getSelected() &&
                (target.getModifierTemplate() == null || !target.getModifierTemplate().equals("NoneModifierTemplate")) &&
                (target.getMaxAllowed() > 1 || target.getMaxAllowed() < 0)) {
            binding.modQuantity.setText("" + target.getQuantity());
            binding.modQtyContainer.setVisibility(VISIBLE);
        } else {
            binding.modQtyContainer.setVisibility(GONE);
        }
    }

    /**
     * Both this view and the root lose clickability, because taps are handled on the root. The
     * name and price are then greyed.
     */
    public void setIsDisabled(boolean disabled) {

        if (disabled) {
            this.setClickable(false);
            binding.modifierTextRoot.setClickable(false);
            binding.modifierName.setTextColor(getResources().getColor(R.color.gray2, null));
            binding.modifierPrice.setTextColor(getResources().getColor(R.color.gray2, null));

        } else {
            this.setClickable(true);
            binding.modifierTextRoot.setClickable(true);
            binding.modifierName.setTextColor(getResources().getColor(R.color.black, null));
            binding.modifierPrice.setTextColor(getResources().getColor(R.color.black, null));

        }
    }

    /**
     * Stores the listener for onModifierClick instead of registering it on this view.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setQtyChangeListener(OnModQuantityChangeListener qtyChangeListener) {
        this.qtyChangeListener = qtyChangeListener;
    }
}
