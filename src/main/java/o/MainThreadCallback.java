/*
 * Extends RetryCounter.Callback with an accept method that takes an ImageTarget.
 */
package o;

public interface MainThreadCallback extends RetryCounter.Callback {

	void accept(ImageTarget target);
}
