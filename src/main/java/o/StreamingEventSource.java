/*
 * Event source whose get() pulls an event from the provider and turns it into a string stream
 * through a module call, with the result checked by FlowAdapter; provider must be set before get()
 * runs.
 */
package o;

public final class StreamingEventSource implements EventSource {
    private StreamingProvider<EventTypes.Event> provider;

    @Override
    public Object get() {
        return getStream();
    }

    public ValueStream<String> getStream() {
        return provideStream(this.provider.get());
    }

    public static ValueStream<String> provideStream(EventTypes.Event event) {
        return FlowAdapter.checkProvided(com.stripe.android.payments.bankaccount.di.CollectBankAccountModule.invoke.invokeSuspend(event));
    }
}
