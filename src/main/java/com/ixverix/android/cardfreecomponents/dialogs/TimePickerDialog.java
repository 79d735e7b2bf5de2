/*
 * Shows a dialog for choosing a pickup or delivery time at the current store, offering only the
 * days and times in the store's pickup time data. The constructor sets the starting date.
 * onCreateDialog builds the view, takes the hour, minute and am/pm wheels from inside the time
 * picker, and wires the day forward, back, reset, set and cancel buttons. Every control mutates
 * the shared currentPickupTime, and initTimePicker rebuilds the hour and minute wheels for that
 * day from times formatted in the store's time zone. Pressing set hands currentPickupTime to the
 * listener registered with setListener.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.DateTimePickerBinding;
import com.ixverix.android.cardfreecomponents.interfaces.OnTimePickerDialogClickListener;
import com.ixverix.android.sdk.store.PickupTime;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.store.StorePickupTimeData;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Hour values used inside the wheels are in the store's time zone, while currentPickupTime's
 * getHours and setHours work in the device zone; storeOffsetHrs converts between the two.
 */
public class TimePickerDialog extends DialogFragment {
    /**
     * Receives currentPickupTime when set is pressed; while it is null, set does nothing.
     */
    private OnTimePickerDialogClickListener listener;

    /**
     * Filled in by the components injector in onCreate.
     */
    @Inject
    public Bus bus;

    /**
     * The date and time the dialog opened with; reset copies it back, and the forward limit counts
     * days from it.
     */
    private Date startDate;
    /**
     * The working selection, mutated in place by every button and wheel; it is the object passed
     * to the listener.
     */
    private Date currentPickupTime;
    private Store store;
    /**
     * The current store's zone, or null if no store existed at construction; all labels and hour
     * lists are formatted with it.
     */
    private TimeZone timeZone;
    /**
     * Only its nullness is read: null lists pickup times, non-null lists delivery times.
     */
    private final String deliveryOffset;

    private android.widget.NumberPicker mHourPicker;
    private android.widget.NumberPicker mMinutePicker;
    private android.widget.NumberPicker amPmPicker;

    /**
     * No-arg form, used when the framework recreates the fragment; it leaves timeZone unset.
     */
    public TimePickerDialog() {
        this.startDate = new Date();
        this.currentPickupTime = new Date();
        this.deliveryOffset = null;
    }

