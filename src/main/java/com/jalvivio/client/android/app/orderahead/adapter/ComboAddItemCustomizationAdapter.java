/*
 * Adapts a list of item slots to an expandable list in which each slot is a group and its combo
 * items are the child rows. Each ordinary child row offers a radio button to pick one item per
 * slot, plus arrow sliders that step through the item's size price tags and its first group of
 * combo options. A child flagged for special instructions shows a free-text box instead. All
 * choices live in static maps on ComboItemCustomizationActivity: childCheckedState maps group to
 * chosen child, childselectedState and childselectedPriceState hold slider text under
 * "group/child" keys, and specialInst holds typed text. Every row is rebuilt from those maps, and
 * a radio tap calls notifyDataSetChanged so that the group headers refresh their collapsed summary
 * from the same maps.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.ComboItemCustomizationActivity;
import com.jalvivio.client.android.app.orderahead.api.model.ComboItem;
import com.jalvivio.client.android.app.orderahead.api.model.ComboOption;
import com.jalvivio.client.android.app.orderahead.api.model.ItemSlot;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.PriceTag;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ComboAddItemCustomizationAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Group source, indexed directly by groupPosition; each slot's combo item list supplies that
     * group's children, indexed by childPosition.
     */
    private ArrayList<ItemSlot> groups;
    private OnItemSelectedListener onItemSelectedListener;
    private TextView optionLevelTextView;
    /**
     * Last index found by getDefaultIndex; it is overwritten on every successful search.
     */
    private int defaultPosition;
    private OnSingleSelectionItemListener onSingleSelectionItemListener;
    /**
     * Screen dimensions passed to the constructor; every pixel size below is a fixed fraction of
     * one of these two.
     */
    private int width;
    private int height;
    private int contentLayoutLeftRightSpace;
    private int contentLayoutTopSpace;
    private int radioWidth;
    private int radioHeight;
    private int slideMenuWidth;
    private int slideMenuHeight;
    /**
     * Derived from width in the constructor like the other sizes, but left package-visible.
     */
    int upOrDownIconWidth;
    int upOrDownIconHeight;

    /**
     * Precomputes pixel sizes once, so both row builders only read fields. Casts truncate: with
     * width 1000 and height 2000, the icon and slide menu sizes are 86, the side margin is 25, the
     * radio is 130, and the top margin is 29 (2000 * 0.0149 = 29.8).
     */
    public ComboAddItemCustomizationAdapter(Context context, ArrayList<ItemSlot> groups, int width, int height) {
        upOrDownIconWidth = (int) (width * 0.0864);
        upOrDownIconHeight = upOrDownIconWidth;
        this.context = context;
        this.groups = groups;
        this.width = width;
        this.height = height;

        contentLayoutLeftRightSpace = (int) (this.width * 0.025);
        contentLayoutTopSpace = (int) (this.height * 0.0149);
        radioWidth = (int) (this.width * 0.13);
        radioHeight = radioWidth;

        slideMenuWidth = (int) (this.width * 0.0864);
        slideMenuHeight = slideMenuWidth;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Direct list lookup, so an out-of-range position throws instead of returning null.
        return groups.get(groupPosition).getComboItem().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position, so it is unique only within one group.
        return childPosition;
    }

    /**
     * Each call inflates a new row and ignores convertView. Selection state is not held in the
     * row. It is restored from the static maps on ComboItemCustomizationActivity, keyed by
     * groupPosition and childPosition (the combo option under its own key), so every rebuild must
     * read them back.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ComboItem child = (ComboItem) getChild(groupPosition, childPosition);
        View view = null;

        // Special-instruction items get a separate layout with only a text box; every other item
        // gets the full row with radio, sliders and cost.
        if (!child.isSpecialIns()) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh row is inflated on each call, so the listeners attached below belong only to
            // this row and capture this call's positions and lists.
            view = inflater.inflate(R.layout.add_combo_item_customzation_child_list, null);
            TextView optionTextView = (TextView) view.findViewById(R.id.subCategoryNameTextView);
            TextView costTextView = (TextView) view.findViewById(R.id.costTextView);
            ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(R.id.contentLayout);
            RadioButton chooseRadioButton = (RadioButton) view.findViewById(R.id.chooseRadioButton);
            RelativeLayout optionLevelLayout = (RelativeLayout) view.findViewById(R.id.optionLevelLayout);
            ImageView optionLevelLeftArrowImage = (ImageView) view.findViewById(R.id.optionLevelLeftArrowImage);
            ImageView optionLevelRightArrowImage = (ImageView) view.findViewById(R.id.optionLevelRightArrowImage);
            final TextView optionLevelTextView = (TextView) view.findViewById(R.id.optionLevelTextView);
            TextView optionLevelPriceTextView = (TextView) view.findViewById(R.id.optionLevelPriceTextView);

            RelativeLayout comboOptionLayout = (RelativeLayout) view.findViewById(R.id.comboOptionLayout);
            ImageView comboOptionLeftArrowImage = (ImageView) view.findViewById(R.id.comboOptionLeftArrowImage);
            ImageView comboOptionRightArrowImage = (ImageView) view.findViewById(R.id.comboOptionRightArrowImage);
            TextView comboOptionTextView = (TextView) view.findViewById(R.id.comboOptionTextView);
            TextView comboOptionPriceTextView = (TextView) view.findViewById(R.id.comboOptionPriceTextView);
            TextView singleItemTextView = (TextView) view.findViewById(R.id.single_item_text);
            EditText mspEditText = view.findViewById(R.id.specialInstructionEditText);

            View itemDividerView = view.findViewById(R.id.itemDividerView);

            optionTextView.setText(child.getComboProduct().getName());
            // The cost label appears only for a positive upcharge; zero or negative upcharges hide
            // it.
            if (child.getUpCharge() > 0) {
                costTextView.setText("($ " + Utils.convertToTwoDecimal(child.getUpCharge()) + ")");
                costTextView.setVisibility(View.VISIBLE);
            } else
                costTextView.setVisibility(View.GONE);

            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, optionTextView, costTextView, optionLevelTextView, optionLevelPriceTextView, singleItemTextView);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
            // The same side and top margins are applied to group headers, so child rows line up
            // with their header.
            layoutParams.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
            contentLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams radioLayoutParams = (LinearLayout.LayoutParams) chooseRadioButton.getLayoutParams();
            // The radio is drawn at half the computed size: with width 1000, radioWidth is 130, so
            // the button is 65 by 65.
            radioLayoutParams.width = radioWidth / 2;
            radioLayoutParams.height = radioHeight / 2;
            chooseRadioButton.setLayoutParams(radioLayoutParams);

            ConstraintLayout.LayoutParams optionLevelLayoutParams = (ConstraintLayout.LayoutParams) optionLevelLayout.getLayoutParams();
            optionLevelLayoutParams.height = slideMenuHeight;
            // The size slider gets double the top margin above and below, which separates it from
            // the product name.
            optionLevelLayoutParams.setMargins(0, contentLayoutTopSpace * 2, 0, contentLayoutTopSpace * 2);
            optionLevelLayout.setLayoutParams(optionLevelLayoutParams);
            RelativeLayout.LayoutParams innerLayoutParams = (RelativeLayout.LayoutParams) optionLevelLeftArrowImage.getLayoutParams();;
            // Arrow icons are half the slider height, for example 43 when slideMenuHeight is 86.
            innerLayoutParams.height = slideMenuHeight / 2;
            optionLevelLeftArrowImage.setLayoutParams(innerLayoutParams);
            RelativeLayout.LayoutParams innerLayoutParams1 = (RelativeLayout.LayoutParams) optionLevelRightArrowImage.getLayoutParams();
            innerLayoutParams1.height = slideMenuHeight / 2;
            optionLevelRightArrowImage.setLayoutParams(innerLayoutParams1);

            ConstraintLayout.LayoutParams comboOptionLayoutParams = (ConstraintLayout.LayoutParams) comboOptionLayout.getLayoutParams();
            comboOptionLayoutParams.height = slideMenuHeight;
            comboOptionLayoutParams.setMargins(0, contentLayoutTopSpace, 0, contentLayoutTopSpace);
            comboOptionLayout.setLayoutParams(comboOptionLayoutParams);
            RelativeLayout.LayoutParams innerLayoutParams2 = (RelativeLayout.LayoutParams) comboOptionLeftArrowImage.getLayoutParams();;
            innerLayoutParams2.height = slideMenuHeight / 2;
            comboOptionLeftArrowImage.setLayoutParams(innerLayoutParams2);
            RelativeLayout.LayoutParams innerLayoutParams3 = (RelativeLayout.LayoutParams) comboOptionRightArrowImage.getLayoutParams();
            innerLayoutParams3.height = slideMenuHeight / 2;
            comboOptionRightArrowImage.setLayoutParams(innerLayoutParams3);

            // The divider is resized only if the inflated layout shows the instruction box;
            // otherwise its layout size is kept.
            if(mspEditText.getVisibility() == View.VISIBLE){
                ConstraintLayout.LayoutParams dividerParams = (ConstraintLayout.LayoutParams)itemDividerView.getLayoutParams();;
                dividerParams.width = slideMenuWidth / 2;
                dividerParams.height = slideMenuHeight / 2;
                dividerParams.setMargins(0, contentLayoutTopSpace, 0, 0);
                itemDividerView.setLayoutParams(dividerParams);
            }

            chooseRadioButton.setVisibility(View.VISIBLE);
            // The tag carries childPosition into the click listener, which records it as this
            // group's choice.
            chooseRadioButton.setTag(childPosition);
            AppUtil.setADALabel(optionTextView, child.getComboProduct().getName());
            // For a product named "Fries" (case-insensitive), the accessibility label also reads
            // out the product price and the first price tag of its list.
            if (child.getComboProduct().getName().equalsIgnoreCase("Fries")) {
                AppUtil.setADALabel(optionTextView, child.getComboProduct().getName() + "is" + child.getComboProduct().getPrice() + "Dollars," + child.getComboProduct().getArrayList().get(0).getName() + "size is" + child.getComboProduct().getArrayList().get(0).getPrice() + "dollar");

            }

            /***********Option Level Work*******************/
            final String sizeKey = groupPosition + "/" + childPosition;
            // Keys for the shared maps. For group 2, child 1 they are "2/1" for the size choice
            // and "2/1/combo" for the combo option.
            final String comboKey = sizeKey + "/combo";
            // Built fresh for this row and captured by the arrow listeners, so the arrows step
            // through exactly the tags this row displays.
            final ArrayList<PriceTag> priceTagArrayList = new ArrayList();
            // With a size list, only product tags whose names appear in it are kept. Product tags
            // [Small, Medium, Large] and sizes [Medium, Large] give two tags. Without a size list,
            // all product tags are used.
            if (child.getSize() != null && !child.getSize().isEmpty() && child.getComboProduct() != null && child.getComboProduct().getArrayList() != null) {
                priceTagArrayList.addAll(getPriceTags(child.getComboProduct().getArrayList(), child.getSize()));
            } else if (child.getComboProduct() != null && child.getComboProduct().getArrayList() != null) {
                priceTagArrayList.addAll(child.getComboProduct().getArrayList());
            }
            // One tag is shown as static text rather than a slider, and a zero price is omitted.
            // Example: "Medium" at 1.5 shows "Medium ($1.5)"; at 0.0 it shows "Medium". Two or
            // more tags show the slider. None hides both.
            if (priceTagArrayList.size() == 1) {
                String priceTagName = priceTagArrayList.get(0).getName();
                double priceTagPrice = priceTagArrayList.get(0).getPrice();
                if (priceTagPrice == 0.0) {
                    singleItemTextView.setText(priceTagName);
                } else {
                    singleItemTextView.setText(priceTagName + " ($" + priceTagPrice + ")");
                }
                singleItemTextView.setVisibility(View.VISIBLE);
                optionLevelLayout.setVisibility(View.GONE);
            } else if (priceTagArrayList.size() > 1) {
                singleItemTextView.setVisibility(View.GONE);
                optionLevelLayout.setVisibility(View.VISIBLE);
            } else {
                singleItemTextView.setVisibility(View.GONE);
                optionLevelLayout.setVisibility(View.GONE);
            }

            // Both arrows get the same label, naming the first tag of the product's full list, not
            // of the filtered list.
            if (child.getComboProduct() != null && child.getComboProduct().getArrayList() != null && !child.getComboProduct().getArrayList().isEmpty()) {
                AppUtil.setADALabel(optionLevelLeftArrowImage, "Toggle to"+child.getComboProduct().getArrayList().get(0).getName());
                AppUtil.setADALabel(optionLevelRightArrowImage, "Toggle to"+child.getComboProduct().getArrayList().get(0).getName());
            }

            // The combo slider appears only when the product's first option group has at least one
            // combo option; later groups are not considered.
            if (child.getComboProduct() != null && child.getComboProduct().getOptiongroup() != null
                    && !child.getComboProduct().getOptiongroup().isEmpty()
                    && child.getComboProduct().getOptiongroup().get(0).getComboOption() != null
                    && child.getComboProduct().getOptiongroup().get(0).getComboOption().size() > 0) {
                comboOptionLayout.setVisibility(View.VISIBLE);
            } else {
                comboOptionLayout.setVisibility(View.GONE);
            }

            // Default text and saved text are handled only when at least one tag matched, so the
            // get calls below never see an empty list.
            if (child.getComboProduct() != null && child.getComboProduct().getArrayList() != null && !priceTagArrayList.isEmpty()) {
                final int defaultOptionLevelPos;
                // A stored position is kept only if it lies in [0, size). Example: a stored 3 with
                // two tags is out of range and becomes -1, which is written back so the arrows
                // start from -1.
                if (child.getOptionLevelDefaultPos() > -1 && child.getOptionLevelDefaultPos() < priceTagArrayList.size()) {
                    defaultOptionLevelPos = child.getOptionLevelDefaultPos();
                }else {
                    defaultOptionLevelPos = -1;
                    child.setOptionLevelDefaultPos(defaultOptionLevelPos);
                }

                // If this row already has saved name and price text, it is shown unchanged.
                // Otherwise the tag at defaultOptionLevelPos is used, falling back to the first
                // tag when that is -1. Its name becomes the row's saved choice.
                if(ComboItemCustomizationActivity.childselectedState!=null &&
                        ComboItemCustomizationActivity.childselectedPriceState!=null
                        && !ComboItemCustomizationActivity.childselectedState.isEmpty()
                        && !ComboItemCustomizationActivity.childselectedPriceState.isEmpty()){
                    // Saved text is restored only when both the name and the price map have this
                    // row's key.
                    if(ComboItemCustomizationActivity.childselectedState.get(sizeKey)!=null
                            && ComboItemCustomizationActivity.childselectedPriceState.get(sizeKey)!=null){
                        optionLevelTextView.setText(ComboItemCustomizationActivity.childselectedState.get(sizeKey));
                        optionLevelPriceTextView.setText(ComboItemCustomizationActivity.childselectedPriceState.get(sizeKey));

                    }else {
                        // Only the name map gets the default here. The price map is written only
                        // by arrow taps, so until a tap each rebuild takes this branch again and
                        // recomputes the same default.
                        ComboItemCustomizationActivity.childselectedState.put(sizeKey, priceTagArrayList.get(defaultOptionLevelPos > -1 ? defaultOptionLevelPos : 0).getName());
                        optionLevelTextView.setText(priceTagArrayList.get(defaultOptionLevelPos > -1 ? defaultOptionLevelPos : 0).getName());
                        optionLevelPriceTextView.setText(String.valueOf("($ " + priceTagArrayList.get(defaultOptionLevelPos > -1 ? defaultOptionLevelPos : 0).getPrice() + ")"));
                    }
                }else {
                    // Reached when either map is empty. This writes the default name under
                    // sizeKey, as in the inner branch.
                    ComboItemCustomizationActivity.childselectedState.put(sizeKey, priceTagArrayList.get(defaultOptionLevelPos > -1 ? defaultOptionLevelPos : 0).getName());
                    optionLevelTextView.setText(priceTagArrayList.get(defaultOptionLevelPos > -1 ? defaultOptionLevelPos : 0).getName());
                    optionLevelPriceTextView.setText(String.valueOf("($ " + priceTagArrayList.get(defaultOptionLevelPos > -1 ? defaultOptionLevelPos : 0).getPrice() + ")"));
                }

            }

            // Steps one tag back from the position stored on the item. Because the item, not the
            // view, holds the position, it survives the row being rebuilt.
            optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = child.getOptionLevelDefaultPos();
                    int prevOptionPosition = position - 1;
                    // Stops at index 0: from position 0 the target is -1, so nothing changes.
                    if(prevOptionPosition>-1) {
                        child.setOptionLevelDefaultPos(prevOptionPosition);
                        optionLevelTextView.setText(priceTagArrayList.get(prevOptionPosition).getName());
                        ComboItemCustomizationActivity.childselectedState.put(sizeKey, priceTagArrayList.get(prevOptionPosition).getName());
                        // Both maps are written, so the next rebuild finds both keys and restores
                        // this exact text.
                        ComboItemCustomizationActivity.childselectedPriceState.put(sizeKey,String.valueOf("($ " + priceTagArrayList.get(prevOptionPosition).getPrice() + ")"));
                        optionLevelPriceTextView.setText(String.valueOf("($ " + priceTagArrayList.get(prevOptionPosition).getPrice() + ")"));


                    }
                }
            });

            optionLevelRightArrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps forward until the last index. With three tags and position 2, the
                    // target 3 is not below 3, so nothing happens.
                    final int optionTotalCount = priceTagArrayList != null ? priceTagArrayList.size() : -1;
                    int position = child.getOptionLevelDefaultPos();
                    int nextOptionPosition = position + 1;
                    if (nextOptionPosition < optionTotalCount) {
                        child.setOptionLevelDefaultPos(nextOptionPosition);
                        optionLevelTextView.setText(priceTagArrayList.get(nextOptionPosition).getName());
                        ComboItemCustomizationActivity.childselectedState.put(sizeKey, priceTagArrayList.get(nextOptionPosition).getName());
                        ComboItemCustomizationActivity.childselectedPriceState.put(sizeKey,String.valueOf("($ " + priceTagArrayList.get(nextOptionPosition).getPrice() + ")"));
                        optionLevelPriceTextView.setText(String.valueOf("($ " + priceTagArrayList.get(nextOptionPosition).getPrice() + ")"));


                    }
                }
            });


            /**********************Combo Option Level Work************************/
            final ArrayList<ComboOption> comboOptionArrayList = new ArrayList();
            // Same condition that made the combo slider visible, so options are loaded only when
            // the slider is shown.
            if (child.getComboProduct() != null && child.getComboProduct().getOptiongroup() != null
                    && !child.getComboProduct().getOptiongroup().isEmpty()
                    && child.getComboProduct().getOptiongroup().get(0).getComboOption() != null
                    && child.getComboProduct().getOptiongroup().get(0).getComboOption().size() > 0) {

                // Product option lists are copied into the row's own list, so the listeners index
                // a list that is fixed for this row.
                comboOptionArrayList.clear();
                comboOptionArrayList.addAll(child.getComboProduct().getOptiongroup().get(0).getComboOption());
                if (!comboOptionArrayList.isEmpty()) {

                    final int defaultComboOptionPos;
                    // Picks the first option flagged as default, or -1 when none is flagged.
                    if (getDefaultIndex(comboOptionArrayList) > -1) {
                        defaultComboOptionPos = getDefaultIndex(comboOptionArrayList);
                    } else {
                        defaultComboOptionPos = -1;
                        // With no flagged default, the item's stored combo position is reset to -1
                        // before any saved text is checked.
                        child.setComboOptionDefaultPos(defaultComboOptionPos);
                    }

                    if(ComboItemCustomizationActivity.childselectedState!=null && !ComboItemCustomizationActivity.childselectedState.isEmpty()){
                        // Only the name is saved under comboKey, so a restored combo choice is
                        // shown without its price.
                        if(ComboItemCustomizationActivity.childselectedState.get(comboKey)!=null){
                            comboOptionTextView.setText(ComboItemCustomizationActivity.childselectedState.get(comboKey));
                        }else {
                            ComboItemCustomizationActivity.childselectedState.put(comboKey, comboOptionArrayList.get(defaultComboOptionPos > -1 ? defaultComboOptionPos : 0).getName());
                            // The chosen index (the default, else 0) is stored on the item, so the
                            // arrows step from the option now shown.
                            child.setComboOptionDefaultPos(defaultComboOptionPos > -1 ? defaultComboOptionPos : 0);
                            String selectedValue = comboOptionArrayList.get(defaultComboOptionPos > -1 ? defaultComboOptionPos : 0).getName();
                            String selectedPrice = comboOptionArrayList.get(defaultComboOptionPos > -1 ? defaultComboOptionPos : 0).getPrice();
                            // A price that is null, empty or exactly "0" is hidden. Example:
                            // "Ranch" with "0.50" shows "Ranch($ 0.50)", while "0.00" is not equal
                            // to "0" and so is still shown.
                            if (selectedPrice == null || TextUtils.isEmpty(selectedPrice) || selectedPrice.equals("0")) {
                                comboOptionTextView.setText(selectedValue);
                            } else {
                                comboOptionTextView.setText(selectedValue + "($ " + selectedPrice + ")");
                            }
                        }
                    }else {
                        // Same default handling as the inner branch, used when the name map is
                        // empty.
                        ComboItemCustomizationActivity.childselectedState.put(comboKey, comboOptionArrayList.get(defaultComboOptionPos > -1 ? defaultComboOptionPos : 0).getName());
                        child.setComboOptionDefaultPos(defaultComboOptionPos > -1 ? defaultComboOptionPos : 0);
                        String selectedValue = comboOptionArrayList.get(defaultComboOptionPos > -1 ? defaultComboOptionPos : 0).getName();
                        String selectedPrice = comboOptionArrayList.get(defaultComboOptionPos > -1 ? defaultComboOptionPos : 0).getPrice();
                        if (selectedPrice == null || TextUtils.isEmpty(selectedPrice) || selectedPrice.equals("0")) {
                            comboOptionTextView.setText(selectedValue);
                        } else {
                            comboOptionTextView.setText(selectedValue + "($ " + selectedPrice + ")");
                        }
                    }
                }
            }
            comboOptionLeftArrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps back through the combo options using the position stored on the item,
                    // stopping at index 0.
                    int position = child.getComboOptionDefaultPos();
                    int prevOptionPosition = position - 1;
                    if (prevOptionPosition > -1) {
                        child.setComboOptionDefaultPos(prevOptionPosition);
                        comboOptionTextView.setText(comboOptionArrayList.get(prevOptionPosition).getName());
                        // Arrow taps show and save only the option name, never its price.
                        ComboItemCustomizationActivity.childselectedState.put(comboKey, comboOptionArrayList.get(prevOptionPosition).getName());

                    }
                }
            });


            comboOptionRightArrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forward bound: with four options and position 3, the target 4 is out of
                    // range and the tap does nothing.
                    final int optionTotalCount = comboOptionArrayList != null ? comboOptionArrayList.size() : -1;
                    int position = child.getComboOptionDefaultPos();
                    int nextOptionPosition = position + 1;
                    if (nextOptionPosition < optionTotalCount) {
                        child.setComboOptionDefaultPos(nextOptionPosition);
                        comboOptionTextView.setText(comboOptionArrayList.get(nextOptionPosition).getName());
                        ComboItemCustomizationActivity.childselectedState.put(comboKey, comboOptionArrayList.get(nextOptionPosition).getName());

                    }
                }
            });


            try {

                // Restores the radio: it is checked only when the saved child for this group
                // equals this row's position. When no group has a saved child, the radio keeps its
                // inflated state.
                if (ComboItemCustomizationActivity.childCheckedState != null && ComboItemCustomizationActivity.childCheckedState.size() > 0) {
                    if (ComboItemCustomizationActivity.childCheckedState.get(groupPosition) != null) {
                        // The saved Integer is unboxed for the comparison with the int position.
                        chooseRadioButton.setChecked(((childPosition == ComboItemCustomizationActivity.childCheckedState.get(groupPosition))) ? true : false);
                    } else
                        chooseRadioButton.setChecked(false);
                }
            } catch (Exception e) {
                // Any failure while restoring is printed and ignored, and the row is still
                // returned.
                e.printStackTrace();
            }


            chooseRadioButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Replaces any earlier choice for this group, so at most one child per group
                    // is recorded.
                    ComboItemCustomizationActivity.childCheckedState.put(groupPosition, (Integer) v.getTag());
                    // Rebuilds every visible row, so the old radio in this group is unchecked and
                    // the headers recompute their collapsed summaries.
                    notifyDataSetChanged();

                }
            });


        } else {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.special_ins_combo, null);
            EditText mspEditText = view.findViewById(R.id.combo_spl_et);
            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, mspEditText);

            // The item's group tag, as a string, is the key in specialInst; items with equal tags
            // share one text.
            final String splTag = String.valueOf(child.getSpGroupTag());
            if (ComboItemCustomizationActivity.specialInst.containsKey(splTag)) {
                // Saved text is restored before the watcher is attached, so restoring it does not
                // write back to the map.
                mspEditText.setText(ComboItemCustomizationActivity.specialInst.get(splTag));
            }

            mspEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Saves on every keystroke, so the map always holds the current text,
                    // including an empty string after clearing.
                    ComboItemCustomizationActivity.specialInst.put(splTag, charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        }
        return view;
    }

    /**
     * Linear scan that returns the index of the first option flagged default. Example: [A,
     * B(default), C(default)] gives 1. An empty list or one with no flag gives -1.
     */
    private int getDefaultIndex(ArrayList<ComboOption> comboOptionArrayList) {
        int defaultPosition = 0;
        for (ComboOption comboOption : comboOptionArrayList) {
            if (comboOption.isDefault()) {
                // The found index is also cached in the field before it is returned.
                this.defaultPosition = defaultPosition;
                return this.defaultPosition;
            }
            defaultPosition += 1;
        }

        return -1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the slot's combo item list; a bad group position throws.
        return groups.get(groupPosition).getComboItem().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // One group per item slot, in list order.
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // As with children, ids are positions, reported as stable.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        ItemSlot itemSlot = (ItemSlot) getGroup(groupPosition);
        // Unlike child rows, headers reuse convertView, so every visibility and text set below
        // overwrites state left from another group.
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.add_combo_itemcustomization_header_list, null);
        }
        RelativeLayout contentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
        TextView optionHeaderTextView = (TextView) convertView.findViewById(R.id.addItemHeaderTextView);
        TextView coloapsedValueTextView = (TextView) convertView.findViewById(R.id.colapsed_value);
        TextView optionBelowHeaderTextView = (TextView) convertView.findViewById(R.id.addItemBelowHeaderTextView);
        ImageView optionUpDownArrowImage = (ImageView) convertView.findViewById(R.id.odModifierUpArrow);

        View itemDividerView = convertView.findViewById(R.id.itemDividerView);

        optionHeaderTextView.setText(itemSlot.getName());
        optionBelowHeaderTextView.setText(itemSlot.getDescription());
        // The argument is the negation of isExpanded, so the chosen-item summary appears only
        // while the group is collapsed.
        setColapsedText(!isExpanded, coloapsedValueTextView, groupPosition);
        // When expanded, the divider is hidden and the arrow shows the open state; the child rows
        // supply the content below.
        if (isExpanded) {
            itemDividerView.setVisibility(View.GONE);
            optionUpDownArrowImage.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
        } else {
            // The collapsed branch sets the description visible again and restores the
            // closed-state arrow for a reused header.
            optionBelowHeaderTextView.setVisibility(View.VISIBLE);
            itemDividerView.setVisibility(View.VISIBLE);
            optionUpDownArrowImage.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
            optionHeaderTextView.setText(itemSlot.getName());
            optionBelowHeaderTextView.setText(itemSlot.getDescription());
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // Same margins as the child content, derived from screen size in the constructor.
        layoutParams.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
        contentLayout.setLayoutParams(layoutParams);

        // The description and summary views are passed to both font calls, so they receive the
        // regular type after the bold one.
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, optionHeaderTextView, optionBelowHeaderTextView, coloapsedValueTextView);
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, optionBelowHeaderTextView, coloapsedValueTextView);

        optionHeaderTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
        RelativeLayout.LayoutParams optionHeaderLayoutParams = (RelativeLayout.LayoutParams) optionHeaderTextView.getLayoutParams();
        // Each factor is zero, so the header text gets no margins at all.
        optionHeaderLayoutParams.setMargins(contentLayoutLeftRightSpace * 0, contentLayoutTopSpace * 0, contentLayoutLeftRightSpace * 0, contentLayoutTopSpace * 0);
        optionHeaderTextView.setLayoutParams(optionHeaderLayoutParams);

        RelativeLayout.LayoutParams optionBelowHeaderLayoutParams = (RelativeLayout.LayoutParams) optionBelowHeaderTextView.getLayoutParams();
        optionBelowHeaderLayoutParams.setMargins(0, contentLayoutTopSpace / 2, 0, contentLayoutTopSpace / 2);
        optionBelowHeaderTextView.setLayoutParams(optionBelowHeaderLayoutParams);

        RelativeLayout.LayoutParams coloapsedValueLayoutParams = (RelativeLayout.LayoutParams) coloapsedValueTextView.getLayoutParams();
        // The summary gets twice the top margin below it, which separates it from the next group.
        coloapsedValueLayoutParams.setMargins(0, contentLayoutTopSpace / 2, 0, contentLayoutTopSpace * 2);
        coloapsedValueTextView.setLayoutParams(coloapsedValueLayoutParams);

        RelativeLayout.LayoutParams optionUpDownArrowLayoutParams = (RelativeLayout.LayoutParams) optionUpDownArrowImage.getLayoutParams();
        optionUpDownArrowLayoutParams.setMargins(contentLayoutLeftRightSpace * 0, 8, contentLayoutLeftRightSpace * 0, contentLayoutTopSpace * 0);
        // The arrow uses fixed 50-by-50 pixel sizing and an 8-pixel top margin, unlike the
        // screen-scaled sizes elsewhere.
        optionUpDownArrowLayoutParams.width = 50;
        optionUpDownArrowLayoutParams.height = 50;
        optionUpDownArrowImage.setLayoutParams(optionUpDownArrowLayoutParams);


        // The accessibility label for the whole header is the slot description followed directly
        // by "item".
        AppUtil.setADALabel(contentLayout, itemSlot.getDescription() + "item");
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Reports stable ids even though the ids are plain positions, as returned by getGroupId
        // and getChildId.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, including special-instruction rows.
        return true;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        // Stores the listener on this adapter; passing null clears it.
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onInitialDefault();

        void onItemsChanged();

        void onSingleItemChanged(Option option, boolean isChecked);
    }

    public interface OnSingleSelectionItemListener {
        void onSingleSelection(boolean b);
    }

    /**
     * When the first argument is true and a child is saved for this group, this shows the saved
     * product name, then " - " and that child's saved option text (its size, else its combo
     * option), both trimmed. Example: type "A " and option " B" give "A - B". If no option text
     * is saved, only the type is shown. When the argument is false, or any lookup throws, the
     * view is hidden.
     */
    void setColapsedText(boolean isExpanded, TextView coloapsedValueTextView, int groupPosition) {

        try {

            // The callers pass the collapsed state here, so this branch hides the summary on
            // expanded headers.
            if (!isExpanded) {
                coloapsedValueTextView.setVisibility(View.GONE);
            } else if ((ComboItemCustomizationActivity.childCheckedState != null && ComboItemCustomizationActivity.childCheckedState.size() > 0)) {
                // If no group has a saved child at all, neither branch runs and the view keeps its
                // previous visibility.
                if (ComboItemCustomizationActivity.childCheckedState.containsKey(groupPosition)) {
                    // The saved child index is used directly; if it is past the end of the list,
                    // get throws and the catch hides the view.
                    int childPosition = ComboItemCustomizationActivity.childCheckedState.get(groupPosition);
                    String selectedType = groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getName();
                    String selectedItem = "";

                    // The saved option text is looked up only if the product has price tags or
                    // option groups; otherwise only the product name is shown.
                    if ((groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getArrayList() != null && groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getArrayList().size() > 0)
                            || (groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getOptiongroup() != null && groups.get(groupPosition).getComboItem().get(childPosition).getComboProduct().getOptiongroup().size() > 0)) {
                        String key = groupPosition + "/" + childPosition;
                        // The size key wins whenever it is present; the "/combo" key is read only
                        // when the size key is absent.
                        selectedItem = ComboItemCustomizationActivity.childselectedState.containsKey(key) ? ComboItemCustomizationActivity.childselectedState.get(key) : ComboItemCustomizationActivity.childselectedState.get(key + "/combo");
                    }
                    // A null or empty option text falls back to showing only the trimmed product
                    // name.
                    if (selectedItem != null && !TextUtils.isEmpty(selectedItem))
                        coloapsedValueTextView.setText(selectedType.trim() + " - " + selectedItem.trim());
                    else
                        coloapsedValueTextView.setText(selectedType.trim());

                    coloapsedValueTextView.setVisibility(View.VISIBLE);


                } else {
                    // This group has no saved child, so the summary is hidden.
                    coloapsedValueTextView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the lookup hides the summary instead of showing partial text.
            coloapsedValueTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the product tags whose names appear in the size list, in product order, with
     * duplicates in the product list kept. Null or empty inputs give an empty list, which leaves
     * the row with no size display.
     */
    private ArrayList<PriceTag> getPriceTags(ArrayList<PriceTag> product, List<String> size) {
        ArrayList<PriceTag> matchedSizes = new ArrayList<>();
        if (product != null && product.size() > 0 && size != null && size.size() > 0) {
            for (int i = 0; i < product.size(); i++) {
                // Name match is exact and case-sensitive, through List.contains and String.equals.
                if (size.contains(product.get(i).getName())) {
                    matchedSizes.add(product.get(i));
                }
            }
        }

        return matchedSizes;
    }

}
