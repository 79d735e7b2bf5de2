/*
 * Contract with a Density getter, a call taking an action and a callback, five no-argument int
 * getters, an int-to-Integer method, a two-int float method and a void method taking an owner and
 * two ints.
 */
package o;

public interface LazyAnimateScrollScope {
    Density invoke();

    Object invoke(setOverscrollHeader<? super setSavedStateRegistryOwner, ? super setOnDateChangedListener<? super setCertificate>, ? extends Object> action, setOnDateChangedListener<? super setCertificate> callback);

    int create();

    int IconCompatParcelizer();

    Integer invoke(int i);

    int invokeSuspend();

    int valueOf();

    void valueOf(setSavedStateRegistryOwner owner, int first, int second);

    float values(int first, int second);

    int values();
}
