/*
 * Serializable set of optional references for one order entry: a menu item holder, a combo, a
 * discount, a service charge and a tender. Each is stored and returned as given, so any of them
 * may be null.
 */
package model;

import java.io.Serializable;

public class OrderItemRefs implements Serializable
{

	private static final long serialVersionUID = -1901788018343638745L;

	/**
	 * The serialized form uses the field names menuItemparams and comboItemParams, not the
	 * accessor names setMenuItem and setComboItem, so renaming either field breaks reading stored
	 * instances.
	 */
	private MenuItemHolder menuItemparams;

	private ComboItem comboItemParams;

	private DiscountItem discountItem;

	private ServiceChargeItem serviceChargeItem;

	private TenderItem tenderItem;

	public void setMenuItem(MenuItemHolder menuItem)
	{
		this.menuItemparams = menuItem;
	}

	public void setComboItem(ComboItem comboItem)
	{
		this.comboItemParams = comboItem;
	}

	public ComboItem getComboItem()
	{
		return this.comboItemParams;
	}

	public MenuItemHolder getMenuItem()
	{
		return menuItemparams;
	}

	public void setDiscountItem(DiscountItem discountItem)
	{
		this.discountItem = discountItem;
	}

	public void setServiceChargeItem(ServiceChargeItem serviceChargeItem)
	{
		this.serviceChargeItem = serviceChargeItem;
	}

	public void setTenderItem(TenderItem tenderItem)
	{
		this.tenderItem = tenderItem;
	}

	public DiscountItem getDiscountItem()
	{
		return discountItem;
	}

	public ServiceChargeItem getServiceChargeItem()
	{
		return serviceChargeItem;
	}

	public TenderItem getTenderItem()
	{
		return tenderItem;
	}



}
