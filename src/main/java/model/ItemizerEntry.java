/*
 * Serializable triple of an itemizer type, an id and a total, all kept as strings exactly as set;
 * the total is neither parsed nor checked here, so its numeric format is whatever the caller
 * supplies.
 */
package model;

import java.io.Serializable;

public class ItemizerEntry implements Serializable
{

	private static final long serialVersionUID = 7568984390585913124L;

	private String itemizerType;

	private String id;

	private String total;

	public void setItemizerType(String itemizerType)
	{
		this.itemizerType = itemizerType;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setTotal(String total)
	{
		this.total = total;
	}

	public String getTotal()
	{
		return total;
	}
	
	public String getId()
	{
		return id;
	}

	public String getItemizerType()
	{
		return itemizerType;
	}
}
