/*
 * A RecyclerView adapter that shows one row per title, pairing titles.get(position) with the
 * drawable at resIds[position]. Each new holder sizes its icon and its margins from the two size
 * values given to the adapter constructor. It then passes its label to a helper found by
 * reflection through ReflectiveLookupCache. Because each position is its own view type, holders
 * are not shared between positions. A click on any row only makes getNameResourceId.valueOf_5
 * visible.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class IconTitleRowAdapter extends RecyclerView.Adapter<IconTitleRowAdapter.ItemViewHolder> {
    private Activity activity;
    private int baseSize;
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView icon;
        private TextView label;
        private View separator;

        /**
         * ItemViewHolder is an inner class, so it reads baseSize and scale from the adapter, which
         * the constructor has already set.
         */
        public ItemViewHolder(View parent) {
            super(parent);
            try {
                container = parent.findViewById(AppResourceAliases.id.setAllCaps);
                icon = parent.findViewById(AppResourceAliases.id.setAutoSizeTextTypeUniformWithPresetSizes);
                label = parent.findViewById(AppResourceAliases.id.setSupportAllCaps);
                separator = parent.findViewById(AppResourceAliases.id.setAutoSizeTextTypeUniformWithConfiguration);

                // The padding comes from baseSize, and the icon size and text padding come from
                // scale. With both at 1080: iconPadding = (int) 16.092 = 16, iconSize = (int)
                // 93.312 = 93, textPadding = (int) 66.636 = 66.
                int iconPadding = (int)(baseSize * 0.0149);
                int iconSize = (int)(scale * 0.0864);
                int textPadding = (int)(scale * 0.0617);

                LinearLayout.LayoutParams containerParam = (LinearLayout.LayoutParams) container.getLayoutParams();
                // Only half of iconPadding goes below the row, for example 16 / 2 = 8.
                containerParam.setMargins(0, 0, 0, iconPadding/2);
                container.setLayoutParams(containerParam);

                LinearLayout.LayoutParams iconParam = (LinearLayout.LayoutParams) icon.getLayoutParams();
                iconParam.width = iconSize;
                iconParam.height = iconSize;
                icon.setLayoutParams(iconParam);

                LinearLayout.LayoutParams labelParam = (LinearLayout.LayoutParams) label.getLayoutParams();
                // The label gets textPadding / 2 on its left and the full textPadding on its
                // right, for example 33 and 66.
                labelParam.setMargins(textPadding / 2, 0,textPadding,0);
                label.setLayoutParams(labelParam);

                // Hands the label to a helper resolved at runtime through ReflectiveLookupCache; the method is cached by id.
                Object instance = ((Class<?>) ReflectiveLookupCache.values(2063 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (47906 - KeyEvent.getDeadChar(0, 0)),
                        20 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("setHasDecor").get(null);
                // The static field value fetched above fills the String parameter of the helper,
                // and the label is the only view in the array.
                View[] views = {label};
                try {
                    Object[] args = {activity, instance, views};
                    // The Method is cached under a fixed key, so getMethod runs only on the first
                    // lookup; later holders reuse the cached value.
                    Method declaredMethod = (Method) ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (declaredMethod == null) {
                        int classId = 2063 - (android.os.Process.myPid() >> 22);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> targetClass = (Class<?>) ReflectiveLookupCache.values(classId,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47905),
                                TextUtils.getCapsMode("", 0, 0) + 20);
                        declaredMethod = targetClass.getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, declaredMethod);
                    }
                    // The receiver is null, so valueOf must be static on the resolved class.
                    declaredMethod.invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present. That lets
                    // the helper's own exception reach the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // The constructor declares no checked exceptions, so every Throwable leaves
                // through sneakyThrow unwrapped.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
         * return type only lets callers write throw.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    ArrayList<String> titles;
    // 图标资源的id列表
    int[] resIds;
    /**
     * density is stored as scale and Width as baseSize. resIds must have at least as many entries
     * as titles.
     */
    public IconTitleRowAdapter(Activity act, int density,int Width, int[] resIds, ArrayList<String> titles){
        //将传递至构造方法里的数据源存储起来
        this.activity = act;
        this.baseSize = Width;
        this.scale = density;
        this.resIds= resIds;
        this.titles = titles;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResourceAliases.layout.setCompoundDrawablesRelative, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Text and icon are set only when titles has entries; the tag and the listener are set
        // either way.
        if(titles != null && titles.size()>0){
            holder.label.setText(titles.get(position));
            holder.icon.setImageResource(resIds[position]);
        }

        // The position is stored as the container's tag, but the listener below does not read it.
        holder.container.setTag(position);
        holder.container.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                getNameResourceId.valueOf_5.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a separate view type. onCreateViewHolder
        // therefore runs, with its sizing and reflective call, for each position that is not yet
        // in the pool.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id changes whenever items move.
        return position;
    }

    private int scale ;

    private LinearLayout container;
    private ImageView icon;
    private TextView label;
    private View separator;
}
