/*
 * Binds a list of IconLabelItem to inflated rows, each showing an icon and a label and reporting
 * clicks to the listener with the row's current position and item. Every ViewHolder reads the
 * display size into the adapter's shared screenWidth and screenHeight fields when it is built,
 * then sizes its views as fractions of that size. Static helpers are looked up by reflection and
 * stored in ClassResolver.methodCache under fixed integer keys, so later binds and holders reuse
 * them. Exceptions wrapped by reflection are unwrapped and passed on unchecked through rethrow.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class IconLabelItemAdapter extends RecyclerView.Adapter<IconLabelItemAdapter.ViewHolder> {
    Context context;
    private OnItemClickListener listener;
    ArrayList<IconLabelItem> values;
    /**
     * Display size in pixels. Every ViewHolder constructor overwrites these fields and applyLayout
     * reads them. They stay zero until the first holder is created.
     */
    int screenHeight;
    int screenWidth;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }

    public IconLabelItemAdapter(Context context, ArrayList<IconLabelItem> arrayList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.values = arrayList;
        this.listener = onItemClickListener;
    }

    /**
     * attachToRoot is false so that RecyclerView attaches the row itself. The view type i is
     * ignored, so every row uses the same layout.
     */
    public ViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_icon_label, viewGroup, false);
        return new ViewHolder(inflate);
    }

    public void bindItem(final ViewHolder holder, int i) {
        try {
            // The holder's adapter position is used rather than the parameter i.
            IconLabelItem region = values.get(holder.getAdapterPosition());
            holder.icon.setImageResource(region.getIconRes());
            holder.title.setText(region.getLabel());
            holder.title.setTextColor(context.getResources().getColor(R.color.item_label_text));
            // The item's label is inserted into the format string to build the description passed
            // to the helper.
            String description = context.getResources().getString(R.string.item_description_format, region.getLabel());
            String hint = context.getResources().getString(R.string.item_hint);
            // Helper method is resolved reflectively once and cached by key.
            try {
                // The argument order must match the parameter types requested from getMethod:
                // View, String, String, boolean. false is boxed to Boolean.
                Object[] args = {holder.title, description, hint, false};
                Object method = ClassResolver.methodCache.get(-249109174);
                if (method == null) {
                    // Each of these three platform results is reduced to its sign (-1, 0 or 1)
                    // before it is offset into an argument for ClassResolver.loadClass.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ClassResolver.loadClass(2084 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                            15 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException.
                // Throwing the cause lets the outer catch see the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The position is read when the click happens, not when the row is bound, so the click
            // reports the row's current place. With no listener set, clicks do nothing.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    if (listener != null) {
                        int topicrecyclerviewholder = holder.getAdapterPosition();
                        listener.onItemClick(view, topicrecyclerviewholder, values.get(holder.getAdapterPosition()));
                    }
                }
            });
        } catch (Throwable t) {
            // rethrow lets checked throwables leave a method that declares none. Its
            // RuntimeException return type only makes "throw rethrow(t)" compile, because it never
            // returns.
            throw rethrow(t);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return values.size();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i, IconLabelItem viewmodelname);
    }

    /**
     * An inner class, not a static one, so it can read and write the adapter's context and
     * screen-size fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout container;
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.item_icon);
            this.title = (TextView) itemView.findViewById(R.id.item_title);
            this.container = (LinearLayout) itemView.findViewById(R.id.item_container);
            // Must run before applyLayout, which computes every size from the fields this call
            // fills.
            readScreenSize();
            applyLayout();
        }

        /**
         * Sizes are truncated to int twice. With a 1080x1920 screen: container width = (int)(241 *
         * 1.09) = 262, height = (int)(215 * 1.125) = 241, side margins = 37; icon width = 119,
         * icon height = (int)(119 * 0.9) = 107, bottom margin = 3.
         */
        private void applyLayout() {
            try {
                int dimension = (int) (IconLabelItemAdapter.this.screenWidth * 0.224d);
                int round = (int) (IconLabelItemAdapter.this.screenHeight * 0.1124d);
                int dimension2 = (int) (IconLabelItemAdapter.this.screenWidth * 0.1111d);
                int width = IconLabelItemAdapter.this.screenWidth;
                int round2 = (int) (IconLabelItemAdapter.this.screenHeight * 0.002d);
                int i = IconLabelItemAdapter.this.screenWidth;
                // The item layout must place the container in a RelativeLayout, and the icon and
                // title in LinearLayouts, or these casts throw ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.container.getLayoutParams();
                layoutParams.width = (int) ((dimension * 1.09d));
                layoutParams.height = (int) ((round * 1.125d));
                layoutParams.setMargins((int) (IconLabelItemAdapter.this.screenWidth * 0.035d), 0, (int) (IconLabelItemAdapter.this.screenWidth * 0.035d), 0);
                this.container.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.icon.getLayoutParams();
                layoutParams2.setMargins(0, 0, 0, round2);
                layoutParams2.width = dimension2;
                layoutParams2.height = (int) ((dimension2 * 0.9d));
                this.icon.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.title.getLayoutParams();
                layoutParams3.setMargins(0, 0, 0, 0);
                this.title.setLayoutParams(layoutParams3);
                Context context = IconLabelItemAdapter.this.context;
                // A static field is read reflectively with get(null), and its value is passed as
                // the String argument of the next helper.
                Object fieldValue = ((Class) ClassResolver.loadClass(2083 - ExpandableListView.getPackedPositionType(0L),
                        (char) View.getDefaultSize(0, 0), 15 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getField("getLifecycle").get(null);
                View[] views = {this.title};
                // Helper methods are resolved reflectively once and cached by key.
                try {
                    // The arguments must line up with the requested parameter types: Context,
                    // String, View[].
                    Object[] args = {context, fieldValue, views};
                    Object method = ClassResolver.methodCache.get(1831410521);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 2084,
                                (char) KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0', 0) + 16))
                                .getMethod("invoke", Context.class, String.class, View[].class);
                        ClassResolver.methodCache.put(1831410521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // 24 is boxed to Integer, which Method.invoke unboxes for the int parameter.
                    Object[] textArgs = {this.title, 24};
                    Object textMethod = ClassResolver.methodCache.get(-819386955);
                    if (textMethod == null) {
                        textMethod = ((Class) ClassResolver.loadClass(2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 15))
                                .getMethod("bBK_", TextView.class, int.class);
                        ClassResolver.methodCache.put(-819386955, textMethod);
                    }
                    ((Method) textMethod).invoke(null, textArgs);
                } catch (Throwable e) {
                    // The InvocationTargetException is unwrapped the same way as in bindItem.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Reads the default display's full pixel size through the window service. The string
         * "window" is the value of Context.WINDOW_SERVICE.
         */
        private void readScreenSize() {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) IconLabelItemAdapter.this.context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            IconLabelItemAdapter.this.screenWidth = displayMetrics.widthPixels;
            IconLabelItemAdapter.this.screenHeight = displayMetrics.heightPixels;
        }
    }
}
