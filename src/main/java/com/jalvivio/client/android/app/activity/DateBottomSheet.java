/*
 * Shows a bottom-sheet dialog for picking a date with one of two pickers: a WheelDatePicker by
 * default, or an AppDatePicker inside mmDatePicker when isMMEnabled was set. Callers set the
 * title, mode, year range, alert text and ApplyListener before showing, because onCreateDialog
 * reads those fields when it builds the view. The wheel's change listener copies old and new day,
 * month and year into fields. Tapping apply either forwards AppDatePicker's values, or checks the
 * wheel date against now and shows an alert for a future date; otherwise it calls the listener and
 * dismisses. Months passed to the listener are 1-based.
 */
package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.util.AppDatePicker;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

public class DateBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = "DateBottomSheet";
    private String title, alertTitle, alertMessage;

    TextView tvDate, tv_bottom_sheet_apply;
    private int height;
    int topBottomSpace, leftRightSpace;
    private int width;
    private WheelDatePicker wheelDatePicker;
    View view;
    ImageView imgBottomSheetCloseIcon;

    private BottomSheetBehavior behavior;

    FrameLayout mmDatePicker;

    /**
     * Becomes true once the wheel reports a change; it is reset to false each time the dialog is
     * built and sent to the listener in wheel mode.
     */
    boolean isScrollable = false;
    /**
     * The wheel values mirrored by the change listener, with 1-based months; day, month and year
     * stay 0 until the wheel first changes. minYears and maxYears come from setMinMaxYear.
     */
    private int day, month, year, oldDay, oldMonth, oldYear, minYears, maxYears;
    ApplyListener applyListener;
    WheelDatePicker datepicker;
    /**
     * Chooses the picker, and takes effect only if set before onCreateDialog runs.
     */
    private boolean isMMEnabled = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.date_picker_layout, null);
        // Back presses and outside touches cannot close the sheet; only the close icon or a
        // successful apply does.
        setCancelable(false);
        initializeActivityDefaults();
        // Example: a 1080 by 1920 screen gives leftRightSpace 16 (16.52 truncated) and
        // topBottomSpace 17 (17.09 truncated).
        leftRightSpace = (int) (width * 0.0153);
        topBottomSpace = (int) (height * 0.0089);
        tvDate = (TextView) view.findViewById(R.id.tv_bottom_sheet_dob);
        tv_bottom_sheet_apply = (TextView) view.findViewById(R.id.tv_bottom_sheet_apply);
        imgBottomSheetCloseIcon = (ImageView) view.findViewById(R.id.bottom_sheet_close_icon);
        AppDatePicker mDatePicker = (AppDatePicker) view.findViewById(R.id.ageDatePicker);
        mmDatePicker = (FrameLayout) view.findViewById(R.id.mmDatePicker);
        datepicker = (WheelDatePicker) view.findViewById(R.id.datepicker);
        if (!isMMEnabled) {
            datepicker.setVisibility(View.VISIBLE);
            mmDatePicker.setVisibility(View.GONE);
        } else {
            datepicker.setVisibility(View.GONE);
            mmDatePicker.setVisibility(View.VISIBLE);
        }
        Calendar cal = Calendar.getInstance();
        // The AppDatePicker range runs from the current moment to the same moment one year ahead.
        mDatePicker.setMinDate(cal.getTimeInMillis());
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + 1);
        // Calendar.MONTH is 0-based here, so January logs as 0.
        Log.d(TAG, " The calender values: Month: " + cal.get(Calendar.MONTH) + " ,Date: " + cal.get(Calendar.DATE) + " ,:Year " + cal.get(Calendar.YEAR));
        mDatePicker.setMaxDate(cal.getTimeInMillis());

        imgBottomSheetCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout applyLayout = (RelativeLayout) view.findViewById(R.id.applyLayout);
        applyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyListener != null) {
                    if (isMMEnabled) {
                        // AppDatePicker months are 0-based, hence the +1; in this mode
                        // isScrollable is always sent as true.
                        applyListener.OnApplyListener(wheelDatePicker, oldDay, oldMonth, oldYear, mDatePicker.getDayOfMonth(), mDatePicker.getMonth() + 1, mDatePicker.getYear(), true);
                    } else {
                        // The chosen date is built on top of the current time of day, so today
                        // comes out a few milliseconds before toDate and is accepted; only later
                        // days trigger the alert.
                        Calendar selectedDate = Calendar.getInstance();
                        selectedDate.set(Calendar.YEAR, year);
                        // The wheel reports 1-based months and Calendar needs 0-based ones; for
                        // example, wheel month 3 becomes Calendar.MONTH 2, which is March.
                        selectedDate.set(Calendar.MONTH, month - 1);
                        selectedDate.set(Calendar.DAY_OF_MONTH, day);
                        Calendar toDate = Calendar.getInstance();
                        if (selectedDate.getTimeInMillis() > toDate.getTimeInMillis()) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                            // Falls back to built-in English text when setAlertTitleAndMessage was
                            // not called or was given null.
                            alertDialog.setTitle(alertTitle != null ? alertTitle : "Invalid date format");
                            alertDialog.setMessage(alertMessage != null ? alertMessage : "Please enter valid date");
                            alertDialog.setCancelable(false);
                            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert = alertDialog.create();
                            alert.show();
                            // Returns without dismissing, so the user can correct the date in the
                            // sheet that is still open.
                            return;
                        }
                        // If the wheel was never moved, the fields are still 0 and isScrollable is
                        // false; the lenient Calendar turns those zeros into a past date, so the
                        // listener receives the zeros.
                        applyListener.OnApplyListener(wheelDatePicker, oldDay, oldMonth, oldYear, day, month, year, isScrollable);
                    }

                    // Dismissal happens only after the listener has run; with no listener set,
                    // tapping apply does nothing.
                    dismiss();
                }
            }
        });

        isScrollable = false;

        if (!isMMEnabled) {
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDay = calendar.get(Calendar.DATE);

            // The wheel starts at today and takes 1-based months, hence currentMonth + 1.
            datepicker.setDay(currentDay);
            datepicker.setMonth(currentMonth + 1);
            datepicker.setYear(currentYear);
            calendar.get(Calendar.YEAR);
            datepicker.setLocale(Locale.US);
            datepicker.setVisibleItems(3);
            WheelView wheelViewYear = datepicker.getWheelYear();

            // Applies the range stored by setMinMaxYear, then moves the year wheel to its last
            // item, as setMinMaxYear does for a sheet that is already built.
            datepicker.setMinMaxYears(minYears, maxYears);
            wheelViewYear.setCurrentItem(wheelViewYear.getViewAdapter().getItemsCount() - 1);
            datepicker.addDateChangedListener(new WheelDatePicker.IDateChangedListener() {
                @Override
                public void onChanged(WheelDatePicker picker, int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear) {
                    isScrollable = true;
                    wheelDatePicker = picker;
                    DateBottomSheet.this.oldDay = oldDay;
                    DateBottomSheet.this.oldMonth = oldMonth;
                    DateBottomSheet.this.oldYear = oldYear;
                    DateBottomSheet.this.day = newDay;
                    DateBottomSheet.this.month = newMonth;
                    DateBottomSheet.this.year = newYear;
                }
            });
        }

        tvDate.setText(title);

        String primary_font_typatfaface = getResources().getString(R.string.primary_font);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(primary_font_typatfaface)) {
            try {
                InputStream is = am.open(primary_font_typatfaface);
                if (is != null) {
                    is.close();
                    Typeface font_typeface = Typeface.createFromAsset(getActivity().getAssets(), primary_font_typatfaface);
                    // The title and the apply label share primary_font when its asset can be
                    // opened; if the asset is missing, the exception is only printed.
                    tvDate.setTypeface(font_typeface);
                    tv_bottom_sheet_apply.setTypeface(font_typeface);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Runs after the primary font is set, so in MM mode header_font replaces the title's
        // typeface while the apply label keeps the primary one.
        if (isMMEnabled) {
            tvDate.setTextColor(getResources().getColor(R.color.secondary_color));
            String primary_font_typatfae = getResources().getString(R.string.header_font);
            AssetManager amHeader = getResources().getAssets();
            if (!TextUtils.isEmpty(primary_font_typatfae)) {
                try {
                    InputStream is = amHeader.open(primary_font_typatfae);
                    if (is != null) {
                        is.close();
                        Typeface font_typeface = Typeface.createFromAsset(getActivity().getAssets(), primary_font_typatfae);
                        tvDate.setTypeface(font_typeface);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // The layout becomes the dialog's content only after every picker and listener is wired.
        dialog.setContentView(view);

        return dialog;
    }

    protected void initializeActivityDefaults() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Reads the screen size through the Facebook SDK's application context, so FacebookSdk
        // must already be initialized, as BaseAndroidApp.onCreate does.
        WindowManager wm = (WindowManager) FacebookSdk.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        this.width = displaymetrics.widthPixels;
        this.height = displaymetrics.heightPixels;
    }

    public void setOnApplyListener(ApplyListener applyListener) {
        this.applyListener = applyListener;
    }

    public interface ApplyListener {
        void OnApplyListener(WheelDatePicker picker, int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear, boolean isScrollable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void show(FragmentActivity fragmentActivity) {
        // TAG serves as the fragment tag in the activity's support FragmentManager.
        this.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }

    public void updateTitle(String title) {
        this.title = title;
    }

    /**
     * The flag is read only in onCreateDialog, so a change made while the sheet is showing appears
     * only when the dialog is built again.
     */
    public void isMMEnabled(boolean isMMEnabled) {
        this.isMMEnabled = isMMEnabled;
    }

    public void setMinMaxYear(int minYear, int maxYear) {
        this.minYears = minYear;
        this.maxYears = maxYear;
        // datepicker is null until onCreateDialog has run; before then the range is only stored,
        // and onCreateDialog applies it.
        if (datepicker != null) {
            WheelView wheelViewYear = datepicker.getWheelYear();
            datepicker.setMinMaxYears(minYear, maxYear);
            wheelViewYear.setCurrentItem(wheelViewYear.getViewAdapter().getItemsCount() - 1);
        }
    }

    public void setAlertTitleAndMessage(String alertTitle, String alertMessage) {
        this.alertTitle = alertTitle;
        this.alertMessage = alertMessage;
    }
}
