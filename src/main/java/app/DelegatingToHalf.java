/*
 * Implements toHalf by pairing a fixed handleMessage, returned from valueOf, with another toHalf
 * to which the other five methods forward unchanged, so only the message handler differs from the
 * wrapped object.
 */
package app;

import o.KotlinIntrinsics;

public final class DelegatingToHalf implements toHalf {
    private final toHalf delegate;
    private final handleMessage messageHandler;

    /**
     * Both arguments go through KotlinIntrinsics.values before they are stored, and neither field
     * is reassigned afterwards.
     */
    public DelegatingToHalf(handleMessage handlemessage, toHalf tohalf) {
        KotlinIntrinsics.values((Object) handlemessage, "");
        KotlinIntrinsics.values((Object) tohalf, "");
        this.messageHandler = handlemessage;
        this.delegate = tohalf;
    }

    @Override
    public handleMessage valueOf() {
        return this.messageHandler;
    }

    @Override
    public performClick write() {
        return this.delegate.write();
    }

    @Override
    public setVerticalScrollbarTrackDrawable RemoteActionCompatParcelizer() {
        return this.delegate.RemoteActionCompatParcelizer();
    }

    @Override
    public isShowingLayoutBounds invokeSuspend() {
        return this.delegate.invokeSuspend();
    }

    @Override
    public setOnGroupClickListener invoke() {
        return this.delegate.invoke();
    }

    @Override
    public setOnHoverListener values() {
        return this.delegate.values();
    }
}
