/*
 * Shared single instance of an outgoing body with no payload, whose reported content length is
 * always zero.
 */
package o;

public final class EmptyContent extends OutgoingBody.WithoutPayload {
    public static final EmptyContent INSTANCE = new EmptyContent();
    private static final long VALUE = 0L;

    private EmptyContent() {
    }

    @Override
    public Long getContentLength() {
        return VALUE;
    }

    @Override
    public String toString() {
        return "EmptyContent";
    }
}
