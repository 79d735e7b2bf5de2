/*
 * Shows rows, each a map from column key to string, as a title plus an optional distance text.
 * bind finds each configured view id, takes the value under the matching column key, and writes
 * column 0 to the title and column 1 to the distance. The distance's visibility depends on two
 * settings read by reflection on every bind, the fine-location permission and distanceEnabled. Row
 * clicks go from each Holder to one statically stored listener.
 */
package app;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class DistanceListAdapter extends RecyclerView.Adapter {

    /**
     * This is static, so setting it on any adapter replaces it for all instances.
     */
    private static OnItemClickListener listener;
    boolean showDistance;
    boolean distanceEnabled;
    boolean showDistanceState;
    List<Map<String, String>> rows;
    private List<RowItem> items;
    private LayoutInflater inflater;
    private Context context;
    private int[] columnIds;
    private String[] columnKeys;


    private int itemLayout;
    private int layout;

    public DistanceListAdapter(Context context, List<Map<String, String>> rowItems, int rowLayout,
                               String[] columnNames, int[] columnFieldIds, List<RowItem> items, boolean distanceEnabled) {

        this.context = context;
        this.rows = rowItems;
        this.columnKeys = columnNames;
        this.columnIds = columnFieldIds;
        this.itemLayout = rowLayout;
        this.layout = rowLayout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.distanceEnabled = distanceEnabled;
    }

    public void setOnItemClickListener(DistanceListAdapter.OnItemClickListener clickListener) {
        DistanceListAdapter.listener = clickListener;
    }
    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * columnKeys needs at least as many entries as columnIds, because one counter indexes both. A
     * column counts only if its view id is found in the row; indexes 0 and 1 always go to
     * titleText and distanceText.
     */
    public void bind(Holder holder, int position) {

        //Get a particular set of key-value pairs for a row
        Map<String, String> row = rows.get(position);
        if (row == null) {
            return;
        }

        String[] listKeys = columnKeys;
        int[] listIds = columnIds;
        int count = listIds.length;
        // Read on each bind, so a changed setting shows at the next rebind.
        showDistance = readSetting(context,
                "showdistance");
        showDistanceState = readSetting(context,
                "showdistancestate");
        for (int i = 0; i < count; i++) {

            View viewById = holder.itemView.findViewById(listIds[i]);

            //  Map items with the respective field name
            if (null != viewById) {
                Object value = row.get(listKeys[i]);
                if (i == 0) {
                    holder.titleText.setText(value != null ? value.toString() : "");
                }
                if (i == 1) {
                    if (value != null && value.toString()
                            .length() > 0) {
                        // For a non-empty value, showDistance alone shows it; otherwise
                        // showDistanceState also needs the fine-location permission granted and
                        // distanceEnabled. With both settings off, exactly "0.00" is cleared and
                        // hidden.
                        if (showDistance) {
                            holder.distanceText.setVisibility(View.VISIBLE);
                            holder.distanceText.setText(value.toString());
                        } else if (showDistanceState &&
                                PermissionUtil.checkSelfPermission(context,
                                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && distanceEnabled) {
                            holder.distanceText.setVisibility(View.VISIBLE);
                            holder.distanceText.setText(value.toString());
                        } else if (!showDistance && !showDistanceState && value.toString()
                                .equals("0.00")) {
                            holder.distanceText.setText("");
                            holder.distanceText.setVisibility(View.GONE);
                        }

                    } else {
                        // A missing or empty distance hides the view.
                        holder.distanceText.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    // Looks up the static settings reader by reflection once, caches it and calls it with the key.
    private static boolean readSetting(Context context, String key) {
        // The Method is resolved once and cached in ClassLookup.methodCache under a fixed key. It
        // is invoked statically with a null receiver, and its Boolean result is unboxed.
        try {
            try {
                Object method = ClassLookup.methodCache.get(-1464641718);
                if (method == null) {
                    method = ((Class<?>) ClassLookup.resolveClass(2083, (char) 0, 15))
                            .getMethod("invoke", Context.class, String.class);
                    ClassLookup.methodCache.put(-1464641718, method);
                }
                return (Boolean) ((Method) method).invoke(null, context, key);
            } catch (Throwable e) {
                // Method.invoke wraps target errors in InvocationTargetException; rethrowing the
                // cause gives callers the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void setDistanceEnabled(boolean distanceEnabled) {
        this.distanceEnabled = distanceEnabled;
        // Rebinds all rows so that distance visibility follows the new flag.
        notifyDataSetChanged();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // Always inflates R.layout.row_item, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item, parent, false);//row item


        Holder viewHolder = new Holder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener

    {

        public TextView titleText;
        public TextView distanceText;

        public Holder(View row) {
            super(row);
            titleText = (TextView) row.findViewById(R.id.item_title);
            distanceText = (TextView) row.findViewById(R.id.item_distance);
            row.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the value of MediaBrowserCompatSearchResultReceiver() as the position, along
            // with the clicked view, to the shared listener.
            listener.onItemClick(MediaBrowserCompatSearchResultReceiver(), v);
        }

    }

}
