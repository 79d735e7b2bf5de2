/*
 * Shows a dialog listing the items of an order that are flagged as unavailable by schedule, each
 * with the next weekday on which its schedule gives a parseable time window. onCreateDialog
 * filters the order's items into the items field. That field feeds the list adapter and is handed
 * back to the listener when the negative button submits. The positive button asks the listener to
 * edit, and the close button only dismisses. The adapter picks a starting weekday from the stored
 * pickup date, falling back to now, and walks forward through the item's schedule until a day
 * matches.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ItemUnavailableDialogBinding;
import com.ixverix.android.cardfreecomponents.interfaces.ItemsUnavailableDialogListener;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuItemDaySchedule;
import com.ixverix.android.sdk.cart.order.Order;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ItemsUnavailableDialog extends DialogFragment {

    private ItemsUnavailableDialogListener listener;
    private ArrayList<MenuItem> items;
    /**
     * Held only in memory, so a fragment the framework recreates through the no-argument
     * constructor ends up with a null order and dismisses itself in onCreateDialog.
     */
    private final Order order;

    public ItemsUnavailableDialog() {
        this(null);
    }

    /**
     * Constructor
     *
     * @param order The {@link Order}
     */
    public ItemsUnavailableDialog(final Order order) {
        this.order = order;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final ItemUnavailableDialogBinding binding = ItemUnavailableDialogBinding.inflate(LayoutInflater.from(getActivity()));
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());
        // With no order there is nothing to list, so the dialog dismisses itself but still returns
        // the dialog it built.
        if (order == null) {
            dismiss();
            return dialog;
        }
        final List<MenuItem> orderItems = order.getItems();
        // Rebuilt on each call, keeping only items whose getUnavailablePerSchedule is true. For
        // example, an order of three items with one flagged gives a one-row list, and that same
        // list is what onNegativeClick passes on.
        items = new ArrayList<>();
        for (MenuItem item : orderItems){
            if (item.getUnavailablePerSchedule()){
                items.add(item);
            }
        }
        final UnavailableItemsAdapter adapter = new UnavailableItemsAdapter(items);
        binding.unavailableItemsList.setAdapter(adapter);


        binding.negativeButton.setOnClickListener(v -> onNegativeClick());
        binding.positiveButton.setOnClickListener(this::onPositiveClick);
        binding.dialogClose.setOnClickListener(v -> onCloseClick());

        return dialog;
    }

    /**
     * Sets a listener for this view to handle future services.
     *
     * @param listener The {@link ItemsUnavailableDialogListener}
     */
    public void setListener(final ItemsUnavailableDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Handles when the negative button is clicked.
     */
    public void onNegativeClick() {
        if (listener != null) {
            // Passes the filtered list rather than the whole order, so the listener sees only the
            // unavailable items.
            listener.onSubmitClick(items);
        }
        dismiss();
    }

    /**
     * Handles when the positive button is clicked.
     */
    public void onPositiveClick(View v) {
        if (listener != null) {
            listener.onEditClick();
        }
        dismiss();
    }

    /**
     * Handles when the x is clicked.
     */
    public void onCloseClick() {
        dismiss();
    }

    private class UnavailableItemsAdapter extends BaseAdapter {

        private final List<MenuItem> items;

        public UnavailableItemsAdapter(final List<MenuItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, giving zero rows.
            if (items != null) {
                return items.size();
            } else {
                return 0;
            }
        }

        @Override
        public MenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the row id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder vh;
            // A fresh row is inflated when there is no view to reuse or the offered view is a bare
            // TextView. The ViewHolder constructor stores itself as the view's tag, which the next
            // lines read back for both new and reused rows.
            if (convertView == null || convertView instanceof TextView) {
                convertView = getLayoutInflater().inflate(R.layout.unavailable_items_item, parent, false);

                vh = new ViewHolder(convertView);

            }
            vh = (ViewHolder) convertView.getTag();
            final MenuItem item =  getItem(position);
            vh.name.setText(item.getDescription());

            // The starting weekday comes from the pickup date in the user's payment data when one
            // is set, otherwise from the current time.
            Date pickupDate = null;
            if(CAFApplication.getInstance().getUserPaymentData() != null) {
                pickupDate = CAFApplication.getInstance().getUserPaymentData().getPickupDate();
            }
            if (pickupDate == null) {
                pickupDate = Calendar.getInstance().getTime();
            }
            // Date.getDay yields 0 to 6, which is used directly as an index into the day-name
            // array.
            int dayOfWeek = pickupDate.getDay();
            List<MenuItemDaySchedule> schedule = item.getSchedule();
            setAvailabilityText(schedule, dayOfWeek, vh);
            return convertView;
        }

        /**
         * Writes the first day, starting at dayOfWeek, that has a schedule entry whose times both
         * parse. If no such entry exists, it retries with the following day, trying each day at
         * most once, wrapping with the array length (with seven names, 6 becomes 0).
         */
        private void setAvailabilityText(List<MenuItemDaySchedule> schedules, int dayOfWeek, ViewHolder vh) {
            setAvailabilityText(schedules, dayOfWeek, vh, 0);
        }

        private void setAvailabilityText(List<MenuItemDaySchedule> schedules, int dayOfWeek, ViewHolder vh, int daysTried) {

            // Every schedule entry named for this day is checked, comparing names
            // case-insensitively. Each entry whose times both parse rewrites the text, so with two
            // such entries the later one shows.
            final String[] daysOfWeek = getResources().getStringArray(R.array.daysOfWeek);
            boolean dayOfWeekMatch = false;
            for (MenuItemDaySchedule schedule : schedules) {
                if (schedule.getDay().equalsIgnoreCase(daysOfWeek[dayOfWeek])) {
                    String startTime = schedule.getStartTime();
                    String endTime = schedule.getEndTime();

                    // Schedule times are parsed as 24-hour HH:mm:ss and shown as h:mm aa, so
                    // 14:30:00 becomes 2:30 PM in an English locale.
                    final SimpleDateFormat priceFormatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    Date startDate = null;
                    Date endDate = null;
                    try {
                        startDate = priceFormatter.parse(startTime);
                        endDate = priceFormatter.parse(endTime);
                        dayOfWeekMatch = true;
                    } catch (ParseException e) {
                        // A failed parse is reported and leaves dayOfWeekMatch false, so that
                        // entry neither shows text nor ends the search.
                        CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse date format", e);
                    }
                    SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm aa", Locale.getDefault());
                    if (startDate != null && endDate != null) {
                        // Today is judged against the current date, not the pickup date, so the
                        // label reads as today only when the tried day is the real current
                        // weekday.
                        int currentDay = Calendar.getInstance().getTime().getDay();
                        boolean isToday = currentDay == dayOfWeek;
                        vh.availability.setText(String.format(Locale.getDefault(),
                                getString(R.string.itemUnavailableAvailabilityFormat),
                                isToday ? getString(R.string.paymentSelectPickupTimeToday) : daysOfWeek[dayOfWeek],
                                timeFormatter.format(startDate), timeFormatter.format(endDate)));
                    }
                }
            }
            // Moves to the next day, wrapping modulo the array length, and daysTried caps the
            // recursion so each day is tried once. With seven names, starting at 5 with no match
            // it tries 6, then 0, and stops after 4, the seventh day tried. If no day matches, the
            // availability view is left untouched.
            if(!dayOfWeekMatch && daysTried + 1 < daysOfWeek.length){
                setAvailabilityText(schedules, (dayOfWeek+1)%daysOfWeek.length, vh, daysTried + 1);
            }
        }

        private class ViewHolder {

            TextView availability;
            TextView name;

            /**
             * Caches the row's two text views and attaches itself as the view's tag so getView can
             * fetch it back on reuse.
             */
            public ViewHolder(View convertView) {
                availability = convertView.findViewById(R.id.availability);
                name = convertView.findViewById(R.id.name);
                convertView.setTag(this);
            }
        }
    }
}
