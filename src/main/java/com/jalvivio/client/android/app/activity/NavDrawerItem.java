package com.jalvivio.client.android.app.activity;

/**
 * One row of the side drawer: the menu item's name (index 1 of its drawermenuitem_N array) and
 * its subtitle (index 9, empty unless Olo or design one is on).
 */
public class NavDrawerItem {
	private String title;
	private String subtitle;

	public NavDrawerItem(String title, String subtitle) {
		this.title = title;
		this.subtitle = subtitle;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
