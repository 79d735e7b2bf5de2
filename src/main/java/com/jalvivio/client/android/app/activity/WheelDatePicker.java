/*
 * A three-wheel date picker view, inflated from a layout, with day, month and year wheels. It
 * starts at 15 July 2000 and covers the years 1970 to 2070. Wheel indexes are zero-based and are
 * converted on read: day and month add one, and year adds minYear. When a month or year change
 * alters the number of days, the month and year listeners rebuild the day wheel and call
 * adjustDay. adjustDay relies on selectedDay, the last day the user picked, so that a 31st can
 * come back after a short month. Changes are reported to registered listeners with both the old
 * and the new date.
 */
package com.jalvivio.client.android.app.activity;

import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.NumericWheelAdapter;
import com.jalvivio.client.android.app.bottomsheet.OnWheelChangedListener;
import com.jalvivio.client.android.app.bottomsheet.WheelView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class WheelDatePicker extends LinearLayout {
    /**
     * Called in registration order; a listener registered twice is called twice.
     */
    private List<IDateChangedListener> listeners = new ArrayList<>();
    private WheelView dayWheel;
    private WheelView monthWheel;
    private WheelView yearWheel;
    private int minYear;
    private int maxYear;
    /**
     * Set while adjustDay moves the day wheel, so the day listener neither overwrites selectedDay
     * nor reports the move a second time.
     */
    private boolean isUpdatingDays;
    /**
     * The 1-based day last chosen on the day wheel, kept across short months; it starts at 15 to
     * match the initial selection.
     */
    private int selectedDay;
    /**
     * Set while setMinMaxYears swaps the year adapter, so yearListener ignores the intermediate
     * changes and is called once explicitly at the end.
     */
    private boolean isUpdatingYears;
    /**
     * Kept in a field so setMinMaxYears can call it directly.
     */
    private OnWheelChangedListener yearListener;

    public WheelDatePicker(android.content.Context context) {
        super(context);
        initViews(context);
    }

    public WheelDatePicker(android.content.Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WheelDatePicker(android.content.Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(android.content.Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);

        // Attaches the layout to this view so the findViewById calls below can find the three
        // wheels; it must run before any wheel is looked up.
        inflater.inflate(R.layout.wheel_date_picker, this, true);

        this.minYear = 1970;
        this.maxYear = 2070;
        this.isUpdatingDays = false;
        this.selectedDay = 15;

        // Initialize yearWheel with a set of years that can be selected.
        yearWheel = (WheelView) findViewById(R.id.wheel_year);
        yearWheel.setTag("wheelYear");
        yearWheel.setViewAdapter(new NumericWheelAdapter(context, minYear, maxYear));
        // Index 30 with minYear 1970 selects 2000.
        yearWheel.setCurrentItem(2000 - minYear);
        yearWheel.setVisibleItems(3);
        // Halves the shadow color's alpha; for example, 255 becomes 127.5 and rounds to 128.
        yearWheel.setShadowsColors(adjustAlpha(getResources().getColor(R.color.wheel_shadow), 0.5f));
        yearListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (isUpdatingYears) {
                    return;
                }
                // Read before the day wheel is adjusted, so listeners receive the day as it was.
                int oldDay = getDay();
                int year = oldValue + minYear;
                int toY = newValue + minYear;
                GregorianCalendar calendar = new GregorianCalendar();
                boolean fromLeap = calendar.isLeapYear(year);
                boolean toLeap = calendar.isLeapYear(toY);

                // Only February changes length between leap and common years. Example: from 29 Feb
                // 2000 to 2001, newMaxDay is 28, oldMaxDay is 29 and the current day is 29, so
                // adjustDay moves to 28. Moving on to 2004 restores 29 from selectedDay.
                if (fromLeap != toLeap) {
                    int month = monthWheel.getCurrentItem() + 1;
                    if (2 == month) {
                        int newMaxDay = daysInMonth(toY, month);
                        int oldMaxDay = daysInMonth(year, month);
                        int oldDayIndex = dayWheel.getCurrentItem();
                        // The adapter is replaced before adjustDay so the wheel already holds the
                        // new last index.
                        dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, newMaxDay));
                        adjustDay(newMaxDay, oldMaxDay, oldDayIndex + 1, selectedDay);
                    }
                }

                int day = getDay();
                int month = getMonth();
                // The month is the same before and after a year change, so it is passed as both
                // the old and the new month.
                notifyDateChanged(oldDay, month, year, day, month, toY);
            }
        };
        yearWheel.addChangingListener(yearListener);

        // Initialize monthWheel with a set of months that can be selected.
        monthWheel = (WheelView) findViewById(R.id.wheel_month);
        monthWheel.setTag("wheelMonth");
        monthWheel.setViewAdapter(new MonthAdapter(context));
        // Index 6 is July.
        monthWheel.setCurrentItem(6);
        monthWheel.setVisibleItems(3);
        monthWheel.setShadowsColors(adjustAlpha(getResources().getColor(R.color.wheel_shadow), 0.5f));
        monthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int oldDay = getDay();
                int year = yearWheel.getCurrentItem() + minYear;
                int oldMonth = oldValue + 1;
                int toMonth = newValue + 1;
                int newMaxDay = daysInMonth(year, toMonth);
                int oldMaxDay = daysInMonth(year, oldMonth);

                // Example: from 31 January to February 2001, oldMaxDay is 31 and newMaxDay is 28,
                // so the day becomes 28 while selectedDay stays 31. Moving on to March brings the
                // 31st back.
                if (oldMaxDay != newMaxDay) {
                    int oldDayIndex = dayWheel.getCurrentItem();
                    dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, newMaxDay));
                    adjustDay(newMaxDay, oldMaxDay, oldDayIndex + 1, selectedDay);
                }

                int day = getDay();
                notifyDateChanged(oldDay, oldMonth, year, day, toMonth, year);
            }
        });

        // Initialize dayWheel with a set of days that can be selected.
        dayWheel = (WheelView) findViewById(R.id.wheel_day);
        dayWheel.setTag("wheelDay");
        // July 2000 has 31 days; index 14 selects the 15th.
        dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, daysInMonth(2000, 7)));
        dayWheel.setCurrentItem(14);
        dayWheel.setVisibleItems(3);
        dayWheel.setShadowsColors(adjustAlpha(getResources().getColor(R.color.wheel_shadow), 0.5f));
        dayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!isUpdatingDays) {
                    // Only day changes not made by adjustDay update selectedDay and are reported
                    // here; adjustDay's moves are reported by the month and year listeners.
                    selectedDay = newValue + 1;
                    int year = getYear();
                    int month = getMonth();
                    notifyDateChanged(oldValue + 1, month, year, selectedDay, month, year);
                }
            }
        });
    }

    /**
     * currentDay and selectedDay are 1-based, hence the minus one for wheel indexes. When the
     * month gets shorter, only a day that overflows is clamped. When it gets longer, the stored
     * pick is restored, capped at the new maximum. Equal lengths change nothing.
     */
    private void adjustDay(int newMaxDay, int oldMaxDay, int currentDay, int selectedDay) {
        if (oldMaxDay > newMaxDay) {
            // If the maxDay becomes less than the current selected day then select the maximum day.
            if (currentDay > newMaxDay) {
                isUpdatingDays = true;
                dayWheel.setCurrentItem(newMaxDay - 1);
                isUpdatingDays = false;
            }
        } else if (oldMaxDay < newMaxDay) {
            // If the maxDay becomes more than the previous selected day then select the stored day or the maximum day.
            if (currentDay != selectedDay) {
                isUpdatingDays = true;
                if (selectedDay <= newMaxDay) {
                    dayWheel.setCurrentItem(selectedDay - 1);
                } else {
                    dayWheel.setCurrentItem(newMaxDay - 1);
                }
                isUpdatingDays = false;
            }
        }
    }


    /**
     * A null listener throws IllegalArgumentException instead of being added.
     */
    public void addDateChangedListener(IDateChangedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        } else {
            throw new IllegalArgumentException("listener is null");
        }
    }

    public int getDay() {
        return dayWheel.getCurrentItem() + 1;
    }

    /**
     * Days beyond the current month's length are clamped, so 31 in April becomes 30; values
     * outside 1 to 31 throw.
     */
    public void setDay(int day) {
        if (day >= 1 && day <= 31) {
            int month = getMonth();
            int maxDay = daysInMonth(getYear(), month);

            if (day > maxDay) {
                day = maxDay;
            }

            dayWheel.setCurrentItem(day - 1);
        } else {
            throw new IllegalArgumentException("day should be between 1 and 31");
        }
    }

    public int getMonth() {
        return monthWheel.getCurrentItem() + 1;
    }

    public void setMonth(int month) {
        if (month >= 1 && month <= 12) {
            monthWheel.setCurrentItem(month - 1);
        } else {
            throw new IllegalArgumentException("month should be between 1 and 12");
        }
    }

    public int getYear() {
        return yearWheel.getCurrentItem() + minYear;
    }

    public void setYear(int year) {
        if (year >= minYear && year <= maxYear) {
            // With the default range, 2000 maps to index 30.
            yearWheel.setCurrentItem(year - minYear);
        } else {
            throw new IllegalArgumentException("year should be between minYear and maxYear");
        }
    }

    /**
     * Both bounds must be non-negative and minYear may not exceed maxYear; an unchanged range
     * leaves the wheel untouched.
     */
    public void setMinMaxYears(int minYear, int maxYear) {
        if (minYear < 0) {
            throw new IllegalArgumentException("minYear");
        }

        if (maxYear < 0) {
            throw new IllegalArgumentException("maxYear");
        }

        if (minYear > maxYear) {
            throw new IllegalArgumentException("minYear should be <= maxYear");
        }

        if (this.minYear != minYear || this.maxYear != maxYear) {
            // Read the selected year while the old minimum still applies
            int year = getYear();
            this.minYear = minYear;
            this.maxYear = maxYear;

            isUpdatingYears = true;
            yearWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minYear, maxYear));
            // A year outside the new range falls back to minYear.
            if (year >= minYear && year <= maxYear) {
                setYear(year);
            } else {
                setYear(minYear);
            }
            isUpdatingYears = false;
            if (getYear() != year) {
                // Passes the old year as an index relative to the new minYear, so the listener's
                // oldValue + minYear recovers it. For example, 2000 with a new range of 2010–2020
                // gives oldValue -10 and newValue 0, reported as 2000 to 2010.
                yearListener.onChanged(yearWheel, year - minYear, yearWheel.getCurrentItem());
            }
        }
    }

    public void setVisibleItems(int count) {
        dayWheel.setVisibleItems(count);
        monthWheel.setVisibleItems(count);
        yearWheel.setVisibleItems(count);
        // Asks for the picker to be measured again with the new counts.
        requestLayout();
    }

    public void setLocale(Locale locale) {
        if (locale == null) {
            throw new IllegalArgumentException("locale is null");
        }

        // Only ru_RU and en_US pass. The cast relies on monthWheel still holding the MonthAdapter
        // set in initViews.
        if (MonthAdapter.isSupportedLocale(locale)) {
            ((MonthAdapter) monthWheel.getViewAdapter()).setLocale(locale);
            monthWheel.invalidate();
        } else {
            throw new IllegalArgumentException("Specified locale is not supported yet.");
        }
    }

    public WheelView getWheelYear() {
        return yearWheel;
    }

    /**
     * Leap years follow GregorianCalendar.isLeapYear: February has 29 days in 2000 and 2004 and 28
     * in 1900 and 2001. Months 4, 6, 9 and 11 have 30 days, and every other value, including
     * numbers outside 1 to 12, gets 31.
     */
    private static int daysInMonth(int year, int month) {
        int dayCount;

        GregorianCalendar calendar = new GregorianCalendar();
        switch (month) {
            case 2:
                dayCount = calendar.isLeapYear(year) ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                dayCount = 30;
                break;
            default:
                dayCount = 31;
                break;
        }

        return dayCount;
    }

    private void notifyDateChanged(int oldDay, int oldMonth, int oldYear, int day, int month, int year) {
        if (!listeners.isEmpty()) {
            // Iterates over a copy, so a listener may register further listeners during the
            // callback without disturbing this loop.
            ArrayList<IDateChangedListener> listeners = new ArrayList<>(this.listeners);

            for (IDateChangedListener listener : listeners) {
                listener.onChanged(this, oldDay, oldMonth, oldYear, day, month, year);
            }
        }
    }

    /**
     * Keeps the RGB channels and scales only the alpha.
     */
    private int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public interface IDateChangedListener {
        /**
         * Day and month values are 1-based.
         */
        void onChanged(WheelDatePicker view, int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear);
    }

    /**
     * Wraps the 1–12 numeric adapter and replaces the item text with month names for the two
     * supported locales.
     */
    public static class MonthAdapter extends NumericWheelAdapter {
        private Locale locale;

        public MonthAdapter(android.content.Context context) {
            // Defaults to en_US.
            this(context, new Locale("en", "US"));
        }

        public MonthAdapter(android.content.Context context, Locale locale) {
            super(context, 1, 12);
            setLocale(locale);
        }

        /**
         * Needs an exact match of both language and country, so en_GB or a bare "en" is rejected.
         */
        public static boolean isSupportedLocale(Locale locale) {
            Locale russiaLocale = new Locale("ru", "RU");
            Locale usLocale = new Locale("en", "US");
            return russiaLocale.equals(locale) || usLocale.equals(locale);
        }

        public void setLocale(Locale locale) {
            if (isSupportedLocale(locale)) {
                this.locale = locale;
            } else {
                throw new UnsupportedOperationException("Specified locale is not supported yet.");
            }
        }

        @Override
        public CharSequence getItemText(int position) {
            // Positions outside 0 to 11 fall through to null.
            if (position >= 0 && position < getItemsCount()) {
                int month = position + 1;
                if (locale.equals(new Locale("ru", "RU"))) {
                    switch (month) {
                        case 1:
                            return "январь";
                        case 2:
                            return "февраль";
                        case 3:
                            return "март";
                        case 4:
                            return "апрель";
                        case 5:
                            return "май";
                        case 6:
                            return "июнь";
                        case 7:
                            return "июль";
                        case 8:
                            return "август";
                        case 9:
                            return "сентябрь";
                        case 10:
                            return "октябрь";
                        case 11:
                            return "ноябрь";
                        case 12:
                            return "декабрь";
                    }
                } else if (locale.equals(new Locale("en", "US"))) {
                    switch (month) {
                        case 1:
                            return "JAN";
                        case 2:
                            return "FEB";
                        case 3:
                            return "MAR";
                        case 4:
                            return "APR";
                        case 5:
                            return "MAY";
                        case 6:
                            return "JUN";
                        case 7:
                            return "JUL";
                        case 8:
                            return "AUG";
                        case 9:
                            return "SEP";
                        case 10:
                            return "OCT";
                        case 11:
                            return "NOV";
                        case 12:
                            return "DEC";
                    }
                }
            }

            return null;
        }
    }
}
