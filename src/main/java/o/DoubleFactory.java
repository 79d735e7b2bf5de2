package o;

/**
 * This narrows create() from setChar's return type to divideToIntegralValue.
 */
public interface DoubleFactory<T> extends setChar<T> {
    @Override
    divideToIntegralValue create();
}
