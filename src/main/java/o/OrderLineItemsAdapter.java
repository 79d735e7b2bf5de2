/*
 * Shows an order's line items as rows in a RecyclerView, with one row per element of the item
 * list. bindRow checks each element's getters in a fixed order (menu item, combo item, discount
 * item, tender item, service charge item) and fills the row from the first one that is non-null.
 * Each row has a name and price pair, a modifier pair and a discount pair of text views, and each
 * pair is filled as two newline-joined columns. Every amount is shown as a currency string
 * resource followed by the value formatted to two decimals. ViewHolder sets each view's margins
 * from the width and height passed to the constructor.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

/**
 * All five fields are set only in the constructor. The nested ViewHolder reads width and height,
 * and bindRow reads the rest.
 */
public class OrderLineItemsAdapter extends RecyclerView.Adapter<OrderLineItemsAdapter.ViewHolder> {
    /**
     * getItemCount calls size() on this list without a null check, so it must be non-null once
     * RecyclerView asks for the count. Each element is expected to answer exactly one of the item
     * getters used in bindRow.
     */
    private List<OrderDao_Impl15> items;
    /**
     * Supplies the currency string resource and the colors resolved through
     * SwipeDismissBehavior.invokeSuspend.
     */
    private Context context;
    /**
     * Applied to all six text views at the start of every bind, before any branch runs.
     */
    private Typeface typeface;
    /**
     * Base for horizontal margins in ViewHolder, which uses 1.53 percent of this value, truncated
     * to an int.
     */
    private int width;
    /**
     * Base for vertical margins in ViewHolder, which uses 0.89 percent of this value, truncated to
     * an int.
     */
    private int height;

