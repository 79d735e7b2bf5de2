/*
 * Exposes a gap; its Factory builds instances and takes a converter.
 */
package o;

public interface isFixed {

    public interface Factory {
        isFixed build();

        Factory withConverter(convertUTCToLocal converter);
    }

    isLocalDateTimeGap getGap();
}
