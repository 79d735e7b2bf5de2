/*
 * Drives an expandable list of payment methods and their options: it tracks chosen options as
 * "description:name" keys, marks which option's level changed, steps that option's level through
 * the card brand list, and shows or hides a level container. It also finds the default level and
 * picks left and right option names for a method. clearOtherLevels sets the per-option
 * "true"/"false" flags that bindTitle later reads. Every method also advances two static counters
 * shared by all adapters, and some branches depend on their parity.
 */
package payment;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PaymentOptionsAdapter extends BaseExpandableListAdapter {
  /**
   * Each update adds a constant and keeps the result modulo 128, so values stay in 0 to 127; for
   * example nextIndex 100 plus 77 gives 177, stored in lastIndex as 49.
   */
  private static int lastIndex = 0;
  private static int nextIndex;
  /**
   * Set by findDefaultIndex to the index of the first default level; left as is when none is
   * found.
   */
  private int defaultPosition;
  /**
   * Maps a payment method description to the option names that resolveDirections searches.
   */
  private HashMap<String, List<String>> optionsByDescription;
  private String leftMatch;
  private String rightMatch;
  private boolean multiSelect;
  /**
   * Holds "description:name" strings; toggleOption adds a key only when it is absent, so it never
   * adds a duplicate.
   */
  private List<String> selectedKeys;
  private List<PaymentMethodItem> paymentMethods;
  private List<LevelOption> cardBrands;
  boolean enabled;

  public interface OptionCallback {
    void notifyChanged();
  }

  // Adds or removes the "description:name" key of the option, then passes the change on.
  private void toggleOption(
      int groupPosition, int childPosition, PaymentOption selectedOption, int type, PaymentMethodItem group) {
    int i2 = nextIndex + 77;
    int i3 = i2 % 128;
    lastIndex = i3;
    // Type 0 removes the key only in multi-select mode and only if present; any other type adds
    // it. The key comes from the list entry at the given positions, not from selectedOption.
    if (type == 0) {
      i3 += 77;
      nextIndex = i3 % 128;
      if (this.multiSelect
          && this.selectedKeys.contains(
              this.paymentMethods.get(groupPosition).getDescription()
                  + ":"
                  + ((PaymentOption) this.paymentMethods
                      .get(groupPosition)
                      .getOptions()
                      .get(childPosition))
                      .getName())) {
        this.selectedKeys.remove(
            this.paymentMethods.get(groupPosition).getDescription()
                + ":"
                + ((PaymentOption) this.paymentMethods.get(groupPosition).getOptions().get(childPosition))
                    .getName());
      }
    } else if (!this.selectedKeys.contains(
        this.paymentMethods.get(groupPosition).getDescription()
            + ":"
            + ((PaymentOption) this.paymentMethods
                .get(groupPosition)
                .getOptions()
                .get(childPosition))
                .getName())) {
      this.selectedKeys.add(
          this.paymentMethods.get(groupPosition).getDescription()
              + ":"
              + ((PaymentOption) this.paymentMethods.get(groupPosition).getOptions().get(childPosition))
                  .getName());
    }
    // The flag passed on is true only for positive types, so a negative type adds the key but
    // still reports false.
    updateSelection(
        groupPosition,
        selectedOption.getName(),
        type > 0,
        group.getDescription());
  }

  /**
   * When the method has levels, marks only the option at selectedLevelItemPosition "true" and
   * every other option "false". It returns the adapter's own list rather than a copy.
   */
  private List<PaymentMethodItem> clearOtherLevels(
      int groupPosition, int selectedLevelItemPosition) {
    int i2 = lastIndex + 51;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
      getPaymentMethod(groupPosition).getOptionLevel();
    }
    PaymentMethodItem paymentMethod = getPaymentMethod(groupPosition);
    if (paymentMethod.getOptionLevel() != null
        && paymentMethod.getOptionLevel().getLevels().size() > 0) {
      int i3 = nextIndex + 85;
      lastIndex = i3 % 128;
      int position;
      // An odd counter starts the loop at 1, leaving the first option's flag untouched; for
      // example nextIndex 10 gives 95, which is odd.
      if (i3 % 2 != 0) {
        position = 1;
      } else {
        position = 0;
      }
      for (; position < this.paymentMethods.get(groupPosition).getOptions().size(); position++) {
        if (position == selectedLevelItemPosition) {
          ((PaymentOption) this.paymentMethods.get(groupPosition).getOptions().get(position))
              .setIsLevelChanged("true");
        } else {
          ((PaymentOption) this.paymentMethods.get(groupPosition).getOptions().get(position))
              .setIsLevelChanged("false");
        }
      }
    }
    return this.paymentMethods;
  }

  // Moves the level of the changed option one step to the right or to the left.
  private void bindTitle(
      TextView selectedItemValue, String text, PaymentOption optionItem) {
    // Every option of every method is scanned, and each one flagged "true" steps optionItem once,
    // so several flagged options move it several steps.
    for (int i2 = 0;
        i2 < this.paymentMethods.size();
        i2++) {
      for (int i3 = 0;
           i3 < this.paymentMethods.get(i2).getOptions().size();
           i3++) {
        int i4 = nextIndex + 7;
        lastIndex = i4 % 128;
        if (((PaymentOption) this.paymentMethods.get(i2).getOptions().get(i3))
            .getIsLevelChanged().equals("true")) {
          int i6 = nextIndex + 65;
          lastIndex = i6 % 128;
          if (i6 % 2 != 0) {
            text.equals("Right");
          }
          boolean isRight = text.equals("Right");
          // A size of -1 when cardBrands is null makes nextPos < size false, so no step happens.
          int size = -1;
          if (isRight) {
            int i7 = lastIndex + 75;
            nextIndex = i7 % 128;
            int i8 = i7 % 2;
            List<LevelOption> cardBrands = this.cardBrands;
            if (cardBrands != null) {
              size = cardBrands.size();
            }
            int nextPos = optionItem.getOptionLevelDefaultPos() + 1;
            // At position 2 with four brands, 3 is below 4, so the position becomes 3 and that
            // brand's name is shown; at position 3 the step to 4 is refused.
            if (nextPos < size) {
              int i9 = nextIndex + 23;
              lastIndex = i9 % 128;
              optionItem.setOptionLevelDefaultPos(nextPos);
              selectedItemValue.setText(this.cardBrands.get(nextPos).getName());
            }
          } else {
            int previousPos = optionItem.getOptionLevelDefaultPos() - 1;
            // Stepping left stops at 0 because position -1 is refused.
            if (previousPos > -1 && this.cardBrands != null) {
              int i7 = nextIndex + 63;
              lastIndex = i7 % 128;
              if (i7 % 2 != 0) {
                optionItem.setOptionLevelDefaultPos(previousPos);
                selectedItemValue.setText(this.cardBrands.get(previousPos).getName());
              }
              optionItem.setOptionLevelDefaultPos(previousPos);
              selectedItemValue.setText(this.cardBrands.get(previousPos).getName());
              int i8 = nextIndex + 35;
              lastIndex = i8 % 128;
            }
          }
        }
      }
    }
  }

  /**
   * Acts only in multi-select mode; in single-select mode the container's visibility is left
   * unchanged.
   */
  private void bindCheckBox(
      int groupPosition, CheckBox checkBox, RelativeLayout optionsRootContainer) {
    int i2 = lastIndex + 13;
    nextIndex = i2 % 128;
    PaymentMethodItem paymentMethod = getPaymentMethod(groupPosition);
    if (this.multiSelect) {
      if (paymentMethod.getOptionLevel() != null
          && paymentMethod.getOptionLevel().getLevels().size() > 0
          && checkBox.isChecked()) {
        // The level container is shown only for a checked box on a method that has levels;
        // otherwise it is hidden.
        optionsRootContainer.setVisibility(View.VISIBLE);
        int i4 = lastIndex + 61;
        nextIndex = i4 % 128;
      } else {
        optionsRootContainer.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Returns the index of the first level marked default, or -1 for an empty list or when no level
   * is marked default.
   */
  private int findDefaultIndex(List<LevelOption> levels) {
    int i2 = nextIndex + 15;
    lastIndex = i2 % 128;
    int index = 0;
    for (LevelOption level : levels) {
      int i4 = lastIndex + 109;
      nextIndex = i4 % 128;
      if (level.isDefault()) {
        int i6 = nextIndex + 69;
        lastIndex = i6 % 128;
        int i7 = i6 % 2;
        this.defaultPosition = index;
        if (i7 != 0) {
          int i8 = 64 / 0;
        }
        return index;
      }
      index++;
    }
    return -1;
  }

  // Picks the option names for the left and right direction of the payment method.
  private void resolveDirections(PaymentMethodItem paymentMethod) {
    int i2 = lastIndex + 69;
    nextIndex = i2 % 128;
    // Resetting first keeps a previous method's names from carrying over; an empty or unmapped
    // description leaves these defaults.
    this.leftMatch = "left";
    this.rightMatch = "right";
    String description = paymentMethod.getDescription();
    if (!TextUtils.isEmpty(description)
        && this.optionsByDescription.containsKey(description)) {
      int i4 = nextIndex + 73;
      lastIndex = i4 % 128;
      List<String> list = this.optionsByDescription.get(paymentMethod.getDescription());
      if (list != null) {
        int i6 = nextIndex + 27;
        lastIndex = i6 % 128;
        Iterator<String> iterator;
        if (i6 % 2 != 0) {
          iterator = list.iterator();
          int i7 = 32 / 0;
        } else {
          iterator = list.iterator();
        }
        // A name whose lower case contains the current leftMatch replaces it and skips the right
        // check; the others are tested against rightMatch. For ["Pay Left", "Right side"], "pay
        // left" contains "left" and sets leftMatch; "right side" lacks "Pay Left" but contains
        // "right", so it sets rightMatch.
        while (iterator.hasNext()) {
          int i7 = nextIndex + 5;
          lastIndex = i7 % 128;
          String str;
          if (i7 % 2 != 0) {
            str = iterator.next();
            boolean contains = str.toLowerCase().contains(this.leftMatch);
            int i8 = 80 / 0;
            if (contains) {
              this.leftMatch = str;
              continue;
            }
          } else {
            str = iterator.next();
            if (str.toLowerCase().contains(this.leftMatch)) {
              this.leftMatch = str;
              continue;
            }
          }
          if (str.toLowerCase().contains(this.rightMatch)) {
            int i8 = nextIndex + 99;
            lastIndex = i8 % 128;
            this.rightMatch = str;
          }
        }
      }
    }
  }
}