    /**
     * viewType is passed along, but inflateRow inflates the same layout for every type.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateRow(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        this.bindRow(holder, position);
    }

    /**
     * Keeps the given references as they are. No setter replaces the list later, so the rows shown
     * change only through the list object the caller holds.
     */
    public OrderLineItemsAdapter(Context context, List<OrderDao_Impl15> items, Typeface typeface, int width, int height) {
        this.context = context;
        this.items = items;
        this.typeface = typeface;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getItemCount() {
        // Equals the number of rows. An element that matches none of bindRow's branches still
        // takes a row, which shows only what the layout or an earlier bind left in it.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView only hands a holder back for the same
        // view type, so a holder is rebound only at the position it was created for, and
        // visibility or colors left from an earlier bind stay with that same row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a slot in the list rather than the item
        // stored there.
        return position;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. parent is
     * still passed so the root's layout params are built for it.
     */
    public ViewHolder inflateRow(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdAliases.write.setOnMenuItemClickListener, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Later writes win. Several branches set the same view more than once in a loop, so the text,
     * color and visibility left by the last matching step are what the row shows.
     */
    public void bindRow(ViewHolder holder, final int position) {
        holder.nameView.setTypeface(typeface);
        holder.modifiersNameView.setTypeface(typeface);
        holder.priceView.setTypeface(typeface);
        holder.modifiersPriceView.setTypeface(typeface);
        holder.discountNameView.setTypeface(typeface);
        holder.discountPriceView.setTypeface(typeface);


        // With a null list only the typefaces change. Nothing else in the holder is touched.
        if (items != null) {
            //Menu Items
            if (items.get(position).getMenuItem() != null) {
                OrderDao_Impl7 menuItem = items.get(position).getMenuItem();

                // The price string must parse as a double. Double.parseDouble throws on null or
                // non-numeric text, which makes the whole bind fail. A price of exactly zero takes
                // this branch.
                if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.nameView.setVisibility(View.VISIBLE);
                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    // The number is formatted with Locale.ENGLISH, so the decimal separator stays
                    // a dot whatever the device locale. For example, a price of "4.5" becomes the
                    // currency string followed by "4.50".
                    String price = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver) +
                            (String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams().getPrice())));
                    holder.priceView.setText(price);
                    //Loyalty Accr Styling
                    if (menuItem.getMenuItemParams().getName().contains("Px Loyalty Accr")) {
                        holder.nameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.MediaSessionCompatResultReceiverWrapper));
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) == 0) {
                            holder.priceView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.priceView.setVisibility(View.VISIBLE);
                        holder.nameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.addContentView));
                    }
                    //Negative price
                } else {
                    // Negative prices print with their sign, e.g. "-1.5" becomes the currency
                    // string followed by "-1.50". This branch leaves the name's visibility and
                    // color as they already were.
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    String price = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver) +
                            (String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams().getPrice())));
                    holder.priceView.setText(price);
                }

                // The modifiers become two parallel columns, one line per modifier, in list order.
                // The views are refreshed after each modifier, so the last pass leaves the full
                // text. An empty but non-null list runs no loop pass and leaves both modifier
                // views as they were.
                if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                    List<OrderDao_Impl3> modifiers = menuItem.getMenuItemParams().getItemModifiers();
                    // An empty string here means no line has been written yet, which is how the
                    // first line avoids a leading newline.
                    String modifierName = "";
                    String modifierPrice = "";
                    // In this loop a modifier with a negative price matches neither branch, so it
                    // adds no line to either column.
                    for (int j = 0; j < modifiers.size(); j++) {
                        //Billable Modifiers
                        if (Double.parseDouble(modifiers.get(j).getPrice()) > 0) {
                            holder.modifiersNameView.setVisibility(View.VISIBLE);
                            holder.modifiersPriceView.setVisibility(View.VISIBLE);
                            if (modifierName.equals("")) {
                                //first line, no new line
                                modifierName = modifiers.get(j).getName();
                            } else {
                                modifierName = modifierName + "\n" + modifiers.get(j).getName();
                            }
                            String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                            if (modifierPrice.equals("")) {
                                //first line, no new line
                                modifierPrice = currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(modifiers.get(j).getPrice())));
                            } else {
                                modifierPrice = modifierPrice + "\n" + currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(modifiers.get(j).getPrice())));
                            }
                            holder.modifiersNameView.setText(modifierName);
                            holder.modifiersPriceView.setText(modifierPrice);
                            // Names starting with "PI-" and ending with "**" hide the price column
                            // but keep its space, and get the alternate color. The check runs on
                            // each modifier, so the last priced or free modifier in the list
                            // decides the column's final visibility and color.
                            if(modifiers.get(j).getName().startsWith("PI-") &&  modifiers.get(j).getName().endsWith("**") ) {
                                holder.modifiersPriceView.setVisibility(View.INVISIBLE);
                                holder.modifiersNameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.MediaSessionCompatResultReceiverWrapper));
                                holder.modifiersNameView.setText(modifierName);
                            } else{
                                holder.modifiersPriceView.setVisibility(View.VISIBLE);
                                holder.modifiersNameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.addContentView));

                            }
                            //Free Modifiers
                        } else if (Double.parseDouble(modifiers.get(j).getPrice()) == 0) {
                            holder.modifiersNameView.setVisibility(View.VISIBLE);
                            holder.modifiersPriceView.setVisibility(View.GONE);
                            if (modifierName.equals("")) {
                                //first line, no new line
                                modifierName = modifiers.get(j).getName();
                            } else {
                                modifierName = modifierName + "\n" + modifiers.get(j).getName();
                            }

                            if (modifierPrice.equals("")) {
                                //first line, no new line
                                modifierPrice = " ";
                            } else {
                                // A free modifier adds a blank line to the price column, so the
                                // next price stays level with its own name. As the first line,
                                // the placeholder is a single space.
                                modifierPrice =  modifierPrice + "\n ";
                            }
                            holder.modifiersNameView.setText(modifierName);
                            holder.modifiersPriceView.setText(modifierPrice);
                            // For the "PI-" ... "**" pattern, this branch also sets the name
                            // column to text size 12, which TextView reads as scaled pixels.
                            if(modifiers.get(j).getName().startsWith("PI-") &&  modifiers.get(j).getName().endsWith("**") ) {
                                holder.modifiersPriceView.setVisibility(View.INVISIBLE);
                                holder.modifiersNameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.MediaSessionCompatResultReceiverWrapper));
                                holder.modifiersNameView.setText(modifierName);
                                holder.modifiersNameView.setTextSize(12);

                            } else{
                                holder.modifiersPriceView.setVisibility(View.VISIBLE);
                                holder.modifiersNameView.setText(modifierName);
                                holder.modifiersNameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.addContentView));
                            }

                        }
                    }
                } else {
                    // Without a modifier list both modifier columns are hidden with GONE and
                    // emptied, so the row collapses to the name and price lines.
                    holder.modifiersNameView.setVisibility(View.GONE);
                    holder.modifiersPriceView.setVisibility(View.GONE);
                    holder.modifiersNameView.setText("");
                    holder.modifiersPriceView.setText("");
                }

                if (menuItem.getMenuItemParams().getDiscount() != null) {
                    // Every discount line uses the same color resource for both name and price,
                    // whatever the sign of its amount.
                    List<findOrderByOrderId> discounts = menuItem.getMenuItemParams().getDiscount();
                    // Discounts build name and price columns the same way as modifiers. Positive,
                    // zero and negative prices all print an amount; the only difference is that a
                    // zero price hides the price column with GONE, but only while no amount has
                    // been written before it.
                    String discountName = "";
                    String discountPrice = "";
                    // As with modifiers, each pass rewrites the whole of both columns, so after
                    // the loop they hold every discount in list order.
                    for (int j = 0; j < discounts.size(); j++) {
                        //Positive Discount
                        if (Double.parseDouble(discounts.get(j).getPrice()) > 0) {
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);
                            if (discountName.equals("")) {
                                //first line, no new line
                                discountName = discounts.get(j).getName();
                            } else {
                                discountName = discountName + "\n" + discounts.get(j).getName();
                            }

                            if (discountPrice.equals("")) {
                                //first line, no new line
                                String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                discountPrice = currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(discounts.get(j).getPrice())));
                            } else {
                                String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                discountPrice = discountPrice + "\n" + currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(discounts.get(j).getPrice())));
                            }
                            holder.discountNameView.setText(discountName);
                            holder.discountPriceView.setText(discountPrice);
                            holder.discountPriceView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                            holder.discountNameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                            //Free Discounts
                        } else if (Double.parseDouble(discounts.get(j).getPrice()) == 0) {
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            if (discountPrice.equals("")) {
                                holder.discountPriceView.setVisibility(View.GONE);
                            }
                            if (discountName.equals("")) {
                                //first line, no new line
                                discountName = discounts.get(j).getName();
                            } else {
                                discountName = discountName + "\n" + discounts.get(j).getName();
                            }

                            if (discountPrice.equals("")) {
                                //first line, no new line
                                String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                discountPrice = currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(discounts.get(j).getPrice())));
                            } else {
                                String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                discountPrice = discountPrice + "\n" + currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(discounts.get(j).getPrice())));
                            }
                            holder.discountNameView.setText(discountName);
                            holder.discountPriceView.setText(discountPrice);
                            holder.discountNameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                            holder.discountPriceView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                            //Negative Discount
                        } else if (Double.parseDouble(discounts.get(j).getPrice()) < 0) {
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);
                            if (discountName.equals("")) {
                                //first line, no new line
                                discountName = discounts.get(j).getName();
                            } else {
                                discountName = discountName + "\n" + discounts.get(j).getName();
                            }

                            if (discountPrice.equals("")) {
                                //first line, no new line
                                String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                discountPrice = currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(discounts.get(j).getPrice())));
                            } else {
                                String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                discountPrice = discountPrice + "\n" + currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(discounts.get(j).getPrice())));
                            }
                            holder.discountNameView.setText(discountName);
                            holder.discountPriceView.setText(discountPrice);
                            holder.discountPriceView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                            holder.discountNameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                        }
                    }
                } else {
                    // Without a discount list both discount columns are hidden with GONE and
                    // emptied.
                    holder.discountNameView.setVisibility(View.GONE);
                    holder.discountPriceView.setVisibility(View.GONE);
                    holder.discountNameView.setText("");
                    holder.discountPriceView.setText("");

                }

                //Combo Items
            } else if (items.get(position).getComboItem() != null) {
                // Combo rows never touch the discount views. The colors and visibility of the name
                // and price views come from the layout or an earlier bind of this holder.
                BeaconRegionDao_Impl6 comboItem = items.get(position).getComboItem();
                // The combo's own name and price are the first thing shown. Without combo params,
                // the name and price views keep their earlier text until the loop below writes
                // them.
                if (comboItem.getComboItemParams() != null) {
                    holder.nameView.setText(comboItem.getComboItemParams().getName());
                    String price = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver) +
                            (String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice())));
                    holder.priceView.setText(price);
                }

                // Each combo menu item overwrites the name view in turn. Whatever the sign of a
                // menu item's price, the price shown is the combo's price. After the loop the name
                // is that of the last menu item, unless that item's modifiers replace it.
                if (comboItem.getComboMenuItem() != null) {
                    List<OrderDao_Impl7> comboMenuItems = comboItem.getComboMenuItem();
                    for (int i = 0; i < comboMenuItems.size(); i += 1) {
                        OrderDao_Impl7 menuItem = comboMenuItems.get(i);
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                            holder.nameView.setText(menuItem.getMenuItemParams().getName());
                            if (comboItem.getComboItemParams() != null) {
                                String price = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver) +
                                        (String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice())));
                                holder.priceView.setText(price);
                            }
                        } else {
                            holder.nameView.setText(menuItem.getMenuItemParams().getName());
                            if (comboItem.getComboItemParams() != null) {
                                String price = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver) +
                                        (String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice())));
                                holder.priceView.setText(price);
                            }
                        }
                        // Combo modifiers are written into the main name and price views, not the
                        // modifier views. The joined columns therefore replace the menu item name
                        // and combo price. The strings restart for each menu item, so the last
                        // menu item's modifiers are the ones left showing.
                        if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                            List<OrderDao_Impl3> modifiers = menuItem.getMenuItemParams().getItemModifiers();
                            String modifierName = "";
                            String modifierPrice = "";
                            for (int j = 0; j < modifiers.size(); j++) {
                                if (Double.parseDouble(modifiers.get(j).getPrice()) > 0) {
                                    holder.modifiersNameView.setVisibility(View.VISIBLE);
                                    holder.modifiersPriceView.setVisibility(View.VISIBLE);
                                    if (modifierName.equals("")) {
                                        //first line, no new line
                                        modifierName = modifiers.get(j).getName();
                                    } else {
                                        modifierName = modifierName + "\n" + modifiers.get(j).getName();
                                    }
                                    if (modifierPrice.equals("")) {
                                        //first line, no new line
                                        String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                        modifierPrice = currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                                Double.parseDouble(modifiers.get(j).getPrice())));
                                    } else {
                                        String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                        modifierPrice = modifierPrice + "\n" + currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                                Double.parseDouble(modifiers.get(j).getPrice())));
                                    }
                                    holder.nameView.setText(modifierName);
                                    holder.priceView.setText(modifierPrice);
                                } else if (Double.parseDouble(modifiers.get(j).getPrice()) == 0) {
                                    holder.modifiersNameView.setVisibility(View.VISIBLE);
                                    holder.modifiersPriceView.setVisibility(View.GONE);
                                    if (modifierName.equals("")) {
                                        //first line, no new line
                                        modifierName = modifiers.get(j).getName();
                                    } else {
                                        modifierName = modifierName + "\n" + modifiers.get(j).getName();
                                    }
                                    holder.nameView.setText(modifierName);
                                } else if (Double.parseDouble(modifiers.get(j).getPrice()) < 0) {
                                    holder.nameView.setVisibility(View.VISIBLE);
                                    holder.modifiersPriceView.setVisibility(View.VISIBLE);
                                    if (modifierName.equals("")) {
                                        //first line, no new line
                                        modifierName = modifiers.get(j).getName();
                                    } else {
                                        modifierName = modifierName + "\n" + modifiers.get(j).getName();
                                    }
                                    if (modifierPrice.equals("")) {
                                        //first line, no new line
                                        String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                        modifierPrice = currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                                Double.parseDouble(modifiers.get(j).getPrice())));
                                    } else {
                                        String currencySymbol = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
                                        modifierPrice = modifierPrice + "\n" + currencySymbol + (String.format(Locale.ENGLISH, "%.2f",
                                                Double.parseDouble(modifiers.get(j).getPrice())));
                                    }
                                    holder.nameView.setText(modifierName);
                                    holder.priceView.setText(modifierPrice);
                                    holder.nameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                                    holder.priceView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                                }
                            }
                        } else {
                            // Only the modifier views are collapsed here. The main name and price
                            // keep what the menu item loop wrote.
                            holder.modifiersNameView.setVisibility(View.GONE);
                            holder.modifiersPriceView.setVisibility(View.GONE);
                            holder.modifiersNameView.setText("");
                            holder.modifiersPriceView.setText("");
                        }
                    }
                }

                //Discounts
            } else if (items.get(position).getDiscountItem() != null) {
                // Discount, tender and service charge rows clear and hide the modifier columns, so
                // a reused holder shows no leftover modifier lines.
                holder.modifiersNameView.setVisibility(View.GONE);
                holder.modifiersPriceView.setVisibility(View.GONE);
                holder.modifiersNameView.setText("");
                holder.modifiersPriceView.setText("");
                findOrderByRedemptionCode discountItem = items.get(position).getDiscountItem();
                // The name and price come from the nested discount object. Both are drawn in the
                // same discount color used for discount lines under menu items.
                holder.nameView.setText(discountItem.getDiscountItem().getName());
                holder.nameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                String price = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver) +
                        (String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItem.getDiscountItem().getPrice())));
                holder.priceView.setText(price);
                holder.priceView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));

                //Tenders
            } else if (items.get(position).getTenderItem() != null) {
                holder.modifiersNameView.setVisibility(View.GONE);
                holder.modifiersPriceView.setVisibility(View.GONE);
                holder.modifiersNameView.setText("");
                holder.modifiersPriceView.setText("");
                // Unlike the other single-line rows, tender rows force the name and price visible.
                // Any INVISIBLE set earlier, such as by the loyalty rule, is undone here.
                holder.nameView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);
                getMIGRATION_21_22annotations tenderItem = items.get(position).getTenderItem();
                holder.nameView.setText(tenderItem.getName());
                String price = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver) +
                        (String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(tenderItem.getAmount())));
                holder.priceView.setText(price);
                holder.nameView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));
                holder.priceView.setTextColor(SwipeDismissBehavior.invokeSuspend(context, ResourceIdAliases.invoke.PlaybackStateCompat));

                //Service Charges
            } else if (items.get(position).getServiceChargeItem() != null) {
                holder.modifiersNameView.setVisibility(View.GONE);
                holder.modifiersPriceView.setVisibility(View.GONE);
                holder.modifiersNameView.setText("");
                holder.modifiersPriceView.setText("");

                // Service charge rows set neither color nor visibility. Both keep whatever the
                // layout or an earlier bind of this holder gave them.
                accessgetMIGRATION_30_31cp serviceChargeItem = items.get(position).getServiceChargeItem();
                holder.nameView.setText(serviceChargeItem.getServiceChargeItem().getName());
                String price = (context).getResources().getString(ResourceIdAliases.MediaMetadataCompat.ReflectiveGenericLifecycleObserver) +
                        (String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(serviceChargeItem.getServiceChargeItem().getPrice())));
                holder.priceView.setText(price);
            }
        }
    }

    /**
     * The holder is an inner class so it can read the adapter's width and height. Margins are
     * computed once, when the holder is created, not on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The discount views are written only in the menu item branch of bindRow. Every other
         * branch leaves them as they were.
         */
        private TextView nameView, modifiersNameView, priceView, modifiersPriceView, discountNameView, discountPriceView;

        public ViewHolder(View view) {
            super(view);

            // All six ids must exist in the inflated layout. Each view's parent must be a
            // RelativeLayout, because the margin code below casts the layout params to
            // RelativeLayout.LayoutParams.
            nameView = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.markDelivered);
            modifiersNameView = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setCacheEntry);
            priceView = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.NetworkError);
            modifiersPriceView = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setNetworkRequestCompleteListener);
            discountNameView = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.getParams);
            discountPriceView = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.getMethod);


            // Margins scale with the screen dimensions passed to the adapter
            int horizontalProportion = (int) (width * 0.0153);
            // Casting to int truncates. For example, a width of 1080 gives 16 (from 16.524) and a
            // height of 1920 gives 17 (from 17.088).
            int verticalProportion = (int) (height * 0.0089);

            //Name View
            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
            // The margins are left, top, right and bottom. With the example above they are 16, 34,
            // 64 and 34, so the main name line has twice the vertical gap of the sub-lines.
            nameParams.setMargins(horizontalProportion, verticalProportion * 2, horizontalProportion * 4, verticalProportion * 2);
            nameView.setLayoutParams(nameParams);

            //Modifiers Name View
            RelativeLayout.LayoutParams nameModParams = (RelativeLayout.LayoutParams) modifiersNameView.getLayoutParams();
            // A zero top margin keeps the modifier names right under the line above. The doubled
            // left margin indents them past the main name.
            nameModParams.setMargins(horizontalProportion * 2, 0, horizontalProportion * 4, verticalProportion * 2);
            modifiersNameView.setLayoutParams(nameModParams);


            //Price View
            RelativeLayout.LayoutParams priceParams = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
            // These match the name view's vertical margins, so the main price lines up with the
            // main name.
            priceParams.setMargins(horizontalProportion * 2, verticalProportion * 2, horizontalProportion * 4, verticalProportion * 2);
            priceView.setLayoutParams(priceParams);

            //Modifiers Price View
            RelativeLayout.LayoutParams priceModParams = (RelativeLayout.LayoutParams) modifiersPriceView.getLayoutParams();
            // These are the same margins as the modifier name column, so each amount line stays
            // level with its name line.
            priceModParams.setMargins(horizontalProportion * 2, 0	, horizontalProportion * 4, verticalProportion * 2);
            modifiersPriceView.setLayoutParams(priceModParams);

            //Discounts Name View
            RelativeLayout.LayoutParams discNameParams = (RelativeLayout.LayoutParams) discountNameView.getLayoutParams();
            // Discount names use the same indent and spacing as the modifier names.
            discNameParams.setMargins(horizontalProportion * 2, 0, horizontalProportion * 4, verticalProportion * 2);
            discountNameView.setLayoutParams(discNameParams);

            //Discounts Price View
            RelativeLayout.LayoutParams discPriceParams = (RelativeLayout.LayoutParams) discountPriceView.getLayoutParams();
            // Discount amounts mirror the discount name margins, so the two discount columns line
            // up line by line.
            discPriceParams.setMargins(horizontalProportion * 2, 0, horizontalProportion * 4, verticalProportion * 2);
            discountPriceView.setLayoutParams(discPriceParams);

        }
    }
}
