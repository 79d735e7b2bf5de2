/*
 * Renders each ProductGroup as the header row of an ExpandableListView that has no children. A row
 * shows the group's name, quantity and description or, when a matching entry exists in
 * ProductSelectionActivity.selections, a summary of the chosen item, size and options.
 * getGroupView builds a fresh row through ViewHolder, fills its text views, then passes the row's
 * views and texts to static methods found by reflection through ClassResolver and kept in
 * ClassResolver.cache. The static baseSize set by the constructor drives the icon, padding and
 * margin sizes in both the adapter and ViewHolder. A row click opens either a combo product or the
 * group's options in the hosting ProductSelectionActivity and records the chosen positions in that
 * activity's static fields.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Used for resources and strings, and as the target of the click callbacks when it is a
     * ProductSelectionActivity.
     */
    Activity activity;
    /**
     * Group list indexed by group position; the constructor keeps the caller's list itself, so
     * later changes to it show up on the next layout or click.
     */
    private List<ProductGroup> values;
    /**
     * Receives the Gson JSON of a clicked combo product under the key SelectedItem.
     */
    private KeyValueStore storage;
    /**
     * When true, rows show the selected icon and combo texts and their layout is disabled; when
     * false the layout stays enabled.
     */
    private boolean showControls;
    /**
     * Static, so it is shared by every adapter and by ViewHolder, and each constructor call
     * overwrites it.
     */
    static int baseSize;
    /**
     * On click, chooses the group's description over the product's JSON description, and is
     * forwarded to showGroupOptions.
     */
    private boolean isMultiSelect;

    @Override
    public int getGroupCount() {
         // One row per ProductGroup; a null list throws NullPointerException here.
         return values.size();
    }
    @Override
    public Object getGroup(int groupPosition) {
        return 0;
    }



    public ProductGroupAdapter(Activity activity, List<ProductGroup> values, int baseSize1, KeyValueStore storage,boolean showControls,boolean isMultiSelect) {
        this.values = values;
        this.activity = activity;
        // Writing through this still sets the static field, so the newest adapter's size applies
        // to every row built afterwards, including rows of older adapters.
        this.baseSize = baseSize1;
        this.storage = storage;
        this.showControls = showControls;
        this.isMultiSelect = isMultiSelect;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no row view is
        // reused.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_group, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ProductGroup item = values.get(groupPosition);
        if(values!=null){
            if(values.get(groupPosition).getQuantity() > 0){
                holder.titleView.setText(values.get(groupPosition).getQuantity() +" x "+values.get(groupPosition).getName());
            }else {
                holder.titleView.setText(values.get(groupPosition).getName());
            }
        }
        holder.descriptionView.setText(values.get(groupPosition).getDescription());
        holder.hintView.setVisibility(View.GONE);
        boolean setExt = false;
        String summaryText = "";
        // Scans the shared static selections list for entries of this group. summaryText is reset
        // to the item name at each match, so if several match only the last one shows. Example:
        // item Margherita with size Large gives Margherita, a new line, then + Size: Large.
        for ( ItemSelection select_item : ProductSelectionActivity.selections ){
            if (select_item.getGroupPosition() == groupPosition) {
                List<ItemSelection.Option> options = select_item.getSelectedOptions();
                summaryText = select_item.getItemName();
                summaryText = summaryText+(!TextUtils.isEmpty(select_item.getSize()) ? "\n+ Size: " + select_item.getSize() : "");
                setExt = true;
                if (options != null && !options.isEmpty()) {
                    for ( ItemSelection.Option option : options) {
                        // The key Extra Toppings becomes Extra Toppings - Whole; for a
                        // quantityEnabled category the value gets a quantity prefix, e.g. 2 x
                        // Olives.
                        String optionKey = option.getOptionKey().equalsIgnoreCase("Extra Toppings") ? option.getOptionKey()+" - Whole" : option.getOptionKey();
                        String optionValue = option.getCategoryType().equalsIgnoreCase("quantityEnabled") ? option.getOptionQuantityKey()+" x "+option.getOptionValue() : option.getOptionValue();
                        String doublingValue = option.getPizzaDoublingValue();
                        String level = option.getLevel();
                        // Appends a line such as + Extra Toppings - Whole: Light 2 x Olives -
                        // double. The double suffix appears only when the doubling value equals
                        // double ignoring case; a null doubling value, key or category type throws
                        // NullPointerException.
                        summaryText = summaryText+(!TextUtils.isEmpty(summaryText) ? "\n" : "")+"+ "+optionKey+": "+level+" "+optionValue+((doublingValue.equalsIgnoreCase("double")?" - "+doublingValue:""));
                    }
                }
            }
        }
        // Same fractions as ViewHolder: with baseSize 1080, controlHeight is 39 (39.96 truncated)
        // and controlWidth is 53 (53.35 truncated).
        int controlHeight = (int) (baseSize * 0.037);
        int controlWidth = (int) (baseSize * 0.0494);
        if (!values.get(groupPosition).isDividerEnabled()) {
            holder.dividerView.setVisibility(View.GONE);
        }else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // Duplicate groups hide the title and pin a square icon of controlWidth to the parent's
        // top. The rule is added to the existing params, so the CENTER_IN_PARENT rule set in
        // ViewHolder stays set as well.
        if(values.get(groupPosition).isDuplicateValue()){
            holder.titleView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) holder.iconView.getLayoutParams();
            iconParams.width = controlWidth;
            iconParams.height = controlWidth;
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            holder.iconView.setLayoutParams(iconParams);

        }else {
            holder.titleView.setVisibility(View.VISIBLE);
        }



        // With a selection the hint replaces the description: it shows the summary and gets a 20
        // px right margin, and the icon switches to the selected drawable.
        if(setExt) {
            holder.hintView.setText(summaryText);
            // Text is the group name, then the separator string, then the summary.
            String layoutText = values.get(groupPosition).getName()+ activity.getResources().getString(R.string.group_summary_separator)+summaryText;
            // Hand the layout and its text to the reflectively resolved helper; the method is cached after the first lookup
            try {
                Object[] args = {holder.itemLayout, layoutText};
                // Both branches here and the two title calls below look up a method named values
                // taking View and String under cache key -775547626, so whichever call runs first
                // fills the cache and the rest reuse that entry.
                Object method = ClassResolver.cache.get(-775547626);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 2083, (char) (ViewConfiguration.getPressedStateDuration() >> 16), MotionEvent.axisFromString("") + 16)).getMethod("values", View.class, String.class);
                    ClassResolver.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                // Invoke wraps the helper's exceptions in InvocationTargetException. The cause is
                // unwrapped so the helper's own exception reaches the caller, and failures without
                // a cause are rethrown as they are.
                Throwable cause = throwable.getCause();
                throw rethrowUnchecked(cause != null ? cause : throwable);
            }
            RelativeLayout.LayoutParams hintLayout = (RelativeLayout.LayoutParams) holder.hintView.getLayoutParams();
            hintLayout.setMargins(0, 0, 20, 0);
            holder.hintView.setLayoutParams(hintLayout);
            holder.descriptionView.setVisibility(View.GONE);
            holder.hintView.setVisibility(View.VISIBLE);
            holder.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.group_selected_icon));
        }else {
            holder.descriptionView.setVisibility(View.VISIBLE);
            // Without a selection the text is the quantity, the connector string and the name; the
            // quantity is included even when it is 0.
            String layoutText = String.valueOf(values.get(groupPosition).getQuantity()) + " " + activity.getResources().getString(R.string.quantity_item_connector)  + " " + values.get(groupPosition).getName();
            try {
                Object[] args = {holder.itemLayout, layoutText};
                Object method = ClassResolver.cache.get(-775547626);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 2083, (char) TextUtils.indexOf("", "", 0, 0), 15 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("values", View.class, String.class);
                    ClassResolver.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw rethrowUnchecked(cause != null ? cause : throwable);
            }
        }

        // The title view is passed together with a key read from a static field of a resolved class
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object titleKey;
        try {
            // Reads the static field ComponentActivity3 of a class resolved from computed
            // arguments. Failures here are rethrown without unwrapping, since getField and get
            // throw their exceptions directly.
            titleKey = ((Class) ClassResolver.resolve(2063 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47905), 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("ComponentActivity3").get(null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
        try {
            Object[] args = {activity, titleKey, new View[]{holder.titleView}};
            // Cache key 1617979531 holds a static method valueOf taking Context, String and a View
            // array, shared with the second call below. The key read above must be a String at
            // runtime, or invoke rejects the argument.
            Object method = ClassResolver.cache.get(1617979531);
            if (method == null) {
                method = ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 2063, (char) ((android.os.Process.myTid() >> 22) + 47906), ExpandableListView.getPackedPositionType(0L) + 20)).getMethod("valueOf", Context.class, String.class, View[].class);
                ClassResolver.cache.put(1617979531, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrowUnchecked(cause != null ? cause : throwable);
        }

        // The description and hint views are passed the same way with a second key
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object detailKey;
        try {
            // Same pattern with field setHasDecor; this key is passed with the description and
            // hint views together in one array.
            detailKey = ((Class) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2063, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 47905), 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("setHasDecor").get(null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
        try {
            Object[] args = {activity, detailKey, new View[]{holder.descriptionView, holder.hintView}};
            Object method = ClassResolver.cache.get(1617979531);
            if (method == null) {
                float methodScrollFriction = ViewConfiguration.getScrollFriction();
                method = ((Class) ClassResolver.resolve((methodScrollFriction > 0.0F ? 1 : methodScrollFriction == 0.0F ? 0 : -1) + 2062, (char) (47906 - View.resolveSize(0, 0)), (ViewConfiguration.getPressedStateDuration() >> 16) + 20)).getMethod("valueOf", Context.class, String.class, View[].class);
                ClassResolver.cache.put(1617979531, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrowUnchecked(cause != null ? cause : throwable);
        }

        // This title text differs from the one set earlier: it uses the quantity_prefix string,
        // e.g. the prefix, then 2, then Pizza, instead of 2 x Pizza.
        if (values.get(groupPosition).getQuantity() > 0) {
            String titleText = activity.getString(R.string.quantity_prefix) + " " + values.get(groupPosition).getQuantity() + " " + values.get(groupPosition).getName();
            try {
                Object[] args = {holder.titleView, titleText};
                Object method = ClassResolver.cache.get(-775547626);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ClassResolver.resolve(2083 - TextUtils.indexOf("", ""), (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 15)).getMethod("values", View.class, String.class);
                    ClassResolver.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw rethrowUnchecked(cause != null ? cause : throwable);
            }
        } else {
            String titleText = values.get(groupPosition).getName();
            try {
                Object[] args = {holder.titleView, titleText};
                Object method = ClassResolver.cache.get(-775547626);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ClassResolver.resolve(2084 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ExpandableListView.getPackedPositionChild(0L) + 16)).getMethod("values", View.class, String.class);
                    ClassResolver.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw rethrowUnchecked(cause != null ? cause : throwable);
            }
        }
        // Control mode centres the icon with controlHeight margins on top, right and bottom, and
        // makes description and hint visible, overriding the visibility chosen above.
        if(showControls){
            holder.iconView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) holder.iconView.getLayoutParams();
            iconParams.width = controlWidth;
            iconParams.height = controlWidth;
            iconParams.setMargins(0, controlHeight, controlHeight, controlHeight);
            iconParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            holder.iconView.setLayoutParams(iconParams);
            RelativeLayout.LayoutParams hintLayout = (RelativeLayout.LayoutParams) holder.hintView.getLayoutParams();
            hintLayout.setMargins(0, 0, 20, 0);
            holder.hintView.setLayoutParams(hintLayout);
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.hintView.setVisibility(View.VISIBLE);
            // Only the first combo item and its first list entry are read. The description takes
            // the product name when it is not null, and the hint shows the combo prefix plus the
            // entry name, or is hidden when that name is null or empty.
            if(values.get(groupPosition).getComboItem() != null && values.get(groupPosition).getComboItem().size() > 0){
                if( values.get(groupPosition).getComboItem().get(0).getComboProduct().getName() != null ) {
                    holder.descriptionView.setText(values.get(groupPosition).getComboItem().get(0).getComboProduct().getName());
                }
                if( values.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList() != null && values.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().size() > 0 ){
                    if (values.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().get(0).getName() != null && !values.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().get(0).getName().isEmpty()) {
                        holder.hintView.setText(activity.getString(R.string.combo_option_prefix) + values.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().get(0).getName());
                    } else {
                        holder.hintView.setVisibility(View.GONE);
                    }
                }
            }
            holder.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.group_selected_icon));
            // A disabled layout does not pass taps to the listener set below, so rows in control
            // mode do not respond to taps.
            holder.itemLayout.setEnabled(false);

        }else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.itemLayout.setEnabled(true);
        }
        // The listener reads values by the captured groupPosition at click time, so it sees the
        // list as it is then, not as it was when the row was drawn.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = "";
                String description = "";
                // The combo path needs exactly one combo item whose product has a non-empty option
                // group or more than one list entry. One item with two list entries opens the
                // combo view; one item with one entry and no option group falls through to
                // showGroupOptions.
                if(((values.get(groupPosition).getComboItem() != null && values.get(groupPosition).getComboItem().size() == 1) && ((values.get(groupPosition).getComboItem().get(0).getComboProduct().getOptiongroup() != null && values.get(groupPosition).getComboItem().get(0).getComboProduct().getOptiongroup().size() > 0 ) || (values.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList() != null && values.get(groupPosition).getComboItem().get(0).getComboProduct().getArrayList().size() > 1 )   ))){
                    // The product is serialized with Gson, stored, then parsed back with
                    // JSONObject to read name and description. A missing key throws JSONException,
                    // which is swallowed, leaving any value not yet read as an empty string.
                    String selectedItem = new Gson().toJson(values.get(groupPosition).getComboItem().get(0).getComboProduct());
                    storage.save("SelectedItem",selectedItem);
                    name = "";
                    try {
                        JSONObject jsonObject = new JSONObject(selectedItem);
                        name = jsonObject.getString("name");
                        description = isMultiSelect ? values.get(groupPosition).getDescription() : jsonObject.getString("description");
                    } catch (JSONException e) {
                    }
                    if (activity instanceof ProductSelectionActivity) {
                        ((ProductSelectionActivity) activity).showComboProduct(values.get(groupPosition),groupPosition,name,description);
                    }
                    // Both paths record the group and slot in static fields of
                    // ProductSelectionActivity after the activity call, even when the activity is
                    // of another type.
                    ProductSelectionActivity.selectedGroupPosition = groupPosition;
                    ProductSelectionActivity.selectedSlotPosition = values.get(groupPosition).getSlotPosition();

                }else {
                    if (activity instanceof ProductSelectionActivity ) {
                        ((ProductSelectionActivity) activity).showGroupOptions(values.get(groupPosition), isMultiSelect, groupPosition);
                    }
                    ProductSelectionActivity.selectedGroupPosition = groupPosition;
                    ProductSelectionActivity.selectedSlotPosition = values.get(groupPosition).getSlotPosition();
                }
            }
        });
        return holder.itemView;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups never have children, so this method and the child methods below return fixed 0,
        // null or false results.
        return 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    // Throws any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the row's views and applies the sizes derived from baseSize once at creation;
     * getGroupView uses it only for these views and itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descriptionView;
        private TextView hintView;
        private RelativeLayout itemLayout;
        private ImageView iconView;
        private View dividerView;
        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.product_title);
            descriptionView = itemView.findViewById(R.id.product_description);
            hintView = itemView.findViewById(R.id.product_hint);
            itemLayout = itemView.findViewById(R.id.product_layout);
            iconView = itemView.findViewById(R.id.product_icon);
            dividerView = itemView.findViewById(R.id.product_divider);

            // Reads the static baseSize, so an adapter must be constructed first; with 0 every
            // size is 0. Example: baseSize 1000 gives controlHeight 37 and controlWidth 49, so
            // padding of 37, 74, 37, 37 and a 49 px icon.
            int controlHeight = (int) (baseSize * 0.037);
            int controlWidth = (int) (baseSize * 0.0494);
            itemLayout.setPadding(controlHeight, controlHeight * 2, controlHeight, controlHeight);

            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            iconParams.width = controlWidth;
            iconParams.height = controlWidth;
            iconParams.setMargins(0, 0, controlHeight, controlHeight);
            iconParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            iconView.setLayoutParams(iconParams);
            // The divider gets controlHeight margins on left, top and right, and none at the
            // bottom.
            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
            dividerParams.setMargins(controlHeight, controlHeight, controlHeight, 0);
            dividerView.setLayoutParams(dividerParams);
        }
    }

}
