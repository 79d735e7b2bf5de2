/*
 * Shows a list of CartItem entries as rows of the order_item_row layout in a RecyclerView,
 * building the name, price, choice, size, instruction and coupon text for each row. The
 * constructors store the activity, the list, the width and the height, derive margins from those
 * sizes, read three boolean resources and call a static method resolved by reflection. Each new
 * ItemViewHolder applies those margins and makes a second reflective call on its text views.
 * onBindViewHolder then takes one of two paths: a combo layout when multiline is on and the item
 * is a combo parent or child, and a plain layout otherwise. Every reflectively resolved Method is
 * stored in ReflectionHelper.methodCache under a fixed integer key, so only the first call with a
 * given key runs the lookup. Any throwable, checked or not, is passed on unchecked through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * The view fields below belong to the adapter, not to a holder, so they are shared by every row
 * and are reassigned on each holder creation and each bind.
 */
public class CartItemRowAdapter extends RecyclerView.Adapter<CartItemRowAdapter.ItemViewHolder> {
    private Activity activity;
    /**
     * Backs getItemCount and onBindViewHolder; it must be non-null, because size() and get() are
     * called on it directly.
     */
    private List<CartItem> items;
    /**
     * Set only by the five-argument constructor; when it is null or empty, the coupon lookup
     * during binding is skipped entirely.
     */
    List<Coupon> coupons;
    /**
     * Height and width are the raw inputs to calculateSizes; they must be set before it runs.
     */
    int height;
    int width;
    /**
     * Derived pixel margins, filled in by calculateSizes from width and height.
     */
    int startMargin;
    int topMargin;
    int lineHeight;
    /**
     * Read from the multiline_choices resource; it selects how choices are joined and is required
     * for the combo layout path.
     */
    private boolean multiline;
    /**
     * Read from show_choice_quantity; when true, a choice whose quantity parses to more than 1
     * gets an "N x " prefix.
     */
    private boolean showQuantity;
    /**
     * Each of these points at the views of whichever row was most recently created or bound, so a
     * bind must reload them before writing to them.
     */
    LinearLayout priceRow;
    TextView nameView;
    TextView choicesView;
    TextView couponView;
    TextView totalView;
    TextView sizeView;
    View dividerView;
    TextView instructionsView;

