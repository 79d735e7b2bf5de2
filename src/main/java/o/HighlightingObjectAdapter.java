/*
 * Builds dialog rows for a store list: each row comes from the ArrayAdapter base, receives a
 * description made from a prefix string and the parallel values entry, is coloured by whether its
 * position equals the activity's selected favourite store, and takes the configured font when one
 * is set. The description is applied through a static method resolved via ReflectionCache on first
 * use and cached, so later rows skip the lookup. Any throwable from these steps leaves getView
 * unwrapped through sneakyThrow.
 */
package o;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Same row highlighting as the string adapter, but for Store rows and only for the
 * favoriteStore type.
 */
class HighlightingObjectAdapter extends ArrayAdapter<Store> {
    final CreateAccountActivity manager;
    /**
     * Parallel to the adapter's items: the entry at a row's position supplies that row's
     * description, so it needs an entry for every position.
     */
    final ArrayList values;
    final String type;

    HighlightingObjectAdapter(CreateAccountActivity manager, Context context, int resource, List object, ArrayList key, String type) {
        super(context, resource, object);
        this.manager = manager;
        this.values = key;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // convertView is ignored and null passed, so each call builds a fresh row instead of
            // reusing one; the cast assumes the resource layout is a bare TextView.
            View view = super.getView(position, (View) null, parent);
            TextView textView = (TextView) view;
            String string = String.valueOf(this.values.get(position));
            String str = this.manager.getResources().getString(R.string.description_prefix) + string;
            // The target method is resolved reflectively and cached by key.
            try {
                // The Method is cached under a fixed key; on a miss the class is loaded, the
                // static (View, String) method is resolved and stored for later rows.
                Object method = ReflectionCache.cache.get(-775547626);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 2083, (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), TextUtils.getTrimmedLength("") + 15)).getMethod("values", View.class, String.class);
                    ReflectionCache.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, new Object[]{textView, str});
            } catch (Throwable e) {
                // Reflection wraps failures of the invoked method; rethrowing the cause surfaces
                // the original error, and a throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only the favoriteStore type is highlighted; for any other type the row keeps the
            // base layout's colours.
            if (this.type.equalsIgnoreCase("favoriteStore")) {
                if (position == this.manager.selectedFavoriteStore) {
                    view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_selected_background));
                    textView.setTextColor(this.manager.getResources().getColor(R.color.item_light));
                } else {
                    view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_light));
                    textView.setTextColor(this.manager.getResources().getColor(R.color.item_text));
                }
            }
            AssetManager assets = getContext().getResources().getAssets();
            String fontPath = getContext().getResources().getString(R.string.font_path);
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // The asset is opened and closed only as a check; a missing font throws, the
                    // exception is swallowed, and the row keeps its default typeface.
                    this.manager.fontStream = assets.open(fontPath);
                    this.manager.fontStream.close();
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                } catch (Exception e) {
                }
            }
            return view;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type even though
            // getView declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
