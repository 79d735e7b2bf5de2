/*
 * Turns each basket product into an order-detail row showing its name, quantity, size, cost,
 * modifier choices and special instructions. The constructor reads two boolean feature resources
 * and derives one spacing value from the screen height before any holder is built. A row uses the
 * combo layout only when open dining is enabled and the product is a combo parent or child. In
 * that layout the combo header shows on the parent, the left indent applies, and the divider shows
 * only on the last child. Every other row uses the standard layout with a price line, a modifier
 * list and an instruction line.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Choice;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Row views are held in adapter fields, not in the holder. Each ViewHolder constructor reassigns
 * them, onBindViewHolder reassigns them from the bound holder's view and then writes through them.
 */
public class OrderDetailContentAdapter extends RecyclerView.Adapter<OrderDetailContentAdapter.ViewHolder> {

    /**
     * Shared with every holder and every bind, so each field points at whichever row's views were
     * last looked up.
     */
    TextView nameTextView;
    TextView contentTextView;
    LinearLayout comboParentLayout;
    TextView comboNameTextView;
    View itemDividerTextView;
    TextView specialInstructionTextView;

    private List<BasketProduct> data;
    private Activity activity;
    /**
     * Vertical gap used for row margins and combo indents, set by calculateSize from the screen
     * height.
     */
    int contentListTopBottomSpace;

    int width = 0;
    int height = 0;

    private boolean isOLOEnabled = false;
    private boolean isODEnabled = false;

    public OrderDetailContentAdapter(Activity activity, List<BasketProduct> data, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.data = data;
        calculateSize();
        // Enables the "N x" prefix on modifier choices whose quantity is above one.
        isOLOEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        // Required, together with a combo flag on the product, for the combo row layout.
        isODEnabled = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
    }

