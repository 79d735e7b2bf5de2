/*
 * Serializable order line holding an item id, name, reference line, price, full price, quantity,
 * two flags, a seat, and lists of categories and discounts, all set and returned unchanged.
 * Amounts and quantity are strings, so no arithmetic or rounding happens here.
 */
package model;

import java.io.Serializable;
import java.util.List;

import o.Category;
import o.Discount;

public class OrderLine implements Serializable
{

	private static final long serialVersionUID = -4519796348014424610L;

	private String itemId;

	private String name;

	private String referenceLine;

	private String price;

	private String quantity;

	/**
	 * Nullable Booleans: null means unset and differs from false; isVoided works the same way.
	 */
	private Boolean isTaxable;

	private Boolean isVoided;

	/**
	 * A primitive seat defaults to 0 when never set.
	 */
	private long seat;

	/**
	 * Lists are stored by reference; Java serialization succeeds only if the list and every
	 * Category and Discount element are serializable, otherwise it throws
	 * NotSerializableException.
	 */
	private List<Category> categories;

	private String fullPrice;
	
	private List<Discount> discount;
	
	
	public void setItemId(String itemId)
	{
		this.itemId = itemId;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setReferenceLine(String referenceLine)
	{
		this.referenceLine = referenceLine;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

	public void setQuantity(String quantity)
	{
		this.quantity = quantity;
	}

	public void setIsTaxable(Boolean isTaxable)
	{
		this.isTaxable = isTaxable;
	}

	public void setIsVoided(Boolean isVoided)
	{
		this.isVoided = isVoided;
	}

	public void setSeat(long seat)
	{
		this.seat = seat;
	}

	public void setCategories(List<Category> categories)
	{
		this.categories = categories;
	}

	public void setFullPrice(String fullPrice)
	{
		this.fullPrice = fullPrice;
	}
	public void setDiscount(List<Discount> discount)
	{
		this.discount = discount;
	}
	public String getItemId()
	{
		return itemId;
	}

	public String getName()
	{
		return name;
	}

	public String getReferenceLine()
	{
		return referenceLine;
	}

	public String getPrice()
	{
		return price;
	}

	public String getQuantity()
	{
		return quantity;
	}

	public Boolean getIsTaxable()
	{
		return isTaxable;
	}

	public Boolean getIsVoided()
	{
		return isVoided;
	}

	public long getSeat()
	{
		return seat;
	}

	public List<Category> getCategories()
	{
		return categories;
	}

	public String getFullPrice()
	{
		return fullPrice;
	}
	public List<Discount> getDiscount()
	{
		return discount;
	}

}
