/*
 * Shows one button per shipping method in a RecyclerView list and, when a button is tapped,
 * switches a shared form between its pickup and delivery layouts. Each bind labels the button,
 * styles it as selected when its position matches the "value" integer kept in Preferences, and
 * attaches a click listener. A click stores the tapped position and rebinds every row so only the
 * tapped one is highlighted. It then passes keys and the item's order guide id to methods of
 * classes resolved at runtime, and shows, hides, restyles and pads the static views held by
 * PickupFormViews. Those static views must be assigned before the first click, because the
 * listener dereferences them directly.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

/**
 * RecyclerView adapter whose rows are ItemViewHolder buttons; the selection is read back from
 * Preferences on every bind rather than kept in an adapter field.
 */
public class ShippingMethodAdapter extends RecyclerView.Adapter <ItemViewHolder> {
    private Context context;
    private List<ShippingMethod> items;
    Preferences preferences;
    PickupFormViews views = new PickupFormViews();
    /**
     * When false, button labels come from matching each item's distribution type id; when true,
     * they come from the row position.
     */
    boolean deliveryEnabled;
    private int selectedPosition = -1;

    /**
     * Reference dimensions used only to scale the form's input padding after a click.
     */
    int baseWidth;
    int baseHeight;

    // Constructor to initialize items
    public ShippingMethodAdapter(Context context,  List<ShippingMethod> items, boolean deliveryEnabled, int baseWidth, int baseHeight) {
        // Keeps a reference to the caller's list, so changes made to that list appear after the
        // next notify call.
        this.items = items;
        this.context = context;
        this.preferences = new Preferences(context);
        this.deliveryEnabled = deliveryEnabled;
        this.baseWidth=baseWidth;
        this.baseHeight=baseHeight;
    }

