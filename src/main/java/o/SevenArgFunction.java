/*
 * Carries seven parameter types and a result type, adding no members to ResultSupplier.
 */
package o;

public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> extends ResultSupplier<R> {
}
