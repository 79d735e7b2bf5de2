/*
 * Mutable holder for a counter's id, label, limit, count, position, offset and tags, with plain
 * accessors and no checks linking count to limit or position to offset.
 */
package model;

import java.util.List;

public class CounterData
{

	private Long id;
	
	private String label;
	
	private int limit;
	
	private int count;
	
	private int position;
	
	private int offset;
	
	private List<String> tags;
	
	public void setLabel(String label)
	{
		this.label = label;
	}
	
	public Long getId() {
		return id;
	}
	
	public void setId(Long id)
	{
		this.id = id;
	}
	
	public int getLimit() {
		return limit;
	}
	
	public void setLimit(int limit)
	{
		this.limit = limit;
	}
	
	public int getCount() {
		return count;
	}
	
	public void setCount(int count)
	{
		this.count = count;
	}
	
	public int getPosition() {
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}
	
	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}
	
	/**
	 * Returns the stored list itself, not a copy, or null if the field was never assigned.
	 */
	public List<String> getTags()
	{
		return tags;
	}
}
