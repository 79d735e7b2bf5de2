package o;

/**
 * Function type taking twelve parameters and returning {@code R}.
 * @param <P1> the first value type
 * @param <P2> the second value type
 * @param <P3> the third value type
 * @param <P4> the fourth value type
 * @param <P5> the fifth value type
 * @param <P6> the sixth value type
 * @param <P7> the seventh value type
 * @param <P8> the eighth value type
 * @param <P9> the ninth value type
 * @param <P10> the tenth value type
 * @param <P11> the eleventh value type
 * @param <P12> the twelfth value type
 * @param <R> the result type
 */
public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R>
        extends TypedFunction<R> {

}
