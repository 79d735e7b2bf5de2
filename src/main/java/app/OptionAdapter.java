/*
 * Adapter that shows ListOption labels in TextViews. Its filter narrows them by a typed query and
 * hides the keyboard when the query names an item exactly. currentItems is what the list shows,
 * and the filter replaces it on publish. filterByCategories permanently shrinks allItems, and it
 * also resets the filter's base list so later text filtering works on the reduced set.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class OptionAdapter extends ArrayAdapter {
    /**
     * Computes the matching list in performFiltering and swaps it into the adapter in
     * publishResults; baseItems is the list a query searches.
     */
    static final class OptionFilter extends Filter {
        private List<ListOption> baseItems;
        private final OptionAdapter adapter;
        /**
         * Held weakly so a pending filter pass does not keep the activity reachable; if it is
         * gone, only the keyboard step is skipped.
         */
        private final WeakReference<Activity> activityRef;

        public OptionFilter(List<ListOption> items, OptionAdapter adapter, Activity activity) {
            super();
            NullChecks.checkParameter(items, "");
            NullChecks.checkParameter(adapter, "");
            this.baseItems = items;
            this.adapter = adapter;
            this.activityRef = new WeakReference<Activity>(activity);
        }

        public final void setBaseItems(List<ListOption> data) {
            NullChecks.checkParameter(data, "");
            this.baseItems = data;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null query, no matches, or an exact single match all yield the full base list.
            List<ListOption> filtered = constraint == null ? this.baseItems : this.findMatches(constraint);
            if(filtered == null) {
                filtered = this.baseItems;
            }

            results.values = filtered;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Object values;
            if(results != null) {
                values = results.values;
            }
            else {
                values = null;
            }

            // publishResults requires a non-null value, which performFiltering always supplies.
            NullChecks.checkValue(values, "");
            List items = (List) values;
            Activity activity = this.activityRef.get();
            if(activity != null) {
                // the keyboard is hidden once the query names an item exactly
                for(Object item : items) {
                    // Compares the label with the query as typed, so only a label matching the
                    // query's exact form triggers the hide.
                    if(NullChecks.areEqual(((ListOption) item).getLabel(), constraint)) {
                        this.hideKeyboard(activity);
                        break;
                    }
                }
            }

            // The adapter list is swapped first so notifyDataSetChanged sees the new items.
            OptionAdapter.setCurrentItems(this.adapter, items);
            this.adapter.notifyDataSetChanged();
        }

        /**
         * Falls back to all items when nothing matches or when the query is exactly the one
         * match's label, so choosing an item shows the full list again; e.g. query "red" whose
         * only match is "Red" still narrows to that one item, because that comparison is
         * case-sensitive.
         */
        private final List<ListOption> findMatches(CharSequence query) {
            List<ListOption> result;
            List<ListOption> matches = this.matchItems(query);
            if(matches.isEmpty()) {
                result = this.baseItems;
            }
            else if(this.isExactSingleMatch(matches, query)) {
                result = this.baseItems;
            }
            else {
                result = matches;
            }

            return result;
        }

        private final List<ListOption> matchItems(CharSequence query) {
            List<ListOption> matches = new ArrayList<>();
            for(ListOption item : this.baseItems) {
                // Label and query are both lowercased with Locale.ROOT, so matching ignores case
                // the same way on any device locale.
                String label = item.getLabel().toLowerCase(Locale.ROOT);
                NullChecks.checkExpression(label, "");
                String lowerQuery = String.valueOf(query).toLowerCase(Locale.ROOT);
                NullChecks.checkExpression(lowerQuery, "");
                if(TextMatching.matchesText(label, lowerQuery, false, 2, null)) {
                    matches.add(item);
                }
            }

            return matches;
        }

        private final boolean isExactSingleMatch(List<ListOption> matches, CharSequence query) {
            boolean exact;
            // Uses String.valueOf, so this comparison is case-sensitive, unlike matchItems.
            if(matches.size() == 1 && NullChecks.areEqual((Object) matches.get(0).getLabel(), (Object) String.valueOf(query))) {
                exact = true;
            }
            else {
                exact = false;
            }

            return exact;
        }

        /**
         * Does nothing without an InputMethodManager or when no input is accepting text; a null
         * token is passed when nothing has focus.
         */
        private final void hideKeyboard(Activity activity) {
            Object service = activity.getSystemService("input_method");
            InputMethodManager manager;
            if(service instanceof InputMethodManager) {
                manager = (InputMethodManager) service;
            }
            else {
                manager = null;
            }

            if(manager == null) {
                return;
            }

            if(!manager.isAcceptingText()) {
                return;
            }

            View focus = activity.getCurrentFocus();
            IBinder token = focus != null ? focus.getWindowToken() : null;
            manager.hideSoftInputFromWindow(token, 0);
        }
    }

    /**
     * Starts as the constructor list and is replaced by the result of filterByCategories.
     */
    private List<ListOption> allItems;
    private final Transform<ViewGroup, TextView> viewFactory;
    private final OptionFilter filter;
    /**
     * The list every position-based method reads; it is the same instance as allItems until a
     * filter publishes.
     */
    private List<ListOption> currentItems;

    /**
     * Public static so the nested filter can replace the shown list; it does not notify the view
     * by itself.
     */
    public static final void setCurrentItems(OptionAdapter adapter, List items) {
        adapter.currentItems = ((List)items);
    }

    @Override
    public Object getItem(int position) {
        return this.getItemAt(position);
    }

    @Override
    public int getPosition(Object item) {
        return this.indexOfItem((ListOption) item);
    }

    public OptionAdapter(Context context, List<ListOption> allItems, int layoutResId, Transform<? super ViewGroup, ? extends TextView> viewFactory) {
        super(context, layoutResId);
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(allItems, "");
        NullChecks.checkParameter(viewFactory, "");
        this.allItems = allItems;
        this.viewFactory = (Transform<ViewGroup, TextView>) viewFactory;
        Activity activity = context instanceof Activity ? ((Activity)context) : null;
        this.filter = new OptionFilter(allItems, this, activity);
        this.currentItems = this.allItems;
    }

    public final List<ListOption> getAllItems() {
        return this.allItems;
    }

    /**
     * Like getItemAt, this throws IndexOutOfBoundsException when the shown list is empty.
     */
    public final ListOption getFirstItem() {
        return this.getItemAt(0);
    }

    public ListOption getItemAt(int position) {
        return this.currentItems.get(position);
    }

    /**
     * Positions refer to the currently shown list, not allItems.
     */
    public int indexOfItem(ListOption item) {
        return ListSearch.indexOf(this.currentItems, item);
    }

    @Override
    public int getCount() {
        return this.currentItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode, so items with equal hashes share an id.
        return (long)this.getItemAt(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NullChecks.checkParameter(parent, "");
        // A recycled view is reused only if it is a TextView; otherwise the factory inflates one
        // for this parent.
        TextView view = !(convertView instanceof TextView) ? this.viewFactory.apply(parent) : (TextView) convertView;
        view.setText((CharSequence) this.getItemAt(position).getLabel());
        return (View)view;
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    /**
     * An empty set returns false and leaves everything unchanged. Otherwise only items whose
     * category name matches one of the names under equalsText are kept. The method then returns
     * true even if none matched, and any active text filter result is discarded.
     */
    public final boolean filterByCategories(Set<String> categories) {
        NullChecks.checkParameter(categories, "");
        if(categories.isEmpty()) {
            return false;
        }

        List<ListOption> matching = new ArrayList<>();
        for(ListOption item : this.allItems) {
            OptionCategory category = item.getCategory();
            for(String name : categories) {
                if(TextMatching.equalsText(name, category.getName(), true)) {
                    matching.add(item);
                    break;
                }
            }
        }

        // The narrowing compounds: a later call filters the already reduced list, not the
        // constructor's list.
        this.allItems = matching;
        this.filter.setBaseItems(this.allItems);
        this.currentItems = this.allItems;
        this.notifyDataSetChanged();
        return true;
    }
}
