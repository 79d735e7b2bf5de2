/*
 * A RecyclerView adapter that shows TemplateItem entries as tiles with an icon and a name, and
 * reports taps to an optional OnTemplateClickListener. When a TemplateViewHolder is built, it
 * reads the display size into the adapter's shared screenWidth and screenHeight fields, then sizes
 * its container, icon and name from them. Binding fills the icon, name and text colour, passes the
 * name view, a description and a hint to a reflected helper, and attaches a click handler. The
 * list position comes from holder.IconCompatParcelizer(), both when binding and when clicked,
 * rather than from the position passed to bind.
 */
package app;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class TemplateAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    android.content.Context context;
    ArrayList<TemplateItem> templates;
    private OnTemplateClickListener listener;
    int screenWidth;
    /**
     * These fields stay 0 until the first holder is constructed. Each later holder overwrites them
     * with the current display metrics.
     */
    int screenHeight;

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        // The cast makes overload resolution pick the TemplateViewHolder version below, not this
        // override.
        onBindViewHolder((TemplateViewHolder) holder, i);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    public interface OnTemplateClickListener {
        void onTemplateClick(View view, int position, TemplateItem template);
    }

    public TemplateAdapter(android.content.Context context, ArrayList<TemplateItem> arrayList, OnTemplateClickListener listener) {
        this.context = context;
        this.templates = arrayList;
        this.listener = listener;
    }

    public TemplateViewHolder inflateHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated with the adapter's context rather than the parent's. attachToRoot is
        // false so that RecyclerView can add the row.
        return new TemplateViewHolder(LayoutInflater.from(this.context).inflate(TemplateR.layout.item_template, viewGroup, false));
    }

    public void onBindViewHolder(final TemplateViewHolder holder, int i) {
        try {
            // The index comes from holder.IconCompatParcelizer(), not from i, and the later click
            // handler reads it the same way.
            final TemplateItem template = this.templates.get(holder.IconCompatParcelizer());
            holder.icon.setImageResource(template.getIconRes());
            holder.name.setText(template.getName());
            holder.name.setTextColor(this.context.getResources().getColor(TemplateR.color.template_text));
            TextView nameView = holder.name;
            Resources resources = this.context.getResources();
            // The description is the formatted string template_description with the template name
            // as its argument.
            String description = resources.getString(TemplateR.string.template_description, template.getName());
            String hint = this.context.getResources().getString(TemplateR.string.template_hint);
            // Helper method resolved by reflection and cached after the first lookup
            try {
                // The name view, the description, the hint and a false flag are the arguments of
                // the four-argument helper.
                Object[] args = {nameView, description, hint, false};
                // This is the shared cache key for the (View, String, String, boolean) helper.
                Object method = ReflectionCache.cache.get(-249109174);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2083,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            View.resolveSizeAndState(0, 0, 0) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionCache.cache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // The cause of the InvocationTargetException is rethrown, so the helper's own
                // exception propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The handler calls holder.IconCompatParcelizer() when the tap happens. The reported
            // position and template follow what that returns at that moment.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TemplateAdapter.this.listener != null) {
                        TemplateAdapter.this.listener.onTemplateClick(view, holder.IconCompatParcelizer(), TemplateAdapter.this.templates.get(holder.IconCompatParcelizer()));
                    }
                }
            });
        } catch (Throwable thrown) {
            // Any throwable from binding leaves this method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return this.templates.size();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class TemplateViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;
        LinearLayout container;

        public TemplateViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(TemplateR.id.template_icon);
            this.name = (TextView) view.findViewById(TemplateR.id.template_name);
            this.container = (LinearLayout) view.findViewById(TemplateR.id.template_container);
            // readScreenSize must run first, because applySizes derives every size from
            // screenWidth and screenHeight.
            readScreenSize();
            applySizes();
        }

        private void applySizes() {
            try {
                // For a 1080 × 2340 display: height 241 (241.92), width 263 (263.016), barHeight
                // 119 (119.988) and paddingBottom 4 (4.68), all truncated.
                int height = (int) (((double) TemplateAdapter.this.screenWidth) * 0.224d);
                int width = (int) (((double) TemplateAdapter.this.screenHeight) * 0.1124d);
                int barHeight = (int) (((double) TemplateAdapter.this.screenWidth) * 0.1111d);
                int fullWidth = TemplateAdapter.this.screenWidth;
                int paddingBottom = (int) (((double) TemplateAdapter.this.screenHeight) * 0.002d);
                int fullWidthCopy = TemplateAdapter.this.screenWidth;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.container.getLayoutParams();
                // With those numbers, the container is 262 × 295 px (241×1.09 and 263×1.125,
                // truncated), with 37 px side margins (1080×0.035).
                layoutParams.width = (int) (((double) height) * 1.09d);
                layoutParams.height = (int) (width * 1.125);
                layoutParams.setMargins((int) (TemplateAdapter.this.screenWidth * 0.035), 0, (int) (TemplateAdapter.this.screenWidth * 0.035), 0);
                this.container.setLayoutParams(layoutParams);
                // The icon's params are LinearLayout params because the icon sits in the
                // LinearLayout container.
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.icon.getLayoutParams();

                layoutParams2.setMargins(0, 0, 0, paddingBottom);
                // The icon is 119 px wide and 107 px tall (119×0.9, truncated).
                layoutParams2.width = barHeight;
                layoutParams2.height = (int) (barHeight * 0.9);
                this.icon.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.name.getLayoutParams();
                // The name's margins are cleared, so any margins from the layout are dropped.
                layoutParams3.setMargins(0, 0, 0, 0);
                this.name.setLayoutParams(layoutParams3);
                android.content.Context context = TemplateAdapter.this.context;
                // Static field of a class resolved at runtime, handed to the helper below
                float complexToFloat = TypedValue.complexToFloat(0);
                int index = 2083 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char key = (char) View.resolveSizeAndState(0, 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The field is static, which is why get(null) reads it without an instance.
                Object fieldValue = ((Class) ReflectionCache.resolveClass(index, key,
                        16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getField("getLifecycle")
                        .get(null);
                // The name view is wrapped in an array for the (Context, String, View[]) helper
                // below.
                View[] views = {this.name};
                try {
                    Object[] args = {context, fieldValue, views};
                    // This key caches the three-argument helper, apart from the one used by
                    // ColorAdapter.
                    Object method = ReflectionCache.cache.get(1831410521);
                    if (method == null) {
                        int methodIndex = 2083 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char methodKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(methodIndex, methodKey, 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("invoke", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1831410521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper takes the name view and the int 24, and is cached under its
                // own key.
                TextView nameView = this.name;
                try {
                    Object[] args = {nameView, 24};
                    Object method = ReflectionCache.cache.get(-819386955);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083,
                                (char) Color.blue(0), 15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("bBK_", TextView.class, int.class);
                        ReflectionCache.cache.put(-819386955, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any failure during sizing is rethrown from the holder constructor as it is.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The display size is written into the adapter's fields rather than the holder's, so every
         * holder shares the last reading.
         */
        private void readScreenSize() {
            DisplayMetrics outMetrics = new DisplayMetrics();
            ((WindowManager) TemplateAdapter.this.context.getSystemService("window")).getDefaultDisplay().getMetrics(outMetrics);
            // The values are raw pixel dimensions from the default display.
            TemplateAdapter.this.screenWidth = outMetrics.widthPixels;
            TemplateAdapter.this.screenHeight = outMetrics.heightPixels;
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure of T lets the original throwable through without wrapping.
            throw (T) thrown;
        }
    }
}
