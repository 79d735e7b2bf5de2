/*
 * Forwards every getter and lifecycle call straight to the single AppComponents it wraps, covering
 * the ComponentSource methods plus extra accessors. refreshDiscount and refreshMenu both act on
 * the discount controller, calling refresh and reload respectively, while dispose and attach pass
 * through unchanged.
 */
package app;

import android.content.Context;

public class ComponentDelegate implements ComponentSource {
	public final AppComponents components;

	ComponentDelegate(AppComponents components) {
		// The holder goes through Guard.requireNonNull before it is stored; the field is final and
		// public, so callers can also reach the wrapped holder directly.
		Guard.requireNonNull(components);
		this.components = components;
	}

	@Override
	public RewardsInfo getRewards() {
		return this.components.getRewards();
	}

	public AddressInfo getAddress() {
		return this.components.getAddress();
	}

	public ComboChildInfo getComboLastChild() {
		return this.components.getComboLastChild();
	}

	@Override
	public MenuItemInfo getMenuItem() {
		return this.components.getMenuItem();
	}

	@Override
	public DiscountController getDiscount() {
		return this.components.getDiscount();
	}

	public CheckDiscountInfo getCheckDiscount() {
		return this.components.getCheckDiscount();
	}

	public PriceOption getPriceOption() {
		return this.components.getPriceOption();
	}

	@Override
	public Context getContext() {
		return this.components.getContext();
	}

	@Override
	public DateTimeInfo getDateTime() {
		return this.components.getDateTime();
	}

	public CustomDataInfo getCustomData() {
		return this.components.getCustomData();
	}

	public void refreshDiscount() {
		this.components.getDiscount().refresh();
	}

	public void refreshMenu() {
		this.components.getDiscount().reload();
	}

	public void dispose() {
		this.components.dispose();
	}

	public void attach() {
		this.components.attach();
	}
}
