/*
 * Five accessors a component holder must expose, including the Android Context.
 */
package app;

import android.content.Context;

interface ComponentSource {
	RewardsInfo getRewards();

	MenuItemInfo getMenuItem();

	DiscountController getDiscount();

	DateTimeInfo getDateTime();

	Context getContext();
}
