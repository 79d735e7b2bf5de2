/*
 * Starts an immediate upload for a transport after applying the given send option to the
 * transport's context; for any other transport type it only logs a message and sends nothing.
 */
package o;

public final class ForcedSender {
    public static void forceSend(EventTransport<?> transport, SendOption option) {
        if (transport instanceof DefaultEventTransport) {
            SendContext context = ((DefaultEventTransport) transport).getContext().withOption(option);
            SenderRuntime.getInstance().getUploader().upload(context, 1);
        } else {
            LogHelper.log("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", transport);
        }
    }
}