    /**
     * A non-static inner class, so its constructor reads the adapter's margins and activity and
     * writes the adapter's shared view fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // These lookups assign the adapter's fields, so the margin code below always works
                // on the row being created.
                nameView = itemView.findViewById(R.id.item_name);
                choicesView = itemView.findViewById(R.id.item_choices);
                couponView = itemView.findViewById(R.id.item_coupon);
                priceRow = itemView.findViewById(R.id.price_row);
                totalView = itemView.findViewById(R.id.item_total);
                sizeView = itemView.findViewById(R.id.item_size);
                dividerView = itemView.findViewById(R.id.item_divider);
                instructionsView = itemView.findViewById(R.id.item_instructions);

                // Only the top margin is set on the total view; with a height of 1920, topMargin
                // is 26, so the total sits 26 px below the preceding view.
                LinearLayout.LayoutParams  layoutParams = (LinearLayout.LayoutParams) totalView.getLayoutParams();
                layoutParams.setMargins(0,topMargin,0,0);
                totalView.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams  layoutParams_dup = (LinearLayout.LayoutParams) couponView.getLayoutParams();
                // Left margin is startMargin and right margin is five times that; with a width of
                // 1080, startMargin is 39 and the right margin is 195. The top margin is a fixed 5
                // px.
                layoutParams_dup.setMargins(startMargin,5,startMargin*5,0);
                couponView.setLayoutParams(layoutParams_dup);

                LinearLayout.LayoutParams  sizeParams = (LinearLayout.LayoutParams) sizeView.getLayoutParams();
                sizeParams.setMargins(startMargin,5,startMargin*5,0);
                sizeView.setLayoutParams(sizeParams);

                // The instructions and choices views use the same side margins as the coupon and
                // size views, but no top margin.
                LinearLayout.LayoutParams  size_layoutParams_dup = (LinearLayout.LayoutParams) instructionsView.getLayoutParams();
                size_layoutParams_dup.setMargins(startMargin,0,startMargin*5,0);
                instructionsView.setLayoutParams(size_layoutParams_dup);

                LinearLayout.LayoutParams  choicesParams = (LinearLayout.LayoutParams) choicesView.getLayoutParams();
                choicesParams.setMargins(startMargin,0,startMargin*5,0);
                choicesView.setLayoutParams(choicesParams);

                // Applies the shared style to the text views through a reflectively resolved helper.
                Object font = ((Class) ReflectionHelper.findClass(TextUtils.lastIndexOf("", '0', 0) + 2064,
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 47906),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20)).getField("setHasDecor").get(null);
                // sizeView and dividerView are not in this array, so the reflective call below
                // never receives them.
                View[] views = {choicesView, instructionsView, nameView, totalView, couponView};
                try {
                    Object[] args = {activity, font, views};
                    // The Method is looked up only when the cache has no entry for this key. The
                    // combo path in onBindViewHolder uses the same key, so whichever call runs
                    // first resolves it for both.
                    Object method = ReflectionHelper.methodCache.get(1617979531);
                    if (method == null) {
                        // The three findClass arguments are computed at run time from platform
                        // calls. The method found takes a Context, a String and a View array, and
                        // is invoked with a null receiver, which requires it to be static.
                        int classKey = 2111 - AndroidCharacter.getMirror('0');
                        char classSeed = (char) (AndroidCharacter.getMirror('0') + 47858);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionHelper.findClass(classKey, classSeed,
                                20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectionHelper.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // When the invoked method throws, reflection wraps that exception, and
                    // rethrowing the cause passes the method's own exception on instead of the
                    // wrapper. A throwable with no cause is rethrown as it is. Every reflective
                    // block in this class follows this pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // The throw keyword here tells the compiler the constructor ends at this point;
                // sneakyThrow itself does the throwing and never returns.
                throw sneakyThrow(t);
            }
        }
    }



    /**
     * This constructor leaves coupons null, so rows built through it never show a coupon line.
     */
    public CartItemRowAdapter(Activity activity, List<CartItem> data, int width, int height) {
        try {
            this.activity = activity;
            this.width = width;
            this.height = height;
            this.items = data;
            // Must run after width and height are assigned, since it reads both fields; any holder
            // created later depends on the margins it sets.
            calculateSizes();
            // Both flags are read once here and then apply to every bind for the life of the
            // adapter.
            this.showQuantity = activity.getResources().getBoolean(R.bool.show_choice_quantity);
            this.multiline = activity.getResources().getBoolean(R.bool.multiline_choices);
            // The apply_order_item_style flag is passed, together with the activity and an empty
            // string, to the static method cached under key 1865317016.
            boolean styled = this.activity.getResources().getBoolean(R.bool.apply_order_item_style);
            try {
                Object[] args = {this.activity, styled, ""};
                // On a cache hit the lookup below is skipped; the other constructor shares this
                // key.
                Object method = ReflectionHelper.methodCache.get(1865317016);
                if (method == null) {
                    method = ((Class) ReflectionHelper.findClass((android.os.Process.myPid() >> 22) + 2083,
                            (char) TextUtils.getCapsMode("", 0, 0), MotionEvent.axisFromString("") + 16))
                            .getMethod("values", Context.class, boolean.class, String.class);
                    ReflectionHelper.methodCache.put(1865317016, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same setup as the four-argument constructor, plus the coupon list that onBindViewHolder
     * searches for each item.
     */
    public CartItemRowAdapter(Activity activity, List<CartItem> data, int width, int height, List<Coupon> coupons) {
        try {
            this.activity = activity;
            this.width = width;
            this.height = height;
            this.items = data;
            calculateSizes();
            this.showQuantity = activity.getResources().getBoolean(R.bool.show_choice_quantity);
            this.multiline = activity.getResources().getBoolean(R.bool.multiline_choices);

            // Keeping this reference lets coupon changes made by the caller show up on the next
            // bind.
            this.coupons = coupons;
            boolean styled = activity.getResources().getBoolean(R.bool.apply_order_item_style);
            try {
                Object[] args = {activity, styled, ""};
                Object method = ReflectionHelper.methodCache.get(1865317016);
                if (method == null) {
                    // The findClass arguments are computed differently from the other constructor,
                    // but the result is stored under the same key 1865317016, so only whichever
                    // constructor runs first does the lookup.
                    method = ((Class) ReflectionHelper.findClass(ImageFormat.getBitsPerPixel(0) + 2084,
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            ExpandableListView.getPackedPositionType(0L) + 15))
                            .getMethod("values", Context.class, boolean.class, String.class);
                    ReflectionHelper.methodCache.put(1865317016, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Margins scale with the size passed to the constructor, and the int cast truncates. With a
     * height of 1920, topMargin is (int) 26.88 = 26; with a width of 1080, startMargin is (int)
     * 39.96 = 39. A width or height of zero gives zero margins.
     */
    private void calculateSizes(){
        topMargin =  (int)(height * 0.014);
        lineHeight =  (int)(height * 0.0149);
        startMargin =  (int)(width * 0.037);
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that the layout params resolve as LinearLayout params for the casts in the
        // holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_row, parent, false);

        // Creating the holder also applies the margins and the reflective style call, once per
        // created row rather than once per bind.
        return new ItemViewHolder(view);
    }


    /**
     * Reloads the shared view fields from this holder's itemView, then fills the row on either the
     * combo path or the plain path. A null item leaves every view as the recycled row last had it.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            nameView = holder.itemView.findViewById(R.id.item_name);
            choicesView = holder.itemView.findViewById(R.id.item_choices);
            couponView = holder.itemView.findViewById(R.id.item_coupon);
            priceRow = holder.itemView.findViewById(R.id.price_row);
            totalView = holder.itemView.findViewById(R.id.item_total);
            sizeView = holder.itemView.findViewById(R.id.item_size);
            dividerView = holder.itemView.findViewById(R.id.item_divider);
            instructionsView = holder.itemView.findViewById(R.id.item_instructions);
            // Throws IndexOutOfBoundsException if position is outside the list; a null element
            // skips all the formatting below.
            CartItem request =
                    items.get(position);
            if(request != null) {
                String name = request.getName();
                String totalCost = request.getTotalCost();
                long quantity = request.getQuantity();
                String comboName = request.getComboName();
                request.getTotalCost();
                String sameCost = request.getBaseCost();
                String size = request.getSize();

                boolean comboParent = request.isComboParent();
                boolean comboChild = request.isComboChild();
                boolean comboLastChild = request.isComboLastChild();
                double comboPrice = request.getPrice();
                String specialInstructions = request.getSpecialInstructions();


                String choices = "";
                String priceString = "";

                // Using Locale.ROOT keeps the decimal separator as a dot on every device; the
                // "0.00" pattern always gives two decimals, so 3.5 becomes "3.50".
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ROOT);
                DecimalFormat decimalFormat = new DecimalFormat("0.00", decimalFormatSymbols);
                double price = 0.0;
                // Rounds the total to two decimals by formatting and reparsing: "12.456" becomes
                // "12.46", then 12.46. A null or empty total leaves price at 0, which later
                // selects the label without a price. Non-numeric text throws
                // NumberFormatException.
                if (totalCost != null && totalCost.length() > 0) {
                    String format = "%.2f";
                    String dummy = String.format(Locale.ROOT,format, Double.parseDouble(totalCost));
                    price = Double.parseDouble(dummy);
                }

                // Builds the choices string one entry at a time; a null or empty list leaves it as
                // "", which later hides choicesView.
                List<ItemChoice> modifierList = request.getChoices();

                if (modifierList != null && modifierList.size() > 0) {
                    for (int idx = 0; idx < modifierList.size(); idx++) {
                        ItemChoice choice = modifierList.get(idx);
                        String choiceName = choice.getName();
                        String quantityDummy = choice.getQuantity();
                        // Overwritten on every pass; choice.getPrice() must not return null,
                        // because length() is called on it.
                        priceString = choice.getPrice();
                        // In multiline mode each entry is prefixed with "+", and a priced entry
                        // gets its price formatted to two decimals: price "1.5" on Cheese gives
                        // "+Cheese (" followed by the currency string and "1.50)".
                        if(multiline) {
                            if (priceString.length() > 0) {
                                String currency;
                                try {
                                    // A static no-argument method cached under 1794755057 supplies
                                    // the string placed before prices. The same key is used at
                                    // every currency lookup in this method.
                                    Object method = ReflectionHelper.methodCache.get(1794755057);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.findClass(View.resolveSize(0, 0) + 2083,
                                                (char) View.MeasureSpec.getMode(0),
                                                MotionEvent.axisFromString("") + 16))
                                                .getMethod("RemoteActionCompatParcelizer", null);
                                        ReflectionHelper.methodCache.put(1794755057, method);
                                    }
                                    currency = (String) ((Method) method).invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                choiceName = "+" + choice.getName() + " (" + currency + decimalFormat.format(Double.parseDouble(priceString)) + ")";
                            }else{
                                choiceName = "+" + choice.getName();
                            }
                        }else {
                            // In single-line mode the raw price text is appended without
                            // formatting, so "1.5" stays "1.5". An unpriced choice keeps its bare
                            // name, with no "+".
                            if (priceString.length() > 0) {
                                String currency;
                                try {
                                    Object method = ReflectionHelper.methodCache.get(1794755057);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.findClass(2131 - AndroidCharacter.getMirror('0'),
                                                (char) KeyEvent.keyCodeFromString(""), 15 - Color.red(0)))
                                                .getMethod("RemoteActionCompatParcelizer", null);
                                        ReflectionHelper.methodCache.put(1794755057, method);
                                    }
                                    currency = (String) ((Method) method).invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                choiceName = choice.getName() + " +" + currency + priceString;
                            }
                        }
                        // Only a quantity that parses to more than 1 adds a prefix: "2" turns
                        // "+Cheese" into "2 x +Cheese". Non-numeric quantities are silently
                        // ignored.
                        if (showQuantity && quantityDummy != null && quantityDummy.length() > 0) {

                            try {
                                if (Integer.parseInt(quantityDummy) > 1) {
                                    choiceName = quantityDummy + " x " + choiceName;
                                }
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        // Multiline joins entries with the platform line separator. Otherwise
                        // entries are joined by a comma, a line break and two spaces, so A and B
                        // become "A," then a new line with "  B".
                        if(multiline) {
                            if (idx == 0) {
                                choices += choiceName;
                            } else {
                                choices += System.getProperty("line.separator") + choiceName;
                            }
                        }else {
                            if (choices.length() == 0) {
                                choices = choiceName;
                            } else {
                                choices = choices + "," + System.getProperty("line.separator") + "  " + choiceName;
                            }
                        }
                    }
                }


                // The combo layout applies only when multiline is on; combo items in single-line
                // mode fall through to the plain layout below.
                if(multiline && (comboParent || comboChild) ){

                    // These params are changed in both branches and applied once at the
                    // nameView.setLayoutParams call after them.
                    LinearLayout.LayoutParams layoutParams_dup = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // A static field named setHasDecor, read from a reflectively found class, is
                    // passed together with nameView alone to the same cached method the holder
                    // constructor uses.
                    Object font = ((Class) ReflectionHelper.findClass(2064
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                            + 47906), TextUtils.indexOf("", "") + 20)).getField("setHasDecor").get(null);
                    View[] views = {nameView};
                    try {
                        Object[] args = {activity, font, views};
                        Object method = ReflectionHelper.methodCache.get(1617979531);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.findClass(KeyEvent.normalizeMetaState(0) + 2063,
                                    (char) (TextUtils.lastIndexOf("", '0') + 47907),
                                    20 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("valueOf", Context.class, String.class, View[].class);
                            ReflectionHelper.methodCache.put(1617979531, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String str;
                    String str2;
                    if (comboPrice > 0) {
                        str = String.format(Locale.ROOT,"%.2f", comboPrice);
                        Double.parseDouble(str);
                    }
                    // A combo parent shows the combo total line and the price row; a combo child
                    // hides the price row and sits closer to the row above.
                    if(comboParent){

                        String dummyTo;
                        String total;
                        try {
                            Object[] args = {price};
                            // The method cached under 827592882 turns the boxed double price into
                            // the displayed total string.
                            Object method = ReflectionHelper.methodCache.get(827592882);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.findClass(2063 - (android.os.Process.myPid() >> 22),
                                        (char) (47906 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        KeyEvent.keyCodeFromString("") + 20))
                                        .getMethod("invokeSuspend", Object.class);
                                ReflectionHelper.methodCache.put(827592882, method);
                            }
                            total = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // With quantity 2, comboName "Meal" and a returned total T, this shows "2
                        // x Meal: T".
                        totalView.setText(quantity + " x " + comboName + ": " + total);

                        // A positive base cost is appended in a font tag colored with the
                        // price_text color, given as its decimal int value. A non-numeric base
                        // cost throws NumberFormatException.
                        if(sameCost != null && ! sameCost.isEmpty() ){
                            double sameCost_dub = Double.parseDouble(sameCost);
                            if(sameCost_dub > 0) {
                                int colorCode = activity.getResources().getColor(R.color.price_text);
                                str2 = "<font color=" + colorCode + "> (";
                                String baseCostText;
                                try {
                                    Object[] args = {sameCost_dub};
                                    Object method = ReflectionHelper.methodCache.get(827592882);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.findClass(2063
                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 47906),
                                                19 - MotionEvent.axisFromString("")))
                                                .getMethod("invokeSuspend", Object.class);
                                        ReflectionHelper.methodCache.put(827592882, method);
                                    }
                                    baseCostText = (String) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> " + str2 + baseCostText + ")</font>"));
                            }else{
                                nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
                            }
                        }else{
                            nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
                        }

                        // The size view is used only in the combo layout; the plain layout folds
                        // the size into the name text instead.
                        if(size != null && ! size.isEmpty()){
                            sizeView.setVisibility(View.VISIBLE);
                            sizeView.setText(size);
                        }else{
                            sizeView.setVisibility(View.GONE);
                        }
                        priceRow.setVisibility(View.VISIBLE);
                        // A parent gets a 5 px top margin, while children get -topMargin/4 further
                        // down; with topMargin 26 that is -6, since integer division truncates
                        // toward zero.
                        layoutParams_dup.setMargins(startMargin,5,0,0);
                        dummyTo = activity.getResources().getString(R.string.item_label);
                        String currency;
                        try {
                            Object method = ReflectionHelper.methodCache.get(1794755057);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.findClass(2083
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) View.MeasureSpec.getSize(0),
                                        15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionHelper.methodCache.put(1794755057, method);
                            }
                            currency = (String) ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Unlike the earlier price parse, totalCost must be non-null and numeric
                        // here, or parseDouble throws.
                        String totalDescription = quantity + " " + dummyTo + " " + comboName + " is  " + currency + " " + decimalFormat.format(Double.parseDouble(totalCost));
                        try {
                            Object[] args = {totalView, totalDescription};
                            // The method cached under -775547626 takes a View and a String; it is
                            // called here with totalView and then with nameView and their
                            // descriptions.
                            Object method = ReflectionHelper.methodCache.get(-775547626);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.findClass((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                        + 2083, (char) View.combineMeasuredStates(0, 0),
                                        TextUtils.getTrimmedLength("") + 15))
                                        .getMethod("values", View.class, String.class);
                                ReflectionHelper.methodCache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String nameDescription = quantity + " " + dummyTo + " " + name;
                        try {
                            Object[] args = {nameView, nameDescription};
                            Object method = ReflectionHelper.methodCache.get(-775547626);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionHelper.findClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                        + 2083, (char) Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                                        .getMethod("values", View.class, String.class);
                                ReflectionHelper.methodCache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }else{
                        if(sameCost != null && ! sameCost.isEmpty() ) {
                            double sameCost_dub = Double.parseDouble(sameCost);
                            if(sameCost_dub > 0) {
                                int colorCode = activity.getResources().getColor(R.color.price_text);
                                str2 = "<font color=" + colorCode + "> (";
                                String baseCostText;
                                try {
                                    Object[] args = {sameCost_dub};
                                    Object method = ReflectionHelper.methodCache.get(827592882);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.findClass(View.getDefaultSize(0, 0) + 2063,
                                                (char) (47905 - ExpandableListView.getPackedPositionChild(0L)),
                                                Color.blue(0) + 20)).getMethod("invokeSuspend", Object.class);
                                        ReflectionHelper.methodCache.put(827592882, method);
                                    }
                                    baseCostText = (String) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> " + str2 + baseCostText + ")</font>"));
                            }else{
                                nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
                            }
                        }else{
                            nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
                        }
                        if(size != null && ! size.isEmpty()){
                            sizeView.setVisibility(View.VISIBLE);
                            sizeView.setText(size);
                        }else{
                            sizeView.setVisibility(View.GONE);
                        }
                        priceRow.setVisibility(View.GONE);
                        // The negative top margin pulls a child's name up toward the row above;
                        // the params are applied after this if/else.
                        layoutParams_dup.setMargins(startMargin,-topMargin/4,0,0);

                        // Built from the name text already set above, with every ':' replaced by
                        // the colon_replacement string padded with spaces; replaceAll takes a
                        // regex, but ':' has no special meaning in one.
                        String description = nameView.getText().toString().replaceAll(":"," " + activity.getResources().getString(R.string.colon_replacement) + " ");
                        activity.getResources().getString(R.string.item_label);
                        try {
                            Object[] args = {nameView, description};
                            Object method = ReflectionHelper.methodCache.get(-775547626);
                            if (method == null) {
                                int classKey = View.MeasureSpec.getSize(0) + 2083;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionHelper.findClass(classKey,
                                        (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        14 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("values", View.class, String.class);
                                ReflectionHelper.methodCache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Applies whichever margins the parent or child branch set on the params read
                    // at the start of the combo path.
                    nameView.setLayoutParams(layoutParams_dup);
                    // Only the last child of a combo shows the divider, which closes off the whole
                    // group.
                    if(comboLastChild){
                        dividerView.setVisibility(View.VISIBLE);
                    }else{
                        dividerView.setVisibility(View.GONE);
                    }
                    choicesView.setVisibility(View.GONE);
                    // Set last, so the visibility always matches whether any choices were built
                    // for this item.
                    if(choices != null && choices.length() > 0) {
                        choicesView.setText(choices);
                        choicesView.setVisibility(View.VISIBLE);
                    }else{
                        choicesView.setVisibility(View.GONE);
                    }

                    if(specialInstructions != null && ! specialInstructions.isEmpty() ){
                        instructionsView.setText(specialInstructions);
                        instructionsView.setVisibility(View.VISIBLE);
                    } else {
                        instructionsView.setVisibility(View.GONE);
                    }
                    // A linear search stops at the first coupon whose menu item and id both match
                    // the item, ignoring case; String.valueOf lets numeric ids compare as text.
                    // When coupons is null or empty, couponView's visibility is left as the layout
                    // or an earlier bind set it.
                    if (coupons != null && coupons.size() > 0) {
                        boolean flag = false;
                        Coupon coupon_det = null;
                        for (int idx = 0; idx < coupons.size(); idx++) {
                            coupon_det = coupons.get(idx);
                            // getMenuItem and getId on each coupon must be non-null, because
                            // equalsIgnoreCase is called on their results.
                            if ((coupon_det.getMenuItem()).equalsIgnoreCase(String.valueOf(request.getMenuitem())) && (coupon_det.getId()).equalsIgnoreCase(String.valueOf(request.getItemId()))) {
                                flag = true;
                                break;
                            }
                        }

                        // coupon_det still holds the matched coupon here, because the loop breaks
                        // right after setting flag.
                        if (flag) {
                            couponView.setVisibility(View.VISIBLE);
                            // This format uses the default locale, unlike decimalFormat, so a
                            // discount of 2.5 shows as "2.50", or "2,50" on a device whose locale
                            // uses a comma.
                            DecimalFormat df =  new DecimalFormat("0.00");
                            String couponLabel = activity.getResources().getString(R.string.coupon_label);
                            String currency;
                            try {
                                Object method = ReflectionHelper.methodCache.get(1794755057);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.findClass((android.os.Process.myPid() >> 22) + 2083,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            15 - View.MeasureSpec.getMode(0)))
                                            .getMethod("RemoteActionCompatParcelizer", null);
                                    ReflectionHelper.methodCache.put(1794755057, method);
                                }
                                currency = (String) ((Method) method).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            couponView.setText(couponLabel + " " + coupon_det.getCouponName() + " -" + currency + " " + df.format(coupon_det.getDiscount()));
                        }else{
                            couponView.setVisibility(View.GONE);
                        }
                    }
                }else {
                    String dummyTo;
                    // The plain layout never shows the price row or the size view; the size, when
                    // present, goes into the name text.
                    priceRow.setVisibility(View.GONE);
                    sizeView.setVisibility(View.GONE);
                    // With a size and a positive price, the name shows the total, a line break,
                    // the size with its first letter capitalized ("LARGE" becomes "Large"), then
                    // "+", the currency string and comboPrice in Double's own text form, such as
                    // "1.5".
                    if (size != null && ! size.equals("") ) {
                        if(price > 0) {
                            int colorCode = activity.getResources().getColor(R.color.price_text);
                            String str = "<font color=" + colorCode + "> (";
                            String total;
                            try {
                                Object[] args = {price};
                                Object method = ReflectionHelper.methodCache.get(827592882);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionHelper.findClass(2064
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (47905 - TextUtils.indexOf("", '0', 0, 0)),
                                            20 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("invokeSuspend", Object.class);
                                    ReflectionHelper.methodCache.put(827592882, method);
                                }
                                total = (String) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String currency;
                            try {
                                Object method = ReflectionHelper.methodCache.get(1794755057);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.findClass(TextUtils.getTrimmedLength("") + 2083,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("RemoteActionCompatParcelizer", null);
                                    ReflectionHelper.methodCache.put(1794755057, method);
                                }
                                currency = (String) ((Method) method).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> " + str + total + ")" + System.getProperty("line.separator") + "  " + size.substring(0, 1).toUpperCase() + size.substring(1).toLowerCase() + " +" + currency + comboPrice + ",</font>"));
                        } else {
                            // With a price of 0 or below, the size is dropped from the text
                            // entirely, not just the price.
                            nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
                        }
                    }else{
                        if(price > 0) {
                            int colorCode = activity.getResources().getColor(R.color.price_text);
                            String str = "<font color=" + colorCode + "> (";
                            String total;
                            try {
                                Object[] args = {price};
                                Object method = ReflectionHelper.methodCache.get(827592882);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionHelper.findClass(2064
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (47906 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            Drawable.resolveOpacity(0, 0) + 20)).getMethod("invokeSuspend", Object.class);
                                    ReflectionHelper.methodCache.put(827592882, method);
                                }
                                total = (String) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> " + str + total + ")</font>"));
                        } else {
                            nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
                        }

                    }
                    // In the plain layout the divider follows whether instructions are present,
                    // not the combo-last-child flag.
                    if(specialInstructions != null && ! specialInstructions.isEmpty() ) {
                        dividerView.setVisibility(View.VISIBLE);
                        instructionsView.setText(specialInstructions);
                        instructionsView.setVisibility(View.VISIBLE);
                    }else{
                        dividerView.setVisibility(View.GONE);
                        instructionsView.setVisibility(View.GONE);
                    }
                    if(choices != null && choices.length() > 0) {
                        choicesView.setText(choices);
                        choicesView.setVisibility(View.VISIBLE);
                    }else{
                        choicesView.setVisibility(View.GONE);
                    }

                    // Plain rows always get the full topMargin above the name, which resets any
                    // negative margin left from a combo child bound to this recycled view.
                    LinearLayout.LayoutParams  layoutParams_dup = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                    layoutParams_dup.setMargins(startMargin,topMargin,0,0);
                    nameView.setLayoutParams(layoutParams_dup);

                    // Same coupon match as the combo path; when the list is null or empty,
                    // couponView is again left untouched.
                    if (coupons != null && coupons.size() > 0) {
                        boolean flag = false;
                        Coupon coupon_det = null;
                        for (int idx = 0; idx < coupons.size(); idx++) {
                            coupon_det = coupons.get(idx);
                            if ((coupon_det.getMenuItem()).equalsIgnoreCase(String.valueOf(request.getMenuitem())) && (coupon_det.getId()).equalsIgnoreCase(String.valueOf(request.getItemId()))) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            couponView.setVisibility(View.VISIBLE);
                            DecimalFormat df =  new DecimalFormat("0.00");
                            dummyTo = activity.getResources().getString(R.string.coupon_label);
                            String currency;
                            try {
                                Object method = ReflectionHelper.methodCache.get(1794755057);
                                if (method == null) {
                                    // The findClass arguments differ from the other lookups, but
                                    // the cached key is the same, so on a hit this lookup never
                                    // runs.
                                    int classKey = 2083 - ExpandableListView.getPackedPositionGroup(0L);
                                    char classSeed = (char) TextUtils.getTrimmedLength("");
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionHelper.findClass(classKey, classSeed,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                            .getMethod("RemoteActionCompatParcelizer", null);
                                    ReflectionHelper.methodCache.put(1794755057, method);
                                }
                                currency = (String) ((Method) method).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            couponView.setText(dummyTo + " " + coupon_det.getCouponName() + " -" + currency + " " + df.format(coupon_det.getDiscount()));
                        } else {
                            couponView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Counts null elements too; those rows are bound but left unchanged by onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. Callers let T be inferred as an unchecked type, so no throws clause is
        // needed, and the RuntimeException return type lets them write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