    public TimePickerDialog(Date startTime, String delOffset) {
        this.startDate = startTime;
        this.currentPickupTime = new Date();
        // A separate copy, so moving currentPickupTime never changes startDate.
        currentPickupTime.setTime(startTime.getTime());
        this.deliveryOffset = delOffset;

        if (StoreManager.INSTANCE.getCurrentStore() != null) {
            timeZone = TimeZone.getTimeZone(StoreManager.INSTANCE.getCurrentStore().getTimezone());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
        // A restored instance is closed at once, since its start date and mode come only from the
        // constructor and not from the saved state.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);

        // Without a current store the dialog stays empty.
        if (StoreManager.INSTANCE.getCurrentStore() == null)
            return dialog;

        store = StoreManager.INSTANCE.getCurrentStore();

        DateTimePickerBinding binding = DateTimePickerBinding.inflate(LayoutInflater.from(getActivity()));

        // An order-ahead limit of zero or less hides day navigation entirely.
        if (store.getMaxOrderAheadDays() <= 0) {
            binding.dateBack.setVisibility(View.GONE);
            binding.dateForward.setVisibility(View.GONE);
        }

        // The hour, minute and am/pm wheels are NumberPickers inside the timePicker view, found by
        // their framework ids, so the code can restrict them to the offered values.
        int hourNumberPickerId = Resources.getSystem().getIdentifier("hour", "id", "android");
        mHourPicker = binding.timePicker.findViewById(hourNumberPickerId);
        int minuteNumberPickerId = Resources.getSystem().getIdentifier("minute", "id", "android");
        mMinutePicker = binding.timePicker.findViewById(minuteNumberPickerId);
        int amPmNumberPickerId = Resources.getSystem().getIdentifier("amPm", "id", "android");
        amPmPicker =  binding.timePicker.findViewById(amPmNumberPickerId); // am/pm

        // Without wrap, scrolling stops at the first or last offered value instead of cycling.
        mHourPicker.setWrapSelectorWheel(false);
        mMinutePicker.setWrapSelectorWheel(false);

        // Runs before the label is built because it may move currentPickupTime's hour into the
        // offered range; it closes the dialog if the store has no pickup data.
        initTimePicker(currentPickupTime, false);

        // Captured once, so every button later compares against this same instant.
        Date today = Calendar.getInstance().getTime();

        Date startTime = null;
        StorePickupTimeData pickupTimeData = null;
        if (store.getPickupTimeData() != null) {
            pickupTimeData = store.getPickupTimeData();
            if (deliveryOffset == null){
                startTime = pickupTimeData.getEarliestPickupTime();
            } else {
                startTime = pickupTimeData.getEarliestDeliveryTime();
            }
        }

        String dateText;
        // getYear, getMonth and getDate read the device zone, while the label text is formatted in
        // the store zone. Today yields the today label followed by the date; other days yield the
        // weekday, a space and the date.
        if (today.getYear() == currentPickupTime.getYear() && today.getMonth() == currentPickupTime.getMonth() && today.getDate() == currentPickupTime.getDate()) {
            dateText = getString(R.string.timePickerTodayLabel);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.getDefault());
            sdf.setTimeZone(timeZone);
            dateText = sdf.format(currentPickupTime) + " ";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());
        sdf.setTimeZone(timeZone);
        dateText += sdf.format(currentPickupTime);
        binding.pickupDatePicker.setText(dateText);

        // Back is disabled when the shown day is the day of the earliest pickup or delivery time,
        // because nothing earlier can be chosen.
        if (startTime != null && startTime.getYear() == currentPickupTime.getYear() && startTime.getMonth() == currentPickupTime.getMonth() && startTime.getDate() == currentPickupTime.getDate()) {
            binding.dateBack.setEnabled(false);
            binding.dateBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.disabled1), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            binding.dateBack.setEnabled(true);
            binding.dateBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary1), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        binding.dateTimeSet.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeSelected(currentPickupTime);
            }
        });

        // Moves to the next day that has offered times and keeps the time of day.
        binding.dateForward.setOnClickListener(v -> {
            Calendar forwardCalendar = Calendar.getInstance();
            forwardCalendar.setTime(currentPickupTime);
            forwardCalendar.add(Calendar.DATE, 1);
            int count = 0;
            Date forwardDate = forwardCalendar.getTime();
            // Checks up to the order-ahead limit plus two days past the current one: with a limit
            // of 2 it tries day +1, +2, +3 and +4.
            while (!dateHasPickupTime(forwardDate) && count <= store.getMaxOrderAheadDays()) {
                forwardCalendar.add(Calendar.DATE, 1);
                forwardDate = forwardCalendar.getTime();
                count++;
            }
            // When no offered day is found, forward is disabled and the selection stays put.
            if (!dateHasPickupTime(forwardDate)) {
                binding.dateForward.setEnabled(false);
                binding.dateForward.setColorFilter(ContextCompat.getColor(getContext(), R.color.disabled1), android.graphics.PorterDuff.Mode.SRC_IN);
                return;
            }
            // Counts whole days from startDate, truncated, with the time of day included. A start
            // of Mon 10:00 and a target of Wed 10:00 give 2, so with a limit of 2 forward greys
            // out on reaching Wed.
            long diff = forwardDate.getTime() - startDate.getTime();
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            if (days >= store.getMaxOrderAheadDays()) {
                binding.dateForward.setEnabled(false);
                binding.dateForward.setColorFilter(ContextCompat.getColor(getContext(), R.color.disabled1), android.graphics.PorterDuff.Mode.SRC_IN);
            }
            // forwardCalendar holds the same instant as forwardDate here.
            currentPickupTime = forwardCalendar.getTime();
            StringBuilder dateStr = new StringBuilder();
            if (today.getYear() == currentPickupTime.getYear() && today.getMonth() == currentPickupTime.getMonth() && today.getDate() == currentPickupTime.getDate()) {
                dateStr.append(getString(R.string.timePickerTodayLabel));
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
                dateFormat.setTimeZone(timeZone);
                dateStr.append(dateFormat.format(currentPickupTime));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd", Locale.getDefault());
                dateFormat.setTimeZone(timeZone);
                dateStr.append(dateFormat.format(currentPickupTime));
            }
            binding.pickupDatePicker.setText(dateStr);
            Date earliestPickupTime = null;
            if (store.getPickupTimeData() != null) {
                StorePickupTimeData storePickupTimeData = store.getPickupTimeData();
                if (deliveryOffset == null){
                    earliestPickupTime = storePickupTimeData.getEarliestPickupTime();
                } else {
                    earliestPickupTime = storePickupTimeData.getEarliestDeliveryTime();
                }
            }
            if (earliestPickupTime != null && earliestPickupTime.getYear() == currentPickupTime.getYear() && earliestPickupTime.getMonth() == currentPickupTime.getMonth() && earliestPickupTime.getDate() == currentPickupTime.getDate()) {
                binding.dateBack.setEnabled(false);
                binding.dateBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.disabled1), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                binding.dateBack.setEnabled(true);
                binding.dateBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary1), android.graphics.PorterDuff.Mode.SRC_IN);
            }

            // Passing resetTime as true selects the earliest hour and minute of the new day.
            initTimePicker(currentPickupTime, true);
        });

        // Moving back always makes forward usable again, so forward is re-enabled before the
        // search.
        binding.dateBack.setOnClickListener(v -> {
            Calendar backCalendar = Calendar.getInstance();
            backCalendar.setTime(currentPickupTime);
            backCalendar.add(Calendar.DATE, -1);
            binding.dateForward.setEnabled(true);
            binding.dateForward.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary1), android.graphics.PorterDuff.Mode.SRC_IN);

            int count = 0;
            Date backDate = backCalendar.getTime();
            // Steps back at most nine days, but never before today: once the candidate is today
            // the search stops, and today itself is tested below.
            while (!dateHasPickupTime(backDate) && count < 8) {
                if ((today.getYear() == backCalendar.getTime().getYear() && today.getMonth() == backCalendar.getTime().getMonth() && today.getDate() == backCalendar.getTime().getDate()))
                    break;
                backCalendar.add(Calendar.DATE, -1);
                backDate = backCalendar.getTime();
                count++;
            }
            // When no earlier day has offered times, nothing changes.
            if (!dateHasPickupTime(backDate)) {
                return;
            }
            currentPickupTime = backCalendar.getTime();
            StringBuilder dateStr = new StringBuilder();
            if (today.getYear() == currentPickupTime.getYear() && today.getMonth() == currentPickupTime.getMonth() && today.getDate() == currentPickupTime.getDate()) {
                dateStr.append(getString(R.string.timePickerTodayLabel));
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
                dateFormat.setTimeZone(timeZone);
                dateStr.append(dateFormat.format(currentPickupTime));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd", Locale.getDefault());
                dateFormat.setTimeZone(timeZone);
                dateStr.append(dateFormat.format(currentPickupTime));
            }

            Date startTime1 = null;
            StorePickupTimeData pickupTimeData1 = null;
            if (store.getPickupTimeData() != null) {
                pickupTimeData1 = store.getPickupTimeData();
                if (deliveryOffset == null){
                    startTime1 = pickupTimeData1.getEarliestPickupTime();
                } else {
                    startTime1 = pickupTimeData1.getEarliestDeliveryTime();
                }
            }

            if (startTime1 != null && startTime1.getYear() == currentPickupTime.getYear() && startTime1.getMonth() == currentPickupTime.getMonth() && startTime1.getDate() == currentPickupTime.getDate()) {
                binding.dateBack.setEnabled(false);
                binding.dateBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.disabled1), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                binding.dateBack.setEnabled(true);
            binding.dateBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary1), android.graphics.PorterDuff.Mode.SRC_IN);
            }
            binding.pickupDatePicker.setText(dateStr);
            initTimePicker(currentPickupTime, true);
        });

        // Restores the opening date in place, so the listener still receives the same Date object.
        binding.resetPicker.setOnClickListener(v -> {
            currentPickupTime.setTime(startDate.getTime());
            StringBuilder dateStr;
            if (today.getYear() == currentPickupTime.getYear() && today.getMonth() == currentPickupTime.getMonth() && today.getDate() == currentPickupTime.getDate()) {
                dateStr = new StringBuilder(getString(R.string.timePickerTodayLabel));
                // Starting on today means nothing earlier exists, so back is disabled.
                binding.dateBack.setEnabled(false);
                binding.dateBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.disabled1), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                dateFormat.setTimeZone(timeZone);
                dateStr = new StringBuilder(dateFormat.format(currentPickupTime) + " ");
                binding.dateBack.setEnabled(true);
                binding.dateBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary1), android.graphics.PorterDuff.Mode.SRC_IN);
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
            dateFormat.setTimeZone(timeZone);
            dateStr.append(dateFormat.format(currentPickupTime));
            binding.pickupDatePicker.setText(dateStr);

            initTimePicker(currentPickupTime, true);
        });

        binding.cancelPicker.setOnClickListener(v -> {
            dismiss();
        });

        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    /**
     * Must be called before set is pressed for a choice to be delivered.
     */
    public void setListener(OnTimePickerDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns whether any offered pickup or delivery time falls on the given date. Matching uses
     * getDate alone, the device-zone day of month, so month and year are not compared.
     */
    private boolean dateHasPickupTime(Date date) {
        StorePickupTimeData pickupTimeData = store.getPickupTimeData();
        List<Date> pickupTimes = new ArrayList<>();
        if (deliveryOffset == null) {
            if (pickupTimeData.getEarliestPickupTime().getDate() == date.getDate()) {
                pickupTimes.add(pickupTimeData.getEarliestPickupTime());
            }

            for (PickupTime pickupTime : pickupTimeData.getPickupTimes()) {
                Date tempPickupTime = pickupTime.getPickupTime();
                if (tempPickupTime.getDate() == date.getDate()) {
                    pickupTimes.add(tempPickupTime);
                }
            }
        } else {
            // In delivery mode, the day of the earliest pickup time decides whether the earliest
            // delivery time is added.
            if (pickupTimeData.getEarliestPickupTime().getDate() == date.getDate()) {
                pickupTimes.add(pickupTimeData.getEarliestDeliveryTime());
            }

            for (PickupTime pickupTime : pickupTimeData.getPickupTimes()) {
                Date tempPickupTime = pickupTime.getDeliveryTime();
                if (tempPickupTime.getDate() == date.getDate()) {
                    pickupTimes.add(tempPickupTime);
                }
            }
        }

        return pickupTimes.size() > 0;
    }

    /**
     * Rebuilds the hour and minute wheels for the given date and syncs currentPickupTime to them.
     * It dismisses the dialog if the store has no pickup data, and it returns false with the
     * wheels untouched if the day has no offered times. With resetTime true the earliest hour and
     * minute are chosen; otherwise the current ones are kept when offered.
     */
    private boolean initTimePicker(Date date, boolean resetTime) {
        StorePickupTimeData pickupTimeData = store.getPickupTimeData();

        if (pickupTimeData == null) {
            this.dismiss();
            return false;
        }

        // Same collection as dateHasPickupTime, kept in list order, which the wheels rely on for
        // the earliest and latest hours.
        List<Date> pickupTimes = new ArrayList<>();
        if (deliveryOffset == null) {
            if (pickupTimeData.getEarliestPickupTime().getDate() == date.getDate()) {
                pickupTimes.add(pickupTimeData.getEarliestPickupTime());
            }

            for (PickupTime pickupTime : pickupTimeData.getPickupTimes()) {
                Date tempPickupTime = pickupTime.getPickupTime();
                if (tempPickupTime.getDate() == date.getDate()) {
                    pickupTimes.add(tempPickupTime);
                }
            }
        } else {
            if (pickupTimeData.getEarliestPickupTime().getDate() == date.getDate()) {
                pickupTimes.add(pickupTimeData.getEarliestDeliveryTime());
            }

            for (PickupTime pickupTime : pickupTimeData.getPickupTimes()) {
                Date tempPickupTime = pickupTime.getDeliveryTime();
                if (tempPickupTime.getDate() == date.getDate()) {
                    pickupTimes.add(tempPickupTime);
                }
            }
        }

        // Groups store-zone hours with their minutes: times 9:00, 9:15 and 10:30 give hours [9,
        // 10] and a map of 9 to [0, 15] and 10 to [30].
        HashMap<Integer, List<Integer>> hoursIntegersMap = new HashMap<>();
        List<Integer> hours = new ArrayList<>();
        List<Integer> minutes = new ArrayList<>();

        SimpleDateFormat sdfHour = new SimpleDateFormat("HH", Locale.getDefault());
        sdfHour.setTimeZone(timeZone);
        SimpleDateFormat sdfMinute = new SimpleDateFormat("mm", Locale.getDefault());
        sdfMinute.setTimeZone(timeZone);

        int curHour = -1;
        for (Date pickupDate : pickupTimes) {
            int hour = Integer.parseInt(sdfHour.format(pickupDate));
            int minute = Integer.parseInt(sdfMinute.format(pickupDate));

            // A new hour closes the previous group; the minutes gathered so far belong to curHour.
            if (curHour != hour && minutes.size() > 0) {
                hoursIntegersMap.put(curHour, minutes);
                minutes = new ArrayList<>();
            }

            if (!hours.contains(hour)) {
                hours.add(hour);
                minutes.add(minute);
            } else {
                minutes.add(minute);
            }

            curHour = hour;
        }

        // Flushes the last group, which the loop never closes.
        if (minutes.size() > 0) {
            if (!hoursIntegersMap.containsKey(curHour)) {
                hoursIntegersMap.put(curHour, minutes);
            }
        }

        if (hours.size() == 0)
            return false;

        // Whole-hour difference between the store and device raw offsets, ignoring daylight
        // saving. A store at UTC-5 and a device at UTC-8 give 3, so device hour 9 is store hour
        // 12. Half-hour differences are truncated.
        int storeOffsetHrs = (timeZone.getRawOffset() - Calendar.getInstance().getTimeZone().getRawOffset()) / (60 * 60 * 1000);

        int currentHour = currentPickupTime.getHours() + storeOffsetHrs;
        int earliestHour = hours.get(0);
        int latestHour = hours.get(hours.size() - 1);
        // The selection moves to an end of the range only in these two cases; otherwise the hour
        // is left as it is.
        if ((currentHour < earliestHour && currentHour >= latestHour)) {
            currentPickupTime.setHours(earliestHour);
            List<Integer> currentMinutes = hoursIntegersMap.get(earliestHour);
            if (currentMinutes != null && currentMinutes.size() > 0) {
                currentPickupTime.setMinutes(currentMinutes.get(0));
            }
        } else if (currentHour > latestHour && currentHour < earliestHour) {
            currentPickupTime.setHours(latestHour);
            List<Integer> currentMinutes = hoursIntegersMap.get(latestHour);
            if (currentMinutes != null && currentMinutes.size() > 0) {
                currentPickupTime.setMinutes(currentMinutes.get(currentMinutes.size() - 1));
            }
        }

        // Displayed values are cleared before the range changes, so old labels never mismatch the
        // new min and max.
        mHourPicker.setDisplayedValues(null);
        mHourPicker.setMinValue(0);
        mHourPicker.setMaxValue(hours.size() - 1);

        String[] displayedValues = new String[hours.size()];

        boolean isAfternoon = false;

        // A day that starts at noon or later begins on PM.
        if (hours.size() > 0 && hours.get(0) >= 12) {
            isAfternoon = true;
        }

        int defaultHourValue = 0;
        for (int i = 0; i < hours.size(); i++) {
            int maxHour = hours.get(i);

            // 24-hour values become 12-hour labels: 0 shows 12, 13 shows 1 and 12 shows 12.
            if (maxHour < 12) {
                displayedValues[i] = String.valueOf(maxHour == 0 ? 12 : maxHour);
            } else {
                int newMaxHour = maxHour % 12;
                displayedValues[i] = String.valueOf(newMaxHour == 0 ? 12 : newMaxHour);
            }

            // Without reset, the wheel starts on the current store-zone hour if it is offered,
            // else on index 0.
            if (!resetTime && hours.get(i) == currentPickupTime.getHours() + storeOffsetHrs) {
                if (maxHour >= 12) {
                    isAfternoon = true;
                }

                defaultHourValue = i;
            }
        }

        mHourPicker.setDisplayedValues(displayedValues);
        HoursChangedListener hoursChangeListener = new HoursChangedListener(hoursIntegersMap, hours);
        mHourPicker.setOnValueChangedListener(hoursChangeListener);

        // Calling the listener by hand sets currentPickupTime's hour, the am/pm wheel and the
        // minutes for the default hour. toEarliest is on only for this call, so later user
        // scrolling keeps the current minute when the new hour offers it.
        hoursChangeListener.setToEarliest(resetTime);
        hoursChangeListener.onValueChange(mHourPicker, mHourPicker.getValue(), defaultHourValue);
        hoursChangeListener.setToEarliest(false);

        mHourPicker.setValue(defaultHourValue + 1);
        mHourPicker.setValue(defaultHourValue);
        // Index 0 is AM and index 1 is PM.
        amPmPicker.setValue(isAfternoon ? 1 : 0);

        // Switching the half of the day jumps 12 hours to the same clock hour. If that hour isn't
        // offered, PM goes to the last hour and AM to the first: with hours [10, 11, 12, 13] at
        // 11, PM finds no 23 and lands on 13.
        amPmPicker.setOnValueChangedListener((picker, oldIndex, newIndex) -> {
            int jump = 12;
            if (oldIndex == 0 && newIndex == 1) {
                jump = 12;
            } else {
                jump = -12;
            }
            int amPmHour = hours.get(mHourPicker.getValue()) + jump;
            if (hours.contains(amPmHour)) {
                mHourPicker.setValue(hours.indexOf(amPmHour));
            } else {
                if (oldIndex == 0 && newIndex == 1) {
                    mHourPicker.setValue(hours.size() - 1);
                } else {
                    mHourPicker.setValue(0);
                }
            }
            int newHour = hours.get(mHourPicker.getValue());
            currentPickupTime.setHours(newHour - storeOffsetHrs);
            updateMinutes(hoursIntegersMap, newHour, false);
        });
        boolean isAfternoonCheck = false;
        if (isAfternoon) {
            isAfternoonCheck = true;
        }

        // The am/pm switch is only usable when the other half of the day also has hours
        boolean finalIsAfternoonCheck = isAfternoonCheck;
        amPmPicker.setEnabled((finalIsAfternoonCheck == true || hours.get(hours.size() - 1) >= 12) && (finalIsAfternoonCheck == false || hours.get(0) < 12));

        // Fills the minute wheel for the hour currentPickupTime now holds.
        updateMinutes(hoursIntegersMap, currentPickupTime.getHours() + storeOffsetHrs, resetTime);

        return true;
    }

    /**
     * Loads the minutes offered for a store-zone hour into the minute wheel and copies the chosen
     * one into currentPickupTime. The current minute stays selected when it matches and resetTime
     * is false; otherwise the first, earliest minute is chosen. An hour with no map entry leaves
     * the labels cleared, so handleMinutes changes nothing.
     */
    private void updateMinutes(HashMap<Integer, List<Integer>> hoursIntegersMap, int hour, boolean resetTime) {
        mMinutePicker.setDisplayedValues(null);
        int index = 0;
        List<Integer> currentMinutes = hoursIntegersMap.get(hour);
        if (currentMinutes != null) {
            String[] displayedMinuteValues = new String[currentMinutes.size()];
            for (int i = 0; i < currentMinutes.size(); i++) {
                // Two-digit labels, which handleMinutes parses back: 5 shows as 05.
                displayedMinuteValues[i] = String.format(Locale.getDefault(), "%02d", currentMinutes.get(i));
                int storeOffsetHrs = (timeZone.getRawOffset() - Calendar.getInstance().getTimeZone().getRawOffset()) / (60 * 60 * 1000);
                if (!resetTime && currentMinutes.get(i) == currentPickupTime.getMinutes() && hour == currentPickupTime.getHours() + storeOffsetHrs) {
                    index = i;
                }
            }
            mMinutePicker.setMinValue(0);
            mMinutePicker.setMaxValue(currentMinutes.size() - 1);
            mMinutePicker.setDisplayedValues(displayedMinuteValues);
        }

        mMinutePicker.setValue(index);
        handleMinutes(index);
        // Replaces any earlier listener, so each scroll writes the newly chosen minute.
        mMinutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> handleMinutes(newVal));
    }

    /**
     * Hour wheel listener bound to one day's hours and minutes; wheel values are indexes into
     * hours.
     */
    private class HoursChangedListener implements NumberPicker.OnValueChangeListener {
        HashMap<Integer, List<Integer>> hoursIntegersMap;
        List<Integer> hours;
        boolean toEarliest;

        public HoursChangedListener(HashMap<Integer, List<Integer>> hoursIntegersMap, List<Integer> hours) {
            this.hoursIntegersMap = hoursIntegersMap;
            this.hours = hours;
        }

        public void setToEarliest(boolean toEarliest) {
            this.toEarliest = toEarliest;
        }

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            int newHour = hours.get(newVal);
            int storeOffsetHrs = (timeZone.getRawOffset() - Calendar.getInstance().getTimeZone().getRawOffset()) / (60 * 60 * 1000);
            currentPickupTime.setHours(newHour - storeOffsetHrs);
            // Keeps am/pm in step with the chosen hour, using store-zone hour 12 as the boundary.
            if (newHour >= 12 && amPmPicker.getValue() != 1) {
                amPmPicker.setValue(1);
            } else if (newHour < 12 && amPmPicker.getValue() != 0) {
                amPmPicker.setValue(0);
            }
            updateMinutes(hoursIntegersMap, newHour, toEarliest);
        }
    }

    /**
     * Reads the label at the index rather than the wheel value itself, because wheel values are
     * only indexes into the displayed minutes.
     */
    private void handleMinutes(int index) {
        String[] minutes = mMinutePicker.getDisplayedValues();
        if (minutes != null) {
            int minute = Integer.parseInt(minutes[index]);
            currentPickupTime.setMinutes(minute);
        }
    }
}
