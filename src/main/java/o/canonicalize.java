/*
 * Single-method interface whose values() supplies a withModifiers instance.
 */
package o;

public interface canonicalize {
   withModifiers values();
}
