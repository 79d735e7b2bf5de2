/*
 * Builds text item views for an item adapter: each view is a new plain TextView or an inflated
 * layout, and its TextView is filled with the subclass's item text. Plain TextViews are also
 * styled here with the text color, centering, size, one line and an optional font asset. The
 * layout id picks how a view is created: -1 makes a TextView, 0 makes none, and any other value is
 * inflated. The text view id picks where the text goes: 0 means the item view itself, and any
 * other id names a child.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;

public abstract class AbstractTextItemViewAdapter extends AbstractItemViewAdapter {

    protected Context context;
    protected int itemLayoutId;
    protected int emptyLayoutId;
    protected int textViewId;
    private int defaultTextColor = 0xFF101010;
    private int textSize;
    /**
     * The constructor overwrites this value with the item_text color resource.
     */
    private int textColor = 0xFFFFFFFF;

    protected LayoutInflater inflater;

    /**
     * With -1 and 0, each item is a new TextView that holds its own text and gets this adapter's
     * styling.
     */
    protected AbstractTextItemViewAdapter(Context context) {
        this(context, -1, 0);
    }

    protected AbstractTextItemViewAdapter(Context context, int itemLayoutId) {
        this(context, itemLayoutId, 0);
    }

    protected AbstractTextItemViewAdapter(Context context, int itemLayoutId, int textViewId) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.textViewId = textViewId;
        // TextView.setTextSize takes this value in scaled pixels.
        textSize = 24;
        textColor = context.getResources().getColor(R.color.item_text);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only views styled after this call use the new color, because configureTextView reads the
     * field when it runs.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public View getItemView(int index, View view, ViewGroup parent) {
        // An index outside [0, getItemCount()) returns null rather than a view.
        if (index < 0 || index >= getItemCount()) {
            return null;
        }
        // A recycled view is reused as is, and only its text is replaced.
        if (view == null) {
            view = createItemView(itemLayoutId, parent);
        }
        TextView textView = findTextView(view, textViewId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // Only plain TextViews get styled, so inflated layouts keep the look their XML gives
            // them.
            if (itemLayoutId == -1) {
                configureTextView(textView);
            }
        }
        return view;
    }

    @Override
    public View getEmptyView(View view, ViewGroup parent) {
        if (view == null) {
            view = createItemView(emptyLayoutId, parent);
        }
        // With emptyLayoutId 0, a null view stays null and the method returns null.
        if (emptyLayoutId == -1 && view instanceof TextView) {
            configureTextView((TextView) view);
        }
        return view;
    }

    protected abstract CharSequence getItemText(int index);

    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        view.setLines(1);

        // Opening the asset first checks that the font file exists. Any failure is swallowed and
        // leaves the default typeface.
        String font = context.getResources().getString(R.string.font_asset);
        if (null != font && !TextUtils.isEmpty(font)) {
            try {
                InputStream inputStream = context.getResources().getAssets().open(font);
                if (inputStream != null) {
                    inputStream.close();
                    view.setTypeface(Typeface.createFromAsset(context.getAssets(), font));
                }
            } catch (Exception ignored) {
            }
        }
    }

    // -1 creates a plain TextView, 0 creates no view, anything else is a layout to inflate
    private View createItemView(int itemLayoutId, ViewGroup parent) {
        switch (itemLayoutId) {
            case -1:
                return new TextView(context);
            case 0:
                return null;
            default:
                return inflater.inflate(itemLayoutId, parent, false);
        }
    }

    /**
     * With id 0, a TextView item view is returned as is and any other view gives null. A non-zero
     * id looks up a child, and if that child is not a TextView, the ClassCastException becomes an
     * IllegalStateException.
     */
    private TextView findTextView(View view, int id) {
        if (id == 0 && view instanceof TextView) {
            try {
                return (TextView) view;
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                        "AbstractWheelAdapter requires the resource ID to be a TextView", e);
            }

        } else {
            try {
                return id != 0 ? (TextView) view.findViewById(id) : null;
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                        "AbstractWheelAdapter requires the resource ID to be a TextView", e);
            }
        }
    }
}
