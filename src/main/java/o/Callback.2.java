/*
 * Declares one no-argument, no-result method, onComplete, for implementers.
 */
package o;

public interface Callback {
        void onComplete();
}
