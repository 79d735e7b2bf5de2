/*
 * Builds the header row for each option group of an expandable list. A new header layout is
 * inflated on every call, its container margins are set from adapter fields, and a reflectively
 * loaded static helper is applied to the name and label views. The group name is then shown, and a
 * hint line is picked by comparing the group's input type with decoded strings. The hint gives
 * quantity and selection limits as HTML with highlighted numbers. Any failure in the reflective
 * calls or the number parsing is rethrown unchecked.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class OptionGroupAdapter extends BaseExpandableListAdapter {

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            OptionGroup ccmOptions = getOptionGroup(groupPosition);
            // convertView is never reused, so each call inflates a fresh header; passing false
            // attaches nothing to the parent, which the list does itself.
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.option_group_header, parent, false);
            TextView textView = (TextView) inflate.findViewById(R.id.option_group_name);
            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.option_group_container);
            TextView textView2 = (TextView) inflate.findViewById(R.id.option_group_hint);
            TextView textView3 = (TextView) inflate.findViewById(R.id.option_group_label);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            int sideMargin = this.sideMargin;
            int verticalMargin = this.verticalMargin;
            // The bottom margin is half the vertical margin, so with verticalMargin 16 the
            // container gets 16 above and 8 below.
            layoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin / 2);
            relativeLayout.setLayoutParams(layoutParams);
            Activity activity = this.activity;
            long uptimeMillis = SystemClock.uptimeMillis();
            // Uptime is positive on a running device, so its sign is 1 and this gives 2063, the
            // same class index passed to the later lookups.
            int i2 = 2064 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char c = (char) (47906 - (ViewConfiguration.getEdgeSlop() >> 16));
            long uptimeMillis1 = SystemClock.uptimeMillis();
            // The static field read here is passed as the String argument of the helper method
            // resolved below.
            Object o1 = ((Class) ReflectionCache.loadClass(i2, c, 21 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)))
                    .getField("ComponentActivity3").get(null);
            View[] views = {textView};
            Throwable e;
            // Exceptions from either reflective call are caught inside this labeled block and
            // leave it with e set; the code after the block only runs on that failure path.
            build: {
                // Applies a reflectively resolved view helper to the name and label views
                try {
                    Object[] os = {activity, o1, views};
                    // The resolved Method is kept in the shared cache under a fixed key, so only
                    // the first call pays for getMethod; the second call below uses the same key
                    // and usually finds it.
                    Object o2 = ReflectionCache.cache.get(1617979531);
                    if (o2 == null) {
                        o2 = ((Class) ReflectionCache.loadClass(2063 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (KeyEvent.normalizeMetaState(0) + 47906), Drawable.resolveOpacity(0, 0) + 20))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, o2);
                    }
                    ((Method) o2).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break build;
                }
                Activity activity1 = this.activity;
                // The trimmed length of an empty string is 0, so i3 is 2063 again.
                int i3 = 2063 - TextUtils.getTrimmedLength("");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object o2 = ((Class) ReflectionCache.loadClass(i3,
                        (char) (47907 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 20)).getField("ComponentActivity3").get(null);
                View[] views1 = {textView3};
                try {
                    Object[] os = {activity1, o2, views1};
                    Object o3 = ReflectionCache.cache.get(1617979531);
                    if (o3 == null) {
                        long uptimeMillis2 = SystemClock.uptimeMillis();
                        o3 = ((Class) ReflectionCache.loadClass((uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 2062,
                                (char) (47906 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                19 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, o3);
                    }
                    ((Method) o3).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break build;
                }
                textView.setText(ccmOptions.getName());
                // The group's maximum quantity is parsed as a float, rounded, then scaled by
                // itemQuantity; "2.0" with itemQuantity 3 gives 6. A non-numeric value throws
                // NumberFormatException, which reaches the outer catch.
                int round = Math.round(Float.parseFloat(options.get(groupPosition).getMaxQuanity()))
                        * itemQuantity;
                String inputType = options.get(groupPosition).getInputType();
                // The pressed-state duration shifted right by 16 is 0 for such a short duration,
                // so the decode arguments here are 8, 14 and 0.
                int i5 = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int i6 = 14 - Color.blue(0);
                char c1 = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] os = new Object[1];
                // decodeString writes its result into os[0]; the interned string is compared
                // case-insensitively with the group's input type, and a null input type fails with
                // NullPointerException.
                decodeString(i5, i6, c1, os);
                if (inputType.equalsIgnoreCase(((String) os[0]).intern())) {
                    int i7 = branchCounter + 11;
                    branchSeed = i7 % 128;
                    range: {
                        // The parity of the updated counter chooses which of the two parse paths
                        // runs; both leave the block when maxSelections is not positive.
                        if (i7 % 2 == 0) {
                            int parseInt = Integer.parseInt(options.get(groupPosition).getMaxSelections());
                            int i8 = 97 / 0;
                            if (parseInt <= 0) {
                                break range;
                            }
                        } else if (Integer.parseInt(options.get(groupPosition).getMaxSelections()) <= 0) {
                            break range;
                        }
                        int i8 = branchCounter + 73;
                        branchSeed = i8 % 128;
                        int i9 = i8 % 2;
                        // With positive maxSelections and a scaled quantity above 1, the hint
                        // shows both numbers, for example quantity 6 and up to 2, and the header
                        // returns at once.
                        if (round > 1) {
                            textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + round + "</font>"
                                    + this.activity.getString(R.string.option_select_up_to)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + options.get(groupPosition).getMaxSelections() + "</font>"
                                    + this.activity.getString(R.string.option_select_suffix)));
                            int i10 = branchCounter + 19;
                            branchSeed = i10 % 128;
                            int i11 = i10 % 2;
                            return inflate;
                        }
                    }
                    // This is reached when maxSelections is not positive or the quantity is at
                    // most 1. Only max 1 with quantity 1 adds the suffix; max 3 with quantity 1
                    // shows the prefix and the quantity alone.
                    if (Integer.parseInt(options.get(groupPosition).getMaxSelections()) == 1 && round == 1) {
                        textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                + "<font color='" + this.activity.getResources()
                                .getColor(R.color.option_highlight)
                                + "'>" + round + "</font>"
                                + this.activity.getString(R.string.option_select_suffix)));
                    } else {
                        textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                + "<font color='" + this.activity.getResources()
                                .getColor(R.color.option_highlight)
                                + "'>" + round + "</font>"));
                    }
                } else {
                    // Empty-string indexOf is 0, and a touch slop under 256 shifted by 8 is 0, so
                    // this second lookup decodes with 22, 8 and the sign of the minimum volume.
                    int i7 = TextUtils.indexOf("", "") + 22;
                    int i8 = 8 - (ViewConfiguration.getTouchSlop() >> 8);
                    float minVolume = AudioTrack.getMinVolume();
                    char c2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] os1 = new Object[1];
                    decodeString(i7, i8, c2, os1);
                    if (inputType.equalsIgnoreCase(((String) os1[0]).intern())) {
                        // For this input type, different minimum and maximum selections show a
                        // range such as 1 to 3, and equal ones show the single count.
                        if (Integer.parseInt(options.get(groupPosition).getMinSelections())
                                != Integer.parseInt(options.get(groupPosition).getMaxSelections())) {
                            textView2.setText(toHtml(this.activity.getString(R.string.option_select_min_prefix)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + options.get(groupPosition).getMinSelections() + "</font>"
                                    + this.activity.getString(R.string.option_select_to)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + options.get(groupPosition).getMaxSelections() + "</font>"
                                    + this.activity.getString(R.string.option_select_suffix)));
                        } else {
                            textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + options.get(groupPosition).getMinSelections() + "</font>"
                                    + this.activity.getString(R.string.option_select_suffix)));
                            int i9 = branchSeed + 69;
                            branchCounter = i9 % 128;
                            int i10 = i9 % 2;
                        }
                    } else {
                        // The third lookup uses 0, 8 on a running device, and 61627. When this
                        // type matches, the hint always shows a fixed 1; if no type matches, the
                        // hint keeps its inflated text.
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i9 = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char c3 = (char) (Color.green(0) + 61627);
                        Object[] os2 = new Object[1];
                        decodeString(trimmedLength, i9, c3, os2);
                        if (inputType.equalsIgnoreCase(((String) os2[0]).intern())) {
                            textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>1</font>"
                                    + this.activity.getString(R.string.option_select_suffix)));
                        }
                    }
                }
                int i7 = branchCounter + 19;
                branchSeed = i7 % 128;
                int i8 = i7 % 2;
                return inflate;
            }
            // Reflective invoke wraps exceptions thrown by the helper, so the wrapped cause is
            // rethrown in preference to the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // sneakyThrow lets checked throwables, including the rethrown cause, leave a method
            // that cannot declare them.
            throw sneakyThrow(undeclared$);
        }
    }
}
