package app;

/**
 * A failure of type SilentException is absorbed here and does not cancel the producer.
 */
final class FlowProduceCoroutine<T> extends ProducerBase<T> {
    public FlowProduceCoroutine(ProducerContext context, ProducerChannel<? super T> channel) {
        super(context, channel);
    }

    // A SilentException counts as handled; any other failure goes on to cancelWithCause.
    @Override
    public boolean handleFailure(Throwable exception) {
        if (exception instanceof SilentException) {
            return true;
        }
        return cancelWithCause((Object) exception);
    }
}
