/*
 * Binds a list of LabelItem objects to a RecyclerView, one inflated label_item row per item, each
 * showing the item's label text. The constructor derives margin and padding sizes from baseSize
 * before any holder exists, and each new holder uses that margin for its bottom spacing. Building
 * a holder also fetches a static method by reflection, caches it in ClassResolver.methodCache and
 * calls it with the activity and the row's text view. Any failure there leaves the holder
 * constructor as an undeclared exception.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter {
    private List<LabelItem> items;
    int unit;
    private Activity activity;
    /**
     * Every new holder overwrites this, so it points only at the most recently created row's text
     * view.
     */
    TextView textView;
    int baseSize;
    int marginSize;
    int padding;

    public LabelAdapter(Activity activity, List<LabelItem> items, int unit, int baseSize) {
        this.activity = activity;
        this.unit = unit;
        this.baseSize = baseSize;
        this.items = items;
        // Must run in the constructor because holders read marginSize as soon as RecyclerView
        // creates them.
        this.computeSizes();
    }

    private void computeSizes() {
        // The casts truncate, so a baseSize of 1000 gives marginSize 14 and padding 30.
        this.marginSize = (int)((double)this.baseSize * 0.014D);
        this.padding = (int)((double)this.baseSize * 0.03D);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateHolder(parent, viewType);
    }

    public InflatedHolder inflateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.label_item, parent, false);
        return new InflatedHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((InflatedHolder)holder, position);
    }

    public void bindItem(InflatedHolder holder, int position) {
        LabelItem item = this.items.get(position);
        // A null entry skips setText, so a recycled holder keeps the text of whatever item it
        // showed before.
        if (item != null) {
            String name = item.getLabel();
            holder.labelView.setText(name);
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class InflatedHolder extends RecyclerView.ViewHolder {
        TextView labelView;

        public InflatedHolder(View itemView) {
            super(itemView);

            try {
                LabelAdapter.this.textView = (TextView)itemView.findViewById(R.id.label_text);
                this.labelView = LabelAdapter.this.textView;
                LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams)LabelAdapter.this.textView.getLayoutParams();
                // Only half the margin goes below each label: a marginSize of 14 gives 7. The cast
                // above requires label_text's parent to be a LinearLayout.
                marginLayoutParams.setMargins(0, 0, 0, LabelAdapter.this.marginSize / 2);
                LabelAdapter.this.textView.setLayoutParams(marginLayoutParams);
                // Reads a value from a reflectively loaded class and passes it, with the activity and the label view, to a reflectively resolved static method.
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object key = ((Class<?>)ClassResolver.resolveClass(2062 - (byte)KeyEvent.getModifierMetaStateMask(), (char)(47905 - TextUtils.lastIndexOf("", '0')), 21 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))).getField("setHasDecor").get(null);
                View[] views = new View[]{LabelAdapter.this.textView};
                try {
                    Object[] args = new Object[]{LabelAdapter.this.activity, key, views};
                    // Once a lookup has been cached under this key, later holders skip the
                    // getMethod search.
                    Method method = (Method)ClassResolver.methodCache.get(1617979531);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>)ClassResolver.resolveClass(Color.argb(0, 0, 0, 0) + 2063, (char)(Color.argb(0, 0, 0, 0) + 47906), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19)).getMethod("valueOf", Context.class, String.class, View[].class);
                        ClassResolver.methodCache.put(1617979531, method);
                    }

                    method.invoke((Object)null, args);
                } catch (Throwable invokeError) {
                    // Invoke wraps the target's exception, so the cause is rethrown to surface the
                    // real error, and failures with no cause are rethrown unchanged.
                    Throwable cause = invokeError.getCause();
                    if (cause == null) {
                        throw invokeError;
                    } else {
                        throw cause;
                    }
                }
            } catch (Throwable error) {
                // sneakyThrow throws the error itself, so this throw is never reached and the
                // checked type stays undeclared.
                throw sneakyThrow(error);
            }

        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
