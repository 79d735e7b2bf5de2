/*
 * Shows a list of Locale entries in a spinner by their display country names. getView fills the
 * closed spinner from a layout whose text1 view shows the name. getDropDownView fills each
 * drop-down row from a layout that is a TextView itself. The two index lookups find a position to
 * preselect, by country code or by shown name, and return -1 when nothing matches.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;

import java.util.List;
import java.util.Locale;

public class CountrySpinnerAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<Locale> countries;

    public CountrySpinnerAdapter(Activity activity, List<Locale> countries) {
        this.activity = activity;
        this.countries = countries;
    }

    /**
     * Matches getCountry against the code, ignoring case. For example, "us" finds a locale whose
     * country is "US". The first match wins.
     */
    public int getIndexFromCode(String countryCode) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCountry().equalsIgnoreCase(countryCode)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * getDisplayCountry uses the device's default locale, so a match depends on the language the
     * names are shown in.
     */
    public int getIndexFromName(String countryName) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getDisplayCountry().equalsIgnoreCase(countryName)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount () {
        return countries != null ? countries.size() : 0;
    }

    @Override
    public Locale getItem (int index) {
        return countries != null ? countries.get(index) : null;
    }

    @Override
    public long getItemId (int index) {
        // The position doubles as the row id.
        return index;
    }

    @Override
    public View getDropDownView (int position, View convertView, ViewGroup parent) {

        // Inflates a row only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = activity.getLayoutInflater ().inflate (R.layout.country_dropdown_item, parent, false);
        }

        // The cast requires the drop-down layout's root view to be a TextView.
        TextView textView = (TextView)convertView;

        if (getItem (position) != null) {
            textView.setText(getItem(position).getDisplayCountry());
        }

        return convertView;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater ().inflate (R.layout.country_selected_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.text1);

        if (getItem (position) != null) {
            textView.setText(getItem(position).getDisplayCountry());
        }

        return convertView;
    }
}
