/*
 * Base listener for a channel where every callback does nothing except reject null object
 * arguments. Subclasses override only the events they handle.
 */
package app;

public abstract class ChannelListener {
    public void onOpen(Channel channel, ChannelResponse response) {
        NullChecks.checkParameterNotNull(channel, "");
        NullChecks.checkParameterNotNull(response, "");
    }

    public void onMessage(Channel channel, ByteData bytes) {
        NullChecks.checkParameterNotNull(channel, "");
        NullChecks.checkParameterNotNull(bytes, "");
    }

    public void onMessage(Channel channel, String text) {
        NullChecks.checkParameterNotNull(channel, "");
        NullChecks.checkParameterNotNull(text, "");
    }

    /**
     * The response is not checked, so it may arrive here as null.
     */
    public void onFailure(Channel channel, Throwable error, ChannelResponse response) {
        NullChecks.checkParameterNotNull(channel, "");
        NullChecks.checkParameterNotNull(error, "");
    }

    /**
     * The int code needs no check; only channel and reason must be non-null.
     */
    public void onCloseRequested(Channel channel, int code, String reason) {
        NullChecks.checkParameterNotNull(channel, "");
        NullChecks.checkParameterNotNull(reason, "");
    }

    public void onCloseCompleted(Channel channel, int code, String reason) {
        NullChecks.checkParameterNotNull(channel, "");
        NullChecks.checkParameterNotNull(reason, "");
    }
}
