/*
 * Shows one modifier's title and a one-line summary of its child modifiers, in a vertical layout
 * inflated from a generated binding. After construction, callers pass a modifier to configure. It
 * writes the display name, or the description when the name is empty, plus " | " and calories when
 * present, into the item text. It then writes the formatted child entries, joined by ", ", into
 * the modifiers text.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ModifierOfModifierDetailsViewBinding;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.Nutrition;

import java.util.List;
import java.util.Locale;

public class ModifierOfModifierDetailsView extends LinearLayout {

    /**
     * Inflated with attach set to true, so the layout's views become children of this view.
     */
    private ModifierOfModifierDetailsViewBinding binding;

    public ModifierOfModifierDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ModifierOfModifierDetailsView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ModifierOfModifierDetailsViewBinding.inflate(mInflater, this, true);
    }

    public void configure(Modifier mod) {
        StringBuilder modifierTitle = new StringBuilder("");

        // A null or empty display name falls back to the description. Child entries below use the
        // same rule.
        if(mod.getDisplayName() != null && mod.getDisplayName().length() > 0) {
            modifierTitle.append(mod.getDisplayName());
        } else {
            modifierTitle.append(mod.getDescription());
        }

        Nutrition nutritionInfo = mod.getNutritionInfo();
        if(nutritionInfo != null) {
            if (nutritionInfo.getCalories() != null && nutritionInfo.getCalories().length() > 0) {
                modifierTitle.append(" | ");
                modifierTitle.append(nutritionInfo.getCalories());
            }
        }
        binding.item.setText(modifierTitle.toString());

        List<Modifier> childModifiers = mod.getModifiers();
        // With a null or empty child list, the modifiers text is never set and keeps whatever it
        // held before.
        if(childModifiers != null && childModifiers.size() > 0) {
            StringBuilder currModText;
            SpannableStringBuilder builder = new SpannableStringBuilder();

            for (Modifier childMod : childModifiers) {
                currModText = new StringBuilder();
                String name = childMod.getDisplayName();
                if(name == null || name.length() == 0) {
                    name = childMod.getDescription();
                }

                // Only quantities above 1 use the quantity format, which gets both the name and
                // the count. For example, quantity 2 passes name and 2, while quantity 1 passes
                // the name alone to the plain format.
                if (childMod.getQuantity() > 1) {
                    final String modQtyText = String.format(Locale.getDefault(), getContext().getString(R.string.modifierFormatWithQuantity), name, childMod.getQuantity());
                    currModText.append(modQtyText);
                } else {
                    final String modText = String.format(getContext().getString(R.string.modifierFormat), name);
                    currModText.append(modText);
                }
                builder.append(currModText.toString());
                // Each entry, the last included, is followed by ", ", so the tail is trimmed after
                // the loop.
                builder.append(", ");
            }
            // Each child adds at least the two separator characters, so a non-empty list always
            // passes this check. For example, entries X and Y build "X, Y, ", and removing the
            // last two characters leaves "X, Y".
            if(builder.length() > 1) {
                builder.replace(builder.length() - 2, builder.length(), "");
                binding.modifiers.setText(builder);
            }
        }
    }
}
