package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.util.ArrayList;

/**
 * The side drawer's menu rows: the item's name (android.R.id.text1, which the drawer's click
 * listener looks the item up by) and its subtitle (text2, hidden when empty). The row of the
 * "message" action shows the drawer's message count when it is above zero. menuPostionList holds,
 * for each row, the name of the drawermenuitem_N array it came from.
 */
public class NavDrawerListAdapter extends BaseAdapter {
	private final Context context;
	private final int width;
	private final ArrayList<NavDrawerItem> navDrawerItems;
	private final ArrayList<String> menuPostionList;

	public NavDrawerListAdapter(Context context, int width, ArrayList<NavDrawerItem> navDrawerItems, ArrayList<String> menuPostionList) {
		this.context = context;
		this.width = width;
		this.navDrawerItems = navDrawerItems;
		this.menuPostionList = menuPostionList;
	}

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public NavDrawerItem getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
		}
		NavDrawerItem item = navDrawerItems.get(position);
		TextView title = (TextView) row.findViewById(android.R.id.text1);
		TextView subtitle = (TextView) row.findViewById(android.R.id.text2);
		TextView counter = (TextView) row.findViewById(R.id.counter);
		// Padding scaled from the screen width: 1080 gives 43 px.
		row.setPadding((int) (width * 0.04), row.getPaddingTop(), (int) (width * 0.04), row.getPaddingBottom());
		title.setText(item.getTitle());
		subtitle.setText(item.getSubtitle());
		subtitle.setVisibility(TextUtils.isEmpty(item.getSubtitle()) ? View.GONE : View.VISIBLE);
		if ("message".equals(actionOf(position)) && DrawerActivity.meassageCount > 0) {
			counter.setText(String.valueOf(DrawerActivity.meassageCount));
			counter.setVisibility(View.VISIBLE);
		} else {
			counter.setVisibility(View.GONE);
		}
		return row;
	}

	/** The action (index 2) of the drawermenuitem_N array the row came from, or null. */
	private String actionOf(int position) {
		if (menuPostionList == null || position >= menuPostionList.size()) {
			return null;
		}
		Resources resources = context.getResources();
		int id = resources.getIdentifier(menuPostionList.get(position), "array", context.getPackageName());
		if (id == 0) {
			return null;
		}
		TypedArray typedArray = resources.obtainTypedArray(id);
		try {
			return typedArray.getString(2);
		} finally {
			typedArray.recycle();
		}
	}
}
