/*
 * List adapter that shows the valueOf() text of each RemoteSitesDataStorefetch1 item in a row
 * view. It inflates the row layout only when no recycled view is supplied. After setting the text,
 * each bind applies a font asset named by a string resource. The textView field holds the text
 * view of the row bound last, and applyTypeface reads it, so getView must set it before calling
 * applyTypeface.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

public class FontListAdapter extends BaseAdapter {
    private android.content.Context context;
    private ArrayList<RemoteSitesDataStorefetch1> items;
    TextView textView;

    public FontListAdapter(android.content.Context context, ArrayList<RemoteSitesDataStorefetch1> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an item's id changes when items before it are added or
        // removed.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated with a null parent, so the row root's layout params from XML are not
            // applied.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(ResourceIdAliases.write.setSupportButtonTintList, (ViewGroup) null);
        }
        TextView textView2 = (TextView) view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.CronetHttpStackBuilder3);
        this.textView = textView2;
        textView2.setText(this.items.get(i).valueOf());
        applyTypeface();
        return view;
    }

    // Applies the font asset named by a string resource, if that asset exists.
    private void applyTypeface() {
        String string = this.context.getResources().getString(ResourceIdAliases.MediaMetadataCompat.isMainThreadroom_runtime_release);
        AssetManager assets = this.context.getResources().getAssets();
        if (!TextUtils.isEmpty(string)) {
            // Opening the stream first confirms the asset exists; any exception, including a
            // missing file, is caught and ignored, leaving the current typeface.
            try (InputStream stream = assets.open(string)) {
                if (stream != null) {
                    this.textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), string));
                }
            } catch (Exception unused) {
            }
        }
    }
}
