package o;

/**
 * This narrows create() from DeserializationStrategy's return type to divideToIntegralValue.
 */
public interface DoubleFactory<T> extends DeserializationStrategy<T> {
    @Override
    divideToIntegralValue create();
}
