/*
 * Declares two create overloads: one takes a listener and returns an Object, the other takes
 * nothing.
 */
package o;

public interface getExceptionTypes {
    Object create(setOnDateChangedListener<? super setCertificate> listener);

    void create();
}
