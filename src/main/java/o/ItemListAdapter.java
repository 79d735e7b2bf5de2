/*
 * Shows a list of strings in a RecyclerView, one row per string, with a separator under every row
 * except the last. onCreateViewHolder inflates the row layout, and the holder looks up its views.
 * The holder then reflectively fetches a static value and a static helper and calls the helper
 * with the context, that value and the row's text view. onBindViewHolder sets the text and the
 * separator visibility by position. The list is kept by reference, so getItemCount follows its
 * current size.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<String> items;

    public class ItemHolder extends RecyclerView.ViewHolder {
        View separator;
        LinearLayout container;
        TextView text;

        ItemHolder(View view) {
            super(view);
            this.separator = view.findViewById(R.id.separator);
            this.container = (LinearLayout) view.findViewById(R.id.container);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            this.text = textView;
            Context context = ItemListAdapter.this.context;
            // Resolves a static value and a helper method reflectively, then applies them to the text view.
            Object value;
            try {
                int classId = Color.blue(0) + 2063;
                char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 47906);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The value is read with getField(...).get(null), so it must be a public static
                // field. The trailing comparison chain turns the thread time into -1, 0 or 1.
                value = ((Class<?>) ReflectionTable.lookup(classId, classKey, 19 + (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1))).getField("setHasDecor").get(null);
            } catch (Throwable e) {
                // Failures here are rethrown as they are, without unwrapping a cause, so the
                // holder constructor fails and onCreateViewHolder throws.
                throw sneakyThrow(e);
            }
            View[] views = {textView};
            try {
                // The resolved Method is cached under a fixed key, so only the first holder pays
                // for the class lookup and getMethod; later holders reuse it.
                Object method = ReflectionTable.methodCache.get(1617979531);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class<?>) ReflectionTable.lookup((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 2062,
                            (char) (47907 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            View.MeasureSpec.getMode(0) + 20))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ReflectionTable.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, new Object[]{context, value, views});
            } catch (Throwable e) {
                // invoke wraps exceptions thrown by the helper in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }

        /** Rethrows any throwable without it having to be declared. */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable propagates unchanged. The
            // RuntimeException return type only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int i) {
        String str = this.items.get(i);
        itemHolder.text.setText(str);
        // INVISIBLE hides the last separator but keeps its space, so the last row stays the same
        // height as the others.
        if (i == this.items.size() - 1) {
            itemHolder.separator.setVisibility(View.INVISIBLE);
        } else {
            // Needed because holders are reused: a holder that last showed the final row would
            // otherwise keep its separator hidden.
            itemHolder.separator.setVisibility(View.VISIBLE);
        }
    }

    public ItemListAdapter(Context context, List<String> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the row's layout parameters are resolved against it.
        return new ItemHolder(this.inflater.inflate(R.layout.item_list_row, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
