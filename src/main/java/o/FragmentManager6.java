/*
 * Declares add, remove and contains checks keyed by a long id.
 */
package o;

public interface FragmentManager6 {
    boolean add(long id, SharedPreferenceHelper sharedPreferenceHelper);
    boolean contains(long id, SharedPreferenceHelper sharedPreferenceHelper);
    boolean remove(long id);
    boolean contains(long id);
}
