package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Cart quantity limits and modifier summary text for menu items.
 */
public class OrderUtil {

  /**
   * Call to see if a new item that is intended to be added to the shopping cart can legally
   * be added based on the current order items in the shopping cart.
   */
  public static ADD_ITEM_RESULT canAddItemToCart(final MenuItem menuItem) {
    // Check to see if we can add the currently active menu item to the cart.
    int maxAmount = getMaxItemAllowed(menuItem, false);
    // The current quantity is left out of the max here. The item's own quantity is compared
    // against the room left after what is already in the cart.
    return canAddItemToCart(menuItem, maxAmount);
  }

  /**
   * Call to see if a new item that is intended to be added to the shopping cart can be added
   * @param maxAmount The maximum amount allowed for this item.
   */
  public static ADD_ITEM_RESULT canAddItemToCart(final MenuItem menuItem, int maxAmount) {
    // A quantity equal to the max is allowed. Only a larger one fails.
    if (menuItem.getQuantity() > maxAmount) {
      return ADD_ITEM_RESULT.FAILURE_ITEM_MAX;
    }
    else {
      return ADD_ITEM_RESULT.SUCCESS;
    }
  }

  /**
   * Call to see the max amount allowed for an item.
   *
   * @return The maximum amount allowed for the item to be added without errors.
   */
  public static int getMaxItemAllowed(final MenuItem item, boolean includeCurrentQuantity) {
    // Find the max item allowance. Return 0 if there is any miscommunication of the data..
    int ret = 0;
    // A null item yields 0.
    if (item != null) {
      // Grab the current quantity that is being ordered of this item. This count is used in the
      // max allowed to determine the max they can add to the cart.
      Order activeOrder = OrderManager.INSTANCE.getActiveOrder();
      List<MenuItem> items = (activeOrder != null && activeOrder.getItems() != null) ?
              activeOrder.getItems() : new ArrayList<MenuItem>();

      // Grab all of the current amount in cart of this item.
      int count = 0;
      for (MenuItem menuItem : items) {
        // Cart lines match on order item id. An item with a null id matches nothing, so the count
        // stays 0.
        if (item.getOrderItemId() != null && item.getOrderItemId().equals(menuItem.getOrderItemId())) {
          count += menuItem.getQuantity();
        }
      }

      // Subtract the quantity already in the cart.
      int itemMax = (item.getMaxAllowed() == -1) ? Integer.MAX_VALUE : item.getMaxAllowed();
      // -1 means no limit and is treated as Integer.MAX_VALUE. Example: max 5 with 2 in the cart
      // gives 3. With includeCurrentQuantity and a quantity of 2, it gives 5.
      ret = itemMax - count;

      // This allows us to see if the current quantity that the user typed in is a valid number before adding.
      if (includeCurrentQuantity) {
        ret = (int) Math.min((long) ret + item.getQuantity(), Integer.MAX_VALUE);
      }
    }

    // Clamped at 0, e.g. max 2 with 3 already in the cart.
    return (ret > 0) ? ret : 0;
  }

  /**
   * Generates a string that has the options that have been added as a modifier for a particular menu item.
   */
  public static SpannableStringBuilder generateModifiersString(Context context, Menu menu, MenuItem menuItem, List<Modifier> modifiers) {
    // Builds a comma-separated list of modifiers. Null modifiers are skipped. Modifiers with no
    // description, or with nested modifiers of their own, add nothing.
    SpannableStringBuilder builder = new SpannableStringBuilder();
    for (final Modifier modifier : modifiers) {
      StringBuilder modifierStringBuilder = new StringBuilder();

      if (modifier == null) {
        continue;
      }

      boolean isSizeTemplate = false;
      ModifierGroup modifierGroup = getGroupFromModifier(menuItem, modifier);
      if (modifierGroup != null && modifierGroup.getModifierGroupTemplate() != null &&
          modifierGroup.getModifierGroupTemplate().equalsIgnoreCase("SizeModifierTemplate")) {
        isSizeTemplate = true;
      }

      if (modifier.getDescription() != null && !modifier.getDescription().isEmpty()) {
        if (modifier.getModifiers() == null || modifier.getModifiers().isEmpty()) {
          if (modifier.getModifierTemplate() != null && modifier.getModifierTemplate().equalsIgnoreCase("NoneModifierTemplate")) {
            if (modifierGroup != null) {
              // None-template modifiers show their group's name, not their own description.
              modifierStringBuilder.append(String.format(Locale.getDefault(),
                  context.getString(R.string.modifierFormatNoneTemplate),
                  modifierGroup.getDisplayName()));
            }
          }
          else {
            // A quantity is shown only above 1.
            if (modifier.getQuantity() > 1) {
              modifierStringBuilder.append(String.format(Locale.getDefault(),
                  context.getString(R.string.modifierFormatWithQuantity),
                  modifier.getDescription(),
                  modifier.getQuantity()));
            }
            else {
              modifierStringBuilder.append(String.format(context.getString(R.string.modifierFormat),
                  modifier.getDescription()));
            }
          }

          // If this is a size modifier, we should always append it to the top of the list
          // A.K.A. add it to location 0. All other entries must be appended.
          if (isSizeTemplate) {
            // Size entries go to the front. If there are several, the last one processed ends up
            // first.
            builder.insert(0, modifierStringBuilder.toString() + ", ");
          }
          else {
            builder.append(modifierStringBuilder.toString());
            builder.append(", ");
          }
        }
      }
    }

    // Remove the last two characters, as that will be a comma and space
    if (builder.length() > 1) {
      // Every entry ends in ", ", so a non-empty builder always has at least those two characters
      // to drop.
      builder.replace(builder.length() - 2, builder.length(), "");
    }

    return builder;
  }

  /**
   * Finds a modifier group that a modifier is associated to.
   */
  private static ModifierGroup getGroupFromModifier(final MenuItem menuItem, final Modifier modifier) {
    // Returns the first group, in the menu item's id order, that lists a modifier equal to this
    // one. Returns null if there is none. Lookup goes through MenuManager's current menu.
    List<String> modifierGroupIds = (menuItem != null) ? menuItem.getModifierGroupIds() : null;
    if (modifierGroupIds != null) {
      for (String modifierGroupId : modifierGroupIds) {
        // Ids missing from the menu's group map are skipped.
        ModifierGroup modifierGroup = MenuManager.INSTANCE.getMenu().getModifierGroups().get(modifierGroupId);

        if (modifierGroup != null) {
          List<Modifier> possibleModifiers = modifierGroup.getModifiers();
          for (Modifier possibleModifier : possibleModifiers) {
            if (possibleModifier.equals(modifier)) {
              return modifierGroup;
            }
          }
        }
      }
    }

    return null;
  }

  public enum ADD_ITEM_RESULT {
    SUCCESS,
    FAILURE_ITEM_MAX
  }
}
