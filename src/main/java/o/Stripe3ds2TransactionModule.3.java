package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Stripe3ds2TransactionModule extends BaseExpandableListAdapter {

  // Control-flow state shared by all instances
  private static int flowSeed = 0;
  private int marginTop;
  private int marginStart;
  private ExecutorListener groupViewListener;
  private List<ProductCategory> categories;
  private Activity activity;
  private boolean multiSelect;
  /**
   * This field is shared by all groups. The size chosen in one category filters the options and
   * conditions of the others.
   */
  String selectedSize;
  private static int flowCounter = 0;
  /**
   * This is a scratch buffer used while joining option names. It is emptied after each tablet
   * group is rendered.
   */
  List<String> selectedValues = new ArrayList<>();
  private List<String> conditionKeys;
  int pendingIndex;
  int pendingCount;


  @Override
  public View getGroupView(int i, boolean expanded, View convertView, ViewGroup parent) {
    try {
      final ProductCategory currentCategory = getCategory(i);
      currentCategory.getDescription();
      currentCategory.getOptionConditionsItemList();
      // A recycled view keeps the visibility and text of its last group, so the code below must
      // set each of them again.
      if (convertView == null) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        convertView = inflater.inflate(R.layout.item_option, parent, false);
      }

      final View toggleClickzone = convertView.findViewById(R.id.option_toggle);
      final TextView title = convertView.findViewById(R.id.option_title);
      final TextView subtitle = convertView.findViewById(R.id.option_price);
      final ImageView icon = convertView.findViewById(R.id.option_icon);
      final RelativeLayout option_container = convertView.findViewById(R.id.option_container);
      final RelativeLayout.LayoutParams lpc = (RelativeLayout.LayoutParams) option_container
          .getLayoutParams();
      // marginStart is used on both sides and marginTop on top and bottom. For example, 16 and 24
      // give 16, 24, 16, 24.
      lpc.setMargins(marginStart, marginTop, marginStart, marginTop);
      option_container.setLayoutParams(lpc);

      // Accessibility helpers are resolved reflectively and cached by key
      final Object subtitleRole = ((Class<?>) ClassResolver.resolve(2063, (char) 47906, 20))
          .getField("ComponentActivity3").get(null);

      //Subtitle
      try {
        final Object[] args = {activity, subtitleRole, new View[]{subtitle}};
        // The reflective Method is looked up once and then reused from methodCache under this
        // integer key.
        Object helper = ClassResolver.methodCache.get(1617979531);
        if (helper == null) {
          helper = ((Class<?>) ClassResolver.resolve(2063, (char) 47906, 20))
              .getMethod("valueOf", Context.class, String.class, View[].class);
          ClassResolver.methodCache.put(1617979531, helper);
        }
        ((Method) helper).invoke(null, args);
      } catch (Throwable e) {
        // Method.invoke wraps the target's exception. Throwing the cause lets the real exception
        // escape instead of the wrapper.
        final Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      subtitle.setTextColor(
          activity.getResources().getColor(R.color.text_secondary));
      subtitle.setText(currentCategory.getDescription());
      try {
        final Object[] args = {new View[]{subtitle, title}};
        Object helper = ClassResolver.methodCache.get(988550243);
        if (helper == null) {
          helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
              .getMethod("valueOf", View[].class);
          ClassResolver.methodCache.put(988550243, helper);
        }
        ((Method) helper).invoke(null, args);
      } catch (Throwable e) {
        final Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      try {
        final Object[] args = {new View[]{option_container}};
        Object helper = ClassResolver.methodCache.get(-317656757);
        if (helper == null) {
          helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
              .getMethod("create", View[].class);
          ClassResolver.methodCache.put(-317656757, helper);
        }
        ((Method) helper).invoke(null, args);
      } catch (Throwable e) {
        final Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      //Set margins
      final RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) subtitle
          .getLayoutParams();
      layoutParams3.setMargins(0, 0, 0, 0);
      subtitle.setLayoutParams(layoutParams3);
      final RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) title
          .getLayoutParams();
      // The title's vertical margin is half of marginTop. For example, 24 gives 12 above and 12
      // below.
      layoutParams4.setMargins(0, marginTop / 2, 0, marginTop / 2);
      title.setLayoutParams(layoutParams4);
      final RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) icon
          .getLayoutParams();
      // These values are raw pixels: the icon is 60×60 with an 8-pixel top gap, whatever the
      // screen density.
      layoutParams5.setMargins(0, 8, 0, 0);
      layoutParams5.width = 60;
      layoutParams5.height = 60;
      icon.setLayoutParams(layoutParams5);
      // Selection state, announcements and filtering are handled only on tablets. Other devices
      // get only the layout set up above.
      if (activity.getResources().getBoolean(R.bool.is_tablet)) {

        // With no categories, the view is returned before any selection logic runs and before
        // selectedValues is cleared.
        if (categories.isEmpty()) {
          return convertView;
        }

        String selectedOptions = joinSelectedOptions(categories, i);

        if (selectedOptions.length() == 0) {
          title.setVisibility(View.GONE);
          toggleClickzone.setVisibility(View.GONE);
          // Both counters are kept within 0 to 127 by the modulo.
          final int next = flowSeed + 47;
          flowCounter = next % 128;
        }

        if (!multiSelect) {
          final int next = flowSeed + 37;
          flowCounter = next % 128;
          if (next % 2 != 0) {
            buildCategoryList();
            throw null;
          }
          buildCategoryList();
        }

        if (!expanded) {
          title.setVisibility(View.VISIBLE);
          toggleClickzone.setVisibility(View.VISIBLE);

          icon.setImageResource(R.drawable.ic_chevron_down);
          // If no options are currently chosen, the title falls back to the category's stored
          // selection.
          if (TextUtils.isEmpty(selectedOptions)) {
            selectedOptions = currentCategory.getSelectedOption();
          }
          title.setText(selectedOptions);

          if (TextUtils.isEmpty(title.getText().toString())) {
            final String announcement = currentCategory.getDescription()
                + " " + activity.getString(R.string.option_selected_suffix)
                + " ";
            try {
              final Object[] args = {option_container, announcement, "", true};
              Object helper = ClassResolver.methodCache.get(-249109174);
              if (helper == null) {
                helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                        boolean.class);
                ClassResolver.methodCache.put(-249109174, helper);
              }
              ((Method) helper).invoke(null, args);
            } catch (Throwable e) {
              final Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

          } else if (title.getText().toString() != null && title.getText().toString().length() > 0) {
            final String announcement = currentCategory.getDescription()
                + " " + title.getText().toString() + " "
                + activity.getString(R.string.option_selected_multiple)
                + " ";
            try {
              final Object[] args = {option_container, announcement, "", true};
              Object helper = ClassResolver.methodCache.get(-249109174);
              if (helper == null) {
                helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                        boolean.class);
                ClassResolver.methodCache.put(-249109174, helper);
              }
              ((Method) helper).invoke(null, args);
            } catch (Throwable e) {
              final Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }

        } else {
          final String announcement = currentCategory.getDescription() + " "
              + activity.getString(R.string.option_cleared) + " ";
          try {
            final Object[] args = {option_container, announcement, "", true};
            Object helper = ClassResolver.methodCache.get(-249109174);
            if (helper == null) {
              helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
                  .getMethod("invokeSuspend", View.class, String.class, String.class,
                      boolean.class);
              ClassResolver.methodCache.put(-249109174, helper);
            }
            ((Method) helper).invoke(null, args);
          } catch (Throwable e) {
            final Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          title.setVisibility(View.GONE);
          toggleClickzone.setVisibility(View.GONE);

          // Expanding the group discards the stored selection.
          currentCategory.setSelectedOption(null);

          icon.setImageResource(R.drawable.ic_chevron_up);
          final int next = flowCounter + 91;
          flowSeed = next % 128;
        }

        final Object[] decoded = new Object[1];
        decodeString(-118, -1278941594, (short) 29, (byte) 0, -934096457, decoded);
        // selectedSize is written only while rendering the one category whose description equals
        // the decoded name. A non-empty selectedSize is replaced only when this group's joined
        // selection is empty, and then it takes the stored selected option.
        if (currentCategory.getDescription().equals(((String) decoded[0]).intern())) {
          if (TextUtils.isEmpty(selectedSize)) {
            selectedSize = selectedOptions;
          } else if (TextUtils.isEmpty(selectedOptions)) {
            final int next = flowCounter + 7;
            flowSeed = next % 128;
            selectedSize = currentCategory.getSelectedOption();
          }
        }

        boolean isSuitableForSize = true;

        if (!expanded) {
          final int next = flowCounter + 31;
          flowSeed = next % 128;
          if (!TextUtils.isEmpty(selectedSize)) {
            if (currentCategory.getSizeConditions() != null) {
              final int check = flowSeed + 87;
              flowCounter = check % 128;
              if (check % 2 != 0) {
                currentCategory.getSizeConditions().size();
                throw null;
              }
            }
            if (currentCategory.getSizeConditions() != null &&
                currentCategory.getSizeConditions().size() > 0) {
              // The first size that matches selectedSize, ignoring case, ends the loop and keeps
              // the group suitable. If nothing matches, the last mismatch leaves it unsuitable and
              // hidden.
              for (int s = 0; s < currentCategory.getSizeConditions().size();
                   s++) {
                if (selectedSize.equalsIgnoreCase((String) currentCategory.getSizeConditions().get(s))) {
                  isSuitableForSize = true;
                  option_container.setVisibility(View.VISIBLE);
                  break;
                } else {
                  isSuitableForSize = false;
                  option_container.setVisibility(View.GONE);
                  continue;
                }
              }
            } else {
              isSuitableForSize = true;
              option_container.setVisibility(View.VISIBLE);
            }
          }
        }
        // The container is hidden here whatever the size check decided. Only the selection check
        // below can make it visible again, and it still honours isSuitableForSize.
        option_container.setVisibility(View.GONE);

        // In multi-select mode a selected category also needs a non-empty options list to count as
        // selected.
        if ((multiSelect ? currentCategory.isSelected() && currentCategory.getOptions() != null &&
            currentCategory.getOptions().size() > 0 : currentCategory.isSelected()) &&
            isSuitableForSize) {
          final int next = flowCounter + 45;
          flowSeed = next % 128;
          if (next % 2 == 0) {
            currentCategory.getOptionConditionsItemList();
            throw null;
          }
          if (currentCategory.getOptionConditionsItemList() != null &&
              !currentCategory.getOptionConditionsItemList().isEmpty()) {
            boolean hasMatchingCondition = false;

            // The break leaves only the inner list. Once one condition matches,
            // hasMatchingCondition stays true for the rest of the outer loop.
            for (List<OptionCondition> conditionList : currentCategory.getOptionConditionsItemList()) {
              for (OptionCondition item : conditionList) {
                // Condition keys have the form "group:value", for example "Size:Large".
                if (conditionKeys.contains(item.getOptionGroup() + ":" + item.getOptionValue())) {
                  hasMatchingCondition = true;
                  option_container.setVisibility(View.VISIBLE);
                  break;
                }
              }
            }

            if (!hasMatchingCondition) {
              // Rendering changes the model here. A selected category with no satisfied condition
              // is deselected.
              categories.get(i).setSelected(false);
            }
          } else if (!isSuitableForSize) {
            option_container.setVisibility(View.GONE);
          } else {
            option_container.setVisibility(View.VISIBLE);
          }
        } else {
          option_container.setVisibility(View.GONE);
        }

        // Clears the buffer filled by joinSelectedOptions so the next group starts empty. Only the
        // tablet path reaches this line.
        selectedValues.clear();

        // The listener runs after every tablet group view is built, once its visibility is
        // settled.
        final ExecutorListener listener = this.groupViewListener;
        if (listener != null) {
          final int next = flowCounter + 47;
          flowSeed = next % 128;
          listener.run();
          if (next % 2 == 0) {
            throw null;
          }
        }
      }

      return convertView;
    } catch (Throwable undeclared) {
      // Every throwable from the body, including unwrapped causes, leaves through rethrow.
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins the names of the chosen options in group i with ", ". For example, "Cheese" and "Olives"
   * give "Cheese, Olives". Names are appended to the shared selectedValues list, which this method
   * never clears. The caller clears it after use. An empty categories list returns "". Otherwise i
   * must be a valid index.
   */
  private String joinSelectedOptions(List<ProductCategory> categories, int i) {
    String selectedOptions = "";

    if (categories.size() > 0) {
      final int entry = flowCounter + 65;
      flowSeed = entry % 128;

      if (categories.get(i).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
        for (int j = 0; j < categories.get(i).getOptions().size(); j++) {

          // A pizza option counts when its side is not the empty string. The side must not be
          // null, or equalsIgnoreCase throws.
          if (!((CategoryOption) categories.get(i).getOptions().get(j))
              .getPizzaCustomizationSide().equalsIgnoreCase("")) {
            selectedValues.add(((CategoryOption) categories.get(i).getOptions().get(j)).getName());
          }
        }
        selectedOptions = TextUtils.join(", ", selectedValues);
        final int next = flowSeed + 3;
        flowCounter = next % 128;
      } else {
        for (int j = 0; j < this.categories.get(i).getOptions().size(); j++) {
          final int next = flowSeed + 37;
          flowCounter = next % 128;
          final CategoryOption option = (CategoryOption) this.categories.get(i).getOptions().get(j);

          if (this.categories.get(i).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
            // isSelected() is a nullable Boolean. When it is null, the option's default flag
            // decides.
            if ((option.isSelected() == null &&
                option.isDefault()) ||
                (option.isSelected() != null &&
                    option.isSelected())) {

              String optionSize = option.getSize();

              // An option with a size counts only when the size equals selectedSize, ignoring
              // case. An option without a size always counts.
              if (!TextUtils.isEmpty(optionSize)) {
                if (optionSize.equalsIgnoreCase(selectedSize)) {
                  selectedValues.add(option.getName());
                }
              } else {
                selectedValues.add(option.getName());
              }
            }
          } else {
            // The checked flag is a string, and only "true" in any letter case selects the option.
            if (option.getChecked().equalsIgnoreCase("true")) {

              String optionSize = option.getSize();

              if (!TextUtils.isEmpty(optionSize)) {
                final int check = flowSeed + 5;
                flowCounter = check % 128;
                if (optionSize.equalsIgnoreCase(selectedSize)) {
                  selectedValues.add(option.getName());
                }
              } else {
                selectedValues.add(option.getName());
              }
            }
          }
        }
        selectedOptions = TextUtils.join(", ", selectedValues);
      }
    }

    return selectedOptions;
  }

  /**
   * This callback is notified each time a tablet group view has been prepared.
   */
  public interface ExecutorListener {

    void run();
  }
}
