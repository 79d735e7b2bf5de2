/*
 * ArrayAdapter of strings that shows each item as a row with a checkbox and a label. Checked state
 * lives in a position-to-Boolean map that starts all false; select() rewrites the map and calls
 * notifyDataSetChanged, so getView rebinds every visible row from it. Row sizes and margins are
 * fractions of the screen dimensions passed in. Each newly inflated row gets a ViewHolder that
 * sizes its children and runs a reflective helper on its label.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class SingleChoiceAdapter extends ArrayAdapter<String> {
    private Context context;
    private List<String> items;
    private HashMap<Integer, Boolean> checked;

    private int checkboxWidth;
    private int checkboxHeight;
    private int verticalMargin;
    private int horizontalMargin;

    public SingleChoiceAdapter(Context context, int screenWidth, int screenHeight, List<String> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        // Example: a width of 1080 gives a 93 px checkbox ((int) 93.31) and a 39 px horizontal
        // margin ((int) 39.96); a height of 1920 gives a 42 px vertical margin ((int) 42.82).
        this.checkboxWidth = (int) (0.0864 * screenWidth);
        this.checkboxHeight = checkboxWidth;
        this.verticalMargin = (int) (0.0223 * screenHeight);
        this.horizontalMargin = (int) (0.037 * screenWidth);
        // Keys 0 to size-1 are pre-filled because getView and getSelectedItem unbox
        // checked.get(i); a missing key would throw a NullPointerException.
        checked = new HashMap<Integer, Boolean>();
        for (int i = 0; i < items.size(); ++i)
            checked.put(i, false);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are recycled: a view is inflated with a new ViewHolder only when none is passed in;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    AppResourceAliases.layout.setHasDecor, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(items.get(position));
        holder.checkBox.setChecked(checked.get(position));
        // Listeners are replaced on each bind so they capture this position, not the one a
        // recycled view showed before. A tap toggles the box itself, but select then rebinds it
        // from the map, so tapping a checked box leaves it checked.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select(position);
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select(position);
            }
        });

        return convertView;
    }

    /**
     * Clears every item position, then checks the given one. The position is not range-checked,
     * and getSelectedItem reads only keys 0 to size-1.
     */
    public void select(int position) {
        for (int i = 0; i < items.size(); ++i)
            checked.put(i, false);
        checked.put(position, true);
        notifyDataSetChanged();
    }

    public String getSelectedItem() {
        // Returns the first checked item in list order, or null before any select call.
        for (int i = 0; i < items.size(); i++) {
            if (checked.get(i)) {
                return items.get(i);
            }
        }
        return null;
    }

    /**
     * Created only for newly inflated rows, so the sizing and the reflective call run once per row
     * view, not on every bind.
     */
    protected class ViewHolder {
        private CheckBox checkBox;
        private TextView textView;
        private LinearLayout container;

        public ViewHolder(View view) {
            try {
                checkBox = (CheckBox) view.findViewById(AppResourceAliases.id.consumeDisplayCutout);
                textView = (TextView) view.findViewById(AppResourceAliases.id.equals);
                container = (LinearLayout) view.findViewById(AppResourceAliases.id.consumeStableInsets);

                // The child params are cast to LinearLayout.LayoutParams, so a different parent
                // layout type makes the cast fail, and that ClassCastException is rethrown from
                // the constructor.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                layoutParams.width = checkboxWidth;
                layoutParams.height = checkboxHeight;
                checkBox.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                containerLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                container.setLayoutParams(containerLayoutParams);

                LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // Only the label's left side gets a margin, which separates it from the checkbox.
                textViewLayoutParams.setMargins(horizontalMargin, 0, 0, 0);
                textView.setLayoutParams(textViewLayoutParams);

                // Reads a static String field and passes it with the label to a helper method,
                // both resolved by reflection; the method is cached.
                Context holderContext = context;
                Object fieldValue = ((Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0', 0, 0) + 2064,
                        (char) (47906 - View.combineMeasuredStates(0, 0)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20)).getField("setHasDecor").get(null);
                View[] views = {textView};
                try {
                    Object[] args = {holderContext, fieldValue, views};
                    // Once looked up, the Method is cached under key 1617979531, so getMethod runs
                    // only while the cache has no entry.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (method == null) {
                        int classKey = 2063 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectiveLookupCache.values(classKey,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47905),
                                20 - TextUtils.indexOf("", "")))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped, for example as
                    // InvocationTargetException; the cause is rethrown when there is one, so
                    // callers see the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // sneakyThrow lets checked exceptions escape a constructor that declares none; it
                // never returns, and the throw keyword only completes the statement for Java's
                // flow rules.
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown unchanged
            // and unwrapped.
            throw (T) thrown;
        }
    }
}
