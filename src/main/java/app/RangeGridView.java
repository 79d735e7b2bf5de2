/*
 * A month-day grid that accepts only a MonthGridAdapter and paints highlight bars behind the
 * selected date ranges. onDraw reads the adapter's selector and styles, clips each complete range
 * to the visible days of the month, and draws one rectangle per grid row between the start and end
 * cells, mirrored for right-to-left layout. setSelection, onKeyDown and the focus handling keep
 * the selection from landing before the month's first position. When the full-height flag is set,
 * onMeasure measures against an AT_MOST height at the largest size a spec can carry and stores the
 * result in the layout params.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.Calendar;

final class RangeGridView extends GridView {
  /**
   * Scratch calendar that onDraw sets to each range boundary so it can read the day of the month.
   */
  private final Calendar calendar = CalendarFactory.newCalendar();
  /**
   * Set from PickerModes.usesFullHeight, not from layout direction; onMeasure reads it, while
   * onDraw asks LayoutDirections for the direction.
   */
  private final boolean isRtl;

  public RangeGridView(Context context) {
    this(context, null);
  }

  public RangeGridView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RangeGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    final boolean tablet = PickerModes.isTablet(getContext());
    // On tablets the grid names fixed focus neighbours to its left and right.
    if (tablet) {
      setNextFocusLeftId(FocusIds.Ids.leftNeighbor);
      setNextFocusRightId(FocusIds.Ids.rightNeighbor);
    }
    isRtl = PickerModes.usesFullHeight(getContext());
    AccessibilitySupport.setDelegate(this, new NodeInfoDelegate() {
      @Override
      public void onInitializeNodeInfo(View host, NodeInfo info) {
        super.onInitializeNodeInfo(host, info);
        // Clears the collection info the grid would report, so its accessibility node carries
        // none.
        info.setCollectionInfo((Object) null);
      }
    });
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Refreshes the adapter's cells each time the view is attached.
    getAdapter().notifyDataSetChanged();
  }

  /** When the date is out of the standard bounds, correct it. */
  @Override
  public void setSelection(int position) {
    // Positions before the month's first position are moved up to it, e.g. a request for 1 with
    // first position 3 selects 3; later positions pass through unchanged.
    if (position < getAdapter().firstPositionInMonth()) {
      super.setSelection(getAdapter().firstPositionInMonth());
    } else {
      super.setSelection(position);
    }
  }

  /** When the date is out of the standard bounds, correct it. */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Keys the superclass does not handle return false before the bound check.
    if (!super.onKeyDown(keyCode, event)) {
      return false;
    }

    // If the superclass moved the selection before the month's first position, only DPAD_UP is
    // corrected and consumed; any other key then returns false.
    if (getSelectedItemPosition() != GridView.INVALID_POSITION
        && getSelectedItemPosition() < getAdapter().firstPositionInMonth()) {
      if (KeyEvent.KEYCODE_DPAD_UP == keyCode) {
        setSelection(getAdapter().firstPositionInMonth());
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public MonthGridAdapter getAdapter() {
    // The cast relies on setAdapter accepting nothing but a MonthGridAdapter.
    return (MonthGridAdapter) super.getAdapter();
  }

  @Override
  public final void setAdapter(ListAdapter adapter) {
    // Any other adapter, including null, throws IllegalArgumentException, because instanceof is
    // false for null.
    if (adapter instanceof MonthGridAdapter) {
      super.setAdapter(adapter);
    } else {
      throw new IllegalArgumentException(String.format("%1$s must have its Adapter set to a %2$s", RangeGridView.class.getCanonicalName(), MonthGridAdapter.class.getCanonicalName()));
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    final MonthGridAdapter adapter = getAdapter();
    final RangeSelector<?> ranges = adapter.selector;
    final DayStyles dayStyle = adapter.styles;

    // Compute the indexes for visible items.
    int minPosition = Math.max(adapter.firstPositionInMonth(), getFirstVisiblePosition());
    // Clips the visible span to the month, e.g. month positions 3 to 33 with positions 0 to 20
    // visible gives 3 to 20.
    int maxPosition = Math.min(adapter.lastPositionInMonth(), getLastVisiblePosition());
    // Find visible start.
    final Long rangeMinMillis = adapter.positionToMillis(minPosition);
    // Find visible end.
    final Long rangeMaxMillis = adapter.positionToMillis(maxPosition);

    // Only ranges with both ends set are drawn, and only where they overlap the visible days.
    for (final ValuePair range : ranges.getSelectedRanges()) {
      if (range.first == null || range.second == null) {
        continue;
      }

      final long startMillis = (Long) range.first;
      final long endMillis = (Long) range.second;

      if (isOutOfRange(rangeMinMillis, rangeMaxMillis, startMillis, endMillis)) {
        continue;
      }

      final boolean rtl = LayoutDirections.isRtl(this);

      int startCellLeft;
      int startRow;
      // A range that starts before the visible days begins at minPosition, at x 0 if that cell
      // opens a row, otherwise at the near edge of the previous cell.
      if (startMillis < rangeMinMillis) {
        startRow = minPosition;
        if (adapter.isFirstInRow(startRow)) {
          startCellLeft = 0;
        } else {
          startCellLeft = rtl ? childAt(startRow - 1).getLeft() : childAt(startRow - 1).getRight();
        }
      } else {
        // A visible start begins the bar at the centre of that day's cell.
        calendar.setTimeInMillis(startMillis);
        startRow = adapter.dayToPosition(calendar.get(Calendar.DAY_OF_MONTH));
        startCellLeft = centerX(childAt(startRow));
      }

      int endCellLeft;
      int endRow;
      // The end mirrors the start: past the visible days it stops at the view width or at the edge
      // of the maxPosition cell, otherwise at the end day's centre.
      if (endMillis > rangeMaxMillis) {
        endRow = maxPosition;
        if (adapter.isLastInRow(endRow)) {
          endCellLeft = getWidth();
        } else {
          endCellLeft = rtl ? childAt(endRow).getLeft() : childAt(endRow).getRight();
        }
      } else {
        calendar.setTimeInMillis(endMillis);
        endRow = adapter.dayToPosition(calendar.get(Calendar.DAY_OF_MONTH));
        endCellLeft = centerX(childAt(endRow));
      }

      final int startRowId = (int) adapter.getItemId(startRow);
      final int endRowId = (int) adapter.getItemId(endRow);
      // The loop treats the item ids as row numbers, so row * columns is the row's first cell;
      // with 7 columns, start 10 and end 23, row 1 runs from the start centre to full width, row 2
      // spans the full width, and row 3 runs from 0 to the end centre.
      for (int row = startRowId; row <= endRowId; row++) {
        final int cellOne = row * getNumColumns();
        final int cellNumber = cellOne + getNumColumns() - 1;

        View cell = childAt(cellOne);
        // The row's top and bottom come from its first cell, shrunk by the range style's insets.
        final int top = cell.getTop() + dayStyle.rangeItem.getTopInset();
        final int bot = cell.getBottom() - dayStyle.rangeItem.getBottomInset();
        final int left;
        final int right;
        if (!rtl) {
          left = cellOne > startRow ? 0 : startCellLeft;
          right = endRow > cellNumber ? getWidth() : endCellLeft;
        } else {
          left = endRow > cellNumber ? 0 : endCellLeft;
          right = cellOne > startRow ? getWidth() : startCellLeft;
        }
        canvas.drawRect(left, top, right, bot, dayStyle.rangePaint);
      }
    }
  }

  @Override
  public void onMeasure(int width, int height) {
    // With the flag set, the grid measures against the largest height a spec can hold, then keeps
    // that measured height in its layout params.
    if (isRtl) {
      // Measure with the largest possible height.
      super.onMeasure(width, MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));

      // Set to real height;
      getLayoutParams().height = getMeasuredHeight();
    } else {
      super.onMeasure(width, height);
    }
  }

  @Override
  protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    if (focused) {
      selectEdgeOnFocus(direction, previouslyFocusedRect);
    } else {
      super.onFocusChanged(false, direction, previouslyFocusedRect);
    }
  }

  private void selectEdgeOnFocus(int direction, Rect previouslyFocusedRect) {
    // Focus arriving upward selects the month's last position and focus arriving downward its
    // first; in these two cases super.onFocusChanged is not called.
    if (direction == FOCUS_UP) {
      setSelection(getAdapter().lastPositionInMonth());
    } else if (direction == FOCUS_DOWN) {
      setSelection(getAdapter().firstPositionInMonth());
    } else {
      super.onFocusChanged(true, direction, previouslyFocusedRect);
    }
  }

  private View childAt(int position) {
    // Maps an adapter position to a child index, e.g. position 12 with first visible 7 gives child
    // 5.
    return getChildAt(position - getFirstVisiblePosition());
  }

  /**
   * Bounds are inclusive, so a range that starts exactly at the last visible millis still counts
   * as overlapping.
   */
  private static boolean isOutOfRange(Long first, Long last, Long start, Long end) {
    // Return true (no overlap) if any argument is null.
    if (first == null || last == null || start == null || end == null) {
      return true;
    }

    // If start is later than last - no overlap
    if (start > last) {
      return true;
    }

    // If end is earlier than first - no overlap
    if (end < first) {
      return true;
    }

    return false;
  }

  private static int centerX(View v) {
    // Integer division, e.g. left 20 and width 101 give 70.
    return v.getLeft() + (v.getWidth() / 2);
  }
}
