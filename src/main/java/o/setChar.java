package o;

public interface setChar<T> {
    divideToIntegralValue create();

    T values(precision precision);
}
