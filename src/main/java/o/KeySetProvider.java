/*
 * Supplies a set of string keys through a single method.
 */
package o;

import java.util.Set;

public interface KeySetProvider {
    Set<String> keys();
}
