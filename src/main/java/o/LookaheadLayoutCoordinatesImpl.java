/*
 * Adapts a LookaheadDelegate to LookaheadLayoutCoordinates. Every overridden method forwards its
 * call unchanged to the isPC object returned by delegate(). That object is obtained from the
 * provider again on each call rather than being cached, so results follow whatever the provider
 * currently returns.
 */
package o;

public final class LookaheadLayoutCoordinatesImpl implements LookaheadLayoutCoordinates {
    private final LookaheadDelegate provider;

    public LookaheadLayoutCoordinatesImpl(LookaheadDelegate provider) {
        KotlinIntrinsics.values(provider, "");
        this.provider = provider;
    }

    public final isPC delegate() {
        return this.provider.MediaBrowserCompatMediaItem();
    }

    @Override
    public long values() {
        return this.delegate().values();
    }

    @Override
    public NetworkImageView11 invokeSuspend() {
        return this.delegate().invokeSuspend();
    }

    @Override
    public boolean read() {
        return this.delegate().read();
    }

    @Override
    public long valueOf(long delta) {
        return this.delegate().valueOf(delta);
    }

    @Override
    public long invoke(long interval) {
        return this.delegate().invoke(interval);
    }

    @Override
    public long values(long maximumValue) {
        return this.delegate().values(maximumValue);
    }

    @Override
    public long valueOf(NetworkImageView11 context, long minimumValue) {
        KotlinIntrinsics.values(context, "");
        return this.delegate().valueOf(context, minimumValue);
    }

    @Override
    public shouldRetryServerErrors invoke(NetworkImageView11 state, boolean resetState) {
        KotlinIntrinsics.values(state, "");
        return this.delegate().invoke(state, resetState);
    }
}
