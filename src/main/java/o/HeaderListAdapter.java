/*
 * Binds a list of getMIGRATION_11_12annotations items to RecyclerView rows, each showing a trimmed
 * header name and reporting taps to an OnItemClickListener. Row padding is derived from the width
 * and height given to the constructor. Creating and binding a row also call static methods found
 * by reflection. Each Method is looked up once through ReflectiveLookupCache.values and then kept
 * in ReflectiveLookupCache.PlaybackStateCompat under a fixed int key. Failures from these calls
 * are rethrown unchecked through sneakyThrow, using the underlying cause when there is one.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class HeaderListAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private OnItemClickListener listener;
    /**
     * Replaced by the constructor's list. getItemCount treats a null list as zero rows, but
     * bindViewHolder reads it directly.
     */
    ArrayList<getMIGRATION_11_12annotations> items = new ArrayList<>();
    private int horizontalPadding;
    private int verticalPadding;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemHolder rows.
        bindViewHolder((ItemHolder) holder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(getMIGRATION_11_12annotations item);
    }

    public HeaderListAdapter(final Activity activity, OnItemClickListener listener, int width, int height, final ArrayList<getMIGRATION_11_12annotations> items){
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        // Both paddings are truncated fractions: a height of 1000 gives 11 and a width of 1000
        // gives 37.
        this.verticalPadding = (int) (height*0.011);
        this.horizontalPadding = (int) (width*0.037);
    }

    /**
     * Finds the header TextView, pads it, then passes it to a reflected static invoke method
     * together with a context and a reflected field value.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private TextView headerText;
        public ItemHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(AppResourceAliases.id.setCustomView);
            headerText.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            Context context = AppDatabaseCompanionMIGRATION_18_191.invokeSuspend;
            Object option;
            // option is read from the static onTrimMemory field of the class that
            // ReflectiveLookupCache.values returns. Unlike the method below, it is looked up again
            // for every holder.
            try {
                option = ((Class) ReflectiveLookupCache.values(Color.rgb(0, 0, 0) + 16779279,
                        (char) (47906 - KeyEvent.normalizeMetaState(0)), 20 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getField("onTrimMemory").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            // The method is looked up by reflection once and then taken from the cache.
            try {
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1831410521);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int classId = 2084 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    char classKey = (char) KeyEvent.normalizeMetaState(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectiveLookupCache.values(classId, classKey,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14))
                            .getMethod("invoke", Context.class, String.class, View[].class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1831410521, method);
                }
                ((Method) method).invoke(null, context, option, new View[]{headerText});
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the called method, so their cause is
                // rethrown when present. Otherwise the lookup or access failure itself is
                // rethrown.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
    }

    public ItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResourceAliases.layout.setFilters, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Runs the reflected create method on the row view before filling it in. position must be a
     * valid index into items.
     */
    public void bindViewHolder(final ItemHolder holder, final int position) {
        try {
            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-317656757);
            if (method == null) {
                method = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 14 - TextUtils.lastIndexOf("", '0', 0)))
                        .getMethod("create", View[].class);
                ReflectiveLookupCache.PlaybackStateCompat.put(-317656757, method);
            }
            ((Method) method).invoke(null, new Object[]{new View[]{holder.itemView}});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Header text is only set for names that are not blank after trimming. Otherwise the
        // view's text is cleared.
        if (!TextUtils.isEmpty(items.get(position).getHeaderName()) && !TextUtils.isEmpty(items.get(position).getHeaderName().trim()))
        holder.headerText.setText(items.get(position).getHeaderName().trim());
        else
        holder.headerText.setText("");

        View itemView = holder.itemView;
        // ascii_text is the string resource formatted with the trimmed name, or empty when the
        // name is null or empty. text is a second fixed resource. Both go with the row view and
        // false to the reflected invokeSuspend method.
        String ascii_text = !TextUtils.isEmpty(items.get(position).getHeaderName()) ? activity.getResources().getString(AppResourceAliases.string.AudioAttributesImplBase, items.get(position).getHeaderName().trim()) : "";
        String text = ""+activity.getResources().getString(AppResourceAliases.string.setCardBackgroundColor);
        try {
            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
            if (method == null) {
                method = ((Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionType(0L) + 2083,
                        (char) TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                        .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
            }
            ((Method) method).invoke(null, itemView, ascii_text, text, false);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        holder.headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is read from holder.IconCompatParcelizer() at tap time, not from the
                // position captured here. Each bind installs a new listener, replacing the
                // previous one.
                listener.onItemClick(items.get(holder.IconCompatParcelizer()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items != null ?  this.items.size(): 0;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }
}
