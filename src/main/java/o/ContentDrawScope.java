/*
 * Adds one no-argument, no-result invokeSuspend() call to AsyncHttpStackBase.
 */
package o;

public interface ContentDrawScope extends AsyncHttpStackBase {
    void invokeSuspend();
}
