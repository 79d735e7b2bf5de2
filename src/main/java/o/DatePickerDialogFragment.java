/*
 * Builds a date-selection dialog in bvp_ from an inflated layout. It runs in one of two modes
 * chosen by compact: a wheel picker, or a content frame holding a `detected` date field limited to
 * the coming year. The setters store titles, mode, year range, alert texts and the listener, and
 * bvp_ reads them when the dialog is built. In wheel mode, a wheel callback copies each change
 * into fields, and the save button later reads those fields. A date later than now then raises an
 * alert instead of reaching the listener.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialogFragment extends setAvailability {
    /**
     * Selección de fecha
     * */

    FrameLayout contentFrame;
    TextView titleView, labelView;
    /**
     * Set true by the wheel callback and reset in bvp_, then passed as the last callback argument
     * in wheel mode, so the listener can tell whether a wheel moved.
     */
    boolean changed = false;
    View dialogView;

    /**
     * These and wheelA to wheelC keep their defaults (null and 0) until the wheel callback fires,
     * and they are forwarded as they stand.
     */
    private SitesManagerfetch11 selectedPicker;
    private int selectedYear,selectedMonth,selectedDay;
    /**
     * Read only inside bvp_, so changing it after the dialog is built does not switch the visible
     * views.
     */
    private boolean compact = false;
    private String titleText;
    /**
     * Both are 0 unless setYearRange runs first, and they are passed to setMinMaxYears as given.
     */
    private int minYear,maxYear;
    private int screenWidth,screenHeight;
    /**
     * Set in bvp_ as 1.53% and 0.89% of the screen size: a 1080 x 1920 screen gives (int)16.524 =
     * 16 and (int)17.088 = 17.
     */
    int dialogWidth, dialogHeight;
    ImageView closeButton;

    /**
     * May be null, in which case the save button still makes its reflective call but skips both
     * the callback and values().
     */
    OnDateSelectedListener listener;
    SitesManagerfetch11 picker;
    /**
     * A null value means the matching string resource is used in the future-date alert.
     */
    private String titleOverride;
    private String messageOverride;
    private int wheelA;
    private int wheelB;
    private int wheelC;

    @Override
    public Dialog bvp_(Bundle savedInstanceState) {
        // The cast throws ClassCastException if the superclass returns a dialog of any other type.
        setCalorieMaximum dialog = (setCalorieMaximum) super.bvp_(savedInstanceState);
        dialogView = View.inflate(MediaSessionCompatToken(), ResourceIdAliases.write.onRetainCustomNonConfigurationInstance, null);
        valueOf(false);

        // Must run before the size math, otherwise screenWidth and screenHeight are still 0 and
        // both sizes come out 0.
        this.readScreenSize();
        dialogWidth= (int) (screenWidth*.0153);
        dialogHeight= (int) (screenHeight*.0089);


        titleView = dialogView.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.onReadCompleted);
        labelView= dialogView.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.onSucceeded);
        closeButton=dialogView.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setMenuCallbacks);

        // Its date bounds are set in both modes, though it is only shown in compact mode.
        detected dateDropdownSearchField = dialogView.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.onRetainNonConfigurationInstance);
        contentFrame = dialogView.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.isVisibleToUser);
        picker = dialogView.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.invoke0680j_4);

        if (!compact) {
            picker.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.GONE);
        } else {
            picker.setVisibility(View.GONE);
            contentFrame.setVisibility(View.VISIBLE);
        }

        // Min is the current instant and max is one year later, e.g. now in March of year Y gives
        // the same day in March of Y+1. On a lenient calendar, Feb 29 moved to a non-leap year
        // rolls to Mar 1.
        Calendar maxDateCalendar = Calendar.getInstance(singleElement.valueOf().create());
        dateDropdownSearchField.setMinDate(maxDateCalendar.getTimeInMillis());
        maxDateCalendar.set(Calendar.YEAR, maxDateCalendar.get(Calendar.YEAR) + 1);
        maxDateCalendar.get(Calendar.MONTH);
        maxDateCalendar.get(Calendar.DATE);
        maxDateCalendar.get(Calendar.YEAR);
        dateDropdownSearchField.setMaxDate(maxDateCalendar.getTimeInMillis());
        /**
         * Cerrar el diálogo
         * */
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                values();
            }
        });

        /**
         * Seleccion de la fecha
         * */
        RelativeLayout btnSave = dialogView.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setContentView);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Llamada por reflexión a un método resuelto en tiempo de ejecución
                try {
                    Object[] args = {v};
                    // The Method is cached under a fixed key, so the class lookup and getMethod
                    // run only the first time; the lookup's arguments come from platform calls.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(38675618);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(MotionEvent.axisFromString("") + 2084,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 15)).getMethod("valueOf", View.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(38675618, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the cause of an InvocationTargetException so the method's own
                    // exception propagates; lookup failures are rethrown as they are.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                if (listener != null) {
                    if (compact){
                        /**
                         * Modo de 1 pantalla
                         * */
                        listener.onDateSelected(selectedPicker,wheelA,wheelB,wheelC,dateDropdownSearchField.values(), dateDropdownSearchField.invoke() + 1, dateDropdownSearchField.invokeSuspend(), true);
                    }else {
                        /**
                         * Modo con la rueda
                         * */
                        Calendar calendarDropdownSearchField = Calendar.getInstance(singleElement.valueOf().create());
                        calendarDropdownSearchField.set(Calendar.YEAR, selectedYear);
                        // selectedMonth is 1-based, so 3 becomes Calendar.MONTH 2 (March).
                        calendarDropdownSearchField.set(Calendar.MONTH, selectedMonth - 1);
                        calendarDropdownSearchField.set(Calendar.DAY_OF_MONTH, selectedDay);

                        // The chosen calendar keeps the time of day from its own creation, so
                        // picking today's date yields millis no later than `today` and no alert is
                        // shown.
                        Calendar today = Calendar.getInstance(singleElement.valueOf().create());
                        // A future date shows a non-cancelable alert and returns before the
                        // callback and values(), so the dialog stays open.
                        if (calendarDropdownSearchField.getTimeInMillis() > today.getTimeInMillis()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MediaBrowserCompatMediaItem());
                            String title = Pj_().getString(ResourceIdAliases.MediaMetadataCompat.invokelambda10);
                            builder.setTitle(titleOverride != null ? titleOverride : title);
                            String msg = Pj_().getString(ResourceIdAliases.MediaMetadataCompat.accessinvoketryEmitExit);
                            builder.setMessage(messageOverride != null ? messageOverride : msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(Pj_().getString(ResourceIdAliases.MediaMetadataCompat.copyFrom), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                            return;
                        }


                        listener.onDateSelected(selectedPicker,wheelA,wheelB,wheelC,selectedDay, selectedMonth, selectedYear,changed);
                    }
                    // Runs only after a callback; with a null listener it is never reached.
                    values();
                }
            }
        });

        // Reset on each build so that an earlier session's change does not count.
        changed=false;

        if (!compact) {
            Calendar calendar = Calendar.getInstance(singleElement.valueOf().create());
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

            // Calendar.MONTH is 0-based while the picker takes a 1-based month, e.g. 0 becomes 1
            // for January.
            picker.setDay(currentDay);
            picker.setMonth(currentMonth + 1);
            picker.setYear(currentYear);

            calendar.get(Calendar.YEAR);

            picker.setLocale(Locale.US);
            picker.setVisibleItems(3);
            WheelView yearWheel = picker.invoke();
            // Same order as in setYearRange: years are bounded first, then the year wheel is set
            // to item valueOf().create() - 1.
            picker.setMinMaxYears((minYear),maxYear);
            yearWheel.setCurrentItem(yearWheel.valueOf().create() - 1);


            // The callback only records state; nothing is sent to the listener until the save
            // button is pressed.
            picker.invokeSuspend(new SitesManagerfetch11.invoke() {
                @Override
                public void invokeSuspend(SitesManagerfetch11 datePicker,int wheelA, int wheelB, int wheelC,int day, int month, int year) {
                    changed = true;
                    selectedPicker=datePicker;
                    selectedDay = day;
                    selectedMonth = month;
                    selectedYear = year;
                    // The qualified this is needed because the parameters shadow these fields.
                    DatePickerDialogFragment.this.wheelA=wheelA;
                    DatePickerDialogFragment.this.wheelB=wheelB;
                    DatePickerDialogFragment.this.wheelC=wheelC;
                }
            });

        }

        // titleText is null unless setTitleText ran before bvp_.
        titleView.setText(titleText);

        // The font path comes from a resource. Opening the asset first checks that it exists; any
        // exception leaves the default typeface in place, and an empty path skips the block.
        String pathtypeface = Pj_().getString(ResourceIdAliases.MediaMetadataCompat.NavControllerExternalSyntheticLambda0);
        AssetManager am = Pj_().getAssets();
        if (!TextUtils.isEmpty(pathtypeface)) {
            InputStream inputStream = null;
            try {
                inputStream = am.open(pathtypeface);
                if (inputStream != null) {
                    inputStream.close();
                    Typeface typeface = Typeface.createFromAsset(MediaBrowserCompatMediaItem().getAssets(), pathtypeface);
                    titleView.setTypeface(typeface);
                    labelView.setTypeface(typeface);
                }
            } catch (Exception e) {
            }
        }


        // Compact mode also recolours the title and may replace its font with a second resource's
        // font, leaving labelView's font as set above.
        if (compact){
            titleView.setTextColor(Pj_().getColor(ResourceIdAliases.invoke.addContentView));
            pathtypeface = Pj_().getString(ResourceIdAliases.MediaMetadataCompat.endsWith);
            am = Pj_().getAssets();
            if (!TextUtils.isEmpty(pathtypeface)) {
                InputStream inputStream = null;
                try {
                    inputStream = am.open(pathtypeface);
                    if (inputStream != null) {
                        inputStream.close();
                        Typeface typeface = Typeface.createFromAsset(MediaBrowserCompatMediaItem().getAssets(), pathtypeface);
                        titleView.setTypeface(typeface);
                    }
                } catch (Exception e) {
                }
            }
        }

        // Llamadas por reflexión a un método resuelto en tiempo de ejecución
        String closeText = Pj_().getString(ResourceIdAliases.MediaMetadataCompat.setAutoSizeTextTypeUniformWithPresetSizes);
        try {
            Object[] args = {closeButton, closeText};
            // This block and the next share this cache key, so the next one reuses the Method
            // cached here, and its own lookup runs only if the key is empty.
            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
            if (method == null) {
                method = ((Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0', 0, 0) + 2084,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("values", View.class, String.class);
                ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // The text is a resource prefix followed by the label's current trimmed text.
        String labelText = Pj_().getString(ResourceIdAliases.MediaMetadataCompat.setFilters)+labelView.getText().toString().trim();
        try {
            Object[] args = {labelView, labelText};
            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
            if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                int first = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2082;
                char second = (char) Color.argb(0, 0, 0, 0);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                method = ((Class) ReflectiveLookupCache.values(first, second,
                        16 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("values", View.class, String.class);
                ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }


        // The view was inflated with a null parent, so this is where it is attached to the dialog.
        dialog.setContentView(dialogView);
        return dialog;
    }

    protected void readScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the full default-display pixel size through the context from TransitLine.create(),
        // not through this fragment's own context.
        WindowManager wm = (WindowManager) TransitLine.create().getSystemService(android.content.Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
    public void setOnDateSelectedListener(OnDateSelectedListener l) {
        this.listener = l;
    }

    @Override
    public void invokeSuspend(android.content.Context context) {
        super.invokeSuspend(context);
    }

    public void show(setPasswordVisibilityToggleDrawable activity) {
        // The fragment is added under the tag "DateBottomSheet".
        invoke(activity.getSupportFragmentManager(), "DateBottomSheet");
    }

    public void setTitleText(String title) {
        this.titleText = title;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }
    public void setYearRange(int minYear, int maxYear){
        this.minYear = minYear;
        this.maxYear = maxYear;
        // Before bvp_ the range is only stored for bvp_ to use; afterwards it is also applied to
        // the live picker.
        if (this.picker != null){
            WheelView yearWheel = this.picker.invoke();
            this.picker.setMinMaxYears(this.minYear,this.maxYear);
            yearWheel.setCurrentItem(yearWheel.valueOf().create() - 1);
        }

    }

    /**
     * Null arguments fall back to the string resources in the alert.
     */
    public void setFutureDateAlert(String title, String message) {
        this.titleOverride = title;
        this.messageOverride = message;
    }

    // Relanza cualquier Throwable sin declararlo
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnDateSelectedListener {
        /**
         * In wheel mode, active carries the changed flag and the date is the wheel's day, 1-based
         * month and year; compact mode always passes true.
         */
        void onDateSelected(SitesManagerfetch11 datePicker,int wheel_a, int wheel_b, int wheel_c,int day, int month, int year,boolean active);
    }
}
