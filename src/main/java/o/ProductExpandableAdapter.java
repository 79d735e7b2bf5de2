/*
 * Backs an ExpandableListView with one fixed group: a header row plus one child row per
 * SelectionItem, each with a checkbox and a label that may carry a coloured price. Row spacing is
 * scaled from the container size given to the constructor. The selected child is kept in static
 * fields of ItemDetailsActivity, so checkbox clicks, setSelectedPosition and the host activity all
 * share one state. Each time the selected child is bound, it also fills the activity's name,
 * price, description and image views. Price text and label styling come from static methods that
 * are looked up by reflection through ClassResolver and cached in its methodCache.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class ProductExpandableAdapter extends BaseExpandableListAdapter
{
    /**
     * The backing list is indexed directly by child position, so positions must stay below its
     * size. setItems and setSelectedPositionAndItems replace it.
     */
    private List<SelectionItem> items;
    /**
     * The price prefix plus a space, shared by all instances. Each constructor overwrites it, so
     * the adapter built most recently sets it for every adapter.
     */
    private static String suffix = " ";
    /**
     * Set to the last valid index of the list given to the constructor and not updated when the
     * list is replaced.
     */
    private int lastIndex = 0;
    int sideMargin = 0, groupPadding = 0, verticalMargin = 0,dividerHeight = 0,checkBoxWidth = 0;
    int containerWidth, containerHeight;
    int checkBoxHeight = 0;
    private LayoutInflater inflater = null;
    private Activity activity;
    Store store;
    String imageBaseUrl;
    /**
     * Refers to the checkbox of whichever child row was bound most recently; each getChildView
     * call overwrites it.
     */
    CheckBox checkBox;
    private boolean isEditItem;
    /**
     * Colours the price part of a row label with R.color.price_text and removes the underline; its
     * onClick is empty, so the span only styles the text.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.price_text));
            ds.setUnderlineText(false);
        }
        @Override
        public void onClick(View widget) {}
    };

    public ProductExpandableAdapter(Activity a, List<SelectionItem> d, int containerWidth, int containerHeight, Store store,
                                    String imageBaseUrl,boolean isEditItem)
    {
        activity = a;
        items = d;
        this.containerHeight=containerHeight;
        this.containerWidth=containerWidth;
        inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        lastIndex = items.size()-1;
        this.store = store;
        this.imageBaseUrl = imageBaseUrl;
        this.isEditItem = isEditItem;
        // Must run after containerWidth and containerHeight are stored, because every margin is
        // derived from them.
        updateMargins();
        boolean isTablet = a.getResources().getBoolean(R.bool.is_tablet);
        // Calls a static values(Context, boolean, String) method found by reflection, passing the
        // activity, the tablet flag and an empty string. The Method is cached under 1865317016, so
        // later adapters skip the class lookup.
        try {
            Object[] args = {a, isTablet, ""};
            Object method = ClassResolver.methodCache.get(1865317016);
            if (method == null) {
                method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 2084,
                        (char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTouchSlop() >> 8) + 15))
                        .getMethod("values", Context.class, boolean.class, String.class);
                ClassResolver.methodCache.put(1865317016, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            // Any failure, including one thrown inside the invoked method, aborts construction
            // with the underlying cause.
            throw rethrowCause(t);
        }
        StringBuilder sb = new StringBuilder();
        String pricePrefix;
        try {
            // Same lookup pattern: the no-argument static RemoteActionCompatParcelizer returns the
            // price prefix and is cached under 1794755057.
            Object method = ClassResolver.methodCache.get(1794755057);
            if (method == null) {
                method = ((Class) ClassResolver.resolve(2082 - TextUtils.indexOf("", '0'),
                        (char) (android.os.Process.myTid() >> 22),
                        14 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("RemoteActionCompatParcelizer");
                ClassResolver.methodCache.put(1794755057, method);
            }
            pricePrefix = (String) ((Method) method).invoke(null);
        } catch (Throwable t) {
            throw rethrowCause(t);
        }
        // Example: a prefix P gives the suffix "P ", so a row's price part later reads " - P "
        // followed by the formatted amount.
        suffix = sb.append(pricePrefix).append(" ").toString();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * There is only ever one group, and getChildItem ignores groupPosition.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        // The header needs no data object, because getGroupView builds it entirely from resources.
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public int getChildrenCount(int i) {
        return items.size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        SelectionItem item = getChildItem(groupPosition,childPosition);
        return item;
    }

    public SelectionItem getChildItem(int groupPosition, int childPosition){
        SelectionItem item = items.get(childPosition);
        return item;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the child positions, which hasStableIds reports as stable.
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        // Reuses the recycled view when one is passed; otherwise it inflates the header layout.
        if (view == null)
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.selection_group_header, parent, false);


        TextView label = view.findViewById(R.id.group_title);
        RelativeLayout imageContainer = view.findViewById(R.id.item_container);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) imageContainer.getLayoutParams();

        // The header gets only half the vertical margin below it, so it sits closer to the first
        // child row.
        layoutParams.setMargins(sideMargin,
                verticalMargin,
                sideMargin,
                verticalMargin / 2);
        imageContainer.setLayoutParams(layoutParams);

        label.setText(activity.getResources().getString(R.string.selection_group_title));
        label.setTextColor(activity.getResources().getColor(R.color.group_title_text));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent)
    {
        final SelectionItem item = getChildItem(groupPosition, childPosition);
        if (view == null)
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.selection_item, parent, false);

        RelativeLayout imageContainer = view.findViewById(R.id.item_container);
        TextView label = view.findViewById(R.id.item_label);
        checkBox = view.findViewById(R.id.item_checkbox);
        View divider = view.findViewById(R.id.item_divider);
        Activity activity = this.activity;
        Object fontName;
        // Reads the static field setHasDecor from a class resolved by reflection. The value
        // becomes the second argument of the styling call below. Failures here are rethrown as
        // they are, without unwrapping a cause.
        try {
            int classId = (byte) KeyEvent.getModifierMetaStateMask() + 2064;
            float length = PointF.length(0.0F, 0.0F);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            fontName = ((Class) ClassResolver.resolve(classId, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47906),
                    21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getField("setHasDecor")
                    .get(null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        View[] views = {label};
        try {
            // The static valueOf(Context, String, View[]) method receives the activity, that field
            // value and the label. It is cached under 1617979531 after the first row is bound.
            Object[] args = {activity, fontName, views};
            Object method = ClassResolver.methodCache.get(1617979531);
            if (method == null) {
                int classId = 2063 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char classKey = (char) (47906 - TextUtils.getOffsetAfter("", 0));
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) ClassResolver.resolve(classId, classKey, 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("valueOf", Context.class, String.class, View[].class);
                ClassResolver.methodCache.put(1617979531, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            throw rethrowCause(t);
        }
        RelativeLayout.LayoutParams imageContainerLayoutParams = (RelativeLayout.LayoutParams) imageContainer.getLayoutParams();
        // Unlike the header, child rows get the full vertical margin on both sides.
        imageContainerLayoutParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
        imageContainer.setLayoutParams(imageContainerLayoutParams);
        RelativeLayout.LayoutParams checkBoxParam =  (RelativeLayout.LayoutParams )checkBox.getLayoutParams();
        // The checkbox is square, because updateMargins gives width and height the same value.
        checkBoxParam.width = checkBoxWidth;
        checkBoxParam.height = checkBoxHeight;
        checkBox.setLayoutParams(checkBoxParam);
        checkBox.setBackground(activity.getResources().getDrawable(R.drawable.checkbox_selector));
        RelativeLayout.LayoutParams dividerLayoutParams =  (RelativeLayout.LayoutParams )divider.getLayoutParams();
        dividerLayoutParams.setMargins(sideMargin,0,sideMargin,0);
        divider.setLayoutParams(dividerLayoutParams);

        String selectionName = item.getName();
        double minPrice = item.getMinimumPrice();
        item.getMaximumPrice();
        item.getDescription();
        String frontEndDescription = item.getFrontEndDescription();
        String image = item.getImage();
        // The price is appended only when it is positive. With an empty name the label shows
        // only the empty name.
        if (!selectionName.isEmpty() && minPrice > 0){
            // Example: with name "Tea", suffix "P " and formatted price F, price is " - P F" and
            // text is "Tea - P F". The span starts where price begins, at index 3, and runs
            // price.length() characters to the end of text.
            StringBuilder priceBuilder = new StringBuilder(" - ").append(suffix);
            String formattedPrice = formatPrice(minPrice);
            String price = priceBuilder.append(formattedPrice).toString();
            final String text = selectionName+ price;
            int startIndex =text.indexOf(price);
            int endIndex =price.length();
            SpannableString ss = new SpannableString(text);
            ss.setSpan(clickableSpan, startIndex, startIndex+endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setText(ss);

        }else {
            label.setText(selectionName);
        }

        // The selected row is identified only by its position, so after the list changes,
        // whichever item sits at selectedChildPosition is shown as checked. Binding that row also
        // writes into the activity's static detail views, which must already exist.
        if(ItemDetailsActivity.isItemSelected && ItemDetailsActivity.selectedChildPosition == childPosition){
            checkBox.setChecked(true);
            ItemDetailsActivity.selectedNameView.setText(selectionName);
            // Uses the formatted price, the same as the row label.
            ItemDetailsActivity.selectedPriceView.setText(suffix+formatPrice(minPrice));
            ItemDetailsActivity.selectedPosition = childPosition;
            if(frontEndDescription != null && frontEndDescription.length() > 0) {
                // Decoded twice, so entity-escaped markup such as "&lt;b&gt;" first becomes "<b>"
                // and is then rendered.
                ItemDetailsActivity.descriptionView.setText(Html.fromHtml(Html.fromHtml(frontEndDescription).toString()));
            }else{
                // A missing or empty description falls back to
                // ItemDetailsActivity.defaultDescription, which is decoded only once.
                ItemDetailsActivity.descriptionView.setText(Html.fromHtml(ItemDetailsActivity.defaultDescription));
            }
            // The image URL is imageBaseUrl followed by the item's image path; the cast requires
            // the adapter's activity to be an ItemDetailsActivity.
            if(image != null && image.length() > 0) {
                ((ItemDetailsActivity)this.activity).loadImage(imageBaseUrl + image);
            }
        }else{
            checkBox.setChecked(false);
        }


        final SelectionItem finalItem = item;
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items with nested selection groups are never checked here. The selection is
                // cleared, then SelectionGroupActivity is started for a result with request code
                // 16, carrying the item, the store, the edit flag and the position.
                if(finalItem.getSelectionGroups().size() > 0){
                    ItemDetailsActivity.isItemSelected = false;
                    if ( activity instanceof ItemDetailsActivity) {
                        ((ItemDetailsActivity)activity).clearSelection();
                    }
                    Intent intent = new Intent(activity,SelectionGroupActivity.class);
                    intent.putExtra("selection_group_items", finalItem);
                    intent.putExtra("store_arg", store);
                    intent.putExtra("isEditItem", isEditItem);
                    intent.putExtra("ChildPositionArg", childPosition);
                    activity.startActivityForResult(intent, 16);
                    notifyDataSetChanged();
                }else{
                    // A plain item becomes the single selected child. The refresh rebinds every
                    // row, so this one is checked and every other row's checkbox is cleared.
                    ItemDetailsActivity.selectedChildPosition = childPosition;
                    ItemDetailsActivity.isItemSelected = true;
                    notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    /**
     * Marks a child as selected and redraws, leaving the current list in place.
     */
    public void setSelectedPosition(int childPosition) {
        ItemDetailsActivity.isItemSelected = true;
        ItemDetailsActivity.selectedChildPosition = childPosition;
        notifyDataSetChanged();
    }
    /**
     * Swaps in the new list and sets the selection before a single refresh, so the rows are
     * rebound against the new list.
     */
    public void setSelectedPositionAndItems(int childPosition,List<SelectionItem> childItems) {
        ItemDetailsActivity.isItemSelected = true;
        ItemDetailsActivity.selectedChildPosition = childPosition;
        items = childItems;
        notifyDataSetChanged();
    }
    private void updateMargins() {
        // Example: containerWidth 1000 and containerHeight 2000 give sideMargin 37, groupPadding
        // 20, a checkbox of 86 by 86, verticalMargin 44 (44.8 truncated) and dividerHeight 15.
        sideMargin = (int) (containerWidth * 0.037);
        groupPadding = (int) (containerWidth * 0.02);
        verticalMargin = (int) (containerHeight * 0.0224);
        dividerHeight = (int) (containerHeight * 0.0075);
        checkBoxWidth = checkBoxHeight = (int) (containerWidth * 0.0864);
    }

    public void setItems(List<SelectionItem> items) {
        // Does not refresh the list; the new items appear only after notifyDataSetChanged is
        // called.
        this.items = items;
    }

    private static String formatPrice(double price) {
        // Formats the amount through a static invokeSuspend(double) found by reflection and cached
        // under -1326462456. The same result feeds both the row label and the selected price view.
        try {
            Object[] args = {price};
            Object method = ClassResolver.methodCache.get(-1326462456);
            if (method == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) ClassResolver.resolve((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 2063,
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 47906),
                        ExpandableListView.getPackedPositionType(0L) + 20))
                        .getMethod("invokeSuspend", double.class);
                ClassResolver.methodCache.put(-1326462456, method);
            }
            return (String) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            throw rethrowCause(t);
        }
    }

    // Reflective failures are rethrown as their underlying cause when there is one.
    private static RuntimeException rethrowCause(Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw sneakyThrow(cause != null ? cause : thrown);
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased
     * at run time. The RuntimeException return type is never produced; it only lets callers write
     * throw so the compiler treats the branch as ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
