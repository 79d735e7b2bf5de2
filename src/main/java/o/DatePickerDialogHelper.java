/*
 * Shows a date picker that writes the chosen date, as zero-padded year-month-day text, into the
 * EditText with id editTextId in the constructor's activity, and keeps the date for getDate.
 * createDialog resets the shared static "today" fields and caps the picker at today, or at
 * thirteen years before today. The listener then checks each pick against those static fields,
 * which are shared by every instance. The activity passed to createDialog is used only to build
 * the dialog.
 */
package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.sql.Date;
import java.util.Calendar;

public class DatePickerDialogHelper {
    private DatePickerDialog datePickerDialog;
    private final Activity activity;
    private int year;
    private int month;
    private int day;
    private final int editTextId;

    /**
     * "Today" is captured when the class loads and refreshed each time a dialog is created.
     */
    static int currentYear = Calendar.getInstance(singleElement.valueOf().create()).get(Calendar.YEAR);
    static int currentMonth = Calendar.getInstance(singleElement.valueOf().create()).get(Calendar.MONTH);
    static int currentDay = Calendar.getInstance(singleElement.valueOf().create()).get(Calendar.DAY_OF_MONTH);

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // A pick changes only when it falls after today, and then each part above today's is
            // replaced by today's. For example, with today's day 10, picking day 15 in the current
            // month and year stores day 10.
            if (year > currentYear ||
                    (month > currentMonth && year == currentYear) ||
                    (day > currentDay && year == currentYear && month == currentMonth)) {

                    if (year > currentYear) year = currentYear;
                    if (day > currentDay) day = currentDay;
                    if (month > currentMonth) month = currentMonth;
                }

            DatePickerDialogHelper.this.year = year;
            DatePickerDialogHelper.this.month = month;
            DatePickerDialogHelper.this.day = day;
            EditText selectedDate = activity.findViewById(editTextId);
            // The month is stored zero-based, as DatePicker gives it, so one is added for the
            // text.
            selectedDate.setText(String.format("%04d-%02d-%02d",year, DatePickerDialogHelper.this.month+1, DatePickerDialogHelper.this.day));
        }
    };

    public DatePickerDialogHelper(final Activity activity, final int editTextId) {
        this.activity = activity;
        this.editTextId = editTextId;
    }

    public Date getDate() {
        // All three fields start at zero, so this returns null for a helper whose listener has not
        // yet run.
        if(year < 1900 && month == 0 && day == 0) {
            return null;
        }
        // java.sql.Date counts years from 1900 and months from zero.
        return new Date(year - 1900, month, day);
    }

    public DatePickerDialog createDialog(Activity activity, Boolean isOnlyToday) {
        final Calendar c = Calendar.getInstance(singleElement.valueOf().create());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        currentYear = year;
        currentMonth = month;
        currentDay = day;

        datePickerDialog = new DatePickerDialog(
                activity, ResourceIdAliases.MediaBrowserCompatItemReceiver.valueOf, dateSetListener,
                year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
        if (!isOnlyToday) {
            // Reuses c to set a limit thirteen years before today, replacing the one set above.
            // isOnlyToday must be non-null because it is unboxed.
            c.set(year-13, month, day);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        }

        return datePickerDialog;
    }
}
