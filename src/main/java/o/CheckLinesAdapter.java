/*
 * Adapts a list of OrderItem rows for a RecyclerView, inflating item_order_row for each row and
 * filling six TextViews: item name and price, newline-joined modifier lines, and newline-joined
 * discount lines. Each row is drawn from the first non-null part of its OrderItem, checked in this
 * order: menu item, combo, discount, tender, service charge. Prices arrive as strings;
 * Double.parseDouble only picks a branch, and the text shown is the raw string after
 * R.string.currency. The constructor's width and height are read by the inner ItemViewHolder to
 * size margins, and getItemViewType returns the position, so every row gets its own view type.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CheckLinesAdapter extends RecyclerView.Adapter{

    /**
     * The constructor stores both typefaces. bind applies typeface to all six text views.
     */
    private Typeface boldTypeface, typeface;
    private Context context;
    /**
     * The constructor keeps the caller's list reference and reads it at bind time and in
     * getItemCount, so later changes to that list show on the next count or bind.
     */
    public List<OrderItem> items;
    /**
     * Pixel sizes that only ItemViewHolder reads, to derive its margins.
     */
    private int width, height;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType does not choose a layout: every row inflates the same item_order_row, even
        // though each position has its own view type.
        return buildViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because buildViewHolder creates every holder this adapter hands out.
        bind((ItemViewHolder)holder,position);

    }


    public CheckLinesAdapter(Context context, List<OrderItem> items, Typeface boldTypeface,
                                                  Typeface typeface, int width, int height){
        // Stores references only. Nothing is drawn until RecyclerView calls onCreateViewHolder and
        // onBindViewHolder.
        this.context = context;
        this.items = items;
        this.boldTypeface = boldTypeface;
        this.typeface = typeface;
        this.width = width;
        this.height = height;
    }


    public ItemViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent still
        // supplies the root's layout params, which the holder's margin code casts.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_row, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(v);
        return itemViewHolder;
    }


    public void bind(final ItemViewHolder holder, final int position) {

        // Typefaces are set before any item-type check, so every branch gets the regular face.
        holder.itemName.setTypeface(typeface);
        holder.modifierName.setTypeface(typeface);
        holder.itemPrice.setTypeface(typeface);
        holder.modifierPrice.setTypeface(typeface);
        holder.discountName.setTypeface(typeface);
        holder.discountPrice.setTypeface(typeface);

        // The else-if chain below draws exactly one kind per row. An OrderItem with several
        // non-null parts is shown only as the first one in the order menu item, combo, discount,
        // tender, service charge.
        if (items!=null)
        {

            if (items.get(position).getMenuItem()!=null) {
                    MenuItem menuItem = items.get(position).getMenuItem();


                // The price text is parsed only to choose a branch. A non-numeric string throws
                // NumberFormatException and a null one NullPointerException. For example, "0" and
                // "3.50" take this branch and "-1.00" takes the else.
                if (Double.parseDouble(menuItem.getMenuItemParams().getPrice())>=0){
                    holder.itemPrice.setVisibility(View.VISIBLE);
                    holder.itemName.setVisibility(View.VISIBLE);
                    holder.itemName.setText(menuItem.getMenuItemParams().getName());
                    // The shown text is the currency string plus the raw price text, so "3.5" is
                    // shown as "3.5" and is not reformatted to two decimals.
                    holder.itemPrice.setText(context.getResources().getString(R.string.currency) + menuItem.getMenuItemParams().getPrice());

                    // loyalty accrual item: highlighted name, a zero price is hidden
                    if (menuItem.getMenuItemParams().getName().contains("Px Loyalty Accr")){
                        holder.itemName.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.accent_color));
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice())==0.0){
                            // INVISIBLE rather than GONE, so the empty price view still holds its
                            // space in the row.
                            holder.itemPrice.setVisibility(View.INVISIBLE);
                        }
                    }
                    else
                    holder.itemPrice.setVisibility(View.VISIBLE);
                }
                else{
                    // A negative price is shown like a positive one: the currency string followed
                    // by the raw text, for example "-1.00".
                    holder.itemName.setVisibility(View.VISIBLE);
                    holder.itemPrice.setVisibility(View.VISIBLE);
                    holder.itemName.setText(menuItem.getMenuItemParams().getName());
                    holder.itemPrice.setText(context.getResources().getString(R.string.currency) + menuItem.getMenuItemParams().getPrice());
                }




                // Modifier names and prices are built as two parallel newline-joined strings, so
                // line k of the name view lines up with line k of the price view. Example: "A" at
                // "1.50" then "B" at "0" gives "A\nB" and currency+"1.50\n  ".
                if (menuItem.getMenuItemParams().getItemModifiers()!=null){

                    List<ItemModifier> modifiers = menuItem.getMenuItemParams().getItemModifiers();
                    // The first entry is stored bare and later entries are prefixed with a
                    // newline, so neither string starts with a blank line.
                    String totalModNames="", totalModPrice="";
                    // A modifier with a negative price matches neither branch and is left out of
                    // both strings and the views.
                    for (int i=0; i<modifiers.size();i++)
                    {

                        if (Double.parseDouble(modifiers.get(i).getPrice())>0){

                            if(totalModNames.equals(""))
                                totalModNames = modifiers.get(i).getName();
                            else
                                totalModNames = totalModNames+"\n"+modifiers.get(i).getName();

                            if(totalModPrice.equals(""))
                                totalModPrice = context.getResources().getString(R.string.currency) + modifiers.get(i).getPrice();
                            else
                                totalModPrice = totalModPrice+"\n"+context.getResources().getString(R.string.currency)+modifiers.get(i).getPrice();


                            // The views are rewritten on every matching pass, so after the loop
                            // they hold the strings as of the last modifier that matched a branch.
                            holder.modifierName.setText(totalModNames);
                            holder.modifierPrice.setText(totalModPrice);

                            holder.modifierName.setVisibility(View.VISIBLE);
                            holder.modifierPrice.setVisibility(View.VISIBLE);

                            // A name that starts with "PI-" and ends with "**" makes the price
                            // view INVISIBLE and the name view take the accent color. Color and
                            // visibility apply to the whole view, not to one line, so later
                            // modifiers can change them again.
                            if (modifiers.get(i).getName().startsWith("PI-") && modifiers.get(i).getName().endsWith("**"))
                            {
                                holder.modifierPrice.setVisibility(View.INVISIBLE);
                                holder.modifierName.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.accent_color));
                                holder.modifierName.setText(totalModNames);

                            }

                            else {
                                holder.modifierName.setText(totalModNames);
                                holder.modifierName.setVisibility(View.VISIBLE);
                                holder.modifierPrice.setText(totalModPrice);
                                holder.modifierPrice.setVisibility(View.VISIBLE);
                            }
                        }

                        else if (Double.parseDouble(modifiers.get(i).getPrice())==0){

                            holder.modifierName.setVisibility(View.VISIBLE);
                            // This GONE stays only for a name that matches the "PI-"/"**" pattern,
                            // where the price view then becomes INVISIBLE. For any other name, the
                            // else below sets it VISIBLE again.
                            holder.modifierPrice.setVisibility(View.GONE);



                            if(totalModNames.equals(""))
                                totalModNames = modifiers.get(i).getName();
                            else
                                totalModNames = totalModNames+"\n"+modifiers.get(i).getName();

                            if(totalModPrice.equals(""))
                                totalModPrice = (String) TextUtils.concat("", " ", "", " ") ;
                            else
                                totalModPrice = (String) TextUtils.concat(totalModPrice, "\n", " ", " ") ;


                            holder.modifierName.setText(totalModNames);
                            holder.modifierPrice.setText(totalModPrice);

                            if (modifiers.get(i).getName().startsWith("PI-") && modifiers.get(i).getName().endsWith("**"))
                            {
                                holder.modifierPrice.setVisibility(View.INVISIBLE);
                                holder.modifierName.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.accent_color));
                                holder.modifierName.setText(totalModNames);

                            }

                            else {
                                holder.modifierPrice.setText(totalModPrice);
                                holder.modifierName.setText(totalModNames);
                                holder.modifierPrice.setVisibility(View.VISIBLE);
                                holder.modifierName.setVisibility(View.VISIBLE);

                                // Zero-price modifiers outside the pattern turn the whole name
                                // view R.color.muted. A later positive-price modifier does not
                                // reset the color, so the muted color stays for all lines.
                                holder.modifierName.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.muted));
                            }
                        }
                    }
                }

                else{
                    // With no modifier list, both views are cleared and hidden, so the row shrinks
                    // to its item and discount lines.
                    holder.modifierName.setVisibility(View.GONE);
                    holder.modifierPrice.setVisibility(View.GONE);
                    holder.modifierName.setText("");
                    holder.modifierPrice.setText("");
                }

                // Discounts are joined like modifiers, but the currency string is prefixed once to
                // the whole price text, so only the first line carries it. "2.00" then "1.00"
                // shows as currency+"2.00\n1.00".
                if (menuItem.getMenuItemParams().getDiscount()!=null){
                    List<Discount> discounts = menuItem.getMenuItemParams().getDiscount();
                    String totalDiscNames="";
                    // Declared as CharSequence because the zero-price branch assigns
                    // TextUtils.concat results without a cast.
                    CharSequence totalDiscPrice="";
                    for (int i=0; i<discounts.size();i++)
                    {

                        // The three branches cover positive, zero and negative prices. A price
                        // that parses to NaN matches none of them and is skipped.
                        if (Double.parseDouble(discounts.get(i).getPrice())>0) {
                            holder.discountName.setVisibility(View.VISIBLE);
                            holder.discountPrice.setVisibility(View.VISIBLE);


                            if(totalDiscNames.equals(""))
                                totalDiscNames = discounts.get(i).getName();
                            else
                                totalDiscNames = totalDiscNames+"\n"+discounts.get(i).getName();

                            if(totalDiscPrice.equals(""))
                                totalDiscPrice = discounts.get(i).getPrice();
                            else
                                totalDiscPrice = totalDiscPrice+"\n"+discounts.get(i).getPrice();



                            holder.discountName.setText(totalDiscNames);
                            holder.discountPrice.setText(context.getResources().getString(R.string.currency)+totalDiscPrice);

                            holder.discountPrice.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));
                            holder.discountName.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));
                        }

                        else if (Double.parseDouble(discounts.get(i).getPrice())==0){

                            holder.discountName.setVisibility(View.VISIBLE);
                            // The price view is hidden for a zero discount, but a later non-zero
                            // discount sets it VISIBLE again. Visibility follows the last discount
                            // processed.
                            holder.discountPrice.setVisibility(View.GONE);

                            if(totalDiscNames.equals(""))
                                totalDiscNames = discounts.get(i).getName();
                            else
                                totalDiscNames = totalDiscNames+"\n"+discounts.get(i).getName();

                            if(totalDiscPrice.equals(""))
                                totalDiscPrice = TextUtils.concat("", " ", "", " ") ;
                            else
                                totalDiscPrice = TextUtils.concat(totalDiscPrice, "\n", " ", " ") ;


                            holder.discountName.setText(totalDiscNames);
                            holder.discountPrice.setText(context.getResources().getString(R.string.currency) + totalDiscPrice);

                            holder.discountName.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));
                            holder.discountPrice.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));
                        }
                        else if (Double.parseDouble(discounts.get(i).getPrice())<0)
                        {
                            // Negative discounts are handled the same way as positive ones. The
                            // minus sign comes from the raw text, for example currency+"-5.00".
                            holder.discountName.setVisibility(View.VISIBLE);
                            holder.discountPrice.setVisibility(View.VISIBLE);


                            if(totalDiscNames.equals(""))
                                totalDiscNames = discounts.get(i).getName();
                            else
                                totalDiscNames = totalDiscNames+"\n"+discounts.get(i).getName();

                            if(totalDiscPrice.equals(""))
                                totalDiscPrice = discounts.get(i).getPrice();
                            else
                                totalDiscPrice = totalDiscPrice+"\n"+discounts.get(i).getPrice();



                            holder.discountName.setText(totalDiscNames);
                            holder.discountPrice.setText(context.getResources().getString(R.string.currency)+totalDiscPrice);

                            holder.discountPrice.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));
                            holder.discountName.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));
                        }

                    }
                }
                else{
                    // Without a discount list, both discount views are cleared and hidden.
                    holder.discountName.setVisibility(View.GONE);
                    holder.discountPrice.setVisibility(View.GONE);
                    holder.discountName.setText("");
                    holder.discountPrice.setText("");
                }

            }

            else if (items.get(position).getComboItem()!=null){


                // The combo branch writes into the same item and modifier views as the menu-item
                // branch. It does not touch the discount views.
                ComboItem comboItem = items.get(position).getComboItem();


                // combo record
                if (comboItem.getComboItemParams()!=null)
                {

                    // The combo's own name and price fill the main line first. Its component items
                    // below can overwrite these same two views.
                    holder.itemName.setText(comboItem.getComboItemParams().getName());
                    holder.itemPrice.setText(context.getResources().getString(R.string.currency)+comboItem.getComboItemParams().getPrice());
                    holder.itemName.setVisibility(View.VISIBLE);
                    holder.itemPrice.setVisibility(View.VISIBLE);
                }

                //Menu item records which are part of combo
                if (comboItem.getComboMenuItem()!=null){

                    List<MenuItem> comboMenuItems = comboItem.getComboMenuItem();

                    // Every component writes into the same itemName and itemPrice views, so the
                    // last component to reach a setText decides what is shown.
                    for(int i=0; i<comboMenuItems.size(); i++){
                        MenuItem mItem = comboMenuItems.get(i);

                        // A component with a price of zero or more replaces only the price, so the
                        // name stays the combo's, or an earlier negative component's. A negative
                        // component replaces both the name and the price.
                        if (Double.parseDouble(mItem.getMenuItemParams().getPrice())>=0){
                            holder.itemPrice.setText(context.getResources().getString(R.string.currency)+mItem.getMenuItemParams().getPrice());
                            holder.itemPrice.setVisibility(View.VISIBLE);

                        }
                        else{
                            holder.itemName.setText(mItem.getMenuItemParams().getName());
                            holder.itemPrice.setText(context.getResources().getString(R.string.currency)+mItem.getMenuItemParams().getPrice());

                            holder.itemName.setVisibility(View.VISIBLE);
                            holder.itemPrice.setVisibility(View.VISIBLE);

                        }



                        if (mItem.getMenuItemParams().getItemModifiers()!=null)
                        {
                            List<ItemModifier> itemModifiers = mItem.getMenuItemParams().getItemModifiers();
                            // The modifier text restarts for each component, so only the last
                            // component's modifiers remain on screen. A zero price adds a name
                            // line and a blank price line.
                            String itemModNames = "", itemModPrices="";


                            for (int j=0; j<itemModifiers.size();j++)
                            {

                                // As with discounts, the currency string is prefixed once to the
                                // joined price text, not to each line.
                                if (Double.parseDouble(itemModifiers.get(j).getPrice())>0){

                                    holder.modifierName.setVisibility(View.VISIBLE);
                                    holder.modifierPrice.setVisibility(View.VISIBLE);

                                    if (itemModNames.equals(""))
                                        itemModNames = itemModifiers.get(j).getName();
                                    else
                                        itemModNames+= "\n"+itemModifiers.get(j).getName();

                                    if (itemModPrices.equals(""))
                                        itemModPrices = itemModifiers.get(j).getPrice();
                                    else
                                        itemModPrices+="\n"+itemModifiers.get(j).getPrice();




                                    holder.modifierName.setText(itemModNames);
                                    holder.modifierPrice.setText(context.getResources().getString(R.string.currency)+itemModPrices);
                                }

                                else if (Double.parseDouble(itemModifiers.get(j).getPrice())==0){

                                    holder.modifierName.setVisibility(View.VISIBLE);
                                    holder.modifierPrice.setVisibility(View.GONE);

                                    if (itemModNames.equals(""))
                                        itemModNames = itemModifiers.get(j).getName();
                                    else
                                        itemModNames+= "\n"+itemModifiers.get(j).getName();

                                    if (itemModPrices.equals(""))
                                        itemModPrices = "  ";
                                    else
                                        itemModPrices+="\n  ";

                                    // Only the name view is refreshed here. The price view keeps
                                    // its earlier text until a non-zero modifier rewrites it, with
                                    // these spaces included.
                                    holder.modifierName.setText(itemModNames);

                                }
                                else if (Double.parseDouble(itemModifiers.get(j).getPrice())<0)
                                {

                                    holder.modifierName.setVisibility(View.VISIBLE);
                                    holder.modifierPrice.setVisibility(View.VISIBLE);

                                    if (itemModNames.equals(""))
                                        itemModNames = itemModifiers.get(j).getName();
                                    else
                                        itemModNames+= "\n"+itemModifiers.get(j).getName();

                                    if (itemModPrices.equals(""))
                                        itemModPrices = itemModifiers.get(j).getPrice();
                                    else
                                        itemModPrices+="\n"+itemModifiers.get(j).getPrice();




                                    holder.modifierName.setText(itemModNames);
                                    holder.modifierPrice.setText(context.getResources().getString(R.string.currency)+itemModPrices);
                                }


                            }
                        }

                        else{
                            // A component with no modifier list clears and hides both modifier
                            // views, even if an earlier component filled them.
                            holder.modifierName.setVisibility(View.GONE);
                            holder.modifierPrice.setVisibility(View.GONE);
                            holder.modifierName.setText("");
                            holder.modifierPrice.setText("");
                        }

                    }
                }

            }
            else if (items.get(position).getDiscountItem()!=null){

                // A discount row has no modifier lines, so those views are cleared and hidden. The
                // discountName and discountPrice views are not changed in this branch.
                holder.modifierName.setVisibility(View.GONE);
                holder.modifierPrice.setVisibility(View.GONE);
                holder.modifierName.setText("");
                holder.modifierPrice.setText("");

                DiscountOrderItem discount=  items.get(position).getDiscountItem();

                // The name and price come from the nested discount object, and both are drawn in
                // R.color.text.
                holder.itemName.setText(discount.getDiscountItem().getName());
                holder.itemName.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));
                holder.itemPrice.setText(context.getResources().getString(R.string.currency)+discount.getDiscountItem().getPrice());
                holder.itemPrice.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));
                holder.itemName.setVisibility(View.VISIBLE);
                holder.itemPrice.setVisibility(View.VISIBLE);


            }

            else if (items.get(position).getTenderItem()!=null){
                // Tender rows show one name and amount line. The amount comes from getAmount, not
                // from a price field.
                holder.modifierName.setVisibility(View.GONE);
                holder.modifierPrice.setVisibility(View.GONE);
                holder.modifierName.setText("");
                holder.modifierPrice.setText("");
                holder.itemName.setVisibility(View.VISIBLE);
                holder.itemPrice.setVisibility(View.VISIBLE);
                TenderItem tender = items.get(position).getTenderItem();
                holder.itemName.setText(tender.getName());

                holder.itemPrice.setText(context.getResources().getString(R.string.currency)+tender.getAmount());
                holder.itemName.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));
                holder.itemPrice.setTextColor(SwipeDismissBehavior.invokeSuspend(context,R.color.text));

                // The rules are added to the view's existing params object, which is then set
                // back. The name is centered vertically at the parent's start and the price at its
                // end.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemName.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                holder.itemName.setLayoutParams(params);

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.itemPrice.getLayoutParams();
                params1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                params1.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                holder.itemPrice.setLayoutParams(params1);


            }

            else if (items.get(position).getServiceChargeItem()!=null){

                // Service charge rows show the nested item's name and price, with modifier views
                // cleared and hidden.
                holder.modifierName.setVisibility(View.GONE);
                holder.modifierPrice.setVisibility(View.GONE);
                holder.modifierName.setText("");
                holder.modifierPrice.setText("");
                ServiceChargeItem scItem = items.get(position).getServiceChargeItem();

                holder.itemName.setText(scItem.getServiceChargeItem().getName());
                holder.itemPrice.setText(context.getResources().getString(R.string.currency)+scItem.getServiceChargeItem().getPrice());
                holder.itemName.setVisibility(View.VISIBLE);
                holder.itemPrice.setVisibility(View.VISIBLE);
            }
        }



    }




    @Override
    public int getItemCount() {
        // items must be non-null here. Its size is read fresh on each call.
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type. RecyclerView pools holders
        // by view type, so a holder is only reused for the position it was created for, and
        // onCreateViewHolder runs once for each position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions. RecyclerView reads them only when stable ids are turned on.
        return position;
    }




    /**
     * A non-static inner class, so its constructor can read the adapter's width and height fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView itemName, modifierName, itemPrice, modifierPrice, discountName, discountPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // All six views must exist in item_order_row, and each must sit in a RelativeLayout,
            // because their layout params are cast below.
            itemName = (TextView) itemView.findViewById(R.id.item_name);
            modifierName = (TextView) itemView.findViewById(R.id.modifier_name);
            itemPrice = (TextView) itemView.findViewById(R.id.item_price);
            modifierPrice = (TextView) itemView.findViewById(R.id.modifier_price);
            discountName = (TextView) itemView.findViewById(R.id.discount_name);
            discountPrice = (TextView) itemView.findViewById(R.id.discount_price);

            // margins scale with the given width and height
            int hMargin = (int)(width*0.0153), vMargin = (int)(height*0.0089);

            // Example: width 1080 gives hMargin (int)16.524 = 16, and height 1920 gives vMargin
            // (int)17.088 = 17. itemName then gets margins of 16, 34, 16, 34.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
            params.setMargins(hMargin,vMargin*2,hMargin,vMargin*2);
            itemName.setLayoutParams(params);



            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) modifierName.getLayoutParams();
            // Modifier and discount names are indented by two horizontal margins and have no top
            // margin, so they sit directly under the item name.
            params1.setMargins(hMargin*2,0,hMargin,vMargin*2);
            modifierName.setLayoutParams(params1);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) itemPrice.getLayoutParams();
            // Price views keep four horizontal margins on the end side, which is 64 px when width
            // is 1080.
            params2.setMargins(hMargin,vMargin*2,hMargin*4,vMargin*2);
            itemPrice.setLayoutParams(params2);

            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) modifierPrice.getLayoutParams();
            params3.setMargins(hMargin,0,hMargin*4,vMargin*2);
            modifierPrice.setLayoutParams(params3);

            RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) discountName.getLayoutParams();
            params4.setMargins(hMargin*2,0,hMargin,vMargin*2);
            discountName.setLayoutParams(params4);

            RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) discountPrice.getLayoutParams();
            params5.setMargins(hMargin,0,hMargin*4,vMargin*2);
            discountPrice.setLayoutParams(params5);

            if ((modifierName==null && TextUtils.isEmpty((CharSequence) modifierName)) || (modifierPrice==null && TextUtils.isEmpty((CharSequence) modifierName))){

                RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
                params6.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                params6.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                itemName.setLayoutParams(params6);

                RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) itemPrice.getLayoutParams();
                params7.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                params7.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                itemPrice.setLayoutParams(params7);



            }


        }


    }






}
