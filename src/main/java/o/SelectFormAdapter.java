/*
 * Binds a list of selectable entries into grid cells, one cell per entry. The constructor's
 * isDayProgram flag decides whether each entry is read as a ShowsForm.SelectShowsForm or as a
 * SelectDatesForm. Each bind styles the cell as selected or unselected and records the selected
 * entry's holder value in selectedPosition. It also wires a click that reports that stored value,
 * together with the clicked holder's value, to the matching listener. Extra view setup goes
 * through invokeHidden, which loads a class at runtime and calls its static methods by name,
 * caching each method under an integer key.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SelectFormAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<SelectFormAdapter.ItemHolder> {
    /**
     * Used only when isDayProgram is false, and it must be set before any cell is clicked, since
     * onClick calls it with no null check.
     */
    private SelectFormAdapter.OnShowClickListener showClickListener;
    /**
     * Used only when isDayProgram is true, and like showClickListener it must be set before a date
     * cell is clicked.
     */
    private OnDateClickListener dateClickListener;
    private Activity activity;
    /**
     * Starts at -1 and is overwritten each time a selected entry is bound. Binding an unselected
     * entry never resets it, so it holds the value from the most recently bound selected entry,
     * which the listeners receive as the previous position.
     */
    private int selectedPosition = -1;
    /**
     * Held by reference, and its element type must match isDayProgram or the casts in
     * onBindViewHolder throw ClassCastException.
     */
    private List<?> forms;
    private boolean isDayProgram;
    /**
     * Read by ItemHolder to size each cell's height.
     */
    private int screenWidth;
    private int itemsInEachRow;

    public SelectFormAdapter(Activity activity, List<?> selectShowsForms, int itemsInEachRow, int screenWidth, boolean isDayProgram) {
        new ArrayList<>();
        this.activity = activity;
        forms = selectShowsForms;
        this.isDayProgram = isDayProgram;
        this.screenWidth = screenWidth;
        this.itemsInEachRow = itemsInEachRow;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the view itself. viewType
        // is ignored, so every position gets the same layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_form, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // Runs on every bind and comes before the null checks below, so even a cell whose entry is
        // null gets this call.
        invokeHidden(-317656757, 2083, (char) 0, 15, "create", new Class<?>[]{View[].class},
                new Object[]{new View[]{holder.itemView}});

        if (!isDayProgram) {
            // A null entry returns here without restyling or rebinding the click listener, so a
            // recycled holder keeps whatever the previous bind left on it.
            final ShowsForm.SelectShowsForm selectShowsForm = (ShowsForm.SelectShowsForm) forms.get(position);
            if (selectShowsForm == null) return;

            if (selectShowsForm.isSelected()) {
                // Stored at bind time so that a later click on another cell can report this cell
                // as the previous selection.
                selectedPosition = holder.IconCompatParcelizer();
                holder.container.setBackground(ContextResources.getDrawable(activity, R.drawable.item_background_selected));
                holder.label.setTextColor(ContextResources.getColor(activity, R.color.item_text_selected));
                // The selected cell passes the short name, while the unselected branch below
                // passes the full name formatted through R.string.item_text_format; both pass an
                // empty string and false.
                invokeHidden(-249109174, 2083, (char) 0, 15, "invokeSuspend",
                        new Class<?>[]{View.class, String.class, String.class, boolean.class},
                        new Object[]{holder.itemView, selectShowsForm.getShortName(), "", false});
            } else {
                holder.container.setBackground(ContextResources.getDrawable(activity, R.drawable.item_background_unselected));
                holder.label.setTextColor(ContextResources.getColor(activity, R.color.item_text_unselected));
                invokeHidden(-249109174, 2083, (char) 0, 15, "invokeSuspend",
                        new Class<?>[]{View.class, String.class, String.class, boolean.class},
                        new Object[]{holder.itemView, activity.getResources().getString(R.string.item_text_format, selectShowsForm.getFullName()), "", false});
            }

            // The label text is set only when the title has non-whitespace content. For a null or
            // blank title the label keeps the text from an earlier bind, and the first isEmpty
            // check keeps trim from running on null.
            if (!TextUtils.isEmpty(selectShowsForm.getTitle()) && !TextUtils.isEmpty(selectShowsForm.getTitle().trim()))
                holder.label.setText(selectShowsForm.getTitle().trim());

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both selectedPosition and holder.IconCompatParcelizer() are read when the
                    // tap happens, not when the cell was bound, so a later bind of another
                    // selected entry changes the reported previous value.
                    showClickListener.onShowClick(selectShowsForm, selectedPosition, holder.IconCompatParcelizer());
                }
            });

        } else {
            // Follows the show branch step by step, with getAda and getAdaDayFullText in place of
            // the short and full names and the weekday in place of the title.
            final SelectDatesForm selectDatesForm = (SelectDatesForm) forms.get(position);
            if (selectDatesForm == null) return;

            if (selectDatesForm.isSelected()) {
                selectedPosition = holder.IconCompatParcelizer();
                holder.container.setBackground(ContextResources.getDrawable(activity, R.drawable.item_background_selected));
                holder.label.setTextColor(ContextResources.getColor(activity, R.color.item_text_selected));
                // Unlike getWeekday below, getAda() is trimmed with no null check, so a selected
                // date entry must return a non-null value here.
                invokeHidden(-249109174, 2083, (char) 0, 15, "invokeSuspend",
                        new Class<?>[]{View.class, String.class, String.class, boolean.class},
                        new Object[]{holder.itemView, selectDatesForm.getAda().trim(), "", false});
            } else {
                holder.container.setBackground(ContextResources.getDrawable(activity, R.drawable.item_background_unselected));
                holder.label.setTextColor(ContextResources.getColor(activity, R.color.item_text_unselected));
                invokeHidden(-249109174, 2083, (char) 0, 15, "invokeSuspend",
                        new Class<?>[]{View.class, String.class, String.class, boolean.class},
                        new Object[]{holder.itemView, activity.getResources().getString(R.string.item_text_format, selectDatesForm.getAdaDayFullText()), "", false});
            }

            if (!TextUtils.isEmpty(selectDatesForm.getWeekday()) && !TextUtils.isEmpty(selectDatesForm.getWeekday().trim()))
                holder.label.setText(selectDatesForm.getWeekday().trim());

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dateClickListener.onDateClick(selectDatesForm, selectedPosition, holder.IconCompatParcelizer());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of an exception.
        return forms != null ? forms.size() : 0;
    }

    public void setOnShowClickListener(SelectFormAdapter.OnShowClickListener listener) {
        this.showClickListener = listener;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.dateClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever it moves in the list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the position it was
        // created for.
        return position;
    }

    /**
     * Calls a static method of a class that is resolved at runtime, caching the method under the given key.
     * Exceptions thrown by the call are rethrown unwrapped.
     */
    private static void invokeHidden(int cacheKey, int offset, char key, int length, String methodName,
            Class<?>[] parameterTypes, Object[] args) {
        // The first call for a cacheKey loads the class and looks up the public method by name and
        // parameter types; later calls reuse the cached Method. The null receiver means the method
        // must be static.
        try {
            Object method = HiddenClasses.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) HiddenClasses.load(offset, key, length)).getMethod(methodName, parameterTypes);
                HiddenClasses.methodCache.put(cacheKey, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the target in an InvocationTargetException,
            // so its cause is rethrown. A failure with no cause, such as a missing method, is
            // rethrown as it is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked ones included, leave
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees the branch end; the method itself never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Non-static so it can read screenWidth and activity from the enclosing adapter.
     */
    public class ItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TextView label;
        FrameLayout container;

        public ItemHolder(View itemView) {
            super(itemView);
            try {
                container= itemView.findViewById(R.id.item_container);
                label = itemView.findViewById(R.id.item_label);
                androidx.recyclerview.widget.GridLayoutManager.LayoutParams layoutParams = (androidx.recyclerview.widget.GridLayoutManager.LayoutParams) container.getLayoutParams();
                // Height is 5% of the screen width, truncated toward zero: a width of 1080 pixels
                // gives 54.
                layoutParams.height = (int) (screenWidth * 0.05);
                container.setLayoutParams(layoutParams);

                // Reads the public static field onTrimMemory from a runtime-loaded class and hands
                // it, together with the activity and the label, to that class's static valueOf.
                Object fieldValue = ((Class<?>) HiddenClasses.load(2063, (char) 47906, 20)).getField("onTrimMemory").get(null);
                invokeHidden(1617979531, 2063, (char) 47906, 20, "valueOf",
                        new Class<?>[]{Context.class, String.class, View[].class},
                        new Object[]{activity, fieldValue, new View[]{label}});
            } catch (Throwable e) {
                // Any failure here, including a ClassCastException from the layout params cast,
                // leaves the constructor unchanged and unwrapped.
                throw sneakyThrow(e);
            }
        }
    }

    public interface OnDateClickListener {
        /**
         * tempPos receives the adapter's selectedPosition at click time, and clickedPos receives
         * the clicked holder's value.
         */
        void onDateClick(SelectDatesForm selectDatesForm, int tempPos, int clickedPos);
    }

    public interface OnShowClickListener {
        void onShowClick(ShowsForm.SelectShowsForm selectShowsForm, int previousPos, int clickedPos);
    }
}
