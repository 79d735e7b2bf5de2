/*
 * Serializable wallet entry with names, amount, balance, image code, wallet code, expiration date
 * and header and divider flags, all stored and returned as set.
 */
package model;

import java.io.Serializable;
import java.sql.Date;

/**
 * Declares no serialVersionUID, so Java computes one from the class's shape; adding, removing or
 * retyping members changes it and stops earlier serialized instances from being read.
 */
public class WalletItem implements Serializable{

	private String name;
	private String amount;
	private String balance;
	private String imageCode;
	private String shortName;
	private Long walletCode;
	/**
	 * Nullable Booleans read through getDivider and getIsHeader; null means unset, so callers that
	 * unbox them in a condition must handle null first.
	 */
	private Boolean isDivider;
	private Boolean isHeader;
	private String longName;
	private Date expirationDate;



	public Boolean getIsHeader() {
		return isHeader;
	}

	public void setIsHeader(Boolean isHeader) {
		this.isHeader = isHeader;
	}

	public Boolean getDivider() {
		return isDivider;
	}

	public void setDivider(Boolean divider) {
		isDivider = divider;
	}

	public String getAmount()
	{
		return amount;
	}

	public void setAmount(String amount)
	{
		this.amount = amount;
	}

	public Date getExpirationDate()
	{
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	/**
	 * Stores into the imageCode field, so the serialized field name is imageCode, not image.
	 */
	public void setImage(String image)
	{
		this.imageCode = image;
	}

	public String getImage()
	{
		return imageCode;
	}

	public Long getWalletCode()
	{
		return walletCode;
	}

	public void setWalletCode(Long walletCode)
	{
		this.walletCode = walletCode;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getShortName()
	{
		return shortName;
	}

	public void setShortName(String shortName)
	{
		this.shortName = shortName;
	}

	public String getBalance()
	{
		return balance;
	}

	public void setBalance(String balance)
	{
		this.balance = balance;
	}

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }
}
