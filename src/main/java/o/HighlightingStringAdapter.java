/*
 * Renders rows for the account form's string dropdowns, marking the row whose position matches the
 * activity's recorded selection for the adapter's type. The indexes it compares against are the
 * ones the dropdown click listener stores, so a row shows as selected once a pick has been
 * recorded and the list is drawn again. After colouring, each row gets the font named by the
 * font_path resource when that string is not empty.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class HighlightingStringAdapter extends ArrayAdapter<String> {
    final CreateAccountActivity manager;
    /**
     * Must hold an entry for every adapter position, since getView reads values.get(position) for
     * each row and a shorter list throws.
     */
    final List values;
    /**
     * Compared case-insensitively against seven literal names to pick which selection index drives
     * highlighting; an unmatched type leaves every row in the base layout's colours.
     */
    final String type;

    HighlightingStringAdapter(CreateAccountActivity manager, Context context, int resource, List objects, List keys, String type) {
        super(context, resource, objects);
        this.manager = manager;
        this.values = keys;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is discarded so each call builds a new row; the cast requires the resource
        // layout to be a TextView.
        View view = super.getView(position, (View) null, parent);
        TextView textView = (TextView) view;
        String item = (String) this.values.get(position);
        // Every block follows one rule: the selected position gets the selected background with
        // light text, all other positions get the light background with normal text; with
        // selectedSalutation 2, only row 2 is inverted.
        if (this.type.equalsIgnoreCase("Salutation")) {
            if (position == this.manager.selectedSalutation) {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_selected_background));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_light));
            } else {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_light));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_text));
            }
        }
        // isBirthMonth is the same type string the click listener checks for birth months, so the
        // two must change together.
        if (this.type.equalsIgnoreCase("isBirthMonth")) {
            if (position == this.manager.selectedBirthMonth) {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_selected_background));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_light));
            } else {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_light));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_text));
            }
        }
        // The click listener sets selectedState before any lookup task starts, so highlighting
        // does not wait for that task.
        if (this.type.equalsIgnoreCase("State")) {
            if (position == this.manager.selectedState) {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_selected_background));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_light));
            } else {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_light));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_text));
            }
        }
        if (this.type.equalsIgnoreCase("Country")) {
            if (position == this.manager.selectedCountry) {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_selected_background));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_light));
            } else {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_light));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_text));
            }
        }
        if (this.type.equalsIgnoreCase("favoriteStore")) {
            if (position == this.manager.selectedFavoriteStore) {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_selected_background));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_light));
            } else {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_light));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_text));
            }
        }
        if (this.type.equalsIgnoreCase("hintQuestion")) {
            if (position == this.manager.selectedHintQuestion) {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_selected_background));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_light));
            } else {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_light));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_text));
            }
        }
        // The type is the plural customQuestions, matching the click listener; any other spelling
        // skips highlighting.
        if (this.type.equalsIgnoreCase("customQuestions")) {
            if (position == this.manager.selectedCustomQuestion) {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_selected_background));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_light));
            } else {
                view.setBackgroundColor(this.manager.getResources().getColor(R.color.item_light));
                textView.setTextColor(this.manager.getResources().getColor(R.color.item_text));
            }
        }
        // Opening and closing the asset checks that it can be read; any exception, including a
        // missing asset, is swallowed and the default typeface stays. The typeface is rebuilt from
        // assets on every row.
        AssetManager assets = getContext().getResources().getAssets();
        String string = getContext().getResources().getString(R.string.font_path);
        if (!TextUtils.isEmpty(string)) {
            try {
                // The stream lands in a field on the shared activity and is closed at once, so
                // every row overwrites that field.
                this.manager.fontStream = assets.open(string);
                this.manager.fontStream.close();
                textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
            } catch (Exception e) {
            }
        }
        return view;
    }
}
