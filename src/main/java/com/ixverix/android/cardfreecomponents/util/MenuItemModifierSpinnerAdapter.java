/*
 * Backs a spinner of modifiers. The closed view shows the fixed label above the chosen modifier's
 * display name, and the open list shows one display name per row. Views are inflated only when no
 * recycled view is passed in. The adapter also keeps one caller-set index, which
 * getModifierFromOldIndex turns back into a modifier.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.sdk.cart.menu.Modifier;

import java.util.List;

public class MenuItemModifierSpinnerAdapter extends BaseAdapter {

	private final Activity   activity;
	private final List<Modifier> modifiers;
	private final String label;

	/**
	 * Starts at 0, so getModifierFromOldIndex returns the first modifier until setOldIndex is
	 * called.
	 */
	private int oldIndex =0;

	public MenuItemModifierSpinnerAdapter(Activity activity, String label,
										  List<Modifier> modifiers) {
		this.activity  = activity;
		this.label = label;
		this.modifiers = modifiers;
	}

	public Modifier getModifierFromOldIndex() {
		// A negative or too-large index gives null. Unlike getCount and getItem, this check does
		// not handle a null list.
		if (oldIndex < 0 || oldIndex >= modifiers.size()) {
			return null;
		}

		return modifiers.get(oldIndex);
	}

	public void setOldIndex(int oldIndex) {
		this.oldIndex = oldIndex;
	}

	@Override public int getCount() {
		if(modifiers != null) {
			return modifiers.size();
		}
		return 0;
	}
	@Override public Modifier getItem(int i) {
		if(modifiers != null) {
			return modifiers.get(i);
		}
		return null;
	}
	@Override public long getItemId(int i) {
		// The position doubles as the id.
		return i;
	}
	@Override public View getDropDownView(
			int position, View view, ViewGroup viewGroup) {

		if (view == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			view = inflater.inflate(R.layout.country_dropdown_item,
			                        viewGroup, false);
		}
		// The drop-down layout's root is cast straight to a TextView, while getView looks up its
		// views by id.
		TextView dropdownView = (TextView)view;
		if(getItem(position) != null) {
			dropdownView.setText(getItem(position).getDisplayName());
		}

		return view;
	}

	@Override public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			view = inflater.inflate(R.layout.state_selected_item,
							parent, false);
		}
		TextView title = (TextView) view.findViewById(R.id.label);
		title.setText(this.label);

		TextView countrySelectedItemView = view.findViewById(R.id.text1);
		// A null entry leaves a recycled view's earlier text in place.
		if(getItem(position) != null) {
			countrySelectedItemView.setText(getItem(position).getDisplayName());
		}

		return view;
	}


}
