/*
 * Drives an expandable list where each group is an OptionGroup and each child row is one Option,
 * for choosing item modifiers. Checkbox selections live in childCheckStates as one boolean array
 * per group position. Taps change those arrays, or, for options with nested modifiers, open
 * SubCategoryActivity. getUpdatedOptionGroupList copies the arrays back into each Option's checked
 * flag. Checking an option can insert conditional groups from optionConditionsItemList right after
 * its group, and every later state key is renumbered to match. Rows render in one of three
 * layouts: the open-dining resource flag picks open-dining or not, and open dining further splits
 * pizza-side groups from ordinary ones.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.activity.SubCategoryActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Levels;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionConditionsItem;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Map;

public class AddItemQuantityAdapter extends BaseExpandableListAdapter {

    /**
     * Groups shown, in display order. Conditional groups are inserted into and removed from this
     * list at runtime, so the index of every later group shifts. The constructor keeps the
     * caller's list itself, while updateDataChanged stores a copy.
     */
    private List<OptionGroup> optionList;
    private Context context;

    //variables for parent
    private int height, width, slideMenuWidth, slideMenuHeight, incrementButtonTopSpace, decrementButtonRightSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace, checkBoxWidth, checkBoxHeight;
    // computed before width is assigned, so both stay 0
    int upOrDownIconWidth = (int) (width * 0.0864);
    int upOrDownIconHeight = upOrDownIconWidth;
    private Handler uiHandler;
    private static final String TAG = AddItemQuantityAdapter.class.getSimpleName();

    /**
     * Key is a group's current position and value holds one flag per child option, true when
     * checked. Arrays are created lazily in getChildView with one slot per option. Keys are
     * renumbered by increaseGroupOptionPosition and decreaseGroupOptionPosition whenever groups
     * are inserted or removed, so each key keeps matching its group's index.
     */
    private HashMap<Integer, boolean[]> childCheckStates;

    private boolean isCaloriesEnabled, isItemNameEnabled, isSpecialInsEnabled;

    /**
     * Maps a pizza group's description to the side names it uses. Filled by updatePizzaGroupNames
     * and read by findPizzaGroup.
     */
    private HashMap<String, List<String>> pizzaGroupsNames;
    /**
     * Default side names. findPizzaGroup resets both to these before each pizza row is bound, then
     * may swap in custom names for that row's group.
     */
    private String pizzaLeftCustomizationSideName = "left", pizzaRightCustomizationSideName = "right";
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Read once in the constructor. When true, choice-quantity groups are counted through their
     * options' checked strings instead of state arrays, and single-select clearing also clears the
     * nested modifiers of the option being deselected.
     */
    private boolean isOLOEnabled;
    /**
     * Used inside parentheses for cost in rows outside open dining; PREFIX_COST is used for
     * open-dining prices.
     */
    private static final String OLO_PREFIX_COST = "+ $";
    private static final String PREFIX_COST = "+$";
    private boolean isOpenDiningEnable=false;
    /**
     * Candidate conditional groups searched by findOptionConditionsItemList. It starts empty, so
     * no group is ever inserted until updateOptionConditionsItemList(List) supplies the
     * candidates.
     */
    private List<OptionGroup> optionConditionsItemList;

    /**
     * Shared across rows: every open-dining row whose group has option levels clears and refills
     * it. optionLevelCheckbox reads whatever was loaded last to decide whether the level selector
     * shows.
     */
    private List<Levels> levelsList;
    /**
     * Last index written by getDefaultIndex.
     */
    private int defaultPosition;





    /**
     * Of these three callbacks, only onItemsChanged is invoked in this adapter, after a seek bar
     * drag ends.
     */
    public interface OnItemSelectedListener {
        void onSingleItemChanged(Option option, boolean isChecked);
        void onItemsChanged();
        void onInitialDefault();
    }

    //constructor
    public AddItemQuantityAdapter(Context context, ArrayList<OptionGroup> optionList, boolean isCaloriesEnabled, boolean isItemNameEnabled, boolean isSpecialInsEnabled, int width, int height) {
        this.context= context;
        this.optionList= optionList;
        this.width = width;
        this.height = height;
        this.slideMenuWidth = (int)(width*(0.0864));
        this.slideMenuHeight = slideMenuWidth;
        this.incrementButtonTopSpace = (int)(height*(0.0120));
        this.decrementButtonRightSpace = (int)(width*(0.0500));
        this.contentLayoutLeftRightSpace = (int)(width*(0.0370));
        this.contentLayoutTopSpace = (int)(height*(0.0149));
        // Check boxes are square and use the same side as the plus and minus buttons.
        this.checkBoxWidth = slideMenuWidth;
        checkBoxHeight = checkBoxWidth;
        childCheckStates = new HashMap<>();
        pizzaGroupsNames = new HashMap<>();
        this.isCaloriesEnabled = isCaloriesEnabled;
        this.isItemNameEnabled = isItemNameEnabled;
        this.isSpecialInsEnabled = isSpecialInsEnabled;
        isOLOEnabled = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isOpenDiningEnable = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
        preSelection = new HashMap<>();
        optionConditionsItemList = new ArrayList<>();
        levelsList = new ArrayList<>();
    }

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException. A null type
     * becomes "clicked" and a null label becomes "label" before the call.
     */
    public void setEventTracking(String type, String lable)
    {
        AppUtil.setGoogleAnalyticsEventTracking((Activity) context, 3, type!=null?type:"clicked",lable!=null?lable:"label");
    }

    /**
     * Handles a tap on an option. The row's tag holds the checked state from the last bind, that
     * is, the state before this tap. Options with nested modifiers open a sub-screen when
     * unchecked and are cleared when checked. Plain options are just toggled through
     * updateChildCheckBoxView.
     */
    private void updateCheckBoxUI(final View convertview,final CheckBox checkBox,final int groupPosition,final int childPosition, final boolean isMultiSelectionEnable)
    {
        //SEnd Google analytics here - CheckBox Click
         setEventTracking(context.getResources().getString(com.jalvivio.client.android.app.R.string.item_select_action), checkBox.getText().toString());


        if (getChild(groupPosition, childPosition).getModifiers() != null &&
                !getChild(groupPosition, childPosition).getModifiers().isEmpty())
        {
            // false means the option was unchecked before the tap, so the sub-screen is opened to
            // pick its nested modifiers.
            if (!(Boolean)convertview.getTag()){
                //add item quantity
                if(context instanceof AddItemQuantityActivity) {
                    final AddItemQuantityActivity addItemQuantityActivity = (AddItemQuantityActivity) context;

                    // The activity's current quantity, recipient name and special instructions are
                    // passed to its save methods before the sub-screen starts.
                    int quantity = addItemQuantityActivity.getQuantityValue();
                    String recp = addItemQuantityActivity.getRecipientNameEditText();
                    String specialIns = addItemQuantityActivity.getSpecialInstructionEditText();

                    addItemQuantityActivity.saveQuantity("" + quantity);
                    addItemQuantityActivity.saveRecipient(recp);
                    addItemQuantityActivity.saveSpecialInstruction(specialIns);
                }
                //end

                if (!isMultiSelectionEnable)
                    clearPreviousSelectedIfMultiSelectionDisabled(groupPosition,childPosition);
                Intent submenuIntent = new Intent(context, SubCategoryActivity.class);
                // The modifier list and the full group list travel as whatever
                // LargeDataHandler.setLargeData returns, not as the lists themselves.
                submenuIntent.putExtra("OptionsGroup", LargeDataHandler.get().setLargeData(getChild(groupPosition, childPosition).getModifiers()));
                submenuIntent.putExtra("OptionsGroupPosition", groupPosition);
                submenuIntent.putExtra("OptionsGroupChildPosition", childPosition);
                // The full list has this child forced to checked, so the sub-screen sees it as
                // selected.
                submenuIntent.putExtra("OptionsGroupFullList",LargeDataHandler.get().setLargeData(getUpdatedOptionGroupList(groupPosition, childPosition)));
                submenuIntent.putExtra("MenuName", getChild(groupPosition, childPosition).getName());
                submenuIntent.putExtra("isMultiSelectionEnable", isMultiSelectionEnable);
                submenuIntent.putExtra("SelectedGroupID", getGroup(groupPosition).getId());
                submenuIntent.putExtra("SelectedChildID",getChild(groupPosition, childPosition).getId());
                submenuIntent.putExtra("is_edit_item",AddItemQuantityActivity.isEditItem || AddItemQuantityActivity.isEditItemOlo);
                // The sub-screen starts with request code 1 only when the context is an
                // AddItemQuantityActivity. Otherwise the Intent built above is never used.
                if(context instanceof AddItemQuantityActivity) {
                    final AddItemQuantityActivity addItemQuantityActivity = (AddItemQuantityActivity) context;
                    submenuIntent.putExtra("Store", addItemQuantityActivity.getStore());
                    addItemQuantityActivity.startActivityForResult(submenuIntent, 1);
                }

                // The box is unchecked right away, and the state array is not changed on this
                // path.
                checkBox.setChecked(false);
            }else //remove item quantity
            {
                // The option was checked, so it is toggled off, and then the activity removes the
                // stored item for this position. This cast has no instanceof guard, unlike the
                // ones above.
                updateChildCheckBoxView(groupPosition, childPosition, (boolean) convertview.getTag(), isMultiSelectionEnable);
                ((AddItemQuantityActivity) context).clearExistingItem(groupPosition, childPosition);
            }

        }
        else{
            // Options without nested modifiers toggle directly, based on their state before the
            // tap.
            updateChildCheckBoxView(groupPosition, childPosition, (boolean) convertview.getTag(), isMultiSelectionEnable);
        }
    }

    /**
     * this method helps to notify the adapter function with the new or updated list
     */
    public void updateDataChanged(List<OptionGroup> optionList) {
        // Copied, so that later insertions of conditional groups do not change the caller's list.
        this.optionList = new ArrayList<>(optionList);
        // Only group 0's state array survives the refresh. For example, keys {0, 1, 2} become {0},
        // and the other groups get fresh arrays the next time getChildView binds them.
        HashMap<Integer, boolean[]> hashMap = childCheckStates;
        boolean arr[] = null;
        if (hashMap.containsKey(0)) {
            arr = childCheckStates.get(0);
        }
        childCheckStates.clear();
        if (arr != null) {
            childCheckStates.put(0, arr);
        }
        notifyDataSetChanged();
    }

    /**
     * Key is the group description followed directly by the option name, for example "Sauce" +
     * "Red" gives "SauceRed". Value is the option's last checked state. It is written by the
     * open-dining click handler for options without a size, and refreshed in getChildView for keys
     * already present.
     */
    private HashMap<String, Boolean> preSelection;

    /**
     * Rebuilds every state array from preSelection and the options' own flags. The first pass
     * re-inserts conditional groups for preselected options, and the second pass fills the arrays
     * and group summaries.
     */
    public void notifyDataChanged(){
        childCheckStates.clear();

        // The loop runs over a snapshot because updateConditionItem inserts into optionList.
        // indexOf then gives the group's current position after earlier insertions.
        List<OptionGroup> tempOptionList = new ArrayList<OptionGroup>(optionList);
        // first loop for genertae condition
        for(int i=0;i<tempOptionList.size();i++) {
            OptionGroup optionGroup = tempOptionList.get(i);
            List<Option> options = optionGroup.getOptions();
            for (int j = 0;j < options.size(); j++) {
                // added for preselection
                if(preSelection.containsKey(optionGroup.getDescription()+options.get(j).getName()))
                if (preSelection.containsKey(optionGroup.getDescription()+options.get(j).getName()) && preSelection.get(optionGroup.getDescription()+options.get(j).getName())) {
                    // Only names that trigger at least one conditional group cause an insertion.
                    if(!findOptionConditionsItemList(options.get(j).getName()).isEmpty()) {
                        updateConditionItem(optionList.indexOf(optionGroup), options.get(j).getName(), true);
                    }
                }
            }
        }

        // This pass uses the live list, so it also covers groups inserted above. Groups with no
        // options get no array at all.
        for(int i=0;i<optionList.size();i++){
            OptionGroup optionGroup = optionList.get(i);
            List<Option> options = optionGroup.getOptions();
            if(options!=null && !options.isEmpty()) {
                boolean defaultSates[] = new boolean[options.size()];
                Arrays.fill(defaultSates, false);
                childCheckStates.put(i, defaultSates);
                List<String> selectedList = new ArrayList<>();
                // added for preselection
                for (int j = 0; j < options.size(); j++) {
                    // A preselected state overrides the option's own checked flag. Only
                    // preselected true options go into the group summary.
                    if (preSelection.containsKey(optionGroup.getDescription() + options.get(j).getName())) {
                        defaultSates[j] = preSelection.get(optionGroup.getDescription() + options.get(j).getName());
                        if (defaultSates[j]) {
                            selectedList.add(options.get(j).getName());
                        }
                    } else {
                        // Boolean.parseBoolean gives true only for "true" in any case. Null or any
                        // other text gives false.
                        defaultSates[j] = Boolean.parseBoolean(options.get(j).getChecked());
                    }
                }
                // For example, selected names Red and White give "Red,White", with no space,
                // unlike the ", " used by getJoinedChiledItem.
                String selectedOption = TextUtils.join(",", selectedList);
                optionGroup.setSelectedOption(selectedOption);
            }
        }

        notifyDataSetChanged();
    }

    public void updateOptionConditionsItemList(int groupPosition, String name,OptionGroup group){
        findChildName(group.getDescription());
    }

    public void updateOptionConditionsItemList(List<OptionGroup> optionConditionsItemList){
        // Keeps the given list itself, not a copy. Later lookups by findOptionConditionsItemList
        // see changes the caller makes to it.
        this.optionConditionsItemList = optionConditionsItemList;
    }

    // for getGroupCount()
    @Override
    public int getGroupCount() {
        return optionList.size();
    }

    // for getChildrenCount()
    @Override
    public int getChildrenCount(int i) {
        // Throws NullPointerException if the group's option list is null.
        return optionList.get(i).getOptions().size();
    }

    @Override
    public OptionGroup getGroup(int i) {
        return optionList.get(i);
    }

    @Override
    public Option getChild(int groupPosition, int childPosition) {
        return optionList.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so a group's id changes when a conditional group is inserted
        // before it.
        return groupPosition;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }


    /**
     * Collects the candidate groups that the option value triggers. A group matches when any of
     * its condition items has that option value, or when its own getOptionGroup equals the value.
     * Example: the value "Red" matches a group whose conditions include an item with option value
     * "Red".
     */
    private List<OptionGroup> findOptionConditionsItemList(String optionValue){
        List<OptionGroup> optionGroupList = new ArrayList<>();
        for(OptionGroup optionGroup: optionConditionsItemList){
            boolean result=false;
            for(List<OptionConditionsItem> opList: optionGroup.getOptionConditionsItemList()){
                for(OptionConditionsItem op: opList){
                    // break leaves only the innermost loop. The outer loop keeps scanning the
                    // remaining condition lists, but result is already true.
                    if(op.getOptionValue().equals(optionValue)){
                        result=true;
                        break;
                    }
                }
            }
            if(result) {
                optionGroupList.add(optionGroup);
            }else if(optionValue.equals(optionGroup.getOptionGroup())){
                optionGroupList.add(optionGroup);
            }
        }
        return optionGroupList;
    }

    /**
     * Returns the first candidate group whose description equals name, or null if there is none. A
     * candidate with a null description throws.
     */
    private OptionGroup findChildName(String name){
        for(OptionGroup or: optionConditionsItemList){
            if(or.getDescription().equals(name)){
                return or;
            }
        }
        return null;
    }

    /**
     * Position in optionList of the first group whose getOptionGroup equals groupName, or -1 if
     * there is none.
     */
    private int findOptionConditionParentIndex(String groupName){
        int count=0;
        for(OptionGroup optionGroup: optionList){
            if(groupName.equals(optionGroup.getOptionGroup())){
                return count;
            }
            count++;
        }
        return -1;
    }

    /**
     * Moves every state entry at or above position up by one, making room for a new group at
     * position. Values are read from the clone, so the outcome does not depend on iteration order.
     * Example: keys {0, 1, 2} with position 1 become {0:v0, 2:v1, 3:v2}. Key 1 is removed because
     * it equals position, and key 2 is overwritten by v1 instead of being removed because the
     * clone holds key 1.
     */
    private void increaseGroupOptionPosition(int position){
        HashMap<Integer, boolean[]> cloneHashmap = new HashMap(childCheckStates);
        boolean isIncrument=false;
        int count=0;
        for (Map.Entry<Integer, boolean[]> entry : cloneHashmap.entrySet()) {
            if(entry.getKey()>=position){
                isIncrument = true;
                childCheckStates.put(entry.getKey()+1, entry.getValue());
                if(entry.getKey()==position || !cloneHashmap.containsKey(entry.getKey()-1))
                    childCheckStates.remove(entry.getKey());
            }
            count++;
        }
    }
    /**
     * Moves every state entry above position down by one after the group at position has been
     * removed. Example: with {0:v0, 2:v2, 3:v3} and position 1, key 2 writes 1:v2, and key 3
     * writes 2:v3 and is removed because the clone has no key 4. The result is {0:v0, 1:v2, 2:v3}.
     */
    private void decreaseGroupOptionPosition(int position){
        HashMap<Integer, boolean[]> cloneHashmap = new HashMap(childCheckStates);
        boolean isIncrument=false;
        int count=0;
        for (Map.Entry<Integer, boolean[]> entry : cloneHashmap.entrySet()) {
            if(entry.getKey()>position){
                isIncrument = true;
                childCheckStates.put(entry.getKey()-1, entry.getValue());
                if(!cloneHashmap.containsKey(entry.getKey()+1))
                    childCheckStates.remove(entry.getKey());
            }
            count++;
        }
    }


    /**
     * For every option in the group, removes each conditional group its name triggers that is
     * currently shown. Used before a single-select change so that groups from the previous choice
     * disappear.
     */
    private void removePreviousItem(int selectedOptionPosition, List<Option> options){
        int count = 0;
           for (Option op : options){
                List<OptionGroup> optionGroupList=null;
                    count++;
                    if(!(optionGroupList=findOptionConditionsItemList(op.getName())).isEmpty()){
                        boolean isSingle = true;
                        for(int f=0;f<optionGroupList.size();f++){
                            OptionGroup og = optionGroupList.get(f);
                            // Each group's index is read before removal. Its state array is
                            // dropped, the keys above it are shifted down, and then the group
                            // leaves the list, so keys and positions stay aligned.
                            int childIndex =optionList.indexOf(og);
                            isSingle = false;
                            if(optionList.contains(og)) {
                                childCheckStates.remove(childIndex);
                                decreaseGroupOptionPosition(childIndex);
                                optionList.remove(og);
                            }
                        }
                   }
        }
        notifyDataSetChanged();

    }
    /**
     * Shows or hides the conditional groups triggered by childName after the group at
     * selectedChildPosition, depending on isChecked, and keeps the state keys in step with the
     * list.
     */
    private void updateConditionItem(final int selectedChildPosition, final String childName, final boolean isChecked){
        int selectedOptionPosition = selectedChildPosition + 1;
        List<OptionGroup> optionGroupList;
        if((optionGroupList=findOptionConditionsItemList(childName)).isEmpty()){
            return;
        }
        boolean isSiung = true;
        for(int f=0;f<optionGroupList.size();f++){
            OptionGroup og = optionGroupList.get(f);
            // The first triggered group goes right after the selected group, and each later one
            // goes one slot further. Example: with the selected group at 2 and triggered groups A
            // and B, A is placed at 3 and B at 4.
            int childIndex =isSiung? selectedOptionPosition:selectedOptionPosition+1;
            isSiung=false;
            if(isChecked) {
                // Groups already shown are skipped, so one group is never inserted twice.
                if(optionList.contains(og))
                    continue;
                // List.add accepts an index equal to the size. Any larger index would throw, so
                // the group is appended instead.
                if(optionList.size()>=childIndex)
                    optionList.add(childIndex, og);
                else
                    optionList.add(og);
                // The array has one slot per option, or length 0 when the group has none.
                boolean defaultSates[] = new boolean[(og.getOptions()!=null && !og.getOptions().isEmpty())?og.getOptions().size():0];
                Arrays.fill(defaultSates, false);
                // Existing entries are shifted before the new array is put, so the new entry is
                // not itself moved up.
                increaseGroupOptionPosition(childIndex);
                childCheckStates.put(childIndex, defaultSates);
            }else if(optionList.contains(og)){
                childCheckStates.remove(childIndex);
                decreaseGroupOptionPosition(childIndex);
                optionList.remove(og);
            }
        }
        notifyDataSetChanged();
    }

    //for getGroupView()
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertview, ViewGroup parent)
    {

        // Binds a group header: fonts, margins and arrow size for every mode. In open dining only,
        // the header also shows a summary of the chosen options while the group is collapsed.
        final OptionGroup optionGroup = getGroup(groupPosition);
        // for isgroup header, set optionGroup value on viev
        Log.d(TAG," name: "+optionGroup.getDescription()+" , size: "+ optionGroup.getOptionConditionsItemList());

            if (convertview == null) {

                // Inflates only when no recycled header view is supplied.
                convertview = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_item_header_list, parent, false);
            }

            //getting views from XML

        View itemDividerView = convertview.findViewById(R.id.itemDividerView);
        TextView addItemBelowHeaderTextView = (TextView) convertview.findViewById(R.id.addItemBelowHeaderTextView);
        TextView addItemHeaderTextView = (TextView) convertview.findViewById(R.id.addItemHeaderTextView);
            final ImageView upArrow = (ImageView) convertview.findViewById(R.id.odModifierUpArrow);

            RelativeLayout parentBox = (RelativeLayout) convertview.findViewById(R.id.contentLayout);

            //setting the orientation aware UI to the header
            RelativeLayout.LayoutParams parentBoxLayoutParans = (RelativeLayout.LayoutParams) parentBox.getLayoutParams();
            parentBoxLayoutParans.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
            parentBox.setLayoutParams(parentBoxLayoutParans);

            //Arranging the orientation aware UI to the header TextView
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_BOLD_FONT_TYPE,addItemHeaderTextView);

        addItemHeaderTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
        addItemHeaderTextView.setText(optionGroup.getDescription());
            RelativeLayout.LayoutParams headerTextViewLayoutParams = (RelativeLayout.LayoutParams) addItemHeaderTextView.getLayoutParams();
            headerTextViewLayoutParams.setMargins(0 * contentLayoutLeftRightSpace, 0 * contentLayoutTopSpace, 0 * contentLayoutLeftRightSpace, 0 * contentLayoutTopSpace);
        addItemHeaderTextView.setLayoutParams(headerTextViewLayoutParams);

            RelativeLayout.LayoutParams belowHeaderTextViewLayoutParams = (RelativeLayout.LayoutParams) addItemBelowHeaderTextView.getLayoutParams();
            belowHeaderTextViewLayoutParams.setMargins(0, contentLayoutTopSpace/2, 0, contentLayoutTopSpace/2);
        addItemBelowHeaderTextView.setLayoutParams(belowHeaderTextViewLayoutParams);


            //Arranging the orientation aware UI to the arrowKey ImageView
            RelativeLayout.LayoutParams arrowKeyLayoutParams = (RelativeLayout.LayoutParams) upArrow.getLayoutParams();
            arrowKeyLayoutParams.setMargins(0 * contentLayoutLeftRightSpace, 8, 0 * contentLayoutLeftRightSpace, 0 * contentLayoutTopSpace);
            arrowKeyLayoutParams.width= 60;
            arrowKeyLayoutParams.height= 60;

            upArrow.setLayoutParams(arrowKeyLayoutParams);


            // The flag is read from resources on every bind, not taken from the value stored in
            // the constructor.
            if (context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                if (optionList.isEmpty()){
                    return convertview;
                }
                // The summary is built from the group's checked options, or from pizza options
                // with a side set.
                String joinValue=getJoinedChiledItem(optionList,groupPosition);

                // An empty summary hides the line, but the collapsed branch below makes it visible
                // again.
                if(joinValue.length() ==0){
                    addItemBelowHeaderTextView.setVisibility(View.GONE);
                    itemDividerView.setVisibility(View.GONE);
                }
                if(!(isOpenDiningEnable)){
                    getUpdatedOptionGroupList();
                }
                // Collapsed: the summary shows the joined names, or falls back to the group's
                // selectedOption set by notifyDataChanged. Example: with nothing checked and
                // selectedOption "Red,White", the line reads "Red,White".
                if(!isExpanded) {
                    addItemBelowHeaderTextView.setVisibility(View.VISIBLE);
                    itemDividerView.setVisibility(View.VISIBLE);
                    upArrow.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
                    String selectedOption=null;
                    if (!TextUtils.isEmpty(joinValue)){
                        selectedOption=joinValue;
                    }else {
                        selectedOption=optionGroup.getSelectedOption();
                    }
                    addItemBelowHeaderTextView.setText(selectedOption);

                }else {
                    addItemBelowHeaderTextView.setVisibility(View.GONE);
                    itemDividerView.setVisibility(View.GONE);

                    // Opening the group clears selectedOption, so once it collapses again the
                    // summary comes only from the current checked flags.
                    optionGroup.setSelectedOption(null);

                    upArrow.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
                }
                // getJoinedChiledItem appends to this shared list, so it is emptied after each
                // header. Otherwise names would carry over into the next header's summary.
                oditemsList.clear();
            }

            return  convertview;

    }
    /**
     * Shared buffer filled by getJoinedChiledItem and emptied at the end of each open-dining
     * header bind.
     */
    List<String> oditemsList=new ArrayList();
    /**
     * Joins the names of the group's selected options with ", ". Pizza groups count options that
     * have any side set, and other groups count options whose checked string equals "true" in any
     * case. Example: checked Red and White give "Red, White". A null side or checked string
     * throws.
     */
    private String getJoinedChiledItem(List<OptionGroup> optionList, int groupPosition){
        String a="";
        if(optionList.size()>0) {
            if (optionList.get(groupPosition).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < optionList.get(groupPosition).getOptions().size(); i++) {
                    if (!optionList.get(groupPosition).getOptions().get(i).getPizzaCustomizationSide().equalsIgnoreCase("")) {
                        oditemsList.add(optionList.get(groupPosition).getOptions().get(i).getName());
                    }
                }
                a = TextUtils.join(", ", oditemsList);
            } else {
                for (int i = 0; i < optionList.get(groupPosition).getOptions().size(); i++) {
                    if (optionList.get(groupPosition).getOptions().get(i).getChecked().equalsIgnoreCase("true")) {
                        oditemsList.add(optionList.get(groupPosition).getOptions().get(i).getName());
                    }
                }
                a = TextUtils.join(", ", oditemsList);
            }
        }
        return a;
    }



    //for getChildView()
    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        // Binds one option row. Open dining uses the pizza side picker for "pizzaCustomisation"
        // groups and a checkbox or quantity stepper for the others. Outside open dining, rows use
        // a checkbox or a choice-quantity seek bar. Each path sets the row's tag to the box's
        // checked state, which updateCheckBoxUI later reads as the state before the tap.
        final OptionGroup optionGroup = getGroup(groupPosition);
        final Option option = getChild(groupPosition, childPosition);


        //getting view from layout xml
        if (convertView == null) {
            //gets the view if the group is null
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_item_child_list, parent, false);
        }
        // Kept final so the click listeners can pass this row's view to updateCheckBoxUI.
        final View finalConvertView = convertView;

        //This is for if group is not null
        final ConstraintLayout parentBox = (ConstraintLayout) convertView.findViewById(R.id.contentLayout);
        final RelativeLayout pizzaLayout = (RelativeLayout) convertView.findViewById(R.id.pizzaLayout);
        final View itemDividerView = convertView.findViewById(R.id.itemDividerView);
        LinearLayout quantityLayout = (LinearLayout) convertView.findViewById(R.id.quantityLayout);



        boolean isOpenDining = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
        if (isOpenDining) {
            // The category match ignores case, and a null category type throws.
            if (optionGroup.getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                parentBox.setVisibility(View.GONE);
                pizzaLayout.setVisibility(View.VISIBLE);
                TextView pizzaSubCategoryNameTextView = (TextView) convertView.findViewById(R.id.pizzaSubCategoryNameTextView);
                final TextView pizzaSubCategoryPriceTextView = (TextView) convertView.findViewById(R.id.pizzaSubCategoryPriceTextView);
                final TextView pizzaCalTextView = (TextView) convertView.findViewById(R.id.pizzaCalTextView);
                final TextView pizzaOutOfStockTextView = (TextView) convertView.findViewById(R.id.pizzaOutOfStockTextView);
                TextView normalTextView = (TextView) convertView.findViewById(R.id.normalTextView);
                TextView doubleTextView = (TextView) convertView.findViewById(R.id.doubleTextView);
                final ImageView leftImageview = (ImageView) convertView.findViewById(R.id.leftImageview);
                final ImageView fullImageView = (ImageView) convertView.findViewById(R.id.fullImageView);
                final ImageView rightImageView = (ImageView) convertView.findViewById(R.id.rightImageView);
                LinearLayout doublingLayout = (LinearLayout) convertView.findViewById(R.id.doublingLayout);

                //setting the orientation aware UI to the parent constraint layout
                ConstraintLayout.LayoutParams pizzaLayoutParams = (ConstraintLayout.LayoutParams) pizzaLayout.getLayoutParams();
                pizzaLayoutParams.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
                pizzaLayout.setLayoutParams(pizzaLayoutParams);

                LinearLayout.LayoutParams normalTextViewLayoutParams = (LinearLayout.LayoutParams) normalTextView.getLayoutParams();
                normalTextViewLayoutParams.setMargins(0, 0, contentLayoutLeftRightSpace, 0);
                normalTextView.setLayoutParams(normalTextViewLayoutParams);
                normalTextView.setPadding(contentLayoutLeftRightSpace * 2, contentLayoutTopSpace / 2, contentLayoutLeftRightSpace * 2, contentLayoutTopSpace / 2);
                doubleTextView.setPadding(contentLayoutLeftRightSpace * 2, contentLayoutTopSpace / 2, contentLayoutLeftRightSpace * 2, contentLayoutTopSpace / 2);

                LinearLayout.LayoutParams fullImageViewLayoutParams = (LinearLayout.LayoutParams) fullImageView.getLayoutParams();
                fullImageViewLayoutParams.setMargins(contentLayoutLeftRightSpace, 0, contentLayoutLeftRightSpace, 0);
                fullImageView.setLayoutParams(fullImageViewLayoutParams);

                RelativeLayout.LayoutParams doublingLayoutParams = (RelativeLayout.LayoutParams) doublingLayout.getLayoutParams();
                doublingLayoutParams.setMargins(0, contentLayoutTopSpace, 0, 0);
                doublingLayout.setLayoutParams(doublingLayoutParams);

                //Alignment for the divider
                ConstraintLayout.LayoutParams itemDividerViewViewParams = (ConstraintLayout.LayoutParams) itemDividerView.getLayoutParams();
                itemDividerViewViewParams.setMargins(contentLayoutLeftRightSpace, 0, contentLayoutLeftRightSpace, 0);
                itemDividerView.setLayoutParams(itemDividerViewViewParams);

                //Arranging the orientation aware UI to subCategory TextView
                Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,pizzaSubCategoryNameTextView,pizzaSubCategoryPriceTextView,pizzaOutOfStockTextView,pizzaCalTextView);

                pizzaSubCategoryNameTextView.setText(option.getName());
                // Pizza and non-open-dining rows show getCost, while the ordinary open-dining
                // branch shows getPrice.
                if (option.getCost() != 0.0) {
                    pizzaSubCategoryPriceTextView.setVisibility(View.VISIBLE);
                    pizzaSubCategoryPriceTextView.setText(PREFIX_COST + Utils.convertToTwoDecimal(option.getCost()) + "  ");
                } else {
                    pizzaSubCategoryPriceTextView.setVisibility(View.GONE);
                }
                //Calories Part
                if (isCaloriesEnabled && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                    pizzaCalTextView.setVisibility(View.VISIBLE);
                    String minCalories = option.getBaseCalories();
                    String maxCalories = option.getMaxCalories();
                    String separMinMax = option.getCaloriesSeparator();

                    // The concatenation runs before the null checks, so it may contain "null", but
                    // it is only used when both bounds are non-empty.
                    String bothminmax = minCalories + separMinMax + maxCalories;
                    String iCalReq;
                    if ((minCalories != null && minCalories.length() > 0) && (maxCalories != null && maxCalories.length() > 0)) {
                        try {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text, bothminmax);
                        } catch (IllegalFormatConversionException e) {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text);
                        }
                    } else if (minCalories != null && minCalories.length() > 0) {
                        try {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text, minCalories);
                        } catch (IllegalFormatConversionException e) {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text);
                        }
                    } else if (maxCalories != null && maxCalories.length() > 0) {
                        try {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text, maxCalories);
                        } catch (IllegalFormatConversionException e) {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text);
                        }
                    } else {
                        iCalReq = "";
                    }
                    pizzaCalTextView.setText(iCalReq);
                } else {
                    pizzaCalTextView.setVisibility(View.GONE);
                }
                // The out-of-stock label shows for any option not marked as always available.
                pizzaOutOfStockTextView.setVisibility(option.getAvailability().isAlways() ? View.GONE : View.VISIBLE);
                final OptionGroup pizzaOptionGroup = optionGroup;
                // Must run before the side comparisons below, because it sets the left and right
                // names they match against.
                findPizzaGroup(pizzaOptionGroup);

                // The selected side's image is highlighted. The normal/double switch shows only
                // for a chosen side when the group allows doubling.
                if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(pizzaLeftCustomizationSideName)) {
                    leftImageview.setBackgroundResource(R.drawable.pizza_left_selected);
                    fullImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                    rightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                    if(pizzaOptionGroup.isPizzaAllowDoubling()) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }
                } else if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                    leftImageview.setBackgroundResource(R.drawable.pizza_left_default);
                    fullImageView.setBackgroundResource(R.drawable.pizza_whole_selected);
                    rightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                    if(pizzaOptionGroup.isPizzaAllowDoubling()) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }
                } else if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(pizzaRightCustomizationSideName)) {
                    leftImageview.setBackgroundResource(R.drawable.pizza_left_default);
                    fullImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                    rightImageView.setBackgroundResource(R.drawable.pizza_right_selected);
                    if(pizzaOptionGroup.isPizzaAllowDoubling()) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    leftImageview.setBackgroundResource(R.drawable.pizza_left_default);
                    fullImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                    rightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                    doublingLayout.setVisibility(View.GONE);
                }
                // Only "double", in any case, highlights Double. Any other value highlights
                // Normal.
                if (getChild(groupPosition, childPosition).getDoublingOption().equalsIgnoreCase("double")) {
                    doubleTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                    doubleTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                    normalTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                    normalTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                } else {
                    normalTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                    normalTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                    doubleTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                    doubleTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                }
                // Tapping the side already chosen clears it and resets doubling to "normal".
                // Tapping another side selects it. notifyDataSetChanged then redraws the images
                // and the doubling switch.
                leftImageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(pizzaLeftCustomizationSideName)) {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide("");
                            getChild(groupPosition, childPosition).setDoublingOption("normal");
                        } else {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide(pizzaLeftCustomizationSideName);
                        }
                        notifyDataSetChanged();

                    }
                });
                fullImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide("");
                            getChild(groupPosition, childPosition).setDoublingOption("normal");
                        } else {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide("whole");

                        }
                        notifyDataSetChanged();

                    }
                });
                rightImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(pizzaRightCustomizationSideName)) {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide("");
                            getChild(groupPosition, childPosition).setDoublingOption("normal");
                        } else {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide(pizzaRightCustomizationSideName);

                        }
                        notifyDataSetChanged();


                    }
                });
                // Normal and Double set the option's doubling value and recolor both labels in
                // place, without a list refresh.
                normalTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getChild(groupPosition, childPosition).setDoublingOption("normal");

                        normalTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        normalTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                        doubleTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        doubleTextView.setBackgroundResource(R.drawable.od_order_type_disable);

                    }
                });
                doubleTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getChild(groupPosition, childPosition).setDoublingOption("double");

                        doubleTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        doubleTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                        normalTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        normalTextView.setBackgroundResource(R.drawable.od_order_type_disable);


                    }

                });


            } else {
                // Ordinary open-dining rows show either a quantity stepper or a checkbox with an
                // optional level selector.
                parentBox.setVisibility(View.VISIBLE);
                pizzaLayout.setVisibility(View.GONE);
                TextView subCategoryNameTextView = (TextView) convertView.findViewById(R.id.subCategoryNameTextView);
                TextView subCategoryPriceTextView = (TextView) convertView.findViewById(R.id.subCategoryPriceTextView);
                TextView calTextView = (TextView) convertView.findViewById(R.id.calTextView);
                TextView outOfStockTextView = (TextView) convertView.findViewById(R.id.outOfStockTextView);

                //for checkBox of optionGroup
                final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                final RelativeLayout optionLevelLayout = (RelativeLayout) convertView.findViewById(R.id.optionLevelLayout);
                final ImageView optionLevelLeftArrowImage = (ImageView) convertView.findViewById(R.id.optionLevelLeftArrowImage);
                final ImageView optionLevelRightArrowImage = (ImageView) convertView.findViewById(R.id.optionLevelRightArrowImage);
                // The field is reassigned on every bind. rowLevelTextView below captures this
                // row's view for the arrow listeners.
                optionLevelTextView = (TextView) convertView.findViewById(R.id.optionLevelTextView);

                //Arranging the orientation aware UI to checkBoxView
                LinearLayout.LayoutParams checkBoxLayoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                checkBoxLayoutParams.width = checkBoxWidth;
                checkBoxLayoutParams.height = checkBoxHeight;
                checkBox.setLayoutParams(checkBoxLayoutParams);

                //setting the orientation aware UI to the parent constraint layout
                ConstraintLayout.LayoutParams parentBoxLayoutParams = (ConstraintLayout.LayoutParams) parentBox.getLayoutParams();
                parentBoxLayoutParams.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
                parentBox.setLayoutParams(parentBoxLayoutParams);

                //Alignment for the divider
                ConstraintLayout.LayoutParams itemDividerViewViewParams = (ConstraintLayout.LayoutParams) itemDividerView.getLayoutParams();
                itemDividerViewViewParams.setMargins(contentLayoutLeftRightSpace, 0, contentLayoutLeftRightSpace, 0);
                itemDividerView.setLayoutParams(itemDividerViewViewParams);

                //Arranging the orientation aware UI to subCategory TextView
                Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,subCategoryNameTextView,subCategoryPriceTextView,outOfStockTextView,calTextView,optionLevelTextView);

                subCategoryNameTextView.setText(option.getName());


                //values for the quantityLayout
                final ImageView minusButtonImageView = (ImageView) convertView.findViewById(R.id.minusButtonImageView);
                final TextView quantityValueTextView = (TextView) convertView.findViewById(R.id.quantityValueTextView);
                ImageView plusButtonImageView = (ImageView) convertView.findViewById(R.id.plusButtonImageView);

                //values for the quantityLayout - Layout params
                LinearLayout.LayoutParams minusButtonImageViewLayoutParams = (LinearLayout.LayoutParams) minusButtonImageView.getLayoutParams();
                minusButtonImageViewLayoutParams.setMargins(decrementButtonRightSpace, incrementButtonTopSpace, decrementButtonRightSpace, incrementButtonTopSpace);
                minusButtonImageViewLayoutParams.width = slideMenuWidth;
                minusButtonImageViewLayoutParams.height = slideMenuHeight;
                minusButtonImageView.setLayoutParams(minusButtonImageViewLayoutParams);

                LinearLayout.LayoutParams quantityValueTextViewLPs = (LinearLayout.LayoutParams) quantityValueTextView.getLayoutParams();
                quantityValueTextViewLPs.setMargins(0, incrementButtonTopSpace, decrementButtonRightSpace, incrementButtonTopSpace);
                quantityValueTextView.setLayoutParams(quantityValueTextViewLPs);

                LinearLayout.LayoutParams plusButtonImageViewLayoutParams = (LinearLayout.LayoutParams) plusButtonImageView.getLayoutParams();
                plusButtonImageViewLayoutParams.setMargins(0, incrementButtonTopSpace, 0, incrementButtonTopSpace);
                plusButtonImageViewLayoutParams.width = slideMenuWidth;
                plusButtonImageViewLayoutParams.height = slideMenuHeight;
                plusButtonImageView.setLayoutParams(plusButtonImageViewLayoutParams);


                ConstraintLayout.LayoutParams optionLevelLayoutParams = (ConstraintLayout.LayoutParams) optionLevelLayout.getLayoutParams();
                optionLevelLayoutParams.height  = slideMenuHeight;
                optionLevelLayoutParams.setMargins(0, contentLayoutTopSpace, 0, contentLayoutTopSpace);
                optionLevelLayout.setLayoutParams(optionLevelLayoutParams);

                RelativeLayout.LayoutParams optionLevelLeftArrowParams = (RelativeLayout.LayoutParams) optionLevelLeftArrowImage.getLayoutParams();
                optionLevelLeftArrowParams.width = slideMenuWidth/2;
                optionLevelLeftArrowParams.height = slideMenuHeight/2;
                optionLevelLeftArrowParams.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
                optionLevelLeftArrowImage.setLayoutParams(optionLevelLeftArrowParams);

                RelativeLayout.LayoutParams optionLevelRightArrowParams = (RelativeLayout.LayoutParams) optionLevelRightArrowImage.getLayoutParams();
                optionLevelRightArrowParams.width = slideMenuWidth/2;
                optionLevelRightArrowParams.height = slideMenuHeight/2;
                optionLevelRightArrowParams.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
                optionLevelRightArrowImage.setLayoutParams(optionLevelRightArrowParams);

                final TextView rowLevelTextView = optionLevelTextView;
                // Per-row copy of the levels, so each row's arrows step through their own group's
                // levels even after the shared levelsList is refilled by another row.
                final List<Levels> rowLevelsList = new ArrayList<>();
                if(optionGroup.getOptionLevel()!=null && optionGroup.getOptionLevel().getLevels()!=null ){
                    levelsList.clear();
                    levelsList.addAll(optionGroup.getOptionLevel().getLevels());
                    rowLevelsList.addAll(levelsList);

                    if(levelsList!=null && !levelsList.isEmpty()) {

                        int position=-1;
                        // A stored position is reused. Otherwise the first default level is
                        // computed and saved on the group, and -1 is saved when there is none.
                        if (optionGroup.getOptionLevelDefaultPos()>-1) {
                            position = optionGroup.getOptionLevelDefaultPos();
                        } else {
                            position = getDefaultIndex(levelsList);
                            optionGroup.setOptionLevelDefaultPos(position);
                        }


                        // A position of -1 shows the first level.
                        optionLevelTextView.setText (levelsList.get(position>-1?position:0).getName());
                    }
                }


                optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Left arrow steps down and stops at 0. From a stored -1 it does nothing.
                        int currentIndex = optionGroup.getOptionLevelDefaultPos();
                        int updateIndex = currentIndex -1;
                        if(updateIndex>-1){
                            optionGroup.setOptionLevelDefaultPos(updateIndex);
                            rowLevelTextView.setText(rowLevelsList.get(updateIndex).getName());
                        }

                    }
                });
                optionLevelRightArrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops at the last level of this row's group.
                        int maxIndex = rowLevelsList!=null? rowLevelsList.size():-1;

                        // Right arrow steps up while below the level count. Example: with 3 levels
                        // it stops at index 2, and from a stored -1 it moves to 0.
                        int currentIndex = optionGroup.getOptionLevelDefaultPos();
                        int updateIndex = currentIndex +1;
                        if(updateIndex<maxIndex){
                            optionGroup.setOptionLevelDefaultPos(updateIndex);
                            rowLevelTextView.setText(rowLevelsList.get(updateIndex).getName());
                        }
                    }
                });
                //Pricing Starts from here
                if (option.getPrice() != 0.0) {
                    subCategoryPriceTextView.setVisibility(View.VISIBLE);
                    subCategoryPriceTextView.setText(PREFIX_COST + Utils.convertToTwoDecimal(option.getPrice()) + "  ");
                } else {
                    subCategoryPriceTextView.setVisibility(View.GONE);
                }

                //Calories Part
                if (isCaloriesEnabled && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                    calTextView.setVisibility(View.VISIBLE);
                    String minCalories = option.getBaseCalories();
                    String maxCalories = option.getMaxCalories();
                    String separMinMax = option.getCaloriesSeparator();

                    String bothminmax = minCalories + separMinMax + maxCalories;
                    String iCalReq;
                    if ((minCalories != null && minCalories.length() > 0) && (maxCalories != null && maxCalories.length() > 0)) {
                        try {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text, bothminmax);
                        } catch (IllegalFormatConversionException e) {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text);
                        }
                    } else if (minCalories != null && minCalories.length() > 0) {
                        try {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text, minCalories);
                        } catch (IllegalFormatConversionException e) {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text);
                        }
                    } else if (maxCalories != null && maxCalories.length() > 0) {
                        try {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text, maxCalories);
                        } catch (IllegalFormatConversionException e) {
                            iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text);
                        }
                    } else {
                        iCalReq = "";
                    }
                    calTextView.setText(iCalReq);
                } else {
                    calTextView.setVisibility(View.GONE);
                }

                //This will handle the data whether the group requires quantities or checkbox
                if (optionGroup.isQuantities()) {
                    quantityLayout.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.GONE);


                    // Zero or negative quantities display as "0".
                    if (getChild(groupPosition, childPosition).getCurrentQuantity()> 0) {
                        int value = getChild(groupPosition, childPosition).getCurrentQuantity();

                       quantityValueTextView.setText(String.valueOf(value));
                    }else{
                        quantityValueTextView.setText("0");

                    }
                    minusButtonImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String currentValueText = quantityValueTextView.getText().toString();
                            // The count is read back from the label, with an empty label taken as
                            // 0. Minus stops at 0.
                            int currentValue = TextUtils.isEmpty(currentValueText)? 0: Integer.parseInt(currentValueText);
                             if(currentValue>0) {
                                 quantityValueTextView.setText(String.valueOf(--currentValue));
                                 getChild(groupPosition, childPosition).setCurrentQuantity(Integer.valueOf(quantityValueTextView.getText().toString()));
                             }
                        }
                    });
                    plusButtonImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String currentValueText = quantityValueTextView.getText().toString();
                            int currentValue = TextUtils.isEmpty(currentValueText)? 0: Integer.parseInt(currentValueText);
                             // Plus has no upper limit.
                             quantityValueTextView.setText(String.valueOf(++currentValue));
                            getChild(groupPosition, childPosition).setCurrentQuantity(Integer.valueOf(quantityValueTextView.getText().toString()));
                        }
                    });
                } else {
                    final CheckBox chBox = checkBox;
                    quantityLayout.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);

                    // Options not always available hide the checkbox and show the out-of-stock
                    // label.
                    boolean availability = option.getAvailability().isAlways();
                    outOfStockTextView.setVisibility(availability ? View.GONE : View.VISIBLE);
                    checkBox.setVisibility(availability ? View.VISIBLE : View.GONE);

                    CheckBox tempBox =null;
                    if (availability) {
                        if (childCheckStates.containsKey(groupPosition)) {
                            boolean[] booleans = childCheckStates.get(groupPosition);
                            Log.d(TAG," Child default: "+getChild(groupPosition, childPosition).isDefault()+" tag null: "+(chBox.getTag()==null)+" ,group position: "+groupPosition+" ,child position: "+childPosition);
                            if (chBox.getTag() !=null){
                                Log.d(TAG," Tag object: "+chBox.getTag());
                            }

                            // Default rule: while the resource flag is on and nobody has tapped
                            // this group, a default option is forced checked in the array, on the
                            // box and on the option itself.
                            if (context.getResources().getBoolean(R.bool.is_default_modifier_enable) && getChild(groupPosition, childPosition).isDefault() && !optionGroup.isChildClicked()) {
                                booleans[childPosition] = true;
                                tempBox = chBox;
                                tempBox.setChecked(true);
                                chBox.setTag(true);
                                option.setChecked(String.valueOf(true));
                            } else {
                                tempBox = chBox;
                                tempBox.setChecked(booleans[childPosition]);
                                option.setChecked(String.valueOf(booleans[childPosition]));
                                // Only keys already in preSelection are refreshed from the array.
                                // New keys are added only by the click handler below.
                                if(preSelection.containsKey(optionGroup.getDescription()+option.getName())) {
                                    preSelection.put(optionGroup.getDescription()+option.getName(),booleans[childPosition]);
                                }
                            }
                        } else {
                            // The first bind of any row in a group creates its array, with every
                            // flag false.
                            boolean[] booleans = new boolean[getChildrenCount(groupPosition)];
                            childCheckStates.put(groupPosition, booleans);
                            if (context.getResources().getBoolean(R.bool.is_default_modifier_enable) && getChild(groupPosition, childPosition).isDefault() && !optionGroup.isChildClicked()) {
                                booleans[childPosition] = true;
                                tempBox = chBox;
                                tempBox.setChecked(true);
                                chBox.setTag(true);
                                option.setChecked(String.valueOf(true));
                            } else {
                                tempBox = chBox;
                                tempBox.setChecked(booleans[childPosition]);
                                option.setChecked(String.valueOf(booleans[childPosition]));
                            }
                        }
                        // The level selector shows only for checked sauce and cheese rows; see
                        // optionLevelCheckbox.
                        optionLevelCheckbox(groupPosition,checkBox,optionLevelLayout);

                        String maxSelects = getGroup(groupPosition).getMaxSelects();
                        Log.d(TAG, " Group name: " + getGroup(groupPosition).getDescription() + " Is mandatory: " + getGroup(groupPosition).isMandatory() + " The max selection is: " + maxSelects);

                        // false, meaning single-select, when the group is mandatory or maxSelects
                        // parses to 1. Example: a non-mandatory group with maxSelects "3" allows
                        // multiple selections, while "1", or any mandatory group, allows one.
                        boolean isMaxSelectionEnable = !(getGroup(groupPosition).isMandatory() ||
                                !TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null") && Utils.parseInt(maxSelects) == 1);

                        final boolean finalIsMaxSelectionEnable = isMaxSelectionEnable;
                        tempBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Marking the group as clicked stops the default rule from forcing
                                // defaults on the next bind.
                                optionGroup.setChildClicked(true);
                                updateCheckBoxUI(finalConvertView, chBox, groupPosition, childPosition, finalIsMaxSelectionEnable);
                                // The Runnable runs after this click handler returns, so
                                // chBox.isChecked() is read after updateCheckBoxUI and its
                                // notifyDataSetChanged have been issued.
                                checkBox.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(!finalIsMaxSelectionEnable){
                                            // Single-select groups first drop the conditional
                                            // groups of every option in the group. The line below
                                            // then re-adds only those for this option if it is
                                            // checked.
                                            removePreviousItem(groupPosition,optionGroup.getOptions());
                                        }
                                        updateConditionItem(groupPosition,option.getName(),chBox.isChecked());
                                        // added for multi selection for open dining
                                        if(isOpenDiningEnable){
                                            // Open dining also writes the checked state to the
                                            // option, and records it in preSelection for options
                                            // without a size.
                                            option.setChecked(String.valueOf(chBox.isChecked()));
                                            if (TextUtils.isEmpty(option.getSize())) {
                                                preSelection.put(optionGroup.getDescription()+option.getName(), chBox.isChecked());
                                                boolean[] booleans = new boolean[getChildrenCount(groupPosition)];
                                                booleans[childPosition]=true;
                                            }
                                        }
                                        if(isOpenDiningEnable) {
                                            optionLevelCheckbox(groupPosition, checkBox, optionLevelLayout);
                                        }
                                    }
                                });

                            }
                        });
                    } else {
                        // Unavailable options still get an array for their group, so later lookups
                        // by group position find one.
                        tempBox = chBox;
                        boolean[] booleans = new boolean[getChildrenCount(groupPosition)];
                        if (!childCheckStates.containsKey(groupPosition))
                            childCheckStates.put(groupPosition, booleans);
                    }
                    // Stores the box state as the row's pre-tap state, which updateCheckBoxUI
                    // reads.
                    convertView.setTag(tempBox.isChecked());
                }
            }
        } else {
            // Rows outside open dining: a checkbox, or a seek bar for groups that support choice
            // quantities.
            parentBox.setVisibility(View.VISIBLE);
            quantityLayout.setVisibility(View.GONE);
            pizzaLayout.setVisibility(View.GONE);
            TextView subCategoryNameTextView = (TextView) convertView.findViewById(R.id.subCategoryNameTextView);
            TextView subCategoryPriceTextView = (TextView) convertView.findViewById(R.id.subCategoryPriceTextView);
            TextView calTextView = (TextView) convertView.findViewById(R.id.calTextView);
            TextView outOfStockTextView = (TextView) convertView.findViewById(R.id.outOfStockTextView);

            //for checkBox of optionGroup
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);

            //Arranging the orientation aware UI to checkBoxView
            LinearLayout.LayoutParams checkBoxLayoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            checkBoxLayoutParams.width = checkBoxWidth;
            checkBoxLayoutParams.height = checkBoxHeight;
            checkBox.setLayoutParams(checkBoxLayoutParams);

            //setting the orientation aware UI to the parent constraint layout
            ConstraintLayout.LayoutParams parentBoxLayoutParans = (ConstraintLayout.LayoutParams) parentBox.getLayoutParams();
            parentBoxLayoutParans.setMargins(contentLayoutLeftRightSpace, contentLayoutTopSpace, contentLayoutLeftRightSpace, contentLayoutTopSpace);
            parentBox.setLayoutParams(parentBoxLayoutParans);

            //Alignment for the divider
            ConstraintLayout.LayoutParams itemDividerViewViewParams = (ConstraintLayout.LayoutParams) itemDividerView.getLayoutParams();
            itemDividerViewViewParams.setMargins(contentLayoutLeftRightSpace, 0, contentLayoutLeftRightSpace, 0);
            itemDividerView.setLayoutParams(itemDividerViewViewParams);


            //for ChoiceLayout special painting TextView
            AppCompatTextView minValueTextView = (AppCompatTextView) convertView.findViewById(R.id.minValue);
            AppCompatTextView maxValueTextView = (AppCompatTextView) convertView.findViewById(R.id.maxValue);
            AppCompatTextView choiceQuatityText = (AppCompatTextView) convertView.findViewById(R.id.choiceQuantityText);

            //Arranging the orientation aware UI to subCategory TextView
            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,subCategoryNameTextView,subCategoryPriceTextView,outOfStockTextView,calTextView);
            Utils.convertTextViewFont(context, Utils.PRIMARY_FONT_TYPE,minValueTextView,maxValueTextView,choiceQuatityText);

            subCategoryNameTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));


            //for choiceLayout - seekBar
            AppCompatSeekBar seekBar = (AppCompatSeekBar) convertView.findViewById(R.id.seekbar);
            calTextView.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
            subCategoryPriceTextView.setTextColor(context.getResources().getColor(R.color.low_contrast_color));

            ConstraintLayout choiceLayout = (ConstraintLayout) convertView.findViewById(R.id.choiceLayout);

            //Pricing Starts from here
            if (option.getCost() != 0.0) {
                subCategoryPriceTextView.setVisibility(View.VISIBLE);
                // The cost sits in parentheses after OLO_PREFIX_COST, ahead of two trailing
                // spaces.
                subCategoryPriceTextView.setText("(" + OLO_PREFIX_COST + Utils.convertToTwoDecimal(option.getCost()) + ")  ");
            } else {
                subCategoryPriceTextView.setVisibility(View.GONE);
            }

            //Calories Part
            if (isCaloriesEnabled && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                calTextView.setVisibility(View.VISIBLE);
                String minCalories = option.getBaseCalories();
                String maxCalories = option.getMaxCalories();
                String separMinMax = option.getCaloriesSeparator();

                String bothminmax = minCalories + separMinMax + maxCalories;
                String iCalReq;
                if ((minCalories != null && minCalories.length() > 0) && (maxCalories != null && maxCalories.length() > 0)) {
                    try {
                        iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text, bothminmax);
                    } catch (IllegalFormatConversionException e) {
                        iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text);
                    }
                } else if (minCalories != null && minCalories.length() > 0) {
                    try {
                        iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text, minCalories);
                    } catch (IllegalFormatConversionException e) {
                        iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text);
                    }
                } else if (maxCalories != null && maxCalories.length() > 0) {
                    try {
                        iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text, maxCalories);
                    } catch (IllegalFormatConversionException e) {
                        iCalReq = context.getResources().getString(R.string.menu_item_adds_calories_text);
                    }
                } else {
                    iCalReq = "";
                }
                calTextView.setText(iCalReq);
            } else {
                calTextView.setVisibility(View.GONE);
            }


            boolean availability = option.getAvailability().isAlways();
            outOfStockTextView.setVisibility(availability ? View.GONE : View.GONE);
            checkBox.setVisibility(availability ? View.VISIBLE : View.GONE);


            choiceLayout.setVisibility(availability ? View.VISIBLE : View.GONE);
            choiceQuatityText.setVisibility(availability ? View.VISIBLE : View.GONE);


            if (availability) {
                subCategoryNameTextView.setText(option.getName());
                // Choice-quantity groups use the seek bar, and taps on the row itself do nothing.
                if (optionGroup.isSupportsChoiceQuantities()) {
                    checkBox.setVisibility(View.GONE);
                    choiceLayout.setVisibility(View.VISIBLE);
                    choiceQuatityText.setVisibility(View.VISIBLE);
                    minValueTextView.setText("0");
                    seekBarFunctionality(seekBar, optionGroup, option, maxValueTextView, choiceQuatityText);
                    // row clicks are consumed without action for choice quantity groups
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    checkBox.setVisibility(View.VISIBLE);
                    choiceLayout.setVisibility(View.GONE);
                    choiceQuatityText.setVisibility(View.GONE);

                    CheckBox tempBox =null;

                    // Same array handling and default rule as the open-dining branch, except the
                    // option's checked string is not written here.
                    if (childCheckStates.containsKey(groupPosition)) {
                        boolean[] booleans = childCheckStates.get(groupPosition);

                        Log.d(TAG, " Child default: " + getChild(groupPosition, childPosition).isDefault() + " tag null: " + (checkBox.getTag() == null) + " ,group position: " + groupPosition + " ,child position: " + childPosition);
                        if (checkBox.getTag() != null) {
                            Log.d(TAG, " Tag object: " + checkBox.getTag());
                        }

                        if (context.getResources().getBoolean(R.bool.is_default_modifier_enable) && getChild(groupPosition, childPosition).isDefault() && !optionGroup.isChildClicked()) {
                            booleans[childPosition] = true;
                            tempBox = checkBox;
                            tempBox.setChecked(true);
                            checkBox.setTag(true);
                        } else {
                            tempBox = checkBox;
                            tempBox.setChecked(booleans[childPosition]);
                        }
                    } else {
                        boolean[] booleans = new boolean[getChildrenCount(groupPosition)];
                        childCheckStates.put(groupPosition, booleans);
                        if (context.getResources().getBoolean(R.bool.is_default_modifier_enable) && getChild(groupPosition, childPosition).isDefault() && !optionGroup.isChildClicked()) {
                            booleans[childPosition] = true;
                            tempBox = checkBox;
                            tempBox.setChecked(true);
                            checkBox.setTag(true);
                        } else {
                            tempBox = checkBox;
                            tempBox.setChecked(booleans[childPosition]);
                        }
                    }


                    String maxSelects = getGroup(groupPosition).getMaxSelects();
                    Log.d(TAG, " Group name: " + getGroup(groupPosition).getDescription() + " Is mandatory: " + getGroup(groupPosition).isMandatory() + " The max selection is: " + maxSelects);

                    // Same single-select rule as in the open-dining branch.
                    boolean isMaxSelectionEnable = !(getGroup(groupPosition).isMandatory() || (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null") && Utils.parseInt(maxSelects) == 1));


                    final boolean finalIsMaxSelectionEnable = isMaxSelectionEnable;
                    // Both the box and the whole row route to updateCheckBoxUI with this row's
                    // view and position.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            optionGroup.setChildClicked(true);
                            updateCheckBoxUI(finalConvertView, checkBox, groupPosition, childPosition, finalIsMaxSelectionEnable);
                        }
                    });
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            optionGroup.setChildClicked(true);
                            updateCheckBoxUI(finalConvertView,checkBox,groupPosition,childPosition,finalIsMaxSelectionEnable);

                        }
                    });
                }

            } else {


                // Unavailable options append the out-of-stock label to their name and lose the row
                // click listener.
                subCategoryNameTextView.setText(option.getName() + context.getResources().getString(R.string.out_of_stock_label));
                convertView.setOnClickListener(null);

                HashMap<Integer, boolean[]> mapCheckStates = childCheckStates;
                // The array is still created if missing, so getSelectedItemCount and
                // isAnyItemSelected find one for this group.
                if (mapCheckStates != null && !mapCheckStates.containsKey(groupPosition)) {
                    boolean[] booleans = new boolean[getChildrenCount(groupPosition)];
                    childCheckStates.put(groupPosition, booleans);
                }

            }
            // Pre-tap state for updateCheckBoxUI, as in the open-dining branch.
            convertView.setTag(checkBox.isChecked());
        }
        return convertView;
    }

    /**
     * In open dining, shows the level selector only for groups described "Sauce Option" or "Cheese
     * Options" (ignoring case), when the box is checked and the shared levelsList, as last loaded
     * by getChildView, is not empty. It does nothing outside open dining.
     */
    private void optionLevelCheckbox(int groupPosition,CheckBox checkBox, RelativeLayout optionLevelLayout){
        OptionGroup optionGroup = getGroup(groupPosition);
        if(isOpenDiningEnable){
            if(optionGroup.getDescription().equalsIgnoreCase("Sauce Option") || optionGroup.getDescription().equalsIgnoreCase("Cheese Options")) {
                if (checkBox.isChecked() && levelsList != null && levelsList.size() > 0) {
                    optionLevelLayout.setVisibility(View.VISIBLE);
                } else {
                    optionLevelLayout.setVisibility(View.GONE);
                }
            }else {
                optionLevelLayout.setVisibility(View.GONE);
            }
        }
    }

    private TextView optionLevelTextView;
    /**
     * Returns the index of the first level marked default and records it in defaultPosition, or
     * returns -1 without touching defaultPosition when no level is default.
     */
    private int getDefaultIndex(List<Levels> levelsList){
        int count=0;
       for(Levels levels:levelsList){
           if(levels.isDefault()){
               defaultPosition=count;
               return defaultPosition;
           }
           count++;
       }
       return -1;
    }


    /**
     * Sets up one option's quantity seek bar. The maximum comes from the group's max choice
     * quantity, and the step from its increment, with 1 when absent or unparsable. The drag-end
     * handler snaps to the step, enforces one-choice groups and writes the result to the option.
     */
    private void seekBarFunctionality(final AppCompatSeekBar seekBar, final OptionGroup optionGroup, final Option option, final AppCompatTextView maxValueTextView, final AppCompatTextView choiceQuatityText) {
        String maxChoiceQuantity = optionGroup.getMaxChoiceQuantity();
        String minChoiceQuantity = optionGroup.getMinChoiceQuantity();
        String choicequantityincrement = optionGroup.getChoicequantityincrement();
        // An unparsable or missing maximum leaves 0, so the bar's range is 0 to 0.
        int maxChoiceQty = 0;
        if (maxChoiceQuantity != null) {
            try {
                maxChoiceQty = Integer.parseInt(optionGroup.getMaxChoiceQuantity());
            } catch (Exception e) {
                Log.e(TAG, "getChildView: ", e);
            }
        }
        if (minChoiceQuantity != null) {
            try {
                Integer.parseInt(optionGroup.getMinChoiceQuantity());
            } catch (Exception e) {
                Log.e(TAG, "getChildView: ", e);
            }
        }
        int choicequantityincrementInt = 1;
        if (choicequantityincrement != null) {
            try {
                choicequantityincrementInt = Integer.parseInt(optionGroup.getChoicequantityincrement());
            } catch (Exception e) {
                Log.e(TAG, "getChildView: ", e);
            }
        }

        boolean isMandetory = optionGroup.isMandatory();
        String maxSelects = optionGroup.getMaxSelects();
        String minSelects = optionGroup.getMinSelects();

        // Missing or unparsable select limits count as 0.
        int maxSelectsInt = 0;
        int minSelectsInt = 0;
        if (maxSelects != null) {
            try {
                maxSelectsInt = Integer.parseInt(maxSelects);
            } catch (NumberFormatException e) {
                maxSelectsInt = 0;
            }
        }
        if (minSelects != null) {
            try {
                minSelectsInt = Integer.parseInt(minSelects);
            } catch (NumberFormatException e) {
                minSelectsInt = 0;
            }
        }

        // Only one option may hold a quantity when the group is mandatory with a max of 0 or 1, or
        // when both min and max are 1. Example: a mandatory group with maxSelects null parses to 0
        // and qualifies.
        boolean isToSelectOne = (isMandetory && ((maxSelectsInt == 1) || maxSelectsInt == 0)) || ((maxSelectsInt == 1) && (minSelectsInt == 1));

        maxValueTextView.setText(String.valueOf(maxChoiceQty));
        seekBar.setMax(maxChoiceQty);
        // The raw increment is kept as the step before the variable below may be reused.
        final int step = choicequantityincrementInt;
        if (option.getChoiceQuantity() > 0) {
            // Example: quantity 6 with increment 2 gives 3, but that value is used only in the
            // default branch, which requires quantity 0.
            choicequantityincrementInt = (option.getChoiceQuantity()/choicequantityincrementInt);
        }
        seekBar.setKeyProgressIncrement(step);
        // Same default rule as for checkboxes: until the group is tapped, a default option with
        // no quantity yet gets the computed step as its progress and quantity and is marked checked.
        if (!optionGroup.isChildClicked() && option.isDefault() && option.getChoiceQuantity() == 0 && context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
            seekBar.setProgress(choicequantityincrementInt);
            option.setChoiceQuantity(choicequantityincrementInt);
            option.setChecked("true");
        } else {
            // Otherwise the bar shows the quantity already stored on the option.
            seekBar.setProgress(option.getChoiceQuantity());
        }
        choiceQuatityText.setText(String.valueOf(option.getChoiceQuantity()));

        final boolean finalIsToSelectOne = isToSelectOne;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG, "onProgressChanged: " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStartTrackingTouch: " + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStopTrackingTouch: " + seekBar.getProgress());
                int seekBarProgress = seekBar.getProgress();
                // Progress snaps down to a multiple of the step. Example: step 3 and progress 7
                // give 6.
                if (step > 1) {
                    seekBarProgress = (seekBarProgress / step) * step;
                    seekBar.setProgress(seekBarProgress);
                }
                boolean isValidSelectCurrentProgressValue = true;
                // In one-choice groups, a drag is rejected when any other option already has a
                // quantity above 0.
                if (finalIsToSelectOne) {
                    List<Option> options = optionGroup.getOptions();
                    if (options != null){
                        for (Option op : options) {
                            if (op != option && op.getChoiceQuantity() > 0) {
                                isValidSelectCurrentProgressValue = false;
                                break;
                            }
                        }
                    }
                }

                // A rejected drag resets this option to 0.
                if (!isValidSelectCurrentProgressValue) {
                    seekBarProgress = 0;
                    seekBar.setProgress(seekBarProgress);
                }
                // The quantity is stored, and the option is checked exactly when it is above 0.
                option.setChoiceQuantity(seekBarProgress);
                if (seekBarProgress > 0) {
                    option.setChecked("true");
                } else {
                    option.setChecked("false");
                }
                optionGroup.setChildClicked(true);
                choiceQuatityText.setText(String.valueOf(seekBarProgress));

                // The listener hears of every drag end, rejected ones included.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemsChanged();
                }
                if (!isValidSelectCurrentProgressValue) {
                    String message = "Please select between " + 1 + " and " + 1 + " options for " + optionGroup.getDescription();
                    // The dialog appears only after a rejected drag has been reset.
                    Utils.showValidSelectionDialog(context, message);
                }
            }
        });
    }

    /**
     * Sets the left and right side names for this group. It starts from "left" and "right", then
     * takes any custom name containing "left" and any containing "right", with the name
     * lower-cased for the match. Example: ["Left Half", "Right Half"] gives those two names.
     * Groups without an entry keep the defaults.
     */
    private void findPizzaGroup(OptionGroup optionGroup) {
        pizzaLeftCustomizationSideName = "left";
        pizzaRightCustomizationSideName = "right";

        String description = optionGroup.getDescription();
        if (!TextUtils.isEmpty(description) && pizzaGroupsNames.containsKey(description)) {
            List<String> customizeSides = pizzaGroupsNames.get(optionGroup.getDescription());
            if (customizeSides != null) {
                for (String name : customizeSides) {
                    if (name.toLowerCase().contains(pizzaLeftCustomizationSideName)) {
                        pizzaLeftCustomizationSideName = name;
                    } else if (name.toLowerCase().contains(pizzaRightCustomizationSideName)) {
                        pizzaRightCustomizationSideName = name;
                    }
                }
            }
        }
    }

    /**
     * this UI is to change the look of the items Selected/UnSelected/Visible/Invisible
     *
     * @param childPosition
     */
    public void updateChildCheckBoxView(int groupPosition, int childPosition, boolean isChecked, boolean isMultiSelectionEnable) {
        if (!isMultiSelectionEnable) {
            boolean[] booleans = childCheckStates.get(groupPosition);
            if (booleans != null) {
                Option selectedModifier = null;
                for (int i = 0; i < booleans.length; i++) {
                    if (i == childPosition) {
                        booleans[i] = !isChecked;
                    } else {
                        if (booleans[i] && isOLOEnabled) {
                            selectedModifier = getChild(groupPosition, i);
                        }
                        booleans[i] = false;
                    }
                }
                // With OLO on, the nested modifiers of the last other child that was checked are
                // also cleared.
                if (selectedModifier != null && isOLOEnabled)
                    Utils.clearSelectedItem(selectedModifier.getModifiers());
                childCheckStates.put(groupPosition, booleans);
            }
        }
        else
        {
            boolean[] booleans = childCheckStates.get(groupPosition);
            if (booleans != null) {
                // XOR with true flips the flag.
                booleans[childPosition] ^= true;
            }
            childCheckStates.put(groupPosition, booleans);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the first other checked child in the group, then that option's nested modifiers. The
     * clicked child's own flag is left as it is.
     */
    private void clearPreviousSelectedIfMultiSelectionDisabled(int groupPosition, int childPosition) {
            boolean[] booleans = childCheckStates.get(groupPosition);
            Option selectedModifier = null;
            if (booleans != null) {
                for (int i = 0; i < booleans.length; i++) {
                    if (i != childPosition) {
                            if (booleans[i]) {
                            selectedModifier = getChild(groupPosition, i);
                            booleans[i] = false;
                            break;
                        }
                    }
                }
                childCheckStates.put(groupPosition, booleans);
            }

            if(selectedModifier != null)
            Utils.clearSelectedItem(selectedModifier.getModifiers());
        notifyDataSetChanged();
    }

    /**
     * Sets a child's state directly from its current state. A checked child is unchecked. An
     * unchecked child is checked, and in a single-select group all other children are cleared
     * first. Any exception, such as a position outside the array, is logged and the list is not
     * refreshed.
     */
    public void updateChildCheckBoxView(int groupPosition, int childPosition, boolean isChecked) {
        try {
            String maxSelects = getGroup(groupPosition).getMaxSelects();
            boolean isMaxSelectionEnable = (getGroup(groupPosition).isMandatory() || (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null") && Utils.parseInt(maxSelects) == 1)) ? false : true;
            if (isChecked) {
                boolean[] booleans = childCheckStates.get(groupPosition);
                if (booleans != null) {
                    booleans[childPosition] = false;
                }
                childCheckStates.put(groupPosition, booleans);
            } else {
                if  (!isMaxSelectionEnable) {
                    clearChildCheckBoxView(groupPosition);
                }
                boolean[] booleans = childCheckStates.get(groupPosition);
                if (booleans != null) {
                    booleans[childPosition] = true;
                }
                childCheckStates.put(groupPosition, booleans);
            }
            notifyDataSetChanged();
        } catch (Exception e){
            Log.e(TAG, "updateChildCheckBoxView: ", e);
        }
    }

    /**
     * Clears every flag of the group in place, without refreshing the list, so the caller must
     * refresh.
     */
    public void clearChildCheckBoxView(int groupPosition) {
        boolean[] booleans = childCheckStates.get(groupPosition);
        if (booleans != null) {
            for (int i = 0; i < booleans.length; i++) {
                booleans[i] = false;
            }
        }
    }

    /**
     * Counts the selected options in one group. OLO choice-quantity groups count options whose
     * checked string contains "true", because their rows set that string and keep no array flags.
     * Other groups count true array flags. A position outside the list throws.
     */
    public int getSelectedItemCount(int groupPosition) {
        int selectedCount = 0;
        OptionGroup group = this.optionList.get(groupPosition);
        if (group != null) {
            if(isOLOEnabled && group.isSupportsChoiceQuantities()) {
                List<Option> options = group.getOptions();
                for (Option option: options) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true"))
                            selectedCount++;
                    }
                }
            }
            else
            {
                boolean[] booleans = childCheckStates.get(groupPosition);
                if (booleans != null) {
                    for (int i = 0; i < booleans.length; i++) {
                        if (booleans[i])
                            selectedCount++;
                    }
                }
            }
        }
        return selectedCount;
    }

    /**
     * True when any array flag of any current group is set. Choice-quantity selections, which live
     * only on the options, are not counted here.
     */
    public boolean isAnyItemSelected() {
        for (int groupPosition = 0; groupPosition < optionList.size(); groupPosition++) {
            boolean[] booleans = childCheckStates.get(groupPosition);
            if (booleans != null) {
                for (int i = 0; i < booleans.length; i++) {
                    if (booleans[i])
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Same group rules as getSelectedItemCount, stopping at the first selected option.
     */
    public boolean isAnyItemSelected(int groupPosition) {
        OptionGroup group = this.optionList.get(groupPosition);
        if (group != null) {
            if(isOLOEnabled && group.isSupportsChoiceQuantities()) {
                List<Option> options = group.getOptions();
                for (Option option: options) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true"))
                            return true;
                    }
                }
            }
            else
            {
                boolean[] booleans = childCheckStates.get(groupPosition);
                if (booleans != null) {
                    for (int i = 0; i < booleans.length; i++) {
                        if (booleans[i])
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Replaces all pizza side names at once. A null map is ignored and keeps the previous names.
     */
    public void updatePizzaGroupNames(HashMap<String, List<String>> groupsNames) {
        if (groupsNames != null) {
            pizzaGroupsNames.clear();
            pizzaGroupsNames.putAll(groupsNames);
        }
    }

    /**
     * Writes the array flags into each option's checked string, forcing the given child to "true".
     * Groups without an array keep their flags. The live list is returned, not a copy.
     */
    private List<OptionGroup> getUpdatedOptionGroupList(int cloneSelectedGroupPosition, int clonedSelectedChildPosition) {
        for (int groupPosition = 0; groupPosition < optionList.size(); groupPosition++) {
            OptionGroup optionGroup = optionList.get(groupPosition);
            boolean[] booleans = childCheckStates.get(groupPosition);
            for (int childPosition = 0; childPosition < optionGroup.getOptions().size(); childPosition++) {
                Option option = optionGroup.getOptions().get(childPosition);
                if (booleans != null) {
                    Log.d(TAG," option name: "+option.getName()+" ,condition: "+((cloneSelectedGroupPosition == groupPosition) && (childPosition == clonedSelectedChildPosition)));
                    if ((cloneSelectedGroupPosition == groupPosition) && (childPosition == clonedSelectedChildPosition))
                        option.setChecked("" + true);
                    else
                    option.setChecked("" + booleans[childPosition]);
                }
            }
        }
        return optionList;
    }

    /**
     * Writes the array flags into each option's checked string. OLO choice-quantity groups are
     * skipped because the seek bar sets their flags. A group without an array gets all options
     * "false" when defaults are off, or its default options "true" when defaults are on, with
     * other options left unchanged. The live list is returned.
     */
    public List<OptionGroup> getUpdatedOptionGroupList() {
        for (int groupPosition = 0; groupPosition < optionList.size(); groupPosition++) {
            OptionGroup optionGroup = optionList.get(groupPosition);
            if(optionGroup != null) {
                if (optionGroup.isSupportsChoiceQuantities() && isOLOEnabled) {
                } else {
                    boolean[] booleans = childCheckStates.get(groupPosition);
                    if (booleans != null) {
                        for (int childPosition = 0; childPosition < optionGroup.getOptions().size(); childPosition++) {
                            optionGroup.getOptions().get(childPosition).setChecked("" + booleans[childPosition]);
                        }
                    } else {
                        if (!context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                            List<Option> options = optionGroup.getOptions();
                            if (options != null) {
                                for (Option op : options) {
                                    if (op != null)
                                        op.setChecked("false");
                                }
                            }
                        } else {
                            List<Option> options = optionGroup.getOptions();
                            if (options != null) {
                                for (Option op : options) {
                                    if (op != null && op.isDefault())
                                        op.setChecked("true");
                                }
                            }
                        }
                    }
                }
            }
        }
        return optionList;

    }

    public void setUIHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }


    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row can be selected.
        return true;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Returns the live map, so a caller's changes alter what the next bind shows.
     */
    public HashMap<Integer, boolean[]> getChildCheckStates() {
        return childCheckStates;
    }




}
