package com.jalvivio.client.android.app.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A form's date field (date of birth, anniversary), found by its view id: it holds the date as
 * "yyyy-MM-dd" (java.sql.Date's form, as the screens show a stored date), is filled from a date
 * picker dialog, and is read back as a date.
 */
public class DatePickerHelper {

    private static final String FORMAT = "yyyy-MM-dd";

    private final TextView view;

    public DatePickerHelper(Activity activity, int viewId) {
        view = (TextView) activity.findViewById(viewId);
    }

    public TextView getView() {
        return view;
    }

    /** The field's date, or null when it is empty or not a yyyy-MM-dd date. */
    public java.sql.Date asDate() {
        Calendar calendar = asCalendar();
        return calendar == null ? null : new java.sql.Date(calendar.getTimeInMillis());
    }

    private Calendar asCalendar() {
        if (view == null || TextUtils.isEmpty(view.getText())) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(view.getText().toString().trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A picker opening on the field's date (today when it has none) that writes the picked date
     * into the field. allowFutureDates false (a date of birth) stops the picker at today; true
     * (an anniversary) leaves it open.
     */
    public Dialog makeDatePickerDialog(Context context, boolean allowFutureDates) {
        Calendar calendar = asCalendar();
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                if (view != null) {
                    view.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!allowFutureDates) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        return dialog;
    }
}
