/*
 * Declares one accessor that returns a getShort_id typed to String.
 */
package o;

public interface StringProvider {
    getShort_id<String> getValue();
}
