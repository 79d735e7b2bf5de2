/*
 * RecyclerView adapter that shows one row per DayHours entry: a day label plus either the
 * hours_closed text, an all-day text, or an open and close time range. Each bind formats the date
 * twice, picks one of those three displays from the entry's open and close minutes, and sizes
 * margins, paddings and row height from fractions of the screen size taken at construction. It
 * then passes views and strings to static helpers found by reflection. Those Method objects are
 * kept in ReflectionCache.methods under fixed integer keys shared by every bind, so the class load
 * and method search run only while a key is absent. Any failure, including a helper's own
 * exception, leaves the bind unchecked.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HoursAdapter extends RecyclerView.Adapter {
    /**
     * Halved before use as the item's right margin.
     */
    private final int horizontalMargin;
    /**
     * Left and right padding of the open and close time views, applied only when the range view is
     * visible.
     */
    private final int horizontalPadding;
    private Context context;
    /**
     * Assigned the caller's list directly, without a copy.
     */
    private List<DayHours> items = new ArrayList();
    /**
     * Base vertical unit: half of it pads the day label and the row, a full unit is the item's top
     * margin, and five units set the container height.
     */
    private final int verticalSpacing;

    public HoursAdapter(List<DayHours> items, Context context, int screenWidth, int screenHeight) {
        this.items = items;
        this.context = context;
        // Fractions of the screen size, truncated toward zero: for a 1080 x 2000 screen,
        // verticalSpacing is (int) 29.8 = 29, horizontalMargin is (int) 39.96 = 39 and
        // horizontalPadding is (int) 26.676 = 26.
        this.verticalSpacing = (int) (screenHeight * 0.0149d);
        this.horizontalMargin = (int) (screenWidth * 0.037d);
        this.horizontalPadding = (int) (screenWidth * 0.0247d);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemHolder instances.
        bindItem((ItemHolder) holder, position);
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the view itself; passing the parent still
        // gives the root layout params of the parent's type.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hours_item, parent, false));
    }

    /**
     * Sets texts and visibilities first through bindHours, then adjusts layout, then runs the
     * reflected helpers, so the helpers always run after this position's content is in place.
     */
    public void bindItem(ItemHolder holder, int position) {
        try {
            DayHours hours = this.items.get(position);
            // The date is expected as yyyy-MM-dd; the short form (day, abbreviated month, year) is
            // upper-cased for the label, and the long form with the full month name feeds the
            // status strings. If parsing fails, reformat returns the raw string, so the label
            // shows the upper-cased input.
            bindHours(holder, hours, reformat(hours.getDay(), "yyyy-MM-dd", "dd MMM yyyy").toUpperCase(), reformat(hours.getDay(), "yyyy-MM-dd", "dd MMMM yyyy"));
            // This cast requires the RecyclerView to use a GridLayoutManager; otherwise
            // ClassCastException is thrown and rethrown by the outer catch.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // With the 1080 x 2000 example this gives 29 top, 19 right and 14 bottom, integer
            // division dropping the remainders.
            layoutParams.setMargins(0, this.verticalSpacing, this.horizontalMargin / 2, this.verticalSpacing / 2);
            holder.itemView.setLayoutParams(layoutParams);
            // Half a unit above and below both the day label and the whole row, 14 pixels in the
            // example.
            holder.dayView.setPadding(0, this.verticalSpacing / 2, 0, this.verticalSpacing / 2);
            holder.itemView.setPadding(0, this.verticalSpacing / 2, 0, this.verticalSpacing / 2);
            // The view helpers are resolved at run time; their methods are looked up once and kept in the cache
            try {
                // All four helper calls use key -819386955, so whichever runs first on an empty
                // cache does the lookup and the others reuse that Method; the key, not the
                // loadClass arguments, decides what is reused.
                Object method = ReflectionCache.methods.get(-819386955);
                // After the store below, later binds go straight to the static invoke, here with
                // the status view and 15.
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) TextUtils.getCapsMode("", 0, 0),
                            15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("bBK_", TextView.class, int.class);
                    ReflectionCache.methods.put(-819386955, method);
                }
                ((Method) method).invoke(null, new Object[]{holder.statusView, 15});
            } catch (Throwable e) {
                // A helper's own exception arrives wrapped in InvocationTargetException, so its
                // cause is rethrown; this catch also covers loadClass and getMethod, and a
                // throwable with no cause is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same helper and key, applied to the day label with 11.
            try {
                Object method = ReflectionCache.methods.get(-819386955);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(2083 - TextUtils.indexOf("", "", 0, 0),
                            (char) Gravity.getAbsoluteGravity(0, 0), 15 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("bBK_", TextView.class, int.class);
                    ReflectionCache.methods.put(-819386955, method);
                }
                ((Method) method).invoke(null, new Object[]{holder.dayView, 11});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same helper and key for the opening time view with 20.
            try {
                Object method = ReflectionCache.methods.get(-819386955);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            14 - TextUtils.indexOf("", '0', 0, 0)))
                            .getMethod("bBK_", TextView.class, int.class);
                    ReflectionCache.methods.put(-819386955, method);
                }
                ((Method) method).invoke(null, new Object[]{holder.openView, 20});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same helper for the closing time view with 20; the local values only feed loadClass,
            // which runs only when the key is empty.
            try {
                Object method = ReflectionCache.methods.get(-819386955);
                if (method == null) {
                    int classId = 2083 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class<?>) ReflectionCache.loadClass(classId,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            15 - View.resolveSize(0, 0)))
                            .getMethod("bBK_", TextView.class, int.class);
                    ReflectionCache.methods.put(-819386955, method);
                }
                ((Method) method).invoke(null, new Object[]{holder.closeView, 20});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Static field of a class loaded through ReflectionCache, read again on every bind
            // rather than cached. It is passed where the helper expects a String, so a value of
            // another type makes invoke throw IllegalArgumentException, which has no cause and is
            // rethrown as is.
            Object dayFieldValue = ((Class<?>) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 2063,
                    (char) (47905 - TextUtils.lastIndexOf("", '0', 0, 0)), View.MeasureSpec.getMode(0) + 20))
                    .getField("ComponentActivity3").get(null);
            // The helper takes a View array, so several views can share one call; here only the
            // day label.
            View[] dayViews = {holder.dayView};
            try {
                // Key 1617979531 holds valueOf(Context, String, View[]); bindHours uses the same
                // key, so the first call to run resolves it for both methods.
                Object method = ReflectionCache.methods.get(1617979531);
                if (method == null) {
                    int classId = Color.argb(0, 0, 0, 0) + 2063;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class<?>) ReflectionCache.loadClass(classId,
                            (char) (47907 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ReflectionCache.methods.put(1617979531, method);
                }
                ((Method) method).invoke(null, new Object[]{this.context, dayFieldValue, dayViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Second static field, read the same uncached way and paired with the open and close
            // views.
            Object timeFieldValue = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2063,
                    (char) (47906 - KeyEvent.normalizeMetaState(0)), 19 - TextUtils.lastIndexOf("", '0')))
                    .getField("setHasDecor").get(null);
            View[] timeViews = {holder.openView, holder.closeView};
            try {
                Object method = ReflectionCache.methods.get(1617979531);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 2064,
                            (char) (TextUtils.getCapsMode("", 0, 0) + 47906), -16777196 - Color.rgb(0, 0, 0)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ReflectionCache.methods.put(1617979531, method);
                }
                ((Method) method).invoke(null, new Object[]{this.context, timeFieldValue, timeViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The original throwable leaves unchanged and undeclared, so checked exceptions from
            // reflection reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<DayHours> list = this.items;
        // A null list, possible if the constructor received null, yields zero rows, so no bind is
        // requested.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Chooses one of three displays, tested in this order: equal open and close minutes mean
     * closed, a formatted span of 23:59 means all day, anything else shows the range. Each branch
     * builds statusString from fullDay and passes it, with the status row, to the reflected
     * values(View, String) helper.
     */
    private void bindHours(ItemHolder holder, DayHours hours, String day, String fullDay) {
        try {
            holder.dayView.setText(day);
            String statusString;
            // Both times are formatted before the branch test because isAllDay works on the
            // formatted strings, not on the minute counts.
            String openTime = formatTime(hours.getOpen());
            String closeTime = formatTime(hours.getClose());
            // Minute counts are compared directly: open 540 and close 540 take the closed path.
            if (hours.getOpen() == hours.getClose()) {
                // This branch and the all-day branch hide closedView and show statusView, while
                // the range branch does the opposite, so every bind leaves exactly one of the two
                // visible.
                holder.closedView.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                statusString = this.context.getString(R.string.hours_closed, fullDay);
                try {
                    // Key -775547626 is shared by all three branches, so the first branch to run
                    // on an empty cache fixes which Method the others use.
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 2083,
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                14 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, new Object[]{holder.statusRow, statusString});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Read on every call, then passed with the day and status views to the cached
                // valueOf helper.
                Object fieldValue = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2063,
                        (char) (ImageFormat.getBitsPerPixel(0) + 47907), View.resolveSizeAndState(0, 0, 0) + 20))
                        .getField("ComponentActivity3").get(null);
                View[] views = {holder.dayView, holder.statusView};
                try {
                    Object method = ReflectionCache.methods.get(1617979531);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 2015,
                                (char) (47905 - TextUtils.indexOf("", '0', 0)),
                                20 - TextUtils.getTrimmedLength("")))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectionCache.methods.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, new Object[]{this.context, fieldValue, views});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (isAllDay(openTime, closeTime)) {
                // Reached only when the times differ and isAllDay accepts the pair, e.g. open 0
                // and close 1439, formatted 12:00 am and 11:59 pm.
                holder.closedView.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText(this.context.getString(R.string.hours_all_day).replace("\n", ""));
                statusString = this.context.getString(R.string.hours_open_format, fullDay);
                try {
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.loadClass(2083
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                TextUtils.getOffsetAfter("", 0) + 15))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, new Object[]{holder.statusRow, statusString});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This branch passes the other static field, with the same two views as the closed
                // branch.
                Object fieldValue = ((Class<?>) ReflectionCache.loadClass(2063 - TextUtils.getOffsetAfter("", 0),
                        (char) (47906 - TextUtils.indexOf("", "", 0)), Color.blue(0) + 20))
                        .getField("setHasDecor").get(null);
                View[] views = {holder.dayView, holder.statusView};
                try {
                    Object method = ReflectionCache.methods.get(1617979531);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classId = 2063
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47906);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectionCache.methods.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, new Object[]{this.context, fieldValue, views});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Range branch, the only one that writes the open and close texts.
                holder.openView.setText(openTime);
                holder.closeView.setText(closeTime);
                holder.closedView.setVisibility(View.VISIBLE);
                holder.statusView.setVisibility(View.GONE);
                // The status string takes the full date plus both formatted times, e.g. 540 and
                // 1020 give 09:00 am and 05:00 pm.
                statusString = this.context.getString(R.string.hours_range, fullDay, openTime, closeTime);
                try {
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083;
                        char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, new Object[]{holder.statusRow, statusString});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs after every branch; the cast requires the container's parent to be a
            // LinearLayout, and the height becomes five units, 145 with the example spacing of 29.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
            layoutParams.height = this.verticalSpacing * 5;
            holder.container.setLayoutParams(layoutParams);
            // In the closed and all-day cases the time views keep whatever padding they already
            // had.
            if (holder.closedView.getVisibility() == View.VISIBLE) {
                holder.openView.setPadding(this.horizontalPadding, 0, this.horizontalPadding, 0);
                holder.closeView.setPadding(this.horizontalPadding, 0, this.horizontalPadding, 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts only a span of at least 23 hours 59 minutes; a parse failure returns false, which
     * sends the entry to the range display.
     */
    private boolean isAllDay(String open, String close) {
        try {
            // Parsing uses the AM/PM markers of the LocaleProvider locale; text they do not match
            // throws ParseException, handled below.
            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("h:mm aa", LocaleProvider.get().locale());
            SimpleDateFormat simpleTimeFormatClose = new SimpleDateFormat("h:mm aa", LocaleProvider.get().locale());
            Date startTimeValue = simpleTimeFormat.parse(open);
            Date endTimeValue = simpleTimeFormatClose.parse(close);
            // Both strings parse onto the same base day, so diff is the span in milliseconds; if
            // close is earlier, diff is negative and the hour part cannot reach 23.
            long diff = endTimeValue.getTime() - startTimeValue.getTime();
            // Example: 12:00 am to 11:59 pm is 86,340,000 ms, which gives 1439 minutes, so the
            // minute part is 59 and the hour part 23.
            long minutePart = (diff / 60000) % 60;
            long hourPart = (diff / 3600000) % 24;
            // Since both times lie within one day at whole minutes, 23:59 is the largest possible
            // span and the only one that passes; 23:58 fails.
            return hourPart >= 23 && minutePart >= 59;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Turns a minute-of-day count into zero-padded 12-hour text with a lower-case am or pm suffix.
     */
    private String formatTime(int min) {
        int hours = min / 60;
        int mins = min % 60;
        String amPm = "am";
        // Noon and later are pm and reduced mod 12; 0 then becomes 12 below, so 720 gives 12:00
        // pm, 0 gives 12:00 am, and 1440 wraps to 12:00 pm.
        if (hours >= 12) {
            amPm = "pm";
            hours %= 12;
        }
        if (hours == 0) {
            hours = 12;
        }
        StringBuilder sb = new StringBuilder();
        Object prefix;
        // Each part is padded to two digits by hand: 65 gives hours 1 and mins 5, formatted 01:05
        // am.
        if (hours < 10) {
            prefix = "0" + hours;
        } else {
            prefix = Integer.valueOf(hours);
        }
        StringBuilder append = sb.append(prefix).append(":");
        Object prefix2;
        if (mins < 10) {
            prefix2 = "0" + mins;
        } else {
            prefix2 = Integer.valueOf(mins);
        }
        return append.append(prefix2).append(" ").append(amPm).toString();
    }

    /**
     * Both patterns use the LocaleProvider locale; unparseable input is returned unchanged instead
     * of throwing.
     */
    private String reformat(String day, String inFormat, String outFormat) {
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(inFormat, LocaleProvider.get().locale());
            Date dtData = fmt.parse(day);
            SimpleDateFormat nuFormat = new SimpleDateFormat(outFormat, LocaleProvider.get().locale());
            return nuFormat.format(dtData);
        } catch (ParseException e) {
            return day;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Each child is looked up once when the holder is created; the casts require the hours_item
     * layout to declare these ids with matching view types, or construction throws
     * ClassCastException.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private HoursRangeView closedView;
        private TextView closeView;
        private LinearLayout container;
        private TextView dayView;
        private View divider;
        private TextView openView;
        private LinearLayout statusRow;
        private TextView statusView;

        public ItemHolder(View view) {
            super(view);
            this.statusRow = (LinearLayout) view.findViewById(R.id.status_row);
            this.container = (LinearLayout) view.findViewById(R.id.container);
            this.closedView = (HoursRangeView) view.findViewById(R.id.closed_view);
            this.dayView = (TextView) view.findViewById(R.id.day);
            this.statusView = (TextView) view.findViewById(R.id.status);
            this.openView = (TextView) view.findViewById(R.id.open_time);
            this.closeView = (TextView) view.findViewById(R.id.close_time);
            this.divider = view.findViewById(R.id.divider);
        }
    }
}
