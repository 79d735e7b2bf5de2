/*
 * Binds a list of option groups to an expandable list: each group becomes a header row showing its
 * description, and each option becomes a child row with either a checkbox or, for groups that
 * support choice quantities, a seek bar. Checkbox selections live in childCheckStates, which maps
 * a group position to a boolean array indexed by child position; the array is created the first
 * time any child of that group is bound. Seek bar groups keep their state on the Option objects
 * instead, as a quantity plus a "true"/"false" checked string. Checkbox and row clicks go through
 * updateCheckBoxParentAndChildView, which either opens SubCategoryActivity for an option with
 * nested modifiers or flips the array through updateChildCheckBoxView, then redraws with
 * notifyDataSetChanged. isInitialLoad stays true until the first selection change, and while it is
 * true, bound default options are forced to checked.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.SubCategoryActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubCategoryExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Used to build the price label; a positive cost is shown as "(+ $" plus the two-decimal cost,
     * then ")" and two spaces.
     */
    private static final String PREFIX_COST = "+ $";
    private static final String TAG = "Jalvivio";
    private Context context;
    private List<OptionGroup> optionList;
    /**
     * Screen dimensions passed to the constructor; the spacing and checkbox size fields below are
     * derived from them.
     */
    private int height, width;
    private int contentLayoutLeftRightSpace, contentLayoutTopSpace;
    private int checkBoxWidth, checkBoxHeight;
    /**
     * Key is the group position; the array length equals the group's child count when the array
     * was created. Groups whose children were never bound have no entry, so every reader checks
     * for null.
     */
    private HashMap<Integer, boolean[]> childCheckStates;
    /**
     * While true, binding a child whose group array already exists re-checks options flagged as
     * default; every selection-changing method sets it to false.
     */
    private boolean isInitialLoad = true;
    private List<OptionGroup> preOptionList;
    private boolean isCaloriesEnabled;
    /**
     * Read once from a resource in the constructor; when true, a single-selection click also
     * clears the modifiers of the option it unchecks.
     */
    private boolean isOLOEnabled;

    @Override
    public Option getChild(int groupPosition, int childPosition) {
        // No bounds or null checks: positions must be valid and the group's option list non-null.
        return optionList.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is what hasStableIds reports as stable.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Log.d(TAG, " Child view position: " + childPosition);


        final Option item = getChild(groupPosition, childPosition);
        OptionGroup optionGroup = getGroup(groupPosition);

        // A recycled row keeps its old listeners and tag, so every one of them is reassigned
        // below.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.sub_category_screen, parent, false);
        }

        final TextView subCategoryNameTextView = (TextView) convertView.findViewById(R.id.subCategoryNameTextView);
        final TextView subCategoryPriceTextView = (TextView) convertView.findViewById(R.id.subCategoryPriceTextView);
        final TextView calTextView = (TextView) convertView.findViewById(R.id.calTextView);
        TextView outOfStockTextView = (TextView) convertView.findViewById(R.id.outOfStockTextView);
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
        final RelativeLayout contentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
        View divider = convertView.findViewById(R.id.subCategoryItemDividerView);

        // The pixel sizes computed in the constructor are applied on every bind, so new and
        // recycled rows share the same screen-relative layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
        params.width = checkBoxWidth;
        params.height = checkBoxHeight;
        checkBox.setLayoutParams(params);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
        contentLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams dividerLayoutParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        dividerLayoutParams.setMargins(contentLayoutLeftRightSpace, 0, contentLayoutLeftRightSpace, 0);
        divider.setLayoutParams(dividerLayoutParams);

        final ConstraintLayout constraintLayout = convertView.findViewById(R.id.choiceLayout);
        final AppCompatTextView minValue = convertView.findViewById(R.id.minValue);
        final AppCompatTextView maxValue = convertView.findViewById(R.id.maxValue);
        final AppCompatTextView choiceQuantityText = convertView.findViewById(R.id.choiceQuantityText);
        final AppCompatSeekBar appCompatSeekBar = convertView.findViewById(R.id.seekbar);

        //set font
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, subCategoryNameTextView, outOfStockTextView, subCategoryPriceTextView, calTextView);
        Utils.convertTextViewFont(context, Utils.PRIMARY_FONT_TYPE, minValue, maxValue, choiceQuantityText);

        subCategoryNameTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
        calTextView.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
        subCategoryPriceTextView.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
        // Unavailable options hide both controls; the out-of-stock view stays hidden in both
        // branches, and the name suffix added further down marks the option instead.
        if (item.getAvailability().isAlways()) {
            outOfStockTextView.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.VISIBLE);
            choiceQuantityText.setVisibility(View.VISIBLE);
        } else {
            outOfStockTextView.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.GONE);
            choiceQuantityText.setVisibility(View.GONE);
        }

        // A zero or negative cost hides the price entirely.
        if (item.getCost() > 0.0) {
            subCategoryPriceTextView.setVisibility(View.VISIBLE);
            subCategoryPriceTextView.setText("(" + PREFIX_COST + Utils.convertToTwoDecimal(item.getCost()) + ")  ");
        } else {
            subCategoryPriceTextView.setVisibility(View.GONE);
        }

        // The literal string "null" counts as absent. Example: base "10", separator "-", max "50"
        // gives "Adds 10 - 50Cal"; a null base with max "50" gives "Adds 50Cal".
        if (isCaloriesEnabled && (!TextUtils.isEmpty(item.getBaseCalories()) || !TextUtils.isEmpty(item.getMaxCalories()))) {
            calTextView.setVisibility(View.VISIBLE);
            String baseCalValue = item.getBaseCalories() != null && !item.getBaseCalories().equalsIgnoreCase("null") ? item.getBaseCalories() + " " + item.getCaloriesSeparator() + " " : "";
            String maxCalValue = item.getMaxCalories() != null && !item.getMaxCalories().equalsIgnoreCase("null") ? item.getMaxCalories() + "Cal" : "";
            String calories = "Adds " + baseCalValue + maxCalValue;
            calTextView.setText(calories);
        } else {
            calTextView.setVisibility(View.GONE);
        }
        // For available options, this block overrides the visibility set above according to
        // whether the group uses quantities.
        if (item.getAvailability().isAlways()) {
            subCategoryNameTextView.setText(item.getName());
            // Quantity groups get a no-op row click listener, so a recycled row's earlier checkbox
            // handler cannot fire for a seek bar row.
            if (optionGroup.isSupportsChoiceQuantities()) {
                checkBox.setVisibility(View.GONE);
                constraintLayout.setVisibility(View.VISIBLE);
                choiceQuantityText.setVisibility(View.VISIBLE);
                minValue.setText("0");
                seekBarFunctionality(appCompatSeekBar, optionGroup, item, maxValue, choiceQuantityText);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                checkBox.setVisibility(View.VISIBLE);
                constraintLayout.setVisibility(View.GONE);
                choiceQuantityText.setVisibility(View.GONE);

                // An existing array is the source of truth, except during initial load, when a
                // default option is written into the array as true before it is shown.
                if (childCheckStates.containsKey(groupPosition)) {
                    boolean getChecked[] = childCheckStates.get(groupPosition);
                    if (isInitialLoad) {
                        if (context.getResources().getBoolean(R.bool.is_default_modifier_enable) && getChild(groupPosition, childPosition).isDefault()) {
                            getChecked[childPosition] = true;
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(getChecked[childPosition]);
                        }
                    } else {
                        checkBox.setChecked(getChecked[childPosition]);
                    }
                } else {
                    // The first bound child of a group creates an all-false array for the whole
                    // group, so its siblings later find an existing entry.
                    boolean getChecked[] = new boolean[getChildrenCount(groupPosition)];

                    childCheckStates.put(groupPosition, getChecked);

                    if (context.getResources().getBoolean(R.bool.is_default_modifier_enable) && getChild(groupPosition, childPosition).isDefault()) {
                        getChecked[childPosition] = true;
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                }

                // Captured so the click handlers can read this row's tag, which holds the checked
                // state at bind time.
                final View finalConvertView = convertView;

                String maxSelection = getGroup(groupPosition).getMaxSelects();
                // True means multi-selection. It requires a non-mandatory group whose maxSelects
                // is empty, "null", or anything other than 1. parseInt returns -1 for text it
                // cannot parse, so "abc" also counts as multi. A mandatory group, or maxSelects
                // "1", gives single selection.
                final boolean isMaxSelectionEnable = (!getGroup(groupPosition).isMandatory() && (TextUtils.isEmpty(maxSelection) || maxSelection.equalsIgnoreCase("null") || parseInt(maxSelection) != 1));
                Log.d(TAG, " Max selection is: " + maxSelection);

                // By the time onClick runs, the CheckBox has already toggled itself. The outcome
                // comes from the row tag read inside updateCheckBoxParentAndChildView, not from
                // the last argument.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickView) {
                        Option option = getChild(groupPosition, childPosition);
                        if (option != null) {
                            setEventTracking(context.getResources().getString(com.jalvivio.client.android.app.R.string.item_select_action), option.getName());
                        }
                        if (checkBox.isChecked()) {
                            Log.e("isCheckedItem", "" + checkBox.isChecked());
                            updateCheckBoxParentAndChildView(finalConvertView, checkBox, groupPosition, childPosition, isMaxSelectionEnable, true);
                        } else {
                            Log.e("isCheckedItem", "" + checkBox.isChecked());
                            updateCheckBoxParentAndChildView(finalConvertView, checkBox, groupPosition, childPosition, isMaxSelectionEnable, false);
                        }
                    }
                });

                // A row click does not toggle the checkbox, so the branches pass the opposite flag
                // from the checkbox listener; the tag again decides what actually changes.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Option option = getChild(groupPosition, childPosition);
                        if (option != null) {
                            setEventTracking(context.getResources().getString(com.jalvivio.client.android.app.R.string.item_select_action), option.getName());
                        }
                        if (checkBox.isChecked()) {
                            Log.e("isCheckedItem", "" + checkBox.isChecked());
                            updateCheckBoxParentAndChildView(finalConvertView, checkBox, groupPosition, childPosition, isMaxSelectionEnable, false);
                        } else {
                            updateCheckBoxParentAndChildView(finalConvertView, checkBox, groupPosition, childPosition, isMaxSelectionEnable, true);
                            Log.e("isCheckedItem", "" + checkBox.isChecked());
                        }
                    }
                });
            }

        } else {
            // Binding an unavailable option creates an all-false array for its group only when the
            // group has none yet, so earlier checks in that group are kept.
            subCategoryNameTextView.setText(item.getName() + context.getResources().getString(R.string.out_of_stock_label));

            if (!childCheckStates.containsKey(groupPosition)) {
                boolean getChecked[] = new boolean[getChildrenCount(groupPosition)];

                childCheckStates.put(groupPosition, getChecked);
            }
        }

        // Records the checked state as bound; updateCheckBoxParentAndChildView reads this as the
        // state before the click.
        convertView.setTag(Boolean.valueOf(checkBox.isChecked()));

        return convertView;
    }

    public void setEventTracking(String action, String label) {
        // The context must be an Activity, because of the cast; null action or label fall back to
        // "clicked" and "label".
        AppUtil.setGoogleAnalyticsEventTracking((Activity) context, 3, (action != null) ? action : "clicked", (label != null) ? label : "label");
    }

    /**
     * Configures one option's seek bar from its group's quantity settings and installs a listener
     * that commits the quantity when the user releases the thumb.
     */
    private void seekBarFunctionality(final AppCompatSeekBar appCompatSeekBar, OptionGroup optionGroup, final Option option, AppCompatTextView maxValue, final AppCompatTextView choiceQuantityText) {
        int maxQuantity = 0;
        int minquantity = 0;
        int increment = 1;
        boolean singleSelection = false;

        String maxqty = optionGroup.getMaxChoiceQuantity();
        String minqty = optionGroup.getMinChoiceQuantity();
        String chqtyincrement = optionGroup.getChoicequantityincrement();

        // A missing or unparseable value leaves its default: max 0, min 0, increment 1.
        if (maxqty != null) {
            try {
                maxQuantity = Integer.parseInt(optionGroup.getMaxChoiceQuantity());
            } catch (Exception e) {
                Log.e(TAG, "getChildView: ", e);
            }
        }
        if (minqty != null) {
            try {
                minquantity = Integer.parseInt(optionGroup.getMinChoiceQuantity());
            } catch (Exception e) {
                Log.e(TAG, "getChildView: ", e);
            }
        }
        if (chqtyincrement != null) {
            try {
                increment = Integer.parseInt(optionGroup.getChoicequantityincrement());
            } catch (Exception e) {
                Log.e(TAG, "getChildView: ", e);
            }
        }
        boolean mandatory = optionGroup.isMandatory();
        String maxSelect = optionGroup.getMaxSelects();
        String minSelect = optionGroup.getMinSelects();

        // A missing or unparseable maxSelects or minSelects stays 0, which the single-selection
        // test below treats like a blank max.
        int maximumSelectionCount = 0;
        if (maxSelect != null) {
            try {
                maximumSelectionCount = Integer.parseInt(maxSelect);
            } catch (NumberFormatException ex) {
            }
        }

        int minimumSelectionCount = 0;
        if (minSelect != null) {
            try {
                minimumSelectionCount = Integer.parseInt(minSelect);
            } catch (NumberFormatException ex) {

            }
        }

        // mandatory : yes, max select: 1 or Blank => apply single selection
        // mandatory : any
        // max select: 1
        // min select: 1
        if ((mandatory && (maximumSelectionCount == 1 || maximumSelectionCount == 0)) || (maximumSelectionCount == 1 && minimumSelectionCount == 1)) {
            singleSelection = true;
        }

        maxValue.setText(String.valueOf(maxQuantity));
        appCompatSeekBar.setMax(maxQuantity);
        appCompatSeekBar.setKeyProgressIncrement(increment);
        // Defaults apply only until any quantity in the group is changed: after that, childClicked
        // is true and the stored quantity is shown instead. A default option starts at one
        // increment and is marked checked.
        if (!optionGroup.isChildClicked() && option.isDefault() && context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
            appCompatSeekBar.setProgress(increment);
            option.setChoiceQuantity(increment);
            option.setChecked("true");
        } else {
            appCompatSeekBar.setProgress(option.getChoiceQuantity());
        }
        choiceQuantityText.setText(String.valueOf(option.getChoiceQuantity()));

        // Copied into final locals so the anonymous listener can read them.
        final boolean isToSelectOne = singleSelection;
        final int step = increment;
        appCompatSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.d(TAG, "onProgressChanged: " + i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStartTrackingTouch: " + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStopTrackingTouch: " + seekBar.getProgress());
                int value = seekBar.getProgress();
                // Snaps the released value down to a multiple of the step; for example, step 3
                // with progress 8 gives 6.
                if (step > 1) {
                    value = (value / step) * step;
                    seekBar.setProgress(value);
                }
                boolean hasWarning = false;

                // In single-selection groups, releasing on an option while another option
                // (compared by identity) has a positive quantity resets this one to 0 and raises
                // the warning dialog.
                if (isToSelectOne) {
                    List<Option> optionsList = optionGroup.getOptions();
                    if (optionsList != null) {
                        for (Option opt : optionsList) {
                            if (opt != option && opt.getChoiceQuantity() > 0) {
                                seekBar.setProgress(0);
                                value = 0;
                                hasWarning = true;
                                break;
                            }
                        }
                    }
                }

                // The checked string mirrors the quantity; getSelectedItemCount and
                // isAnyItemSelected(int) read it for quantity groups.
                option.setChoiceQuantity(value);
                if (value > 0) {
                    option.setChecked("true");
                } else {
                    option.setChecked("false");
                }
                // Marks the group as user-edited, so rebinding no longer reapplies default
                // quantities.
                optionGroup.setChildClicked(true);

                choiceQuantityText.setText(String.valueOf(value));

                if (hasWarning) {
                    String message = "Please select between 1 and 1 options for " + optionGroup.getDescription();
                    Utils.showValidSelectionDialog(context, message);
                }
            }
        });
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group's option list must be non-null.
        return optionList.get(groupPosition).getOptions().size();
    }

    @Override
    public OptionGroup getGroup(int groupPosition) {
        return optionList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return optionList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Header rows show only the group description, with the same margins as the child rows.
        OptionGroup item = getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.sub_category_header_screen, parent, false);
        }

        TextView subCategoryNameTextView = (TextView) convertView.findViewById(R.id.subCategoryNameTextView);

        RelativeLayout contentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
        contentLayout.setLayoutParams(layoutParams);
        // set font
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, subCategoryNameTextView);

        subCategoryNameTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));

        subCategoryNameTextView.setText(item.getDescription());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Spacing comes from fixed fractions of the screen size, truncated by the int casts. Example:
     * width 1080 gives margins of 39 px and a 93 px square checkbox; height 1920 gives a top
     * margin of 28 px.
     */
    public SubCategoryExpandableListAdapter(Context context, List<OptionGroup> optionList, boolean isEnableRequiredCalories, int width, int height) {

        this.context = context;
        preOptionList = new ArrayList<>();
        this.optionList = optionList;
        this.width = width;
        this.height = height;

        double spaceValue = width * 0.0370;
        contentLayoutLeftRightSpace = (int) spaceValue;

        spaceValue = height * 0.0149;
        contentLayoutTopSpace = (int) spaceValue;

        spaceValue = width * 0.0864;
        checkBoxWidth = (int) spaceValue;
        checkBoxHeight = (int) spaceValue;

        // Starts with no per-group arrays; they appear as children are bound.
        childCheckStates = new HashMap<>();
        isInitialLoad = true;
        isCaloriesEnabled = isEnableRequiredCalories;
        isOLOEnabled = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }

    /**
     * Returns true if any child of the given group is checked.
     */
    private boolean isAnyChildCheckBoxAreEnable(int groupPosition) {
        // Expects the group to already have an array in childCheckStates.
        boolean getChecked[] = childCheckStates.get(groupPosition);
        for (boolean checked : getChecked) {
            if (checked) {
                return true;
            }
        }
        return false;
    }

    /**
     * The last parameter does not affect the result; what happens depends on the row tag and on
     * whether the option has nested modifiers.
     */
    private void updateCheckBoxParentAndChildView(View convertView, CheckBox childCheckBox, int groupPosition, int childPosition, boolean isMultiSelection, boolean isMaxSelection) {

        //By default open pop up for the selection if modifier is available

        if (getChild(groupPosition, childPosition).getModifiers() != null && !getChild(groupPosition, childPosition).getModifiers().isEmpty()) {
            // An unchecked option with modifiers opens SubCategoryActivity instead of toggling. In
            // single-selection mode another checked sibling is cleared first, and this checkbox is
            // reset to unchecked rather than checked here.
            if (!(Boolean) convertView.getTag()) {
                Log.d(TAG, " The list size is: " + getChild(groupPosition, childPosition).getModifiers().size());
                if (!isMultiSelection) {
                    clearPreviousSelectedIfMultiSelectionDisabled(groupPosition, childPosition);
                }
                Intent intent = new Intent(context, SubCategoryActivity.class);
                // The modifier groups and the full option list are handed over through
                // LargeDataHandler rather than placed directly in the intent.
                intent.putExtra("OptionsGroup", LargeDataHandler.get().setLargeData(getChild(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // This call first writes checked strings into the options, with the clicked child
                // forced to "true", and then passes the activity's pre-option list.
                intent.putExtra("OptionsGroupFullList", LargeDataHandler.get().setLargeData(getUpdatedOptionGroupList(groupPosition, childPosition)));

                intent.putExtra("isMultiSelectionEnable", isMultiSelection);
                intent.putExtra("SelectedGroupID", getGroup(groupPosition).getId());
                intent.putExtra("SelectedChildID", getChild(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item", SubCategoryActivity.isEditItem);
                // The activity is launched, with request code 1, only when the context is a
                // SubCategoryActivity.
                if (context instanceof SubCategoryActivity) {
                    intent.putExtra("Store", ((SubCategoryActivity) context).getStore());
                    intent.putExtra("MenuName", getChild(groupPosition, childPosition).getName());
                    ((SubCategoryActivity) context).startActivityForResult(intent, 1);
                }
                childCheckBox.setChecked(false);
            } else {
                // Unchecking an option that has modifiers toggles it off and tells the activity to
                // clear it. This cast has no instanceof check, so it requires the context to be a
                // SubCategoryActivity.
                updateChildCheckBoxView(groupPosition, childPosition, (Boolean) convertView.getTag(), isMultiSelection);
                ((SubCategoryActivity) context).clearExistingItem(groupPosition, childPosition);
            }
        } else {
            // Options without modifiers toggle directly from their bind-time state.
            updateChildCheckBoxView(groupPosition, childPosition, (Boolean) convertView.getTag(), isMultiSelection);
        }
    }

    /**
     * updateCheckBoxView. This will auto update the check status for the child. Also need to check the Radio button selection
     */
    private void updateChildCheckBoxView(int groupPosition, int childPosition, boolean isChecked, boolean isMultiSelection) {

        // isChecked is the state before the click. In single mode the clicked child becomes its
        // opposite and every other child false. Example: [true,false,false], clicking child 2 with
        // isChecked false gives [false,false,true]. In multi mode only the clicked entry flips,
        // regardless of isChecked.
        isInitialLoad = false;
        if (!isMultiSelection) {
            boolean getChecked[] = childCheckStates.get(groupPosition);
            Option previousSelectedItem = null;
            if (getChecked != null) {
                for (int i = 0; i < getChecked.length; i++) {
                    if (i == childPosition) {
                        getChecked[i] = !isChecked;
                    } else {
                        // If several siblings were checked, only the last one found has its
                        // modifiers cleared.
                        if (getChecked[i] && isOLOEnabled) {
                            previousSelectedItem = getChild(groupPosition, i);
                        }
                        getChecked[i] = false;
                    }
                }
                if (previousSelectedItem != null && isOLOEnabled) {
                    Utils.clearSelectedItem(previousSelectedItem.getModifiers());
                }
                childCheckStates.put(groupPosition, getChecked);
            }
        } else {
            boolean getChecked[] = childCheckStates.get(groupPosition);
            if (getChecked != null) {
                getChecked[childPosition] = !getChecked[childPosition];
            }
            childCheckStates.put(groupPosition, getChecked);
        }
        // Redraws the list, so getChildView rebinds the checkboxes from the updated arrays.
        notifyDataSetChanged();
    }

    /**
     * clearPreviousSelectedIfMultiSelectionDisabled function will clear the first other selected child of the group
     */
    private void clearPreviousSelectedIfMultiSelectionDisabled(int groupPosition, int childPosition) {
        // Clears only the first other checked child; the clicked child's entry is left as it was.
        // The cleared option's modifiers are reset whether or not isOLOEnabled is set.
        boolean getChecked[] = childCheckStates.get(groupPosition);
        Option previousSelectedItem = null;

        if (getChecked != null) {
            for (int i = 0; i < getChecked.length; i++) {
                if (i != childPosition && getChecked[i]) {
                    previousSelectedItem = getChild(groupPosition, i);
                    getChecked[i] = false;
                    break;
                }
            }
            childCheckStates.put(groupPosition, getChecked);
        }

        if (previousSelectedItem != null) {
            Utils.clearSelectedItem(previousSelectedItem.getModifiers());
        }

        isInitialLoad = false;
        notifyDataSetChanged();
    }

    /**
     * updateCheckBoxView. This will auto update the check status for the child. Also need to check the Radio button selection
     */
    public void updateChildCheckBoxView(int groupPosition, int childPosition, boolean isChecked) {

        // Public counterpart for callers outside the row listeners. It recomputes the same
        // multi-selection rule as getChildView: isChecked true unchecks the child; false checks
        // it, after clearing the whole group when single selection applies. Example: mandatory
        // group [true,false], call with child 1 and false gives [false,true].
        isInitialLoad = false;
        String maxSelection = getGroup(groupPosition).getMaxSelects();
        final boolean isMaxSelectionEnable = (!getGroup(groupPosition).isMandatory() && (TextUtils.isEmpty(maxSelection) || maxSelection.equalsIgnoreCase("null") || parseInt(maxSelection) != 1));
        if (isChecked) {
            boolean getChecked[] = childCheckStates.get(groupPosition);
            if (getChecked != null) {
                getChecked[childPosition] = false;
            }
            childCheckStates.put(groupPosition, getChecked);
        } else {

            if (!isMaxSelectionEnable) {
                clearChildCheckBoxView(groupPosition);
            }
            boolean getChecked[] = childCheckStates.get(groupPosition);
            if (getChecked != null) {
                getChecked[childPosition] = true;
            }
            childCheckStates.put(groupPosition, getChecked);
        }
        notifyDataSetChanged();

    }

    /**
     * clearChildCheckBoxView. This will clear all child items
     */
    public void clearChildCheckBoxView(int groupPosition) {
        // Does not redraw; the caller must call notifyDataSetChanged, as updateChildCheckBoxView
        // does afterwards.
        boolean getChecked[] = childCheckStates.get(groupPosition);
        if (getChecked != null) {
            for (int i = 0; i < getChecked.length; i++) {
                getChecked[i] = false;
            }
        }

    }

    /**
     * Quantity groups count options whose checked string contains "true"; checkbox groups count
     * true array entries, and count 0 when no array exists yet.
     */
    public int getSelectedItemCount(int groupPosition) {
        OptionGroup group = optionList.get(groupPosition);
        int count = 0;

        if (group != null) {
            if (group.isSupportsChoiceQuantities()) {
                List<Option> options = group.getOptions();
                for (Option option : options) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            count++;
                        }
                    }
                }
            } else {
                boolean getChecked[] = childCheckStates.get(groupPosition);
                if (getChecked != null) {
                    int selected = 0;
                    for (int i = 0; i < getChecked.length; i++) {
                        if (getChecked[i])
                            selected++;
                    }
                    count = selected;
                }
            }
        }

        return count;
    }

    /**
     * Looks only at the checkbox arrays, so quantities stored on the options of seek bar groups
     * are not consulted here.
     */
    public boolean isAnyItemSelected() {
        for (int groupPosition = 0; groupPosition < optionList.size(); groupPosition++) {
            boolean getChecked[] = childCheckStates.get(groupPosition);

            if (getChecked != null) {
                for (int i = 0; i < getChecked.length; i++) {
                    if (getChecked[i]) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same sources as getSelectedItemCount, but returns at the first selection found.
     */
    public boolean isAnyItemSelected(int groupPosition) {
        OptionGroup group = optionList.get(groupPosition);

        if (group != null) {
            if (group.isSupportsChoiceQuantities()) {
                List<Option> options = group.getOptions();
                for (Option option : options) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean getChecked[] = childCheckStates.get(groupPosition);
                if (getChecked != null) {
                    for (int i = 0; i < getChecked.length; i++) {
                        if (getChecked[i]) {
                            return true;
                        }
                    }
                }
            }
        }


        return false;

    }

    /**
     * For every group that has an array, copies its states into the options' checked strings,
     * forcing the clicked option to "true"; groups without an array are left unchanged. It returns
     * the activity's pre-option list, not this adapter's list, so the context must be a
     * SubCategoryActivity.
     */
    private List<OptionGroup> getUpdatedOptionGroupList(int parentPosition, int childPosition) {

        for (int i = 0; i < optionList.size(); i++) {
            OptionGroup item = optionList.get(i);
            boolean getChecked[] = childCheckStates.get(i);
            for (int j = 0; j < item.getOptions().size(); j++) {
                Option option = item.getOptions().get(j);
                if (getChecked != null) {
                    if (parentPosition == i && j == childPosition) {
                        Log.d(TAG, " Option name: " + option.getName() + " ,id: " + option.getId());
                        option.setChecked("true");
                    } else {
                        option.setChecked(getChecked[j] + "");
                    }

                }
            }
        }
        return ((SubCategoryActivity) context).getPreOptionGroupList();
    }

    /**
     * Searches a nested group tree for the first option whose modifiers include a group with the
     * same id as this adapter's first group, and swaps in this adapter's list. Each level is
     * scanned fully before recursing into modifiers; the changes happen in place. It needs this
     * adapter's list to be non-empty.
     */
    private List<OptionGroup> updateFullList(List<OptionGroup> fullOptionGroupList) {

        for (int i = 0; i < fullOptionGroupList.size(); i++) {
            // This local shadows the field, which is reached through this.optionList below.
            List<Option> optionList = fullOptionGroupList.get(i).getOptions();
            for (int j = 0; j < optionList.size(); j++) {
                Option option = optionList.get(j);
                if (option.getModifiers() != null && !option.getModifiers().isEmpty()) {
                    for (int k = 0; k < option.getModifiers().size(); k++) {
                        if (option.getModifiers().get(k).getId() == this.optionList.get(0).getId()) {
                            option.setModifiers(this.optionList);
                            return fullOptionGroupList;
                        }
                    }
                }
            }
        }

        // Recursive results are not used; a replacement found deeper is applied in place on the
        // shared objects.
        for (int i = 0; i < fullOptionGroupList.size(); i++) {
            List<Option> optionList = fullOptionGroupList.get(i).getOptions();
            for (int j = 0; j < optionList.size(); j++) {
                Option option = optionList.get(j);
                if (option.getModifiers() != null && !option.getModifiers().isEmpty()) {
                    updateFullList(option.getModifiers());
                }
            }
        }
        return fullOptionGroupList;
    }

    /**
     * Writes the checkbox states into each option's checked string and returns the adapter's own
     * list, changed in place. Quantity groups keep the strings set by the seek bar. A group
     * without an array is set to all "false" only when default modifiers are disabled; otherwise
     * its options keep their current values.
     */
    public List<OptionGroup> getUpdatedOptionGroupList() {

        for (int i = 0; i < optionList.size(); i++) {
            OptionGroup item = optionList.get(i);

            if (item != null) {
                if (!item.isSupportsChoiceQuantities()) {
                    boolean getChecked[] = childCheckStates.get(i);

                    if (getChecked != null) {
                        for (int j = 0; j < item.getOptions().size(); j++) {
                            Option option = item.getOptions().get(j);
                            option.setChecked(getChecked[j] + "");
                        }
                    } else if (!context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {

                        List<Option> optionList1 = item.getOptions();
                        if (optionList1 != null) {
                            for (Option option : optionList1) {
                                if (option != null) {
                                    option.setChecked("false");
                                }
                            }
                        }
                    }
                }
            }
        }
        return optionList;
    }

    /**
     * Returns -1 for null or unparseable input; both maxSelects callers check for empty or "null"
     * first, and treat -1 as "not 1", which means multi-selection.
     */
    private int parseInt(String intValue) {
        int parsedIntValue = -1;
        try {
            parsedIntValue = Integer.parseInt(intValue);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsedIntValue;
    }

}
