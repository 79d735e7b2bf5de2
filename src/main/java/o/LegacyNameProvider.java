/*
 * Deprecated single-method contract that supplies a name string.
 */
package o;

@Deprecated
public interface LegacyNameProvider {
    String getName();
}
