/*
 * Adapts a toCalendar source to onTouchEvent: each valueOf call converts the value through the
 * source's invokeSuspend and forwards the result with the listener to tan.valueOf.
 */
package o;

public final class SuspendableCalendarFlow implements onTouchEvent {
    private final toCalendar source;

    @releasePointerCapture
    public SuspendableCalendarFlow(toCalendar source) {
        KotlinIntrinsics.values(source, "");
        this.source = source;
    }

    @Override
    public Object valueOf(toCalendar.create value, setOnDateChangedListener<? super adjustForMinMax> listener) {
        return tan.valueOf(this.source.invokeSuspend(value), listener);
    }
}
