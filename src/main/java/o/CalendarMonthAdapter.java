/*
 * Supplies the day cells for one month's grid. There is a fixed number of cells, and the month's
 * days fill a contiguous run that starts at an offset computed by monthInfo from the constraints.
 * Cells outside that run are hidden. Each day cell is bound by bindCell, which picks a style
 * according to whether the date is within the constraints, selected, or today, and lets an
 * optional DayViewDecorator override the tint, drawables and content description. refreshCells
 * re-binds the previously and the currently selected dates and remembers the current selection for
 * its next call.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;

/** An adapter for the day cells of a given month. */
class CalendarMonthAdapter extends BaseAdapter {
    static final int MAX_WEEKS = setDuplicateValue.create().getMaximum(Calendar.WEEK_OF_MONTH);
    /**
     * The longest month plus a full week minus one gives enough cells for that month starting on
     * the last weekday; with maxima of 31 and 7 this is 31 + 7 - 1 = 37.
     */
    private static final int MAX_CELLS = setDuplicateValue.create().getMaximum(Calendar.DAY_OF_MONTH)
            + setDuplicateValue.create().getMaximum(Calendar.DAY_OF_WEEK) - 1;

    final isDividerEnabled monthInfo;
    final setIsDefault<?> dataSource;
    final setOpen constraints;
    final DayViewDecorator styler;
    getDay dayStyles;

    private Collection<Long> previousSelection;

    CalendarMonthAdapter(
            isDividerEnabled monthInfo,
            setIsDefault<?> dataSource,
            setOpen constraints,
            DayViewDecorator styler) {
        this.monthInfo = monthInfo;
        this.dataSource = dataSource;
        this.constraints = constraints;
        this.styler = styler;

        // Snapshot of the selection, so the first refreshCells can re-bind dates that were
        // selected when the adapter was built.
        previousSelection = dataSource.values();
    }

    public Long getDateAt(int index) {
        // Padding cells before the first day or after the last day get null, which getView uses to
        // skip binding.
        if (index < getFirstCellIndex() || index > getLastCellIndex()) {
            return null;
        }
        return this.monthInfo.invokeSuspend(toDayNumber(index));
    }

    @Override
    public long getItemId(int index) {
        // The id is the row number, using monthInfo.invoke as the row length just as isRowStart
        // does; with 7, index 15 gives row 2.
        return index / monthInfo.invoke;
    }

    @Override
    public  int getCount() {
        // The count does not depend on the month; cells beyond the month's days are set to GONE in
        // getView.
        return MAX_CELLS;
    }

    @Override
    public  Object getItem(int position) {
        return getDateAt(position);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public  TextView getView(int index, View convertView, ViewGroup parent) {
        // dayStyles needs a Context, so it is built here on the first call and reused afterwards.
        ensureDayStyles(parent.getContext());

        TextView cell = (TextView) convertView;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            cell =
                    (TextView)
                            inflater.inflate(
                                    setScope.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, parent, false);
        }

        int day = -1;
        // offsetIndex 0 is day 1: if the first cell index is 3, index 3 shows "1" and index 4
        // shows "2"; any other cell keeps day -1 and is hidden and disabled.
        int offsetIndex = index - getFirstCellIndex();
        if (offsetIndex >= 0 && offsetIndex < monthInfo.valueOf) {
            day = offsetIndex + 1;
            cell.setTag(monthInfo);
            Locale locale = cell.getResources().getConfiguration().locale;
            cell.setText(String.format(locale, "%d", day));
            cell.setVisibility(View.VISIBLE);
            cell.setEnabled(true);
        } else {
            cell.setVisibility(View.GONE);
            cell.setEnabled(false);
        }

        // A null date marks a padding cell, which is returned without styling.
        Long date = getDateAt(index);
        if (date == null) {
            return cell;
        }

        bindCell(cell, date, day);
        return cell;
    }

    public void refreshCells(setShortDescirption grid) {
        // Refresh previously selected dates
        for (Long date : previousSelection) {
            updateCell(grid, date);
        }

        if (dataSource != null) {
            // Refresh newly selected dates
            for (Long date : dataSource.values()) {
                updateCell(grid, date);
            }

            // Update the previous selection
            previousSelection = dataSource.values();
        }
    }

    private void updateCell(setShortDescirption grid, long date) {
        // Only dates that fall in this adapter's month are touched; dates in other months belong
        // to other adapters.
        if (isDividerEnabled.invokeSuspend(date).equals(monthInfo)) {
            int position = monthInfo.valueOf(date);
            // The position is mapped to an adapter position and shifted by the first visible
            // position to get a child index; getChildAt yields null for an off-screen child, and
            // bindCell ignores null.
            bindCell(
                    (TextView)
                            grid.getChildAt(
                                    grid.getAdapter().create(position)
                                            - grid.getFirstVisiblePosition()),
                    date,
                    position);
        }
    }

