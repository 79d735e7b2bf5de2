/*
 * Shows, for each day of the week, when an item is available, built from a list of
 * MenuItemDaySchedule entries. onCreateDialog inflates the layout into the binding field and
 * passes the schedule to setAvailabilityText. That method builds one line per weekday and writes
 * it into that day's TextView. onDestroyView clears the binding. A null schedule closes the dialog
 * at once, and every dismissal is forwarded to an optional OnDismissListener.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ItemAvailabilityInfoDialogBinding;
import com.ixverix.android.sdk.cart.menu.MenuItemDaySchedule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ItemAvailabilityInfoDialog extends DialogFragment {

    /**
     * May be null: the no-argument constructor passes null, and onCreateDialog then dismisses.
     */
    private final List<MenuItemDaySchedule> schedule;
    private ItemAvailabilityInfoDialogBinding binding;
    private DialogInterface.OnDismissListener dismissListener;

    public ItemAvailabilityInfoDialog() {
        this(null);
    }

    public ItemAvailabilityInfoDialog(List<MenuItemDaySchedule> schedule) {
        this.schedule = schedule;
    }

    public ItemAvailabilityInfoDialog(List<MenuItemDaySchedule> schedule, DialogInterface.OnDismissListener dismissListener) {
        this(schedule);
        this.dismissListener = dismissListener;
    }

    /**
     * This onCreate has no restore check. A recreated instance has a null schedule and is closed
     * in onCreateDialog instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = ItemAvailabilityInfoDialogBinding.inflate(LayoutInflater.from(getActivity()));

        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        binding.dialogClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.background.setOnClickListener(v -> {
            dismiss();
        });

        // The method must still return a Dialog, so the built but empty dialog is returned after
        // dismiss is requested.
        if (schedule == null) {
            dismiss();
            return dialog;
        }
        setAvailabilityText(schedule);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is held in a field for setAvailabilityText, so it is released once the view
        // is gone.
        binding = null;
    }

    private void setAvailabilityText(List<MenuItemDaySchedule> schedule) {
        // The loop reads indices 0 to 6, so the array needs at least seven entries, in the order
        // the switch below expects (0 is Sunday). Each name is compared case-insensitively with
        // getDay(), so it must match the schedule's day strings.
        String[] days = getResources().getStringArray(R.array.daysOfWeek);

        for (int i = 0; i < 7; i++) {
            String day = days[i];
            // One builder per day; several entries for the same day are joined with " | ", e.g.
            // "All day | Unavailable".
            StringBuilder result = new StringBuilder();
            for (MenuItemDaySchedule d : schedule) {
                if (d.getDay().equalsIgnoreCase(day)) {
                    String startTime = d.getStartTime();
                    String endTime = d.getEndTime();
                    // The full-day span 00:00:00 to 23:59:59 is shown as the all-day text rather
                    // than as times.
                    if(startTime.equalsIgnoreCase("00:00:00") && endTime.equalsIgnoreCase("23:59:59")){
                        if (result.length() > 0) {
                            result.append(" | ");
                        }
                        result.append(getString(R.string.dayPartItemInfoAllDay));
                    }else {
                        // Equal start and end, e.g. "09:00:00" to "09:00:00", means the item is
                        // unavailable that day.
                        if(startTime.equalsIgnoreCase(endTime)){
                            if (result.length() > 0) {
                                result.append(" | ");
                            }
                            result.append(getString(R.string.dayPartItemInfoUnavailable));
                        }else {
                            // Times are parsed as 24-hour HH:mm:ss and reformatted as h:mmaa. For
                            // example, "13:30:00" becomes "1:30PM" in an English locale; the AM/PM
                            // markers follow the default locale.
                            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

                            try {
                                Date start = inputFormat.parse(startTime);
                                Date end = inputFormat.parse(endTime);

                                SimpleDateFormat displayFormat = new SimpleDateFormat("h:mmaa", Locale.getDefault());

                                if (start != null && end != null) {
                                    if (result.length() > 0) {
                                        result.append(" | ");
                                    }
                                    // The dayPartItemInfo format receives two strings, the start
                                    // and end display times.
                                    result.append(String.format(Locale.getDefault(), getString(R.string.dayPartItemInfo), displayFormat.format(start), displayFormat.format(end)));
                                }
                            } catch (ParseException e) {
                                // An entry that fails to parse is reported and skipped; the day's
                                // other entries are still appended.
                                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse date format", e);
                            }
                        }
                    }
                }
            }

            // Maps loop index 0–6 to the Sunday–Saturday views; this must stay in step with the
            // daysOfWeek order.
            TextView textView = null;
            switch (i) {
                case 0: {
                    textView = binding.sundayHours;
                    break;
                }
                case 1: {
                    textView = binding.mondayHours;
                    break;
                }
                case 2: {
                    textView = binding.tuesdayHours;
                    break;
                }
                case 3: {
                    textView = binding.wednesdayHours;
                    break;
                }
                case 4: {
                    textView = binding.thursdayHours;
                    break;
                }
                case 5: {
                    textView = binding.fridayHours;
                    break;
                }
                case 6: {
                    textView = binding.saturdayHours;
                    break;
                }
            }
            // A day with no matching entry gets an empty string, clearing any text from the
            // layout.
            textView.setText(result.toString());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded after super, so the fragment has already handled its own dismissal when the
        // listener runs.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
