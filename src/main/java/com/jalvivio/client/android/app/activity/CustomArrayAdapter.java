/*
 * Supplies spinner-style rows whose text uses fonts named in string resources: the closed view
 * gets primary_font, and dropdown rows get secondary_font, each loaded from the app's assets. An
 * empty resource leaves the platform typeface. A missing or unreadable asset throws, the exception
 * is printed, and the row keeps its default typeface.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.io.InputStream;
import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter {

    /**
     * Holds only the row most recently built by getView; each call overwrites it.
     */
    TextView textView;
    InputStream isStreamPrimary, inputStreamSecondary;

    public CustomArrayAdapter(Context context, int resource, List<String> values) {
        super(context, resource, values);
    }

    public CustomArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public TextView getView(int position, View convertView, ViewGroup parent) {
        textView = (TextView) super.getView(position, convertView, parent);
        AssetManager am = getContext().getResources().getAssets();
        String primary_font = getContext().getResources().getString(R.string.primary_font);
        // An empty font name skips the asset lookup entirely.
        if (!TextUtils.isEmpty(primary_font)) {
            try {
                // Opening the asset only checks that the file exists; am.open throws when it does
                // not, and the catch leaves the typeface unchanged.
                isStreamPrimary = am.open(primary_font);
                if (isStreamPrimary != null) {
                    isStreamPrimary.close();
                    // A new Typeface is created from the asset on every getView call.
                    Typeface font_typeface = Typeface.createFromAsset(getContext().getAssets(), primary_font);
                    textView.setTypeface(font_typeface);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return textView;
    }

    @Override
    public TextView getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView dropdownTextview = (TextView) super.getView(position, convertView, parent);
        AssetManager am = getContext().getResources().getAssets();
        // Dropdown rows read the secondary_font resource, with the same empty, missing and failure
        // handling as getView.
        String primary_font = getContext().getResources().getString(R.string.secondary_font);
        if (!TextUtils.isEmpty(primary_font)) {
            try {
                inputStreamSecondary = am.open(primary_font);
                if (inputStreamSecondary != null) {
                    inputStreamSecondary.close();
                    Typeface font_typeface = Typeface.createFromAsset(getContext().getAssets(), primary_font);
                    dropdownTextview.setTypeface(font_typeface);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dropdownTextview;
    }
}
