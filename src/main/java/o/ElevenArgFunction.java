package o;

/**
 * Typed function with eleven parameters and result R that declares no methods of its own.
 */
public interface ElevenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends getTooltipText<R> {
}
