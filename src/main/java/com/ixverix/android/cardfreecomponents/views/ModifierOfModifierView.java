/*
 * Shows a tappable row for a modifier that has its own child modifiers. When the modifier is
 * selected, the row shows a checked icon, a summary of the children and their total price. When it
 * is not, it shows an arrow and a customize prompt. The isConfigured flag records the selection
 * seen by the last configure, and isSelected, isError and showErrorIfNeeded all read it. Prices
 * are computed against selectedMods only inside configure, so setSelectedMods must come first for
 * the total to use it. Clicks reach the listener only while the row is enabled.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ModifierOfModifierViewNoOutlineBinding;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.Nutrition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ModifierOfModifierView extends LinearLayout {

    /**
     * Set from the modifier's selection on each configure. It is false before the first configure,
     * so an unconfigured row reports an error.
     */
    private boolean isConfigured = false;
    private boolean isEnabled = true;
    private View.OnClickListener listener;
    /**
     * The selected modifier's children, replaced by an empty list when absent. updatePrice
     * iterates over them.
     */
    private List<Modifier> selected;
    private Modifier modifier;
    private ModifierOfModifierViewNoOutlineBinding binding;
    /**
     * Context list passed to every price lookup. It stays null until setSelectedMods is called.
     */
    private List<Modifier> selectedMods = null;

    public ModifierOfModifierView(Context context) {
        super(context);
        init();
    }

    public ModifierOfModifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ModifierOfModifierViewNoOutlineBinding.inflate(mInflater, this, true);
        // The listener and isEnabled are read at click time, so later setListener or setIsEnabled
        // calls take effect without registering again.
        setOnClickListener(v -> {
            if (listener != null && isEnabled) {
                listener.onClick(v);
            }
        });
    }

    public void configure(Modifier mod) {
        this.modifier = mod;

        // Name and calories (if any)
        String modifierName = mod.getDisplayName() != null ? mod.getDisplayName() : "";
        StringBuilder modifierText = new StringBuilder(modifierName);
        Nutrition nutritionInfo = mod.getNutritionInfo();
        if (nutritionInfo != null) {
            if (nutritionInfo.getCalories() != null && nutritionInfo.getCalories().length() > 0) {
                modifierText.append(" | ");
                modifierText.append(nutritionInfo.getCalories());
            }
        }
        binding.modifierName.setText(modifierText.toString());

        // Selection state decides the icon, price and child modifier summary
        boolean isSelected = mod.getSelected();
        if (isSelected) {
            isConfigured = true;
            binding.checkArrow.setImageResource(R.drawable.wl_checked_radial);
            // Replacing a null child list with an empty one makes updatePrice loop zero times,
            // which hides the price and leaves an empty summary.
            selected = mod.getModifiers() != null ? mod.getModifiers() : new ArrayList<>();
            updatePrice();
        } else {
            isConfigured = false;
            binding.checkArrow.setImageResource(R.drawable.wl_arrow_right);
            binding.childModifiers.setText(R.string.portionsSelectCustomize);
            binding.modifierPrice.setVisibility(GONE);
        }
    }

    /**
     * Joins child names, with the description used when a name is empty, and appends " (n)" for
     * quantities above 1. It sums MenuUtility prices for each child. For example, children A with
     * quantity 1 and B with quantity 3 give "A, B (3)". A total above zero shows the formatted
     * price, while zero or a negative total hides it.
     */
    private void updatePrice() {
        StringBuilder displayPriceName = new StringBuilder();
        double totalModifierCost = 0;

        for (Modifier curr : selected) {
            // The separator goes before every entry except the first, so no trailing comma needs
            // trimming.
            if (displayPriceName.length() != 0) {
                displayPriceName.append(", ");
            }

            String name = curr.getDisplayName();
            if(name == null || name.length() == 0) {
                name = curr.getDescription();
            }
            displayPriceName.append(name);

            if (curr.getQuantity() > 1) {
                displayPriceName.append(String.format(Locale.getDefault(), " (%d)", curr.getQuantity()));
            }

            final double modCost = MenuUtility.getInstance().getModifierPrice(selectedMods, curr);
            totalModifierCost += modCost;
        }

        if (totalModifierCost > 0) {
            binding.modifierPrice.setVisibility(VISIBLE);
            String modifierCost = String.format(getContext().getString(R.string.positivePriceFormatString), totalModifierCost);
            binding.modifierPrice.setText(modifierCost);
        } else {
            binding.modifierPrice.setVisibility(GONE);
        }
        binding.childModifiers.setText(displayPriceName.toString());
    }

    /**
     * Only stores the list and does not reprice. Its effect shows at the next configure.
     */
    public void setSelectedMods(List<Modifier> selected) {
        selectedMods = selected;
    }

    public void showErrorIfNeeded() {
        // Looked up by id on each call. When no such view exists in this row, the method does
        // nothing.
        FrameLayout errorBackground = (FrameLayout) findViewById(R.id.errorBackground);
        if (errorBackground != null) {
            if (isConfigured) {
                errorBackground.setVisibility(GONE);
            } else {
                errorBackground.setVisibility(VISIBLE);
            }
        }
    }

    public boolean isError() {
        return !isConfigured;
    }

    /**
     * Reports the selection recorded by configure rather than View's own selected state.
     */
    @Override
    public boolean isSelected() {
        return isConfigured;
    }

    public Modifier getModifier() {
        return modifier;
    }

    /**
     * A disabled row is only dimmed to half alpha. Clicks are still received but are not
     * forwarded.
     */
    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
        if (this.isEnabled) {
            setAlpha(1);
        } else {
            setAlpha(0.5f);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
