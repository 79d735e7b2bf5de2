/*
 * Carries the header values of one record as plain fields with matching setters and getters. It
 * does no validation or conversion, so every value read back is exactly what was last set, or its
 * Java default. It implements Serializable, so all of its non-transient fields, including the
 * properties map, are written out with it.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.Map;

public class HeaderInfo implements Serializable
{

	/**
	 * Fixed stream identifier; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -5546834380695983950L;

	/**
	 * Boolean wrapper, so null means never set and is distinct from false.
	 */
	private Boolean isReturn;

	private String number;

	private String openTime;

	private String closeTime;
	
	/**
	 * Primitive, so an unset count reads as 0 and cannot be told apart from an explicit zero; the
	 * same holds for revenueCenterNumber.
	 */
	private long seatCount;
	
	private String tableNumber;
	
	private long revenueCenterNumber;
	
	private String revenueCenterName;
	
	private String cashier;
	
	private String uniqueIdentifier;
	
	private Map<String, String> properties;
	
	public void setIsReturn(Boolean isReturn)
	{
		this.isReturn = isReturn;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}

	public void setOpenTime(String openTime)
	{
		this.openTime = openTime;
	}

	public void setCloseTime(String closeTime)
	{
		this.closeTime = closeTime;
	}
	
	public void setSeatCount(long seatCount)
	{
		this.seatCount = seatCount;
	}
	
	public void setTableNumber(String tableNumber)
	{
		this.tableNumber = tableNumber;
	}
	
	public void setRevenueCenterNumber(long revenueCenterNumber)
	{
		this.revenueCenterNumber = revenueCenterNumber;
	}
	
	public void setRevenueCenterName(String revenueCenterName)
	{
		this.revenueCenterName = revenueCenterName;
	}
	
	public void setCashier(String cashier)
	{
		this.cashier = cashier;
	}
	
	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}

	public Boolean getIsReturn()
	{
		return isReturn;
	}

	public String getNumber()
	{
		return number;
	}

	public String getOpenTime()
	{
		return openTime;
	}
	
	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}

	public String getCloseTime()
	{
		return closeTime;
	}
	
	public long getSeatCount()
	{
		return seatCount;
	}
	
	public String getTableNumber()
	{
		return tableNumber;
	}
	
	public long getRevenueCenterNumber()
	{
		return revenueCenterNumber;
	}
	
	public String getRevenueCenterName()
	{
		return revenueCenterName;
	}
	
	public String getCashier()
	{
		return cashier;
	}


}
