/*
 * A FrameLayout with three NumberPicker wheels for day, month and year that edits one selected
 * Calendar, kept between minDate and maxDate. The wheels are laid out in the order of the default
 * locale's best date pattern. Every wheel change goes through one shared listener: it copies
 * selected into tempCalendar, applies the step with wrap-around handling, clamps through
 * setCalendarDate, lets updatePickers rewrite wheel ranges and values from selected, then sends an
 * accessibility event. updateLocale must run before the wheels are built, because it creates the
 * calendars and month labels the month wheel needs. The selected, minimum and maximum instants are
 * saved and restored as milliseconds through SavedState.
 */
package com.jalvivio.client.android.app.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.R;

public class AppDatePicker extends FrameLayout {

	private static final String DATE_FORMAT = "MM/dd/yyyy";

	private final java.text.DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());

	private android.content.Context context;

	private LinearLayout pickerLayout;
	private NumberPicker dayPicker;
	private NumberPicker monthPicker;
	private NumberPicker yearPicker;
	private EditText dayInput;
	private EditText monthInput;
	private EditText yearInput;

	private String[] monthNames;

	/**
	 * Scratch calendar: wheel steps and new bounds are applied here first, so selected and the
	 * bounds change only after comparison or clamping.
	 */
	private Calendar tempCalendar;
	private Calendar minDate;
	private Calendar maxDate;
	/**
	 * The date the wheels show; each public getter reads its fields from here.
	 */
	private Calendar selected;

	private boolean enabled = true;
	/**
	 * Read only by updatePickers, which hides the day wheel when this is false.
	 */
	private boolean showDay = true;

	/**
	 * Number of months in the current calendar, 12 for a Gregorian one; it sizes the month wheel's
	 * 0-based range.
	 */
	private int monthCount;

	public AppDatePicker(android.content.Context context) {
		super(context);
		init(context);
	}

	public AppDatePicker(android.content.Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AppDatePicker(android.content.Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * The steps run in a fixed order. Calendars and month labels come first, then the wheels are
	 * inflated, then they are added in locale order. Styling, attaching the root view and filling
	 * in the values follow.
	 */
	public void init(android.content.Context context) {

		this.context = context;

		Locale locale = Locale.getDefault();
		// Runs before any wheel exists. With every calendar still null, it creates selected and
		// maxDate at the current time and minDate at 1 February 1900.
		updateLocale(locale);

		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(R.layout.app_date_picker, null);

		pickerLayout = rootView.findViewById(R.id.date_picker_pickers);

		NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				hideKeyboard();

				// The step is applied to a copy so that setCalendarDate can clamp the result
				// before selected changes.
				tempCalendar.setTimeInMillis(selected.getTimeInMillis());

				if (picker == dayPicker) {
					final int maxDayOfMonth = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
					// A jump from the last day to 1 means the wheel wrapped forward, so one day is
					// added and the month rolls over. For example, Jan 31 with the wheel moved to
					// 1 becomes Feb 1. A jump from 1 to the last day steps back one day the same
					// way.
					if (oldVal == maxDayOfMonth && newVal == 1) {
						tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
					} else if (oldVal == 1 && newVal == maxDayOfMonth) {
						tempCalendar.add(Calendar.DAY_OF_MONTH, -1);
					} else {
						tempCalendar.add(Calendar.DAY_OF_MONTH, newVal - oldVal);
					}
				} else if (picker == monthPicker) {
					// Month values are 0-based, so 11 to 0 is a forward wrap that adds one month
					// and moves into the next year. Other steps add the plain difference.
					if (oldVal == 11 && newVal == 0) {
						tempCalendar.add(Calendar.MONTH, 1);
					} else if (oldVal == 0 && newVal == 11) {
						tempCalendar.add(Calendar.MONTH, -1);
					} else {
						tempCalendar.add(Calendar.MONTH, newVal - oldVal);
					}
				} else if (picker == yearPicker) {
					// The year wheel holds real year numbers, so its value is set directly rather
					// than added.
					tempCalendar.set(Calendar.YEAR, newVal);
				} else {
					throw new IllegalArgumentException();
				}

				// Clamps the stepped date into the min/max range. The wheels are then redrawn from
				// the clamped selection, which may differ from what the user scrolled to.
				setCalendarDate(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH), tempCalendar.get(Calendar.DAY_OF_MONTH));
				updatePickers();
				announceChange();
			}
		};

		// New day

		dayPicker = (NumberPicker) inflater.inflate(R.layout.number_picker, pickerLayout, false);
		dayPicker.setOnLongPressUpdateInterval(100);
		dayPicker.setOnValueChangedListener(listener);
		dayPicker.setWrapSelectorWheel(true);
		dayInput = getInputText(dayPicker);

		// New month

		monthPicker = (NumberPicker) inflater.inflate(R.layout.number_picker, pickerLayout, false);
		monthPicker.setMinValue(0);
		// Range 0..monthCount-1 matches Calendar.MONTH, which lets the listener and updatePickers
		// move values between the two without conversion.
		monthPicker.setMaxValue(monthCount - 1);
		monthPicker.setDisplayedValues(monthNames);
		monthPicker.setWrapSelectorWheel(true);
		monthPicker.setOnLongPressUpdateInterval(200);
		monthPicker.setOnValueChangedListener(listener);
		monthInput = getInputText(monthPicker);

		// New year

		yearPicker = (NumberPicker) inflater.inflate(R.layout.number_picker_year, pickerLayout, false);
		yearPicker.setOnLongPressUpdateInterval(100);
		yearPicker.setOnValueChangedListener(listener);
		yearPicker.setWrapSelectorWheel(true);
		yearInput = getInputText(yearPicker);

		/* Get the current date */

		selected.setTimeInMillis(System.currentTimeMillis());
		// Needs pickerLayout and all three wheels to exist, because it adds them to the layout in
		// the locale's date order.
		rebuildPickers();

		// Only an AUTO setting is raised to YES. An explicit choice made elsewhere is kept.
		if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
			setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		}

		// Remove highlight from NumberPicker Item

		setDividerColor(monthPicker, android.R.color.transparent);
		setDividerColor(dayPicker, android.R.color.transparent);
		setDividerColor(yearPicker, android.R.color.transparent);

		// Color the wheel and the input text

		applyTextColor(monthPicker);
		applyTextColor(dayPicker);
		applyTextColor(yearPicker);

		// The inflated layout is attached only after the wheels have been added and styled.
		addView(rootView);

		/* Show the selected date */

		updatePickers();
	}

	/**
	 * Finds NumberPicker's private field named mSelectionDivider by reflection and replaces its
	 * drawable. If no such field exists, the loop ends without changing anything, and access
	 * errors are swallowed.
	 */
	private void setDividerColor(NumberPicker picker, int color) {

		Field[] pickerFields = NumberPicker.class.getDeclaredFields();

		for (Field pf : pickerFields) {
			if (pf.getName().equals("mSelectionDivider")) {
				pf.setAccessible(true);
				try {
					pf.set(picker, new ColorDrawable(color));
				} catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException ignored) {
				}
				break;
			}
		}
	}

	/**
	 * Sets the color of the wheel paint and of the inner text field through private NumberPicker
	 * fields. If either field is missing or has another type, the exception is swallowed and the
	 * picker keeps its own colors.
	 */
	private void applyTextColor(NumberPicker picker) {
		try {
			Field numberPickerField = NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
			numberPickerField.setAccessible(true);
			((Paint) numberPickerField.get(picker)).setColor(ContextCompat.getColor(getContext(), R.color.date_picker_text));
			numberPickerField = NumberPicker.class.getDeclaredField("mInputText");
			numberPickerField.setAccessible(true);
			((EditText) numberPickerField.get(picker)).setTextColor(ContextCompat.getColor(getContext(), R.color.date_picker_text));
		} catch (ClassCastException | IllegalAccessException | NoSuchFieldException ignored) {
		}
	}

	public int getYear() {
		return selected.get(Calendar.YEAR);
	}

	public int getMonth() {
		return selected.get(Calendar.MONTH);
	}

	public int getDayOfMonth() {
		return selected.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * A new limit on the same calendar day as the current one is ignored. Otherwise the limit is
	 * replaced and a later selection is pulled back to it. For example, a selection of Mar 10 with
	 * a new max of Mar 5 gives Mar 5.
	 */
	public void setMaxDate(long maxDate) {

		tempCalendar.setTimeInMillis(maxDate);
		if (tempCalendar.get(Calendar.YEAR) == this.maxDate.get(Calendar.YEAR) && tempCalendar.get(Calendar.DAY_OF_YEAR) == this.maxDate.get(Calendar.DAY_OF_YEAR)) {
			/* No change, skip */
			return;
		}

		this.maxDate.setTimeInMillis(maxDate);
		if (selected.after(this.maxDate)) {
			selected.setTimeInMillis(this.maxDate.getTimeInMillis());
		}

		updatePickers();
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * The flag is kept separately from the three wheels, and isEnabled reports it rather than the
	 * FrameLayout's own state.
	 */
	@Override
	public void setEnabled(boolean enabled) {

		dayPicker.setEnabled(enabled);
		monthPicker.setEnabled(enabled);
		yearPicker.setEnabled(enabled);

		this.enabled = enabled;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		updateLocale(newConfig.locale);
	}

	/**
	 * Fills the event through onPopulateAccessibilityEvent and returns true, which marks
	 * population as done.
	 */
	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		onPopulateAccessibilityEvent(event);
		return true;
	}

	protected void updateLocale(Locale locale) {

		// Instants are kept while calendars are rebuilt. Null ones start at the current time.
		// A null minDate starts at its default.
		tempCalendar = copyCalendar(tempCalendar, locale);
		// The bounds and selection keep their instants when the calendars are rebuilt. The only
		// exception is a missing minDate, which takes the fixed default.
		minDate = minDate == null ? defaultMinDate() : copyCalendar(minDate, locale);
		maxDate = copyCalendar(maxDate, locale);
		selected = copyCalendar(selected, locale);

		// Adding 1 turns the highest 0-based month index into a count, for example 11 + 1 = 12.
		monthCount = tempCalendar.getActualMaximum(Calendar.MONTH) + 1;

		monthNames = new DateFormatSymbols().getShortMonths();

		// If the locale's short month names begin with a digit, they are replaced with the labels
		// 1 to monthCount. Otherwise the names are upper-cased for display.
		if (usesNumericMonths()) {
			monthNames = new String[monthCount];
			for (int i = 0; i < monthCount; i++) {
				monthNames[i] = String.format("%d", i + 1);
			}

		} else {
			for (int i = 0; i < monthNames.length; i++) {
				monthNames[i] = monthNames[i].toUpperCase();
			}
		}
	}

	/**
	 * Only the first character of the first month name is checked.
	 */
	private boolean usesNumericMonths() {
		return Character.isDigit(monthNames[0].charAt(0));
	}

	/**
	 * A null calendar becomes a new default-locale calendar at the current time. Otherwise only
	 * the instant is carried over into a new instance.
	 */
	private Calendar copyCalendar(Calendar calendar, Locale locale) {
		if (calendar == null) {
			return Calendar.getInstance(Locale.getDefault());
		}

		final long currentTimeMillis = calendar.getTimeInMillis();
		final Calendar newCalendar = Calendar.getInstance(Locale.getDefault());
		newCalendar.setTimeInMillis(currentTimeMillis);
		return newCalendar;
	}

	private Calendar defaultMinDate() {
		final Calendar calendar = Calendar.getInstance(Locale.getDefault());
		calendar.set(1900, Calendar.FEBRUARY, 1);
		return calendar;
	}

	/**
	 * Mirrors setMaxDate: a new limit on the same calendar day is ignored. Otherwise an earlier
	 * selection is pushed up to the new minimum.
	 */
	public void setMinDate(long minDate) {
		tempCalendar.setTimeInMillis(minDate);
		if (tempCalendar.get(Calendar.YEAR) == this.minDate.get(Calendar.YEAR) && tempCalendar.get(Calendar.DAY_OF_YEAR) == this.minDate.get(Calendar.DAY_OF_YEAR)) {
			/* No change, skip */
			return;
		}

		this.minDate.setTimeInMillis(minDate);
		if (selected.before(this.minDate)) {
			selected.setTimeInMillis(this.minDate.getTimeInMillis());
		}

		updatePickers();
	}

	/**
	 * Empties the layout and adds one wheel for each letter getDateOrder returns. For a pattern
	 * like "MMM dd, yyyy" the order is month, day, year, and the year wheel gets the Done action
	 * because it comes last.
	 */
	private void rebuildPickers() {

		// Clear the parent view
		if (pickerLayout != null) {
			pickerLayout.removeAllViews();
		}

		final char[] dateOrder = getDateOrder(android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMddyyyy"));
		final int orderLength = dateOrder.length;

		for (int i = 0; i < orderLength; i++) {
			switch (dateOrder[i]) {
			case 'd' -> {
				pickerLayout.addView(dayPicker);
				setImeOptionFor(dayPicker, orderLength, i);
			}
			case 'M' -> {
				pickerLayout.addView(monthPicker);
				setImeOptionFor(monthPicker, orderLength, i);
			}
			case 'y' -> {
				pickerLayout.addView(yearPicker);
				setImeOptionFor(yearPicker, orderLength, i);
			}
			// Any character other than d, M or y in the order stops the build with an exception
			// that lists the whole order.
			default -> throw new IllegalArgumentException(Arrays.toString(dateOrder));
			}
		}
	}

	/**
	 * Calendar.set is lenient by default, so an out-of-range day rolls forward. The result is then
	 * clamped to the minimum or maximum instant.
	 */
	private void setCalendarDate(int year, int monthOfYear, int dayOfMonth) {
		selected.set(year, monthOfYear, dayOfMonth);
		if (selected.before(minDate)) {
			selected.setTimeInMillis(minDate.getTimeInMillis());
		} else if (selected.after(maxDate)) {
			selected.setTimeInMillis(maxDate.getTimeInMillis());
		}
	}

	/**
	 * Wheel ranges depend on whether selected equals a bound exactly. At minDate the day wheel
	 * starts at the selected day, at maxDate it ends there, and wrapping is turned off so the
	 * wheel cannot scroll past the limit.
	 */
	private void updatePickers() {

		if (!showDay) {
			dayPicker.setVisibility(View.GONE);
		} else {
			dayPicker.setVisibility(View.VISIBLE);
		}

		// Calendar.equals compares the instant and calendar settings. This case is met mainly
		// after clamping has copied minDate's milliseconds into selected.
		if (selected.equals(minDate)) {
			// min date
			dayPicker.setMinValue(selected.get(Calendar.DAY_OF_MONTH));
			dayPicker.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
			dayPicker.setWrapSelectorWheel(false);

			monthPicker.setDisplayedValues(null);
			monthPicker.setWrapSelectorWheel(false);
		} else if (selected.equals(maxDate)) {
			// max date
			dayPicker.setMinValue(selected.getActualMinimum(Calendar.DAY_OF_MONTH));
			dayPicker.setMaxValue(selected.get(Calendar.DAY_OF_MONTH));
			dayPicker.setWrapSelectorWheel(false);

			monthPicker.setDisplayedValues(null);
			monthPicker.setWrapSelectorWheel(false);
		} else {
			// Between the bounds the day wheel covers the whole month, for example 1 to 29 for
			// February in a leap year, and wraps around.
			dayPicker.setMinValue(1);
			dayPicker.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
			dayPicker.setWrapSelectorWheel(true);

			monthPicker.setDisplayedValues(null);
			monthPicker.setWrapSelectorWheel(true);
		}

		// The month labels are sliced to the wheel's current range. With range 0..11 the slice
		// holds all twelve names.
		String[] displayedValues = Arrays.copyOfRange(monthNames, monthPicker.getMinValue(), monthPicker.getMaxValue() + 1);
		monthPicker.setDisplayedValues(displayedValues);

		// The year wheel spans minDate's year to maxDate's year and does not wrap, so the earliest
		// and latest years are hard stops.
		yearPicker.setMinValue(minDate.get(Calendar.YEAR));
		yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
		yearPicker.setWrapSelectorWheel(false);
		// Values are set only after the ranges, so that each value lands inside its freshly set
		// range.
		yearPicker.setValue(selected.get(Calendar.YEAR));
		monthPicker.setValue(selected.get(Calendar.MONTH));
		dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));

		// For numeric month labels, the typed month input uses a number keyboard.
		if (usesNumericMonths()) {
			monthInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		}
	}

	private void announceChange() {
		sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
	}

	/**
	 * The Next action moves input to the following wheel. The last wheel in layout order gets Done
	 * instead.
	 */
	private void setImeOptionFor(NumberPicker picker, int pickerCount, int index) {
		// IME options should be set only to EditTexts inside NumberPickers
		int imeOptions = (index < pickerCount - 1) ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
		getInputText(picker).setImeOptions(imeOptions);
	}

	/**
	 * Only the first of the year, month and day inputs that holds the input method, in that order,
	 * loses focus before the soft keyboard is hidden.
	 */
	private void hideKeyboard() {

		final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);

		if (imm != null) {

			if (imm.isActive(yearInput)) {
				yearInput.clearFocus();
				imm.hideSoftInputFromWindow(getWindowToken(), 0);
			} else if (imm.isActive(monthInput)) {
				monthInput.clearFocus();
				imm.hideSoftInputFromWindow(getWindowToken(), 0);
			} else if (imm.isActive(dayInput)) {
				dayInput.clearFocus();
				imm.hideSoftInputFromWindow(getWindowToken(), 0);
			}
		}
	}

	/**
	 * Records the selected, minimum and maximum instants as milliseconds, together with showDay.
	 */
	@Override
	protected Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		return new SavedState(superState, selected, minDate, maxDate, showDay);
	}

	/**
	 * The three calendars are rebuilt in the default locale from the saved milliseconds before the
	 * wheels are refreshed.
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());

		selected = Calendar.getInstance(Locale.getDefault());
		selected.setTimeInMillis(ss.selectedTime);

		minDate = Calendar.getInstance(Locale.getDefault());
		minDate.setTimeInMillis(ss.minTime);

		maxDate = Calendar.getInstance(Locale.getDefault());
		maxDate.setTimeInMillis(ss.maxTime);

		updatePickers();
	}

	/**
	 * The date is clamped first. The wheels are briefly set to the requested values, then
	 * updatePickers resets them from the clamped selection.
	 */
	public void setSelectedDate(final Calendar date) {
		setCalendarDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
		yearPicker.setValue(date.get(Calendar.YEAR));
		monthPicker.setValue(date.get(Calendar.MONTH));
		dayPicker.setValue(date.get(Calendar.DAY_OF_MONTH));
		updatePickers();
	}

	/** The text field inside a NumberPicker, where a value can be typed. */
	private static EditText getInputText(NumberPicker picker) {
		// Returns the first EditText child of the picker, or null when the picker has none.
		for (int i = 0; i < picker.getChildCount(); i++) {
			if (picker.getChildAt(i) instanceof EditText) {
				return (EditText) picker.getChildAt(i);
			}
		}
		return null;
	}

	/**
	 * The order of day ('d'), month ('M') and year ('y') in a date pattern, each once, quoted
	 * text skipped: "MMM dd, yyyy" gives M, d, y and "dd.MM.yyyy" gives d, M, y.
	 */
	private static char[] getDateOrder(String pattern) {
		StringBuilder order = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (c == '\'') {
				quoted = !quoted;
			} else if (!quoted && (c == 'd' || c == 'M' || c == 'L' || c == 'y') && order.indexOf(String.valueOf(c == 'L' ? 'M' : c)) < 0) {
				// A standalone month letter 'L' is recorded as 'M', so "LLL" and "MMM" both yield
				// the month wheel. Each letter is recorded only once.
				order.append(c == 'L' ? 'M' : c);
			}
		}
		return order.toString().toCharArray();
	}

	/**
	 * Holds the picker state in a Parcel. The fields are written and read in the same order:
	 * selected, min, max, then showDay as one byte.
	 */
	static class SavedState extends View.BaseSavedState {

		public static final Creator<SavedState> CREATOR = new Creator<>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
		final long selectedTime;
		final long minTime;
		final long maxTime;
		final boolean showDay;

		/**
		 * Keeps only the milliseconds of each calendar, not the Calendar objects themselves.
		 */
		SavedState(Parcelable superState, Calendar selectedTime, Calendar minDate, Calendar maxDate, boolean showDay) {
			super(superState);
			this.selectedTime = selectedTime.getTimeInMillis();
			minTime = minDate.getTimeInMillis();
			maxTime = maxDate.getTimeInMillis();
			this.showDay = showDay;
		}

		/**
		 * Reads the fields in the same order that writeToParcel writes them; a different order
		 * would mix up the three instants.
		 */
		private SavedState(Parcel in) {
			super(in);
			selectedTime = in.readLong();
			minTime = in.readLong();
			maxTime = in.readLong();
			showDay = in.readByte() != 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeLong(selectedTime);
			out.writeLong(minTime);
			out.writeLong(maxTime);
			out.writeByte((byte) (showDay ? 1 : 0));
		}
	}
}
