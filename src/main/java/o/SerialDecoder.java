/*
 * Decoder contract with single-value reads of long, int, String, short, byte, float, char, double
 * and boolean. It also has methods that take a divideToIntegralValue descriptor for nested access.
 * The nested invoke helper decodes a value by handing this decoder to the strategy's values
 * method.
 */
package o;

public interface SerialDecoder {
    long IconCompatParcelizer();

    int MediaBrowserCompatCustomActionResultReceiver();

    String MediaBrowserCompatItemReceiver();

    short MediaMetadataCompat();

    <T> T create(DeserializationStrategy<? extends T> setchar);

    SerialDecoder create(divideToIntegralValue dividetointegralvalue);

    boolean create();

    byte invoke();

    int invoke(divideToIntegralValue dividetointegralvalue);

    float invokeSuspend();

    movePointLeft invokeSuspend(divideToIntegralValue dividetointegralvalue);

    Void read();

    char valueOf();

    double values();

    boolean write();

    final class invoke {
        public static <T> T invoke(SerialDecoder precisionVar, DeserializationStrategy<? extends T> setchar) {
            KotlinIntrinsics.values(setchar, "");
            return setchar.values(precisionVar);
        }
    }
}
