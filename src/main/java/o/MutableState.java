/*
 * State holding a T: values() reads it and setValue replaces it.
 */
package o;

public interface MutableState<T> extends CustomVersionedParcelable<T> {
	@Override
	T values();

	void setValue(T t);
}