    /**
     * Every view type gets the same button layout; viewType is not consulted.
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context viewGroupContext  = viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroupContext);
        View view = layoutInflater.inflate(R.layout.service_button_layout, null);
        ItemViewHolder   mVH =  new ItemViewHolder (view);
        return mVH;
    }

    /**
     * Runs for each row when it appears and again after every notifyDataSetChanged, so the label,
     * highlight and listener are recomputed each time from items, the flag and the stored
     * selection.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ShippingMethod selectedItem = items.get(position);
        String distributionTypeId = selectedItem.getDistributionTypeId();

        // The result is discarded; the same call is made again below, where its String result is
        // used.
        invokeHidden(1517153021, 2083, (char) 0, 15, "RemoteActionCompatParcelizer",
                new Class<?>[]{Context.class, String.class}, context, "Pick Up");

        // Example: with the flag false, an item whose id equals pickup_type_id gets the pickup
        // label, while an id matching neither resource keeps the text the layout supplied.
        if(this.deliveryEnabled==false){
            if(distributionTypeId.equals(context.getResources().getString(R.string.pickup_type_id))){
                holder.statusButton.setText(context.getResources().getString(R.string.pickup));
            }
            else if( distributionTypeId.equals(context.getResources().getString(R.string.delivery_type_id))){
                holder.statusButton.setText(context.getResources().getString(R.string.delivery));

            }

        }else{
            // With delivery enabled, only rows 0 and 1 are relabeled, pickup then delivery; any
            // later row keeps its inflated text whatever its type id.
            if(position == 0){
                holder.statusButton.setText(context.getResources().getString(R.string.pickup));
            }
            else if( position == 1){
                holder.statusButton.setText(context.getResources().getString(R.string.delivery));

            }
        }



        // The result is cast to String, so the resolved method must return a String for this call.
        String shipMethod = (String) invokeHidden(1517153021, 2083, (char) 0, 15, "RemoteActionCompatParcelizer",
                new Class<?>[]{Context.class, String.class}, context, "Pick Up");

        if(shipMethod.equals("Pick Up")){
            holder.statusButton.setBackgroundResource(R.drawable.selected_button_background);
        }

        Object fontName;
        try {
            // Reads the static field setHasDecor from a class resolved at runtime; any failure,
            // including a missing field, is rethrown unwrapped through rethrow.
            fontName = ((Class<?>) ClassResolver.resolveClass(2063, (char) 47906, 20)).getField("setHasDecor").get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
        // Passes the field's value and a one-element view array holding this row's button to the
        // resolved valueOf method.
        invokeHidden(1617979531, 2063, (char) 47906, 20, "valueOf",
                new Class<?>[]{Context.class, String.class, View[].class}, context, fontName,
                new View[]{holder.statusButton});
        // Every row is first reset to the unselected look, because rows are recycled and could
        // still carry another item's selected background and white text.
        holder.statusButton.setBackgroundResource(R.drawable.button_background);
        holder.statusButton.setTextColor(Color.BLACK);
        preferences.getInt("value");
        // Example: after row 1 is tapped the stored value is 1, so row 1 gets the selected
        // background and white text while row 0 keeps the reset look.
        if (position == preferences.getInt("value")) {
            holder.statusButton.setBackgroundResource(R.drawable.selected_button_background);
            holder.statusButton.setTextColor(Color.WHITE);
        }

        // The listener captures the bind-time position; since each click calls
        // notifyDataSetChanged, all rows are rebound and their captured positions refreshed.
        holder.statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Objects.toString(view.getTag());
                holder.MediaBrowserCompatSearchResultReceiver();
                // Stored before the rebind below so that onBindViewHolder reads the new position
                // when it highlights rows.
                preferences.putInt( "value", position);
                ShippingMethodAdapter.this.notifyDataSetChanged(); // Notify the adapter that the item's state has changed
                // The branch is chosen from the visible label, not the item's type id, so it
                // follows whichever labeling rule bind applied; the comparison ignores case.
                String statu = holder.statusButton.getText().toString();

                boolean isEquals = statu.equalsIgnoreCase(context.getResources().getString(R.string.pickup));

                if (isEquals){
                    // Every create call reuses the Method cached under 430135304, so each call
                    // with that key must use the same method name and parameter types.
                    invokeHidden(430135304, 2083, (char) 0, 15, "create",
                            new Class<?>[]{Context.class, String.class, String.class},
                            context, "changePickupTimeTime", "changePickupTimeTime");
                    // Publishes the chosen label into shared static state on PickupFormViews.
                    PickupFormViews.statusText = holder.statusButton.getText().toString();

                    // The pickup branch passes 0 under "pickuptimevalue"; the delivery branch
                    // passes 1 under the same key.
                    invokeHidden(-1118551611, 2083, (char) 0, 15, "values",
                            new Class<?>[]{Context.class, String.class, int.class},
                            context, "pickuptimevalue", 0);

                    invokeHidden(430135304, 2083, (char) 0, 15, "create",
                            new Class<?>[]{Context.class, String.class, String.class},
                            context, "Pick Up", "Pick Up");

                    ShippingMethod selectedItem = items.get(position);
                    String distributionTypeId = selectedItem.getDistributionTypeId();

                    invokeHidden(430135304, 2083, (char) 0, 15, "create",
                            new Class<?>[]{Context.class, String.class, String.class},
                            context, "PickUpDate_Title", "PickUpDate_Title");

                    // The order guide id comes from the clicked item.
                    String orderGuIds = selectedItem.getOrderGuideId();
                    // The item is read again at click time, so the id reflects the list contents
                    // when tapped rather than when bound.
                    invokeHidden(430135304, 2083, (char) 0, 15, "create",
                            new Class<?>[]{Context.class, String.class, String.class},
                            context, "OrderGuideID", orderGuIds);

                    // Pickup hides these labels and deliveryInput and shows the single inputField;
                    // hideFields then hides the remaining labels.
                    PickupFormViews.title.setVisibility(View.GONE);
                    PickupFormViews.deliveryLabel.setVisibility(View.GONE);
                    PickupFormViews.pickupLabel.setVisibility(View.GONE);
                    PickupFormViews.pickupLabel.setVisibility(View.GONE);
                    PickupFormViews.deliveryInput.setVisibility(View.GONE);
                    PickupFormViews.inputField.setVisibility(View.VISIBLE);
                    hideFields();
                    PickupFormViews.pickupInput.setHint(context.getString(R.string.pickup_input_hint));
                    PickupFormViews.infoText.setText(context.getResources().getString(R.string.pickup_info));

                    PickupFormViews.pickupTimeLabel.setVisibility(View.GONE);
                    PickupFormViews.dateLabel.setVisibility(View.GONE);
                    PickupFormViews.timeLabel.setVisibility(View.GONE);
                    PickupFormViews.addressLabel.setVisibility(View.GONE);
                    PickupFormViews.nameLabel.setVisibility(View.GONE);
                    PickupFormViews.phoneLabel.setVisibility(View.GONE);
                    PickupFormViews.title.setText(context.getString(R.string.pickup_title));
                    PickupFormViews.inputField.setHint(context.getResources().getString(R.string.input_field_hint));

                    // All seven input backgrounds are reset so any earlier styling on them is
                    // replaced.
                    PickupFormViews.zipLabel.setVisibility(View.GONE);
                    PickupFormViews.timeInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.pickupInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.inputField.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.dateInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.orderInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.phoneInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.emailInput.setBackgroundResource(R.drawable.input_background);

                    // Pickup shows deliveryContainer and hides pickupContainer; the delivery
                    // branch does the opposite.
                    PickupFormViews.deliveryContainer.setVisibility(View.VISIBLE);
                    PickupFormViews.pickupContainer.setVisibility(View.GONE);

                } else if (holder.statusButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.delivery))) {

                    // Delivery branch. A label matching neither string leaves the form untouched
                    // apart from the padding applied below.
                    invokeHidden(-1118551611, 2083, (char) 0, 15, "values",
                            new Class<?>[]{Context.class, String.class, int.class},
                            context, "pickuptimevalue", 1);
                    PickupFormViews.statusText = holder.statusButton.getText().toString();
                    ((Integer) invokeHidden(-1437992402, 2083, (char) 0, 15, "valueOf",
                            new Class<?>[]{Context.class, String.class},
                            context, "pickuptimevalue")).intValue();

                    invokeHidden(430135304, 2083, (char) 0, 15, "create",
                            new Class<?>[]{Context.class, String.class, String.class},
                            context, "changeDeliveryTimeTime", "changeDeliveryTimeTime");

                    invokeHidden(430135304, 2083, (char) 0, 15, "create",
                            new Class<?>[]{Context.class, String.class, String.class},
                            context, "DeliveryDate_Title", "PickUpDate_Title");

                    invokeHidden(430135304, 2083, (char) 0, 15, "create",
                            new Class<?>[]{Context.class, String.class, String.class},
                            context, "Pick Up", "Delivery");

                    ShippingMethod selectedItems = items.get(position);
                    String distributionTypeIds = selectedItems.getDistributionTypeId();

                    // The order guide id comes from the clicked item.
                    String orderGuIdsInfo = selectedItems.getOrderGuideId();
                    invokeHidden(430135304, 2083, (char) 0, 15, "create",
                            new Class<?>[]{Context.class, String.class, String.class},
                            context, "OrderGuideID", orderGuIdsInfo);

                    PickupFormViews.title.setVisibility(View.GONE);
                    PickupFormViews.deliveryLabel.setVisibility(View.GONE);
                    PickupFormViews.pickupLabel.setVisibility(View.GONE);
                    PickupFormViews.pickupInput.setHint(context.getResources().getString(R.string.delivery_pickup_input_hint));
                    PickupFormViews.infoText.setText(context.getString(R.string.delivery_info));
                    PickupFormViews.emailLabel.setVisibility(View.GONE);
                    PickupFormViews.extraLabel.setVisibility(View.GONE);
                    PickupFormViews.noteLabel.setVisibility(View.GONE);
                    PickupFormViews.messageLabel.setVisibility(View.GONE);
                    PickupFormViews.inputField.setVisibility(View.GONE);



                    // The hint is set only while the field is empty; a field that already holds
                    // text keeps its text and current hint.
                    if (PickupFormViews.deliveryInput.getText().toString().length() == 0) {
                        PickupFormViews.deliveryInput.setHint(context.getResources().getString(R.string.delivery_input_hint));
                    }

                    PickupFormViews.deliveryInput.setVisibility(View.VISIBLE);
                    hideFields();

                    // Unlike pickup, delivery shows the time, date, address, name and phone
                    // labels.
                    PickupFormViews.pickupTimeLabel.setVisibility(View.VISIBLE);
                    PickupFormViews.dateLabel.setVisibility(View.VISIBLE);
                    PickupFormViews.timeLabel.setVisibility(View.VISIBLE);
                    PickupFormViews.addressLabel.setVisibility(View.VISIBLE);
                    PickupFormViews.nameLabel.setVisibility(View.VISIBLE);
                    PickupFormViews.phoneLabel.setVisibility(View.VISIBLE);
                    PickupFormViews.title.setText(context.getResources().getString(R.string.delivery_title));

                    PickupFormViews.zipLabel.setVisibility(View.GONE);
                    PickupFormViews.timeInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.pickupInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.deliveryInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.dateInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.orderInput.setBackgroundResource((R.drawable.input_background));
                    PickupFormViews.phoneInput.setBackgroundResource(R.drawable.input_background);
                    PickupFormViews.emailInput.setBackgroundResource(R.drawable.input_background);

                    PickupFormViews.deliveryContainer.setVisibility(View.GONE);
                    PickupFormViews.pickupContainer.setVisibility(View.VISIBLE);

                }


                // Padding scales with the base size: baseWidth 1080 gives (int)16.524 = 16 and
                // baseHeight 1920 gives (int)17.088 = 17, so each input gets 32 left, 34 top and
                // bottom and 0 right. Truncation means a baseWidth below 66 or a baseHeight below
                // 113 yields zero padding.
                int newWidth = (int) (baseWidth * 0.0153);
                int newHeight = (int) (baseHeight * 0.0089);
                // Applied after either branch, and also when neither branch matched.
                PickupFormViews.inputField.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);
                PickupFormViews.deliveryInput.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);
                PickupFormViews.pickupInput.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);
                PickupFormViews.timeInput.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);
                PickupFormViews.dateInput.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);
                PickupFormViews.orderInput.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);
                PickupFormViews.phoneInput.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);
                PickupFormViews.emailInput.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);
                PickupFormViews.zipInput.setPadding(newWidth * 2, newHeight * 2, 0, newHeight * 2);

            }
        });
    }

    /**
     * Called after each branch's own visibility changes, so these seven labels end up hidden
     * whatever the branch set before.
     */
    private void hideFields(){
        PickupFormViews.pickupLabel.setVisibility(View.GONE);
        PickupFormViews.title.setVisibility(View.GONE);
        PickupFormViews.deliveryLabel.setVisibility(View.GONE);
        PickupFormViews.emailLabel.setVisibility(View.GONE);
        PickupFormViews.extraLabel.setVisibility(View.GONE);
        PickupFormViews.noteLabel.setVisibility(View.GONE);
        PickupFormViews.messageLabel.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so rows past index 1 exist but keep their
        // inflated text when the flag is true.
        return items.size();
    }

    // Calls a static method of a class resolved at runtime, caching the method under cacheKey;
    // a failure is rethrown as its cause when it has one
    private static Object invokeHidden(int cacheKey, int classId, char classKey, int classSize,
            String methodName, Class<?>[] parameterTypes, Object... args) {
        // The lookup uses cacheKey alone, so a key reused with a different class, name or
        // parameter list would invoke the Method cached first.
        try {
            Object method = ClassResolver.cache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ClassResolver.resolveClass(classId, classKey, classSize))
                        .getMethod(methodName, parameterTypes);
                ClassResolver.cache.put(cacheKey, method);
            }
            // Invoked with a null receiver, so the resolved method must be static or invoke fails.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so its
            // cause is thrown to surface the original; lookup errors such as NoSuchMethodException
            // carry no cause and are thrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so a checked exception passes through undeclared. The
        // RuntimeException return type only lets callers write throw rethrow(e), and the method
        // never returns.
        throw (T) thrown;
    }

}
