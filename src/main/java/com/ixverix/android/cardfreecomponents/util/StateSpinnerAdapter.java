/*
 * Backs a spinner with a fixed array of strings, where each position's id is its index. The closed
 * spinner shows the text1 view of state_selected_item. Dropdown rows inflate
 * country_dropdown_item, whose root must itself be a TextView for the cast in getDropDownView.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;

import java.util.Arrays;
import java.util.List;

public class StateSpinnerAdapter extends BaseAdapter {
  private final List<String> strings;
  private final Activity activity;

  public StateSpinnerAdapter(Activity activity, String[] strings) {
    this.activity = activity;
    this.strings = Arrays.asList(strings);
  }

  /**
   * Matching ignores case and stops at the first hit. It returns -1 when nothing matches,
   * including when isoCode is null, since equalsIgnoreCase(null) is false.
   */
  public int getIndexFromCode(String isoCode) {
    int ret = -1;
    for (int i = 0; i < strings.size(); ++i) {
      if (strings.get(i).equalsIgnoreCase(isoCode)) {
        ret = i;
        break;
      }
    }

    return ret;
  }

  @Override
  public int getCount() {
    return strings != null ? strings.size() : 0;
  }

  @Override
  public String getItem(int position) {
    return strings != null ? strings.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = activity.getLayoutInflater()
          .inflate(R.layout.country_dropdown_item, parent, false);
    }

    // The cast fails unless the dropdown layout's root view is a TextView.
    TextView text = (TextView) convertView;

    if (getItem(position) != null) {
      text.setText(getItem(position));
    }

    return text;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = activity.getLayoutInflater()
          .inflate(R.layout.state_selected_item, parent, false);
    }

    // Recycled views are reused as they are, so they must come from the same layout to contain
    // text1.
    TextView text = convertView.findViewById(R.id.text1);

    if (getItem(position) != null) {
      text.setText(getItem(position));
    }

    return convertView;
  }
}
