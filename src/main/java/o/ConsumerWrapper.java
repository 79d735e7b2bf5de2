/*
 * Adapts a Function1 callback to the Consumer interface: accept passes each non-null item to the
 * current callback, and setConsumer can swap that callback after construction.
 */
package o;

public final class ConsumerWrapper extends Subscribers.Subscriber implements Consumer {
    private Function1<? super Item, Unit> consumer;

    public ConsumerWrapper(Function1<? super Item, Unit> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "");
        this.consumer = consumer;
    }

    public final void setConsumer(Function1<? super Item, Unit> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "");
        this.consumer = consumer;
    }

    @Override // o.Consumer
    public void accept(Item item) {
        Intrinsics.checkNotNullParameter(item, "");
        this.consumer.invoke(item);
    }
}
