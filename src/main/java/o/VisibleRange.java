/*
 * Holds two observable integers, both starting at Integer.MAX_VALUE. setValues updates them
 * together with an index and an item index.
 */
package o;

public final class VisibleRange implements ItemScope {

	private MutableValue<Integer> firstValue = StateFactory.mutableStateOf$default(Integer.MAX_VALUE, null, 2, null);
	private MutableValue<Integer> secondValue = StateFactory.mutableStateOf$default(Integer.MAX_VALUE, null, 2, null);

	public final void setValues(int index, int itemIndex) {
		firstValue.setValue(index);
		secondValue.setValue(itemIndex);
	}
}