    private void calculateSize() {
        // For example, a height of 2000 gives 28.
        contentListTopBottomSpace = (int) (height * 0.014);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_contents_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The fields are looked up again from this holder, because the last holder constructed may
        // have pointed them at another row.
        nameTextView = (TextView) holder.itemView.findViewById(R.id.nameTextView);
        contentTextView = (TextView) holder.itemView.findViewById(R.id.contentTextView);
        comboParentLayout = (LinearLayout) holder.itemView.findViewById(R.id.comboParentLayout);
        comboNameTextView = (TextView) holder.itemView.findViewById(R.id.comboNameTextView);
        itemDividerTextView = holder.itemView.findViewById(R.id.itemDividerTextView);
        specialInstructionTextView = (TextView) holder.itemView.findViewById(R.id.specialInstructionTextView);
        final BasketProduct basketProduct = data.get(position);
        if (basketProduct != null) {
            String productName = basketProduct.getName();
            String productTotalCost = basketProduct.getTotalCost();
            long productQuantity = basketProduct.getQuantity();
            String comboName = basketProduct.getComboName();
            String comboCost = basketProduct.getTotalCost();
            String size = basketProduct.getSize();
            boolean isComboParent = basketProduct.isComboParent();
            boolean isComboChild = basketProduct.isComboChild();
            boolean isComboLastChild = basketProduct.isComboLastChild();
            double sizePrice = basketProduct.getPrice();

            // fetch special instruction
            String specialInstruction = basketProduct.getSpecialInstructions();

            List<Choice> choices = basketProduct.getChoices();
            String modifierGroupNames = "";
            Choice choice;
            // Joins the choices into one string, separated by a comma, a line break and a
            // two-space indent. For example, choices "Cheese" (price "0.50", quantity "2") and
            // "Onion" (price "") give "2 x Cheese +$0.50," then "  Onion" when the quantity flag
            // is on.
            if (choices != null && choices.size() > 0) {
                for (int i = 0; i < choices.size(); i++) {
                    choice = choices.get(i);
                    String name =choice.getName();
                    String modifierQuantity = choice.getQuantity();
                    String additionalPrice = choice.getPrice();

                    // A choice's price must not be null. An empty price adds no price suffix.
                    if (additionalPrice.length() > 0) {
                        name = choice.getName() + " +$" + additionalPrice;
                    }

                    // A quantity that does not parse is logged and leaves count at 0, so no prefix
                    // is added. A quantity of "1" also adds none.
                    if (isOLOEnabled && modifierQuantity != null && modifierQuantity.length() > 0) {
                        int count = 0;
                        try {
                            count = Integer.parseInt(modifierQuantity);
                        } catch (NumberFormatException e) {
                            Log.e("adapter", "onBindViewHolder: ", e);
                        }

                        if (count > 1) {
                            name = modifierQuantity + " x " + name;
                        }
                    }

                    if (modifierGroupNames.length() == 0) {
                        modifierGroupNames = name;
                    } else {
                        modifierGroupNames += "," + System.getProperty("line.separator") + "  " + name;
                    }
                }
            }


            // Combo rows hide the modifier text and keep a fixed left indent.
            if (isODEnabled && (isComboParent || isComboChild)) {

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameTextView.getLayoutParams();

                // US symbols force "." as the decimal separator, so the formatted text can be read
                // back with Double.parseDouble.
                DecimalFormat formatter = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                if (sizePrice > 0.0) {
                    sizePrice = Double.parseDouble(formatter.format(sizePrice));
                }

                if (isComboParent) {
                    // The total cost string must parse as a double. For example, quantity 2, combo
                    // "Meal" and cost "9.5" give "2 x Meal: $ 9.50".
                    comboNameTextView.setText(productQuantity + " x " + comboName + ": $ " + formatter.format(Double.parseDouble(comboCost)));

                    if (!TextUtils.isEmpty(size)) {
                        nameTextView.setText(productQuantity + " x " + productName + ": " + size);
                    } else {
                        nameTextView.setText(productQuantity + " x " + productName);
                    }

                    comboParentLayout.setVisibility(View.VISIBLE);
                    // The parent's name is indented by the spacing with no top gap. With a spacing
                    // of 28 the left margin is 28.
                    params.setMargins(contentListTopBottomSpace, 0, 0, 0);
                } else {
                    if (!TextUtils.isEmpty(size)) {
                        nameTextView.setText(productQuantity + " x " + productName + ": " + size);
                    } else {
                        nameTextView.setText(productQuantity + " x " + productName);
                    }
                    comboParentLayout.setVisibility(View.GONE);
                    // Children are indented the same way and pulled up by a quarter of the
                    // spacing. A spacing of 28 gives a top margin of -7, which tightens the group.
                    params.setMargins(contentListTopBottomSpace, -contentListTopBottomSpace / 4, 0, 0);

                }
                nameTextView.setLayoutParams(params);

                // The divider closes a combo group, so it appears only after its last child.
                if (isComboLastChild)
                    itemDividerTextView.setVisibility(View.VISIBLE);
                else
                    itemDividerTextView.setVisibility(View.GONE);

                contentTextView.setVisibility(View.GONE);
            } else {
                if (size != null && !size.equals("")) {
                    // The size is shown with its first letter upper-case and the rest lower-case,
                    // and the size price is printed by Double's default string form. For example,
                    // "LARGE" and 1.5 give a second line "  Large +$1.5,".
                    nameTextView.setText(productQuantity + " x " + productName + ": $ " + productTotalCost + System.getProperty("line.separator") + "  " + size.substring(0, 1).toUpperCase() + size.substring(1).toLowerCase() + " +$" + sizePrice + ",");
                } else {
                    nameTextView.setText(productQuantity + " x " + productName + ": $ " + productTotalCost);
                }

                // Modifiers, the divider and the combo header are updated in every non-combo row.
                itemDividerTextView.setVisibility(View.VISIBLE);

                comboParentLayout.setVisibility(View.GONE);

                if (modifierGroupNames != null && modifierGroupNames.length() > 0) {
                    contentTextView.setText("  " + modifierGroupNames);
                    contentTextView.setVisibility(View.VISIBLE);
                } else {
                    contentTextView.setVisibility(View.GONE);
                }

                if (specialInstruction != null && !specialInstruction.isEmpty()) {
                    specialInstructionTextView.setText("  " + specialInstruction);
                    specialInstructionTextView.setVisibility(View.VISIBLE);
                } else {
                    specialInstructionTextView.setVisibility(View.GONE);
                }

                // Standard rows have no left indent and start one spacing below the row above.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameTextView.getLayoutParams();
                params.setMargins(0, contentListTopBottomSpace, 0, 0);
                nameTextView.setLayoutParams(params);
            }

        }
    }

    @Override
    public int getItemCount() {
        // data must be non-null when the list asks for its count.
        return data.size();
    }

    /**
     * Inner, not static, so its constructor can write the adapter's view fields and read the
     * spacing value.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
            contentTextView = (TextView) itemView.findViewById(R.id.contentTextView);
            comboParentLayout = (LinearLayout) itemView.findViewById(R.id.comboParentLayout);
            comboNameTextView = (TextView) itemView.findViewById(R.id.comboNameTextView);
            itemDividerTextView = itemView.findViewById(R.id.itemDividerTextView);
            specialInstructionTextView = (TextView) itemView.findViewById(R.id.specialInstructionTextView);

            // These margins are set once when the holder is created and are not changed on bind,
            // so they stay with the holder through rebinding.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) comboNameTextView.getLayoutParams();
            params.setMargins(0, contentListTopBottomSpace, 0, 0);
            comboNameTextView.setLayoutParams(params);

            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentTextView.getLayoutParams();
            contentParams.setMargins(0, 0, 0, 0);
            contentTextView.setLayoutParams(contentParams);

            // Applies one shared font to all four text views of the row.
            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, contentTextView, specialInstructionTextView, nameTextView, comboNameTextView);
        }
    }
}
