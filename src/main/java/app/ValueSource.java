/*
 * Declares one method, subscribe, which takes an observer of T or of a supertype of T.
 */
package app;

public interface ValueSource<T>
{
	void subscribe( ValueObserver<? super T> observer );
}