    private void bindCell(TextView cell, long date, int i) {
        if (cell == null) {
            return;
        }

        final Context context = cell.getContext();
        final String dayDescription = describeDay(context, date);
        cell.setContentDescription(dayDescription);

        final getFileName style;
        // The constraints' validator decides whether the date can be chosen; dates out of bounds
        // are disabled and can never show as selected.
        final boolean withinBounds = this.constraints.valueOf().valueOf(date);
        final boolean isSelected;

        if (withinBounds) {
            cell.setEnabled(true);
            isSelected = this.isSelected(date);
            cell.setSelected(isSelected);

            // Selection takes precedence over today, so a selected today uses the selected style.
            if (isSelected) {
                style = dayStyles.invokeSuspend;
            } else if (this.isToday(date)) {
                style = dayStyles.RemoteActionCompatParcelizer;
            } else {
                style = dayStyles.values;
            }
        } else {
            cell.setEnabled(false);
            isSelected = false;
            style = dayStyles.invoke;
        }

        // The decorator applies only when one is set and i is a real day; getView passes -1 for
        // padding cells.
        if (this.styler != null && i != -1) {
            final int month = this.monthInfo.invokeSuspend;
            final int year = this.monthInfo.create;

            style.aHn_(cell, this.styler.resolveTintColor(context, month, year, i, withinBounds, isSelected));
            cell.setCompoundDrawables(
                    this.styler.resolveBackgroundDrawable(
                            context, month, year, i, withinBounds, isSelected),
                    this.styler.resolveForegroundDrawable(
                            context, month, year, i, withinBounds, isSelected),
                    this.styler.resolveOverlayDrawable(
                            context, month, year, i, withinBounds, isSelected),
                    this.styler.resolveIconDrawable(
                            context, month, year, i, withinBounds, isSelected));
            // The decorator receives the default description so it can extend or replace it.
            cell.setContentDescription(
                    this.styler.invoke(
                            context, month, year, i, withinBounds, isSelected, dayDescription));

        } else {
            style.aHm_(cell);
        }
    }

    private String describeDay(Context context, long date) {
        return getIsDefault.invoke(
                context,
                date,
                isToday(date),
                isStartDate(date),
                isEndDate(date));
    }

    private boolean isToday(long date) {
        // Exact millisecond equality, so only a date at exactly the instant returned by
        // setDuplicateValue.invoke() counts as today.
        return setDuplicateValue.invoke().getTimeInMillis() == date;
    }

    boolean isStartDate(long date) {
        // Compares each range's start; a null start is skipped, and the same loop on the range's
        // end backs isEndDate.
        for (setCheckedIconTintResource<Long, Long> range : dataSource.invoke()) {
            if (range.invoke != null && range.invoke == date) {
                return true;
            }
        }
        return false;
    }

    boolean isEndDate(long date) {
        for (setCheckedIconTintResource<Long, Long> range : dataSource.invoke()) {
            if (range.valueOf != null && range.valueOf == date) {
                return true;
            }
        }
        return false;
    }

    private boolean isSelected(long date) {
        for (long selectedDate : this.dataSource.values()) {
            // Both values pass through setDuplicateValue.invoke before comparison, so two times
            // that map to the same value count as the same selected day.
            if (setDuplicateValue.invoke(date) == setDuplicateValue.invoke(selectedDate)) {
                return true;
            }
        }

        return false;
    }

    private void ensureDayStyles(final Context context) {
        if (this.dayStyles == null) {
            this.dayStyles = new getDay(context);
        }
    }

    int getFirstCellIndex() {
        // Recomputed on each call from monthInfo and the constraints, so every index helper below
        // follows it.
        return monthInfo.create(constraints.invokeSuspend());
    }

    int getLastCellIndex() {
        // With a first cell of 3 and 30 days, the last cell is 3 + 30 - 1 = 32.
        return getFirstCellIndex() + monthInfo.valueOf - 1;
    }

    int toDayNumber(int index) {
        // Inverse of toCellIndex: with a first cell of 3, index 3 is day 1 and day 5 is index 7.
        return index - this.getFirstCellIndex() + 1;
    }

    int toCellIndex(int day) {
        return getFirstCellIndex() + (day - 1);
    }

    boolean isInMonth(int cell) {
        return cell >= this.getFirstCellIndex() && cell <= this.getLastCellIndex();
    }

    boolean isRowStart(int cell) {
        // With a row length of 7, cells 0, 7, 14 start rows, and cells 6, 13, 20 end them.
        return cell % this.monthInfo.invoke == 0;
    }

    boolean isRowEnd(int cell) {
        return (cell + 1) % this.monthInfo.invoke == 0;
    }
}
