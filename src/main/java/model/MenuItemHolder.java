/*
 * Serializable wrapper around a single MenuItemParams value, which is set and read back by
 * reference with no checks.
 */
package model;

import java.io.Serializable;

public class MenuItemHolder implements Serializable
{

	private static final long serialVersionUID = -3548292604114100502L;

	private MenuItemParams menuItemparams;

	public void setMenuItemParams(MenuItemParams menuItemParams)
	{
		this.menuItemparams = menuItemParams;
	}

	public MenuItemParams getMenuItemParams()
	{
		return menuItemparams;
	}





}
