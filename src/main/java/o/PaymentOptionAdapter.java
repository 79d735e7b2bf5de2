/*
 * Feeds a RecyclerView with one row per PaymentOption, each row showing an icon, a title and a
 * read-only checkbox. The constructor computes pixel sizes from the screen width,
 * onCreateViewHolder inflates a row and its holder, and onBindViewHolder routes through bind,
 * which styles the row by the option's status (1, -1 or other) and sizes its icon and checkbox.
 * Some styling goes through static helper methods that are looked up by reflection once and then
 * kept in ReflectionHelper.methodCache under fixed keys. Row clicks are reported through the
 * ItemClickListener set with setItemClickListener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaymentOptionAdapter extends RecyclerView.Adapter{

    /**
     * The constructor stores the caller's list reference as is; getItemCount and bind both read
     * it.
     */
    private List<PaymentOption> permissions;
    private Activity activity;

    private boolean flag = false;

    /**
     * Pixel sizes filled in by initDimensions from screenWidth and baseSize during construction,
     * so they are ready before any bind.
     */
    int baseSize, screenWidth,titleHeight, gap, itemHeight, itemWidth, marginStart,tinyGap, smallGap, dividerWidth;
    int iconWidth, iconHeight;
    /**
     * Must be set before a row is clicked; both click handlers in bind reach it, and a null value
     * throws a NullPointerException there.
     */
    private ItemClickListener itemClickListener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever returns ItemViewHolder instances.
        bind((BaseViewHolder) holder, position);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Unboxing change into flag throws a NullPointerException if a null Boolean is passed.
     */
    public PaymentOptionAdapter(Activity activity,int screenWidth, int baseSize, List<PaymentOption> permissions, Boolean change) {
        this.activity = activity;
        this.baseSize = baseSize;
        this.screenWidth = screenWidth;
        this.permissions = permissions;
        this.flag = change;

        initDimensions();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends BaseViewHolder {
        View itemView;
        RelativeLayout itemLayout;
        RelativeLayout bannerLayout;

        ImageView iconView;
        TextView titleView;
        CheckBox checkBox;



        /**
         * Any failure here, including a ClassCastException when item_layout's parent is not a
         * RelativeLayout, is rethrown unchecked by the outer catch.
         */
        public ItemViewHolder(View view) {
            super(view);
            try {
                itemView = view;

                itemLayout =  itemView.findViewById(R.id.item_layout);
                bannerLayout =  itemView.findViewById(R.id.banner_layout);

                iconView =  itemView.findViewById(R.id.icon);
                titleView =  itemView.findViewById(R.id.title);
                checkBox =  itemView.findViewById(R.id.check_box);



                RelativeLayout.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
                // Setting the same params object back makes the view request a new layout pass.
                itemLayout.setLayoutParams(itemLayoutParams);

                // Reads a static field and passes it to a helper method, both resolved reflectively
                float length = PointF.length(0.0F, 0.0F);
                // The field value is looked up on every holder construction; only the method below
                // is cached.
                Object fieldValue = ((Class<?>) ReflectionHelper.resolveClass(2063 - View.getDefaultSize(0, 0),
                        (char) (Color.argb(0, 0, 0, 0) + 47906), 20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getField("setHasDecor").get(null);
                View[] views = {titleView};
                try {
                    Object[] args = {activity, fieldValue, views};
                    // A cache hit skips the class and method lookup, so only the first holder pays
                    // for the reflection.
                    Object method = ReflectionHelper.methodCache.get(1617979531);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionHelper.resolveClass(2063 - TextUtils.indexOf("", ""),
                                (char) (47905 - TextUtils.indexOf("", '0')),
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectionHelper.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the called method in an
                    // InvocationTargetException, so its cause is rethrown to surface the real
                    // error.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }


    }


    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_option, parent, false);
        return new ItemViewHolder(view);
    }



    public void bind(BaseViewHolder holder, int position) {


        PaymentOption item = permissions.get(position);

        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // The two named options get their titles from string resources instead of their stored
        // names; both paths go through capitalize.
        String description = capitalize(item.getName());

        if(item.getName().equalsIgnoreCase("gp") ){
            description = capitalize(activity.getResources().getString(R.string.gp_title));
        }else if(item.getName().equalsIgnoreCase("Google Pay")){
            description = capitalize(activity.getResources().getString(R.string.google_pay_title));
        }


        long icon = item.getIcon();
        // The checkbox is never user-editable; its checked state only mirrors the option's status.
        viewHolder.checkBox.setEnabled(false);

        // Status 1 shows a checked, elevated row with the selected background, -1 shows an
        // unchecked, disabled, lower row, and any other value shows an unchecked, enabled row.
        if(item.getStatus() == 1) {
            viewHolder.titleView.setText(description);
            viewHolder.checkBox.setChecked(true);
            viewHolder.itemLayout.setEnabled(true);
            viewHolder.titleView.setEnabled(true);
            viewHolder.bannerLayout.setElevation(8f);

            viewHolder.titleView.setTextColor(activity.getResources().getColor(R.color.text_enabled));

            viewHolder.checkBox.setBackground(activity.getResources().getDrawable(R.drawable.checkbox_background));
            // Only this branch sets a drawable background on itemLayout; the other two set a plain
            // color.
            viewHolder.itemLayout.setBackground(SwipeDismissBehavior.Bi_(activity, R.drawable.item_background_selected));

        }else if(item.getStatus() == -1){
            viewHolder.titleView.setText(description);
            viewHolder.checkBox.setBackground(activity.getResources().getDrawable(R.drawable.checkbox_background_disabled));
            viewHolder.checkBox.setChecked(false);
            viewHolder.itemLayout.setEnabled(false);
            viewHolder.titleView.setEnabled(false);
            viewHolder.bannerLayout.setElevation(3f);

            viewHolder.titleView.setTextColor(activity.getResources().getColor(R.color.text_disabled));
            viewHolder.itemLayout.setBackgroundColor(activity.getResources().getColor(R.color.item_background));

        }else{
            viewHolder.titleView.setText(description);
            viewHolder.checkBox.setChecked(false);
            viewHolder.itemLayout.setEnabled(true);
            viewHolder.titleView.setEnabled(true);
            viewHolder.bannerLayout.setElevation(8f);

            viewHolder.checkBox.setBackground(activity.getResources().getDrawable(R.drawable.checkbox_background));
            viewHolder.titleView.setTextColor(activity.getResources().getColor(R.color.text_enabled));
            viewHolder.itemLayout.setBackgroundColor(activity.getResources().getColor(R.color.item_background));
        }

        // Runs for every status so the checkbox size does not depend on which branch was taken.
        adjustLayout(viewHolder);


        // The stored long is narrowed to an int resource id, so the icon must hold a valid
        // drawable id.
        viewHolder.iconView.setImageDrawable(activity.getResources().getDrawable((int) icon));

        // The two named options keep their own icon colors; every other icon gets the shared tint.
        if( item.getName().equalsIgnoreCase("gp")  || item.getName().equalsIgnoreCase("Google Pay") ){
            viewHolder.iconView.clearColorFilter();
        }else {
            viewHolder.iconView.setColorFilter(activity.getResources().getColor(R.color.icon_tint));
        }

        viewHolder.itemLayout.setTag(Integer.valueOf(position));
        // The tag left on itemLayout is the PaymentOption, since this call replaces the Integer
        // set just above.
        viewHolder.itemLayout.setTag(item);

        // Helper methods are resolved reflectively and cached by key
        try {
            Object[] args = {viewHolder.titleView, 24};
            // Cached under its own key, so the lookup runs only on the first bind.
            Object method = ReflectionHelper.methodCache.get(-819386955);
            if (method == null) {
                method = ((Class<?>) ReflectionHelper.resolveClass(2083 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (AndroidCharacter.getMirror('0') - 48), (android.os.Process.myTid() >> 22) + 15))
                        .getMethod("bBK_", TextView.class, int.class);
                ReflectionHelper.methodCache.put(-819386955, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // No banner text is applied when the title is empty or when the status is not 0, 1 or -1.
        if(!TextUtils.isEmpty(description) ){
            if(item.getStatus() == 0){
                RelativeLayout layout = viewHolder.bannerLayout;
                String text = activity.getResources().getString(R.string.status_unselected, description);
                try {
                    Object[] args = {layout, text, "", false};
                    // All three status branches share this cache key and method signature, so
                    // whichever runs first resolves the method and the others reuse it.
                    Object method = ReflectionHelper.methodCache.get(-249109174);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) ReflectionHelper.resolveClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 2082,
                                (char) View.resolveSizeAndState(0, 0, 0), 14 - MotionEvent.axisFromString("")))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionHelper.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }else if(item.getStatus() ==1 ){
                RelativeLayout layout = viewHolder.bannerLayout;
                String text = activity.getResources().getString(R.string.status_selected, description);
                try {
                    Object[] args = {layout, text, "", false};
                    Object method = ReflectionHelper.methodCache.get(-249109174);
                    if (method == null) {
                        method = ((Class<?>) ReflectionHelper.resolveClass(View.getDefaultSize(0, 0) + 2083,
                                (char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0, 0) + 16))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionHelper.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }else if(item.getStatus() == -1){
                RelativeLayout layout = viewHolder.bannerLayout;
                String text = activity.getResources().getString(R.string.status_disabled, description);
                try {
                    Object[] args = {layout, text, "", false};
                    Object method = ReflectionHelper.methodCache.get(-249109174);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class<?>) ReflectionHelper.resolveClass(2083
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), Color.red(0) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionHelper.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }

            }
        }


        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, so the listener gets the position from the
                // most recent bind of this holder.
                itemClickListener.onItemClick(view, position);
            }
        });

        viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwarding to itemLayout gives title taps the same click handling and position
                // as the row.
                viewHolder.itemLayout.performClick();
            }
        });


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iconView.getLayoutParams();
        // Chosen by getType, while the tint and banner choices use getName. With screenWidth 1080,
        // itemWidth and itemHeight are 159 and marginStart is 59, so this branch gives margins 59,
        // 31, 29, 31 and a 159 by 71 icon, and the other gives margins 59, 5, 5, 5 and a 206 by
        // 127 icon.
        if( permissions.get(position).getType().equalsIgnoreCase("gp")  || permissions.get(position).getType().equalsIgnoreCase("Google Pay") ){
            layoutParams.setMargins(marginStart, (int)(marginStart*0.53), (marginStart/2), (int)(marginStart * 0.53));
            layoutParams.width = (int) ( itemWidth);
            layoutParams.height = (int) (itemHeight *  0.45);
        }else {
            layoutParams.setMargins(marginStart, (int)( marginStart * 0.1) , (int)( marginStart * 0.1) , (int)( marginStart * 0.1));
            layoutParams.width = (int) ( itemWidth * 1.3);
            layoutParams.height = (int) (itemHeight * 0.8);
        }
        viewHolder.iconView.setLayoutParams(layoutParams);

        // For the two named options, an unavailable one is hidden with zero-size params so the row
        // takes no space; a visible one gets full width and wrap-content height. Rows with other
        // names keep whatever state the layout gives them.
        if( item.getName().equalsIgnoreCase("gp")  ){
            if(item.isAvailable()){
                viewHolder.bannerLayout.setVisibility(View.VISIBLE);
                viewHolder.bannerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }else{
                viewHolder.bannerLayout.setVisibility(View.GONE);
                viewHolder.bannerLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }else if(item.getName().equalsIgnoreCase("Google Pay")){
            if(item.isAvailable()){
                viewHolder.bannerLayout.setVisibility(View.VISIBLE);
                viewHolder.bannerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }else{
                viewHolder.bannerLayout.setVisibility(View.GONE);
                viewHolder.bannerLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }


    }

    /**
     * Sizes the checkbox from iconWidth, iconHeight and marginStart. With screenWidth 1080,
     * iconWidth is 86 and marginStart is 59, giving a 43 by 47 checkbox with a left margin of 49
     * and a right margin of 29.
     */
    private void adjustLayout(ItemViewHolder viewHolder) {


        RelativeLayout.LayoutParams checkBoxLayoutParams = (RelativeLayout.LayoutParams) viewHolder.checkBox.getLayoutParams();
        checkBoxLayoutParams.width = iconWidth / 2;
        checkBoxLayoutParams.height = (int) (iconHeight * 0.55);
        checkBoxLayoutParams.setMargins( (int) (marginStart/1.2),0,(marginStart / 2), 0);

        viewHolder.checkBox.setLayoutParams(checkBoxLayoutParams);
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }





    /**
     * The int casts truncate; with screenWidth 1080, titleHeight is 306, itemWidth is 159 (from
     * 159.948), marginStart is 59, iconWidth is 86, tinyGap and smallGap are 45, and dividerWidth
     * is 37.
     */
    private void initDimensions() {

        titleHeight = (int) (screenWidth * 0.284);
        gap = (int) (baseSize * 0.07);

        itemWidth = itemHeight = (int) (screenWidth * 0.1481);
        marginStart = (int) (screenWidth * 0.0547);

        iconWidth = iconHeight = (int) (screenWidth * 0.08);
        tinyGap = smallGap = (int) (screenWidth * 0.0417);
        dividerWidth = (int) (screenWidth * 0.0347);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each match of the resource pattern is rebuilt as group 1 upper-cased plus group 2
     * lower-cased, and appendTail copies the text after the last match. If nothing matches, the
     * input comes back unchanged. The pattern must define at least two groups, and a null argument
     * fails in matcher.
     */
    private String capitalize(String amount) {
        StringBuffer  result = new StringBuffer ();
        Pattern  p = Pattern.compile(activity.getResources().getString(R.string.capitalize_pattern), Pattern.CASE_INSENSITIVE);

        Matcher matcher = p.matcher(amount);

        while (matcher.find()) //find the next match
        {
            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        matcher.appendTail(result);
        return result.toString();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, and holders are pooled by view type, so a
        // recycled holder is only reused for the position it was made for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
