/*
 * Notifier that hands its stored value, together with the holder's status, to a task result
 * source; a failed delivery is ignored.
 */
package app;

final class ValueDelivery extends Notifier {
    final Object value;
    final TaskResultSource callback;

    ValueDelivery(Object obj, TaskResultSource source) {
        this.value = obj;
        this.callback = source;
    }

    @Override
    public final void onDeliveryFailed() {
    }

    @Override
    public final void deliver(StatusHolder holder) {
        TaskResults.setResult(holder.getStatus(), this.value, this.callback);
    }
}
