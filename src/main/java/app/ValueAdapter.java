/*
 * Shows each item of a ValueList as a text row in a RecyclerView, treating every item as a
 * CustomerDao and displaying its value. The constructor loads an optional font asset once, and
 * each bind applies that font along with a text size chosen from the value. Clicking a row hands
 * its position to the RecyclerView given to the constructor, if one was given.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;

import androidx.recyclerview.widget.RecyclerView;

public class ValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    ValueList itemSource;
    private RecyclerView recyclerView;
    private Typeface typeface;

    public ValueAdapter(Context context, ValueList source, RecyclerView recyclerView) {
        this.context = context;
        itemSource = source;
        this.recyclerView = recyclerView;
        loadFont();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.textView.setText(((CustomerDao) itemSource.getItems().get(position)).getValue());
        // A value of "N/A" in any letter case, such as "n/a", gets size 20, and every other value
        // gets 25.
        if (((CustomerDao) itemSource.getItems().get(position)).getValue().equalsIgnoreCase("N/A")) {
            itemHolder.textView.setTextSize(20);
        } else {
            itemHolder.textView.setTextSize(25);
        }
        itemHolder.textView.setTypeface(typeface);
        // The listener captures the position at bind time, so a row that is moved without being
        // rebound reports its old position.
        itemHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView != null) {
                    recyclerView.read(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read from the source list on each call, so the count follows changes to that
        // list.
        return itemSource.getItems().size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int type) {
        View adapterView = LayoutInflater.from(context).inflate(R.layout.value_item, parent, false);
        return new ItemHolder(adapterView);
    }

    /**
     * An empty font name skips loading. Opening and closing the asset stream first checks that the
     * file exists before the typeface is built. Any failure leaves typeface null.
     */
    private void loadFont() {
        String fileName = context.getResources().getString(R.string.font_file);
        AssetManager mng = context.getResources().getAssets();
        if (TextUtils.isEmpty(fileName)) {
            return;
        } else {
            try {
                InputStream stream = mng.open(fileName);
                if (stream != null) {
                    stream.close();
                    typeface = Typeface.createFromAsset(context.getAssets(), fileName);
                }
            } catch (Exception e) {
                // Missing or unusable font asset: keep the default typeface.
            }
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ItemHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.value_text);
        }
    }
}
