/*
 * Stores a data value and a state object built from this component and a coordinate, and keeps a
 * list of children that dispatch walks in list order, calling values on each.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class BaseComponent<T extends BaseComponent> {
	private final setData data;
	private final List<getYear> children;
	protected final getStateCode state;
	
	protected BaseComponent(setData value, setOptedInDateTime coordinate) {
		super();
		getDistance.create(value);
		this.data = value;
		this.children = new ArrayList<getYear>();
		// create runs on the new state object before it is stored in the field.
		getStateCode builder = new getStateCode(this, coordinate);
		builder.create();
		this.state = builder;
	}
	
	protected final void dispatch(getStateCode value) {
		for (getYear child : children) {
			child.values();
		}
	}
	
	protected final setData getData() {
		return this.data;
	}
	
	protected void render(getStateCode value) {
		throw null;
	}
}
