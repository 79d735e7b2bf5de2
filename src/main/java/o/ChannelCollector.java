/*
 * Forwards each emitted value to a Sender and converts the outcome: when send returns the
 * suspended marker, that marker is passed back so the caller suspends; otherwise emit reports
 * UnitValue.INSTANCE.
 */
package o;

public final class ChannelCollector<T>
    implements Collector<T>
{

    private final Sender<T> channel;

    public ChannelCollector(Sender<? super T> sender)
    {
        channel = (Sender<T>)sender;
    }

    @Override
    public Object emit(T obj, SuspendCallback<? super UnitValue> callback)
    {
        Object obj1 = channel.send(obj, callback);
        Object obj2 = SuspendMarkers.getSuspendedMarker();
        Object result;
        if(obj1 == obj2)
        {
            result = obj1;
        } else
        {
            result = UnitValue.INSTANCE;
        }
        return result;
    }
}
