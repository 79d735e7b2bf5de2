/*
 * Listener whose invokeSuspend calls IconCompatParcelizer on the given object and whose valueOf
 * does nothing.
 */
package o;

class GlideApplicationLifecycle implements milliTime {
    @Override
    public void invokeSuspend(exceptionName exceptionname) {
        exceptionname.IconCompatParcelizer();
    }

    @Override
    public void valueOf(exceptionName exceptionname) {
    }
}
